/*
 * RxJava observer that turns each server response into a success call or a user-facing failure,
 * and each stream error into an error message on the bound view. onNext branches on the response's
 * error code. Subclasses implement only onSuccess and may override onDataFailure. Constructor
 * arguments choose a custom error text and whether the view switches to its error state.
 */
package com.garrania.traceabilitytool.base;

import android.text.TextUtils;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.application.App;
import com.garrania.traceabilitytool.core.http.exception.ServerException;
import com.garrania.traceabilitytool.model.entity.BaseResponse;
import com.garrania.traceabilitytool.utils.ResourcesUtils;

import io.reactivex.observers.ResourceObserver;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * description: base Observer that dispatches server responses by error code
 */

public abstract class BaseObserver<T extends BaseResponse> extends ResourceObserver<T> {

    private AbstractView mView;
    /**
     * Defaults to true, so onError calls showError unless a constructor passes false.
     */
    private boolean isShowError = true;
    private String mErrorMsg;

    protected BaseObserver(AbstractView mView) {
        this.mView = mView;
    }

    protected BaseObserver(AbstractView mView, boolean isShowError) {
        this.mView = mView;
        this.isShowError = isShowError;
    }

    protected BaseObserver(AbstractView mView, String mErrorMsg) {
        this.mView = mView;
        this.mErrorMsg = mErrorMsg;
    }

    protected BaseObserver(AbstractView mView, String mErrorMsg, boolean isShowError) {
        this.mView = mView;
        this.mErrorMsg = mErrorMsg;
        this.isShowError = isShowError;
    }


    public abstract void onSuccess(T t);

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(T response) {
        // Code 0 goes to onSuccess and 1 to onDataFailure; any other code is dropped with no
        // callback and no message.
        switch (response.getErrorCode()) {
            case 0:
                onSuccess(response);
                break;
            case 1:
                onDataFailure(response);
                break;
            default:
                break;

        }
    }

    /**
     * Calls mView without checking it, so an observer built with a null view must not reach this
     * path; a null or empty message falls back to the generic HTTP error text.
     */
    protected void onDataFailure(T response) {
        String msg = response.getMsg();
        //错误提示
        Timber.e(msg);
        if (!TextUtils.isEmpty(msg)) {
            mView.showToast(response.getMsg());
            // A message equal to the not_login string also sends the user back to login, after its
            // toast.
            if (msg.equals(ResourcesUtils.getString(R.string.not_login))) {
                mView.reLogin();
            }
        } else {
            mView.showToast(App.getInstance().getString(R.string.http_error));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (mView != null) {
            // Without a custom message, a ServerException still takes the else branch. For
            // example, with mErrorMsg null, a ServerException shows its own message. An
            // HttpException shows the generic HTTP error text, and any other error is only logged.
            if ((mErrorMsg == null || TextUtils.isEmpty(mErrorMsg)) && !(e instanceof ServerException)) {
                if (e instanceof HttpException) {
                    mView.showErrorMsg(App.getInstance().getString(R.string.http_error));
                } else {
                    Timber.e(BaseObserver.class.getSimpleName(), e.toString());
                }
            } else {
                mView.showErrorMsg(TextUtils.isEmpty(mErrorMsg) ? e.getMessage() : mErrorMsg);
            }
            if (isShowError) {
            mView.showError();
            }
        }
    }
}
