/*
 * Requests a video parse through ApiService and delivers the result to the view through
 * ViewObserver.
 */
package app.page.video;

import com.torlavia.nowm.api.bean.VideoParseResult;
import com.torlavia.nowm.base.mvp.BaseBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import app.mvp.base.BasePresenter;
import app.mvp.base.ViewObserver;

public class VideoParsePresenter extends BasePresenter<VideoParseView> implements VideoParseContract {

    public VideoParsePresenter(VideoParseView view) {
        super(view);
    }

    @Override
    public void parseVideo(String url) {
        Observable<BaseBean<VideoParseResult>> observable = apiService.parseVideo(url);
        // ViewObserver is abstract, so an empty anonymous subclass is used; passing true makes it
        // show and hide the view's loading state.
        ViewObserver<BaseBean<VideoParseResult>> observer = new ViewObserver<BaseBean<VideoParseResult>>(this.view, true) {

        };
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // The request runs on the io scheduler and results arrive on the main thread. Once dispose
        // has run, adding to the disposed composite cancels the new request at once.
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));

    }

}
