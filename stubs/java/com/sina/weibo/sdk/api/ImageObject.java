// Stands in for the Weibo SDK's api.ImageObject (com.sina.weibo.sdk), which no registry serves here.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {

    private Bitmap image;
    private Bitmap thumbImage;

    public void setImageObject(Bitmap bitmap) {
        this.image = bitmap;
    }

    public void setThumbImage(Bitmap bitmap) {
        this.thumbImage = bitmap;
    }
}
