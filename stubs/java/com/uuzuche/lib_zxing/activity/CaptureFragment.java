// Stands in for lib_zxing's CaptureFragment (com.uuzuche.lib_zxing), which no registry serves here:
// the scanner. There is no camera: frames are handed to decodeFrame, which reads a QR code or bar
// code with ZXing and reports it to the AnalyzeCallback. After each answer the scanner waits, like
// the camera scanner, until its handler gets the restart_preview message.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrania.traceabilitytool.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public class CaptureFragment extends Fragment {

    private CodeUtils.AnalyzeCallback analyzeCallback;

    /**
     * Whether frames are read; false from an answer until the restart_preview message.
     */
    private boolean previewing = true;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (message.what == R.id.restart_preview) {
                previewing = true;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getArguments().getInt(CodeUtils.LAYOUT_ID), container, false);
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * Takes one camera frame: while scanning, decodes it and calls onAnalyzeSuccess with the code's
     * text, or onAnalyzeFailed when the frame holds no readable code.
     */
    public void decodeFrame(Bitmap frame) {
        if (!previewing) {
            return;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Result result;
        try {
            result = new MultiFormatReader().decode(binaryBitmap);
        } catch (NotFoundException e) {
            result = null;
        }
        previewing = false;
        if (result != null) {
            analyzeCallback.onAnalyzeSuccess(frame, result.getText());
        } else {
            analyzeCallback.onAnalyzeFailed();
        }
    }
}
