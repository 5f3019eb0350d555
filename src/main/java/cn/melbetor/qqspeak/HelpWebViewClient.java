/*
 * Logs page load events under the "MyTalkActivity" tag and keeps all navigation inside the same
 * WebView. A load error swaps in a bundled error page, and certificate errors get the default
 * handling.
 */
package cn.melbetor.qqspeak;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class HelpWebViewClient extends WebViewClient {
	final BaseActivity activity;

	HelpWebViewClient(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		Log.d("MyTalkActivity", "onPageFinished()" + " url:" + url);
		super.onPageFinished(view, url);
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		Log.d("MyTalkActivity", "onPageStarted()" + " url:" + url);
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		Log.d("MyTalkActivity", "onReceivedError()" + " description:"
				+ description + " failingUrl:" + failingUrl);
		// Loads the error page from the app's assets folder before the default handling runs, so
		// the failed page is replaced by the local one.
		view.loadUrl("file:///android_asset/error.html");
		super.onReceivedError(view, errorCode, description, failingUrl);
	}

	@Override
	public final void onReceivedSslError(WebView view, SslErrorHandler handler,
			SslError error) {
		Log.d("MyTalkActivity", "onReceivedSslError()");
		// 默认实现会取消加载证书无效的页面
		super.onReceivedSslError(view, handler, error);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		Log.d("MyTalkActivity", "shouldOverrideUrlLoading()" + " url:" + url);
		// Loading the URL here and returning true keeps links inside this WebView rather than
		// handing them to another app.
		view.loadUrl(url);
		return true;
	}
}
