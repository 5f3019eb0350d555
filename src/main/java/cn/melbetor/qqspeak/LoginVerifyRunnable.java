/*
 * Passes the captured verification code to the login activity's qzoneClient on the thread that
 * LoginVerifyClickListener starts.
 */
package cn.melbetor.qqspeak;

final class LoginVerifyRunnable implements Runnable {
	final LoginVerifyClickListener listener;
	private final String code;

	LoginVerifyRunnable(LoginVerifyClickListener listener, String code) {
		this.listener = listener;
		this.code = code;
	}

	@Override
	public final void run() {
		listener.activity.qzoneClient.submitVerifyCode(this.code);
	}
}
