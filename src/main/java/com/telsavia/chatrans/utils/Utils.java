/*
 * Static helpers with no shared state. They show a toast, convert strings to and from Base64, name
 * an Android release from an API level, test, delete and write files, and find the external
 * storage root. checkAppInstalled scans installed packages. The two launch methods use it to start
 * the first installed package from a fixed list of name variants. If launching throws, they make
 * one fallback attempt.
 */
package com.telsavia.chatrans.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.telsavia.chatrans.ndkapi.capi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class Utils {

    public static void displayToast(Context context, int id){
        Toast.makeText(context,id,Toast.LENGTH_SHORT).show();
    }
    public static String getBase64(String str)
    {
        // Bytes come from the platform default charset. The DEFAULT flag inserts line breaks into
        // long output and ends it with a newline, and getFromBase64 decodes this form.
        return android.util.Base64.encodeToString(str.getBytes(), android.util.Base64.DEFAULT);
    }
    /**
     * Matching is exact text. A level with no entry, such as "32", comes back unchanged, and a
     * null argument throws.
     */
    public static String getAndroidVersion(String apilevel) {
        if (apilevel.equals("19")) { return "Android 4.4"; }
        if (apilevel.equals("20")) { return "Android 4.4W"; }
        if (apilevel.equals("21")) { return "Android 5.0"; }
        if (apilevel.equals("22")) { return "Android 5.1"; }
        if (apilevel.equals("23")) { return "Android 6.0"; }
        if (apilevel.equals("24")) { return "Android 7.0"; }
        if (apilevel.equals("25")) { return "Android 7.1.1"; }
        if (apilevel.equals("26")) { return "Android 8.0"; }
        if (apilevel.equals("27")) { return "Android 8.1"; }
        if (apilevel.equals("28")) { return "Android 9"; }
        if (apilevel.equals("29")) { return "Android 10"; }
        if (apilevel.equals("30")) { return "Android 11"; }
        if (apilevel.equals("31")) { return "Android 12"; }
        if (apilevel.equals("33")) { return "Android 13"; }
        return apilevel;
    }
    public static String getFromBase64(String str)
    {
        // Decoded bytes become a string in the default charset. Text that is not valid Base64
        // makes decode throw an IllegalArgumentException.
        return new String( android.util.Base64.decode(str.getBytes(),android.util.Base64.DEFAULT));
    }

    public static boolean fileIsExists(String strFile)
    {
        try
        {
            // A directory also counts as existing. A null path throws inside the try and yields
            // false.
            File f=new File(strFile);
            if(f.exists())
            {
                return true;
            }

        }
        catch (Exception e)
        {
            return false;
        }

        return false;
    }
    /**
     * 获取SDCard路径
     * @return
     */
    public static String getSDPathEx() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED); //判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory(); //获取根目录
        } else {
            // Without a mounted card the method still returns a path. It falls back to "/sdcard/",
            // which ends in a slash, unlike the mounted-card result.
            capi.tologwork("!!getSDPathEx: no sdcard path");
        }
        if (sdDir != null) {
            return sdDir.toString();
        }
        return "/sdcard/";
    }
    public static boolean checkAppInstalled(Context context, String pkgName){
        if (pkgName == null || pkgName.isEmpty()){
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        // The check is a linear scan of every installed package by exact package name. A null or
        // empty list means not installed.
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        if (packageInfos == null || packageInfos.isEmpty()){
            return false;
        }
        for (int i = 0; i < packageInfos.size(); i++){
            if (pkgName.equals(packageInfos.get(i).packageName)) {
                return true;
            }
        }
        return false;

    }

    public static void launchWhatsApp(Activity activity) {
        try {
            Log.e("Util", "launchAPK: income" );
            // The package names are tried in order, and only the first installed one is launched.
            // If any step throws, the catch below retries with just the second name.
            if (checkAppInstalled(activity, "com.whatsapp")) {
                Log.e("Util", "launchAPK: has installed whatsapp" );
                activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage("com.whatsapp"));
            } else if (checkAppInstalled(activity, "com.hwhatsapp")) {
                Log.e("Util", "launchAPK: has installed whatsapp2" );
                activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage("com.hwhatsapp"));
            } else if (checkAppInstalled(activity, "com.fwhatsapp")) {
                Log.e("Util", "launchAPK: has installed whatsapp2" );
                activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage("com.fwhatsapp"));
            } else {
                Log.e("Util", "launchAPK: whatsapp not installed" );
            }
        } catch (Exception e) {
            Log.e("Util", "launchAPK: " + e.getLocalizedMessage() );
            // The retry swallows its own failure after logging it, so this method never throws to
            // the caller.
            try {
                Log.e("Util", "launchAPK: income2" );
                if (checkAppInstalled(activity, "com.hwhatsapp")) {
                    Log.e("Util", "launchAPK: has installed whatsapp2" );
                    activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage("com.hwhatsapp"));
                } else {
                    Log.e("Util", "launchAPK: whatsapp not installed" );
                }
            }catch (Exception e2) {
                Log.e("Util", "launchAPK: " + e2.getLocalizedMessage() );
            }
        }
    }

    public static void launchBusinessWhatsApp(Activity activity) {
        try {
            Log.e("Util", "launchAPK: income" );
            // The same pattern as launchWhatsApp, with the business package names. The fallback in
            // the catch tries only the second name.
            if (checkAppInstalled(activity, "com.whatsapp.w4b")) {
                Log.e("Util", "launchAPK: has installed whatsapp" );
                activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b"));
            } else if (checkAppInstalled(activity, "com.whatsapp.hw4b")) {
                Log.e("Util", "launchAPK: has installed whatsapp2" );
                activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage("com.whatsapp.hw4b"));
            } else if (checkAppInstalled(activity, "com.whatsapp.gpw4b")) {
                Log.e("Util", "launchAPK: has installed whatsapp2" );
                activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage("com.whatsapp.gpw4b"));
            } else {
                Log.e("Util", "launchAPK: whatsapp not installed" );
            }
        } catch (Exception e) {
            Log.e("Util", "launchAPK: " + e.getLocalizedMessage() );
            try {
                Log.e("Util", "launchAPK: income2" );
                if (checkAppInstalled(activity, "com.whatsapp.hw4b")) {
                    Log.e("Util", "launchAPK: has installed whatsapp2" );
                    activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage("com.whatsapp.hw4b"));
                } else {
                    Log.e("Util", "launchAPK: whatsapp not installed" );
                }
            }catch (Exception e2) {
                Log.e("Util", "launchAPK: " + e2.getLocalizedMessage() );
            }
        }
    }
    public static boolean delfile(String filename) {
        File file = new File(filename);
        // Only a regular file is deleted. Missing paths and directories are left alone, and the
        // result is true either way because delete's outcome is ignored.
        if (file.isFile()) {
            file.delete();
        }
        return true;
    }

    /**
     * Returns 0 on success and -1 if opening, writing or closing fails. An existing file is
     * overwritten.
     */
    public static int writefile(String filename, byte[] buf) {
        File file = new File(filename);

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(buf);
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // A close failure returns -1 even after a successful write, because this
                    // return inside finally replaces the normal result.
                    return -1;
                }
            }
        }
        return 0;
    }
}
