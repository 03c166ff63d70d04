package app.base.common.data;

import com.torlavia.nowm.api.bean.AppInfo;
import com.torlavia.nowm.api.bean.Course;
import com.torlavia.nowm.api.bean.CourseOrder;
import com.torlavia.nowm.api.bean.ListCourse;
import com.torlavia.nowm.api.bean.ListMaterialVideo;
import com.torlavia.nowm.api.bean.MaterialVideoDetail;
import com.torlavia.nowm.api.bean.PrepayEntity;
import com.torlavia.nowm.api.bean.PrepayEntityAli;
import com.torlavia.nowm.api.bean.TutorialResp;
import com.torlavia.nowm.api.bean.UnifyVideoResult;
import com.torlavia.nowm.api.bean.UserInfoEntity;
import com.torlavia.nowm.api.bean.VideoBatchResp;
import com.torlavia.nowm.api.bean.VideoParseResult;
import com.torlavia.nowm.api.bean.VipGoodResp;
import com.torlavia.nowm.base.mvp.BaseBean;
import com.torlavia.nowm.base.mvp.BaseData;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's backend, each endpoint once. The user is the one of the session that
 * loginByWechat opened (a cookie). Pages count from 0.
 */
public interface ApiService {

    @GET("api/app/info")
    Observable<BaseData<AppInfo>> fetchAuditMode();

    /** Exchanges the code that WeChat's login answer carries for the user. */
    @FormUrlEncoded
    @POST("api/user/login/wechat")
    Observable<BaseData<UserInfoEntity>> loginByWechat(@Field("code") String code);

    @GET("api/user/info")
    Observable<BaseData<UserInfoEntity>> fetchUserInfo();

    /** The VIP packages of one offer (type). */
    @GET("api/vip/goods")
    Observable<BaseData<VipGoodResp>> fetchVipGoods(@Query("type") int type);

    /** A WeChat pay order for a good (a VIP package or a course's good). */
    @FormUrlEncoded
    @POST("api/order/wechat")
    Observable<BaseData<PrepayEntity>> createWechatOrder(@Field("goodsId") String goodsId, @Field("coupon") String coupon);

    @FormUrlEncoded
    @POST("api/order/alipay")
    Observable<BaseData<PrepayEntityAli>> createAlipayOrder(@Field("goodsId") String goodsId, @Field("coupon") String coupon);

    /** A page of the courses of a category (0: all), only the recommended ones when recommend is 1. */
    @GET("api/course/list")
    Observable<BaseData<ListCourse>> getRecommendCourses(@Query("page") int page, @Query("category") int category, @Query("recommend") int recommend);

    @GET("api/course/detail")
    Observable<BaseData<Course>> getCourse(@Query("id") int id);

    /** Takes a free course (or a VIP-free one for a long-term VIP); data is null when refused. */
    @FormUrlEncoded
    @POST("api/course/claim")
    Observable<BaseData<Course>> claimCourse(@Field("courseId") String courseId, @Field("goodsId") String goodsId);

    /** The user's orders of courses (type 0) or of assets (type 1). */
    @GET("api/course/orders")
    Observable<BaseData<List<CourseOrder>>> getCourseOrders(@Query("type") int type);

    @GET("api/material/videos")
    Observable<BaseData<ListMaterialVideo>> getMaterialVideos(@Query("page") int page, @Query("category") int category);

    @GET("api/material/video")
    Observable<BaseData<MaterialVideoDetail>> loadMaterialVideo(@Query("id") int id);

    @GET("api/tutorial/list")
    Observable<TutorialResp> fetchTutorials();

    /** Code 0 holds the video without watermark; code 1 is a link that does not parse. */
    @GET("api/parse/video")
    Observable<BaseBean<VideoParseResult>> parseVideo(@Query("url") String url);

    @GET("api/parse/unify")
    Observable<BaseBean<UnifyVideoResult>> parse(@Query("url") String url);

    /** A page of an account's videos; an empty cursor asks for the first. */
    @GET("api/parse/batch")
    Observable<VideoBatchResp> parseBatch(@Query("url") String url, @Query("cursor") String cursor);
}
