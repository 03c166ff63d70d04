package app.common.data.config;

import app.base.common.data.ApiProvider;

/**
 * The app's fixed settings: page links (served by the backend, so they follow its base URL), SDK
 * app ids and keys, ad slot ids, and the keys and defaults of the remote config.
 */
public class AppConstants {
    public static final String appName = "轻松去水印";
    /** The splash skip button's countdown text. */
    public static final String skipFormat = "跳过 %d";

    public static class Urls {
        public static final String DEFAULT_URL = ApiProvider.baseUrl() + "page/customer.html";
        public static final String FEEDBACK_URL = ApiProvider.baseUrl() + "page/feedback.html";
    }

    public static class AgreementType {
        public static final String AGREEMENT = ApiProvider.baseUrl() + "page/agreement.html";
        public static final String PRIVACY = ApiProvider.baseUrl() + "page/privacy.html";
    }

    public static class Ids {
        public static final String ttAppId = "5000000";
        public static final String gdtAppId = "1100000000";
        public static final String tdAppId = "TD-APP-ID";
        public static final String statAppKey = "MTA-APP-KEY";
        public static final String wechatAppId = "wx0000000000000000";
    }

    public static class AdIds {
        public static final String ttRewardCodeId = "900000001";
        public static final String ttBannerCodeId = "900000002";
        public static final String gdtRewardPosId = "8000000000000001";
        public static final String gdtBannerPosId = "8000000000000002";
        public static final String ttSplashCodeId = "900000003";
        public static final String gdtSplashPosId = "8000000000000003";
        public static final String ttInterstitialCodeId = "900000004";
    }

    public static class Keys {
        public static final String umengKey = "UMENG-APP-KEY";
        public static final String trackingKey = "REYUN-APP-KEY";
        public static final String TUTORIAL_CONFIG = "BATCH_PARSE_TUTORIAL";
    }

    public static class ConfigKeys {
        public static final String TUTORIAL_KEY = "WATERMARK_TUTORIAL";
        public static final String MD5_MODIFY = "MD5_MODIFY";
        public static final String webVideoTutorialKey = "WEB_VIDEO_TUTORIAL";
        /** Weighted choice of the reward ad network: type 1 Pangle, 2 GDT. */
        public static final String rewardAdStyleKey = "ADW_REWARD_VIDEO";
        public static final String rewardAdStyleDefault = "[{\"type\":1,\"weight\":50},{\"type\":2,\"weight\":50}]";
        /** Weighted choice of the banner ad network: type 1 Pangle, 2 GDT. */
        public static final String bannerAdStyleKey = "ADW_BANNER";
        public static final String bannerAdStyleDefault = "[{\"type\":1,\"weight\":50},{\"type\":2,\"weight\":50}]";
        /** Weighted choice of the splash ad network: type 1 Pangle, 2 GDT. */
        public static final String splashAdStyleKey = "ADW_SPLASH";
        public static final String splashAdStyleDefault = "[{\"type\":1,\"weight\":50},{\"type\":2,\"weight\":50}]";
    }
}
