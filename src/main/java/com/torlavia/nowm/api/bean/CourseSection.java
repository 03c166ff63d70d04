package com.torlavia.nowm.api.bean;

import java.io.Serializable;

/**
 * One lesson of a course chapter.
 */
public class CourseSection implements Serializable {
    public String itemName;
}
