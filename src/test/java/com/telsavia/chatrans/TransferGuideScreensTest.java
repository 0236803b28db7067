package com.telsavia.chatrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.telsavia.chatrans.activity.start.FeedBackActivity;
import com.telsavia.chatrans.activity.start.FollowActivity;
import com.telsavia.chatrans.activity.start.MineActivity;
import com.telsavia.chatrans.activity.start.TranandroidresActivity;
import com.telsavia.chatrans.activity.start.TransferResultActivity;
import com.telsavia.chatrans.activity.start.restoreguidActivity;
import com.telsavia.chatrans.idevice.globalinfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** FollowActivity, the result screens and restoreguidActivity. */
@RunWith(RobolectricTestRunner.class)
public class TransferGuideScreensTest {

    private static void install(String pkg) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        pm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void followOpensTheChosenAppOrNothingWhenNoneIsInstalled() {
        globalinfo.setMwtype(1);
        FollowActivity follow = Robolectric.buildActivity(FollowActivity.class).setup().get();
        follow.findViewById(R.id.btn_start).performClick();
        assertNull(shadowOf(follow).getNextStartedActivity());

        install("com.whatsapp");
        install("com.whatsapp.w4b");
        follow.findViewById(R.id.btn_start).performClick();
        assertEquals("com.whatsapp.w4b", shadowOf(follow).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void restoreGuideOpensTheChosenApp() {
        globalinfo.setMwtype(0);
        install("com.whatsapp");
        install("com.whatsapp.w4b");
        restoreguidActivity guide = Robolectric.buildActivity(restoreguidActivity.class).setup().get();
        assertTrue(((TextView) guide.findViewById(R.id.text6)).getText().toString().startsWith("Step 6"));
        guide.findViewById(R.id.btn_start).performClick();
        assertEquals("com.whatsapp", shadowOf(guide).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void resultScreensLeadToTheRestoreGuideAndFeedback() {
        TransferResultActivity result = Robolectric.buildActivity(TransferResultActivity.class).setup().get();
        result.findViewById(R.id.transfer_result).performClick();
        assertEquals(FeedBackActivity.class.getName(), started(result));
        result = Robolectric.buildActivity(TransferResultActivity.class).setup().get();
        result.findViewById(R.id.btn_quit).performClick();
        assertEquals(restoreguidActivity.class.getName(), started(result));
        assertTrue(result.isFinishing());

        TranandroidresActivity res = Robolectric.buildActivity(TranandroidresActivity.class).setup().get();
        TextView detail = res.findViewById(R.id.detaiinfo);
        // a tap on the link reaches its span only through a link movement method
        assertTrue(detail.getMovementMethod() instanceof LinkMovementMethod);
        Spanned text = (Spanned) detail.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(detail);
        assertEquals(restoreguidActivity.class.getName(), started(res));
        res = Robolectric.buildActivity(TranandroidresActivity.class).setup().get();
        res.findViewById(R.id.btn_quit).performClick();
        assertEquals(restoreguidActivity.class.getName(), started(res));
    }

    @Test
    public void followScreenLinksToTheUserCenterAndClosesOnTheArrow() {
        FollowActivity follow = Robolectric.buildActivity(FollowActivity.class).setup().get();
        follow.findViewById(R.id.rl_link).performClick();
        assertEquals(MineActivity.class.getName(), started(follow));
        follow.findViewById(R.id.left_arr).performClick();
        assertTrue(follow.isFinishing());
    }
}
