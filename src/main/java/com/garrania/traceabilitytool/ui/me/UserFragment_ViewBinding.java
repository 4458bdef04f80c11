/*
 * Fills UserFragment's avatar, name, intro, coin count, tab layout and pager fields, and sends
 * clicks on ivMoreSettings, tvEditProfile and tvBuyCoins to the fragment's one onClick. Those
 * three views are also kept here, so unbind can strip their listeners after the fragment's fields
 * are nulled.
 */
package com.garrania.traceabilitytool.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.wigdet.CircleImageView;

/**
 * ButterKnife binding for UserFragment: finds its annotated views and wires its click handlers.
 */
public class UserFragment_ViewBinding implements Unbinder {
  private UserFragment target;

  /**
   * Kept so unbind can detach this view's listener after the fragment's own field is cleared.
   */
  private View ivMoreSettingsView;

  private View tvEditProfileView;

  private View tvBuyCoinsView;

  /**
   * Fragment binding: the caller supplies the inflated root, which must contain every ID below or
   * construction throws.
   */
  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    // Found once as a plain View and then cast, so the stored field and the clicked view are the
    // same object.
    view = Utils.findRequiredView(source, R.id.iv_more_settings, "field 'ivMoreSettings' and method 'onClick'");
    target.ivMoreSettings = Utils.castView(view, R.id.iv_more_settings, "field 'ivMoreSettings'", ImageView.class);
    ivMoreSettingsView = view;
    // Shares ButterKnife's global debounce with the other listeners, so a fast double tap runs
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The avatar, name and intro views are fields only; just the three views above and below take
    // taps.
    target.ivMyAvatar = Utils.findRequiredViewAsType(source, R.id.iv_my_avatar, "field 'ivMyAvatar'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_profile, "field 'tvEditProfile' and method 'onClick'");
    target.tvEditProfile = Utils.castView(view, R.id.tv_edit_profile, "field 'tvEditProfile'", TextView.class);
    tvEditProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUserIntro = Utils.findRequiredViewAsType(source, R.id.tv_user_intro, "field 'tvUserIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_coins, "field 'tvBuyCoins' and method 'onClick'");
    target.tvBuyCoins = Utils.castView(view, R.id.tv_buy_coins, "field 'tvBuyCoins'", TextView.class);
    tvBuyCoinsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager and tab layout are only looked up here; linking them is left to the fragment.
    target.vpMyData = Utils.findRequiredViewAsType(source, R.id.vp_my_data, "field 'vpMyData'", ViewPager.class);
    target.tlMyData = Utils.findRequiredViewAsType(source, R.id.tl_my_data, "field 'tlMyData'", TabLayout.class);
    target.tvCoinsNum = Utils.findRequiredViewAsType(source, R.id.tv_coins_num, "field 'tvCoinsNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    // Throws on a second unbind, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMoreSettings = null;
    target.ivMyAvatar = null;
    target.tvUserName = null;
    target.tvEditProfile = null;
    target.tvUserIntro = null;
    target.tvBuyCoins = null;
    target.vpMyData = null;
    target.tlMyData = null;
    target.tvCoinsNum = null;

    // Uses the kept views because the fragment's matching fields were nulled just above.
    ivMoreSettingsView.setOnClickListener(null);
    ivMoreSettingsView = null;
    tvEditProfileView.setOnClickListener(null);
    tvEditProfileView = null;
    tvBuyCoinsView.setOnClickListener(null);
    tvBuyCoinsView = null;
  }
}
