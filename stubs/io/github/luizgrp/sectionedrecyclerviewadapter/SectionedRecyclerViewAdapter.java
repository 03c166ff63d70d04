// Stand-in for SectionedRecyclerViewAdapter: a RecyclerView adapter that lays its sections one
// after another.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each section spans one header row plus its items, unlike the real adapter's optional headers and
 * footers; with sections of 3 and 2 items, row 4 is the second header (view type 2) and row 5 its
 * first item (type 3).
 */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Section> sections = new ArrayList<>();
    /** The next section's first view type; never reused, so no recycled row reaches another section. */
    private int nextViewType;

    public void addSection(Section section) {
        section.viewType = nextViewType;
        nextViewType += 2;
        sections.add(section);
    }

    public void removeAllSections() {
        sections.clear();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    /** Two view types a section: its own even one for its header, the odd one after for its items. */
    @Override
    public int getItemViewType(int position) {
        for (Section section : sections) {
            int total = section.getSectionItemsTotal();
            if (position < total) {
                return section.viewType + (position == 0 ? 0 : 1);
            }
            position -= total;
        }
        throw new IndexOutOfBoundsException("row past the last section");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        boolean header = viewType % 2 == 0;
        for (Section section : sections) {
            if (section.viewType == viewType - viewType % 2) {
                int layout = header ? section.parameters.headerResourceId : section.parameters.itemResourceId;
                View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
                return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
            }
        }
        throw new IllegalArgumentException("no section of view type " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        for (Section section : sections) {
            int total = section.getSectionItemsTotal();
            if (position < total) {
                if (position == 0) {
                    section.onBindHeaderViewHolder(holder);
                } else {
                    section.onBindItemViewHolder(holder, position - 1);
                }
                return;
            }
            position -= total;
        }
        throw new IndexOutOfBoundsException("row past the last section");
    }
}
