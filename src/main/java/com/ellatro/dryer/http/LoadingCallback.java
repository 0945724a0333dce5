/*
 * Abstract xUtils progress callback that can show a loading dialog for the length of a request and
 * turns HTTP error bodies into toasts. onStarted shows the dialog, and both onError and onFinished
 * hide it, so subclasses that override these must call super. The dialog appears only when
 * showLoading is true and the context is an Activity. A null context makes onStarted, onError and
 * onFinished do nothing here. Subclasses supply onSuccess.
 */
package com.ellatro.dryer.http;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ellatro.dryer.bean.BaseBean;
import com.ellatro.dryer.util.ResourceHelper;
import com.ellatro.dryer.util.ToastUtils;
import com.ellatro.dryer.views.LoadingDialog;

import org.xutils.common.Callback;
import org.xutils.ex.HttpException;

/**
 * 请求回调，支持显示加载对话框
 */
public abstract class LoadingCallback<ResultType> implements Callback.ProgressCallback<ResultType> {

    private boolean showLoading = true;
    private LoadingDialog loadingDialog;
    private String loadingMessage;
    private Context context;


    /**
     * Shows the loading dialog, with an empty message so the dialog keeps its own text.
     */
    public LoadingCallback(Context context) {
        this(context, true, "");
    }

    public LoadingCallback(Context context, boolean showLoading) {
        this(context, showLoading, "");
    }

    public LoadingCallback(Context context, boolean showLoading, String loadingMessage) {
        this.context = context;
        this.showLoading = showLoading;
        this.loadingMessage = loadingMessage;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Exceptions from dismiss are caught and printed, and the reference is always cleared, so the
     * next showLoadingDialog builds a new dialog.
     */
    public void hideLoadingDialog() {
        try {
            if (loadingDialog != null && (loadingDialog.isShowing())) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (loadingDialog != null) {
                loadingDialog = null;
            }
        }
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        if (getContext() == null) {
            return;
        }

        if (isShowLoading()) {
            hideLoadingDialog();
        }

        // Only HttpException bodies are read: a body parsed as BaseBean has its message shown
        // through the application context, which stays valid after the Activity is gone.
        if (ex != null && ex instanceof HttpException) {
            HttpException httpException = (HttpException) ex;
            int errorCode = httpException.getCode();
            String errorMsg = httpException.getMessage();
            String errorBodyContent = httpException.getResult();
            if (!TextUtils.isEmpty(errorBodyContent)) {
                BaseBean errorBody = JSON.parseObject(errorBodyContent, BaseBean.class);
                if (errorBody != null) {
                    ToastUtils.showToastMessage(ResourceHelper.getApp(), errorBody.getMessage());
                }
            }
        }
    }

    @Override
    public void onFinished() {
        if (getContext() == null) {
            return;
        }
        if (isShowLoading()) {
            hideLoadingDialog();
        }
    }


    @Override
    public void onLoading(long total, long current, boolean isDownloading) {

    }

    @Override
    public void onStarted() {
        if (getContext() == null) {
            return;
        }

        if (isShowLoading()) {
            showLoadingDialog();
        }
    }

    @Override
    public void onWaiting() {

    }

    public LoadingCallback<ResultType> setContext(Context context) {
        this.context = context;
        return this;
    }

    public void showLoadingDialog() {
        // Only an Activity context is used, since a dialog needs an Activity window; with any
        // other context no dialog is shown.
        if (context instanceof Activity) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(context);
            }
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            // The message is set only when non-empty, and after show.
            if (!TextUtils.isEmpty(loadingMessage)) {
                loadingDialog.setMessage(loadingMessage);
            }
        }
    }
}
