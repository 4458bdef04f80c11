/*
 * Lists inspectors with their avatar, name and position, plus a checkbox for choosing each one.
 * Every checkbox toggle is passed to one registered listener together with that row's inspector
 * bean. The adapter holds no selection state of its own, so the chosen inspectors are tracked by
 * whoever registers the listener.
 */
package com.garrania.traceabilitytool.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.core.bean.InspectorListInfo;
import com.garrania.traceabilitytool.utils.ImageURLHelper;
import com.garrania.traceabilitytool.utils.glide.GlideImgManager;

import java.util.List;

public class MoreInspectorsAdapter extends BaseQuickAdapter<InspectorListInfo.DataBean, BaseViewHolder> {
    /**
     * Receives every checkbox change; it must be set before the user can toggle any row.
     */
    private OnCheckChangeListener listener;

    public MoreInspectorsAdapter(int layoutResId, @Nullable List<InspectorListInfo.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InspectorListInfo.DataBean item) {
        ImageView headPortrait = helper.getView(R.id.iv_inspector_avatar);
    GlideImgManager.loadImg(mContext, ImageURLHelper.reformUrl(item.getPhoto()), headPortrait);
        helper.setText(R.id.et_inspector_name, item.getName());
        helper.setText(R.id.et_inspector_post, item.getPosition());
        CheckBox checkBox = helper.getView(R.id.cb_choose_inspector);
        // The lambda captures this bind's item, and setting it replaces the checkbox's previous
        // listener, so a recycled checkbox reports changes against the inspector it now shows.
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> listener.onCheckChanged(b, item));
    }


    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckChangeListener {
        void onCheckChanged(boolean isChecked, InspectorListInfo.DataBean bean);
    }
}
