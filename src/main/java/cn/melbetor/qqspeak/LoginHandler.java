/*
 * Handles login messages by code: 10 shows the captcha image, 12 starts the login request on a new
 * thread, 13 completes a successful login and 14 reports failure; any other code is ignored.
 */
package cn.melbetor.qqspeak;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import cn.melbetor.qqspeak.util.PrefsStore;
import cn.melbetor.qqspeak.widget.ToastMaker;

final class LoginHandler extends Handler {
	final LoginActivity activity;

	LoginHandler(LoginActivity activity) {
		this.activity = activity;
	}

	private void dismissProgressDialog() {
		if ((this.activity.progressDialog != null)
				&& (this.activity.progressDialog.isShowing()))
			this.activity.progressDialog.dismiss();
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		switch (message.what) {
		default:
			return;
		case 10:
			this.activity.showCaptcha("/mnt/sdcard/verify.gif");
			return;
		case 12:
			new Thread(new LoginRequestRunnable(this)).start();
			return;
		case 13:
			dismissProgressDialog();
			// Stores the entered user and password, opens the main tab screen and finishes this
			// one, so Back does not return to login.
			PrefsStore.save("user", this.activity.userInput.getText().toString(),
					this.activity);
			PrefsStore.save("pwd", this.activity.pwdInput.getText().toString(),
					this.activity);
			ToastMaker.makeText(this.activity.context, "登陆成功", 2000).show();
			Intent intent = new Intent(this.activity.context,
					MainTabActivity.class);
			this.activity.startActivity(intent);
			this.activity.finish();
			return;
		case 14:
		}
		// Only code 14 gets here; every other case returns inside the switch.
		dismissProgressDialog();
		ToastMaker.makeText(this.activity.context, "登陆失败", 1000).show();
	}
}
