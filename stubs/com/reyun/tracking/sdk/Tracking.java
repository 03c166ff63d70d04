// Stand-in for Reyun's Tracking (com.reyun.tracking.sdk, an install/payment attribution service no
// registry here serves): there is no attribution server to report to.
package com.reyun.tracking.sdk;

import android.content.Context;

public final class Tracking {
    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType, float amount) {
    }
}
