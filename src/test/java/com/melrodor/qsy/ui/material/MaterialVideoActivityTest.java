/*
 * Opens MaterialVideoActivity for videos taken from the category list and checks playback, the
 * action button driven by the video's detail, the tutorial and close buttons, and the download
 * paths for guests, non-members and members. Downloads run through Aria. The tests either find the
 * listener Aria registered for the activity by reflection and call its onTaskComplete, onTaskFail
 * or onTaskRunning themselves, or let a real download finish and wait on the downloading flag. The
 * ad and VIP branches are told apart by which reward ad field is set, which toast appears, and
 * whether downloadDonePopup exists. Each test opens a new activity and idles so the detail request
 * has answered before it asserts.
 */
package com.melrodor.qsy.ui.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import com.arialyy.annotations.TaskEnum;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DTaskWrapper;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.scheduler.TaskSchedulers;
import com.arialyy.aria.core.task.DownloadTask;

import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.TestScreens;
import com.melrodor.qsy.ui.home.JoinVipActivity;
import com.melrodor.qsy.ui.misc.InAppBrowserActivity;
import com.torlavia.nowm.api.bean.Material;
import com.torlavia.nowm.api.bean.MaterialVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import app.base.common.data.ApiProvider;
import app.storage.StoragePaths;
import backend.BackendRule;

/** The material video page: playing, its detail, its action and the download it leads to. */
@RunWith(RobolectricTestRunner.class)
public class MaterialVideoActivityTest extends MaterialTestSupport {

    /** The video as the category list hands it on. */
    static MaterialVideo listed(int category, int page, int index) {
        // The API takes page before category, the reverse of this helper's parameter order.
        // blockingFirst waits for the response.
        return ApiProvider.getInstance().apiService.getMaterialVideos(page, category).blockingFirst().getData().videos.get(index);
    }

