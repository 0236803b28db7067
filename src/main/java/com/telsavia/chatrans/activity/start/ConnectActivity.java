package com.telsavia.chatrans.activity.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsavia.chatrans.R;
import com.telsavia.chatrans.idevice.deviceinfo;
import com.telsavia.chatrans.widgte.MyViewPager;

/**
 * Connect guide: the pager turns through the steps with a dot per step, and once a device is
 * attached (deviceinfo, filled from the native callback) it moves on to ConnectOkActivity.
 */
public class ConnectActivity extends Activity {
    private static final String[] guides = {
            "<b><font color='#27D376'>Step 1: </font></b>Connect the iPhone to this phone with its USB cable (an OTG adapter may be needed)",
            "<b><font color='#27D376'>Step 2: </font></b>Unlock the iPhone",
            "<b><font color='#27D376'>Step 3: </font></b>Tap “Trust” on the iPhone and enter its passcode"};
    private MyViewPager looper_pager;
    private LinearLayout point_container;
    private Handler mhandler = new Handler(Looper.getMainLooper());
    private int mtick = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_connect);
        initRes();
        mhandler.post(mcheck);
    }

    private void initRes() {
        TextView tv_tittle = findViewById(R.id.tv_tittle);
        RelativeLayout rl_link = findViewById(R.id.rl_link);
        tv_tittle.getPaint().setFakeBoldText(true);
        tv_tittle.setText("Connect Device");
        if (!"android".equals(getSharedPreferences("info", MODE_PRIVATE).getString("type", null))) {
            ImageView iv_setup = findViewById(R.id.iv_setup);
            iv_setup.setImageResource(R.drawable.istatus1);
        }
        ((TextView) findViewById(R.id.iv_t)).setText("Connect the iPhone to this phone");

        looper_pager = findViewById(R.id.looper_pager);
        point_container = findViewById(R.id.point_container);
        looper_pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return guides.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(ConnectActivity.this);
                page.setGravity(Gravity.CENTER);
                page.setPadding(40, 0, 40, 0);
                page.setTextSize(18);
                page.setTextColor(Color.BLACK);
                page.setText(Html.fromHtml(guides[position]));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < guides.length; i++) {
            View point = new View(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size, size, size, size);
            point_container.addView(point, lp);
        }
        showPoint(0);
        looper_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPoint(position);
            }
        });

        ImageView img_back = findViewById(R.id.left_arr);
        img_back.setImageResource(R.drawable.left_arr);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(ConnectActivity.this, MineActivity.class);
                startActivity(it);
            }
        });
    }

    private void showPoint(int position) {
        for (int i = 0; i < point_container.getChildCount(); i++) {
            point_container.getChildAt(i).setBackgroundColor(i == position
                    ? getResources().getColor(R.color.colorPrimary) : Color.LTGRAY);
        }
    }

    /**
     * Checks once a second for an attached device; every third second the guide turns a page,
     * from the last back to the first.
     */
    private final Runnable mcheck = new Runnable() {
        @Override
        public void run() {
            if (deviceinfo.ishadidevice()) {
                Intent it = new Intent(ConnectActivity.this, ConnectOkActivity.class);
                startActivity(it);
                finish();
                return;
            }
            mtick++;
            if (mtick % 3 == 0) {
                looper_pager.setCurrentItem((looper_pager.getCurrentItem() + 1) % guides.length);
            }
            mhandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mhandler.removeCallbacks(mcheck);
    }
}
