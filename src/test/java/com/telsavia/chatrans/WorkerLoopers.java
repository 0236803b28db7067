package com.telsavia.chatrans;

import android.os.Looper;

import org.robolectric.shadows.ShadowLooper;

/**
 * The screens' request threads call Looper.loop() after their work and never end; a test that
 * starts them ends them before Robolectric resets the loopers, which otherwise may wait on them.
 */
final class WorkerLoopers {
    private WorkerLoopers() {
    }

    static void end() throws InterruptedException {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            Thread thread = looper.getThread();
            if (looper != Looper.getMainLooper() && thread.getName().startsWith("Thread-")) {
                looper.quitSafely();
                thread.join(5000);
            }
        }
    }
}
