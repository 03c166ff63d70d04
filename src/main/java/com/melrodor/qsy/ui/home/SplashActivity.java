package com.melrodor.qsy.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.melrodor.qsy.R;
import com.qq.e.ads.splash.SplashAD;
import com.tencent.stat.StatConfig;
import com.torlavia.nowm.api.bean.WeightBean;

import java.util.List;

import app.analytics.Analytics;
import app.callbacks.home.SplashGdtAdListener;
import app.callbacks.home.SplashTtAdListener;
import app.common.AppUtils;
import app.common.data.config.AgreementLinks;

/**
 * The launcher: shows a splash ad from the network that the remote weights pick, then the main
 * screen. The main screen follows on skip, when the ad's time is over, or after MAX_WAIT_MS when no
 * ad takes over; a loaded ad cancels that wait through handler.
 */
public class SplashActivity extends AppCompatActivity {
    static final int MAX_WAIT_MS = 3000;
    static final int DELAY_MS = 1000;

    public String tag = getClass().getSimpleName();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AppCompatTextView splashSkip;
    public FrameLayout mSplashContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mSplashContainer = findViewById(R.id.splash_container);
        splashSkip = findViewById(R.id.splash_skip);
        splashSkip.setOnClickListener(v -> launchMain(this));
        handler.postDelayed(() -> launchMain(this), MAX_WAIT_MS);

        int network = 1;
        try {
            String weights = StatConfig.getCustomProperty(AgreementLinks.ConfigKeys.splashAdStyleKey,
                    AgreementLinks.ConfigKeys.splashAdStyleDefault);
            List<WeightBean> list = AppUtils.gson.fromJson(weights, new com.google.gson.reflect.TypeToken<List<WeightBean>>() {
            }.getType());
            network = Analytics.pickWeightedStyle(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (network == 2) {
            new SplashAD(this, splashSkip, AgreementLinks.AdIds.gdtSplashPosId, new SplashGdtAdListener(this), MAX_WAIT_MS)
                    .fetchAndShowIn(mSplashContainer);
        } else {
            AdSlot slot = new AdSlot.Builder().setCodeId(AgreementLinks.AdIds.ttSplashCodeId)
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
    public static void launchMain(Activity activity) {
        if (activity.isFinishing()) {
            return;
        }
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
