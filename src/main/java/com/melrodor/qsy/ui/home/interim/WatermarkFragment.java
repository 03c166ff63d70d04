// Interim: the watermark tab's SelectType for MD5EditFragment while ../WatermarkFragment.java (the
// tab itself) waits in build.excluded for MainActivity, BatchParseActivity and ui.wv.WebVideoActivity.
// Delete this file when that one comes into the build.
package com.melrodor.qsy.ui.home;

import android.net.Uri;
import android.provider.MediaStore;

import com.melrodor.qsy.R;
import com.torlavia.nowm.base.BaseNormalFragment;

/**
 * The watermark tab. Holds the media type that MD5EditFragment picks its video through.
 */
public class WatermarkFragment extends BaseNormalFragment {

    @Override
    public int getLayoutId() {
        return R.layout.frag_watermark;
    }

    /**
     * A media type to pick: the column that holds the file path, and the collection to pick from.
     */
    public enum SelectType {
        video(MediaStore.Video.Media.DATA, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);

        public final String data;
        public final Uri externalContentUri;

        SelectType(String data, Uri externalContentUri) {
            this.data = data;
            this.externalContentUri = externalContentUri;
        }
    }
}
