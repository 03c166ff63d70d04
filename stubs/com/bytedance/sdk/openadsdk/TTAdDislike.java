// Stand-in for Pangle's TTAdDislike: only the callback type of the dislike dialog, which the app
// implements.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();

        void onRefuse();
    }
}
