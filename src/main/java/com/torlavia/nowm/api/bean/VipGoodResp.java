/*
 * Wraps, in one answer, the list of VIP packages on offer.
 */
package com.torlavia.nowm.api.bean;

import java.util.List;

public class VipGoodResp {
    public List<VipPackageEntity> goods;
}
