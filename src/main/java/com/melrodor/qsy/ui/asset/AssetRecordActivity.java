/*
 * ButterKnife binds the views, and setupStatusBar then sets the title and empty-list text,
 * attaches OrderAdapter and starts a refresh. Each refresh calls getCourseOrders(1) on an IO
 * thread and gives the answer on the main thread to AssetRecordObserver, which holds the activity
 * and so the orders list that the adapter reads by position. Each row shows an order's course
 * title, subtitle, pay time and cover, and a tap goes to OrderClickListener.
 */
package com.melrodor.qsy.ui.asset;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.course.CourseRecordActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torlavia.nowm.api.bean.CourseOrder;
import com.torlavia.nowm.base.BaseApp;
import com.torlavia.nowm.base.BaseNormalActivity;

import app.base.common.data.ApiService;
import app.base.common.data.ApiProvider;
import app.ui.asset.AssetRecordObserver;
import app.ui.asset.OrderClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's asset orders (getCourseOrders type 1) and reloads them on refresh; a row opens
 * the order's drive share. Laid out as the course records are.
 */
public class AssetRecordActivity extends BaseNormalActivity {
  @BindView(R.id.txt_title) public AppCompatTextView mTitle;

  @BindView(R.id.fresh_layout) public SmartRefreshLayout refreshLayout;

  @BindView(R.id.rv_course_records) public RecyclerView rvAssetRecords;

  @BindView(R.id.course_empty) public AppCompatTextView courseEmpty;

  /**
   * Starts empty, so the list shows no rows until a refresh has been answered.
   */
  public List<CourseOrder> orders = new ArrayList<>();

  public OrderAdapter orderAdapter;

  public ApiService courseService = ApiProvider.getInstance().apiService;

  /**
   * The view binding wires this to the back button through a debounced listener, so a quick double
   * tap finishes the activity once.
   */
  @OnClick(R.id.btn_back)
  public void onUserAction(View view) {
    finish();
  }

  @Override
  public void setupStatusBar() {
    // Super runs first so the base status bar setup is kept before this screen's own setup.
    super.setupStatusBar();
    mTitle.setText("我的素材");
    courseEmpty.setText("暂无素材记录");
    rvAssetRecords.setLayoutManager(new LinearLayoutManager(this));
    // OrderAdapter is an inner class and reads the activity's orders field directly, so nothing
    // has to be handed to it.
    orderAdapter = new OrderAdapter(this);
    rvAssetRecords.setAdapter(orderAdapter);
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout layout) {
        // A new request is made on every refresh, and its result is delivered on the main thread,
        // where the observer may touch the views.
        courseService.getCourseOrders(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new AssetRecordObserver(AssetRecordActivity.this));
      }
    });
    // autoRefresh fires the listener set just above, so that listener must already be in place
    // when this runs.
    refreshLayout.autoRefresh();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_course_records;
  }

  public class OrderAdapter extends RecyclerView.Adapter<OrderViewHolder> {
    public Context activity;

    public OrderAdapter(Context activity) {
      this.activity = activity;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView adds the row itself.
      return new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
      // position runs from 0 to orders.size() - 1, as getItemCount reports. The pay time below is
      // multiplied by 1000L, so the product is a long: 1,600,000,000 seconds becomes
      // 1,600,000,000,000 ms without int overflow.
      CourseOrder order = orders.get(position);
      holder.title.setText(order.course.title);
      holder.desc.setText(order.course.subtitle);
      // payTime is in seconds.
      holder.orderTs.setText(CourseRecordActivity.dateFormat.format(order.order.payTime * 1000L));
      // Glide is given the application rather than this activity, so the load is not tied to the
      // screen's lifecycle. no_asset shows until the cover arrives, and ALL keeps both the source
      // and the resized image on disk.
      Glide.with(BaseApp.application).load(order.course.cover)
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .placeholder(R.drawable.no_asset)
          .into(holder.poster);
      // A new listener is set on every bind, so a recycled row taps for the order now at its
      // position.
      holder.itemView.setOnClickListener(new OrderClickListener(this, order));
    }

    @Override
    public int getItemCount() {
      // Tracks the orders list, so the count is 0 until the first answer arrives.
      return orders.size();
    }
  }

  /**
   * Looks up the row's four views once, in the constructor, so binding a recycled row does no view
   * search.
   */
  public static class OrderViewHolder extends RecyclerView.ViewHolder {
    public ImageView poster;
    public TextView title;
    public TextView desc;
    public TextView orderTs;

    public OrderViewHolder(@NonNull View itemView) {
      super(itemView);
      poster = itemView.findViewById(R.id.course_poster);
      title = itemView.findViewById(R.id.course_title);
      desc = itemView.findViewById(R.id.course_desc);
      orderTs = itemView.findViewById(R.id.course_order_ts);
    }
  }
}
