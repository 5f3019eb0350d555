/*
 * Stand-in for the Umeng feedback SDK, which no registry serves: only the member the app calls.
 * Opening the feedback screen is logged under the tag UMFeedbackService.
 */
package com.umeng.fb;

import android.content.Context;
import android.util.Log;

public class UMFeedbackService {
	public static void openUmengFeedbackSDK(Context context) {
		// No activity is started here, whereas the Umeng SDK opens its feedback screen.
		Log.i("UMFeedbackService", "openUmengFeedbackSDK: feedback for " + context.getPackageName());
	}
}
