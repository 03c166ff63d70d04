/*
 * Holds the signed-in user's fields as read-only values; there are getters but no setters or
 * constructor, so nothing in this class assigns them.
 */
package com.torlavia.nowm.api.bean;

/**
 * The signed-in user as the backend returns it; vipExpireDate is in seconds.
 */
public class UserInfoEntity {
    private long userId;
    private String nickName;
    private String headUrl;
    private String openId;
    private int vip;
    private long vipExpireDate;

    public long getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getOpenId() {
        return openId;
    }

    public int getVip() {
        return vip;
    }

    /**
     * Multiply by 1000 before comparing with System.currentTimeMillis(): 1,000,000,000 seconds
     * becomes 1,000,000,000,000 ms.
     */
    public long getVipExpireDate() {
        return vipExpireDate;
    }
}
