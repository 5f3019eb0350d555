/*
 * Reads the typed talk text and the client name at the static selectedPosition of the spinnername
 * array. It posts them with QzoneClient's blocking HTTP call, then reports 1 or 0 to the
 * activity's handler so the toast is shown on that handler's thread.
 */
package cn.melbetor.qqspeak;

import cn.melbetor.qqspeak.login.QzoneClient;

final class SendPostRunnable implements Runnable {
	final SpeakActivity activity;

	SendPostRunnable(SpeakActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		String content = activity.contentEdit.getText().toString();
		String client = activity.getResources().getStringArray(R.array.spinnername)[SpeakActivity.selectedPosition];
		activity.handler.sendEmptyMessage(QzoneClient.sendTalk(content, client) ? 1 : 0);
	}
}
