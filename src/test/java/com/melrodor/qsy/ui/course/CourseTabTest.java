/*
 * Exercises the course tab inside a small host activity: CourseFragment is added hidden and then
 * shown, and its pager holds a recommend page for category 0 and an asset page for each other
 * category, each loading courses from the per-test backend. page() finds a created page by type
 * and category among the tab's child fragments, so tests can read its list and drive its refresh
 * layout. The tests cover tab titles and colours, paging with load more and refresh, the login
 * gate on a course tap, and the new-user gift popup that returns on each show until confirmed.
 */
package com.melrodor.qsy.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.asset.AssetCategoryFragment;
import com.melrodor.qsy.ui.home.LoginActivity;
import com.melrodor.qsy.ui.misc.CustomerServiceActivity;
import com.melrodor.qsy.ui.misc.FresherGiftPopup;
import com.torlavia.nowm.api.bean.Course;
import com.torlavia.nowm.base.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The course tab, its category pages, a tap on a course and the new-user gift. */
@RunWith(RobolectricTestRunner.class)
public class CourseTabTest extends CourseTestBase {

    /** Holds the tab as MainActivity does: added hidden, then shown. */
    public static class Host extends AppCompatActivity {
        /**
         * Created with the activity so tests reach the same instance that the fragment manager
         * hosts.
         */
        public final CourseFragment fragment = new CourseFragment();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.content_main);
            setContentView(container);
            // commitNow runs the add and hide at once, so the fragment exists but is hidden when
            // onCreate returns.
            getSupportFragmentManager().beginTransaction().add(R.id.content_main, fragment).hide(fragment).commitNow();
        }

        /**
         * Each call commits synchronously, so a hide then show within one test gives the fragment
         * both visibility changes before the next line runs.
         */
        void showTab(boolean shown) {
            if (shown) getSupportFragmentManager().beginTransaction().show(fragment).commitNow();
            else getSupportFragmentManager().beginTransaction().hide(fragment).commitNow();
        }
    }

    /**
     * Shows the tab after setup and then idles the looper, so the pages' first loads and the gift
     * popup are in place when this returns.
     */
    Host startTab() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.showTab(true);
        idle();
        return host;
    }

    <T extends Fragment> T page(Host host, Class<T> type, int category) {
        // Only pages the pager has already created are in the child fragment manager; a page not
        // yet created ends in the AssertionError below.
        for (Fragment f : host.fragment.getChildFragmentManager().getFragments()) {
            // type must be AssetCategoryFragment or CourseCategoryRecommendFragment: any other
            // matching type falls to the cast to CourseCategoryRecommendFragment and throws
            // ClassCastException.
            if (type.isInstance(f) && (f instanceof AssetCategoryFragment ? ((AssetCategoryFragment) f).category
                    : ((CourseCategoryRecommendFragment) f).category) == category) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no page of category " + category);
    }

    @Test
    public void tabsAndPagesFollowTheCategoryArray() {
        Host host = startTab();
        CourseFragment tab = host.fragment;
        String[] titles = {"推荐", "剪辑", "拍摄", "运营"};
        // One custom-view tab per category title, in the same order as the pager's pages.
        assertEquals(titles.length, tab.tabCategory.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tab.tabCategory.getTabAt(i).getCustomView()).getText().toString());
        }
        // selected tab: large and white; the others small and grey
        TextView selected = (TextView) tab.tabCategory.getTabAt(0).getCustomView();
        TextView other = (TextView) tab.tabCategory.getTabAt(1).getCustomView();
        assertEquals(0, tab.vpCourse.getCurrentItem());
        assertEquals(ContextCompat.getColor(host, R.color.md_white), selected.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(host, R.color.md_grey_200), other.getCurrentTextColor());
        // Sizes are compared only relative to each other, so the check holds whatever exact sizes
        // the two styles use.
        assertTrue(selected.getTextSize() > other.getTextSize());

        // page 0: the recommended courses of all categories
        CourseCategoryRecommendFragment recommend = page(host, CourseCategoryRecommendFragment.class, 0);
        assertEquals(3, recommend.courses.size());
        assertEquals("短视频剪辑入门", recommend.courses.get(0).title);

        // 剪辑 (category 1): five courses, four a page; load more brings the fifth
        tab.tabCategory.getTabAt(1).select();
        assertEquals(1, tab.vpCourse.getCurrentItem());
        // other is tab 1's view, read again after its selection, so it must now carry the selected
        // colour.
        assertEquals(ContextCompat.getColor(host, R.color.md_white), other.getCurrentTextColor());
        AssetCategoryFragment cut = page(host, AssetCategoryFragment.class, 1);
        assertEquals(4, cut.courses.size());
        // Five courses at four per page give two pages: page 0 holds four and page 1 the fifth.
        assertEquals(2, cut.totalPages);
        cut.refreshLayout.autoLoadMore();
        idle();
        assertEquals(5, cut.courses.size());
        assertEquals("账号运营进阶", cut.courses.get(4).title);
        // no page after the last: nothing is asked for
        cut.refreshLayout.autoLoadMore();
        idle();
        assertEquals(5, cut.courses.size());
        // a refresh starts again from page 0
        cut.refreshLayout.autoRefresh();
        idle();
        // The refresh replaces the list with page 0 instead of adding to it, so the count drops
        // from five back to four.
        assertEquals(4, cut.courses.size());
        // Category 2's page keeps its own list of two, apart from category 1's paging.
        assertEquals(2, page(host, AssetCategoryFragment.class, 2).courses.size());
    }

    @Test
    public void guestTapAsksForLoginAndUserTapOpensTheCourse() {
        Host host = startTab();
        CourseCategoryRecommendFragment recommend = page(host, CourseCategoryRecommendFragment.class, 0);
        tapRow(recommend.rvCourses, 1);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // nextStartedClass takes the LoginActivity Intent off the queue, so the next
        // getNextStartedActivity sees only the detail screen.
        assertEquals(LoginActivity.class.getName(), nextStartedClass(host));

        backend.login("wx-auth-10001");
        // After login the same row opens CourseDetailActivity with the tapped course, id 102, as a
        // serializable extra.
        tapRow(recommend.rvCourses, 1);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(102, ((Course) intent.getSerializableExtra("EXTRA_COURSE")).id);

        // the same on an asset page
        host.fragment.tabCategory.getTabAt(2).select();
        AssetCategoryFragment shoot = page(host, AssetCategoryFragment.class, 2);
        tapRow(shoot.rvCourses, 0);
        intent = shadowOf(host).getNextStartedActivity();
        assertEquals(201, ((Course) intent.getSerializableExtra("EXTRA_COURSE")).id);
    }

    @Test
    public void giftPopupShowsUntilConfirmedThenOpensCustomerService() {
        Host host = startTab();
        FresherGiftPopup popup = (FresherGiftPopup) ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // closed without taking the gift: it comes back when the tab is shown again
        click(popup.findViewById(R.id.cancel));
        assertFalse(popup.isShowing());
        host.showTab(false);
        host.showTab(true);
        // The very same dialog object is shown again, not a new one.
        assertSame(popup, ShadowDialog.getLatestDialog());
        assertTrue(popup.isShowing());

        click(popup.findViewById(R.id.confirm));
        assertFalse(popup.isShowing());
        // Confirming stores tag_user_fresher_gift as true in the app prefs; after that, showing
        // the tab again leaves the popup closed.
        assertTrue(BaseApp.getPrefs().getBoolean("tag_user_fresher_gift", false));
        assertEquals(CustomerServiceActivity.class.getName(), nextStartedClass(host));
        host.showTab(false);
        host.showTab(true);
        assertFalse(popup.isShowing());
    }
}
