/*
 * Timer task that clears the static BaseActivity flags backPressed and exitDisabled when it fires,
 * on the timer's own thread.
 */
package cn.melbetor.qqspeak;

import java.util.TimerTask;

final class ResetFlagTask extends TimerTask {
	final BaseActivity activity;

	ResetFlagTask(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		BaseActivity.backPressed = false;
		BaseActivity.exitDisabled = false;
	}
}
