/*
 * A timer task that animates a fling on loopView. Each run moves totalScrollY by a step taken from
 * a velocity, then eases that velocity 20 toward zero and posts message 1000 to redraw. When the
 * velocity's size is 20 or less, it cancels its timer and posts 2000, which the handler turns into
 * LoopView.smoothScroll. Outside loop mode, the scroll is pinned at the first and last items.
 */
package com.telsavia.chatrans.function.customview.iostimepicker;

import java.util.Timer;
import java.util.TimerTask;

final class LoopTimerTask extends TimerTask {

    final Timer timer;
    final LoopView loopView;
    /**
     * Marker value that the first run replaces with the clamped initial velocity.
     */
    float velocity = 2.147484E+09F;
    final float initialVelocity;

    LoopTimerTask(LoopView loopView, float initialVelocity, Timer timer) {
        this.loopView = loopView;
        this.initialVelocity = initialVelocity;
        this.timer = timer;
    }

    public final void run() {
        if (velocity == 2.147484E+09F)
            if (Math.abs(initialVelocity) > 2000F) {
                if (initialVelocity > 0.0F)
                    velocity = 2000F;
                else
                    velocity = -2000F;
            } else {
                velocity = initialVelocity;
            }
        if (Math.abs(velocity) <= 20F) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(2000);
            return;
        }
        // Step is velocity*10/1000, truncated toward zero, so 2000 gives 20 and 150 gives 1; a
        // positive velocity lowers totalScrollY.
        int step = (int) ((velocity * 10F) / 1000F);
        loopView.totalScrollY -= step;
        if (!loopView.isLoop) {
            // Allowed range runs from -position item steps to (size-1-position) item steps, where
            // an item step is lineSpacing*textHeight. At either end the scroll is pinned, and the
            // ±40 velocity becomes ±20 below, so the next run ends the fling.
            if (loopView.totalScrollY <= (int) (-loopView.position * (loopView.lineSpacing * loopView.textHeight))) {
                velocity = 40F;
                loopView.totalScrollY = (int) (-loopView.position * (loopView.lineSpacing * loopView.textHeight));
            } else if (loopView.totalScrollY >= (int) ((loopView.arrayList.size() - 1 - loopView.position) * (loopView.lineSpacing * loopView.textHeight))) {
                loopView.totalScrollY = (int) ((loopView.arrayList.size() - 1 - loopView.position) * (loopView.lineSpacing * loopView.textHeight));
                velocity = -40F;
            }
        }
        // Friction of 20 per run: a start of 2000 makes 99 moving runs, and the 100th run sees 20
        // and stops.
        if (velocity < 0.0F)
            velocity += 20F;
        else
            velocity -= 20F;
        loopView.handler.sendEmptyMessage(1000);
    }
}
