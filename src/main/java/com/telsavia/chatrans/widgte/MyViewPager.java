package com.telsavia.chatrans.widgte;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

// SHELL (build issue): members its callers use; the real class is owned by a later issue.
public class MyViewPager extends ViewPager {
    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
