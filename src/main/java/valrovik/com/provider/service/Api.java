/*
 * Declares the Retrofit service interface for all of the app's HTTP calls. Each abstract method
 * maps one request's verb, path, query, form fields, headers and body onto its Java parameters,
 * and Retrofit builds the implementation at runtime. With RxJava's call adapter, every method
 * except getMeikidoHomePageSearchCondition returns a cold Observable, so a request goes out only
 * when something subscribes, and again on each new subscription. The interface holds no state: the
 * base URL, the converters and any shared headers or cookies come from the Retrofit and OkHttp
 * instances that create the proxy. Several flows span more than one method, for example reading a
 * status with GET and then changing it with POST, PUT or DELETE on the same path.
 */
package valrovik.com.provider.service;

import androidx.annotation.Nullable;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.http.response.AccountBalanceResponse;
import valrovik.com.provider.http.response.AdditionPayResponse;
import valrovik.com.provider.http.response.AfterSaleOrder;
import valrovik.com.provider.http.response.AmazonThirdPartyProductResponse;
import valrovik.com.provider.http.response.AnncVOS;
import valrovik.com.provider.http.response.BalancePayResponse;
import valrovik.com.provider.http.response.BlindBoxDetailResponse;
import valrovik.com.provider.http.response.BonusPresentDetailGetResponse;
import valrovik.com.provider.http.response.CancelBuyResponse;
import valrovik.com.provider.http.response.CarriageDetailResponse;
import valrovik.com.provider.http.response.CarriageLogisticsResponse;
import valrovik.com.provider.http.response.CartDTO;
import valrovik.com.provider.http.response.CartSet;
import valrovik.com.provider.http.response.CheckDisClaimerResponse;
import valrovik.com.provider.http.response.ClassifyCategory;
import valrovik.com.provider.http.response.CodeMessage;
import valrovik.com.provider.http.response.CoinPayDTO;
import valrovik.com.provider.http.response.CoinRate;
import valrovik.com.provider.http.response.CoinResponse;
import valrovik.com.provider.http.response.CoinTransferResponse;
import valrovik.com.provider.http.response.CollectionSumResponse;
import valrovik.com.provider.http.response.CommentInform;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.CommunityCollectVO;
import valrovik.com.provider.http.response.CommunityInfoDetail;
import valrovik.com.provider.http.response.CommunityPublishReturnVO;
import valrovik.com.provider.http.response.CommunityRandomCopies;
import valrovik.com.provider.http.response.CommunityTag;
import valrovik.com.provider.http.response.CommunityTopicInfo;
import valrovik.com.provider.http.response.ConditionConfirmResponse;
import valrovik.com.provider.http.response.ContentDTO;
import valrovik.com.provider.http.response.CountryNameDTO;
import valrovik.com.provider.http.response.CouponProductResponse;
import valrovik.com.provider.http.response.CreateOrderResponse;
import valrovik.com.provider.http.response.CreditActivityParamBody;
import valrovik.com.provider.http.response.CutDailyProduct;
import valrovik.com.provider.http.response.DailyProduct;
import valrovik.com.provider.http.response.DailyProductResponse;
import valrovik.com.provider.http.response.DgNoteOrderListResponse;
import valrovik.com.provider.http.response.DgWaitCount;
import valrovik.com.provider.http.response.DigitalOrderResponse;
import valrovik.com.provider.http.response.DigitalProductResponse;
import valrovik.com.provider.http.response.DomesticOrderResponse;
import valrovik.com.provider.http.response.FraudDetectionResponse;
import valrovik.com.provider.http.response.GdAppealBody;
import valrovik.com.provider.http.response.GdBanner;
import valrovik.com.provider.http.response.GdEvaluationLabel;
import valrovik.com.provider.http.response.GdExpress;
import valrovik.com.provider.http.response.GdIdentifierResponse;
import valrovik.com.provider.http.response.GdLogisticsType;
import valrovik.com.provider.http.response.GdOperateResult;
import valrovik.com.provider.http.response.GdPhoneVerified;
import valrovik.com.provider.http.response.GdSendBody;
import valrovik.com.provider.http.response.GdUserAndOrder;
import valrovik.com.provider.http.response.GenerateRecordBody;
import valrovik.com.provider.http.response.GroupCountryNameResponse;
import valrovik.com.provider.http.response.GroupDeliveryDetailOrderListResponse;
import valrovik.com.provider.http.response.HeadVOResponse;
import valrovik.com.provider.http.response.HelpCollections;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.IdentifierItem;
import valrovik.com.provider.http.response.IdentifierResponse;
import valrovik.com.provider.http.response.IndexAlert;
import valrovik.com.provider.http.response.IndexBannerDTO;
import valrovik.com.provider.http.response.IndexDatasDTO;
import valrovik.com.provider.http.response.IndexSlideSiteVOS;
import valrovik.com.provider.http.response.InformResponse;
import valrovik.com.provider.http.response.InspectionResponse;
import valrovik.com.provider.http.response.LoginTicket;
import valrovik.com.provider.http.response.LogisticsTypeNew;
import valrovik.com.provider.http.response.Lottery;
import valrovik.com.provider.http.response.LotteryBannerResponse;
import valrovik.com.provider.http.response.LotteryCount;
import valrovik.com.provider.http.response.LotteryProductListResponse;
import valrovik.com.provider.http.response.LotteryResponse;
import valrovik.com.provider.http.response.LottoryLimit;
import valrovik.com.provider.http.response.LuckyDrawCreateOrderDTO;
import valrovik.com.provider.http.response.LuckyDrawDisclaimerResponse;
import valrovik.com.provider.http.response.LuckyDrawPointsConfigurationResponse;
import valrovik.com.provider.http.response.LuckyDrawPointsOrderRefundResponse;
import valrovik.com.provider.http.response.LuckyDrawPointsRechargeLogResponse;
import valrovik.com.provider.http.response.LuckyDrawRecordResponse;
import valrovik.com.provider.http.response.LuckyDrawResponse;
import valrovik.com.provider.http.response.LuckyDrawWaitPayDTO;
import valrovik.com.provider.http.response.LuckyDrawWaitPayResponse;
import valrovik.com.provider.http.response.MallCarriageDetailResponse;
import valrovik.com.provider.http.response.MallProductDetails;
import valrovik.com.provider.http.response.MallSearchModel;
import valrovik.com.provider.http.response.MallSonProduct;
import valrovik.com.provider.http.response.MasaLeaderboardResponse;
import valrovik.com.provider.http.response.MercariMsgUnReadCountResponse;
import valrovik.com.provider.http.response.MercariOrderDetailResponse;
import valrovik.com.provider.http.response.MercariPopularSearch;
import valrovik.com.provider.http.response.MercariTipInfoResponse;
import valrovik.com.provider.http.response.MsgUnReadCountResponse;
import valrovik.com.provider.http.response.MultiDigitalProducts;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.http.response.NoteComment;
import valrovik.com.provider.http.response.NoteSubscribe;
import valrovik.com.provider.http.response.NoteThumbUpUser;
import valrovik.com.provider.http.response.NyaaBoxResponse;
import valrovik.com.provider.http.response.OrderDTOResponse;
import valrovik.com.provider.http.response.OrderDetailResponse;
import valrovik.com.provider.http.response.OrderFee;
import valrovik.com.provider.http.response.OrderListDTO;
import valrovik.com.provider.http.response.OrderThirdPartyProductInfoResponse;
import valrovik.com.provider.http.response.PackageCount;
import valrovik.com.provider.http.response.PayCarriageResponse;
import valrovik.com.provider.http.response.PayOrderResponse;
import valrovik.com.provider.http.response.PayQueryStringResponse;
import valrovik.com.provider.http.response.PayResultResponse;
import valrovik.com.provider.http.response.PaymentMethodCardDTO;
import valrovik.com.provider.http.response.PaymentMethodResponse;
import valrovik.com.provider.http.response.PointResponse;
import valrovik.com.provider.http.response.PointsAccountResponse;
import valrovik.com.provider.http.response.PrivateMsgMidResponse;
import valrovik.com.provider.http.response.PrivateMsgResponse;
import valrovik.com.provider.http.response.PrivateMsgSendResponse;
import valrovik.com.provider.http.response.ProductAddCartResponse;
import valrovik.com.provider.http.response.ProductCouponInfo;
import valrovik.com.provider.http.response.ProductDetailInfoResponse;
import valrovik.com.provider.http.response.ProductFavoriteResponse;
import valrovik.com.provider.http.response.CqueueHomePageResponse;
import valrovik.com.provider.http.response.ProductSearchResponse;
import valrovik.com.provider.http.response.PromotionProductResponse;
import valrovik.com.provider.http.response.PromotionSearchBannerResponse;
import valrovik.com.provider.http.response.PublishCommunityVO;
import valrovik.com.provider.http.response.PushItemArray;
import valrovik.com.provider.http.response.PushUnreadResponse;
import valrovik.com.provider.http.response.Quantity;
import valrovik.com.provider.http.response.QueueSizeResponse;
import valrovik.com.provider.http.response.RateResponse;
import valrovik.com.provider.http.response.RecognizedExpress;
import valrovik.com.provider.http.response.RecognizedExpressKuaidi100;
import valrovik.com.provider.http.response.RecordTitleResponse;
import valrovik.com.provider.http.response.RefundRequestDTO;
import valrovik.com.provider.http.response.RefundVOResponse;
import valrovik.com.provider.http.response.RestfulResponse;
import valrovik.com.provider.http.response.RmbBalance;
import valrovik.com.provider.http.response.SecretIdResponse;
import valrovik.com.provider.http.response.SelfCollectProduct;
import valrovik.com.provider.http.response.SelfMallBanner;
import valrovik.com.provider.http.response.SelfMallNoteOrderListResponse;
import valrovik.com.provider.http.response.SelfOrderCount;
import valrovik.com.provider.http.response.SelfOrderDetail;
import valrovik.com.provider.http.response.SelfPayResultResponse;
import valrovik.com.provider.http.response.SelfPayType;
import valrovik.com.provider.http.response.SelfProduct;
import valrovik.com.provider.http.response.SeminarFeature;
import valrovik.com.provider.http.response.SeminarsResponse;
import valrovik.com.provider.http.response.ServerStatusResponse;
import valrovik.com.provider.http.response.ServerTime;
import valrovik.com.provider.http.response.ShipmentPayQueryStringResponse;
import valrovik.com.provider.http.response.SidResponse;
import valrovik.com.provider.http.response.SingleCouponInfoDTO;
import valrovik.com.provider.http.response.SpecialResponse;
import valrovik.com.provider.http.response.SystemMsgResponse;
import valrovik.com.provider.http.response.TensoAddressResponse;
import valrovik.com.provider.http.response.TensoFeeResponse;
import valrovik.com.provider.http.response.TensoPackageResponse;
import valrovik.com.provider.http.response.TensoSaveResponse;
import valrovik.com.provider.http.response.TensoUnboxResponse;
import valrovik.com.provider.http.response.ThumbUpInform;
import valrovik.com.provider.http.response.ThumbUpResponse;
import valrovik.com.provider.http.response.UpdateUserDetailResponse;
import valrovik.com.provider.http.response.UploadAvatarResponse;
import valrovik.com.provider.http.response.UploadNormalResponse;
import valrovik.com.provider.http.response.UploadResponse;
import valrovik.com.provider.http.response.UserAnalysis;
import valrovik.com.provider.http.response.UserBgImage;
import valrovik.com.provider.http.response.UserCertParamsDTO;
import valrovik.com.provider.http.response.UserCommunityVO;
import valrovik.com.provider.http.response.UserDetailResponse;
import valrovik.com.provider.http.response.UserIdCardBean;
import valrovik.com.provider.http.response.UserInQueueResponse;
import valrovik.com.provider.http.response.UserPermission;
import valrovik.com.provider.http.response.UserProperty;
import valrovik.com.provider.http.response.UserRelation;
import valrovik.com.provider.http.response.UserTensoPermissionResponse;
import valrovik.com.provider.http.response.ValidResetCaptureResponse;
import valrovik.com.provider.http.response.VersionModelResponse;
import valrovik.com.provider.http.response.WaitAfterSaleOrderNum;
import valrovik.com.provider.http.response.WaitOpenRewardResponse;
import valrovik.com.provider.http.response.WaitPayCountDigitalResponse;
import valrovik.com.provider.http.response.WarnClearCustomsLineResponse;
import valrovik.com.provider.http.response.YahooAppraise;
import valrovik.com.provider.http.response.YahooCategory;
import valrovik.com.provider.http.response.YahooCollect;
import valrovik.com.provider.http.response.YahooOrderCount;
import valrovik.com.provider.http.response.YahooOrderDetail;
import valrovik.com.provider.http.response.YahooOrderVO;
import valrovik.com.provider.http.response.YahooPayInfoResponse;
import valrovik.com.provider.http.response.YahooPopularSearch;
import valrovik.com.provider.http.response.YahooSpare;
import valrovik.com.provider.http.response.YahooTaxFee;
import valrovik.com.provider.http.response.YahooTopPrice;
import valrovik.com.provider.model.AccountChangeLog;
import valrovik.com.provider.model.AmazonHomePageCategoryVO;
import valrovik.com.provider.model.BuyPlusAuditBalance;
import valrovik.com.provider.model.BuyPlusAuditProduct;
import valrovik.com.provider.model.BuyPlusClass;
import valrovik.com.provider.model.BuyPlusCommonSites;
import valrovik.com.provider.model.BuyPlusOrderSetting;
import valrovik.com.provider.model.BuyPlusSiteSettingResponse;
import valrovik.com.provider.model.BuyPlusTopicBanner;
import valrovik.com.provider.model.BuyPlusUrl;
import valrovik.com.provider.model.CartItemDetail;
import valrovik.com.provider.model.CoinLog;
import valrovik.com.provider.model.CreditVO;
import valrovik.com.provider.model.CollectionItem;
import valrovik.com.provider.model.ConsigneeAddress;
import valrovik.com.provider.model.CustomContentDTO;
import valrovik.com.provider.model.DgProductNoteVO;
import valrovik.com.provider.model.DigitalProductSimpleVO;
import valrovik.com.provider.model.GDUserIdentificationInfo;
import valrovik.com.provider.model.GDUserInfo;
import valrovik.com.provider.model.GdCarriageVO;
import valrovik.com.provider.model.GdEvaluation;
import valrovik.com.provider.model.GdOrder;
import valrovik.com.provider.model.GdOutWeightPackage;
import valrovik.com.provider.model.GdShowData;
import valrovik.com.provider.model.GdUnHandleCount;
import valrovik.com.provider.model.GdUserLevel;
import valrovik.com.provider.model.GrayScaleResponse;
import valrovik.com.provider.model.GroupDeliveryItem;
import valrovik.com.provider.model.HomePageBannerInfo;
import valrovik.com.provider.model.HomePageIndexProduct;
import valrovik.com.provider.model.HomePageIndexProductList;
import valrovik.com.provider.model.HomePageProduct;
import valrovik.com.provider.model.HuxueTopicPageModel;
import valrovik.com.provider.model.InternationalCarriage;
import valrovik.com.provider.model.JungleCategory;
import valrovik.com.provider.model.JungleSortResponse;
import valrovik.com.provider.model.LeaderUnHandleGd;
import valrovik.com.provider.model.MercariCollection;
import valrovik.com.provider.model.MercariConsultOrdersResponse;
import valrovik.com.provider.model.MercariCreateOrderResponse;
import valrovik.com.provider.model.MercariOrderConsultResponse;
import valrovik.com.provider.model.MercariOrderPayDTO;
import valrovik.com.provider.model.MyJoinGdVo;
import valrovik.com.provider.model.NewSiteCrawlerResponse;
import valrovik.com.provider.model.Order;
import valrovik.com.provider.model.PointLog;
import valrovik.com.provider.model.PrivateMsgListItem;
import valrovik.com.provider.model.SelfConsigneeAddress;
import valrovik.com.provider.model.ShareCode;
import valrovik.com.provider.model.SobotBaseResponse;
import valrovik.com.provider.model.SobotDataDict;
import valrovik.com.provider.model.SobotTicketDTO;
import valrovik.com.provider.model.SobotToken;
import valrovik.com.provider.model.StartAdModel;
import valrovik.com.provider.model.SubAreas;
import valrovik.com.provider.model.SystemMsgListItem;
import valrovik.com.provider.model.TaxesCalculator;
import valrovik.com.provider.model.TensoClauseDTO;
import valrovik.com.provider.model.TensoEntryVO;
import valrovik.com.provider.model.TensoOrderSumDTO;
import valrovik.com.provider.model.TensoPackageNewVO;
import valrovik.com.provider.model.ThirdPartyProductInfo;
import valrovik.com.provider.model.TicketId;
import valrovik.com.provider.model.UnHandleBuyPlusCount;
import valrovik.com.provider.model.WordContent;
import valrovik.com.provider.model.YahooCreateOrderResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface Api {

    /**
     * Takes no arguments and calls api/util/upload-img, while getNormalUploadParams calls
     * api/utils/uploadImg. Both replies parse into UploadNormalResponse, so a caller reads the two
     * results the same way.
     */
    @GET("api/util/upload-img")
    Observable<UploadNormalResponse> getGdNormalUploadParams();

    /**
     * 获取版本信息
     * @return 版本信息
     */
    @GET("api/common/version")
    Observable<VersionModelResponse> getVersionModel(@Query("terminalType") String terminalType);

    /**
     * 获取普通图片上传参数
     * @return 普通图片上传参数
     */
    @GET("api/utils/uploadImg")
    Observable<UploadNormalResponse> getNormalUploadParams();

    /**
     * 获取头像上传参数
     * @return 头像上传参数
     */
    @GET("api/user/avatarUpVO")
    Observable<UploadResponse> getUpParams(@Query("value") String value);

    /**
     * 上传头像
     * @return 头像信息
     */
    @PUT("api/user/avatar")
    Observable<UploadAvatarResponse> updateAvatar(@Body Map<String, String> paramsMap);

    /*
    * 检测server状态
    * */
    @GET("api/status.json")
    Observable<ServerStatusResponse> checkServerStatus();

    /**
     * The reply is read through SobotBaseResponse, the same wrapper that getSobotToken and
     * cancellationAccount use, with SobotDataDict as the payload type.
     */
    @GET("api/ws/5/ticket/get_data_dict")
    Observable<SobotBaseResponse<SobotDataDict>> getSobotDataDict();

    /**
     * 获取Sobot云客服token
     * @param appId appid
     * @param timestamp 创建时间
     * @param sig 签名
     * @return token
     */
    @GET("api/get_token")
    Observable<SobotBaseResponse<SobotToken>> getSobotToken(@Query("appid") String appId, @Query("create_time") String timestamp, @Query("sign") String sig);

    /**
     * 申请注销账户
     * @param ticket 工单
     * @return 是否成功申请
     */
    @POST("api/ws/5/ticket/save_user_ticket")
    Observable<SobotBaseResponse<TicketId>> cancellationAccount(@Body SobotTicketDTO ticket);

    /**
     * 最新数据
     * @return 最新数据结果
     */
    @GET("api/latest")
    Observable<CommonListResponse<DailyProductResponse>> dailyUpdateList();

    /**
     * 截单中
     * @return 截单结果
     */
    @GET("api/endPurchase")
    Observable<CommonListResponse<DailyProductResponse>> cutList();

    /**
     * A bare GET with no query or body, so the reply can depend only on the path and on whatever
     * the shared HTTP client attaches. It is parsed as SidResponse.
     */
    @GET("api/user/associateId")
    Observable<SidResponse> getAssociateId();

    /**
     * 發帖配置copies
     * @return copies結果
     */
    @GET("api/copies/getAll")
    Observable<CommonListResponse<CommunityRandomCopies>> getAll();

    /**
     * 获取所有分类
     * @return 所有分类
     */
    @GET("api/best/category/getAll")
    Observable<CommonListResponse<ClassifyCategory>> getTpAllClassify();

    /**
     * 获取所有分类
     * @return 所有分类
     */
    @GET("api/category/getAll")
    Observable<CommonListResponse<ClassifyCategory>> getAllClassify();

    /**
     * Refresh cart list
     * @return carts
     */
    @GET("api/cart/getCartList")
    Observable<CartSet> getCatList ();

    /**
     * 获取服务器时间
     * @return 服务器时间
     */
    @GET("api/getCurrentTime")
    Observable<ServerTime> queryServerTime();

    /**
     * 获得所有国家数据
     * @return 所有国家数据
     */
    @GET("api/area/country")
    Observable<CommonListResponse<GroupCountryNameResponse>> getAllCountry();

    /**
     * 获取头像、称谓等信息
     * @return 头像、称谓等信息
     */
    @GET("api/user/headVO")
    Observable<HeadVOResponse> getHeadVO();

    /**
     * 获取等级
     * @return 等级信息
     */
    @GET("api/user/point")
    Observable<PointResponse> getUserPoint();

    @Deprecated
    @GET("api/user/cert/{id}")
    Observable<HttpBaseResponse> deleteUserCert();

    /**
     * Sent as a form-encoded POST with four fields, and any field passed as null is dropped from
     * the form rather than sent empty. The PUT overload that takes a UserCertParamsDTO shares this
     * name, so Java picks the version from the argument types.
     */
    @Deprecated
    @POST("user/cert/update.json")
    @FormUrlEncoded
    Observable<HttpBaseResponse> updateUserCert(@Field("name") String name, @Field("idCard") String idCard, @Field("frontImageUrl") String frontImageUrl, @Field("behindImageUrl") String behindImageUrl);

    /*
    *   获取用户的所有地址
    * */
    @GET("api/user/address")
    Observable<CommonListResponse<ConsigneeAddress>> getConsigneeAddresses();

    /**
     * 获取支付结果
     * @param outTradeNo 交易号
     * @return 支付结果
     */
    @GET("api/payment/{outTradeNo}")
    Observable<PayResultResponse> getPayResult(@Path("outTradeNo") String outTradeNo);

    /**
     * 用户扩展信息
     * @return 用户扩展信息
     */
    @GET("api/user/detail")
    Observable<UserDetailResponse> getUserDetail();

    /**
     * 获取我的通知
     * @param page 页数
     * @param size 数量
     * @return 通知列表
     */
    @GET("api/note/comment/inform/commentList")
    Observable<MultiPagerModel<CommentInform>> getComments(@Query("page") int page, @Query("size") int size);

    /**
     * A bare GET whose result is carried only by HttpBaseResponse. checkMercariFav has the same
     * shape on api/check/mercari, and the sum variants under api/check/yahoo/sum and
     * api/check/mercari/sum are declared separately as getYahooRefreshCounts and
     * getMercariRefreshCounts.
     */
    @GET("api/check/yahoo")
    Observable<HttpBaseResponse> checkYahooFav();

    /*
     * 拍卖网站查询
     * */
    @GET("api/yahoo/search")
    Observable<NewSiteCrawlerResponse> yahooSearch(@QueryMap Map<String, String> query);
    /*
     * mercari网站查询
     * */
    @GET("api/mercari/search")
    Observable<NewSiteCrawlerResponse> mercariSearch(@QueryMap Map<String, Object> query);
    /*
     * Huxue页面查询
     * */
    @GET("search/get.json")
    Observable<ProductSearchResponse> getHuxueSearchResult(@Query("sexOri") String sexOri, @Query("searchKeyword") String searchKeyword, @Query("itemKind") String itemKind, @Query("ps") int pageNum);
    /*
     * melonbooks页面查询
     * */
    @GET
    Observable<ProductSearchResponse> getMelonbooksSearchResult(@Url String url);

    /**
     * Uses the same main/get.json path and ProductSearchResponse type as getMovicHomePageData. The
     * only difference on the wire is that the Movic call adds a url query, so which site answers
     * depends on the base URL of the proxy in use.
     */
    @GET("main/get.json")
    Observable<ProductSearchResponse> getHorinHomePageData();

    /**
     * A null url is left out of the query, which makes the request identical to
     * getHorinHomePageData's.
     */
    @GET("main/get.json")
    Observable<ProductSearchResponse> getMovicHomePageData(@Query("url") String url);

    /*
     * movic页面查询
     * */
    @GET
    Observable<ProductSearchResponse> getMovicSearchResult(@Url String url);
    /*
     * meikido页面查询
     * */
    @GET
    Observable<ProductSearchResponse> getMeikidoSearchResult(@Url String url);

    /**
     * Returns a plain Retrofit Call rather than Observable. Nothing is sent until the caller executes or
     * enqueues it, and one Call object can run only once. The list element type is raw, so items
     * come back as whatever the converter builds when it has no target class.
     */
    @GET("main/get.json")
    Call<CommonListResponse<List>> getMeikidoHomePageSearchCondition();
    /*
     * Huxue专题页面查询
     * */
    @GET("pagekit/get.json")
    Observable<CommonListResponse<HuxueTopicPageModel>> getHuxueTopicPageData(@Query("url") String url);

    /*
     * Animate主页查询
     * */
    @GET("main/get.json")
    Observable<CommonListResponse<HomePageProduct>> getAnimateHomePageData(@Query("limit") int limit,@Query("lastId") Long lastid);

    /*
     * Junhe主页查询
     * */
    @GET("main/get.json")
    Observable<CommonListResponse<HomePageProduct>> getJunheHomePageData(@Query("limit") int limit, @Query("lastId") Long lastid);
    /*
     * Huxue主页查询
     * */
    @GET("newmain/get.json")
    Observable<CommonListResponse<HomePageProduct>> getHuxueHomePageDataV2(@Query("pagesize") int pageSize,@Query("currentpage") int pageNum);

    /*
     * Huxue主页查询（按上一页最后的id续查）
     * */
    @GET("main/get.json")
    Observable<CommonListResponse<HomePageProduct>> getHuxueHomePageData(@Query("type") int type, @Query("lastId") Long lastid);

    /*
     * Junhe页面查询
     * */
    @GET("search/get.json")
    Observable<ProductSearchResponse> getJunheSearchResult(@Query("searchKeyword") String condition,@Query("itemKind") String itemKind);
    /*
     * boothdata 页面查询
     * */
    @GET("search/get.json")
    Observable<ProductSearchResponse> getBoothSearchResult(@Query("url") String conditions);
    /*
     * cqueen主页查询: the news and the topics
     * */
    @GET("main/get.json")
    Observable<CqueueHomePageResponse> getCqueenHomePageData();
    /*
     * cqueendata 页面查询
     * */
    @GET("search/get.json")
    Observable<ProductSearchResponse> getCqueenSearchResult(@Query("searchKeyword") String searchKeyword, @Query("itemKind") String itemKind, @Query("pageNumber") int pageNumber);
    /*
     * 亚马逊主页查询
     * */
    @GET("main/get.json")
    Observable<CommonListResponse<AmazonHomePageCategoryVO>> getAmazonHomePageData(@Query("limit") int limit);
    /*
     * Booth主页查询
     * */
    @GET("main/get.json")
    Observable<CommonListResponse<AmazonHomePageCategoryVO>> getBoothHomePageData();


    /*
     * melonbooks主页查询
     * */
    @GET("main/get.json")
    Observable<CommonListResponse<HomePageProduct>> getMelonbooksHomePageData(@Query("limit") int limit, @Query("lastId") Long lastid);
    /*
     * 亚马逊主页搜索
     * */
    @GET("search/get.json")
    Observable<ProductSearchResponse> getAmazonSearchResult(@Query("searchKeyword") String searchKeyword,@Query("itemKind") String itemKind);

    /*
           帖子搜索标签
         * */
    @GET("api/noteTag/keyword/{keyword}")
    Observable<CommonListResponse<CommunityTag>> searchTags(@Path("keyword") String keyword);

    /*
         获取帖子详情
       * */
    @GET("api/note/detail/{noteId}")
    Observable<CommunityInfoDetail> getNoteDetail(@Path("noteId") String noteId);


    /*
         获取我赞过的
         * */
    @GET("api/thumbup/thumbUpedList")
    Observable<MultiPagerModel<ThumbUpInform>> getPraises(@Query("page") int page, @Query("size") int size, @Query("sort") String sort);
    /*
     获取赞我的
   * */
    @GET("api/thumbup/thumpUpList")
    Observable<MultiPagerModel<ThumbUpInform>> getMePraises(@Query("page") int page, @Query("size") int size, @Query("sort") String sort);


    /*
         获取订阅的标签
         * */
    @GET("api/noteTag/getSubcribeTag")
    Observable<CommonListResponse<CommunityTag>> listSubscribeTags();


    /*
         获取默认的标签
         * */
    @GET("api/noteTag/getHomepageTag")
    Observable<CommonListResponse<CommunityTag>> listDefaultTags();

    /*
         标签聚合
         * */
    @GET("api/noteTag/aggregation")
    Observable<CommonListResponse<CommunityTag>> listaggregationTags();

    /*
         获取热门的标签
         * */
    @GET("api/noteTag/getHotTag")
    Observable<CommonListResponse<CommunityTag>> listHotTags();
    /*
         按条件查询帖子
         * */
    @GET("api/note/queryList")
    Observable<MultiPagerModel<CommunityTopicInfo>> listByCondition(@Query("sort") String sort, @Query("page") int page, @Query("user_id") String userId, @Query("tag") String tagIds, @Query("keyword") String keyword);

    /*
     按条件查询用户帖子
   * */
    @GET("api/user/note/queryList")
    Observable<MultiPagerModel<CommunityTopicInfo>> listByConditionNew(@Query("sort") String sort, @Query("noteStatus") String noteStatus, @Query("page") int page, @Query("userId") String userId,@Query("keyword") String keyword,  @Query("favourite") boolean favourite);

    @POST
    Observable<RestfulResponse<HttpBaseResponse>> loadSSOCookie(@Url String url, @Body Map<String, String> params);

    /*
        获取关注的社区
        * */
    @GET("api/note/myFocus")
    Observable<MultiPagerModel<CommunityTopicInfo>> listFocusCommunities(@Query("sort") String sort, @Query("page") int page);



    /*
      获取所有的社区
      * */
    @GET("api/note/topic/homePage")
    Observable<MultiPagerModel<CommunityTopicInfo>> listAllCommunities(@Query("sort") String sort, @Query("page") int page, @Query("keyword") String keyword);
    /*
    获取已经收藏的帖子
    * */
    @GET("api/favourite")
    Observable<MultiPagerModel<CommunityCollectVO>> listCollectNotes(@Query("page") int page, @Query("size") int pageSize);

    /*
         评论通知全部标为已读
     * */
    @GET("api/note/comment/inform/update")
    Observable<CommonListResponse<String>> updateUnReadComment();
    /*
        对赞全部已读更新
    * */
    @GET("api/thumbup/update")
    Observable<CommonListResponse<String>> updateUnReadThumbUp();
    /*
       获取评论
     * */
    @GET("api/note/comment/get")
    Observable<MultiPagerModel<NoteComment>> getComments(@Query("noteId") String noteId, @Query("page") int page, @Query("sort") String sort);

    /*
          更新标签
        * */
    @POST("api/noteTag/subscribeTag")
    Observable<CommonListResponse<HttpBaseResponse>> subscribeTags(@Body List<String> tagNames);
    @POST("api/noteTag/add")
    @FormUrlEncoded
    Observable<CommunityTag> addTag(@Field("tagName") String tagName);
    /*
           当前标签是否被订阅
         * */
    @GET("api/noteTag/subscribeTag/{tagId}")
    Observable<NoteSubscribe> getSubscribeStatus(@Path("tagId") String tagId);


    /*
      订阅标签
    * */
    @POST("api/noteTag/subscribeTag/{tagId}")
    Observable<CommonListResponse<String>> subscribeSubscription(@Path("tagId") String tagId);

    /*
      删除标签
  * */
    @DELETE("api/noteTag/subscribeTag/{tagId}")
    Observable<CommonListResponse<String>> deleteSubscription(@Path("tagId") String tagId);

    /*
         发帖
       * */
    @POST("api/note/publish")
    Observable<CommunityPublishReturnVO> publishNote(@Body PublishCommunityVO communityInfoModel);

    /*
          重新发帖
        * */
    @POST("api/note/republish/{noteId}")
    Observable<CommunityPublishReturnVO> rePublishNote(@Path("noteId") String noteId, @Body PublishCommunityVO communityInfoModel);


    /*
        删除帖子
        * */
    @POST("api/note/delete")
    Observable<HttpBaseResponse> deleteNote(@Query("noteIds") String noteId);

    /*
        收藏商品
        * */
    @POST("api/favourite")
    Observable<ProductFavoriteResponse> favoriteProductNew(@Body Map<String, Object> stringObjectMap);

    /*
        收藏商品
    * */
    @POST("api/favourite")
    Observable<ProductFavoriteResponse> favoriteProduct(@Body Map<String, Object> paramsMap);
    /*
        Yahoo收藏
     * */
    @POST("api/favourite/auction")
    Observable<ProductFavoriteResponse> favoriteProductYahoo(@Body Map<String, Object> paramsMap);
    /*
        取消Yahoo收藏
     * */
    @DELETE("api/favourite/auction/{id}")
    Observable<HttpBaseResponse> unFavoriteProductYahoo(@Path("id") Long  id);

    /*
        取消收藏
     * */
    @DELETE("api/favourite/{id}")
    Observable<HttpBaseResponse> unFavoriteProduct(@Path("id") Long id);
    /*
        取消商品收藏
     * */
    @DELETE("api/favourite/{id}?cors=1")
    Observable<HttpBaseResponse> unFavoriteProductNew(@Path("id") Long id);
    /*
        检查收藏状态
     * */
    @GET("api/favourite/check")
    Observable<ProductFavoriteResponse> checkCollectStatus(@Query("spid") String productId, @Query("sortId") String siteId);
       /*
        检查Yahoo收藏状态
        * */
    @GET("api/favourite/auction/check")
    Observable<ProductFavoriteResponse> checkYahooCollectStatus(@Query("code") String code);

    /*
      检查Yahoo卖家收藏状态
      * */
    @GET("api/favourite/auction/check")
    Observable<ProductFavoriteResponse> checkYahooSellerCollectStatus(@Query("seller") String seller,@Query("type") int type);

    /*
       获取用户信息
     * */
    @GET("api/user/uDetail?cors=1")
    Observable<UserCommunityVO> queryUser(@Query("secretId") String id);

    /*
     获取用户主页信息
   * */
    @GET("api/user/main")
    Observable<UserAnalysis> queryUserMain(@Query("secretId") String id);

    /*
     获取所有粉丝数据
   * */
    @GET("api/relation/fansList")
    Observable<MultiPagerModel<UserProperty>> listFans(@Query("secretId") String id, @Query("page") int page,@Query("size") int pageSize);
    /*
          获取所有关注
        * */
    @GET("api/relation/followList")
    Observable<MultiPagerModel<UserProperty>> listForks(@Query("secretId") String id, @Query("page") int page, @Query("size") int pageSize);

    /*
          取消關注
        * */
    @DELETE("api/relation/unFollow/{userId}")
    Observable<HttpBaseResponse> unForkUser(@Path("userId") String userId);

    /*
          關注
        * */
    @POST("api/relation/follow/{userId}")
    Observable<HttpBaseResponse> forkUser(@Path("userId") String userId);


    /*
          获取亚马逊，booth，movic,HoriN 的单品数据
        * */
    @GET("article/get.json")
    Observable<ProductDetailInfoResponse> getProductDetailInfo(@Query("url") String url);

    /**
     * Sends the product page address as the url query and parses the reply into
     * AmazonThirdPartyProductResponse. getProductDetailInfo uses the same query name on
     * article/get.json.
     */
    @GET("article/offerlisting/get.json")
    Observable<AmazonThirdPartyProductResponse> getThirdPartyProductInfo(@Query("url") String url);

    /**
     * Sends one url query to api/data. The reply parses as NewSiteCrawlerResponse, the same type
     * returned by yahooSearch, mercariSearch, getJungleProducts and mercariTranslate.
     */
    @GET("api/data")
    Observable<NewSiteCrawlerResponse> newCrawlerApi(@Query("url") String url);


    /*
          获取所有收藏帖子的id
        * */
    @GET("api/user/noteIds")
    Observable<CommonListResponse<String>> getForkNoteIds();

    /*
           获取关注用户的id
         * */
    @Deprecated
    @GET("api/relation/followIdList")
    Observable<CommonListResponse<String>> getFocusIds();
    /*
          获取屏蔽用户的id
        * */
    @Deprecated
    @GET("api/relation/shieldIdList")
    Observable<CommonListResponse<String>> getBalcks();
    /*
         查询和对方关系
       * */
    @GET("api/relation/{userId}")
    Observable<UserRelation> getRelationWithOther(@Path("userId") String userId);
    /*
       postCartList
     * */
    @PUT("api/cart/update")
    Observable<CommonListResponse<String>> updateCartCount(@Body Map<String, Object> paramsMap);

    /*
       返回数量总和
     * */
    @GET("api/cart/getQuantity")
    Observable<Quantity> getCatQuantity();

    /*
         收藏帖子
       * */
    @POST("api/favourite/{noteId}")
    Observable<CommonListResponse<String>> favNote(@Path("noteId") String noteId);

    /*
    撤回帖子
  * */
    @POST("api/note/revoke")
    @FormUrlEncoded
    Observable<CommonListResponse<String>> revokeNote(@Field("noteIds") String noteIds);
    /*
         黑名单用户
       * */
    @POST("api/relation/blackList/{userId}")
    Observable<CommonListResponse<String>> shieldUser(@Path("userId") String userId);

    /*
        取消拉黑
      * */
    @DELETE("api/relation/blackList/{userId}")
    Observable<CommonListResponse<String>> cancelBlackUser(@Path("userId") String userId);
    /*
        取消不看TA
      * */
    @DELETE("api/relation/notSeeTaList/{userId}")
    Observable<CommonListResponse<String>> cancelUnLookTA(@Path("userId") String userId);
    /*
         不看TA
       * */
    @POST("api/relation/notSeeTaList/{userId}")
    Observable<CommonListResponse<String>> notSeeOther(@Path("userId") String userId);


    /*
         获取黑名单
       * */
    @GET("api/relation/blackList")
    Observable<MultiPagerModel<UserProperty>> getShields(@Query("page") int page,@Query("size") int size);
    /*
         获取不看TA的用户
       * */
    @GET("api/relation/notSeeTaList")
    Observable<MultiPagerModel<UserProperty>> getNotSeeOtherUsers(@Query("page") int page,@Query("size") int size);

    /**
     * userId is percent-encoded into the last path segment, and a null userId fails before the
     * request is built.
     */
    @Deprecated
    @GET("api/relation/writeList/{userId}")
    Observable<CommonListResponse<String>> cancelShieldUser(@Path("userId") String userId);

    /*
         取消收藏帖子
       * */
    @DELETE("api/favourite/{noteId}")
    Observable<CommonListResponse<String>> delNote(@Path("noteId") String noteId);
    /*
     获取消息数
   * */
    @GET("api/user/msg/unReadCount")
    Observable<MsgUnReadCountResponse> getUnReadMsgCount();

    /* 获取未读消息数 */
    @GET("api/user/msg/unReadCount")
    Observable<MsgUnReadCountResponse> getUnReadValrovikMsgCount(@Query("type") String type);

    /* 根据uname 获取mid */
    @GET("api/user/msg/mid")
    Observable<PrivateMsgMidResponse> getMidByUsername(@Query("name") String name);
    /*
        与某人对话的消息列表
     * */
    @GET("api/user/msg")
    Observable<PrivateMsgResponse> getPrivateMsgDetail(@Query("lastId") Long lastId, @Query("mid") String mid, @Query("limit") int limit);

    /*
        删除与某人的私信
     * */
    @DELETE("api/user/msg/dialog")
    Observable<HttpBaseResponse> deleteAllPrivateMsg(@Query("mid") String mid);

    /*
    获取最近联系人/消息
 */
    @GET("api/user/msg/latest")
    Observable<CommonListResponse<PrivateMsgListItem>> getPrivateMsgList(@Query("lastId") Long lastRecordId, @Query("limit") int limit);

    /**
     * Shares the api/user/msg path with getPrivateMsgDetail (GET) and deletePrivatemsg (DELETE).
     * Only this POST carries a body: a string-only map serialized by the converter.
     */
    @POST("api/user/msg")
    Observable<PrivateMsgSendResponse> sendPrivateMsg(@Body Map<String, String> paramsMap);

    /**
     * The map accepts only String values, so numeric identifiers must be turned into text before
     * the call. The reply type AdditionPayResponse is used by no other method in this interface.
     */
    @POST("api/user/additionalCharge")
    Observable<AdditionPayResponse> additionalPay(@Body Map<String, String> shipmentIdMap);

    /**
     * The body map holds Long values, so ids are serialized as numbers rather than text. The reply
     * is parsed as the Order model, as repayOrder, closeOrder and recycleOrder also do with the
     * same body shape.
     */
    @POST("api/order/reCarriagePay")
    Observable<Order> recPayOrder(@Body Map<String, Long> orderIdMap);


    /**
     * 解析快递单号
     */
    @FormUrlEncoded
    @POST("tool/kuaidi")
    Observable<RecognizedExpress> recognizedExpress(@Field("trackno") String trackingNo);
    /**
     * 解析快递单号
     */
    @GET("autonumber/autoComNum")
    Observable<RecognizedExpressKuaidi100> recognizedExpressKuaidi100(@Query("text") String trackingNo);
    /**
     * 获取网站分类
     */
    @Deprecated
    @GET("api/sort/{sourceSiteValue}")
    Observable<CommonListResponse<String>> getSiteCategories(@Path("sourceSiteValue") String sourceSiteValue);
    /**
     * 欺诈检测
     */
    @GET("api/common/fraud/detection")
    Observable<FraudDetectionResponse> fraudDetection();
    /**
     * 人民币账户变动记录
     */
    @GET("api/user/accountChangeLog/getPagingList")
    Observable<MultiPagerModel<AccountChangeLog>> rmbChangeLog(@Query("page") long page, @Query("size") int pageSize);


    /**
     * 获取余额
     */
    @GET("api/user/account")
    Observable<AccountBalanceResponse> getAccountBalance();

    /**
     * 获取人民币余额
     */
    @GET("api/user/getAccount")
    Observable<RmbBalance> getAccountBalanceRmb();

    /**
     * 取消购买订单
     */
    @PUT("api/order/cancelBuy")
    Observable<CancelBuyResponse> cancelBuy(@Body Map<String, Object> paramsMap);
    /**
     * 发送评论
     * @return 评论结果
     */
    @FormUrlEncoded
    @POST("api/note/comment/add")
    Observable<NoteComment> sendComment(@Field("noteId") String id, @Field("parentId") String parentId, @Field("status") int status, @Field("content") String content);
    /**
     * 获取各种未读
     */
    @GET("api/user/push/tag")
    Observable<CommonListResponse<String>> getPushTag();
    /**
     * 读某条通知
     */
    @PUT("api/user/read")
    Observable<CommonListResponse<String>> readPushMsg(@Body Map<String, String> unReadIdMap);

    /**
     * A bare GET read as TensoFeeResponse; no caller input shapes the request.
     */
    @GET("api/tenso/params")
    Observable<TensoFeeResponse> getTensoFee();
    /**
     * Tenso详情
     */
    @GET("api/tenso/package")
    Observable<TensoPackageResponse> getTensoPackage(@Query("id") Long poundPackageId);
    /**
     * Tenso待办查询
     */
    @GET("api/tenso/package/count")
    Observable<PackageCount> getUserPackages();
    /**
     * Tenso表单保存
     */
    @POST("/api/tenso/complete")
    Observable<RestfulResponse<TensoSaveResponse>> editTensoPackage(@Body TensoEntryVO entryVO);
    /**
     * 特约编号查询
     */
    @POST("api/tenso/package/{id}/inspection")
    Observable<InspectionResponse> getTensoInspection(@Path("id") Long id, @Body Map<String, Object> inspectionMap);
    /**
     * tenso拆箱
     */
    @POST("api/tenso/complete/tenso/{id}/unbox")
    Observable<TensoUnboxResponse> getTensoUnbox(@Path("id") Long id, @Body Map<String, Object> unboxMap);
    /**
     * lottery count
     */
    @GET("api/thumbup/lotteryNum")
    Observable<LotteryCount> getLotteryCount();
    /**
     * lottery page
     */
    @GET("groupDelivery/lottery/get.json")
    Observable<LotteryResponse> getLottery(@Query("infoNo") String infoNo);

    /**
     * getLotteryCount reads api/thumbup/lotteryNum and lottoryLimit reads
     * api/common/likesDrawUserDayMaxLimit. These are independent requests, and nothing in this
     * interface orders them.
     */
    @GET("api/thumbup/lottery")
    Observable<Lottery> lottery();

    @GET("api/common/likesDrawUserDayMaxLimit")
    Observable<LottoryLimit> lottoryLimit();

    /**
     * The leading slash resolves this path against the host root, dropping any path segment the
     * base URL carries. The String id is percent-encoded into the last segment, and a null id
     * fails the call.
     */
    @POST("/api/tenso/complete/check/{id}")
    Observable<HttpBaseResponse> uploadTensoPackage(@Path("id") String id);

    /**
     * The Integer goes out as editionId and is omitted when null. For example, getLotteryBanner(3)
     * requests api/banner/getE?editionId=3, while getLotteryBanner(null) requests plain
     * api/banner/getE.
     */
    @GET("api/banner/getE")
    Observable<CommonListResponse<LotteryBannerResponse>> getLotteryBanner(@Query("editionId") Integer ver);
    /**
     * 删除tenso包裹
     */
    @DELETE("api/tenso/complete/tenso/{id}")
    Observable<MultiPagerModel<TensoPackageNewVO>> deletePackage(@Path("id") String id);

    /**
     * The body is declared as HashMap rather than Map, so callers must hand in a HashMap instance.
     * The id is a String here but a Long in cancelInspection, which issues a DELETE under
     * api/tenso/complete/tenso/inspection.
     */
    @POST("api/tenso/complete/tenso/{id}/inspection")
    Observable<HttpBaseResponse> applyForInspection(@Path("id") String id, @Body HashMap<String, Object> inspectionMap);

    /**
     * domesticOrderNo is sent as a query of the same name. Passing null leaves it out, and the
     * request becomes a bare GET on api/order/domestic.
     */
    @GET("api/order/domestic")
    Observable<OrderDetailResponse> getOrderDetail(@Query("domesticOrderNo") String domesticOrderNo);
    /**
     * 获取订单统计
     */
    @GET("api/order/waitCount")
    Observable<DgWaitCount> getUnProcessOrders();
    /**
     * 获取支付编辑
     */
    @POST("api/order/getPay")
    Observable<BalancePayResponse> payOrder(@Body String[] orderIdArray);
    /**
     * 获取支付金额
     */
    @POST("api/order/getFee")
    Observable<OrderFee> getFee(@Body Map<String, Object> paramsMap);

    /**
     * 计算运费
     */
    @POST("api/common/util/calculator/freight")
    Observable<RestfulResponse<InternationalCarriage>> calculateFreight(@Body InternationalCarriage params);
    /**
     * 计算税费
     */
    @POST("api/common/util/calculator/nyaaPlusTax")
    Observable<RestfulResponse<TaxesCalculator>> calculateTaxes(@Body Map<String, Object> taxesMap);
    /**
     * 更新订单信息
     */
    @PUT("api/order/refund")
    Observable<HttpBaseResponse> editOrderRefundInfo(@Body Map<String, Object> paramsMap);
    /**
     * 获取退款信息
     */
    @GET("api/order/refund")
    Observable<RefundVOResponse> getRefundInfo(@Query("id") Long orderId, @Query("type") int type);
    /**
     * 编辑金额
     */
    @POST("api/order/repay")
    Observable<Order> repayOrder(@Body Map<String, Long> paramsMap);
    /**
     * 申请发货
     */
    @POST("api/order/{id}/applyForDelivery")
    Observable<Order> applyForDelivery(@Path("id") long orderId, @Body Map<String, Object> paramsMap);
    /**
     * 取消申请发货
     */
    @POST("api/order/{id}/cancelApplyForDelivery")
    Observable<Order> cancelApplyForDelivery(@Path("id") Long orderId);
    /**
     * The Long orderId goes out as the id query, the same name getRefundInfo uses. A null orderId
     * drops it rather than failing.
     */
    @GET("api/order/carriage")
    Observable<CarriageDetailResponse> getCarriageDetail(@Query("id") Long orderId);
    /**
     * 获取物流信息
     */
    @POST("api/order/carriage/logistics")
    Observable<RestfulResponse<CarriageLogisticsResponse>> getCarriageLogistics(@Body Map<String, Object> paramsMap);

    /**
     * A PUT whose map body is serialized by the converter. It shares the api/order/carriage prefix
     * with getCarriageLogistics, but its reply carries only HttpBaseResponse.
     */
    @PUT("api/order/carriage/customContent")
    Observable<HttpBaseResponse> updateCarriageCustomContent(@Body Map<String, Object> paramsMap);

    @PUT("api/tenso/complete/tenso/{id}/refund/work")
    Observable<HttpBaseResponse> createRefundKFTicket(@Path("id") Long id);
    /**
     * 用户身份认证
     */
    @PUT("api/order/updateUserCert")
    Observable<HttpBaseResponse> updateUserCert(@Body UserCertParamsDTO userCertParamsDTO);

    /**
     * Like applyForInspection, the body must be a HashMap. unusualTenso sends a PUT ending in the
     * same unusual segment, but under api/tenso/package/{id}.
     */
    @PUT("api/tenso/complete/tenso/{id}/unusual")
    Observable<HttpBaseResponse> payForTensoRefund(@Path("id") String id, @Body HashMap<String, Object> bankParamsDTO);
    /**
     * Tenso待办查询
     */
    @GET("api/tenso/complete/sum")
    Observable<RestfulResponse<TensoOrderSumDTO>> getTensoOrderSum();
    /**
     * Tenso订单列表
     */
    @GET("api/tenso/complete/page")
    Observable<MultiPagerModel<TensoPackageNewVO>> getTensoPackageList(
            @Query("page") Integer page, @Query("size") Integer size,
            @Query("status") String status, @Query("packageNo") String packageNo);

    /**
     * Takes the same four query parameters as getTensoPackageList, with the path ending in /old.
     * Each is boxed and dropped when null. For example, (1, 20, null, null) requests
     * api/tenso/complete/page/old?page=1&size=20.
     */
    @GET("api/tenso/complete/page/old")
    Observable<MultiPagerModel<TensoPackageNewVO>> getOldTensoPackageList(
            @Query("page") Integer page, @Query("size") Integer size,
            @Query("status") String status, @Query("packageNo") String packageNo);
    /**
     * Tenso权限申请
     */
    @GET("/api/tenso/complete/open")
    Observable<HttpBaseResponse> applyForTensoPermission();
    /**
     * Tenso详情
     */
    @GET("/api/tenso/complete/detail")
    Observable<RestfulResponse<TensoPackageNewVO>> getTensoDetail(@Query("packageNo") String id);
    /**
     * The four DELETE methods here fall into two path trees: api/tenso/complete/tenso/...
     * (cancelInspection, cancelTensoUnbox) and api/tenso/package/... (deleteInspection,
     * deleteUnbox). Each takes a Long that must not be null.
     */
    @DELETE("api/tenso/complete/tenso/inspection/{id}")
    Observable<HttpBaseResponse> cancelInspection(@Path("id") Long id);
    /**
     * Same Long-id DELETE shape as cancelInspection, but under api/tenso/package/inspection.
     */
    @DELETE("api/tenso/package/inspection/{id}")
    Observable<HttpBaseResponse> deleteInspection(@Path("id") Long id);
    /**
     * The DELETE counterpart of getTensoUnbox, which POSTs a map to this same
     * api/tenso/complete/tenso/{id}/unbox path.
     */
    @DELETE("api/tenso/complete/tenso/{id}/unbox")
    Observable<HttpBaseResponse> cancelTensoUnbox(@Path("id") Long id);
    /**
     * Pairs with deleteInspection under the api/tenso/package tree. A null id fails before
     * sending.
     */
    @DELETE("api/tenso/package/{id}/unbox")
    Observable<HttpBaseResponse> deleteUnbox(@Path("id") Long id);
    /**
     * Tenso权限查询
     */
    @GET("/api/tenso/complete/permission")
    Observable<UserTensoPermissionResponse> getUserTensoPermission();
    /**
     * 用户提货添加订单
     */
    @POST("api/tenso/complete/tenso/{id}/domesticOrder")
    Observable<DomesticOrderResponse> tensoCreateOrder(@Path("id") Long id, @Body Map<String, Object> orderMap);

    /**
     * Posts the map and reads PayQueryStringResponse, the type also returned by
     * getYahooPayQueryString, getDigitalQueryString and getBalanceChargeParam.
     */
    @POST("api/order/domestic/payment/queryString")
    Observable<PayQueryStringResponse> getPayQueryString(@Body Map<String, Object> paramsMap);

    /**
     * The carriage counterpart of getPayQueryString, with the same map body but its own reply
     * type, ShipmentPayQueryStringResponse.
     */
    @POST("api/order/carriage/payment/queryString")
    Observable<ShipmentPayQueryStringResponse> getShipmentPayQueryString(@Body Map<String, Object> paramsMap);
    /**
     * 获取tenso支付连接
     */
    @POST("api/tenso/complete/tenso/{id}/pay/refund")
    Observable<HttpBaseResponse> payTensoCarriageFee(@Path("id") Long tensoPayNgId, @Body Map<String, Object> tensoPayMap);

    /**
     * Uses the same api/order/carriage/payment prefix as getShipmentPayQueryString, without the
     * queryString segment, and parses the reply as PayCarriageResponse.
     */
    @POST("api/order/carriage/payment")
    Observable<PayCarriageResponse> getCarriagePayResponse(@Body Map<String, Object> paramsMap);
    /**
     * 单独购买
     */
    @POST("api/order/separateBuy")
    Observable<HttpBaseResponse> seperateOrder(@Body Map<String, Long> orderMap);
    /**
     * 拍卖支付
     */
    @POST("api/auction/yahoo/payment/queryString")
    Observable<PayQueryStringResponse> getYahooPayQueryString(@Body Map<String, Object> paramsMap);
    /**
     * 商品取消订單
     */
    @POST("api/auction/yahoo/refuse/{id}")
    Observable<YahooOrderCount> cancelYahooOrder(@Path("id") long id);
    /**
     * 商品悔改訂單
     */
    @POST("api/auction/yahoo/change/{id}")
    Observable<YahooOrderCount> changeYahooOrder(@Path("id") long id);
    /**
     * 團購確定收貨
     */
    @POST("api/gd/confirm-receipt")
    Observable<HttpBaseResponse> confirmReceiveProduct(@Body Map<String, Object> orderIdMap);

    /**
     * A PUT with a Map<String, Long> body, shaped like continueBuyConfirmProduct on
     * api/order/cContinueBuy. cancelBuy, on api/order/cancelBuy, instead takes Object values and
     * returns CancelBuyResponse.
     */
    @PUT("api/order/cCancelBuy")
    Observable<HttpBaseResponse> cancleBuyConfirmProduct(@Body Map<String, Long> orderIdMap);

    /**
     * 取消订单
     */
    @PUT("api/order/cancel")
    Observable<CommonListResponse<Object>> cancelOrder(@Body String[] orderIdArray);
    /**
     * 关闭订单
     */
    @PUT("api/order/close")
    Observable<Order> closeOrder(@Body Map<String, Long> orderIdMap);
    /**
     * 订单完成
     */
    @PUT("api/order/receive")
    Observable<CommonListResponse<String>> confirmReceive(@Body String[] orderIdArray);
    /**
     * 继续购买
     */
    @PUT("api/order/cContinueBuy")
    Observable<HttpBaseResponse> continueBuyConfirmProduct(@Body Map<String, Long> orderIdMap);

    /**
     * 商品详情页加入购物车
     */
    @POST("api/cart/product")
    Observable<ProductAddCartResponse> addToCart(@Header("Referer") String referer, @Body Map<String, Object> paramsMap);

    /**
     * 商品详情页加入购物车(依赖地区码)
     */
    @POST("api/cart/product?cors=1")
    Observable<ProductAddCartResponse> addToCartNew(@Header("Referer") String referer, @Body Map<String, Object> paramsMap);
    /**
     * GroupDeliveryItem is both the serialized body and the parsed reply. updateGd sends the same
     * type with PUT to the item's own path.
     */
    @POST("api/group/delivery")
    Observable<GroupDeliveryItem> createOrPublishGd(@Body GroupDeliveryItem param);
    /**
     * The primitive long id fills {id}, so it can never be null. For example, updateGd(7, item)
     * sends PUT api/group/delivery/7 with item serialized as the body.
     */
    @PUT("api/group/delivery/{id}")
    Observable<GroupDeliveryItem> updateGd(@Path("id") long id, @Body GroupDeliveryItem param);

    /**
     * actionName becomes the last path segment and is percent-encoded, so a value containing a
     * slash cannot reach a deeper path.
     */
    @POST("api/group/delivery/{action-name}")
    Observable<HttpBaseResponse> operateGd(@Path("action-name") String actionName, @Body Map<String, String> param);

    /**
     * The reply is RestfulResponse wrapping LoginTicket, the same type returned by
     * loginWithCaptcha and submitCapture, so all three paths end in the same ticket shape.
     */
    @POST("api/user/reg")
    Observable<RestfulResponse<LoginTicket>> newReg(@Body Map<String, Object> param);

    /**
     * The map uses Object values, so numbers, strings and nested structures are serialized as the
     * converter renders each value's runtime type.
     */
    @POST("api/cart/product/order")
    Observable<CreateOrderResponse> createOrder(@Body Map<String, Object> paramsMap);

    /**
     * 删除购物车商品
     */
    @DELETE("api/cart/delete")
    Observable<CommonListResponse<String>> deleteCarts(@Query("ids") String ids);
    /**
     * 删除商品项并保存收藏
     */
    @POST("api/cart/product/favourite")
    Observable<HttpBaseResponse> moveToFav(@Body Map<String, Object> ids);

    /**
     * Uses the relative form of this path. checkProductAndPresent posts to
     * /api/cart/getValidPresent with a leading slash and parses the reply as OrderDTOResponse
     * instead. When the base URL has no path segment, both reach the same URL.
     */
    @POST("api/cart/getValidPresent")
    Observable<BonusPresentDetailGetResponse> getValidPresent(@Body Map<String, Object> spec);

    /**
     * Posts the digital-order map and reads the same PayQueryStringResponse type that the other
     * queryString methods return.
     */
    @POST("api/digital/order/getPayment")
    Observable<PayQueryStringResponse> getDigitalQueryString(@Body Map<String, Object> orderMap);


    /**
     * page and size are primitives and always sent. keyword is dropped when null.
     */
    @GET("api/favourite/page")
    Observable<MultiPagerModel<CollectionItem>> getCollectionItemList(@Query("page") int page,@Query("size") int size,@Query("keyword") String keyword);

    @POST("api/cart/filter/nyaaPlus")
    Observable<CommonListResponse<CartItemDetail>> filterCartNyaaPlus(@Body Map<String, Object> ids);

    /**
     * A PUT with no body, so an empty body is sent. deleteDigitalOrder targets the order resource
     * itself, without the cancel segment.
     */
    @PUT("api/digital/order/{digitalOrderNo}/cancel")
    Observable<HttpBaseResponse> cancelDigitalOrder(@Path("digitalOrderNo") String digitalOrderNo);

    /**
     * Shares its path with getDigitalOrder, which reads the same resource with GET. The order
     * number is percent-encoded into the segment.
     */
    @DELETE("api/digital/order/{digitalOrderNo}")
    Observable<HttpBaseResponse> deleteDigitalOrder(@Path("digitalOrderNo") String digitalOrderNo);

    /**
     * size is a String here, and sort and productName drop out when null. The page is wrapped
     * inside RestfulResponse, so callers unwrap two levels, while getShareableSelfOrderProduct
     * returns MultiPagerModel directly.
     */
    @GET("api/share/note/list")
    Observable<RestfulResponse<MultiPagerModel<CollectionItem>>> getShareableOrderProduct(@Query("page") int page,
                                                                                     @Query("size") String size,
                                                                                     @Query("sort") String sort,
                                                                                     @Query("productName") String productName);
    /**
     * The productName argument goes out under the query name name, not productName as in
     * getShareableOrderProduct.
     */
    @GET("api/order/getOrders4Share")
    Observable<MultiPagerModel<CollectionItem>> getShareableSelfOrderProduct(@Query("page") int page,
                                                                                         @Query("size") String size,
                                                                                         @Query("sort") String sort,
                                                                                         @Query("name") String productName);

    /**
     * No arguments. Each element of the list parses into MultiDigitalProducts.
     */
    @GET("api/digital/product")
    Observable<CommonListResponse<MultiDigitalProducts>> loadDigital();

    /**
     * The primitive int is always sent as siteId, while a null code drops the validate query.
     */
    @GET("api/user/site/verify")
    Observable<HttpBaseResponse> getSiteVertify(@Query("siteId") int id, @Query("validate") String code);

    /**
     * getGdCapture sends validate as a query on GET api/sms/captcha, while validGdCapture POSTs a
     * string map to the same path.
     */
    @GET("api/sms/captcha")
    Observable<HttpBaseResponse> getGdCapture(@Query("validate") String code);

    /**
     * The map accepts only String values and goes out as the PUT body. The reply carries only
     * HttpBaseResponse.
     */
    @PUT("api/user/mobileUpdate")
    Observable<HttpBaseResponse> getPhoneCode(@Body Map<String, String> param);

    /**
     * Same PUT-with-string-map shape as the other credential updates in this group. No field names
     * are fixed by the signature, so the caller decides them.
     */
    @PUT("api/user/updateLoginPwd")
    Observable<HttpBaseResponse> updateLoginPwd(@Body Map<String, String> param);

    /**
     * Unlike the neighbouring PUTs, the reply parses into UpdateUserDetailResponse rather than
     * HttpBaseResponse.
     */
    @PUT("api/user/detailUpdate")
    Observable<UpdateUserDetailResponse> updateUserDetail(@Body Map<String, String> param);

    /**
     * Posts to pwdForgetCodeByMobile, while validMailCapture posts a similar string map to
     * pwdForgetCode. Both read CommonListResponse<String>.
     */
    @POST("api/user/pwdForgetCodeByMobile")
    Observable<CommonListResponse<String>> loginPassForgetNew(@Body Map<String, String> param);

    /**
     * validPhoneCapture uses the same api/user/pwdForgetCode path but sends a Map<String, Object>
     * and parses RestfulResponse<ValidResetCaptureResponse>. This method sends only strings and
     * reads CommonListResponse<String>.
     */
    @POST("api/user/pwdForgetCode")
    Observable<CommonListResponse<String>> validMailCapture(@Body Map<String, String> param);

    /**
     * A PUT on updatePwdByMobile, while newConfigurePass uses updatePwd. Both take string maps and
     * read CommonListResponse<String>.
     */
    @PUT("api/user/updatePwdByMobile")
    Observable<CommonListResponse<String>> newConfigureLoginPass(@Body Map<String, String> param);

    @PUT("api/user/mailUpdate")
    Observable<HttpBaseResponse> updateEmail(@Body Map<String, String> param);

    /**
     * The map accepts Object values, so amounts can be serialized as numbers. The reply shares
     * PayQueryStringResponse with the order payment methods.
     */
    @POST("api/user/account/payment/getQueryString")
    Observable<PayQueryStringResponse> getBalanceChargeParam(@Body Map<String, Object> spec);

    /**
     * Creating uses POST on ppwdAdd, while modifyPayPwd uses PUT on ppwdUpdate. Both take string
     * maps and return HttpBaseResponse.
     */
    @POST("api/user/ppwdAdd")
    Observable<HttpBaseResponse> createPayPwd(@Body Map<String, String> param);

    @PUT("api/user/ppwdUpdate")
    Observable<HttpBaseResponse> modifyPayPwd(@Body Map<String, String> param);

    /**
     * Posts to ppwdForgetCode, the pay-password counterpart of the pwdForgetCode calls above.
     */
    @POST("api/user/ppwdForgetCode")
    Observable<CommonListResponse<String>> payPassForget(@Body Map<String, String> param);

    /**
     * Sends the logged-in user an e-mail for recovering the pay password.
     */
    @GET("api/user/ppwdBack")
    Observable<HttpBaseResponse> getPayPwdBack();

    /**
     * updatePwd and, next, updatePpwd share this shape: a PUT with a string map and a
     * CommonListResponse<String> reply.
     */
    @PUT("api/user/updatePwd")
    Observable<CommonListResponse<String>> newConfigurePass(@Body Map<String, String> param);

    @PUT("api/user/updatePpwd")
    Observable<CommonListResponse<String>> newConfigurePayPass(@Body Map<String, String> param);

    @PUT("api/user/logout")
    Observable<HttpBaseResponse> logout();

    /**
     * Reads SelfPayResultResponse, the type also returned by payParams, selfPayResult and
     * rechargePoints.
     */
    @POST("api/user/account/recharge")
    Observable<SelfPayResultResponse> payChargesRmb(@Body Map<String, String> param);

    /**
     * Unlike payChargesRmb, the map holds Object values, so numeric amounts keep their type in the
     * serialized body.
     */
    @POST("api/pay/toPay")
    Observable<SelfPayResultResponse> payParams(@Body Map<String, Object> rmbCount);

    /**
     * outTradeNo goes out as a query of the same name, also used by getPayTypes and
     * checkWaitSuccess. A null value drops it.
     */
    @GET("api/pay/result")
    Observable<SelfPayResultResponse> selfPayResult(@Query("outTradeNo") String outTradeNo);

    /**
     * The only path here under api/v2. Its outTradeNo query matches selfPayResult's.
     */
    @GET("api/v2/pay/getPayInfo")
    Observable<SelfPayType> getPayTypes(@Query("outTradeNo") String outTradeNo);

    /**
     * Returns the same CoinResponse type as getUserCoin, which reads api/user/coin instead.
     */
    @GET("api/user/coin/expected")
    Observable<CoinResponse> getExpectedCoin();

    @GET("api/content/list")
    Observable<CommonListResponse<ContentDTO>> getContentList();

    /**
     * The PaymentMethodCardDTO is serialized as the body, and a null card fails the call before
     * sending.
     */
    @POST("api/user/paymentMethod/bind")
    Observable<HttpBaseResponse> bindPayment(@Body PaymentMethodCardDTO paymentMethodCardDTO);

    /**
     * A POST with no body, so an empty body is sent. cardNo is percent-encoded into the last
     * segment.
     */
    @POST("api/user/card/unbind/{cardNo}")
    Observable<HttpBaseResponse> unBindCard(@Path("cardNo") String cardNo);
    @GET("api/area/getCountryByUserPhone")
    Observable<CommonListResponse<CountryNameDTO>> getUserPhoneCountry();
    @GET("api/user/paymentMethod/get")
    Observable<RestfulResponse<PaymentMethodResponse>> getPaymentMethod();
    @GET("api/user/secretId")
    Observable<SecretIdResponse> getSecretId();

    /**
     * The payload is declared as ArrayList rather than List, so callers receive the concrete class
     * without casting.
     */
    @GET("api/index/slide/site")
    Observable<RestfulResponse<ArrayList<IndexSlideSiteVOS>>> getSiteList();

    /**
     * productCode fills {productCode}. A null or empty code cannot form the segment.
     */
    @GET("api/digital/product/{productCode}")
    Observable<DigitalProductResponse> getDigitalProduct(@Path("productCode") String productCode);

    /**
     * A null referer leaves the Referer header off, because Retrofit skips null header values.
     */
    @POST("api/digital/order")
    Observable<DigitalOrderResponse> createDigitalOrder(@Header("Referer") String referer, @Body Map<String, Object> param);

    /**
     * getDigitalOrder (GET) and deleteDigitalOrder (DELETE) share this
     * api/digital/order/{digitalOrderNo} path. createDigitalOrder POSTs to its parent.
     */
    @GET("api/digital/order/{digitalOrderNo}")
    Observable<DigitalOrderResponse> getDigitalOrder(@Path("digitalOrderNo") String digitalOrderNo);

    /**
     * The Integer count goes out as quantity and is omitted when null. For example, ("P1", 2)
     * requests api/digital/order/product/P1?quantity=2.
     */
    @GET("api/digital/order/product/{productCode}")
    Observable<DigitalProductSimpleVO> getSimpleProduct(@Path("productCode") String productCode, @Query("quantity") Integer count);

    /**
     * All four parameters are boxed and dropped when null. For example, (1, 10, null, "2")
     * requests api/digital/order/page?page=1&size=10&type=2.
     */
    @GET("api/digital/order/page")
    Observable<MultiPagerModel<DigitalOrderResponse>> loadAllDigitalOrders(@Query("page") Integer page, @Query("size") Integer pageSize, @Query("keyword") String keyword, @Query("type") String type);

    @GET("api/index/slide/main")
    Observable<RestfulResponse<IndexDatasDTO>> getIndexData();

    /**
     * cutList reads api/endPurchase with DailyProductResponse elements, while this reads
     * api/index/getWaitCutOrderProducts with CutDailyProduct elements.
     */
    @GET("api/index/getWaitCutOrderProducts")
    Observable<CommonListResponse<CutDailyProduct>> cutOrderProducts();

    /**
     * Same split as the cut lists: dailyUpdateList reads api/latest, and this reads
     * api/index/getLatestProducts with DailyProduct elements.
     */
    @GET("api/index/getLatestProducts")
    Observable<CommonListResponse<DailyProduct>> dailyUpdate();

    /**
     * A POST with no body, so an empty body is sent. The reply wraps one SingleCouponInfoDTO, the
     * element type of getCouponList.
     */
    @POST("api/mkcoupon/{couponCode}/get")
    Observable<RestfulResponse<SingleCouponInfoDTO>> takeSingleCoupon(@Path("couponCode") String couponCode);

    /**
     * getSelfMallBanner (getF), getSelfYMallBanner (getY) and getTpYMallBanner (best/banner/getY)
     * all parse into SelfMallBanner lists.
     */
    @GET("api/banner/getF")
    Observable<CommonListResponse<SelfMallBanner>> getSelfMallBanner();

    /**
     * The list sits inside RestfulResponse, unlike the CommonListResponse lists elsewhere, so
     * callers unwrap it differently.
     */
    @GET("api/mkcoupon/center")
    Observable<RestfulResponse<List<SingleCouponInfoDTO>>> getCouponList();

    /**
     * Shares api/mkcoupon/userCoupon with queryCoupons. Here size is an int and elements parse as
     * ProductCouponInfo, while queryCoupons adds keyword and sends size as a String.
     */
    @GET("api/mkcoupon/userCoupon")
    Observable<MultiPagerModel<ProductCouponInfo>> getUserCoupons(@Query("page") int pageNum, @Query("size") int pageSize ,
                                                                              @Query("couponStatus") String couponStatus, @Query("sort") String sort);

    /**
     * The user's coupons of one status ("1000" usable, "3000" expired), as CouponActivity pages them.
     */
    @GET("api/mkcoupon/userCoupon")
    Observable<MultiPagerModel<valrovik.com.provider.http.response.Coupon>> queryCoupons(@Query("couponStatus") String couponStatus, @Query("keyword") String keyword,
                                                                              @Query("sort") String sort, @Query("page") int pageNum, @Query("size") String pageSize);

    /**
     * Page is a long. The seven String filters and the Boolean soldOutFlag drop out when null, and
     * a non-null flag is sent as true or false. getPromotionProduct takes the same list with
     * promotionCode in place of couponCode.
     */
    @GET("api/product/coupon")
    Observable<CouponProductResponse> getCouponProduct(@Query("page") long pageNum, @Query("size") int pageSize, @Query("sort") String sort, @Query("keyword") String keyword, @Query("couponCode") String couponCode, @Query("saleType") String saleType, @Query("saleStatus") String saleStatus, @Query("title") String title, @Query("soldOutFlag") Boolean soldOutFlag);

    /**
     * exchangeSelfCode and exchangeMainCode both POST without a body and read CodeMessage. They
     * differ only in the path prefix.
     */
    @POST("api/mkcoupon/exchange/{code}")
    Observable<CodeMessage> exchangeSelfCode(@Path("code") String code);

    /**
     * The map goes out as a PUT body, and the reply parses into UserBgImage.
     */
    @PUT("api/user/headerImage")
    Observable<UserBgImage> uploadUserInfoBg(@Body Map<String, String> data);

    /**
     * The CreditActivityParamBody is serialized as the body. The reply shares
     * SelfPayResultResponse with the other payment starts.
     */
    @POST("api/user/account/credit/recharge")
    Observable<SelfPayResultResponse> rechargePoints(@Body CreditActivityParamBody data);

    /**
     * The GET half of api/user/account/credit/refund. refundPoints POSTs a RefundRequestDTO to the
     * same path.
     */
    @GET("api/user/account/credit/refund")
    Observable<LuckyDrawPointsOrderRefundResponse> getLuckDrawRefund();

    @POST("api/user/account/credit/refund")
    Observable<CommonListResponse<String>> refundPoints(@Body RefundRequestDTO data);
    /**
     * Sends the same request as getAccountBalance, a bare GET on api/user/account. The two differ
     * only in the type the reply is parsed into.
     */
    @GET("api/user/account")
    Observable<PointsAccountResponse> getPointsAccount();
    /**
     * checkedDiaClaimer reads with GET, and confirmDisClaimer POSTs to the same
     * api/user/disclaimer path.
     */
    @GET("api/user/disclaimer")
    Observable<CheckDisClaimerResponse> checkedDiaClaimer();
    @POST("api/user/disclaimer")
    Observable<CommonListResponse<String>> confirmDisClaimer();
    /**
     * page is a long and size an int; both are always sent.
     */
    @GET("api/user/account/credit/log")
    Observable<LuckyDrawPointsRechargeLogResponse> getPointsRechargeLog(@Query("page") long page, @Query("size") int pageSize);
    @GET("api/user/coin")
    Observable<CoinResponse> getUserCoin();
    @GET("api/credit/activity")
    Observable<LuckyDrawPointsConfigurationResponse> getLuckyDrawPointsConfiguration();
    /**
     * saleType is boxed and omitted when null, while page and size are primitives and always
     * present.
     */
    @GET("api/bx")
    Observable<LotteryProductListResponse> getLotteryProductList(@Query("saleType") Integer saleType, @Query("page") int page, @Query("size") int pageSize);
    /**
     * The argument named lotteryBoxId fills {blindBoxNo}. Retrofit binds by the annotation's name,
     * not the Java parameter name.
     */
    @GET("api/bx/{blindBoxNo}")
    Observable<BlindBoxDetailResponse> getBlindBoxDetail(@Path("blindBoxNo") String lotteryBoxId);
    /**
     * Wrapping in Response delivers non-2xx replies as values rather than errors, so the caller
     * can read the status code, headers and errorBody. Network failures still reach onError.
     * getBlindBoxQueue reads the same path with GET.
     */
    @POST("api/bx/number/{blindBoxNumberId}/queue")
    Observable<Response<UserInQueueResponse>> joinBoxQueue(@Path("blindBoxNumberId") Integer luckyDrawId);
    /**
     * The DELETE half of api/bx/queue/user. getUserQueue reads the same path with GET.
     */
    @DELETE("api/bx/queue/user")
    Observable<CommonListResponse<String>> exitQueue();
    /**
     * pageNum goes out as page and pageSize as size. Both are primitives and always sent.
     */
    @GET("api/bx/record")
    Observable<LuckyDrawRecordResponse> getLuckyDrawRecord(@Query("page") int pageNum, @Query("size") int pageSize);
    /**
     * No arguments. Elements parse as RecordTitleResponse.
     */
    @GET("api/bx/record/title")
    Observable<CommonListResponse<RecordTitleResponse>> getTitleList();
    /**
     * recordId fills {recordId}. The list body is serialized by the converter in list order.
     */
    @POST("api/bx/record/{recordId}/product")
    Observable<CommonListResponse<String>> selectRecord(@Path("recordId") Integer recordId, @Body List<GenerateRecordBody> selectResult);

    /**
     * A POST with no body on the auto sub-path of selectRecord's path. A null recordId fails
     * before sending.
     */
    @POST("api/bx/record/{recordId}/product/auto")
    Observable<CommonListResponse<String>> autoGenerateRecord(@Path("recordId") Integer recordId);
    /**
     * The reply type OrderDTOResponse is shared with buyNow and checkProductAndPresent.
     */
    @POST("api/order/settleOrder")
    Observable<OrderDTOResponse> balanceNow(@Body Map<String, Object> data);
    @GET("api/common/indexAlert")
    Observable<IndexAlert> getIndexAlert();

    /**
     * Integer page and size are dropped when null.
     */
    @GET("api/user/coin/log")
    Observable<MultiPagerModel<CoinLog>> getCoinList(@Query("page") Integer page, @Query("size") Integer pageSize);

    /**
     * The three primitive booleans are always sent as true or false, in parameter order, and a
     * null sid is dropped. For example, ("abc", true, false, true) requests
     * api/user/info?sid=abc&showAuth=true&showQuota=false&showEvaluation=true.
     */
    @GET("api/user/info")
    Observable<GDUserInfo> getGDUserInfo(@Query("sid") String sid, @Query("showAuth") boolean showAuth, @Query("showQuota") boolean showQuota, @Query("showEvaluation") boolean showEvaluation);

    /**
     * Same Integer paging as getCoinList, but on the point log path with PointLog elements.
     */
    @GET("api/user/point/log")
    Observable<MultiPagerModel<PointLog>> getPointList(@Query("page") Integer page, @Query("size") Integer pageSize);
    /**
     * Reads api/user/cert/default as a list of IdentifierItem, while selfIdentifier reads
     * api/cert/default as a single IdentifierItem.
     */
    @GET("api/user/cert/default")
    Observable<CommonListResponse<IdentifierItem>> mainIdentifier();
    /**
     * Elements share GroupCountryNameResponse with getAllCountry, which reads api/area/country
     * instead.
     */
    @GET("api/area/preload")
    Observable<CommonListResponse<GroupCountryNameResponse>> loadPreAreas();

    /**
     * The Long areaId fills {areaId}, and a null id fails the call.
     */
    @GET("api/area/{areaId}/logistics")
    Observable<GdOutWeightPackage> loadGDWeightPrice(@Path("areaId") Long areaId);
    /**
     * The primitive status is always sent, so there is no request without a status filter.
     */
    @GET("api/order/behalf")
    Observable<MultiPagerModel<MyJoinGdVo>> gdBehalfList(@Query("page") long page,@Query("size") int pageSize, @Query("status")  int status);
    /**
     * userCertId is a primitive long and always present.
     */
    @GET("api/user/cert/detail")
    Observable<IdentifierItem> getIdentifierInfo(@Query("userCertId") long userCertId);
    @GET("api/util/logistics")
    Observable<CommonListResponse<GdExpress>> loadGdSendExpressMsg();
    /**
     * The String gdNo fills {gd-no}. The hyphenated name must match the path template exactly.
     */
    @GET("api/gd/{gd-no}/order")
    Observable<GroupDeliveryDetailOrderListResponse> loadGdOrders(@Path("gd-no") String gdNo);
    /**
     * The primitive long fills {gd-id}, and the long[] is serialized as the body, typically as an
     * array.
     */
    @POST("api/gd/{gd-id}/order")
    Observable<HttpBaseResponse> joinOtherOrders(@Path("gd-id") long gdId, @Body long[] orderId);

    /**
     * Posts an Object-valued map and reads a list of LogisticsTypeNew.
     */
    @POST("api/order/logistics")
    Observable<CommonListResponse<LogisticsTypeNew>> getLogisticsTypeNew(@Body Map<String, Object> stringObjectMap);
    /**
     * page and size are always sent, while sort is dropped when null.
     */
    @GET("api/cart/product")
    Observable<CommonListResponse<CartItemDetail>> fetchCartItemList(@Query("page") int page, @Query("size") int size, @Query("sort") String sort);
    /**
     * The String sid fills the middle segment, so a null sid fails the call.
     */
    @GET("api/user/{sid}/gd/info")
    Observable<LeaderUnHandleGd> leaderUnHandleGds(@Path("sid") String sid);
    @GET("api/group/delivery/banner")
    Observable<CommonListResponse<GdBanner>> gdBanners();
    @GET("api/user/statistics/info")
    Observable<GdShowData> getGdStatistic();

    /**
     * The int[] and String[] arguments repeat their query name once per element, and null arrays,
     * Strings and the Boolean are dropped. For example, stateArr {1, 2} with other filters null
     * sends status=1&status=2 after size, page and timeSel.
     */
    @GET("api/group/delivery")
    Observable<MultiPagerModel<GroupDeliveryItem>> getGdListNew(@Query("size") int pageSize, @Query("page") int page, @Query("sort") String sort, @Query("timeSel") int timeSel, @Query("status") int[] stateArr, @Query("deadline") String distributeFromDate, @Query("area") String area, @Query("distributeMethods") String[] selectedLogisticsIndex, @Query("distributeMethodsOtherText") String otherLogistics, @Query("needGroupLeaderHaveRealName") Boolean needGroupLeaderHaveRealName, @Query("keyword") String keyword);
    @GET("api/user/pushMsgHasNotRead")
    Observable<RestfulResponse<PushUnreadResponse>> loadIfRead();
    /**
     * The GdAppealBody is serialized as the body. The reply parses as a GdUserAndOrder list, the
     * same type sendGdProduct returns.
     */
    @POST("api/gd/{gd-id}/appeal")
    Observable<CommonListResponse<GdUserAndOrder>> gdAppeal(@Path("gd-id") long gdId, @Body GdAppealBody body);

    /**
     * The behalf group on api/order/{order-id}/behalf/... is apply, cancel-apply,
     * revocation-apply, cancel-revocation-apply and revocation. All except this one read
     * GdOperateResult.
     */
    @POST("api/order/{order-id}/behalf/cancel-apply")
    Observable<HttpBaseResponse> cancelGdApply(@Path("order-id") long  orderId);

    @POST("api/order/{order-id}/behalf/cancel-revocation-apply")
    Observable<GdOperateResult> cancelRevocationGdApply(@Path("order-id") long  orderId);

    /**
     * A POST with no body, so an empty body is sent. The primitive order id fills {order-id}.
     */
    @POST("api/order/{order-id}/behalf/revocation-apply")
    Observable<GdOperateResult> revocationGdApply(@Path("order-id") long  orderId);

    /**
     * The only step of the revocation group with a body: an Object-valued map.
     */
    @POST("api/order/{order-id}/behalf/revocation")
    Observable<GdOperateResult> handleRevocationApplyNew(@Path("order-id") long  orderId, @Body Map<String, Object> body);

    @HTTP(hasBody = true, method = "DELETE", path = "api/order/{order-id}/behalf")
    Observable<HttpBaseResponse> revocationDeliverNew(@Path("order-id") long  orderId, @Body Map<String, Object> body);

    /**
     * getCoinToRmb posts the same Map<String, String> body shape and reads the same
     * CoinTransferResponse, differing only in the toJpy or toRmb path segment.
     */
    @POST("api/user/coin/toJpy")
    Observable<CoinTransferResponse> getCoinToJpy(@Body Map<String, String> data);

    /**
     * A PUT on the package tree. payForTensoRefund sends a PUT to the analogous unusual path under
     * api/tenso/complete/tenso.
     */
    @PUT("api/tenso/package/{id}/unusual")
    Observable<HttpBaseResponse> unusualTenso(@Path("id") Long  orderId, @Body Map<String, Object> body);

    @GET("api/order/warnClearCustomsLine")
    Observable<CommonListResponse<WarnClearCustomsLineResponse> > warnClearCustomsLine();

    @GET("api/order/conditionConfirmInfo")
    Observable<ConditionConfirmResponse> loadWaitConditionConfirmedOrders();

    /**
     * loadWaitPayOrders, loadWaitCarriageOrders and loadWaitRefundOrders share one signature, and
     * the Long option goes out as id. All four are boxed. For example, (1, 20, null, null)
     * requests api/order/waitPayOrder?page=1&size=20.
     */
    @GET("api/order/waitPayOrder")
    Observable<MultiPagerModel<Order>> loadWaitPayOrders(@Query("page") Integer pageNum,
                                                                    @Query("size")Integer pageSize,
                                                                    @Query("keyword")String keyword, @Query("id") Long option);

    /**
     * Same parameters as loadWaitPayOrders, on api/order/waitCarriage.
     */
    @GET("api/order/waitCarriage")
    Observable<MultiPagerModel<Order>> loadWaitCarriageOrders(@Query("page") Integer pageNum,
                                                                         @Query("size")Integer pageSize,
                                                                         @Query("keyword")String keyword, @Query("id") Long option);

    /**
     * Same parameters as loadWaitPayOrders, on api/order/waitRefund.
     */
    @GET("api/order/waitRefund")
    Observable<MultiPagerModel<Order>> loadWaitRefundOrders(@Query("page") Integer pageNum,
                                                                       @Query("size")Integer pageSize,
                                                                       @Query("keyword")String keyword, @Query("id") Long option);

    /**
     * pageNum is a long and pageSize an int, both always sent. The five String filters drop out
     * when null.
     */
    @GET("api/order/getPagingList")
    Observable<MultiPagerModel<OrderListDTO>> queryOrderList(@Query("page") long pageNum, @Query("size")int pageSize,
                                                              @Query("sort")String sort, @Query("keyword")String keyword,
                                                              @Query("timeType")String timeType, @Query("orderStatus")String orderStatus,
                                                              @Query("sourceType")String sourceType
                                                              );

    /**
     * getMyGds, getMyCollectGds and getMyJoinGds take the same four parameters. Only this one and
     * getMyCollectGds return GroupDeliveryItem pages; getMyJoinGds returns MyJoinGdVo.
     */
    @GET("api/gd/creation")
    Observable<MultiPagerModel<GroupDeliveryItem>> getMyGds(@Query("page") long page,@Query("size") int pageSize, @Query("keyword") String keyword,  @Query("status") String status);

    @GET("api/collect/gd")
    Observable<MultiPagerModel<GroupDeliveryItem>> getMyCollectGds(@Query("page") long page,@Query("size") int pageSize, @Query("keyword") String keyword, @Query("status") String status);

    /**
     * Same parameters as getMyGds, but the page parses into MyJoinGdVo, the type gdBehalfList also
     * returns.
     */
    @GET("api/gd/participator")
    Observable<MultiPagerModel<MyJoinGdVo>> getMyJoinGds(@Query("page") long page,@Query("size") int pageSize, @Query("keyword") String keyword, @Query("status") String status);

    /**
     * infoNo fills {info-no} and is percent-encoded.
     */
    @GET("api/group/delivery/{info-no}")
    Observable<GroupDeliveryItem> getGroupDeliveryDetailDataNew(@Path("info-no") String infoNo);

    @GET("api/jungle/category")
    Observable<CommonListResponse<JungleCategory>> getJungleCategory();

    /**
     * The int page number goes out as pageNo, while null category or sort values are dropped.
     */
    @GET("api/jungle/search")
    Observable<NewSiteCrawlerResponse> getJungleProducts(@Query("category") String category, @Query("sort") String sort, @Query("pageNo") int pageNum);

    @GET("api/jungle/condition")
    Observable<JungleSortResponse> getJungleCategoryAndSort();

    /**
     * The primitive id is always sent as the id query.
     */
    @GET("api/order/remark")
    Observable<OrderThirdPartyProductInfoResponse> getOrderThirdPartyInfo(@Query("id") long id);

    /**
     * queryWord reads by code with GET, and createWord POSTs an Object-valued map to a different
     * path.
     */
    @GET("api/common/share/info")
    Observable<RestfulResponse<WordContent>> queryWord(@Query("code") String code);

    @POST("api/common/share/code")
    Observable<RestfulResponse<ShareCode>> createWord(@Body Map<String, Object> data);

    @GET("api/group/delivery/{gd-no}/carriage")
    Observable<GdCarriageVO> getGdCarriageVO(@Path("gd-no") String gdNo);

    /**
     * The list of strings is serialized as the body, and the answer comes back as a Boolean inside
     * RestfulResponse.
     */
    @POST("api/order/checkLogisticsIntersection")
    Observable<RestfulResponse<Boolean>> checkLogisticsIntersection(@Body List<String> data);

    @GET("api/user/phone/verification")
    Observable<GdPhoneVerified> checkIfVerified();

    /**
     * The reply is wrapped in RestfulResponse, unlike the neighbouring user calls, which parse
     * their models directly.
     */
    @GET("api/user/getGdLeaderCertPrecondition")
    Observable<RestfulResponse<GDUserIdentificationInfo>> getGDLeaderCondition();
    @GET("api/user/quota")
    Observable<GdUserLevel> loadUserGdLevel();
    /**
     * A POST with no body, so an empty body is sent.
     */
    @POST("api/user/applyGdLeader")
    Observable<HttpBaseResponse> requestGDLeader();

    /**
     * The Long id goes out as parentId. A null id drops the query, leaving a bare api/area/sub
     * request.
     */
    @GET("api/area/sub")
    Observable<CommonListResponse<SubAreas>> loadSubAreas(@Query("parentId") Long id);

    /**
     * loadUpdateGdOrders and getGdCanAddOrders both read GdOrder lists for one primitive gd id,
     * differing only in the last path segment.
     */
    @GET("api/gd/{gd-id}/can-edit-order")
    Observable<CommonListResponse<GdOrder>> loadUpdateGdOrders(@Path("gd-id") long id);

    @GET("api/gd/{gd-id}/can-add-order")
    Observable<CommonListResponse<GdOrder>> getGdCanAddOrders(@Path("gd-id") long id);

    /**
     * closeGd POSTs a string map to the close sub-path, while deleteGd sends a DELETE with no body
     * to the item path.
     */
    @POST("api/group/delivery/{id}/close")
    Observable<HttpBaseResponse> closeGd(@Path("id") long id, @Body Map<String, String> data);

    @DELETE("api/group/delivery/{id}")
    Observable<HttpBaseResponse> deleteGd(@Path("id") long id);

    /**
     * The GdSendBody is serialized as the body, and the primitive gdId fills {gd-id}.
     */
    @POST("api/gd/{gd-id}/delivery")
    Observable<CommonListResponse<GdUserAndOrder>> sendGdProduct(@Path("gd-id") long gdId,@Body GdSendBody body);

    /**
     * The sid fills the path, while size, page and role are primitives and always sent.
     */
    @GET("api/user/{sid}/evaluation")
    Observable<MultiPagerModel<GdEvaluation>> queryEvaluations(@Path("sid") String sid, @Query("size") int pageSize, @Query("page") int page, @Query("role") int role);

    /**
     * A PUT with a string map body on delete4Participator. The group is not removed through a
     * DELETE here.
     */
    @PUT("api/gd/delete4Participator")
    Observable<HttpBaseResponse> userDeleteGd(@Body Map<String, String> paramsMap);
    @POST("api/user/evaluation")
    Observable<HttpBaseResponse> evaluatePerson(@Body Map<String, Object> paramsMap);

    @GET("api/order/behalf/wait-deal")
    Observable<GdUnHandleCount> unHandleGD();

    /**
     * sid is dropped when null. size and page are always sent.
     */
    @GET("api/gd/wait-deal")
    Observable<MultiPagerModel<GroupDeliveryItem>> loadLeaderWaitDeal(@Query("sid") String sid, @Query("size") int pageSize, @Query("page") int page);

    @GET("api/dg/plus/waitAuditAndPaySum")
    Observable<UnHandleBuyPlusCount> getUnHandleBuyPlusCount();

    /**
     * A POST with no body, so an empty body is sent.
     */
    @POST("api/gd/{gd-id}/remind-delivery")
    Observable<CommonListResponse<String>> remindGdLeaderSend(@Path("gd-id") long gdId);

    /**
     * The GET half of api/dg/plus/commonSite. saveBuyPlusConfig POSTs a Map<String, Integer> to
     * the same path.
     */
    @GET("api/dg/plus/commonSite")
    Observable<BuyPlusCommonSites> laodBuyPlusCommonSites();
    /**
     * searchKey goes out under the query name productName, the same name loadBuyPlusAuditBalances
     * uses.
     */
    @GET("api/dg/plus/audit")
    Observable<MultiPagerModel<BuyPlusAuditProduct>> loadBuyPlusAuditProducts(@Query("page") int page, @Query("size") int pageSize, @Query("productName") String searchKey);
    @GET("api/dg/plus/pay")
    Observable<MultiPagerModel<BuyPlusAuditBalance>> loadBuyPlusAuditBalances(@Query("page") int page, @Query("size") int pageSize, @Query("productName") String search);
    @GET("api/dg/plus/banner")
    Observable<CommonListResponse<HomePageBannerInfo>> loadBuyPlusIndexBanner();
    /**
     * domesticNo is dropped when null.
     */
    @GET("api/dg/plus/nyaa/applied")
    Observable<CommonListResponse<String>> getNyaaRequestResult(@Query("domesticNo") String domesticNo);

    /**
     * loadBuyPlusUrl, submitBuyPlusProduct, loadBuyPlusByCode and checkBuyPlusUrl all parse into
     * BuyPlusUrl from the api/BuyPlusController paths.
     */
    @GET("api/BuyPlusController/getBuyPlusUrlResult")
    Observable<BuyPlusUrl> loadBuyPlusUrl(@Query("url") String loadBuyPlusUrl);

    /**
     * A PUT with an Object-valued map, read back as BuyPlusUrl.
     */
    @PUT("api/BuyPlusController/addBuyPlusApply")
    Observable<BuyPlusUrl> submitBuyPlusProduct(@Body Map<String, Object> addShopParams);

    @GET("api/dg/plus/sourceSite")
    Observable<CommonListResponse<BuyPlusClass>>  loadBuyPlusNavi();

    /**
     * The GET half of api/dg/plus/order/setting, sending ids as auditIds.
     * applyBuyPlusOrderSettings POSTs a string map to the same path.
     */
    @GET("api/dg/plus/order/setting")
    Observable<BuyPlusOrderSetting> loadBuyPlusOrderSettings(@Query("auditIds") String ids);

    @GET("api/dg/plus/topic")
    Observable<CommonListResponse<BuyPlusTopicBanner>> loadBuyPlusTopicBanner();

    @GET("api/BuyPlusController/getResultByCode")
    Observable<BuyPlusUrl> loadBuyPlusByCode(@Query("code") String code);

    @POST("api/dg/plus/order/setting")
    Observable<BuyPlusSiteSettingResponse> applyBuyPlusOrderSettings(@Body Map<String, String> applyData);

    /**
     * The map values are Integers, so the body serializes them as numbers.
     */
    @POST("api/dg/plus/commonSite")
    Observable<CommonListResponse<String>> saveBuyPlusConfig(@Body Map<String, Integer> buyPlusSites);

    /**
     * loadPlusProductNote and loadBuyEEProductNote both read DgNoteOrderListResponse, from the
     * plus and domestic note paths.
     */
    @GET("api/share/note/list/plus")
    Observable<DgNoteOrderListResponse> loadPlusProductNote(@Query("domesticNo") String domesticNo);

    @GET("api/order/getProducts4Share")
    Observable<SelfMallNoteOrderListResponse> loadSelfMallProductNote(@Query("orderNo") String orderNo);


    /**
     * loadBuyEEPlusDetail and getBuyPlusNoteDetail send the same request, api/share/note/plus with
     * a url query, and differ only in the type the reply is parsed into.
     */
    @GET("api/share/note/plus")
    Observable<DgNoteOrderListResponse> loadBuyEEPlusDetail(@Query("url") String url);

    @GET("api/share/note/domestic")
    Observable<DgNoteOrderListResponse> loadBuyEEProductNote(@Query("domesticNo") String domesticNo);

    @GET("api/share/note/plus")
    Observable<DgProductNoteVO> getBuyPlusNoteDetail(@Query("url") String url);

    /**
     * The Integer orderNo is dropped when null.
     */
    @GET("api/order/get")
    Observable<SelfOrderDetail> getSelfOrderDetails(@Query("orderNo") Integer orderNo);

    /**
     * The siteType argument goes out as sourceType.
     */
    @GET("api/order/getCountMap")
    Observable<CommonListResponse<SelfOrderCount>> getCatCounts(@Query("sourceType") String siteType);

    @GET("api/note/buy-plus/recommend")
    Observable<MasaLeaderboardResponse> getMasaLeaderboard();

    /**
     * stageDesc goes out as type and selectedStages as id. All five are boxed and dropped when
     * null.
     */
    @GET("api/order")
    Observable<MultiPagerModel<Order>> loadAllOrders(@Query("type") String stageDesc,
                                                      @Query("page") Integer pageNum,
                                                      @Query("size") Integer pageSize,
                                                      @Query("keyword") String keyword,
                                                      @Query("id") Long selectedStages);
    /**
     * The reply is a raw RestfulResponse with no payload type, as with cancelMercariOrder,
     * updateConsult and addConsult.
     */
    @DELETE("api/order/mercari/{id}")
    Observable<RestfulResponse> deleteMercariOrder(@Path("id") long orderId);
    @GET("api/check/mercari")
    Observable<HttpBaseResponse> checkMercariFav();
    /**
     * deleteFav sends ids as one query string, while addFav sends a String[] as the serialized
     * body.
     */
    @DELETE("api/user/favourite/delete")
    Observable<CommonListResponse<String>> deleteFav(@Query("ids") String ids);
    @POST("api/user/favourite/add")
    Observable<CommonListResponse<Integer>> addFav(@Body String[] ids);
    /**
     * The primitive int is always sent as mercariOrderType.
     */
    @GET("api/order/mercari/check/sum")
    Observable<HttpBaseResponse> checkMercariSum(@Query("mercariOrderType") int mercariOrderType);
    @POST("api/order/mercari/refuse/{id}")
    Observable<RestfulResponse> cancelMercariOrder(@Path("id") long orderId);
    @GET("api/check/yahoo/sum")
    Observable<RestfulResponse<CollectionSumResponse>> getYahooRefreshCounts();
    @GET("api/check/mercari/sum")
    Observable<RestfulResponse<CollectionSumResponse>> getMercariRefreshCounts();
    /**
     * The argument id goes out as auctionNo and is dropped when null.
     */
    @GET("api/auction/yahoo/detail")
    Observable<YahooOrderDetail> loadYahooOrderDetails(@Query("auctionNo") String id);
    /**
     * id is a primitive long sent as auctionId.
     */
    @GET("api/auction/yahoo/spare")
    Observable<YahooSpare> loadYahooSpare(@Query("auctionId") long id);

    /**
     * The Integer stage goes out as auctionStatus and is dropped when null. page and size are
     * always sent.
     */
    @GET("api/auction/yahoo")
    Observable<MultiPagerModel<YahooOrderVO>> loadYahooOrderList(@Query("auctionStatus") Integer stage, @Query("page") int page,@Query("size") int pageSize, @Query("sort") String sort);
    /**
     * 查询yahoo最低价及税费
     */
    @GET("api/auction/yahoo/decide")
    Observable<YahooTaxFee> loadLowestPriceAndTaxes(@Query("inputPrice") Long lowest, @Query("originPrice") long origin,  @Query("isExcise") boolean isExcise);
    @GET("api/yahoo/category/hot")
    Observable<CommonListResponse<YahooCategory>> loadYahooHotCategory();
    @GET("api/yahoo/category")
    Observable<CommonListResponse<YahooCategory>> loadYahooCategory();
    /**
     * The primitive price is always sent. The reply shares YahooTaxFee with
     * loadLowestPriceAndTaxes.
     */
    @GET("api/auction/yahoo/tax")
    Observable<YahooTaxFee> loadTaxes(@Query("price") long price);
    @POST("api/auction/yahoo")
    Observable<YahooCreateOrderResponse> createYahooOrder(@Body Map<String, Object> request);
    /**
     * A PUT with an Object-valued map. The reply parses into YahooOrderCount, the type
     * cancelYahooOrder and changeYahooOrder also return.
     */
    @PUT("api/auction/yahoo/addFee")
    Observable<YahooOrderCount> addYahooOrderFee(@Body Map<String, Object> request);
    @GET("api/auction/yahoo/check")
    Observable<HttpBaseResponse> checkYahooPermission();
    /**
     * The user's auction credit: current status and the levels that can be opened.
     */
    @GET("api/auction/yahoo/credit")
    Observable<CreditVO> queryCreditStatus();
    /**
     * Opens a credit level, paid from the yen balance; the body holds creditLevel and msk (the
     * hashed pay password).
     */
    @POST("api/auction/yahoo/credit")
    Observable<HttpBaseResponse> openYahooCredit(@Body Map<String, Object> param);
    /**
     * Whether the credit may be opened now; a refusal asks for the verification code first.
     */
    @GET("api/auction/yahoo/credit/check")
    Observable<HttpBaseResponse> checkOpenYahooCredit();
    /**
     * A POST with no body, so an empty body is sent.
     */
    @POST("api/auction/yahoo/credit/cancel")
    Observable<HttpBaseResponse> cancelYahooCredit();
    /**
     * GET counterpart of cancelYahooCredit on the same path: whether the credit can be cancelled.
     */
    @GET("api/auction/yahoo/credit/cancel")
    Observable<HttpBaseResponse> checkCancelYahooCredit();
    /**
     * Sends a verification code for the auction credit to the user's phone.
     */
    @GET("api/auction/yahoo/captcha")
    Observable<HttpBaseResponse> getYahooCapture();
    /**
     * POST to the same path as getYahooCapture; the entered code travels in the body under "code".
     */
    @POST("api/auction/yahoo/captcha")
    Observable<HttpBaseResponse> validYahooCapture(@Body Map<String, String> param);
    /**
     * The link argument goes out as the url query on search/getOtherPage.json, relative to the
     * base URL.
     */
    @GET("search/getOtherPage.json")
    Observable<ProductSearchResponse> loadMainDescInfo(@Query("url") String link);
    /**
     * The first argument is sent as the profileUrl query and the second as url, so callers must
     * keep this argument order.
     */
    @GET("api/yahoo/rate")
    Observable<YahooAppraise> loadYahooAppraise(@Query("profileUrl") String profileUrl, @Query("url") String url);

    @GET("api/auction/yahoo/top")
    Observable<YahooTopPrice> checkYahooTopPrice(@Query("code") String code);
    @GET("api/auction/yahoo/sum")
    Observable<YahooOrderCount> loadYahooOrderCount();
    /**
     * condition goes out as type and is always sent, while sort and productName drop out when
     * null.
     */
    @GET("api/favourite/auction")
    Observable<MultiPagerModel<YahooCollect>> loadYahooCollects(@Query("page") int page, @Query("size")int pageSize, @Query("sort") String sort, @Query("type") int condition, @Query("productName") String productName);

    @GET("api/yahoo/trend")
    Observable<YahooPopularSearch> loadYahooPopularWords();

    @GET("api/mercari/info")
    Observable<MercariTipInfoResponse> loadMercariTip();

    @GET("api/mercari/trend")
    Observable<MercariPopularSearch> loadMercariPopularWords();

    /**
     * gdNo fills {gd-no}, and condition is sent as status on every call.
     */
    @GET("api/gd/{gd-no}/manage-order")
    Observable<CommonListResponse<GdUserAndOrder>> loadGdMemberManagerOrders(@Path("gd-no") String gdNo, @Query("status") int condition);

    /**
     * The unread counts come wrapped in RestfulResponse, unlike getUnReadMsgCount, which parses
     * MsgUnReadCountResponse directly.
     */
    @GET("api/order/mercari/sum")
    Observable<RestfulResponse<MercariMsgUnReadCountResponse>> getMercariUnreadCount();
    @GET("api/thumbup/count")
    Observable<ThumbUpResponse> getThumbUpCount();

    @GET("api/note/comment/inform/count")
    Observable<InformResponse> getInformCount();

    /**
     * The page sits inside RestfulResponse, so callers unwrap two levels to reach the
     * MercariConsultOrdersResponse items.
     */
    @GET("api/order/mercari")
    Observable<RestfulResponse<MultiPagerModel<MercariConsultOrdersResponse>>> getMercariConsultOrders(@Query("page") int page, @Query("size") int size);
    @GET("api/order/mercari/consult")
    Observable<RestfulResponse<MercariOrderConsultResponse>> getOrderConsultInfo(@Query("orderNo") String order);
    /**
     * updateConsult (PUT) and addConsult (POST) take the same primitive id and Object-valued map,
     * on update/{id} and add/{id}.
     */
    @PUT("api/order/mercari/consult/update/{id}")
    Observable<RestfulResponse> updateConsult(@Path("id") long id, @Body Map<String, Object> consultParams);
    @POST("api/order/mercari/consult/add/{id}")
    Observable<RestfulResponse> addConsult(@Path("id") long id, @Body Map<String, Object> consultParams);
    /**
     * The String orderNo fills the {id} segment.
     */
    @GET("api/order/mercari/{id}")
    Observable<RestfulResponse<MercariOrderDetailResponse>> getMercariOrderDetail(@Path("id") String orderNo);

    /**
     * showDefault goes out as flag and isHappo as happoFlag. Both primitives are always sent.
     */
    @GET("api/user/cert")
    Observable<MultiPagerModel<IdentifierItem>> listIdentifieries(@Query("page") int pageNum, @Query("size") int pageSize, @Query("flag") boolean showDefault, @Query("happoFlag") boolean isHappo);
    /**
     * getHandCert reads a GdIdentifierResponse, and handCert POSTs that same type back as its
     * body.
     */
    @GET("api/user/cert/hand")
    Observable<GdIdentifierResponse> getHandCert();
    /**
     * The Long saveId fills {id}, and a null id fails before sending.
     */
    @POST("api/user/cert/hand/{id}")
    Observable<RestfulResponse<IdentifierResponse>> handCert(@Path("id") Long saveId, @Body GdIdentifierResponse responseBody);
    /**
     * modifyUserIdentifier sends a PUT to cert/{id} with a primitive id, while addUserCert POSTs
     * to the collection path. Both serialize a UserIdCardBean.
     */
    @PUT("api/user/cert/{id}")
    Observable<HttpBaseResponse> modifyUserIdentifier(@Path("id") long saveId, @Body UserIdCardBean responseBody);
    @POST("api/user/cert")
    Observable<HttpBaseResponse> addUserCert(@Body UserIdCardBean responseBody);
    /**
     * deleteIdentifier and setDefaultIdentifier act on the same cert/{id} resource: a DELETE on
     * it, and a PUT on its default sub-path.
     */
    @DELETE("api/user/cert/{id}")
    Observable<CommonListResponse<String>> deleteIdentifier(@Path("id") long certId);
    @PUT("api/user/cert/{id}/default")
    Observable<CommonListResponse<String>> setDefaultIdentifier(@Path("id") long certId);
    @GET("api/index")
    Observable<CommonListResponse<HelpCollections>> getHelps(@Query("lang") String lang);
    /**
     * The list of address ids is serialized as the POST body.
     */
    @POST("api/order/customContent")
    Observable<CommonListResponse<CustomContentDTO>> getCustomContent(@Body List<String> addressId);
    /**
     * The api/user/address resource takes PUT (update), DELETE with an id segment, and POST (add).
     * getConsigneeAddresses reads it with GET.
     */
    @PUT("api/user/address")
    Observable<HttpBaseResponse> updateConsineeAddress(@Body Map<String, Object> param);
    @DELETE("api/user/address/{id}")
    Observable<HttpBaseResponse> deleteConsineeAddress(@Path("id") Long addressId);
    @POST("api/user/address")
    Observable<HttpBaseResponse> addConsineeAddress(@Body Map<String, Object> param);
    /**
     * The second address set uses separate verb-named paths: getAllAddress, insertAddress,
     * updateAddress and deleteAddress.
     */
    @GET("api/user/getAllAddress")
    Observable<CommonListResponse<SelfConsigneeAddress>> getAllSelfAddress();
    @POST("api/user/insertAddress")
    Observable<HttpBaseResponse> addSelfAddress(@Body Map<String, Object> param);

    @PUT("api/user/updateAddress")
    Observable<HttpBaseResponse> modifySelfAddress(@Body Map<String, Object> param);
    /**
     * Unlike deleteConsineeAddress, the id is a String sent as a query rather than a path segment,
     * so a null id drops it instead of failing.
     */
    @DELETE("api/user/deleteAddress")
    Observable<HttpBaseResponse> deleteSelfAddress(@Query("id") String id);
    /**
     * revocationApply and cancelRevocationApply POST with no body, so an empty body is sent. A
     * null id fails before sending.
     */
    @POST("api/order/{id}/revocationApply")
    Observable<Order> revocationApply(@Path("id") Long orderId);

    @POST("api/order/{id}/cancelRevocationApply")
    Observable<Order> cancelRevocationApply(@Path("id") Long orderId);

    /**
     * revocationDeliver, handleApply and handleRevocationApply share one shape: a Long path id and
     * a string map body, returning Order.
     */
    @POST("api/order/{id}/revocationDeliver")
    Observable<Order> revocationDeliver(@Path("id") Long id, @Body Map<String, String> paraParams);

    @POST("api/order/{id}/handleApply")
    Observable<Order> handleApply(@Path("id") Long id, @Body Map<String, String> handleParas);

    @POST("api/order/{id}/handleRevocationApply")
    Observable<Order> handleRevocationApply(@Path("id") Long id, @Body Map<String, String> paraParams);

    /**
     * The List<Long> is serialized as the body. The reply parses into MyJoinGdVo items.
     */
    @POST("api/order/batch-agree/behalf/apply")
    Observable<CommonListResponse<MyJoinGdVo>> handleApplyBatchAgree(@Body List<Long> paraParams);

    @GET("api/logistics")
    Observable<CommonListResponse<GdLogisticsType>> getGdLogistics();
    /*
     获取首页公告
   * */
    @GET("api/index/slide/main/announce")
    Observable<CommonListResponse<AnncVOS>> getAnnounceMent();

    /**
     * The Integer lastId is dropped when null, and limit is always sent. For example, (null, 20)
     * requests api/index/slide/announce?limit=20, and (57, 20) adds lastId=57.
     */
    @GET("api/index/slide/announce")
    Observable<CommonListResponse<AnncVOS>> getAnncHistorys(@Query("lastId") Integer lastId, @Query("limit") int limit);
    @GET("api/tenso/addr")
    Observable<TensoAddressResponse> getTensoAddress();
    /**
     * The body map holds only String values, unlike balanceNow, whose map takes Object values and
     * which returns the same OrderDTOResponse.
     */
    @POST("api/order/buy")
    Observable<OrderDTOResponse> buyNow(@Body Map<String,String> data);

    /**
     * The primitive version is always sent as editionId, unlike getLotteryBanner, where a null
     * Integer drops it.
     */
    @GET("api/index/specialBar/get")
    Observable<CommonListResponse<SpecialResponse>> getSpecialBar(@Query("editionId") int version);
    @GET("api/sys/message/event")
    Observable<RestfulResponse<String>> getAlipayEventMessage();
    @POST("api/order/blindBox")
    Observable<LuckyDrawCreateOrderDTO> lotteryBalanceNow(@Body Map<String,Object> data);

    /**
     * The Integer id goes out as blindBoxId and is dropped when null.
     */
    @GET("api/bx/record/product")
    Observable<CommonListResponse<NyaaBoxResponse>> getNyaaBox(@Query("blindBoxId") Integer id);
    /**
     * recycleOrder POSTs a Map<String, Long>, while recycleSelfOrder sends a PUT with a long[] to
     * the same path.
     */
    @POST("api/order/recycle")
    Observable<Order> recycleOrder(@Body Map<String,Long> data);
    /**
     * The primitive gdId goes out under the query name id.
     */
    @GET("api/order/carriage/customContent")
    Observable<CommonListResponse<ContentDTO>> getGdCustomContentValue(@Query("id") long gdId);

    /**
     * The leading slash resolves against the host root. getValidPresent posts to the relative form
     * and reads BonusPresentDetailGetResponse instead.
     */
    @POST("/api/cart/getValidPresent")
    Observable<OrderDTOResponse> checkProductAndPresent(@Body Map<String,Object> data);

    /**
     * page and size are primitives and always sent.
     */
    @GET("api/user/pushMsgs")
    Observable<PushItemArray> loadPushMsgs(@Query("page") int page, @Query("size") int pageSize);

    @GET("api/product/searchBanner")
    Observable<PromotionSearchBannerResponse> getPromotionBanner();
    @GET("api/banner/getY")
    Observable<CommonListResponse<SelfMallBanner>> getSelfYMallBanner();

    @GET("api/homeproduct/get")
    Observable<CommonListResponse<SelfProduct>> getSelfMallIndexProducts();

    /**
     * No arguments. The reply parses into RateResponse.
     */
    @GET("api/common/util/exchangeRate")
    Observable<RateResponse> getRate();

    @HTTP(hasBody = true, method = "DELETE", path = "api/cart/product")
    Observable<HttpBaseResponse> deleteCartItems(@Body Map<String,Object> paramsMap);

    /**
     * switchCartProductPromotionActiviti and switchCartProductSpec send the same PUT shape to
     * {id}/promotion and {id}/spec and both read CartDTO.
     */
    @PUT("api/cart/{id}/promotion")
    Observable<CartDTO> switchCartProductPromotionActiviti(@Path("id") String cartItemId, @Body Map<String, Object> paramsMap);

    /**
     * Both path values are boxed and must be non-null. For example, (5L, 3) requests PUT
     * api/cart/product/5/number/3 with an empty body.
     */
    @PUT("api/cart/product/{id}/number/{number}")
    Observable<HttpBaseResponse> updateCartItemCount(@Path("id") Long cartItemId, @Path("number") Integer number);

    @GET("api/product/promotion")
    Observable<PromotionProductResponse> getPromotionProduct(@Query("page") long pageNum, @Query("size") int pageSize, @Query("sort") String sort, @Query("keyword") String keyword, @Query("promotionCode") String promotionCode, @Query("saleType") String saleType, @Query("saleStatus") String saleStatus, @Query("title") String title, @Query("soldOutFlag") Boolean soldOutFlag);
    /**
     * No arguments. Each element reuses PromotionProductResponse, the type getPromotionProduct
     * returns for a single page.
     */
    @GET("api/product/promotions")
    Observable<CommonListResponse<PromotionProductResponse>> getPromotions();

    /**
     * Referer is taken from referer. A null value sends no Referer header.
     */
    @POST("api/cart/insert")
    Observable<CommonListResponse<String>> addBucket(@Header("Referer") String referer, @Body Map<String, Object> paramsMap);

    /**
     * A POST with no body. A null clauseId fails the call.
     */
    @POST("api/tenso/complete/clause/{id}")
    Observable<HttpBaseResponse> agreeTensoClause(@Path("id") Integer clauseId);

    /**
     * userId is a primitive long and always sent, while a null url is dropped.
     */
    @GET("api/BuyPlusController/getBuyPlusCheckResult")
    Observable<BuyPlusUrl> checkBuyPlusUrl(@Query("url") String url, @Query("userId") long userId);

    /**
     * Both query values are dropped when null.
     */
    @GET("api/relation/permission")
    Observable<UserPermission> checkPermission(@Query("ability") String ability, @Query("userName") String userName);

    /**
     * The reply is a list of Booleans under outTradeNo, the same query name the pay result calls
     * use.
     */
    @GET("api/pay/result/checkWaitSuccess")
    Observable<CommonListResponse<Boolean>> checkWaitSuccess(@Query("outTradeNo") String outTradeNo);

    @GET("api/user/coin/exchangeFlag")
    Observable<RestfulResponse<Boolean>> coinExchangeFlag();

    /**
     * collectGd (POST) and unCollectGd (DELETE) target the same api/collect/gd/{gd-id} path,
     * neither with a body.
     */
    @POST("api/collect/gd/{gd-id}")
    Observable<HttpBaseResponse> collectGd(@Path("gd-id") long gdId);

    /**
     * Same body shape as tensoCreateOrder, but on api/tenso/package/{id}/domesticOrder rather than
     * the complete/tenso tree.
     */
    @POST("api/tenso/package/{id}/domesticOrder")
    Observable<DomesticOrderResponse> createDomesticiOrder(@Path("id") Long id, @Body Map<String, Object> orderMap);

    /**
     * createMercariOrder and mercariOrderPay both serialize a MercariOrderPayDTO and read
     * RestfulResponse<MercariCreateOrderResponse>, differing only in path.
     */
    @POST("api/order/mercari")
    Observable<RestfulResponse<MercariCreateOrderResponse>> createMercariOrder(@Body MercariOrderPayDTO orderPayDTO);

    /**
     * The primitive id fills {id}.
     */
    @DELETE("api/dg/plus/audit/{id}")
    Observable<CommonListResponse<String>> deleteBuyPlusAuditProduct(@Path("id") long id);

    /**
     * The Long id goes out as a query, so a null id drops it and leaves a bare DELETE on
     * api/user/msg.
     */
    @DELETE("api/user/msg")
    Observable<HttpBaseResponse> deletePrivatemsg(@Query("id") Long id);

    @POST("api/code/exchange/{codeNum}")
    Observable<CodeMessage> exchangeMainCode(@Path("codeNum") String codeNum);

    /**
     * Values bind by name, not argument order. For example, favouriteDigitalProduct("A1", 2)
     * requests POST api/favourite/2/product/A1.
     */
    @POST("api/favourite/{type}/product/{spid}")
    Observable<ProductFavoriteResponse> favouriteDigitalProduct(@Path("spid") String spid, @Path("type") Integer type);

    /**
     * The GET half of api/bx/number/{blindBoxNumberId}/queue. joinBoxQueue POSTs to the same path.
     */
    @GET("api/bx/number/{blindBoxNumberId}/queue")
    Observable<QueueSizeResponse> getBlindBoxQueue(@Path("blindBoxNumberId") Integer blindBoxNumberId);

    /**
     * No arguments. The reply parses into CoinRate.
     */
    @GET("api/user/coin/exchangeRate")
    Observable<CoinRate> getCoinRate();

    @POST("api/user/coin/toRmb")
    Observable<CoinTransferResponse> getCoinToRmb(@Body Map<String, String> data);

    /**
     * A null orderNo is dropped from the query.
     */
    @GET("api/digital/order/event")
    Observable<RestfulResponse<String>> getDigitalOrderEventMessage(@Query("orderNo") String orderNo);

    /**
     * getDisclaimer and getLuckyDrawRule read different paths into the same
     * LuckyDrawDisclaimerResponse type.
     */
    @GET("api/bx/disclaimer")
    Observable<LuckyDrawDisclaimerResponse> getDisclaimer();

    @GET("api/bx/rule")
    Observable<LuckyDrawDisclaimerResponse> getLuckyDrawRule();

    @GET("api/bx/record/product/waitPay/count")
    Observable<LuckyDrawWaitPayResponse> getLuckyDrawWaitPayCount();

    /**
     * orderNo is a primitive int here, while getSelfOrderDetails takes a nullable Integer under
     * the same query name.
     */
    @GET("api/order/carriageDetail")
    Observable<MallCarriageDetailResponse> getMallCarriageDetail(@Query("orderNo") int orderNo);

    /**
     * Shares api/user/favourite/list with listFavs. This variant sends size, page and name as
     * Strings with CollectionItem elements, while listFavs adds sort and reads SelfCollectProduct.
     */
    @GET("api/user/favourite/list")
    Observable<MultiPagerModel<CollectionItem>> getMallCollections(@Query("size") String size, @Query("page") String page, @Query("name") String name);

    @GET("api/product/get")
    Observable<MallProductDetails> getMallProductDetails(@Query("productCode") String productCode);

    /**
     * keyword and sort are dropped when null. page and size are always sent.
     */
    @GET("api/favourite/mercari")
    Observable<MultiPagerModel<MercariCollection>> getMercariCollections(@Query("keyword") String keyword, @Query("page") int page, @Query("size") int size, @Query("sort") String sort);

    /**
     * Posts a string map and reads the full Order model, unlike getNyaaRequestResult, which reads
     * a string list.
     */
    @POST("api/dg/plus/nyaa/confirm")
    Observable<Order> getNyaaRequestConfirmResult(@Body Map<String, String> data);

    @POST("api/order/domestic/payment")
    Observable<PayOrderResponse> getPayInfo(@Body Map<String, Object> paramsMap);

    /**
     * parentProductCode is dropped when null.
     */
    @GET("api/cart/spec")
    Observable<CommonListResponse<MallSonProduct>> getSonSpecFromParentCode(@Query("parentProductCode") String parentProductCode);

    /**
     * getSortDomainIndexProducts and getSortIndexProducts send the same request to
     * api/common/category and differ only in the element type of the parsed list.
     */
    @GET("api/common/category")
    Observable<CommonListResponse<HomePageIndexProduct>> getSortDomainIndexProducts(@Query("categoryName") String categoryName,
            @Query("contextSubDomain") String contextSubDomain, @Query("lastId") Long lastId, @Query("limit") Integer limit);

    @GET("api/common/category")
    Observable<CommonListResponse<HomePageIndexProductList>> getSortIndexProducts(@Query("categoryName") String categoryName,
            @Query("contextSubDomain") String contextSubDomain, @Query("lastId") Long lastId, @Query("limit") Integer limit);

    @GET("api/sys/message/{id}")
    Observable<SystemMsgResponse> getSystemDetail(@Path("id") @Nullable Long id);

    /**
     * lastId is dropped when null, and limit is always sent.
     */
    @GET("api/sys/message")
    Observable<CommonListResponse<SystemMsgListItem>> getSystemList(@Query("lastId") Long lastId, @Query("limit") int limit);

    /**
     * The reply shares MsgUnReadCountResponse with getUnReadMsgCount, on a separate path.
     */
    @GET("api/sys/message/unRead/num")
    Observable<MsgUnReadCountResponse> getSystemMsgUnReadCount();

    @GET("api/index/slide/tenso")
    Observable<CommonListResponse<IndexBannerDTO>> getTensoBanners();

    @GET("api/tenso/complete/clause")
    Observable<RestfulResponse<TensoClauseDTO>> getTensoClause();

    /**
     * The relative cart/remarkVOs.json path is not under api. ids is sent as one query string.
     */
    @GET("cart/remarkVOs.json")
    Observable<CommonListResponse<ThirdPartyProductInfo>> getThirdPartyInfos(@Query("ids") String ids);

    /**
     * getTpMallIndexProducts and getTpYMallBanner mirror getSelfMallIndexProducts and
     * getSelfYMallBanner under the api/best prefix, with the same element types.
     */
    @GET("api/best/homeproduct/get")
    Observable<CommonListResponse<SelfProduct>> getTpMallIndexProducts();

    @GET("api/best/banner/getY")
    Observable<CommonListResponse<SelfMallBanner>> getTpYMallBanner();

    /**
     * The noteId fills the last segment and must not be null.
     */
    @GET("api/note/thumbUpUser/{noteId}")
    Observable<CommonListResponse<NoteThumbUpUser>> getUpUsers(@Path("noteId") String noteId);

    @GET("api/admin/gray/check")
    Observable<RestfulResponse<GrayScaleResponse>> getUserGrayScale();

    /**
     * The GET half of api/bx/queue/user. exitQueue sends a DELETE to the same path.
     */
    @GET("api/bx/queue/user")
    Observable<UserInQueueResponse> getUserQueue();

    /**
     * A null recordId fails before sending. Elements parse into WaitOpenRewardResponse.
     */
    @GET("api/bx/record/{recordId}")
    Observable<CommonListResponse<WaitOpenRewardResponse>> getWaitOpenRewardList(@Path("recordId") Integer recordId);

    /**
     * The two int types are always sent, while null String values are dropped. The four queries go
     * out in parameter order.
     */
    @GET("api/payment/payInfo")
    Observable<YahooPayInfoResponse> getYahooSupportPayTypes(@Query("auctionOrderNo") String auctionOrderNo, @Query("auctionType") int auctionType,
            @Query("outTradeNo") String outTradeNo, @Query("outTradeType") int outTradeType);

    /**
     * The apply step of the behalf group on api/order/{order-id}/behalf. It carries an
     * Object-valued map and reads GdOperateResult.
     */
    @POST("api/order/{order-id}/behalf/apply")
    Observable<GdOperateResult> handleApplyNew(@Path("order-id") long orderId, @Body Map<String, Object> body);

    @GET("api/user/favourite/list")
    Observable<MultiPagerModel<SelfCollectProduct>> listFavs(@Query("page") int page, @Query("size") String size,
            @Query("sort") String sort, @Query("name") String name);

    /**
     * Same paging as the other certificate list, but on api/cert/getPagingList with no flags.
     */
    @GET("api/cert/getPagingList")
    Observable<MultiPagerModel<IdentifierItem>> listSelfIdentifieries(@Query("page") int page, @Query("size") int size);

    /**
     * timeSel is a String here, while getGdListNew sends it as an int. sort and timeSel drop out
     * when null.
     */
    @GET("api/user/account/log")
    Observable<MultiPagerModel<AccountChangeLog>> loadAccountChangeLogs(@Query("page") int page, @Query("size") int size,
            @Query("sort") String sort, @Query("timeSel") String timeSel);

    @GET("api/gd/order")
    Observable<CommonListResponse<GdOrder>> loadCreateGdOrders();

    /**
     * The primitive roleId is always sent.
     */
    @GET("api/user/evaluation/tag")
    Observable<CommonListResponse<GdEvaluationLabel>> loadEvaluationLabels(@Query("roleId") int roleId);

    /**
     * The caller's full URL replaces the base URL. The reply is parsed as ProductSearchResponse,
     * like the site search methods.
     */
    @GET
    Observable<ProductSearchResponse> loadMoreSearchResult(@Url String url);

    @GET("api/special/topic/all")
    Observable<SeminarsResponse> loadSeminals();

    @GET
    Observable<SeminarFeature> loadSeminars(@Url String url);

    @GET("api/display/get")
    Observable<CommonListResponse<StartAdModel>> loadStartAds();

    /**
     * Posts a string map and reads the same RestfulResponse<LoginTicket> as submitCapture.
     */
    @POST("api/login/NEC")
    Observable<RestfulResponse<LoginTicket>> loginWithCaptcha(@Body Map<String, String> param);

    @POST("api/order/mercari/payment/queryString")
    Observable<RestfulResponse<MercariCreateOrderResponse>> mercariOrderPay(@Body MercariOrderPayDTO orderPayDTO);

    /**
     * The RequestBody is sent as given, without passing through the converter, so the caller sets
     * its content type and encoding.
     */
    @POST("api/translate")
    Observable<NewSiteCrawlerResponse> mercariTranslate(@Body RequestBody body);

    @POST
    Observable<PayResultResponse> orderPay(@Url String url);

    /**
     * Reads BalancePayResponse, the same type payOrder returns from api/order/getPay.
     */
    @POST("api/order/getPayment")
    Observable<BalancePayResponse> paySelf(@Body Map<String, Object> paramsMap);

    /**
     * A form-encoded POST with a single noteId field. A null noteId sends an empty form.
     */
    @FormUrlEncoded
    @POST("api/thumbup/note")
    Observable<HttpBaseResponse> praiseNote(@Field("noteId") String noteId);

    /**
     * queryAfterSaleOrderDetail reads one AfterSaleOrder by path id, while queryAfterSaleOrderList
     * pages the same type.
     */
    @GET("api/afterSaleOrder/{id}")
    Observable<AfterSaleOrder> queryAfterSaleOrderDetail(@Path("id") String id);

    /**
     * page is a long and size an int, both always sent. sourceType and sort drop out when null.
     */
    @GET("api/afterSaleOrder")
    Observable<MultiPagerModel<AfterSaleOrder>> queryAfterSaleOrderList(@Query("page") long page, @Query("size") int size,
            @Query("sourceType") String sourceType, @Query("sort") String sort);

    /**
     * sourceType is dropped when null, so the count then covers no source filter on the request.
     */
    @GET("api/afterSaleOrder/pendingCount")
    Observable<WaitAfterSaleOrderNum> queryWaitAfterSaleOrderNum(@Query("sourceType") String sourceType);

    /**
     * The long[] is serialized as the POST body.
     */
    @POST("api/sys/message/markRead")
    Observable<HttpBaseResponse> readAll(@Body long[] ids);

    /**
     * Uses the same PUT path as readPushMsg, but with no body, so Retrofit sends an empty body
     * instead of the id map.
     */
    @PUT("api/user/read")
    Observable<CommonListResponse<String>> readAllPushMsg();

    /**
     * A PUT with a long[] body. recycleOrder POSTs a map to the same path.
     */
    @PUT("api/order/recycle")
    Observable<CommonListResponse<String>> recycleSelfOrder(@Body long[] orderIds);

    /**
     * Each map entry becomes a query parameter using its value's string form. A null key or value
     * fails the call instead of being dropped.
     */
    @GET("api/login/code")
    Observable<CommonListResponse<String>> requestNewCapture(@QueryMap Map<String, Object> param);

    /**
     * page and size are primitives and always sent. The other twelve filters drop out when null,
     * and propertyBrandId and propertySeriesId go out as propertyBrand_id and propertySeries_id.
     */
    @GET("api/product/search")
    Observable<MallSearchModel> searchSelfProducts(@Query("page") long page, @Query("size") int size, @Query("sort") String sort,
            @Query("keyword") String keyword, @Query("saleStatus") String saleStatus, @Query("categoryId") String categoryId,
            @Query("saleType") String saleType, @Query("propertyBrand_id") String propertyBrandId, @Query("propertySeries_id") String propertySeriesId,
            @Query("sourceType") String sourceType, @Query("presentType") String presentType, @Query("soldOutFlag") Boolean soldOutFlag,
            @Query("storeType") String storeType, @Query("logisticsTemplateId") Integer logisticsTemplateId);

    @GET("api/cert/default")
    Observable<IdentifierItem> selfIdentifier();

    /**
     * Posts an Object-valued map and reads LuckyDrawResponse.
     */
    @POST("api/bx/lottery")
    Observable<LuckyDrawResponse> startLuckyDraw(@Body Map<String, Object> data);

    /**
     * The POST half of api/login/code. requestNewCapture reads the same path with GET and a query
     * map.
     */
    @POST("api/login/code")
    Observable<RestfulResponse<LoginTicket>> submitCapture(@Body Map<String, Object> param);

    @PUT("api/cart/{id}/spec")
    Observable<CartDTO> switchCartProductSpec(@Path("id") String cartItemId, @Body Map<String, Object> paramsMap);

    @DELETE("api/collect/gd/{gd-id}")
    Observable<HttpBaseResponse> unCollectGd(@Path("gd-id") long gdId);

    /**
     * The Integer outTradeType is dropped when null.
     */
    @GET("api/user/coin/toPay")
    Observable<RestfulResponse<CoinPayDTO>> userCoinPay(@Query("outTradeType") Integer outTradeType);

    /**
     * The POST counterpart of getGdCapture on api/sms/captcha, carrying a string map instead of a
     * validate query.
     */
    @POST("api/sms/captcha")
    Observable<HttpBaseResponse> validGdCapture(@Body Map<String, String> param);

    /**
     * Same path as validMailCapture, but with Object values and a
     * RestfulResponse<ValidResetCaptureResponse> reply.
     */
    @POST("api/user/pwdForgetCode")
    Observable<RestfulResponse<ValidResetCaptureResponse>> validPhoneCapture(@Body Map<String, Object> param);

    /**
     * A POST with no body, so an empty body is sent.
     */
    @POST("api/user/mailActive")
    Observable<HttpBaseResponse> verifyEmail();

    @GET("api/digital/order/waitPayOrderCount")
    Observable<WaitPayCountDigitalResponse> waitPayCount();

    /**
     * No arguments. Elements parse into LuckyDrawWaitPayDTO, and getLuckyDrawWaitPayCount reads
     * the count from the sibling path.
     */
    @GET("api/bx/record/product/waitPay")
    Observable<CommonListResponse<LuckyDrawWaitPayDTO>> waitPayList();
}
