package com.telsavia.chatrans.activity.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsavia.chatrans.R;
import com.telsavia.chatrans.idevice.globalinfo;
import com.telsavia.chatrans.ndkapi.chatdetailinfo;

/**
 * Shows what the backup holds. The button goes on only for a registered user (sireg 1);
 * otherwise it opens SubscriptionActivity and goes on when that returns 18 with regcode "0".
 */
public class BackUpDetailActivity extends Activity {
    public final int REQUEST_CODE_REG = 0x01;
    private Button btn_buy;
    private String mtype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_backupdetail);
        initRes();
    }

    private void initRes() {
        btn_buy = findViewById(R.id.btn_buy);
        TextView tv_tittle = findViewById(R.id.tv_tittle);
        RelativeLayout rl_link = findViewById(R.id.rl_link);
        tv_tittle.getPaint().setFakeBoldText(true);
        tv_tittle.setText("Backup Details");
        mtype = getSharedPreferences("info", Context.MODE_PRIVATE).getString("type", null);
        // The native side fills chatdetailinfo's counts from the backup.
        if ("android".equals(mtype)) {
            chatdetailinfo.getlocalwabackupdetail(globalinfo.getMwtype(), globalinfo.getMgetdbstatus());
        } else {
            ImageView iv_setup = findViewById(R.id.iv_setup);
            iv_setup.setImageResource(R.drawable.istatus2);
            chatdetailinfo.getiphonelocalwabackupdetail(globalinfo.getMiphonepath(), globalinfo.getMwtype());
        }
        ((TextView) findViewById(R.id.txtnum)).setText("Messages: " + chatdetailinfo.txtnumber);
        ((TextView) findViewById(R.id.picnum)).setText("Photos: " + chatdetailinfo.photonumber);
        ((TextView) findViewById(R.id.videonum)).setText("Videos: " + chatdetailinfo.videonumber);
        ((TextView) findViewById(R.id.docnum)).setText("Documents: " + chatdetailinfo.filesnumber);
        ((TextView) findViewById(R.id.audnum)).setText("Audio: " + chatdetailinfo.audionumber);
        ((TextView) findViewById(R.id.emojnum)).setText("Stickers: " + chatdetailinfo.emojnumber);
        if (globalinfo.getSireg() == 1) {
            btn_buy.setText(getString(R.string.next));
        }
        btn_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (globalinfo.getSireg() == 1) {
                    gonext();
                } else {
                    Intent intent = new Intent(BackUpDetailActivity.this, SubscriptionActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_REG);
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
                Intent intentmine = new Intent(BackUpDetailActivity.this, MineActivity.class);
                startActivity(intentmine);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SubscriptionActivity answers 18 with regcode "0" only after a purchase or a licence.
        if (resultCode == 18 && data != null && "0".equals(data.getStringExtra("regcode"))) {
            gonext();
        }
    }

    /** "android" goes on to connect the iPhone, "ios" to the phone login. */
    private void gonext() {
        Intent intent;
        if ("android".equals(mtype)) {
            intent = new Intent(BackUpDetailActivity.this, ConnectActivity.class);
        } else {
            intent = new Intent(BackUpDetailActivity.this, LoginActivity.class);
        }
        startActivity(intent);
        finish();
    }
}
