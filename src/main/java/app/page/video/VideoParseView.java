/*
 * View interface that adds showVideoResult for receiving a parsed video result.
 */
package app.page.video;

import com.torlavia.nowm.api.bean.VideoParseResult;

import app.mvp.base.MvpView;

public interface VideoParseView extends MvpView<VideoParseContract> {
    void showVideoResult(VideoParseResult videoResult);

}
