/*
 * Handles a tap on one purchase record row. It logs an analytics event and opens the record detail
 * screen, passing that row's order. Each row gets its own listener holding its order and the list
 * adapter.
 */
package app.course.callback;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torlavia.nowm.api.bean.CourseOrder;
import com.melrodor.qsy.ui.course.CourseRecordActivity;
import com.melrodor.qsy.ui.course.CourseRecordDetailActivity;

import app.analytics.Analytics;

public class CourseOrderClickListener implements View.OnClickListener {

    public final CourseRecordActivity.OrderAdapter adapter;
    public final CourseOrder order;

    public CourseOrderClickListener(CourseRecordActivity.OrderAdapter adapter, CourseOrder order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        Analytics.onEvent(adapter.context, "FM_COURSE_RECORD_CLICK");
        Context context = adapter.context;
        // The adapter's context may be null. Then the tap is only logged and nothing opens.
        if (context != null) {
            Intent intent = new Intent(context, CourseRecordDetailActivity.class);
            // putExtra with an object requires CourseOrder to be Serializable or Parcelable.
            intent.putExtra("EXTRA_COURSE_ORDER", order);
            context.startActivity(intent);
        }
    }

}
