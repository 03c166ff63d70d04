package com.torlavia.nowm.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A parsed share link for the four result tabs: cover (poster tab), pictures, the video with the
 * request headers it must be played with (extract), and the title.
 */
public class UnifyVideoResult implements Serializable {
    public String title;
    public String cover;
    public List<String> pictures;
    public String videoUrl;
    public List<Header> extract;

    public static class Header implements Serializable {
        public String name;
        public String value;
    }
}
