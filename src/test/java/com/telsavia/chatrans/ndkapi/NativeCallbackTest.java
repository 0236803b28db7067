/*
 * The test drives capi's static device add and remove calls and its recvworkdata callback, then
 * checks the static state in deviceinfo and globalinfo that each callback type writes. A device
 * with handle 9 is added before the progress callbacks and removed after type 2. Type 50 is sent
 * only after a MainWorkService is created with G_dirfile pointing at a temporary directory. The
 * registration and test flags are reset in finally, so they return to 0 even when an assertion
 * fails.
 */
package com.telsavia.chatrans.ndkapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telsavia.chatrans.R;
import com.telsavia.chatrans.idevice.MainWorkService;
import com.telsavia.chatrans.idevice.deviceinfo;
import com.telsavia.chatrans.idevice.globalinfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;

/** capi.recvworkdata as the native engine calls it back. */
@RunWith(RobolectricTestRunner.class)
public class NativeCallbackTest {

    @Test
    public void callbacksReachDeviceStateProgressUpdateAndRegistration() throws Exception {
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

        // type 50 reaches the running service, which tells the user to update
        globalinfo.setG_dirfile(Files.createTempDirectory("work").toString());
        Robolectric.buildService(MainWorkService.class).create();
        new capi().recvworkdata(50, "");
        // Idling the main looper runs its queued work, so the toast exists before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.needupdate), ShadowToast.getTextOfLatestToast());

        try {
            // Type 61 stores the inverse of its argument in Sireg: "0" gives 1 and "1" gives 0.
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
