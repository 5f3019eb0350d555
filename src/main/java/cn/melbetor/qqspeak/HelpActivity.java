/*
 * Shows the help web page in a WebView with JavaScript, zoom and app cache turned on and a fixed
 * user agent, and places the page's zoom controls over the activity content. Touch, page and
 * browser-chrome events go to the Help listener and client classes, each built with this activity,
 * and the back key uses the double-press exit that BaseActivity provides.
 */
package cn.melbetor.qqspeak;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class HelpActivity extends BaseActivity {
	WebView webView;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.help);
        
        webView = (WebView)this.findViewById(R.id.wv_help);
        webView.getSettings().setJavaScriptEnabled(true);         
        
        webView.getSettings().setSupportZoom(true);        
        // The zoom controls view is taken from the WebView and re-parented into the window's
        // content FrameLayout below, so it floats at the bottom-right corner above the inflated
        // help layout.
        View zoomCtrls = webView.getZoomControls();
      //添加控制按钮  
        Window window = this.getWindow();  
        FrameLayout frameLayout = (FrameLayout)window.getDecorView().findViewById(android.R.id.content);              
        FrameLayout.LayoutParams zoomParams =  
            new FrameLayout.LayoutParams(  
            		FrameLayout.LayoutParams.WRAP_CONTENT,  
            		FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT);                      
        // FrameLayout margins are in pixels, so the controls sit 30 px in from the bottom and
        // right edges whatever the screen density.
        zoomParams.bottomMargin = 30; 
        zoomParams.rightMargin  = 30; 
        frameLayout.addView(zoomCtrls, zoomParams);    
        
        webView.setOnTouchListener(new HelpFocusTouchListener(this)); 
        
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setSavePassword(false);        
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux;U;Android.2.2.2;zh-cn;ME860 Build/OLHKT_U4_0.56.0) UC AppleWebKit/530+(KHTML,like GECKO) Mobile Safari/530"); 
               
        webView.setWebViewClient(new HelpWebViewClient(this));
        
        webView.setWebChromeClient(new HelpWebChromeClient(this));        
        
        // Loading comes last, so the first request already goes through the custom user agent and
        // both clients set above.
        webView.loadUrl("http://www.help.example/shuoshuo/");
     }
 }
