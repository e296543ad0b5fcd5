/*
 * Keeps process-wide app state as public vars on one Kotlin object, alongside a few helpers for
 * the clipboard, image loading, Firebase Analytics events, currency labels, installed-package
 * checks and percentage math. The vars have no setters, checks or locking, so every reader sees
 * whatever value was written last, from any thread. Each lateinit property must be assigned before
 * its first read. The helpers share no state with each other, and getBase is the only one that
 * reads a field here (currency).
 */
package net.selmevan.app.definitions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent

import java.util.ArrayList
import java.util.Random

import net.selmevan.app.R
import net.selmevan.app.base.BaseActivity
import net.selmevan.app.database.AppDatabase
import net.selmevan.app.models.EventFireBaseModel
import net.selmevan.app.models.bank.CardData
import net.selmevan.app.models.invoice.InvoiceModel
import net.selmevan.app.models.kalabarg.KalabargConfirmModel
import net.selmevan.app.models.login.PagePermission
import net.selmevan.app.models.page.ButtonDatum
import net.selmevan.app.models.page.Data
import net.selmevan.app.models.page.PageDatum
import net.selmevan.app.models.post.BodyNewPostModel
import net.selmevan.app.models.post.Datum
import net.selmevan.app.models.post.EditData
import net.selmevan.app.models.post.Medium
import net.selmevan.app.models.product.ProductCategoriesMenuListModel
import net.selmevan.app.models.watcher.PageData
import net.selmevan.app.ui.activities.MainActivity
import net.selmevan.app.ui.adapters.StoryProductAdapter
import net.selmevan.app.ui.fragment.CastFragment
import net.selmevan.app.ui.fragment.CategoryFragment
import net.selmevan.app.ui.fragment.HomeFragment
import net.selmevan.app.ui.fragment.MagFragment
import net.selmevan.app.ui.fragment.MainFragment
import net.selmevan.app.ui.fragment.SearchFragment
import net.selmevan.app.ui.fragmentDialog.AddManagerDialogFragment
import net.selmevan.app.ui.fragmentDialog.AddPostManagerDialogFragment
import net.selmevan.app.ui.fragmentDialog.AddProductManagerDialogFragment
import net.selmevan.app.ui.fragmentDialog.AddProductNormalManagerDialogFragment
import net.selmevan.app.ui.fragmentDialog.AdvancedSpeedSettingDialogFragment
import net.selmevan.app.ui.fragmentDialog.AffiliateMagnetDialogFragment
import net.selmevan.app.ui.fragmentDialog.CategoryDialogFragment
import net.selmevan.app.ui.fragmentDialog.MyBusinessProfileDialogFragment
import net.selmevan.app.ui.fragmentDialog.MyDialogFragment
import net.selmevan.app.ui.fragmentDialog.NewPostDialogFragment
import net.selmevan.app.ui.fragmentDialog.PagerDialogFragment
import net.selmevan.app.ui.fragmentDialog.SendRequestTradingAccountDialogFragment
import net.selmevan.app.ui.fragmentDialog.ShowDetailsPostDialogFragment
import net.selmevan.app.ui.fragmentDialog.ShowPostDialogFragment
import net.selmevan.app.ui.fragmentDialog.WalletDetailsFragment

import okhttp3.MultipartBody

import org.json.JSONObject

/**
 * Declared as an object, so there is exactly one instance, created on first access and kept for
 * the life of the process. Every field below therefore survives across activities, fragments and
 * dialogs, and changes only when code assigns it again or the process ends.
 */
