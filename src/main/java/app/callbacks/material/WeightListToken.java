/*
 * Captures the generic type ArrayList<WeightBean> through a TypeToken subclass, so Gson can
 * deserialise JSON into that list type.
 */
package app.callbacks.material;

import com.google.gson.reflect.TypeToken;
import com.torlavia.nowm.api.bean.WeightBean;
import com.melrodor.qsy.ui.material.MaterialVideoActivity;

import java.util.ArrayList;

public class WeightListToken extends TypeToken<ArrayList<WeightBean>> {

    public WeightListToken(MaterialVideoActivity activity) {
        super();
    }


}
