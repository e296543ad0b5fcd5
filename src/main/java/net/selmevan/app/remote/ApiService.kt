/*
 * Declares the Retrofit contract for the app's HTTP backend. Each abstract method maps to one
 * relative endpoint, and a Retrofit instance turns the interface into a proxy that builds a
 * request from the method's annotations when it is called. Path, query, header, body and multipart
 * arguments are bound per call. All but a handful of methods take the Authorization header value
 * as an explicit argument, so callers must supply it on every call. Each method returns a Call
 * whose body the Retrofit converter parses into the named model. Several methods share one URL and
 * differ only in the query keys they send, and a few overloads share a name but differ in body
 * type.
 */
package net.selmevan.app.remote

import java.util.ArrayList

import net.selmevan.app.models.address.AddressAddModel
import net.selmevan.app.models.address.AddressListModel
import net.selmevan.app.models.address.AddressModel
import net.selmevan.app.models.address.AddressNewModel
import net.selmevan.app.models.address.AddressPostalCodeModel
import net.selmevan.app.models.address.PostAddressModel
import net.selmevan.app.models.admin.AdminShowModel
import net.selmevan.app.models.admin.AdminsListModel
import net.selmevan.app.models.admin.GiveAccessModel
import net.selmevan.app.models.admin.MobileAdminModel
import net.selmevan.app.models.affiliate.AffiliateModel
import net.selmevan.app.models.affiliate.VideoAdverListModel
import net.selmevan.app.models.affiliate.VideoAdverModel
import net.selmevan.app.models.apiservice.ListTokenModel
import net.selmevan.app.models.apiservice.NewTokenModel
import net.selmevan.app.models.app.DeviceListModel
import net.selmevan.app.models.app.DiscountFestivalModel
import net.selmevan.app.models.app.VersionModel
import net.selmevan.app.models.autoCollectPost.StoreChargeModel
import net.selmevan.app.models.autoCollectPost.StoreClickModel
import net.selmevan.app.models.autoCollectPost.StoreDetailModel
import net.selmevan.app.models.autoCollectPost.StoreShowModel
import net.selmevan.app.models.autoCollectPost.StoreUpdateModel
import net.selmevan.app.models.baner.BannerListModel
import net.selmevan.app.models.baner.BannerModel
import net.selmevan.app.models.bank.BankAccountListModel
import net.selmevan.app.models.bank.BankListModel
import net.selmevan.app.models.bank.CardBankModel
import net.selmevan.app.models.bank.CardDetailsModel
import net.selmevan.app.models.bank.MelalStatusModel
import net.selmevan.app.models.basalam.BasalamModel
import net.selmevan.app.models.biReport.AmareSelmevanModel
import net.selmevan.app.models.biReport.DidebanModel
import net.selmevan.app.models.bidBanner.BidBannerExplore
import net.selmevan.app.models.bidBanner.BidIdModel
import net.selmevan.app.models.bidBanner.EditPromotionModel
import net.selmevan.app.models.bidBanner.PromotionModel
import net.selmevan.app.models.bidBanner.PromotionPostModel
import net.selmevan.app.models.blueTick.BlueTickPageAdminModel
import net.selmevan.app.models.blueTick.BlueTickPageUserModel
import net.selmevan.app.models.blueTick.RequestBlueTickModel
import net.selmevan.app.models.cart.AddCartModel
import net.selmevan.app.models.cart.CartFlagModel
import net.selmevan.app.models.cart.CartListAllModel
import net.selmevan.app.models.cart.CheckoutModel
import net.selmevan.app.models.cart.CountCartModel
import net.selmevan.app.models.cart.ShowAllCartModel
import net.selmevan.app.models.cart.ShowCartModel
import net.selmevan.app.models.comment.CommentListModel
import net.selmevan.app.models.comment.CommentModel
import net.selmevan.app.models.comment.MyCommentsModel
import net.selmevan.app.models.comment.NewCommentModel
import net.selmevan.app.models.comment.NewSubCommentModel
import net.selmevan.app.models.comment.ReportCommentModel
import net.selmevan.app.models.comment.ShowCommentModel
import net.selmevan.app.models.credit.ActiveDebitModel
import net.selmevan.app.models.credit.BankCreditModel
import net.selmevan.app.models.credit.ConfirmOtpModel
import net.selmevan.app.models.credit.ContractListModel
import net.selmevan.app.models.credit.CreditRequestValue
import net.selmevan.app.models.credit.InquiryResultModel
import net.selmevan.app.models.credit.RequestContractModel
import net.selmevan.app.models.daberna.DabernaModel
import net.selmevan.app.models.digikala.DigikalaModel
import net.selmevan.app.models.digikala.DigikalaPostModel
import net.selmevan.app.models.digikala.DigikalaUrl
import net.selmevan.app.models.discount.DiscountHistoryListModel
import net.selmevan.app.models.discount.DiscountListModel
import net.selmevan.app.models.discount.DiscountVoucherModel
import net.selmevan.app.models.discount.MyDiscountBusinessListModel
import net.selmevan.app.models.discount.MyDiscountBusinessModel
import net.selmevan.app.models.discount.MyDiscountListModel
import net.selmevan.app.models.ezpay.EzpayBalanceModel
import net.selmevan.app.models.ezpay.EzpayConnectModel
import net.selmevan.app.models.ezpay.EzpayTransactionModel
import net.selmevan.app.models.ezpay.PayEzpayModel
import net.selmevan.app.models.game.GameLeaderBoardModel
import net.selmevan.app.models.game.GameMyScoreModel
import net.selmevan.app.models.game.GameResultModel
import net.selmevan.app.models.game.VoiceDownloadModel
import net.selmevan.app.models.gamification.PointModel
import net.selmevan.app.models.gamification.UserPointModel
import net.selmevan.app.models.identity.IdentityModel
import net.selmevan.app.models.identity.IdentityStatusModel
import net.selmevan.app.models.identity.NationalCodeModel
import net.selmevan.app.models.invoice.ConfirmInvoiceBodyModel
import net.selmevan.app.models.invoice.InvoiceListModel
import net.selmevan.app.models.invoice.UserInvoiceModel
import net.selmevan.app.models.kalabarg.KalabargModel
import net.selmevan.app.models.kalabarg.KalabargResponseModel
import net.selmevan.app.models.login.ConfirmModel
import net.selmevan.app.models.login.InviterCodeModel
import net.selmevan.app.models.login.MobileModel
import net.selmevan.app.models.login.SendOtpModel
import net.selmevan.app.models.login.SuccessCodeModel
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.login.TokenModel
import net.selmevan.app.models.login.UpdateUserInfoModel
import net.selmevan.app.models.media.MediaListModel
import net.selmevan.app.models.miniCoin.CreditDiscountModel
import net.selmevan.app.models.miniCoin.CreditDiscountRateModel
import net.selmevan.app.models.miniCoin.CreditValue
import net.selmevan.app.models.order.CustomerListModel
import net.selmevan.app.models.order.InvoiceIdMode
import net.selmevan.app.models.order.OrderBusinessListModel
import net.selmevan.app.models.order.OrderInvoiceModel
import net.selmevan.app.models.order.OrderListModel
import net.selmevan.app.models.order.SaveDeliveryCodeModel
import net.selmevan.app.models.order.TrackerModel
import net.selmevan.app.models.page.BestListModel
import net.selmevan.app.models.page.ButtonModel
import net.selmevan.app.models.page.ButtonPageModel
import net.selmevan.app.models.page.CanUseModel
import net.selmevan.app.models.page.DeletePageModel
import net.selmevan.app.models.page.FollowersListModel
import net.selmevan.app.models.page.FollowingListModel
import net.selmevan.app.models.page.FollowsModel
import net.selmevan.app.models.page.GetFollowsModel
import net.selmevan.app.models.page.GetShareholderModel
import net.selmevan.app.models.page.LastInvoiceDateModel
import net.selmevan.app.models.page.MakePriceModel
import net.selmevan.app.models.page.PageButtonListModel
import net.selmevan.app.models.page.PageCategoryListModel
import net.selmevan.app.models.page.PageDetailModel
import net.selmevan.app.models.page.PageModel
import net.selmevan.app.models.page.PagePaymentWaysModel
import net.selmevan.app.models.page.PaymentCheckWaysModel
import net.selmevan.app.models.page.PenaltyListModel
import net.selmevan.app.models.page.PenaltyModel
import net.selmevan.app.models.page.PostCountModel
import net.selmevan.app.models.page.ShareholderModel
import net.selmevan.app.models.page.ShowPageMinimalModel
import net.selmevan.app.models.page.TopListPageModel
import net.selmevan.app.models.page.TopPageModel
import net.selmevan.app.models.page.UserPagesModel
import net.selmevan.app.models.pageStory.MyStoryListModel
import net.selmevan.app.models.pageStory.PageStoryListModel
import net.selmevan.app.models.payDiscount.DiscountModel
import net.selmevan.app.models.payDiscount.InquiryModel
import net.selmevan.app.models.payment.PaymentWaysModel
import net.selmevan.app.models.post.ArchiveListModel
import net.selmevan.app.models.post.ChangeAffiliateModel
import net.selmevan.app.models.post.ChangeCashbackModel
import net.selmevan.app.models.post.ChangeInventoryModel
import net.selmevan.app.models.post.EditPostModel
import net.selmevan.app.models.post.GetLikesModel
import net.selmevan.app.models.post.GetPostForUpdateModel
import net.selmevan.app.models.post.GtinListModel
import net.selmevan.app.models.post.InvoiceAddressListModel
import net.selmevan.app.models.post.LargeBoxModel
import net.selmevan.app.models.post.ListOfPostsModel
import net.selmevan.app.models.post.ListTagOfPostsModel
import net.selmevan.app.models.post.ReportModel
import net.selmevan.app.models.post.ShowOnePostModel
import net.selmevan.app.models.product.ProductCategoriesListModel
import net.selmevan.app.models.product.ProductIdModel
import net.selmevan.app.models.province.ProvinceListModel
import net.selmevan.app.models.recommend.RecommendCountModel
import net.selmevan.app.models.request.PageRequestListModel
import net.selmevan.app.models.request.RequestPageModel
import net.selmevan.app.models.request.ShowRequestModel
import net.selmevan.app.models.request.WizardModel
import net.selmevan.app.models.search.MentionModel
import net.selmevan.app.models.search.PageSearchModel
import net.selmevan.app.models.search.PostSearchModel
import net.selmevan.app.models.seenLogs.SeenLogsModel
import net.selmevan.app.models.sepid.ScanQrModel
import net.selmevan.app.models.sepid.SepidModel
import net.selmevan.app.models.sepid.SepidPurchaseModel
import net.selmevan.app.models.setting.GetPageSettingModel
import net.selmevan.app.models.setting.SettingModel
import net.selmevan.app.models.settlement.GetMinimumAmountModel
import net.selmevan.app.models.settlement.SettlementModel
import net.selmevan.app.models.settlement.SettlementsListModel
import net.selmevan.app.models.settlement.SettlementsNewModel
import net.selmevan.app.models.shaba.ShabaBankModel
import net.selmevan.app.models.shaba.ShabaModel
import net.selmevan.app.models.shoma.BranchListModel
import net.selmevan.app.models.shoma.GetInstallmentsModel
import net.selmevan.app.models.shoma.ShomaTransactionModel
import net.selmevan.app.models.shoma.ShomaUserModel
import net.selmevan.app.models.shoma.StoreListModel
import net.selmevan.app.models.simCardCharge.ChargeSimCardModel
import net.selmevan.app.models.simCardCharge.ListChargeModel
import net.selmevan.app.models.story.MyStoryPageModel
import net.selmevan.app.models.story.StoryPageModel
import net.selmevan.app.models.subscription.PrimaryPlanModel
import net.selmevan.app.models.subscription.SubscriptionPlanModel
import net.selmevan.app.models.tag.TagListModel
import net.selmevan.app.models.ticket.AdminMessageListModel
import net.selmevan.app.models.ticket.AdminRoomListModel
import net.selmevan.app.models.ticket.SendByAdminModel
import net.selmevan.app.models.ticket.SendByUserModel
import net.selmevan.app.models.ticket.UserMessageListModel
import net.selmevan.app.models.ticket.UserRoomListModel
import net.selmevan.app.models.user.GetInvitedCountModel
import net.selmevan.app.models.user.NotificationListModel
import net.selmevan.app.models.user.PriceModeModel
import net.selmevan.app.models.user.ShowUserByIdModel
import net.selmevan.app.models.user.UserImageModel
import net.selmevan.app.models.wallet.BuyMiniCoinModel
import net.selmevan.app.models.wallet.ChargeWalletModel
import net.selmevan.app.models.wallet.CreateWalletModel
import net.selmevan.app.models.wallet.DebitCode
import net.selmevan.app.models.wallet.LeaderBoardMinicoinModel
import net.selmevan.app.models.wallet.PayWalletModel
import net.selmevan.app.models.wallet.RefundModel
import net.selmevan.app.models.wallet.TransferWalletModel
import net.selmevan.app.models.wallet.TransferWalletSuccessModel
import net.selmevan.app.models.wallet.WalletActivationModel
import net.selmevan.app.models.wallet.WalletInfoModel
import net.selmevan.app.models.wallet.WalletListModel
import net.selmevan.app.models.wallet.WalletTransactionModel
import net.selmevan.app.models.watcher.PageWatcherModel
import net.selmevan.app.models.watcher.PostWatcherModel

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the request only from a method's annotations, so renaming a Kotlin parameter
 * changes nothing on the wire, while editing an annotation string changes the URL, key or header
 * that is sent. No path here starts with a slash, so each one is resolved against the base URL the
 * Retrofit instance is built with. Each returned Call can be executed or enqueued only once;
 * clone() it to send the same request again.
 */
