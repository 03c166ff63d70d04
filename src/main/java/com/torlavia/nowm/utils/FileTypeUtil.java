package com.torlavia.nowm.utils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Tells the type of a web resource by asking its server (a HEAD request), so it blocks: call it off
 * the main thread.
 */
public class FileTypeUtil {

    /** The Content-Type the server reports for the URL, or null when it cannot be asked. */
    public static String getMIMETypeFromUrl(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("HEAD");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try {
                return connection.getContentType();
            } finally {
                connection.disconnect();
            }
        } catch (IOException | ClassCastException e) {
            return null;
        }
    }
}
