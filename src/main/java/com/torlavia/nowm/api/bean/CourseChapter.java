/*
 * One chapter of a course's catalogue: its name and its sections.
 */
package com.torlavia.nowm.api.bean;

import java.io.Serializable;
import java.util.List;

public class CourseChapter implements Serializable {
    public String chapterName;
    public List<CourseSection> items;
}
