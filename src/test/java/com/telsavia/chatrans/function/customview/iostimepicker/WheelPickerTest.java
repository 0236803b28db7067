/*
 * Robolectric tests of the LoopView wheel from layout_picker_time. Touch events are sent straight
 * to the view. The test then sleeps in real time and idles the main looper until the wheel's
 * listener reports a pick. The wheel helper builds a fresh activity and fills the hour wheel with
 * zero-padded labels. It starts at index 3 and logs each reported index in selected, which tests
 * clear between gestures. One line is lineSpacing times textHeight pixels, and once the wheel
 * settles, totalScrollY is a whole number of lines.
 */
package com.telsavia.chatrans.function.customview.iostimepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.telsavia.chatrans.databinding.LayoutPickerTimeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The wheel of layout_picker_time flings, snaps to a line and reports the item on it. */
@RunWith(RobolectricTestRunner.class)
public class WheelPickerTest {

    private final List<Integer> selected = new ArrayList<>();

    private LoopView wheel(int items, boolean loop) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutPickerTimeBinding binding = LayoutPickerTimeBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        // Idling lets layout run, so the view has a size before it is drawn or dragged.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < items; i++) {
            // The labels are "00", "01" and so on, one per index.
            names.add(String.format("%02d", i));
        }
        LoopView view = binding.loopHour;
        view.setArrayList(names);
        view.setPosition(3);
        if (!loop) {
            view.setNotLoop();
        }
        view.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int i) {
                selected.add(i);
            }
        });
        return view;
    }

    /** Drags from y 400 through the given points, 20 ms apart; holdMs above 0 rests there before letting go. */
    private static void drag(LoopView view, long holdMs, float... ys) {
        long down = SystemClock.uptimeMillis();
        // Every event shares the same down time and x = 50, so only the vertical position changes.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 50, 400, 0));
        for (int i = 0; i < ys.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * (i + 1), MotionEvent.ACTION_MOVE, 50, ys[i], 0));
        }
        // The release comes 20 ms after each move plus the hold. A hold adds one more move at the
        // last y and release time, so the release carries no recent motion.
        long up = down + 20 * ys.length + holdMs;
        if (holdMs > 0) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_MOVE, 50, ys[ys.length - 1], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, 50, ys[ys.length - 1], 0));
    }

    private static boolean drawsBlackTextOnTheCentreLine(LoopView view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Only a band one text height tall, centred on the view's middle, is searched.
        int half = view.textHeight / 2;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = view.getHeight() / 2 - half; y < view.getHeight() / 2 + half; y++) {
                if (bitmap.getPixel(x, y) == Color.BLACK) {
                    return true;
                }
            }
        }
        return false;
    }

    private void awaitSelection() throws InterruptedException {
        // This waits at most 200 × 20 ms = 4 s. It asserts exactly one pick, so a gesture that
        // reports twice fails.
        for (int i = 0; i < 200 && selected.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, selected.size());
    }

    @Test
    public void flingRunsOnThenSnapsAndReportsAndScrollToItemLandsOnIt() throws Exception {
        LoopView view = wheel(100, false);
        assertTrue(drawsBlackTextOnTheCentreLine(view));
        // The drag goes 200 pixels up in 80 ms and lets go at once, so it flings.
        drag(view, 0, 380, 340, 280, 200);
        awaitSelection();
        int line = (int) (view.lineSpacing * view.textHeight);
        assertEquals(0, view.totalScrollY % line);
        // The wheel does not loop here, so the pick is the start index 3 plus the lines scrolled.
        assertEquals(3 + view.totalScrollY / line, (int) selected.get(0));
        // The wheel must end more than five lines beyond the 200 pixels the finger moved.
        assertTrue("the fling carries past the drag: " + view.totalScrollY, view.totalScrollY > 200 + 5 * line);

        selected.clear();
        // scrollToItem reports the exact target index, 7.
        view.scrollToItem(7);
        awaitSelection();
        assertEquals(7, (int) selected.get(0));
    }

    @Test
    public void releaseSnapsToTheNearerLineAndLoopsPastTheEnds() throws Exception {
        LoopView view = wheel(24, true);
        int line = (int) (view.lineSpacing * view.textHeight);
        // Drags held still before release, 1.3 and then 0.7 lines up: the first goes back to
        // line 1, the second on to line 2.
        drag(view, 300, 400 - 0.5f * line, 400 - 1.3f * line);
        awaitSelection();
        assertEquals(4, (int) selected.get(0));
        selected.clear();
        drag(view, 300, 400 - 0.35f * line, 400 - 0.7f * line);
        awaitSelection();
        // On to the next line gives 4 + 1 = 5.
        assertEquals(5, (int) selected.get(0));
        // Six lines down from index 5 wraps round past the first item to the last one.
        selected.clear();
        drag(view, 300, 400 + 3f * line, 400 + 6f * line);
        awaitSelection();
        // 5 − 6 = −1, which wraps to index 23 on a 24-item wheel.
        assertEquals(23, (int) selected.get(0));
        // Even after wrapping, the scroll stops on a whole line.
        assertEquals(0, view.totalScrollY % line);
    }
}
