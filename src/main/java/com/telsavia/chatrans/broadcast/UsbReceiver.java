/*
 * Reacts to USB broadcasts for devices whose vendor id is 1452 and gives each opened device's file
 * descriptor to the native layer through capi.add_udev_device. A detach is only logged. An attach
 * sets up the shared deviceinfo.gusbManager if needed, then either asks for permission or opens
 * the device at once. A permission reply opens the device when granted and asks again when
 * refused. In this class gusbManager is assigned only in the attach branch, which the permission
 * branch and handleUsbDeviceState rely on.
 */
package com.telsavia.chatrans.broadcast;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.util.Log;

import com.telsavia.chatrans.idevice.deviceinfo;
import com.telsavia.chatrans.ndkapi.capi;

public class UsbReceiver extends BroadcastReceiver {
    public static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals(UsbManager.ACTION_USB_DEVICE_DETACHED)){
            Log.e("UsbDevicesLog", "[TelsaviaUsbReceiver]Receve USB_DEVICE_DETACHED");

            UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
            if(device != null) {
                // Nothing is closed or released here; the event is only logged for the matching
                // vendor id.
                if(device.getVendorId()==1452){
                    Log.e("UsbDevicesLog", "[TelsaviaUsbReceiver]mUsbPermissionActionReceiver--ACTION_USB_DEVICE_DETACHED:income 设备拔出");
                }
            }
        }
        else if (intent.getAction().equals(UsbManager.ACTION_USB_DEVICE_ATTACHED)) {
            // The manager is kept in a static field of deviceinfo so the later permission reply
            // and the opening step can use it.
            if (deviceinfo.gusbManager == null) {deviceinfo.gusbManager=(UsbManager)context.getSystemService(Context.USB_SERVICE);}
            Log.e("UsbDevicesLog", "[TelsaviaUsbReceiver]Receve USB_DEVICE_ATTACHED");

            Log.e("UsbDevicesLog", "[TelsaviaUsbReceiver]mUsbPermissionActionReceiver--ACTION_USB_DEVICE_ATTACHED:income 设备插入");
            UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
            if (device != null) {
                // Devices with any other vendor id are ignored.
                if(device.getVendorId()==1452){
                    if(!deviceinfo.gusbManager.hasPermission(device)){
                        Log.e("UsbDevicesLog", "[TelsaviaUsbReceiver]requestPermission");
                        // The system replies with an ACTION_USB_PERMISSION broadcast carrying the
                        // device and the grant flag, which the third branch handles when that
                        // broadcast reaches this receiver.
                        deviceinfo.gusbManager.requestPermission(device, PendingIntent.getBroadcast(
                                context, 0, new Intent(ACTION_USB_PERMISSION), 0));
                    } else{
                        handleUsbDeviceState(device);
                    }
                }
            } else {
                Log.e("UsbDevicesLog", "[TelsaviaUsbReceiver]Receve USB_DEVICE_ATTACHED device is null" );
            }
        }
        else if (intent.getAction().equals(ACTION_USB_PERMISSION)){
            Log.e("UsbDevicesLog", "[TelsaviaUsbReceiver]Receve ACTION_USB_PERMISSION");

            // Holds this receiver's lock while it reads the reply and acts on it.
            synchronized (this) {
                UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                // A missing grant extra counts as refused, because the default is false.
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    if(device != null){
                        Log.e("UsbDevicesLog", "[UsbDevicesActivity]add device ACTION_USB_PERMISSION");
                        handleUsbDeviceState(device);
                    }
                } else {
                    // A refusal triggers a new request, so the user is prompted again until
                    // permission is given.
                    deviceinfo.gusbManager.requestPermission(device, PendingIntent.getBroadcast(
                            context, 0, new Intent(ACTION_USB_PERMISSION), 0));
                }
            }
        }
    }

    /**
     * Opens the device and hands its file descriptor to the native layer.
     */
    private void handleUsbDeviceState(UsbDevice device) {
        UsbDeviceConnection conn = deviceinfo.gusbManager.openDevice(device);
        // openDevice returns null when the device cannot be opened; the method then logs and stops
        // without calling native code.
        if (conn == null) {
            Log.d("UsbDevicesLog", "[UsbDevicesActivity]Unable to open USB device: " + device.getDeviceName());
            return;
        }
        // conn is not closed here, because closing it would also close the descriptor now owned by
        // native code.
        int fd = conn.getFileDescriptor();
        Log.e("UsbDevicesLog", "[UsbDevicesActivity]getFileDescriptor:"+fd);
        capi.add_udev_device(fd);
    }
}
