// Stand-in for youth Banner 1.4's BannerConfig: where the page indicator sits.
package com.youth.banner;

import android.view.Gravity;

public final class BannerConfig {
    public static final int CENTER = Gravity.CENTER;
}
