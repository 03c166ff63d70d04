/*
 * Wraps one image URL; Serializable lets it pass through Intent extras.
 */
package com.torlavia.nowm.api.bean;

import java.io.Serializable;

public class ImageUrl implements Serializable {
    public String url;
}
