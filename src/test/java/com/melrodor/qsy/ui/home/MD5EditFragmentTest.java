/*
 * Tests the MD5 tab hosted in FragmentHostActivity: the main button starts a video pick, and the
 * test answers it through a registered content provider that returns a chosen file path. The
 * fragment then shows that file's MD5. A second press appends one byte to the file and shows the
 * old and new hashes, and hiding the fragment drops the path so the button picks again. Null and
 * unwritable paths cover the prompt and save-failure toasts, and every hash is checked against a
 * MessageDigest result computed here.
 */
package com.melrodor.qsy.ui.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.melrodor.qsy.databinding.FragMd5EditBinding;

import app.util.ToastHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;

/** The MD5 tab: pick a video, show its MD5, append a letter, show the new MD5, reset on hide. */
@RunWith(RobolectricTestRunner.class)
public class MD5EditFragmentTest {

    /** The media picker's side: a picked Uri whose DATA column holds the path of the row. */
    public static class PickedVideos extends ContentProvider {
        /**
         * Static so pick() can set the row's value before delivering the result; each query reads
         * it, and null gives a row with no readable path.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The row holds one value, so the query must ask for exactly one column; MatrixCursor
            // rejects a row whose length differs from the column count.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private FragmentHostActivity activity;
    private MD5EditFragment fragment;

    @Before
    public void setUp() {
        // Clears ToastHelper's static toast so no toast object carries over from an earlier test.
        ToastHelper.toast = null;
        // Registers the provider under picked.videos, the authority of the Uri that pick() returns
        // as the chosen video.
        Robolectric.setupContentProvider(PickedVideos.class, "picked.videos");
        activity = FragmentHostActivity.host(MD5EditFragment.class).get();
        fragment = activity.fragment();
    }

    /**
     * Lowercase hex of the MD5 digest, two digits per byte, the form the fragment is expected to
     * show.
     */
    static String md5(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** Clicks the main button, which must open the video picker, and answers it with path. */
    private void pick(String path) {
        fragment.getBinding().modifyMd5.performClick();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, request.intent.getData());
        // Only the lower 16 bits are compared, since the fragment host may set the upper bits of
        // the request code; the fragment's own code is 0xFE.
        assertEquals(0xFE, request.requestCode & 0xffff);
        PickedVideos.path = path;
        shadow.receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://picked.videos/video/1")));
        // Runs the work posted while the result was handled, so the binding shows the outcome when
        // pick() returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickShowsMd5ModifyAppendsALetterAndHidingResets() throws Exception {
        File video = tmp.newFile("clip.mp4");
        byte[] before = "not really a video, but bytes all the same".getBytes("UTF-8");
        Files.write(video.toPath(), before);

        pick(video.getPath());
        FragMd5EditBinding b = fragment.getBinding();
        assertEquals(View.VISIBLE, b.modifyMd5VideoPlayer.getVisibility());
        assertEquals(md5(before), b.modifyMd5Origin.getText().toString());
        assertEquals("修改MD5并保存", b.modifyMd5.getText().toString());

        // With a path kept, the same button now writes to the file instead of opening the picker.
        b.modifyMd5.performClick();
        byte[] after = Files.readAllBytes(video.toPath());
        assertEquals(before.length + 1, after.length);
        assertArrayEquals(before, Arrays.copyOf(after, before.length));
        // Exactly one byte is added, an uppercase ASCII letter, and the original bytes stay
        // unchanged in front of it.
        assertTrue(after[before.length] >= 'A' && after[before.length] <= 'Z');
        // The origin field keeps the hash from before the append; only the new field shows the
        // changed hash.
        assertEquals(md5(before), b.modifyMd5Origin.getText().toString());
        assertEquals(md5(after), b.modifyMd5New.getText().toString());
        assertEquals("MD5修改成功", ShadowToast.getTextOfLatestToast());

        // Leaving the tab forgets the video: the button picks again instead of appending.
        activity.getSupportFragmentManager().beginTransaction().hide(fragment).commitNow();
        assertNull(fragment.getVideoPath());
        assertEquals("选取需要修改MD5的视频", b.modifyMd5.getText().toString());
        b.modifyMd5.performClick();
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // The file length is still before.length + 1, so the last click opened the picker and
        // wrote nothing.
        assertEquals(after.length, video.length());
    }

    @Test
    public void pickedItemWithoutAReadablePathOnlyPromptsAgain() {
        pick(null);
        // A null path is not kept: the fragment shows a prompt toast and leaves the player hidden
        // and the origin hash empty.
        assertNull(fragment.getVideoPath());
        assertEquals("请选择要修改MD5的视频", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, fragment.getBinding().modifyMd5VideoPlayer.getVisibility());
        assertEquals("", fragment.getBinding().modifyMd5Origin.getText().toString());
        // Nothing was kept, so the button still opens the picker.
        pick(null);
    }

    @Test
    public void appendToAFileThatCannotBeWrittenReportsTheFailure() throws Exception {
        // The parent directory gone does not exist, so the file can be neither read nor created.
        File missing = new File(tmp.getRoot(), "gone/clip.mp4");
        pick(missing.getPath());
        // Unlike a null path, this one is kept even though no hash could be read, which is why the
        // next click tries to save.
        assertEquals("", fragment.getBinding().modifyMd5Origin.getText().toString());

        fragment.getBinding().modifyMd5.performClick();
        assertEquals("保存失败，请重试。", ShadowToast.getTextOfLatestToast());
        // The failed save leaves nothing on disk.
        assertFalse(missing.exists());
    }
}
