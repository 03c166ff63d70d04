/*
 * Runs the tutorial activity and fragment against the BackendRule server, whose tutorial list has
 * three categories. The activity is expected to order its sections by weight and to require login
 * for lightning rows, while the fragment keeps the server's order. Both are checked through
 * laid-out RecyclerView rows and the intents their taps start. Other tests feed a non-OK answer or
 * stop the server, then check that the refresh ends and the list is kept or left empty.
 */
package com.melrodor.qsy.ui.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.home.FragmentHostActivity;
import com.melrodor.qsy.ui.home.LoginActivity;
import com.melrodor.qsy.ui.misc.InAppBrowserActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.torlavia.nowm.api.bean.TutorialResp;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tutorial.TutorialActivityObserver;
import backend.BackendRule;
import backend.BackendServer;

/** The tutorial screens against the backend stand-in's tutorial list. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
    @Rule
    public BackendRule backend = new BackendRule();
    BackendServer server;

    @Before
    public void startBackend() {
        // Kept as a field, so the tests can build expected URLs and stop the server.
        server = backend.server;
    }

    static void idle() {
        // Three seconds of main-looper time covers the delays before a refresh starts and ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The list's rows as laid out, measured tall enough to hold them all. */
    static RecyclerView laidOut(RecyclerView list) {
        // 4000 px tall, so every row is laid out and the child index equals the row position.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list;
    }

    static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void activityShowsSectionsByWeightAndOpensRows() {
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        idle();
        RecyclerView list = laidOut(activity.rvTutorials);

        // weights 10, 8, 5: the lightning section first, with poster rows; then the plain ones
        assertEquals(7, list.getChildCount());
        assertEquals("闪电素材教程", text(list, 0, R.id.tutorial_header_title));
        assertEquals("三分钟做出同款视频", text(list, 1, R.id.txt_title));
        assertEquals("素材替换与导出", text(list, 1, R.id.txt_desc));
        assertEquals("去水印教程", text(list, 3, R.id.tutorial_header_title));
        assertEquals("复制链接去水印", text(list, 4, R.id.tutorial_item_title));
        assertEquals("常见问题", text(list, 5, R.id.tutorial_header_title));
        // The refresh has ended once the list has loaded.
        assertEquals(RefreshState.None, activity.refreshLayout.getState());

        // a plain row opens its link; a lightning row sends a guest to login, a user to the link
        list.getChildAt(4).performClick();
        Intent browser = nextStarted();
        assertEquals(InAppBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(server.baseUrl() + "page/guide.html", browser.getStringExtra("EXTRA_URL"));

        list.getChildAt(1).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The backend logs in this user, after which the same row opens the link.
        backend.login("wx-auth-10002");
        list.getChildAt(1).performClick();
        browser = nextStarted();
        assertEquals(InAppBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(server.baseUrl() + "page/guide.html", browser.getStringExtra("EXTRA_URL"));

        // The idle after the back tap lets the finish go through.
        activity.findViewById(R.id.img_back).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void activityKeepsItsSectionsWhenAnAnswerIsNotOkOrTheFetchFails() {
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        idle();
        // The row count after a good load, to compare against after the failures.
        int rows = activity.sectionAdapter.getItemCount();

        TutorialResp refused = new TutorialResp();
        // An answer code other than OK is expected to leave the loaded sections alone.
        refused.code = 500;
        activity.refreshLayout.autoRefresh();
        // Fed straight to the observer while a refresh is running, without going through the
        // network.
        new TutorialActivityObserver(activity).onNext(refused);
        idle();
        assertEquals(rows, activity.sectionAdapter.getItemCount());
        // The three categories from the first load are kept.
        assertEquals(3, activity.tutorialCats.size());
        assertEquals(RefreshState.None, activity.refreshLayout.getState());

        // the backend is gone: the refresh ends and the list stays
        server.stop();
        activity.refreshLayout.autoRefresh();
        idle();
        assertEquals(RefreshState.None, activity.refreshLayout.getState());
        assertEquals(rows, activity.sectionAdapter.getItemCount());
    }

    static TutorialFragment hosted() {
        // FragmentHostActivity hosts the fragment in an activity, and idle lets its first load
        // finish.
        TutorialFragment fragment = FragmentHostActivity.host(TutorialFragment.class).get().fragment();
        idle();
        return fragment;
    }

    @Test
    public void fragmentShowsCatalogInServerOrderAndOpensRows() {
        TutorialFragment fragment = hosted();
        RecyclerView list = laidOut(fragment.rvTutorials);

        assertEquals(7, list.getChildCount());
        // The fragment keeps the server's order, so the common-questions section comes first here.
        assertEquals("常见问题", text(list, 0, R.id.section_title));
        assertEquals("解析失败怎么办？", text(list, 1, R.id.item_title));
        assertEquals("闪电素材教程", text(list, 2, R.id.section_title));
        assertEquals("批量解析进阶", text(list, 4, R.id.item_title));
        assertEquals(RefreshState.None, fragment.refreshLayout.getState());

        list.getChildAt(4).performClick();
        Intent browser = nextStarted();
        assertEquals(InAppBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(server.baseUrl() + "page/guide.html", browser.getStringExtra("EXTRA_URL"));
    }

    @Test
    public void fragmentEndsTheRefreshWhenTheFetchFails() {
        // The server is stopped before the fragment's first fetch, so the list never fills.
        server.stop();
        TutorialFragment fragment = hosted();
        assertEquals(RefreshState.None, fragment.refreshLayout.getState());
        // Nothing was loaded, so the adapter is empty, and the refresh still ends.
        assertEquals(0, fragment.sectionAdapter.getItemCount());
    }
}
