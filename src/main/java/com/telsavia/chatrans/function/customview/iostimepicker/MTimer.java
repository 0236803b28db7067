/*
 * A timer task that snaps the scroll onto the nearest item. The first run turns offset into a
 * remaining distance. Each run then moves totalScrollY by a tenth of what remains, at least 1, and
 * posts 1000 to redraw. When nothing remains, it cancels the timer and posts 3000, so the handler
 * calls notifyItemSelected.
 */
package com.telsavia.chatrans.function.customview.iostimepicker;

import java.util.Timer;
import java.util.TimerTask;

final class MTimer extends TimerTask {

    int remaining;
    int step;
    final Timer timer;
    final int offset;
    final LoopView loopView;

    MTimer(LoopView loopView, int offset, Timer timer) {
        this.loopView = loopView;
        this.offset = offset;
        this.timer = timer;
        // Integer.MAX_VALUE marks that remaining has not been computed yet.
        remaining = Integer.MAX_VALUE;
        step = 0;
    }

    @Override
    public final void run() {
        if (remaining == Integer.MAX_VALUE)
            if (offset < 0) {
                // Past half an item step, it moves on to the next item; otherwise it goes back by
                // -offset. With an item step of 60: offset 40 gives 20, offset 10 gives -10,
                // offset -40 gives -20, and offset -10 gives 10.
                if (-offset > (loopView.lineSpacing * loopView.textHeight) / 2.0F)
                    remaining = (int) ((-loopView.lineSpacing * loopView.textHeight) - offset);
                else
                    remaining = -offset;
            } else if (offset > (loopView.lineSpacing * loopView.textHeight) / 2.0F)
                remaining = (int) (loopView.lineSpacing * loopView.textHeight - offset);
            else
                remaining = -offset;
        // A tenth of the rest, truncated, so 20 gives 2. Below 10 the tenth is 0 and is forced to
        // ±1, which keeps the motion going.
        step = (int) (remaining * 0.1F);
        if (step == 0) {
            if (remaining < 0)
                step = -1;
            else
                step = 1;
        }
        // Each step has the same sign as remaining and is no larger, so remaining reaches exactly
        // 0. An offset of 0 ends on the first run without moving.
        if (Math.abs(remaining) <= 0) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(3000);
        } else {
            loopView.totalScrollY += step;
            loopView.handler.sendEmptyMessage(1000);
            remaining -= step;
        }
    }
}
