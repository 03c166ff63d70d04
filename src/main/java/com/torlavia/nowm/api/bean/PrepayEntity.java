package com.torlavia.nowm.api.bean;

/**
 * A WeChat prepay order.
 */
public class PrepayEntity {
    public String prepayId;
    public String partnerId;
}
