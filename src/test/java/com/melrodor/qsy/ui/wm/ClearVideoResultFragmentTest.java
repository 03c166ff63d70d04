/*
 * Tests ClearVideoResultFragment inside NoWatermarkActivity, which
 * ClearVideoResultFragmentXTest.open starts here with membersOnly false. One test runs the VIP
 * account through copy and save; the other runs a guest through the reward-ad gate in front of
 * both. setUp empties the record database, so awaitRecord's first record can only come from the
 * current test. The clipboard and broadcasts are read through the Robolectric application.
 */
package com.melrodor.qsy.ui.wm;

import static com.melrodor.qsy.ui.TestScreens.await;
import static com.melrodor.qsy.ui.TestScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.melrodor.qsy.R;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.data.RecordDatabase;
import app.video.core.data.record.RecordData;
import backend.BackendRule;

/** The result page of one parsed video in its host: play, copy, save, and the reward-ad gate in front of both. */
@RunWith(RobolectricTestRunner.class)
public class ClearVideoResultFragmentTest {
    @Rule
    public BackendRule backend = new BackendRule(true);

    /**
     * Used by setUp to empty the records and by awaitRecord to poll them.
     */
    RecordDatabase db;

    @Before
    public void setUp() {
        db = RecordDatabase.getInstance(RuntimeEnvironment.getApplication());
        db.recordDao.deleteAll();
    }

    @Test
    public void vipCopiesTheCleanLinkAndSavesTheVideoIntoTheAlbumAndTheRecords() throws Exception {
        // VIP account: copying shows the toast that mentions the watermark-free link.
        backend.login("wx-auth-10002");
        ClearVideoResultFragment page = open(videoUrl());
        assertEquals("海边日落延时", page.videoTitle.getText().toString());
        assertEquals(videoUrl(), page.videoPlayer.getCurrentUrl());

        click(page.getView().findViewById(R.id.copyUrlClick));
        assertEquals(videoUrl(), clip());
        assertEquals("无水印视频地址已复制到粘贴板", ShadowToast.getTextOfLatestToast());

        // Saving is asynchronous, so awaitRecord polls until a record appears.
        click(page.getView().findViewById(R.id.saveVideoClick));
        RecordData record = awaitRecord();
        assertEquals("海边日落延时", record.title);
        assertEquals("https://v.douyin.com/qsyDemo1/", record.url);
        assertEquals("douyin", record.source);
        // The file is written under DCIM/wnqsy, and the file length and the recorded size must
        // both be 4128 bytes.
        assertTrue(record.path.contains("/DCIM/wnqsy/"));
        assertEquals(4128L, new File(record.path).length());
        assertEquals(4128L, (long) record.size);
        assertEquals("视频已保存到相册", ShadowToast.getTextOfLatestToast());
        // The first broadcast the app sent is a media-scanner request for the saved file.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
    }

    @Test
    public void guestWatchesARewardAdFirstAndThenGetsThePendingCopyOrSave() throws Exception {
        // No login, so both actions go through the reward ad first.
        ClearVideoResultFragment page = open(videoUrl());

        click(page.getView().findViewById(R.id.copyUrlClick));
        // The guest's toast differs from the VIP one, but the same video URL reaches the
        // clipboard.
        assertEquals("视频地址已复制到粘贴板", ShadowToast.getTextOfLatestToast());
        assertEquals(videoUrl(), clip());
        // After the gated copy, pendingAction holds 240, the same value WebVideoTest waits for.
        assertEquals(240, page.pendingAction);

        click(page.getView().findViewById(R.id.saveVideoClick));
        assertEquals("https://v.douyin.com/qsyDemo1/", awaitRecord().url);
        // pendingAction still reads 240 once the save has finished.
        assertEquals(240, page.pendingAction);
    }

    /**
     * The result page is the first fragment in the host's manager.
     */
    static ClearVideoResultFragment open(String videoUrl) {
        return (ClearVideoResultFragment) ClearVideoResultFragmentXTest.open(videoUrl, false)
                .getSupportFragmentManager().getFragments().get(0);
    }

    String videoUrl() {
        return backend.server.baseUrl() + "media/dy-demo1.mp4";
    }

    static String clip() {
        // getPrimaryClip returns null when nothing was copied, so a missing copy fails here with
        // an exception, not with an assertion.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    RecordData awaitRecord() throws InterruptedException {
        // Polls until any record exists, then returns the first one, which setUp's cleanup makes
        // this test's record.
        await(() -> !db.recordDao.loadAll().isEmpty());
        return db.recordDao.loadAll().get(0);
    }
}
