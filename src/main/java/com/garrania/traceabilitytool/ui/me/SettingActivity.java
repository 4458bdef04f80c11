/*
 * Shows the settings as a sectioned list and acts on taps. Section 0 clears the image cache, item
 * 0 of section 1 shows a feedback notice, and section 2 asks whether to log out. The rows come
 * from LocalDataSource and are shared with the adapter, so renderCacheSize edits the first row's
 * detail text in place and then asks the adapter to redraw. A confirmed logout shows a progress
 * indicator and calls the presenter. goToLogin then closes the indicator, opens the login screen
 * and calls ActivityCollector.reLogin.
 */
package com.garrania.traceabilitytool.ui.me;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.base.BaseActivity;
import com.garrania.traceabilitytool.contract.SettingContract;
import com.garrania.traceabilitytool.listeners.SectionAdapterListener;
import com.garrania.traceabilitytool.model.entity.LocalDataSource;
import com.garrania.traceabilitytool.model.entity.SectionItemInfo;
import com.garrania.traceabilitytool.presenter.SettingPresenter;
import com.garrania.traceabilitytool.ui.adapter.SectionAdapter;
import com.garrania.traceabilitytool.ui.main.LoginActivity;
import com.garrania.traceabilitytool.utils.ActivityCollector;
import com.garrania.traceabilitytool.utils.FolderManager;
import com.garrania.traceabilitytool.utils.ResourcesUtils;
import com.garrania.traceabilitytool.wigdet.AlertDialog;
import com.garrania.traceabilitytool.wigdet.ProgressIndicator;

import java.util.List;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    /**
     * The outer list is indexed by section and the inner list by item. Row [0][0] is the cache row
     * that renderCacheSize rewrites.
     */
    private List<List<SectionItemInfo>> dataSource;
    private SectionAdapter adapter;
    /**
     * This is created only when logout is confirmed. goToLogin dismisses it, so goToLogin relies
     * on that confirmation having come first.
     */
    private ProgressIndicator progressIndicator;
    @BindView(R.id.lv_setting)
    ListView listView;

    private AlertDialog.AlertDialogListener dialogListener = new AlertDialog.AlertDialogListener() {
        @Override
        public void onClick(int position) {
            // Only position 0 starts the logout. Any other position leaves the screen as it was.
            if (position == 0) {
                progressIndicator = new ProgressIndicator(SettingActivity.this);
                progressIndicator.show();
                mPresenter.loginOut();
            }
        }
    };

    private AlertDialog.AlertDialogListener clearCacheDialogListener = (position) -> {
        if (position == 0) {
            // Only the image cache folder from FolderManager is cleared here.
            FolderManager.getInstance().clearFolder(
                    FolderManager.getInstance().getOSSImageCacheDir());
            // The row shows 0 straight away instead of measuring the folder again after clearing
            // it.
            renderCacheSize(0L);
        }
    };

    private SectionAdapterListener listener = new SectionAdapterListener() {
        @Override
        public String sectionTitle(int sectionIndex) {
            // Sections 1 and 2 get a title of three spaces in place of the listener's default
            // title.
            switch (sectionIndex) {
                case 1:
                case 2:
                    return "   ";
                default:
                    return super.sectionTitle(sectionIndex);
            }
        }

        @Override
        public void onClickItem(int section, int item) {
            super.onClickItem(section, item);
            switch (section) {
                case 0:
                    clearCacheDialog();
                    break;
                case 1:
                    if (item == 0) {
                        showFeedbackDialog();
                    }
                    break;
                case 2:
                    handleLogout();
                    break;
                default:
                    break;
            }
        }
    };

    public static Intent createIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    @Override
    protected void initView() {
        super.initView();
        // The rows must exist before renderCacheSize runs, since it reads dataSource.get(0).get(0)
        // and then notifies the adapter.
        dataSource = new LocalDataSource(this).getSettingListInfos();
        adapter = new SectionAdapter(this, dataSource);
        adapter.setAdapterListener(listener);
        listView = findViewById(R.id.lv_setting);
        listView.setAdapter(adapter);
        renderCacheSize(FolderManager.getInstance().getCacheSize(
                FolderManager.getInstance().getOSSImageCacheDir()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    private void handleLogout() {
        new AlertDialog()
                .setTitle(getString(R.string.dialog))
                .setContent(getString(R.string.logout_dialog))
                .setCancelText(getString(R.string.cancel))
                .setConfirmText(getString(R.string.confirm))
                .setAlertDialogListener(dialogListener)
                .show(this);
    }

    private void clearCacheDialog() {
        new AlertDialog()
                .setTitle(getString(R.string.dialog))
                .setContent(getString(R.string.confirm_clear_cache))
                .setCancelText(getString(R.string.cancel))
                .setConfirmText(getString(R.string.confirm))
                .setAlertDialogListener(clearCacheDialogListener)
                .show(this);
    }

    private void renderCacheSize(Long size) {
        // The byte count is cast to float before dividing, so fractions are kept, and dividing
        // twice by 1024 gives megabytes. For example, 5,242,880 bytes becomes 5.0 and 1,572,864
        // bytes becomes 1.5.
        dataSource.get(0).get(0).detailText = String.format(getString(R.string.cache_size), (float) size / 1024 / 1024);
        adapter.notifyDataSetChanged();
    }

    /**
     * This notice has no cancel button and no listener, so confirm only closes it.
     */
    private void showFeedbackDialog() {
        new AlertDialog()
                .setTitle(getString(R.string.dialog))
                .setContent(String.format(getString(R.string.feedback_hint), "feedback@mail.example"))
                .setCancelVisible(false)
                .setConfirmText(getString(R.string.confirm))
                .show(this);
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        titleBar.setImmersive(true);
        titleBar.setLeftTextColor(ResourcesUtils.getColor(R.color.text_black));
        titleBar.setActionTextColor(ResourcesUtils.getColor(R.color.orange));
        titleBar.setLeftText(ResourcesUtils.getString(R.string.cancel));
        titleBar.setLeftClickListener(v -> finish());
    }

    @Override
    public void goToLogin() {
        progressIndicator.dismiss();
        startActivity(LoginActivity.createIntent(SettingActivity.this));
        ActivityCollector.getInstance().reLogin();
    }
}
