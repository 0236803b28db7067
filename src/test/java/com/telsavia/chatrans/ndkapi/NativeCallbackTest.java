package com.telsavia.chatrans.ndkapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telsavia.chatrans.idevice.deviceinfo;
import com.telsavia.chatrans.idevice.globalinfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J34 capi.recvworkdata as the native engine calls it back. */
@RunWith(RobolectricTestRunner.class)
public class NativeCallbackTest {

    @Test
    public void callbacksReachDeviceStateProgressAndRegistration() {
        globalinfo.setM_isadddevice(false);
        assertEquals(0, capi.add_udev_device_fun(9));
        assertTrue(deviceinfo.ishadidevice());
        assertEquals("iPhone", deviceinfo.getidevicename());

        new capi().recvworkdata(7, "30");
        assertEquals(30, globalinfo.getMipbackpress());
        new capi().recvworkdata(9, "60");
        assertEquals(60, globalinfo.getMa2ipress());
        new capi().recvworkdata(6, "90");
        assertEquals(90, globalinfo.getTrantoandroidpress());

        new capi().recvworkdata(2, "");
        capi.remove_udev_device_fun(9);
        assertFalse(deviceinfo.ishadidevice());

        try {
            new capi().recvworkdata(61, "0");
            assertEquals(1, globalinfo.getSireg());
            new capi().recvworkdata(61, "1");
            assertEquals(0, globalinfo.getSireg());
            new capi().recvworkdata(62, "1");
            assertEquals(1, globalinfo.getIstest());
        } finally {
            globalinfo.setSireg(0);
            globalinfo.setIstest(0);
        }
    }
}
