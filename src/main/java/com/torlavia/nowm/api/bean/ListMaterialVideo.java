/*
 * One page of material videos plus the total page count, for paging.
 */
package com.torlavia.nowm.api.bean;

import java.util.List;

public class ListMaterialVideo {
    public List<MaterialVideo> videos;
    public int pageCount;
}
