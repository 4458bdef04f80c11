/*
 * Base screen that sets up each activity in a fixed order and connects it to its presenter.
 * onCreate injects the fields, sets the layout from getLayoutId, binds views, finds the optional
 * title bar, registers the activity with ActivityCollector, attaches the presenter and then calls
 * the two init hooks. onDestroy undoes the same steps in reverse. Fragments hosted here get their
 * injector through supportFragmentInjector, and the loading, message and re-login methods give the
 * presenter a single view interface to call.
 */
package com.garrania.traceabilitytool.base;

import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.ui.main.LoginActivity;
import com.garrania.traceabilitytool.utils.ActivityCollector;
import com.garrania.traceabilitytool.utils.MessageUtil;
import com.garrania.traceabilitytool.utils.ResourcesUtils;
import com.garrania.traceabilitytool.wigdet.ProgressIndicator;
import com.garrania.traceabilitytool.wigdet.TitleBar;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * 基础Activity: 注入、布局、视图绑定、标题栏、Presenter的绑定与解绑
 */
public abstract class BaseActivity<T extends AbstractPresenter> extends AppCompatActivity implements AbstractView, HasSupportFragmentInjector {

    /**
     * Returned by supportFragmentInjector, which is where a BaseFragment attached to this activity
     * finds the injector it uses in onAttach.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * Only non-null once AndroidInjection.inject has run, so a subclass must not touch it before
     * onCreate.
     */
    @Inject
    protected T mPresenter;

    /**
     * 布局中id为title_bar的标题栏，布局中没有时为null
     */
    protected TitleBar titleBar;
    /**
     * 加载中的提示框
     */
    protected ProgressIndicator indicator;

    private Unbinder unBinder;

    /**
     * Injection comes before super.onCreate because super may restore fragments, and those ask
     * this activity for fragmentInjector while attaching. The presenter is attached before
     * initTitleBar and initView, so both hooks can already call it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unBinder = ButterKnife.bind(this);
        titleBar = findViewById(R.id.title_bar);
        ActivityCollector.getInstance().addActivity(this);
        mPresenter.attachView(this);
        initTitleBar();
        initView();
    }

    /**
     * The presenter is detached first, which also clears its subscriptions, so no late result
     * reaches views that unbind is about to release.
     */
    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        unBinder.unbind();
        ActivityCollector.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    protected abstract int getLayoutId();

    /**
     * 标题栏默认左侧按钮返回
     */
    protected void initTitleBar() {
        if (titleBar != null) {
            // Routes through onBackPressedSupport, so a subclass override of it also applies to
            // the title bar's left button.
            titleBar.setLeftClickListener(v -> onBackPressedSupport());
        }
    }

    protected void initView() {
    }

    /**
     * 标题栏文字颜色
     */
    protected void setTintColor(TitleBar titleBar, @ColorRes int colorId) {
        int color = ResourcesUtils.getColor(colorId);
        titleBar.setTitleColor(color);
        titleBar.setLeftTextColor(color);
        titleBar.setActionTextColor(color);
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * 返回键处理，子类可重写
     */
    public void onBackPressedSupport() {
        // Calls AppCompatActivity's onBackPressed, not this class's override, so the routing from
        // onBackPressed does not loop.
        super.onBackPressed();
    }

    @Override
    public void showLoading() {
        // Created on first use and kept, so repeated showLoading calls reuse the one indicator.
        if (indicator == null) {
            indicator = new ProgressIndicator(this);
        }
        indicator.show();
    }

    @Override
    public void dismissLoading() {
        if (indicator != null) {
            indicator.dismiss();
        }
    }

    /**
     * Only hides the loading indicator; no error view is shown here.
     */
    @Override
    public void showError() {
        dismissLoading();
    }

    @Override
    public void showNormal() {
        dismissLoading();
    }

    @Override
    public void showErrorMsg(String msg) {
        MessageUtil.showToast(msg);
    }

    @Override
    public void showToast(String msg) {
        MessageUtil.showToast(msg);
    }

    @Override
    public void showSnackBar(String msg) {
        // Anchored on the window's content view, so it works whether or not the layout has a title
        // bar.
        Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void reLogin() {
        // LoginActivity is started before ActivityCollector.reLogin is called, so the login screen
        // is already requested when the collector acts on the open activities.
        startActivity(LoginActivity.createIntent(this));
        ActivityCollector.getInstance().reLogin();
    }

    @Override
    public void reload() {
    }
}
