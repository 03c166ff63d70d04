/*
 * Handles a click on one package row in the VIP profile fragment. It stores the row's position as
 * the fragment's selected index and refreshes vipPackageAdapter so rows redraw against it, without
 * logging an analytics event.
 */
package app.callbacks.home;

import android.view.View;

import com.melrodor.qsy.ui.home.VIPProfileFragment;

public class VipProfilePackageClickListener implements View.OnClickListener {

    private final VIPProfileFragment.VipPackageAdapter adapter;

    private final int position;

    public VipProfilePackageClickListener(VIPProfileFragment.VipPackageAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.selectedIndex = position;
        adapter.fragment.vipPackageAdapter.notifyDataSetChanged();
    }
}