object Util {
    //user
    var mBaseActivity: BaseActivity? = null
    /**
     * Reading dbu before anything assigns it throws UninitializedPropertyAccessException, so it
     * has to be set before any code that uses it runs.
     */
    lateinit var dbu: AppDatabase
    var active: Boolean = false
    var userId: Int? = null
    /**
     * Unlike most fields here, which start as null, token is non-null and starts empty, so callers
     * never need a null check to read it.
     */
    var token: String = ""
    var tatoken: String? = null
    var username: String? = null
    var mobile: String? = null
    var mPassword: String? = null
    var nationalCode: String? = null
    var identityStatus: Int? = null
    var nationalStatus: Int? = null
    /**
     * Many flags below are Boolean? with a false default. Null can still be assigned, so a reader
     * that compares with == true treats null the same as false, while one that uses !! throws on
     * null.
     */
    var bankCardStatus: Boolean? = false
    var bankCreditStatus: Boolean? = false
    var flagState: Boolean? = false
    /**
     * getBase treats only 0 as rial. This default of 1, a null value and any other number all
     * select the toman label.
     */
    var currency: Int? = 1
    var mBalance: String = ""
    var melalStatus: Int? = 0
    var identifierCount: Int? = 0
    var postalCodeStatus: Boolean? = false
    var phoneNumberStatus: Boolean? = false
    var emailStatus: Boolean? = false
    var fcmToken: String? = null
    var invitationCode: String? = null
    var discountCode: String? = null
    var changeWallet: Boolean = false
    var changeWalletFa: Boolean = false
    var chargeAlborz: Boolean? = false
    var requestForm: Boolean? = false
    /**
     * The list starts empty, and every reader shares the same instance, so an element added by one
     * caller is seen by all the others.
     */
    var mWalletList: ArrayList<Int> = arrayListOf()

    //permission
    var permissionsStorage = false
    var limitPerUser: String? = null
    var minimumCanPay: String? = null
    var noFreePlan: Boolean? = null
    var datum1: Datum? = null
    var datum2: Datum? = null
    var datum3: Datum? = null
    var datum4: Datum? = null
    var datum5: Datum? = null
    var datum6: Datum? = null
    var datum7: Datum? = null
    var datum8: Datum? = null
    var expire: String? = null
    var pagePermission: List<PagePermission?>? = null

    //page
    var pageId: Int? = null
    var pageImg: String? = null

    //google
    var versionCode: Long? = null
    var versionName: String? = null
    var isForce: Boolean = false
    var txtUpdate: Boolean = false
    var update: Boolean? = null
    var videoCdn: String? = null

    //digikala
    var pData: net.selmevan.app.models.digikala.Data? = null

    //activityParams
    var postId: Int? = null

    //fragment
    var mHomeFragment: HomeFragment? = null
    var mMagFragment: MagFragment? = null
    var mSearchFragment: SearchFragment? = null
    var mMainParent: MainFragment? = null
    var mCastFragment: CastFragment? = null
    var mChangeRate: Long? = 1000000

    //fragmentDialog
    var mShowPostDialogFragment: ShowPostDialogFragment? = null
    var mShowDetailsPostDialogFragment: ShowDetailsPostDialogFragment? = null
    var mMyDialogFragment: MyDialogFragment? = null
    var mAdvancedSpeedSettingDialogFragment: AdvancedSpeedSettingDialogFragment? = null
    var mAddPostManagerDialogFragment: AddPostManagerDialogFragment? = null
    var mAddManagerDialogFragment: AddManagerDialogFragment? = null
    var mAddProductManagerDialogFragment: AddProductManagerDialogFragment? = null
    var mAddProductNormalManagerDialogFragment: AddProductNormalManagerDialogFragment? = null
    var mWalletDetailsFragment: WalletDetailsFragment? = null
    var mNewPostDialogFragment: NewPostDialogFragment? = null
    var mCategoryDialogFragment: CategoryDialogFragment? = null
    var sendRequest: SendRequestTradingAccountDialogFragment? = null
    var mMyBusinessProfileDialogFragment: MyBusinessProfileDialogFragment? = null
    var mAffiliateMagnetDialogFragment: AffiliateMagnetDialogFragment? = null
    var mPagerDialogFragment: PagerDialogFragment? = null

    //Adapter
    var mStoryProductAdapter: StoryProductAdapter? = null

