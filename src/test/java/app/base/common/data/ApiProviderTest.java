/*
 * Runs the app's network layer under Robolectric against a local BackendServer. Each test starts a
 * server, routes ApiProvider to it through a system property, and removes both afterwards. One
 * test drives VideoParsePresenter through a hand-made view and waits for its result. The other
 * feeds GsonResponseBodyConverter a JSON array and expects a BaseException.
 */
package app.base.common.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.melrodor.qsy.ui.TestScreens;
import com.torlavia.nowm.api.bean.VideoParseResult;
import com.torlavia.nowm.base.mvp.BaseException;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.net.gson.GsonResponseBodyConverter;
import app.page.video.VideoParseContract;
import app.page.video.VideoParsePresenter;
import app.page.video.VideoParseView;
import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

/** The app's API, as ApiProvider hands it out, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiProviderTest {
    /**
     * Created in startBackend and stopped in stopBackend for each test, so no test sees another's
     * server.
     */
    BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer(0).start();
        // Set only after start returns, so the property always names a running server.
        System.setProperty(ApiProvider.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void stopBackend() {
        // Cleared before the server stops so later tests in the same JVM do not inherit this
        // address.
        System.clearProperty(ApiProvider.BASE_URL_PROPERTY);
        server.stop();
    }

    @Test
    public void presenterShowsNothingForAnUnknownLink() throws Exception {
        AtomicReference<VideoParseResult> shown = new AtomicReference<>();
        // Only showVideoResult records anything; the attach and loading callbacks are left empty.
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
        // Pre-filled with a non-null result, so the wait below passes only once showVideoResult
        // has delivered null.
        shown.set(new VideoParseResult());
        presenter.parseVideo("https://v.douyin.com/unknown/");
        TestScreens.await(() -> shown.get() == null);
        presenter.dispose();
    }

    @Test
    public void answerThatIsNoJsonObjectFailsToParse() throws Exception {
        // Built directly over a plain Gson adapter for Object, so this test needs neither the
        // server nor Retrofit.
        GsonResponseBodyConverter<Object> converter = new GsonResponseBodyConverter<>(new com.google.gson.Gson().getAdapter(Object.class));
        try {
            // The body is well-formed JSON, so the failure comes from the answer being an array
            // rather than an object.
            converter.convert(ResponseBody.create(MediaType.get("application/json"), "[1, 2]"));
            fail("an array is no answer");
        } catch (BaseException e) {
            // The message is read through getErrorMsg, the text meant to be shown for the failure.
            assertEquals("解析数据失败", e.getErrorMsg());
        }
    }
}
