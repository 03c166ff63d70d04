package com.torlavia.nowm.base.mvp;

/**
 * The backend's envelope: code 0 is success, msg tells why not, data is the payload.
 */
public class BaseData<T> {
    public int code;
    public String msg;
    public T data;

    public T getData() {
        return data;
    }
}
