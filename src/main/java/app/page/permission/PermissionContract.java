/*
 * Contract exposing a permission check and an enter-home callback to views.
 */
package app.page.permission;

import app.mvp.base.Lifecycle;

public interface PermissionContract extends Lifecycle {
    boolean hasPermissions();
    void onEnterHome();
}
