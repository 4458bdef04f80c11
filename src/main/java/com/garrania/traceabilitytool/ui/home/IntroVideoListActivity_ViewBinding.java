/*
 * Fills IntroVideoListActivity's title bar, video list and refresh layout fields from its view
 * tree, and nulls them again on unbind. The binding holds the activity in target from construction
 * until unbind, which works only once.
 */
package com.garrania.traceabilitytool.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.wigdet.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for IntroVideoListActivity: finds its annotated views.
 */
public class IntroVideoListActivity_ViewBinding implements Unbinder {
  private IntroVideoListActivity target;

  @UiThread
  public IntroVideoListActivity_ViewBinding(IntroVideoListActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or
    // every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroVideoListActivity_ViewBinding(IntroVideoListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view is not of the given class, and the
    // message names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'rvVideoList'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroVideoListActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvVideoList = null;
    target.smartRefresh = null;
  }
}
