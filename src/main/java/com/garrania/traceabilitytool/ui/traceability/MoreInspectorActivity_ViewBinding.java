/*
 * Binds MoreInspectorActivity's inspector list and its pull-to-refresh layout by looking both up
 * in a root view and writing them into the activity's fields. unbind nulls those fields again. An
 * instance is built once per activity and unbound once.
 */
package com.garrania.traceabilitytool.ui.traceability;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrania.traceabilitytool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for MoreInspectorActivity: finds its annotated views.
 */
public class MoreInspectorActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private MoreInspectorActivity target;

  @UiThread
  public MoreInspectorActivity_ViewBinding(MoreInspectorActivity target) {
    // Searches the whole window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreInspectorActivity_ViewBinding(MoreInspectorActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.rvInspectors = Utils.findRequiredViewAsType(source, R.id.rv_inspectors, "field 'rvInspectors'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreInspectorActivity target = this.target;
    // Nulling target before the fields makes any later unbind throw instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInspectors = null;
    target.smartRefresh = null;
  }
}
