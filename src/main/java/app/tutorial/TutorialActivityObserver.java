/*
 * Rebuilds TutorialActivity's sectioned tutorial list from a catalog response. A response with
 * code 200 replaces tutorialCats with the returned categories, sorts them by weight and adds one
 * section per category to sectionAdapter. Any other code leaves the list and sections as they
 * were. Success or failure, the refresh is finished with finishRefresh(200).
 */
package app.tutorial;

import android.util.Log;

import com.torlavia.nowm.api.bean.TutorialCatData;
import com.torlavia.nowm.api.bean.TutorialResp;
import com.melrodor.qsy.ui.tutorial.TutorialActivity;
import app.util.StringUtil;

import java.util.Collections;
import io.reactivex.observers.DisposableObserver;

public class TutorialActivityObserver extends DisposableObserver {
    private final TutorialActivity activity;

    public TutorialActivityObserver(TutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable throwable) {
        Log.i(activity.tag, StringUtil.builder("onError").append(throwable.getMessage()).toString());
        // A failed fetch ends the refresh too, so the list can be pulled again.
        activity.refreshLayout.finishRefresh(200);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(Object o) {
        // The cast assumes every emitted item is a TutorialResp; any other type throws
        // ClassCastException inside onNext.
        TutorialResp cats = (TutorialResp) o;
        Log.i(activity.tag, StringUtil.builder("loadAllTutorials return:").append(cats.toString()).toString());

        if (cats.code == 200) {
            activity.tutorialCats.clear();
            activity.tutorialCats.addAll(cats.data.tutorialData);
            // Sections are cleared before they are rebuilt, so repeated refreshes do not stack
            // duplicate sections.
            activity.sectionAdapter.removeAllSections();
            // 根据weight重新排序一下
            Collections.sort(activity.tutorialCats, new TutorialCatWeightComparator(activity));
            // Sections are added after the sort, so their order follows category weight.
            for (TutorialCatData catData : activity.tutorialCats) {
                // An exact title match picks the lightning section type; every other category gets
                // a plain TutorialCatSection.
                if (catData.category.title.equals("闪电素材教程")) {
                    activity.sectionAdapter.addSection(activity.new FMTutorialSection(catData.category, catData.tutorials));
                } else {
                    activity.sectionAdapter.addSection(activity.new TutorialCatSection(catData.category, catData.tutorials));
                }
            }
            activity.sectionAdapter.notifyDataSetChanged();
        }
        // This sits outside the code check, so a non-200 response also ends the refresh.
        activity.refreshLayout.finishRefresh(200);
    }
}
