/*
 * A timer task that scrolls at a fixed speed to a given index. The first run sets distance to
 * (index - selected item) × lineSpacing × textHeight, with speed ∓1000, so each run moves 10 units
 * and posts 1000 to redraw. On arrival it cancels its timer and posts 2000 so smoothScroll
 * finishes the alignment.
 */
package com.telsavia.chatrans.function.customview.iostimepicker;

import java.util.Timer;
import java.util.TimerTask;

final class MyTimerTask extends TimerTask {

    float distance;
    float speed;
    final Timer timer;
    final int index;
    final LoopView loopView;

    MyTimerTask(LoopView loopView, int index, Timer timer) {
        this.loopView = loopView;
        this.index = index;
        this.timer = timer;
        distance = 2.147484E+09F;
        speed = 0.0F;
    }

    public final void run() {
        if (distance == 2.147484E+09F) {
            distance = (index - LoopView.getSelectItem(loopView)) * loopView.lineSpacing * loopView.textHeight;
            if (index > LoopView.getSelectItem(loopView))
                speed = -1000F;
            else
                speed = 1000F;
        }
        // Stops within 1 unit because distance is a float product that need not be whole.
        if (Math.abs(distance) < 1.0F) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(2000);
            return;
        }
        int step = (int) ((10F * speed) / 1000F);
        // The last step is cut to what remains, so there is no overshoot: distance 25 goes to 15,
        // then 5, and then a step of 5 brings it to 0.
        if (Math.abs(distance) < Math.abs(step))
            step = (int) (-distance);
        loopView.totalScrollY -= step;
        distance += step;
        loopView.handler.sendEmptyMessage(1000);
    }
}
