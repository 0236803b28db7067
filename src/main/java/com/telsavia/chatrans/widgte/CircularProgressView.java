package com.telsavia.chatrans.widgte;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.telsavia.chatrans.R;

/**
 * Ring showing a progress of 0 to 100. setProgress is called from timer threads, so it only stores
 * the value and asks for a redraw through postInvalidate, which is safe from any thread.
 */
public class CircularProgressView extends View {
    private final Paint mbackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mprogPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mrect = new RectF();
    private volatile int mprogress = 0;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float width = 8 * getResources().getDisplayMetrics().density;
        mbackPaint.setStyle(Paint.Style.STROKE);
        mbackPaint.setStrokeWidth(width);
        mbackPaint.setColor(Color.LTGRAY);
        mprogPaint.setStyle(Paint.Style.STROKE);
        mprogPaint.setStrokeWidth(width);
        mprogPaint.setStrokeCap(Paint.Cap.ROUND);
        mprogPaint.setColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring fits the smaller side, centred, with the stroke inside the view.
        float radius = (Math.min(getWidth(), getHeight()) - mbackPaint.getStrokeWidth()) / 2;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mrect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(mrect, 0, 360, false, mbackPaint);
        // Starts at twelve o'clock and runs clockwise.
        canvas.drawArc(mrect, -90, 360f * mprogress / 100, false, mprogPaint);
    }

    public void setProgress(int progress) {
        mprogress = Math.max(0, Math.min(100, progress));
        postInvalidate();
    }
}
