/*
 * Shows the result of a talk post as a one-second toast: a message with what equal to 1 gives the
 * success text, and any other value gives the failure text.
 */
package cn.melbetor.qqspeak;

import android.os.Handler;
import android.os.Message;

import cn.melbetor.qqspeak.widget.ToastMaker;

final class PostResultHandler extends Handler {
	final SpeakActivity activity;

	PostResultHandler(SpeakActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		ToastMaker.makeText(activity, message.what == 1 ? "发送成功" : "发送失败", 1000).show();
	}
}