    //other
    var mEditData: EditData? = null
    var mBodyNewPostModel: BodyNewPostModel? = null
    var intentView: Boolean = false
    var intentQrView: Boolean = false
    var mPoint: Int? = null
    var myPassPoint: Int? = null
    var myContext: Context? = null
    var rialyData: net.selmevan.app.models.wallet.Datum? = null
    var hashTagSearch: Boolean = false
    var staHashTagSearch: String = ""
    var festivalMode: Int? = 0
    var melalMessage: String? = null
    var mMode: Int? = null
    var mParam1: Int? = null
    var menuBanner1: String? = ""
    var menuBanner2: String? = ""
    var menuBanner3: String? = ""
    var menuBanner4: String? = ""
    var mMainActivity: MainActivity? = null
    var obligation: Int? = null
    var myGender: Int? = null
    var needPassword: Boolean? = null
    var descriptionError: String? = ""
    var fileToUpload: MultipartBody.Part? = null
    var mParent: SendRequestTradingAccountDialogFragment? = null
    var utm_source: String? = null
    var utm_medium: String? = null
    var utm_content: String? = null
    var utm_campaign: String? = null
    var newPost: Int = 0
    var fileSize: Long = 0
    var selectedImage: String? = ""
    var requestName: String? = ""
    var requestUserName: String? = ""
    var requestProvince: String? = ""
    var requestEditProvince: String? = ""
    var requestFreeShippingAfter: String? = ""
    var requestShippingCost: String? = ""

    //hit
    var mButtonList: ArrayList<ButtonDatum>? = null
    var mButtonDatum: ButtonDatum? = null

    //json
    var laJson: JSONObject? = null

    var mBCategoryFragment: Boolean? = true
    var mCategoryFragment: CategoryFragment? = null
    var mRootView: View? = null

    //player
    var player: SimpleExoPlayer? = null

    //scanPost
    var postList: ArrayList<Int>? = arrayListOf()

    //post
    var mPostList: ArrayList<Datum>? = null
    var load: Boolean? = false

    //NewPost
    var selectedImageStory: String? = ""

    //Discount
    var discountFestival: Int? = null
    var festivalTitle: String? = null

    //card
    lateinit var cardData: CardData

    //inquiry
    var inquiryId: Int? = null

    //pay
    var mGender: Int = 0
    /**
     * mData, mBData and mDiscountData are lateinit, like dbu: reading any of them before its first
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mData: Data
    var requestId: Int? = null
    var videoAdver: net.selmevan.app.models.affiliate.Data? = null
    var mVideoList: ArrayList<net.selmevan.app.models.affiliate.Data>? = null
    var mScore: Int? = null
    var mPercent: Int? = null

    //Invitation
    var canSetInviter: Boolean? = false
    var canSetMobileInviter: Boolean? = null
    var inviterCode: Int? = null
    var inviterMobile: String? = null
    var invitationUserId: Int? = null
    var allBanner: ArrayList<Medium>? = null

    //wallet
    var instagramClick: Boolean? = false
    var mErrorTest: StringBuilder? = null
    /**
     * The coin amount is held as text that starts at "0", so any arithmetic on it needs a parse
     * first, and a parse fails if the text is not numeric.
     */
    var myCoin: String? = "0"
    var walletId: Int? = 0
    var bitrate: Double? = 0.0

    //calendar
    var birthDate: String? = null

    //invoice
    var invoiceModel: InvoiceModel? = null

    //AddRial
    var minicoinToCharge: Int = 0
    var mDatum: net.selmevan.app.models.wallet.Datum? = null

    //KalabargConfirm
    var mKalabargConfirmModel: KalabargConfirmModel? = null

    //myStory
    var mMyStoryList: MutableList<net.selmevan.app.models.story.Datum>? = null

    //profile
    var userImage: String? = null
    var isRegister: Boolean? = false
    var isShake: Boolean? = true
    var oldBusiness: Boolean? = true

    //scanQr
    var addCart: Boolean? = false
    var scanPost: Boolean? = false

    //notfound
    var showHome: Boolean? = false
    var showShowcase: Boolean? = false
    var profile: Boolean? = false
    var mMenu: Boolean? = false
    var mGame: Boolean? = false
    var plan: Boolean? = true
    var price: Long? = 0

    //search
    var postTagList: ArrayList<Int>? = arrayListOf()
    var productCategoriesMenuListModel: ProductCategoriesMenuListModel? = null

    //watcher
    var mPageData: PageData? = null

    var callActionFromIntent: Boolean? = false
    var editCategory: String? = null

    //MyBusiness
    var mPageList: ArrayList<PageDatum>? = null
    var mInvited: Boolean = true

    //businessProfile
    var businessLogo: String? = null
    var businessPage: String? = null

    //province
    var bPageId: Int? = null
    var isCheck: Boolean = false
    var mPDatum: net.selmevan.app.models.province.Datum? = null

    //select province
    var provinceListModel: MutableList<net.selmevan.app.models.province.Datum>? = null

    lateinit var mBData: Data

