package app.base.common.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torlavia.nowm.api.bean.UserInfoEntity;
import com.torlavia.nowm.api.bean.VideoParseResult;
import com.torlavia.nowm.base.mvp.BaseException;
import com.uikit.core.dialog.loading.holder.AppHolder;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.net.gson.GsonResponseBodyConverter;
import app.page.video.VideoParseContract;
import app.page.video.VideoParsePresenter;
import app.page.video.VideoParseView;
import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/** The app's API, as AppConfigProvider hands it out, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppConfigProviderTest {
    BackendServer server;
    ApiService api;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer(0).start();
        System.setProperty(AppConfigProvider.BASE_URL_PROPERTY, server.baseUrl());
        api = AppConfigProvider.getInstance().apiService;
    }

    @After
    public void stopBackend() {
        System.clearProperty(AppConfigProvider.BASE_URL_PROPERTY);
        server.stop();
    }

    @Test
    public void startCallsAnswerFromTheDataFile() {
        assertFalse(api.fetchAuditMode().blockingFirst().getData().audit);
        try {
            api.fetchUserInfo().blockingFirst();
            fail("a guest has no user info");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
        api.loginByWechat("wx-auth-10002").blockingFirst();
        UserInfoEntity user = api.fetchUserInfo().blockingFirst().getData();
        assertEquals(10002L, user.getUserId());
        assertEquals("阿青", user.getNickName());
        assertEquals(4102444800L, user.getVipExpireDate());
    }

    @Test
    public void presenterShowsParsedVideoAndNothingForUnknownLink() throws Exception {
        AtomicReference<VideoParseResult> shown = new AtomicReference<>();
        VideoParseView view = new VideoParseView() {
            @Override
            public void showVideoResult(VideoParseResult videoResult) {
                shown.set(videoResult);
            }

            @Override
            public void attach(VideoParseContract lifecycle) {
            }

            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }
        };
        VideoParsePresenter presenter = new VideoParsePresenter(view);
        presenter.showMessage("看看这个 https://v.douyin.com/qsyDemo1/ 复制打开");
        VideoParseResult result = awaitShown(shown);
        assertEquals("海边日落延时", result.title);
        assertEquals(server.baseUrl() + "media/dy-demo1.mp4", result.video_without_watermark);

        assertEquals(1, api.parseVideo("https://v.douyin.com/unknown/").blockingFirst().code);
        shown.set(result);
        presenter.showMessage("https://v.douyin.com/unknown/");
        for (int i = 0; i < 100 && shown.get() != null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(shown.get());
        presenter.dispose();
    }

    @Test
    public void baseUrlIsTheSettingUnlessThePropertyOverridesIt() {
        AppHolder.context = RuntimeEnvironment.getApplication();
        assertEquals(server.baseUrl(), AppConfigProvider.baseUrl());
        System.clearProperty(AppConfigProvider.BASE_URL_PROPERTY);
        assertEquals("http://127.0.0.1:18088/", AppConfigProvider.baseUrl());
    }

    @Test
    public void answerThatIsNoJsonObjectFailsToParse() throws Exception {
        GsonResponseBodyConverter<Object> converter = new GsonResponseBodyConverter<>(new com.google.gson.Gson().getAdapter(Object.class));
        try {
            converter.convert(ResponseBody.create(MediaType.get("application/json"), "[1, 2]"));
            fail("an array is no answer");
        } catch (BaseException e) {
            assertEquals("解析数据失败", e.getErrorMsg());
        }
    }

    static VideoParseResult awaitShown(AtomicReference<VideoParseResult> shown) throws InterruptedException {
        for (int i = 0; i < 100 && shown.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no result shown", shown.get() != null);
        return shown.get();
    }
}
