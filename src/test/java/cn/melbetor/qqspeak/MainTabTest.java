/*
 * Robolectric tests of the tabbed main screen. Each radio button must select its tab and set the
 * title, and each options-menu item must reach its result: help text, share chooser, feedback,
 * market page, exit tip then exit, and switching account. The older tab screen must show four
 * labelled tabs.
 */
package cn.melbetor.qqspeak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import cn.melbetor.qqspeak.util.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class MainTabTest {
	@Test
	public void radioButtonsSwitchTabAndTitle() {
		MainTabActivity activity = Robolectric.setupActivity(MainTabActivity.class);
		TextView title = activity.findViewById(R.id.title);
		// The three arrays run in parallel: clicking buttons[i] must select tags[i] and set the
		// title to titles[i].
		int[] buttons = { R.id.radio_button1, R.id.radio_button2, R.id.radio_button3, R.id.radio_button0 };
		String[] tags = { "mspeak_tab", "mweibo_tab", "more_tab", "speak_tab" };
		String[] titles = { "我的空间", "我的微博", "帮助", "说说新鲜事" };
		for (int i = 0; i < buttons.length; i++) {
			activity.findViewById(buttons[i]).performClick();
			assertEquals(tags[i], activity.getTabHost().getCurrentTabTag());
			assertEquals(titles[i], title.getText().toString());
		}
	}

	@Test
	public void menuItemsReachTheirResults() {
		MainTabActivity activity = Robolectric.setupActivity(MainTabActivity.class);
		// Menu items are addressed by ids 0 to 5. Item 1 shows the help text in an alert dialog.
		shadowOf(activity).clickMenuItem(1);
		assertEquals(activity.getString(R.string.dialog_help_text),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		shadowOf(activity).clickMenuItem(2);
		// Item 2 starts a chooser wrapping an ACTION_SEND intent, the form PrefsStore.shareApp
		// builds.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

		shadowOf(activity).clickMenuItem(3);
		// The feedback call is observed only through the log line that UMFeedbackService writes.
		assertEquals(1, ShadowLog.getLogsForTag("UMFeedbackService").size());

		shadowOf(activity).clickMenuItem(4);
		// Item 4 opens the market page for the app's own package.
		assertEquals("market://details?id=cn.melbetor.qqspeak",
				shadowOf(activity).getNextStartedActivity().getDataString());

		// The first Exit only shows the tip and saves isExitTip. With the flag set, the second
		// Exit finishes the activity.
		shadowOf(activity).clickMenuItem(5);
		assertTrue(PrefsStore.getBoolean("isExitTip", activity));
		assertFalse(activity.isFinishing());
		shadowOf(activity).clickMenuItem(5);
		assertTrue(activity.isFinishing());

		// A fresh activity is used because the first one is already finishing. Item 0 must start
		// the login screen and finish this one.
		MainTabActivity other = Robolectric.setupActivity(MainTabActivity.class);
		shadowOf(other).clickMenuItem(0);
		assertEquals(LoginActivity.class.getName(),
				shadowOf(other).getNextStartedActivity().getComponent().getClassName());
		assertTrue(other.isFinishing());
	}

	@Test
	public void oldTabScreenShowsFourTabs() {
		// The first tab's indicator is a custom view, so its label is read from a TextView. The
		// other three tabs use plain labels.
		ShadowTabHost tabs = shadowOf(Robolectric.setupActivity(MainMenuActivity.class).getTabHost());
		assertEquals("发说说", ((TextView) shadowOf(tabs.getSpecByTag("one")).getIndicatorAsView()).getText().toString());
		assertEquals("我的说说", shadowOf(tabs.getSpecByTag("two")).getIndicatorLabel());
		assertEquals("我的微博", shadowOf(tabs.getSpecByTag("there")).getIndicatorLabel());
		assertEquals("更多", shadowOf(tabs.getSpecByTag("four")).getIndicatorLabel());
	}
}
