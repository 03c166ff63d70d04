/*
 * Detail answer that wraps a single material video.
 */
package com.torlavia.nowm.api.bean;

public class MaterialVideoDetail {
    public MaterialVideo video;
}
