/*
 * Orders tutorial categories by category weight, highest first: for weights 5 and 2, compare
 * returns 2 − 5 = −3, so the weight-5 category comes first.
 */
package app.tutorial;

import com.torlavia.nowm.api.bean.TutorialCatData;
import com.melrodor.qsy.ui.tutorial.TutorialActivity;

import java.util.Comparator;

public class TutorialCatWeightComparator implements Comparator {
    public TutorialCatWeightComparator(TutorialActivity activity) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        return ((TutorialCatData) o2).category.weight - ((TutorialCatData) o1).category.weight;
    }
}
