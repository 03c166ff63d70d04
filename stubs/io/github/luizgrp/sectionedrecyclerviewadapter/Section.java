// Stand-in for SectionedRecyclerViewAdapter's Section: a run of rows in the list, a header
// followed by the items, each made and bound by the app's subclass (every user gives a header).
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Section {
    final SectionParameters parameters;
    /** Set by the adapter that holds it. */
    int viewType;

    public Section(SectionParameters parameters) {
        this.parameters = parameters;
    }

    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getHeaderViewHolder(View view);

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    /** Its rows in the list: the header and the items. */
    int getSectionItemsTotal() {
        return 1 + getContentItemsTotal();
    }
}
