package com.telsavia.chatrans.activity.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;
import com.telsavia.chatrans.R;
import com.telsavia.chatrans.function.customview.CustomProgressDialog;
import com.telsavia.chatrans.function.treeview.CustomDialog;
import com.telsavia.chatrans.ndkapi.capi;
import com.dorrofen.simr.utils.StringUtils;
import com.telsavia.chatrans.wakey.WaVerification;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Phone-number screen. The user picks the country code and types the number; Next keeps both in
 * WaVerification.m_wapara, requests an SMS code on a worker thread and opens PhoneCodeActivity
 * with the server's wait times.
 */
public class LoginActivity extends Activity {
    private Button btn_login;
    private EditText et_phone;
    private CountryCodePicker ccp;
    private CustomProgressDialog progressDialog;
    private CustomDialog customDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_login);
        initRes();
    }

    private void initRes() {
        btn_login = findViewById(R.id.btn_login);
        et_phone = findViewById(R.id.et_phone);
        ccp = findViewById(R.id.ccp);
        TextView tv_tittle = findViewById(R.id.tv_tittle);
        tv_tittle.getPaint().setFakeBoldText(true);
        tv_tittle.setText("Phone number");
        ((TextView) findViewById(R.id.tv_name)).setText(getString(R.string.pleaseloin));
        // Same step icon rule as PhoneCodeActivity: anything but "android" shows istatus3.
        String type = this.getSharedPreferences("info", MODE_PRIVATE).getString("type", null);
        if (!"android".equals(type)) {
            ((ImageView) findViewById(R.id.iv_setup)).setImageResource(R.drawable.istatus3);
        }

        ImageView left_arr = findViewById(R.id.left_arr);
        left_arr.setImageResource(R.drawable.left_arr);
        left_arr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.this.finish();
            }
        });

        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = et_phone.getText().toString().trim();
                if (StringUtils.isBlank(phone)) {
                    customDialog = new CustomDialog(LoginActivity.this, "please enter phone number", R.style.AlertDialogCustom);
                    customDialog.show();
                    return;
                }
                WaVerification.m_wapara.setCc(ccp.getSelectedCountryCode());
                WaVerification.m_wapara.setPhone(phone);

                // The dialog cannot be cancelled, so no second request starts while this one runs.
                progressDialog = new CustomProgressDialog(LoginActivity.this, R.style.progress_dialog);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setProgressStatus("Requesting SMS verification code", 1);
                progressDialog.show();
                new Thread(new Runnable() {
                    public void run() {
                        Looper.prepare();
                        requestcode();
                        Looper.loop();
                    }
                }).start();
            }
        });
    }

    /**
     * Requests an SMS code. "sent", too_recent and no_routes open PhoneCodeActivity with the waits;
     * any other reply shows its reason.
     */
    private void requestcode() {
        int ret = WaVerification.getcode("sms");
        if (ret != 0) {
            progressDialog.dismiss();
            customDialog = new CustomDialog(LoginActivity.this, getString(R.string.neterror), R.style.AlertDialogCustom);
            customDialog.show();
            return;
        }
        try {
            String retstr = WaVerification.getCoderequest();
            capi.tologwork("Login getCoderequest:" + retstr);
            JSONObject json = new JSONObject(retstr);
            String statusmsg = json.getString("status");
            if (!statusmsg.startsWith("sent")) {
                String errorcode = json.getString("reason");
                if (!errorcode.startsWith("too_recent") && !errorcode.startsWith("no_routes")) {
                    progressDialog.dismiss();
                    customDialog = new CustomDialog(LoginActivity.this, errorcode, R.style.AlertDialogCustom);
                    customDialog.show();
                    return;
                }
            }
            Intent it = new Intent(LoginActivity.this, PhoneCodeActivity.class);
            it.putExtra("sms_wait_sec", json.getInt("sms_wait"));
            it.putExtra("voice_wait_sec", json.getInt("voice_wait"));
            progressDialog.dismiss();
            LoginActivity.this.startActivity(it);
        } catch (JSONException ex) {
            progressDialog.dismiss();
            customDialog = new CustomDialog(LoginActivity.this, getString(R.string.neterror), R.style.AlertDialogCustom);
            customDialog.show();
            ex.printStackTrace();
        }
    }
}
