// Stand-in for Qiyu's UnicornImageLoader: the app's image loader for the service screen, which the
// stand-in never shows, so it calls none.
package com.qiyukf.unicorn.api;

public interface UnicornImageLoader {
}
