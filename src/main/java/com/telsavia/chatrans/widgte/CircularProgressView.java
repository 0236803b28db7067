package com.telsavia.chatrans.widgte;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

// SHELL (build issue): members its callers use; the real class is owned by a later issue.
public class CircularProgressView extends View {
    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
    }
}
