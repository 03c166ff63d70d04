package com.torlavia.nowm.api.bean;

import java.io.Serializable;

/**
 * One video of a batch parse; source is the platform ("douyin", "kuaishou").
 */
public class VideoEntity implements Serializable {
    public String title;
    public String poster;
    public String source;
    public String videoUrlOrigin;
    public String videoUrlClear;
}
