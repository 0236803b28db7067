/*
 * Starts the native worker by passing the OS version name and brand plus model before calling
 * init_work. It marks the server as running only if init_work returns normally.
 */
package com.telsavia.chatrans.idevice;

import android.os.Build;
import android.util.Log;

import com.telsavia.chatrans.ndkapi.capi;
import com.telsavia.chatrans.utils.Utils;

public class runserverwork implements Runnable {
	@Override
	public final void run() {
		try {
			String sdcardPath = Utils.getSDPathEx();
            String filesPath = globalinfo.getG_dirfile();
			Log.e("Telsavia","sdcardpath: " + filesPath);
			capi obj = new capi();
			String systemvername = Utils.getAndroidVersion(Build.VERSION.SDK);
			String devicetype = Build.BRAND + " " + Build.MODEL;
			obj.setdeviceinfo(systemvername,devicetype);
			obj.init_work(sdcardPath, filesPath, globalinfo.getMmid(),globalinfo.getLlid());
			globalinfo.setrunserverstatus(1);
		} catch (Exception e) {
			Log.e("USB", "init_work.start: error = " + e);
		} catch (UnsatisfiedLinkError e) {
			Log.e("USB", "ConnectManager init_work.start: error = " + e);
		}
	}
}
