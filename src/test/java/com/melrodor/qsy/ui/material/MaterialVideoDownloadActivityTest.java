package com.melrodor.qsy.ui.material;

import static org.junit.Assert.assertEquals;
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

/** The material preview: the JZ player on the material, and close answering OK. */
@RunWith(RobolectricTestRunner.class)
public class MaterialVideoDownloadActivityTest extends MaterialTestSupport {

    @Test
    public void previewsTheMaterialAndClosesWithOk() {
        Material material = new Material();
        material.url = backend.server.baseUrl() + "media/material-11-src.mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaterialVideoDownloadActivity.class);
        intent.putExtra("EXTRA_MATERIAL_VIDEO", material);
        MaterialVideoDownloadActivity preview = Robolectric.buildActivity(MaterialVideoDownloadActivity.class, intent).setup().get();
        assertEquals(material.url, preview.mvPlayer.getCurrentUrl());
        assertTrue(preview.mvPlayer.getClipToOutline());
        preview.findViewById(R.id.mv_close).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        assertTrue(preview.isFinishing());
    }
}