    static ActivityController<MaterialVideoActivity> open(MaterialVideo video) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaterialVideoActivity.class);
        intent.putExtra("EXTRA_MATERIAL_VIDEO", video);
        // setup runs the lifecycle through resume, and 300 ms of looper time then lets the detail
        // load.
        ActivityController<MaterialVideoActivity> controller = Robolectric.buildActivity(MaterialVideoActivity.class, intent).setup();
        idle(300);
        return controller;
    }

    static void tapAction(MaterialVideoActivity activity) {
        activity.mvAction.performClick();
        // idle(0) runs work posted by the click without moving the clock.
        idle(0);
    }

    /** What the device grants and has free: Aria checks both before it starts. */
    static void allowDownloads() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BackendRule.allowAlbumSpace();
    }

    /** The listener that Aria registered for the activity: its generated proxy. */
    static AptNormalTaskListener<DownloadTask> ariaListener(MaterialVideoActivity activity) {
        // Aria keeps its observers in a private map keyed by the page's class name followed by its
        // hashCode, with one entry per task type. The cast is unchecked.
        Map<String, Map<TaskEnum, Object>> observers = ReflectionHelpers.getField(TaskSchedulers.getInstance(), "mObservers");
        return (AptNormalTaskListener<DownloadTask>) observers.get(activity.getClass().getName() + activity.hashCode()).get(TaskEnum.DOWNLOAD);
    }

    /** Plays Aria's part: the video's bytes from the stand-in at the activity's save path, then the completion. */
    static void completeDownload(MaterialVideoActivity activity) throws Exception {
        // The path is the photo directory joined with the title and .mp4, the same form the ad
        // test expects Aria's task path to take.
        File saved = new File(StoragePaths.INSTANCE.ensurePhotoDir() + activity.video.title + ".mp4");
        // Real bytes are fetched from the video URL so the saved file exists with its content.
        try (InputStream in = new URL(activity.video.url).openStream()) {
            Files.copy(in, saved.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        DownloadEntity entity = new DownloadEntity();
        entity.setUrl(activity.video.url);
        entity.setFilePath(saved.getPath());
        entity.setFileName(saved.getName());
        // Fires the completion as Aria would, with a task wrapping the entity, then idles so the
        // UI work it posts runs.
        ariaListener(activity).onTaskComplete(new DownloadTask.Builder(new DTaskWrapper(entity)).build());
        idle(0);
    }

    @Test
    public void playsTheVideoAndLabelsTheActionFromItsDetail() {
        MaterialVideoActivity activity = open(listed(1, 0, 0)).get();
        assertEquals("城市夜景航拍", activity.mTitle.getText().toString());
        // The player's first child is a VideoView, and its private mUri field shows the URL it was
        // given.
        VideoView screen = (VideoView) activity.mvPlayer.getChildAt(0);
        assertEquals(backend.server.baseUrl() + "media/material-11.mp4", ReflectionHelpers.getField(screen, "mUri").toString());
        assertEquals(View.VISIBLE, activity.mvTutorial.getVisibility());
        assertEquals(View.VISIBLE, activity.mvAction.getVisibility());
        // Video 0's detail labels the action 制作同款, while video 1's labels it 立即下载.
        assertEquals("制作同款", activity.mvAction.getText().toString());

        assertEquals("立即下载", open(listed(1, 0, 1)).get().mvAction.getText().toString());
    }

    @Test
    public void failedDetailLeavesNoAction() {
        // A video with id 999, whose detail does not load, leaves both the action and the tutorial
        // GONE.
        MaterialVideo gone = new MaterialVideo();
        gone.id = 999;
        gone.title = "已下架";
        gone.url = backend.server.baseUrl() + "media/material-999.mp4";
        gone.tutorial = "";
        MaterialVideoActivity activity = open(gone).get();
        assertEquals(View.GONE, activity.mvAction.getVisibility());
        assertEquals(View.GONE, activity.mvTutorial.getVisibility());
    }

    @Test
    public void tutorialOpensInTheBrowserAndCloseFinishes() {
        MaterialVideoActivity activity = open(listed(1, 0, 0)).get();
        // The tutorial opens the in-app browser on the guide page URL.
        activity.mvTutorial.performClick();
        Intent browser = nextStarted();
        assertEquals(InAppBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(backend.server.baseUrl() + "page/guide.html", browser.getStringExtra("EXTRA_URL"));
        idle(0);
        // The close button finishes the activity.
        activity.findViewById(R.id.ib_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void materialGoesThroughThePopupToItsPreview() {
        backend.login("wx-auth-10001");
        MaterialVideoActivity activity = open(listed(1, 0, 0)).get();
        tapAction(activity);
        // For this video the action shows a popup. Its preview button closes the popup and starts
        // MaterialVideoDownloadActivity for a result with REQUEST_MATERIAL.
        MaterialVideoDownloadPopup popup = (MaterialVideoDownloadPopup) ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.tv_preview).performClick();
        assertFalse(popup.isShowing());
        ShadowActivity.IntentForResult preview = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MaterialVideoDownloadActivity.class.getName(), preview.intent.getComponent().getClassName());
        assertEquals(MaterialVideoDownloadPopup.REQUEST_MATERIAL, preview.requestCode);
        Material material = (Material) preview.intent.getSerializableExtra("EXTRA_MATERIAL_VIDEO");
        // The material passed on points at the -src.mp4 source, not at the video being played.
        assertEquals(backend.server.baseUrl() + "media/material-11-src.mp4", material.url);
    }

    @Test
    public void vipOnlyVideoSendsANonMemberToJoinVip() {
        backend.login("wx-auth-10001");
        // Video 2 is VIP-only, so non-member 10001 gets a toast and JoinVipActivity, and no
        // download starts.
        MaterialVideoActivity activity = open(listed(1, 0, 2)).get();
        tapAction(activity);
        assertEquals("VIP会员专项", ShadowToast.getTextOfLatestToast());
        assertEquals(JoinVipActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(activity.downloading);
    }

    @Test
    public void nonMemberWatchesARewardAdThenAriaSavesIntoTheAlbumOneAtATime() throws Exception {
        allowDownloads();
        backend.login("wx-auth-10001");
        // Video 1 for non-member 10001: the reward ad runs, and then the download starts.
        MaterialVideoActivity activity = open(listed(1, 0, 1)).get();
        tapAction(activity);
        assertEquals("看完视频即可下载此素材", ShadowToast.getTextOfLatestToast());
        // the Pangle stand-in loads, shows and closes the ad; closing starts the download
        assertTrue(activity.ttRewardVideoAd != null);
        assertTrue(activity.downloading);
        DownloadEntity task = Aria.download(activity).getFirstDownloadEntity(activity.video.url);
        // Aria's task for this URL saves to the photo directory under the video title.
        assertEquals(StoragePaths.INSTANCE.ensurePhotoDir() + "咖啡拉花特写.mp4", task.getFilePath());
        assertTrue(ariaListener(activity) instanceof MaterialVideoActivity$$DownloadListenerProxy);
        // A second start while a download is running is refused with a toast, so only one download
        // runs at a time.
        activity.downloadVideo(activity.video.url);
        assertEquals("下载中，请稍候", ShadowToast.getTextOfLatestToast());
        // Waits for the real download to finish and clear the downloading flag.
        TestScreens.await(() -> !activity.downloading);
        assertEquals("下载完成", activity.mvAction.getText().toString());
        // 4128 bytes is the length of the served file. The media scanner is told the saved path so
        // the file shows in the album.
        assertEquals(4128, new File(task.getFilePath()).length());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(scan ->
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(scan.getAction()) && task.getFilePath().equals(scan.getData().getPath())));
        // Aria tells every registered page; this test's own offers VIP
        assertTrue(activity.downloadDonePopup.isShowing());
        activity.downloadDonePopup.findViewById(R.id.tv_join_vip).performClick();
        assertEquals(JoinVipActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void gdtRewardAdAlsoLeadsToTheDownload() {
        backend.login("wx-auth-10001");
        MaterialVideoActivity activity = open(listed(2, 0, 0)).get();
        // the weights of the remote config would pick GDT; without them the last pick stays
        activity.rewardAdType = 2;
        tapAction(activity);
        // With type 2 the GDT reward ad field is set and the download starts as well.
        assertTrue(activity.gdtRewardVideoAd != null);
        assertTrue(activity.downloading);
    }

    @Test
    public void failedDownloadLetsTheNextOneStart() {
        backend.login("wx-auth-10002");
        // Member 10002 downloads video 2 straight away, with no ad.
        MaterialVideoActivity activity = open(listed(1, 0, 2)).get();
        tapAction(activity);
        assertTrue(activity.downloading);
        DownloadEntity entity = new DownloadEntity();
        entity.setUrl(activity.video.url);
        // A failure for a task with the same URL clears downloading, so a later tap can start
        // again.
        ariaListener(activity).onTaskFail(new DownloadTask.Builder(new DTaskWrapper(entity)).build(), new Exception("network"));
        assertFalse(activity.downloading);
    }

    @Test
    public void runningTaskShowsItsProgressOnTheAction() {
        MaterialVideoActivity activity = open(listed(1, 1, 0)).get();
        DownloadEntity halfway = new DownloadEntity();
        halfway.setUrl(activity.video.url);
        // A running task at 50 percent shows 已下载50% on the action.
        halfway.setPercent(50);
        ariaListener(activity).onTaskRunning(new DownloadTask.Builder(new DTaskWrapper(halfway)).build());
        assertEquals("已下载50%", activity.mvAction.getText().toString());
    }

    @Test
    public void activeVipDownloadsWithoutAdOrPopup() throws Exception {
        backend.login("wx-auth-10002");
        MaterialVideoActivity activity = open(listed(1, 0, 2)).get();
        tapAction(activity);
        assertTrue(activity.downloading);
        // An active member gets no reward ad. After completion there is no VIP popup, only the
        // saved-to-album toast.
        assertTrue(activity.ttRewardVideoAd == null);
        completeDownload(activity);
        assertFalse(activity.downloading);
        assertTrue(activity.downloadDonePopup == null);
        assertEquals("视频已保存到相册", ShadowToast.getTextOfLatestToast());
    }
}
