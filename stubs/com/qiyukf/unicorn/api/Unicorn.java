// Stand-in for Qiyu's Unicorn (com.qiyukf.unicorn, a customer-service chat service no registry here
// serves). There is no service to chat with: no message ever arrives, so the unread count stays 0
// and its listeners are never called, and the service screen does not open.
package com.qiyukf.unicorn.api;

import android.content.Context;

public final class Unicorn {
    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        return true;
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }

    public static void logout() {
    }
}
