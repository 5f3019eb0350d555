/*
 * Robolectric tests of the speak screen. Sending is held behind a points purchase until isBuy is
 * saved. The chosen client name must appear with the posted talk, and an empty talk must fail.
 * Each test starts the local server and logs 10001 in first, so QzoneClient already holds a valid
 * sid.
 */
package cn.melbetor.qqspeak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import cn.melbetor.qqspeak.login.QzoneClient;
import cn.melbetor.qqspeak.util.PrefsStore;

import com.waps.AppConnect;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import qzone.QzoneServer;

@RunWith(RobolectricTestRunner.class)
public class SpeakTest {
	QzoneServer server;
	SpeakActivity activity;

	@Before
	public void logIn() throws Exception {
		server = StandIn.startServer();
		StandIn.logIn();
		activity = Robolectric.setupActivity(SpeakActivity.class);
	}

	@After
	public void stop() {
		server.stop();
	}

	/**
	 * Types the text, presses send and returns the latest alert dialog, which is the points gate
	 * while isBuy is unset.
	 */
	private AlertDialog send(String text) {
		activity.contentEdit.setText(text);
		activity.sendButton.performClick();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * The negative button is the buy action of the gate. Idling the main looper runs anything that
	 * action posted, such as the toast.
	 */
	private static void buy(AlertDialog gate) {
		gate.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void gateHoldsUntilPointsAreSpentThenTalkIsPosted() throws Exception {
		AlertDialog gate = send("今天天气不错");
		// The points store starts at 0 on a new device, so the first buy fails: the toast names
		// the required 100 and isBuy stays false.
		assertEquals("您的积分为:0", shadowOf(gate).getTitle().toString());
		buy(gate);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("您的积分不足100"));
		assertFalse(PrefsStore.getBoolean("isBuy", activity));

		// 150 points minus the 100 spent leaves 50, which the activity learns through the
		// notifier. The purchase itself posts nothing, so the talk page stays empty.
		AppConnect.getInstance(activity).awardPoints(150, activity);
		buy(send("今天天气不错"));
		assertTrue(PrefsStore.getBoolean("isBuy", activity));
		assertEquals(50, activity.points);
		assertFalse(StandIn.page(QzoneClient.indexUrl).contains("今天天气不错"));

		// Position 2 of the client list is expected to be Android. With isBuy now set, send posts
		// straight away, and the page lists the text with that client name.
		activity.clientSpinner.setSelection(2);
		send("今天天气不错");
		StandIn.await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(StandIn.page(QzoneClient.indexUrl).contains("今天天气不错 <small>来自Android</small>"));
	}

	@Test
	public void emptyTalkFails() throws Exception {
		// isBuy is set directly to skip the gate. The server answers empty content with FAIL,
		// which gives the failure toast.
		PrefsStore.save("isBuy", true, activity);
		send("");
		StandIn.await(() -> "发送失败".equals(ShadowToast.getTextOfLatestToast()));
	}
}
