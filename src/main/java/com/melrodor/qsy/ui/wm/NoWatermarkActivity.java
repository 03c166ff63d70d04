package com.melrodor.qsy.ui.wm;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.melrodor.qsy.R;
import com.torlavia.nowm.base.BaseNormalActivity;

/**
 * Hosts the result of one parsed video: ClearVideoResultFragment, or ClearVideoResultFragmentX
 * when the intent asks for the members-only page (EXTRA_MEMBERS_ONLY). The intent's extras
 * (VIDEO_URL, VIDEO_ORIGIN_URL, VIDEO_TITLE, VIDEO_SOURCE) are the fragment's arguments.
 */
public class NoWatermarkActivity extends BaseNormalActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_watermark;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            Fragment fragment = getIntent().getBooleanExtra("EXTRA_MEMBERS_ONLY", false)
                    ? new ClearVideoResultFragmentX() : new ClearVideoResultFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.no_watermark_container, fragment).commit();
        }
    }
}
