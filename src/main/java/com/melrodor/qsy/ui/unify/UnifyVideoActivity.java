/*
 * Screen that takes a pasted link, sends it to a parse service and shows the parsed result on
 * tabbed pages built by a state pager adapter (poster, pictures, video and title fragments for
 * positions 0 to 3). A link arriving in the EXTRA_URL intent extra is put into the input field and
 * parsed on the next resume. Without one, a clipboard runnable is posted instead. parseUrl runs
 * the request on an IO thread, stores the result in videoResult and calls showResults. showResults
 * makes the pager rebuild its pages so the adapter can hand videoResult to each fragment. A banner
 * ad is requested depending on the user cache's state.
 */
package com.melrodor.qsy.ui.unify;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.arialyy.aria.core.Aria;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.android.material.tabs.TabLayout;
import com.torlavia.nowm.api.bean.UnifyVideoResult;
import com.torlavia.nowm.base.BaseNormalActivity;
import com.torlavia.nowm.base.mvp.BaseBean;
import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.misc.InAppBrowserWithCustomerServiceActivity;

import app.analytics.Analytics;
import app.base.common.data.ApiService;
import app.base.common.data.ApiProvider;
import app.user.UserInfoCache;
import app.common.AppUtils;
import app.util.ToastHelper;
import app.unify.ClipboardLinkRunnable;
import app.unify.NativeExpressAdLoadListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UnifyVideoActivity extends BaseNormalActivity {

    /**
     * Latest successful parse result; null until a parse returns code 0, and read by the adapter
     * each time a page is instantiated.
     */
    public UnifyVideoResult videoResult = null;

    /**
     * Base tab index; showResults selects DEFAULT_INDEX + 2, the video page.
     */
    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.title)
    public AppCompatTextView mTitle;

    @BindView(R.id.unify_input_url)
    public AppCompatEditText unifyInputUrl;

    @BindView(R.id.unify_tabs)
    public TabLayout unifyTabs;

    @BindView(R.id.vp_unify_video)
    public ViewPager vpUnifyVideo;

    @BindView(R.id.unify_banner)
    public FrameLayout unifyBanner;

    public UVFragmentAdapter fragmentAdapter;

    public ClipboardManager clipboardManager;

    public TTAdNative adNative;
    public TTNativeExpressAd bannerAd;

    /**
     * Filled from resources in initData; its size is the page count the adapter reports.
     */
    public List<String> tabTitles = new ArrayList<>();

    /**
     * Source of the observable that parseUrl subscribes to.
     */
    public ApiService parser = ApiProvider.getInstance().apiService;

    public UserInfoCache config2 = UserInfoCache.getInstance();

    /**
     * True while an intent link waits in the input field to be parsed by onResume.
     */
    public boolean hasInitialUrl = false;

    public String initialUrl = "";

    /**
     * Created by the first parseUrl, hidden rather than dismissed between parses, and dismissed in
     * onDestroy.
     */
    public ProgressDialog progressDialog = null;

    /** The parse requests in flight; disposed when the screen is destroyed. */
    public CompositeDisposable requests = new CompositeDisposable();

    /**
     * Rewrites the clipboard with an empty text after a successful parse; any exception from the
     * clipboard service is logged and swallowed. It takes the activity as a parameter because the
     * anonymous observer calls it.
     */
    public static void clearClipboard(UnifyVideoActivity instance) {
        try {
            if(instance.clipboardManager != null){
                ClipData clip = instance.clipboardManager.getPrimaryClip();
                instance.clipboardManager.setPrimaryClip(clip);
                instance.clipboardManager.setText("");
            }
        }catch (Exception e){
            Log.e(instance.tag, "clearClipboard:" + e.getMessage());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unify_video;
    }


    /**
     * Puts url in the EXTRA_URL extra read by initData; FLAG_ACTIVITY_NEW_TASK lets a context that
     * is not an activity start this screen.
     */
    public static final void launchWithUrl(Context context, String url){
        Intent intent = new Intent();
        intent.setClass(context, UnifyVideoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("EXTRA_URL", url);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Answers still on their way are dropped, and the reused dialog goes with the screen.
        requests.dispose();
        if(progressDialog != null){
            progressDialog.dismiss();
        }
        // Only a banner that was actually set is destroyed.
        if(bannerAd != null){
            bannerAd.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // An intent link takes priority once; parseUrl clears the flag, so later resumes go to the
        // clipboard check.
        if(hasInitialUrl){
            parseUrl(unifyInputUrl.getEditableText().toString());
        } else {
            // Posted to the decor view, so the clipboard check runs on a later pass of the main
            // loop instead of inside onResume.
            getWindow().getDecorView().post(new ClipboardLinkRunnable(this));
        }
    }

    /**
     * One handler for the three buttons, told apart by view id.
     */
    @OnClick({R.id.parse_button, R.id.back_button, R.id.help_button})
    public void onUserAction(View view){
        if(view.getId() == R.id.back_button){
            // If any Aria download task is still running, a toast says the download continues in
            // the background before the screen closes.
            if(Aria.download(this).getDRunningTask() != null && Aria.download(this).getDRunningTask().size() > 0){
                ToastHelper.showToastOnUi("下载将在后台继续");
            }
            finish();
        } else if(view.getId() == R.id.parse_button){
            String url = unifyInputUrl.getEditableText().toString();
            // An empty field shows a toast asking the user to copy a link, and no request is sent.
            if(!TextUtils.isEmpty(url)) {
                parseUrl(url);
            }else {
                ToastHelper.showToastOnUi("请复制素材链接到粘贴板");
            }
        } else if(view.getId() == R.id.help_button){
            InAppBrowserWithCustomerServiceActivity.launch(this, "http://static.vendor.example/guide/html/guide.html");
        }
    }

    /**
     * Besides setting the title, this does the view setup; it expects initialUrl and adNative to
     * have been set by initData and the bound views to exist.
     */
    @Override
    public void setupStatusBar() {
        super.setupStatusBar();

        mTitle.setText("获取素材");

        // A null or empty extra leaves the field empty and hasInitialUrl false.
        if(!TextUtils.isEmpty(initialUrl)){
            unifyInputUrl.setText(initialUrl);
            hasInitialUrl = true;
        }

        // The adapter reads tabTitles and videoResult from this activity; setupWithViewPager takes
        // the tab labels from getPageTitle.
        fragmentAdapter = new UVFragmentAdapter(getSupportFragmentManager());
        vpUnifyVideo.setAdapter(fragmentAdapter);
        unifyTabs.setupWithViewPager(vpUnifyVideo);

        // The banner is requested only when the user cache is neither loaded nor reports an active
        // VIP.
        if(!config2.loaded && !config2.isVipActive()){
            // Width is the screen width in dp minus 32; for example, a 360 dp screen gives 328.
            // The height is passed as 0.
            float expressViewWidth = AppUtils.DisplayUtils.getScreenWidthDp() - 32;
            float expressViewHeight = 0;

            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId("945744945")
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                    .setImageAcceptedSize(640, 320)
                    .build();

            // The listener is handed this activity, and the load result arrives through its
            // callbacks.
            adNative.loadBannerExpressAd(adSlot, new NativeExpressAdLoadListener(this));
        }
    }

    /**
     * Prepares the ad client, the clipboard service, the page titles and the intent link that
     * setupStatusBar and onResume rely on.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        adNative = Analytics.getAdManager().createAdNative(this);

        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // Arrays.asList yields a fixed-size list, so titles cannot be added later.
        tabTitles = Arrays.asList(getResources().getStringArray(R.array.unify_video_tab_titles));

        getSupportFragmentManager().beginTransaction();

        this.initialUrl = getIntent().getStringExtra("EXTRA_URL");
    }

    public final void parseUrl(String url) {
        // Clearing the flag here means the intent link is parsed once; after this, onResume checks
        // the clipboard instead.
        if(hasInitialUrl){
            hasInitialUrl = false;
        }

        // One dialog is kept and shown again for each parse; it cannot be cancelled, so the user
        // waits for the answer.
        if(progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }

        progressDialog.setTitle("正在解析");
        progressDialog.setMessage("请稍侯...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The request runs on an IO thread and the callbacks run on the main thread, where views
        // and toasts can be touched. The subscription is kept in requests so onDestroy can cancel
        // it.
        requests.add(parser.parse(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseBean<UnifyVideoResult>>() {
                    @Override
                    public void onNext(BaseBean<UnifyVideoResult> result) {
                        Log.i(tag, "Parse onNext :" + result.toString());
                        // Code 0 is success and code 1 shows a retry toast; any other code only
                        // hides the dialog.
                        if(result.code == 0){
                            videoResult = result.data;
                            showResults();
                            // The clipboard is cleared only after a successful parse.
                            clearClipboard(UnifyVideoActivity.this);
                        } else if (result.code == 1){
                            ToastHelper.showToastOnUi("解析有误，请重试");
                        }

                        // hide keeps the dialog for the next parse.
                        if(progressDialog != null)
                            progressDialog.hide();
                    }

                    // Network or stream failures show the same retry toast as code 1.
                    @Override
                    public void onError(Throwable e) {
                        Log.i(tag, "Parse onError:" + e.getMessage());
                        ToastHelper.showToastOnUi("解析有误，请重试");

                        if(progressDialog != null)
                            progressDialog.hide();
                    }

                    @Override
                    public void onComplete() {
                        Log.i(tag, "Parse onComplete");
                    }
                }));
    }

    /**
     * notifyDataSetChanged, together with getItemPosition returning POSITION_NONE, makes the pager
     * drop and re-instantiate its pages, so instantiateItem hands out the new videoResult. The
     * video tab at index 2 is then selected.
     */
    public final void showResults() {
        fragmentAdapter.notifyDataSetChanged();

        unifyTabs.getTabAt(DEFAULT_INDEX + 2).select();
    }

    /**
     * getItem builds each page with an EXTRA_UNIFY_VIDEO argument that is null at creation.
     * instantiateItem writes the current videoResult into both the fragment's field and that
     * argument each time a page is attached.
     */
    public class UVFragmentAdapter extends FragmentStatePagerAdapter {

        public UVFragmentAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;

            String title = tabTitles.get(position);

            if(position == 0) {
                fragment = new UnifyPosterFragment();
                Bundle bundle  = new Bundle();
                // The key is present from creation, and instantiateItem overwrites it with the
                // result.
                bundle.putSerializable("EXTRA_UNIFY_VIDEO", null);
                fragment.setArguments(bundle);
            } else if(position == 1) {
                fragment = new UnifyPicturesFragment();
                Bundle bundle  = new Bundle();
                bundle.putSerializable("EXTRA_UNIFY_VIDEO", null);
                fragment.setArguments(bundle);
            } else if(position == 2) {
                fragment = new UnifyVideoFragment();
                Bundle bundle  = new Bundle();
                bundle.putSerializable("EXTRA_UNIFY_VIDEO", null);
                fragment.setArguments(bundle);
            } else if(position == 3) {
                fragment = new UnifyTitleFragment();
                Bundle bundle  = new Bundle();
                bundle.putSerializable("EXTRA_UNIFY_VIDEO", null);
                fragment.setArguments(bundle);
            }
            return fragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        // Pages are recreated on notifyDataSetChanged so they pick up the latest result
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        /**
         * super returns the fragment for this position, which may be new or existing, and the
         * result is set on it before it shows; UnifyVideoFragment reads that field in initViews.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Bundle bundle;

            if(position == 0) {
                UnifyPosterFragment unifyPosterFragment = (UnifyPosterFragment) super.instantiateItem(container, position);
                unifyPosterFragment.videoResult = videoResult;
                bundle  = unifyPosterFragment.getArguments();
                if(bundle != null){
                    bundle.putSerializable("EXTRA_UNIFY_VIDEO", videoResult);
                }
            } else if(position == 1) {
                UnifyPicturesFragment unifyPicturesFragment = (UnifyPicturesFragment) super.instantiateItem(container, position);
                unifyPicturesFragment.videoResult = videoResult;
                bundle  = unifyPicturesFragment.getArguments();
                if(bundle != null){
                    bundle.putSerializable("EXTRA_UNIFY_VIDEO", videoResult);
                }
            } else if(position == 2) {
                UnifyVideoFragment unifyVideoFragment = (UnifyVideoFragment) super.instantiateItem(container, position);
                unifyVideoFragment.videoResult = videoResult;
                bundle  = unifyVideoFragment.getArguments();
                if(bundle != null){
                    bundle.putSerializable("EXTRA_UNIFY_VIDEO", videoResult);
                }
            } else if(position == 3){
                UnifyTitleFragment unifyTitleFragment = (UnifyTitleFragment) super.instantiateItem(container, position);
                unifyTitleFragment.videoResult = videoResult;
                bundle  = unifyTitleFragment.getArguments();
                if(bundle != null){
                    bundle.putSerializable("EXTRA_UNIFY_VIDEO", videoResult);
                }
            }

            return super.instantiateItem(container, position);
        }
    }

}
