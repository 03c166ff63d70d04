package com.torlavia.nowm.api.bean;

/**
 * One choice of a weighted pick from the remote config: type is what is picked.
 */
public class WeightBean {
    public int type;
    public int weight;
}
