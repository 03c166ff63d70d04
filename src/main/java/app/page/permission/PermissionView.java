/*
 * View interface whose attach receives a PermissionContract; adds no methods.
 */
package app.page.permission;

import app.mvp.base.MvpView;

public interface PermissionView extends MvpView<PermissionContract> {

}
