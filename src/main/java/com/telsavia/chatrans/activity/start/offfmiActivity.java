/*
 * Shows five instruction steps and one button whose action depends on how the screen was opened.
 * With any extras, status is read from them and the button reads Done; without extras, status is 1
 * and it reads Next. The button acts only when the stored type is "android". A status of 0 just
 * closes the screen. Otherwise test mode goes straight to TransferingActivity, and normal mode
 * shows a progress dialog and runs a native check on the device id, moving on only when that check
 * returns 0.
 */
package com.telsavia.chatrans.activity.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsavia.chatrans.R;
import com.telsavia.chatrans.function.customview.CustomProgressDialog;
import com.telsavia.chatrans.function.treeview.CustomDialog;
import com.telsavia.chatrans.idevice.deviceinfo;
import com.telsavia.chatrans.idevice.globalinfo;
import com.telsavia.chatrans.ndkapi.capi;

public class offfmiActivity extends Activity {
    private Button btn_start;

    private CustomProgressDialog progressDialog;

    private CustomDialog customDialog;

    private boolean ifRememberPswd = false;

    private int mstatus=1;
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offfmi);
        btn_start = findViewById(R.id.btn_start);
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null)
        {
            // getInt returns 0 for a missing "status" key, so extras without it make the button
            // simply close the screen.
            mstatus = bundle.getInt("status");
            btn_start.setText(getString(R.string.Done));
        }else{
            btn_start.setText(getString(R.string.next));
            mstatus=1;
        }

        TextView tv_tittle = this.findViewById(R.id.tv_tittle);
        RelativeLayout rl_link = this.findViewById(R.id.rl_link);
        tv_tittle.getPaint().setFakeBoldText(true);
        TextView  mstext1 = this.findViewById(R.id.text1);
        TextView  mstext2 = this.findViewById(R.id.text2);
        TextView  mstext3 = this.findViewById(R.id.text3);
        TextView  mstext4 = this.findViewById(R.id.text4);
        TextView  mstext5 = this.findViewById(R.id.text5);
        // Each line shows its bold "Step N:" label in the given color, followed by plain text.
        mstext1.setText(Html.fromHtml("<b><font color='#27D376'>Step 1: </font></b>Tap “Menu”"));
        mstext2.setText(Html.fromHtml("<b><font color='#27D376'>Step 2: </font></b>Tap “Settings”"));
        mstext3.setText(Html.fromHtml("<b><font color='#27D376'>Step 3: </font></b>Tap “Chats”"));
        mstext4.setText(Html.fromHtml("<b><font color='#27D376'>Step 4: </font></b>Tap “Chat backup”"));
        mstext5.setText(Html.fromHtml("<b><font color='#27D376'>Step 5: </font></b>Tap “BACK UP” and wait it to complete"));
        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences preferences =
                        getSharedPreferences("info", Context.MODE_PRIVATE);
                String mtype = preferences.getString("type", null);

                // A null or different "type" makes the tap do nothing.
                if ("android".equals(mtype)) {
                    if(globalinfo.getIstest()==1){
                        // Status 0 only closes the screen and starts no transfer.
                        if( offfmiActivity.this.mstatus==0){
                            finish();
                            return;
                        }
                        Intent intent = new Intent(offfmiActivity.this, TransferingActivity.class);
                        startActivity(intent);
                        finish();
                    }else {
                        if( offfmiActivity.this.mstatus==0){
                            finish();
                            return;
                        }
                        // The dialog cannot be dismissed by the user, so it stays up until the
                        // native check below returns.
                        progressDialog = new CustomProgressDialog(offfmiActivity.this,
                                R.style.progress_dialog);
                        progressDialog.setCancelable(false);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setProgressStatus("..", 1);
                        progressDialog.show();
                        // The native check runs on the main thread. Only a return of 0 moves on;
                        // other values dismiss the dialog and stay, so the user can try again.
                        int ret = capi.getisfmioff(deviceinfo.getideviceuuid());
                        if(ret == 0){
                            progressDialog.dismiss();
                            Intent  intentdone = new Intent(offfmiActivity.this, TransferingActivity.class);
                            startActivity(intentdone);
                            finish();
                        }else{
                            progressDialog.dismiss();
                        }
                    }
                }
            }
        });
        // Opens MineActivity on top of this screen, which stays in the back stack.
        rl_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent  intentmine = new Intent(offfmiActivity.this, MineActivity.class);
                startActivity(intentmine);
            }
        });

    }

}
