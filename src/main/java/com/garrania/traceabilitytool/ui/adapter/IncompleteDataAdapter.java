/*
 * Binds each unfinished traceability draft to a row that shows its entry time, converted from
 * seconds, and a preview image. The preview comes from a JSON list of first-frame URLs stored on
 * the draft. The delete and continue buttons are registered as child clicks so the hosting screen
 * handles both.
 */
package com.garrania.traceabilitytool.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.core.bean.TraceabilityData;
import com.garrania.traceabilitytool.utils.ImageURLHelper;
import com.garrania.traceabilitytool.utils.TimeUtils;
import com.garrania.traceabilitytool.utils.glide.GlideImgManager;

import java.util.List;

/**
 * 待完善溯源数据适配器
 */
public class IncompleteDataAdapter extends BaseQuickAdapter<TraceabilityData, BaseViewHolder> {
    public IncompleteDataAdapter(int layoutResId, @Nullable List<TraceabilityData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TraceabilityData item) {
        //数据录入时间
        helper.setText(R.id.tv_data_time, TimeUtils.getDateFromSeconds(item.getTime_g()));
        //数据图片
        Gson gson = new Gson();
        // getFirstFrameUrls holds a JSON array of strings, decoded again on every bind; for
        // ["a.jpg","b.jpg"] the list has two items and only "a.jpg" is shown.
        List<String> urls = gson.fromJson(item.getFirstFrameUrls(), new TypeToken<List<String>>() {
        }.getType());

        // Only the first URL is shown; a draft whose videos were all deleted has none.
        String url = ImageURLHelper.reformUrl(urls.isEmpty() ? null : urls.get(0));
        ImageView dataPic = helper.getView(R.id.iv_data_img);
    GlideImgManager.loadImg(mContext, url, dataPic);
        // Both buttons reach the same child-click listener, which has to tell them apart by view
        // id.
        helper.addOnClickListener(R.id.tv_delete_data);
        helper.addOnClickListener(R.id.tv_continue_trace);

    }
}
