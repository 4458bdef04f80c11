/*
 * Identity verification screen reached after login when the account is not yet verified. Confirm
 * checks the name, ID number and position fields in that order, shows a toast for the first empty
 * one, and otherwise sends all three to the presenter and shows a progress indicator. authSuccess
 * dismisses the indicator and moves to MainActivity. Both the title bar's back button and the
 * system back button return to LoginActivity.
 */
package com.garrania.traceabilitytool.ui.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.base.BaseActivity;
import com.garrania.traceabilitytool.contract.IDContract;
import com.garrania.traceabilitytool.presenter.IDPresenter;
import com.garrania.traceabilitytool.utils.ResourcesUtils;
import com.garrania.traceabilitytool.wigdet.ProgressIndicator;
import com.garrania.traceabilitytool.wigdet.TextFiled;
import com.garrania.traceabilitytool.wigdet.TitleBar;

public class IDActivity extends BaseActivity<IDPresenter> implements IDContract.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tf_id_name)
    TextFiled tfIdName;
    @BindView(R.id.tf_id_number)
    TextFiled tfIdNumber;
    @BindView(R.id.tv_id_confirm)
    TextView tvIdConfirm;
    @BindView(R.id.tf_id_position)
    TextFiled tfIdPosition;

    /**
     * The token goes in the "token" extra, which initView reads back.
     */
    public static Intent createIntent(Context context, String token) {
        Intent intent = new Intent(context, IDActivity.class);
        intent.putExtra("token", token);
        return intent;
    }

    @Override
    protected void initView() {
        super.initView();
        String token = getIntent().getStringExtra("token");
    }


    @OnClick(R.id.tv_id_confirm)
    public void onClick(View view) {
        String name = tfIdName.getText().toString().trim();
        String idNumber = tfIdNumber.getText().toString().trim();
        String position = tfIdPosition.getText().toString().trim();

        // trim has already removed surrounding whitespace, so a field with only spaces counts as
        // empty and nothing is sent.
        if (name.equals("")) {
            showToast(ResourcesUtils.getString(R.string.name_can_not_be_empty));
        } else if (idNumber.equals("")) {
            showToast(ResourcesUtils.getString(R.string.id_can_not_be_empty));
        } else if (position.equals("")) {
            showToast(ResourcesUtils.getString(R.string.position_can_not_be_empty));
        } else {
            mPresenter.addId(name, idNumber, position);
            // authSuccess dismisses the indicator assigned here.
            indicator = new ProgressIndicator(this);
            indicator.show();
        }
    }

    @Override
    protected void initTitleBar() {
        // super.initTitleBar is not called; the title bar bound by ButterKnife is configured
        // directly.
        titleBar.setImmersive(true);
        setTintColor(titleBar, R.color.text_black);

        titleBar.setTitle(ResourcesUtils.getString(R.string.id_authentication));
        titleBar.setLeftImageResource(R.drawable.h_return);
        // Going back from the title bar opens a fresh login screen and closes this one.
        titleBar.setLeftClickListener(v -> {
            startActivity(LoginActivity.createIntent(this));
            finish();
        });
    }

    @Override
    public void onBackPressedSupport() {
        // Login is started before the default back handling closes this screen.
        startActivity(LoginActivity.createIntent(this));
        super.onBackPressedSupport();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_id;
    }

    @Override
    public void authSuccess() {
        indicator.dismiss();
        // After a successful verification, the screen is replaced by MainActivity and removed from
        // the back stack.
        startActivity(MainActivity.createIntent(this));
        finish();
    }
}
