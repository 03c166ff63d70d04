/*
 * Builds its view in code in onCreate: a vertical LinearLayout holding one padded TextView per
 * FilterWord, in list order. Tapping a row passes that word to dislikeCallback, if one is set, and
 * then dismisses the dialog.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;

import java.util.List;

/**
 * The app's own dislike dialog for an ad: one row per reason the ad offers; picking one tells
 * dislikeCallback and closes the dialog.
 */
public class FilterDialog extends TTDislikeDialogAbstract {

    public interface DislikeCallback {
        void onFilterSelected(FilterWord filterWord);
    }

    public final List<FilterWord> words;
    /**
     * Read when a row is tapped, so it can be set any time before that.
     */
    public DislikeCallback dislikeCallback;

    public FilterDialog(Context context, List<FilterWord> words) {
        super(context);
        this.words = words;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels and rounded; at density 2.75 that is 44 px on each side.
        int pad = Math.round(16 * getContext().getResources().getDisplayMetrics().density);
        // An empty list gives an empty dialog with nothing to pick.
        for (final FilterWord word : words) {
            TextView row = new TextView(getContext());
            row.setText(word.getName());
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dislikeCallback != null) {
                        dislikeCallback.onFilterSelected(word);
                    }
                    // Dismisses even when no callback is set.
                    dismiss();
                }
            });
            list.addView(row);
        }
        setContentView(list);
    }
}
