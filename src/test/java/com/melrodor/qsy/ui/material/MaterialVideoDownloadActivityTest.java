/*
 * Drives the material preview screen through its lifecycle and checks its video player against the
 * JZ player manager's current player. The material goes in as the "EXTRA_MATERIAL_VIDEO" extra,
 * with a URL on the test backend. The test expects the player to take that URL and to be the
 * manager's current player while the screen is resumed. It also expects the player to be released
 * on pause and to be gone once the screen is destroyed.
 */
package com.melrodor.qsy.ui.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.melrodor.qsy.R;
import com.torlavia.nowm.api.bean.Material;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.jzvd.JZVideoPlayerManager;

/** The material preview: the JZ player on the material, and close answering OK. */
@RunWith(RobolectricTestRunner.class)
public class MaterialVideoDownloadActivityTest extends MaterialTestSupport {

    @Test
    public void previewsTheMaterialAndClosesWithOk() {
        Material material = new Material();
        material.url = backend.server.baseUrl() + "media/material-11-src.mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaterialVideoDownloadActivity.class);
        intent.putExtra("EXTRA_MATERIAL_VIDEO", material);
        // setup() runs create, start and resume, so the player is expected to be registered before
        // the first check.
        ActivityController<MaterialVideoDownloadActivity> controller = Robolectric.buildActivity(MaterialVideoDownloadActivity.class, intent).setup();
        MaterialVideoDownloadActivity preview = controller.get();
        assertEquals(material.url, preview.mvPlayer.getCurrentUrl());
        // The player is expected to clip its content to its outline.
        assertTrue(preview.mvPlayer.getClipToOutline());
        assertSame(preview.mvPlayer, JZVideoPlayerManager.getCurrentJzvd());
        // leaving releases the player, coming back starts it again
        controller.pause();
        assertNull(JZVideoPlayerManager.getCurrentJzvd());
        controller.resume();
        assertSame(preview.mvPlayer, JZVideoPlayerManager.getCurrentJzvd());
        preview.findViewById(R.id.mv_close).performClick();
        // The close button is expected to set RESULT_OK before finishing, and the result is read
        // from the Robolectric shadow.
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        assertTrue(preview.isFinishing());
        // the closed screen's player is released
        controller.pause().stop().destroy();
        assertNull(JZVideoPlayerManager.getCurrentJzvd());
    }
}
