/*
 * Polls the USB device list on a background thread and hands each permitted device with the
 * matching vendor id to native code once. After a 5 s start delay, each pass walks all devices and
 * opens any new one. It records the connection in globalinfo.usbDevices by device id and passes
 * its file descriptor to capi.add_udev_device_fun, then sleeps 2 s. The loop ends only through an
 * exception, such as an interrupt during a sleep.
 */
package com.telsavia.chatrans.idevice;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.util.Log;

import com.telsavia.chatrans.ndkapi.capi;

import java.util.HashMap;

public class usblistserver implements Runnable {
    private MainWorkService m_parentServer;
	public static final String ACTION_USB_PERMISSION ="com.android.example.USB_PERMISSION";
	public usblistserver(MainWorkService parent) {
		m_parentServer = parent;
    }
    
	@Override
	public final void run() {
        boolean running = true;
        try {
            Thread.sleep(5000);
            while(running) {
                UsbManager manager = (UsbManager) m_parentServer.getSystemService(Context.USB_SERVICE);
                HashMap<String, UsbDevice> devices = manager.getDeviceList();
                for (UsbDevice device : devices.values()) {
                    Log.e("UsbDevicesLog", "[usblistserver]usblistserver");
                    // No permission is requested here, so a device without it costs a 3 s pause
                    // and is skipped on every pass until permission exists.
                    if (!manager.hasPermission(device))
                    {
                        Thread.sleep(3000);
                        continue;
                    }
                    int vendorId = device.getVendorId();

                    // Apple vendor id
                    if (vendorId ==  0x5ac) {


                        // For example, device id 1002 is opened and recorded on the first pass,
                        // and later passes find it in the map and skip it. A failed open is not
                        // recorded, so it is retried on the next pass.
                        if (globalinfo.usbDevices.get(device.getDeviceId()) == null) {
                            UsbDeviceConnection connection;
                            int deviceId = device.getDeviceId();
                            Log.e("UsbDevicesLog", "[usblistserver]getDeviceId:" + deviceId);
                            connection = manager.openDevice(device);
                            if (connection == null) {
                                Log.d("UsbDevicesLog", "[usblistserver]Unable to open USB device: " + device.getDeviceName());
                                continue;
                            }
                            // Recorded before the native call, so the connection stays referenced
                            // while native code uses its descriptor.
                            globalinfo.usbDevices.put(deviceId, connection);

                            int deviceFd = connection.getFileDescriptor();
                            Log.e("UsbDevicesLog", "[usblistserver]getFileDescriptor:" + deviceFd);
                            capi.add_udev_device_fun(deviceFd);
                        }

                    }
                }
                Thread.sleep(2000);
            }
        } catch (Exception e) {
            Log.e("USB", "init_work.start: error = ");
        } catch (UnsatisfiedLinkError e) {
            Log.e("USB", "ConnectManager init_work.start: error = ");
        }
    }
}
