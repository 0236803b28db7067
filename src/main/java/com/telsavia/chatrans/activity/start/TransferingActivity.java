/*
 * Runs one data transfer between devices and shows its progress. The direction comes from the
 * "type" value in the "info" preferences: "android" selects the Android-to-other path (matoi 0),
 * and anything else, including no value, selects the path toward Android (matoi 1). onCreate sets
 * up the views, copies six bundled asset files into the config folder, and starts
 * loadtransferAsyncTask. The task's onPreExecute starts once-per-second polling on the shared
 * Timer, which reads a progress value from globalinfo and paints it. Its doInBackground calls the
 * native capi steps and ends through dtaskoverCallBack, which opens a result or error screen and
 * finishes this activity.
 */
package com.telsavia.chatrans.activity.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Build;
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
import com.telsavia.chatrans.utils.Utils;
import com.dorrofen.simr.db.BaseDb;
import com.telsavia.chatrans.wakey.WaVerification;
import com.telsavia.chatrans.widgte.CircularProgressView;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Timer;
import java.util.TimerTask;

public class TransferingActivity extends Activity {
    private Button btn_login;
    private CircularProgressView progress_circular;
    private TextView progress_txt;
    private BaseDb db = new BaseDb(this);
    private String linkIp;
    private String linkPort;
    private String address = "";
    /**
     * Progress percentage last read or computed by a Timer tick. The posted UI runnable reads the
     * field when it runs, not when it was posted.
     */
    private int mprocess=0;
    private Context mContext;
    private loadtransferAsyncTask mloadtransferAsyncTask;
    /**
     * Transfer direction: 0 when the stored type is "android", otherwise 1. It is set in initRes
     * before the task starts, and read by the polling branch, the background work and the choice
     * of result screen.
     */
    private int matoi=0;
    /**
     * A java.util.Timer cannot be scheduled again after cancel(), so each polling branch is
     * scheduled at most once per activity instance.
     */
    private Timer timer = new Timer();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; the framework throws if content
        // is already set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_transfering);
        mContext = getApplicationContext();
        initRes();
        // The copy runs synchronously on the main thread, so the files are in place before any
        // transfer step runs.
        copytraningfile();
        startAsyncTask();
    }

    private void initRes() {
        btn_login = findViewById(R.id.btn_login);
        progress_circular = findViewById(R.id.progress_circular);
        progress_txt = findViewById(R.id.progress_txt);

        TextView tv_tittle = this.findViewById(R.id.tv_tittle);
        RelativeLayout rl_link = this.findViewById(R.id.rl_link);
        tv_tittle.getPaint().setFakeBoldText(true);
        tv_tittle.setText("Copying data");
        // A missing "type" gives null, which takes the else branch the same way as any value other
        // than "android".
        SharedPreferences preferences = getSharedPreferences("info",Context.MODE_PRIVATE);
        String mtype = preferences.getString("type", null);
        if("android".equals(mtype)){
            matoi=0;
        }else{
            matoi=1;
            ImageView iv_setup = this.findViewById(R.id.iv_setup);
            iv_setup.setImageResource(R.drawable.istatus4);
        }

        ImageView left_arr = this.findViewById(R.id.left_arr);
        left_arr.setImageResource(R.drawable.left_arr);
        left_arr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens MineActivity on top without finishing this screen, so the transfer keeps running
        // behind it.
        rl_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent  intentmine = new Intent(TransferingActivity.this, MineActivity.class);
                startActivity(intentmine);
            }
        });
    }

    /**
     * Any "copystatus" other than the string "1", including none, copies all six files again over
     * earlier copies.
     */
    private void copytraningfile(){
        SharedPreferences preferences = getSharedPreferences("info",Context.MODE_PRIVATE);
        String mfcopy = preferences.getString("copystatus", null);
        if(!"1".equals(mfcopy)){
            copyFile("ChatStorage_bu.sqlite");
            copyFile("ChatStorage_eg.sqlite");
            copyFile("Manifest_eg.db");
            copyFile("Manifest_eg.plist");
            copyFile("msgstore.db");
            copyFile("msgstore_bu.db");
        }
    }
    /**
     * Streams one asset with the given name into watrans/config under the global data directory,
     * replacing any file already there. Errors are logged and swallowed, so a missing asset or
     * folder leaves only that file absent and the next copy still runs.
     */
    private void copyFile(String name){
        AssetManager am = mContext.getAssets();
        try{
            String destPath = globalinfo.getG_dirfile()+"/watrans/config/"+name;
            Log.e("here",destPath);
            // Both streams are closed however the copy ends.
            try (InputStream is = am.open(name); OutputStream os = new FileOutputStream(destPath)) {
                byte[] buffer = new byte[1024];
                int count = -1;
                // read returns -1 at end of stream, and only count bytes are written each pass. A
                // 2500-byte asset, for example, is written as 1024, 1024 and 452 bytes.
                while((count= is.read(buffer))!=-1) {
                    os.write(buffer, 0, count);
                }
                os.flush();
            }
        }catch(Exception e){
            Log.e("copyFile",e.getMessage());
        }
    }

    /**
     * Cancels a previous task that is not already cancelled, then starts a fresh one with
     * execute().
     */
    private void startAsyncTask(){
        if(mloadtransferAsyncTask!=null)
        {
            if(!mloadtransferAsyncTask.isCancelled()){
                mloadtransferAsyncTask.cancel(true);
            }
        }
        mloadtransferAsyncTask = new loadtransferAsyncTask();
        mloadtransferAsyncTask.execute();
    }
    /**
     * Target of onProgressUpdate. The body is empty, so published values change nothing on screen.
     */
    public void setLoadProgress(int value) {
    }

    /**
     * Called from onPreExecute on the UI thread, so polling starts before doInBackground begins.
     * In test mode the progress is simulated; otherwise each tick copies the globalinfo value for
     * the current direction.
     */
    public void startProgressrun() {
        if(globalinfo.getIstest()==1){
            mprocess=0;
            // Every branch polls on the field's Timer, which onDestroy cancels. Views change on
            // the UI thread.
            // First tick comes after 1000 ms, then one every 1000 ms, on the Timer's own thread.
            timer.schedule(new TimerTask() {
                public void run() {
                    // Adds 6 per tick: 6, 12 … 96, then 102 is clamped to 100 on the 17th tick.
                    // That is about 17 seconds, close to the 18-second sleep in the test path of
                    // doInBackground.
                    mprocess=  mprocess+6;
                    if(mprocess>100){
                        mprocess=100;
                    }
                    runOnUiThread(() -> {
                        progress_txt.setText(String.valueOf(mprocess)+"%");
                        progress_circular.setProgress(mprocess);
                    });
                    // Polling stops when the value equals exactly 100. Any other final value keeps
                    // the timer running until onDestroy.
                    if(mprocess ==100){
                        timer.cancel();
                    }
                }
            }, 1000, 1000);
        }else{
            if(matoi==0){//android to other
                timer.schedule(new TimerTask() {
                    public void run() {
                        mprocess=  globalinfo.getMa2ipress();
                        runOnUiThread(() -> {
                            progress_txt.setText(String.valueOf(mprocess)+"%");
                            progress_circular.setProgress(mprocess);
                        });
                        if(mprocess ==100){
                            timer.cancel();
                        }
                    }
                }, 1000, 1000);
            }
            else{
                timer.schedule(new TimerTask() {
                    public void run() {
                        // This value is raised to 10, 60 and 70 by doInBackground as the steps
                        // toward Android finish.
                        mprocess=  globalinfo.getTrantoandroidpress();
                        runOnUiThread(() -> {
                            progress_txt.setText(String.valueOf(mprocess)+"%");
                            progress_circular.setProgress(mprocess);
                        });
                        if(mprocess ==100){
                            timer.cancel();
                        }
                    }
                }, 1000, 1000);
            }
        }
    }
    /**
     * Called from onCancelled; the body is empty.
     */
    public void dismissTask() {
    }
    /**
     * Ends the transfer. A ret of 1 opens the success screen for the current direction, and any
     * other value opens TransfererrorActivity. Both paths then cancel the task and finish this
     * activity. It is called from within doInBackground, so it runs on the task's worker thread.
     */
    public  void dtaskoverCallBack(int ret){

        if(ret==1){
            if(matoi ==0) {
                Intent  intentdone = new Intent(TransferingActivity.this, TransferResultActivity.class);
                startActivity(intentdone);
            }
            else{
                Intent intentan = new Intent(TransferingActivity.this, TranandroidresActivity.class);
                startActivity(intentan);
            }
            // A task cancelled before doInBackground returns gets onCancelled instead of
            // onPostExecute, which routes to dismissTask.
            if(mloadtransferAsyncTask!=null)
            {
                if(!mloadtransferAsyncTask.isCancelled()){
                    mloadtransferAsyncTask.cancel(true);
                }
            }
            TransferingActivity.this.finish();
        }else{
            Intent  intenterror = new Intent(TransferingActivity.this, TransfererrorActivity.class);
            startActivity(intenterror);
            if(mloadtransferAsyncTask!=null)
            {
                if(!mloadtransferAsyncTask.isCancelled()){
                    mloadtransferAsyncTask.cancel(true);
                }
            }
            TransferingActivity.this.finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any pending ticks, so no more progress updates are posted to this screen once it
        // is destroyed.
        timer.cancel();
    }
    /**
     * Takes no parameters and always returns null; the outcome reaches the screen only through
     * dtaskoverCallBack.
     */
    public class loadtransferAsyncTask extends AsyncTask<String, Integer, byte[]> {

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            setLoadProgress(values[0]);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            TransferingActivity.this.dismissTask();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            TransferingActivity.this.startProgressrun();
        }

        @Override
        protected byte[] doInBackground(String... params) {
            try {
                String allphone = "";
               // Test path: calls the native transfer with fixed arguments and ignores its result,
               // waits 18 seconds, then reports success.
               if (globalinfo.getIstest() == 1) {
                   String strname ="1111111111111";
                   int ret = 0;
                   String slrstr = "1188";
                   capi.trnsferandroidtoiphone(strname, slrstr, ret, 0);
                   Thread.sleep(18000);
                   TransferingActivity.this.dtaskoverCallBack(1);
                   return null;
               }
               else
               {
                   if(matoi ==0)//android to iphone
                   {
                       allphone = capi.getwaaccount();
                       // Every '.' is removed from the native account string; "1.234" becomes
                       // "1234".
                       allphone = allphone.replace(".","");
                       String strname =deviceinfo.getideviceuuid();
                       int mwtype =globalinfo.getMwtype();
                       // 1 on API level 30 (R) or later, otherwise 0.
                       int breapi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R?1:0;
                       capi.tologwork("Android:"+ Build.VERSION.SDK_INT);
                       // 0 means success, and any other return reports failure.
                       int tretin =capi.trnsferandroidtoiphone(strname, allphone, mwtype,breapi);
                       if(tretin ==0) {
                           TransferingActivity.this.dtaskoverCallBack(1);
                       } else
                       {
                           TransferingActivity.this.dtaskoverCallBack(0);
                       }
                   }
                   else//iphone to android
                   {
                       // A nonzero result from getuploadkey reports failure, and none of the steps
                       // below run.
                       int bw = WaVerification.getuploadkey();
                       if(bw!=0)
                       {
                           TransferingActivity.this.dtaskoverCallBack(0);
                       }else{
                           int mwtype = globalinfo.getMwtype();
                           // The polling UI shows 10% while the native transfer below runs.
                           globalinfo.setTrantoandroidpress(10);
                           String iphonepath = globalinfo.getMiphonepath();
                           String phone  = WaVerification.m_wapara.getPhone();
                           // The getCc() result followed by the phone string, with no separator.
                           allphone  =  WaVerification.m_wapara.getCc()+phone;
                           String pstr = WaVerification.m_wapara.toString();
                           capi.saveloginpara(WaVerification.m_wapara.getPhone(),pstr);
                           capi.tologwork("transferdatatoandroid Path:"+iphonepath);
                           capi.tologwork("transferdatatoandroid mulphone:"+allphone);
                           int ret = capi.transferdatatoandroid(allphone,iphonepath,mwtype);
                           if(ret !=0)
                           {
                               TransferingActivity.this.dtaskoverCallBack(0);
                           }else{
                               globalinfo.setTrantoandroidpress(60);
                               String mpstr;
                                   // Runs before the four files are written, so the bytes written
                                   // come from the same m_wapara state.
                                   WaVerification.m_wapara.genencryptiv();
                                   mpstr = globalinfo.getG_dirfile()+"/watrans/keyfile.txt";
                                   byte[] tbyte =    WaVerification.m_wapara.getKey();
                                   // Each file is deleted before it is written, so only the new
                                   // bytes remain. These four paths must match those passed to
                                   // buildencryptdbfile, whose argument order is key, tag, rand,
                                   // iv rather than the write order.
                                   Utils.delfile(mpstr);
                                   Utils.writefile(mpstr,tbyte);
                                   mpstr =  globalinfo.getG_dirfile()+"/watrans/tagkeyfile.txt";
                                   tbyte =    WaVerification.m_wapara.gethashtagkey();
                                   Utils.delfile(mpstr);
                                   Utils.writefile(mpstr,tbyte);
                                   mpstr =   globalinfo.getG_dirfile()+"/watrans/ivfile.txt";
                                   tbyte =    WaVerification.m_wapara.getEniv();
                                   Utils.delfile(mpstr);
                                   Utils.writefile(mpstr,tbyte);
                                   mpstr =   globalinfo.getG_dirfile()+"/watrans/randhashfile.txt";
                                   tbyte =    WaVerification.m_wapara.getXxxhashrand();
                                   Utils.delfile(mpstr);
                                   Utils.writefile(mpstr,tbyte);
                                   // This default version string is used unless mwtype is 1.
                                   String waverinfo="2.23.17.14";
                                   if(mwtype ==1){
                                       waverinfo=WaVerification.m_wapara.getWaversion_bu();
                                   }
                                   int tret= capi.buildencryptdbfile(iphonepath,phone,globalinfo.getG_dirfile()+"/watrans/keyfile.txt",
                                           globalinfo.getG_dirfile()+"/watrans/tagkeyfile.txt",
                                           globalinfo.getG_dirfile()+"/watrans/randhashfile.txt",
                                           globalinfo.getG_dirfile()+"/watrans/ivfile.txt",
                                           waverinfo,
                                           mwtype);
                                   if(tret!=0){

                                       TransferingActivity.this.dtaskoverCallBack(0);
                                   }else{
                                       globalinfo.setTrantoandroidpress(70);
                                       // Above Q (API 29) means API 30 or later, the same
                                       // threshold as the last argument: API 29 gives 0 and 0, and
                                       // API 30 gives 1 and 1.
                                       int breapi =0;
                                       if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q){
                                           breapi = 1;
                                       }
                                       tret = capi.copypathtowa(iphonepath,breapi,mwtype,Build.VERSION.SDK_INT >= Build.VERSION_CODES.R?1:0);
                                       if(tret!=0){
                                           TransferingActivity.this.dtaskoverCallBack(0);
                                       }else{
                                           TransferingActivity.this.dtaskoverCallBack(1);
                                       }
                                   }
                               }
                       }
                   }
               }

           } catch (Exception e) {
                e.printStackTrace();
                TransferingActivity.this.dtaskoverCallBack(0);
            }
            return null;
        }

        @Override
        protected void onPostExecute(byte[] doneData) {
            super.onPostExecute(doneData);
        }
    }
}
