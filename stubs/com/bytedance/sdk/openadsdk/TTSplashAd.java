// Stand-in for Pangle's TTSplashAd: a placeholder splash view that reports shown and then its time
// over, so the app moves on.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTSplashAd {
    private final View view;

    TTSplashAd(TTAdNative loader) {
        view = loader.placeholder();
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        TTAdNative.post(() -> {
            listener.onAdShow(view, TTAdConstant.INTERACTION_TYPE_BROWSER);
            listener.onAdTimeOver();
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
