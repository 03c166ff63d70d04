package com.melrodor.qsy;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.torlavia.nowm.api.bean.UserInfoEntity;

import org.junit.Before;
import org.junit.Rule;
import org.robolectric.RuntimeEnvironment;

import app.base.common.data.ApiService;
import app.base.common.data.ApiProvider;
import app.util.ToastHelper;
import backend.BackendRule;
import backend.BackendServer;

/**
 * Runs the app (QsyApp from the manifest) against the backend stand-in (BackendRule), with
 * helpers for the account screens' tests.
 */
public abstract class BackendTest {
    @Rule
    public BackendRule backend = new BackendRule();
    protected BackendServer server;
    protected ApiService api;

    @Before
    public void setUpAccount() {
        server = backend.server;
        api = ApiProvider.getInstance().apiService;
        ToastHelper.toast = null;
    }

    /** Signs in as the data file's user of this WeChat code, as LoginSubscriber keeps a user. */
    protected UserInfoEntity logIn(String wechatCode) {
        return backend.login(wechatCode);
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
