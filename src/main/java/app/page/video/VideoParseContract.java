package app.page.video;

import app.mvp.base.Lifecycle;

public interface VideoParseContract extends Lifecycle {
    /**
     * Starts a parse request for the link; results reach the view's showVideoResult.
     */
    void parseVideo(String url);
}
