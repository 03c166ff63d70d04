/*
 * Shows a full-screen dialog that starts playing one video, given by URL and title, as soon as it
 * is created. Back and outside taps do not dismiss it. Each of its two buttons logs an analytics
 * event and then dismisses it: close also finishes the host's activity, and join opens the VIP
 * join screen. The listener is used only as a handle to that host, so it must be a
 * ClearVideoResultFragmentX.
 */
package com.melrodor.qsy.ui.wm;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.home.JoinVipActivity;

import app.analytics.Analytics;

public class BannedPopup extends AppCompatDialog {

    @BindView(R.id.video_player)
    public JZVideoPlayer videoPlayer;

    public String url, title;
    public BannedPopupCallback listener;

    /**
     * Declares no methods. onUserAction casts any non-null implementer to
     * ClearVideoResultFragmentX, so a listener of any other type makes that cast throw
     * ClassCastException.
     */
    public interface BannedPopupCallback {

    }

    public BannedPopup(Context context, String url, String title, BannedPopupCallback listener) {
        super(context, R.style.containerBgDialog);
        this.url = url;
        this.title = title;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.onEvent(getContext(),"BANNED_POPUP_SHOW_X");
        setContentView(R.layout.layout_banned_popup);
        setCancelable(false);
        // Must come after setContentView, because binding looks up the player and both buttons in
        // the content view and throws if any of them is missing.
        ButterKnife.bind(this);

        // Stretch the dialog over the whole screen
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying first keeps the theme's other window attributes, so only size and gravity
        // change.
        layoutParams.copyFrom(getWindow().getAttributes());
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        layoutParams.width = displayMetrics.widthPixels;
        layoutParams.height = displayMetrics.heightPixels;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);

        videoPlayer.setUp(url, JZVideoPlayer.SCREEN_WINDOW_NORMAL, title);
        videoPlayer.startVideo();

    }

    @OnClick({R.id.joinButton, R.id.closeButton})
    public void onUserAction(View view) {
        // With a null listener the event is still logged and the dialog is still dismissed, but
        // nothing is finished or launched.
        if (view.getId() == R.id.closeButton) {
            Analytics.onEvent(getContext(),"BANNED_POPUP_CLOSE_X");
            if (listener != null) {
                ((ClearVideoResultFragmentX) listener).getActivity().finish();
            }
        }
        else if (view.getId() == R.id.joinButton) {
            Analytics.onEvent(getContext(),"BANNED_POPUP_JOIN_X");
            if (listener != null) {
                JoinVipActivity.launch(((ClearVideoResultFragmentX) listener).getContext());
            }
        }
        dismiss();
    }
}
