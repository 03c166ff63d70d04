/*
 * Hosts the app's five bottom tabs, each backed by a fragment. Every fragment is added once to the
 * same container and is then only shown or hidden. setupStatusBar builds the tabs, attaches
 * MainTabSelectedListener, adds the fragments and shows the material fragment first. showTab
 * switches fragments in one transaction and sets the status bar color and icon mode for each tab.
 * Activity results go only to the material fragment, and back must be pressed twice within two
 * seconds to leave.
 */
package com.melrodor.qsy.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.torlavia.nowm.base.BaseNormalActivity;
import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.course.CourseFragment;
import com.melrodor.qsy.ui.material.MaterialFragment;

import app.callbacks.home.MainTabSelectedListener;
import app.analytics.Analytics;
import app.common.AppUtils;
import app.base.common.util.StatusBarHelper;

public class MainActivity extends BaseNormalActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * All five fragments are created in setupStatusBar; showTab and onActivityResult use these
     * fields directly, so they assume that has run.
     */
    public MaterialFragment materialFragment;
    public WatermarkFragment watermarkFragment;
    public MD5EditFragment md5Fragment;
    public CourseFragment courseFragment;
    public ProfileFragment profileFragment;

    @BindView(R.id.home_tab)
    public TabLayout homeTab;

    @Override
    public int getLayoutId() {
        return R.layout.layout_main_container;
    }

    @Override
    public void setupStatusBar() {
        super.setupStatusBar();

        // selectMd5Tab matches on these tags, so every tab needs a non-null tag; the order of
        // these calls is the order of the tabs on screen.
        homeTab.addTab(homeTab.newTab().setCustomView(createTabView(R.string.main_tab_home, R.drawable.main_tab_h_selector)).setTag("TAG_HOME"));
        homeTab.addTab(homeTab.newTab().setCustomView(createTabView(R.string.main_tab_wm, R.drawable.main_tab_water_mark_selector)).setTag("TAG_WM"));
        homeTab.addTab(homeTab.newTab().setCustomView(createIconTabView(R.drawable.main_tab_md5_selector)).setTag("TAG_MD5"));
        homeTab.addTab(homeTab.newTab().setCustomView(createTabView(R.string.main_tab_asset, R.drawable.main_tab_course_selector)).setTag("TAG_ASSET"));
        homeTab.addTab(homeTab.newTab().setCustomView(createTabView(R.string.main_tab_profile, R.drawable.main_tab_user_selector)).setTag("TAG_PROFILE"));
        // The listener is attached after the tabs are added, so the automatic selection of the
        // first added tab does not reach it.
        homeTab.addOnTabSelectedListener(new MainTabSelectedListener(this));

        materialFragment = new MaterialFragment();
        watermarkFragment = new WatermarkFragment();
        md5Fragment = new MD5EditFragment();
        profileFragment = new ProfileFragment();
        courseFragment = new CourseFragment();
        // Each fragment is added in its own committed transaction. All five stay attached, and
        // showTab controls which one is visible instead of replacing them.
        getSupportFragmentManager().beginTransaction().add(R.id.content_main, materialFragment).commit();
        getSupportFragmentManager().beginTransaction().add(R.id.content_main, watermarkFragment).commit();
        getSupportFragmentManager().beginTransaction().add(R.id.content_main, md5Fragment).commit();
        getSupportFragmentManager().beginTransaction().add(R.id.content_main, courseFragment).commit();
        getSupportFragmentManager().beginTransaction().add(R.id.content_main, profileFragment).commit();

        // Shows the material fragment directly, because the selection made while the tabs were
        // added reached no listener.
        showTab(1);
    }

    /**
     * Builds the icon-only view for the middle MD5 tab from a separate layout that has no text
     * view.
     */
    public final View createIconTabView(int res) {
        // Inflated without a parent, because TabLayout attaches the custom view itself.
        View view = LayoutInflater.from(this).inflate(R.layout.main_tab_middle_item, null);
        AppCompatImageView icon = view.findViewById(R.id.tab_icon);
        icon.setImageResource(res);
        return view;
    }

    public final View createTabView(int textRes, int res) {
        View view = LayoutInflater.from(this).inflate(R.layout.main_tab_item, null);
        AppCompatTextView textView = view.findViewById(R.id.tab_text);
        textView.setText(getText(textRes));
        AppCompatImageView icon = view.findViewById(R.id.tab_icon);
        icon.setImageResource(res);
        return view;
    }

    /**
     * Scans every tab and selects the one tagged TAG_MD5; selecting it notifies the attached tab
     * listener just as a user tap would.
     */
    public void selectMd5Tab() {
        for (int i = 0; i < homeTab.getTabCount(); i++) {
            TabLayout.Tab tabAt = homeTab.getTabAt(i);
            if (tabAt.getTag().equals("TAG_MD5")) {
                tabAt.select();
            }
        }
    }

    /**
     * which counts from 1 in tab order: 3 hides the other four fragments and shows md5Fragment
     * with the MD5 status bar color. A value outside 1 to 5 commits an empty transaction and
     * changes nothing.
     */
    public final void showTab(int which) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (which) {
            case 1:
                Analytics.onEvent(MainActivity.this, "MAIN_TAB_HOME");
                // The mode flag is false only for the home tab, whose status bar uses the primary
                // color; the other four tabs pass true.
                StatusBarHelper.setStatusBarMode(this, false);
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
                transaction.hide(profileFragment).hide(courseFragment).hide(watermarkFragment).hide(md5Fragment).show(materialFragment);
                break;
            case 2:
                Analytics.onEvent(MainActivity.this, "MAIN_TAB_TUTORIAL");
                StatusBarHelper.setStatusBarMode(this, true);
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar_default));
                transaction.hide(profileFragment).hide(materialFragment).hide(md5Fragment).hide(courseFragment).show(watermarkFragment);
                break;
            case 3:
                Analytics.onEvent(MainActivity.this, "MAIN_TAB_MD5");
                StatusBarHelper.setStatusBarMode(this, true);
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar_md5));
                transaction.hide(materialFragment).hide(courseFragment).hide(profileFragment).hide(watermarkFragment).show(md5Fragment);
                break;
            case 4:
                Analytics.onEvent(MainActivity.this, "MAIN_TAB_COURSE");
                StatusBarHelper.setStatusBarMode(this, true);
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar_default));
                transaction.hide(materialFragment).hide(md5Fragment).hide(profileFragment).hide(watermarkFragment).show(courseFragment);
                break;
            case 5:
                Analytics.onEvent(MainActivity.this, "MAIN_TAB_PROFILE");
                StatusBarHelper.setStatusBarMode(this, true);
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar_default));
                transaction.hide(materialFragment).hide(courseFragment).hide(md5Fragment).hide(watermarkFragment).show(profileFragment);
                break;
        }
        // A single commit applies the four hides and the show together.
        transaction.commit();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the material fragment receives results; the other four fragments never see them
        // through this method.
        materialFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Starts at 0, so the first press always falls outside the two-second window and shows the
     * toast.
     */
    public long lastBackPressTime = 0;

    @Override
    public void onBackPressed() {
        // For example, a press at 10,000 ms after one at 9,000 ms is 1,000 ms apart and finishes
        // the activity; a press at 12,500 ms would instead toast again and restart the window.
        long now = System.currentTimeMillis();
        // 如果两次调用返回,小于两秒则退出,否则提示用户需要再次按.然后记录一下时间
        if (now - lastBackPressTime > 2000) {
            AppUtils.toastHelper.showToast(getString(R.string.again_to_exit));
            lastBackPressTime = now;
        } else {
            finish();
        }
    }

}
