package com.melrodor.qsy;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.torlavia.nowm.api.bean.UserInfoEntity;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import app.base.common.data.ApiService;
import app.base.common.data.AppConfigProvider;
import app.user.UserInfoCache;
import app.util.ToastHelper;
import backend.BackendServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the app (QsyApp from the manifest) against the backend stand-in, with the app's RxJava
 * calls made on the test's thread.
 */
public abstract class BackendTest {
    protected BackendServer server;
    protected ApiService api;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer(0).start();
        System.setProperty(AppConfigProvider.BASE_URL_PROPERTY, server.baseUrl());
        api = AppConfigProvider.getInstance().apiService;
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        UserInfoCache.instance = null;
        ToastHelper.toast = null;
        // ButterKnife re-enables debounced clicks through a main-looper post that a test before
        // this one may have left unrun
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void stopBackend() {
        // lets ButterKnife re-enable debounced clicks for the tests after this one
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        System.clearProperty(AppConfigProvider.BASE_URL_PROPERTY);
        server.stop();
    }

    /** Signs in as the data file's user of this WeChat code, as LoginSubscriber keeps a user. */
    protected UserInfoEntity logIn(String wechatCode) {
        UserInfoEntity user = api.loginByWechat(wechatCode).blockingFirst().getData();
        UserInfoCache.getInstance().saveUserInfo(user);
        return user;
    }

    /** The activity the app started last (and forgets it), or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String nextStartedClass() {
        Intent intent = nextStarted();
        return intent == null || intent.getComponent() == null ? String.valueOf(intent) : intent.getComponent().getClassName();
    }

    /** Lets work on other threads land on the main looper. */
    protected static void settle(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
