/*
 * Orders VipPackageEntity objects by duration, longest first, for sorting the join-VIP package
 * list.
 */
package app.callbacks.home;

import com.torlavia.nowm.api.bean.VipPackageEntity;
import com.melrodor.qsy.ui.home.JoinVipActivity;

import java.util.Comparator;

public class JoinVipPackageComparator implements Comparator {

    public JoinVipPackageComparator(JoinVipActivity.PackageListCallback host){
    }

    // longer durations first
    @Override
    public int compare(Object o1, Object o2) {
        VipPackageEntity e1 = (VipPackageEntity) o1;
        VipPackageEntity e2 = (VipPackageEntity) o2;
        // Durations 30 and 365 give 365 − 30 = 335 > 0, so the 30 package sorts after the 365 one.
        return e2.duration - e1.duration;
    }
}
