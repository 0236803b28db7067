package com.telsavia.chatrans.activity.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsavia.chatrans.R;
import com.telsavia.chatrans.function.treeview.CustomDialog;
import com.telsavia.chatrans.idevice.deviceinfo;
import com.telsavia.chatrans.idevice.globalinfo;
import com.telsavia.chatrans.ndkapi.capi;
import com.telsavia.chatrans.widgte.CircularProgressView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Makes the backup the transfer reads: type "ios" backs up the attached iPhone, type "android"
 * decrypts the local backup found by TransferSelectFragment. Progress is polled from globalinfo
 * once a second; success opens BackUpDetailActivity, failure shows a dialog.
 */
public class BackUpActivity extends Activity {
    private CircularProgressView progress_circular;
    private TextView progress_txt;
    private CustomDialog customDialog;
    private String mtype;
    private Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_backup);
        initRes();
        new backupAsyncTask().execute();
    }

    private void initRes() {
        progress_circular = findViewById(R.id.progress_circular);
        progress_txt = findViewById(R.id.progress_txt);
        TextView tv_tittle = findViewById(R.id.tv_tittle);
        RelativeLayout rl_link = findViewById(R.id.rl_link);
        tv_tittle.getPaint().setFakeBoldText(true);
        tv_tittle.setText("Backing up");
        mtype = getSharedPreferences("info", Context.MODE_PRIVATE).getString("type", null);
        if (!"android".equals(mtype)) {
            ImageView iv_setup = findViewById(R.id.iv_setup);
            iv_setup.setImageResource(R.drawable.istatus2);
        }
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
                Intent intentmine = new Intent(BackUpActivity.this, MineActivity.class);
                startActivity(intentmine);
            }
        });
    }

    private void showProgress() {
        int progress = globalinfo.getMipbackpress();
        progress_txt.setText(progress + "%");
        progress_circular.setProgress(progress);
    }

    public class backupAsyncTask extends AsyncTask<String, Integer, Integer> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            globalinfo.setMipbackpress(0);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showProgress();
                        }
                    });
                }
            }, 1000, 1000);
        }

        /**
         * Returns 0 on success. The iPhone backup reports its progress through the native
         * callback; the decryption has none, so it sets 100 when done.
         */
        @Override
        protected Integer doInBackground(String... params) {
            if ("android".equals(mtype)) {
                // A backup found through the storage grant is kept as folder and name below
                // Android/media, one found on the local path as a full file path.
                String dbpath = globalinfo.getMgetdbstatus() == 1
                        ? getSharedPreferences("info", Context.MODE_PRIVATE).getString("rootPath", "")
                        + globalinfo.getUridbdir() + globalinfo.getUridbname()
                        : globalinfo.getM_dbfile();
                capi.tologwork("decrypt backup:" + dbpath);
                byte[] key = capi.getencryptkey();
                int ret = capi.decryptdb(dbpath, key, key.length);
                if (ret == 0) {
                    globalinfo.setMipbackpress(100);
                }
                return ret;
            }
            String path = capi.run_ibackup_work(deviceinfo.getideviceuuid());
            capi.tologwork("iphone backup Path:" + path);
            if (path == null || path.length() == 0) {
                return -1;
            }
            globalinfo.setMiphonepath(path);
            return 0;
        }

        @Override
        protected void onPostExecute(Integer ret) {
            super.onPostExecute(ret);
            timer.cancel();
            showProgress();
            if (ret == 0) {
                Intent intent = new Intent(BackUpActivity.this, BackUpDetailActivity.class);
                startActivity(intent);
                finish();
            } else {
                customDialog = new CustomDialog(BackUpActivity.this,
                        "Backup failed, please check the device and try again", R.style.AlertDialogCustom);
                customDialog.show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}
