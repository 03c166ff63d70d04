package app.base.lib.util;

/** Told whether a WeChat login, answered through WXEntryActivity, went through. */
public interface WechatAuthCallback {
    void completed(boolean success);
}
