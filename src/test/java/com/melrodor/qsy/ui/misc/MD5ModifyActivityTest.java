/*
 * Writes a small file, opens MD5ModifyActivity for it through its start helper, and checks the
 * screen's MD5 display and its modify action. A local md5 helper computes the expected lowercase
 * hex digests. The tests compare these with the before and after fields, the file's new bytes, and
 * the toast texts for success and for a path that cannot be written.
 */
package com.melrodor.qsy.ui.misc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.TestScreens;

import app.util.ToastHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;

/** MD5ModifyActivity as a save opens it: the file's MD5, the appended letter, the new MD5. */
@RunWith(RobolectricTestRunner.class)
public class MD5ModifyActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // Clears the toast ToastHelper holds from an earlier test, so each test starts with none.
        ToastHelper.toast = null;
        TestScreens.debounceReleased();
    }

    /** Lets ButterKnife's click debouncing re-arm, as the looper would after a tap. */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each digest byte is printed as two lowercase hex digits. %02x on a byte prints its unsigned
     * value, so -1 gives "ff" and 10 gives "0a".
     */
    static String md5(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** Opens the screen the way the save callback does, from a running activity. */
    private MD5ModifyActivity open(String path) {
        // MD5ModifyActivity.start needs a running activity to start from, and the intent it queues
        // is then read from that activity's shadow.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MD5ModifyActivity.start(from, path);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(MD5ModifyActivity.class, intent).setup().get();
    }

    @Test
    public void showsMd5AppendsALetterShowsTheNewMd5AndGoesBack() throws Exception {
        File video = tmp.newFile("saved.mp4");
        // Includes 0xff, so the content is not plain text.
        byte[] before = new byte[]{0, 1, 2, 3, (byte) 0xff, 'm', 'p', '4'};
        Files.write(video.toPath(), before);

        MD5ModifyActivity activity = open(video.getPath());
        assertEquals(video.getPath(), activity.videoPath);
        assertEquals(md5(before), activity.mMd5Origin.getText().toString());
        assertEquals("", activity.mMd5New.getText().toString());
        // The remote config hands back the default, whose enable is false.
        assertEquals(View.GONE, activity.tutorialGroup.getVisibility());

        activity.findViewById(R.id.action_modify).performClick();
        byte[] after = Files.readAllBytes(video.toPath());
        // The modify appends exactly one byte and leaves the old content unchanged, so the file
        // grows from 8 to 9 bytes.
        assertEquals(before.length + 1, after.length);
        assertArrayEquals(before, Arrays.copyOf(after, before.length));
        assertTrue(after[before.length] >= 'A' && after[before.length] <= 'Z');
        // The original MD5 stays on screen as it was before the change.
        assertEquals(md5(before), activity.mMd5Origin.getText().toString());
        assertEquals(md5(after), activity.mMd5New.getText().toString());
        assertEquals("MD5修改成功", ShadowToast.getTextOfLatestToast());

        // Idles before the second tap, for the same re-arm that tearDown gives between tests.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void modifyOfAFileThatCannotBeWrittenReportsTheFailure() {
        // The parent directory is never created, so writing to this path fails.
        File missing = new File(tmp.getRoot(), "gone/saved.mp4");
        MD5ModifyActivity activity = open(missing.getPath());

        activity.findViewById(R.id.action_modify).performClick();
        assertEquals("保存失败，请重试。", ShadowToast.getTextOfLatestToast());
        // The failed modify must not create the file.
        assertFalse(missing.exists());
    }
}
