/*
 * Gives focus to the touched view on every touch event, then returns false so the view still
 * handles the touch itself.
 */
package cn.melbetor.qqspeak;

import android.view.MotionEvent;
import android.view.View;

final class HelpFocusTouchListener implements View.OnTouchListener {
	final BaseActivity activity;

	HelpFocusTouchListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		v.requestFocus();
		return false;
	}
}