    //mode4_5
    var mAffiliateIsEnabled: Boolean? = null
    var mCashback: String? = null
    var mAffiliate: String? = null

    var currentItem: Boolean = false
    lateinit var mDiscountData: net.selmevan.app.models.payDiscount.Data

    //Business
    var mEDatum: net.selmevan.app.models.province.Datum? = null
    var wage: Int? = null
    var wageMaxRial: Long? = null
    var organColor: String = ""

    //seenPost
    var addImg: Boolean? = true
    var addPost: Boolean? = true

    /**
     * Both search histories start empty and are non-null, so callers can append to them without a
     * null check. Nothing in this object trims them or limits their size.
     */
    var searchProductHistory: ArrayList<net.selmevan.app.models.post.Datum> =
        arrayListOf()
    var searchPageHistory: ArrayList<net.selmevan.app.models.search.PageDatum> =
        arrayListOf()

    var myAddresses: ArrayList<MultipartBody.Part>? = null
    var mFont: Typeface? = null

    var onlyApprovedUser: Boolean? = false
    /**
     * A new Random is created on each call, and nextInt(6) returns a value from 0 to 5 inclusive,
     * so the bound 6 itself never comes back.
     */
    fun myRandom(): Int {
        return Random().nextInt(6)
    }

    /**
     * The clip has an empty label and carries the text as plain text. Setting it replaces whatever
     * the primary clip held before, and the cast assumes that the context returns a
     * ClipboardManager for CLIPBOARD_SERVICE.
     */
    fun copyToClipboard(context: Context, text: CharSequence) {
        val clipboard: ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("", text)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Glide.with(mContext) ties the request to that context's lifecycle. placeHolder is a drawable
     * resource shown until the load finishes. skipMemoryCacheOf(false) keeps the memory cache on,
     * and DiskCacheStrategy.DATA stores the downloaded source data rather than the resized result,
     * so a later load of the same url can skip the network. The cross-fade blends the placeholder
     * into the loaded image.
     */
    fun getImage(mContext: Context, url: String, placeHolder: Int, view: ImageView) {
        Glide.with(mContext).load(url).placeholder(placeHolder)
            .apply(
                RequestOptions.skipMemoryCacheOf(
                    false
                )
            ).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
            .transition(DrawableTransitionOptions.withCrossFade()).into(view)
    }

    /**
     * The KTX logEvent builder collects parameters into a Bundle. Each key and value goes through
     * toString, so a null eventKey or eventValue becomes the text "null". When two entries share a
     * key, the later one overwrites the earlier. A null list still logs the event, just with no
     * parameters.
     */
    fun sendEvent(mContext: Context, eventName: String, eventObject: ArrayList<EventFireBaseModel>?) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(mContext)
        firebaseAnalytics.logEvent(eventName) {
            if (eventObject != null) {
                for (i in eventObject.indices)
                    param(eventObject[i].eventKey.toString(), eventObject[i].eventValue.toString())
            }
        }
    }

    /**
     * The null check is implied by == 0, because a null currency never equals 0. Only 0 returns
     * title_rial. For example, currency 1 or null returns title_toman.
     */
    fun getBase(mContext: Context) =
        (if (currency != null && currency == 0) mContext.resources.getString(R.string.title_rial) else mContext.resources.getString(
            R.string.title_toman
        ))

    /**
     * The uri argument is used as a package name. getPackageInfo throws NameNotFoundException when
     * no package has that name, which maps to false. Any other exception is not caught.
     * GET_ACTIVITIES only asks for extra data that the check ignores. On Android 11 and later, the
     * answer also depends on which packages are visible to this app.
     */
    fun appInstalledOrNot(context: Context, uri: String): Boolean {
        val pm: PackageManager = context.packageManager
        return try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Returns x percent of y. y is widened to Double before the division, so fractions are kept:
     * for example, x=12.5 and y=8000 give 100000/100 = 1000.0.
     */
    fun getPercent(x: Double, y: Long): Double {
        return (x * y) / 100
    }

    /**
     * Divides a fixed 2500000 by x in floating point. For example, x=500.0 gives 5000.0. Because
     * this is Double division, x=0.0 yields Infinity instead of throwing.
     */
    fun getPercentAffiliate(x: Double): Double {
        return 2500000 / x
    }


}
