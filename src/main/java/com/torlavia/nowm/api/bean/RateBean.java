package com.torlavia.nowm.api.bean;

/**
 * The rating-prompt config of the parse library; it carries no field that the app reads.
 */
public class RateBean {
}
