/*
 * An alert dialog that shows hint text with one confirm button and dismisses itself when any
 * Report holding "close" arrives over EventBus. Its own button posts that event. Registration
 * happens in onStart and ends in onDetachedFromWindow. resist picks a fixed label, and 11 also
 * makes the button open the app's details page in system settings. The constructors with hint text
 * and theme, and the one that adds resist, also add a second copy of layout_permiss_dialog through
 * initView.
 */
package com.telsavia.chatrans.function.treeview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.telsavia.chatrans.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomHintDialog extends AlertDialog {
    private TextView tvHintWords;
    private TextView tvHint;
    private TextView tv_type;
    private Button btConfirm;
    /**
     * Stays empty when the one-argument constructor is used.
     */
    private String hintwords = "";
    /**
     * Only 1 and 11 change the label or button; other values keep the layout's text.
     */
    private int resist = 0;
    /**
     * Set only by the constructors that take hint text; needed by initView and
     * getAppDetailSettingIntent.
     */
    private Context context;

    public CustomHintDialog(Context context) {
        super(context);
    }

    public CustomHintDialog(Context context, int theme, String hintwords) {
        super(context, theme);
        this.hintwords = hintwords;
        this.context = context;
    }

    public CustomHintDialog(Context context, String hintwords, int theme) {
        super(context, theme);
        this.context = context;
        this.hintwords = hintwords;
        // initView runs before onCreate; onCreate then rebinds tvHintWords and btConfirm to the
        // views it sets as content.
        initView();
    }

    public CustomHintDialog(Context context, String hintwords, int theme, int resist) {
        super(context, theme);
        this.context = context;
        this.hintwords = hintwords;
        this.resist = resist;
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout that initView inflates, so the fields end up on this instance of
        // it.
        setContentView(R.layout.layout_permiss_dialog);
        tvHintWords = findViewById(R.id.tv_hintwords);
        tv_type = findViewById(R.id.tv_type);
        btConfirm = findViewById(R.id.btn_confirm);
        // tv_type must exist in the layout whenever resist is 1 or 11.
        if (resist == 1) {
            tv_type.setText("授权作业门");
        } else if (resist == 11) {
            tv_type.setText("权限错误");
            btConfirm.setText("去设置");
        }
        tvHintWords.setText(hintwords);
        // Lets long hint text scroll inside the TextView.
        tvHintWords.setMovementMethod(ScrollingMovementMethod.getInstance());
        setCanceledOnTouchOutside(true);
        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For 11, the settings screen starts before the close event is posted, so the
                // dialog dismisses as settings opens.
                if (resist == 11) {
                    getAppDetailSettingIntent();
                }
                Report report = new Report();
                report.setIfreport("close");
                // Every registered Report subscriber receives this, so other shown dialogs of
                // these classes close as well.
                EventBus.getDefault().post(report);
            }
        });
    }

    private void getAppDetailSettingIntent() {
        Intent intent = new Intent();
        // NEW_TASK allows startActivity from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // API 9 and above use the standard details action with a package: URI; API 8 and below
        // name the settings app's InstalledAppDetails and pass the package as an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(intent);
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent and added through addContentView at 100×100 pixels.
        View view = inflater.inflate(R.layout.layout_permiss_dialog, null);
        tvHintWords = view.findViewById(R.id.tv_hintwords);
        btConfirm = view.findViewById(R.id.btn_confirm);
        tvHintWords.setText(hintwords);
        setCanceledOnTouchOutside(true);
        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Report report = new Report();
                report.setIfreport("close");
                EventBus.getDefault().post(report);
            }
        });
        this.addContentView(view, new ViewGroup.LayoutParams(100, 100));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageRefreshEvent(Report report) {
        // The constant goes first, so a Report holding null is ignored.
        if ("close".equals(report.getIfreport())) {
            this.dismiss();
        }
    }

    /**
     * Registered on each show, as onCreate runs only once, and unregistered in
     * onDetachedFromWindow, so a dialog shown again closes again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // The check avoids the exception EventBus throws when a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }
}
