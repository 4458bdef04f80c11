/*
 * Connects ShowDataActivity's view fields to views in its layout and sends clicks on three of them
 * to the activity's onClick. The constructor looks up each view by id under a root view, casts it
 * to the field's type and assigns it. unbind later clears those fields and the three listeners,
 * and it may run only once per binding.
 */
package com.garrania.traceabilitytool.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.wigdet.TextImageView;

public class ShowDataActivity_ViewBinding implements Unbinder {
  private ShowDataActivity target;

  /**
   * The clickable views are kept here, apart from the target's fields, so unbind can detach their
   * listeners after the target reference is cleared.
   */
  private View tvGoToShareView;

  private View ivLastVideoView;

  private View ivNextVideoView;

  @UiThread
  public ShowDataActivity_ViewBinding(ShowDataActivity target) {
    // The window's decor view is the search root, so every id looked up below must exist somewhere
    // in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowDataActivity_ViewBinding(final ShowDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error message.
    target.tvTraceCode = Utils.findRequiredViewAsType(source, R.id.tv_trace_code, "field 'tvTraceCode'", TextView.class);
    target.tvOtherEvidence = Utils.findRequiredViewAsType(source, R.id.tv_other_evidence, "field 'tvOtherEvidence'", TextView.class);
    // Clickable views are found untyped first, so one reference serves both the cast field and the
    // listener registration.
    view = Utils.findRequiredView(source, R.id.tv_go_to_share, "field 'tvGoToShare' and method 'onClick'");
    target.tvGoToShare = Utils.castView(view, R.id.tv_go_to_share, "field 'tvGoToShare'", TextView.class);
    tvGoToShareView = view;
    // The debouncing listener drops further clicks until the main thread runs its re-enable step,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this one handler, which has to tell them apart by the
        // view's id.
        target.onClick(p0);
      }
    });
    target.rvAvatarContainer = Utils.findRequiredViewAsType(source, R.id.rv_avatar_container, "field 'rvAvatarContainer'", RecyclerView.class);
    target.tvCheckMore = Utils.findRequiredViewAsType(source, R.id.tv_check_more, "field 'tvCheckMore'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvLatLng = Utils.findRequiredViewAsType(source, R.id.tv_lat_lng, "field 'tvLatLng'", TextView.class);
    target.llCoordinatePoints = Utils.findRequiredViewAsType(source, R.id.ll_coordinate_points, "field 'llCoordinatePoints'", LinearLayout.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
    target.llTimePoints = Utils.findRequiredViewAsType(source, R.id.ll_time_points, "field 'llTimePoints'", LinearLayout.class);
    target.tiMoreData = Utils.findRequiredViewAsType(source, R.id.ti_more_data, "field 'tiMoreData'", TextImageView.class);
    target.llInspectorContainer = Utils.findRequiredViewAsType(source, R.id.ll_inspector_container, "field 'llInspectorContainer'", LinearLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.jzvd_video, "field 'videoPlayer'", JzvdStd.class);
    view = Utils.findRequiredView(source, R.id.iv_last_video, "field 'ivLastVideo' and method 'onClick'");
    target.ivLastVideo = Utils.castView(view, R.id.iv_last_video, "field 'ivLastVideo'", ImageView.class);
    ivLastVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_video, "field 'ivNextVideo' and method 'onClick'");
    target.ivNextVideo = Utils.castView(view, R.id.iv_next_video, "field 'ivNextVideo'", ImageView.class);
    ivNextVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowDataActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the binding ends.
    target.tvTraceCode = null;
    target.tvOtherEvidence = null;
    target.tvGoToShare = null;
    target.rvAvatarContainer = null;
    target.tvCheckMore = null;
    target.tvAddress = null;
    target.tvLatLng = null;
    target.llCoordinatePoints = null;
    target.tvCurrentTime = null;
    target.llTimePoints = null;
    target.tiMoreData = null;
    target.llInspectorContainer = null;
    target.videoPlayer = null;
    target.ivLastVideo = null;
    target.ivNextVideo = null;
    target.rootView = null;

    // The listeners reference the target, so they are removed to stop the views from holding on to
    // the activity.
    tvGoToShareView.setOnClickListener(null);
    tvGoToShareView = null;
    ivLastVideoView.setOnClickListener(null);
    ivLastVideoView = null;
    ivNextVideoView.setOnClickListener(null);
    ivNextVideoView = null;
  }
}
