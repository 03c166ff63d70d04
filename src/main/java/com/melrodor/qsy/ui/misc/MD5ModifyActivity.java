/*
 * Plays a video given by file path inside a rounded player and lets the user change the file's MD5
 * by appending one random uppercase letter to its end. start puts the path into the launching
 * Intent, initData reads it back into videoPath, and setupStatusBar uses it to start playback and
 * show the current hash. setupStatusBar also shows a tutorial link when the remote JSON config
 * enables it. onUserAction does the append and shows the hash before and after, so each tap grows
 * the file by one more byte.
 */
package com.melrodor.qsy.ui.misc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.torlavia.nowm.api.bean.TutorialConfigBean;
import com.torlavia.nowm.base.BaseNormalActivity;
import com.melrodor.qsy.R;
import com.tencent.stat.StatConfig;

import app.common.AppUtils;
import app.common.data.config.AppConstants;
import app.analytics.Analytics;
import app.util.StringUtil;
import app.util.ToastHelper;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Changes a video file's MD5 by appending a random letter to it.
 */
public class MD5ModifyActivity extends BaseNormalActivity {

    @BindView(R.id.video_player)
    public JZVideoPlayerStandard mVideoPlayer;
    @BindView(R.id.tv_origin_md5)
    public AppCompatTextView mMd5Origin; // MD5 before the change
    @BindView(R.id.tv_new_md5)
    public AppCompatTextView mMd5New; // MD5 after the change
    @BindView(R.id.title)
    public AppCompatTextView mTitle;
    @BindView(R.id.tutorial_group)
    public ViewGroup tutorialGroup;
    @BindView(R.id.tutorial_title)
    public AppCompatTextView tutorialTitle;

    public String videoPath;

    /**
     * A null context makes this return silently; the path is passed on unchecked.
     */
    public static void start(Context context, String videoPath) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MD5ModifyActivity.class);
        intent.putExtra("EXTRA_VIDEO_PATH", videoPath);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_md5_modify;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // setupStatusBar and onUserAction both build a File from videoPath, so it must be set
        // before either of them runs.
        videoPath = getIntent().getStringExtra("EXTRA_VIDEO_PATH");
    }

    @Override
    public void setupStatusBar() {
        super.setupStatusBar();

        mTitle.setText("MD5修改");
        // The radius goes to Outline.setRoundRect, which works in pixels. Clipping to the outline
        // is what makes the player's content take the rounded corners.
        mVideoPlayer.setOutlineProvider(new RoundOutlineProvider(30));
        mVideoPlayer.setClipToOutline(true);
        mVideoPlayer.setUp(videoPath, JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
        mVideoPlayer.startVideo();

        File modifyTo = new File(videoPath);
        // Shows the file's hash as it is on opening and blanks the new-hash field until a change
        // is made.
        mMd5Origin.setText(String.format("%s", Analytics.fileMd5(modifyTo)));
        mMd5New.setText(String.format(""));

        // The built-in default has enable set to false, so without a remote value the tutorial
        // group is left as the layout defines it. This code only ever makes the group visible and
        // never hides it.
        String tutorialConfig = StatConfig.getCustomProperty(AppConstants.ConfigKeys.MD5_MODIFY,
                "{\"title\":\"什么是MD5，修改MD5的好处\",\"url\":\"http://static.app.example/question/question10.html\",\"enable\":false}");
        TutorialConfigBean tutorialConfigBean = AppUtils.gson.fromJson(tutorialConfig,
                new TypeToken<TutorialConfigBean>() {}.getType());
        // The null check covers a config string that Gson parses to nothing.
        if (tutorialConfigBean != null && tutorialConfigBean.enable) {
            tutorialGroup.setVisibility(View.VISIBLE);
            tutorialTitle.setText(tutorialConfigBean.title);
            tutorialTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InAppBrowserActivity.launch(MD5ModifyActivity.this, tutorialConfigBean.url);
                }
            });
        }
    }

    @OnClick({
            R.id.action_modify
    })
    public void onUserAction(View view) {
        int viewId = view.getId();
        if (viewId == R.id.action_modify) {

            Analytics.onEvent(this, "MODIFY_MD5");

            File modifyTo = new File(videoPath);

            // Logs the file length before the write, for comparison with the log after it.
            Log.i(tag, StringUtil.builder("Before modify ").append(modifyTo.length()).toString());

            // The hash is recomputed here rather than reused from setupStatusBar because an
            // earlier tap may already have changed the file.
            mMd5Origin.setText(String.format("%s", Analytics.fileMd5(modifyTo)));

            // The file is closed on success and on failure alike.
            try (RandomAccessFile rAccessFile = new RandomAccessFile(videoPath, "rw")) {
                // Append one random letter so the file's MD5 changes
                long length = rAccessFile.length();
                Log.i(tag, String.format("RAF before modify :%d", length));
                // Seeking to the current length puts the write at the end, so no existing byte is
                // overwritten.
                rAccessFile.seek(length);
                // nextInt(26) gives an index from 0 to 25. write(int) stores only the low byte,
                // and 'A' to 'Z' fit in it, so a 1,000,000-byte file becomes 1,000,001 bytes
                // ending in, say, 'K'.
                rAccessFile.write(UPPER_LETTERS[AppUtils.random.nextInt(UPPER_LETTERS.length)]);
                // Logs the length after the write, which should be one byte larger.
                Log.i(tag, String.format("RAF before modify :%d", rAccessFile.length()));
                ToastHelper.showCenteredToast("MD5修改成功");
            } catch (IOException e) {
                // After a failure the code still falls through to the lines below, so the new-hash
                // field shows whatever the file holds at that point.
                ToastHelper.showCenteredToast("保存失败，请重试。");
                e.printStackTrace();
            }

            Log.i(tag, StringUtil.builder("After modify ").append(modifyTo.length()).toString());
            // This runs after the try block has closed the file, so the hash covers the appended
            // byte.
            mMd5New.setText(String.format("%s", Analytics.fileMd5(modifyTo)));
        }
    }

    /**
     * Builds a rounded-rectangle outline covering the view from (0,0) to its width and height,
     * with corners of the given radius.
     */
    public class RoundOutlineProvider extends ViewOutlineProvider {

        public float radius;

        public RoundOutlineProvider(float radius) {
            this.radius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            outline.setRoundRect(new Rect(0, 0, view.getWidth(), view.getHeight()), radius);
        }
    }

    /**
     * Pauses the player's playback along with the activity.
     */
    @Override
    public void onPause() {
        super.onPause();
        JZVideoPlayer.goOnPlayOnPause();
    }

    /**
     * Resumes the player's playback when the activity comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        JZVideoPlayer.goOnPlayOnResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Holds the 26 letters A to Z; its length sets the range for the random index in onUserAction.
     */
    public static char[] UPPER_LETTERS = {
            'A', 'B', 'C', 'D', 'E', 'F', 'G',
            'H', 'I', 'J', 'K', 'L', 'M', 'N',
            'O', 'P', 'Q', 'R', 'S', 'T',
            'U', 'V', 'W', 'X', 'Y', 'Z'};
}
