/*
 * Main transfer screen, hosting one of two fragments in a frame that is swapped when the radio
 * tabs are chosen. initView records the files path globally, checks storage access and creates the
 * lib and run directories. Access is remembered as "1" under "permission" in the "info"
 * preferences. Once it is known, the screen starts MainWorkService and, on Android 11 and later,
 * sets up media tools and the storage tree root. Access is obtained in one of three ways, chosen
 * by SDK level: a separate authorisation activity, a runtime permission request, or straight away
 * on older systems.
 */
package com.telsavia.chatrans.activity.start;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsavia.chatrans.R;
import com.telsavia.chatrans.base.BaseActivity;
import com.telsavia.chatrans.idevice.MainWorkService;
import com.telsavia.chatrans.idevice.globalinfo;
import com.telsavia.chatrans.safram.UtilsSAF;
import com.telsavia.chatrans.utils.mediaTools;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TransferActivity extends BaseActivity {
    TextView tv_tittle;
    RadioButton rb_faultAdd;
    RadioButton rb_faultSearch;
    RadioGroup rg_lockmanae;
    FrameLayout frameLayoutlock;
    private TransferSelectFragment transferFragment;
    private TransferWebFragment transferWebFragment;
  /**
   * Static copy of the application context, assigned in initView.
   */
  public  static  Context  gcontext;

    /**
     * Request code for the runtime storage-permission request, matched in
     * onRequestPermissionsResult.
     */
    private  static final int REQUEST_CODE = 1024;
    /**
     * Request code used when starting the authorisation activity; its result is recognised in
     * onActivityResult by result code 530 instead.
     */
    public final int REQUEST_CODE_AU = 1032;
    @Override
    public void initView() {

        // 设置头部标题栏信息
        initRes();//初始化资源
        // 初始化fragment

        transferFragment = new TransferSelectFragment();
        initPage(transferFragment);
        // Recolours every tab on each change: the checked tab becomes black and bold, and all the
        // others become white_transpanrent and normal.
        rg_lockmanae.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                //动态改变字体选择颜色
                int count = rg_lockmanae.getChildCount();
                int checkedId2 = rg_lockmanae.getCheckedRadioButtonId();

                for (int i = 0; i < count; i++) {
                    // The cast requires every child of the group to be a RadioButton.
                    RadioButton rb = (RadioButton) rg_lockmanae.getChildAt(i);
                    if (rb.getId() == checkedId2) {

                        rb.setTextColor(getResources().getColor(R.color.black));
                        rb.setTypeface(rb.getTypeface(), Typeface.BOLD);
                    } else {

                        rb.setTextColor(getResources().getColor(R.color.white_transpanrent));
                        rb.setTypeface(rb.getTypeface(), Typeface.NORMAL);
                    }
                }


            }
        });

        //获取file目录


        mContext = getApplicationContext();
        // mContext must be set before initpermission, which passes it to UtilsSAF.loadTreeRoot.
        gcontext= getApplicationContext();
        globalinfo.setG_dirfile(getFilesPath(mContext));
        initpermission();

        buildusbmuxdflg();

    }
    //启动服务
    public  void  startmainserver(){
        // Called on every successful permission path; calling it again while the service is
        // running delivers another start request to the same service.
        Intent  intentctrl=new Intent(TransferActivity.this, MainWorkService.class);
        startService(intentctrl);
    }
    /**
     * 建立usb 通信所需要的文件
     */
    private void buildusbmuxdflg() {

        // Creates the lib and run directories under the app's internal files directory if they are
        // missing; the result of mkdirs is not checked.
        String dir= this.getFilesDir().getAbsolutePath();
        File file=new File(dir + "/lib");
        if (!file.exists()) {//不存在该目录
            file.mkdirs();//创建文件夹
        }
         dir= this.getFilesDir().getAbsolutePath();
         file=new File(dir + "/run");
        if (!file.exists()) {//不存在该目录
            file.mkdirs();//创建文件夹
        }



    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //Android11
        if (resultCode == 530) {
            int ret = data.getIntExtra("authcode", 1);
            if (ret == 0) {
                getSharedPreferences("info", MODE_PRIVATE).edit().putString("permission", "1").commit();
                startmainserver();

                globalinfo.setGmediaTools(new mediaTools(this, 11));
                UtilsSAF.loadTreeRoot(mContext);


            }
        }
        else  if (requestCode ==  11) {
            getSharedPreferences("info", MODE_PRIVATE).edit().putString("permission", "1").commit();
            startmainserver();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private Context mContext = null;

    //收到消息100时重新检查权限
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg != null && msg.what == 100) {
                initpermission();
            }
        }
    };


    /**
     * A stored "1" skips every check. The Android 11 and later setup runs in that branch here, and
     * on a fresh grant in onActivityResult.
     */
    public void initpermission() {

            SharedPreferences preferences = getSharedPreferences("info", MODE_PRIVATE);

            String permission = preferences.getString("permission", null);
            if ("1".equals(permission)) {

                globalinfo.setGmediaTools(new mediaTools(this, 11));
                UtilsSAF.loadTreeRoot(mContext);

                startmainserver();
            } else {
                //版本判断
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Intent intentstoreper = new Intent(TransferActivity.this, authstoreperActivity.class);
                        startActivityForResult(intentstoreper, REQUEST_CODE_AU);


                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    // From Android 6 up to Android 10, the service starts at once only when both
                    // read and write access are already granted. Otherwise both are requested, and
                    // the reply arrives in onRequestPermissionsResult.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        preferences.edit().putString("permission", "1").commit();
                        startmainserver();

                    } else {
                        //进行权限请求
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);

                    }

                } else {
                    // Below Android 6, permissions are granted at install time, so access is
                    // recorded and the service is started directly.
                    preferences.edit().putString("permission", "1").commit();
                    startmainserver();
                }


            }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        SharedPreferences preferences = getSharedPreferences("info", MODE_PRIVATE);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // The current permission state is re-checked instead of reading grantResults. If only
            // one of the two is granted, "0" is written and the service is not started.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                preferences.edit().putString("permission", "1").commit();
                startmainserver();

            } else {
                preferences.edit().putString("permission", "0").commit();

            }
        }

    }


    /**
     * Starts from the internal files path and replaces it with the first non-null external media
     * directory when storage is mounted or not removable. For example, if getExternalMediaDirs
     * returns [null, "/x"], the result is "/x". A null context returns null.
     */
    public String getFilesPath(Context context) {
        String filesPaths=null;

        if (context == null) {
            return null;
        }
        //获取内置存储路径
        File file = context.getFilesDir();
        if (file != null) {
            filesPaths=file.getPath();
        }

        // 获得外部存储root路径
        String state = Environment.getExternalStorageState();
        // 外部存储已挂载或不可移除时，优先使用第一个外部媒体目录
        if (Environment.MEDIA_MOUNTED.equals(state) ||
                !Environment.isExternalStorageRemovable()) {
            File[] files = context.getExternalMediaDirs();
            if (files != null && files.length > 0) {
                List<String> sdPaths = new ArrayList<>();
                for (File item : files) {
                    if (null != item) {
                        sdPaths.add(item.getPath());
                    }
                }
                if (!sdPaths.isEmpty()) {
                    for (String item : sdPaths) {
                        if (null != item) {
                            filesPaths=item;
                            break;
                        }
                    }
                }
            }
        }

        return filesPaths;
    }
    /**
     * @title initRes
     * @description 该版本初始化资源,获取控件id并设置监听
     */
    private void initRes() {
        tv_tittle.setText("Chatrans");

        RelativeLayout rl_link= findViewById(R.id.rl_link);
        tv_tittle.getPaint().setFakeBoldText(true);  //将TextView中间字加粗

        rl_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                Intent intent=new Intent(TransferActivity.this, MineActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * 切换fragment函数
     *
     * @param view
     */
    public void lockSearch(View view) {

        // Picks the action by the clicked view's id. Each fragment tab builds a new fragment
        // instance.
        switch (view.getId()) {
            case R.id.rl_back://返回键实现

                finish();
                break;
            case R.id.rb_faultAdd:

                transferWebFragment = new TransferWebFragment();
                Bundle bundle = new Bundle();

                // The web fragment is always given the "unbluetooth" argument.
                bundle.putString("unbluetooth", "unbluetooth");
                transferWebFragment.setArguments(bundle);
                initPage(transferWebFragment);
                break;
            case R.id.rb_faultSearch:

                transferFragment = new TransferSelectFragment();

                initPage(transferFragment);
                break;
            case R.id.rl_link:

                startActivity(new Intent(this, MineActivity.class));
                break;
        }
    }

    /**
     * 初始化fragment
     *
     * @param fragment 要显示的fragment
     */
    private void initPage(Fragment fragment) {
        // Records the brand and model as the global device name, clears the frame's views, and
        // removes only the fragment of the other type before adding the new one.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        globalinfo.setGdevicename(Build.BRAND + " " + Build.MODEL);
        frameLayoutlock.removeAllViews();//移除子视图
        if (fragment instanceof TransferWebFragment) {
            if (transferFragment != null) {
                transaction.remove(transferFragment);
            }
        } else {
            if (transferWebFragment != null) {
                transaction.remove(transferWebFragment);
            }
        }
        transaction.add(R.id.frameLayoutlock, fragment);//重新添加该fragment
        transaction.commit();//提交该fragment
    }

    /**
     * 获取当前APP包下 activity Name
     *
     * @param context
     * @return
     */
    public String getTopActivity(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most one running task, and returns the class name of that task's top
        // activity.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
        if (runningTaskInfos != null)
            return (runningTaskInfos.get(0).topActivity).getClassName();
        else
            return null;
    }

    @Override
    protected void onNewIntent(Intent intent) {

        // Only logs; setIntent is not called, so getIntent still returns the intent that first
        // started the activity.
        Log.e("UsbDevicesLog", "[TransferActivity] onNewIntent");

    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_faltmanage;
    }

}
