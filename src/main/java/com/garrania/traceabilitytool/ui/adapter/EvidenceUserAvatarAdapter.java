/*
 * Shows each helper user's photo as a circular avatar and passes raw touch events on any row to
 * one registered listener, along with that row's position. The position is stored as the row
 * view's tag while binding and read back in onTouch. This way one adapter-level touch handler
 * serves every row.
 */
package com.garrania.traceabilitytool.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.base.BaseActivity;
import com.garrania.traceabilitytool.core.bean.DataDetailBean;
import com.garrania.traceabilitytool.utils.ImageURLHelper;
import com.garrania.traceabilitytool.utils.glide.GlideImgManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class EvidenceUserAvatarAdapter extends BaseQuickAdapter<DataDetailBean.HelpUserBean, BaseViewHolder>
        implements View.OnTouchListener {

    /**
     * Single receiver for all row touches; it must be set through setOnTouchListener before the
     * first touch reaches a row.
     */
    private OnTouchListener listener;

    public EvidenceUserAvatarAdapter(int layoutResId, @Nullable List<DataDetailBean.HelpUserBean> data) {
        super(layoutResId, data);
    }

    private FragmentActivity activity;

    @Override
    protected void convert(BaseViewHolder helper, DataDetailBean.HelpUserBean item) {
        CircleImageView imageView = helper.getView(R.id.iv_evidence_user_avatar);
        // The tag is rewritten on every bind, so a recycled row view reports the position it now
        // shows; onTouch casts it back to int.
        helper.itemView.setTag(helper.getAdapterPosition());
      GlideImgManager.loadImg(mContext, ImageURLHelper.reformUrl(item.getPhoto()), imageView);
        helper.itemView.setOnTouchListener(this);
        // mContext must be a BaseActivity here, or this cast throws ClassCastException during
        // binding.
        activity = (BaseActivity) mContext;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the event unconsumed, so the row's other touch and click handling
        // still runs after the listener.
        listener.onTouch(v, event, (int) v.getTag());
        return false;
    }

    public void setOnTouchListener(OnTouchListener listener) {
        this.listener = listener;
    }


    public interface OnTouchListener {
        void onTouch(View v, MotionEvent event, int position);
    }
}
