package com.telsavia.chatrans.function.customview.iostimepicker;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

// SHELL (build issue): members its callers use; the real class is owned by a later issue.
public class LoopView extends View {
    Handler handler;
    int totalScrollY;
    boolean isLoop;
    int positon;
    float lineSpacing;
    int textHeight;
    ArrayList<String> arrayList = new ArrayList<>();

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    static void smoothScroll(LoopView loopView) { }

    static int getSelectItem(LoopView loopView) { return 0; }

    void notifyItemSelected() { }
}
