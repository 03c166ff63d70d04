/*
 * Shows course categories as a tab bar over a view pager. initData loads string entries of the
 * form title, separator, category id into categoryTitles. initViews builds the pager adapter from
 * that list, so the list must be filled before initViews runs, since the page count, page
 * fragments and tab titles all read it. Tabs get custom text views that are restyled on selection.
 * Each time the fragment becomes visible, a new-user gift popup is shown while a saved preference
 * flag is false.
 */
package com.melrodor.qsy.ui.course;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.torlavia.nowm.base.BaseApp;
import com.torlavia.nowm.base.BaseNormalFragment;
import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.asset.AssetCategoryFragment;
import com.melrodor.qsy.ui.misc.FresherGiftPopup;

import app.user.UserInfoCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CourseFragment extends BaseNormalFragment {

  @BindView(R.id.vp_course) public ViewPager vpCourse;

  @BindView(R.id.tab_category) public TabLayout tabCategory;

  /**
   * Starts empty, so the adapter reports zero pages until initData has replaced it.
   */
  public List<String> categoryTitles = new ArrayList<>();

  public CourseFragment() {
    UserInfoCache.getInstance();
  }

  @Override
  public void initViews() {
    CourseFragmentAdapter courseFragmentAdapter = new CourseFragmentAdapter(getChildFragmentManager());
    vpCourse.setAdapter(courseFragmentAdapter);
    // Keeps up to three pages on each side of the current one alive instead of destroying them.
    vpCourse.setOffscreenPageLimit(3);
    tabCategory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(@NonNull TabLayout.Tab tab) {
        View tabView = tab.getCustomView();
        if (null == tabView) return;
        if (!(tabView instanceof AppCompatTextView)) return;
        TextView view = (TextView) tabView;
        view.setTextSize(18);
        view.setTextColor(ContextCompat.getColor(CourseFragment.this.getContext(), R.color.md_white));
      }

      @Override
      public void onTabUnselected(@NonNull TabLayout.Tab tab) {
        View tabView = tab.getCustomView();
        if (null == tabView) return;
        if (!(tabView instanceof AppCompatTextView)) return;
        TextView view = (TextView) tabView;
        view.setTextSize(14);
        view.setTextColor(ContextCompat.getColor(CourseFragment.this.getContext(), R.color.md_grey_200));
      }

      @Override
      public void onTabReselected(@NonNull TabLayout.Tab tab) {

      }
    });
    // setupWithViewPager rebuilds the tabs from the adapter's page titles. The custom views must
    // therefore be set after this call, or they would be replaced.
    tabCategory.setupWithViewPager(vpCourse);
    // each entry is "<title>@qsy@<category id>"
    for (int i = 0; i < tabCategory.getTabCount(); i++){
      TabLayout.Tab tab = tabCategory.getTabAt(i);
      if (tab != null) {
        View tabView = LayoutInflater.from(getContext()).inflate(R.layout.layout_asset_category_tab, null);
        AppCompatTextView tvTabTitle = tabView.findViewById(R.id.tv_tab_title);
        // Tab i matches entry i because the tabs were created from the adapter, whose count is the
        // size of the list.
        String title = categoryTitles.get(i).split("@qsy@")[0];
        tvTabTitle.setText(title);
        tab.setCustomView(tabView);
      }
    }
    // Moving to page 1 and then selecting tab 0 makes a real selection change. onTabSelected
    // therefore styles tab 0, and the pager follows back to page 0. At least one category is
    // needed, or getTabAt(0) returns null.
    vpCourse.setCurrentItem(1);
    tabCategory.getTabAt(0).select();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // Arrays.asList returns a fixed-size list backed by the array, so entries cannot be added or
    // removed later.
    categoryTitles = Arrays.asList(getResources().getStringArray(R.array.array_course_category));
  }

  /**
   * Created on first need and reused on later visits instead of building a new popup each time.
   */
  public FresherGiftPopup giftPopup;

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    Log.i(tag, "onHiddenChanged:" + hidden);
    if (!hidden) {
      // The popup shows on every change to visible while the flag "tag_user_fresher_gift" is false
      // or unset.
      boolean gifted = BaseApp.getPrefs().getBoolean("tag_user_fresher_gift", false);
      if (!gifted) {
        if (null == giftPopup) {
          giftPopup = new FresherGiftPopup(getContext(), new FresherGiftPopup.GiftListener() {
          });
        }
        giftPopup.show();
      }
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_course;
  }

  /**
   * Creates page fragments on demand from categoryTitles, which is read by index for both pages
   * and titles.
   */
  public class CourseFragmentAdapter extends FragmentStatePagerAdapter {
    public CourseFragmentAdapter(@NonNull FragmentManager fm) {
      super(fm);
    }

    @Override
    public int getCount() {
      return categoryTitles.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
      // For an entry such as "Design@qsy@12", parts[1] is "12" and becomes id 12. An entry without
      // a numeric second part makes parseInt throw. Page 0 gets the recommend fragment and every
      // other page an AssetCategoryFragment; both receive the pager.
      String entry = categoryTitles.get(position);
      String[] parts = entry.split("@qsy@");
      if (position == 0)
        return new CourseCategoryRecommendFragment(vpCourse, Integer.parseInt(parts[1]));
      else return new AssetCategoryFragment(vpCourse, Integer.parseInt(parts[1]));
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
      // Returns the part before the separator. An entry without the separator is returned whole.
      return categoryTitles.get(position).split("@qsy@")[0];
    }
  }
}
