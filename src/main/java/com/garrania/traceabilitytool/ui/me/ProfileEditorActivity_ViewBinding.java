/*
 * Connects the three @BindView fields of ProfileEditorActivity to views in its layout, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view. A missing
 * id or a wrong view type fails inside findRequiredViewAsType, with a message that names the
 * field.
 */
package com.garrania.traceabilitytool.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrania.traceabilitytool.R;

public class ProfileEditorActivity_ViewBinding implements Unbinder {
  private ProfileEditorActivity target;

  @UiThread
  public ProfileEditorActivity_ViewBinding(ProfileEditorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileEditorActivity_ViewBinding(ProfileEditorActivity target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.et_user_info, "field 'editText'", EditText.class);
    target.llEditContent = Utils.findRequiredViewAsType(source, R.id.ll_edit_content, "field 'llEditContent'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileEditorActivity target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.llEditContent = null;
    target.textView = null;
  }
}
