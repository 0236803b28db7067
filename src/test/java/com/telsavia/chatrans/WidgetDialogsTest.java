/*
 * Robolectric tests of the hint dialogs and the progress dialog, all built on one activity field.
 * Each hint dialog shows its constructor text in tv_hintwords and closes on btn_confirm. One
 * confirm press closes every hint dialog that is open, as the second test checks. The progress
 * test checks the status text and that an animation is attached to the status image.
 */
package com.telsavia.chatrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsavia.chatrans.function.customview.CustomProgressDialog;
import com.telsavia.chatrans.function.treeview.CustomDialog;
import com.telsavia.chatrans.function.treeview.CustomHintDialog;
import com.telsavia.chatrans.function.treeview.iPhoneLoginDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The hint dialogs show their text and close through the EventBus Report; the progress dialog spins. */
@RunWith(RobolectricTestRunner.class)
public class WidgetDialogsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * All three hint dialogs use the same tv_hintwords id, so one reader serves them all.
     */
    private static String hint(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tv_hintwords)).getText().toString();
    }

    @Test
    public void hintDialogsShowTheirTextAndCloseOnTheirButton() {
        Dialog[] dialogs = {
                new CustomDialog(activity, "Net Error", R.style.AlertDialogCustom),
                new CustomHintDialog(activity, "Grant access", R.style.AlertDialogCustom),
                new iPhoneLoginDialog(activity, "Log in on the iPhone", R.style.raunddialogstyle)};
        String[] texts = {"Net Error", "Grant access", "Log in on the iPhone"};
        for (int i = 0; i < dialogs.length; i++) {
            // shown again after a close, the same dialog closes again
            for (int round = 0; round < 2; round++) {
                dialogs[i].show();
                // Idling runs any work that show() posted before the text is read.
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(texts[i], hint(dialogs[i]));
                // isShowing is checked straight after the click, so the close must be done by the
                // time the click returns.
                dialogs[i].findViewById(R.id.btn_confirm).performClick();
                assertFalse(dialogs[i].isShowing());
            }
        }
    }

    @Test
    public void oneCloseReportDismissesEveryOpenHintDialog() {
        CustomDialog first = new CustomDialog(activity, "first", R.style.AlertDialogCustom);
        CustomHintDialog second = new CustomHintDialog(activity, "second", R.style.AlertDialogCustom);
        first.show();
        second.show();
        // The confirm press on the second dialog also closes the first.
        second.findViewById(R.id.btn_confirm).performClick();
        assertFalse(first.isShowing());
        assertFalse(second.isShowing());
    }

    @Test
    public void progressDialogShowsItsTextAndSpins() {
        CustomProgressDialog dialog = new CustomProgressDialog(activity, R.style.progress_dialog);
        // The text is set before show(), and the dialog shows it once displayed.
        dialog.setProgressStatus("Loading...", 1);
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals("Loading...", ((TextView) dialog.findViewById(R.id.progressStatusTv_login)).getText().toString());
        // An animation attached to the image is what counts as the spinner spinning.
        assertNotNull(((ImageView) dialog.findViewById(R.id.progressStatusIv_login)).getAnimation());
    }
}
