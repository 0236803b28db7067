package com.telsavia.chatrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.telsavia.chatrans.activity.start.RegActivity;
import com.telsavia.chatrans.activity.start.SubscriptionActivity;
import com.telsavia.chatrans.idevice.globalinfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Subscription through Play Billing and the licence code; neither makes the user premium. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionLicenceTest {

    @After
    public void unpaid() {
        globalinfo.setSireg(0);
    }

    @Test
    public void subscriptionFindsNoPlayStoreAndStaysUnpaid() {
        SubscriptionActivity subscription = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        subscription.findViewById(R.id.btn_reg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Can't Get product", ShadowToast.getTextOfLatestToast());
        assertEquals(0, globalinfo.getSireg());
        assertFalse(subscription.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(subscription).getResultCode());
    }

    @Test
    public void licenceCodeIsCheckedAndRefused() throws Exception {
        globalinfo.setSireg(1);
        RegActivity reg = Robolectric.buildActivity(RegActivity.class).setup().get();
        EditText code = reg.findViewById(R.id.et_code);
        code.setText("ABCDE-1234");
        reg.findViewById(R.id.btn_reg).performClick();
        assertEquals("code error", ((TextView) reg.findViewById(R.id.et_error)).getText().toString());
        assertNull(ShadowToast.getLatestToast());

        code.setText("ABCDE-12345");
        reg.findViewById(R.id.btn_reg).performClick();
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Error Code", ShadowToast.getTextOfLatestToast());
        assertEquals(0, globalinfo.getSireg());
        assertNull(reg.getSharedPreferences("info", Context.MODE_PRIVATE).getString("licenseid", null));
        assertFalse(reg.isFinishing());
    }
}
