/*
 * Opens a material video's detail screen from its list item, but only for a logged-in user. A
 * logged-in click logs an analytics event and starts MaterialVideoActivity with the video as an
 * Intent extra. Otherwise a toast asks the user to log in and the login screen opens.
 */
package app.callbacks.material;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torlavia.nowm.api.bean.MaterialVideo;
import com.melrodor.qsy.ui.home.LoginActivity;
import com.melrodor.qsy.ui.material.MaterialCategoryFragment;
import com.melrodor.qsy.ui.material.MaterialVideoActivity;

import app.analytics.Analytics;
import app.common.AppUtils;
import app.user.UserInfoCache;

public class MaterialVideoClickListener implements View.OnClickListener {

    private final MaterialCategoryFragment.MaterialVideoAdapter adapter;
    private final MaterialVideo video;

    public MaterialVideoClickListener(MaterialCategoryFragment.MaterialVideoAdapter adapter, MaterialVideo video){
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        if (UserInfoCache.getInstance().isLoggedIn()){
            Analytics.onEvent(adapter.fragment.getContext(), "FM_MATERIAL_VIDEO_CLICK");
            Context context = adapter.fragment.getContext();
            // getContext is null once the fragment is detached, so a late click does nothing.
            if (context != null) {
                Intent intent = new Intent(context, MaterialVideoActivity.class);
                intent.putExtra("EXTRA_MATERIAL_VIDEO", video);
                context.startActivity(intent);
            }
        }else{
            AppUtils.toastHelper.showToastOnUi("请先登录");
            LoginActivity.start(adapter.fragment.getContext());
        }
    }
}
