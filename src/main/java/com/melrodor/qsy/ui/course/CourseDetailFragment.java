/*
 * Shows one course's detail page: a price bar with a pay button whose label depends on fee type
 * and purchase state, and a tab strip over one long scroll view holding intro, detail-image,
 * catalogue and recommendation sections. initViews reads the Course from the arguments under
 * EXTRA_COURSE, fills every section from it, then requests recommended courses, which are
 * delivered on the main thread to CourseDetailRecommendObserver together with this fragment. Tabs
 * and scrolling drive each other through the shared ignoreTabScroll flag. Pay and join-VIP clicks
 * go to the hosting activity when it implements CourseActionCallback.
 */
package com.melrodor.qsy.ui.course;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.tabs.TabLayout;
import com.torlavia.nowm.api.bean.Course;
import com.torlavia.nowm.api.bean.CourseChapter;
import com.torlavia.nowm.api.bean.CourseSection;
import com.torlavia.nowm.api.bean.ImageUrl;
import com.torlavia.nowm.base.BaseApp;
import com.torlavia.nowm.base.BaseNormalFragment;
import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.misc.GridDivider;
import com.melrodor.qsy.ui.widgets.SquareImageView;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.transformer.DefaultTransformer;

import app.analytics.Analytics;
import app.base.common.data.ApiService;
import app.base.common.data.ApiProvider;
import app.user.UserInfoCache;
import app.common.AppUtils;
import app.course.callback.CourseDetailRecommendObserver;
import app.course.callback.RecommendCourseClickListener;
import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements UnlockCourseSectionPopup.Listener so a catalogue item click can hand this fragment to
 * the popup it opens.
 */
public class CourseDetailFragment extends BaseNormalFragment implements UnlockCourseSectionPopup.Listener {

    /**
     * Index of the tab selected when the tabs are added; with 0, only the first addTab call passes
     * true as its selected argument.
     */
    public static final int INITIAL_TAB_POSITION = 0;

    @BindView(R.id.payLeft)
    public AppCompatTextView payLeft;

    @BindView(R.id.payJoinVip)
    public AppCompatTextView payJoinVip;

    @BindView(R.id.mPrice)
    public AppCompatTextView mPrice;

    @BindView(R.id.mPriceOrigin)
    public AppCompatTextView mPriceOrigin;

    /**
     * The single scroll container; each tab maps to the top of one of the four section views
     * inside it.
     */
    @BindView(R.id.detailScrollView)
    public NestedScrollView detailScrollView;
    @BindView(R.id.detailTabs)
    public TabLayout detailTabs;

    @BindView(R.id.introPosters)
    public Banner introPosters;
    @BindView(R.id.introPrice)
    public AppCompatTextView introPrice;
    @BindView(R.id.introPriceOrigin)
    public AppCompatTextView introPriceOrigin;
    @BindView(R.id.introReputation)
    public AppCompatTextView introReputation;
    @BindView(R.id.introSold)
    public AppCompatTextView introSold;
    @BindView(R.id.introTitle)
    public AppCompatTextView introTitle;

    @BindView(R.id.rvDetails)
    public RecyclerView rvDetails;

    @BindView(R.id.rvCatalogue)
    public RecyclerView rvCatalogue;

    @BindView(R.id.rvRecommend)
    public RecyclerView rvRecommend;
    /**
     * Reads the fragment's recommendCourses list, so it shows nothing until that list is filled.
     */
    public RecommendCourseAdapter recommendAdapter;

    /**
     * Section roots whose getTop values are the scroll offsets used both to jump to a tab's
     * section and to pick the tab for the current scroll position.
     */
    @BindView(R.id.section_intro)
    public View sectionIntro;
    @BindView(R.id.section_detail)
    public View sectionDetail;
    @BindView(R.id.section_catalogue)
    public View sectionCatalogue;
    @BindView(R.id.section_recommend)
    public View sectionRecommend;

    /**
     * Holds one CatalogueSection per chapter of the course; created with the fragment and filled
     * in initViews.
     */
    public SectionedRecyclerViewAdapter catalogueAdapter = new SectionedRecyclerViewAdapter();

