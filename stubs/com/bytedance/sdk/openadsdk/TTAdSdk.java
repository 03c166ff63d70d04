// Stand-in for Pangle's TTAdSdk (com.bytedance.sdk.openadsdk, an ad service no registry here
// serves): the SDK entry point that hands out the one ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager init(Context context, TTAdConfig config) {
        return MANAGER;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
