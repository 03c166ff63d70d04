package com.melrodor.qsy.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import app.common.PaymentHelper;
import app.core.main.data.event.PaySuccessEvent;

/**
 * WeChat starts this activity with its answer to a WeChat pay request. A paid order is announced as
 * a PaySuccessEvent; any other answer leaves the order unpaid.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent that did not come from WeChat is dropped by the SDK.
        PaymentHelper.getInstance().wxApi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new PaySuccessEvent());
        }
    }
}
