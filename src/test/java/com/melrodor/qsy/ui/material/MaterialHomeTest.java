/*
 * Brings up the home tab in a small host activity and checks its category tabs, category pages,
 * header entrances, clipboard link offer and video taps. Each step is reached by advancing the
 * main looper's clock through idle. openHome keeps the activity controller in host, so tests can
 * later pause and resume it or read its tab bar. Category pages are found among the home
 * fragment's child fragments by their category id, and started screens are read one at a time
 * through nextStarted. Guest behaviour is checked first, then backend.login switches the same
 * screens to a user.
 */
package com.melrodor.qsy.ui.material;

import static com.melrodor.qsy.ui.TestScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.home.JoinVipActivity;
import com.melrodor.qsy.ui.home.LoginActivity;
import com.melrodor.qsy.ui.unify.LinkDiscoveryDialog;
import com.melrodor.qsy.ui.unify.UnifyVideoActivity;
import com.torlavia.nowm.api.bean.MaterialVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home tab (MaterialFragment) and its category pages, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MaterialHomeTest extends MaterialTestSupport {

    /** Stands in for MainActivity: the home tab in its container, beside tagged tabs. */
    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so the AppCompat activity and the TabLayout
            // are built with it.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            // The tab bar carries the id and tags that the home fragment looks up. TAG_PROFILE is
            // the tab a tap on the user name should select.
            TabLayout homeTab = new TabLayout(this);
            homeTab.setId(R.id.home_tab);
            homeTab.addTab(homeTab.newTab().setTag("TAG_HOME"));
            homeTab.addTab(homeTab.newTab().setTag("TAG_PROFILE"));
            FrameLayout content = new FrameLayout(this);
            content.setId(R.id.content_main);
            root.addView(homeTab);
            // A height of 0 with weight 1 lets the content fill whatever space the tab bar leaves.
            root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            setContentView(root);
            // commitNow attaches the home fragment before onCreate returns, so openHome can find
            // it by container id right after setup.
            getSupportFragmentManager().beginTransaction().add(R.id.content_main, new MaterialFragment()).commitNow();
        }
    }

    /**
     * Holds the controller of the last activity opened by openHome, kept so tests can pause and
     * resume it.
     */
    ActivityController<HostActivity> host;

    MaterialFragment openHome() {
        host = Robolectric.buildActivity(HostActivity.class).setup();
        // Two seconds of looper time pass before the fragment is returned, so its category lists
        // have loaded.
        idle(2000);
        return (MaterialFragment) host.get().getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    /**
     * Every child fragment is cast to MaterialCategoryFragment, so any other kind of child throws
     * ClassCastException. If no page matches, an AssertionError is thrown.
     */
    static MaterialCategoryFragment page(MaterialFragment home, int category) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (((MaterialCategoryFragment) f).category == category) return (MaterialCategoryFragment) f;
        }
        throw new AssertionError("no page for category " + category);
    }

    static String startedClass() {
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void homeTabShowsCategoriesAndItsHeaderActsByUser() {
        MaterialFragment home = openHome();
        // There are two categories, 热门 with id 1 and 风景 with id 2, and each already holds its
        // first page.
        assertEquals(2, home.tabCategory.getTabCount());
        assertEquals("热门", home.tabCategory.getTabAt(0).getText());
        assertEquals("风景", home.tabCategory.getTabAt(1).getText());
        assertEquals("城市夜景航拍", page(home, 1).videos.get(0).title);
        assertEquals("雪山日出", page(home, 2).videos.get(0).title);

        View header = home.getView();
        // A guest is sent to log in from both the material video entry and the join VIP entry.
        click(header.findViewById(R.id.tv_material_video));
        assertEquals(LoginActivity.class.getName(), startedClass());
        click(header.findViewById(R.id.tv_joi_vip));
        assertEquals(LoginActivity.class.getName(), startedClass());

        backend.login("wx-auth-10001");
        click(header.findViewById(R.id.tv_material_video));
        Intent parse = nextStarted();
        assertEquals(UnifyVideoActivity.class.getName(), parse.getComponent().getClassName());
        assertEquals("", parse.getStringExtra("EXTRA_URL"));
        // Once logged in, the banner leads to JoinVipActivity and the user name selects the
        // profile tab in the host's tab bar.
        click(header.findViewById(R.id.iv_banner));
        assertEquals(JoinVipActivity.class.getName(), startedClass());
        click(header.findViewById(R.id.tv_user_name));
        TabLayout homeTab = host.get().findViewById(R.id.home_tab);
        assertEquals("TAG_PROFILE", homeTab.getTabAt(homeTab.getSelectedTabPosition()).getTag());
    }

    @Test
    public void clipboardLinkIsOfferedOnResume() {
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // A link inside share text in the clipboard is offered in a LinkDiscoveryDialog once the
        // home tab resumes.
        clipboard.setPrimaryClip(ClipData.newPlainText("share", "看看 https://v.douyin.com/qsyDemo1/ 复制打开"));
        openHome();
        LinkDiscoveryDialog offer = (LinkDiscoveryDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        // Accepting the offer as a guest still leads to login first.
        click(offer.findViewById(R.id.mPositive));
        assertEquals(LoginActivity.class.getName(), startedClass());

        backend.login("wx-auth-10001");
        // Pausing and resuming makes the tab check the clipboard again, and idle(0) runs what the
        // resume posted.
        host.pause().resume();
        idle(0);
        offer = (LinkDiscoveryDialog) ShadowDialog.getLatestDialog();
        click(offer.findViewById(R.id.mPositive));
        Intent parse = nextStarted();
        assertEquals(UnifyVideoActivity.class.getName(), parse.getComponent().getClassName());
        // the link as Android finds it in text: without the slash before the space
        assertEquals("https://v.douyin.com/qsyDemo1", parse.getStringExtra("EXTRA_URL"));

        host.pause().resume();
        idle(0);
        offer = (LinkDiscoveryDialog) ShadowDialog.getLatestDialog();
        // Declining empties the clipboard. The next resume then finds no link and shows no new
        // dialog, so the latest dialog is still the declined one.
        click(offer.findViewById(R.id.mNegative));
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        host.pause().resume();
        idle(0);
        assertSame(offer, ShadowDialog.getLatestDialog());
    }

    @Test
    public void categoryPagesLoadUpToTheLastPageAndRefreshStartsOver() {
        MaterialCategoryFragment hot = page(openHome(), 1);
        // Page indexes start at 0. maxPage 2 means pages 0 and 1 exist: the first holds 3 videos
        // and the second adds 1.
        assertEquals(3, hot.videos.size());
        assertEquals(2, hot.maxPage);

        hot.refreshLayout.autoLoadMore();
        idle(2000);
        assertEquals(1, hot.page);
        assertEquals(4, hot.videos.size());
        assertEquals("海浪慢镜头", hot.videos.get(3).title);

        // past the last page nothing is asked for
        hot.refreshLayout.autoLoadMore();
        idle(2000);
        assertEquals(1, hot.page);
        assertEquals(4, hot.videos.size());

        // Refresh resets page to 0 and replaces the list with the first page's 3 videos instead of
        // appending to it.
        hot.refreshLayout.autoRefresh();
        idle(2000);
        assertEquals(0, hot.page);
        assertEquals(3, hot.videos.size());
    }

    @Test
    public void videoTapAsksAGuestToLogInAndOpensTheVideoForAUser() {
        MaterialCategoryFragment hot = page(openHome(), 1);
        // The first row's view is kept and clicked again after logging in.
        View first = hot.rvMaterialVideo.findViewHolderForAdapterPosition(0).itemView;
        click(first);
        // A guest gets a toast and the login screen.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), startedClass());

        backend.login("wx-auth-10001");
        click(first);
        Intent open = nextStarted();
        assertEquals(MaterialVideoActivity.class.getName(), open.getComponent().getClassName());
        // The video reaches the next screen as a serializable extra, and id 11 is the first hot
        // video.
        assertEquals(11, ((MaterialVideo) open.getSerializableExtra("EXTRA_MATERIAL_VIDEO")).id);
    }
}
