package com.torlavia.nowm.api.bean;

/**
 * An Alipay order: payUrl is the order string handed to PayTask.payV2.
 */
public class PrepayEntityAli {
    public String payUrl;
}
