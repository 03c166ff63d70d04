/*
 * Gson-mapped response wrapper: the "errMsg", "code" and "video" JSON keys fill msg, code and
 * data, and toString serializes the object back to JSON with AppUtils.gson.
 */
package com.torlavia.nowm.base.mvp;

import androidx.annotation.NonNull;

import app.common.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseBean<T> implements Serializable {

    @SerializedName("errMsg")
    public String msg;
    @SerializedName("code")
    public int code;
    @SerializedName("video")
    public T data;

    public BaseBean(int code, String data) {
        this.code = code;
        this.data = (T) data;
    }

    @Override
    @NonNull
    public String toString() {
        return AppUtils.gson.toJson(this);
    }
}
