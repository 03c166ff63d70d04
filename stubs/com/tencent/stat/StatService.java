// Stand-in for Tencent MTA's StatService: page tracking; there is no analytics server to report to.
package com.tencent.stat;

import android.app.Application;

public final class StatService {
    public static void registerActivityLifecycleCallbacks(Application application) {
    }
}
