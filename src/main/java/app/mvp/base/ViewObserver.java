/*
 * Base Rx observer for presenter requests that toggles the view's loading indicator and turns any
 * error into a BaseException whose message is shown as a toast. Loading is shown in onStart and
 * hidden on completion or error, but only when a view is set and showLoading is true. onNext
 * expects each item to be a BaseBean of VideoParseResult and the view to be a VideoParseView, and
 * passes the bean's data to showVideoResult.
 */
package app.mvp.base;

import com.google.gson.JsonParseException;
import com.torlavia.nowm.api.bean.VideoParseResult;
import com.torlavia.nowm.base.mvp.BaseBean;
import com.torlavia.nowm.base.mvp.BaseException;

import app.page.video.VideoParseView;
import app.util.Logger;
import app.util.ToastHelper;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Observer that shows and hides the view's loading state and maps errors to a BaseException.
 */
public abstract class ViewObserver<T> extends DisposableObserver<T> {
    public MvpView view;
    public boolean showLoading;

    public ViewObserver(MvpView view, boolean showLoading) {
        this.view = view;
        this.showLoading = showLoading;
    }

    @Override
    public void onStart() {
        if (view != null && showLoading) {
            view.showLoading();
        }
    }

    @Override
    public void onComplete() {
        if (view != null && showLoading) {
            view.hideLoading();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (view != null && showLoading) {
            view.hideLoading();
        }
        // BaseException is checked first, so a message set upstream is kept, such as the one
        // GsonResponseBodyConverter throws. Other types map to a fixed message for their category
        // and keep the cause.
        BaseException exception;
        if (null == throwable) {
            exception = new BaseException("未知错误");
        } else if (throwable instanceof BaseException) {
            exception = (BaseException) throwable;
            if (this.view == null) {
                Logger.logInfo("ViewObserver", "parse error");
            }
        } else if (throwable instanceof HttpException) {
            exception = new BaseException("网络问题", throwable);
        } else if (throwable instanceof ConnectException ||
                throwable instanceof UnknownHostException) {
            exception = new BaseException("连接错误", throwable);
        } else if (throwable instanceof InterruptedIOException) {
            exception = new BaseException("连接超时", throwable);
        } else if ((throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException)) {
            exception = new BaseException("解析数据失败", throwable);
        } else {
            exception = new BaseException("未知错误", throwable);
        }
        // The user is told what failed.
        ToastHelper.showToastOnUi(exception.getErrorMsg());
        Logger.logInfo("ViewObserver", "parse error");
    }

    @Override
    public void onNext(T t) {
        BaseBean<VideoParseResult> baseBean = (BaseBean<VideoParseResult>)t;
        ((VideoParseView) view).showVideoResult(baseBean.data);
    }
}
