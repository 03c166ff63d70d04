/*
 * Presenter for PageView with only the behaviour BasePresenter provides.
 */
package app.page.idle;

import app.mvp.base.BasePresenter;

public class PagePresenter extends BasePresenter<PageView> implements PageLifecycle {

    public PagePresenter(PageView view) {
        super(view);
    }
}
