/*
 * Binds video slots in one of two states. A slot whose address is null shows only the add icon. A
 * slot with an address shows its frame thumbnail, coordinates, play area and delete icon. Delete
 * taps reach the adapter's child-click listener, and the delete icon is hidden on the first row
 * whenever fewer than two rows exist.
 */
package com.garrania.traceabilitytool.ui.adapter;

import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.core.bean.VideoInfo;
import com.garrania.traceabilitytool.utils.ImageURLHelper;
import com.garrania.traceabilitytool.utils.ResourcesUtils;
import com.garrania.traceabilitytool.utils.glide.GlideImgManager;

import java.util.List;

/**
 * 视频列表适配器
 */
public class VideosAdapter extends BaseQuickAdapter<VideoInfo, BaseViewHolder> {
  /**
   * The row layout is fixed here rather than passed in, since convert looks up views that only
   * this layout holds.
   */
  public VideosAdapter(@Nullable List<VideoInfo> data) {
    super(R.layout.item_video, data);
  }


  @Override
  protected void convert(BaseViewHolder helper, VideoInfo item) {
    ConstraintLayout playVideo = helper.getView(R.id.cl_play_video);
    ImageView addVideo = helper.getView(R.id.iv_add_video);
    ImageView deleteVideo = helper.getView(R.id.iv_delete_video);
    ImageView videoFrame = helper.getView(R.id.iv_video_frame);
    // Registered on every row, even where the delete icon ends up hidden, so hidden icons simply
    // receive no taps.
    helper.addOnClickListener(R.id.iv_delete_video);
    // A null address marks the empty "add video" slot; every visibility is set in both branches so
    // recycled rows never keep the other state's views.
    if (item.getAddress() == null) {

      playVideo.setVisibility(View.GONE);
      addVideo.setVisibility(View.VISIBLE);
      deleteVideo.setVisibility(View.GONE);
      videoFrame.setVisibility(View.GONE);
    } else {
      playVideo.setVisibility(View.VISIBLE);
      addVideo.setVisibility(View.GONE);
      deleteVideo.setVisibility(View.VISIBLE);
      videoFrame.setVisibility(View.VISIBLE);
      GlideImgManager.loadImg(mContext, ImageURLHelper.reformUrl(item.getUrl()), helper.getView(R.id.iv_video_frame));
      // Latitude fills the first format argument and longitude the second, so the string resource
      // must list them in that order.
      helper.setText(R.id.tv_video_location, String.format(ResourcesUtils.getString(R.string.longitude_latitude),
          item.getNorth_latitude(), item.getEast_longitude()));
    }
    // This runs after both branches and overrides them: with a single item the only row never
    // shows delete, while with two items row 0 keeps its delete icon.
    if (helper.getAdapterPosition() == 0 && getItemCount() < 2) {
      deleteVideo.setVisibility(View.GONE);
    }
  }
}
