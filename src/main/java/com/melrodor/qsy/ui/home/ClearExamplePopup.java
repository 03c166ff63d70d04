/*
 * A full-screen, three-step example dialog driven by the step counter. Step 0 shows a platforms
 * image; steps 1 and 2 loop two bundled videos titled as before and after watermark removal.
 * onUserAction moves step forward or back and showStep redraws the views for it. Going past the
 * last step calls the OnFinishListener and closes the dialog. The show and every button press are
 * logged to Analytics. showStep uses views bound in onCreate, so it works only after the dialog
 * has been created.
 */
package com.melrodor.qsy.ui.home;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrodor.qsy.R;

import app.analytics.Analytics;

public class ClearExamplePopup extends AppCompatDialog {

    @BindView(R.id.action)
    public AppCompatTextView action;

    @BindView(R.id.clear_example_title)
    public AppCompatTextView title;
    @BindView(R.id.platforms)
    public AppCompatImageView platforms;
    @BindView(R.id.videoPlayer)
    public VideoView videoPlayer;
    @BindView(R.id.example_back)
    public AppCompatTextView exampleBack;

    // Each popup starts at the first step.
    public int step = 0;

    /**
     * Kept so that showStep can build resource URIs with the app's package name.
     */
    public Context context;

    public OnFinishListener listener;

    public ClearExamplePopup(@NonNull Context context, OnFinishListener listener) {
        super(context, R.style.PopupDialog);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Reads step and changes views only for 0, 1 and 2; any other value leaves the screen as it
     * is.
     */
    public final void showStep() {
        if (step == 0) {
            title.setText("支持以下平台无痕去水印");
            videoPlayer.setVisibility(View.GONE);
            platforms.setVisibility(View.VISIBLE);
            exampleBack.setVisibility(View.GONE);
        } else if (step == 1) {
            try {
                exampleBack.setVisibility(View.VISIBLE);
                title.setText("原视频去水印前");
                platforms.setVisibility(View.GONE);
                videoPlayer.setVisibility(View.VISIBLE);
                Uri uri= Uri.parse("android.resource://"+context.getPackageName()+"/"+"raw/" + R.raw.example_origin);
                videoPlayer.setVideoURI(uri);
            }catch (Exception e){
                e.printStackTrace();
            }
        } else if (step == 2) {
            try {
                exampleBack.setVisibility(View.VISIBLE);
                title.setText("无痕去水印成功");
                platforms.setVisibility(View.GONE);
                videoPlayer.setVisibility(View.VISIBLE);
                action.setText("我也试试");
                Uri uri= Uri.parse("android.resource://"+context.getPackageName()+"/"+"raw/" + R.raw.example_result);
                videoPlayer.setVideoURI(uri);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_clear_example);
        // Logged on each creation, before the views are bound.
        Analytics.onEvent(getContext(), "CLEAR_EXAMPLE_POPUP_SHOW");
        ButterKnife.bind(this);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // The width and height are the full display size, so the dialog covers the screen.
        layoutParams.width = dm.widthPixels;
        layoutParams.height = dm.heightPixels;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);

        // 监听视频缓冲
        videoPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoPlayer.start(); // 开始播放
            }
        });

        // Starting again on completion keeps each clip looping until the step changes or the
        // dialog closes.
        videoPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoPlayer.start(); // 重新播放
            }
        });
    }

    @OnClick({R.id.action, R.id.close, R.id.example_back})
    public void onUserAction(View v) {
        if (v.getId() == R.id.close) {
            Analytics.onEvent(getContext(), "CLEAR_EXAMPLE_POPUP_CLOSE");
            dismiss();
        } else if (v.getId() == R.id.action) {
            Analytics.onEvent(getContext(), "CLEAR_EXAMPLE_POPUP_NEXT");
            // Trace: at step 2 a press makes step 3, the listener fires and the dialog closes.
            // With no listener, step stays at 3 or higher and showStep changes nothing.
            step++;
            if (step == 3) {
                if (listener != null) {
                    listener.onFinish();
                    dismiss();
                    return;
                }
            }
            showStep();
        } else if (v.getId() == R.id.example_back) {
            Analytics.onEvent(getContext(), "CLEAR_EXAMPLE_POPUP_BACK");
            // Keeps step from going below 0; back at step 0 just redraws step 0.
            if (step > 0) {
                step--;
            }
            showStep();
        }
    }

    /**
     * Called once the user presses the action button past the last step, just before the dialog
     * closes.
     */
    public interface OnFinishListener {
        void onFinish();
    }
}
