/*
 * Orders VIP packages by duration, longest first: for durations 30 and 365, compare returns 365 −
 * 30 = 335, so the 365 package comes first.
 */
package app.video.parse;

import com.torlavia.nowm.api.bean.VipPackageEntity;

import java.util.Comparator;

public class VipPackageDurationComparator implements Comparator {
    public VipPackageDurationComparator(VipGoodsObserver observer) {

    }

    @Override
    public int compare(Object o1, Object o2) {
        return ((VipPackageEntity) o2).duration - ((VipPackageEntity) o1).duration;
    }
}
