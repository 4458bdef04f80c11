/*
 * Binds each on-chain record to a row. The entry time and picture come from the record's first
 * video entry, and the orcode values of its hash list are joined into one comma-separated string.
 * The invite button's click is registered so the adapter's child-click listener receives it.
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

/**
 * 已上链溯源数据适配器
 */
public class FinishedDataAdapter extends BaseQuickAdapter<ChainListData.ListBean, BaseViewHolder> {
    public FinishedDataAdapter(int layoutResId, @Nullable List<ChainListData.ListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ChainListData.ListBean item) {
        // The first video entry supplies the time and picture shown; a record with no video has
        // neither.
        ChainListData.ListBean.VideoArrBean arrBean = item.getVideo_arr().isEmpty() ? null : item.getVideo_arr().get(0);
        //数据录入时间
        helper.setText(R.id.tv_data_time, arrBean == null ? null : arrBean.getDatatime());
        //数据类型
        StringBuilder stringBuilder = new StringBuilder();
        List<ChainListData.ListBean.HashlistBean> hashCodes = item.getHashlist();
        // A comma follows every orcode except the last: for orcodes A, B and C the text is
        // "A,B,C", one orcode gives "A", and an empty hash list gives "".
        for (int i = 0; i < hashCodes.size(); i++) {
            stringBuilder.append(hashCodes.get(i).getOrcode()).append(i == hashCodes.size() - 1 ? "" : ",");
        }
        helper.setText(R.id.tv_hash_code, stringBuilder.toString());
        //数据图片
        String url = ImageURLHelper.reformUrl(arrBean == null ? null : arrBean.getPicture());
        ImageView dataPic = helper.getView(R.id.iv_data_img);
    GlideImgManager.loadImg(mContext, url, dataPic);

        // Taps on this view go to the adapter's child-click listener, not the item-click listener,
        // so the host can tell them apart from row taps.
        helper.addOnClickListener(R.id.invite_verify);
    }
}
