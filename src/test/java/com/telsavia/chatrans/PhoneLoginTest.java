package com.telsavia.chatrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;
import com.telsavia.chatrans.activity.start.BackUpActivity;
import com.telsavia.chatrans.activity.start.BackUpDetailActivity;
import com.telsavia.chatrans.activity.start.LoginActivity;
import com.telsavia.chatrans.activity.start.PhoneCodeActivity;
import com.telsavia.chatrans.activity.start.SecurityActivity;
import com.telsavia.chatrans.activity.start.TransferingActivity;
import com.telsavia.chatrans.function.treeview.CustomDialog;
import com.telsavia.chatrans.idevice.globalinfo;
import com.telsavia.chatrans.ndkapi.capi;
import com.telsavia.chatrans.wakey.WaVerification;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.Supplier;

import signin.SignInServer;

/** LoginActivity, PhoneCodeActivity and SecurityActivity against the sign-in stand-in; the backup after a login. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {
    private static final String PIN_NUMBER = "7700900999";
    private SignInServer server;

    @Before
    public void setUp() throws Exception {
        globalinfo.setIstest(0);
        // the native engine's work folder, where capi saves the account
        new capi().init_work("", RuntimeEnvironment.getApplication().getFilesDir().getPath(), "", "");
        server = SignInServer.start(0, Collections.singletonMap("44" + PIN_NUMBER, "135790"));
        System.setProperty("chatrans.signin.url", server.url());
        setType("ios");
    }

    @After
    public void tearDown() throws InterruptedException {
        server.stop();
        System.clearProperty("chatrans.signin.url");
        WorkerLoopers.end();
    }

    private static void setType(String type) {
        RuntimeEnvironment.getApplication().getSharedPreferences("info", Context.MODE_PRIVATE)
                .edit().putString("type", type).commit();
    }

    private static <T> T await(Supplier<T> what) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = what.get();
            if (v != null) {
                return v;
            }
            Thread.sleep(50);
        }
        fail("timed out");
        return null;
    }

    private static String awaitDialogText() throws InterruptedException {
        Dialog d = await(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog
                && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        return ((TextView) d.findViewById(R.id.tv_hintwords)).getText().toString();
    }

    /** Opens LoginActivity, picks GB (+44), types the number and taps Next. */
    private static LoginActivity login(String number) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CountryCodePicker ccp = login.findViewById(R.id.ccp);
        for (int i = 0; i < ccp.getCount(); i++) {
            if (ccp.getItemAtPosition(i).toString().startsWith("GB ")) {
                ccp.setSelection(i);
            }
        }
        ((EditText) login.findViewById(R.id.et_phone)).setText(number);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    private Intent awaitNext(Activity activity) throws InterruptedException {
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** Logs in with the number, then types the code the server issued into PhoneCodeActivity. */
    private PhoneCodeActivity enterCode(String number, boolean right) throws InterruptedException {
        Intent codeScreen = awaitNext(login(number));
        String code = server.issuedCode("44" + number);
        if (!right) {
            code = code.substring(0, 5) + (char) ('0' + (code.charAt(5) - '0' + 1) % 10);
        }
        PhoneCodeActivity phoneCode = Robolectric.buildActivity(PhoneCodeActivity.class, codeScreen).setup().get();
        typeAndSend(phoneCode, code);
        return phoneCode;
    }

    /** Types the six digits into the screen's boxes and taps its button. */
    private static void typeAndSend(Activity screen, String code) {
        int[] boxes = {R.id.pass1, R.id.pass2, R.id.pass3, R.id.pass4, R.id.pass5, R.id.pass6};
        for (int i = 0; i < 6; i++) {
            ((EditText) screen.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        screen.findViewById(R.id.btn_login).performClick();
    }

    /** A finger's tap on the view itself (the small screen cuts the tips off): a disabled view ignores it. */
    private static void touch(View view) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** After a refusal the button turns back on, so the user can send again on the same screen. */
    private static void awaitButtonEnabled(Activity screen) throws InterruptedException {
        await(() -> screen.findViewById(R.id.btn_login).isEnabled() ? screen : null);
    }

    @Test
    public void loginRequestsCodeAndOpensCodeScreenWithWaits() throws Exception {
        LoginActivity login = login("7700900123");
        Intent next = awaitNext(login);
        assertEquals(PhoneCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(60, next.getIntExtra("sms_wait_sec", 0));
        assertEquals(120, next.getIntExtra("voice_wait_sec", 0));
        assertEquals("44", WaVerification.m_wapara.getCc());
        assertEquals("7700900123", WaVerification.m_wapara.getPhone());
        assertNotNull(server.issuedCode("447700900123"));

        // Asking again too soon: the server answers too_recent, the code screen opens with the waits left.
        login.findViewById(R.id.btn_login).performClick();
        next = awaitNext(login);
        assertEquals(PhoneCodeActivity.class.getName(), next.getComponent().getClassName());
        int left = next.getIntExtra("sms_wait_sec", 0);
        assertTrue(left > 0 && left <= 60);
    }

    @Test
    public void emptyOrMalformedNumberIsRefused() throws Exception {
        LoginActivity login = login("");
        assertEquals("please enter phone number", awaitDialogText());
        assertNull(shadowOf(login).getNextStartedActivity());

        login = login("12");
        assertEquals("bad_number", awaitDialogText());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void unreachableServerShowsNetworkError() throws Exception {
        server.stop();
        LoginActivity login = login("7700900123");
        assertEquals(login.getString(R.string.neterror), awaitDialogText());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void issuedCodeRegistersSavesAccountAndOpensNextScreenPerType() throws Exception {
        setType("android");
        Intent next = awaitNext(enterCode("7700900123", true));
        assertEquals(BackUpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7700900123", capi.getwaaccount());

        setType("ios");
        next = awaitNext(enterCode("7700900124", true));
        assertEquals(TransferingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongCodeShowsServerReasonThenTheRightCodeGoesOn() throws Exception {
        PhoneCodeActivity phoneCode = enterCode("7700900123", false);
        assertEquals("mismatch", awaitDialogText());
        assertNull(shadowOf(phoneCode).getNextStartedActivity());

        awaitButtonEnabled(phoneCode);
        typeAndSend(phoneCode, server.issuedCode("447700900123"));
        assertEquals(TransferingActivity.class.getName(), awaitNext(phoneCode).getComponent().getClassName());
    }

    /** Waits until no live thread runs the screen's code: its request threads end with it. */
    private static void awaitNoThreadOf(Class<?> screen) throws InterruptedException {
        await(() -> Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                .anyMatch(frame -> frame.getClassName().startsWith(screen.getName())) ? null : screen);
    }

    @Test
    public void pinProtectedNumberGoesThroughSecurity() throws Exception {
        Intent next = awaitNext(enterCode(PIN_NUMBER, true));
        assertEquals(SecurityActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<SecurityActivity> screen = Robolectric.buildActivity(SecurityActivity.class, next).setup();
        SecurityActivity security = screen.get();
        typeAndSend(security, "135791");
        assertEquals("mismatch", awaitDialogText());
        awaitButtonEnabled(security);
        typeAndSend(security, "135790");
        assertEquals(TransferingActivity.class.getName(), awaitNext(security).getComponent().getClassName());
        screen.pause().stop().destroy();
        awaitNoThreadOf(SecurityActivity.class);
    }

    @Test
    public void pinScreenShowsASecurityCodeRefusalAndLetsTheUserSendAgain() throws Exception {
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        refusing.createContext("/security", ex -> {
            byte[] body = "{\"status\":\"fail\",\"reason\":\"security_code\"}".getBytes("UTF-8");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        refusing.start();
        System.setProperty("chatrans.signin.url", "http://127.0.0.1:" + refusing.getAddress().getPort());
        try {
            SecurityActivity security = Robolectric.buildActivity(SecurityActivity.class).setup().get();
            typeAndSend(security, "135790");
            assertEquals("security_code", awaitDialogText());
            awaitButtonEnabled(security);
        } finally {
            refusing.stop(0);
        }
    }

    @Test
    public void leavingTheCodeScreenEndsItsCountdownAndRequestThreads() throws Exception {
        Intent codeScreen = awaitNext(login("7700900123"));
        ActivityController<PhoneCodeActivity> screen = Robolectric.buildActivity(PhoneCodeActivity.class, codeScreen).setup();
        typeAndSend(screen.get(), server.issuedCode("447700900123"));
        awaitNext(screen.get());
        screen.pause().stop().destroy();
        TextView tip1 = screen.get().findViewById(R.id.tip1);
        String countdown = tip1.getText().toString();
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(countdown, tip1.getText().toString());
        awaitNoThreadOf(PhoneCodeActivity.class);
    }

    @Test
    public void androidBackupOnAFreshInstallIsDecryptedWithTheLoggedInAccountsKey() throws Exception {
        setType("android");
        File db = File.createTempFile("msgstore", ".db.crypt14");
        Files.write(db.toPath(), "chats".getBytes());
        globalinfo.setMgetdbstatus(0);
        globalinfo.setM_dbfile(db.getPath());
        Intent backupScreen = awaitNext(enterCode("7700900126", true));
        BackUpActivity backup = Robolectric.buildActivity(BackUpActivity.class, backupScreen).setup().get();
        assertEquals(BackUpDetailActivity.class.getName(), awaitNext(backup).getComponent().getClassName());
        File work = RuntimeEnvironment.getApplication().getFilesDir();
        assertEquals("chats", new String(Files.readAllBytes(new File(work, "watrans/cache/msgstore.db").toPath())));
    }

    @Test
    public void resendWhileTooRecentRestartsCountdown() throws Exception {
        awaitNext(login("7700900123"));
        // Without wait extras the tips unlock on the first tick.
        PhoneCodeActivity phoneCode = Robolectric.buildActivity(PhoneCodeActivity.class).setup().get();
        TextView tip1 = phoneCode.findViewById(R.id.tip1);
        await(() -> tip1.isClickable() ? tip1 : null);
        tip1.performClick();
        String countdown = phoneCode.getString(R.string.ResendCodein);
        await(() -> tip1.getText().toString().startsWith(countdown) ? tip1 : null);
        assertFalse(tip1.isClickable());
    }

    @Test
    public void failedResendLetsTheTipBeTappedAgain() throws Exception {
        awaitNext(login("7700900123"));
        PhoneCodeActivity phoneCode = Robolectric.buildActivity(PhoneCodeActivity.class).setup().get();
        TextView tip1 = phoneCode.findViewById(R.id.tip1);
        await(() -> tip1.isClickable() ? tip1 : null);
        server.stop();
        touch(tip1);
        assertEquals(phoneCode.getString(R.string.neterror), awaitDialogText());
        Dialog failure = ShadowDialog.getLatestDialog();
        await(() -> tip1.isClickable() ? tip1 : null);
        touch(tip1);
        assertNotSame(failure, ShadowDialog.getLatestDialog());
    }
}
