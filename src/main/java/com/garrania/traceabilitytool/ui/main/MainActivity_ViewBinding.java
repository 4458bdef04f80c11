/*
 * Binds MainActivity's tab bar items, publish button, divider line, content container and hint
 * views, and routes clicks on five views to the activity's one onClick. tvHint takes clicks but
 * has no field in the activity, so this binding holds the only stored reference used to detach it.
 * unbind nulls the seven fields, then removes all five listeners.
 */
package com.garrania.traceabilitytool.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.wigdet.TabBarItem;

/**
 * ButterKnife binding for MainActivity: finds its annotated views and wires its click handlers.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so unbind can clear this tab's listener after the activity's tabHome field is nulled.
   */
  private View tabHomeView;

  private View llPublishView;

  private View tabUserView;

  private View ivCloseHintView;

  private View tvHintView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_home, "field 'tabHome' and method 'onClick'");
    target.tabHome = Utils.castView(view, R.id.tab_home, "field 'tabHome'", TabBarItem.class);
    tabHomeView = view;
    // All these listeners share one debounce flag, so taps on two different tabs in the same
    // main-thread pass run onClick only for the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // viewLine is stored as a plain View, so only its presence is checked, not its type.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.ll_publish, "field 'llPublish' and method 'onClick'");
    target.llPublish = Utils.castView(view, R.id.ll_publish, "field 'llPublish'", LinearLayout.class);
    llPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_user, "field 'tabUser' and method 'onClick'");
    target.tabUser = Utils.castView(view, R.id.tab_user, "field 'tabUser'", TabBarItem.class);
    tabUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // flContainer is a field only; clicks on it are not bound.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close_hint, "field 'ivCloseHint' and method 'onClick'");
    target.ivCloseHint = Utils.castView(view, R.id.iv_close_hint, "field 'ivCloseHint'", ImageView.class);
    ivCloseHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clHint = Utils.findRequiredViewAsType(source, R.id.cl_hint, "field 'clHint'", ConstraintLayout.class);
    // Only the click is bound here: the view is neither cast nor stored in the activity, and the
    // error text mentions just the method.
    view = Utils.findRequiredView(source, R.id.tv_hint, "method 'onClick'");
    tvHintView = view;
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
    MainActivity target = this.target;
    // Throws on a second unbind, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHome = null;
    target.viewLine = null;
    target.llPublish = null;
    target.tabUser = null;
    target.flContainer = null;
    target.ivCloseHint = null;
    target.clHint = null;

    // tvHintView is detached here like the others, even though the activity never held it.
    tabHomeView.setOnClickListener(null);
    tabHomeView = null;
    llPublishView.setOnClickListener(null);
    llPublishView = null;
    tabUserView.setOnClickListener(null);
    tabUserView = null;
    ivCloseHintView.setOnClickListener(null);
    ivCloseHintView = null;
    tvHintView.setOnClickListener(null);
    tvHintView = null;
  }
}
