/*
 * ButterKnife view binding for IDActivity. The constructor finds each bound view under the source
 * root and assigns it to the activity's fields, failing if a view is missing or has the wrong
 * type. It also routes clicks on the confirm view to the activity's onClick. unbind clears those
 * fields and the click listener, and it can succeed only once per binding.
 */
package com.garrania.traceabilitytool.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.wigdet.TextFiled;
import com.garrania.traceabilitytool.wigdet.TitleBar;

public class IDActivity_ViewBinding implements Unbinder {
  private IDActivity target;

  /**
   * Kept so unbind can detach the click listener from the confirm view.
   */
  private View view2131296684;

  @UiThread
  public IDActivity_ViewBinding(IDActivity target) {
    // With no root given, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IDActivity_ViewBinding(final IDActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tfIdName = Utils.findRequiredViewAsType(source, R.id.tf_id_name, "field 'tfIdName'", TextFiled.class);
    target.tfIdNumber = Utils.findRequiredViewAsType(source, R.id.tf_id_number, "field 'tfIdNumber'", TextFiled.class);
    view = Utils.findRequiredView(source, R.id.tv_id_confirm, "field 'tvIdConfirm' and method 'onClick'");
    target.tvIdConfirm = Utils.castView(view, R.id.tv_id_confirm, "field 'tvIdConfirm'", TextView.class);
    view2131296684 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap cannot submit the
    // form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tfIdPosition = Utils.findRequiredViewAsType(source, R.id.tf_id_position, "field 'tfIdPosition'", TextFiled.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IDActivity target = this.target;
    // target is cleared below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tfIdName = null;
    target.tfIdNumber = null;
    target.tvIdConfirm = null;
    target.tfIdPosition = null;

    view2131296684.setOnClickListener(null);
    view2131296684 = null;
  }
}
