/*
 * initViews reads the Course passed in the arguments and shows its title and price. pay turns the
 * good's id into a string and, depending on the checked radio button, asks for an Alipay or a
 * WeChat order; each answer reaches its own prepay observer on the main thread. payHandler is
 * bound to the main looper, so a result posted from another thread is handled, and its event
 * posted, on the main thread.
 */
package com.melrodor.qsy.ui.course;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrodor.qsy.R;
import com.torlavia.nowm.api.bean.AliPayResult;
import com.torlavia.nowm.api.bean.Course;
import com.torlavia.nowm.base.BaseNormalFragment;

import app.base.common.data.ApiService;
import app.base.common.data.ApiProvider;
import app.core.main.data.event.PaySuccessEvent;
import app.course.callback.OrderConfirmPrepayObserver;
import app.course.callback.OrderConfirmAliPrepayObserver;
import core.app.base.api.event.PayCancelEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * Buying a course: its title and price, a choice of WeChat pay or Alipay, and the pay button,
 * which orders the course's good. The outcome reaches CourseDetailActivity as a PaySuccessEvent
 * or a PayCancelEvent.
 */
public class OrderConfirmFragment extends BaseNormalFragment {

    @BindView(R.id.order_title) public AppCompatTextView orderTitle;

    @BindView(R.id.order_price) public AppCompatTextView orderPrice;

    @BindView(R.id.rg_pay) public RadioGroup rgPay;

    public Course course;

    /**
     * Both payment requests go through this one service.
     */
    public ApiService payService = ApiProvider.getInstance().apiService;

    /**
     * Receives the Alipay result (an AliPayResult) from AliPayRunnable's thread: "9000" is paid,
     * anything else an unfinished payment.
     */
    public Handler payHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // msg.obj must be an AliPayResult, since any other object fails this cast.
            AliPayResult payResult = (AliPayResult) msg.obj;
            // The constant comes first, so a null status just counts as unfinished and leads to a
            // PayCancelEvent.
            if ("9000".equals(payResult.getResultStatus())) {
                EventBus.getDefault().post(new PaySuccessEvent());
            } else {
                EventBus.getDefault().post(new PayCancelEvent());
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.frag_course_order_confirm;
    }

    @Override
    public void initViews() {
        // Needs arguments holding a Serializable Course under EXTRA_COURSE; with no arguments,
        // getArguments returns null and this line throws.
        course = (Course) getArguments().getSerializable("EXTRA_COURSE");
        orderTitle.setText(course.title);
        // actualPrice is in cents: 990 shows as ¥9.90.
        orderPrice.setText(String.format("¥%.2f", course.good.actualPrice / 100f));
    }

    @OnClick(R.id.btn_pay)
    public void pay(View view) {
        // The concatenation gives the id as a decimal string, so 42 becomes "42".
        String goodsId = "" + course.good.id;
        // Any choice other than Alipay, including no button checked (-1), falls through to WeChat
        // pay.
        if (rgPay.getCheckedRadioButtonId() == R.id.rb_pay_alipay) {
            // Both order requests pass an empty string as the second argument.
            payService.createAlipayOrder(goodsId, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new OrderConfirmAliPrepayObserver(this));
        } else {
            payService.createWechatOrder(goodsId, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new OrderConfirmPrepayObserver(this));
        }
    }
}
