/*
 * Confirmation screen shown once a transfer is completed. It builds an explanatory text with a
 * clickable middle part that opens the restore guide. When the stored "type" preference is not
 * "android" it shows a different status image. The back arrow only finishes this screen; the link
 * area opens MineActivity, and the quit button opens the restore guide and then finishes this
 * screen.
 */
package com.telsavia.chatrans.activity.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsavia.chatrans.R;

public class TranandroidresActivity extends Activity {

    private Button btn_quit;
    TextView mtxt;

    /**
     * 程序入口
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(       Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_tranrestoandroid);
        initRes();//初始化资源

    }
    /**
     * @title initRes
     * @description 该版本初始化资源,获取控件id并设置监听
     */

    private void initRes() {
        btn_quit=findViewById(R.id.btn_quit);
        mtxt = findViewById(R.id.detaiinfo);

        TextView tv_tittle=findViewById(R.id.tv_tittle);

        RelativeLayout rl_link= findViewById(R.id.rl_link);
        tv_tittle.getPaint().setFakeBoldText(true);  //将TextView中间字加粗
        tv_tittle.setText("Transfer Completed");

        setGuideLinkText();
        String type= getSharedPreferences("info", MODE_PRIVATE).getString("type",null);
        // A missing preference also takes this branch, because the null value is never equal to
        // "android".
        if (!"android".equals(type)) {

            ImageView iv_setup = findViewById(R.id.iv_setup);
            iv_setup.setImageResource(R.drawable.istatus4);

        }


        ImageView iv_back=findViewById(R.id.left_arr);
        iv_back.setImageResource(R.drawable.left_arr);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();


            }
        });
        rl_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // This screen is not finished here, so back from MineActivity returns to it.
                Intent intent=new Intent(TranandroidresActivity.this, MineActivity.class);
                startActivity(intent);
            }
        });
        btn_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent=new Intent(TranandroidresActivity.this, com.telsavia.chatrans.activity.start.restoreguidActivity.class);
                startActivity(intent);
                finish();

            }
        });
    }
    /**
     * @description   资源销毁
     */

    @Override
    protected void onDestroy() {

        super.onDestroy();

    }

    /**
     * Assembles the text as firsttxt, a space, the clickable seguid text, a space, then endtxt.
     * The span covers only the seguid characters, so the spaces and endtxt stay plain text.
     */
    private void setGuideLinkText() {


        mtxt.setText(R.string.firsttxt);
        String text = getString(R.string.seguid);

        SpannableString sp = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                // Opens the same guide as the quit button and finishes this screen, so back does
                // not return here.
                Intent intent = new Intent(TranandroidresActivity.this, restoreguidActivity.class);
                startActivity(intent);
                finish();

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Only the colour is changed; the default underline from the parent class is kept.
                ds.setColor(getResources().getColor(R.color.clickText));
            }
        };

        //把sp这个字符串的从0到sp的长度都设置为clickableSpan的属性
        sp.setSpan(clickableSpan, 0, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //把提示文字拼接起来
        mtxt.append(new SpannableString(" "));
        mtxt.append(sp);
        mtxt.append(new SpannableString(" "));
        mtxt.append(new SpannableString(getString(R.string.endtxt)));
        // Without a LinkMovementMethod, taps on the ClickableSpan would not reach its onClick.
        mtxt.setMovementMethod(LinkMovementMethod.getInstance());


    }
}
