package com.garrania.traceabilitytool.ui.main;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.base.BaseActivity;
import com.garrania.traceabilitytool.contract.SplashContract;
import com.garrania.traceabilitytool.core.bean.LoginInfo;
import com.garrania.traceabilitytool.presenter.SplashPresenter;

/**
 * Launcher: logs in again with the stored account and code, then routes to the main screen, ID
 * authentication or login.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    @Override
    protected void initView() {
        super.initView();
        String account = mPresenter.getLoginAccount();
        String password = mPresenter.getLoginPassword();
        // No stored account means the user has never logged in, or has logged out.
        if (account == null || account.equals("") || password == null || password.equals("")) {
            goToLogin();
        } else {
            // Only a complete pair reaches login(). Its result comes back through loginSuccess or
            // loginFailed.
            mPresenter.login(account, password);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void loginSuccess(LoginInfo loginInfo) {
        // checkId leads to hasAuth or hasNotAuth, which choose the next screen.
        mPresenter.checkId(loginInfo.getToken());
    }

    @Override
    public void loginFailed() {
        goToLogin();
    }

    @Override
    public void hasNotAuth(String token) {
        // Finishing keeps the splash out of the back stack, so Back from the next screen does not
        // return here.
        startActivity(IDActivity.createIntent(this, token));
        finish();
    }

    @Override
    public void hasAuth() {
        // Finishing here too means the splash is never shown again in this task.
        startActivity(MainActivity.createIntent(this));
        finish();
    }

    @Override
    public void reLogin() {
        goToLogin();
    }

    /**
     * A failed check may call both reLogin and loginFailed, so login is opened only once.
     */
    private void goToLogin() {
        if (isFinishing()) {
            return;
        }
        startActivity(LoginActivity.createIntent(this));
        finish();
    }
}
