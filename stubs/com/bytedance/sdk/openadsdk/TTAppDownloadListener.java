// Stand-in for Pangle's TTAppDownloadListener: the listener of an ad's app download. The stand-in
// ads download no app, so it is never called and declares no callbacks.
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
}
