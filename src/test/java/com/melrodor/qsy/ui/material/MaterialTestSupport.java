package com.melrodor.qsy.ui.material;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.base.common.data.AppConfigProvider;
import app.user.UserInfoCache;
import app.util.ActivityStack;
import app.util.ToastHelper;
import backend.BackendServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The backend stand-in runs before the app starts, so QsyApp's audit call reads its answer
 * (audit off); backend calls answer at once on the calling thread.
 */
abstract class MaterialTestSupport {
    static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer(0).start();
        System.setProperty(AppConfigProvider.BASE_URL_PROPERTY, server.baseUrl());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @AfterClass
    public static void stopBackend() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        System.clearProperty(AppConfigProvider.BASE_URL_PROPERTY);
        server.stop();
    }

    @After
    public void forgetAppState() {
        // lets ButterKnife's debounced clicks through again before the looper is dropped
        idle(0);
        UserInfoCache.instance = null;
        ActivityStack.st.clear();
        ToastHelper.toast = null;
    }

    /** Logs in as the data file's user with this WeChat code, as the login screen would. */
    static void logIn(String wechatCode) {
        UserInfoCache.getInstance().saveUserInfo(AppConfigProvider.getInstance().apiService.loginByWechat(wechatCode).blockingFirst().getData());
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
