package app.page.idle;

import app.mvp.base.MvpView;

/**
 * View interface whose attach receives a PageLifecycle; adds no methods.
 */
public interface PageView extends MvpView<PageLifecycle> {

}
