/*
 * Calls qzoneClient's login off the main thread, reading account and password from the login
 * activity at the moment run starts.
 */
package cn.melbetor.qqspeak;

final class LoginRequestRunnable implements Runnable {
	final LoginHandler loginHandler;

	LoginRequestRunnable(LoginHandler loginHandler) {
		this.loginHandler = loginHandler;
	}

	@Override
	public final void run() {
		loginHandler.activity.qzoneClient.login(this.loginHandler.activity.account, this.loginHandler.activity.password);
	}
}
