package cn.melbetor.qqspeak;

import android.app.Activity;
import android.view.KeyEvent;

import cn.melbetor.qqspeak.widget.ToastMaker;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Shared by the web-view screens: a first back press shows a hint and arms exit, and a second back
 * press finishes and ends the process.
 */
public class BaseActivity extends Activity {
	static Boolean backPressed = false;
	static Boolean exitDisabled = false;
	

	static Timer exitTimer = new Timer();
	TimerTask exitTask=new ResetFlagTask(this);
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		System.out.println("TabHost_Index.java onKeyDown");
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// backPressed is static, so a first press in any subclass arms the exit for every
			// other subclass as well.
			if (!backPressed) {
				backPressed = true;
				ToastMaker.makeText(this, "再按一次后退键退出应用程序", 500).show();
				if (!exitDisabled) {
					// When exitDisabled is true, nothing is scheduled. A TimerTask runs only once, so
					// each first press schedules a fresh one.
					exitTask = new ResetFlagTask(this);
					exitTimer.schedule(exitTask, 2000);
				}
				return true;
			} else {
				finish();
				System.exit(0);
				return true;
			}
		}
		return false;
	}	
}
