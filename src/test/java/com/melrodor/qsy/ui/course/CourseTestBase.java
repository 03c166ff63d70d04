package com.melrodor.qsy.ui.course;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Before;

import app.util.ToastHelper;
import backend.BackendRule;
import backend.BackendServer;

/**
 * The app (QsyApp) against a fresh backend stand-in per test; backend calls run on the calling
 * thread, so their answers are on screen when the call returns.
 */
public abstract class CourseTestBase {
    @Rule
    public BackendRule backend = new BackendRule();
    public BackendServer server;

    @Before
    public void startBackend() {
        server = backend.server;
        ToastHelper.toast = null;
    }

    /** Runs what is due on the main looper, animations and delayed posts included. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A tap; ButterKnife's listeners take the next one only after the main looper ran. */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void tapRow(RecyclerView list, int position) {
        idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        row.performClick();
        idle();
    }

    public static String nextStartedClass(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
