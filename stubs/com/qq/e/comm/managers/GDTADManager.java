// Stand-in for GDT's (Tencent Ads, com.qq.e, an ad service no registry here serves) GDTADManager:
// the SDK start-up.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public boolean initWith(Context context, String appId) {
        return true;
    }
}
