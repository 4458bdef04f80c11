/*
 * Shows a cancelable loading dialog with an AVLoadingIndicatorView and a text line for upload
 * progress. setProgress fills that line from the video_uploading string, and show, hide and
 * dismiss start or stop the animation only when the showing state changes.
 */
package com.garrania.traceabilitytool.wigdet;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.utils.ResourcesUtils;
import com.wang.avi.AVLoadingIndicatorView;

public class RecordProgressIndicator extends Dialog {

    private final TextView tvProgress;
    private AVLoadingIndicatorView indicatorView;
    

    public RecordProgressIndicator(Context context) {
        super(context);
        setContentView(R.layout.dialog_record_progress);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        tvProgress = findViewById(R.id.tv_crop_progress);
        indicatorView = findViewById(R.id.av_indicator);
    }

    public void setProgress(int progress){
        // The int is formatted into the resource string, so that string's first placeholder must
        // accept an int, such as %d, or String.format throws.
        tvProgress.setText(String.format(ResourcesUtils.getString(R.string.video_uploading),progress));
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
