package backend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.torlavia.nowm.api.bean.UserInfoEntity;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import app.base.common.data.ApiProvider;
import app.storage.StoragePaths;
import butterknife.internal.DebouncingOnClickListener;
import app.user.UserInfoCache;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The backend stand-in for one test, with the app pointed at it, RxJava's io and main schedulers
 * run in place (so a call has answered when the click returns), and a fresh user cache whose
 * audit flag is off: the user meets the gates as a store user would.
 */
public class BackendRule extends ExternalResource {
    public BackendServer server;
    private final boolean downloadService;

    public BackendRule() {
        this(false);
    }

    /** With downloadService, FileDownloader's service is bound for the test (bindDownloadService). */
    public BackendRule(boolean downloadService) {
        this.downloadService = downloadService;
    }

    @Override
    protected void before() throws Throwable {
        // ButterKnife takes the next click once the main looper ran its release; a test that ended
        // right after a click left that message unrun.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        server = new BackendServer(0).start();
        System.setProperty(ApiProvider.BASE_URL_PROPERTY, server.baseUrl());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        idle();
        UserInfoCache.instance = null;
        UserInfoCache.getInstance().loaded = false;
        if (downloadService) {
            bindDownloadService();
        }
    }

    @Override
    protected void after() {
        if (downloadService) {
            // the service outlives the test's app
            FileDownloader.getImpl().unBindService();
        }
        // Runs what the test left queued, ButterKnife's re-enabling of clicks among it.
        idle();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        System.clearProperty(ApiProvider.BASE_URL_PROPERTY);
        UserInfoCache.instance = null;
        server.stop();
    }

    /** Logs in through the backend with a WeChat code of the data file and caches the user. */
    public UserInfoEntity login(String wechatCode) {
        UserInfoEntity user = ApiProvider.getInstance().apiService.loginByWechat(wechatCode).blockingFirst().getData();
        UserInfoCache.getInstance().saveUserInfo(user);
        return user;
    }

    /**
     * Android binds the service that FileDownloader asks for, in a process of its own; under
     * Robolectric the test hands over its binder, and the app side keeps receiving the service's
     * messages, as it would in its own process.
     */
    static void bindDownloadService() {
        allowAlbumSpace();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FileDownloadService.SeparateProcessService.class),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(new Intent()));
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
    }

    /**
     * Robolectric's StatFs reports no free space; the downloaders check it before they write into the
     * album: the test's external storage, or the one StoragePaths read when it was first used.
     */
    public static void allowAlbumSpace() {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 20, 1 << 20);
        ShadowStatFs.registerStats(new File(StoragePaths.INSTANCE.ensurePhotoDir()), 1 << 20, 1 << 20, 1 << 20);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
