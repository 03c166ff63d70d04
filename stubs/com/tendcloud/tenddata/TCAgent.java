// Stand-in for TalkingData's TCAgent (com.tendcloud.tenddata, an analytics service no registry here
// serves): start-up calls only; there is no analytics server to report to.
package com.tendcloud.tenddata;

import android.content.Context;

public final class TCAgent {
    public static void init(Context context, String appId, String channel) {
    }

    public static void setReportUncaughtExceptions(boolean report) {
    }
}
