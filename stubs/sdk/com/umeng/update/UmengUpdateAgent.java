/*
 * Stand-in for the Umeng update SDK, which no registry serves: only the members the app calls.
 * There is no update service here, so a check finds no newer version; it is logged under the tag
 * UmengUpdateAgent.
 */
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public class UmengUpdateAgent {
	private static boolean updateOnlyWifi = true;

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
		updateOnlyWifi = onlyWifi;
	}

	public static void update(Context context) {
		// Makes no request, whereas Umeng's update checks its service and may prompt the user to
		// update.
		Log.i("UmengUpdateAgent", "update: " + context.getPackageName() + " is up to date (only on Wi-Fi: "
				+ updateOnlyWifi + ")");
	}
}
