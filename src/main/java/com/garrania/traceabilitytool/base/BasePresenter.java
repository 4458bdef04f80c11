/*
 * Shared presenter logic. The view reference is set by attachView and set back to null by
 * detachView, which also clears every subscription added through addSubscribe. The remaining
 * methods only forward to DataManager, with no checks or caching of their own.
 */
package com.garrania.traceabilitytool.base;

import com.garrania.traceabilitytool.core.DataManager;
import com.garrania.traceabilitytool.core.bean.TraceabilityData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the presenters: holds the view while it is attached, collects the presenter's
 * subscriptions and disposes of them when the view detaches, and passes the stored session
 * values and the draft records through to DataManager.
 */
public class BasePresenter<T extends AbstractView> implements AbstractPresenter<T> {

    /**
     * Null before attachView and after detachView, so code that runs on an async result must check
     * it first.
     */
    protected T mView;
    protected DataManager mDataManager;
    /**
     * Created lazily by addSubscribe, so a presenter that never subscribes never builds one.
     */
    private CompositeDisposable compositeDisposable;

    public BasePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        // clear disposes the current subscriptions but leaves the container usable, so after a
        // later attachView, addSubscribe still works.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    /**
     * Subscriptions added here live until the next detachView.
     */
    protected void addSubscribe(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void setLoginAccount(String account) {
        mDataManager.setLoginAccount(account);
    }

    @Override
    public String getLoginAccount() {
        return mDataManager.getLoginAccount();
    }

    @Override
    public void setLoginPassword(String password) {
        mDataManager.setLoginPassword(password);
    }

    @Override
    public String getLoginPassword() {
        return mDataManager.getLoginPassword();
    }

    @Override
    public void setLoginStatus(boolean loginStatus) {
        mDataManager.setLoginStatus(loginStatus);
    }

    @Override
    public boolean getLoginStatus() {
        return mDataManager.getLoginStatus();
    }

    @Override
    public String getToken() {
        return mDataManager.getToken();
    }

    @Override
    public String getUserId() {
        return mDataManager.getUserId();
    }

    @Override
    public void addData(TraceabilityData traceData) {
        // The list returned by addUnfinishedData is discarded.
        mDataManager.addUnfinishedData(traceData);
    }

    @Override
    public void updateData(TraceabilityData traceData) {
        mDataManager.updateData(traceData);
    }

    @Override
    public void deleteData(TraceabilityData traceData) {
        mDataManager.deleteUnfinishedData(traceData);
    }

    @Override
    public int getCurrentPage() {
        return mDataManager.getCurrentPage();
    }
}
