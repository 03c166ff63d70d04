package backend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torlavia.nowm.api.bean.UserInfoEntity;

import org.junit.rules.ExternalResource;

import app.base.common.data.AppConfigProvider;
import app.user.UserInfoCache;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The backend stand-in for one test, with the app pointed at it, RxJava's io and main schedulers
 * run in place (so a call has answered when the click returns), and a fresh user cache whose
 * audit flag is off: the user meets the gates as a store user would.
 */
public class BackendRule extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() throws Throwable {
        server = new BackendServer(0).start();
        System.setProperty(AppConfigProvider.BASE_URL_PROPERTY, server.baseUrl());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        idle();
        UserInfoCache.instance = null;
        UserInfoCache.getInstance().loaded = false;
    }

    @Override
    protected void after() {
        // Runs what the test left queued, ButterKnife's re-enabling of clicks among it.
        idle();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        System.clearProperty(AppConfigProvider.BASE_URL_PROPERTY);
        server.stop();
    }

    /** Logs in through the backend with a WeChat code of the data file and caches the user. */
    public UserInfoEntity login(String wechatCode) {
        UserInfoEntity user = AppConfigProvider.getInstance().apiService.loginByWechat(wechatCode).blockingFirst().getData();
        UserInfoCache.getInstance().saveUserInfo(user);
        return user;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
