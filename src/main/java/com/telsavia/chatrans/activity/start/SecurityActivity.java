/*
 * Takes the six-field security code, sends it for verification and moves to the next screen. A
 * click first runs dologinCheck, then starts a worker thread with its own Looper that calls
 * loginWhatsApp. That method checks the code through WaVerification.getsecurcode, or skips the
 * check in test mode, and then parses a JSON reply from getRegsecurt or a fixed test string. A
 * "fail" status shows the reason and re-enables the button. The request thread and the UI thread
 * share securitycodevalue, which is written before the thread starts, and requestLooper, which
 * each new thread and onDestroy use to stop the previous loop.
 */
package com.telsavia.chatrans.activity.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsavia.chatrans.R;
import com.telsavia.chatrans.function.customview.CustomProgressDialog;
import com.telsavia.chatrans.function.treeview.CustomDialog;
import com.telsavia.chatrans.idevice.globalinfo;
import com.telsavia.chatrans.ndkapi.capi;
import com.dorrofen.simr.utils.StringUtils;
import com.telsavia.chatrans.wakey.WaVerification;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for the two-step security PIN, typed one part per field from pass1 to pass6. On an "ok"
 * reply it saves the account data and opens BackUpActivity or TransferingActivity, depending on
 * the stored "type".
 */
public class SecurityActivity extends Activity {

