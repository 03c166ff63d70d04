package com.app.video.util;

/** Keeps the device's OAID once the analytics SDK has read it. */
public class OaidHelper {
    private static final OaidHelper instance = new OaidHelper();
    public String oaid;

    public static OaidHelper getInstance() {
        return instance;
    }
}
