/*
 * Draws a round check box that flips its checked state on each click and tells a single listener
 * about every real change. Clicks go through toggle() to setChecked(), which stores the new state,
 * requests a redraw and calls the listener only when the value differs. onDraw reads that state to
 * paint either a filled disc with a white tick or a grey ring. One Paint and one Path are reused
 * on every draw, so each branch sets its own style, width and color.
 */
package com.garrania.traceabilitytool.wigdet.checkbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Checkable;

import com.garrania.traceabilitytool.R;

/**
 * 圆形勾选框: 点击切换选中状态
 */
public class SmoothCheckBox extends View implements Checkable {

    private static final int DEFAULT_SIZE_DP = 20;

    private boolean mChecked;
    /**
     * May be null. Only one listener is held, so setting a new one replaces the old.
     */
    private OnCheckedChangeListener mListener;

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path mTickPath = new Path();
    private int mCheckedColor;
    private int mUncheckedColor = Color.LTGRAY;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The checked color is read from resources once, at construction.
        mCheckedColor = getResources().getColor(R.color.orange);
        setClickable(true);
        // Every click toggles, so user taps reach the listener through setChecked.
        setOnClickListener(v -> toggle());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_SIZE_DP, getResources().getDisplayMetrics());
        // resolveSize keeps the 20 dp size when the parent allows at most that much, shrinks it to
        // a smaller limit, and takes the parent's size when the spec is exact.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // The radius comes from the smaller side so the circle fits. A 60 by 40 view gives radius
        // 20 and a stroke of about 3.33.
        float radius = Math.min(width, height) / 2f;
        float strokeWidth = radius / 6f;
        float cx = width / 2f;
        float cy = height / 2f;

        if (mChecked) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mCheckedColor);
            canvas.drawCircle(cx, cy, radius, mPaint);

            // The tick is rebuilt from the radius on every draw. With center (30,20) and radius
            // 20, it runs from (20,20) to (28,28) to (40,13).
            mTickPath.reset();
            mTickPath.moveTo(cx - radius * 0.5f, cy);
            mTickPath.lineTo(cx - radius * 0.1f, cy + radius * 0.4f);
            mTickPath.lineTo(cx + radius * 0.5f, cy - radius * 0.35f);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(strokeWidth);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setColor(Color.WHITE);
            canvas.drawPath(mTickPath, mPaint);
        } else {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(strokeWidth);
            mPaint.setColor(mUncheckedColor);
            // The ring is inset by half the stroke so the stroke's outer edge meets the circle's
            // edge. Radius 20 with stroke 3.33 draws at about 18.33.
            canvas.drawCircle(cx, cy, radius - strokeWidth / 2f, mPaint);
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value again does nothing: no redraw and no listener call.
        if (mChecked != checked) {
            mChecked = checked;
            invalidate();
            if (mListener != null) {
                // Called after the state is stored, so isChecked() inside the callback already
                // returns the new value. Programmatic calls notify the listener as well as taps.
                mListener.onCheckedChanged(this, mChecked);
            }
        }
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.mListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }
}
