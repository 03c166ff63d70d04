/*
 * Drives BatchParseActivity and BatchParseItemActivity under Robolectric against the server that
 * BackendRule runs. Most tests start from parsedAccount. It logs in, pastes a text holding two
 * links and taps parse, which leaves a grid of two items; tapping load-more grows it to four and
 * then five. The login token decides which path a test takes: "wx-auth-10002" saves at once, and
 * "wx-auth-10001" is shown the VIP package offer. Toast and dialog checks read Robolectric's most
 * recently shown value, so each assertion has to come right after the click it is checking.
 */
package com.melrodor.qsy.ui.wm;

import static com.melrodor.qsy.ui.TestScreens.await;
import static com.melrodor.qsy.ui.TestScreens.click;
import static com.melrodor.qsy.ui.TestScreens.copy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.misc.MD5ModifyActivity;
import com.torlavia.nowm.api.bean.VideoEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import app.base.common.data.ApiProvider;
import app.data.RecordDatabase;
import app.video.core.data.record.RecordData;
import app.video.parse.BatchParseItemClickListener;
import backend.BackendRule;

/** Batch parsing, its items, saving one and the VIP offer, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BatchParseTest {
    /**
     * JUnit builds a new test instance, and so a new rule, for each test; its server's baseUrl()
     * is the prefix of every media URL expected below.
     */
    @Rule
    public BackendRule backend = new BackendRule(true);

    /**
     * Logs in as the non-VIP account and parses a text whose first link is an example.com page and
     * whose second is a douyin link; the tests below expect two items in the grid when this
     * returns.
     */
    BatchParseActivity parsedAccount() {
        backend.login("wx-auth-10001");
        BatchParseActivity activity = Robolectric.buildActivity(BatchParseActivity.class).setup().get();
        copy(activity, "TA的主页 https://example.com/x 和 https://v.douyin.com/qsyUser/ 复制打开");
        click(activity.findViewById(R.id.parseButton));
        return activity;
    }

    /**
     * Sets only the four fields these tests supply; every other field of the entity keeps its Java
     * default.
     */
    static VideoEntity item(String source, String title, String origin, String clear) {
        VideoEntity entity = new VideoEntity();
        entity.source = source;
        entity.title = title;
        entity.videoUrlOrigin = origin;
        entity.videoUrlClear = clear;
        return entity;
    }

    @Test
    public void batchParseShowsTheGridAndLoadsMoreByCursorUntilTheLastPage() {
        BatchParseActivity activity = parsedAccount();
        // Patterns.WEB_URL leaves the trailing "/" out
        assertEquals("https://v.douyin.com/qsyUser", activity.videoShareUrl.getText().toString());
        // The same toast the unsupported-link test expects, checked here even though the douyin
        // link still fills the grid.
        assertEquals("未检测到支持的视频链接", ShadowToast.getTextOfLatestToast());
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals(View.GONE, activity.tutorialGroup.getVisibility());
        // Robolectric does no layout on its own; without this measure and layout,
        // findViewHolderForAdapterPosition would find no holder to read.
        activity.rvBatchParse.measure(0, 0);
        activity.rvBatchParse.layout(0, 0, 1080, 1920);
        BatchParseActivity.VideoViewHolder first = (BatchParseActivity.VideoViewHolder) activity.rvBatchParse.findViewHolderForAdapterPosition(0);
        assertEquals("旅行 vlog 第一集", first.title.getText().toString());
        assertEquals(View.VISIBLE, activity.hasMoreVideo.getVisibility());

        // Each tap fetches the next page: 2 items become 4 here, then 5 on the second tap, and the
        // button stays visible until the last page.
        click(activity.hasMoreVideo);
        assertEquals(4, activity.adapter.getItemCount());
        assertEquals("猫咪的一天", activity.videos.get(3).title);
        assertEquals(View.VISIBLE, activity.hasMoreVideo.getVisibility());
        click(activity.hasMoreVideo);
        assertEquals(5, activity.adapter.getItemCount());
        // the last page reached: no more to load
        assertEquals(View.GONE, activity.hasMoreVideo.getVisibility());

        // The toolbar back button finishes the activity.
        click(activity.findViewById(R.id.back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadMorePagesTheParsedLinkAfterAnotherIsCopied() {
        BatchParseActivity activity = parsedAccount();
        copy(activity, "https://v.kuaishou.com/qsyNoVideos");
        // Load-more keeps paging the account that was parsed first: the grid still grows from 2 to
        // 4 with the same fourth title, although the URL field now shows the newly copied link.
        click(activity.hasMoreVideo);
        assertEquals("https://v.kuaishou.com/qsyNoVideos", activity.videoShareUrl.getText().toString());
        assertEquals(4, activity.adapter.getItemCount());
        assertEquals("猫咪的一天", activity.videos.get(3).title);
    }

    @Test
    public void noSupportedLinkFailedOrEmptyAnswerSaysSo() {
        // Three failure cases run in turn on one activity, and each is told apart by its toast.
        backend.login("wx-auth-10001");
        BatchParseActivity activity = Robolectric.buildActivity(BatchParseActivity.class).setup().get();
        copy(activity, "https://example.com/some/page");
        click(activity.findViewById(R.id.parseButton));
        assertEquals("未检测到支持的视频链接", ShadowToast.getTextOfLatestToast());
        // A text with no supported link leaves the URL field empty and the grid at zero items.
        assertEquals("", activity.videoShareUrl.getText().toString());
        assertEquals(0, activity.adapter.getItemCount());

        // This link is accepted but the backend returns no videos, so the data-error toast is
        // shown and load-more stays hidden.
        copy(activity, "https://v.kuaishou.com/qsyNoVideos");
        click(activity.findViewById(R.id.parseButton));
        assertEquals("数据量大或有误，请重试", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.hasMoreVideo.getVisibility());

        // no backend answers
        System.setProperty(ApiProvider.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        // Taps parse again with the link already in place, but requests now go to a port where
        // nothing answers, so the parse-error toast is shown.
        click(activity.findViewById(R.id.parseButton));
        assertEquals("解析出错，请重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void douyinItemOpensAtOnceAndKuaishouItemIsParsedFirst() {
        BatchParseActivity activity = parsedAccount();
        // Loads the second page first, so that position 3 exists for the kuaishou item below.
        click(activity.hasMoreVideo);
        activity.rvBatchParse.measure(0, 0);
        activity.rvBatchParse.layout(0, 0, 1080, 1920);

        // Position 0 is a douyin item: it starts BatchParseItemActivity at once, passing the
        // entity whose clear URL is already the media path.
        click(activity.rvBatchParse.findViewHolderForAdapterPosition(0).itemView);
        Intent douyin = shadowOf(activity).getNextStartedActivity();
        assertEquals(BatchParseItemActivity.class.getName(), douyin.getComponent().getClassName());
        assertEquals(backend.server.baseUrl() + "media/batch-1.mp4", ((VideoEntity) douyin.getSerializableExtra("EXTRA_VIDEO_ENTITY")).videoUrlClear);

        // Position 3 is a kuaishou item: it is parsed before it opens, so the entity passed on has
        // its origin and clear URLs filled, and the progress dialog is closed once the parse ends.
        click(activity.rvBatchParse.findViewHolderForAdapterPosition(3).itemView);
        Intent kuaishou = shadowOf(activity).getNextStartedActivity();
        VideoEntity parsed = (VideoEntity) kuaishou.getSerializableExtra("EXTRA_VIDEO_ENTITY");
        assertEquals("猫咪的一天", parsed.title);
        assertEquals("https://v.kuaishou.com/qsyDemo3", parsed.videoUrlOrigin);
        assertEquals(backend.server.baseUrl() + "media/ks-demo3.mp4", parsed.videoUrlClear);
        assertFalse(activity.progressDialog.isShowing());

        // a kuaishou link the backend cannot parse opens nothing
        new BatchParseItemClickListener(activity.adapter, item("kuaishou", "失效", "https://v.kuaishou.com/gone", "")).onClick(null);
        assertEquals("再试一次", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void vipSavesTheItemIntoTheRecordsAndTheMd5ButtonOpensTheModifier() throws Exception {
        // The VIP account, so tapping save downloads the video instead of showing the offer.
        backend.login("wx-auth-10002");
        Intent intent = new Intent().putExtra("EXTRA_VIDEO_ENTITY",
                item("douyin", "旅行 vlog 第一集", "https://v.douyin.com/qsyB1/", backend.server.baseUrl() + "media/batch-1.mp4"));
        BatchParseItemActivity activity = Robolectric.buildActivity(BatchParseItemActivity.class, intent).setup().get();
        assertEquals("旅行 vlog 第一集", activity.videoTitle.getText().toString());
        // The MD5 button stays hidden until a file has been saved.
        assertEquals(View.GONE, activity.mModifyMd5.getVisibility());

        click(activity.findViewById(R.id.saveVideoClick));
        // Saving runs in the background; await polls until filePath is set before the file is
        // read.
        await(() -> activity.filePath != null);
        File saved = new File(activity.filePath);
        assertEquals(4096 + 32, saved.length());
        assertEquals("视频已保存到相册", ShadowToast.getTextOfLatestToast());
        List<RecordData> records = RecordDatabase.getInstance(activity).recordDao.loadAll();
        // Takes the last record, because this class does not clear the database before each test.
        RecordData record = records.get(records.size() - 1);
        assertEquals("旅行 vlog 第一集", record.title);
        assertEquals("https://v.douyin.com/qsyB1/", record.url);
        assertEquals(activity.filePath, record.path);
        assertEquals(View.VISIBLE, activity.mModifyMd5.getVisibility());

        // The modifier receives the path of the file just saved.
        click(activity.mModifyMd5);
        Intent md5 = shadowOf(activity).getNextStartedActivity();
        assertEquals(MD5ModifyActivity.class.getName(), md5.getComponent().getClassName());
        assertEquals(activity.filePath, md5.getStringExtra("EXTRA_VIDEO_PATH"));
    }

    @Test
    public void nonVipIsOfferedTheLongestPackageAndWechatPayLeavesItUnpaid() {
        backend.login("wx-auth-10001");
        Intent intent = new Intent().putExtra("EXTRA_VIDEO_ENTITY",
                item("douyin", "旅行 vlog 第二集", "https://v.douyin.com/qsyB3/", backend.server.baseUrl() + "media/batch-3.mp4"));
        BatchParseItemActivity activity = Robolectric.buildActivity(BatchParseItemActivity.class, intent).setup().get();
        // For the non-VIP account, save opens the package offer and no download starts.
        click(activity.findViewById(R.id.saveVideoClick));

        // Packages are listed longest first: 36500 at the head and 30 at the end.
        assertEquals(36500, activity.vipPackages.get(0).duration);
        assertEquals(30, activity.vipPackages.get(activity.vipPackages.size() - 1).duration);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // The popup shows the price of the longest package, the one the test name says is offered.
        assertEquals("128", ((TextView) popup.findViewById(R.id.price)).getText().toString());
        click(popup.findViewById(R.id.confirm));

        // the order for the longest package exists and is still unpaid; nothing was saved
        assertEquals(0, ApiProvider.getInstance().apiService.fetchUserInfo().blockingFirst().getData().getVip());
        assertTrue(backend.server.markPaid("QSY1001"));
        // With no payment made, no file path was ever set.
        assertNull(activity.filePath);
    }
}
