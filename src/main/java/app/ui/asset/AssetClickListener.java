/*
 * Click handler for one course item in the asset list. It logs an FM_ASSET_CLICK analytics event,
 * then opens the course's detail screen if the fragment's store reports a login, or shows a toast
 * and opens the login screen otherwise.
 */
package app.ui.asset;

import android.view.View;

import com.torlavia.nowm.api.bean.Course;
import com.melrodor.qsy.ui.asset.AssetCategoryFragment;
import com.melrodor.qsy.ui.course.CourseDetailActivity;
import com.melrodor.qsy.ui.home.LoginActivity;

import app.common.AppUtils;
import app.analytics.Analytics;

public class AssetClickListener implements View.OnClickListener {
    public final Course course;
    public final AssetCategoryFragment.AssetAdapter adapter;

    public AssetClickListener(AssetCategoryFragment.AssetAdapter adapter, Course course) {
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public void onClick(View v) {


        // The event is logged on every click, whether or not the user is logged in.
        Analytics.onEvent(adapter.fragment.getContext(), "FM_ASSET_CLICK");
        if (!adapter.fragment.store.isLoggedIn()) {
            AppUtils.toastHelper.showToast("请先登录");
            LoginActivity.start(adapter.fragment.getContext());
        } else {
            CourseDetailActivity.start(this.adapter.fragment.getContext(), this.course);
        }


    }
}
