/*
 * Orders VipPackageEntity objects by duration, longest first, for the VIP profile package list.
 */
package app.callbacks.home;

import com.torlavia.nowm.api.bean.VipPackageEntity;
import com.melrodor.qsy.ui.home.VIPProfileFragment;

import java.util.Comparator;

public class VipProfilePackageComparator implements Comparator {

    public VipProfilePackageComparator(VIPProfileFragment.PackageListCallback host){
    }

    // longer durations first
    @Override
    public int compare(Object o1, Object o2) {
        VipPackageEntity e1 = (VipPackageEntity) o1;
        VipPackageEntity e2 = (VipPackageEntity) o2;
        // A positive result puts o1 after o2: durations 90 and 180 give 180 − 90 = 90, so 180
        // comes first.
        return e2.duration - e1.duration;
    }
}
