/*
 * Shows the page at QzoneClient.indexUrl in a WebView set up as in HelpActivity: JavaScript, zoom,
 * app cache and a fixed user agent, with the zoom controls moved to the bottom-right of the
 * content frame. Touch events go to MyTalkTouchListener, page and chrome events reuse the Help
 * client classes, and the back key follows BaseActivity.
 */
package cn.melbetor.qqspeak;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;

import cn.melbetor.qqspeak.login.QzoneClient;

public class MyTalkActivity extends BaseActivity {
	WebView webView;
	
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.qzone);
        
        webView = (WebView)this.findViewById(R.id.wv_qzone);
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
        // Adding the controls to the window's content frame puts them over the qzone layout, 30 px
        // from the bottom and right edges.
        frameLayout.addView(zoomCtrls, zoomParams);
         
        
        webView.setOnTouchListener(new MyTalkTouchListener(this)); 
                
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setSavePassword(false);        
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux;U;Android.2.2.2;zh-cn;ME860 Build/OLHKT_U4_0.56.0) UC AppleWebKit/530+(KHTML,like GECKO) Mobile Safari/530");  
               
        webView.setWebViewClient(new HelpWebViewClient(this));
        
        webView.setWebChromeClient(new HelpWebChromeClient(this));        
        
        // indexUrl is a static field read when onCreate runs, so whatever value QzoneClient holds
        // at that moment is what loads.
        webView.loadUrl(QzoneClient.indexUrl);

       
     }
 }
