/*
 * Handles the buy button of the speak screen's points dialog. If the activity's points reach
 * requiredScore, that score is spent through AppConnect and isBuy is saved to preferences.
 * Otherwise a two-second toast names the required score.
 */
package cn.melbetor.qqspeak;

import android.content.DialogInterface;

import cn.melbetor.qqspeak.util.PrefsStore;
import cn.melbetor.qqspeak.widget.ToastMaker;

import com.waps.AppConnect;

final class PointsBuyClickListener implements DialogInterface.OnClickListener {
	final SpeakActivity activity;

	PointsBuyClickListener(SpeakActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (activity.points >= activity.requiredScore) {
			// The activity is passed as the points notifier, so the new balance reaches it through
			// AppConnect's callback. With 150 points and a score of 100, that callback reports 50.
			// isBuy is saved without waiting for the callback.
			AppConnect.getInstance(activity).spendPoints(activity.requiredScore, activity);
			PrefsStore.save("isBuy", true, activity);
		} else {
			ToastMaker.makeText(activity, "您的积分不足" + activity.requiredScore + "，请先免费获取积分", 2000).show();
		}
	}
}
