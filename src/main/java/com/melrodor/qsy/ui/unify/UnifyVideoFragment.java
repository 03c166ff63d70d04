/*
 * Video page of the result screen: it plays the parsed video, shows its title and receives
 * download callbacks through Aria. initViews reads videoResult, which the activity's adapter sets
 * before the page is shown; with no result, the whole group is hidden. Playback follows the
 * lifecycle: pause saves the position, and resume either continues from it or starts playing after
 * 200 ms. onDestroyView releases the player and unregisters from Aria.
 */
package com.melrodor.qsy.ui.unify;

import android.graphics.Outline;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.processor.IVodTsUrlConverter;
import com.torlavia.nowm.api.bean.UnifyVideoResult;
import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.widgets.QsyVideoPlayer;

import app.user.UserInfoCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UnifyVideoFragment extends UnifyBaseFragment {

    @BindView(R.id.unify_video_group)
    public ViewGroup unifyVideoGroup;

    @BindView(R.id.unify_video_player)
    public QsyVideoPlayer unifyVideoPlayer;

    @BindView(R.id.unify_video_title)
    public AppCompatTextView unifyVideoTitle;

    public UnifyVideoResult videoResult;

    /**
     * Playback position at the last pause; 0 means nothing has been played yet.
     */
    public long savedPosition = 0;

    public UserInfoCache userManager =  UserInfoCache.getInstance();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unify_video;
    }

    @Override
    public void initViews() {
        // Registering lets the generated download listener proxy receive Aria task callbacks.
        // onDestroyView unregisters it.
        Aria.download(this).register();

        // videoResult stays null until a parse succeeds.
        if(videoResult != null){

            if(!TextUtils.isEmpty(videoResult.title)){
                unifyVideoTitle.setText(videoResult.title);
            }

            if(!TextUtils.isEmpty(videoResult.videoUrl)){

                // Each extract entry becomes a request header for the player; entries with the
                // same name keep the last value.
                if(videoResult.extract != null && videoResult.extract.size() > 0){
                    HashMap<String, String> header = new HashMap<>();

                    for (int i=0; i< videoResult.extract.size(); i++){
                        header.put(videoResult.extract.get(i).name, videoResult.extract.get(i).value);
                    }

                    unifyVideoPlayer.setMapHeadData(header);
                }

                // An empty title is passed as the empty string.
                unifyVideoPlayer.setUp(videoResult.videoUrl, false, TextUtils.isEmpty(videoResult.title)? "" : videoResult.title);
            }

            // Corners are rounded with a radius of 30 pixels and the player is clipped to that
            // outline.
            unifyVideoPlayer.setOutlineProvider(new RoundOutlineProvider(30));
            unifyVideoPlayer.setClipToOutline(true);
            unifyVideoPlayer.setLooping(true);
            unifyVideoGroup.setVisibility(View.VISIBLE);
        } else {
            unifyVideoGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // Released before the binding clears the player field.
        unifyVideoPlayer.release();
        super.onDestroyView();

        Aria.download(this).unRegister();
    }

    @Override
    public void onPause() {
        super.onPause();
        unifyVideoPlayer.onVideoPause();

        savedPosition = unifyVideoPlayer.getGSYVideoManager().getCurrentPosition();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A saved position above 0 resumes playback; otherwise PlayStartRunner calls
        // startPlayLogic after 200 ms.
        if (savedPosition > 0) {
            unifyVideoPlayer.onVideoResume(false);
        } else {
            unifyVideoPlayer.postDelayed(new PlayStartRunner(this), 200);
        }
    }

    // Turns the relative ts entries of an m3u8 playlist into absolute URLs
    public static class UrlConverter implements IVodTsUrlConverter {

        /**
         * Keeps everything up to and including the last '/' of the playlist address and prefixes
         * each entry; for example, /a/b/list.m3u8 with seg0.ts gives /a/b/seg0.ts. With no '/',
         * the prefix is empty and the entries pass through unchanged.
         */
        @Override
        public List<String> convert(String m3u8, List<String> tsList) {
            String absolutePath = Uri.parse(m3u8).toString();
            String prefix = absolutePath.substring(0, absolutePath.lastIndexOf('/')+1);
            List<String> list = new ArrayList<String>();
            for (String ts: tsList) {
                list.add(prefix+ts);
            }
            return list;
        }
    }

    /**
     * Gives the view a rounded-rectangle outline of its measured size.
     */
    public class RoundOutlineProvider extends ViewOutlineProvider {
        public float radius;

        public RoundOutlineProvider(float radius) {
            this.radius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            // Uses the measured size, so the outline matches the view once it has been measured.
            Rect rect = new Rect(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            outline.setRoundRect(rect, radius);
        }
    }

}
