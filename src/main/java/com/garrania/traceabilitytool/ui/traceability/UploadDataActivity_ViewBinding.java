/*
 * Assigns six views of UploadDataActivity from a root view: the picture-and-text editor, the title
 * bar, the video list, the add-image text, the image row and the scroll view. unbind nulls all six
 * again. No click listeners are attached here, so any handling of these views happens in the
 * activity itself.
 */
package com.garrania.traceabilitytool.ui.traceability;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.wigdet.PictureAndTextEditorView;
import com.garrania.traceabilitytool.wigdet.TitleBar;

/**
 * ButterKnife binding for UploadDataActivity: finds its annotated views.
 */
public class UploadDataActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. It is null after unbind, which a second unbind detects.
   */
  private UploadDataActivity target;

  @UiThread
  public UploadDataActivity_ViewBinding(UploadDataActivity target) {
    // Uses the window's decor view as the root, so the activity must have set its content view
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadDataActivity_ViewBinding(UploadDataActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has another type, naming the field in the message.
    // A layout change that drops or retypes one of these views therefore fails at binding time,
    // not later.
    target.graphicEditText = Utils.findRequiredViewAsType(source, R.id.et_graphic_data, "field 'graphicEditText'", PictureAndTextEditorView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rvVideos = Utils.findRequiredViewAsType(source, R.id.rv_videos, "field 'rvVideos'", RecyclerView.class);
    target.tvAddImage = Utils.findRequiredViewAsType(source, R.id.tv_add_image, "field 'tvAddImage'", TextView.class);
    target.llAddImgs = Utils.findRequiredViewAsType(source, R.id.ll_add_imgs, "field 'llAddImgs'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadDataActivity target = this.target;
    // unbind can run only once per binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.graphicEditText = null;
    target.titleBar = null;
    target.rvVideos = null;
    target.tvAddImage = null;
    target.llAddImgs = null;
    target.scrollView = null;
  }
}
