/*
 * Shows the member card and a three-column grid of packages, and starts payment for the selected
 * one. initViews registers for refresh events and loads the package list into vipPackages, which
 * the adapter binds from directly. onStart posts a refresh event, so refreshUserInfo redraws the
 * header from the cached user on each start. A tap on a pay control re-reads the cached user and
 * sends a guest to login. Otherwise it orders vipPackages.get(selectedIndex) and hands the prepay
 * ids to PaymentHelper. selectedIndex also decides which cell the adapter highlights.
 */
package com.melrodor.qsy.ui.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.torlavia.nowm.api.bean.PrepayEntity;
import com.torlavia.nowm.api.bean.UserInfoEntity;
import com.torlavia.nowm.api.bean.VipGoodResp;
import com.torlavia.nowm.api.bean.VipPackageEntity;
import com.torlavia.nowm.base.BaseNormalFragment;
import com.torlavia.nowm.base.mvp.BaseData;
import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.misc.GridDivider;

import app.base.common.data.ApiService;
import app.base.common.data.ApiProvider;
import app.core.main.data.event.UserInfoRefreshedEvent;
import app.user.UserInfoCache;
import app.common.PaymentHelper;
import app.callbacks.home.VipProfilePackageClickListener;
import app.callbacks.home.VipProfilePackageComparator;
import app.analytics.Analytics;
import app.util.ToastHelper;

import io.reactivex.observers.DisposableObserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Shows the signed-in user's membership state and a grid of purchasable packages. The selected
 * package is bought on tap after a prepay call. Listens for UserInfoRefreshedEvent to redraw from
 * the cached user.
 */
public class VIPProfileFragment extends BaseNormalFragment {


    @BindView(R.id.user_head)
    public AppCompatImageView userHead;


    @BindView(R.id.user_nick)
    public AppCompatTextView userNick;

    @BindView(R.id.img_vip_card)
    public AppCompatImageView profileCard;

    @BindView(R.id.ll_goup_off)
    public ViewGroup profileGroupOff;
    @BindView(R.id.ll_group_on)
    public ViewGroup profileGroupOn;

    @BindView(R.id.tv_vip_date)
    public AppCompatTextView vipEndDate;

    @BindView(R.id.tv_vip_left_days)
    public AppCompatTextView vipDaysLeft;

    @BindView(R.id.rv_vip_pay)
    public RecyclerView rvVipPay;
    @BindView(R.id.tv_vip_pay_now)
    public AppCompatTextView vipPayNow;
    @BindView(R.id.tv_vip_renewal)
    public AppCompatTextView vipRenewal;
    /**
     * Taken from the provider singleton when the fragment is constructed, before any view exists.
     */
    public ApiService api = ApiProvider.getInstance().apiService;

    public UserInfoEntity userInfo;
    /**
     * Index into vipPackages of the package to buy: the adapter highlights this position and
     * onUserAction orders it. This class never reassigns it, so it starts at the first package
     * after sorting.
     */
    public int selectedIndex = 0;
    public static final int zeroIndex = 0;

    public ClipboardManager mClipboard;

    /**
     * Shared by the goods callback, which refills it, and the adapter, which binds straight from
     * it; any change needs a notify call before the grid redraws.
     */
    public List<VipPackageEntity> vipPackages = new ArrayList<>();

    public VipPackageAdapter vipPackageAdapter;

