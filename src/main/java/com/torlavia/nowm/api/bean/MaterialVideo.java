/*
 * One material video with its VIP flag, tutorial and the source material it links to.
 */
package com.torlavia.nowm.api.bean;

import java.io.Serializable;

public class MaterialVideo implements Serializable {
    public int id;
    public String title;
    public String url;
    public String tutorial;
    public boolean isVip;
    public Material material;
}
