package com.torlavia.nowm.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A course. feeType 0 is free, 1 free for long-term VIPs, 2 paid; isPay tells whether the user
 * owns it. Prices of its good are in cents.
 */
public class Course implements Serializable {
    public int id;
    public String title;
    public String subtitle;
    public String cover;
    public int feeType;
    public boolean isPay;
    public int quantity;
    public float reputation;
    public Good good;
    public List<ImageUrl> posters;
    public List<ImageUrl> details;
    public List<CourseChapter> catalogue;
    public Pan pan;

    public static class Good implements Serializable {
        public int id;
        public int price;
        public int actualPrice;
    }

    /** The cloud-drive share holding the course files. */
    public static class Pan implements Serializable {
        public String nickname;
        public String code;
    }
}
