/*
 * Shows one video from a batch parse, passed in the intent as EXTRA_VIDEO_ENTITY, with a player, a
 * save button and an MD5 button. initData reads the entity and setupStatusBar fills the titles and
 * player from it, so the extra must be present before setup. For a user with an active VIP, saving
 * downloads the clear URL to a new mp4 file through FileDownloader, with BatchSaveListener as its
 * listener. Other users trigger a VIP goods fetch handled by VipGoodsObserver. Confirming the
 * JoinVipPopup creates a WeChat order for the first package, handled by PrepayObserver.
 */
package com.melrodor.qsy.ui.wm;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.liulishuo.filedownloader.FileDownloader;
import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.home.JoinVipPopup;
import com.melrodor.qsy.ui.misc.MD5ModifyActivity;
import com.torlavia.nowm.api.bean.VideoEntity;
import com.torlavia.nowm.api.bean.VipPackageEntity;
import com.torlavia.nowm.base.BaseNormalActivity;

import java.util.ArrayList;
import java.util.List;

import app.analytics.Analytics;
import app.storage.StoragePaths;
import app.user.UserInfoCache;
import app.video.parse.BatchSaveListener;
import app.video.parse.PrepayObserver;
import app.video.parse.VipGoodsObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One video of a batch parse (EXTRA_VIDEO_ENTITY): plays it; saving it is a VIP privilege, so a
 * member saves it into the album and the record database, then may change its MD5, and anyone else
 * is offered VIP.
 */
public class BatchParseItemActivity extends BaseNormalActivity implements JoinVipPopup.OnConfirmListener {

    @BindView(R.id.title)
    public AppCompatTextView mTitle;
    @BindView(R.id.video_title)
    public AppCompatTextView videoTitle;
    @BindView(R.id.video_player)
    public JZVideoPlayer videoPlayer;
    @BindView(R.id.mModifyMd5)
    public AppCompatTextView mModifyMd5;

    public VideoEntity videoEntity;
    public ProgressDialog progressDialog;
    /** The saved file, set by BatchSaveListener. */
    public String filePath;
    /**
     * Starts empty, so showJoinVipPopup shows nothing until packages have been stored in this
     * list.
     */
    public List<VipPackageEntity> vipPackages = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_batch_item;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // setupStatusBar reads fields of this entity, so the extra is required for the screen to
        // set up.
        videoEntity = (VideoEntity) getIntent().getSerializableExtra("EXTRA_VIDEO_ENTITY");
    }

    @Override
    public void setupStatusBar() {
        super.setupStatusBar();
        mTitle.setText("批量解析");
        videoTitle.setText(videoEntity.title);
        // The player gets the clear URL in normal window mode with an empty title, since the title
        // is shown in videoTitle instead.
        videoPlayer.setUp(videoEntity.videoUrlClear, JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
    }

    @OnClick({R.id.back, R.id.saveVideoClick, R.id.mModifyMd5})
    public void onUserAction(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.saveVideoClick) {
            Analytics.onEvent(this, "BATCH_PARSE_ITEM_SAVE");
            // The VIP state is read from the cached user info on each tap, so a purchase that
            // updates the cache takes effect on the next tap.
            if (UserInfoCache.getInstance().isVipActive()) {
                saveVideo();
            } else {
                // The longest package is offered; VipGoodsObserver sorts them and shows the popup.
                apiService.fetchVipGoods(2)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new VipGoodsObserver(this));
            }
        } else if (view.getId() == R.id.mModifyMd5) {
            // filePath starts as null, so this passes null until a save has set it.
            MD5ModifyActivity.start(this, filePath);
        }
    }

    public void saveVideo() {
        // The dialog is created once and reused, so repeated saves show the same dialog instead of
        // stacking new ones. It is created as cancelable.
        if (progressDialog != null) {
            progressDialog.show();
        } else {
            progressDialog = ProgressDialog.show(this, "提示", "正在保存视频", false, true);
        }
        // Each save writes a new file named by the current time in milliseconds plus ".mp4". The
        // name is appended directly to ensurePhotoDir's result, so that value must end with a path
        // separator.
        FileDownloader.getImpl().create(videoEntity.videoUrlClear)
                .setPath(StoragePaths.INSTANCE.ensurePhotoDir() + System.currentTimeMillis() + ".mp4")
                .setListener(new BatchSaveListener(this))
                .start();
    }

    public void showJoinVipPopup() {
        // Only the first package in the list is offered.
        if (!vipPackages.isEmpty()) {
            new JoinVipPopup(this, 0, vipPackages.get(0), this).show();
        }
    }

    @Override
    public void onConfirm() {
        Analytics.onEvent(this, "BATCH_PARSE_PAY_VIP");
        // The popup that calls back here is created only when vipPackages is non-empty, so get(0)
        // finds the package it showed.
        apiService.createWechatOrder(String.valueOf(vipPackages.get(0).id), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new PrepayObserver(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen releases every JZ player, so playback does not continue in the
        // background.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reused save dialog goes with the screen.
        if (progressDialog != null) {
            // The dismiss happens only if a save ever created the dialog.
            progressDialog.dismiss();
        }
    }
}
