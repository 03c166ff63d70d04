package com.torlavia.nowm.api.bean;

/**
 * A tutorial row from the remote config: shown only when enable is true.
 */
public class TutorialConfigBean {
    public String title;
    public String url;
    public boolean enable;
}
