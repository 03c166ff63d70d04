/*
 * Presenter that checks four runtime permissions through EasyPermissions and logs a fixed message
 * under its class name in onEnterHome.
 */
package app.page.permission;

import android.Manifest;
import android.os.Build;

import com.torlavia.nowm.base.BaseApp;

import app.mvp.base.BasePresenter;
import app.util.Logger;
import pub.devrel.easypermissions.EasyPermissions;

public class PermissionPresenter extends BasePresenter<PermissionView> implements PermissionContract {

    public PermissionPresenter(PermissionView view) {
        super(view);
    }

    @Override
    public boolean hasPermissions() {
        // Returns true only above API level M and only when all four permissions are granted. On M
        // itself the result is false, and short-circuiting skips the permission check.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.M
                && EasyPermissions.hasPermissions(BaseApp.application,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
    }

    @Override
    public void onEnterHome() {
        Logger.logInfo(getClass().getSimpleName(), "Enter Home");
    }
}
