/*
 * Each callback receives the affected text as a String.
 */
package com.garrania.traceabilitytool.wigdet;

/**
 * 输入框剪切、复制、粘贴的回调, 由宿主Context实现
 */
public interface IClipCallback {

    void onCut(String text);

    void onCopy(String text);

    void onPaste(String text);
}
