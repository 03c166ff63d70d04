package app.video.parse;

import com.torlavia.nowm.api.bean.RateBean;
import com.melrodor.qsy.ui.wm.VideoParseLibraryActivity;

import e.e.c.y.a_2;

/**
 * Fixes the generic type argument to RateBean and has no state of its own.
 */
public class RateListToken extends a_2<RateBean> {
    public RateListToken(VideoParseLibraryActivity videoParseLibraryActivity) {
    }
}
