/*
 * Shows the nowm_act_webvideo layout with an EmptyPresenter wired in: createPresenter builds the
 * presenter with this activity as its view, attach stores it, and initView adds no behavior.
 */
package com.torlavia.nowm.module.webvideo;

import com.torlavia.nowm.R;
import com.torlavia.nowm.base.mvp.BaseActivity;

import app.mvp.base.Lifecycle;
import app.page.empty.EmptyContract;
import app.page.empty.EmptyPresenter;
import app.page.empty.EmptyView;

public class WebVideoActivity extends BaseActivity implements EmptyView {
    @Override
    public void attach(EmptyContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public Lifecycle createPresenter() {
        return new EmptyPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.nowm_act_webvideo;
    }

    @Override
    public void initView() {

    }
}
