/*
 * Shows a user-center screen with a title, the device name from globalinfo, the premium status and
 * a list of help entries. initView sets up the fixed views and their click handlers. onResume
 * rebuilds the list from string resources each time it runs, and it marks the user as premium when
 * globalinfo reports registration 1. The buy area opens SubscriptionActivity for a result, and
 * onActivityResult switches to the premium state when that screen returns result code 0x12 with a
 * "regcode" extra of "0". list_view is not looked up here; MineActivity_ViewBinding assigns it.
 */
package com.telsavia.chatrans.activity.start;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsavia.chatrans.R;
import com.telsavia.chatrans.base.BaseActivity;
import com.telsavia.chatrans.function.ble.keytree.TreeNodeKey;
import com.telsavia.chatrans.function.ble.keytree.TreeViewKeyAdapter;
import com.telsavia.chatrans.idevice.globalinfo;

import java.util.ArrayList;

public class MineActivity extends BaseActivity {

    public final int REQUEST_CODE_REG = 0x01;
    public final int REQUEST_CODE_C = 0x02;

    /**
     * Package-private so that MineActivity_ViewBinding can assign it; it stays null until that
     * binding runs.
     */
    ListView list_view;
    private RelativeLayout rl_root;
    TextView mpremium;
    /**
     * Rebuilt in every onResume; the item click listener reads names from it by position, so it
     * must hold the same order as the adapter's list.
     */
    private ArrayList<TreeNodeKey> root_elements;


    TextView manname, mtobuy;
    RelativeLayout mbuy;

    @Override
    public void initView() {
        rl_root = findViewById(R.id.rl_root);
        TextView tv_tittle = findViewById(R.id.tv_tittle);
        mpremium = findViewById(R.id.pre);
        mtobuy = findViewById(R.id.buynoow);
        manname = findViewById(R.id.anname);
        mbuy=findViewById(R.id.adv);
        RelativeLayout rl_link=findViewById(R.id.rl_link);
        tv_tittle.getPaint().setFakeBoldText(true);
        tv_tittle.setText("User Center");

        // The device name is read once here, so a change in globalinfo shows only after the
        // activity is created again.
        manname.setText(globalinfo.getGdevicename());

        ImageView img_left = findViewById(R.id.left_arr);
        img_left.setImageResource(R.drawable.left_arr);
        img_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mbuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MineActivity.this, SubscriptionActivity.class);
                // The result returns through onActivityResult, which checks only the result code
                // and ignores this request code.
                startActivityForResult(intent, REQUEST_CODE_REG);
            }
        });
        rl_link.setVisibility(View.GONE);//用户中心，link或其他硬件的选项直接去除
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the result code and a "regcode" extra of "0" are needed; any other result, such as
        // the back button, leaves the labels unchanged.
        if(resultCode==0x12) {
            String intent_regcode=data.getStringExtra("regcode");
            if ("0".equals(intent_regcode)) {
                mpremium.setText(R.string.Premium);
                mtobuy.setVisibility(View.GONE);
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        final String strregister = getString(R.string.Register);
        final String strvideo = getString(R.string.VideoTutorial);
        final String strfaq = getString(R.string.FAQ);
        final String strfeedback = getString(R.string.FeedBack);
        final String strabout = getString(R.string.About);

        // A fresh list on each resume keeps entries from piling up when the user returns from a
        // child screen.
        root_elements = new ArrayList<TreeNodeKey>();

        // This check repeats the premium update from onActivityResult, so the state also holds
        // when the screen is reopened.
        if(globalinfo.getSireg()==1){
            mpremium.setText(R.string.Premium);
            mtobuy.setVisibility(View.GONE);
        }

        TreeNodeKey videoNode = new TreeNodeKey();
        videoNode.setRes(R.drawable.videot);
        videoNode.setName(strvideo);
        root_elements.add(videoNode);

        TreeNodeKey faqNode = new TreeNodeKey();
        faqNode.setRes(R.drawable.faq);
        faqNode.setName(strfaq);
        root_elements.add(faqNode);

        TreeNodeKey feedbackNode = new TreeNodeKey();
        feedbackNode.setRes(R.drawable.feedback);
        feedbackNode.setName(strfeedback);
        root_elements.add(feedbackNode);

        TreeNodeKey aboutNode = new TreeNodeKey();
        aboutNode.setRes(R.drawable.about);
        aboutNode.setName(strabout);
        root_elements.add(aboutNode);


        // The adapter receives the same list instance that the click listener indexes into, so
        // positions match one to one.
        TreeViewKeyAdapter keyAdapter = new TreeViewKeyAdapter(MineActivity.this,root_elements);

        list_view.setAdapter(keyAdapter);

        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
                // Entries are matched by their localized display name, which works because each
                // node's name comes from the same string resource. For example, position 1 is the
                // FAQ node, so its name equals strfaq and FaqActivity opens.
                String strname = root_elements.get(position).getName();

                if (strabout.equals(strname)) {
                    Intent intent = new Intent(MineActivity.this, AboutActivity.class);
                    startActivity(intent);
                } else if (strvideo.equals(strname)) {
                    Intent intent = new Intent(MineActivity.this, VideoActivity.class);
                    startActivity(intent);
                } else if (strfaq.equals(strname)) {
                    Intent intent = new Intent(MineActivity.this, FaqActivity.class);
                    startActivity(intent);
                } else if (strfeedback.equals(strname)) {
                    Intent intent = new Intent(MineActivity.this, FeedBackActivity.class);
                    startActivity(intent);
                } else if (strregister.equals(strname)) {
                    Intent intent = new Intent(MineActivity.this, SubscriptionActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_REG);
                }


            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine;
    }
}
