/*
 * Shows one course handed over in the launch intent, loads its details from the API and moves
 * between three fragments (course details, order confirmation, order complete) by hiding two and
 * showing the third. start() puts the course in the intent, and initData reads it back and closes
 * the screen if it is missing. setupStatusBar then does the real setup: it registers for EventBus,
 * sets the title, creates the fragments and fetches the course. After that, calls from the detail
 * fragment and payment events drive the switches. Every network request is kept in one
 * CompositeDisposable, which onDestroy disposes together with the EventBus unregister.
 */
package com.melrodor.qsy.ui.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavia.nowm.api.bean.Course;
import com.torlavia.nowm.base.BaseNormalActivity;
import com.torlavia.nowm.base.mvp.BaseData;
import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.home.JoinVipActivity;

import app.analytics.Analytics;
import app.base.common.data.ApiService;
import app.base.common.data.ApiProvider;
import core.app.base.api.event.PayCancelEvent;
import app.core.main.data.event.PaySuccessEvent;
import app.common.AppUtils;
import app.course.callback.CourseDetailObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

public class CourseDetailActivity extends BaseNormalActivity
        implements CourseDetailFragment.CourseActionCallback {
    /**
     * Both fields take the same apiService from the ApiProvider singleton, and all requests in
     * this class go through orderApi.
     */
    public ApiService courseApi = ApiProvider.getInstance().apiService;
    public ApiService orderApi = ApiProvider.getInstance().apiService;
    @BindView(R.id.title)
    public AppCompatTextView mTitle;

    /**
     * setupStatusBar creates all three fragments; purchase, watch and onPaySuccess only create one
     * again, with arguments, if it is still null.
     */
    public CourseDetailFragment detailFragment;
    public OrderConfirmFragment confirmFragment;
    public OrderCompleteFragment completeFragment;
    public Bundle arguments;
    /**
     * Set from the intent in initData and replaced by the server's copy after a successful
     * claimFree.
     */
    public Course course;
    /** The course requests in flight; disposed when the screen is destroyed. */
    public CompositeDisposable requests = new CompositeDisposable();

    public static final int DEFAULT_CODE = 0;

    /**
     * A null context makes this do nothing; the "EXTRA_COURSE" key must match the one initData
     * reads.
     */
    public static void start(Context ctx, Course course) {
        if (ctx == null)
            return;

        Intent intent = new Intent(ctx, CourseDetailActivity.class);
        intent.putExtra("EXTRA_COURSE", course);
        ctx.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    public void initData(Bundle bundle) {
        course = (Course) getIntent().getSerializableExtra("EXTRA_COURSE");
        // Without a course there is nothing to show, so the screen closes after a toast and
        // setupStatusBar sets nothing up.
        if (course == null) {
            AppUtils.toastHelper.showToastOnUi("课程不存在");
            finish();
        }
    }

    @Override
    public void setupStatusBar() {
        super.setupStatusBar();
        if (course == null) {
            return;
        }
        // Registration only happens once a course exists, so the pay events below are only handled
        // for a screen that is showing a course.
        EventBus.getDefault().register(this);
        mTitle.setText(course.title);

        detailFragment = new CourseDetailFragment();
        confirmFragment = new OrderConfirmFragment();
        completeFragment = new OrderCompleteFragment();

        // Runs the request on the io scheduler and delivers on the main thread;
        // CourseDetailObserver gets this activity so it can act on the result.
        requests.add(orderApi.getCourse(course.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CourseDetailObserver(this)));
    }

    @OnClick({R.id.back})
    public void onUserAction(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        }
    }

    /**
     * Shows the confirmation fragment by hiding the other two; commitAllowingStateLoss keeps the
     * commit from throwing after the state has been saved, though the switch can then be lost on
     * restore.
     */
    @Override
    public void purchase() {
        if (confirmFragment == null) {
            confirmFragment = new OrderConfirmFragment();
            confirmFragment.setArguments(arguments);
        }
        getSupportFragmentManager().beginTransaction()
                .hide(detailFragment)
                .hide(completeFragment)
                .show(confirmFragment)
                .commitAllowingStateLoss();
    }

    @Override // 领取课程
    public void claimFree() {
        // Both ids become strings through concatenation with "", so this needs course.good to be
        // non-null.
        requests.add(orderApi.claimCourse("" + course.id, "" + course.good.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver() {
                    @Override // 事件
                    public void onNext(Object o) {
                        // The response is cast to BaseData; when its data is null, no toast is
                        // shown and the screen stays as it is.
                        BaseData data = (BaseData) o;
                        if (data.getData() != null) {
                            AppUtils.toastHelper.showToastOnUi("领取成功");
                            // The claimed course from the server replaces the local one before
                            // watch switches to the complete fragment.
                            course = (Course) data.getData();
                            watch();
                        }
                    }

                    @Override // 错误
                    public void onError(Throwable e) {
                        Log.i(tag, "on" + "Error" + e.getMessage());
                        // A failed claim only logs and toasts, leaving the current fragment
                        // visible.
                        AppUtils.toastHelper.showToastOnUi("领取失败，请重试");
                    }

                    @Override // 完成
                    public void onComplete() {
                    }
                }));
    }

    @Override
    public void joinVip() {
        // The analytics event is sent before JoinVipActivity is launched with the guide type
        // extra.
        Analytics.onEvent(this, "FM_COURSE_JOIN_VIP");
        Intent intent = new Intent(this, JoinVipActivity.class);
        intent.putExtra("EXTRA_GUIDE_TYPE", 1);
        startActivity(intent);
    }

    @Override
    public void watch() {
        // Same hide-two, show-one switch as purchase, with the complete fragment as the one shown.
        if (completeFragment == null) {
            completeFragment = new OrderCompleteFragment();
            completeFragment.setArguments(arguments);
        }
        getSupportFragmentManager().beginTransaction()
                .hide(detailFragment)
                .hide(confirmFragment)
                .show(completeFragment)
                .commitAllowingStateLoss();
    }


    /**
     * ThreadMode.MAIN delivers the event on the UI thread, which the fragment transaction below
     * needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(PaySuccessEvent event) {
        Analytics.onEvent(this, "FM_COURSE_PAY_SUCCESS");
        // The course is fetched again instead of trusting the event, and the screen only moves on
        // if the server reports it as paid; the course field itself is left unchanged.
        requests.add(orderApi.getCourse(course.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver() {
                    @Override
                    public void onNext(Object obj) {
                        BaseData data = (BaseData) obj;

                        if (data.getData() != null) {
                            Course c = (Course) data.getData();
                            // When isPay is false, the current fragment stays visible.
                            if (c.isPay) {
                                if (completeFragment == null) {
                                    completeFragment = new OrderCompleteFragment();
                                    completeFragment.setArguments(arguments);
                                }
                                getSupportFragmentManager().beginTransaction()
                                        .hide(detailFragment)
                                        .hide(confirmFragment)
                                        .show(completeFragment)
                                        .commitAllowingStateLoss();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from this refresh are only logged, with no message to the user.
                        Log.i(tag, "on" + "Error" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayCancel(PayCancelEvent event) {
        // Logs the cancel event, then shows CancelPayPopup over the current screen.
        Analytics.onEvent(this, "FM_COURSE_CANCEL_PAY");
        CancelPayPopup popup = new CancelPayPopup(this, new CancelPayPopup.CancelListener() {
            @Override
            public void onConfirm(CancelPayPopup popup) {
            }

            @Override
            public void onCancel(CancelPayPopup popup) {
            }
        });

        popup.show();
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in setupStatusBar; answers still on their way are dropped.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        requests.dispose();
    }
}
