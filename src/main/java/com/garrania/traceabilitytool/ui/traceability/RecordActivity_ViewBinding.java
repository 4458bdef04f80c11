/*
 * Looks up the views once in a root view and writes them into RecordActivity's fields. It also
 * attaches a debounced click listener to the record button. unbind undoes both, and it may run
 * only once per instance.
 */
package com.garrania.traceabilitytool.ui.traceability;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrania.traceabilitytool.R;

/**
 * Binds RecordActivity's preview, countdown and record button, and the button's click handler.
 */
public class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity target;

  /**
   * Keeps the button so unbind can remove its listener after the activity's field has been nulled.
   */
  private View view2131296480;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    this.target = target;

    View view;
    target.svRecord = Utils.findRequiredViewAsType(source, R.id.sv_record, "field 'svRecord'", SurfaceView.class);
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvRecordTime'", TextView.class);
    // Lookup and cast are separate steps so the same view can serve both the ivRecord field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'ivRecord' and method 'onClick'");
    target.ivRecord = Utils.castView(view, R.id.iv_record, "field 'ivRecord'", ImageView.class);
    view2131296480 = view;
    // The debouncing listener ignores further clicks until the main thread has run once after the
    // first, so a double tap does not start and stop a recording together.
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
    RecordActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svRecord = null;
    target.tvRecordTime = null;
    target.ivRecord = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
  }
}
