/*
 * Horizontal quantity picker built in code from three TextViews: minus, the current amount and
 * plus. Clicks change the amount by one through setAmount, which updates the middle text and
 * notifies the listener. The amount starts at 1, the minus button never takes it below 1, and plus
 * has no upper limit.
 */
package com.garrania.traceabilitytool.wigdet;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数量选择: 减号、数量、加号
 */
public class AmountView extends LinearLayout {

    /**
     * Read by the constructor for the initial text; field initializers run before it, so the label
     * starts at 1.
     */
    private int amount = 1;
    private TextView tvAmount;
    private OnAmountChangeListener mListener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        TextView btnDecrease = createTextView(context, "-");
        tvAmount = createTextView(context, String.valueOf(amount));
        TextView btnIncrease = createTextView(context, "+");
        addView(btnDecrease);
        addView(tvAmount);
        addView(btnIncrease);

        btnDecrease.setOnClickListener(v -> {
            // At 1 the minus click is ignored and the listener is not called.
            if (amount > 1) {
                setAmount(amount - 1);
            }
        });
        btnIncrease.setOnClickListener(v -> setAmount(amount + 1));
    }

    private TextView createTextView(Context context, String text) {
        TextView textView = new TextView(context);
        // 8dp of side padding converted to pixels for each label.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        textView.setPadding(padding, 0, padding, 0);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        return textView;
    }

    private void setAmount(int amount) {
        this.amount = amount;
        tvAmount.setText(String.valueOf(amount));
        // Called only on clicks, not at construction; the listener gets this view and the new
        // value.
        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        this.mListener = onAmountChangeListener;
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}
