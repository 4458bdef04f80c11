/*
 * Base fragment that mirrors BaseActivity for fragments. onAttach injects the presenter,
 * onCreateView inflates getLayoutId and binds views, onViewCreated attaches the presenter before
 * initEventAndData, and onDestroyView detaches it and unbinds. Because the presenter follows the
 * view rather than the fragment, a fragment whose view is rebuilt attaches again each time.
 */
package com.garrania.traceabilitytool.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrania.traceabilitytool.ui.main.LoginActivity;
import com.garrania.traceabilitytool.utils.ActivityCollector;
import com.garrania.traceabilitytool.utils.MessageUtil;
import com.garrania.traceabilitytool.wigdet.ProgressIndicator;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * 基础Fragment: 注入、布局、视图绑定、Presenter的绑定与解绑
 */
public abstract class BaseFragment<T extends AbstractPresenter> extends Fragment implements AbstractView {

    @Inject
    protected T mPresenter;

    private Unbinder unBinder;
    private ProgressIndicator indicator;

    /**
     * Injecting before super.onAttach makes mPresenter usable in every later callback; the
     * injector comes from the host, such as a BaseActivity.
     */
    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views, so initEventAndData can use both the bound
        // views and the presenter.
        mPresenter.attachView(this);
        initEventAndData();
    }

    @Override
    public void onDestroyView() {
        // Paired with onViewCreated, so the presenter is detached and its subscriptions cleared
        // whenever the view goes, even while the fragment itself lives on.
        mPresenter.detachView();
        unBinder.unbind();
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();

    @Override
    public void showLoading() {
        if (indicator == null) {
            // Built with the hosting activity, so the fragment must be attached when loading is
            // first shown.
            indicator = new ProgressIndicator(getActivity());
        }
        indicator.show();
    }

    @Override
    public void dismissLoading() {
        if (indicator != null) {
            indicator.dismiss();
        }
    }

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
        // getView is non-null only between onCreateView and onDestroyView, so a snackbar can only
        // be shown while the view exists.
        Snackbar.make(getView(), msg, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void reLogin() {
        // Uses the hosting activity as the context, then lets ActivityCollector.reLogin act, as
        // BaseActivity does.
        startActivity(LoginActivity.createIntent(getActivity()));
        ActivityCollector.getInstance().reLogin();
    }

    @Override
    public void reload() {
    }
}
