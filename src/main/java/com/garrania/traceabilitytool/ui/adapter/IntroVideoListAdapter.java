/*
 * Binds intro video entries, held as plain objects, to rows showing a thumbnail and a title read
 * from the map keys "picture" and "title".
 */
package com.garrania.traceabilitytool.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.utils.ImageURLHelper;
import com.garrania.traceabilitytool.utils.glide.GlideImgManager;

import java.util.List;
import java.util.Map;

/**
 * 简介视频列表适配器
 */
public class IntroVideoListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {


    public IntroVideoListAdapter(int layoutResId, @Nullable List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ImageView thumb = helper.getView(R.id.iv_video_intro);
        // Items that are not a Map are skipped, so a recycled row keeps whatever thumbnail and
        // title it showed before.
        if (item instanceof Map) {
          // Both map values are cast to String, so a value of any other type throws
          // ClassCastException here.
          GlideImgManager.loadImg(mContext, ImageURLHelper.reformUrl((String) ((Map) item).get("picture")), thumb);
            helper.setText(R.id.tv_video_title, (String) ((Map) item).get("title"));
        }

    }
}
