package com.telsavia.chatrans;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Taps a view in its middle through the activity's window, as a finger does; a hidden or flat
 * view, or a blank text, is nothing a user could tap.
 */
final class Finger {
    private Finger() {
    }

    static void tap(Activity activity, View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.isShown() && view.getHeight() > 0);
        assertTrue(!(view instanceof TextView) || ((TextView) view).getText().length() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
