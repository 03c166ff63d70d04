/*
 * Keeps the fragment's selectedPositions in step with the checkbox of one picture, one listener
 * per adapter position, and notifies the fragment after each change.
 */
package app.unify;

import android.widget.CompoundButton;

import com.melrodor.qsy.ui.unify.UnifyPicturesFragment;

public class PictureCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final int position;
    private final UnifyPicturesFragment.PictureAdapter adapter;

    public PictureCheckListener(UnifyPicturesFragment.PictureAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The contains check stores each position at most once, even if the checked event
            // repeats.
            if (!adapter.fragment.selectedPositions.contains(position)) {
                adapter.fragment.selectedPositions.add(position);
            }
        } else {
            if (adapter.fragment.selectedPositions.contains(position)) {
                // The boxed Integer makes this a removal of the value; on a List, remove with a
                // plain int would remove by index instead.
                adapter.fragment.selectedPositions.remove(new Integer(position));
            }
        }
        // Called on both check and uncheck, so the fragment sees every change to the selection.
        adapter.fragment.updateSelectionState();
    }
}
