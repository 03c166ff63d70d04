/*
 * Takes one app-info response, stores its audit flag in the shared user-info cache, then posts a
 * sticky AuditModeNotify on the default EventBus, so subscribers that register later still receive
 * it. Errors and completion are only logged.
 */
package app.audit;

import android.util.Log;

import com.torlavia.nowm.api.bean.AppInfo;
import com.torlavia.nowm.base.mvp.BaseData;
import com.melrodor.qsy.QsyApp;

import io.reactivex.observers.DisposableObserver;

import org.greenrobot.eventbus.EventBus;

import app.user.UserInfoCache;
import app.base.event.AuditModeNotify;

public class AuditModeObserver extends DisposableObserver {
    public final QsyApp app;

    public AuditModeObserver(QsyApp app) {
        this.app=app;
    }


    @Override
    public void onError(Throwable e) {
        Log.e(this.app.tag, e.getMessage());

    }

    @Override
    public void onNext(Object o) {
        BaseData<AppInfo> data = (BaseData<AppInfo>) o;
        // The flag is stored before the event is posted, so a subscriber that reads the cache on
        // delivery sees the new value.
        UserInfoCache.getInstance().loaded = data.getData().audit;
        Log.i(this.app.tag, "post Event : AuditModeNotify");
        // 保存为粘性事件后再发送
        EventBus.getDefault().postSticky(new AuditModeNotify());
    }

    @Override
    public void onComplete() {
        Log.i(this.app.tag, "onComplete");
    }

}
