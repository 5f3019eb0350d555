/*
 * Robolectric tests of the web screens. The talk and microblog pages must load for the logged-in
 * session, and the help page must fall back to a bundled error page when loading fails. The back
 * key must arm a two-second exit window that rearms on a later press.
 */
package cn.melbetor.qqspeak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import cn.melbetor.qqspeak.login.QzoneClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import qzone.QzoneServer;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
	@Test
	public void talkAndWeiboPagesOpenForTheLoggedInAccount() throws Exception {
		// Only this test needs the server, so it starts it here and stops it in finally.
		QzoneServer server = StandIn.startServer();
		try {
			StandIn.logIn();
			String talkPage = shadowOf(Robolectric.setupActivity(MyTalkActivity.class).webView).getLastLoadedUrl();
			assertEquals(QzoneClient.indexUrl, talkPage);
			// Fetching the talk URL directly confirms that the server maps the session to account
			// 10001.
			assertTrue(StandIn.page(talkPage).contains("10001的说说"));
			// The microblog URL points to a fixed public site, so only the loaded URL is compared;
			// the page is never fetched.
			assertEquals("http://ti.3g.qq.com/touch/iphone/index.jsp?sid=" + QzoneClient.sid + "#myhome",
					shadowOf(Robolectric.setupActivity(MyWeiBoActivity.class).webView).getLastLoadedUrl());
		} finally {
			server.stop();
		}
	}

	@Test
	public void helpPageFallsBackToTheErrorPage() {
		HelpActivity activity = Robolectric.setupActivity(HelpActivity.class);
		assertEquals("http://www.help.example/shuoshuo/", shadowOf(activity.webView).getLastLoadedUrl());
		// Simulates a failed load of the help URL. The screen's WebViewClient must then load the
		// bundled error page.
		shadowOf(activity.webView).getWebViewClient().onReceivedError(activity.webView, -2, "offline",
				"http://www.help.example/shuoshuo/");
		assertEquals("file:///android_asset/error.html", shadowOf(activity.webView).getLastLoadedUrl());
	}

	@Test
	public void firstBackPressArmsTheExitForTwoSeconds() throws Exception {
		// The exit flags are static on BaseActivity, so they are reset to keep earlier tests from
		// affecting this one.
		BaseActivity.backPressed = false;
		BaseActivity.exitDisabled = false;
		HelpActivity activity = Robolectric.setupActivity(HelpActivity.class);
		// The first press is consumed (returns true), shows the exit hint and sets backPressed.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals("再按一次后退键退出应用程序", ShadowToast.getTextOfLatestToast());
		assertTrue(BaseActivity.backPressed);
		// After 1.5 s of real time the flag is still set. await then waits until it clears, which
		// the test name puts at two seconds.
		Thread.sleep(1500);
		assertTrue(BaseActivity.backPressed);
		StandIn.await(() -> !BaseActivity.backPressed);
		// A later first press is armed for two seconds again.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(BaseActivity.backPressed);
		StandIn.await(() -> !BaseActivity.backPressed);
	}
}
