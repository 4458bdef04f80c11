/*
 * Fluent wrapper around the support AlertDialog builder. The setters record the title, content,
 * button texts, cancel visibility and listener, each returning this for chaining. show builds and
 * displays the dialog and reports a press as position 0 for confirm or 1 for cancel. Settings can
 * be changed and show called again.
 */
package com.garrania.traceabilitytool.wigdet;

import android.content.Context;

/**
 * 提示对话框: 标题、内容、取消与确认按钮
 * 回调位置 0 为确认, 1 为取消
 */
public class AlertDialog {

    private static final int POSITION_CONFIRM = 0;
    private static final int POSITION_CANCEL = 1;

    private String title;
    private String content;
    private String cancelText;
    private String confirmText;
    /**
     * The cancel button appears by default; false leaves only confirm.
     */
    private boolean cancelVisible = true;
    private AlertDialogListener alertDialogListener;

    public AlertDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public AlertDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public AlertDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public AlertDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public AlertDialog setCancelVisible(boolean cancelVisible) {
        this.cancelVisible = cancelVisible;
        return this;
    }

    public AlertDialog setAlertDialogListener(AlertDialogListener alertDialogListener) {
        this.alertDialogListener = alertDialogListener;
        return this;
    }

    public void show(Context context) {
        // Fully qualified because this class has the same simple name.
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(confirmText, (dialog, which) -> onClick(POSITION_CONFIRM));
        // Read at show time, so setCancelVisible must come before show.
        if (cancelVisible) {
            builder.setNegativeButton(cancelText, (dialog, which) -> onClick(POSITION_CANCEL));
        }
        builder.show();
    }

    private void onClick(int position) {
        // With no listener a press just closes the dialog.
        if (alertDialogListener != null) {
            alertDialogListener.onClick(position);
        }
    }

    public interface AlertDialogListener {
        void onClick(int position);
    }
}
