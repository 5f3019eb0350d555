/*
 * Collects an account and password, prefilled from PrefsStore, and hands the login off to the
 * handler once both fields are non-empty, with an indeterminate progress dialog shown meanwhile.
 * QzoneClient is created with this activity as its LoginCallback, and its success, failure and
 * verify-code callbacks each only post a numeric message to LoginHandler, which does the follow-up
 * work. showCaptcha builds a dialog from a captcha image file and an input whose text is read by
 * LoginVerifyClickListener. onCreate also starts Umeng analytics and update checks, and may show a
 * promotion based on an online config value.
 */
package cn.melbetor.qqspeak;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import cn.melbetor.qqspeak.login.QzoneClient;
import cn.melbetor.qqspeak.login.LoginCallback;
import cn.melbetor.qqspeak.util.PrefsStore;
import cn.melbetor.qqspeak.widget.ToastMaker;

import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import java.io.File;

public class LoginActivity extends Activity implements View.OnClickListener ,LoginCallback{

	Button loginButton;
	EditText userInput;
	EditText pwdInput;
	Context context;

	QzoneClient qzoneClient;

	String account;
	String password;
	private AlertDialog captchaDialog = null;
	ProgressDialog progressDialog = null;

	private Handler handler = new LoginHandler(this);

	/**
	 * A null path shows nothing; otherwise the image is read through a file URI, and the entered
	 * code is taken by LoginVerifyClickListener when the positive button is pressed.
	 */
	public final void showCaptcha(String path) {
		if (path != null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			LayoutInflater inflater = LayoutInflater.from(this);
			View captchaView = inflater.inflate(R.layout.custom_dialog, null);

			ImageView imgCaptcha = (ImageView) captchaView
					.findViewById(R.id.image_verify);
			EditText edtCaptcha = (EditText) captchaView
					.findViewById(R.id.text_verify);

			imgCaptcha.setImageURI(Uri.fromFile(new File(path)));
			builder.setView(captchaView);
			builder.setTitle("请输入验证码:");
			builder.setPositiveButton("确定", new LoginVerifyClickListener(this,
					edtCaptcha));
			captchaDialog = builder.create();
			captchaDialog.show();
		}
	}

	/**
	 * None of the three LoginCallback methods touches the UI; each only posts one message code to
	 * handler, and LoginHandler decides what follows.
	 */
	@Override
	public final void onLoginSuccess() {
		handler.sendEmptyMessage(13);
	}

	@Override
	public final void onLoginFailed() {
		handler.sendEmptyMessage(14);
	}

	@Override
	public final void onVerifyCodeNeeded() {
		handler.sendEmptyMessage(10);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		/* 设置没有标题栏 */
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.login);

		// This context is what the empty-field toast in onClick is shown with.
		context = getBaseContext();
		qzoneClient = new QzoneClient(this);

		loginButton = (Button) findViewById(R.id.login_btn);
		userInput = (EditText) findViewById(R.id.user);
		pwdInput = (EditText) findViewById(R.id.pwd);

		loginButton.setOnClickListener(this);

		userInput.setText(PrefsStore.getString("user", this));
		pwdInput.setText(PrefsStore.getString("pwd", this));

		MobclickAgent.updateOnlineConfig(this);

		// Check Exception
		MobclickAgent.onError(this);

		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.update(this);

		// The promotion path runs only while isAppMark is false, PrefsStore.checkSupport passes,
		// and the needSupport online parameter is present and neither empty nor -1.
		boolean isAppMark = PrefsStore.getBoolean("isAppMark", this);
		// 判断是否已经应用该应用推荐并获取相关参数
		if (!isAppMark) {

			// 获取友盟在线参数配置的状态,然后执行相应的操作
			String supportCommand = MobclickAgent.getConfigParams(this,
					"needSupport");

			if (PrefsStore.checkSupport(this)) {
				if (supportCommand != null && !supportCommand.equals("")
						&& !supportCommand.equals("-1")) {
					// 如果关键词设置正确且开关开启,进行相应的操作
					PrefsStore.showFloatAdv(this);
				}
			}
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.login_btn:
			account = userInput.getText().toString();
			password = pwdInput.getText().toString();

			// With either field empty, only a toast is shown and no login message is posted.
			if (account.length() == 0 || password.length() == 0) {
				ToastMaker.makeText(context, "您的账号或密码为空!", 1000).show();
			} else {

				progressDialog = new ProgressDialog(this);
				progressDialog.setIndeterminate(true);
				progressDialog.setMessage("正在登陆,请稍后...");
				progressDialog.show();
				// The login itself is started from the handler 10 ms later, not in this click; the
				// dialog is kept in progressDialog for later use.
				handler.sendEmptyMessageDelayed(12, 10);
			}
			break;
		}

	}
	
	/**
	 * No items are added, so there is nothing to show in the options menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {        
	    return true;
	}
	
	/** Touch处理 */  
    @Override  
    public boolean onTouchEvent(MotionEvent event) {  
        return super.onTouchEvent(event);  
    } 
}
