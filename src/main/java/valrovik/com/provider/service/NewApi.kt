/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, covering user info, site and
 * product data, favourites, cart, payments and carriage orders. Retrofit turns each annotated
 * method into one request. Its relative path resolves against the base URL of the Retrofit
 * instance that creates the interface. Methods returning Flow need a Flow call adapter registered
 * on that instance, because Retrofit's built-in adapters don't produce Flow. The suspend methods
 * use Retrofit's own coroutine support: they return the converted body directly and raise
 * HttpException on a non-2xx status. Most responses come wrapped in RestfulResponse,
 * CommonListResponse or HttpBaseResponse, while the payment query-string calls and getPayResult
 * return their own response types.
 */
package valrovik.com.provider.service

import kotlinx.coroutines.flow.Flow
import valrovik.com.provider.http.response.CarriageContentResponse
import valrovik.com.provider.http.response.CommonListResponse
import valrovik.com.provider.http.response.ContentDTO
import valrovik.com.provider.http.response.CreditCardDTO
import valrovik.com.provider.http.response.HeadVOResponse
import valrovik.com.provider.http.response.HttpBaseResponse
import valrovik.com.provider.http.response.IndexSlideSiteVOS
import valrovik.com.provider.http.response.PayQueryStringResponse
import valrovik.com.provider.http.response.PayResultResponse
import valrovik.com.provider.http.response.PaymentMethodResponse
import valrovik.com.provider.http.response.ProductAddCartResponse
import valrovik.com.provider.http.response.ProductFavoriteResponse
import valrovik.com.provider.http.response.RestfulResponse
import valrovik.com.provider.http.response.ShipmentPayQueryStringResponse
import valrovik.com.provider.http.response.SiteListBannerResponse
import valrovik.com.provider.http.response.SiteOtherProductResponse
import valrovik.com.provider.http.response.SiteProductDetailResponse
import valrovik.com.provider.http.response.SiteProductListResponse
import valrovik.com.provider.model.BuyPlusUrl
import valrovik.com.provider.model.NewSiteCrawlerResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NewApi {

    /**
     * 获取用户headVO信息
     */
    @GET("api/user/headVO")
    fun getHeadVO(): Flow<HeadVOResponse?>

    /**
     * 获取热词
     */
    @GET("api/hotWord/get")
    fun getHotWordList(): Flow<RestfulResponse<List<String?>?>?>

    /**
     * 获取内容列表
     */
    @GET("api/content/list")
    fun getContentList(): Flow<CommonListResponse<ContentDTO?>?>

    /**
     * 查询运单内容列表
     */
    @POST("api/order/carriage/content/list")
    fun getCarriageContentList(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<RestfulResponse<List<CarriageContentResponse?>?>?>

    /**
     * 获取全部站点列表
     */
    @GET("api/index/slide/search/site")
    fun getAllSiteList(): Flow<RestfulResponse<List<IndexSlideSiteVOS?>?>?>

    /**
     * 获取站点列表banner
     */
    @GET("api/index/slide/getShowSlide")
    fun getSiteListBanner(@Query("sourceSiteId") sourceSiteId: Int?): Flow<RestfulResponse<List<SiteListBannerResponse?>?>>

    /**
     * 站点验证
     */
    @GET("api/verify")
    fun getSiteVerify(
        @Query("sourceSiteId") sourceSiteId: Int?,
        @Query("validate") validate: String?,
    ): Flow<RestfulResponse<Any?>?>

    /**
     * 获取商品列表
     */
    @GET("api/v2/data")
    fun getSiteProductList(
        @Query("url") url: String?,
        @Query("keywordAutoTranslate") keywordAutoTranslate: Boolean? = null,
    ): Flow<RestfulResponse<SiteProductListResponse?>?>

    /**
     * 获取商品详情
     */
    @GET("api/v2/data")
    fun getSiteProductDetail(@Query("url") url: String?): Flow<RestfulResponse<SiteProductDetailResponse?>?>

    /**
     * 翻译商品详情
     */
    @POST("api/v2/translate")
    fun translate(@Body body: RequestBody): Flow<RestfulResponse<SiteProductDetailResponse?>?>

    /**
     * 编辑商品详情
     */
    @POST("api/content/edit/product")
    fun editProductContent(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<RestfulResponse<Any?>?>

    /**
     * 获取其他商品
     */
    @GET("api/v2/data")
    fun getOtherProductList(@Query("url") url: String?): Flow<RestfulResponse<SiteOtherProductResponse?>?>

    /**
     * 获取国内订单支付参数
     */
    @POST("api/order/domestic/payment/queryString")
    suspend fun getPayQueryString(
        @Body payPay: Map<String, @JvmSuppressWildcards Any?>
    ): PayQueryStringResponse

    /**
     * 获取充值余额配置信息
     */
    @POST("api/user/account/payment/getQueryString")
    suspend fun getBalanceChargeParam(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): PayQueryStringResponse

    /**
     * 获取运单支付参数
     */
    @POST("api/order/carriage/payment/queryString")
    suspend fun getShipmentPayQueryString(
        @Body payPay: Map<String, @JvmSuppressWildcards Any?>
    ): ShipmentPayQueryStringResponse

    /**
     * 获取雅虎拍卖支付参数
     */
    @POST("api/auction/yahoo/payment/queryString")
    suspend fun getYahooPayQueryString(
        @Body payPay: Map<String, @JvmSuppressWildcards Any?>
    ): PayQueryStringResponse

    /**
     * 获取支付结果
     */
    @GET("api/payment/{outTradeNo}")
    suspend fun getPayResult(
        @Path("outTradeNo") outTradeNo: String
    ): PayResultResponse

    /**
     * 获取支付方式
     */
    @GET("api/user/paymentMethod/get")
    suspend fun getPaymentMethods(): RestfulResponse<PaymentMethodResponse>

    /**
     * 获取绑定的卡
     */
    @GET("api/user/card/get")
    suspend fun getCreditCards(): RestfulResponse<ArrayList<CreditCardDTO>>

    /**
     * 更新绑定卡排序
     */
    @POST("api/user/card/updateIndex")
    suspend fun updateCardsIndex(
        @Body body: List<String>
    ): HttpBaseResponse

    /**
     * 通过卡片标识解绑卡
     */
    @POST("api/user/card/unbind/{cardNo}")
    suspend fun unBindCard(
        @Path("cardNo") cardNo: String,
    ): HttpBaseResponse

    /**
     * 根据id检查是否收藏过某一个商品
     */
    @GET("api/favourite/check")
    fun checkFavourite(
        @Query("spid") spid: String?, @Query("sortId") sortId: String?
    ): Flow<RestfulResponse<ProductFavoriteResponse?>?>

    /**
     * 给用户收藏一个商品
     */
    @POST("api/favourite")
    fun favoriteProduct(
        @Body cartParamMap: Map<String, @JvmSuppressWildcards Any>
    ): Flow<RestfulResponse<ProductFavoriteResponse?>?>

    /**
     * 通过id取消收藏一个商品
     */
    @DELETE("api/favourite/{id}?cors=1")
    fun unFavoriteProduct(
        @Path("id") id: Long?,
    ): Flow<RestfulResponse<Any?>?>

    /**
     * 加购数据
     */
    @POST("api/cart/product/v2")
    fun addCart2(
        @Body cartParamMap: Map<String, @JvmSuppressWildcards Any>
    ): Flow<RestfulResponse<ProductAddCartResponse?>?>

    @Deprecated(message = "")
    @GET("api/data")
    suspend fun newCrawlerApi(
        @Query("url") url: String?
    ): NewSiteCrawlerResponse?

    /**
     * 此链接返回BUYPlUS信息
     */
    @GET("api/BuyPlusController/getBuyPlusUrlResult")
    fun loadBuyPlusUrl(
        @Query("url") url: String?,
    ): Flow<BuyPlusUrl?>

    /**
     * 获取活动消息
     */
    @GET("api/sys/message/activity")
    suspend fun activityMessage(
        @Query(value = "tradeNo") tradeNo: String?,
    ): RestfulResponse<String?>?

    /**
     * 检查Mercari订单合计
     */
    @GET("api/order/mercari/check/sum")
    fun checkMercariSum(
        @Query("mercariOrderType") mercariOrderType: Int,
    ): Flow<RestfulResponse<Any?>?>

    /**
     * 将运单表格发送到邮箱
     */
    @GET("api/order/sendCarriageOrderXlsToEMail")
    suspend fun sendCarriageOrderXls(
        @Query("mail") mail: String,
        @Query("carriageId") carriageId: String,
    ): HttpBaseResponse

    /**
     * 检查支付等待结果
     */
    @GET("api/pay/result/checkWaitSuccess")
    suspend fun checkWaitSuccess(
        @Query("outTradeNo") outTradeNo: String?,
    ): CommonListResponse<Boolean?>
}
