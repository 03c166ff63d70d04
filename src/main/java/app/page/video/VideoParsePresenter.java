package app.page.video;

import com.torlavia.nowm.api.bean.VideoParseResult;
import com.torlavia.nowm.base.mvp.BaseBean;

import h.b.k_2;

import app.mvp.base.BasePresenter;
import app.mvp.base.ViewObserver;

public class VideoParsePresenter extends BasePresenter<VideoParseView> implements VideoParseContract {

    public VideoParsePresenter(VideoParseView view) {
        super(view);
    }

    @Override
    public void showMessage(String msg) {
        k_2<BaseBean<VideoParseResult>> observable = config.parseVideo(msg);
        // Anonymous subclass because ViewObserver is abstract; true makes it toggle the view's
        // loading state.
        ViewObserver<BaseBean<VideoParseResult>> observer = new ViewObserver<BaseBean<VideoParseResult>>(this.view, true) {

        };
        // Created on the first request and reused, so dispose cancels every request made so far.
        if (compositeDisposable == null) {
            compositeDisposable = new h.b.x.a_2();
        }
        compositeDisposable.b((h.b.x.b_2) observable.subscribeOn(h.b.c0.a_2.b)
                .observeOn(h.b.w.a.a_2.a())
                .subscribeWith(observer));

    }

}
