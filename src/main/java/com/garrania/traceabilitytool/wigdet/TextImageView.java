/*
 * Builds rich content from a list of items, each with a numeric type and a content string: type 2
 * becomes an image, type 3 a video player and any other type a text block, added as children in
 * list order. Images load through Glide, and once one is ready its height is set from the display
 * width and the image's aspect ratio. Every image URL added goes into one shared list, which the
 * click listener receives along with the tapped URL. setDataSource clears the children and that
 * list before parsing JSON, while setDataSourcePGC appends from already-parsed maps keyed ProType
 * and ProfileContent.
 */
package com.garrania.traceabilitytool.wigdet;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.utils.ImageURLHelper;
import com.garrania.traceabilitytool.utils.ObjectEmptyUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

import timber.log.Timber;

/**
 * 图文详情
 */
public class TextImageView extends LinearLayout {

    private Context context;
    /**
     * Used only to read the display width when a loaded image is scaled.
     */
    private WindowManager windowManager;
    private TextImageViewListener textImageViewListener;
    /**
     * Image URLs in the order their views were added since the last setDataSource; the same list
     * object is passed on every click, so it also holds images added after the tapped one.
     */
    private ArrayList<String> images = new ArrayList<>();

    public TextImageView(Context context) {
        this(context, null);
    }

    public TextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        setPadding(0, 0, 0, dip(8));
    }

    /**
     * The URL is recorded before the view is added, so its index in images matches the order of
     * the image views.
     */
    private void addImageView(final String url) {
        images.add(url);
        final ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        this.addView(imageView);
        //使用Glide加载图片
        RequestOptions requestOptions = new RequestOptions().fitCenter().priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(context)
                .load(ImageURLHelper.reformUrl(url))
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false keeps Glide's own failure handling; the view keeps the
                        // layout params it got from addView.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The height follows the display width: a 400 by 300 drawable on a 1080
                        // pixel wide display gives wScale 2.7 and a height of 810, while the width
                        // is MATCH_PARENT.
                        int width = resource.getIntrinsicWidth();
                        int height = resource.getIntrinsicHeight();
                        float wScale = windowManager.getDefaultDisplay().getWidth() / (float) width;
                        float scaleHeight = wScale * height;
                        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) scaleHeight);
                        layoutParams.setMargins(dip(8), dip(5), dip(8), dip(5));
                        imageView.setLayoutParams(layoutParams);
                        Timber.tag(getClass().getSimpleName()).d("width " + width + ",height " + height);
                        // Returning false lets Glide go on to set the drawable into imageView
                        // itself.
                        return false;
                    }
                })
                .into(imageView);

        // The listener is read at click time, so one set after rendering still receives clicks.
        imageView.setOnClickListener(v -> {
            if (textImageViewListener != null) {
                textImageViewListener.onImageClick(url, images);
            }
        });
    }

    private void addTextView(String text) {
        // Text made only of newlines, such as "\n\n", adds nothing, while text of spaces alone
        // still adds a view.
        if (!text.replace("\n", "").isEmpty()) {
            HttpTextView textView = new HttpTextView(context);
            textView.setTextSize(16);
            textView.setTextColor(context.getResources().getColor(R.color.black));
            textView.setPadding(dip(8), dip(8), dip(8), 0);
            // The extra spacing is in pixels from dip(8), with the multiplier left at 1.0.
            textView.setLineSpacing(dip(8), (float) 1.0);
            textView.setText(text);
            textView.setAutoLinkMask(Linkify.ALL);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            this.addView(textView);
        }
    }


    private void addVideoView(final String url) {
        if (!ObjectEmptyUtil.isEmptyObject(url)) {
            // Videos get a fixed 214 dp height whatever their own size.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, dip(214));
            layoutParams.setMargins(0, dip(8), 0, 0);
            JzvdStd videoPlayer = new JzvdStd(context);
            videoPlayer.setLayoutParams(layoutParams);
            videoPlayer.setUp(ImageURLHelper.reformUrl(url)
                    , " ", 1);
            this.addView(videoPlayer);
        }
    }

    /**
     * Each item needs a type key or toString throws; items whose content is not a String are
     * skipped whatever their type.
     */
    private void render(ArrayList<Map> datas) {
        for (Map item : datas) {
            // Gson reads untyped JSON numbers as Double, so a type of 2 arrives as 2.0 and is
            // compared through intValue; a string "2" also parses.
            if (2 == Double.valueOf(item.get("type").toString()).intValue()) {
                if (item.get("content") instanceof String)
                    addImageView((String) item.get("content"));
            } else if (3 == Double.valueOf(item.get("type").toString()).intValue()) {
                if (item.get("content") instanceof String)
                    addVideoView((String) item.get("content"));
            } else {
                if (item.get("content") instanceof String)
                    addTextView((String) item.get("content"));
            }
        }
    }

    private int dip(int value) {
        // Rounds the product, e.g. at density 2.0 dip(8) gives 16.
        float f = context.getResources().getDisplayMetrics().density;
        return (int) ((float) value * f + 0.5F);
    }

    private ArrayList<Map> handleJsonData(String jsondata) throws Exception {
        // The anonymous TypeToken subclass keeps the generic list type so Gson builds an ArrayList
        // of maps.
        Type listType = new TypeToken<ArrayList<Map>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(jsondata, listType);
    }

    /**
     * Any parse or render error is swallowed, so views added before the failure stay in place.
     * Earlier child views are removed first, so each call replaces the layout.
     */
    public void setDataSource(final String jsondesc) {
        try {
            removeAllViews();
            images.clear();
            this.render(this.handleJsonData(jsondesc));
        } catch (Exception e) {
        }
    }

    /**
     * 设置ProType/ProfileContent格式的数据
     */
    public void setDataSourcePGC(final ArrayList datas) {
        // No views are removed here, so repeated calls append after existing content; entries that
        // are not Maps are skipped, and a missing ProType throws without being caught.
        for (Object item : datas) {
            if (item instanceof Map) {
                if (2 == Double.valueOf(((Map) item).get("ProType").toString()).intValue()) {
                    if (((Map) item).get("ProfileContent") instanceof String)
                        addImageView((String) ((Map) item).get("ProfileContent"));
                } else if (3 == Double.valueOf(((Map) item).get("ProType").toString()).intValue()) {
                    if (((Map) item).get("ProfileContent") instanceof String)
                        addVideoView((String) ((Map) item).get("ProfileContent"));
                } else {
                    if (((Map) item).get("ProfileContent") instanceof String)
                        addTextView((String) ((Map) item).get("ProfileContent"));
                }
            }
        }
    }


    public interface TextImageViewListener {
        /**
         * imagePath is the tapped URL and values is the shared images list.
         */
        void onImageClick(String imagePath, ArrayList<String> values);
    }

    public void setTextImageViewListener(TextImageViewListener listener) {
        this.textImageViewListener = listener;
    }


}
