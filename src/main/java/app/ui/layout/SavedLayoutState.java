/*
 * Parcelable record of a page index, anchor position, span count, scroll offset, orientation and
 * span-index cache, wrapped around a parent saved state. writeToParcel and the Parcel constructor
 * must keep the same field order. A null parent state read from a parcel becomes EMPTY_STATE, so a
 * non-null value is always held after reading.
 */
package app.ui.layout;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

import androidx.recyclerview.widget.RecyclerView;

public class SavedLayoutState implements Parcelable {
    public Parcelable superState;

    public int pageIndex;
    public int anchorPosition = RecyclerView.NO_POSITION;
    public int spanCount;
    public SparseIntArray spanIndexCache;
    public int scrollOffset;
    public int orientation;
    public static final SavedLayoutState EMPTY_STATE = new SavedLayoutState() {
    };

    public SavedLayoutState() {
        superState = null;
    }

    public SavedLayoutState(Parcelable superState) {
        // Passing EMPTY_STATE here turns it back into null, which undoes the replacement made when
        // reading.
        this.superState = superState == EMPTY_STATE ? null : superState;
    }

    public SavedLayoutState(Parcel in) {
        Parcelable superState = in.readParcelable(RecyclerView.class.getClassLoader());
        this.superState = superState != null ? superState : EMPTY_STATE;
        this.pageIndex = in.readInt();
        this.anchorPosition = in.readInt();
        this.spanCount = in.readInt();
        this.scrollOffset = in.readInt();
        this.orientation = in.readInt();
        this.spanIndexCache = new SparseIntArray();
        int cacheSize = in.readInt();
        // The cache is always created, and it stays empty when the stored count is zero or less.
        if (cacheSize > 0) {
            for (int i = 0; i < cacheSize; i++) {
                int key = in.readInt();
                int value = in.readInt();
                this.spanIndexCache.put(key, value);
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
        dest.writeInt(pageIndex);
        dest.writeInt(anchorPosition);
        dest.writeInt(spanCount);
        dest.writeInt(scrollOffset);
        dest.writeInt(orientation);
        // A null cache is written as count 0 and comes back as an empty, non-null cache.
        int cacheSize = spanIndexCache == null ? 0 : spanIndexCache.size();
        dest.writeInt(cacheSize);
        if (cacheSize > 0) {
            for (int i = 0; i < cacheSize; i++) {
                dest.writeInt(spanIndexCache.keyAt(i));
                dest.writeInt(spanIndexCache.valueAt(i));
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Parcelable.Creator<SavedLayoutState> CREATOR = new Parcelable.Creator<SavedLayoutState>() {
        public SavedLayoutState createFromParcel(Parcel in) {
            return new SavedLayoutState(in);
        }

        public SavedLayoutState[] newArray(int size) {
            return new SavedLayoutState[size];
        }
    };
}