	/**
	 * Shows the SMS prompt followed by the country code and phone number from
	 * WaVerification.m_wapara.
	 */
	private TextView phoneinfo;  
	private Button btn_login;
	private EditText pass1, pass2, pass3, pass4, pass5, pass6;
	/**
	 * Overwritten in initRes from the intent extra, which gives 0 when the extra is absent.
	 */
	private int sms_wait_sec = 99999;
	private int voice_wait_sec = 99999;
	private String securitycodevalue = "";
	private CustomProgressDialog progressDialog;
	private CustomDialog customDialog;
	private int mworkstatus = 0;
	/** The looper of the latest request thread, which serves the dialogs that thread shows. */
	private volatile Looper requestLooper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_security_code);
		initRes();
		
	}
	
	private void initRes(){
		btn_login = findViewById(R.id.btn_login);
		phoneinfo = findViewById(R.id.tv_name);
		TextView title_tv = findViewById(R.id.tv_tittle);
		RelativeLayout rl_link = findViewById(R.id.rl_link);
		title_tv.getPaint().setFakeBoldText(true);
		title_tv.setText("Phone number");
		
		// A missing "type" value (null) does not equal "android", so it also gets the istatus3
		// icon. loginWhatsApp uses the same check to pick the next screen.
		if(!"android".equals(getSharedPreferences("info", MODE_PRIVATE).getString("type", null))){
			ImageView iv_setup=findViewById(R.id.iv_setup);
			iv_setup.setImageResource(R.drawable.istatus3);
		}
        
		ImageView imageView=findViewById(R.id.left_arr);
		imageView.setImageResource(R.drawable.left_arr);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// m_wapara is read directly, so it has to be set before this screen starts.
		String fPhoneStr = WaVerification.m_wapara.getPhone();
		String fcc = WaVerification.m_wapara.getCc();

		// For example, cc "1" and phone "2345" give the SMScodesend text followed by " 1 2345".
		fPhoneStr = getString(R.string.SMScodesend)+" "+fcc + " " + fPhoneStr;

		phoneinfo.setText(fPhoneStr);

		sms_wait_sec = getIntent().getIntExtra("sms_wait_sec", 0);
		voice_wait_sec = getIntent().getIntExtra("voice_wait_sec", 0);
	
		pass1 = findViewById(R.id.pass1);
		pass2 = findViewById(R.id.pass2);
		pass3 = findViewById(R.id.pass3);
		pass4 = findViewById(R.id.pass4);
		pass5 = findViewById(R.id.pass5);
		pass6 = findViewById(R.id.pass6);

		focus();

		btn_login.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) { 
				// dologinCheck returns "" only when all six fields are filled. As a side effect it
				// sets securitycodevalue, which the thread below sends.
				String tips = dologinCheck();
				if ("".equals(tips)) {
					// The button stays disabled while a request runs. Each failure path in
					// loginWhatsApp re-enables it through runOnUiThread, because that method runs
					// on the worker thread.
					btn_login.setEnabled(false);
					progressDialog = new CustomProgressDialog(SecurityActivity.this,
							R.style.progress_dialog);
					progressDialog.setCancelable(false);// 设置点击返回键不能消失
					progressDialog.setCanceledOnTouchOutside(false);// 设置点击屏幕不能消失
					progressDialog.setProgressStatus("waiting for a response", 1);
					progressDialog.show();
					// The request runs off the UI thread. Looper.prepare is needed because
					// loginWhatsApp creates CustomDialog objects on this thread, and an Android
					// Dialog needs a Looper on the thread that creates it. Looper.loop then keeps
					// the thread running to serve them, until the next request or onDestroy ends it.
					new Thread(new Runnable() {
						@Override
						public void run() {
							Looper.prepare();
							// The order matters: the previous request thread's looper is quit only
							// after this thread has its own. That ends the older thread once its
							// pending messages are handled, so only the newest thread keeps
							// looping.
							if (requestLooper != null) {
								requestLooper.quitSafely();
							}
							requestLooper = Looper.myLooper();
							loginWhatsApp(securitycodevalue);
							Looper.loop();
						}
					}).start();
				} else {
					customDialog = new CustomDialog(SecurityActivity.this, tips,
							R.style.AlertDialogCustom);
					customDialog.show();
				}
			}
		});
	}

	/**
	 * Each watcher moves focus forward when its field becomes non-blank and back when it becomes
	 * blank. pass1 only moves forward and pass6 only moves back. The key listeners on pass2 to
	 * pass6 move focus back on the delete key and return false, so the field still handles the key
	 * itself.
	 */
	private void focus() {
		pass1.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!StringUtils.isBlank(pass1.getText().toString())) {
					pass2.requestFocus();
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		pass2.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!StringUtils.isBlank(pass2.getText().toString())) {
					pass3.requestFocus();
				} else {
					pass1.requestFocus();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		pass3.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!StringUtils.isBlank(pass3.getText().toString())) {
					pass4.requestFocus();
				} else {
					pass2.requestFocus();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		pass4.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!StringUtils.isBlank(pass4.getText().toString())) {
					pass5.requestFocus();
				} else {
					pass3.requestFocus();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		pass5.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!StringUtils.isBlank(pass5.getText().toString())) {
					pass6.requestFocus();
				} else {
					pass4.requestFocus();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		pass6.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// pass6 has no next field, so once it is filled the focus stays there.
				if (StringUtils.isBlank(pass6.getText().toString())) {
					pass5.requestFocus();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		pass6.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_DEL) {
					pass5.requestFocus();
				}
				return false;
			}
		});

		pass5.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_DEL) {
					pass4.requestFocus();

				}
				return false;
			}
		});

		pass4.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_DEL) {
					pass3.requestFocus();
				}
				return false;
			}
		});

		pass3.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_DEL) {
					pass2.requestFocus();
				}
				return false;
			}
		});

		pass2.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_DEL) {
					pass1.requestFocus();
				}
				return false;
			}
		});
	}

	/**
	 * Turns a count of seconds into "mm:ss", or into "hh:mm:ss" when it is over an hour. For
	 * example, 125 gives "02:05" and 3661 gives hour 1 with 61 seconds left over, so "01:01:01".
	 * Exactly 3600 is not over 3600, so it takes the minutes branch and gives "60:00".
	 */
	public String formatshowtm(int secondtm) {
		int fhour = 0;
		int fminute = 0;
		int fsecond = 0;
		// This value is used only in the hour branch, as the seconds left after the whole hours
		// are taken out.
		int fleavesecond = secondtm % 3600;
		if (secondtm > 3600) {
			fhour = secondtm / 3600;
			if (fleavesecond != 0) {
				if (fleavesecond >= 60) {
					fminute = fleavesecond / 60;
					fsecond = fleavesecond % 60;
				} else {
					fsecond = fleavesecond;
				}
			}
		} else {
			fminute = secondtm / 60;
			fsecond = secondtm % 60;
		}

		String hourstr = "";
		// Single digits are padded to two. Larger values print as they are, so 100 hours gives
		// "100".
		if (fhour < 10) {
			hourstr = "0" + fhour;
		} else {
			hourstr = "" + fhour;
		}

		String minutestr = "";
		if (fminute < 10) {
			minutestr = "0" + fminute;
		} else {
			minutestr = "" + fminute;
		}

		String secondstr = "";
		if (fsecond < 10) {
			secondstr = "0" + fsecond;
		} else {
			secondstr = "" + fsecond;
		}

		if (fhour == 0) {
			return minutestr + ":" + secondstr;
		} else {
			return hourstr + ":" + minutestr + ":" + secondstr;
		}
	}

	private void loginWhatsApp(String securitycode) {

		String rstr="";
		// In test mode there is no network call and fres is 0, which goes straight to parsing the
		// built-in reply.
		int fres=globalinfo.getIstest()==1 ? 0 : WaVerification.getsecurcode(securitycode);
		// A non-zero result means the request failed. The dialog is created here on the worker
		// thread, which is why that thread prepared a Looper.
		if (fres != 0) {
			progressDialog.dismiss();
			customDialog = new CustomDialog(SecurityActivity.this, "Net Error",
					R.style.AlertDialogCustom);
			customDialog.show();
			runOnUiThread(() -> btn_login.setEnabled(true));

			return;
		}

		if (globalinfo.getIstest() == 1)
			rstr="{\"login\":\"1913530322680\", \"param\" : \"id\", \"reason\" : \"bad_param\", \"status\" : \"ok\"}";
		else {
			rstr= WaVerification.getRegsecurt();
			// The raw reply is logged through capi.tologwork before it is parsed.
			capi.tologwork("Security getRegsecurt:" + rstr);
		}
		
		JSONObject jresult=null;
		try {
			jresult = new JSONObject(rstr);
			
			String status = jresult.getString("status");
			// The match is on the prefix, so any status starting with "fail" counts. A status
			// matching neither "fail" nor "ok" takes no branch, so the progress dialog stays up
			// and the button stays disabled.
			if (status.startsWith("fail")) {
				// If "reason" is missing, getString throws a JSONException, which leads to the
				// neterror dialog in the catch block.
				String reason = jresult.getString("reason");
				progressDialog.dismiss();  
				customDialog = new CustomDialog(SecurityActivity.this,
						reason, R.style.AlertDialogCustom);
				customDialog.show();
				runOnUiThread(() -> btn_login.setEnabled(true));
			}else if (status.startsWith("ok")) {
				// The account and login parameters are saved through capi before the next screen
				// opens.
				capi.savewaaccountinfo(WaVerification.m_wapara.getPhone(), 
						WaVerification.m_wapara.getCc());
				capi.saveloginpara(WaVerification.m_wapara.getPhone(), WaVerification.m_wapara.toString());
				progressDialog.dismiss();
				// The same "type" check as in initRes: "android" opens BackUpActivity, and any
				// other value, including none, opens TransferingActivity.
				if("android".equals(getSharedPreferences("info", MODE_PRIVATE).getString("type", null))){
					Intent intent = new Intent(SecurityActivity.this,BackUpActivity.class);
					startActivity(intent);
					finish();
				}else {
					Intent intent = new Intent(SecurityActivity.this,TransferingActivity.class);
					startActivity(intent);
					finish();
				}
			}
		} catch (JSONException e) {  
			progressDialog.dismiss();
			customDialog = new CustomDialog(SecurityActivity.this,
					getString(R.string.neterror), R.style.AlertDialogCustom);
			customDialog.show();
			e.printStackTrace();
			runOnUiThread(() -> btn_login.setEnabled(true));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This quits the last request thread's loop, so that thread does not keep running after
		// the activity is destroyed.
		if (requestLooper != null) {
			requestLooper.quitSafely();
		}
	}

	/**
	 * Checks the fields in order and returns the prompt for the first empty one, leaving
	 * securitycodevalue unchanged. Only when all six are non-empty does it join them from pass1 to
	 * pass6 and return "".
	 */
	private String dologinCheck() {
		String pass_str1 = pass1.getText().toString();
		if (pass_str1.length() == 0) {
			return "please enter verification code";
		}

		String pass_str2 = pass2.getText().toString();
		if (pass_str2.length() == 0) {
			return "please enter verification code";
		}

		String pass_str3 = pass3.getText().toString();
		if (pass_str3.length() == 0) {
			return "please enter verification code";
		}

		String pass_str4 = pass4.getText().toString();
		if (pass_str4.length() == 0) {
			return "please enter verification code";
		}

		String pass_str5 = pass5.getText().toString();
		if (pass_str5.length() == 0) {
			return "please enter verification code";
		}

		String pass_str6 = pass6.getText().toString();
		if (pass_str6.length() == 0) {
			return "please enter verification code";
		}

		// Each field's whole text is joined in order. For example, "1","2","3","4","5","6" give
		// "123456".
		securitycodevalue = pass_str1 + pass_str2 + pass_str3 + pass_str4 + pass_str5
				+ pass_str6;
		return "";
	}

}