interface ApiService {
    /**
     * Takes no Authorization header, so it can run before the user holds a session. Its reply is
     * parsed as SendOtpModel, the same type reSendOtp returns, so one handler can serve both
     * calls.
     */
    @POST("auth/send_otp")
    fun sendOTP(@Body mobilModel: MobileModel): Call<SendOtpModel>

    /**
     * Also sends no Authorization header. Its reply type, SuccessCodeModel, differs from the
     * SuccessModel that most other actions in this interface return.
     */
    @POST("auth/otp_confirm")
    fun confirmOTP(@Body confirmModel: ConfirmModel): Call<SuccessCodeModel>

    /**
     * Posts the same MobileModel body type as sendOTP; the two methods differ only in the path
     * they hit.
     */
    @POST("auth/resend_otp")
    fun reSendOtp(@Body mobilModel: MobileModel): Call<SendOtpModel>

    /**
     * Needs no token, like the OTP calls, setting and getDiscountFestival, so it can be made
     * before login; the reply is parsed as VersionModel.
     */
    @GET("app/check")
    fun check(): Call<VersionModel>

    //auth
    @GET("auth/logout")
    fun logout(@Header("Authorization") authorization: String): Call<SuccessModel>

    /**
     * The version string is sent as a query value, so checkToken(x, h) requests
     * auth/check_token?app_version=x. Because versionName is non-null, the key is always present.
     * Here the version comes first and the header second.
     */
    @GET("auth/check_token")
    fun checkToken(
            @Query("app_version") versionName: String,
            @Header("Authorization") authorization: String): Call<TokenModel>