    /**
     * Null until initViews reads it from the arguments; the adapters and click handlers read it
     * later, so they rely on initViews having run.
     */
    public Course course;
    /**
     * Starts empty so the recommend adapter reports zero items before the recommendation request
     * returns.
     */
    public List<Course> recommendCourses = new ArrayList<>();

    // Set while scrolling selects a tab, so that the tab listener does not scroll back
    public int selectedTab = INITIAL_TAB_POSITION;
    /**
     * Cleared again by the tab listener after each selection and by the scroll listener when it
     * finishes.
     */
    public boolean ignoreTabScroll = false;

    /**
     * Created on the first catalogue item click and reused for later clicks.
     */
    public UnlockCourseSectionPopup unlockPopup;

    /**
     * Stays null if the activity does not implement CourseActionCallback; the pay and join-VIP
     * buttons then only log their analytics events.
     */
    public CourseActionCallback host;

    /**
     * Where the unlock popup sends its purchase and join-VIP actions: the host too.
     */
    public SectionActionListener sectionActionListener;

    /**
     * Shared user cache; isLongTermVip decides both the pay button label in initViews and the
     * action taken in onUserAction, so both must read it the same way.
     */
    public UserInfoCache userSession;

    public ApiService courseService;

    /**
     * Takes the user cache and API service from their singletons when the fragment is created,
     * before any view exists.
     */
    public CourseDetailFragment() {
        userSession = UserInfoCache.getInstance();
        courseService = ApiProvider.getInstance().apiService;
    }

