/*
 * Shows a modal loading dialog in the progress_dialog style around an AVLoadingIndicatorView,
 * starting its animation on show and stopping it on hide or dismiss; each override acts only when
 * the showing state changes, so repeated calls do nothing.
 */
package com.garrania.traceabilitytool.wigdet;

import android.app.Dialog;
import android.content.Context;

import com.garrania.traceabilitytool.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ProgressIndicator extends Dialog{

    private AVLoadingIndicatorView indicatorView;


    public ProgressIndicator(Context context) {
        super(context, R.style.progress_dialog);
        setContentView(R.layout.dialog_progress);
        // The back key closes it through dismiss, while a touch outside does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        indicatorView = findViewById(R.id.av_indicator);
    }


    @Override
    public void show() {
        if (!isShowing()) {
            indicatorView.show();
            super.show();
        }
    }

    @Override
    public void hide() {
        if (isShowing()) {
            indicatorView.hide();
            super.hide();
        }
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            indicatorView.hide();
            super.dismiss();
        }
    }



}
