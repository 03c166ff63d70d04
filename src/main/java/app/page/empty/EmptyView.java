/*
 * View interface whose attach receives an EmptyContract; adds no methods.
 */
package app.page.empty;

import app.mvp.base.MvpView;

public interface EmptyView extends MvpView<EmptyContract> {

}
