package com.torlavia.nowm.api.bean;

import java.io.Serializable;

/**
 * A paid or claimed course with its order; payTime is in seconds.
 */
public class CourseOrder implements Serializable {
    public Course course;
    public Order order;

    public static class Order implements Serializable {
        public long payTime;
    }
}
