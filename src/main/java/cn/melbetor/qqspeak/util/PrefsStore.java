/*
 * Reads and writes string and boolean settings in the app's private preferences file named
 * qqspeak. Keys never saved read back as an empty string or false. The class also checks
 * connectivity, calls AppConnect's showOffers, and launches the share chooser, the market page and
 * the exit tip from the caller's context.
 */
package cn.melbetor.qqspeak.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.waps.AppConnect;

/** Static helpers over the app's one preferences file, and the intents that the menu opens. */
public final class PrefsStore {
	private static SharedPreferences prefs(Context context) {
		// Every helper opens the same named file, so a value saved through one Context of the app
		// is read back through any other.
		return context.getSharedPreferences("qqspeak", Context.MODE_PRIVATE);
	}

	public static String getString(String key, Context context) {
		return prefs(context).getString(key, "");
	}

	public static boolean getBoolean(String key, Context context) {
		return prefs(context).getBoolean(key, false);
	}

	public static void save(String key, String value, Context context) {
		// commit writes synchronously before returning, so a read straight after a save already
		// sees the new value.
		prefs(context).edit().putString(key, value).commit();
	}

	public static void save(String key, boolean value, Context context) {
		// Same as the string save: it commits synchronously.
		prefs(context).edit().putBoolean(key, value).commit();
	}

	public static boolean isOnline(Context context) {
		// With no active network, getActiveNetworkInfo gives null, which counts as offline, as
		// does a network that is not connected.
		NetworkInfo info = ((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** The float ad comes over the network, so it is supported only while online. */
	public static boolean checkSupport(Context context) {
		return isOnline(context);
	}

	public static void showFloatAdv(Context context) {
		AppConnect.getInstance(context).showOffers(context);
	}

	public static void shareApp(Activity activity) {
		// Shares plain text through ACTION_SEND. createChooser makes the user pick the target app
		// each time, even when a default is set.
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, "我在用手机发QQ空间说说，还能选iPhone等手机客户端的小尾巴，一起来试试吧！");
		activity.startActivity(Intent.createChooser(intent, "分享"));
	}

	public static void rateApp(String packageName, Context context) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
	}

	public static void showExitTip(Activity activity) {
		new AlertDialog.Builder(activity).setTitle("退出提示")
				.setMessage("在网页中连按两次后退键也可以退出。再点一次菜单里的“退出”即可退出程序。")
				.setPositiveButton("知道了", null).show();
		// The flag is saved as soon as the dialog is shown, before the user dismisses it. The menu
		// test relies on this when it expects the second Exit to finish the activity.
		save("isExitTip", true, activity);
	}
}
