/*
 * Tests ClearVideoResultFragmentX inside NoWatermarkActivity, opened with membersOnly true. A
 * member saves the video, opens the MD5 modifier with the saved path and reaches the
 * customer-service popup. A non-member gets a BannedPopup at once: copy and customer service do
 * nothing useful, and the popup only joins or closes. The static open is also used by
 * ClearVideoResultFragmentTest, and BackendRule.idle after each start or click lets pending work
 * finish before the checks.
 */
package com.melrodor.qsy.ui.wm;

import static com.melrodor.qsy.ui.TestScreens.await;
import static com.melrodor.qsy.ui.TestScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.home.JoinVipActivity;
import com.melrodor.qsy.ui.misc.CSPopup;
import com.melrodor.qsy.ui.misc.MD5ModifyActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.data.RecordDatabase;
import backend.BackendRule;

/** The members-only result page in its host, NoWatermarkActivity. */
@RunWith(RobolectricTestRunner.class)
public class ClearVideoResultFragmentXTest {
    @Rule
    public BackendRule backend = new BackendRule(true);

    /**
     * Clears the records so that get(0) below is the video this test saves.
     */
    @Before
    public void setUp() {
        RecordDatabase.getInstance(RuntimeEnvironment.getApplication()).recordDao.deleteAll();
    }

    @Test
    public void memberSavesTheVideoThenChangesItsMd5AndReachesCustomerService() throws Exception {
        // Members-only pages need the VIP account to open normally.
        backend.login("wx-auth-10002");
        NoWatermarkActivity host = open(true);
        ClearVideoResultFragmentX page = (ClearVideoResultFragmentX) host.getSupportFragmentManager().getFragments().get(0);
        assertEquals(videoUrl(), page.videoPlayer.getCurrentUrl());

        click(page.getView().findViewById(R.id.saveVideoClick));
        // The MD5 button becoming visible is the signal that the save has finished.
        await(() -> page.mModifyMd5.getVisibility() == View.VISIBLE);
        assertEquals("视频已保存到相册", ShadowToast.getTextOfLatestToast());
        String path = RecordDatabase.getInstance(host).recordDao.loadAll().get(0).path;
        // The modifier must receive the same path that was stored in the record.
        click(page.getView().findViewById(R.id.mModifyMd5));
        Intent md5 = shadowOf(host).getNextStartedActivity();
        assertEquals(MD5ModifyActivity.class.getName(), md5.getComponent().getClassName());
        assertEquals(path, md5.getStringExtra("EXTRA_VIDEO_PATH"));

        // The first tap creates a CSPopup, which becomes the latest dialog.
        click(page.getView().findViewById(R.id.customerServiceClick));
        assertTrue(ShadowDialog.getLatestDialog() instanceof CSPopup);
        // closed, it shows again on the next tap
        page.servicePopup.dismiss();
        click(page.getView().findViewById(R.id.customerServiceClick));
        assertTrue(page.servicePopup.isShowing());
    }

    @Test
    public void nonMemberIsBannedAndCanOnlyJoinOrLeave() {
        // Without a login, opening the page alone shows the BannedPopup.
        NoWatermarkActivity host = open(true);
        ClearVideoResultFragmentX page = (ClearVideoResultFragmentX) host.getSupportFragmentManager().getFragments().get(0);
        BannedPopup banned = (BannedPopup) ShadowDialog.getLatestDialog();
        assertTrue(banned.isShowing());

        // Seeds the clipboard with a known value, so the check after the copy tap shows the
        // clipboard was left unchanged.
        clipboard().setPrimaryClip(ClipData.newPlainText("text", "before"));
        click(page.getView().findViewById(R.id.copyUrlClick));
        assertEquals("before", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        click(page.getView().findViewById(R.id.customerServiceClick));
        // For a non-member, customer service only shows a toast asking them to join VIP.
        assertEquals("加入VIP，配置专属客服", ShadowToast.getTextOfLatestToast());

        // Clicks the popup's own button directly; idle lets the resulting start run before the
        // intent is read.
        banned.findViewById(R.id.joinButton).performClick();
        BackendRule.idle();
        assertEquals(JoinVipActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // A second host tests the close path, and the latest dialog is the popup of this new host.
        host = open(true);
        ((BannedPopup) ShadowDialog.getLatestDialog()).findViewById(R.id.closeButton).performClick();
        BackendRule.idle();
        assertTrue(host.isFinishing());
    }

    NoWatermarkActivity open(boolean membersOnly) {
        return open(videoUrl(), membersOnly);
    }

    /** The host as a parse result starts it: the video's four values and the page asked for. */
    static NoWatermarkActivity open(String videoUrl, boolean membersOnly) {
        // The four video values are fixed except the URL, and membersOnly chooses the page; the
        // tests assert these same title and origin values.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoWatermarkActivity.class)
                .putExtra("VIDEO_URL", videoUrl)
                .putExtra("VIDEO_ORIGIN_URL", "https://v.douyin.com/qsyDemo1/")
                .putExtra("VIDEO_TITLE", "海边日落延时")
                .putExtra("VIDEO_SOURCE", "douyin")
                .putExtra("EXTRA_MEMBERS_ONLY", membersOnly);
        NoWatermarkActivity host = Robolectric.buildActivity(NoWatermarkActivity.class, intent).setup().get();
        // Lets startup work, such as the member check, finish before a test reads the page or its
        // dialogs.
        BackendRule.idle();
        return host;
    }

    String videoUrl() {
        return backend.server.baseUrl() + "media/dy-demo1.mp4";
    }

    static ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
