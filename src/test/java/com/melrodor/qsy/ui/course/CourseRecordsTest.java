/*
 * Drives the order-record screens against the per-test backend: a logged-in account's course or
 * asset orders load into a list, and a row tap starts CourseRecordDetailActivity with the order as
 * a serializable extra. The detail screen's buttons copy the share code, open the drive app or
 * help pages, or finish. Each screen is built with Robolectric, then idle() runs so backend
 * answers and posted UI work are on screen before the assertions. One test builds the detail
 * Intent by hand for an order with a course but no share data.
 */
package com.melrodor.qsy.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.asset.AssetRecordActivity;
import com.melrodor.qsy.ui.misc.CustomerServiceActivity;
import com.melrodor.qsy.ui.misc.InAppBrowserWithCustomerServiceActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.torlavia.nowm.api.bean.Course;
import com.torlavia.nowm.api.bean.CourseOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.base.common.data.ApiProvider;

/** The course and asset orders, and an order's drive share. */
@RunWith(RobolectricTestRunner.class)
public class CourseRecordsTest extends CourseTestBase {

    @Test
    public void courseOrdersOpenTheirDriveShare() {
        backend.login("wx-auth-10002");
        CourseRecordActivity records = Robolectric.buildActivity(CourseRecordActivity.class).setup().get();
        idle();
        // The wx-auth-10002 account has exactly one course order, so the list shows and the empty
        // view is gone.
        assertEquals(1, records.orders.size());
        assertEquals(View.GONE, records.courseEmpty.getVisibility());
        tapRow(records.rvCourseRecords, 0);
        // The row tap only queues the Intent; building the detail screen from this same Intent
        // carries over the order extra it was started with.
        Intent intent = shadowOf(records).getNextStartedActivity();
        assertEquals(CourseRecordDetailActivity.class.getName(), intent.getComponent().getClassName());

        CourseRecordDetailActivity detail = Robolectric.buildActivity(CourseRecordDetailActivity.class, intent).setup().get();
        assertEquals("短视频剪辑入门", detail.courseTitle.getText().toString());
        assertEquals("轻松课程盘", detail.coursePanName.getText().toString());
        assertEquals("k7m2", detail.coursePanCode.getText().toString());
        // The copy button puts the share code on the system clipboard and reports it with a toast;
        // both are read back here.
        click(detail.findViewById(R.id.btn_copy));
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("k7m2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("提取码已复制", ShadowToast.getTextOfLatestToast());
        // the drive app is not installed here
        click(detail.findViewById(R.id.btn_open_pan));
        assertEquals("请先安装百度网盘APP", ShadowToast.getTextOfLatestToast());
        // Each nextStartedClass call takes the Intent off the queue, so the next check sees only
        // the activity started by the following click.
        click(detail.findViewById(R.id.btn_cs));
        assertEquals(CustomerServiceActivity.class.getName(), nextStartedClass(detail));
        click(detail.findViewById(R.id.btn_course_pan_help));
        assertEquals(InAppBrowserWithCustomerServiceActivity.class.getName(), nextStartedClass(detail));
        click(detail.findViewById(R.id.btn_back));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void orderWithoutDriveShareShowsItsCourseAndCopiesNothing() {
        // Only course.title is set, so the order has no share name or code, and the copy click
        // must then show no toast at all.
        CourseOrder order = new CourseOrder();
        order.course = new Course();
        order.course.title = "无网盘的课程";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseRecordDetailActivity.class).putExtra("EXTRA_COURSE_ORDER", order);
        CourseRecordDetailActivity detail = Robolectric.buildActivity(CourseRecordDetailActivity.class, intent).setup().get();
        assertEquals("无网盘的课程", detail.courseTitle.getText().toString());
        click(detail.findViewById(R.id.btn_copy));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void failedAssetRefreshEndsTheRefresh() {
        // Points ApiProvider at port 1 on the loopback address, where the order request is
        // expected to fail; the screen must still end its refresh, leaving state None and no
        // orders.
        System.setProperty(ApiProvider.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        AssetRecordActivity records = Robolectric.buildActivity(AssetRecordActivity.class).setup().get();
        idle();
        assertEquals(RefreshState.None, records.refreshLayout.getState());
        assertEquals(0, records.orders.size());
    }

    @Test
    public void noOrdersShowTheEmptyView() {
        // The wx-auth-10001 account has no course orders, so the adapter is empty and the empty
        // view shows.
        backend.login("wx-auth-10001");
        CourseRecordActivity records = Robolectric.buildActivity(CourseRecordActivity.class).setup().get();
        idle();
        assertEquals(0, records.orderAdapter.getItemCount());
        assertEquals(View.VISIBLE, records.courseEmpty.getVisibility());
    }

    @Test
    public void assetOrdersOpenTheirDriveShare() {
        backend.login("wx-auth-10002");
        AssetRecordActivity records = Robolectric.buildActivity(AssetRecordActivity.class).setup().get();
        idle();
        assertEquals(1, records.orders.size());
        assertEquals(View.GONE, records.courseEmpty.getVisibility());
        tapRow(records.rvAssetRecords, 0);
        Intent intent = shadowOf(records).getNextStartedActivity();
        assertEquals(CourseRecordDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Asset orders open the same detail screen as course orders; the extra's course id 202
        // identifies the account's asset order.
        assertEquals(202, ((CourseOrder) intent.getSerializableExtra("EXTRA_COURSE_ORDER")).course.id);
    }
}