    /**
     * Runs on the main thread because it touches view fields. It rebuilds the header only from
     * UserInfoCache and ignores the event's contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(UserInfoRefreshedEvent event) {
        userInfo = UserInfoCache.loadUserInfo();
        if (userInfo != null) {
            Log.i(tag, "userInfo: " + userInfo.toString());
        }

        // A missing user or user id 0 counts as a guest. Only the card image changes, so avatar,
        // nickname and groups keep whatever they showed before.
        if (userInfo == null || userInfo.getUserId() == 0) {
            profileCard.setImageResource(R.mipmap.vip_card_guest);
        } else {
            Glide.with(getContext()).load(userInfo.getHeadUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(userHead);
            userNick.setText(userInfo.getNickName());
            // A vip value of 1 or more marks a member; below 1, only the avatar and nickname are
            // updated.
            if (userInfo.getVip() >= 1) {
                profileCard.setImageResource(R.mipmap.vip_card_member);
                profileGroupOff.setVisibility(View.GONE);
                profileGroupOn.setVisibility(View.VISIBLE);

                Drawable drawable = getResources().getDrawable(R.mipmap.ic_vip_badge);
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                userNick.setCompoundDrawables(null, null, drawable, null);

                long timeLong = System.currentTimeMillis();
                // The expiry is in seconds, hence the ×1000. The millisecond gap is divided by
                // 86,400,000 and truncated toward zero. So an expiry 2.5 days ahead shows 2, and
                // one 2.5 days past gives -2.
                int daysLeft = (int) ((userInfo.getVipExpireDate() * 1000L - timeLong) / (1000 * 60 * 60 * 24));
                // More than 3000 days left counts as a lifetime membership
                if (daysLeft > 3000) {
                    vipDaysLeft.setText("永久会员");
                    vipEndDate.setText("2099-12-31");
                    vipRenewal.setVisibility(View.GONE);
                    vipPayNow.setVisibility(View.GONE);
                } else {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    // Uses the same seconds-to-milliseconds conversion; format takes the long as a
                    // Number and prints it in the device's default time zone.
                    vipEndDate.setText(String.format("%s", dateFormat.format(userInfo.getVipExpireDate() * 1000L)));
                    vipDaysLeft.setText(String.format("还剩%d天", daysLeft));
                    // Only the pay button's label changes in this branch; vipRenewal's visibility
                    // is left as it was.
                    vipPayNow.setText("立刻续费");
                }


            }
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_vip_profile;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Kept for the copy action in onUserAction; getContext() must be non-null here, so this
        // needs the fragment to be attached.
        mClipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public void initViews() {
        // The check stops a repeated initViews from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        // Three packages per row, with gaps of 10 on both axes applied by GridDivider.
        rvVipPay.setLayoutManager(new GridLayoutManager(getContext(), 3));
        GridDivider.DividerConfig dividerConfig = new GridDivider.DividerConfig(getContext());
        dividerConfig.verticalSpacing = 10;
        dividerConfig.horizontalSpacing = 10;
        rvVipPay.addItemDecoration(new GridDivider(dividerConfig));

        this.vipPackageAdapter = new VipPackageAdapter(getContext());
        rvVipPay.setAdapter(vipPackageAdapter);
        // The fetch runs on the io scheduler and the callbacks run on the main thread, because
        // onNext touches the adapter.
        api.fetchVipGoods(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new PackageListCallback() {
                    @Override
                    public void onError(Throwable throwable) {

                        Log.e(tag, "onError: " + throwable.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        BaseData<VipGoodResp> response = (BaseData<VipGoodResp>) o;
                        VipGoodResp goodsResp = response.getData();
                        // An empty or missing goods list keeps the packages already shown instead
                        // of clearing them.
                        if (goodsResp.goods != null && goodsResp.goods.size() > 0) {
                            vipPackages.clear();
                            vipPackages.addAll(goodsResp.goods);
                        }
                        // The list is sorted even when nothing was replaced. Inside this anonymous
                        // class, this is the callback instance that the comparator receives, not
                        // the fragment.
                        Collections.sort(vipPackages, new VipProfilePackageComparator(this));
                        // A full refresh is used because the sort may move every position, and
                        // selectedIndex then points at whatever now sits in that slot.
                        vipPackageAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onComplete() {
                        Log.i(tag, "onComplete");
                    }
                });
    }

    @OnClick({R.id.ll_to_main, R.id.tv_vip_pay_now, R.id.tv_vip_renewal, R.id.img_qq_left})
    public void onUserAction(View v) {
        // Three of the four bound ids start a purchase; the fourth copies a contact number.
        if (v.getId() == R.id.ll_to_main || v.getId() == R.id.tv_vip_pay_now || v.getId() == R.id.tv_vip_renewal) {
            Analytics.onEvent(getContext(), "PROFILE_JOIN_RENEWAL");
            UserInfoEntity userInfoEntity = UserInfoCache.loadUserInfo();
            // Also updates the field, so later reads see the same user this tap acted on.
            this.userInfo = userInfoEntity;

            if (userInfoEntity == null || userInfoEntity.getUserId() == 0) {
                LoginActivity.start(getContext());
            } else {
                // Orders the package currently at selectedIndex, with its id turned into a string;
                // the result is delivered on the main thread.
                api.createWechatOrder(String.valueOf(vipPackages.get(selectedIndex).id), "").subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver() {
                            @Override
                            public void onError(Throwable throwable) {
                                Log.i(tag, "onError" + throwable.getMessage());
                            }

                            @Override
                            public void onNext(Object o) {
                                // On success, the prepay and partner ids go to the PaymentHelper
                                // singleton, which takes over the payment. Errors are only logged,
                                // so the user sees no message.
                                BaseData<PrepayEntity> userInfoEntityBaseData = (BaseData<PrepayEntity>) o;
                                Log.i(tag, "prepayVipPackage" + userInfoEntityBaseData.toString());
                                PrepayEntity data = userInfoEntityBaseData.getData();
                                PaymentHelper.getInstance().pay(data.prepayId, data.partnerId);

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

        } else if (v.getId() == R.id.img_qq_left) {
            // Puts the fixed number on the clipboard as plain text and confirms it with a toast.
            ClipData clip = ClipData.newPlainText("QQ_wnqsy", "123456789");
            mClipboard.setPrimaryClip(clip);
            ToastHelper.showToastOnUi("客服QQ:123456789已复制到粘贴板");

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posting here runs refreshUserInfo each time the fragment starts, while it is registered.
        // With MAIN mode and a post from the main thread, delivery happens before post returns.
        EventBus.getDefault().post(new UserInfoRefreshedEvent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews; the check skips unregistering when
        // registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /** The observer of the goods list, which VipProfilePackageComparator is built with. */
    public abstract class PackageListCallback extends DisposableObserver {
    }

