/*
 * Sets up the app process on start: it subscribes itself to the default EventBus, configures the
 * Qiyu customer-service SDK, requests audit mode, points the video player at the Exo2 classes and
 * prepares Umeng analytics. User data moves one way: a SyncUserEvent or PaySuccessEvent triggers
 * refreshUserInfo, which fetches the profile on an IO thread, stores it in UserInfoCache on the
 * main thread and then posts UserInfoRefreshedEvent. Registration comes first in onCreate, so the
 * SyncUserEvent posted at its end already reaches this class.
 */
package com.melrodor.qsy;

import android.util.Log;

import com.torlavia.nowm.api.bean.UserInfoEntity;
import com.torlavia.nowm.base.BaseApp;
import com.torlavia.nowm.base.mvp.BaseData;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.channel.ApkChannelReader;
import app.common.data.config.AppConstants;
import com.uikit.core.dialog.loading.holder.AppHolder;
import app.base.common.data.ApiService;
import app.base.common.data.ApiProvider;
import app.user.UserInfoCache;
import app.core.main.data.event.PaySuccessEvent;
import app.core.main.data.event.SyncUserEvent;
import app.core.main.data.event.UserInfoRefreshedEvent;
import app.audit.AuditModeObserver;
import app.host.init.loader.ImageLoader;
import app.media.player.factory.config.VideoPlayerConfig;
import app.sdk.setup.SdkSettings;

import io.reactivex.observers.DisposableObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class QsyApp extends BaseApp {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Both fields are read from ApiProvider when the instance is constructed, which is
     * before onCreate runs.
     */
    public ApiService userRepository = ApiProvider.getInstance().apiService;
    /**
     * Holds the same ApiService instance as userRepository; the audit request goes through this
     * field and the profile request through the other.
     */
    public ApiService userService = ApiProvider.getInstance().apiService;

    @Override
    public void onCreate() {
        super.onCreate();
        // EventBus rejects a second registration of the same subscriber, so the check avoids that
        // error.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        UserInfoEntity userInfoEntity = UserInfoCache.loadUserInfo();
        // Only a cached, logged-in user gets a customized chat UI with their avatar; without one,
        // Qiyu starts with plain options.
        if (userInfoEntity != null) {
            // 如果已经注册登录，这里把相关信息填写
            UICustomization uiCustomization = new UICustomization();
            uiCustomization.rightAvatar = userInfoEntity.getHeadUrl();
            uiCustomization.titleBarStyle = 0;
            uiCustomization.hideAudio = true;
            options.uiCustomization = uiCustomization;
        }
        Unicorn.init(application, "YOUR_QIYU_APP_KEY", options, new ImageLoader(application));
        long appStartTime = System.currentTimeMillis();
        Log.i(this.tag, "getAppInfo at:" + appStartTime);
        // The audit-mode request runs on an IO thread and AuditModeObserver gets its result on the
        // main thread; onCreate does not wait for it.
        userService.fetchAuditMode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AuditModeObserver(QsyApp.this));
        // reading the field loads the class and runs its static setup
        Object sdkSettings = SdkSettings.instance;
        // These static holders are set during Application.onCreate, which runs before any
        // activity, so later screens can read them.
        AppHolder.context = getApplicationContext();
        VideoPlayerConfig.playerManagerClass = Exo2PlayerManager.class;
        VideoPlayerConfig.cacheManagerClass = ExoPlayerCacheManager.class;
        String umengAppKey = AppConstants.Keys.umengKey;
        UMConfigure.preInit(this, umengAppKey, ApkChannelReader.readChannel(this));
        // Umeng is pre-initialized on every start, but full init with automatic page tracking
        // happens only once tag_user_active is stored as true; it reads false when unset.
        boolean isAgree = BaseApp.getPrefs().getBoolean("tag_user_active", false);
        if (isAgree) {
            UMConfigure.init(this, umengAppKey, ApkChannelReader.readChannel(this), UMConfigure.DEVICE_TYPE_PHONE, "");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        }
        // Posted from the main thread to a MAIN-mode subscriber, so onSyncUserEvent runs at once
        // and a logged-in user's refresh starts during startup.
        if (UserInfoCache.loadUserInfo() != null) {
            EventBus.getDefault().post(new SyncUserEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessNotify(PaySuccessEvent event) {
        refreshUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncUserEvent(SyncUserEvent event) {
        refreshUserInfo();
    }

    /**
     * Both event handlers end here; a failed request is dropped by onError, leaving the cached
     * profile unchanged and posting no event.
     */
    public final void refreshUserInfo() {
        userRepository.fetchUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseData<UserInfoEntity>>() {

                    @Override
                    public void onNext(BaseData<UserInfoEntity> response) {
                        Log.i(tag, "refresh user info:" + response.getData().toString());
                        UserInfoCache.getInstance().saveUserInfo(response.getData());
                        // Posted only after saving, so listeners that read UserInfoCache see the
                        // new profile.
                        EventBus.getDefault().post(new UserInfoRefreshedEvent());
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