    /**
     * The same host object also serves as the section action listener, so both fields are set
     * together or neither is.
     */
    @Override
    public void initData(Bundle extras) {
        if (getActivity() instanceof CourseActionCallback) {
            host = (CourseActionCallback)getActivity();
            sectionActionListener = host;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_detail;
    }

    @Override
    public void initViews() {
        // The arguments must carry a Course under EXTRA_COURSE; the code below reads course,
        // course.good, course.posters and course.catalogue without null checks.
        this.course = (Course) getArguments().getSerializable("EXTRA_COURSE");
        // Prices are kept in hundredths of the unit shown after ¥: actualPrice 1990 is shown as
        // 19.90. Free courses (feeType 0) show 0 whatever actualPrice holds.
        if (this.course.feeType == 0) {
            this.mPrice.setText("0");
        } else {
            this.mPrice.setText(String.format("%.2f", this.course.good.actualPrice / 100f));
        }
        this.mPriceOrigin.setText(String.format("¥%.2f", this.course.good.price / 100f));
        // OR-ing keeps the existing paint flags and adds strike-through for the original price.
        this.mPriceOrigin.setPaintFlags(this.mPriceOrigin.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Picks the pay button label from feeType and isPay; it must stay in step with
        // onUserAction, which chooses the action from the same fields. For feeType 1, a buyer who
        // is not a long-term VIP also gets a red background and the join-VIP button is made
        // visible. Any other feeType keeps the label from the layout.
        if (this.course.feeType == 0) {
            this.payLeft.setText("立即领取");
            if (this.course.isPay) {
                this.payLeft.setText("立即查看");
            }
        } else if (this.course.feeType == 1) {
            if (this.course.isPay) {
                this.payLeft.setText("立即查看");
            } else {
                if (this.userSession.isLongTermVip()) {
                    this.payLeft.setText("立即领取");
                } else {
                    this.payLeft.setText("限时秒杀");
                    this.payLeft.setBackgroundResource(R.drawable.shape_btn_red_faded);
                    this.payJoinVip.setVisibility(View.VISIBLE);
                }
            }
        } else if (this.course.feeType == 2) {
            if (this.course.isPay) {
                this.payLeft.setText("立即查看");
            } else {
                this.payLeft.setText("限时秒杀");
            }
        }

        // Tab order 0 to 3 matches the order of the four sections and the switch cases in both
        // listeners.
        this.detailTabs.addTab(this.detailTabs.newTab().setText("简介"), INITIAL_TAB_POSITION==0);
        this.detailTabs.addTab(this.detailTabs.newTab().setText("详情"), INITIAL_TAB_POSITION==1);
        this.detailTabs.addTab(this.detailTabs.newTab().setText("目录"), INITIAL_TAB_POSITION==2);
        this.detailTabs.addTab(this.detailTabs.newTab().setText("推荐"), INITIAL_TAB_POSITION==3);

        // A user tap scrolls to the tapped section's top; when the selection came from the scroll
        // listener the flag is set and the jump is skipped. The flag is cleared here either way.
        this.detailTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (!ignoreTabScroll) {
                    switch (tab.getPosition()) {
                        case 0:
                            detailScrollView.scrollTo(0, sectionIntro.getTop());
                            break;
                        case 1:
                            detailScrollView.scrollTo(0, sectionDetail.getTop());
                            break;
                        case 2:
                            detailScrollView.scrollTo(0, sectionCatalogue.getTop());
                            break;
                        case 3:
                            detailScrollView.scrollTo(0, sectionRecommend.getTop());
                            break;
                        default:
                            break;
                    }
                }
                ignoreTabScroll = false;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

        });

        // Picks the tab for the last section whose top has been passed. With tops 0, 800, 1500 and
        // 2600, scrollY 1600 is at least 1500 but below 2600, so tab 2 is selected. The flag is
        // raised around select() so onTabSelected does not scroll back to that section's top, and
        // select() is skipped when the tab is already current.
        this.detailScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                ignoreTabScroll = true;
                selectedTab = detailTabs.getSelectedTabPosition();
                if (scrollY < sectionDetail.getTop()) {
                    if (selectedTab != 0)
                        detailTabs.getTabAt(0).select();
                } else if (scrollY < sectionCatalogue.getTop()) {
                    if (selectedTab != 1)
                        detailTabs.getTabAt(1).select();
                } else if (scrollY >= sectionCatalogue.getTop() && scrollY < sectionRecommend.getTop()) {
                    if (selectedTab != 2)
                        detailTabs.getTabAt(2).select();
                } else if (scrollY >= sectionRecommend.getTop()) {
                    if (selectedTab != 3)
                        detailTabs.getTabAt(3).select();
                }
                ignoreTabScroll = false;
            }

        });

        // Configure and start the poster banner
        this.introPosters.setImageLoader(new GlideImageLoader());
        // Each poster item must be an ImageUrl, since GlideImageLoader casts every item it is
        // given.
        this.introPosters.setImages(this.course.posters);
        try {
            // newInstance needs an accessible no-argument constructor; if it fails, the error is
            // only logged and the banner setup continues.
            ViewPager.PageTransformer transformer = DefaultTransformer.class.newInstance();
            this.introPosters.setPageTransformer(true, transformer);
        } catch (Exception e) {
            Log.e(this.introPosters.tag, "Please set the PageTransformer class");
        }
        this.introPosters.setDelayTime(3000);
        this.introPosters.isAutoPlay(false);
        this.introPosters.setIndicatorGravity(Gravity.CENTER);
        this.introPosters.start();
        this.introTitle.setText(this.course.title);
        // Sold count gets a trailing plus, so quantity 120 shows 已售120+; reputation is printed as
        // given with two decimals and a percent sign, so 98.5 shows 98.50%.
        this.introSold.setText(String.format("已售%d+", this.course.quantity));
        this.introReputation.setText(String.format("好评率%.2f%%", this.course.reputation));
        // Unlike the price bar above, the intro price comes from actualPrice even for free
        // courses.
        this.introPrice.setText(String.format("%.2f", this.course.good.actualPrice / 100f));
        this.introPriceOrigin.setText(String.format("¥%.2f", this.course.good.price / 100f));
        this.introPriceOrigin.setPaintFlags(this.introPriceOrigin.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        this.rvDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        this.rvDetails.setAdapter(new DetailAdapter(getContext()));

        this.rvCatalogue.setLayoutManager(new LinearLayoutManager(getContext()));
        this.rvCatalogue.setAdapter(catalogueAdapter);
        // One section per chapter, in catalogue order; an empty catalogue leaves the list with no
        // rows.
        for (CourseChapter chapter: this.course.catalogue) {
            catalogueAdapter.addSection(new CatalogueSection(chapter));
        }
        // The adapter was attached before the sections were added, so it is told that its data
        // changed.
        catalogueAdapter.notifyDataSetChanged();

        // Two columns with 12 dp gaps, converted to pixels by screen density and truncated to int:
        // at density 2.75 this is 33 px.
        this.rvRecommend.setLayoutManager(new GridLayoutManager(this.getContext(), 2));
        float spacing = 12 * AppUtils.DisplayUtils.getDensity();
        GridDivider.DividerConfig dividerConfig = new GridDivider.DividerConfig(this.getContext());
        dividerConfig.horizontalSpacing = (int)spacing;
        dividerConfig.verticalSpacing = (int)spacing;
        this.rvRecommend.addItemDecoration(new GridDivider(dividerConfig));
        this.recommendAdapter = new RecommendCourseAdapter(this.getContext());
        this.rvRecommend.setAdapter(recommendAdapter);
        // Runs the request on an IO thread and delivers the result on the main thread to
        // CourseDetailRecommendObserver, which receives this fragment.
        courseService.getRecommendCourses(0, 1, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CourseDetailRecommendObserver(this));
    }

    /**
     * Banner image loader: each path is cast to ImageUrl, so any other item type throws
     * ClassCastException. Glide is scoped to the application object, and DiskCacheStrategy.ALL
     * keeps both the source and the transformed image on disk.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            ImageUrl imageUrl = (ImageUrl)path;
            Glide.with(BaseApp.application)
                    .load(imageUrl.url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    /**
     * Lists course.details as one image per row; a null list counts as zero rows.
     */
    public class DetailAdapter extends RecyclerView.Adapter {

        public CourseDetailFragment.DetailViewHolder inflateViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_detail, parent, false);
            return new CourseDetailFragment.DetailViewHolder(view);
        }

        public DetailAdapter(Context context) {
            super();
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return course.details == null ? 0 : course.details.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            DetailViewHolder viewHolder = (DetailViewHolder)holder;
            ImageUrl detailUrl = course.details.get(position);
            // Uses the same application-scoped Glide and full disk caching as the banner, showing
            // the placeholder drawable until the image arrives.
            Glide.with(BaseApp.application)
                    .load(detailUrl.url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.magnifier_1x)
                    .into(viewHolder.detailImage);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return inflateViewHolder(parent);
        }

        public Context context;
    }

    /**
     * ButterKnife.bind fills detailImage through the matching _ViewBinding class, which throws if
     * the row lacks that view.
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.detailImage)
        public AppCompatImageView detailImage;

        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Gives every catalogue section the same header and item layouts; the item layout,
     * item_catalogue_section_footer, must contain catalogue_item_title and catalogue_item_duration
     * for the item binding to succeed.
     */
    private static SectionParameters.Builder configure(SectionParameters.Builder builder) {
        builder.headerResourceId(R.layout.item_catalogue_section_header);
        builder.itemResourceId(R.layout.item_catalogue_section_footer);
        return builder;
    }

    /**
     * One chapter: a header showing the chapter name, then one row per entry of chapter.items,
     * with positions counted from 0 inside the chapter.
     */
    public class CatalogueSection extends Section {

        public CatalogueSection(@NonNull CourseChapter chapter) {
            super(configure(SectionParameters.builder()).build());
            this.chapter = chapter;
        }

        @Override
        public int getContentItemsTotal() {
            // chapter.items must not be null; its size is this section's row count.
            return this.chapter.items.size();
        }

        @Override
        public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
            return new CatalogueSectionHeaderViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new CatalogueSectionItemViewHolder(view);
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
            CatalogueSectionHeaderViewHolder viewHolder = (CatalogueSectionHeaderViewHolder)holder;
            viewHolder.title.setText(this.chapter.chapterName);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            CatalogueSectionItemViewHolder viewHolder = (CatalogueSectionItemViewHolder)holder;
            CourseSection section = this.chapter.items.get(position);
            viewHolder.title.setText(section.itemName);
            // The listener is set again on every bind because rows are recycled; every item opens
            // the same unlock popup whatever lesson it shows.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is built on first use with this fragment as its Listener, then
                    // reused.
                    if (unlockPopup == null) {
                        unlockPopup = new UnlockCourseSectionPopup(getContext(), CourseDetailFragment.this);
                    }
                    unlockPopup.show();
                }
            });
        }

        public CourseChapter chapter;
    }

    public class CatalogueSectionHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.catalogue_header_title)
        public AppCompatTextView title;

        public CatalogueSectionHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class CatalogueSectionItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.catalogue_item_title)
        public AppCompatTextView title;

        public CatalogueSectionItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each button logs its analytics event first, so the event is recorded even without a host.
     * The pay button mirrors the labels from initViews: bought courses go to watch, free courses
     * and feeType 1 for long-term VIPs go to claimFree, and everything else, including feeType 2
     * and unknown types, goes to purchase.
     */
    @OnClick({R.id.btn_pay_join_vip, R.id.btn_pay_left})
    public void onUserAction(View view) {
        if (view.getId() == R.id.btn_pay_left) {
            Analytics.onEvent(this.getContext(), "FM_COURSE_DETAIL_PAY_NOW");
            if (this.host != null) {
                if (this.course.isPay) {
                    this.host.watch();
                } else {
                    if (this.course.feeType == 0 || (this.course.feeType == 1 && userSession.isLongTermVip())) {
                        this.host.claimFree();
                    } else {
                        this.host.purchase();
                    }
                }
            }
        } else if (view.getId() == R.id.btn_pay_join_vip) {
            Analytics.onEvent(this.getContext(), "FM_COURSE_DETAIL_JOIN_VIP");
            if (this.host != null) {
                this.host.joinVip();
            }
        }
    }

    /**
     * Grid cell for one recommended course; binding throws if the cell layout lacks any of the
     * five views.
     */
    public class RecommendCourseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.poster)
        public SquareImageView poster;

        @BindView(R.id.title)
        public AppCompatTextView title;

        @BindView(R.id.price)
        public AppCompatTextView price;

        @BindView(R.id.priceOrigin)
        public AppCompatTextView priceOrigin;

        @BindView(R.id.sold)
        public AppCompatTextView sold;

        public RecommendCourseViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Grid of recommendCourses; the list lives in the fragment, so code that fills it must also
     * notify this adapter for new rows to appear.
     */
    public class RecommendCourseAdapter extends RecyclerView.Adapter {

        public RecommendCourseViewHolder inflateViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_course, parent, false);
            return new RecommendCourseViewHolder(view);
        }

        public RecommendCourseAdapter(Context context) {
            super();
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return recommendCourses == null ? 0 : recommendCourses.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RecommendCourseViewHolder viewHolder = (RecommendCourseViewHolder)holder;
            Course recommend = recommendCourses.get(position);
            Glide.with(BaseApp.application)
                    .load(recommend.cover)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.poster);
            viewHolder.title.setText(recommend.title);
            // Here both prices carry ¥ and the sold count has no plus: actualPrice 2500 and
            // quantity 128 show ¥25.00 and 已售128.
            viewHolder.price.setText(String.format("¥%.2f", recommend.good.actualPrice / 100f));
            viewHolder.priceOrigin.setText(String.format("¥%.2f", recommend.good.price / 100f));
            viewHolder.priceOrigin.setPaintFlags(viewHolder.priceOrigin.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.sold.setText(String.format("已售%d", recommend.quantity));
            // Click handling is passed this adapter and the clicked course.
            viewHolder.itemView.setOnClickListener(new RecommendCourseClickListener(this, recommend));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return inflateViewHolder(parent);
        }

        public Context context;
    }

    /**
     * Actions the hosting activity must provide; extending SectionActionListener lets initData use
     * the host as the popup's action listener too. purchase and joinVip appear in both interfaces
     * but need only one implementation each.
     */
    public interface CourseActionCallback extends SectionActionListener {
        void claimFree();
        void purchase();
        void joinVip();
        void watch();
    }

    /**
     * The two actions of the unlock popup.
     */
    public interface SectionActionListener {
        void purchase();
        void joinVip();
    }
}
