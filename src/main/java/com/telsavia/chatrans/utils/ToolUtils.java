/*
 * Static helpers with no shared state. They format the current time or an epoch value with
 * SimpleDateFormat and match the phone or connectivity network against type codes from Constants.
 * They also show a one-button alert, read the device id, and report the external storage path and
 * how full it is. Each call builds its own formatter and looks up system services again, so calls
 * need no order.
 */
package com.telsavia.chatrans.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.dorrofen.simr.Constants;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ToolUtils {

    /**
     * The pattern always yields 19 characters. The time uses the device's default zone and locale.
     */
    public static String GetSystime()   //获取系统当前日期时间
    {
        Calendar c = Calendar.getInstance();// 可以对每个时间域单独修改
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(c.getTime());
    }

    // 将毫秒时间戳转为 yyyy-MM-dd HH:mm:ss 格式的字符串
    public static String longtoString(String millis) {
        // millis must be millisecond epoch time as decimal text. Null or non-numeric text throws
        // NumberFormatException.
        Date curDate = new Date(Long.parseLong(millis));
        // The default zone is used, so the same millis can print as different wall-clock text on
        // devices set to different zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(curDate);
    }

    // 获取当前系统日期
    public static String getSystemDate() {
        Calendar calendar = Calendar.getInstance();// 可以对每个时间域单独修改
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(calendar.getTime());
    }

    // 获取当前系统时间
    public static String getSystemTime() {
        Calendar calendar = Calendar.getInstance();// 可以对每个时间域单独修改
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        return sdf.format(calendar.getTime());
    }

    // 获取当前系统日期时间字符串
    public static String getTimestr() {
        Calendar calendar = Calendar.getInstance();// 可以对每个时间域单独修改
        // The pattern has no separators, giving 14 digits that sort in time order as plain
        // strings.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(calendar.getTime());
    }

    /**
     * type "0" accepts any network. "1" accepts CDMA, EVDO_0 or EVDO_A. "2" accepts GPRS or EDGE.
     * "3" accepts GPRS, EDGE, UMTS, HSUPA, HSDPA, HSPA or UNKNOWN. Any other code returns false.
     */
    public static boolean checkNetWorkType(Context context, String type)   //检测网络类型是否匹配
    {
        // The accept-all code returns here before any system service is read. A null type fails
        // every equals check below and ends at false.
        if(Constants.NETWORKTYPE_ALL.equals(type))
            return true;

        // getNetworkType is called again for each comparison below, so each test reads the current
        // value.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);  //获取电话管理类
        if(Constants.NETWORKTYPE_CHINANET.equals(type))
        {
            if(TelephonyManager.NETWORK_TYPE_CDMA == telephonyManager.getNetworkType() ||
               TelephonyManager.NETWORK_TYPE_EVDO_0 == telephonyManager.getNetworkType() ||
               TelephonyManager.NETWORK_TYPE_EVDO_A == telephonyManager.getNetworkType())
                return true;
        }
        else if(Constants.NETWORKTYPE_CHINAMOBILE.equals(type))
        {
             if( TelephonyManager.NETWORK_TYPE_GPRS == telephonyManager.getNetworkType() ||
                     TelephonyManager.NETWORK_TYPE_EDGE == telephonyManager.getNetworkType())
                 return true;
        }
        else if(Constants.NETWORKTYPE_CHINAUNICOM.equals(type))
        {
            // NETWORK_TYPE_UNKNOWN also counts as a match for this code.
            if(TelephonyManager.NETWORK_TYPE_GPRS == telephonyManager.getNetworkType() ||
               TelephonyManager.NETWORK_TYPE_EDGE == telephonyManager.getNetworkType() ||
               TelephonyManager.NETWORK_TYPE_UMTS == telephonyManager.getNetworkType() ||
               TelephonyManager.NETWORK_TYPE_HSUPA == telephonyManager.getNetworkType() ||
               TelephonyManager.NETWORK_TYPE_HSDPA == telephonyManager.getNetworkType() ||
               TelephonyManager.NETWORK_TYPE_HSPA == telephonyManager.getNetworkType() ||
               telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_UNKNOWN )
            {
                return true;
            }
        }
        return false;
    }

    /**
     * type "0" accepts any connected network, "1" a connected MOBILE and "2" a connected WIFI.
     * Other codes, or no match, return false. The first matching connection returns at once.
     */
    public static boolean isNetworkAvailable(Context context, String type) {    // 检测网络类型
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager == null) {
            return false;
        } else {
            // Only entries in the CONNECTED state are tested. The type name is matched without
            // regard to case.
            NetworkInfo[] net_info = connectivityManager.getAllNetworkInfo();
            if (net_info != null) {
                for (int i = 0; i < net_info.length; i++) {
                    if (net_info[i].getState() == NetworkInfo.State.CONNECTED) {
                        if(Constants.NETWORKAVAILAIBLE_ALL.equals(type))
                            return true;
                        else if(Constants.NETWORKAVAILAIBLE_3G.equals(type)  && net_info[i].getTypeName().equalsIgnoreCase("MOBILE"))
                            return true;
                        else if(Constants.NETWORKAVAILAIBLE_WIFI.equals(type) && (net_info[i].getTypeName().equalsIgnoreCase("WIFI")))
                            return true;
                    }
                }
            }
            // This is reached when no connected entry matches the requested code, or when
            // getAllNetworkInfo returns null.
            return false;
        }
    }

    /***
     * 判断是否有网络
     *
     */
    public static boolean isConnect(Activity context) {
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        Context _context = context.getApplicationContext();
        // The application context is used for the service lookup, not the activity. Any exception
        // is logged and the method reports no network.
        try {
            ConnectivityManager connectivity = (ConnectivityManager) _context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                // 获取网络连接管理的对象
                NetworkInfo info = connectivity.getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    // 判断当前网络是否已经连接
                    if (info.getState() == NetworkInfo.State.CONNECTED && info.isAvailable()) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Log.v("error", e.toString());
        }
        return false;
    }

    /**
     * 弹出消息对话框
     *
     * @param context
     * @param msg
     */
    public static Dialog MsgDialog(Context context, String msg,String title, int icon) {
        // An icon id of 0 means no icon. A null or empty title is replaced by the default text.
        AlertDialog.Builder adb = new AlertDialog.Builder(context);
        if(icon != 0)
            adb.setIcon(context.getResources().getDrawable(icon));
        if(title == null || title.length() <= 0)
            title = "提示";
        // The button only dismisses the dialog. The dialog shown is the one returned.
        return adb.setTitle(title).setMessage(msg).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();
    }

    /**
     * 获取手机的设备号
     *
     * @param context
     * @return String
     */
    public static String getMac(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if(telephonyManager != null)
        {
            // A null from getDeviceId is passed straight through, so callers can get null as well
            // as the empty string.
            return telephonyManager.getDeviceId();
        }
        return "";
    }

    // 是否存在SD卡
    public static boolean isExistSDcard() {
        // Only MEDIA_MOUNTED counts. A card mounted read-only is treated as absent.
        boolean sdCardExist = Environment.getExternalStorageState() .equals(android.os.Environment.MEDIA_MOUNTED);
        return sdCardExist;
    }

    // 获取sd卡路径
    public static String getSDCardPath() {
        String sdcardPath = null;
        boolean sdCardExist = isExistSDcard(); // 判断sd卡是否存在
        // The result stays null when no card is mounted, so callers must check for null before
        // building paths.
        if(sdCardExist) {
            File sdDir = Environment.getExternalStorageDirectory();// 获取跟目录
            sdcardPath = sdDir.getPath();
        }
        return sdcardPath;
    }
    /**
     * 获取sd卡已用容量所占比例
     * @param path
     * @return
     */
    public static double getSDCardUsedPercent(String path) {
        // This returns the used share: (total - available) / total. For example,
        // 100 blocks with 25 available gives 0.75. Zero total blocks gives NaN.
        StatFs statFs = new StatFs(path);
        // Block counts are widened to long before subtracting, and the division is done in double,
        // so the result is a fraction from 0 to 1 and not a percent.
        long totalBlocks = statFs.getBlockCount();
        long availableBlocks = statFs.getAvailableBlocks();
        return (double)(totalBlocks - availableBlocks) / (double)totalBlocks;
    }
}
