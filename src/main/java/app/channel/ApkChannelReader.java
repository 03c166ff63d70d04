/*
 * Reads the install channel name from a JSON payload that Analytics extracts from the app's own
 * APK file. The payload's keys become a string map, the "channel" entry is taken out, and the rest
 * is passed with it to ChannelConfig. A missing APK path, an absent payload or malformed JSON
 * gives null.
 */
package app.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.Analytics;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApkChannelReader {

    @Nullable
    public static String readChannel(@NonNull Context context) {
        ChannelConfig config = null;
        String sourceDir = null;
        // Any failure while getting the application info is swallowed, which leaves sourceDir
        // null, so the method returns null.
        try {
            ApplicationInfo info = context.getApplicationInfo();
            if (info != null) {
                sourceDir = info.sourceDir;
            }
        } catch (Throwable e) {
        }
        if (!TextUtils.isEmpty(sourceDir)) {
            File apkFile = new File(sourceDir);
            HashMap<String, String> map = null;
            try {
                String payload = Analytics.readChannelPayload(apkFile);
                if (payload != null) {
                    JSONObject json = new JSONObject(payload);
                    Iterator<String> keys = json.keys();
                    map = new HashMap<>();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        map.put(key, json.getString(key));
                    }
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
                // A parse failure throws away any keys already read, so a partly parsed payload is
                // treated as absent.
                map = null;
            }
            if (map != null) {
                // If the payload has no channel key, a config is still built with a null channel,
                // and null is returned.
                String channel = map.get("channel");
                map.remove("channel");
                config = new ChannelConfig(channel, map);
            }
        }
        return config != null ? config.channel : null;
    }
}
