/*
 * AppCompatTextView subclass that adds no behavior; its two constructors pass straight to the
 * parent, so autoLink and other attributes work as usual.
 */
package com.garrania.traceabilitytool.wigdet;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 图文详情中的文字 (链接由调用方设置的autoLink识别)
 */
public class HttpTextView extends AppCompatTextView {

    public HttpTextView(Context context) {
        super(context);
    }

    public HttpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
