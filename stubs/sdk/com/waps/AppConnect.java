/*
 * Stand-in for the WAPS ad and points SDK, which no registry serves: only the members the app calls.
 * The balance is kept on the device and starts at 0 (unpaid); the app never raises it, only a test's
 * own awardPoints call does. spendPoints refuses when there are too few points. showOffers opens no
 * offers wall here; it is logged under the tag AppConnect.
 */
package com.waps;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class AppConnect {
	private static final String CURRENCY = "积分";
	private final SharedPreferences store;

	private AppConnect(Context context) {
		store = context.getSharedPreferences("waps_points", Context.MODE_PRIVATE);
	}

	public static AppConnect getInstance(Context context) {
		return new AppConnect(context);
	}

	public void getPoints(UpdatePointsNotifier notifier) {
		notifier.getUpdatePoints(CURRENCY, store.getInt("points", 0));
	}

	public void spendPoints(int amount, UpdatePointsNotifier notifier) {
		int points = store.getInt("points", 0);
		if (amount > points) {
			notifier.getUpdatePointsFailed("积分不足");
			return;
		}
		store.edit().putInt("points", points - amount).commit();
		notifier.getUpdatePoints(CURRENCY, points - amount);
	}

	public void awardPoints(int amount, UpdatePointsNotifier notifier) {
		store.edit().putInt("points", store.getInt("points", 0) + amount).commit();
		getPoints(notifier);
	}

	public void showOffers(Context context) {
		Log.i("AppConnect", "showOffers: offers wall for " + context.getPackageName());
	}
}
