/*
 * Fills IncompleteFragment's list and refresh layout fields from the fragment's root view and
 * nulls them on unbind, keeping the fragment in target only until then.
 */
package com.garrania.traceabilitytool.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrania.traceabilitytool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for IncompleteFragment: finds its annotated views.
 */
public class IncompleteFragment_ViewBinding implements Unbinder {
  private IncompleteFragment target;

  /**
   * Only this two-argument form exists: a fragment has no window of its own, so the caller passes
   * the root view it inflated and each lookup searches that tree.
   */
  @UiThread
  public IncompleteFragment_ViewBinding(IncompleteFragment target, View source) {
    this.target = target;

    // The list ID is the same one UploadedDataFragment uses; each lookup only sees its own source
    // tree, so the two do not clash.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_traceability_data, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncompleteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
