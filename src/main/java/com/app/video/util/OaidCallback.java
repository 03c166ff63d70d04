package com.app.video.util;

import com.umeng.commonsdk.listener.OnGetOaidListener;

/** Hands the OAID that Umeng reads to the helper. */
public class OaidCallback implements OnGetOaidListener {
    private final OaidHelper helper;

    public OaidCallback(OaidHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onGetOaid(String oaid) {
        helper.oaid = oaid;
    }
}
