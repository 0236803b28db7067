/*
 * Drives the splash screen, the consent screen and the terms page in Robolectric and checks which
 * activity each one starts. The "init_start" entry in the "info" shared preferences decides the
 * splash's route, and the consent screen writes that entry.
 */
package com.telsavia.chatrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.telsavia.chatrans.activity.start.StartActivity;
import com.telsavia.chatrans.activity.start.TearmsActivity;
import com.telsavia.chatrans.activity.start.TransferActivity;
import com.telsavia.chatrans.activity.start.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Splash routing, consent, terms page. */
@RunWith(RobolectricTestRunner.class)
public class SplashAndConsentTest {

    /**
     * Advances the main looper by 3 seconds of virtual time so that the splash's delayed start
     * runs, then returns the intent it started.
     */
    private static Intent splashThenNext(Context context) {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(welcome).getNextStartedActivity();
    }

    @Test
    public void splashOpensStartOnFirstRunAndTransferOnceAccepted() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        assertEquals(StartActivity.class.getName(), splashThenNext(context).getComponent().getClassName());

        // commit writes the entry synchronously, so the second splash reads "1" and routes to
        // TransferActivity.
        context.getSharedPreferences("info", Context.MODE_PRIVATE).edit().putString("init_start", "1").commit();
        assertEquals(TransferActivity.class.getName(), splashThenNext(context).getComponent().getClassName());
    }

    @Test
    public void startNeedsTheTickThenSavesConsentAndOpensTransfer() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Without the tick, pressing start is expected to show the "please accept" toast and to
        // start nothing.
        start.findViewById(R.id.btn_start).performClick();
        assertEquals(start.getString(R.string.Pleasechooseaccept), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(start).getNextStartedActivity());

        start.findViewById(R.id.tearms).performClick();
        assertEquals(TearmsActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        // After the tick on iv_rememberpswd, start is expected to save init_start as "1" and to
        // open TransferActivity.
        start.findViewById(R.id.iv_rememberpswd).performClick();
        start.findViewById(R.id.btn_start).performClick();
        assertEquals("1", start.getSharedPreferences("info", Context.MODE_PRIVATE).getString("init_start", null));
        assertEquals(TransferActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void termsShowsTheShippedPage() throws Exception {
        TearmsActivity terms = Robolectric.buildActivity(TearmsActivity.class).setup().get();
        WebView webView = terms.findViewById(R.id.webview);
        assertEquals("file:///android_asset/terms.html", shadowOf(webView).getLastLoadedUrl());
        // open throws IOException if terms.html is not among the assets, so this line checks that
        // the page the WebView loads is actually shipped.
        terms.getAssets().open("terms.html").close();
    }
}
