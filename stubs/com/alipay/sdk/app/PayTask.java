// Stand-in for Alipay's PayTask (com.alipay.sdk.app), a billing client: the served SDK needs the
// Alipay app and blocks. This one pays nothing: every payment ends as cancelled by the user
// (resultStatus "6001"), never as paid ("9000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        return result;
    }
}
