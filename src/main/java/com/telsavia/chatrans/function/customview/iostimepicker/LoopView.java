package com.telsavia.chatrans.function.customview.iostimepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * iOS-style wheel: the items scroll past a centre line, and the item on that line is the selected
 * one. totalScrollY is the scroll in pixels from the item at position; one line is
 * lineSpacing * textHeight pixels. A drag moves it directly, a fling runs LoopTimerTask, and every
 * stop snaps to a line with MTimer and reports the selected index to the LoopListener.
 */
public class LoopView extends View {
    Handler handler;
    int totalScrollY;
    boolean isLoop = true;
    int position;
    float lineSpacing = 2.0F;
    int textHeight;
    ArrayList<String> arrayList = new ArrayList<>();

    private LoopListener loopListener;
    private Timer timer;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GestureDetector gestureDetector;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new MessageHandler(this);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        textHeight = (int) Math.ceil(paint.descent() - paint.ascent());
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                cancelTimer();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                totalScrollY += (int) distanceY;
                // Without looping the drag stops at the first and the last item.
                if (!isLoop) {
                    int lineHeight = (int) (lineSpacing * textHeight);
                    totalScrollY = Math.max(-position * lineHeight, Math.min((arrayList.size() - 1 - position) * lineHeight, totalScrollY));
                }
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startTimer();
                timer.schedule(new LoopTimerTask(LoopView.this, velocityY, timer), 0L, 10L);
                return true;
            }
        });
    }

    public void setArrayList(List<String> items) {
        arrayList = new ArrayList<>(items);
        invalidate();
    }

    /**
     * The index shown on the centre line before any scroll.
     */
    public void setPosition(int position) {
        this.position = position;
        totalScrollY = 0;
        invalidate();
    }

    public void setNotLoop() {
        isLoop = false;
    }

    public void setListener(LoopListener loopListener) {
        this.loopListener = loopListener;
    }

    /**
     * Scrolls to the item at index, then snaps and reports it.
     */
    public void scrollToItem(int index) {
        startTimer();
        timer.schedule(new MyTimerTask(this, index, timer), 0L, 10L);
    }

    /**
     * Snaps the part of a line left over by a drag or a fling.
     */
    static void smoothScroll(LoopView loopView) {
        int offset = (int) (loopView.totalScrollY % (loopView.lineSpacing * loopView.textHeight));
        loopView.startTimer();
        loopView.timer.schedule(new MTimer(loopView, offset, loopView.timer), 0L, 10L);
    }

    /**
     * The index on the centre line. Looping wraps past either end; otherwise the index stops at
     * the first and the last item.
     */
    static int getSelectItem(LoopView loopView) {
        int size = loopView.arrayList.size();
        int index = loopView.position + Math.round(loopView.totalScrollY / (loopView.lineSpacing * loopView.textHeight));
        if (loopView.isLoop) {
            index %= size;
            return index < 0 ? index + size : index;
        }
        return Math.max(0, Math.min(size - 1, index));
    }

    void notifyItemSelected() {
        if (loopListener != null) {
            loopListener.onItemSelect(getSelectItem(this));
        }
    }

    private void startTimer() {
        cancelTimer();
        timer = new Timer();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (arrayList.isEmpty()) {
            return false;
        }
        // A release that is not a fling snaps at once.
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            smoothScroll(this);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = arrayList.size();
        if (size == 0) {
            return;
        }
        float lineHeight = lineSpacing * textHeight;
        float centerY = getHeight() / 2.0F;
        // The item at the top of the current line and how far the wheel has moved past it.
        int change = (int) Math.floor(totalScrollY / lineHeight);
        float offset = totalScrollY - change * lineHeight;
        int rows = (int) (getHeight() / lineHeight) / 2 + 1;
        for (int i = -rows; i <= rows + 1; i++) {
            int index = position + change + i;
            if (isLoop) {
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + i * lineHeight - offset;
            String text = arrayList.get(index);
            paint.setColor(Math.abs(y - centerY) < lineHeight / 2 ? Color.BLACK : Color.GRAY);
            canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - lineHeight / 2, getWidth(), centerY - lineHeight / 2, paint);
        canvas.drawLine(0, centerY + lineHeight / 2, getWidth(), centerY + lineHeight / 2, paint);
    }
}
