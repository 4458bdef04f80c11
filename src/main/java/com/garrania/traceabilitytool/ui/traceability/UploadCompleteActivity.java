/*
 * Shows the result of an upload: the comma-joined codes taken from the intent, plus a share
 * button. The button opens a popup that sends the upload id through WeChat chat, WeChat Moments,
 * Weibo or QQ. The title bar's cancel text and close action both just finish the screen.
 */
package com.garrania.traceabilitytool.ui.traceability;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.base.BaseActivity;
import com.garrania.traceabilitytool.contract.UploadCompleteContract;
import com.garrania.traceabilitytool.presenter.UploadCompletePresenter;
import com.garrania.traceabilitytool.utils.ResourcesUtils;
import com.garrania.traceabilitytool.utils.share.QQShareHelper;
import com.garrania.traceabilitytool.utils.share.WBShareHelper;
import com.garrania.traceabilitytool.utils.share.WXShareHelper;
import com.garrania.traceabilitytool.wigdet.AmountView;
import com.garrania.traceabilitytool.wigdet.SharePopWindow;
import com.garrania.traceabilitytool.wigdet.TitleBar;

public class UploadCompleteActivity extends BaseActivity<UploadCompletePresenter> implements UploadCompleteContract.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_upload_success)
    ImageView ivUploadSuccess;
    @BindView(R.id.tv_upload_title)
    TextView tvUploadTitle;
    @BindView(R.id.tv_upload_subtitle)
    TextView tvUploadSubtitle;
    @BindView(R.id.tv_upload_hash)
    TextView tvUploadHash;
    @BindView(R.id.tv_endorse_title)
    TextView tvEndorseTitle;
    @BindView(R.id.tv_endorse_subtitle)
    TextView tvEndorseSubtitle;
    @BindView(R.id.amount_coins)
    AmountView amountCoins;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_go_to_share)
    TextView tvGoToShare;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    /**
     * Upload id read from the intent, handed unchanged to whichever share helper is picked; it is
     * null if the extra was never put.
     */
    private String id;

    /**
     * codes is one comma-joined string, e.g. "A,B", and id is the id the local server returned for
     * the upload.
     */
    public static Intent createIntent(Context context, String codes, String id) {
        Intent intent = new Intent(context, UploadCompleteActivity.class);
        intent.putExtra("codes", codes);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        String codes = intent.getStringExtra("codes");
        id = intent.getStringExtra("id");

        // The joined code string is shown as it came, with no splitting or formatting.
        tvUploadHash.setText(codes);
        // Amount changes are handled by an empty listener, so they change nothing on this screen.
        amountCoins.setOnAmountChangeListener((view, amount) -> {});

    }

    @OnClick(R.id.tv_go_to_share)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_go_to_share:

                // A new popup is built on each click and anchored to the root layout, with the
                // listener below handling its choice.
                SharePopWindow sharePopWindow=new SharePopWindow(UploadCompleteActivity.this,sharePopWindowListener);
                sharePopWindow.show(rootView);

                break;
        }
    }


    /**
     * 分享窗口的监听回调
     */
    private SharePopWindow.SharePopWindowListener sharePopWindowListener = new SharePopWindow.SharePopWindowListener() {
        @Override
        public void onItemClick(int type) {
            // Each share type sends the same upload id; a type matching no case does nothing.
            switch (type) {
                case SharePopWindow.TYPE_WECHAT_FRIEND:
                    WXShareHelper.getInstance(UploadCompleteActivity.this).sendSessionMessage(UploadCompleteActivity.this, id);
                    break;
                case SharePopWindow.TYPE_WECHAT_MOMENTS:
                    WXShareHelper.getInstance(UploadCompleteActivity.this).sendTimeLineMessage(UploadCompleteActivity.this, id);
                    break;
                case SharePopWindow.TYPE_WEIBO:
                    WBShareHelper.getInstance(UploadCompleteActivity.this).sendMessage(UploadCompleteActivity.this, id);
                    break;
                case SharePopWindow.TYPE_QQ:
                    QQShareHelper.getInstance(UploadCompleteActivity.this).sendMessage(UploadCompleteActivity.this, id);
                    break;
            }
        }
    };

    @Override
    protected void initTitleBar() {
        // Immersive mode, then text colours: black for the title and left text, orange for
        // actions.
        titleBar.setImmersive(true);
        titleBar.setTitle(ResourcesUtils.getString(R.string.upload_complete));
        titleBar.setTitleColor(ResourcesUtils.getColor(R.color.text_black));
        titleBar.setLeftTextColor(ResourcesUtils.getColor(R.color.text_black));
        titleBar.setActionTextColor(ResourcesUtils.getColor(R.color.orange));

        titleBar.setLeftText(ResourcesUtils.getString(R.string.cancel));
        // Cancel and the close action below both just finish, so neither leaves another effect.
        titleBar.setLeftClickListener(v -> finish());
        titleBar.addAction(new TitleBar.TextAction(ResourcesUtils.getString(R.string.close)) {
            @Override
            public void performAction(View view) {
                finish();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_complete;
    }
}
