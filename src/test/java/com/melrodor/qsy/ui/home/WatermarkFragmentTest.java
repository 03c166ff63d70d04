/*
 * Hosts the watermark tab and checks the activity each entrance starts. Unlike the
 * BackendTest-based tests, it takes the backend from a BackendRule field and drains the looper
 * through BackendRule.idle. The three parse entrances send a guest to LoginActivity and open their
 * own screens once backend.login has run. The guide, customer service and share entrances are
 * tapped without logging in. A last test boots the whole MainActivity to see the MD5 entrance
 * switch its tab bar.
 */
package com.melrodor.qsy.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.misc.CustomerServiceActivity;
import com.melrodor.qsy.ui.misc.InAppBrowserWithCustomerServiceActivity;
import com.melrodor.qsy.ui.unify.UnifyVideoActivity;
import com.melrodor.qsy.ui.wm.BatchParseActivity;
import com.melrodor.qsy.ui.wv.WebVideoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

/** The watermark tab's entrances, tapped as a guest and as a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class WatermarkFragmentTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void parseEntrancesOpenTheirScreensForAUserAndLoginForAGuest() {
        WatermarkFragment guest = open();
        // Each parse entrance gives a guest LoginActivity.
        for (int id : new int[] {R.id.wm_link_parse, R.id.wm_batch_parse, R.id.wm_web_video}) {
            assertEquals(LoginActivity.class.getName(), tap(guest, id).getComponent().getClassName());
        }

        backend.login("wx-auth-10001");
        // A new host is opened after logging in. The link parse screen then starts with an empty
        // URL extra.
        WatermarkFragment user = open();
        Intent parse = tap(user, R.id.wm_link_parse);
        assertEquals(UnifyVideoActivity.class.getName(), parse.getComponent().getClassName());
        assertEquals("", parse.getStringExtra("EXTRA_URL"));
        assertEquals(BatchParseActivity.class.getName(), tap(user, R.id.wm_batch_parse).getComponent().getClassName());
        assertEquals(WebVideoActivity.class.getName(), tap(user, R.id.wm_web_video).getComponent().getClassName());
    }

    @Test
    public void guideCustomerServiceAndShare() {
        WatermarkFragment page = open();
        Intent guide = tap(page, R.id.wm_guide);
        assertEquals(InAppBrowserWithCustomerServiceActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals("http://static.example/guide/html/qsy.html", guide.getStringExtra("EXTRA_URL"));
        assertEquals(CustomerServiceActivity.class.getName(), tap(page, R.id.wm_customer_service).getComponent().getClassName());
        Intent share = tap(page, R.id.wm_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT. Its text is the slogan followed
        // by the store link.
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("全网所有流行短视频无水印下载，另支持各种网页视频提取下载！ https://sj.qq.com/myapp/detail.htm?apkName=com.melrodor.qsy",
                text.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void md5EntranceSelectsTheMd5Tab() {
        // Builds and sets up the full MainActivity so its tabs and fragments exist. It idles
        // before and after the click so posted work has run.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BackendRule.idle();
        main.watermarkFragment.getView().findViewById(R.id.wm_md5).performClick();
        BackendRule.idle();
        // The tab is identified by its tag at the selected position rather than by a fixed index.
        assertEquals("TAG_MD5", main.homeTab.getTabAt(main.homeTab.getSelectedTabPosition()).getTag());
    }

    /**
     * Each call hosts a fresh fragment in a new activity.
     */
    static WatermarkFragment open() {
        return FragmentHostActivity.host(WatermarkFragment.class).get().fragment();
    }

    /** Taps the entrance and answers the screen it started. */
    static Intent tap(WatermarkFragment page, int id) {
        View entrance = page.getView().findViewById(id);
        entrance.performClick();
        // Pending main-looper work runs before the started activity is read, so starts posted by
        // the click are seen too.
        BackendRule.idle();
        // The started intent is read from the activity that holds the view, found through the
        // view's context. The cast requires that context to be the Activity, and the result is
        // null if nothing was started.
        return shadowOf((Activity) entrance.getContext()).getNextStartedActivity();
    }
}
