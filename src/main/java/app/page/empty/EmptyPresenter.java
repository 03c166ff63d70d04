/*
 * Presenter for EmptyView with only the behaviour BasePresenter provides.
 */
package app.page.empty;

import app.mvp.base.BasePresenter;

public class EmptyPresenter extends BasePresenter<EmptyView> implements EmptyContract {

    public EmptyPresenter(EmptyView view) {
        super(view);
    }
}
