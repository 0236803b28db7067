/*
 * Holds one attached device in static fields. insertidevice overwrites the id, name and presence
 * flag, and delidevice resets them to empty strings and false, so only the latest device is
 * tracked. The instance string fields and the shared UsbManager reference carry no logic here.
 */
package com.telsavia.chatrans.idevice;

import android.hardware.usb.UsbManager;
import android.util.Log;

public class deviceinfo {
    public static boolean  gishadidevice = false;
    public static String gideviceuuid = "";
    public static String gidevicename = "";
    public String cc;
    public String mcc;
    public String mnc;
    public String in;
    public String lg;
    public String lc;

    public static UsbManager gusbManager = null;

    public deviceinfo()
    {
    }


    public static void insertidevice(String uuid,String devicename)
    {
        Log.d("Chatrans","insertidevice uuid:" + uuid);
        gideviceuuid = uuid;
        gidevicename = devicename;
        gishadidevice = true;
    }


    public static void delidevice()
    {
        Log.d("Chatrans","delidevice");
        gideviceuuid = "";
        gidevicename = "";
        gishadidevice = false;
    }

    public  static boolean ishadidevice()
    {
        return  gishadidevice;
    }

    public static String getideviceuuid()
    {
        return gideviceuuid;
    }

    public static String getidevicename()
    {
        return gidevicename;
    }

}
