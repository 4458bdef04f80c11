// Stands in for Matisse's engine.ImageEngine (com.zhihu.matisse), which no registry serves here:
// what loads images into the views of Matisse's gallery. The system's picker that stands in for that
// gallery draws its own.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {

    /**
     * Loads the image at the uri into the view.
     */
    void loadImage(Context context, ImageView imageView, Uri uri);
}
