/*
 * Handles a click on one package row in the join-VIP list. It logs an analytics event, stores the
 * row's position as the activity's selected index and refreshes the list so rows redraw against
 * the new selection.
 */
package app.callbacks.home;

import android.view.View;

import com.melrodor.qsy.ui.home.JoinVipActivity;

import app.analytics.Analytics;

public class JoinVipPackageClickListener implements View.OnClickListener {

    private final JoinVipActivity.VipPackageAdapter adapter;

    private final int position;

    public JoinVipPackageClickListener(JoinVipActivity.VipPackageAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Analytics.onEvent(adapter.activity, "JOIN_VIP_SELECT_PKG_X");
        adapter.activity.selectedIndex = position;
        adapter.activity.adapter.notifyDataSetChanged();
    }
}
