/*
 * Static helpers that hand a network URL string or a local Uri to Glide, which loads it
 * asynchronously into the given ImageView, bound to the context's lifecycle.
 */
package com.garrania.traceabilitytool.utils.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Glide加载图片
 */
public class GlideImgManager {

    /**
     * 加载网络图片
     */
    public static void loadImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载本地Uri的图片
     */
    public static void glideLoader(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }
}
