/*
 * Handles the timer tasks' message codes on the handler's looper thread rather than the Timer
 * thread. Code 1000 redraws through invalidate, 2000 starts LoopView.smoothScroll, and 3000 calls
 * notifyItemSelected; other codes do nothing here.
 */
package com.telsavia.chatrans.function.customview.iostimepicker;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler {

    final LoopView loopView;

    MessageHandler(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 1000)
            loopView.invalidate();
        if (msg.what == 2000) {
            LoopView.smoothScroll(loopView);
        } else if (msg.what == 3000)
            loopView.notifyItemSelected();
        super.handleMessage(msg);
    }
}
