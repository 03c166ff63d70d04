package app.common;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uikit.core.dialog.loading.holder.AppHolder;

import app.base.lib.util.WechatAuthCallback;
import app.common.data.config.AppConstants;

/**
 * The app's WeChat API: login requests and WeChat pay. The WeChat app answers both through the
 * entry activities; a login's answer reaches authCallback.
 */
public class PaymentHelper {
    private static PaymentHelper instance;
    public final IWXAPI wxApi;
    public WechatAuthCallback authCallback;

    private PaymentHelper() {
        wxApi = WXAPIFactory.createWXAPI(AppHolder.context, AppConstants.Ids.wechatAppId, true);
        wxApi.registerApp(AppConstants.Ids.wechatAppId);
    }

    public static synchronized PaymentHelper getInstance() {
        if (instance == null) {
            instance = new PaymentHelper();
        }
        return instance;
    }

    /** Sends a WeChat pay request for the order that the backend prepaid. */
    public boolean pay(String prepayId, String partnerId) {
        PayReq req = new PayReq();
        req.appId = AppConstants.Ids.wechatAppId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = String.valueOf(System.nanoTime());
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        return wxApi.sendReq(req);
    }
}
