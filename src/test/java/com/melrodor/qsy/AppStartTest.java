/*
 * Drives the app's start the way Android would: it resolves the manifest's launcher, answers
 * SplashActivity's permission request, follows its intent to MainActivity and checks that one tab
 * of five shows at a time. launch() is the shared path, granting or denying every requested
 * permission. One backend server serves the whole class through a system property, and one test
 * renders the main window to a PNG. Other tests cover the sync refresh through EventBus and the
 * two-presses-to-exit back handling.
 */
package com.melrodor.qsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.melrodor.qsy.ui.home.MainActivity;
import com.melrodor.qsy.ui.home.SplashActivity;
import com.uikit.core.dialog.loading.holder.AppHolder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.base.common.data.ApiProvider;
import backend.BackendServer;

/**
 * The start as Android runs it: the manifest's launcher, then the main screen with its five tabs.
 * README's start command runs this class; it also writes the main screen to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    /**
     * Shared by all tests in the class, started once before them and stopped after them.
     */
    static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer(0).start();
        // The app takes its API base URL from this property, so it must be set before ApiProvider
        // is first used.
        System.setProperty(ApiProvider.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        // The property is cleared so it does not leak into other test classes that run in the same
        // JVM.
        System.clearProperty(ApiProvider.BASE_URL_PROPERTY);
        server.stop();
    }

    /** From the launcher with nothing granted: the permission request, the user's answer, the splash. */
    static MainActivity launch(boolean grant) {
        // The same query Android's launcher makes: the main action, the launcher category and this
        // app's package.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        // The first match must be the splash screen, so the manifest, not the test, picks the
        // entry point.
        assertEquals(SplashActivity.class.getName(), found.get(0).activityInfo.name);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // setup() ran onCreate, which asked for the permissions; this is the request that is
        // answered below.
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE), Arrays.asList(asked.requestedPermissions));
        // Asking for permissions opens the system's permission screen, seen here as the next
        // started activity.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(splash).getNextStartedActivity().getAction());
        // Five seconds of looper time show that the splash does not move on by a timer while the
        // question is open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull("the splash waits for the answer", shadowOf(splash).getNextStartedActivity());
        // Android records the user's answer, then hands it to the activity
        int[] results = new int[asked.requestedPermissions.length];
        // Every permission gets the same answer: all granted or all denied.
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            // The grant is recorded on the application first, so later checkSelfPermission calls
            // agree with the answer.
            shadowOf(splash.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        // The answer is handled on the main looper, and the splash then starts MainActivity and
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The main screen is built from the intent the splash started, as Android would do.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * The five tab fragments in tab-bar order, so index i matches getTabAt(i).
     */
    static List<Fragment> tabs(MainActivity main) {
        return Arrays.asList(main.materialFragment, main.watermarkFragment, main.md5Fragment, main.courseFragment, main.profileFragment);
    }

    /**
     * Returns the one tab that is not hidden and fails if a second one shows; it returns null if
     * every tab is hidden.
     */
    static Fragment shown(MainActivity main) {
        Fragment shown = null;
        for (Fragment tab : tabs(main)) {
            if (!tab.isHidden()) {
                assertEquals("one tab shows at a time", null, shown);
                shown = tab;
            }
        }
        return shown;
    }

    @Test
    public void launcherLeadsToMainScreenWithFiveTabs() throws Exception {
        // The manifest's application class is in use, not the plain Application other test classes
        // configure.
        assertTrue(RuntimeEnvironment.getApplication() instanceof QsyApp);
        MainActivity main = launch(true);
        // what Aria checks before a material download (MaterialVideoActivityTest downloads under this grant)
        assertEquals(PackageManager.PERMISSION_GRANTED, main.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertEquals(5, main.homeTab.getTabCount());
        for (Fragment tab : tabs(main)) {
            assertTrue(tab.isAdded());
        }
        assertEquals(main.materialFragment, shown(main));
        System.out.println("Main screen shows the tab: " + shown(main).getClass().getSimpleName());

        // Native graphics mode lets the decor view actually draw into the bitmap.
        View root = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    @Test
    public void eachTabShowsItsFragmentAndHidesTheRest() {
        MainActivity main = launch(false);
        List<Fragment> tabs = tabs(main);
        // Going from the last tab down means every select changes the tab, since tab 0 shows when
        // the screen opens.
        for (int i = tabs.size() - 1; i >= 0; i--) {
            main.homeTab.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tabs.get(i), shown(main));
        }
    }

    /**
     * Counts the refresh events EventBus delivers while it is registered.
     */
    public static class RefreshWatcher {
        int refreshed;

        @org.greenrobot.eventbus.Subscribe
        public void onRefreshed(app.core.main.data.event.UserInfoRefreshedEvent event) {
            refreshed++;
        }
    }

    @Test
    public void cachedUserIsRefreshedOnSync() {
        // Both schedulers run work in place, so the sync's backend calls answer before the looper
        // is idled.
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        try {
            // The server's own user for this code, used to check what the cache holds after the
            // sync.
            com.torlavia.nowm.api.bean.UserInfoEntity user = ApiProvider.getInstance().apiService
                    .loginByWechat("wx-auth-10003").blockingFirst().getData();
            app.user.UserInfoCache.instance = null;
            // An empty cached user, so a matching user id afterwards can only have come from the
            // refresh.
            app.user.UserInfoCache.getInstance().saveUserInfo(new com.torlavia.nowm.api.bean.UserInfoEntity());
            RefreshWatcher watcher = new RefreshWatcher();
            org.greenrobot.eventbus.EventBus.getDefault().register(watcher);
            try {
                // The sync is triggered by the event alone; the watcher must be registered before
                // it is posted.
                org.greenrobot.eventbus.EventBus.getDefault().post(new app.core.main.data.event.SyncUserEvent());
                shadowOf(Looper.getMainLooper()).idle();
            } finally {
                org.greenrobot.eventbus.EventBus.getDefault().unregister(watcher);
            }
            assertTrue("the refresh was announced", watcher.refreshed > 0);
            assertEquals(user.getUserId(), app.user.UserInfoCache.loadUserInfo().getUserId());
        } finally {
            // The scheduler hooks and the cached user are global, so they are reset even when an
            // assertion fails.
            io.reactivex.plugins.RxJavaPlugins.reset();
            io.reactivex.android.plugins.RxAndroidPlugins.reset();
            app.user.UserInfoCache.instance = null;
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity main = launch(false);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.again_to_exit), ShadowToast.getTextOfLatestToast());
        // Moves the first press 2.5 s into the past, outside the two-second window.
        main.lastBackPressTime -= 2500;
        main.onBackPressed();
        assertFalse("a press after two seconds only warns again", main.isFinishing());
        // This press comes right after the warning one, inside the window, so the activity
        // finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
