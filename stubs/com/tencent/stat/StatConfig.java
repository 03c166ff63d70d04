// Stand-in for Tencent MTA's StatConfig (com.tencent.stat, an analytics and remote-config service no
// registry here serves). There is no remote config, so a custom property is always the default
// the caller passes in.
package com.tencent.stat;

import android.content.Context;

public final class StatConfig {
    public static void setAppKey(Context context, String appKey) {
    }

    public static void setInstallChannel(String channel) {
    }

    public static String getCustomProperty(String key, String defaultValue) {
        return defaultValue;
    }
}
