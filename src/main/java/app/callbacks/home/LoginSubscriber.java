/*
 * Handles the login request's result stream. onNext treats the value as BaseData wrapping a
 * UserInfoEntity. It then starts Tracking and UMConfigure with the channel read from the APK,
 * caches the user, marks the user active in shared preferences, shows a toast, posts a LoginEvent
 * on EventBus and reports completion to the host last. onError and onComplete only log, so after a
 * failed login the screen stays open and the host is not told.
 */
package app.callbacks.home;

import android.content.SharedPreferences;
import android.util.Log;

import com.torlavia.nowm.api.bean.UserInfoEntity;
import com.torlavia.nowm.base.BaseApp;
import com.torlavia.nowm.base.mvp.BaseData;
import com.melrodor.qsy.ui.home.LoginActivity;
import com.reyun.tracking.sdk.Tracking;
import com.umeng.commonsdk.UMConfigure;

import app.common.data.config.AppConstants;
import app.channel.ApkChannelReader;
import app.common.AppUtils;
import app.event.LoginEvent;
import app.user.UserInfoCache;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.observers.DisposableObserver;

public class LoginSubscriber extends DisposableObserver {

    private final LoginActivity.LoginCallback host;

    public LoginSubscriber(LoginActivity.LoginCallback host){
        this.host = host;
    }

    @Override
    public void onComplete() {
        Log.i(host.activity.tag, "onComplete");
    }

    @Override
    public void onError(Throwable e) {
        Log.e(host.activity.tag, e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        // A value that is not BaseData, or data that is not a UserInfoEntity, throws
        // ClassCastException here.
        BaseData t = (BaseData) o;
        Log.d(host.activity.tag, ((UserInfoEntity) t.getData()).toString());
        Tracking.initWithKeyAndChannelId(BaseApp.application, AppConstants.Keys.trackingKey, ApkChannelReader.readChannel(BaseApp.application));
        UserInfoCache.getInstance().saveUserInfo((UserInfoEntity) t.getData());
        UMConfigure.init(host.activity, AppConstants.Keys.umengKey, ApkChannelReader.readChannel(BaseApp.application),
                UMConfigure.DEVICE_TYPE_PHONE, "");
        SharedPreferences.Editor editor = BaseApp.getPrefs().edit();
        editor.putBoolean("tag_user_active", true);
        // commit writes synchronously, so the active flag is stored before the LoginEvent goes
        // out.
        editor.commit();
        AppUtils.toastHelper.showToastOnUi("登录成功");
        EventBus.getDefault().post(new LoginEvent());
        // A successful login closes the login screen.
        host.completed(true);
    }
}
