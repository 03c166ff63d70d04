/*
 * Checks that PermissionPresenter attaches itself to its view when built. hasPermissions must be
 * true only once WRITE_EXTERNAL_STORAGE, both location permissions and READ_PHONE_STATE are all
 * granted on the application.
 */
package app.page.permission;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.torlavia.nowm.base.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PermissionPresenterTest {

    @Test
    public void hasPermissionsOnlyWhenAllFourAreGranted() {
        Application app = RuntimeEnvironment.getApplication();
        // Points BaseApp.application at the same Robolectric application whose permissions are
        // granted below.
        BaseApp.application = app;
        // A one-slot array lets the anonymous view record what attach receives, since a captured
        // local must stay effectively final.
        PermissionContract[] attached = new PermissionContract[1];
        PermissionPresenter presenter = new PermissionPresenter(new PermissionView() {
            @Override
            public void attach(PermissionContract lifecycle) {
                attached[0] = lifecycle;
            }

            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }
        });
        // The constructor itself hands the presenter to attach.
        assertSame(presenter, attached[0]);

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        assertFalse(presenter.hasPermissions());
        // Granting the fourth permission flips the result; the earlier grants stay in place.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertTrue(presenter.hasPermissions());
    }
}
