package app.analytics;

import android.content.Context;

import app.common.AppUtils;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.torlavia.nowm.api.bean.WeightBean;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class Analytics {
    /** The id of the channel entry in an APK's signing block; its value is a JSON payload. */
    static final int CHANNEL_BLOCK_ID = 0x71777777;
    /** Hosts of the short-video platforms whose share links the backend parses. */
    static final Pattern SUPPORTED_HOSTS = Pattern.compile(
            "^(https?://)?([a-z0-9-]+\\.)*(douyin\\.com|iesdouyin\\.com|kuaishou\\.com|gifshow\\.com)(/.*)?$");

    /** Set once the ad SDKs have been initialised, so the app does it only once. */
    public static boolean initialized;

    /** Reports a named user event. */
    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /** Whether the link is a share link of a supported short-video platform. */
    public static boolean isSupportedUrl(String url) {
        return url != null && SUPPORTED_HOSTS.matcher(url.trim().toLowerCase(Locale.ROOT)).matches();
    }

    /**
     * Picks an entry at random in proportion to its weight and returns its type; throws on an empty
     * list or weights that sum to zero, which callers catch to keep their default.
     */
    public static int pickWeightedStyle(List<WeightBean> weights) {
        int total = 0;
        for (WeightBean bean : weights) {
            total += bean.weight;
        }
        int pick = AppUtils.random.nextInt(total);
        for (WeightBean bean : weights) {
            pick -= bean.weight;
            if (pick < 0) {
                return bean.type;
            }
        }
        throw new IllegalStateException("negative weight");
    }

    /** Lower-case hex MD5 of the file's bytes, or null when it cannot be read. */
    public static String fileMd5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                digest.update(buf, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * The channel payload stored in the APK signing block (the pair with id CHANNEL_BLOCK_ID), or
     * null when the file has no signing block or no such pair.
     */
    public static String readChannelPayload(File apk) {
        try (RandomAccessFile f = new RandomAccessFile(apk, "r")) {
            // End of central directory: the last "PK\5\6" record (22 bytes, comment up to 64 KiB).
            long len = f.length();
            int tail = (int) Math.min(len, 22 + 0xFFFF);
            ByteBuffer end = read(f, len - tail, tail);
            int eocd = -1;
            for (int i = tail - 22; i >= 0; i--) {
                if (end.getInt(i) == 0x06054b50) { eocd = i; break; }
            }
            if (eocd < 0) return null;
            long centralDir = end.getInt(eocd + 16) & 0xFFFFFFFFL;
            if (centralDir < 32) return null;
            // The signing block ends right before the central directory with its size and magic.
            ByteBuffer footer = read(f, centralDir - 24, 24);
            if (footer.getLong(8) != 0x20676953204b5041L || footer.getLong(16) != 0x3234206b636f6c42L) return null;
            long size = footer.getLong(0);
            if (size < 24 || size > centralDir - 8) return null;
            ByteBuffer pairs = read(f, centralDir - size, (int) (size - 24));
            while (pairs.remaining() >= 12) {
                long pairLen = pairs.getLong();
                int id = pairs.getInt();
                if (pairLen < 4 || pairLen - 4 > pairs.remaining()) return null;
                byte[] value = new byte[(int) (pairLen - 4)];
                pairs.get(value);
                if (id == CHANNEL_BLOCK_ID) return new String(value, StandardCharsets.UTF_8);
            }
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    private static ByteBuffer read(RandomAccessFile f, long at, int n) throws IOException {
        byte[] b = new byte[n];
        f.seek(at);
        f.readFully(b);
        return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
    }
}
