package app.video.parse;

import com.torlavia.nowm.api.bean.WeightBean;
import com.melrodor.qsy.ui.wm.VideoParseLibraryActivity;

import java.util.ArrayList;

import e.e.c.y.a_2;

/**
 * Fixes the generic type argument to ArrayList<WeightBean> and has no state of its own.
 */
public class WeightListToken extends a_2<ArrayList<WeightBean>> {
    public WeightListToken(VideoParseLibraryActivity videoParseLibraryActivity) {
    }
}
