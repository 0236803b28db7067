/*
 * Bridges Java and the watransfer native library: it loads the library, declares the native entry
 * points, and gives Java methods that react to device and message events. Device adds pass through
 * a shared globalinfo flag, so a repeat add returns 0 without calling native code until
 * remove_udev_device_fun clears it. Incoming messages are routed by type code to globalinfo
 * setters, deviceinfo, or dealrecvdata notifications.
 */
package com.telsavia.chatrans.ndkapi;

import android.util.Log;

import com.telsavia.chatrans.idevice.deviceinfo;
import com.telsavia.chatrans.idevice.globalinfo;

public class capi {
	static {
		// Runs once, on first use of the class, so the natives below are bound before any call; if
		// the library is missing, UnsatisfiedLinkError is thrown here.
		System.loadLibrary("watransfer");
	}

	static public int add_udev_device_fun(int handle) {
		if (globalinfo.isM_isadddevice()) {
			return 0;
		}
		// The flag is set before the native call, so even after a failed add, later calls return 0
		// until remove_udev_device_fun clears it.
		globalinfo.setM_isadddevice(true);
		Log.e("UsbDevicesLog", "add_udev_device handle :" + handle);
		int ret = add_udev_device(handle);
		Log.e("UsbDevicesLog", "add_udev_device Ret:" + ret);
		return ret;
	}

	static public int remove_udev_device_fun(int device_handle) {
		Log.e("UsbDevicesLog", "remove_udev_device handle :" + device_handle);
		// Clearing the flag lets the next add_udev_device_fun reach the native add again; nothing
		// else is torn down here.
		globalinfo.setM_isadddevice(false);
		return 0;
	}

	public void add_device(String device_id, String device_name) {
		Log.e("UsbDevicesLog", "[japi]add_device " + " uuid:" + device_id + " showname:" + device_name);
	}

	// Dispatches a received message type with its payload
	public void recvworkdata(int type, String data) {
		Log.e("UsbDevicesLog", "[japi]recvworkdata type:" + Integer.toString(type) + " data:" + data);
		if (type == 3) {
			dealrecvdata.sendtoauthdig();
		} else if (type == 4) {
			dealrecvdata.sendtoremoveauthdig();
		} else if (type == 2) {
			deviceinfo.delidevice();
		} else if (type == 6) {
			// Types 6, 7, 9, 61 and 62 parse data as an int, so a non-numeric payload throws
			// NumberFormatException to the caller.
			globalinfo.setTrantoandroidpress(Integer.parseInt(data));
		} else if (type == 7) {
			globalinfo.setMipbackpress(Integer.parseInt(data));
		} else if (type == 9) {
			globalinfo.setMa2ipress(Integer.parseInt(data));
		} else if (type == 50) {
			dealrecvdata.sendtoupdateapp();
		} else if (type == 61) {
			// The value is inverted: data 0 sets sireg to 1, and any other number sets it to 0.
			if (Integer.parseInt(data) == 0) {
				globalinfo.setSireg(1);
			} else {
				globalinfo.setSireg(0);
			}
		} else if (type == 62) {
			// Only data 1 changes anything; istest is never reset to 0 here.
			if (Integer.parseInt(data) == 1) {
				globalinfo.setIstest(1);
			}
		} else {
			// Every unmatched type reaches this split, but only type 1 uses the result.
			String[] lines = data.split("\n");
			if (type == 1) {
				// The first line is the device id; a name is taken only when there are exactly two
				// lines, so one line or three lines give an empty name.
				deviceinfo.insertidevice(lines[0], lines.length == 2 ? lines[1] : "");
			}
		}
	}

	static public native String msgdbfile(int handle) ;
	static public native void updatesubcribtion(String filename,String filemine,String  status, String startestr);
	public native int init_work(String path,String icpath,String certpath,String reachpath);
	static public native int tologwork(String data);
	static public native String stringFrombyte(byte[] byte1);
	static public native String getfilepath(String fname);
	static public native byte[] getparabuf(byte[] paraname,byte[] parastring);
	static public native int saveloginpara(String para,String ternantid);
	static public native int Usbmuxdstart();
	static public native int toregdevice(String deviceid,String servicename);
	static public native int add_udev_device(int device_handle);
	static public native int remove_udev_device(int device_handle);
	static public native int remove_udev_device_fg(int device_handle);
	public native void setdeviceinfo(String name,String filedir);
	public static native String getiphonebackisexist(String path);
	static public native int iphonebackisexist(String uuid);
	static public native int buildencryptdbfile(String path,String isFexist, String platform, String appversion, String iv, String bakpath,String isTransfer, int sampleSize);
	static public native byte[] getencryptkey();
	static public native String getwaaccount();
	static public native int decryptdb(String dbpath, byte[] key, int dbLen);
	static public native int savewaaccountinfo(String account,String dbpath);
	static public native int trnsferandroidtoiphone(String path, String dbpath, int devicetype, int dbLen);
	static public native int copypathtowa(String path, int frt, int tot, int dbtype);
	static public native String run_ibackup_work(String path);
	static public native int transferdatatoandroid(String path, String dbpath, int dbtype);
		static public native int getisfmioff(String uuid);
		static public native String getonlyfilename(String file);
		static public native int feedbacklogfile(String filename,String filemine, String feedbacktype, String phoneversion, String applanguage, String devicename);
}
