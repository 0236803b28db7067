/*
 * Collects a six-digit verification code in six one-character fields, submits it, and lets the
 * user ask for the code again by SMS or voice call once their countdowns run out. A Timer ticks
 * every second and posts what=0 messages to the main-thread handler, which redraws the two resend
 * tips from sms_wait_sec and voice_wait_sec. Other message codes re-enable, grey out or
 * permanently disable the tips. A tap on a tip or on the login button shows a progress dialog and
 * starts a worker thread with its own Looper that runs toresendcode or loginWhatsApp. Those
 * methods call WaVerification, parse its JSON reply, and then set the countdowns or open the next
 * activity.
 */
package com.telsavia.chatrans.activity.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneCodeActivity extends Activity {
    private Button btn_login;
    private TextView tip1;
    private TextView tip2;
    private TextView phoneinfo;
    private EditText pass1;
    private EditText pass2;
    private EditText pass3;
    private EditText pass4;
    private EditText pass5;
    private EditText pass6;
    private CustomProgressDialog progressDialog;
    /**
     * Seconds left before the SMS resend tip becomes tappable. initRes replaces this starting
     * value with the intent extra "sms_wait_sec", which is 0 when absent, so the first tick then
     * offers resend at once. toresendcode rewrites it from each server reply.
     */
    private int sms_wait_sec = 99999;
    /**
     * Seconds left before the voice-call tip becomes tappable. It is set and counted down the same
     * way as sms_wait_sec.
     */
    private int voice_wait_sec = 99999;
    /**
     * The six fields joined together, written by dologinCheck only when all six are filled and
     * read by the login button's worker thread.
     */
    private String smscodevalue = "";
    private CustomDialog customDialog;
    /**
     * A value of -1 marks a final failure: the timer cancels itself and both tips stay
     * unclickable. toresendcode sets 1 when a request starts.
     */
    private int mworkstatus = 0;
    /**
     * Drives the once-a-second countdown. It is started in initRes and cancelled either by its own
     * task after a final failure or by onDestroy.
     */
    private Timer timer;
    /** The looper of the latest request thread, which serves the dialogs that thread shows. */
    private volatile Looper requestLooper;

    // updates the resend tips on the UI thread
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (mworkstatus == -1) {
                    // After a final failure the counters are no longer shown or decremented; both
                    // tips stay locked.
                    tip1.setClickable(false);
                    tip2.setClickable(false);

                } else {
                    // Shows the current value, then decrements it. With sms_wait_sec = 3 the ticks
                    // show 00:03 and 00:02. The third tick shows 00:01, drops the count to 0, and
                    // the check below turns the tip into the green resend text in the same tick.
                    if (sms_wait_sec != 0) {
                        tip1.setText(getString(R.string.ResendCodein) + " " + formatshowtm(sms_wait_sec));
                        sms_wait_sec = sms_wait_sec - 1;
                        tip1.setClickable(false);
                    }
                    if (voice_wait_sec != 0) {
                        tip2.setText(getString(R.string.CallMein) + " " + formatshowtm(voice_wait_sec));
                        voice_wait_sec = voice_wait_sec - 1;
                        tip2.setClickable(false);
                    }

                    // Once a counter reaches 0 it stays there, and every later tick sets the
                    // resend text, green colour and clickable state again.
                    if (sms_wait_sec == 0) {
                        tip1.setText(getString(R.string.ResendCode));
                        tip1.setTextColor(Color.parseColor("#27D376"));
                        tip1.setClickable(true);
                    }
                    if (voice_wait_sec == 0) {
                        tip2.setClickable(true);
                        tip2.setText(getString(R.string.CallMe));
                        tip2.setTextColor(Color.parseColor("#27D376"));
                    }
                }//end if

            } else if (msg.what == 1) {
                // Sent by toresendcode when the SMS request call itself fails, so the user can tap
                // again.
                tip1.setClickable(true);
            } else if (msg.what == 2) {
                // Voice-call counterpart of code 1.
                tip2.setClickable(true);
            } else if (msg.what == 3) {
                // Sent after the server answers with new wait times. The grey colour stays until
                // the matching counter reaches 0 and the tick turns the tip green.
                tip1.setTextColor(Color.parseColor("#999999"));
                tip2.setTextColor(Color.parseColor("#999999"));
                tip2.setClickable(false);
                tip1.setClickable(false);

            } else if (msg.what == 4) {
                // Sent together with mworkstatus = -1 on an unrecoverable failure reason; tick
                // code 0 then leaves this text in place.
                tip1.setClickable(false);
                tip1.setText(getString(R.string.UnabletoreceiveSMScode));
                tip1.setTextColor(Color.parseColor("#999999"));

                tip2.setClickable(false);
                tip2.setText(getString(R.string.UnabletoreceiveVoicecode));
                tip2.setTextColor(Color.parseColor("#999999"));
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_login_code);
        //加载控件
        initRes();
    }

    private void initRes() {
        btn_login = findViewById(R.id.btn_login);
        tip1 = findViewById(R.id.tip1);
        tip2 = findViewById(R.id.tip2);
        phoneinfo = findViewById(R.id.tv_name);
        TextView tv_tittle = findViewById(R.id.tv_tittle);
        RelativeLayout rl_link = findViewById(R.id.rl_link);
        tv_tittle.getPaint().setFakeBoldText(true);
        tv_tittle.setText("Phone number");
        // Read from the "info" preferences; a missing value gives null, which is treated like any
        // non-"android" value. loginWhatsApp repeats this check to choose the next screen.
        String type = this.getSharedPreferences("info", MODE_PRIVATE).getString("type", null);
        if(!"android".equals(type)){
            ((ImageView)findViewById(R.id.iv_setup)).setImageResource(R.drawable.istatus3);
        }

        ImageView left_arr = findViewById(R.id.left_arr);
        left_arr.setImageResource(R.drawable.left_arr);
        //关闭当前界面
        left_arr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneCodeActivity.this.finish();
            }
        });
        //sms 短信验证码
        tip1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Made unclickable at once so a second tap cannot start another request while
                // this one runs; the handler makes it clickable again.
                tip1.setClickable(false);
                progressDialog = new CustomProgressDialog(PhoneCodeActivity.this, R.style.progress_dialog);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setProgressStatus("Requesting SMS verification code", 1);
                progressDialog.show();

                // Looper.prepare gives the worker thread a Looper, which objects created on it,
                // such as dialogs, may need. Looper.loop then keeps the thread running after
                // toresendcode returns, until the next request or onDestroy ends it.
                new Thread(new Runnable() {
                    public void run() {
                        Looper.prepare();
                        holdRequestLooper();
                        toresendcode("sms");
                        Looper.loop();
                    }
                }).start();
            }
        });
        //语音验证码
        tip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tip2.setClickable(false);
                progressDialog = new CustomProgressDialog(PhoneCodeActivity.this, R.style.progress_dialog);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setProgressStatus("Requesting voice verification code", 1);
                progressDialog.show();
                new Thread(new Runnable() {
                    public void run() {
                        Looper.prepare();
                        holdRequestLooper();
                        toresendcode("voice");
                        Looper.loop();
                    }
                }).start();
            }
        });
        //初始化信息
        String pnumber = WaVerification.m_wapara.getPhone();
        //区号
        String ccvalue = WaVerification.m_wapara.getCc();
        String pvalue = getString(R.string.SMScodesend);
        // For example, the resource text, country code and number are joined with single spaces.
        String pt = pvalue + " " + ccvalue + " " + pnumber;
        phoneinfo.setText(pt);

        // Missing extras give 0, which makes the matching tip tappable on the first tick.
        sms_wait_sec = getIntent().getIntExtra("sms_wait_sec", 0);
        voice_wait_sec = getIntent().getIntExtra("voice_wait_sec", 0);
        pass1 = findViewById(R.id.pass1);
        pass2 = findViewById(R.id.pass2);
        pass3 = findViewById(R.id.pass3);
        pass4 = findViewById(R.id.pass4);
        pass5 = findViewById(R.id.pass5);
        pass6 = findViewById(R.id.pass6);

        // Wires the auto-advance and back-on-delete focus moves between the six fields.
        focus();
        //登录账号
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty string means all six fields are filled and smscodevalue has just been
                // set. Any other value is the message to show.
                String tips = dologinCheck();
                if ("".equals(tips)) {
                    // Stays disabled while the request runs. loginWhatsApp re-enables it on its
                    // failure paths through runOnUiThread, and its success paths finish this
                    // activity.
                    btn_login.setEnabled(false);

                    progressDialog = new CustomProgressDialog(PhoneCodeActivity.this, R.style.progress_dialog);
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setProgressStatus("waiting for a response", 1);
                    progressDialog.show();
                    new Thread(new Runnable() {
                        public void run() {
                            Looper.prepare();
                            holdRequestLooper();
                            loginWhatsApp(smscodevalue);
                            Looper.loop();
                        }
                    }).start();
                } else {
                    customDialog = new CustomDialog(PhoneCodeActivity.this, tips, R.style.AlertDialogCustom);
                    customDialog.show();
                }
            }
        });

        // The first tick comes after one second, then one every second, until a final failure
        // or onDestroy. Ticks run on the Timer thread, so all UI changes go through the handler.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // UI change
                Message message = new Message();
                message.arg1 = 0;
                // Cancelling stops later ticks, but this tick's message is still sent below, so
                // the handler applies the locked state one last time.
                if (mworkstatus == -1) {
                    timer.cancel();
                }
                message.what = 0;
                handler.sendMessage(message);
            }
        }, 1000, 1000);
    }

    /**
     * Asks WaVerification to send a new code by "sms" or "voice" and runs on a request worker
     * thread. A non-zero result from getcode means the request failed: the error dialog is shown
     * and the tapped tip is re-enabled. Otherwise the JSON from getCoderequest sets the
     * countdowns, or on an unrecoverable reason, locks the tips for good.
     */
    private void toresendcode(String SMSorCall) {


        // Replaces any earlier state, including 0, while a request is in flight.
        mworkstatus = 1;

        int resend = 0;

        // When getIstest returns 1, getcode is skipped and resend stays 0, so the flow goes
        // straight to parsing the inline JSON below.
        if (globalinfo.getIstest() == 1) {


        } else {
            resend = WaVerification.getcode(SMSorCall);
        }

        if (resend != 0) {
            //alert
            progressDialog.dismiss();
            customDialog = new CustomDialog(PhoneCodeActivity.this, getString(R.string.neterror), R.style.AlertDialogCustom);
            customDialog.show();
            // Chooses which tip to re-enable: message 1 for the SMS tip, 2 for the voice tip.
            if (SMSorCall == "sms") {
                Message message = new Message();
                message.arg1 = 0;
                message.what = 1;//sms
                handler.sendMessage(message);
            } else {
                Message message = new Message();
                message.arg1 = 0;
                message.what = 2;//call
                handler.sendMessage(message);
            }

        } else {

            try {


                String retstr = "";
                JSONObject json = null;
                if (globalinfo.getIstest() == 1) {
                    retstr = "{\"flash_type\":0,\"length\":6,\"login\":\"8610000000000\",\"method\":\"voice\",\"notify_after\":86400," +
                            "\"retry_after\":3600,\"sms_wait\":3600,\"status\":\"sent\",\"voice_wait\":125}";
                } else {
                    retstr = WaVerification.getCoderequest();
                    capi.tologwork("PhoneCode getCoderequest:" + retstr);
                }

                // A missing "status", or a reply that is not valid JSON, throws JSONException and
                // ends in the catch below.
                json = new JSONObject(retstr);
                String statusmsg = json.getString("status");


                // Failure replies carry a "reason". The first two reasons below restart both
                // countdowns; any other reason is final.
                if (statusmsg.startsWith("fail")) {
                    String errorcode = json.getString("reason");

                    // Both counters get voice_wait. A voice_wait of 0 becomes 60, so both tips
                    // show 01:00 and count down from there.
                    if (errorcode.startsWith("too_recent")) {
                        // both countdowns use the voice wait time
                        json.getInt("sms_wait");
                        int vwtemp = json.getInt("voice_wait");
                        if (vwtemp == 0) {
                            vwtemp = 60;
                        }
                        sms_wait_sec = vwtemp;
                        voice_wait_sec = vwtemp;

                        //timer恢复到文字
                        Message message = new Message();
                        message.arg1 = 0;
                        message.what = 3;
                        handler.sendMessage(message);

                        progressDialog.dismiss();
                        return;

                    } else if (errorcode.startsWith("no_routes")) {

                        json.getInt("sms_wait");
                        int vwtemp = json.getInt("voice_wait");
                        if (vwtemp == 0) {
                            vwtemp = 60;
                        }
                        sms_wait_sec = vwtemp;
                        voice_wait_sec = vwtemp;

                        //timer恢复到文字
                        Message message = new Message();
                        message.arg1 = 0;
                        message.what = 3;
                        handler.sendMessage(message);

                        progressDialog.dismiss();
                        return;
                    } else {
                        progressDialog.dismiss();
                        // Shows the raw reason text to the user.
                        customDialog = new CustomDialog(PhoneCodeActivity.this, errorcode, R.style.AlertDialogCustom);
                        customDialog.show();

                        Message message = new Message();
                        message.arg1 = 0;
                        message.what = 4;
                        handler.sendMessage(message);

                        progressDialog.dismiss();
                        // Makes the next timer tick cancel the timer, so the "unable to receive"
                        // texts from message 4 are never overwritten by a countdown.
                        mworkstatus = -1;
                        return;
                    }
                }
                //sent
                if (statusmsg.startsWith("sent")) {

                    int swtemp = json.getInt("sms_wait");
                    int vwtemp = json.getInt("voice_wait");
                    sms_wait_sec = swtemp;
                    voice_wait_sec = vwtemp;

                    //timer恢复到文字
                    Message message = new Message();
                    message.arg1 = 0;
                    message.what = 3;//成功
                    handler.sendMessage(message);

                    progressDialog.dismiss();
                    return;
                }


            } catch (JSONException ex) {
                progressDialog.dismiss();
                customDialog = new CustomDialog(PhoneCodeActivity.this, getString(R.string.neterror), R.style.AlertDialogCustom);
                customDialog.show();
                ex.printStackTrace();
            }
        }

    }

    /**
     * Moves focus forward when a field gets text and backward when a field is emptied or the
     * delete key is pressed, so the six fields act like one code entry.
     */
    private void focus() {
        pass1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The first field has no earlier field, so only the forward move applies.
                if (!StringUtils.isBlank(pass1.getText().toString())) {
                    pass2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        pass2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当没有内容的的时候，焦点返回上一个输入框
                if (!StringUtils.isBlank(pass2.getText().toString())) {
                    pass3.requestFocus();
                } else {
                    pass1.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        pass3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当没有内容的的时候，焦点返回上一个输入框
                if (!StringUtils.isBlank(pass3.getText().toString())) {
                    pass4.requestFocus();
                } else {
                    pass2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        pass4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当没有内容的的时候，焦点返回上一个输入框
                if (!StringUtils.isBlank(pass4.getText().toString())) {
                    pass5.requestFocus();

                } else {
                    pass3.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        pass5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当没有内容的的时候，焦点返回上一个输入框
                if (!StringUtils.isBlank(pass5.getText().toString())) {
                    pass6.requestFocus();
                } else {
                    pass4.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        pass6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当没有内容的的时候，焦点返回上一个输入框
                if (StringUtils.isBlank(pass6.getText().toString())) {
                    pass5.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //键盘监听事件
        pass6.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //当按下删除键时
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //弹回第五个输入框
                    pass5.requestFocus();
                }
                return false;
            }
        });


        // Same backward move for the fifth field.
        pass5.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //当按下删除键时
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //弹回第四个输入框
                    pass4.requestFocus();
                }
                return false;
            }
        });

        // Same backward move for the fourth field.
        pass4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //当按下删除键时
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //弹回第三个输入框
                    pass3.requestFocus();
                }
                return false;
            }
        });
        // Same backward move for the third field.
        pass3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //当按下删除键时
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //弹回第二个输入框
                    pass2.requestFocus();
                }
                return false;
            }
        });
        // Same backward move for the second field; the first field has no key listener.
        pass2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //当按下删除键时
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //弹回第一个输入框
                    pass1.requestFocus();
                }
                return false;
            }

        });

    }

    /**
     * Formats seconds as mm:ss, or hh:mm:ss when there are whole hours. Examples: 30 gives
     * "00:30", 125 gives "02:05", 3725 gives hour 1 and remainder 125, so "01:02:05", and 7200
     * gives "02:00:00". The handler uses it to show the remaining countdown time.
     */
    public String formatshowtm(int isecond) {
        int minute = 0;
        int second = 0;
        int hour = 0;
        int temp = isecond % 3600;
        // Hours are split off only above 3600, so values up to 3600 go through the
        // minutes-and-seconds branch.
        if (isecond > 3600) {
            //计算小时
            hour = isecond / 3600;
            if (temp != 0) {
                //如果满一分
                if (temp >= 60) {
                    minute = temp / 60;
                    second = temp % 60;
                } else {
                    second = temp;
                }
            } else {
                minute = 0;
                second = 0;
            }
        } else {
            minute = isecond / 60;
            second = isecond % 60;
        }

        // Zero-pads every part to at least two digits. Hours of 100 or more keep all their digits.
        String tmshour = hour < 10 ? "0" + hour : "" + hour;
        String tmsminute = minute < 10 ? "0" + minute : "" + minute;
        String tmssecond = second < 10 ? "0" + second : "" + second;
        if (hour == 0) {
            return tmsminute + ":" + tmssecond;
        } else {
            return tmshour + ":" + tmsminute + ":" + tmssecond;
        }


    }

    /**
     * Submits the entered code through WaVerification on a request worker thread, then acts on the
     * JSON from getRegrequest. A fail with reason security_code opens SecurityActivity. Any other
     * failure shows an error and re-enables the login button. Status ok saves the account data
     * through capi and opens BackUpActivity or TransferingActivity, depending on the stored
     * "type".
     */
    private void loginWhatsApp(String verification) {
        int regcode = 0;
        // When getIstest returns 1, getregist is skipped and regcode stays 0, so the inline JSON
        // below is parsed.
        if (globalinfo.getIstest() == 1) {
            regcode = 0;
        } else {
            regcode = WaVerification.getregist(verification);
        }
        if (regcode != 0) {
            //alert
            progressDialog.dismiss();
            customDialog = new CustomDialog(PhoneCodeActivity.this, "Net Error", R.style.AlertDialogCustom);
            customDialog.show();
            // This runs on the worker thread, so the button change is posted to the main thread.
            runOnUiThread(() -> btn_login.setEnabled(true));
        } else {
            try {

                String retstr = "";
                JSONObject json = null;
                if (globalinfo.getIstest() == 1) {
                    retstr = "{\"login\":\"1555010000000\", \"param\" : \"id\", \"reason\" : \"bad_param\", \"status\" : \"ok\"}";
                } else {
                    retstr = WaVerification.getRegrequest();
                    capi.tologwork("PhoneCode getRegrequest:" + retstr);
                }
                json = new JSONObject(retstr);
                String statusmsg = json.getString("status");
                if (statusmsg.startsWith("fail")) {//错误
                    String errorcode = json.getString("reason");
                    // This is the only failure that leaves the screen. finish closes this activity
                    // after the next one starts.
                    if (errorcode.startsWith("security_code")) {
                        progressDialog.dismiss();
                        Intent it = new Intent(PhoneCodeActivity.this, SecurityActivity.class);
                        PhoneCodeActivity.this.startActivity(it);
                        finish();
                    } else {
                        //alert
                        progressDialog.dismiss();
                        customDialog = new CustomDialog(PhoneCodeActivity.this, errorcode, R.style.AlertDialogCustom);
                        customDialog.show();
                        runOnUiThread(() -> btn_login.setEnabled(true));
                    }
                } else if (statusmsg.startsWith("ok")) {//注册成功


                    // Both saves use the phone number from WaVerification.m_wapara: first with the
                    // country code, then with that object's toString form.
                    capi.savewaaccountinfo(WaVerification.m_wapara.getPhone(), WaVerification.m_wapara.getCc());
                    capi.saveloginpara(WaVerification.m_wapara.getPhone(), WaVerification.m_wapara.toString());

                    progressDialog.dismiss();

                    // The same preference that chose the setup image in initRes now chooses the
                    // next screen: "android" goes to BackUpActivity, and anything else, including
                    // a missing value, goes to TransferingActivity.
                    String type = PhoneCodeActivity.this.getSharedPreferences("info", MODE_PRIVATE).getString("type", null);
                    if("android".equals(type)){
                        Intent it = new Intent(PhoneCodeActivity.this, BackUpActivity.class);
                        PhoneCodeActivity.this.startActivity(it);
                        finish();
                    }else{
                        Intent it = new Intent(PhoneCodeActivity.this, TransferingActivity.class);
                        PhoneCodeActivity.this.startActivity(it);
                        finish();
                    }

                }
            } catch (JSONException ex) {
                //alert
                progressDialog.dismiss();
                customDialog = new CustomDialog(PhoneCodeActivity.this, getString(R.string.neterror), R.style.AlertDialogCustom);
                customDialog.show();
                runOnUiThread(() -> btn_login.setEnabled(true));
                ex.printStackTrace();
            }

        }
    }

    /** Ends the previous request thread, whose dialogs are gone by now, and keeps this one's looper. */
    private void holdRequestLooper() {
        if (requestLooper != null) {
            // quitSafely lets messages already due on that looper run before its loop returns and
            // the thread ends.
            requestLooper.quitSafely();
        }
        // Looper.myLooper returns the calling thread's looper, so this must run after
        // Looper.prepare on that thread, as each request thread does.
        requestLooper = Looper.myLooper();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks, so the handler no longer updates the tips of a destroyed activity.
        timer.cancel();
        if (requestLooper != null) {
            requestLooper.quitSafely();
        }
    }

    /**
     * Checks the six fields in order and returns the prompt at the first empty one. When all are
     * filled it sets smscodevalue and returns an empty string, which the login click handler reads
     * as success.
     */
    private String dologinCheck() {
        String pass1str = pass1.getText().toString();
        if (pass1str.length() == 0) {
            return "please enter verification code";
        }
        //2
        String pass2str = pass2.getText().toString();
        if (pass2str.length() == 0) {
            return "please enter verification code";
        }
        //3
        String pass3str = pass3.getText().toString();
        if (pass3str.length() == 0) {
            return "please enter verification code";
        }

        //4
        String pass4str = pass4.getText().toString();
        if (pass4str.length() == 0) {
            return "please enter verification code";
        }

        //5
        String pass5str = pass5.getText().toString();
        if (pass5str.length() == 0) {
            return "please enter verification code";
        }
        //6
        String pass6str = pass6.getText().toString();
        if (pass6str.length() == 0) {
            return "please enter verification code";
        }
        // For example, fields holding 1, 2, 3, 4, 5 and 6 give "123456".
        smscodevalue = (pass1str + pass2str + pass3str + pass4str + pass5str + pass6str);
        return "";
    }

}
