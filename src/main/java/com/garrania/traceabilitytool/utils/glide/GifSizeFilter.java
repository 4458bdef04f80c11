/*
 * Matisse picker filter that returns true for every non-GIF item. A GIF passes only if its byte
 * size stays within mMaxSize and its decoded bounds meet the minimum width and height. The content
 * is read through the ContentResolver into memory, then only its header is decoded for dimensions.
 */
package com.garrania.traceabilitytool.utils.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.zhihu.matisse.filter.Filter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * GIF图片的限制: 宽高不小于minWidth x minHeight, 大小不超过maxSize字节; 其他图片不限制
 */
public class GifSizeFilter extends Filter {

    private int mMinWidth;
    private int mMinHeight;
    private int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    public boolean filter(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        // A null type or any other MIME type passes without being read.
        if (!"image/gif".equals(resolver.getType(uri))) {
            return true;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                // A stream that cannot be opened rejects the item, as do read errors below.
                return false;
            }
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
                // Reading stops once the total exceeds the limit, so an oversized file is never
                // fully buffered; with a limit of 5000, a first read returning 8192 bytes already
                // rejects it.
                if (out.size() > mMaxSize) {
                    return false;
                }
            }
        } catch (IOException e) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes width and height only, no pixels; if decoding fails the out sizes are -1 and the
        // check fails for any non-negative minimum.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size(), options);
        return options.outWidth >= mMinWidth && options.outHeight >= mMinHeight;
    }
}
