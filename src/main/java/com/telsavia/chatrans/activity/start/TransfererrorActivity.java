/*
 * Runs the transfer screen: onCreate sets up the views, copies four bundled asset files into the
 * working config directory unless the "copystatus" preference is "1", then starts the transfer
 * task. The task's onPreExecute starts a Timer that reads the percentage from globalinfo each
 * second and shows it in the text and the circular view. doInBackground calls the native transfer
 * with the device UUID, the WhatsApp account without dots and a flag based on the Android version,
 * then reports the outcome through dtaskoverCallBack. The copy runs on the UI thread before the
 * task starts.
 */
package com.telsavia.chatrans.activity.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsavia.chatrans.R;
import com.telsavia.chatrans.idevice.deviceinfo;
import com.telsavia.chatrans.idevice.globalinfo;
import com.telsavia.chatrans.ndkapi.capi;
import com.dorrofen.simr.db.BaseDb;
import com.telsavia.chatrans.widgte.CircularProgressView;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Timer;
import java.util.TimerTask;


/**
 * Runs the Android-to-iPhone transfer in an AsyncTask and shows progress polled from globalinfo.
 * When the transfer succeeds, it opens TransferResultActivity; a failure leaves this screen showing.
 */
public class TransfererrorActivity extends Activity {

    private Button btn_login;
    private loadtransferAsyncTask mloadtransferAsyncTask;
    private BaseDb db = new BaseDb(TransfererrorActivity.this);

    /**
     * Last polled percentage, written on the Timer thread and read by the UI runnable it posts.
     */
    private int mprocess = 0;
    private CircularProgressView progress_circular;
    private TextView progress_txt;
    /**
     * A cancelled Timer cannot be scheduled again, so polling can be started only once per
     * activity instance.
     */
    private Timer timer = new Timer();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_transfererror);
        // Must be set before copytraningfile, since copyFile reads assets through it.
        mContext = getApplicationContext();
        initRes();
        copytraningfile();
        startAsyncTask();
    }

    private void initRes() {
        btn_login = findViewById(R.id.btn_login);
        progress_circular = findViewById(R.id.progress_circular);
        progress_txt = findViewById(R.id.progress_txt);
        TextView tv_tittle = findViewById(R.id.tv_tittle);
        RelativeLayout rl_link = findViewById(R.id.rl_link);
        tv_tittle.getPaint().setFakeBoldText(true);
        tv_tittle.setText("Error");
        SharedPreferences preferences = getSharedPreferences("info", Context.MODE_PRIVATE);
        String type = preferences.getString("type", null);
        // The same preference check as the result screen; a null type also shows the istatus2
        // image.
        if (!"android".equals(type)) {
            ImageView iv_setup = findViewById(R.id.iv_setup);
            iv_setup.setImageResource(R.drawable.istatus2);
        }
        ImageView left_arr=findViewById(R.id.left_arr);
        left_arr.setImageResource(R.drawable.left_arr);
        left_arr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rl_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TransfererrorActivity.this, MineActivity.class);
                startActivity(intent);
            }
        });

    }

    private Context mContext;

    private void copytraningfile() {
        // Any value but "1", including none, copies all four files again, overwriting the ones
        // already there.
        if (!"1".equals(getSharedPreferences("info", Context.MODE_PRIVATE).getString("copystatus", null))) {
            copyFile("ChatStorage_bu.sqlite");
            copyFile("ChatStorage_eg.sqlite");
            copyFile("Manifest_eg.db");
            copyFile("Manifest_eg.plist");
        }
    }

    // Copies a bundled asset into the "watrans/config" working directory.
    private void copyFile(String filename) {
        AssetManager am = mContext.getAssets();
        try {
            // The config directory must already exist; otherwise FileOutputStream throws and the
            // catch below only logs it.
            String destPath = globalinfo.getG_dirfile() + "/watrans/config/" + filename;
            Log.e("here", destPath);
            // Both streams are closed however the copy ends.
            try (InputStream is = am.open(filename); OutputStream os = new FileOutputStream(destPath)) {
                // Copies in 1 KB chunks until read returns -1 at end of stream.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = is.read(buffer);
                    if (read != -1) {
                        os.write(buffer, 0, read);
                    } else {
                        break;
                    }
                }
                os.flush();
            }
        } catch (Exception e) {
            // A failed file is only logged, and copytraningfile goes on to the next file.
            Log.e("copyFile", e.getMessage());
        }
    }

    private void startAsyncTask() {
        // Cancels a task still running before starting a new one, so only the latest task
        // proceeds.
        if (mloadtransferAsyncTask != null && !mloadtransferAsyncTask.isCancelled()) {
            mloadtransferAsyncTask.cancel(true);
        }
        mloadtransferAsyncTask = new loadtransferAsyncTask();
        mloadtransferAsyncTask.execute();
    }

    public void startProgressrun() {
        // The field's Timer polls every second after a 1 s delay and stops when progress is
        // exactly 100 or at onDestroy. Views change on the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mprocess = globalinfo.getMa2ipress();
                runOnUiThread(() -> {
                    progress_txt.setText(mprocess + "%");
                    progress_circular.setProgress(mprocess);
                });
                // Polling stops only at exactly 100; if the value never reaches it, the timer runs
                // until onDestroy.
                if (mprocess == 100) {
                    timer.cancel();
                }
            }
        }, 1000, 1000);
    }

    public class loadtransferAsyncTask extends AsyncTask<String, Integer, byte[]> {

        public loadtransferAsyncTask() {

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the UI thread before doInBackground, so polling starts before
            // the native call begins.
            startProgressrun();
        }

        @Override
        protected byte[] doInBackground(String... params) {
            byte[] buffResponse = null;
            String account;
            try {
                account = capi.getwaaccount();
                // Removes every dot, so "a.b.c" becomes "abc".
                account = account.replace(".", "");
                int pflag = 0;
                // pflag is 1 on API level 30 and newer, 0 below.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    pflag = 1;
                } else {
                    pflag = 0;
                }

                // Only a return of 0 counts as success; any other value falls through to
                // dtaskoverCallBack(0).
                int ret = capi.trnsferandroidtoiphone(deviceinfo.getideviceuuid(), account, 0, pflag);
                if (ret == 0) {
                    // Runs on the worker thread. Cancelling the task from here means AsyncTask
                    // calls onCancelled, and through it dismissTask, instead of onPostExecute once
                    // doInBackground returns.
                    dtaskoverCallBack(1);
                    return buffResponse;
                }
            } catch (Exception ex) {
                capi.tologwork("loadtransferAsyncTask catch error:" + ex.toString());
                capi.tologwork("loadtransferAsyncTask catch error:" + ex.getMessage());
                ex.printStackTrace();
            }
            // Reached after a failure or an exception, which leave this error screen showing.
            dtaskoverCallBack(0);
            return buffResponse;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            dismissTask();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            setLoadProgress(values[0]);
        }

        @Override
        protected void onPostExecute(byte[] result) {
            super.onPostExecute(result);

        }
    }


    public void setLoadProgress(int value) {

    }

    public void dtaskoverCallBack(int type) {
        // Type 0 does nothing, so a failed transfer leaves this screen and its last progress value
        // in place.
        if (type == 1) {
            startActivity(new Intent(this, TransferResultActivity.class));
            if (mloadtransferAsyncTask != null && !mloadtransferAsyncTask.isCancelled()) {
                mloadtransferAsyncTask.cancel(true);
            }
            finish();
        }
    }

    public void dismissTask() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the polling so no updates are posted to this activity's views after it is
        // destroyed.
        timer.cancel();
    }

}
