package com.telsavia.chatrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsavia.chatrans.activity.start.BackUpActivity;
import com.telsavia.chatrans.activity.start.BackUpDetailActivity;
import com.telsavia.chatrans.activity.start.ConnectActivity;
import com.telsavia.chatrans.activity.start.ConnectOkActivity;
import com.telsavia.chatrans.activity.start.LoginActivity;
import com.telsavia.chatrans.activity.start.SubscriptionActivity;
import com.telsavia.chatrans.activity.start.TranandroidresActivity;
import com.telsavia.chatrans.activity.start.TransferResultActivity;
import com.telsavia.chatrans.activity.start.TransfererrorActivity;
import com.telsavia.chatrans.activity.start.TransferingActivity;
import com.telsavia.chatrans.activity.start.offfmiActivity;
import com.telsavia.chatrans.function.treeview.CustomDialog;
import com.telsavia.chatrans.idevice.globalinfo;
import com.telsavia.chatrans.ndkapi.capi;
import com.telsavia.chatrans.wakey.WaVerification;

import org.junit.After;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import signin.SignInServer;

/** Connect, device connected, Find-my-iPhone guide, backup, backup details and purchase gate, transfer run, retry; through the native stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TransferRunScreensTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private String dir;
    private SignInServer server;
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = SignInServer.start(0, Collections.<String, String>emptyMap());
        System.setProperty("chatrans.signin.url", server.url());
        dir = tmp.getRoot().getPath();
        globalinfo.setG_dirfile(dir);
        new capi().init_work(dir, dir, "mid", "1");
        new capi().recvworkdata(2, "");
        globalinfo.setM_isadddevice(false);
        globalinfo.setSireg(0);
        globalinfo.setMwtype(0);
    }

    @After
    public void tearDown() {
        for (ActivityController<? extends Activity> screen : screens) {
            screen.destroy();
        }
        server.stop();
        System.clearProperty("chatrans.signin.url");
    }

    /** Transfer screens poll their progress until destroyed, as Android does after finish(). */
    private <T extends Activity> T open(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        screens.add(controller);
        return controller.get();
    }

    private static void type(String type) {
        RuntimeEnvironment.getApplication().getSharedPreferences("info", Context.MODE_PRIVATE)
                .edit().putString("type", type).commit();
    }

    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Waits for the worker thread to start the next screen; then checks nothing else follows. */
    private static String reportedOnce(Activity activity) throws InterruptedException {
        String next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = started(activity);
        }
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(started(activity));
        return next;
    }

    @Test
    public void connectTurnsTheGuideAndMovesOnWhenADeviceAttaches() {
        type("ios");
        ConnectActivity connect = Robolectric.buildActivity(ConnectActivity.class).setup().get();
        assertEquals(3, ((LinearLayout) connect.findViewById(R.id.point_container)).getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, ((ViewPager) connect.findViewById(R.id.looper_pager)).getCurrentItem());
        assertNull(started(connect));

        capi.add_udev_device_fun(5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ConnectOkActivity.class.getName(), started(connect));
        assertTrue(connect.isFinishing());
    }

    @Test
    public void connectedIphoneLinksTheFindMyIphoneGuideAndTransfers() {
        type("android");
        globalinfo.setMworktype(1);
        ConnectActivity connect = Robolectric.buildActivity(ConnectActivity.class).setup().get();
        capi.add_udev_device_fun(5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ConnectOkActivity ok = Robolectric.buildActivity(ConnectOkActivity.class,
                shadowOf(connect).getNextStartedActivity()).setup().get();
        Finger.tap(ok, ok.findViewById(R.id.tv_note_detail2));
        Intent guide = shadowOf(ok).getNextStartedActivity();
        assertEquals(offfmiActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(0, guide.getIntExtra("status", 1));

        Finger.tap(ok, ok.findViewById(R.id.btn_transfer));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals(TransferingActivity.class.getName(), started(ok));
    }

    @Test
    public void iphoneBackupShowsProgressStoresItsPathAndOpensDetails() throws Exception {
        type("ios");
        capi.add_udev_device_fun(5);
        BackUpActivity backup = Robolectric.buildActivity(BackUpActivity.class).setup().get();
        assertEquals(BackUpDetailActivity.class.getName(), reportedOnce(backup));
        assertEquals("100%", ((TextView) backup.findViewById(R.id.progress_txt)).getText().toString());
        assertTrue(new File(globalinfo.getMiphonepath()).isDirectory());
    }

    @Test
    public void failedBackupShowsADialogAndStays() throws Exception {
        type("android");
        globalinfo.setMgetdbstatus(0);
        globalinfo.setM_dbfile(new File(dir, "missing.db").getPath());
        BackUpActivity backup = Robolectric.buildActivity(BackUpActivity.class).setup().get();
        Dialog dialog = null;
        for (int i = 0; i < 200 && dialog == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        assertTrue(dialog instanceof CustomDialog && dialog.isShowing());
        assertNull(started(backup));
        assertFalse(backup.isFinishing());
    }

    @Test
    public void detailsShowTheCountsAndGoOnOnlyAfterThePurchase() throws Exception {
        type("ios");
        File backupDir = tmp.newFolder("backup");
        Files.write(new File(backupDir, "detail.txt").toPath(), "11 12 13 14 15 16".getBytes());
        globalinfo.setMiphonepath(backupDir.getPath());
        BackUpDetailActivity detail = Robolectric.buildActivity(BackUpDetailActivity.class).setup().get();
        assertEquals("Messages: 11", ((TextView) detail.findViewById(R.id.txtnum)).getText().toString());
        assertEquals("Stickers: 16", ((TextView) detail.findViewById(R.id.emojnum)).getText().toString());

        detail.findViewById(R.id.btn_buy).performClick();
        Intent subscription = shadowOf(detail).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), subscription.getComponent().getClassName());
        shadowOf(detail).receiveResult(subscription, Activity.RESULT_CANCELED, null);
        assertNull(started(detail));
        shadowOf(detail).receiveResult(subscription, 18, new Intent().putExtra("regcode", "0"));
        assertEquals(LoginActivity.class.getName(), started(detail));
    }

    @Test
    public void registeredUserGoesFromDetailsToConnect() {
        type("android");
        globalinfo.setSireg(1);
        BackUpDetailActivity detail = Robolectric.buildActivity(BackUpDetailActivity.class).setup().get();
        detail.findViewById(R.id.btn_buy).performClick();
        assertEquals(ConnectActivity.class.getName(), started(detail));
    }

    @Test
    public void androidToIphoneReportsTheResultOnce() throws Exception {
        type("android");
        capi.add_udev_device_fun(5);
        capi.savewaaccountinfo("5550100", "1");
        TransferingActivity run = open(TransferingActivity.class);
        assertEquals(TransferResultActivity.class.getName(), reportedOnce(run));
    }

    @Test
    public void androidToIphoneWithoutADeviceReportsTheErrorOnce() throws Exception {
        type("android");
        TransferingActivity run = open(TransferingActivity.class);
        assertEquals(TransfererrorActivity.class.getName(), reportedOnce(run));
    }

    @Test
    public void transferAndRetryShowTheirProgressOnTheMainThread() throws Exception {
        type("android");
        for (Class<? extends Activity> screen : Arrays.asList(TransferingActivity.class, TransfererrorActivity.class)) {
            Activity run = open(screen);
            List<Thread> writers = new CopyOnWriteArrayList<>();
            ((TextView) run.findViewById(R.id.progress_txt)).addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    writers.add(Thread.currentThread());
                }

                public void afterTextChanged(Editable s) {
                }
            });
            Thread.sleep(1500);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(writers.isEmpty());
            for (Thread writer : writers) {
                assertSame(Looper.getMainLooper().getThread(), writer);
            }
        }
    }

    @Test
    public void iphoneToAndroidReportsTheResultOnce() throws Exception {
        type("ios");
        WaVerification.m_wapara.setCc("44");
        WaVerification.m_wapara.setPhone("7700900123");
        WaVerification.getcode("sms");
        WaVerification.getregist(server.issuedCode("447700900123"));
        globalinfo.setMiphonepath(tmp.newFolder("iphone").getPath());
        TransferingActivity run = open(TransferingActivity.class);
        assertEquals(TranandroidresActivity.class.getName(), reportedOnce(run));
        assertEquals(32, new File(dir, "watrans/keyfile.txt").length());
    }

    @Test
    public void iphoneToAndroidForAnUnregisteredNumberReportsTheErrorOnce() throws Exception {
        type("ios");
        WaVerification.m_wapara.setCc("44");
        WaVerification.m_wapara.setPhone("7700900456");
        globalinfo.setMiphonepath(tmp.newFolder("iphone").getPath());
        TransferingActivity run = open(TransferingActivity.class);
        assertEquals(TransfererrorActivity.class.getName(), reportedOnce(run));
    }

    @Test
    public void retryStaysOnTheErrorScreenWhenItFailsAndEndsOnTheResultOnce() throws Exception {
        type("android");
        TransfererrorActivity failed = open(TransfererrorActivity.class);
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(started(failed));
        assertFalse(failed.isFinishing());

        capi.add_udev_device_fun(5);
        TransfererrorActivity retry = open(TransfererrorActivity.class);
        assertEquals(TransferResultActivity.class.getName(), reportedOnce(retry));
    }

    @Test
    public void findMyIphoneGuideFromTheTransferGoesOnOnceTheIphoneIsAttached() {
        type("android");
        ConnectOkActivity connectOk = Robolectric.buildActivity(ConnectOkActivity.class).setup().get();
        connectOk.findViewById(R.id.btn_transfer).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Intent guide = shadowOf(connectOk).getNextStartedActivity();
        assertEquals(offfmiActivity.class.getName(), guide.getComponent().getClassName());

        // Find my iPhone still on (here: no iPhone attached): the check's dialog closes and the guide stays.
        offfmiActivity offfmi = Robolectric.buildActivity(offfmiActivity.class, guide).setup().get();
        offfmi.findViewById(R.id.btn_start).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(started(offfmi));

        capi.add_udev_device_fun(5);
        offfmi.findViewById(R.id.btn_start).performClick();
        assertEquals(TransferingActivity.class.getName(), started(offfmi));
        assertTrue(offfmi.isFinishing());
    }
}
