package com.torlavia.nowm.module.wm;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.torlavia.nowm.R;
import com.torlavia.nowm.api.bean.VideoParseResult;
import com.torlavia.nowm.base.mvp.BaseActivity;

import app.mvp.base.Lifecycle;
import app.page.video.VideoParseContract;
import app.page.video.VideoParsePresenter;
import app.page.video.VideoParseView;
import app.util.Logger;

/**
 * 去水印页
 */
public class WatermarkActivity extends BaseActivity implements VideoParseView {

    @BindView(2671)
    public JZVideoPlayer vVideoPlayer;
    @BindView(2668)
    public ViewGroup vOutputGroup;
    @BindView(2673)
    public AppCompatTextView vVideoTitle;

    /**
     * The output group is shown before the try block, so it stays visible even when title or
     * player setup throws. Such failures are only logged.
     */
    @Override
    public void showVideoResult(VideoParseResult data) {
        vOutputGroup.setVisibility(View.VISIBLE);
        try {
            vVideoTitle.setText(data.title);
            vVideoPlayer.C(data.video_without_watermark, 0, data.title);
            vVideoPlayer.K();
        } catch (Exception e) {
            Logger.logError(tag, e.getMessage());
        }
    }

    /**
     * Of the five bound ids, only watermark_input_parse leads to an action. Clicks on the other
     * ids do nothing.
     */
    @OnClick({2665, 2663, 2666, 2670, 2672})
    public void onUserAction(View view) {
        if (view.getId() == R.id.watermark_input_parse) {
            ((VideoParseContract) presenter).showMessage("https://v.douyin.com/3sJykH/");
        } else if (view.getId() != R.id.watermark_input_paste && view.getId() != R.id.watermark_input_clear
                && view.getId() != R.id.watermark_video_copy) {
            view.getId();
        }
    }

    /**
     * Throws ClassCastException unless the presenter implements VideoParseContract. Later casts of
     * presenter in this class rely on that.
     */
    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (VideoParseContract) presenter;
    }

    /**
     * The presenter is given this activity as its VideoParseView.
     */
    @Override
    public Lifecycle createPresenter() {
        return new VideoParsePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.nowm_act_watermark;
    }

    @Override
    public void initView() {

    }
}
