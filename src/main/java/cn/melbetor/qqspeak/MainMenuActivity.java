/*
 * Builds a TabHost with four tabs, each launching an activity from an intent, and opens on the
 * first. SpeakActivity backs tabs one and four, MyTalkActivity and MyWeiBoActivity the two in the
 * middle, and the tags are one, two, there and four. The context-menu and lifecycle overrides only
 * call the superclass.
 */
package cn.melbetor.qqspeak;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TabHost;

/*--这个类必须继承自TabActivity而不是Activity--*/
public class MainMenuActivity extends TabActivity {
	/* 每个Tab标签对应一个Activity */

	@Override
	public boolean onContextItemSelected(MenuItem item) {

		return super.onContextItemSelected(item);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		/* 设置没有标题栏 */
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// The mainmenu layout must hold the TabHost that getTabHost returns below, since every tab
		// is added to it.
		setContentView(R.layout.mainmenu);

		/* 取得TabHost的实例对象 */
		TabHost tabHost = getTabHost();

		/** 添加标签 */
		/*--addTab的参数为一个TabHost.TabSpec对象,用setContent方法把一个视图加入到Activity中--*/
		/*   设置新标签的内容(context)*/
		Intent intent1 = new Intent().setClass(this, SpeakActivity.class);
		// The indicator is set twice on this tab. The inflated tab_indicator view set next replaces
		// the "发说说" text label.
		TabHost.TabSpec tspec1 = tabHost.newTabSpec("one");
		tspec1.setIndicator("发说说");
		tspec1.setContent(intent1);
		tspec1.setIndicator(LayoutInflater.from(this).inflate(
				R.layout.tab_indicator, null));
		/*    把新标签添加到TabHost中*/
		tabHost.addTab(tspec1);

		// The remaining tabs use plain text indicators; only the first replaces its label with the
		// inflated view.
		Intent intent2 = new Intent().setClass(this, MyTalkActivity.class);
		TabHost.TabSpec tspec2 = tabHost.newTabSpec("two");
		tspec2.setIndicator("我的说说");
		tspec2.setContent(intent2);
		tabHost.addTab(tspec2);

		Intent intent3 = new Intent().setClass(this, MyWeiBoActivity.class);
		TabHost.TabSpec tspec3 = tabHost.newTabSpec("there");
		tspec3.setIndicator("我的微博");
		tspec3.setContent(intent3);

		tabHost.addTab(tspec3);

		// The fourth tab, labelled 更多, starts SpeakActivity again, the same activity as the first
		// tab.
		Intent intent4 = new Intent().setClass(this, SpeakActivity.class);
		TabHost.TabSpec tspec4 = tabHost.newTabSpec("four");
		tspec4.setIndicator("更多");
		tspec4.setContent(intent4);

		tabHost.addTab(tspec4);

		/* 设置当前显示哪一个标签 */
		tabHost.setCurrentTab(0);
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}
