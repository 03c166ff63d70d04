/*
 * Receives a material video's details, stores the video on the activity and reveals the action
 * button. The button shows one label when the video has a material attached and another when
 * material is null. Errors are only logged, so the button stays as it was.
 */
package app.callbacks.material;

import android.util.Log;
import android.view.View;

import com.torlavia.nowm.api.bean.MaterialVideoDetail;
import com.torlavia.nowm.base.mvp.BaseData;
import com.melrodor.qsy.ui.material.MaterialVideoActivity;

import app.util.StringUtil;
import io.reactivex.observers.DisposableObserver;

public class MaterialVideoSubscriber extends DisposableObserver {

    private final MaterialVideoActivity activity;

    public MaterialVideoSubscriber(MaterialVideoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        Log.i(activity.tag, "onComplete");
    }

    @Override
    public void onError(Throwable e) {
        Log.e(activity.tag, StringUtil.builder("onError: ").append(e.getMessage()).toString());
    }

    @Override
    public void onNext(Object o) {
        BaseData t = (BaseData) o;
        // Storing activity.video here is where the reward-ad listeners later read the download URL
        // from.
        activity.video = ((MaterialVideoDetail) t.getData()).video;
        Log.i(activity.tag, StringUtil.builder("onComplete:").append(activity.video.toString()).toString());
        if(activity.video.material != null){
            activity.mvAction.setText("制作同款");
        }else{
            activity.mvAction.setText("立即下载");
        }
        activity.mvAction.setVisibility(View.VISIBLE);
    }
}
