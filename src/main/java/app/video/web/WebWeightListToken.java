package app.video.web;

import com.torlavia.nowm.api.bean.WeightBean;
import com.melrodor.qsy.ui.wv.WebVideoActivity;

import java.util.ArrayList;

import e.e.c.y.a_2;

/**
 * Fixes the generic type argument to ArrayList<WeightBean> and has no state of its own.
 */
public class WebWeightListToken extends a_2<ArrayList<WeightBean>> {
    public WebWeightListToken(WebVideoActivity webVideoActivity) {
    }
}
