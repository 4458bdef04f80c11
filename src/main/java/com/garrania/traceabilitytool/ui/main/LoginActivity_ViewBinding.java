/*
 * Looks up the login screen's views by ID into LoginActivity's fields and attaches click listeners
 * to three of them: rlPhoneNumberAddress, tvSendVerifyCode and tvLogin. Every listener calls the
 * activity's single onClick with the tapped view, so the activity must tell them apart by its ID.
 * The three clickable views are also kept in this binding, so unbind can still remove their
 * listeners after the activity's fields are nulled.
 */
package com.garrania.traceabilitytool.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.wigdet.TextFiled;
import com.garrania.traceabilitytool.wigdet.checkbox.SmoothCheckBox;

/**
 * ButterKnife binding for LoginActivity: finds its annotated views and wires its click handlers.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Held apart from the activity's field so unbind can reach this view to clear its listener; null
   * after unbind.
   */
  private View rlPhoneNumberAddressView;

  private View tvSendVerifyCodeView;

  private View tvLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'ivIndicator'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivPlaceholder = Utils.findRequiredViewAsType(source, R.id.iv_placeholder, "field 'ivPlaceholder'", ImageView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the same object is stored and gets the listener; a missing or wrong-typed view throws
    // with a message naming both the field and onClick.
    view = Utils.findRequiredView(source, R.id.rl_phone_number_address, "field 'rlPhoneNumberAddress' and method 'onClick'");
    target.rlPhoneNumberAddress = Utils.castView(view, R.id.rl_phone_number_address, "field 'rlPhoneNumberAddress'", LinearLayout.class);
    rlPhoneNumberAddressView = view;
    // The debouncing listener shares one enabled flag with every other such listener and
    // re-enables it on the next main-thread pass, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself, which is how the shared onClick knows which of the three
        // views fired.
        target.onClick(p0);
      }
    });
    target.tfPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tf_phone_number, "field 'tfPhoneNumber'", TextFiled.class);
    target.llSendCode = Utils.findRequiredViewAsType(source, R.id.ll_send_code, "field 'llSendCode'", LinearLayout.class);
    target.tvVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_verify_code, "field 'tvVerifyCode'", TextFiled.class);
    // Same find, cast and listen steps as above; tvVerifyCode just before it is a field only and
    // gets no listener.
    view = Utils.findRequiredView(source, R.id.tv_send_verify_code, "field 'tvSendVerifyCode' and method 'onClick'");
    target.tvSendVerifyCode = Utils.castView(view, R.id.tv_send_verify_code, "field 'tvSendVerifyCode'", TextView.class);
    tvSendVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clLogin = Utils.findRequiredViewAsType(source, R.id.cl_login, "field 'clLogin'", ConstraintLayout.class);
    target.cbUserAgreement = Utils.findRequiredViewAsType(source, R.id.cb_user_agreement, "field 'cbUserAgreement'", SmoothCheckBox.class);
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLoginHint = Utils.findRequiredViewAsType(source, R.id.tv_login_hint, "field 'tvLoginHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Unbind can run once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIndicator = null;
    target.tvAddress = null;
    target.ivPlaceholder = null;
    target.rlPhoneNumberAddress = null;
    target.tfPhoneNumber = null;
    target.llSendCode = null;
    target.tvVerifyCode = null;
    target.tvSendVerifyCode = null;
    target.clLogin = null;
    target.cbUserAgreement = null;
    target.tvUserAgreement = null;
    target.tvLogin = null;
    target.tvLoginHint = null;

    // Listeners are removed through the kept views, since the activity's matching fields were
    // nulled just above.
    rlPhoneNumberAddressView.setOnClickListener(null);
    rlPhoneNumberAddressView = null;
    tvSendVerifyCodeView.setOnClickListener(null);
    tvSendVerifyCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
