/*
 * Plays the material's video in a JZ player with rounded corners and closes with RESULT_OK when
 * the close view is clicked. initData reads the Material from the intent, and setupStatusBar then
 * sets up and starts the player from material.url, so material must be non-null by then. The
 * lifecycle callbacks release the video on pause and destroy, and start it again on resume when
 * the player is idle.
 */
package com.melrodor.qsy.ui.material;

import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewOutlineProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.torlavia.nowm.api.bean.Material;
import com.torlavia.nowm.base.BaseNormalActivity;
import com.melrodor.qsy.R;

public class MaterialVideoDownloadActivity extends BaseNormalActivity {
    @BindView(R.id.mv_player) public JZVideoPlayerStandard mvPlayer;

    public Material material = null;

    @Override
    public void setupStatusBar() {
        super.setupStatusBar();

        JZVideoPlayer.setVideoImageDisplayType(2);
        //圆角
        mvPlayer.setOutlineProvider(new RoundOutlineProvider(16));
        mvPlayer.setClipToOutline(true);
        //正常使用
        mvPlayer.setUp(material.url, JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");

        mvPlayer.startVideo();
    }

    public class RoundOutlineProvider extends ViewOutlineProvider {
        public float radius;

        public RoundOutlineProvider(float radius) {
            this.radius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            // The outline always spans the view's own bounds from (0, 0) to its width and height;
            // for example, a 1080 by 600 view gets a round rect of that size with corner radius
            // 16.
            outline.setRoundRect(new Rect(0, 0, view.getWidth(), view.getHeight()), radius);
        }
    }

    @Override
    public void initData(Bundle bundle) {
        Intent intent = getIntent();
        material = (Material) intent.getSerializableExtra("EXTRA_MATERIAL_VIDEO");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_material_video_download;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player's media is released while the screen is away; onResume starts it again (JZ
        // goes on from the saved position), and onDestroy releases it for good.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a player in the normal state is started, so resuming does not restart one that is
        // already playing.
        if (mvPlayer.currentState == JZVideoPlayer.CURRENT_STATE_NORMAL) {
            mvPlayer.startVideo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        JZVideoPlayer.releaseAllVideos();
    }

    @OnClick({R.id.mv_close})
    public void onUserAction(View view) {
        if (view.getId() == R.id.mv_close) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
