package com.melrodor.qsy.ui.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.melrodor.qsy.R;
import com.qq.e.ads.splash.SplashAD;
import com.tencent.stat.StatConfig;
import com.torlavia.nowm.api.bean.WeightBean;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import app.analytics.Analytics;
import app.callbacks.home.SplashGdtAdListener;
import app.callbacks.home.SplashTtAdListener;
import app.common.AppUtils;
import app.common.data.config.AppConstants;
import app.page.permission.PermissionContract;
import app.page.permission.PermissionPresenter;
import app.page.permission.PermissionView;

/**
 * The launcher, and the permission page: without the permissions that PermissionPresenter checks it
 * asks for them first, and goes on whatever the answer. Then it shows a splash ad from the network
 * that the remote weights pick, then the main screen. The main screen follows on skip, when the
 * ad's time is over, or after MAX_WAIT_MS when no ad takes over; a loaded ad cancels that wait
 * through handler.
 */
public class SplashActivity extends AppCompatActivity implements PermissionView, EasyPermissions.PermissionCallbacks {
    static final int MAX_WAIT_MS = 3000;
    static final int DELAY_MS = 1000;
    static final int REQUEST_PERMISSIONS = 1;
    static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE};

    public String tag = getClass().getSimpleName();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AppCompatTextView splashSkip;
    public FrameLayout mSplashContainer;
    public PermissionContract presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mSplashContainer = findViewById(R.id.splash_container);
        splashSkip = findViewById(R.id.splash_skip);
        splashSkip.setOnClickListener(v -> launchMain(this));
        new PermissionPresenter(this);
        if (presenter.hasPermissions()) {
            showSplash();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_rationale), REQUEST_PERMISSIONS, PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /** Only a grant of all of them; otherwise onPermissionsDenied follows. */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (perms.size() == PERMISSIONS.length) {
            showSplash();
        }
    }

    /** Also when the user turns down the rationale that is shown after an earlier refusal. */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        showSplash();
    }

    /** The splash ad, then the main screen. */
    void showSplash() {
        handler.postDelayed(() -> launchMain(this), MAX_WAIT_MS);

        int network = 1;
        try {
            String weights = StatConfig.getCustomProperty(AppConstants.ConfigKeys.splashAdStyleKey,
                    AppConstants.ConfigKeys.splashAdStyleDefault);
            List<WeightBean> list = AppUtils.gson.fromJson(weights, new com.google.gson.reflect.TypeToken<List<WeightBean>>() {
            }.getType());
            network = Analytics.pickWeightedStyle(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (network == 2) {
            new SplashAD(this, splashSkip, AppConstants.AdIds.gdtSplashPosId, new SplashGdtAdListener(this), MAX_WAIT_MS)
                    .fetchAndShowIn(mSplashContainer);
        } else {
            AdSlot slot = new AdSlot.Builder().setCodeId(AppConstants.AdIds.ttSplashCodeId)
                    .setSupportDeepLink(true).setImageAcceptedSize(1080, 1920).build();
            Analytics.getAdManager().createAdNative(this).loadSplashAd(slot, new SplashTtAdListener(this), MAX_WAIT_MS);
        }
    }

    /** Goes on to the main screen a moment later, unless the screen has moved on already. */
    public void startMainDelayed() {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> launchMain(this), DELAY_MS);
    }

    /** Opens the main screen once and closes the splash. */
    public static void launchMain(SplashActivity activity) {
        if (activity.isFinishing()) {
            return;
        }
        activity.presenter.onEnterHome();
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    public void attach(PermissionContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
