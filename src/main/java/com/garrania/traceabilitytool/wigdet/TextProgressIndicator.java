/*
 * Modal progress dialog that shows an animated indicator beside a line of text; show and hide
 * start and stop the indicator together with the window, and the isShowing guards make repeated
 * calls do nothing.
 */
package com.garrania.traceabilitytool.wigdet;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.garrania.traceabilitytool.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * 带文本的进度框
 */
public class TextProgressIndicator extends Dialog {

    private AVLoadingIndicatorView indicatorView;
    private final TextView tvProgress;

    public TextProgressIndicator(Context context) {
        super(context);
        setContentView(R.layout.dialog_text_progress);
        setCancelable(true);
        // Back can cancel it, but touches outside cannot.
        setCanceledOnTouchOutside(false);
        tvProgress = findViewById(R.id.tv_crop_progress);
        indicatorView = findViewById(R.id.av_indicator);
    }

    /**
     * Sets the progress label's text; the window title is left unchanged.
     */
    public void setTitle(String title) {
        tvProgress.setText(title);
    }

    @Override
    public void show() {
        if (!this.isShowing()) {
            indicatorView.show();
            super.show();
        }
    }

    @Override
    public void hide() {
        if (this.isShowing()) {
            indicatorView.hide();
            super.hide();
        }
    }

    @Override
    public void dismiss() {
        // The base dismiss runs also after hide, so the window is released.
        if (this.isShowing()) {
            indicatorView.hide();
        }
        super.dismiss();
    }

}
