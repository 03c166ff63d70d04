/*
 * Gson type token capturing ArrayList<WeightBean> for the web video screen; the constructor
 * ignores its activity argument.
 */
package app.video.web;

import com.torlavia.nowm.api.bean.WeightBean;
import com.melrodor.qsy.ui.wv.WebVideoActivity;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public class WebWeightListToken extends TypeToken<ArrayList<WeightBean>> {
    public WebWeightListToken(WebVideoActivity webVideoActivity) {
    }
}
