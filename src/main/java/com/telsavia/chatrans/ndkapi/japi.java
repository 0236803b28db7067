/*
 * Logs the id and display name passed to add_device, and does nothing else.
 */
package com.telsavia.chatrans.ndkapi;

import android.util.Log;

public class japi {
	public void add_device(String device_id,String device_name){
		Log.e ("UsbDevicesLog","[japi]add_device "+" uuid:"+device_id+" showname:"+device_name);
	}
	
}
