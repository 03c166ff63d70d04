/*
 * Application subclass that stores itself in static fields, registers activity stack tracking, and
 * sets up logging, one-time-action tracking, the downloader and several ad and analytics SDKs in
 * onCreate. The static preference helpers reach the private "app_pref" file through the stored
 * application, so they work only after onCreate has assigned it.
 */
package com.torlavia.nowm.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.liulishuo.filedownloader.FileDownloader;
import com.qq.e.comm.managers.GDTADManager;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatService;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.commonsdk.UMConfigure;

import app.analytics.Analytics;
import app.common.data.config.AppConstants;
import app.common.AppUtils;
import com.app.video.util.OaidCallback;
import com.app.video.util.OaidHelper;
import com.uikit.core.dialog.loading.holder.AppHolder;
import app.util.ActivityStackCallbacks;
import app.util.Logger;

import jonathanfinerty.once.Once;


public class BaseApp extends Application {

    /**
     * Null until onCreate runs, so getPrefs or getPrefString called earlier throws
     * NullPointerException.
     */
    public static Application application;
    public String tag = getClass().getSimpleName();

    /**
     * Returns def when the key is absent from "app_pref".
     */
    public static String getPrefString(String key, String def) {
        return getPrefs().getString(key, def);
    }

    public static SharedPreferences getPrefs() {
        // Every call looks up the same "app_pref" file.
        return application.getSharedPreferences("app_pref", Context.MODE_PRIVATE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any SDK setup because the getOaid call below passes this static field,
        // not this.
        application = this;
        AppHolder.application = this;
        registerActivityLifecycleCallbacks(new ActivityStackCallbacks());

        Logger.enabled = true;

        Once.initialise(this);

        // The video saves download through FileDownloader, which needs the application first.
        FileDownloader.setup(this);

        /** 穿山甲初始化 **/
        if (!Analytics.initialized) {
            // The shared Analytics.initialized flag, set right after init returns, keeps
            // TTAdSdk.init from running again while it stays true.
            TTAdSdk.init(this,
                    new TTAdConfig.Builder()
                            .appId(AppConstants.Ids.ttAppId)
                            .useTextureView(false)
                            .appName(AppConstants.appName)
                            .titleBarTheme(1)
                            .allowShowNotify(true)
                            .allowShowPageWhenScreenLock(true)
                            .debug(true)
                            .directDownloadNetworkType(4, 5)
                            .supportMultiProcess(false)
                            .build());
            Analytics.initialized = true;
        }

        /** 广点通初始化 **/
        GDTADManager.getInstance().initWith(this, AppConstants.Ids.gdtAppId);

        /** 友盟初始化 **/
        // The OAID is delivered to the OaidCallback wrapping the helper, not returned here.
        UMConfigure.getOaid(application, new OaidCallback(OaidHelper.getInstance()));

        /** TalkingData初始化 **/
        TCAgent.init(this, AppConstants.Ids.tdAppId, AppUtils.VersionInfo.getChannel());
        TCAgent.setReportUncaughtExceptions(true);

        /** 腾讯云分析初始化 **/
        StatConfig.setAppKey(this, AppConstants.Ids.statAppKey);
        // The install channel is the same AppUtils channel string given to TCAgent above, so both
        // analytics services report one channel.
        StatConfig.setInstallChannel(AppUtils.VersionInfo.getChannel());
        // Registering with the application lets StatService see each activity's lifecycle without
        // calls in every activity.
        StatService.registerActivityLifecycleCallbacks(this);
    }
}
