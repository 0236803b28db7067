/*
 * Shows the screen for a completed transfer, with no title bar. It bolds and sets the title, swaps
 * the step image unless the stored "type" preference is "android", and wires the navigation: the
 * back arrow finishes, rl_link opens MineActivity over this screen, the quit button opens
 * restoreguidActivity and the underlined transfer_result text opens FeedBackActivity, both
 * finishing this screen.
 */
package com.telsavia.chatrans.activity.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsavia.chatrans.R;


public class TransferResultActivity extends Activity {

    private Button btn_quit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_transferesult);
        initRes();

    }

    private void initRes() {
        btn_quit = findViewById(R.id.btn_quit);
        TextView tv_tittle = findViewById(R.id.tv_tittle);
        RelativeLayout rl_link = findViewById(R.id.rl_link);
        tv_tittle.getPaint().setFakeBoldText(true);
        tv_tittle.setText("Transfer Completed");
        SharedPreferences preferences = getSharedPreferences("info", Context.MODE_PRIVATE);
        // TransferSelectFragment writes "ios" or "android" here; a missing value is null and takes
        // the same branch as "ios".
        String type = preferences.getString("type", null);
        if (!"android".equals(type)) {
            ImageView iv_setup = findViewById(R.id.iv_setup);
            iv_setup.setImageResource(R.drawable.istatus4);
        }
        ImageView left_arr=findViewById(R.id.left_arr);
        left_arr.setImageResource(R.drawable.left_arr);
        left_arr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Unlike the quit and feedback handlers, this one does not finish, so pressing back in
        // MineActivity returns to this screen.
        rl_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TransferResultActivity.this, MineActivity.class);
                startActivity(intent);
            }
        });
        btn_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TransferResultActivity.this, restoreguidActivity.class);
                startActivity(intent);
                finish();
            }
        });
        TextView transfer_result=findViewById(R.id.transfer_result);
        // Underlines the text so it reads as a link to the feedback screen.
        transfer_result.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        transfer_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(TransferResultActivity.this,FeedBackActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
