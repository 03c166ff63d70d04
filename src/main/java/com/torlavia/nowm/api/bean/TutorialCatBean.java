/*
 * A tutorial category's title together with an integer weight.
 */
package com.torlavia.nowm.api.bean;

public class TutorialCatBean {
    public String title;
    public int weight;
}
