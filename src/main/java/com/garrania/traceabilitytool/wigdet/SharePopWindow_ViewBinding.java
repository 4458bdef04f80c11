/*
 * Connects a SharePopWindow to its layout. The constructor looks up the pop layout and five share
 * text views by id, stores them in the target's fields and routes a click on each of the five to
 * target.onClick through a debouncing listener. unbind undoes this in one pass, nulling the fields
 * and detaching the listeners, and may be called only once.
 */
package com.garrania.traceabilitytool.wigdet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrania.traceabilitytool.R;

/**
 * ButterKnife binding for SharePopWindow: finds its annotated views and wires its click handlers.
 */
public class SharePopWindow_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private SharePopWindow target;

  /**
   * Kept apart from the target's field so unbind can still detach the listener after that field is
   * cleared.
   */
  private View tvShareWechatFriendView;

  private View tvShareWechatMomentsView;

  private View tvShareWeiboView;

  private View tvShareQqView;

  private View tvShareCancelView;

  @UiThread
  public SharePopWindow_ViewBinding(final SharePopWindow target, View source) {
    this.target = target;

    View view;
    // The find helpers throw if the id is absent or the view has another type, so the layout must
    // contain every id used here; the string names the field in that error.
    target.popLayout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'popLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_share_wechat_friend, "field 'tvShareWechatFriend' and method 'onClick'");
    // castView checks that the view found above is a TextView before storing it.
    target.tvShareWechatFriend = Utils.castView(view, R.id.tv_share_wechat_friend, "field 'tvShareWechatFriend'", TextView.class);
    tvShareWechatFriendView = view;
    // The debouncing listener ignores further clicks until it resets, so a quick double tap
    // triggers one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five views share one handler; target.onClick must tell them apart by the passed
        // view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_wechat_moments, "field 'tvShareWechatMoments' and method 'onClick'");
    target.tvShareWechatMoments = Utils.castView(view, R.id.tv_share_wechat_moments, "field 'tvShareWechatMoments'", TextView.class);
    tvShareWechatMomentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_weibo, "field 'tvShareWeibo' and method 'onClick'");
    target.tvShareWeibo = Utils.castView(view, R.id.tv_share_weibo, "field 'tvShareWeibo'", TextView.class);
    tvShareWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_qq, "field 'tvShareQq' and method 'onClick'");
    target.tvShareQq = Utils.castView(view, R.id.tv_share_qq, "field 'tvShareQq'", TextView.class);
    tvShareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_cancel, "field 'tvShareCancel' and method 'onClick'");
    target.tvShareCancel = Utils.castView(view, R.id.tv_share_cancel, "field 'tvShareCancel'", TextView.class);
    tvShareCancelView = view;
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
    SharePopWindow target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding cannot be reused.
    this.target = null;

    target.popLayout = null;
    target.tvShareWechatFriend = null;
    target.tvShareWechatMoments = null;
    target.tvShareWeibo = null;
    target.tvShareQq = null;
    target.tvShareCancel = null;

    // Removing each listener drops the reference it holds to the target, since the listeners
    // capture it.
    tvShareWechatFriendView.setOnClickListener(null);
    tvShareWechatFriendView = null;
    tvShareWechatMomentsView.setOnClickListener(null);
    tvShareWechatMomentsView = null;
    tvShareWeiboView.setOnClickListener(null);
    tvShareWeiboView = null;
    tvShareQqView.setOnClickListener(null);
    tvShareQqView = null;
    tvShareCancelView.setOnClickListener(null);
    tvShareCancelView = null;
  }
}
