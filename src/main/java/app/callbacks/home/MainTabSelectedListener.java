/*
 * Connects the main screen's TabLayout to its pages. Each tag string maps to a showTab index from
 * 1 to 5, and the selected state on each tab's custom view is toggled to match.
 */
package app.callbacks.home;

import com.google.android.material.tabs.TabLayout;
import com.melrodor.qsy.ui.home.MainActivity;

public class MainTabSelectedListener implements TabLayout.BaseOnTabSelectedListener {

    private final MainActivity activity;

    public MainTabSelectedListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tab.getCustomView().setSelected(true);
        // A tag outside these five leaves the current page unchanged; every tab needs a non-null
        // tag and a custom view.
        if(tab.getTag().equals("TAG_HOME")){
            activity.showTab(1);
        }else if(tab.getTag().equals("TAG_WM")){
            activity.showTab(2);
        }else if(tab.getTag().equals("TAG_MD5")){
            activity.showTab(3);
        }else if(tab.getTag().equals("TAG_ASSET")){
            activity.showTab(4);
        }else if(tab.getTag().equals("TAG_PROFILE")){
            activity.showTab(5);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        tab.getCustomView().setSelected(false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
