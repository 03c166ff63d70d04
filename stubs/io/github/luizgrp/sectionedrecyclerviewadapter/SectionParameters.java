// Stand-in for SectionedRecyclerViewAdapter's SectionParameters (io.github.luizgrp, which no
// registry here serves): the layouts of a section's header and items.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import androidx.annotation.LayoutRes;

/**
 * Keeps only header and item layouts, lacking the real builder's footer, loading, failed and empty
 * ones.
 */
public final class SectionParameters {
    final int headerResourceId;
    final int itemResourceId;

    SectionParameters(Builder builder) {
        headerResourceId = builder.headerResourceId;
        itemResourceId = builder.itemResourceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        int headerResourceId;
        int itemResourceId;

        public Builder headerResourceId(@LayoutRes int id) {
            headerResourceId = id;
            return this;
        }

        public Builder itemResourceId(@LayoutRes int id) {
            itemResourceId = id;
            return this;
        }

        public SectionParameters build() {
            return new SectionParameters(this);
        }
    }
}
