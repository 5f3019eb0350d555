/*
 * Runs the main screen as a TabHost whose four tabs launch SpeakActivity, MyTalkActivity,
 * MyWeiBoActivity and HelpActivity, switched by four radio buttons rather than tab indicators. A
 * radio button that becomes checked selects its tab by tag and sets the title text to match.
 * onCreate also starts Umeng analytics, crash reporting and update checks, and initializes
 * AppConnect. The options menu offers account change, help, sharing, feedback, rating and exit,
 * dispatched by item id in onOptionsItemSelected.
 */
package cn.melbetor.qqspeak;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TabHost;
import android.widget.TextView;

import cn.melbetor.qqspeak.util.PrefsStore;

import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.UMFeedbackService;
import com.umeng.update.UmengUpdateAgent;
import com.waps.AppConnect;

public class MainTabActivity extends TabActivity implements CompoundButton.OnCheckedChangeListener {
	/* 每个Tab标签对应一个Activity */
	private Intent speakIntent;
	private Intent myTalkIntent;
	private Intent myWeiboIntent;
	
	private Intent helpIntent;
		
	private TextView titleView;
	// 获得tabHost
	private TabHost tabHost;
	
	/** Every tab uses the same drawable. */
	private TabHost.TabSpec newTab(String tag, String label, Intent intent) {
		Resources res = getResources();
		return tabHost
				.newTabSpec(tag)
				.setIndicator(label, res.getDrawable(R.drawable.abc_btn_default_menu_light))
				.setContent(intent);
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      
		if(isChecked){
		switch (buttonView.getId()) {
		case R.id.radio_button0:
			tabHost.setCurrentTabByTag("speak_tab");			
			titleView.setText("说说新鲜事");
			break;
		case R.id.radio_button1:
            tabHost.setCurrentTabByTag("mspeak_tab");
            titleView.setText("我的空间");
			break;
		case R.id.radio_button2:
            tabHost.setCurrentTabByTag("mweibo_tab");
            titleView.setText("我的微博");
			break;
		case R.id.radio_button3:
            tabHost.setCurrentTabByTag("more_tab");
            titleView.setText("帮助");
		default:
			break;
		}
	}
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.maintabs);
		// 初始化视图
        speakIntent = new Intent(this, SpeakActivity.class);
        myTalkIntent = new Intent(this, MyTalkActivity.class);        
        myWeiboIntent = new Intent(this, MyWeiBoActivity.class);
     
        helpIntent = new Intent(this, HelpActivity.class);
        RadioButton button1 = (RadioButton) this.findViewById(R.id.radio_button0);
        button1.setOnCheckedChangeListener(this);
		
        RadioButton button2 = (RadioButton) this.findViewById(R.id.radio_button1);
        button2.setOnCheckedChangeListener(this);
               
        RadioButton button3 = (RadioButton) this.findViewById(R.id.radio_button2);
        button3.setOnCheckedChangeListener(this);
        
        RadioButton button4 = (RadioButton) this.findViewById(R.id.radio_button3);
        button4.setOnCheckedChangeListener(this);
        
		// tabHost is assigned only here, after the listeners above are attached; newTab and
		// onCheckedChanged both read it.
		tabHost = getTabHost();
		tabHost.addTab(newTab("speak_tab", "home", speakIntent));
        tabHost.addTab(newTab("mspeak_tab", "news", myTalkIntent));
        tabHost.addTab(newTab("mweibo_tab", "info", myWeiboIntent));		
        tabHost.addTab(newTab("more_tab", "more", helpIntent));
	
        titleView = (TextView)this.findViewById(R.id.title);
        
        // The starting title is the same one radio_button0 sets, since the first tab added,
        // speak_tab, is the current one at start.
        titleView.setText("说说新鲜事");
        
        MobclickAgent.updateOnlineConfig(this);
        
        // 程序崩溃时发送错误信息
        MobclickAgent.onError(this);
            
		// 设置更新提示
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        UmengUpdateAgent.update(this);					
		
		AppConnect.getInstance(this);   
       
    }
       
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {            
		// 第一个参数为菜单组别，第二个是Id代号，第三个为次序，第四个是要显示的内容
		int base = Menu.FIRST;
		// Items 0x00 to 0x05 are split into groups 0 and 1 and ordered from Menu.FIRST upward;
		// their ids are the case values used in onOptionsItemSelected.
		menu.add(0, 0x00, base, "更换账号");
		menu.add(0, 0x01, base+1, "使用帮助");
		menu.add(0, 0x02, base+2, "分享");
		
		menu.add(1, 0x03, base+3, "意见反馈");
		menu.add(1, 0x04, base+4, "五星支持");		
		menu.add(1, 0x05, base+5, "退出");
		
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		Intent intent;
		switch (item.getItemId())
        {
        case 0:
        	// Finishing after the start removes this screen from the back stack, so back from
        	// LoginActivity does not return here.
        	intent = new Intent().setClass(getBaseContext(), LoginActivity.class);
        	startActivity(intent);
        	this.finish();
            break;
        case 1:        	
        	AlertDialog.Builder builder = new AlertDialog.Builder(this);

			builder.setMessage(this.getString(R.string.dialog_help_text));

			builder.setTitle("软件帮助");

			builder.setNegativeButton("关闭",
					new DismissDialogListener(this));

			AlertDialog aboutDialog = builder.create();
			aboutDialog.show();
            break;
        case 2:
        	PrefsStore.shareApp(this);        	       	 
            break;
        case 3:
		    UMFeedbackService.openUmengFeedbackSDK(this);        	                
            break;
        case 4:
        	PrefsStore.rateApp(this.getPackageName(), this);
            break;
        case 5:
        	// While the isExitTip flag is false, exit only calls PrefsStore.showExitTip; once it
        	// is true, the activity finishes at once.
        	if(! PrefsStore.getBoolean("isExitTip", this))
        	{
        		PrefsStore.showExitTip(this);
        	}else
        	{
        		this.finish();
        	}
        	            	
            break;
        default:
            break;
          }
		// Every item, known id or not, is reported as handled.
		return true;
	}
}
