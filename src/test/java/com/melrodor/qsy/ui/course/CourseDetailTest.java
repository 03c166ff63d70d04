package com.melrodor.qsy.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.TestScreens;
import com.melrodor.qsy.wxapi.WXPayEntryActivity;
import com.melrodor.qsy.wxapi.WechatLoginTest;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.torlavia.nowm.api.bean.Course;
import com.torlavia.nowm.api.bean.UserInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.base.common.data.ApiProvider;
import app.common.AppUtils;
import app.user.UserInfoCache;
import io.reactivex.schedulers.TestScheduler;

/** The course detail screen, claim, purchase, the complete page and pay success. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest extends CourseTestBase {
    /**
     * The plain activity that starts the detail screen; its next started intent is what open()
     * builds the screen from.
     */
    Activity from;
    /**
     * Kept so tests can move the screen through pause, stop, resume and destroy.
     */
    ActivityController<CourseDetailActivity> controller;

    /** Opens the course as a list tap does: CourseDetailActivity.start with the listed course. */
    CourseDetailActivity open(int courseId) {
        // The course is fetched first, as a list would already have it, and is handed to the
        // screen in the intent.
        Course listed = ApiProvider.getInstance().apiService.getCourse(courseId).blockingFirst().getData();
        from = Robolectric.buildActivity(Activity.class).setup().get();
        CourseDetailActivity.start(from, listed);
        // The intent start() built, extras included, becomes the detail activity's launch intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        controller = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    /**
     * For each fragment, its hidden flag must be the opposite of being the one asked for. For
     * example, with confirmFragment, detail is hidden (true ≠ false), confirm is not hidden (false
     * ≠ true) and complete is hidden.
     */
    static void assertShown(CourseDetailActivity activity, Object fragment) {
        assertFalse(activity.detailFragment.isHidden() == (fragment == activity.detailFragment));
        assertFalse(activity.confirmFragment.isHidden() == (fragment == activity.confirmFragment));
        assertFalse(activity.completeFragment.isHidden() == (fragment == activity.completeFragment));
    }

    /**
     * Reads the course id from the EXTRA_COURSE extra of the detail screen this activity started
     * last.
     */
    static int openedCourse(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), intent.getComponent().getClassName());
        return ((Course) intent.getSerializableExtra("EXTRA_COURSE")).id;
    }

    @Test
    public void startLoadsTheCourseIntoThreeFragmentsAndBackCloses() {
        backend.login("wx-auth-10001");
        CourseDetailActivity activity = open(101);
        assertEquals("短视频剪辑入门", activity.mTitle.getText().toString());
        // The detail fragment's view must sit directly in the activity's course container.
        assertEquals(activity.findViewById(R.id.course_detail_container), activity.detailFragment.getView().getParent());
        assertShown(activity, activity.detailFragment);
        // The confirm fragment is handed the same course, 101, through its arguments.
        assertEquals(101, ((Course) activity.confirmFragment.getArguments().getSerializable("EXTRA_COURSE")).id);
        click(activity.findViewById(R.id.back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutACourseTheScreenClosesAfterAToast() {
        // Started with no intent extras at all, so there is no course to show.
        CourseDetailActivity activity = Robolectric.buildActivity(CourseDetailActivity.class).setup().get();
        idle();
        assertEquals("课程不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailAnsweredAfterTheUserLeftShowsOnReturn() {
        backend.login("wx-auth-10001");
        // Held before open(), so the detail request stays unanswered while the screen is built.
        TestScheduler io = TestScreens.holdAnswers();
        CourseDetailActivity activity = open(101);
        controller.pause().stop();
        // The answer is released while the screen is stopped, and the next line checks it is still
        // shown once the screen returns.
        io.triggerActions();
        controller.start().resume();
        idle();
        assertShown(activity, activity.detailFragment);
        assertEquals(101, activity.detailFragment.course.id);
    }

    @Test
    public void claimAnsweredAfterTheScreenClosedIsDropped() {
        backend.login("wx-auth-10001");
        CourseDetailActivity activity = open(103);
        // Held after open(), so only the claim's request waits.
        TestScheduler io = TestScreens.holdAnswers();
        click(activity.detailFragment.payLeft);
        // The screen is destroyed before the claim answers, so the later answer must show no toast
        // and must not mark the course as paid.
        controller.pause().stop().destroy();
        io.triggerActions();
        idle();
        assertNull(ShadowToast.getLatestToast());
        assertFalse(activity.course.isPay);
    }

    @Test
    public void detailShowsPriceBarPostersCatalogueAndRecommend() {
        backend.login("wx-auth-10001");
        CourseDetailActivity activity = open(101);
        CourseDetailFragment detail = activity.detailFragment;
        // Course 101 costs 99.00 against an original price of 199.00.
        assertEquals("99.00", detail.mPrice.getText().toString());
        assertEquals("¥199.00", detail.mPriceOrigin.getText().toString());
        assertEquals("限时秒杀", detail.payLeft.getText().toString());
        assertEquals(View.GONE, detail.payJoinVip.getVisibility());
        assertEquals("好评率98.60%", detail.introReputation.getText().toString());
        // The first child of the posters view is a ViewPager with two poster pages.
        assertEquals(2, ((ViewPager) detail.introPosters.getChildAt(0)).getAdapter().getCount());
        assertEquals(1, detail.rvDetails.getAdapter().getItemCount());
        // two chapters: a header each, then their three lessons
        assertEquals(5, detail.rvCatalogue.getAdapter().getItemCount());

        // the tabs follow the scroll
        detail.detailScrollView.scrollTo(0, detail.sectionCatalogue.getTop());
        assertEquals(2, detail.detailTabs.getSelectedTabPosition());
        detail.detailScrollView.scrollTo(0, 0);
        assertEquals(0, detail.detailTabs.getSelectedTabPosition());

        // recommend grid: a tap opens that course
        assertEquals(3, detail.recommendCourses.size());
        tapRow(detail.rvRecommend, 1);
        // The second recommend row opens course 102.
        assertEquals(102, openedCourse(activity));
    }

    @Test
    public void vipFreeCourseOffersVipToOthersAndPaidCourseIsWatched() {
        backend.login("wx-auth-10001");
        CourseDetailActivity activity = open(102);
        assertEquals("限时秒杀", activity.detailFragment.payLeft.getText().toString());
        assertEquals(View.VISIBLE, activity.detailFragment.payJoinVip.getVisibility());
        click(activity.detailFragment.payJoinVip);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.melrodor.qsy.ui.home.JoinVipActivity", intent.getComponent().getClassName());
        // JoinVipActivity is started with guide type 1.
        assertEquals(1, intent.getIntExtra("EXTRA_GUIDE_TYPE", 0));

        // a long-term VIP who owns course 101
        backend.login("wx-auth-10002");
        activity = open(101);
        assertEquals("立即查看", activity.detailFragment.payLeft.getText().toString());
        // An owned course goes straight to the complete page, not the confirm page.
        click(activity.detailFragment.payLeft);
        assertShown(activity, activity.completeFragment);
    }

    @Test
    public void freeCourseIsClaimedAndWatchedThenRecommends() {
        backend.login("wx-auth-10001");
        CourseDetailActivity activity = open(103);
        // A free course shows its price as "0" and offers a claim.
        assertEquals("0", activity.detailFragment.mPrice.getText().toString());
        assertEquals("立即领取", activity.detailFragment.payLeft.getText().toString());
        click(activity.detailFragment.payLeft);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.course.isPay);
        assertShown(activity, activity.completeFragment);
        // The claim made an order on the server, so the user's course orders now hold one order.
        assertEquals(1, ApiProvider.getInstance().apiService.getCourseOrders(0).blockingFirst().getData().size());

        // the complete page's recommendations open their course
        OrderCompleteFragment complete = activity.completeFragment;
        assertEquals(3, complete.courses.size());
        // The third recommendation opens course 104.
        tapRow(complete.rvRecommend, 2);
        assertEquals(104, openedCourse(activity));
    }

    @Test
    public void claimRefusedByTheServerChangesNothing() {
        // the cached user still says long-term VIP; the server knows better
        backend.login("wx-auth-10001");
        // The cached user is overwritten with a VIP record, so the screen offers the claim while
        // the server still holds the real user.
        UserInfoCache.getInstance().saveUserInfo(AppUtils.gson.fromJson(
                "{\"userId\":10001,\"vip\":1,\"vipExpireDate\":4102444800}", UserInfoEntity.class));
        CourseDetailActivity activity = open(102);
        assertEquals("立即领取", activity.detailFragment.payLeft.getText().toString());
        click(activity.detailFragment.payLeft);
        // The refused claim shows no toast, leaves the course unpaid and keeps the detail page.
        assertNull(ShadowToast.getLatestToast());
        assertFalse(activity.course.isPay);
        assertShown(activity, activity.detailFragment);
    }

    @Test
    public void catalogueTapOffersPurchaseOrJoinVip() {
        backend.login("wx-auth-10001");
        CourseDetailActivity activity = open(101);
        CourseDetailFragment detail = activity.detailFragment;
        tapRow(detail.rvCatalogue, 1);
        // Tapping a locked lesson shows the unlock popup.
        UnlockCourseSectionPopup popup = (UnlockCourseSectionPopup) ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // The third action closes the popup and opens JoinVipActivity.
        click(popup.findViewById(R.id.third_action));
        assertFalse(popup.isShowing());
        assertEquals("com.melrodor.qsy.ui.home.JoinVipActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The fifth catalogue row's popup; its second action leads to the confirm page for a
        // purchase.
        tapRow(detail.rvCatalogue, 4);
        click(popup.findViewById(R.id.second_action));
        assertShown(activity, activity.confirmFragment);
    }

    @Test
    public void wechatPayIsUnpaidUntilTheServerSaysPaid() {
        backend.login("wx-auth-10001");
        CourseDetailActivity activity = open(101);
        click(activity.detailFragment.payLeft);
        assertShown(activity, activity.confirmFragment);
        OrderConfirmFragment confirm = activity.confirmFragment;
        // The confirm page shows the detail's price, 99.00, with the currency sign.
        assertEquals("¥99.00", confirm.orderPrice.getText().toString());
        click(confirm.getView().findViewById(R.id.btn_pay));

        // WeChat's answer alone is not trusted; the course is fetched again
        PayResp answer = new PayResp();
        // The first WeChat answer arrives while the server still sees the order as unpaid, so the
        // confirm page stays.
        WechatLoginTest.answerAsWechat(WXPayEntryActivity.class, answer);
        idle();
        assertShown(activity, activity.confirmFragment);
        // the WeChat pay order (prepayId QSY1001) is paid
        assertTrue(server.markPaid("QSY1001"));
        WechatLoginTest.answerAsWechat(WXPayEntryActivity.class, answer);
        idle();
        assertShown(activity, activity.completeFragment);
        activity.finish();
    }

    @Test
    public void alipayEndsUnpaidAndTheCancelPopupShows() throws InterruptedException {
        backend.login("wx-auth-10001");
        CourseDetailActivity activity = open(104);
        click(activity.detailFragment.payLeft);
        OrderConfirmFragment confirm = activity.confirmFragment;
        // Alipay is chosen over the default before paying.
        confirm.rgPay.check(R.id.rb_pay_alipay);
        click(confirm.getView().findViewById(R.id.btn_pay));
        // PayTask answers on its own thread, then through payHandler
        TestScreens.await(() -> ShadowDialog.getLatestDialog() instanceof CancelPayPopup);
        CancelPayPopup popup = (CancelPayPopup) ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        click(popup.findViewById(R.id.confirm));
        assertFalse(popup.isShowing());
        assertShown(activity, activity.confirmFragment);
        // Closing the popup leaves course 104 unpaid on the server.
        assertFalse(ApiProvider.getInstance().apiService.getCourse(104).blockingFirst().getData().isPay);
        activity.finish();
    }
}
