package app.mvp.base;

/**
 * Presenter side seen by Views; releases the presenter's subscriptions.
 */
public interface Lifecycle {
    /**
     * In BasePresenter, a no-op until a subscription exists.
     */
    void dispose();
}
