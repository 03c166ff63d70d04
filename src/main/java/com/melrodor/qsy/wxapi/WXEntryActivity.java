package com.melrodor.qsy.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.melrodor.qsy.ui.home.LoginActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import app.base.common.data.ApiService;
import app.base.common.data.ApiProvider;
import app.base.lib.util.WechatAuthCallback;
import app.callbacks.home.LoginSubscriber;
import app.common.PaymentHelper;
import app.core.main.data.event.PaySuccessEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * WeChat starts this activity with its answer to the app's request. A login answer carries a code
 * that the backend exchanges for the user, whom LoginSubscriber keeps; a refused or cancelled
 * login only tells the login page's callback that it failed. A paid order (a pay answer, which
 * WeChat sends to WXPayEntryActivity) is announced as a PaySuccessEvent; any other pay answer
 * leaves the order unpaid.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public ApiService apiService = ApiProvider.getInstance().apiService;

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
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new PaySuccessEvent());
            }
            return;
        }
        WechatAuthCallback callback = PaymentHelper.getInstance().authCallback;
        if (!(resp instanceof SendAuth.Resp) || callback == null) {
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            apiService.loginByWechat(((SendAuth.Resp) resp).code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new LoginSubscriber((LoginActivity.LoginCallback) callback));
        } else {
            callback.completed(false);
        }
    }
}
