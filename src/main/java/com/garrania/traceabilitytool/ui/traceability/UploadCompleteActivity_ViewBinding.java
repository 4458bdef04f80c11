/*
 * Looks up each view field of an UploadCompleteActivity by id under a root view and routes clicks
 * on the share button to the activity's onClick. unbind clears all fields, removes that listener
 * and may run only once.
 */
package com.garrania.traceabilitytool.ui.traceability;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.wigdet.AmountView;
import com.garrania.traceabilitytool.wigdet.TitleBar;

public class UploadCompleteActivity_ViewBinding implements Unbinder {
  private UploadCompleteActivity target;

  /**
   * Keeps the share button so unbind can remove its click listener after the activity's fields are
   * cleared.
   */
  private View view2131296674;

  @UiThread
  public UploadCompleteActivity_ViewBinding(UploadCompleteActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadCompleteActivity_ViewBinding(final UploadCompleteActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is missing or the view has the wrong
    // type, so a layout change shows up at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivUploadSuccess = Utils.findRequiredViewAsType(source, R.id.iv_upload_success, "field 'ivUploadSuccess'", ImageView.class);
    target.tvUploadTitle = Utils.findRequiredViewAsType(source, R.id.tv_upload_title, "field 'tvUploadTitle'", TextView.class);
    target.tvUploadSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_upload_subtitle, "field 'tvUploadSubtitle'", TextView.class);
    target.tvUploadHash = Utils.findRequiredViewAsType(source, R.id.tv_upload_hash, "field 'tvUploadHash'", TextView.class);
    target.tvEndorseTitle = Utils.findRequiredViewAsType(source, R.id.tv_endorse_title, "field 'tvEndorseTitle'", TextView.class);
    target.tvEndorseSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_endorse_subtitle, "field 'tvEndorseSubtitle'", TextView.class);
    target.amountCoins = Utils.findRequiredViewAsType(source, R.id.amount_coins, "field 'amountCoins'", AmountView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    // Looked up as a plain view first, so the same view can be both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_go_to_share, "field 'tvGoToShare' and method 'onClick'");
    target.tvGoToShare = Utils.castView(view, R.id.tv_go_to_share, "field 'tvGoToShare'", TextView.class);
    view2131296674 = view;
    // The debouncing listener ignores clicks that follow too quickly, so a double tap opens one
    // share popup.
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
    UploadCompleteActivity target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivUploadSuccess = null;
    target.tvUploadTitle = null;
    target.tvUploadSubtitle = null;
    target.tvUploadHash = null;
    target.tvEndorseTitle = null;
    target.tvEndorseSubtitle = null;
    target.amountCoins = null;
    target.tvUnit = null;
    target.tvGoToShare = null;
    target.rootView = null;

    // Removing the listener stops the button from still holding the activity through the click
    // callback.
    view2131296674.setOnClickListener(null);
    view2131296674 = null;
  }
}
