/*
 * Holds a presenter's view, the shared ApiService and an optional CompositeDisposable. The
 * constructor rejects a null view and calls view.attach(this) before any subclass constructor body
 * runs.
 */
package app.mvp.base;

import androidx.annotation.NonNull;

import app.base.common.data.ApiService;
import app.base.common.data.ApiProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

public class BasePresenter<T extends MvpView> {
    public T view;
    public ApiService apiService;
    public CompositeDisposable compositeDisposable;
    public BasePresenter(@NonNull T view) {
        apiService = ApiProvider.getInstance().apiService;
        this.view = Objects.requireNonNull(view);
        view.attach(this);
    }

    /**
     * compositeDisposable stays null until a subclass creates it, as VideoParsePresenter does.
     */
    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

}
