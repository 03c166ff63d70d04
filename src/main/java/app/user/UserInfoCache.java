/*
 * Keeps the user's UserInfoEntity both in memory and in preferences, as Gson JSON under the key
 * tag_user_info. getInstance creates one shared instance on its first call, and the constructor
 * reads any stored JSON. saveUserInfo updates both copies, while getUserInfo reloads from
 * preferences as long as the memory copy is null. The VIP checks read the cached entity and treat
 * its expiry date as seconds since the epoch.
 */
package app.user;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.torlavia.nowm.api.bean.UserInfoEntity;
import com.torlavia.nowm.base.BaseApp;

import app.common.AppUtils;

public class UserInfoCache {

    public static UserInfoCache instance;
    public boolean loaded = true;
    public UserInfoEntity userInfo = null;

    static {
        Application application = BaseApp.application;
    }

    public UserInfoCache() {
        String jsonString = BaseApp.getPrefString("tag_user_info", "");
        if (!TextUtils.isEmpty(jsonString)) {
            userInfo = AppUtils.gson.fromJson(jsonString, UserInfoEntity.class);
        }
    }

    public static UserInfoCache getInstance() {
        if (instance == null) {
            instance = new UserInfoCache();
        }
        return instance;
    }

    /**
     * Reads preferences directly on each call and never touches the shared instance; an empty or
     * absent value gives null.
     */
    public static UserInfoEntity loadUserInfo() {
        String jsonString = BaseApp.getPrefString("tag_user_info", "");
        if (TextUtils.isEmpty(jsonString))
            return null;
        return AppUtils.gson.fromJson(jsonString, UserInfoEntity.class);
    }

    public void saveUserInfo(UserInfoEntity info) {
        if (info == null)
            return;
        this.userInfo = info;
        String strInfo = AppUtils.gson.toJson(info);
        SharedPreferences.Editor editor = BaseApp.getPrefs().edit();
        editor.putString("tag_user_info", strInfo);
        // commit writes synchronously, so the value is on disk when this returns.
        editor.commit();
    }

    public UserInfoEntity getUserInfo() {
        if (userInfo == null) {
            String jsonString = BaseApp.getPrefString("tag_user_info", "");
            if (!TextUtils.isEmpty(jsonString)) {
                userInfo = AppUtils.gson.fromJson(jsonString, UserInfoEntity.class);
            }
        }
        return userInfo;
    }

    public boolean isLongTermVip() {
        if (userInfo != null && (userInfo.getVip() == 1)) {
            long now = System.currentTimeMillis();
            long vipExpiredMillis = userInfo.getVipExpireDate() * 1000L;
            // The expiry is converted from seconds to milliseconds, then divided by 86,400,000 ms
            // per day with truncation toward zero. An expiry 3000.5 days ahead gives 3000 and
            // returns false, 3001 days gives true, and a past date gives a negative count.
            int days = (int) ((vipExpiredMillis - now) / (24 * 60 * 60 * 1000));
            return days > 3000;
        }
        return false;
    }

    public boolean isLoggedIn() {
        return (userInfo != null);
    }

    /**
     * Whether a logged-out user must log in before the screens that ask: not in audit mode (loaded),
     * where they open without a login.
     */
    public boolean needsLogin() {
        return !loaded;
    }

    public boolean isVipActive() {
        if (userInfo != null && (userInfo.getVip() == 1)) {
            long now = System.currentTimeMillis();
            // The comparison is done in seconds, so an expiry equal to the current second counts
            // as inactive.
            now /= 1000L;
            long vipExpiredSeconds = userInfo.getVipExpireDate();
            return (vipExpiredSeconds > now);
        }
        return false;
    }
}
