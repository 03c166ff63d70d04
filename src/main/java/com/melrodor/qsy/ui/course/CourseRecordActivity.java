/*
 * Lists the user's purchased course orders with pull-to-refresh. setupStatusBar prepares the
 * title, the list and the refresh listener, then triggers a refresh at once. Each refresh requests
 * getCourseOrders(0) on an I/O thread and delivers the result on the main thread to a
 * CourseRecordObserver given this activity. OrderAdapter draws its rows from the shared orders
 * list, and each row opens through a CourseOrderClickListener built with the adapter and that
 * row's order.
 */
package com.melrodor.qsy.ui.course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torlavia.nowm.api.bean.CourseOrder;
import com.torlavia.nowm.base.BaseApp;
import com.torlavia.nowm.base.BaseNormalActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melrodor.qsy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.common.data.ApiService;
import app.base.common.data.ApiProvider;
import app.course.callback.CourseOrderClickListener;
import app.course.callback.CourseRecordObserver;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;

public class CourseRecordActivity extends BaseNormalActivity {
  @BindView(R.id.txt_title) public AppCompatTextView mTitle;

  @BindView(R.id.fresh_layout) public SmartRefreshLayout refreshLayout;

  @BindView(R.id.rv_course_records) public RecyclerView rvCourseRecords;

  @BindView(R.id.course_empty) public AppCompatTextView courseEmpty;

  /**
   * The adapter reads this list when it binds rows, so code that fills or replaces it must also
   * notify orderAdapter before the rows change.
   */
  public List<CourseOrder> orders = new ArrayList<>();

  public OrderAdapter orderAdapter;

  /**
   * Resolved once, when the activity instance is created.
   */
  public ApiService courseService = ApiProvider.getInstance().apiService;

  @OnClick(R.id.btn_back)
  public void onUserAction(View view) {
    finish();
  }

  /**
   * View setup happens here, after the base class has bound the views, since the fields are used
   * directly.
   */
  @Override
  public void setupStatusBar() {
    super.setupStatusBar();
    mTitle.setText("我的课程");
    rvCourseRecords.setLayoutManager(new LinearLayoutManager(this));
    orderAdapter = new OrderAdapter(this);
    rvCourseRecords.setAdapter(orderAdapter);
    // on refresh, reload the purchased course orders
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // subscribeOn moves the request off the main thread, and observeOn makes the observer run
        // where it can touch views.
        courseService.getCourseOrders(0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new CourseRecordObserver(CourseRecordActivity.this));
      }
    });
    // Starts the refresh animation and calls the listener above, so the first load runs without a
    // user pull.
    refreshLayout.autoRefresh();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_course_records;
  }

  public class OrderAdapter extends RecyclerView.Adapter {
    public Context context;

    public OrderAdapter(Context context) {
      this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // Ignores viewType because every row uses the same layout.
      return createViewHolder(parent);
    }

    public OrderViewHolder createViewHolder(ViewGroup parent) {
      // Inflated with the parent for layout parameters but not attached, which RecyclerView
      // requires because it attaches rows itself.
      View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_record, parent, false);
      OrderViewHolder viewHolder = new OrderViewHolder(convertView);
      convertView.setTag(viewHolder);
      return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      OrderViewHolder viewHolder = (OrderViewHolder) holder;
      CourseOrder order = orders.get(position);
      viewHolder.courseTitle.setText(order.course.title);
      viewHolder.courseDesc.setText(order.course.subtitle);
      // payTime is multiplied by 1000 to get milliseconds. The L keeps the product in long
      // arithmetic, so a value such as 3,000,000 gives 3,000,000,000 instead of overflowing int.
      viewHolder.courseOrderTs.setText(dateFormat.format(order.order.payTime * 1000L));
      // Glide is given the application context, so the request is not bound to this activity's
      // lifecycle. no_asset shows until the cover loads.
      Glide.with(BaseApp.application).load(order.course.cover)
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .placeholder(R.drawable.no_asset)
          .into(viewHolder.coursePoster);
      // A new listener is set on every bind, so a recycled row always refers to the order it
      // currently shows.
      viewHolder.itemView.setOnClickListener(new CourseOrderClickListener(this, order));
    }

    @Override
    public int getItemCount() {
      // Gives zero rows if the list is replaced with null.
      return null == orders ? 0 : orders.size();
    }
  }

  public class OrderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.course_poster) public RoundedImageView coursePoster;

    @BindView(R.id.course_title) public AppCompatTextView courseTitle;

    @BindView(R.id.course_desc) public AppCompatTextView courseDesc;

    @BindView(R.id.course_order_ts) public AppCompatTextView courseOrderTs;

    public OrderViewHolder(@NonNull View itemView) {
      super(itemView);
      // Binding happens in the constructor, so the four view fields are ready before
      // onBindViewHolder first uses them.
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Shared by every row; formats a millisecond value as year-month-day in the default time zone.
   */
  public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

}
