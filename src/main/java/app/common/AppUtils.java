/*
 * Holds app-wide static objects and small lookups that go through AppHolder.context, so most of
 * them need that context set before use. The version helper wraps the channel reader and package
 * info; the display helper also answers user and installed-app questions.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.torlavia.nowm.api.bean.UserInfoEntity;
import com.uikit.core.dialog.loading.holder.AppHolder;

import java.util.Random;

import app.channel.ApkChannelReader;
import app.user.UserInfoCache;
import app.util.ToastHelper;

/** Shared helpers of the app: toasts, the one Gson, a Random, version and device facts. */
public class AppUtils {
    public static final ToastHelper toastHelper = new ToastHelper();
    public static final Gson gson = new Gson();
    /**
     * One shared instance, so weighted picks such as Analytics.pickWeightedStyle draw from a
     * single sequence.
     */
    public static final Random random = new Random();

    public static class VersionInfo {
        /** The channel written into the installed APK, or null when it has none. */
        public static String getChannel() {
            return ApkChannelReader.readChannel(AppHolder.context);
        }

        public static String versionName() {
            Context context = AppHolder.context;
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // If the app's own package cannot be found, the result is "" rather than null.
                return "";
            }
        }
    }

    public static class DisplayUtils {
        public static float getDensity() {
            return AppHolder.context.getResources().getDisplayMetrics().density;
        }

        public static float getScreenWidthDp() {
            // screenWidthDp is an int in dp, returned widened to float.
            return AppHolder.context.getResources().getConfiguration().screenWidthDp;
        }

        /** The signed-in user's id, or "" for a guest. */
        public static String getUserId() {
            UserInfoEntity user = UserInfoCache.getInstance().getUserInfo();
            return user == null ? "" : String.valueOf(user.getUserId());
        }

        public static boolean isAppInstalled(String packageName) {
            try {
                // Any installed package with that name counts, whether or not it has a launcher
                // entry.
                AppHolder.context.getPackageManager().getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        public static void launchApp(String packageName) {
            Intent intent = AppHolder.context.getPackageManager().getLaunchIntentForPackage(packageName);
            // Null when the package is missing or has no launcher activity, and then nothing
            // starts.
            if (intent != null) {
                // Needed because the activity is started from a context that is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppHolder.context.startActivity(intent);
            }
        }
    }
}
