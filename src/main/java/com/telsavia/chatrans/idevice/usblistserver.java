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
        boolean mpermission = true;
        try {
            Thread.sleep(5000);
            while(mpermission) {
                UsbManager manager = (UsbManager) m_parentServer.getSystemService(Context.USB_SERVICE);
                HashMap<String, UsbDevice> devices = manager.getDeviceList();
                for (UsbDevice devic : devices.values()) {
                    Log.e("UsbDevicesLog", "[usblistserver]usblistserver");
                    if (!manager.hasPermission(devic))
                    {
                        Thread.sleep(3000);
                        continue;
                    }
                    int deviceVIDxx = devic.getVendorId();

                    // Apple vendor id
                    if (deviceVIDxx ==  0x5ac) {


                        if (globalinfo.usbDevices.get(devic.getDeviceId()) == null) {
                            UsbDeviceConnection connection;
                            int deviceId = devic.getDeviceId();
                            Log.e("UsbDevicesLog", "[usblistserver]getDeviceId:" + deviceId);
                            connection = manager.openDevice(devic);
                            if (connection == null) {
                                Log.d("UsbDevicesLog", "[usblistserver]Unable to open USB device: " + devic.getDeviceName());
                                continue;
                            }
                            globalinfo.usbDevices.put(deviceId, connection);

                            int DeviceFD = connection.getFileDescriptor();
                            Log.e("UsbDevicesLog", "[usblistserver]getFileDescriptor:" + DeviceFD);
                            capi.add_udev_device_fun(DeviceFD);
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