    //page
    @GET("page/detail")
    fun detail(
            @Query("page_id") page_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<PageDetailModel>

    @GET("page/show/{page_id}")
    fun showPage(
            @Path("page_id") page_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<PageModel>

    /**
     * limit is a path segment and page is a query, so userPages(10, 2, h) requests
     * page/user_pages/10?page=2. A null page drops the query and requests page/user_pages/10.
     */
    @GET("page/user_pages/{limit}")
    fun userPages(
            @Path("limit") limit: Int,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<UserPagesModel>

    /**
     * The name is inserted as one path segment and percent-encoded, so characters such as '/' or
     * '?' are escaped instead of reshaping the URL; for example "a/b" becomes a%2Fb. The
     * placeholder Page_en_name must match the annotation exactly, case included.
     */
    @GET("page/show_by_name/{Page_en_name}")
    fun showPageByEnName(
            @Path("Page_en_name") Page_en_name: String,
            @Header("Authorization") authorization: String
    ): Call<PageModel>

    /**
     * Unlike showPageByEnName, the name travels as the en_name query value. It is percent-encoded
     * into the query string while the path stays fixed.
     */
    @GET("page/can_use")
    fun checkCanUseEnName(
            @Query("en_name") en_name: String,
            @Header("Authorization") authorization: String
    ): Call<CanUseModel>

    @POST("page/delete/{page_id}")
    fun deletePage(
            @Path("page_id") page_id: Int?,
            @Body deletePageModel: DeletePageModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * Uses the same page-id path shape as makePriceSettle below and only reads: the id and the
     * header are its only inputs.
     */
    @GET("page/check_make_price_settled/{page_id}")
    fun checkMakePrice(
            @Path("page_id") page_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<MakePriceModel>

    /**
     * The trailing 30 is fixed in the path and there is no page query, so every call requests the
     * same URL.
     */
    @GET("page/list_sort_by_follower/30")
    fun listSortByFollower(
            @Header("Authorization") authorization: String
    ): Call<TopListPageModel>

    /**
     * Shares the fixed 30 segment but adds optional page and mode queries, and null values are
     * left out. For example, listSortBySell(2, null, h) requests page/list_sort_by_sell/30?page=2,
     * and listSortBySell(null, 1, h) requests the same path with ?mode=1.
     */
    @GET("page/list_sort_by_sell/30")
    fun listSortBySell(
            @Query("page") page: Int?,
            @Query("mode") mode: Int?,
            @Header("Authorization") authorization: String
    ): Call<TopListPageModel>

    @POST("page/make_settled_price/{page_id}")
    fun makePriceSettle(
            @Path("page_id") page_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * Kotlin picks this overload when a plan id is passed, and the request goes to
     * page/make_settled_price/{page_id}/plan/{plan_id}. Both ids are nullable path values, so
     * either one being null fails the call before anything is sent.
     */
    @POST("page/make_settled_price/{page_id}/plan/{plan_id}")
    fun makePriceSettle(
            @Path("page_id") page_id: Int?,
            @Path("plan_id") plan_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * Unlike the overload above, plan_id here is a String, and a purchase token is added as a
     * third path value. Both strings are percent-encoded, so a token containing '/' or '%' stays a
     * single escaped segment instead of splitting the path.
     */
    @POST("page/make_settled_price_bazar/{page_id}/plan/{plan_id}/token/{purchase_token}")
    fun makePriceSettleBazar(
            @Path("page_id") page_id: Int?,
            @Path("plan_id") plan_id: String,
            @Path("purchase_token") purchase_token: String,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * Lists the admins of one page by a path id. pageAdminShow below takes the page id as a query
     * instead.
     */
    @GET("page/page_admins_list/{page_id}")
    fun pageAdminsList(
            @Path("page_id") page_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<AdminsListModel>

    /**
     * page_id is a non-null Int and is always sent. A null user_id drops its key, so
     * pageAdminShow(5, null, h) requests page/page_admin_show?page_id=5.
     */
    @GET("page/page_admin_show")
    fun pageAdminShow(
            @Query("page_id") page_id: Int,
            @Query("user_id") user_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<AdminShowModel>

    /**
     * The target page is in the path and the grant details travel in GiveAccessModel.
     * removeUserAccess below uses the same path shape with a MobileAdminModel body.
     */
    @POST("page/give_access/{page_id}")
    fun giveAccessToOtherUser(
            @Path("page_id") page_id: Int?,
            @Body giveAccessModel: GiveAccessModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * Revoking access is a POST to its own remove_access path rather than a DELETE, which lets the
     * MobileAdminModel body be sent.
     */
    @POST("page/remove_access/{page_id}")
    fun removeUserAccess(
            @Path("page_id") page_id: Int?,
            @Body mobileAdminModel: MobileAdminModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    @Multipart
    @POST("page/update/{page_id}")
    fun updatePageProfile(
            @Path("page_id") page_id: Int?,
            @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
            @Part logo_file: MultipartBody.Part,
            @Header("Authorization") authorization: String
    ): Call<PageModel>

    /**
     * Same URL as updatePageProfile but without the logo part. Because a multipart body must
     * contain at least one part, an empty partMap makes request building fail.
     */
    @Multipart
    @POST("page/update/{page_id}")
    fun updatePageProfileNot(
            @Path("page_id") page_id: Int?,
            @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
            @Header("Authorization") authorization: String
    ): Call<PageModel>

    /**
     * page_id is a non-null Int here, so this path value cannot be null. updatePaymentWays below
     * uses a fixed path with no page id.
     */
    @GET("page/payment_ways/{page_id}")
    fun getPagePaymentWays(
            @Path("page_id") page_id: Int,
            @Header("Authorization") authorization: String
    ): Call<PagePaymentWaysModel>

    /**
     * The id sits in the middle of the path, so getPageSetting(7, h) requests page/7/setting.
     */
    @GET("page/{page_id}/setting")
    fun getPageSetting(
            @Path("page_id") page_id: Int,
            @Header("Authorization") authorization: String
    ): Call<GetPageSettingModel>

    /**
     * PUT to a fixed path. No page id appears in the URL, so anything identifying the page has to
     * come from the PaymentCheckWaysModel body or the header.
     */
    @PUT("page/payment_ways/update")
    fun updatePaymentWays(
            @Body paymentCheckWaysModel: PaymentCheckWaysModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    @GET("page_category/{page_category_id}")
    fun showPageCategory(
            @Path("page_category_id") page_category_id: String,
            @Header("Authorization") authorization: String
    )

    /**
     * Same page-id path shape as showPage, but it hits a different endpoint and parses into
     * ShowPageMinimalModel instead of PageModel.
     */
    @GET("page/show_minimal/{page_id}")
    fun showPageMinimalData(
            @Path("page_id") page_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<ShowPageMinimalModel>

    @GET("product_category/{product_category_id}")
    fun showProductCategory(
            @Path("product_category_id") page_category_id: String,
            @Header("Authorization") authorization: String
    )

    /**
     * The reply is parsed as TopPageModel. A null page sends page/list with no query string.
     */
    @GET("page/list")
    fun listOfPages(
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<TopPageModel>

    /**
     * follow and unFollow post the same FollowsModel type to two different paths, so the action is
     * chosen by the path, not by anything in the body.
     */
    @POST("page/follow")
    fun follow(
            @Body followsModel: FollowsModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    @POST("page/unfollow")
    fun unFollow(
            @Body followsModel: FollowsModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * Takes no ids; only the Authorization header tells the server whose follows to return.
     */
    @GET("page/get_follows")
    fun getFollows(
            @Header("Authorization") authorization: String
    ): Call<GetFollowsModel>

    /**
     * Both queries are optional. For example, getFollowedPageList(null, 3, h) requests
     * page/get_follow_list?page=3 with no user_id key.
     */
    @GET("page/get_follow_list")
    fun getFollowedPageList(
            @Query("user_id") user_id: Int?,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<FollowingListModel>

    /**
     * page_id is a non-null path value and page an optional query, so getPageFollowersList(4, 2,
     * h) requests page/4/get_page_followers?page=2.
     */
    @GET("page/{page_id}/get_page_followers")
    fun getPageFollowersList(
            @Path("page_id") page_id: Int,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<FollowersListModel>

    /**
     * Here page_id is a query, so null simply omits it instead of failing the call the way the
     * path-bound page ids above do.
     */
    @GET("page/last_invoice_date")
    fun lastInvoiceDate(
            @Query("page_id") page_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<LastInvoiceDateModel>

    //page_button
    @GET("page/{page_id}/button/list")
    fun listOfPageButtons(
            @Path("page_id") page_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<PageButtonListModel>

    /**
     * Creating a button returns ButtonModel, while updateButton, which sends the same body type,
     * returns only SuccessModel.
     */
    @POST("page/{page_id}/button")
    fun addNewButton(
            @Path("page_id") page_id: Int?,
            @Body buttonPageModel: ButtonPageModel,
            @Header("Authorization") authorization: String
    ): Call<ButtonModel>

    /**
     * The update is a POST to .../button/{button_id}/update rather than a PUT. Both ids are path
     * values and must be non-null for the call to run.
     */
    @POST("page/{page_id}/button/{button_id}/update")
    fun updateButton(
            @Path("page_id") page_id: Int?,
            @Path("button_id") button_id: Int?,
            @Body buttonPageModel: ButtonPageModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * HTTP DELETE with no body; the two ids are the only inputs, so deleteButton(3, 9, h) sends
     * DELETE page/3/button/9.
     */
    @DELETE("page/{page_id}/button/{button_id}")
    fun deleteButton(
            @Path("page_id") page_id: Int?,
            @Path("button_id") button_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    //page_category
    @GET("page_category/list")
    fun listOfPageCategories(
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<PageCategoryListModel>

    //page_request
    @Multipart
    @POST("page_request")
    fun requestForNewPage(
            @Header("Authorization") authorization: String,
            @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
            @Part logo_file: MultipartBody.Part
    ): Call<RequestPageModel>

    @POST("page_request/wizard")
    @Multipart
    fun wizardForm(
            @Part logo_file: MultipartBody.Part,
            @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
            @Header("Authorization") authorization: String
    ): Call<WizardModel>

    /**
     * like and removeLike send the same ProductIdModel type to different paths; the id inside the
     * body is the only thing naming the item.
     */
    @POST("like/like")
    fun like(
            @Body likeModel: ProductIdModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * Undoing a like is a POST to like/dislike, not a DELETE request.
     */
    @POST("like/dislike")
    fun removeLike(
            @Body removeLikeModel: ProductIdModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * Paged by an optional query; with page null the request is just page_request/list.
     */
    @GET("page_request/list")
    fun listOfRequest(
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<PageRequestListModel>

    /**
     * Fetches one request by its id in the path; a null request_id fails the call as described for
     * showPage.
     */
    @GET("page_request/{request_id}")
    fun showRequestById(
            @Path("request_id") request_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<ShowRequestModel>

    //product_category
    @GET("product_category/list")
    fun listOfProductCategories(
            @Query("active") active: Int?,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<ProductCategoriesListModel>

    /**
     * per_page is in the path and page is a query, so listOfHeadCategory(20, 1, h) requests
     * product_category/head_list/20?page=1. A null per_page fails the call.
     */
    @GET("product_category/head_list/{per_page}")
    fun listOfHeadCategory(
            @Path("per_page") per_page: Int?,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<ProductCategoriesListModel>

    /**
     * The category id is a String path value, encoded as a single segment. The reply uses the same
     * ProductCategoriesListModel as the other two category lists.
     */
    @GET("product_category/{product_category_id}/child_list")
    fun listOfChildren(
            @Path("product_category_id") product_category_id: String,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<ProductCategoriesListModel>

    //api token
    @POST("api_service/api_token")
    fun generateNewToken(
            @Body tokenModel: NewTokenModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * Tokens are listed per page id in the path. generateNewToken above has no path id, so its
     * page reference can only travel inside NewTokenModel.
     */
    @GET("api_service/api_token/page/{page_id}/list")
    fun listOfPageTokens(
            @Path("page_id") page_id: Int?,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<ListTokenModel>

    /**
     * Deletes by token record id under api_service/api_token. deleteUserToken further down targets
     * a different path, token/{token_id}.
     */
    @DELETE("api_service/api_token/{token_id}")
    fun deleteToken(
            @Path("token_id") token_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    //user
    @POST("user/price_mode")
    fun updatePriceMode(
            @Body priceModel: PriceModeModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    @POST("user/delete_account")
    fun deleteAccount(
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * The push token travels as a query value on a POST, so it appears in the URL (for example
     * user/save_fcm?fcm_token=abc), and the body is empty.
     */
    @POST("user/save_fcm")
    fun saveFCMToken(
            @Query("fcm_token") fcm_token: String,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * The header comes before the body here; parameter order does not affect the request. It
     * shares user/profile with updateImageUserProfile, which sends multipart instead, and both
     * return UserImageModel.
     */
    @POST("user/profile")
    fun updateUserProfile(
            @Header("Authorization") authorization: String,
            @Body updateUserInfoModel: UpdateUserInfoModel
    ): Call<UserImageModel>

    /**
     * The avatar is the only part, which alone satisfies multipart's at-least-one-part rule. Its
     * form name and filename come from how the caller built the MultipartBody.Part.
     */
    @Multipart
    @POST("user/profile")
    fun updateImageUserProfile(
            @Header("Authorization") authorization: String,
            @Part avatar: MultipartBody.Part
    ): Call<UserImageModel>

    /**
     * Paged by an optional query; with page null the URL is user/notification/list with no query
     * string.
     */
    @GET("user/notification/list")
    fun notificationList(
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<NotificationListModel>

    /**
     * Parsed as LeaderBoardMinicoinModel, the same type getLeaderMinicoinBoard uses, though the
     * two hit different paths: user/leader_board and minicoin/leader_board.
     */
    @GET("user/leader_board")
    fun getLeaderBoard(
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<LeaderBoardMinicoinModel>

    @GET("minicoin/leader_board")
    fun getLeaderMinicoinBoard(
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<LeaderBoardMinicoinModel>

    /**
     * Only the header identifies the user. storeInviter below posts an InviterCodeModel and
     * returns a plain SuccessModel.
     */
    @GET("user/invited_count")
    fun getInvitedCount(
            @Header("Authorization") authorization: String
    ): Call<GetInvitedCountModel>

    @POST("user/store_inviter")
    fun storeInviter(
            @Body inviterCodeModel: InviterCodeModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * The user id sits between fixed segments, so showById(12, h) requests user/12/show; null
     * fails the call.
     */
    @GET("user/{user_id}/show")
    fun showById(
            @Path("user_id") user_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<ShowUserByIdModel>

    //address
    @GET("address/list")
    fun listOfUserAddress(
            @Header("Authorization") authorization: String
    ): Call<AddressListModel>

    /**
     * Address ids go in the path for both showing and deleting. addNewAddress replies with
     * AddressAddModel rather than the AddressModel this call returns.
     */
    @GET("address/{address_id}/show")
    fun showUserAddress(
            @Path("address_id") address_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<AddressModel>

    /**
     * The whole new address travels in the AddressNewModel body; the path is fixed.
     */
    @POST("address")
    fun addNewAddress(
            @Body newAddressModel: AddressNewModel,
            @Header("Authorization") authorization: String
    ): Call<AddressAddModel>

    @DELETE("address/{address_id}")
    fun deleteAddress(
            @Path("address_id") address_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * A lookup sent as a POST with an AddressPostalCodeModel body. Its reply type,
     * PostAddressModel, is separate from both AddressModel and AddressNewModel.
     */
    @POST("address/inquiry_postal_code")
    fun inquiryPostalCode(
            @Body addressPostalCodeModel: AddressPostalCodeModel,
            @Header("Authorization") authorization: String
    ): Call<PostAddressModel>

    /**
     * Posts a StoreChargeModel to the autocollectpost budget endpoint. detailStore below reads
     * from the budget/detail path with a page_id query.
     */
    @POST("autocollectpost/budget/charge")
    fun charge(
            @Body chargeModel: StoreChargeModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * A null page_id omits the query rather than failing the call.
     */
    @GET("autocollectpost/budget/detail")
    fun detailStore(
            @Query("page_id") page_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<StoreDetailModel>

    //cart
    @POST("cart/add")
    fun addToCart(
            @Body addCartModel: AddCartModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * Removes a cart row by its cart id in the path. cartChangeItemCount below targets the same id
     * with a PUT and a CountCartModel body.
     */
    @DELETE("cart/{cart_id}")
    fun deleteItem(
            @Path("cart_id") cart_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * For example, cartChangeItemCount(5, m, h) sends PUT cart/5/change_count with m as the
     * converted body.
     */
    @PUT("cart/{cart_id}/change_count")
    fun cartChangeItemCount(
            @Path("cart_id") cart_id: Int?,
            @Body changeCountModel: CountCartModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * Paged list at cart/list_all, separate from showAllCart and showCart, which both use
     * cart/list.
     */
    @GET("cart/list_all")
    fun listAllCart(
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<CartListAllModel>

    /**
     * Same URL as showCart but with no page_id query, and the reply is parsed as ShowAllCartModel
     * instead of ShowCartModel. The parsing type is fixed by which method is called.
     */
    @GET("cart/list")
    fun showAllCart(
            @Header("Authorization") authorization: String
    ): Call<ShowAllCartModel>

    /**
     * With a null page_id the request is identical to showAllCart's (cart/list with no query), but
     * the body is still parsed as ShowCartModel.
     */
    @GET("cart/list")
    fun showCart(
            @Query("page_id") page_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<ShowCartModel>

    /**
     * A null page_id sends cart/flag with no query string; otherwise the id is appended as
     * ?page_id=.
     */
    @GET("cart/flag")
    fun showFlag(
            @Query("page_id") page_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<CartFlagModel>

    /**
     * A GET that carries the whole checkout choice in the query. The gateway, discount code, four
     * utm values and tatoken are non-null Strings, so every key is in the URL on each call, in
     * parameter order. Only a null page id in the path can fail the call. CheckoutModel is also
     * what chargeWallet returns.
     */
    @GET("cart/page/{page_id}/checkout")
    fun checkoutCart(
            @Path("page_id") page_id: Int?,
            @Query("ipg") ipg: String,
            @Query("discount_code") discount_code: String,
            @Query("utm_source") utm_source: String,
            @Query("utm_medium") utm_medium: String,
            @Query("utm_campaign") utm_campaign: String,
            @Query("utm_content") utm_content: String,
            @Query("tatoken") tatoken: String,
            @Header("Authorization") authorization: String
    ): Call<CheckoutModel>

    /**
     * Same path and first eight query keys as checkoutCart, plus two more. The extra id is dropped
     * when null, while the one-time code string is always sent. The Kotlin parameter otp is sent
     * under a different query name than its own.
     */
    @GET("cart/page/{page_id}/checkout")
    fun checkoutKalabargCart(
            @Path("page_id") page_id: Int?,
            @Query("ipg") ipg: String,
            @Query("discount_code") discount_code: String,
            @Query("utm_source") utm_source: String,
            @Query("utm_medium") utm_medium: String,
            @Query("utm_campaign") utm_campaign: String,
            @Query("utm_content") utm_content: String,
            @Query("tatoken") tatoken: String,
            @Query("kalabarg_id") kalabarg_id: Int?,
            @Query("kalabarg_otp") otp: String,
            @Header("Authorization") authorization: String
    ): Call<CheckoutModel>

    //gtin
    @GET("post/list")
    fun gtinListOfPosts(
            @Query("page") page: Int?,
            @Query("gtin") gtin: Long?,
            @Header("Authorization") authorization: String
    ): Call<GtinListModel>

    //invoice
    @GET("invoice/user_invoices")
    fun listOfUserInvoices(
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<InvoiceListModel>

    /**
     * Looks up by page id in the path and returns UserInvoiceModel, the same type the
     * confirmInvoice overload taking ConfirmInvoiceBodyModel returns.
     */
    @GET("invoice/page/{page_id}")
    fun userActiveInvoiceInPage(
            @Path("page_id") page_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<UserInvoiceModel>

    /**
     * Keyed by a post id in the path, so invoiceAddressList(8, 1, h) requests
     * post/8/invoice_address_list?page=1.
     */
    @GET("post/{post_id}/invoice_address_list")
    fun invoiceAddressList(
            @Path("post_id") post_id: Int?,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<InvoiceAddressListModel>

    /**
     * Overloaded name: this version takes a ConfirmInvoiceBodyModel, posts to invoice/confirm and
     * returns UserInvoiceModel. The other confirmInvoice takes an InvoiceIdMode, posts to
     * order/seller_confirm and returns SuccessModel. Kotlin picks the overload from the body
     * argument's static type, which also selects the endpoint.
     */
    @POST("invoice/confirm")
    fun confirmInvoice(
            @Body confirmInvoiceBodyModel: ConfirmInvoiceBodyModel,
            @Header("Authorization") authorization: String
    ): Call<UserInvoiceModel>

    //like
    @GET("like/get_likes")
    fun getLikes(
            @Header("Authorization") authorization: String
    ): Call<GetLikesModel>

    //order
    @GET("order/customer_orders")
    fun customerOrderStatus(
            @Query("status") status: Int,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<OrderListModel>

    /**
     * Shares order/customer_orders with customerOrderStatus but sends invoice_id instead of status
     * and page. Its reply is parsed as OrderInvoiceModel rather than OrderListModel. invoice_id is
     * non-null, so the key is always present.
     */
    @GET("order/customer_orders")
    fun customerOrderInvoice(
            @Query("invoice_id") invoice_id: Int,
            @Header("Authorization") authorization: String
    ): Call<OrderInvoiceModel>

    /**
     * satisfy and notSatisfy post the same InvoiceIdMode body; only the path differs between them.
     */
    @POST("order/customer_satisfy")
    fun satisfy(
            @Body invoiceIdMode: InvoiceIdMode,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    @POST("order/customer_not_satisfy")
    fun notSatisfy(
            @Body invoiceIdMode: InvoiceIdMode,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    //seller_order
    @GET("page/{page_id}/order/seller_orders")
    fun sellerOrderUser(
            @Path("page_id") page_id: Int,
            @Query("user_id") user_id: Int,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<OrderBusinessListModel>

    /**
     * Four methods hit page/{page_id}/order/seller_orders and differ by one query key: user_id,
     * filter_id, status or invoice_id. Each key is a non-null Int, so a method always sends
     * exactly its own key. For example, sellerOrderFilter(2, 5, null, h) requests
     * page/2/order/seller_orders?filter_id=5.
     */
    @GET("page/{page_id}/order/seller_orders")
    fun sellerOrderFilter(
            @Path("page_id") page_id: Int,
            @Query("filter_id") filter_id: Int,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<OrderBusinessListModel>

    /**
     * Keys follow parameter order, so sellerOrderStatus(2, 1, 3, h) requests
     * page/2/order/seller_orders?status=1&page=3.
     */
    @GET("page/{page_id}/order/seller_orders")
    fun sellerOrderStatus(
            @Path("page_id") page_id: Int,
            @Query("status") status: Int,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<OrderBusinessListModel>

    /**
     * Has no page query and parses into OrderInvoiceModel, the type customerOrderInvoice also uses
     * for its buyer-side path.
     */
    @GET("page/{page_id}/order/seller_orders")
    fun sellerOrderInvoice(
            @Path("page_id") page_id: Int,
            @Query("invoice_id") invoice_id: Int,
            @Header("Authorization") authorization: String
    ): Call<OrderInvoiceModel>

    /**
     * The second confirmInvoice overload; see the one taking ConfirmInvoiceBodyModel. This one has
     * no page id in its path, unlike the page-scoped seller actions further down.
     */
    @POST("order/seller_confirm")
    fun confirmInvoice(
            @Body invoiceIdMode: InvoiceIdMode,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * rejectInvoice and rejectInvoiceBusiness send the same InvoiceIdMode body, to
     * order/reject_invoice and order/reject_invoice_by_seller respectively.
     */
    @POST("order/reject_invoice")
    fun rejectInvoice(
            @Body invoiceIdMode: InvoiceIdMode,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    @POST("order/reject_invoice_by_seller")
    fun rejectInvoiceBusiness(
            @Body invoiceIdMode: InvoiceIdMode,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * The page-scoped order actions from here on take the page id as a non-null Int, so they
     * cannot fail on a null id. The delivery code itself travels in the SaveDeliveryCodeModel
     * body.
     */
    @POST("page/{page_id}/order/save_delivery_code")
    fun saveDeliveryCode(
            @Path("page_id") page_id: Int,
            @Body saveDeliveryCodeModel: SaveDeliveryCodeModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * Same shape as saveDeliveryCode, with a TrackerModel body and save_tracking_code as the last
     * segment.
     */
    @POST("page/{page_id}/order/save_tracking_code")
    fun saveTrackingPostCode(
            @Path("page_id") page_id: Int,
            @Body trackerModel: TrackerModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * The invoice is named in the body and the page in the path. The InvoiceIdMode body type is
     * the same one used by the unscoped order actions above.
     */
    @POST("page/{page_id}/order/self_deliver")
    fun customerSayDelivered(
            @Path("page_id") page_id: Int,
            @Body invoiceIdMode: InvoiceIdMode,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    @GET("page/{page_id}/order/seller_customers_list")
    fun getCustomersList(
            @Path("page_id") page_id: Int,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<CustomerListModel>

    //wallet
    @GET("wallet/list")
    fun listOfMyWallet(
            @Header("Authorization") authorization: String
    ): Call<WalletListModel>

    /**
     * Same wallet/list path as listOfMyWallet plus an optional type query. With type null the
     * request is identical to listOfMyWallet's, and both parse into WalletListModel.
     */
    @GET("wallet/list")
    fun myAlborzWallet(
            @Query("type") type: Int?,
            @Header("Authorization") authorization: String
    ): Call<WalletListModel>

    /**
     * The amount is a nullable Long query value, so paymentWays(50000, h) requests
     * wallet/payment_ways?amount=50000, and null omits the key.
     */
    @GET("wallet/payment_ways")
    fun paymentWays(
            @Query("amount") amount: Long?,
            @Header("Authorization") authorization: String
    ): Call<PaymentWaysModel>

    @POST("wallet/create")
    fun createWallet(
            @Body createWalletModel: CreateWalletModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * Replies with CheckoutModel, the same type checkoutCart returns, rather than SuccessModel.
     */
    @POST("wallet/charge_wallet")
    fun chargeWallet(
            @Body chargeWalletModel: ChargeWalletModel,
            @Header("Authorization") authorization: String
    ): Call<CheckoutModel>

    @POST("wallet/mini_coin/buy")
    fun buyMinicoinWithRial(
            @Body buyMiniCoinModel: BuyMiniCoinModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * Posts only the CreditValue and returns a CreditDiscountModel. The conversion rate is fetched
     * separately by getChangeToCreditDiscountRate.
     */
    @POST("wallet/mini_coin/convert_to_discount")
    fun convertMinicoinToDiscount(
            @Body creditValue: CreditValue,
            @Header("Authorization") authorization: String
    ): Call<CreditDiscountModel>

    /**
     * Returns TransferWalletSuccessModel rather than the generic SuccessModel.
     * destinationWalletInfo below can look up a destination wallet before this is posted.
     */
    @POST("wallet/transfer")
    fun transfer(
            @Body transferWalletModel: TransferWalletModel,
            @Header("Authorization") authorization: String
    ): Call<TransferWalletSuccessModel>

    @POST("wallet/pay_invoice")
    fun payInvoiceWithWallet(
            @Body payWalletModel: PayWalletModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * Same path as listOfWalletLogs plus an optional transfer_type query. With transfer_type null
     * both build the same URL, for example wallet/9/logs/list?page=1.
     */
    @GET("wallet/{wallet_id}/logs/list")
    fun listOfWalletLogsAlone(
            @Path("wallet_id") wallet_id: Int,
            @Query("transfer_type") transfer_type: Int?,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<WalletTransactionModel>

    @GET("wallet/{wallet_id}/logs/list")
    fun listOfWalletLogs(
            @Path("wallet_id") wallet_id: Int,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<WalletTransactionModel>

    @GET("wallet/wallet_type_list")
    fun listOfWalletType(
            @Header("Authorization") authorization: String
    ): Call<WalletActivationModel>

    /**
     * The wallet id here is a String path value, encoded as one segment, unlike the non-null Int
     * wallet ids used by the log lists.
     */
    @GET("wallet/destination_wallet_info/{wallet_id}")
    fun destinationWalletInfo(
            @Path("wallet_id") wallet_id: String,
            @Header("Authorization") authorization: String
    ): Call<WalletInfoModel>

    @GET("debit/contract/list")
    fun listOfContracts(
            @Header("Authorization") authorization: String
    ): Call<ContractListModel>

    /**
     * The token is a required String query value, so its key is always sent alongside the
     * Authorization header.
     */
    @GET("debit/users/active_debit")
    fun getActiveDebit(
            @Query("token") token: String,
            @Header("Authorization") authorization: String
    ): Call<ActiveDebitModel>

    @POST("debit/users")
    fun requestEnableDebit(
            @Body creditRequestValue: CreditRequestValue,
            @Header("Authorization") authorization: String
    ): Call<RequestContractModel>

    /**
     * getStatus and getInquiryResult both parse into InquiryResultModel. getStatus takes no id,
     * while getInquiryResult names one inquiry in its path.
     */
    @GET("credit/inquiry/get_status")
    fun getStatus(
            @Header("Authorization") authorization: String
    ): Call<InquiryResultModel>

    /**
     * Separate from auth/otp_confirm at the top: this endpoint is under credit/inquiry, requires
     * the Authorization header and takes a ConfirmOtpModel body.
     */
    @POST("credit/inquiry/confirm_otp")
    fun confirmOtp(
            @Body confirmOtpModel: ConfirmOtpModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    @POST("credit/inquiry/send_otp")
    fun sendOtpRequest(
            @Header("Authorization") authorization: String
    ): Call<BankCreditModel>

    /**
     * A null inquiry_id fails the call before any request is sent.
     */
    @GET("credit/inquiry/{inquiry_id}/get_result")
    fun getInquiryResult(
            @Path("inquiry_id") inquiry_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<InquiryResultModel>

    @POST("wallet/charge_card/use")
    fun useCharge(
            @Body debitCode: DebitCode,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    @GET("wallet/vandar_refund")
    fun vandarRefundList(
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<RefundModel>

    @GET("wallet/mini_coin/convert_discount_rate")
    fun getChangeToCreditDiscountRate(
            @Header("Authorization") authorization: String
    ): Call<CreditDiscountRateModel>

    //e_commerce/digikala
    @POST("digikala/inquiry")
    fun inquiryDigikalaLink(
            @Body digikalaUrl: DigikalaUrl,
            @Header("Authorization") authorization: String
    ): Call<DigikalaModel>

    //e_commerce/basalam
    @POST("basalam/inquiry")
    fun inquiryBasalamLink(
            @Body digikalaUrl: DigikalaUrl,
            @Header("Authorization") authorization: String
    ): Call<BasalamModel>


    //e_commerce/digikala
    @POST("digikala/store")
    fun storePostDigikala(
            @Body digikalaPostModel: DigikalaPostModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    //e_commerce/basalam
    @POST("basalam/store")
    fun storePostBasalam(
            @Body digikalaPostModel: DigikalaPostModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    //video_adver
    @GET("video_adver/adver_list/1000")
    fun getVideoAdverList(
            @Header("Authorization") authorization: String
    ): Call<VideoAdverListModel>

    /**
     * Takes no id or page at all. The list call above it uses a fixed path segment instead of a
     * paging query.
     */
    @GET("video_adver/show")
    fun getVideoAdver(
            @Header("Authorization") authorization: String
    ): Call<VideoAdverModel>

    //affiliate
    @GET("affiliate/children/user/{user_id}")
    fun getAffiliate(
            @Path("user_id") user_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<AffiliateModel>

    /**
     * Same prefix as getAffiliate, but nothing follows the trailing slash, so the URL ends in
     * user/ and no user id is sent. Passing a null id to getAffiliate fails that call; it does not
     * turn into this request.
     */
    @GET("affiliate/children/user/")
    fun getMyAffiliate(
            @Header("Authorization") authorization: String
    ): Call<AffiliateModel>

    //banner
    @GET("banner/list")
    fun listOfBanners(
            @Header("Authorization") authorization: String
    ): Call<BannerListModel>

    /**
     * The banner id is a path value; null fails the call rather than falling back to the banner
     * list.
     */
    @GET("banner/{banner_id}")
    fun showBannerById(
            @Path("banner_id") banner_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<BannerModel>

    //Daberna
    @GET("daberna/active")
    fun newRequest(
            @Header("Authorization") authorization: String
    ): Call<DabernaModel>

    //sim_card_charge
    @POST("sim_card_charge/buy")
    fun buyCharge(
            @Body chargeSimCardModel: ChargeSimCardModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * Header-only GET; nothing on the client side filters or pages the ListChargeModel reply.
     */
    @GET("sim_card_charge/list")
    fun listOfChargeCard(
            @Header("Authorization") authorization: String
    ): Call<ListChargeModel>

    //subscription
    @GET("subscription_plan/list")
    fun listOfPlans(
            @Header("Authorization") authorization: String
    ): Call<SubscriptionPlanModel>

    @GET("subscription_plan/primary")
    fun showPrimaryPlan(
            @Header("Authorization") authorization: String
    ): Call<PrimaryPlanModel>

    //blueTick
    @GET("blue_tick/show/{page_id}")
    fun getBlueTick(
            @Path("page_id") page_id: Int,
            @Header("Authorization") authorization: String
    ): Call<BlueTickPageUserModel>

    /**
     * Same page id as getBlueTick but a separate path and reply type, BlueTickPageAdminModel, so
     * the method chosen decides which model the reply is parsed into.
     */
    @GET("blue_tick/show_to_page_admin/{page_id}")
    fun getBlueTickForPageAdmin(
            @Path("page_id") page_id: Int,
            @Header("Authorization") authorization: String
    ): Call<BlueTickPageAdminModel>

    @POST("blue_tick")
    fun storeBlueTickRequest(
            @Body requestBlueTickModel: RequestBlueTickModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    //media
    @GET("post_media/post/{post_id}")
    fun getListOfPostMedia(
            @Path("post_id") post_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<MediaListModel>

    /**
     * Sends the map entries and then every part of the media list, in list order, as one multipart
     * body. An empty media list still works as long as partMap has an entry, since the body needs
     * at least one part. The path carries no id, so the owning post can only be named inside
     * partMap.
     */
    @Multipart
    @POST("post_media")
    fun addNewMedia(
            @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
            @Part media: ArrayList<MultipartBody.Part>,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * The placeholder is called post_id but sits under post_media/, so deleteMediaById(4, h) sends
     * DELETE post_media/4 with whatever id the caller passes.
     */
    @DELETE("post_media/{post_id}")
    fun deleteMediaById(
            @Path("post_id") post_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    //product
    @GET("post/large_box")
    fun getLargeBoxPost(
            @Header("Authorization") authorization: String
    ): Call<LargeBoxModel>

    /**
     * The range is a required String query with no page query, so topSellList(r, h) always
     * requests post/top_sell_list?range=r and is not paged by this client.
     */
    @GET("post/top_sell_list")
    fun topSellList(
            @Query("range") range: String,
            @Header("Authorization") authorization: String
    ): Call<ListOfPostsModel>

    /**
     * This call and the lists after it through top_comment_list share one shape: an optional page
     * query and a ListOfPostsModel reply. A null page requests the bare path.
     */
    @GET("post/top_like_list")
    fun topLikeList(
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<ListOfPostsModel>

    @GET("post/cashback_list")
    fun cashbackList(
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<ListOfPostsModel>

    /**
     * Both queries are optional. exploreClick(15, null, h) requests
     * post/list_full?target_post_id=15, and with both null the URL is just post/list_full.
     */
    @GET("post/list_full")
    fun exploreClick(
            @Query("target_post_id") target_post_id: Int?,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<ListOfPostsModel>

    @GET("post/fair_price_list")
    fun fairPriceList(
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<ListOfPostsModel>

    @GET("post/proper_price_list")
    fun properPriceList(
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<ListOfPostsModel>

    @GET("post/affiliated_list")
    fun affiliatedList(
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<ListOfPostsModel>

    @GET("post/top_comment_list")
    fun topCommentList(
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<ListOfPostsModel>

    /**
     * The placeholder named post_id fills the segment right after page/, so fullListOfPagePosts(3,
     * 40, 1, h) requests page/3/post/page_list_full?target_post_id=40&page=1.
     */
    @GET("page/{post_id}/post/page_list_full")
    fun fullListOfPagePosts(
            @Path("post_id") post_id: Int?,
            @Query("target_post_id") target_post_id: Int?,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<ListOfPostsModel>

    @GET("post/followed_list_full")
    fun listOfFollowedPagePosts(
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<ListOfPostsModel>

    /**
     * Same argument layout and segment placement as fullListOfPagePosts, ending in
     * page_grabbed_list_full.
     */
    @GET("page/{post_id}/post/page_grabbed_list_full")
    fun fullListOfPageGrabbedPosts(
            @Path("post_id") post_id: Int?,
            @Query("target_post_id") target_post_id: Int?,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<ListOfPostsModel>

    /**
     * The trailing 11 is part of the fixed path, and there is no page query.
     */
    @GET("post/latest_post/11")
    fun getLatestPosts(
            @Header("Authorization") authorization: String
    ): Call<ListOfPostsModel>

    @GET("post/latest_sell_list")
    fun latestSellList(
            @Header("Authorization") authorization: String
    ): Call<ListOfPostsModel>

    /**
     * Shares post/list with gtinListOfPosts but sends category and province filters instead of
     * gtin, and parses into ListOfPostsModel rather than GtinListModel. The Kotlin parameter p_id
     * is sent under the key province_id, and each null filter is dropped.
     */
    @GET("post/list")
    fun listOfPosts(
            @Query("page") page: Int?,
            @Query("product_caregory_id") product_caregory_id: Int?,
            @Query("province_id") p_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<ListOfPostsModel>

    /**
     * The path ends with a slash, so the request goes to post/ rather than post. The multipart
     * layout matches addNewMedia: partMap entries first, then each media part in list order.
     */
    @Multipart
    @POST("post/")
    fun addNewPost(
            @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
            @Part media: ArrayList<MultipartBody.Part>,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * A PUT with one converter-encoded EditPostModel body; unlike addNewPost, no file parts are
     * sent.
     */
    @PUT("post/{post_id}")
    fun updatePost(
            @Path("post_id") post_id: Int?,
            @Body editPostModel: EditPostModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * Both ids must be non-null path values, so deletePost(10, 3, h) sends DELETE post/10/page/3.
     */
    @DELETE("post/{post_id}/page/{page_id}")
    fun deletePost(
            @Path("post_id") post_id: Int?,
            @Path("page_id") page_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * Takes the post id as a String, unlike the Int ids elsewhere, so callers holding an Int must
     * convert it. The value is encoded as a single segment.
     */
    @GET("post/show/{post_id}")
    fun showOnePost(
            @Path("post_id") post_id: String,
            @Header("Authorization") authorization: String
    ): Call<ShowOnePostModel>

    @GET("post/count")
    fun getPostsCount(
            @Header("Authorization") authorization: String
    ): Call<PostCountModel>

    /**
     * listByDiscount and listByDiscountFreeShipping hit the same path, and null queries are
     * dropped. So listByDiscount(null, 1, 2, h) and listByDiscountFreeShipping(1, 2, h) both
     * produce post/list_by_discount?free_shipping=1&page=2.
     */
    @GET("post/list_by_discount")
    fun listByDiscount(
            @Query("discount") discount: Int?,
            @Query("free_shipping") free_shipping: Int?,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<ListOfPostsModel>

    @GET("post/list_by_discount")
    fun listByDiscountFreeShipping(
            @Query("free_shipping") free_shipping: Int?,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<ListOfPostsModel>

    /**
     * Archiving sends the cart's AddCartModel type as its body. makeUnArchive posts the same type
     * to make_un_archive.
     */
    @POST("post/make_archive")
    fun makeArchive(
            @Body addCartModel: AddCartModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    @POST("post/make_un_archive")
    fun makeUnArchive(
            @Body addCartModel: AddCartModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * A null page_id leaves out that key, so only page is sent if it is given.
     */
    @GET("post/archive_list")
    fun listOfArchive(
            @Query("page_id") page_id: Int?,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<ArchiveListModel>

    /**
     * Each of the three post-scoped PUTs that follow sends its own change model with the post id
     * in the path. For example, updatePostInventory(6, m, h) sends PUT post/update_inventory/6.
     */
    @PUT("post/update_inventory/{post_id}")
    fun updatePostInventory(
            @Path("post_id") post_id: Int?,
            @Body changeInventoryModel: ChangeInventoryModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    @PUT("post/update_affiliate/{post_id}")
    fun updatePostAffiliate(
            @Path("post_id") post_id: Int?,
            @Body changeAffiliateModel: ChangeAffiliateModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    @PUT("post/update_cashback/{post_id}")
    fun updatePostCashBack(
            @Path("post_id") post_id: Int?,
            @Body changeCashbackModel: ChangeCashbackModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * Here the placeholder is named page_id and comes last in the path. In listOfPagePosts below,
     * the id is bound through the post_id placeholder in the middle.
     */
    @GET("post/page_sold_list/{page_id}")
    fun pageSoldList(
            @Path("page_id") page_id: Int?,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<ListOfPostsModel>

    /**
     * The value passed as post_id fills the segment after page/, so listOfPagePosts(3, 2, h)
     * requests page/3/post/page_list?page=2.
     */
    @GET("page/{post_id}/post/page_list")
    fun listOfPagePosts(
            @Path("post_id") post_id: Int?,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<ListOfPostsModel>

    /**
     * Either id being null fails the call. getPostForUpdate(10, 3, h) requests
     * post/10/page/3/for_update.
     */
    @GET("post/{post_id}/page/{page_id}/for_update")
    fun getPostForUpdate(
            @Path("post_id") post_id: Int?,
            @Path("page_id") page_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<GetPostForUpdateModel>

    /**
     * The reported post and reason can only travel in the ReportModel body, because the path is
     * fixed.
     */
    @POST("post_report")
    fun reportPost(
            @Body reportModel: ReportModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    //watcher
    @GET("watcher/info/page/{page_id}")
    fun getPageWatcherInfo(
            @Path("page_id") page_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<PageWatcherModel>

    @GET("watcher/history/post/{post_id}")
    fun getPostWatchingHistory(
            @Path("post_id") post_id: Int?,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<PostWatcherModel>

    //recommendation
    @GET("recommend/list")
    fun listOfRecommendations(
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<ListOfPostsModel>

    @GET("recommend/count")
    fun countOfRecommendations(
            @Header("Authorization") authorization: String
    ): Call<RecommendCountModel>

    //serial
    @GET("serial/list")
    fun paymentHistoryList(
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<DiscountHistoryListModel>

    @GET("coupon/list")
    fun couponList(
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<DiscountListModel>

    /**
     * POST with no body: the coupon id in the path is the only input, and the reply is a
     * DiscountVoucherModel. coupon_id is non-null, so the call cannot fail on a missing id.
     */
    @POST("coupon/{coupon_id}/serial/pay")
    fun payASerial(
            @Path("coupon_id") coupon_id: Int,
            @Header("Authorization") authorization: String
    ): Call<DiscountVoucherModel>

    @POST("discount/campaign1402")
    fun campaign1402(
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    //gamification
    @GET("gamification/user_point/all")
    fun getUserPoints(
            @Header("Authorization") authorization: String
    ): Call<UserPointModel>

    @GET("gamification/level/list")
    fun listOfLevels(
            @Header("Authorization") authorization: String
    )

    /**
     * Fixed 30 path segment plus an optional page query, so listOfLevelPoints(2, h) requests
     * gamification/level_point/list/30?page=2.
     */
    @GET("gamification/level_point/list/30")
    fun listOfLevelPoints(
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<PointModel>

    //story
    @GET("story/list")
    fun listOfStories(
            @Query("product_category_id") product_category_id: Int,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<StoryPageModel>

    /**
     * The query key here is post_category_id, while listOfStories requires product_category_id.
     * Both category and limit are optional here and dropped when null.
     */
    @GET("story/top")
    fun topStories(
            @Query("post_category_id") post_category_id: Int?,
            @Query("limit") limit: Int?,
            @Header("Authorization") authorization: String
    ): Call<MyStoryPageModel>

    /**
     * Fixed 1000 path segment with no page query; the reply parses into MyStoryPageModel like
     * topStories and followedStoryList.
     */
    @GET("story/my_page/list/1000")
    fun listOfMyPages(
            @Header("Authorization") authorization: String
    ): Call<MyStoryPageModel>

    @GET("story/followed_list")
    fun followedStoryList(
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<MyStoryPageModel>

    //page_story
    @GET("page_story/list")
    fun getStories(
            @Header("Authorization") authorization: String
    ): Call<PageStoryListModel>

    /**
     * The page id is a non-null path value. The reply type, MyStoryListModel, differs from the
     * PageStoryListModel used by the other page_story lists.
     */
    @GET("page_story/admin_list/page/{page_id}")
    fun getStoryList(
            @Path("page_id") page_id: Int,
            @Header("Authorization") authorization: String
    ): Call<MyStoryListModel>

    /**
     * limit is a nullable path value, so unlike the optional limit query of topStories, a null
     * here fails the call instead of being left out.
     */
    @GET("page_story/special_list/{limit}")
    fun getSpecialStories(
            @Path("limit") limit: Int?,
            @Header("Authorization") authorization: String
    ): Call<PageStoryListModel>

    /**
     * Same page_story/list path as getStories plus an optional page_id query; with a null page_id
     * the two requests are identical.
     */
    @GET("page_story/list")
    fun getPageStories(
            @Query("page_id") page_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<PageStoryListModel>

    /**
     * Empty-body POST identified only by the story id in the path; each call sends its own
     * request.
     */
    @POST("page_story/watch_count/{story_id}")
    fun increaseWatchCount(
            @Path("story_id") story_id: Int,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * Multipart with the image part after the map entries. The image parameter is a non-null part,
     * so this method always sends a file part.
     */
    @Multipart
    @POST("page_story")
    fun storeNewStory(
            @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
            @Part image_file: MultipartBody.Part,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    @DELETE("page_story/{story_id}")
    fun deleteStory(
            @Path("story_id") story_id: Int,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    //kalabarg
    @POST("kalabarg/inquiry")
    fun inquiryKalabarg(
            @Body kalabargModel: KalabargModel,
            @Header("Authorization") authorization: String
    ): Call<KalabargResponseModel>

    //payDiscount
    @POST("discount/inquiry")
    fun inquiryDiscountCode(
            @Body inquiryModel: InquiryModel,
            @Header("Authorization") authorization: String
    ): Call<DiscountModel>

    //shaba
    @POST("bank_account/melal_sheba_inquiry")
    fun inquiryMelalShebaNumber(
            @Body shebaNumber: ShabaBankModel,
            @Header("Authorization") authorization: String
    ): Call<ShabaModel>

    /**
     * Posts the same ShabaBankModel type as the method above to a different path and parses the
     * same ShabaModel reply, so only the method chosen decides which inquiry runs.
     */
    @POST("bank_account/sheba_inquiry")
    fun inquiryShabaCardNumber(
            @Body shabaCardNumber: ShabaBankModel,
            @Header("Authorization") authorization: String
    ): Call<ShabaModel>

    //settlement
    @GET("settlement/minimum_amount")
    fun getMinimumAmount(
            @Header("Authorization") authorization: String
    ): Call<GetMinimumAmountModel>

    @GET("settlement/list")
    fun getSettlementsList(
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<SettlementsListModel>

    /**
     * Nothing in this declaration compares the amount in SettlementModel with getMinimumAmount's
     * reply; the request is sent as given.
     */
    @POST("settlement")
    fun newSettlement(
            @Body settlementModel: SettlementModel,
            @Header("Authorization") authorization: String
    ): Call<SettlementsNewModel>

    //bankAccount
    @GET("bank_account/list")
    fun accountList(
            @Header("Authorization") authorization: String
    ): Call<BankAccountListModel>

    @GET("bank/list")
    fun bankList(
            @Header("Authorization") authorization: String
    ): Call<BankListModel>

    /**
     * Posts a CardBankModel and parses a card-specific CardDetailsModel, unlike the two inquiries
     * above that share ShabaModel.
     */
    @POST("bank_account/inquiry")
    fun inquiryCardNumber(
            @Body cardNumber: CardBankModel,
            @Header("Authorization") authorization: String
    ): Call<CardDetailsModel>

    @GET("bank_account/melal_status")
    fun checkMelalStatus(
            @Header("Authorization") authorization: String
    ): Call<MelalStatusModel>

    @POST("bank_account/request_melal")
    fun requestMelal(
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    //discount
    @GET("discount/user_list")
    fun listOfMyDiscount(
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<MyDiscountListModel>

    /**
     * page_id is a non-null path value. getPageDiscountDetail below adds the discount id in front,
     * so getPageDiscountDetail(11, 3, h) requests discount/11/page/3/detail.
     */
    @GET("discount/page/{page_id}/list")
    fun getPageDiscountList(
            @Path("page_id") page_id: Int,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<MyDiscountBusinessListModel>

    @GET("discount/{discount_id}/page/{page_id}/detail")
    fun getPageDiscountDetail(
            @Path("discount_id") discount_id: Int,
            @Path("page_id") page_id: Int,
            @Header("Authorization") authorization: String
    ): Call<MyDiscountBusinessModel>

    // province
    @GET("province_location/province/list")
    fun provinceList(
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<ProvinceListModel>

    /**
     * Province, county and city lists all parse into ProvinceListModel. The county and city calls
     * nest ids in the path, so cityList(1, 4, null, h) requests
     * province_location/province/1/county/4/city/list, and any null id fails the call.
     */
    @GET("province_location/province/{province_id}/county/list")
    fun countyList(
            @Path("province_id") province_id: Int?,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<ProvinceListModel>

    @GET("province_location/province/{province_id}/county/{county_id}/city/list")
    fun cityList(
            @Path("province_id") province_id: Int?,
            @Path("county_id") county_id: Int?,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<ProvinceListModel>

    //post Search
    @GET("post/search_list")
    fun postSearch(
            @Query("q") searchKey: String,
            @Query("page_id") page_id: Int?,
            @Query("is_tag") is_tag: Int?,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<PostSearchModel>

    // Page Search
    @GET("page/search_list")
    fun pageSearch(
            @Query("q") searchKey: String,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<PageSearchModel>

    /**
     * The search text is a required q query value, percent-encoded so spaces and non-ASCII letters
     * are escaped. The reply parses into MentionModel instead of PageSearchModel.
     */
    @GET("page/search_mention")
    fun searchForMention(
            @Query("q") searchKey: String,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<MentionModel>

    // tag
    @GET("tag/list")
    fun listOfTags(
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<TagListModel>

    /**
     * A null tag id fails the call. The reply is ListTagOfPostsModel, not the ListOfPostsModel
     * used by the other post feeds.
     */
    @GET("tag/{tag_id}/post_list")
    fun listOfPostByTagId(
            @Path("tag_id") tagId: Int?,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<ListTagOfPostsModel>

    //application
    @GET("app/setting")
    fun setting(): Call<SettingModel>

    //comments
    @POST("comment")
    fun storeNewComment(
            @Body newCommentModel: NewCommentModel,
            @Header("Authorization") authorization: String
    ): Call<CommentModel>

    /**
     * Shares CommentModel as its reply with storeNewComment. The path is fixed, so the parent
     * comment can only be named inside NewSubCommentModel.
     */
    @POST("comment/sub_comment")
    fun storeNewSubComment(
            @Body newSubCommentModel: NewSubCommentModel,
            @Header("Authorization") authorization: String
    ): Call<CommentModel>

    /**
     * The comment id is an optional query on a post-scoped path. showAComment(20, 5, h) requests
     * comment/post/20/show?comment_id=5, and a null comment_id sends no comment key.
     */
    @GET("comment/post/{post_id}/show")
    fun showAComment(
            @Path("post_id") post_id: Int?,
            @Query("comment_id") comment_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<ShowCommentModel>

    /**
     * Same optional comment_id query as showAComment, followed by page, so both keys appear only
     * when non-null.
     */
    @GET("comment/post/{post_id}/list")
    fun listOfPostComments(
            @Path("post_id") post_id: Int?,
            @Query("comment_id") comment_id: Int?,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<CommentListModel>

    @GET("comment/my_comment/list")
    fun listOfUserComments(
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<MyCommentsModel>

    /**
     * The path has an extra delete segment, comment/delete/{comment_id}, and is sent with HTTP
     * DELETE; the id is a non-null Int.
     */
    @DELETE("comment/delete/{comment_id}")
    fun deleteComment(
            @Path("comment_id") comment_id: Int,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    @POST("comment/report_comment")
    fun reportComment(
            @Body reportModel: ReportCommentModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    //shareholder
    @POST("page/shareholder")
    fun addShareholder(
            @Body shareholderModel: ShareholderModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * addShareholder posts to page/shareholder with the page named in its body, while this read
     * puts the page id in the path.
     */
    @GET("page/shareholder/{page_id}")
    fun getShareholder(
            @Path("page_id") page_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<GetShareholderModel>

    //baner
    @POST("bid")
    fun storeNewBidBanner(
            @Body promotionModel: PromotionModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * Creating and editing use the same bid path and differ by HTTP method (POST or PUT) and by
     * body type (PromotionModel or EditPromotionModel).
     */
    @PUT("bid")
    fun editBidBanner(
            @Body promotionModel: EditPromotionModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    @GET("bid/post_list")
    fun getForExplore(
            @Header("Authorization") authorization: String
    ): Call<BidBannerExplore>

    /**
     * A null post_id fails the call; page is optional and dropped when null.
     */
    @GET("bid/post/{post_id}")
    fun getListByPostID(
            @Path("post_id") post_id: Int?,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<PromotionPostModel>

    @POST("bid/click_log")
    fun clickLog(
            @Body bidIdModel: BidIdModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    //collect_post
    @GET("autocollectpost/setting/show")
    fun storeShow(
            @Query("page_id") page_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<StoreShowModel>

    /**
     * The path ends in a slash, so it is sent as autocollectpost/setting/. storeShow above reads
     * with an optional page_id query, while this call writes a StoreUpdateModel body.
     */
    @POST("autocollectpost/setting/")
    fun storeOrUpdate(
            @Body storeUpdateModel: StoreUpdateModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    @POST("autocollectpost/setting/click_log")
    fun saveClickLog(
            @Body storeClickModel: StoreClickModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    //tickets
    @GET("ticket/user_list")
    fun userRoomList(
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<UserRoomListModel>

    /**
     * The ticket lists differ in scope: userRoomList has only a page query, adminRoomList and
     * userMessageList add a non-null page id, and adminMessageList adds a user id segment as well.
     */
    @GET("ticket/page/{page_id}/admin_list")
    fun adminRoomList(
            @Path("page_id") page_id: Int,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<AdminRoomListModel>

    @GET("ticket/page/{page_id}/user_message_list")
    fun userMessageList(
            @Path("page_id") page_id: Int,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<UserMessageListModel>

    /**
     * adminMessageList(3, 12, 1, h) requests ticket/page/3/user/12/admin_message_list?page=1; both
     * ids are non-null Ints.
     */
    @GET("ticket/page/{page_id}/user/{user_id}/admin_message_list")
    fun adminMessageList(
            @Path("page_id") page_id: Int,
            @Path("user_id") user_id: Int,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<AdminMessageListModel>

    /**
     * Text messages go out as converter-encoded bodies, while images go through sendImageByUser
     * and sendImageByAdmin as multipart with an image part.
     */
    @POST("ticket/by_admin")
    fun sendByAdmin(
            @Body sendByAdminModel: SendByAdminModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    @POST("ticket/by_user")
    fun sendByUser(
            @Body sendByUserModel: SendByUserModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    @POST("ticket/image_by_user")
    @Multipart
    fun sendImageByUser(
            @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
            @Part image_file: MultipartBody.Part,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    @POST("ticket/image_by_admin")
    @Multipart
    fun sendImageByAdmin(
            @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
            @Part image_file: MultipartBody.Part,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    @POST("sepid/purchase")
    fun purchase(
            @Body purchaseModel: SepidPurchaseModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * Posts a SepidModel and parses a ScanQrModel; the fixed path means every input comes from the
     * body.
     */
    @POST("sepid/scanqr")
    fun scanQr(
            @Body sepidModel: SepidModel,
            @Header("Authorization") authorization: String
    ): Call<ScanQrModel>

    /**
     * Each call posts one SeenLogsModel; nothing in this declaration batches or merges entries.
     */
    @POST("logs/seen")
    fun seenLogs(
            @Body seenLogModel: SeenLogsModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * The path segment is top_rules, so bestList(5, h) requests page/top_rules/5.
     */
    @GET("page/top_rules/{page_id}")
    fun bestList(
            @Path("page_id") page_id: Int,
            @Header("Authorization") authorization: String
    ): Call<BestListModel>

    @POST("user/get_charge_gift")
    fun requestChargeGift(
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    /**
     * A null page id fails the call, and the page number is optional. settle below posts a
     * PenaltyModel to a fixed path, so the penalty is named only inside that body.
     */
    @GET("penalty/page/{page_id}/list")
    fun listOfPagePenalties(
            @Path("page_id") page_id: Int?,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<PenaltyListModel>

    @POST("penalty/settle")
    fun settle(
            @Body penaltyModel: PenaltyModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    //identity check
    @POST("identity_check")
    fun addNationalCode(
            @Body identityModel: IdentityModel,
            @Header("Authorization") authorization: String
    ): Call<NationalCodeModel>

    /**
     * addNationalCode posts an IdentityModel and returns NationalCodeModel; this GET takes nothing
     * beyond the header.
     */
    @GET("identity_check/status")
    fun getIdentityStatus(
            @Header("Authorization") authorization: String
    ): Call<IdentityStatusModel>

    //sounds
    @GET("miniq/sounds")
    fun soundFiles(
            @Header("Authorization") authorization: String
    ): Call<VoiceDownloadModel>

    /**
     * The game id is a required String query value, so getLog(g, h) requests
     * miniq/game_log?game_id=g.
     */
    @GET("miniq/game_log")
    fun getLog(
            @Query("game_id") game_id: String,
            @Header("Authorization") authorization: String
    ): Call<GameResultModel>

    @GET("miniq/my_score")
    fun myScore(
            @Header("Authorization") authorization: String
    ): Call<GameMyScoreModel>

    /**
     * limit is a nullable path value, so null fails the call, while page is an optional query.
     * leaderBoard(10, 2, h) requests miniq/leader_board/10?page=2.
     */
    @GET("miniq/leader_board/{limit}")
    fun leaderBoard(
            @Path("limit") limit: Int?,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<GameLeaderBoardModel>

    /**
     * Fixed 11 path segment with no paging; the reply is parsed into the shared ListOfPostsModel
     * like the product feeds.
     */
    @GET("miniq/adver/game_adver_list/11")
    fun getAdverList(
            @Header("Authorization") authorization: String
    ): Call<ListOfPostsModel>

    /**
     * Sends no Authorization header, like check and setting, so it can be called without a token.
     */
    @GET("app/discount_festival")
    fun getDiscountFestival(): Call<DiscountFestivalModel>

    /**
     * Lists token records under token/ as DeviceListModel. deleteUserToken below removes one by
     * record id, on a different path from deleteToken's api_service/api_token/{token_id}.
     */
    @GET("token/list")
    fun getMyTokensList(
            @Header("Authorization") authorization: String
    ): Call<DeviceListModel>

    @DELETE("token/{token_id}")
    fun deleteUserToken(
            @Path("token_id") token_id: Int?,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    @POST("ezpay/connect")
    fun connectToWallet(
            @Header("Authorization") authorization: String
    ): Call<EzpayConnectModel>

    @POST("user/test_sms")
    fun testSMS(
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    @POST("ezpay/pay_invoice")
    fun payEzpayInvoice(
            @Body payEzpayModel: PayEzpayModel,
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>

    @GET("ezpay/history")
    fun getEzpayTransactions(
            @Header("Authorization") authorization: String
    ): Call<EzpayTransactionModel>

    @GET("ezpay/get_balance")
    fun getEzpayBalance(
            @Header("Authorization") authorization: String
    ): Call<EzpayBalanceModel>

    /**
     * Both queries are optional, so branchList(7, null, h) adds only ?store_id=7 to the path.
     */
    @GET("shoma/get_branch_list")
    fun branchList(
            @Query("store_id") store_id: Int?,
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<BranchListModel>

    /**
     * The Kotlin name transactionId is sent as the query key transaction_id, and a null value
     * drops the key.
     */
    @GET("shoma/get_installments")
    fun getInstallment(
            @Query("transaction_id") transactionId: Int?,
            @Header("Authorization") authorization: String
    ): Call<GetInstallmentsModel>

    @GET("shoma/get_store_list")
    fun storeList(
            @Query("page") page: Int?,
            @Header("Authorization") authorization: String
    ): Call<StoreListModel>

    /**
     * Header-only GET; the reply is parsed into ShomaTransactionModel with no id or paging sent.
     */
    @GET("shoma/get_transaction")
    fun getTransaction(
            @Header("Authorization") authorization: String
    ): Call<ShomaTransactionModel>

    @GET("shoma/get_user")
    fun getUser(
            @Header("Authorization") authorization: String
    ): Call<ShomaUserModel>

    /**
     * Header-only GET whose reply parses into AmareSelmevanModel; no filter or paging is sent.
     */
    @GET("dashboard/selmevan_report")
    fun amareSelmevan(
            @Header("Authorization") authorization: String
    ): Call<AmareSelmevanModel>

    /**
     * The path spelling selmevan_dedieban is what the request sends; it differs from the method
     * name dideban.
     */
    @GET("dashboard/selmevan_dedieban")
    fun dideban(
            @Header("Authorization") authorization: String
    ): Call<DidebanModel>

    /**
     * Empty-body POST identified only by the Authorization header, like testSMS.
     */
    @POST("user/test_notification")
    fun testNotification(
            @Header("Authorization") authorization: String
    ): Call<SuccessModel>
}
