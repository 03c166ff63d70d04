/*
 * Runs the watermark screen: ButterKnife binds the player, output group and title; a click on the
 * parse button asks the VideoParsePresenter to parse a link; and showVideoResult takes the parsed
 * result, shows the output area and plays the clean video.
 */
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

    /**
     * ButterKnife fills these fields from the nowm_act_watermark layout ids; they stay null until
     * binding has run.
     */
    @BindView(R.id.watermark_video_player)
    public JZVideoPlayer vVideoPlayer;
    @BindView(R.id.watermark_output_group)
    public ViewGroup vOutputGroup;
    @BindView(R.id.watermark_video_title)
    public AppCompatTextView vVideoTitle;

    @Override
    public void showVideoResult(VideoParseResult data) {
        // The output group is made visible before the try, so it stays shown even when the title
        // or player setup throws; such errors are only logged.
        vOutputGroup.setVisibility(View.VISIBLE);
        try {
            vVideoTitle.setText(data.title);
            vVideoPlayer.setUp(data.video_without_watermark, JZVideoPlayer.SCREEN_WINDOW_NORMAL, data.title);
            vVideoPlayer.startVideo();
        } catch (Exception e) {
            Logger.logError(tag, e.getMessage());
        }
    }

    @OnClick({R.id.watermark_input_parse, R.id.watermark_input_clear, R.id.watermark_input_paste, R.id.watermark_video_copy, R.id.watermark_video_save})
    public void onUserAction(View view) {
        // The parse button sends one fixed link to the presenter, not any typed input; the cast
        // relies on attach having stored a VideoParseContract.
        if (view.getId() == R.id.watermark_input_parse) {
            ((VideoParseContract) presenter).parseVideo("https://v.douyin.com/3sJykH/");
        } else if (view.getId() != R.id.watermark_input_paste && view.getId() != R.id.watermark_input_clear
                && view.getId() != R.id.watermark_video_copy) {
            view.getId();
        }
    }

    /**
     * The presenter attaches itself here as it is created. Later casts of presenter in this class
     * rely on it being a VideoParseContract.
     */
    @Override
    public void attach(VideoParseContract presenter) {
        this.presenter = presenter;
    }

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
