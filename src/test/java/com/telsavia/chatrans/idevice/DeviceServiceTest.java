/*
 * Robolectric tests of MainWorkService start-up, the trust prompt raised through capi callbacks,
 * USB attach handling by UsbReceiver, and the usblistserver polling thread. setUp gives globalinfo
 * a fresh temporary working directory. It also forgets any known device and clears the
 * prompt-showing flag, since these are static and shared between tests. Results are read from
 * globalinfo, deviceinfo, the application shadow's started-activity queue and the work log written
 * under the working directory.
 */
package com.telsavia.chatrans.idevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.widget.TextView;

import com.telsavia.chatrans.R;
import com.telsavia.chatrans.activity.ideauthActivity;
import com.telsavia.chatrans.broadcast.UsbReceiver;
import com.telsavia.chatrans.ndkapi.capi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

/** MainWorkService, ideauthActivity, UsbReceiver. */
@RunWith(RobolectricTestRunner.class)
public class DeviceServiceTest {
    private Application app;
    private File work;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        work = Files.createTempDirectory("work").toFile();
        // The service creates its log and cache folders under this static directory, so each test
        // gets its own.
        globalinfo.setG_dirfile(work.getPath());
        deviceinfo.delidevice();
        globalinfo.setM_isauthshowing(false);
    }

    private String workLog() throws Exception {
        // The service writes its work log at this path, relative to the working directory.
        return new String(Files.readAllBytes(new File(work, "watrans/log/work.log").toPath()), "UTF-8");
    }

    @Test
    public void serviceStartsNativeWorkAndBillingAnswersUnpaid() throws Exception {
        // commit() writes at once, so the service can read the licence id as soon as it starts.
        app.getSharedPreferences("info", Context.MODE_PRIVATE).edit().putString("licenseid", "LIC-7").commit();
        globalinfo.setrunserverstatus(0);
        MainWorkService service = Robolectric.buildService(MainWorkService.class).create().get();
        assertEquals(Service.START_STICKY, service.onStartCommand(new Intent(), 0, 1));

        String mid = globalinfo.getMmid();
        assertEquals(32, mid.length());
        assertEquals("LIC-7", globalinfo.getLlid());
        // The native work starts off the main thread, so this polls up to 100 × 50 ms = 5 s for
        // m_serverrun to become 1.
        for (int i = 0; i < 100 && globalinfo.getM_serverrun() == 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(1, globalinfo.getM_serverrun());
        assertTrue(new File(work, "watrans/cache").isDirectory());

        // The billing answer is handled on the main looper, so it is idled before the log is read.
        // sireg stays 0, so the app remains unpaid.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(workLog().contains("billingResult -> getResponseCode, : 3"));
        assertEquals(0, globalinfo.getSireg());
        // the id is kept for this install
        assertEquals(mid, com.telsavia.chatrans.utils.DeviceUtils.getUniqueId(app));
    }

    @Test
    public void trustPromptOpensOnceUntilTheDeviceNoLongerAsks() {
        Robolectric.buildService(MainWorkService.class).create();
        // The second code-3 callback starts nothing while the first prompt is still pending, so
        // only one start is queued.
        new capi().recvworkdata(3, "");
        new capi().recvworkdata(3, "");
        shadowOf(Looper.getMainLooper()).idle();
        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(ideauthActivity.class.getName(), prompt.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());

        ideauthActivity activity = Robolectric.buildActivity(ideauthActivity.class, prompt).setup().get();
        assertEquals(app.getString(R.string.ideauthhint), ((TextView) activity.findViewById(R.id.tv_hintwords)).getText().toString());
        // Confirming closes the prompt by finishing the activity.
        activity.findViewById(R.id.btn_confirm).performClick();
        assertTrue(activity.isFinishing());

        // After a code-4 callback, a new code 3 opens the prompt again.
        new capi().recvworkdata(4, "");
        new capi().recvworkdata(3, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void attachedAppleDeviceOpensWithPermissionAndAsksWithout() {
        // newInstanceOf builds the device without a constructor, so its name and vendor id are set
        // by reflection.
        UsbDevice device = Shadow.newInstanceOf(UsbDevice.class);
        ReflectionHelpers.setField(device, "mName", "/dev/bus/usb/001/002");
        ReflectionHelpers.setField(device, "mVendorId", 1452);
        UsbManager manager = (UsbManager) app.getSystemService(Context.USB_SERVICE);
        Intent attached = new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, device);

        // Without permission the device is not recorded, and a permission request is made instead.
        // FLAG_NO_CREATE returns null unless that PendingIntent already exists.
        shadowOf(manager).addOrUpdateUsbDevice(device, false);
        app.sendBroadcast(attached);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(deviceinfo.ishadidevice());
        assertNotNull(PendingIntent.getBroadcast(app, 0, new Intent(UsbReceiver.ACTION_USB_PERMISSION), PendingIntent.FLAG_NO_CREATE));

        // The same broadcast with permission granted records the device.
        shadowOf(manager).addOrUpdateUsbDevice(device, true);
        app.sendBroadcast(attached);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(deviceinfo.ishadidevice());
    }

    @Test
    public void usbWatchGoesOnAfterADeviceFailsToOpenOnce() throws Exception {
        UsbDevice device = Shadow.newInstanceOf(UsbDevice.class);
        ReflectionHelpers.setField(device, "mName", "/dev/bus/usb/001/003");
        ReflectionHelpers.setField(device, "mVendorId", 1452);
        AtomicInteger opens = new AtomicInteger();
        // permitted to this watch only, so that no other service's watch opens the device
        UsbManager busy = new UsbManager(app, null) {
            @Override
            public boolean hasPermission(UsbDevice usbDevice) {
                return true;
            }

            @Override
            public UsbDeviceConnection openDevice(UsbDevice usbDevice) {
                return opens.incrementAndGet() == 1 ? null : super.openDevice(usbDevice);
            }
        };
        shadowOf(busy).addOrUpdateUsbDevice(device, false);
        // The service is handed the busy manager, so the polling thread sees only that manager.
        Thread watch = new Thread(new usblistserver(new MainWorkService() {
            @Override
            public Object getSystemService(String name) {
                return busy;
            }
        }));
        watch.start();
        try {
            // the busy device is tried again on the next poll and opened
            for (int i = 0; i < 300 && opens.get() < 2; i++) {
                Thread.sleep(50);
            }
            assertEquals(2, opens.get());
            // An opened device is stored in globalinfo.usbDevices under its device id.
            assertNotNull(globalinfo.usbDevices.get(device.getDeviceId()));
        } finally {
            // Interrupting ends the polling thread, and join waits for it to finish. The static
            // entry is then removed so it cannot leak into other tests.
            watch.interrupt();
            watch.join();
            globalinfo.usbDevices.remove(device.getDeviceId());
        }
    }
}
