package com.torlavia.nowm.api.bean;

import java.io.Serializable;

/**
 * The material (source footage) behind a material video.
 */
public class Material implements Serializable {
    public String url;
}
