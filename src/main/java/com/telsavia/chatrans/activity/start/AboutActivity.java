package com.telsavia.chatrans.activity.start;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsavia.chatrans.R;
import com.telsavia.chatrans.base.BaseActivity;

/**
 * About screen: the app's logo, name and version from its package info, and the privacy policy
 * link, the only way to PolicyActivity.
 */
public class AboutActivity extends BaseActivity {
    private RelativeLayout rl_root;

    @Override
    public void initView() {
        rl_root = findViewById(R.id.rl_root);

        TextView tv_tittle = findViewById(R.id.tv_tittle);
        RelativeLayout rl_link = findViewById(R.id.rl_link);
        tv_tittle.getPaint().setFakeBoldText(true);
        tv_tittle.setText("About");
        ImageView left_arr = findViewById(R.id.left_arr);
        left_arr.setImageResource(R.drawable.left_arr);
        left_arr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutActivity.this.finish();
            }
        });
        rl_link.setVisibility(View.GONE);

        PackageManager packageManager = getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            ImageView aboutlogo = findViewById(R.id.aboutlogo);
            aboutlogo.setImageDrawable(packageInfo.applicationInfo.loadIcon(packageManager));
            // tv_name is a row container, so the name goes in as a text of its own.
            TextView name = new TextView(this);
            name.setTextColor(getResources().getColor(R.color.black));
            name.setText(packageInfo.applicationInfo.loadLabel(packageManager));
            ((LinearLayout) findViewById(R.id.tv_name)).addView(name);
            ((TextView) findViewById(R.id.tv_tip)).setText("Version " + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        findViewById(R.id.policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AboutActivity.this, PolicyActivity.class));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }
}
