package com.telsavia.chatrans.ndkapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.telsavia.chatrans.idevice.deviceinfo;
import com.telsavia.chatrans.idevice.globalinfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** J34 capi.recvworkdata as the native engine calls it back, and the licence refusal. */
@RunWith(RobolectricTestRunner.class)
public class NativeCallbackTest {

    @Test
    public void callbacksReachDeviceStateProgressAndRegistration() throws Exception {
        File work = Files.createTempDirectory("work").toFile();
        assertEquals(0, new capi().init_work("/sdcard", work.getPath(), "mid", "1"));
        globalinfo.setM_isadddevice(false);

        assertEquals(0, capi.add_udev_device_fun(9));
        String uuid = deviceinfo.getideviceuuid();
        assertTrue(deviceinfo.ishadidevice());
        assertEquals("iPhone", deviceinfo.getidevicename());

        String backup = capi.run_ibackup_work(work.getPath());
        assertEquals(new File(work, "watrans/backup/" + uuid).getPath(), backup);
        assertEquals(100, globalinfo.getMipbackpress());
        assertEquals(1, capi.iphonebackisexist(uuid));
        assertEquals(0, capi.trnsferandroidtoiphone(uuid, "123", 0, 0));
        assertEquals(100, globalinfo.getMa2ipress());
        assertEquals(0, capi.copypathtowa(backup, 1, 0, 1));
        assertEquals(100, globalinfo.getTrantoandroidpress());

        assertEquals(0, capi.remove_udev_device(9));
        capi.remove_udev_device_fun(9);
        assertFalse(deviceinfo.ishadidevice());
        assertEquals(-1, capi.trnsferandroidtoiphone(uuid, "123", 0, 0));
        assertEquals(1, capi.getisfmioff(uuid));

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

    @Test
    public void licenceCodeIsRefused() {
        assertNotEquals(0, capi.toregdevice("mid", "ABCD-EFGH-1234"));
    }
}
