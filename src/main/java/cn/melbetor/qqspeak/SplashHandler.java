/*
 * Starts the login screen when the splash handler receives message 1; every other message is
 * ignored.
 */
package cn.melbetor.qqspeak;

import android.os.Handler;
import android.os.Message;

final class SplashHandler extends Handler {
	final SplashActivity activity;

	SplashHandler(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		if (message.what == 1)
			activity.startLoginActivity();
	}
}
