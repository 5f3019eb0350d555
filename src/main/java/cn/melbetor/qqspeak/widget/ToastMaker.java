/*
 * Makes a toast whose visible time is given in milliseconds rather than by Android's two fixed
 * lengths.
 */
package cn.melbetor.qqspeak.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastMaker {
	/** A toast that is taken off the screen after about ms milliseconds. */
	public static Toast makeText(Context context, CharSequence text, int ms) {
		// Above 2000 ms the long length is used, otherwise the short one. The cancel below then
		// cuts the toast at ms, so 1000 ms hides a short toast early. The delay counts from
		// makeText, not from show.
		final Toast toast = Toast.makeText(context, text,
				ms > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				toast.cancel();
			}
		}, ms);
		return toast;
	}
}
