/*
 * Rebuilds TutorialFragment's sectioned tutorial list from a catalog response. It works like the
 * activity observer but does not sort, so sections keep the order the server sent. Every category
 * becomes a TutorialSection. The refresh is finished with the no-argument finishRefresh after an
 * error and after every response.
 */
package app.tutorial;

import android.util.Log;

import com.torlavia.nowm.api.bean.TutorialCatData;
import com.torlavia.nowm.api.bean.TutorialResp;
import com.melrodor.qsy.ui.tutorial.TutorialFragment;
import app.util.StringUtil;
import io.reactivex.observers.DisposableObserver;

public class TutorialFragmentObserver extends DisposableObserver {
    private final TutorialFragment fragment;

    public TutorialFragmentObserver(TutorialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable throwable) {
        Log.i(fragment.tag, StringUtil.builder("onError").append(throwable.getMessage()).toString());
        // A failed fetch ends the refresh too, so the list can be pulled again.
        fragment.refreshLayout.finishRefresh();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(Object o) {
        TutorialResp cats = (TutorialResp) o;
        Log.i(fragment.tag, StringUtil.builder("loadAllTutorials return:").append(cats.toString()).toString());

        if (cats.code == 200) {
            fragment.catalogs.clear();
            fragment.catalogs.addAll(cats.data.tutorialData);
            // Existing sections are removed before the new ones are added, so each refresh shows
            // only the latest catalog.
            fragment.sectionAdapter.removeAllSections();
            for (TutorialCatData catData : fragment.catalogs) {
                fragment.sectionAdapter.addSection(fragment.new TutorialSection(catData.category, catData.tutorials));
            }
            fragment.sectionAdapter.notifyDataSetChanged();
        }
        // Reached for every code, so a response other than 200 still ends the refresh.
        fragment.refreshLayout.finishRefresh();
    }
}
