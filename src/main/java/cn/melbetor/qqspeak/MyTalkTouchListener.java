/*
 * Moves focus to the activity's webView on any touch, whichever view was touched, and returns
 * false so the touch is still handled normally.
 */
package cn.melbetor.qqspeak;

import android.view.MotionEvent;
import android.view.View;

final class MyTalkTouchListener implements View.OnTouchListener {
	final MyTalkActivity activity;

	MyTalkTouchListener(MyTalkActivity myTalkActivity) {
		this.activity = myTalkActivity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		this.activity.webView.requestFocus();
		return false;
	}
}
