package com.torlavia.nowm.api.bean;

public class AppInfo {
    /** Audit mode: while true, reward-ad gates let the user through. */
    public boolean audit;
}
