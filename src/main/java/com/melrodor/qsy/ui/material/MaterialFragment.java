package com.melrodor.qsy.ui.material;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.home.JoinVipActivity;
import com.melrodor.qsy.ui.home.LoginActivity;
import com.melrodor.qsy.ui.unify.UnifyVideoActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.torlavia.nowm.base.BaseNormalFragment;

import app.callbacks.material.ClipboardLinkChecker;
import app.user.UserInfoCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home tab: the user header, the get-material entry and one page per entry of
 * array_material_category ("title@qsy@category id"). Each resume while shown offers the links
 * found on the clipboard.
 */
public class MaterialFragment extends BaseNormalFragment {

    @BindView(R.id.sgo_unify_video_player) public StandardGSYVideoPlayer unifyVideoPlayer;
    @BindView(R.id.abl_all) public AppBarLayout appBarLayout;
    @BindView(R.id.ctl_toolbar) public CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.tab_category) public TabLayout tabCategory;
    @BindView(R.id.vp_material) public ViewPager vpMaterial;

    public ClipboardManager clipboardManager;
    public UserInfoCache userSession = UserInfoCache.getInstance();
    public List<String> categoryTitles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_material;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        clipboardManager = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        categoryTitles = Arrays.asList(getResources().getStringArray(R.array.array_material_category));
    }

    @Override
    public void initViews() {
        vpMaterial.setAdapter(new MaterialCategoryAdapter(getChildFragmentManager()));
        tabCategory.setupWithViewPager(vpMaterial);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted so that the check runs after this resume pass, as UnifyVideoActivity does.
        if (!isHidden() && getView() != null) {
            getView().post(new ClipboardLinkChecker(this));
        }
    }

    /**
     * The profile entry switches to the profile tab. The other entries need a user: a guest gets
     * the login screen; get material opens the link parser, the banner and join-VIP entries the
     * VIP page, and the user's own header the profile tab.
     */
    @OnClick({R.id.tv_material_video, R.id.iv_banner, R.id.iv_avatar, R.id.tv_joi_vip, R.id.tv_user_name, R.id.tv_user_dr, R.id.iv_profile})
    public void onUserAction(View view) {
        int id = view.getId();
        if (id != R.id.iv_profile && !userSession.isLoggedIn()) {
            LoginActivity.start(getContext());
        } else if (id == R.id.tv_material_video) {
            UnifyVideoActivity.launchWithUrl(getContext(), "");
        } else if (id == R.id.iv_banner || id == R.id.tv_joi_vip) {
            JoinVipActivity.launch(getContext());
        } else {
            // MainActivity tags its tabs; another host has no home_tab and nothing happens.
            TabLayout homeTab = requireActivity().findViewById(R.id.home_tab);
            for (int i = 0; homeTab != null && i < homeTab.getTabCount(); i++) {
                if ("TAG_PROFILE".equals(homeTab.getTabAt(i).getTag())) {
                    homeTab.getTabAt(i).select();
                }
            }
        }
    }

    public class MaterialCategoryAdapter extends FragmentStatePagerAdapter {
        public MaterialCategoryAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return categoryTitles.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return new MaterialCategoryFragment(Integer.parseInt(categoryTitles.get(position).split("@qsy@")[1]));
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return categoryTitles.get(position).split("@qsy@")[0];
        }
    }
}
