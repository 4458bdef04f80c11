/*
 * Shrinks a bitmap in two steps. First it scales so the long side fits maxSide, then it lowers the
 * JPEG quality until the bytes fit maxBytes. The result is decoded back from those bytes.
 */
package com.garrania.traceabilitytool.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * 图片处理
 */
public class BitmapUtil {

    /**
     * 缩小图片: 长边不超过maxSide像素, 压缩后的JPEG不超过maxBytes字节
     */
    public static Bitmap zoomOut(Bitmap bitmap, int maxBytes, int maxSide) {
        Bitmap scaled = bitmap;
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Example: 4000×3000 with maxSide 1280 scales by 0.32 to 1280×960. max(1, …) keeps a very
        // thin image from rounding to zero pixels.
        if (longSide > maxSide) {
            float scale = (float) maxSide / longSide;
            scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality drops in steps of 10 down to 10. At 10 the result is returned even if it is
        // still over maxBytes.
        while (out.size() > maxBytes && quality > 10) {
            out.reset();
            quality -= 10;
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        // The returned bitmap comes from the compressed JPEG bytes, so it carries JPEG artifacts
        // and no alpha.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
