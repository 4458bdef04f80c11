// Stands in for Matisse's filter.Filter (com.zhihu.matisse), which no registry serves here: a rule
// a picked image must pass in Matisse's gallery. The system's picker that stands in for that gallery
// applies none.
package com.zhihu.matisse.filter;

import android.content.Context;
import android.net.Uri;

public abstract class Filter {

    /**
     * 1024, for sizes in bytes: 5 * K * K is 5 MB.
     */
    public static final int K = 1024;

    /**
     * Whether the image at the uri passes this rule.
     */
    public abstract boolean filter(Context context, Uri uri);
}
