/*
 * Logs page script dialogs under the "MyTalkActivity" tag and answers them without showing
 * anything to the user. Each onJs method confirms the result and returns true, which tells the
 * WebView the dialog was handled.
 */
package cn.melbetor.qqspeak;

import android.util.Log;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class HelpWebChromeClient extends WebChromeClient {
	final BaseActivity activity;

	HelpWebChromeClient(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		Log.d("MyTalkActivity", "onJsAlert()" + " url:" + url + " message:"
				+ message);
		// Confirming here lets a page's alert call return at once instead of waiting for a tap.
		result.confirm();
		return true;
	}

	@Override
	public final boolean onJsConfirm(WebView view, String url, String message,
			JsResult result) {
		Log.d("MyTalkActivity", "onJsConfirm()" + " url:" + url + " message:"
				+ message);
		// A page's confirm call sees the positive answer, as if OK had been pressed.
		result.confirm();
		return true;
	}

	@Override
	public final boolean onJsPrompt(WebView view, String url, String message,
			String defaultValue, JsPromptResult result) {
		Log.d("MyTalkActivity", "onJsPrompt()" + " url:" + url + " message:"
				+ message);
		result.confirm();
		return true;
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
	}
}
