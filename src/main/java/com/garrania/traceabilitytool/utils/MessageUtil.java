/*
 * Shows a short Toast with the given text using the application Context from App.
 */
package com.garrania.traceabilitytool.utils;

import android.widget.Toast;

import com.garrania.traceabilitytool.application.App;

/**
 * 消息提示
 * Toast
 */

public class MessageUtil {

    public static void showToast(String content) {
        Toast.makeText(App.getInstance(), content, Toast.LENGTH_SHORT).show();
    }
}
