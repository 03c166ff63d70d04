/*
 * A VIP purchase screen. setupStatusBar requests the goods list, sorts it into vipPackages, shows
 * a JoinVipPopup for the package at selectedIndex and refreshes a three-column grid drawn by
 * VipPackageAdapter. Paying, from the pay-now button or the popup's confirm, creates a WeChat or
 * Alipay order for the selected package, depending on the checked radio button. A WeChat prepay
 * goes to PaymentHelper, while an Alipay order is given to AlipayPayTask on a new thread.
 * paymentHandler reads an AliPayResult from each message; on success it reports the payment, posts
 * purchase events and closes the activity.
 */
package com.melrodor.qsy.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlavia.nowm.api.bean.AliPayResult;
import com.torlavia.nowm.api.bean.PrepayEntity;
import com.torlavia.nowm.api.bean.VipGoodResp;
import com.torlavia.nowm.api.bean.VipPackageEntity;
import com.torlavia.nowm.base.BaseNormalActivity;
import com.torlavia.nowm.base.mvp.BaseData;
import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.misc.GridDivider;
import com.reyun.tracking.sdk.Tracking;
import com.umeng.analytics.MobclickAgent;

import app.callbacks.home.AlipayPayTask;
import app.callbacks.home.JoinVipPackageClickListener;
import app.callbacks.home.JoinVipPackageComparator;
import app.analytics.Analytics;
import app.common.AppUtils;
import app.common.PaymentHelper;
import app.base.common.data.ApiService;
import app.base.common.data.ApiProvider;
import app.core.main.data.event.PaySuccessEvent;
import app.framework.api.service.event.VipPurchasedEvent;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class JoinVipActivity extends BaseNormalActivity implements JoinVipPopup.OnConfirmListener {

    /**
     * The first package after sorting is the one preselected.
     */
    public final static int DEFAULT_INDEX = 0;
    @BindView(R.id.page_title)
    public AppCompatTextView mTitle;

    /**
     * Taken once, from the ApiProvider singleton, when the activity is constructed.
     */
    public ApiService payService = ApiProvider.getInstance().apiService;

    @BindView(R.id.rv_vip_pay)
    public RecyclerView rvVipPay;
    @BindView(R.id.rg_pay)
    public RadioGroup rgPay;
    /**
     * A position in vipPackages. The pay calls read that package, the popup shows it and
     * onBindViewHolder highlights it.
     */
    public int selectedIndex = DEFAULT_INDEX;

    public VipPackageAdapter adapter;

    /**
     * The one list shared by the adapter, the popup and both pay calls; it is refilled when the
     * goods load.
     */
    public List<VipPackageEntity> vipPackages = new ArrayList<>();

    /**
     * 0 opens the popup in mode 0; any other value opens it in mode 1.
     */
    public int guideType = 0;

    @Override
    public void onConfirm() {
        // A confirm in the popup pays exactly as the pay-now button does.
        payVipPackage();
    }


    @OnClick(R.id.vip_pay_now)
    public void payVipPackage() {
        Analytics.onEvent(this, "JOIN_VIP_PAY_X");
        // If neither radio button is checked, no order is created.
        if (rgPay.getCheckedRadioButtonId() == R.id.rb_pay_wechat) {
            // Needs the goods list to be loaded, since the selected package comes from
            // vipPackages. The request runs on the io scheduler and its results arrive on the main
            // thread.
            payService.createWechatOrder("" + vipPackages.get(selectedIndex).id, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver() {
                        @Override
                        public void onError(Throwable e) {
                            // A failed order is only logged; the user sees nothing.
                            Log.i(tag, "onError" + e.getMessage());
                        }

                        @Override
                        public void onNext(Object o) {
                            BaseData data = (BaseData) o;
                            Log.i(tag, "prepayVipPackage" + data.toString());
                            // The response data is cast to PrepayEntity, and its prepayId and
                            // partnerId go to PaymentHelper.
                            PrepayEntity prepayEntity = (PrepayEntity) data.getData();
                            PaymentHelper.getInstance().pay(prepayEntity.prepayId, prepayEntity.partnerId);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else if (rgPay.getCheckedRadioButtonId() == R.id.rb_pay_alipay) {
            payService.createAlipayOrder("" + vipPackages.get(selectedIndex).id, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new AliPrepayCallback() {
                        @Override
                        public void onError(Throwable e) {
                            Log.i(tag, "onError" + e.getMessage());
                        }

                        @Override
                        public void onNext(Object o) {
                            BaseData data = (BaseData) o;
                            Log.i(tag, "prepayVipPackage" + data.toString());
                            // this is the AliPrepayCallback, whose activity field lets the task
                            // reach the activity. The task runs on its own thread, off the main
                            // thread.
                            AlipayPayTask alipayPayTask = new AlipayPayTask(this, data);
                            Thread thread = new Thread(alipayPayTask);
                            thread.start();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public void setupStatusBar() {
        super.setupStatusBar();
        // Read before the goods request below, whose popup choice depends on it.
        guideType = getIntent().getIntExtra("EXTRA_GUIDE_TYPE", 0);
        mTitle.setText("万能视频去水印会员");
        // Three packages per row, with 10 units of spacing between cells both ways.
        rvVipPay.setLayoutManager(new GridLayoutManager(this, 3));
        GridDivider.DividerConfig dividerConfig = new GridDivider.DividerConfig(this);
        dividerConfig.horizontalSpacing = 10;
        dividerConfig.verticalSpacing = 10;
        rvVipPay.addItemDecoration(new GridDivider(dividerConfig));
        adapter = new VipPackageAdapter(this);
        rvVipPay.setAdapter(adapter);
        rgPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only logs the chosen method; payVipPackage reads the checked id again when
                // paying.
                RadioButton rb = findViewById(checkedId);
                Log.i(tag, String.format("%s is selected", rb.getText().toString()));
            }
        });
        payService.fetchVipGoods(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new PackageListCallback() {
                    @Override
                    public void onError(Throwable e) {
                        android.util.Log.e(tag, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        VipGoodResp vipGoodResp = (VipGoodResp) ((BaseData) o).getData();
                        // Without goods there is no package to offer, so no popup either.
                        if (vipGoodResp.goods != null && vipGoodResp.goods.size() > 0) {
                            // The list is replaced, not appended, then sorted, so selectedIndex
                            // points at a position in the sorted order.
                            vipPackages.clear();
                            vipPackages.addAll(vipGoodResp.goods);
                            Collections.sort(vipPackages, new JoinVipPackageComparator(this));
                            JoinVipPopup joinVipPopup;
                            // For example, an EXTRA_GUIDE_TYPE of 2 gives mode 1, the same as 1.
                            if (guideType == 0)
                                joinVipPopup = new JoinVipPopup(JoinVipActivity.this, 0, vipPackages.get(selectedIndex), JoinVipActivity.this);
                            else
                                joinVipPopup = new JoinVipPopup(JoinVipActivity.this, 1, vipPackages.get(selectedIndex), JoinVipActivity.this);
                            joinVipPopup.show();
                        }

                        // Runs even when no goods came back; the list is then unchanged.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                        Log.i(tag, "onComplete");
                    }
                });
    }

    /**
     * Created with no Looper argument while the activity is built, so it handles messages on the
     * main thread.
     */
    public Handler paymentHandler = new Handler() {
        public void handleMessage(Message msg) {
            AliPayResult payResult = (AliPayResult) msg.obj;
            String resultStatus = payResult.getResultStatus();
            // Only status 9000 counts as success; any other status shows the failure toast and
            // keeps the activity open.
            if (resultStatus.equals("9000")) {
                // The reports use fixed values: 25 in CNY and the item label. userid and orderid
                // both take the current time in milliseconds.
                Tracking.setPayment(String.valueOf(System.currentTimeMillis()), "alipay", "CNY", 25.0F);
                HashMap<String, String> map = new HashMap<>();
                map.put("userid", String.valueOf(System.currentTimeMillis()));
                map.put("orderid", String.valueOf(System.currentTimeMillis()));
                map.put("item", "VIP会员");
                map.put("amount", "25");
                MobclickAgent.onEvent(JoinVipActivity.this, "__finish_payment", map);
                // Two events go out for other subscribers before the toast and finish().
                EventBus.getDefault().post(new PaySuccessEvent());
                EventBus.getDefault().post(new VipPurchasedEvent());
                AppUtils.toastHelper.showToast("恭喜您成为VIP会员");
                finish();
            } else {
                AppUtils.toastHelper.showToast("支付失败，请重新支付。");
            }

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_vip;
    }

    /**
     * Same as launch; a null context is ignored.
     */
    static public void start(Context context) {
        launch(context);
    }

    static public void launch(Context context) {
        if (context == null) return;
        context.startActivity(new Intent(context, JoinVipActivity.class));
    }

    /**
     * An inner class, bound by ButterKnife to the item view when it is constructed.
     */
    public class VipPackageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item)
        public ViewGroup item;
        @BindView(R.id.mark)
        public AppCompatTextView mark;
        @BindView(R.id.tv_vip_period)
        public AppCompatTextView title;
        @BindView(R.id.price)
        public AppCompatTextView price;
        @BindView(R.id.real_price)
        public AppCompatTextView realPrice;
        @BindView(R.id.guide)
        public AppCompatTextView guide;

        public VipPackageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /** The observer of an Alipay order; AlipayPayTask reaches the activity through it. */
    public abstract class AliPrepayCallback extends DisposableObserver {
        /**
         * Gives code that holds only this observer a path back to the activity.
         */
        public final JoinVipActivity activity = JoinVipActivity.this;
    }

    /** The observer of the goods list, which JoinVipPackageComparator is built with. */
    public abstract class PackageListCallback extends DisposableObserver {
    }

    public class VipPackageAdapter extends RecyclerView.Adapter {

        public Context context;
        public final JoinVipActivity activity = JoinVipActivity.this;

        public VipPackageAdapter(Context context) {
            this.context = context;
        }

        /**
         * The holder is also stored as the view's tag, so the view can return it.
         */
        public VipPackageViewHolder createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_package_item, parent, false);
            VipPackageViewHolder holder = new VipPackageViewHolder(view);
            view.setTag(holder);
            return holder;
        }


        @Override
        public int getItemCount() {
            // An empty list gives no items.
            return vipPackages == null ? 0 : vipPackages.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return createViewHolder(viewGroup);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            VipPackageViewHolder holder = (VipPackageViewHolder) viewHolder;
            VipPackageEntity vipEntity = vipPackages.get(i);
            holder.title.setText(vipEntity.title);
            // Prices are in hundredths and integer division drops the fraction: a price of 2590
            // shows 原价25元 and a realPrice of 1990 shows ¥19.
            holder.price.setText(String.format("原价%d元", vipEntity.price / 100));
            holder.realPrice.setText(String.format("¥%d", vipEntity.realPrice / 100));
            // The mark shows only on a discount. A duration over 1000, such as 1200, picks the
            // first label; 1000 or less picks the second.
            if (vipEntity.price != vipEntity.realPrice) {
                holder.mark.setVisibility(View.VISIBLE);
                if (vipEntity.duration > 1000)
                    holder.mark.setText("批量解析特权");
                else
                    holder.mark.setText("限时特惠");
            } else
                holder.mark.setVisibility(View.GONE);
            // %% prints a literal percent sign, so a payPercentage of 35 reads 35%用户购买.
            holder.guide.setText(String.format("%d%%用户购买", vipEntity.payPercentage));
            // Only the value 1 gets the recommend color; any other value gets the normal one.
            if (vipEntity.isRecommendation == 1)
                holder.guide.setTextColor(ContextCompat.getColor(JoinVipActivity.this, R.color.vip_text_recommend));
            else
                holder.guide.setTextColor(ContextCompat.getColor(JoinVipActivity.this, R.color.vip_text_normal));
            // Rows are redrawn from selectedIndex, so a row's highlight changes only after it is
            // bound again.
            if (i == selectedIndex) {
                holder.realPrice.setTextColor(ContextCompat.getColor(JoinVipActivity.this, R.color.vip_price_selected));
                holder.item.setBackgroundResource(R.drawable.vip_pay_item_sel);
            } else {
                holder.realPrice.setTextColor(ContextCompat.getColor(JoinVipActivity.this, R.color.vip_text_normal));
                holder.item.setBackgroundResource(R.drawable.vip_pay_item_def);
            }
            // A new listener per bind holds the adapter and the position i as they were at that
            // moment.
            holder.itemView.setOnClickListener(new JoinVipPackageClickListener(this, i));
        }


    }
}
