package cn.melbetor.qqspeak;

import android.view.MotionEvent;
import android.view.View;

final class HelpFocusTouchListener implements View.OnTouchListener {
	final HelpActivity activity;

	HelpFocusTouchListener(HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		activity.webView.requestFocus();
		return false;
	}
}
