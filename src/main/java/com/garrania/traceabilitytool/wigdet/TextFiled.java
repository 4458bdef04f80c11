/*
 * Makes an EditText that takes focus and forces the soft keyboard up when touched, and lets code
 * drop focus and hide the keyboard again. Cut, copy and paste actions are first reported with a
 * null argument to the Context, if it implements IClipCallback, and then still run through the
 * default handling.
 */
package com.garrania.traceabilitytool.wigdet;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class TextFiled extends AppCompatEditText {

    private InputMethodManager inputMethodManager;
    private Context mContext;

    public TextFiled(Context context) {
        this(context, null);
    }

    public TextFiled(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextFiled(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This listener runs on every touch event, not only presses, so the focus and keyboard
        // request repeats during a drag.
        setOnTouchListener((View v, MotionEvent event) -> {
                    becomeFirstResponder();
                    return false;  /* 为什么要为false?因为如果返回为true时， 外部就接收不了DOWN事件以外的其他事件了.*/
                }
        );
    }


    public void becomeFirstResponder() {
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.requestFocus();
        this.findFocus();
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, for example through
        // hideKeyboard.
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_FORCED);
    }


    public void resignFirstResponder() {
        // Clearing focusable takes focus away from this field; the next touch runs
        // becomeFirstResponder, which makes it focusable again.
        this.setFocusable(false);

        hideKeyboard(this);
    }

    public void hideKeyboard(EditText editText) {
        // The window token of the given field selects the window whose keyboard is hidden.
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        switch (id) {
            case android.R.id.cut:
                // The callback runs before the default handling in each case, so the field still
                // cuts, copies or pastes by itself afterwards.
                if (mContext instanceof IClipCallback) {
                    ((IClipCallback) mContext).onCut(null);
                }
                break;
            case android.R.id.copy:
                if (mContext instanceof IClipCallback) {
                    ((IClipCallback) mContext).onCopy(null);
                }
                break;
            case android.R.id.paste:
                if (mContext instanceof IClipCallback) {
                    ((IClipCallback) mContext).onPaste(null);
                }
                break;
            default:
                break;
        }
        return super.onTextContextMenuItem(id);
    }
}
