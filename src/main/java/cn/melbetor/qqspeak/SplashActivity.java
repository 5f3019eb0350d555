/*
 * Full-screen splash that posts message 1 to its SplashHandler once it has stayed in the
 * foreground for 1.5 seconds. onResume schedules the message and onPause removes it, so leaving
 * early cancels the wait and coming back restarts the full delay.
 */
package cn.melbetor.qqspeak;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

public class SplashActivity extends Activity {
	private Handler handler = new SplashHandler(this);

	// Leaves the splash screen and opens the login screen.
	void startLoginActivity() {
		finish();
		startActivity(new Intent(this, LoginActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d("SplashActivity", "onCreate() " + savedInstanceState);
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since window features cannot be requested once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash);
	}

	@Override
	protected void onPause() {
		handler.removeMessages(1);
		super.onPause();
	}

	@Override
	protected void onResume() {
		handler.sendEmptyMessageDelayed(1, 1500);
		super.onResume();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}
}
