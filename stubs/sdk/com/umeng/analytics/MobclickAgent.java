/*
 * Stand-in for the Umeng analytics SDK, which no registry serves: only the members the app calls.
 * The online parameters come from online.properties beside this class, as set on the service;
 * the analytics calls are logged under the tag MobclickAgent.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class MobclickAgent {
	private static final String TAG = "MobclickAgent";
	private static final Properties params = new Properties();

	/** Fetches the online parameters. */
	public static void updateOnlineConfig(Context context) {
		try (InputStream in = MobclickAgent.class.getResourceAsStream("online.properties")) {
			params.load(in);
		} catch (IOException e) {
			Log.w(TAG, "online parameters not fetched", e);
		}
	}

	/** The online parameter's value, "" when it is not set. */
	public static String getConfigParams(Context context, String key) {
		return params.getProperty(key, "");
	}

	public static void onError(Context context) {
		// Only logs here, whereas Umeng's onError installs a handler that reports uncaught
		// crashes.
		Log.i(TAG, "onError: crash reports on for " + context.getPackageName());
	}

	public static void onResume(Context context) {
		// Only logs here, whereas the Umeng SDK records session statistics on resume and pause.
		Log.i(TAG, "onResume: " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause: " + context.getClass().getName());
	}
}
