/*
 * Fills ScanCodeActivity's scanner container and four tappable views by looking them up in a root
 * view. Clicks on the four tappable views go, debounced, to the activity's single onClick with the
 * clicked view. Each tappable view is also kept in a field here, so unbind can detach its listener
 * after the activity's fields are nulled. Build once per activity and unbind once; a second unbind
 * throws.
 */
package com.garrania.traceabilitytool.ui.traceability;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrania.traceabilitytool.R;

/**
 * ButterKnife binding for ScanCodeActivity: finds its annotated views and wires its click handlers.
 */
public class ScanCodeActivity_ViewBinding implements Unbinder {
  private ScanCodeActivity target;

  /**
   * One of four held views, kept only for unbind. They are separate from the activity's own
   * fields, which unbind clears first.
   */
  private View ivOpenFlashView;

  private View tvLastStepView;

  private View tvSaveDataView;

  private View tvUploadCompleteView;

  @UiThread
  public ScanCodeActivity_ViewBinding(ScanCodeActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanCodeActivity_ViewBinding(final ScanCodeActivity target, View source) {
    this.target = target;

    View view;
    // The container gets no listener. Only the four views below receive clicks.
    target.flZxingContainer = Utils.findRequiredViewAsType(source, R.id.fl_zxing_container, "field 'flZxingContainer'", FrameLayout.class);
    // Each clickable view follows the same pattern: find it, cast it to its field type, keep it
    // for unbind, and attach a debounced listener.
    view = Utils.findRequiredView(source, R.id.iv_open_flash, "field 'ivOpenFlash' and method 'onClick'");
    target.ivOpenFlash = Utils.castView(view, R.id.iv_open_flash, "field 'ivOpenFlash'", ImageView.class);
    ivOpenFlashView = view;
    // All four listeners call the same onClick and pass the clicked view. Debouncing drops further
    // clicks until the main thread has run once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last_step, "field 'tvLastStep' and method 'onClick'");
    target.tvLastStep = Utils.castView(view, R.id.tv_last_step, "field 'tvLastStep'", TextView.class);
    tvLastStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_data, "field 'tvSaveData' and method 'onClick'");
    target.tvSaveData = Utils.castView(view, R.id.tv_save_data, "field 'tvSaveData'", TextView.class);
    tvSaveDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_complete, "field 'tvUploadComplete' and method 'onClick'");
    target.tvUploadComplete = Utils.castView(view, R.id.tv_upload_complete, "field 'tvUploadComplete'", TextView.class);
    tvUploadCompleteView = view;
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
    ScanCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at once.
    this.target = null;

    target.flZxingContainer = null;
    target.ivOpenFlash = null;
    target.tvLastStep = null;
    target.tvSaveData = null;
    target.tvUploadComplete = null;

    // The listeners capture the activity, so removing them lets the views stop referring to it.
    ivOpenFlashView.setOnClickListener(null);
    ivOpenFlashView = null;
    tvLastStepView.setOnClickListener(null);
    tvLastStepView = null;
    tvSaveDataView.setOnClickListener(null);
    tvSaveDataView = null;
    tvUploadCompleteView.setOnClickListener(null);
    tvUploadCompleteView = null;
  }
}
