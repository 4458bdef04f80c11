/*
 * Connects HomeFragment's fields to views found under a layout root and sends four clicks to the
 * fragment's onClick. The constructor looks up each required view, sets three fields and keeps
 * each clicked view so unbind can remove its listener. unbind works once: it clears the fields and
 * listeners so neither views nor fragment stay referenced.
 */
package com.garrania.traceabilitytool.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.wigdet.CircleImageView;

/**
 * ButterKnife binding for HomeFragment: finds its annotated views and wires its click handlers.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View tvGoToKnowView;

  private View tvGoToBuyView;

  private View tvCheckMoreVideosView;

  private View tvTraceSourceView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view is not a CircleImageView.
    target.ivHomePortrait = Utils.findRequiredViewAsType(source, R.id.iv_home_portrait, "field 'ivHomePortrait'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_to_know, "field 'tvGoToKnow' and method 'onClick'");
    target.tvGoToKnow = Utils.castView(view, R.id.tv_go_to_know, "field 'tvGoToKnow'", TextView.class);
    tvGoToKnowView = view;
    // DebouncingOnClickListener drops a click that comes right after any other such click was
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_to_buy, "field 'tvGoToBuy' and method 'onClick'");
    target.tvGoToBuy = Utils.castView(view, R.id.tv_go_to_buy, "field 'tvGoToBuy'", TextView.class);
    tvGoToBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has a handler but no field, so only its reference is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.tv_check_more_videos, "method 'onClick'");
    tvCheckMoreVideosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trace_source, "method 'onClick'");
    tvTraceSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails here, before it touches listeners already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared.
    this.target = null;

    target.ivHomePortrait = null;
    target.tvGoToKnow = null;
    target.tvGoToBuy = null;

    // Listeners are removed so the views no longer hold the fragment through their anonymous
    // handlers.
    tvGoToKnowView.setOnClickListener(null);
    tvGoToKnowView = null;
    tvGoToBuyView.setOnClickListener(null);
    tvGoToBuyView = null;
    tvCheckMoreVideosView.setOnClickListener(null);
    tvCheckMoreVideosView = null;
    tvTraceSourceView.setOnClickListener(null);
    tvTraceSourceView = null;
  }
}
