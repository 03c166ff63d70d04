/*
 * One page of courses, with the total page count for paging.
 */
package com.torlavia.nowm.api.bean;

import java.util.List;

public class ListCourse {
    public List<Course> courses;
    public int pageCount;
}
