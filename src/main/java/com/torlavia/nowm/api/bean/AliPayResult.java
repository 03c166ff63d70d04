package com.torlavia.nowm.api.bean;

import java.util.Map;

/**
 * The map that PayTask.payV2 returns; resultStatus "9000" is a paid order.
 */
public class AliPayResult {
    private String resultStatus;

    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
