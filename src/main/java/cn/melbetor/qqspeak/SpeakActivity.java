/*
 * Screen for writing a post and picking a client name from a spinner, with a points gate before
 * sending. Each resume asks AppConnect for the point balance, which comes back through
 * getUpdatePoints into points and is shown in the gate dialog's title. Pressing send either shows
 * that dialog or starts SendPostRunnable on a new thread.
 */
package cn.melbetor.qqspeak;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import cn.melbetor.qqspeak.util.PrefsStore;

import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;
import com.waps.AppConnect;
import com.waps.UpdatePointsNotifier;

public class SpeakActivity extends BaseActivity implements View.OnClickListener,
		UpdatePointsNotifier {
	Handler handler = new PostResultHandler(this);
	/**
	 * Static, so it is shared by every instance; it is written just before each send thread
	 * starts.
	 */
	static int selectedPosition = 0;
	EditText contentEdit;
	Spinner clientSpinner;
	Button sendButton;

	int points = 0; // AppConnect 积分墙
	int requiredScore = 0; // 友盟在线参数 requirescore

	/**
	 * Called with the current balance of virtual points.
	 * 
	 * @param currencyName
	 *            , The name of the virtual currency.
	 * @param points
	 *            , The amount of the virtual currency.
	 */
	@Override
	public void getUpdatePoints(String currencyName, int points) {
		this.points = points;
	}

	/**
	 * Called when fetching the points fails; asks for them again.
	 * 
	 * @param error
	 */
	@Override
	public void getUpdatePointsFailed(String error) {
		// A failed balance request asks again at once, with this activity as the callback once
		// more.
		AppConnect.getInstance(this).getPoints(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_send:
			// Example: isAppMark false, device online, requirescore "50", isBuy false, so the
			// dialog shows the balance and a 50-point offer and the break skips sending. With
			// isAppMark or isBuy true, or requirescore null, empty or "0", or the device offline,
			// control falls through to sending.
			if (!PrefsStore.getBoolean("isAppMark", SpeakActivity.this)) {
				String score = MobclickAgent.getConfigParams(SpeakActivity.this,
						"requirescore");
				if (PrefsStore.isOnline(SpeakActivity.this) && score != null
						&& !score.equals("") && !score.equals("0")) {
					requiredScore = Integer.valueOf(score);
					if (!PrefsStore.getBoolean("isBuy", SpeakActivity.this)) {
						new AlertDialog.Builder(SpeakActivity.this)
								.setIcon(android.R.drawable.btn_star)
								.setTitle("您的积分为:" + points)
								.setMessage(
										"亲，现在只要" + score
												+ "积分就可以永久开启iPhone说说功能，开启后，随心所欲！go go go!")
								.setPositiveButton("免费获取积分",
										new OffersClickListener(
												SpeakActivity.this))
								.setNegativeButton("启用超极功能",
										new PointsBuyClickListener(
												SpeakActivity.this)).create()
								.show();
						break;
					}
				}
			}
			// Writing the position before start() means the new thread sees it, since starting a
			// thread orders earlier writes before its run.
			SpeakActivity.selectedPosition = clientSpinner
					.getSelectedItemPosition();
			new Thread(new SendPostRunnable(this)).start();
			break;
		default:
			break;
		}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.speak);

		contentEdit = (EditText) findViewById(R.id.et_content);
		clientSpinner = (Spinner) findViewById(R.id.spinner_client);
		sendButton = (Button) findViewById(R.id.btn_send);
		sendButton.setOnClickListener(this);

		// The spinner choices come from the spinnername string array, each drawn with the
		// mydropitem layout.
		String[] clientNames = getResources().getStringArray(R.array.spinnername);
		ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this,
				R.layout.mydropitem, clientNames);
		clientSpinner.setAdapter(spinnerAdapter);

		// 友盟在线更新配置
		MobclickAgent.updateOnlineConfig(this);

		// 异常错误统计
		MobclickAgent.onError(SpeakActivity.this);

		// 在线更新
		UmengUpdateAgent.setUpdateOnlyWifi(false);// 非Wi-Fi网络下也检查更新
		UmengUpdateAgent.update(SpeakActivity.this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(SpeakActivity.this);
	}

	@Override
	protected void onResume() {
		// 每次恢复时刷新积分
		super.onResume();
		AppConnect.getInstance(this).getPoints(this);
		MobclickAgent.onResume(SpeakActivity.this);
	}
}
