/*
 * Pairs one tutorial category with the tutorials listed under it.
 */
package com.torlavia.nowm.api.bean;

import java.util.List;

public class TutorialCatData {
    public TutorialCatBean category;
    public List<TutorialBean> tutorials;
}
