package com.hsg.refreshlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the pull-to-refresh library's layout (no registry serves it): the app only
 * inflates it around a list, so it is a plain container.
 */
public class RefreshLayout extends FrameLayout {
    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
