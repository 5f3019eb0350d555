/*
 * Shows a weibo page in a WebView set up like HelpActivity, with JavaScript, zoom, app cache, zoom
 * controls at the bottom-right and the Help touch, page and chrome handlers, but with a user agent
 * of its own. The page address is built from QzoneClient.sid at the moment onCreate runs, so it
 * uses whatever sid QzoneClient holds then.
 */
package cn.melbetor.qqspeak;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;

import cn.melbetor.qqspeak.login.QzoneClient;

public class MyWeiBoActivity extends BaseActivity {
	WebView webView;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.weibo);
        
        webView = (WebView)this.findViewById(R.id.wv_weibo);
        webView.getSettings().setJavaScriptEnabled(true);         
        
        webView.getSettings().setSupportZoom(true);        
        View zoomCtrls = webView.getZoomControls();
      //添加控制按钮  
        Window window = this.getWindow();  
        FrameLayout frameLayout = (FrameLayout)window.getDecorView().findViewById(android.R.id.content);                  
        FrameLayout.LayoutParams zoomParams =  
            new FrameLayout.LayoutParams(  
            		FrameLayout.LayoutParams.WRAP_CONTENT,  
            		FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT);                      
        zoomParams.bottomMargin = 30; 
        zoomParams.rightMargin  = 30; 
        frameLayout.addView(zoomCtrls, zoomParams);    
        
        // The touch listener is the same HelpFocusTouchListener class that HelpActivity uses.
        webView.setOnTouchListener(new HelpFocusTouchListener(this)); 
        
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setSavePassword(false);        
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // This user agent string differs from the one the other WebView screens send.
        webView.getSettings().setUserAgentString("Mozilla/4.0 (compatible; MSIE 7.0; Windows NT 6.1; WOW64; Trident/5.0; SLCC2; .NET CLR 2.0.50727; .NET CLR 3.5.30729; .NET CLR 3.0.30729; Media Center PC 6.0; .NET4.0C; LBBROWSER)"); 
               
        webView.setWebViewClient(new HelpWebViewClient(this));
        
        webView.setWebChromeClient(new HelpWebChromeClient(this));        
        
        // The session id of the login is the sid query value. The "#myhome" fragment is added after it.
        String url ="http://ti.3g.qq.com/touch/iphone/index.jsp?sid=" + QzoneClient.sid + "#myhome";
        // If sid is still null here, string concatenation writes the text null into the query.
        webView.loadUrl(url);
     }
 }
