// Stand-in for Pangle's FilterWord: one dislike reason of an ad.
package com.bytedance.sdk.openadsdk;

public interface FilterWord {
    String getName();
}
