package com.telsavia.chatrans.activity.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsavia.chatrans.R;
import com.telsavia.chatrans.idevice.globalinfo;
import com.telsavia.chatrans.utils.Utils;

/**
 * Shown when no local backup was found: the steps to make one, and a button that opens the app
 * chosen in TransferSelectFragment (mwtype 1 is the business app).
 */
public class FollowActivity extends Activity {
    private Button btn_start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_follow);
        btn_start = findViewById(R.id.btn_start);
        TextView tv_tittle = this.findViewById(R.id.tv_tittle);
        RelativeLayout rl_link = this.findViewById(R.id.rl_link);
        tv_tittle.getPaint().setFakeBoldText(true);
        tv_tittle.setText("Back up chats");
        String app = globalinfo.getMwtype() == 1 ? "WhatsApp Business" : "WhatsApp";
        TextView mstext1 = this.findViewById(R.id.text1);
        TextView mstext2 = this.findViewById(R.id.text2);
        TextView mstext3 = this.findViewById(R.id.text3);
        TextView mstext4 = this.findViewById(R.id.text4);
        TextView mstext5 = this.findViewById(R.id.text5);
        mstext1.setText(Html.fromHtml("<b><font color='#27D376'>Step 1: </font></b>Open “" + app + "” on this phone"));
        mstext2.setText(Html.fromHtml("<b><font color='#27D376'>Step 2: </font></b>Tap “Menu”, then “Settings”"));
        mstext3.setText(Html.fromHtml("<b><font color='#27D376'>Step 3: </font></b>Tap “Chats”, then “Chat backup”"));
        mstext4.setText(Html.fromHtml("<b><font color='#27D376'>Step 4: </font></b>Tap “BACK UP” and wait it to complete"));
        mstext5.setText(Html.fromHtml("<b><font color='#27D376'>Step 5: </font></b>Come back and start the transfer again"));
        btn_start.setText("Open " + app);
        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (globalinfo.getMwtype() == 1) {
                    Utils.launchBusinessWhatsApp(FollowActivity.this);
                } else {
                    Utils.launchWhatsApp(FollowActivity.this);
                }
            }
        });
        ImageView left_arr = findViewById(R.id.left_arr);
        left_arr.setImageResource(R.drawable.left_arr);
        left_arr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentmine = new Intent(FollowActivity.this, MineActivity.class);
                startActivity(intentmine);
            }
        });
    }
}
