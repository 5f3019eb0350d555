/*
 * QzoneClient calls exactly one of these for each login or verify-code request.
 */
package cn.melbetor.qqspeak.login;

/** What QzoneClient reports of a login, from its worker thread. */
public interface LoginCallback {
	void onLoginSuccess();

	void onLoginFailed();

	void onVerifyCodeNeeded();
}
