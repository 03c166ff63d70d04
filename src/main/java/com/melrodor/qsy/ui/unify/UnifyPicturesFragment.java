/*
 * Shows the parsed link's pictures in a three-column grid with a counter of how many are checked.
 * initViews shows the grid only when videoResult has at least one picture and hides the whole
 * group otherwise. The adapter reads the picture list and selectedPositions straight from the
 * fragment, and each bind puts a fresh PictureCheckListener on the row's check box after restoring
 * its state. updateSelectionState rewrites the counter from those two lists.
 */
package com.melrodor.qsy.ui.unify;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.melrodor.qsy.R;
import com.torlavia.nowm.api.bean.UnifyVideoResult;

import java.util.ArrayList;
import java.util.List;

import app.unify.PictureCheckListener;

/**
 * Shows the pictures of the parsed link in a grid, each with a check box. The checked positions
 * are kept in selectedPositions, so a row that is bound again shows its own state. The pager
 * adapter sets videoResult before the views are initialized.
 */
public class UnifyPicturesFragment extends UnifyBaseFragment {

    @BindView(R.id.unify_pictures_group)
    public ViewGroup unifyPicturesGroup;

    @BindView(R.id.unify_pictures_list)
    public RecyclerView unifyPicturesList;

    @BindView(R.id.unify_pictures_selected)
    public AppCompatTextView unifyPicturesSelected;

    /**
     * Null or empty pictures hide the group; nothing else here guards against null.
     */
    public UnifyVideoResult videoResult;

    /**
     * Holds boxed positions; contains and size are the only reads here.
     */
    public List<Integer> selectedPositions = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.frag_unify_pictures;
    }

    @Override
    public void initViews() {
        // All three checks are needed: the adapter and the counter both read pictures.size().
        if (videoResult != null && videoResult.pictures != null && videoResult.pictures.size() > 0) {
            unifyPicturesList.setLayoutManager(new GridLayoutManager(getContext(), 3));
            unifyPicturesList.setAdapter(new PictureAdapter(this));
            // Fills the counter before the group becomes visible, so it never shows stale text.
            updateSelectionState();
            unifyPicturesGroup.setVisibility(View.VISIBLE);
        } else {
            unifyPicturesGroup.setVisibility(View.GONE);
        }
    }

    public void updateSelectionState() {
        // Needs pictures to be non-null; e.g. 2 of 9 checked reads "已选 2/9 张".
        unifyPicturesSelected.setText(String.format("已选 %d/%d 张", selectedPositions.size(), videoResult.pictures.size()));
    }

    public static class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureHolder> {
        public final UnifyPicturesFragment fragment;

        public PictureAdapter(UnifyPicturesFragment fragment) {
            this.fragment = fragment;
        }

        @NonNull
        @Override
        public PictureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PictureHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.unify_picture_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PictureHolder holder, int position) {
            // Glide.with(fragment) ties the load to the fragment's lifecycle.
            Glide.with(fragment).load(fragment.videoResult.pictures.get(position)).into(holder.image);
            // The old listener goes first, so restoring the state does not count as a change.
            holder.check.setOnCheckedChangeListener(null);
            holder.check.setChecked(fragment.selectedPositions.contains(position));
            // The listener gets the position of this bind, so a recycled holder reports its new
            // row.
            holder.check.setOnCheckedChangeListener(new PictureCheckListener(this, position));
        }

        @Override
        public int getItemCount() {
            // Read on each call, so the grid follows the list inside videoResult.
            return fragment.videoResult.pictures.size();
        }

        static class PictureHolder extends RecyclerView.ViewHolder {
            final AppCompatImageView image;
            final AppCompatCheckBox check;

            PictureHolder(View view) {
                super(view);
                image = view.findViewById(R.id.unify_picture_image);
                check = view.findViewById(R.id.unify_picture_check);
            }
        }
    }
}