    /**
     * Binds each vipPackages entry into one grid cell. It reads the fragment's list and
     * selectedIndex directly and holds no data of its own.
     */
    public class VipPackageAdapter extends RecyclerView.Adapter {

        public Context context;
        public final VIPProfileFragment fragment = VIPProfileFragment.this;

        public VipPackageAdapter(Context context) {
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Delegates to the one-argument createViewHolder below and ignores the view type, so
            // every cell uses one layout.
            return createViewHolder(viewGroup);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            VipPackageViewHolder vipPackageViewHolder = (VipPackageViewHolder) holder;
            VipPackageEntity vipPackage = vipPackages.get(i);
            vipPackageViewHolder.title.setText(vipPackage.title);
            // Prices are divided by 100 with integer division, so 1999 shows as 19 and the
            // remainder is dropped.
            vipPackageViewHolder.price.setText(String.format("原价%d元", vipPackage.price / 100));
            vipPackageViewHolder.realPrice.setText(String.format("¥%d", vipPackage.realPrice / 100));
            // Only the first cell after sorting shows the tag.
            if (i == 0) {
                vipPackageViewHolder.mark.setVisibility(View.VISIBLE);
            } else {
                vipPackageViewHolder.mark.setVisibility(View.GONE);
            }
            // The highlight follows selectedIndex; moving it needs both the old and the new cell
            // rebound.
            if (i == selectedIndex) {
                vipPackageViewHolder.item.setBackgroundResource(R.drawable.vip_pay_item_sel);
            } else {
                vipPackageViewHolder.item.setBackgroundResource(R.drawable.vip_pay_item_def);
            }
            // Each bind attaches a new listener carrying the adapter and this position, so a
            // recycled cell reports its current position.
            vipPackageViewHolder.itemView.setOnClickListener(new VipProfilePackageClickListener(this, i));
        }

        @Override
        public int getItemCount() {
            return vipPackages == null ? 0 : vipPackages.size();
        }

        public VipPackageViewHolder createViewHolder(ViewGroup parent) {
            // attachToRoot is false because RecyclerView adds the cell itself; parent still
            // supplies the layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_package_item, parent, false);
            VipPackageViewHolder holder = new VipPackageViewHolder(view);
            // The holder is also stored as the view's tag, for code that only has the view.
            view.setTag(holder);
            return holder;
        }
    }


    /**
     * ButterKnife fills these fields through the binding class named after this nested class,
     * looking views up inside the cell.
     */
    public class VipPackageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_area_name_bg)
        public ViewGroup item;


        @BindView(R.id.tv_tag)
        public AppCompatTextView mark;


        @BindView(R.id.tv_vip_period)
        public AppCompatTextView title;


        @BindView(R.id.tv_vip_price)
        public AppCompatTextView price;


        @BindView(R.id.tv_vip_real_price)
        public AppCompatTextView realPrice;

        public VipPackageViewHolder(View view) {
            super(view);
            // Locates the generated binding by class name and fills the five fields. The returned
            // unbinder is not kept, so nothing here unbinds cells.
            ButterKnife.bind(this, view);
        }
    }
}
