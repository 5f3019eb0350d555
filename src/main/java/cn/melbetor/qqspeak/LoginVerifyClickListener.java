/*
 * On a dialog button press, reads the typed verification code, warns with a toast when it has
 * fewer than four characters, and starts a new thread running LoginVerifyRunnable with that code.
 * The text is read on the pressing thread, so the worker gets a fixed string.
 */
package cn.melbetor.qqspeak;

import android.content.DialogInterface;
import android.widget.EditText;

import cn.melbetor.qqspeak.widget.ToastMaker;

final class LoginVerifyClickListener implements DialogInterface.OnClickListener {
	final LoginActivity activity;
	private final EditText verifyInput;

	LoginVerifyClickListener(LoginActivity loginActivity, EditText editText) {
		this.activity = loginActivity;
		this.verifyInput = editText;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int id) {
		String verifyCode = verifyInput.getText().toString();
		if (verifyCode.length() < 4)
			ToastMaker.makeText(activity.context,
					"请输入正确的验证码", 1000).show();
		new Thread(new LoginVerifyRunnable(this, verifyCode)).start();
	}
}
