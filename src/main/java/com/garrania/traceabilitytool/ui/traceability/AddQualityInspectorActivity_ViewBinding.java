/*
 * Binds AddQualityInspectorActivity's add button, inspector container, title bar and history text,
 * and sends taps on btnAddInspector and tvInspectorHistory to the activity's single onClick. Those
 * two views are kept in this binding so unbind can remove their listeners after the activity's
 * fields are nulled.
 */
package com.garrania.traceabilitytool.ui.traceability;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.wigdet.TitleBar;

/**
 * ButterKnife binding for AddQualityInspectorActivity: finds its annotated views and wires its click handlers.
 */
public class AddQualityInspectorActivity_ViewBinding implements Unbinder {
  private AddQualityInspectorActivity target;

  /**
   * Kept for unbind, which clears this view's listener after nulling the activity's
   * btnAddInspector field.
   */
  private View btnAddInspectorView;

  private View tvInspectorHistoryView;

  @UiThread
  public AddQualityInspectorActivity_ViewBinding(AddQualityInspectorActivity target) {
    // The decor view is the search root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddQualityInspectorActivity_ViewBinding(final AddQualityInspectorActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first so the same object becomes the field and gets the listener; a
    // missing or wrong-typed view throws naming both the field and onClick.
    view = Utils.findRequiredView(source, R.id.btn_add_inspector, "field 'btnAddInspector' and method 'onClick'");
    target.btnAddInspector = Utils.castView(view, R.id.btn_add_inspector, "field 'btnAddInspector'", TextView.class);
    btnAddInspectorView = view;
    // The debouncing listener ignores a repeat tap before the main thread re-enables it, so one
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llInspectorContainer is a field only, with no listener attached.
    target.llInspectorContainer = Utils.findRequiredViewAsType(source, R.id.ll_inspector_container, "field 'llInspectorContainer'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_inspector_history, "field 'tvInspectorHistory' and method 'onClick'");
    target.tvInspectorHistory = Utils.castView(view, R.id.tv_inspector_history, "field 'tvInspectorHistory'", TextView.class);
    tvInspectorHistoryView = view;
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
    AddQualityInspectorActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddInspector = null;
    target.llInspectorContainer = null;
    target.titleBar = null;
    target.tvInspectorHistory = null;

    // The kept views are always set after a completed constructor, so these calls never see null.
    btnAddInspectorView.setOnClickListener(null);
    btnAddInspectorView = null;
    tvInspectorHistoryView.setOnClickListener(null);
    tvInspectorHistoryView = null;
  }
}
