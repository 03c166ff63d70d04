/*
 * One tutorial card: title, description, poster image address and target link.
 */
package com.torlavia.nowm.api.bean;

public class TutorialBean {
    public String title;
    public String desc;
    public String poster;
    public String link;
}
