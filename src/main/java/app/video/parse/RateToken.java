/*
 * Gson type token capturing RateBean; the constructor ignores the activity passed in.
 */
package app.video.parse;

import com.torlavia.nowm.api.bean.RateBean;
import com.melrodor.qsy.ui.wm.VideoParseLibraryActivity;

import com.google.gson.reflect.TypeToken;

public class RateToken extends TypeToken<RateBean> {
    public RateToken(VideoParseLibraryActivity videoParseLibraryActivity) {
    }
}
