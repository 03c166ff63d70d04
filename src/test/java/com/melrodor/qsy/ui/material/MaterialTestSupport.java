package com.melrodor.qsy.ui.material;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Rule;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.util.ActivityStack;
import app.util.ToastHelper;
import backend.BackendRule;

/**
 * The material tests against the backend stand-in (BackendRule), with what they share beside it:
 * the main looper's clock, the screen started last, and the app state that outlives a test's app.
 */
abstract class MaterialTestSupport {
    @Rule
    public BackendRule backend = new BackendRule();

    @After
    public void forgetAppState() {
        ActivityStack.stack.clear();
        ToastHelper.toast = null;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
