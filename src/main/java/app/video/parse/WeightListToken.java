/*
 * Gson type token capturing ArrayList<WeightBean>; its constructor ignores the activity passed in.
 */
package app.video.parse;

import com.torlavia.nowm.api.bean.WeightBean;
import com.melrodor.qsy.ui.wm.VideoParseLibraryActivity;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public class WeightListToken extends TypeToken<ArrayList<WeightBean>> {
    public WeightListToken(VideoParseLibraryActivity videoParseLibraryActivity) {
    }
}
