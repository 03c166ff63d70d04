package app.mvp.base;

import androidx.annotation.NonNull;

import app.video.core.data.ApiService;
import app.video.core.data.AppConfigProvider;

import h.b.x.a_2;

import java.util.Objects;

public class BasePresenter<T extends MvpView> {
    public T view;
    public ApiService config;
    public a_2 compositeDisposable;
    public BasePresenter(@NonNull T view) {
        this.getClass().getSimpleName();
        config = AppConfigProvider.getInstance().apiService;
        // Throws NullPointerException before attach if view is null.
        this.view = Objects.requireNonNull(view);
        view.attach(this);
    }

    /**
     * Does nothing until a subclass has created the container.
     */
    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

}
