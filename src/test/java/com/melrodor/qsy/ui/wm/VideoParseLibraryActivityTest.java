/*
 * Tests VideoParseLibraryActivity, which lists the rows of RecordDatabase. Each test starts from
 * an empty table, inserts the rows it needs and opens the screen through open(), which idles
 * pending work. The helpers moreButton and menuItem open an item's popup menu and fire one entry,
 * as a tap on the entry would. Cases covered are newest-first order with deletion, sharing a file
 * to WeChat, the empty view with back, and the interstitial that only non-VIP users get.
 */
package com.melrodor.qsy.ui.wm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.qsy.R;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import app.data.RecordDatabase;
import app.video.core.data.record.RecordData;
import backend.BackendRule;

/** The saved-videos screen over the record database. */
@RunWith(RobolectricTestRunner.class)
public class VideoParseLibraryActivityTest {
    /**
     * Built with no argument, unlike the other classes; login still works, as the interstitial
     * test shows.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    RecordDatabase db;

    @Before
    public void emptyDatabase() {
        db = RecordDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Each test starts from an empty table, so the counts and positions below come only from
        // what the test inserts.
        db.recordDao.deleteAll();
    }

    @Test
    public void listsRecordsNewestFirstAndDeletesTheChosenOneAfterAnEarlierDelete() {
        // Inserts video 1 to 3 in that order, with the last value 1000, 2000 and 3000; the screen
        // then lists video 3 first.
        for (long i = 1; i <= 3; i++) {
            db.recordDao.insert(new RecordData(null, "video " + i, "https://v.douyin.com/x" + i, "douyin", "/sdcard/DCIM/wnqsy/" + i + ".mp4", 4096L, i * 1000));
        }
        VideoParseLibraryActivity activity = open();
        assertEquals(View.GONE, activity.mNoRecords.getVisibility());
        assertEquals("video 3", activity.videoList.get(0).title);
        // Both buttons are looked up before any delete. After the first delete, video 1 is no
        // longer at position 2, so the second delete checks that the menu acts on the record its
        // button belongs to.
        View moreOfVideo3 = moreButton(activity, 0);
        View moreOfVideo1 = moreButton(activity, 2);

        menuItem(moreOfVideo3, R.id.menu_delete_item);
        menuItem(moreOfVideo1, R.id.menu_delete_item);

        // Only video 2 is left, in the database and in the activity's list.
        List<RecordData> left = db.recordDao.loadAll();
        assertEquals(1, left.size());
        assertEquals("video 2", left.get(0).title);
        assertEquals(1, activity.videoList.size());
        assertEquals("video 2", activity.videoList.get(0).title);
    }

    @Test
    public void sharesTheRecordFileWithWeChat() {
        db.recordDao.insert(new RecordData(null, "saved", "https://v.douyin.com/s", "douyin", "/sdcard/DCIM/wnqsy/1.mp4", 4096L, 1L));
        ResolveInfo weChat = new ResolveInfo();
        weChat.activityInfo = new ActivityInfo();
        weChat.activityInfo.packageName = "com.tencent.mm";
        weChat.activityInfo.name = "com.tencent.mm.ui.tools.ShareImgUI";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("video/*"), weChat);
        VideoParseLibraryActivity activity = open();

        menuItem(moreButton(activity, 0), R.id.menu_share_item);

        // The share intent names WeChat's activity explicitly and carries a file Uri of the record
        // path as EXTRA_STREAM.
        Intent shared = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", shared.getComponent().getClassName());
        assertEquals(Uri.fromFile(new File("/sdcard/DCIM/wnqsy/1.mp4")), shared.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void noRecordsShowsTheEmptyViewAndBackCloses() {
        VideoParseLibraryActivity activity = open();
        assertEquals(View.VISIBLE, activity.mNoRecords.getVisibility());
        assertEquals(0, activity.rvVideoLibrary.getAdapter().getItemCount());
        // Toolbar navigation finishes the screen once idle has run the click's work.
        activity.findViewById(R.id.common_toolbar_navigation).performClick();
        BackendRule.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialOnlyForUsersNeitherAuditNorVipLetsThrough() {
        // A guest gets the interstitial, but a screen opened after the VIP login gets none.
        assertNotNull(open().expressAd);
        backend.login("wx-auth-10002");
        assertNull(open().expressAd);
    }

    static VideoParseLibraryActivity open() {
        VideoParseLibraryActivity activity = Robolectric.buildActivity(VideoParseLibraryActivity.class).setup().get();
        // Lets the asynchronous record load and ad setup finish before the caller reads the list.
        BackendRule.idle();
        return activity;
    }

    static View moreButton(VideoParseLibraryActivity activity, int position) {
        // Returns the "more" button inside the row at this adapter position.
        RecyclerView.ViewHolder holder = activity.rvVideoLibrary.findViewHolderForAdapterPosition(position);
        return holder.itemView.findViewById(R.id.video_library_more);
    }

    static void menuItem(View more, int itemId) {
        more.performClick();
        // Picks the menu the click just showed and calls its listener directly with the chosen
        // item, then idles so the delete or share can finish.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
        BackendRule.idle();
    }
}
