/*
 * Robolectric WebView shadow whose getZoomControls returns a plain new View, so screen code that
 * uses the zoom controls gets a non-null object in tests.
 */
package cn.melbetor.qqspeak;

import android.view.View;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** The host's part: a device's WebView gives zoom controls while zoom is on, Robolectric's gives null. */
@Implements(WebView.class)
public class ZoomControlsShadowWebView extends ShadowWebView {
	@Implementation
	protected View getZoomControls() {
		return new View(RuntimeEnvironment.getApplication());
	}
}
