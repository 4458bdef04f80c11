/*
 * Binds PersonalInfoActivity's profile screen: it fills fourteen view fields and puts a click
 * listener on four rows (rlProfileImage, rlNickName, rlGender, rlSummary). Each row's listener
 * calls the activity's shared onClick with that row, while the text, image and indicator views get
 * no listener. unbind nulls every field, then detaches the four listeners through the views kept
 * in this binding.
 */
package com.garrania.traceabilitytool.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.wigdet.CircleImageView;
import com.garrania.traceabilitytool.wigdet.TitleBar;

/**
 * ButterKnife binding for PersonalInfoActivity: finds its annotated views and wires its click handlers.
 */
public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  /**
   * Kept so unbind can clear this row's listener once the activity's rlProfileImage field is null;
   * the next three fields do the same for their rows.
   */
  private View rlProfileImageView;

  private View rlNickNameView;

  private View rlGenderView;

  private View rlSummaryView;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Uses the decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    target.ciProfile = Utils.findRequiredViewAsType(source, R.id.ci_profile, "field 'ciProfile'", CircleImageView.class);
    // Found as a plain View first so the same object is cast into the field and given the
    // listener; a missing or wrong-typed view throws with text naming both the field and onClick.
    view = Utils.findRequiredView(source, R.id.rl_profile_image, "field 'rlProfileImage' and method 'onClick'");
    target.rlProfileImage = Utils.castView(view, R.id.rl_profile_image, "field 'rlProfileImage'", RelativeLayout.class);
    rlProfileImageView = view;
    // The debouncing listener drops a second tap that arrives before the shared flag is re-enabled
    // on the main thread, so one tap opens one editor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick gets the row view, so it must switch on the row's ID to tell the four rows
        // apart.
        target.onClick(p0);
      }
    });
    target.ivProfileIndicator = Utils.findRequiredViewAsType(source, R.id.iv_profile_indicator, "field 'ivProfileIndicator'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_nick_name, "field 'rlNickName' and method 'onClick'");
    target.rlNickName = Utils.castView(view, R.id.rl_nick_name, "field 'rlNickName'", RelativeLayout.class);
    rlNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivNickIndicator = Utils.findRequiredViewAsType(source, R.id.iv_nick_indicator, "field 'ivNickIndicator'", ImageView.class);
    // tvRealName is a field only with no listener, so the real name has no tappable row here.
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_gender, "field 'rlGender' and method 'onClick'");
    target.rlGender = Utils.castView(view, R.id.rl_gender, "field 'rlGender'", RelativeLayout.class);
    rlGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivGenderIndicator = Utils.findRequiredViewAsType(source, R.id.iv_gender_indicator, "field 'ivGenderIndicator'", ImageView.class);
    target.tvSummaryTitle = Utils.findRequiredViewAsType(source, R.id.tv_summary_title, "field 'tvSummaryTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_summary, "field 'rlSummary' and method 'onClick'");
    target.rlSummary = Utils.castView(view, R.id.rl_summary, "field 'rlSummary'", RelativeLayout.class);
    rlSummaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSummaryValue = Utils.findRequiredViewAsType(source, R.id.tv_summary_value, "field 'tvSummaryValue'", TextView.class);
    // titleBar is found last; order does not matter, since each call searches the whole source
    // tree.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second unbind throws here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ciProfile = null;
    target.rlProfileImage = null;
    target.ivProfileIndicator = null;
    target.tvNickName = null;
    target.rlNickName = null;
    target.ivNickIndicator = null;
    target.tvRealName = null;
    target.tvGender = null;
    target.rlGender = null;
    target.ivGenderIndicator = null;
    target.tvSummaryTitle = null;
    target.rlSummary = null;
    target.tvSummaryValue = null;
    target.titleBar = null;

    // The kept views cannot be null here: any failed lookup throws before the constructor returns,
    // so a built binding always has all four.
    rlProfileImageView.setOnClickListener(null);
    rlProfileImageView = null;
    rlNickNameView.setOnClickListener(null);
    rlNickNameView = null;
    rlGenderView.setOnClickListener(null);
    rlGenderView = null;
    rlSummaryView.setOnClickListener(null);
    rlSummaryView = null;
  }
}
