/*
 * Builds a full-screen popup of share targets over a translucent dark background, shown at the
 * bottom of the screen, and reports the chosen target to a SharePopWindowListener as a TYPE_
 * constant. ButterKnife binds the inflated layout's views and routes their clicks to onClick,
 * which closes the popup first and then calls the listener. On dismissal the host activity
 * window's alpha is set back to 1 through backgroundAlpha.
 */
package com.garrania.traceabilitytool.wigdet;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrania.traceabilitytool.R;

public class SharePopWindow extends PopupWindow implements View.OnClickListener {

    /**
     * No button in onClick reports TYPE_YUETU; the other four types map one-to-one to the four
     * share buttons.
     */
    public static final int TYPE_YUETU = 0;
    public static final int TYPE_WECHAT_FRIEND = 1;
    public static final int TYPE_WECHAT_MOMENTS = 2;
    public static final int TYPE_WEIBO = 3;
    public static final int TYPE_QQ = 4;

    @BindView(R.id.pop_layout)
    LinearLayout popLayout;

    @BindView(R.id.tv_share_wechat_friend)
    TextView tvShareWechatFriend;
    @BindView(R.id.tv_share_wechat_moments)
    TextView tvShareWechatMoments;
    @BindView(R.id.tv_share_weibo)
    TextView tvShareWeibo;
    @BindView(R.id.tv_share_qq)
    TextView tvShareQq;
    @BindView(R.id.tv_share_cancel)
    TextView tvShareCancel;

    private SharePopWindowListener sharePopWindowListener;

    private View shareView;
    private Window window;

    public SharePopWindow(FragmentActivity baseActivity, SharePopWindowListener sharePopWindowListener) {
        super(baseActivity);
        this.sharePopWindowListener = sharePopWindowListener;

        // The activity window is kept so that backgroundAlpha can change its alpha later.
        window = baseActivity.getWindow();
        shareView = LayoutInflater.from(baseActivity).inflate(R.layout.window_pop_share, null);

        // Binds the fields and the @OnClick list on shareView; the setOnClickListener call further
        // down replaces ButterKnife's listener on the cancel button, and both lead to onClick.
        ButterKnife.bind(this, shareView);

        setContentView(shareView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Being focusable with outside touches enabled lets the back key and outside taps close
        // the popup, which also runs the dismiss listener.
        setFocusable(true);
        // In 0xb0000000 the colour is black and the alpha is 0xb0, about 69% opaque; this is the
        // dim layer behind the buttons.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setAnimationStyle(R.style.share_pop_window);
        setOutsideTouchable(true);
        /**
         * PopupWindow消失时，恢复背景显示
         */
        setOnDismissListener(() -> backgroundAlpha(1f));

        shareView.findViewById(R.id.tv_share_cancel).setOnClickListener(this);

    }

    public void show(View view) {
        showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    @OnClick({R.id.tv_share_wechat_friend, R.id.tv_share_wechat_moments, R.id.tv_share_weibo, R.id.tv_share_qq, R.id.tv_share_cancel})
    public void onClick(View v) {
        // Every click closes the popup before the listener runs, and with no listener a click only
        // closes it; cancel reports nothing, and its second dismiss finds the popup already gone.
        dismiss();
        if (sharePopWindowListener != null) {
            switch (v.getId()) {
                case R.id.tv_share_cancel:
                    dismiss();
                    break;
                case R.id.tv_share_qq:
                    sharePopWindowListener.onItemClick(TYPE_QQ);
                    break;
                case R.id.tv_share_wechat_friend:
                    sharePopWindowListener.onItemClick(TYPE_WECHAT_FRIEND);
                    break;
                case R.id.tv_share_wechat_moments:
                    sharePopWindowListener.onItemClick(TYPE_WECHAT_MOMENTS);
                    break;
                case R.id.tv_share_weibo:
                    sharePopWindowListener.onItemClick(TYPE_WEIBO);
                    break;
            }
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Alpha 1 is fully opaque; the new value takes effect only when setAttributes is called
        // with the changed parameters.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha;
        window.setAttributes(lp);
    }

    public interface SharePopWindowListener {
        void onItemClick(int type);
    }

}
