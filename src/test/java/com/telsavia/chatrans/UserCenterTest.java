/*
 * Robolectric tests of the user centre screens. They cover the mine screen reached from the home
 * screen, its rows, the FAQ list, the about and policy pages, the video page and the guide tab.
 * When a click starts a screen, the test takes the intent from the shadow's started-activity queue
 * and builds the screen from that intent, so it is created as the app launches it. globalinfo's
 * sireg value is static state. The premium test sets it to 1, and the @After method puts it back
 * to 0 so that later tests start unpaid.
 */
package com.telsavia.chatrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telsavia.chatrans.activity.start.AboutActivity;
import com.telsavia.chatrans.activity.start.FaqActivity;
import com.telsavia.chatrans.activity.start.FeedBackActivity;
import com.telsavia.chatrans.activity.start.MineActivity;
import com.telsavia.chatrans.activity.start.PolicyActivity;
import com.telsavia.chatrans.activity.start.SubscriptionActivity;
import com.telsavia.chatrans.activity.start.TransferActivity;
import com.telsavia.chatrans.activity.start.TransferWebFragment;
import com.telsavia.chatrans.activity.start.VideoActivity;
import com.telsavia.chatrans.idevice.globalinfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** User center, FAQ, about, video tutorial, guide tab. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

    @After
    public void unpaid() {
        // Resets the static flag so a premium state set here cannot leak into the next test.
        globalinfo.setSireg(0);
    }

    /**
     * Takes started intents in order and skips those for other classes until it reaches the
     * requested one. Skipped intents are used up. If the queue runs dry, the test fails with an
     * AssertionError that names the missing screen.
     */
    private static Intent next(ShadowActivity activity, Class<?> type) {
        for (Intent intent; (intent = activity.getNextStartedActivity()) != null; ) {
            if (intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not started");
    }

    private static <T extends android.app.Activity> T open(Class<T> type) {
        // setup() takes the activity through create, start, resume and visible, so its views and
        // click handlers are ready.
        return Robolectric.buildActivity(type).setup().get();
    }

    @Test
    public void mineShowsTheDeviceAndTurnsPremiumOnResult18() {
        TransferActivity home = open(TransferActivity.class);
        home.findViewById(R.id.rl_link).performClick();
        MineActivity mine = Robolectric.buildActivity(MineActivity.class,
                next(shadowOf(home), MineActivity.class)).setup().get();
        // The device label is the build brand, one space, then the model.
        assertEquals(android.os.Build.BRAND + " " + android.os.Build.MODEL,
                ((TextView) mine.findViewById(R.id.anname)).getText().toString());
        TextView premium = mine.findViewById(R.id.pre);
        // sireg is still 0 here, so the screen starts without the Premium text.
        assertNotEquals("Premium", premium.getText().toString());

        mine.findViewById(R.id.adv).performClick();
        ShadowActivity.IntentForResult buy = shadowOf(mine).getNextStartedActivityForResult();
        assertEquals(SubscriptionActivity.class.getName(), buy.intent.getComponent().getClassName());
        // Both results carry the same regcode "0", so only the result code decides. Code 17 leaves
        // the buy button visible, and code 18 shows Premium and hides the button.
        shadowOf(mine).receiveResult(buy.intent, 17, new Intent().putExtra("regcode", "0"));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.buynoow).getVisibility());
        shadowOf(mine).receiveResult(buy.intent, 18, new Intent().putExtra("regcode", "0"));
        assertEquals("Premium", premium.getText().toString());
        assertEquals(View.GONE, mine.findViewById(R.id.buynoow).getVisibility());

        // With sireg set to 1, a newly opened mine screen shows Premium at once, with no result
        // needed.
        globalinfo.setSireg(1);
        assertEquals("Premium", ((TextView) open(MineActivity.class).findViewById(R.id.pre)).getText().toString());
    }

    // The rows are TreeViewKeyAdapter/TreeNodeKey.
    @Test
    public void mineRowsOpenTheirScreens() {
        MineActivity mine = open(MineActivity.class);
        ListView list = mine.findViewById(R.id.list_view);
        Class<?>[] screens = {VideoActivity.class, FaqActivity.class, FeedBackActivity.class, AboutActivity.class};
        // The list has exactly one row per target screen, in the same order.
        assertEquals(screens.length, list.getAdapter().getCount());
        for (int i = 0; i < screens.length; i++) {
            // getNextStartedActivity removes the intent it returns, so each click's screen is
            // checked before the next click.
            list.performItemClick(null, i, i);
            assertEquals(screens[i].getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        }
    }

    // The entries are TreeNodeKey.
    @Test
    public void faqListsThreeNumberedEntries() {
        FaqActivity faq = open(FaqActivity.class);
        ListView list = faq.findViewById(R.id.list_view);
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(2, null, list);
        // The icon shows the 1-based row number, so position 2 shows "3". Its title and text come
        // from the matching faqt3 and faqd3 strings.
        assertEquals("3", ((TextView) row.findViewById(R.id.icon)).getText().toString());
        assertEquals(faq.getString(R.string.faqt3), ((TextView) row.findViewById(R.id.id_treenode_label)).getText().toString());
        assertEquals(faq.getString(R.string.faqd3), ((TextView) row.findViewById(R.id.id_treenode_text)).getText().toString());
    }

    @Test
    public void aboutShowsNameAndVersionAndOpensThePolicy() throws Exception {
        AboutActivity about = open(AboutActivity.class);
        LinearLayout name = about.findViewById(R.id.tv_name);
        // The app name is the first child view of the tv_name layout.
        assertEquals("Chatrans", ((TextView) name.getChildAt(0)).getText().toString());
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.tv_tip)).getText().toString());

        about.findViewById(R.id.policy).performClick();
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class,
                next(shadowOf(about), PolicyActivity.class)).setup().get();
        // The policy page loads the policy.html file bundled in the app's assets.
        assertEquals("file:///android_asset/policy.html",
                shadowOf((WebView) policy.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void videoAndGuideTabShowTheirShippedPages() throws Exception {
        VideoActivity video = open(VideoActivity.class);
        assertEquals("file:///android_asset/video.html",
                shadowOf((WebView) video.findViewById(R.id.webview)).getLastLoadedUrl());
        // Opening the asset proves the page is really bundled, not only that its URL was
        // requested.
        video.getAssets().open("video.html").close();

        TransferActivity home = open(TransferActivity.class);
        home.findViewById(R.id.rb_faultAdd).performClick();
        // The tab switch commits its fragment through posted work, so the main looper is idled
        // before the fragment is looked up.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frameLayoutlock) instanceof TransferWebFragment);
        assertEquals("file:///android_asset/guide.html",
                shadowOf((WebView) home.findViewById(R.id.webview)).getLastLoadedUrl());
        // Opening guide.html proves the guide page is really bundled, not only that its URL was
        // requested.
        home.getAssets().open("guide.html").close();
    }
}
