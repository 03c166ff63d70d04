/*
 * Starts WatermarkActivity and WebVideoActivity with Robolectric while BackendRule provides a
 * BackendServer at backend.server. The tests check what each screen shows after a parse, after a
 * failed connection, or after a plain start-up.
 */
package com.torlavia.nowm.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;

import com.torlavia.nowm.R;
import com.torlavia.nowm.module.webvideo.WebVideoActivity;
import com.torlavia.nowm.module.wm.WatermarkActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

/** The base module's two screens, started as the host starts them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NowmModuleTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void parseClickShowsTheParsedVideo() {
        WatermarkActivity activity = Robolectric.buildActivity(WatermarkActivity.class).setup().get();
        assertEquals(View.GONE, activity.vOutputGroup.getVisibility());

        activity.findViewById(R.id.watermark_input_parse).performClick();
        // The checks come only after BackendRule.idle(), which follows every click in this class
        // that sends a request.
        BackendRule.idle();

        assertEquals(View.VISIBLE, activity.vOutputGroup.getVisibility());
        assertEquals("去水印示例视频", activity.vVideoTitle.getText().toString());
        // The server writes its base URL in place of "{base}" in every answer, so the expected URL
        // is built from baseUrl() rather than written out.
        assertEquals(backend.server.baseUrl() + "media/dy-3sJykH.mp4", activity.vVideoPlayer.getCurrentUrl());
    }

    @Test
    public void failedParseTellsTheUserWhy() {
        WatermarkActivity activity = Robolectric.buildActivity(WatermarkActivity.class).setup().get();
        // Stopping the server before the click makes the request fail to connect. The screen must
        // toast "连接错误" and keep the output group hidden.
        backend.server.stop();
        activity.findViewById(R.id.watermark_input_parse).performClick();
        BackendRule.idle();
        assertEquals("连接错误", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.vOutputGroup.getVisibility());
    }

    @Test
    public void webVideoOpensWithItsLayout() {
        WebVideoActivity activity = Robolectric.buildActivity(WebVideoActivity.class).setup().get();
        // A single child under the content frame shows that the activity set its layout at
        // creation.
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        assertFalse(activity.isFinishing());
    }
}
