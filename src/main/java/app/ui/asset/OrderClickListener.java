/*
 * Click handler for one order row. It logs FM_ASSET_RECORD_CLICK, then starts
 * CourseRecordDetailActivity with the order attached as an intent extra.
 */
package app.ui.asset;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torlavia.nowm.api.bean.CourseOrder;
import com.melrodor.qsy.ui.asset.AssetRecordActivity;
import com.melrodor.qsy.ui.course.CourseRecordDetailActivity;

import app.analytics.Analytics;

public class OrderClickListener implements View.OnClickListener {
    public final CourseOrder order;
    public final AssetRecordActivity.OrderAdapter adapter;

    public OrderClickListener(AssetRecordActivity.OrderAdapter adapter, CourseOrder order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        Analytics.onEvent(adapter.activity, "FM_ASSET_RECORD_CLICK");

        Context context = adapter.activity;
        // If the activity is null, the event is still logged but no screen is started.
        if (context != null) {
            Intent intent = new Intent(context, CourseRecordDetailActivity.class);
            // The order goes in under the EXTRA_COURSE_ORDER key, which the detail screen reads it
            // back by.
            intent.putExtra("EXTRA_COURSE_ORDER", order);
            context.startActivity(intent);
        }

    }
}
