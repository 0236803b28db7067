/*
 * Calls the native Usbmuxdstart on its own thread and logs a fixed message, with no details, on an
 * Exception or a native link error.
 */
package com.telsavia.chatrans.idevice;

import android.util.Log;

import com.telsavia.chatrans.ndkapi.capi;

public final class runusbmuxd implements Runnable {
	final MainWorkService parentService;

	public runusbmuxd(MainWorkService parent) {
		this.parentService = parent;
	}

	@Override
	public final void run() {
		try {
			capi.Usbmuxdstart();
		} catch (Exception e) {
			Log.e("USB", "ConnectManagerUsbmuxd.start: error = ");
		} catch (UnsatisfiedLinkError e) {
			Log.e("USB", "ConnectManager Usbmuxd.start: error = ");
		}
	}
}
