package app.mvp.base;

/**
 * Base View interface(Generic). To be implemented by concrete views and defines
 * common interface methods for all Views.
 */
public interface MvpView<T> {
    /**
     * BasePresenter calls this from its constructor, passing itself.
     */
    void attach(T lifecycle);

    void showLoading();

    void hideLoading();
}
