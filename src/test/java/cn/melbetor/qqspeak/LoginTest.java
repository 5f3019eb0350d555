/*
 * Robolectric tests of the login screen against a QzoneServer running in the same process. They
 * cover the empty-field check, wrong and right passwords, the verify-code dialog that follows a
 * failed try, and how often AppConnect's showOffers is logged depending on isAppMark. Each test
 * gets a fresh server on a free port through StandIn. Results from the login worker thread are
 * awaited by pumping the main looper.
 */
package cn.melbetor.qqspeak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import cn.melbetor.qqspeak.login.QzoneClient;
import cn.melbetor.qqspeak.util.PrefsStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import qzone.QzoneServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	/**
	 * Started before and stopped after every test, so verify codes and sessions never carry over
	 * between tests.
	 */
	QzoneServer server;

	@Before
	public void start() throws Exception {
		server = StandIn.startServer();
	}

	@After
	public void stop() {
		server.stop();
	}

	/**
	 * Types both fields and clicks the login button the way a user would. Any server outcome
	 * arrives later from the worker thread.
	 */
	private static void logIn(LoginActivity activity, String qq, String pwd) {
		activity.userInput.setText(qq);
		activity.pwdInput.setText(pwd);
		activity.findViewById(R.id.login_btn).performClick();
	}

	/**
	 * Returns the class name of the next activity started, or null if none. getNextStartedActivity
	 * removes that intent, so each call sees a newer start.
	 */
	private static String mainTabStarted(LoginActivity activity) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	@Test
	public void loginChecksFieldsThenPassword() throws Exception {
		LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
		logIn(activity, "10001", "");
		// An empty password is refused before any progress dialog or network call.
		assertEquals("您的账号或密码为空!", ShadowToast.getTextOfLatestToast());
		assertNull(activity.progressDialog);

		// 10002 with a wrong password gets FAIL from the server, so the main screen is not
		// started.
		logIn(activity, "10002", "wrong");
		StandIn.await(() -> "登陆失败".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(mainTabStarted(activity));

		// 10001's earlier empty-password try never reached the server, so no verify code is
		// pending for it and the right password logs in at once. The saved user name is then
		// prefilled on a new login screen.
		logIn(activity, "10001", "secret");
		StandIn.await(() -> "登陆成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(MainTabActivity.class.getName(), mainTabStarted(activity));
		assertEquals("10001", PrefsStore.getString("user", activity));
		assertEquals("secret", PrefsStore.getString("pwd", activity));
		assertTrue(QzoneClient.indexUrl.endsWith("/talk?sid=" + QzoneClient.sid));
		assertEquals("10001", Robolectric.setupActivity(LoginActivity.class).userInput.getText().toString());
	}

	@Test
	public void failedTryAsksForTheVerifyCodeThatLogsIn() throws Exception {
		LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
		// This failed try makes the server require a verify code for 10003. The right password
		// alone then gets VERIFY, and the dialog opens.
		logIn(activity, "10003", "wrong");
		StandIn.await(() -> "登陆失败".equals(ShadowToast.getTextOfLatestToast()));

		logIn(activity, "10003", "secret");
		StandIn.await(() -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.text_verify) != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog must show the downloaded GIF. The code itself is taken from the server, since
		// the test cannot read the image.
		assertNotNull(((ImageView) dialog.findViewById(R.id.image_verify)).getDrawable());
		((EditText) dialog.findViewById(R.id.text_verify)).setText(server.verifyCode("10003"));
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		StandIn.await(() -> "登陆成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(MainTabActivity.class.getName(), mainTabStarted(activity));
	}

	@Test
	public void floatAdShowsUntilTheAppIsMarked() {
		// Each login screen created while isAppMark is false logs one showOffers call. The first
		// two setups give 1 and then 2 entries; the third, made after the flag is saved, adds
		// none, so the count stays at 2.
		Robolectric.setupActivity(LoginActivity.class);
		assertEquals(1, ShadowLog.getLogsForTag("AppConnect").size());
		PrefsStore.save("isAppMark", true, Robolectric.setupActivity(LoginActivity.class));
		Robolectric.setupActivity(LoginActivity.class);
		assertEquals(2, ShadowLog.getLogsForTag("AppConnect").size());
	}
}
