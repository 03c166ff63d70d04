/*
 * Tests WebVideoActivity's paste, sniff, play, copy and save flow. sniffSamplePage pastes a page
 * URL, checks that the WebView loaded it, then calls the activity's own WebViewClient and
 * WebChromeClient in page order until videoUrl picks up the mp4. The VIP test copies without any
 * reward ad, sends a short-video link to the watermark feature and walks back through history. The
 * non-VIP test sees the banner and waits on the reward ad for copy and save. A page with no video
 * makes save report that nothing was found.
 */
package com.melrodor.qsy.ui.wv;

import static com.melrodor.qsy.ui.TestScreens.await;
import static com.melrodor.qsy.ui.TestScreens.click;
import static com.melrodor.qsy.ui.TestScreens.copy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.melrodor.qsy.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.util.List;

import app.data.RecordDatabase;
import app.video.core.data.record.RecordData;
import backend.BackendRule;
import cn.jzvd.JZVideoPlayer;

/**
 * Web-video sniffing against the backend stand-in's page/video.html. Robolectric's
 * WebView runs no page, so the test plays its part: it reports the page's title and the resources
 * it loads to the clients the activity registered, as WebView would.
 */
@RunWith(RobolectricTestRunner.class)
public class WebVideoTest {
    @Rule
    public BackendRule backend = new BackendRule(true);

    /** Pastes the sample page and lets WebView report it, its title and its video. */
    void sniffSamplePage(WebVideoActivity activity) throws Exception {
        // Pasted inside other text, so the page URL has to be found within the clipboard text.
        String page = backend.server.baseUrl() + "page/video.html";
        copy(activity, "看这个网页 " + page);
        click(activity.findViewById(R.id.paste_parse));
        ShadowWebView webView = shadowOf(activity.wvBrowser);
        assertEquals(page, webView.getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.wvBrowserGroup.getVisibility());
        // While the page is being browsed, the banner is hidden.
        assertEquals(View.GONE, activity.wvBanner.getVisibility());
        // Reports the page itself, then its title, then the mp4, as WebView would; the sniffing is
        // asynchronous, so await polls until videoUrl ends in .mp4.
        webView.getWebViewClient().onLoadResource(activity.wvBrowser, page);
        webView.getWebChromeClient().onReceivedTitle(activity.wvBrowser, "示例视频页");
        webView.getWebViewClient().onLoadResource(activity.wvBrowser, backend.server.baseUrl() + "media/web-sample.mp4");
        await(() -> activity.videoUrl.endsWith(".mp4"));
    }

    @Test
    public void pastedPageIsLoadedAndItsMp4IsSniffedShownPlayedAndCopied() throws Exception {
        // VIP account: no reward ad is created at any step.
        backend.login("wx-auth-10002");
        WebVideoActivity activity = Robolectric.buildActivity(WebVideoActivity.class).setup().get();
        sniffSamplePage(activity);
        assertEquals(backend.server.baseUrl() + "media/web-sample.mp4", activity.videoUrl);

        // get_video swaps the browser group for the result group and starts preparing the player
        // with the sniffed URL.
        click(activity.findViewById(R.id.get_video));
        assertEquals(View.GONE, activity.wvBrowserGroup.getVisibility());
        assertEquals(View.VISIBLE, activity.videoResultGroup.getVisibility());
        assertEquals("示例视频页", activity.videoTitle.getText().toString());
        assertEquals(activity.videoUrl, activity.videoPlayer.getCurrentUrl());
        assertEquals(JZVideoPlayer.CURRENT_STATE_PREPARING, activity.videoPlayer.currentState);

        // a VIP copies at once, with no reward ad
        click(activity.findViewById(R.id.copy_url));
        assertTrue(activity.ttRewardVideoAd == null && activity.gdtRewardVideoAd == null);
        assertEquals("视频地址已复制到粘贴板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(activity.videoUrl, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // a short-video link goes to the watermark function instead
        copy(activity, "https://v.douyin.com/qsyDemo1/");
        // Clears the field, so the check after the tap shows the rejected link was never written
        // into it.
        activity.videoShareUrl.setText("");
        click(activity.findViewById(R.id.paste_parse));
        assertEquals("本链接支持无水印提取，请使用无痕去水印功能", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.videoShareUrl.getText().toString());

        // back walks the page history first (Robolectric's web view keeps none by itself)
        org.robolectric.shadows.ShadowWebView web = org.robolectric.Shadows.shadowOf(activity.wvBrowser);
        // Two history entries let the first back tap call goBack once; the second tap then
        // finishes the activity.
        web.pushEntryToHistory("https://example.com/a");
        web.pushEntryToHistory("https://example.com/b");
        click(activity.findViewById(R.id.common_toolbar_navigation));
        assertEquals(1, web.getGoBackInvocations());
        click(activity.findViewById(R.id.common_toolbar_navigation));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerShowsAndCopyAndSaveWaitForTheRewardAdThenSaveIntoTheRecords() throws Exception {
        // Non-VIP account: the banner loads asynchronously and ends with one child view.
        backend.login("wx-auth-10001");
        WebVideoActivity activity = Robolectric.buildActivity(WebVideoActivity.class).setup().get();
        await(() -> activity.wvBanner.getChildCount() == 1);
        assertEquals(View.VISIBLE, activity.wvBanner.getVisibility());
        sniffSamplePage(activity);
        click(activity.findViewById(R.id.get_video));

        click(activity.findViewById(R.id.copy_url));
        // the copy waited for the reward ad (either network), which the stand-in shows and closes
        assertTrue(activity.ttRewardVideoAd != null || activity.gdtRewardVideoAd != null);
        // pendingAction reaching 240 marks that the copy ran after the ad closed.
        await(() -> activity.pendingAction == 240);
        assertEquals("视频地址已复制到粘贴板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(activity.videoUrl, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // After the copy, the result group is hidden again.
        assertEquals(View.GONE, activity.videoResultGroup.getVisibility());

        click(activity.findViewById(R.id.save_video_file));
        // The save is asynchronous; its success toast is the signal to read the records.
        await(() -> "视频已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        List<RecordData> records = RecordDatabase.getInstance(activity).recordDao.loadAll();
        RecordData record = records.get(records.size() - 1);
        assertEquals("示例视频页", record.title);
        // On this screen, the record's url is the page address and its source is the sniffed video
        // URL.
        assertEquals(backend.server.baseUrl() + "page/video.html", record.url);
        assertEquals(activity.videoUrl, record.source);
        // The saved file must be exactly 4096 + 32 bytes long.
        assertEquals(4096 + 32, new File(record.path).length());
    }

    @Test
    public void savingWithNoVideoFoundSaysSo() throws Exception {
        backend.login("wx-auth-10001");
        WebVideoActivity activity = Robolectric.buildActivity(WebVideoActivity.class).setup().get();
        // The guide page reports only itself and no video, so videoUrl stays empty.
        copy(activity, backend.server.baseUrl() + "page/guide.html");
        click(activity.findViewById(R.id.paste_parse));
        shadowOf(activity.wvBrowser).getWebViewClient().onLoadResource(activity.wvBrowser, backend.server.baseUrl() + "page/guide.html");
        click(activity.findViewById(R.id.get_video));

        click(activity.findViewById(R.id.save_video_file));
        // Saving with no video found shows the "no parsed short video found" toast.
        await(() -> "未找到已解析短视频".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", activity.videoUrl);
    }
}
