/*
 * Drives UnifyVideoActivity against the BackendRule server as a user would. A link from the launch
 * intent, the input field or the clipboard is parsed, and the result fills the poster, pictures,
 * video and title tabs. Helpers type and parse a link, find a tab's fragment once it has a view,
 * reach a picture's check box, read the system clipboard and advance the main looper. The tests
 * cover one parse per launch, bad input, failed fetches, the clipboard offer dialog, selection
 * across a rebind, the guest banner, and late answers.
 */
package com.melrodor.qsy.ui.unify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;

import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.TestScreens;
import com.melrodor.qsy.ui.misc.InAppBrowserWithCustomerServiceActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import backend.BackendRule;
import io.reactivex.schedulers.TestScheduler;

/** Parsing one share link into the four result tabs, as a user drives the screen. */
@RunWith(RobolectricTestRunner.class)
public class UnifyVideoActivityTest {
    /**
     * A share text with words around the link, as copied from an app; only the URL is meant to be
     * parsed.
     */
    static final String SHARE_TEXT = "看看这个 https://v.douyin.com/qsyDemo1/ 复制打开";

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void launchUrlIsParsedOnceIntoTheFourTabsAndThePlayerPlaysIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnifyVideoActivity.class).putExtra("EXTRA_URL", SHARE_TEXT);
        ActivityController<UnifyVideoActivity> controller = Robolectric.buildActivity(UnifyVideoActivity.class, intent).setup();
        UnifyVideoActivity activity = controller.get();
        // 300 ms lets the launch parse answer and the pages fill.
        idleFor(300);

        assertEquals("海边日落延时", activity.videoResult.title);
        // After a parse the tab at index 2 is selected, and that page holds the video player.
        assertEquals(2, activity.unifyTabs.getSelectedTabPosition());
        UnifyVideoFragment video = page(activity, UnifyVideoFragment.class);
        assertEquals("海边日落延时", video.unifyVideoTitle.getText().toString());
        // The player wraps a VideoView as its first child, which the shadow reports as started.
        assertEquals(ShadowVideoView.START, shadowOf((VideoView) video.unifyVideoPlayer.getChildAt(0)).getCurrentVideoState());
        assertEquals("海边日落延时", page(activity, UnifyTitleFragment.class).unifyTitleText.getText().toString());
        assertEquals(View.VISIBLE, page(activity, UnifyPicturesFragment.class).unifyPicturesGroup.getVisibility());
        // The poster page is checked only after its tab is selected, once it has a view.
        activity.unifyTabs.getTabAt(0).select();
        BackendRule.idle();
        assertEquals(View.VISIBLE, page(activity, UnifyPosterFragment.class).unifyPosterGroup.getVisibility());

        // Cleared so that a second parse on resume would show up as a new result.
        activity.videoResult = null;
        controller.pause().resume();
        BackendRule.idle();
        assertNull("parsed only once", activity.videoResult);
    }

    @Test
    public void typedLinkParsesAndClearsTheClipboardWhileBadInputSaysSo() {
        UnifyVideoActivity activity = Robolectric.buildActivity(UnifyVideoActivity.class).setup().get();
        // The clipboard text has no link in it, so tapping parse with an empty input has nothing
        // to parse.
        clipboard().setPrimaryClip(ClipData.newPlainText("text", "no link here"));

        activity.findViewById(R.id.parse_button).performClick();
        BackendRule.idle();
        assertEquals("请复制素材链接到粘贴板", ShadowToast.getTextOfLatestToast());

        // A link of the right form that the backend does not recognise gives the parse error and
        // no result.
        parse(activity, "https://v.douyin.com/nothing/");
        assertEquals("解析有误，请重试", ShadowToast.getTextOfLatestToast());
        assertNull(activity.videoResult);

        parse(activity, "https://v.kuaishou.com/qsyDemo2");
        assertEquals("街头美食探店", activity.videoResult.title);
        // A successful parse replaces the clipboard with empty text.
        assertEquals("", clipboard().getPrimaryClip().getItemAt(0).getText().toString());

        // With the server stopped, the fetch fails and the same error toast is shown.
        backend.server.stop();
        activity.videoResult = null;
        parse(activity, "https://v.kuaishou.com/qsyDemo3");
        assertEquals("解析有误，请重试", ShadowToast.getTextOfLatestToast());
        assertNull(activity.videoResult);
    }

    @Test
    public void clipboardLinkIsOfferedAndParsedOnConfirm() {
        clipboard().setPrimaryClip(ClipData.newPlainText("text", "快手 https://v.kuaishou.com/qsyDemo2 复制打开"));
        UnifyVideoActivity activity = Robolectric.buildActivity(UnifyVideoActivity.class).setup().get();
        BackendRule.idle();

        AppCompatDialog dialog = (AppCompatDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming puts only the extracted URL into the input, without the surrounding words,
        // and parses it.
        dialog.findViewById(R.id.mPositive).performClick();

        BackendRule.idle();
        assertFalse(dialog.isShowing());
        assertEquals("https://v.kuaishou.com/qsyDemo2", activity.unifyInputUrl.getText().toString());
        assertEquals("街头美食探店", activity.videoResult.title);
    }

    @Test
    public void cancellingTheOfferClearsTheClipboard() {
        clipboard().setPrimaryClip(ClipData.newPlainText("text", SHARE_TEXT));
        UnifyVideoActivity activity = Robolectric.buildActivity(UnifyVideoActivity.class).setup().get();
        BackendRule.idle();

        // Declining empties the clipboard and parses nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.mNegative).performClick();
        BackendRule.idle();

        assertEquals("", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        assertNull(activity.videoResult);
    }

    @Test
    public void picturesKeepTheirSelection() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnifyVideoActivity.class).putExtra("EXTRA_URL", SHARE_TEXT);
        UnifyVideoActivity activity = Robolectric.buildActivity(UnifyVideoActivity.class, intent).setup().get();
        activity.unifyTabs.getTabAt(1).select();
        BackendRule.idle();
        UnifyPicturesFragment pictures = page(activity, UnifyPicturesFragment.class);

        // Taps position 1, then 0, then 1 again. The second tap on 1 deselects it, leaving only 0
        // of the two pictures.
        for (int position : new int[] {1, 0, 1}) {
            check(pictures, position).performClick();
            BackendRule.idle();
        }
        assertEquals(Arrays.asList(0), pictures.selectedPositions);
        assertEquals("已选 1/2 张", pictures.unifyPicturesSelected.getText().toString());

        // Rebinding every row must restore the check boxes from selectedPositions.
        pictures.unifyPicturesList.getAdapter().notifyDataSetChanged();
        BackendRule.idle();
        assertTrue(check(pictures, 0).isChecked());
        assertFalse(check(pictures, 1).isChecked());
    }

    @Test
    public void bannerOnlyForUsersNeitherAuditNorVipLetsThroughAndBackAndHelp() {
        UnifyVideoActivity activity = Robolectric.buildActivity(UnifyVideoActivity.class).setup().get();
        BackendRule.idle();
        // A guest gets one banner view, while the logged-in backend user below gets none.
        assertEquals(1, activity.unifyBanner.getChildCount());

        // Help opens the browser screen that has customer service.
        activity.findViewById(R.id.help_button).performClick();
        BackendRule.idle();
        assertEquals(InAppBrowserWithCustomerServiceActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.back_button).performClick();
        BackendRule.idle();
        assertTrue(activity.isFinishing());

        backend.login("wx-auth-10002");
        activity = Robolectric.buildActivity(UnifyVideoActivity.class).setup().get();
        BackendRule.idle();
        assertEquals(0, activity.unifyBanner.getChildCount());
    }

    @Test
    public void answerAfterTheScreenClosedIsDropped() {
        clipboard().setPrimaryClip(ClipData.newPlainText("text", "no link here"));
        ActivityController<UnifyVideoActivity> controller = Robolectric.buildActivity(UnifyVideoActivity.class).setup();
        // Holds the answers of io work on a TestScheduler until triggerActions, so the reply can
        // be released after the screen is destroyed.
        TestScheduler io = TestScreens.holdAnswers();
        parse(controller.get(), "https://v.kuaishou.com/qsyDemo2");
        controller.pause().stop().destroy();
        io.triggerActions();
        BackendRule.idle();
        // The reply released after destroy leaves no result on the closed screen.
        assertNull(controller.get().videoResult);
    }

    static void parse(UnifyVideoActivity activity, String link) {
        // Idles after typing and after the tap, so both the input and the parse answer are handled
        // before the caller checks.
        activity.unifyInputUrl.setText(link);
        BackendRule.idle();
        activity.findViewById(R.id.parse_button).performClick();
        BackendRule.idle();
    }

    static CheckBox check(UnifyPicturesFragment pictures, int position) {
        // Needs the row to be laid out, since findViewHolderForAdapterPosition gives null for a
        // row with no view holder.
        return pictures.unifyPicturesList.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.unify_picture_check);
    }

    static <T extends Fragment> T page(UnifyVideoActivity activity, Class<T> type) {
        // Takes the first fragment of the type that has a view, because a page without one has not
        // been created yet; an AssertionError is thrown if there is none.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    static ClipboardManager clipboard() {
        // The Robolectric application's clipboard, the same system service the activity under test
        // reads.
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
