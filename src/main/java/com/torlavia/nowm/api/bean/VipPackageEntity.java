package com.torlavia.nowm.api.bean;

/**
 * One VIP package; prices are in cents and duration in days.
 */
public class VipPackageEntity {
    public int id;
    public String title;
    public int price;
    public int realPrice;
    public int duration;
    public int payPercentage;
    public int isRecommendation;
}
