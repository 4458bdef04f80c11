/*
 * Lets the Matisse picker load images through Glide by forwarding each requested Uri into the
 * target ImageView.
 */
package com.garrania.traceabilitytool.utils.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * Matisse用Glide加载图片
 */
public class MyGlideEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).into(imageView);
    }
}
