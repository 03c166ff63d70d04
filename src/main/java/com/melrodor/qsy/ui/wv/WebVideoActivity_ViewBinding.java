/*
 * Connects a WebVideoActivity to its inflated layout. The constructor stores ten required views on
 * the activity's fields. It routes clicks from five views (the save, navigation, paste, get-video
 * and copy controls) to the single onUserAction handler, which branches by id. unbind clears the
 * same fields and listeners, and throws if called a second time.
 */
package com.melrodor.qsy.ui.wv;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayer;

import com.melrodor.qsy.R;

public class WebVideoActivity_ViewBinding implements Unbinder {

    public WebVideoActivity target;
    public View saveVideoFileView;
    public View backView;
    public View pasteParseView;
    public View getVideoView;
    public View copyUrlView;

    @UiThread
    public WebVideoActivity_ViewBinding(final WebVideoActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws at bind time if the id is missing or the view has another
        // type, naming the field in the message.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'mTitle'", AppCompatTextView.class);
        target.videoShareUrl = Utils.findRequiredViewAsType(source, R.id.url_share_message, "field 'videoShareUrl'", AppCompatEditText.class);
        target.wvBrowserGroup = Utils.findRequiredViewAsType(source, R.id.wv_browser_group, "field 'wvBrowserGroup'", ViewGroup.class);
        target.wvBrowser = Utils.findRequiredViewAsType(source, R.id.wv_browser, "field 'wvBrowser'", WebView.class);
        target.wvBanner = Utils.findRequiredViewAsType(source, R.id.wv_banner, "field 'wvBanner'", FrameLayout.class);
        target.videoResultGroup = Utils.findRequiredViewAsType(source, R.id.video_result_group, "field 'videoResultGroup'", ViewGroup.class);
        target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", AppCompatTextView.class);
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlayer'", JZVideoPlayer.class);

        // castView only checks that the save control is a ViewGroup; the view is kept in
        // saveVideoFileView rather than on the activity, so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.save_video_file, "field 'saveVideoFile' and method 'onUserAction'");
        Utils.castView(view, R.id.save_video_file, "field 'saveVideoFile'", ViewGroup.class);
        saveVideoFileView = view;
        // The debouncing listener drops repeat taps in quick succession, so a rapid double tap
        // reaches onUserAction once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserAction(p0);
            }
        });

        target.tutorialGroup = Utils.findRequiredViewAsType(source, R.id.tutorial_group, "field 'tutorialGroup'", ViewGroup.class);
        target.tutorialTitle = Utils.findRequiredViewAsType(source, R.id.tutorial_title, "field 'tutorialTitle'", AppCompatTextView.class);

        // The navigation view is bound only for its click; onUserAction maps it to onBackPressed,
        // which steps back through web history first.
        view = Utils.findRequiredView(source, R.id.common_toolbar_navigation, "method 'onUserAction'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.paste_parse, "method 'onUserAction'");
        pasteParseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.get_video, "method 'onUserAction'");
        getVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_url, "method 'onUserAction'");
        copyUrlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserAction(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WebVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw before any field is touched.
        this.target = null;

        target.mTitle = null;
        target.videoShareUrl = null;
        target.wvBrowserGroup = null;
        target.wvBrowser = null;
        target.wvBanner = null;
        target.videoResultGroup = null;
        target.videoTitle = null;
        target.videoPlayer = null;
        target.tutorialGroup = null;
        target.tutorialTitle = null;

        // Listeners are removed before the references are dropped, so the views no longer reach
        // the activity through their click handlers.
        saveVideoFileView.setOnClickListener(null);
        saveVideoFileView = null;
        backView.setOnClickListener(null);
        backView = null;
        pasteParseView.setOnClickListener(null);
        pasteParseView = null;
        getVideoView.setOnClickListener(null);
        getVideoView = null;
        copyUrlView.setOnClickListener(null);
        copyUrlView = null;
    }
}
