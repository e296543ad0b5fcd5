/*
 * Runs the app's main screen: a pager of pages switched by a bottom navigation bar, and the place
 * where launch extras, payment return links, QR and web links and push extras are turned into
 * dialogs. setInit runs once from onCreate. It reads the saved token, wires the views and launcher
 * shortcuts, then starts independent Retrofit calls whose callbacks write user, banner, festival,
 * like and follow data into shared Util fields and local DAO tables. checkToken must answer, or
 * fail, before getPager attaches the adapter. Each onResume runs getCallBack and then
 * notification, and each marks what it consumed so one link opens its screen only once.
 */
package net.selmevan.app.ui.activities

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Stack

import net.selmevan.app.R
import net.selmevan.app.base.BaseActivity
import net.selmevan.app.definitions.Util
import net.selmevan.app.definitions.Util.bankCardStatus
import net.selmevan.app.definitions.Util.birthDate
import net.selmevan.app.definitions.Util.callActionFromIntent
import net.selmevan.app.definitions.Util.cardData
import net.selmevan.app.definitions.Util.changeWallet
import net.selmevan.app.definitions.Util.currency
import net.selmevan.app.definitions.Util.currentItem
import net.selmevan.app.definitions.Util.datum1
import net.selmevan.app.definitions.Util.datum2
import net.selmevan.app.definitions.Util.datum3
import net.selmevan.app.definitions.Util.datum4
import net.selmevan.app.definitions.Util.datum5
import net.selmevan.app.definitions.Util.datum6
import net.selmevan.app.definitions.Util.datum7
import net.selmevan.app.definitions.Util.datum8
import net.selmevan.app.definitions.Util.dbu
import net.selmevan.app.definitions.Util.discountFestival
import net.selmevan.app.definitions.Util.festivalMode
import net.selmevan.app.definitions.Util.festivalTitle
import net.selmevan.app.definitions.Util.identityStatus
import net.selmevan.app.definitions.Util.instagramClick
import net.selmevan.app.definitions.Util.intentQrView
import net.selmevan.app.definitions.Util.intentView
import net.selmevan.app.definitions.Util.invitationCode
import net.selmevan.app.definitions.Util.invitationUserId
import net.selmevan.app.definitions.Util.laJson
import net.selmevan.app.definitions.Util.mCastFragment
import net.selmevan.app.definitions.Util.mDatum
import net.selmevan.app.definitions.Util.mEDatum
import net.selmevan.app.definitions.Util.mFont
import net.selmevan.app.definitions.Util.mMagFragment
import net.selmevan.app.definitions.Util.mSearchFragment
import net.selmevan.app.definitions.Util.mVideoList
import net.selmevan.app.definitions.Util.mobile
import net.selmevan.app.definitions.Util.myGender
import net.selmevan.app.definitions.Util.nationalCode
import net.selmevan.app.definitions.Util.nationalStatus
import net.selmevan.app.definitions.Util.pageId
import net.selmevan.app.definitions.Util.pagePermission
import net.selmevan.app.definitions.Util.requestEditProvince
import net.selmevan.app.definitions.Util.tatoken
import net.selmevan.app.definitions.Util.token
import net.selmevan.app.definitions.Util.userId
import net.selmevan.app.definitions.Util.userImage
import net.selmevan.app.definitions.Util.username
import net.selmevan.app.definitions.Util.utm_campaign
import net.selmevan.app.definitions.Util.utm_content
import net.selmevan.app.definitions.Util.utm_medium
import net.selmevan.app.definitions.Util.utm_source
import net.selmevan.app.definitions.Util.versionName
import net.selmevan.app.models.EventFireBaseModel
import net.selmevan.app.models.affiliate.VideoAdverListModel
import net.selmevan.app.models.app.DiscountFestivalModel
import net.selmevan.app.models.app.FestivalData
import net.selmevan.app.models.bank.CardData
import net.selmevan.app.models.bidBanner.BidBannerExplore
import net.selmevan.app.models.credit.ActiveDebitModel
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.login.TokenData
import net.selmevan.app.models.login.TokenModel
import net.selmevan.app.models.page.FollowsData
import net.selmevan.app.models.page.GetFollowsModel
import net.selmevan.app.models.post.GetLikesModel
import net.selmevan.app.models.post.LikesData
import net.selmevan.app.models.province.Datum
import net.selmevan.app.models.seenLogs.SeenLogsModel
import net.selmevan.app.models.ticket.ToolbarDirect
import net.selmevan.app.models.wallet.WalletInfoModel
import net.selmevan.app.models.wallet.WalletListModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.SharedPreferencesUtil
import net.selmevan.app.ui.adapters.TabAdapter
import net.selmevan.app.ui.component.MyViewPager
import net.selmevan.app.ui.fragmentDialog.AffiliateMagnetDialogFragment
import net.selmevan.app.ui.fragmentDialog.AlertErrorDialogFragment
import net.selmevan.app.ui.fragmentDialog.AuthenticationRequestDialogFragment
import net.selmevan.app.ui.fragmentDialog.BusinessProfileDialogFragment
import net.selmevan.app.ui.fragmentDialog.DetailsMyBuyDialogFragment
import net.selmevan.app.ui.fragmentDialog.MerchantAccountRequestsDialogFragment
import net.selmevan.app.ui.fragmentDialog.MyActiveOrdersDialogFragment
import net.selmevan.app.ui.fragmentDialog.MyBusinessProfileDialogFragment
import net.selmevan.app.ui.fragmentDialog.MyOrdersManagerDialogFragment
import net.selmevan.app.ui.fragmentDialog.NationalCodeAuthenticationDialogFragment
import net.selmevan.app.ui.fragmentDialog.PageVideoDialogFragment
import net.selmevan.app.ui.fragmentDialog.PaymentDetailDialogFragment
import net.selmevan.app.ui.fragmentDialog.RequestCreditSuccessDialogFragment
import net.selmevan.app.ui.fragmentDialog.ShowcaseDialogFragment
import net.selmevan.app.ui.fragmentDialog.WalletDetailsFragment

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Main activity behind the bottom navigation bar. It also listens to the authentication request,
 * page video and affiliate magnet dialogs; only the video callback does any work, opening the
 * merchant account flow.
 */
class MainActivity : BaseActivity(), AuthenticationRequestDialogFragment.OnFragmentInteractionListener,
    PageVideoDialogFragment.OnFragmentInteractionListener,
    AffiliateMagnetDialogFragment.OnFragmentInteractionListener {

    /**
     * Set only on API 25 and newer, where setInit publishes the launcher shortcuts; it stays null
     * on older devices.
     */
    private var shortcutManager: ShortcutManager? = null
    /**
     * Bottom bar whose selected item drives the pager through changeNavigationTab; its menu is
     * inflated in setInit, and the resource chosen depends on the API level.
     */
    private lateinit var mNavigation: BottomNavigationView
    /**
     * Built in setInit from the support fragment manager but only attached to the pager in
     * getPager, after the token check has filled the user fields.
     */
    private var mAdapter: TabAdapter? = null
    /**
     * Clickable banner that opens the store listing; onBackPressed also uses it as the anchor view
     * for the exit Snackbar.
     */
    private lateinit var txtUpdate: TextView
    /**
     * Held here but never assigned by the code in this class.
     */
    private var lottieView: View? = null
    /**
     * Last non-zero navigation item id passed to changeNavigationTab; a call with 0 leaves the
     * previous value in place.
     */
    private var onItemId: Int? = null
    /**
     * Token taken from a debit return link's query string and sent to getActiveDebit along with
     * the user token.
     */
    private var debitToken: String? = null

    /**
     * Supplies the activity_main layout; the findViewById calls in setInit expect txt_update,
     * pager and main_navigation to exist in it.
     */
    override fun getLayout(): Int {
        return R.layout.activity_main
    }

    /**
     * Created empty in setInit each time the activity is set up.
     */
    private lateinit var stringStack: Stack<StackFragment>
    /**
     * Preferences file "like_and_follow", holding a one-time boolean flag of the same name that
     * setInit turns to false.
     */
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null
    /**
     * Preferences file "cart", whose "cart" entry holds the saved CardData as JSON that setInit
     * reads back with Gson.
     */
    private var sharedPreferencesCartUtil: SharedPreferencesUtil? = null
    /**
     * Preferences file "token", the source of the user token that every API call in this class
     * sends.
     */
    private var sharedPreferencesTokenUtil: SharedPreferencesUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is published to Util before setInit so that code reading Util.mMainActivity
        // during setup or from callbacks reaches this activity.
        Util.mMainActivity = this
        setInit()
    }

    /**
     * Asks the server to check the saved token against this app version, copies the returned
     * profile into Util fields and the permission table, then builds the pager. A network failure
     * still builds the pager; a server error shows a message and builds nothing.
     */
    private fun checkToken() {
        RetroClass.getApiService().checkToken(versionName.orEmpty(), token)
            .enqueue(object : Callback<TokenModel> {
                override fun onResponse(
                    call: Call<TokenModel>,
                    response: Response<TokenModel>
                ) {
                    // A successful response is assumed to carry a body with tokenData; the !!
                    // operators throw if either is missing.
                    if (response.isSuccessful) {
                        val body = response.body()
                        val data: TokenData? = body!!.tokenData
                        // A fresh province Datum is made on every check, so the province id and
                        // name below replace any earlier edit.
                        mEDatum = Datum()
                        Util.userId = data!!.userId

                        invitationCode = data.inviteCode.toString()
                        // The server sends the phone number without its leading zero; for example
                        // a phone of 123 is stored as "0123".
                        mobile = "0" + data.phone
                        currency = data.priceMode

                        username = data.username
                        userImage = data.userImage
                        // A missing gender falls back to 0 instead of leaving the Util field null.
                        myGender = if (data.gender != null) data.gender else 0
                        birthDate = data.birthDate
                        pagePermission = data.pagePermission
                        nationalCode = data.nationalCode
                        identityStatus = data.identityStatus
                        nationalStatus = data.nationalStatus
                        bankCardStatus = data.bankCardStatus
                        mEDatum!!.id = data.provinceId
                        mEDatum!!.name = (data.provinceName)
                        requestEditProvince = data.provinceName
                        // The old permission rows are cleared first so the table mirrors exactly
                        // the list just received; without this, rights removed on the server would
                        // stay in the local table.
                        dbu.permissionDao().delete()
                        // Each server entry becomes one row of permission id and page id; a null
                        // list, page id or permission id throws through the !! operators.
                        for (i in 0 until data.pagePermission!!.size) {
                            val pageIds = data.pagePermission!![i]!!.pageId
                            val permission_id = data.pagePermission!![i]!!.permissionId
                            dbu.permissionDao().addPermission(
                                permission_id!!,
                                pageIds!!
                            )
                        }
                        // The adapter is attached only after the user fields above are set, so
                        // pages that read them at creation see the current user.
                        getPager()
                    } else {
                        // Error bodies are read as JSON with a meta.message_code key, which is
                        // looked up in the laJson text table to get the message to show. A missing
                        // key or bad JSON raises JSONException, which is only logged.
                        try {
                            val jObjError =
                                JSONObject(response.errorBody()!!.string())
                            val message_code =
                                jObjError.getJSONObject("meta").get("message_code").toString()
                            // The dialog is skipped if the fragment manager is already destroyed,
                            // since showing one then would throw.
                            if (!supportFragmentManager.isDestroyed) {
                                AlertErrorDialogFragment.newInstance(
                                    laJson!!.getString(
                                        message_code
                                    ), ""
                                )
                                    .show(supportFragmentManager, "AlertErrorDialogFragment")
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                // With no answer from the server, the pager is still built from whatever user data
                // Util already holds, so the screen opens offline.
                override fun onFailure(call: Call<TokenModel>, t: Throwable) {
                    Timber.tag("TAG").e("onFailure: ")
                    getPager()
                }
            })
    }

    /**
     * One-time setup called from onCreate. The order matters: the token is read before any request
     * is sent, mAdapter and pager exist before checkToken can call getPager, and the menu is
     * inflated before the first changeNavigationTab.
     */
    @SuppressLint("ResourceType", "SetTextI18n")
    private fun setInit() {

        // The extra-bold font is loaded once from assets into Util.mFont for other screens to
        // reuse.
        mFont = Typeface.createFromAsset(assets, "danafanum_extrabold.ttf")
        sharedPreferencesTokenUtil = SharedPreferencesUtil(applicationContext, "token")
        // When no token was ever saved, an empty string is used, and the requests below go out
        // with it.
        token = sharedPreferencesTokenUtil!!.getStringValue("token", "")
        // Reports a fixed AdTrace event each time the activity is set up.
        val affiliateMagnetRegistration = AdTraceEvent("5lfzpk")
        AdTrace.trackEvent(affiliateMagnetRegistration)

        // The boolean passed as false is a TabAdapter setting whose meaning is not visible here.
        mAdapter = TabAdapter(supportFragmentManager, this@MainActivity, false)
        // ShortcutManager and dynamic shortcuts exist only from API 25 (N_MR1), so older devices
        // skip the whole block.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N_MR1) {
            shortcutManager = getSystemService(ShortcutManager::class.java)
            // This shortcut relaunches MainActivity with the "shortPage" extra, which the check
            // further down turns into a PageVideoDialogFragment.
            val becomeVendor =
                ShortcutInfo.Builder(this@MainActivity, "ID1").setShortLabel(
                    resources.getString(
                        R.string.opt_become_seller
                    )
                ).setLongLabel(resources.getString(R.string.opt_become_seller))
                    .setIcon(
                        Icon.createWithResource(
                            this@MainActivity,
                            R.drawable.ic_logo_reverse
                        )
                    )
                    .setIntent(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.EMPTY,
                            this@MainActivity,
                            MainActivity::class.java
                        ).putExtra(
                            "shortPage", true
                        )
                    ).build()


            // This shortcut opens the store rules web page in whatever app handles ACTION_VIEW,
            // not inside this activity.
            val supportUrl =
                ShortcutInfo.Builder(this@MainActivity, "ID2").setShortLabel(
                    "قوانین و مقررات"
                ).setLongLabel("قوانین و مقررات فروشگاه")
                    .setIcon(
                        Icon.createWithResource(
                            this@MainActivity,
                            R.drawable.ic_logo_reverse
                        )
                    )
                    .setIntent(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse("https://storefront.example/pages/policy")
                        ),
                    ).build()

            val list: MutableList<ShortcutInfo> = ArrayList()
            list.add(becomeVendor)
            list.add(supportUrl)

            // Assigning the list replaces every dynamic shortcut the app had, so repeated launches
            // do not pile up entries; the fixed ids "ID1" and "ID2" keep them stable.
            shortcutManager!!.dynamicShortcuts = list
        }
        // Raises the shared changeWallet flag on every setup.
        changeWallet = true
        sharedPreferencesUtil = SharedPreferencesUtil(this@MainActivity, "like_and_follow")
        sharedPreferencesCartUtil = SharedPreferencesUtil(this@MainActivity, "cart")
        // The casts assume these ids are a TextView, a MyViewPager and a BottomNavigationView in
        // activity_main; a different view type would throw ClassCastException.
        txtUpdate = findViewById<View>(R.id.txt_update) as TextView
        pager = findViewById<View>(R.id.pager) as MyViewPager
        currentItem = true
        stringStack = Stack()
        mNavigation = findViewById<View>(R.id.main_navigation) as BottomNavigationView
        mNavigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        // A null tint list lets the menu icons keep their own drawable colors instead of the
        // default checked and unchecked tint.
        mNavigation.itemIconTintList = null
        // Opens the app's store listing through a market URI first; if no installed app handles
        // that scheme, ActivityNotFoundException sends the user to the web listing instead.
        txtUpdate.setOnClickListener {
            val appPackageName =
                packageName // getPackageName() from Context or Activity object
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        }
        // API 24 and newer use menu_navigation; older versions inflate menu_navigation2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mNavigation.inflateMenu(R.menu.menu_navigation)
        } else {
            mNavigation.inflateMenu(R.menu.menu_navigation2)
        }

        // Extras from the launch intent pick a dialog to open at startup; each check defaults to
        // false, so a plain launch opens none of them.
        if (intent.getBooleanExtra("ganj", false)) {
            getWalletGanj()
        }

        if (intent.getBooleanExtra("shortPage", false)) {
            val pageVideoDialogFragment = PageVideoDialogFragment()
            pageVideoDialogFragment.setListener(this@MainActivity)
            pageVideoDialogFragment.show(supportFragmentManager, "PageVideoDialogFragment")
        }
        // The default argument is evaluated before the call, so Util.pageId must be non-null
        // whenever this extra is set, even if the intent carries its own page_id.
        if (intent.getBooleanExtra("digikala", false)) {
            MyBusinessProfileDialogFragment.newInstance(
                intent.getIntExtra(
                    "page_id",
                    pageId!!
                ), ""
            )
                .show(supportFragmentManager, "MyBusinessProfileDialogFragment")
        }

        // Restores the saved cart. An empty string means nothing was stored, and cardData then
        // keeps whatever value it already had.
        val resultParams =
            sharedPreferencesCartUtil!!.getStringValue("cart", "")
        val gson = Gson()
        if (resultParams != "") {
            cardData = gson.fromJson(
                resultParams,
                CardData::class.java
            )
        }

        // The calls below are asynchronous and independent. Their callbacks run on the main thread
        // in whatever order the server answers, so no step may rely on another having finished.
        getLargeBox()

        // The update banner shows only when the shared Util.txtUpdate flag is set.
        txtUpdate.visibility = if (Util.txtUpdate) View.VISIBLE else View.GONE
        // Starts on the receptors tab, position 2, setting its check mark and status bar color;
        // getPager later jumps the pager to page count minus 3 once the adapter is attached.
        changeNavigationTab(R.id.navigation_receptors)
        checkToken()
        getDiscountFestival()
        // Turns the one-time flag from its default true to false on the first run; later runs find
        // it false and leave it alone.
        if (sharedPreferencesUtil!!.getBooleanValue("like_and_follow", true)) {
            sharedPreferencesUtil!!.putBooleanValue("like_and_follow", false)
        }
        getVideo()
        getLikesList()
        getFollowsList()
        sendViewCount()
        getMyStory()
        getMelalStatus()
    }

    /**
     * Loads the list of video adverts into Util.mVideoList in random order; if the list request
     * fails or returns an error, it asks for a single advert through getOneVideo instead.
     */
    private fun getVideo() {
        // The list is reset to empty before the request, so readers see an empty list rather than
        // an old one until the answer arrives.
        mVideoList = ArrayList()
        RetroClass.getApiService().getVideoAdverList(token).enqueue(object :
            Callback<VideoAdverListModel> {
            override fun onResponse(
                call: Call<VideoAdverListModel>,
                response: Response<VideoAdverListModel>
            ) {
                if (response.isSuccessful) {
                    val body = response.body()
                    mVideoList = body!!.data as ArrayList<net.selmevan.app.models.affiliate.Data>
                    // Shuffling changes the order of the adverts on every launch.
                    Collections.shuffle(mVideoList!!)
                } else {
                    // Both the error response and the network failure fall back to the
                    // single-advert request.
                    getOneVideo()
                }
            }

            override fun onFailure(call: Call<VideoAdverListModel>, t: Throwable) {
                getOneVideo()
            }

        })
    }

    /**
     * Requests one video advert and leaves the answer to GetOneVideoCallback; it is public, so
     * other code can call it too.
     */
    fun getOneVideo() {
        RetroClass.getApiService().getVideoAdver(token).enqueue(GetOneVideoCallback())
    }

    /**
     * Maps a navigation item id to a pager position, for example navigation_market to 1 and
     * navigation_mag to 4, then checks the item, moves the pager and colors the status bar. It
     * returns true for the five known ids, which tells BottomNavigationView to show the selection,
     * and false for any other id.
     */
    private fun changeNavigationTab(currentNav: Int): Boolean {
        // Zero is not remembered, so onItemId keeps the last real item id.
        if (currentNav != 0) {
            onItemId = currentNav
        }
        when (currentNav) {
            R.id.navigation_cast -> {
                onPageSelected(0, R.id.navigation_cast)
                pager!!.setCurrentItem(0)
                // The cast, gap and mag tabs call load on their Util fragment when selected; those
                // fragments must already be registered, or the !! throws.
                mCastFragment!!.load()
                window.statusBarColor = Color.parseColor("#717171")
                return true
            }
            R.id.navigation_market -> {
                onPageSelected(1, R.id.navigation_market)
                pager!!.setCurrentItem(1)
                window.statusBarColor = Color.parseColor("#027c49")
                return true
            }
            R.id.navigation_receptors -> {
                onPageSelected(2, R.id.navigation_receptors)
                pager!!.setCurrentItem(2)
                window.statusBarColor = Color.parseColor("#FF551F")
                return true
            }
            R.id.navigation_gap -> {
                onPageSelected(3, R.id.navigation_gap)
                pager!!.setCurrentItem(3)
                mSearchFragment!!.load()
                window.statusBarColor = Color.parseColor("#7030a0")
                return true
            }

            R.id.navigation_mag -> {
                onPageSelected(4, R.id.navigation_mag)
                pager!!.setCurrentItem(4)
                mMagFragment!!.load()
                window.statusBarColor = Color.parseColor("#FF3700B3")
                return true
            }
        }
        // Unknown ids fall through here, leaving the pager and selection unchanged.
        return false
    }

    /**
     * Before any tab switch, mag video and cast playback are stopped so they do not keep playing
     * off screen; the safe calls skip fragments that were never created.
     */
    private val mOnNavigationItemSelectedListener: BottomNavigationView.OnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            mMagFragment?.stopVideo()
            mCastFragment?.stopCast()
            // The return value of changeNavigationTab becomes the listener's answer, so only the
            // five known items are shown as selected.
            changeNavigationTab(item.itemId)
        }

    /**
     * Menu item checked by the last onPageSelected call; null until the first call.
     */
    private var prevMenuItem: MenuItem? = null
    /**
     * Assigned in setInit before any tab change; every use goes through !!, so code must not touch
     * it before setInit.
     */
    private var pager: MyViewPager? = null
    private var mTag: String = ""
    /**
     * Holds a navigation item id after the first onPageSelected, despite the initial value 1.
     */
    private var mCurrentTab = 1
    /**
     * Moves the check mark in the bottom bar to the item at position. On the first call, with no
     * previous item, item 0 is unchecked instead. For example, onPageSelected(4,
     * R.id.navigation_mag) checks item 4 and remembers it for the next call.
     */
    private fun onPageSelected(position: Int, itemId: Int) {
        val menu = mNavigation.menu
        // Every item is made checkable first so that setting isChecked below has a visible effect.
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            item.isCheckable = true
        }
        if (prevMenuItem != null) {
            prevMenuItem!!.isChecked = false
        } else {
            mNavigation.menu.getItem(0).isChecked = false
        }
        mCurrentTab = itemId
        // Position must be a valid menu index, 0 to 4 for the calls in this class; a larger value
        // throws from getItem.
        mNavigation.menu.getItem(position).isChecked = true
        prevMenuItem = mNavigation.menu.getItem(position)
    }

    /**
     * Rebuilds the pager from scratch and shows the receptors page without animation. Runs when
     * checkToken answers or fails.
     */
    private fun getPager() {

        // Removing the views and clearing the adapter before setting it again makes the pager
        // recreate its pages instead of reusing ones built for an earlier user state.
        pager!!.removeAllViews()
        // A limit of 5 keeps up to five pages on each side alive, so switching tabs does not
        // destroy and rebuild their fragments.
        pager!!.offscreenPageLimit = 5
        pager!!.adapter = null
        pager!!.adapter = mAdapter
        if (pager!!.adapter != null) {
            val adapter = pager!!.adapter
            // Page count minus 3 picks the receptors page; with five pages that is index 2, the
            // same position changeNavigationTab gives navigation_receptors.
            val last = adapter?.count?.minus(3)
            pager!!.setCurrentItem(last!!, false)
        }
    }


    /**
     * On any page other than receptors, Back returns to receptors after stopping mag video and
     * cast playback. On receptors, the first press shows an exit Snackbar and a second press
     * within exit_MESSAGE_LENGTH milliseconds finishes the activity.
     */
    override fun onBackPressed() {
        val fra = supportFragmentManager
        // Position 2 is the receptors page, the home tab for Back handling.
        if (pager!!.currentItem != 2) {
            mMagFragment!!.stopVideo()
            mCastFragment!!.stopCast()
            changeNavigationTab(R.id.navigation_receptors)
        } else {
            // Set by an earlier press that is still inside its time window, so this press closes
            // the screen.
            if (doubleBackToExitPressedOnce) {
                finish()
                super.onBackPressed()
                return
            }
            // Arms the double-press window before showing the Snackbar.
            doubleBackToExitPressedOnce = true
            fra.isStateSaved
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // Uses txtUpdate as the anchor view; the Snackbar's action button closes the
                // activity at once, without a second Back press.
                Snackbar.make(txtUpdate, R.string.msg_exit, exit_MESSAGE_LENGTH)
                    .setActionTextColor(Color.parseColor("#000000"))
                    .setBackgroundTint(Color.parseColor("#FF551F"))
                    .setAction(R.string.action_exit) { finish() }.show()

            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {


                Snackbar.make(txtUpdate, R.string.msg_exit, exit_MESSAGE_LENGTH)
                    .setActionTextColor(Color.parseColor("#000000"))
                    .setBackgroundTint(Color.parseColor("#FF551F"))
                    .setAction(R.string.action_exit) { finish() }.show()

            }

            // Clears the flag after the same duration the Snackbar is shown, so a second press
            // counts only while the message is visible.
            Handler(Looper.getMainLooper()).postDelayed(
                { doubleBackToExitPressedOnce = false },
                exit_MESSAGE_LENGTH.toLong()
            )
        }
    }

    /**
     * Asks the server for the user's status and passes the answer to GetMelalStatusCallback.
     */
    private fun getMelalStatus() {
        RetroClass.getApiService().checkMelalStatus(token).enqueue(GetMelalStatusCallback())
    }

    /**
     * Opens the merchant account request dialog only when the bank card is verified and
     * identityStatus is 3. In every other case it opens the authentication request dialog with
     * this activity as its listener. Called when the page video dialog reports back.
     */
    private fun merchantAccount() {
        // bankCardStatus must be set, normally by checkToken, before this runs; the !! throws if
        // it is null.
        if (bankCardStatus!! && identityStatus != null) {
            if (identityStatus == 3) {
                MerchantAccountRequestsDialogFragment().show(
                    supportFragmentManager,
                    "MerchantAccountRequestsDialogFragment"
                )
                return
            }
        }
        // The true flag and the merchant request message are passed to the authentication dialog,
        // which is shown under its own tag.
        val authenticationRequestDTAI: AuthenticationRequestDialogFragment =
            AuthenticationRequestDialogFragment.newInstance(
                resources.getString(
                    R.string.msg_complete_merchant_request_item
                ), true
            )
        authenticationRequestDTAI.setListener(this)
        authenticationRequestDTAI.show(supportFragmentManager, "RequestTradingAccountDialogFragment")
    }

    private fun getMyStory() {
        RetroClass.getApiService().listOfMyPages(token).enqueue(GetMyStoryCallback())
    }

    /**
     * Opens the details of the first wallet the server lists when the launch intent asked for it
     * with the "ganj" extra; the first wallet is also kept in Util.mDatum.
     */
    private fun getWalletGanj() {

        // The literal 1 is a fixed argument of this endpoint.
        RetroClass.getApiService().myAlborzWallet(1, token).enqueue(object :
            Callback<WalletListModel> {
            override fun onResponse(
                call: Call<WalletListModel>, response: Response<WalletListModel>
            ) {
                if (response.isSuccessful) {

                    val body = response.body()
                    val mData = body?.data
                    // The first entry is taken without a size check, so an empty or missing list
                    // throws instead of showing a dialog.
                    mDatum = mData!![0]
                    WalletDetailsFragment.newInstance(mDatum!!)
                        .show(supportFragmentManager, "WalletDetailsFragment")
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        val message_code =
                            jObjError.getJSONObject("meta").get("message_code").toString()
                        AlertErrorDialogFragment.newInstance(laJson!!.getString(message_code), "")
                            .show(supportFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }

            }

            override fun onFailure(call: Call<WalletListModel>, t: Throwable) {

            }

        })
    }

    /**
     * Loads the festival settings into Util; this is the only call in setInit sent without the
     * user token.
     */
    private fun getDiscountFestival() {
        RetroClass.getApiService().getDiscountFestival().enqueue(object :
            Callback<DiscountFestivalModel> {
            override fun onResponse(
                call: Call<DiscountFestivalModel>, response: Response<DiscountFestivalModel>
            ) {
                if (response.isSuccessful) {
                    val body = response.body()
                    val festivalData: FestivalData = body!!.festivalData!!
                    // The three festival fields are overwritten together from one response, so
                    // they always come from the same server answer.
                    discountFestival = festivalData.discountFestival
                    festivalMode = (festivalData.festivalMode)
                    festivalTitle = (festivalData.festivalTitle)
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        val message_code =
                            jObjError.getJSONObject("meta").get("message_code").toString()
                        AlertErrorDialogFragment.newInstance(laJson!!.getString(message_code), "")
                            .show(supportFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<DiscountFestivalModel>, t: Throwable) {
            }
        })
    }

    /**
     * Loads explore banners and turns each into a post Datum stored in one of the Util slots
     * datum1 to datum8, chosen by its bannerNumber.
     */
    private fun getLargeBox() {
        RetroClass.getApiService().getForExplore(token).enqueue(object :
            Callback<BidBannerExplore> {
            override fun onResponse(
                call: Call<BidBannerExplore>, response: Response<BidBannerExplore>
            ) {
                if (response.isSuccessful) {
                    val body = response.body()
                    val libPostList: List<net.selmevan.app.models.bidBanner.Datum> = body!!.data!!
                    // An empty list leaves every slot unchanged, as do error and failure
                    // responses.
                    if (libPostList.isNotEmpty()) {
                        for (i in libPostList.indices) {
                            val m: net.selmevan.app.models.post.Datum = net.selmevan.app.models.post.Datum()
                            m.id = libPostList[i].id
                            m.badgeOptions = libPostList[i].badgeOptions
                            m.isProduct = libPostList[i].isProduct
                            m.media = libPostList[i].media
                            m.bidId = libPostList[i].bidId
                            m.pageId = libPostList[i].pageId
                            // For example an entry with bannerNumber 3 fills datum3. Numbers
                            // outside 1 to 8 are ignored, a repeated number keeps the last entry,
                            // and slots the response does not mention keep their earlier value.
                            when (libPostList[i].bannerNumber) {
                                1 -> {
                                    datum1 = m
                                }
                                2 -> {
                                    datum2 = m
                                }
                                3 -> {
                                    datum3 = m
                                }
                                4 -> {
                                    datum4 = m
                                }
                                5 -> {
                                    datum5 = m
                                }
                                6 -> {
                                    datum6 = m
                                }
                                7 -> {
                                    datum7 = m
                                }
                                8 -> {
                                    datum8 = m
                                }

                            }
                        }
                    }
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        val message_code =
                            jObjError.getJSONObject("meta").get("message_code").toString()
                        AlertErrorDialogFragment.newInstance(laJson!!.getString(message_code), "")
                            .show(supportFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<BidBannerExplore>, t: Throwable) {
            }
        })
    }


    /**
     * Fields filled from a payment return link in getCallBack: the payment type chooses the
     * follow-up, and serialId is the invoice id, or null when the link carries none.
     */
    private var payType: Int? = null
    private var ipg: String? = null
    private var serialId: Int? = null

    // Opens the screen that matches the notification type passed in the intent extras
    @SuppressLint("NonConstantResourceId")
    private fun notification() {
        // The id extra is required; a missing or empty id returns at once without touching the
        // intent.
        if (intent != null && intent.extras != null) {
            val extras = intent.extras
            if (extras?.getString("id") == null || extras.getString("id") == "") return
            val id = extras.getString("id").toString()
            // Type must be an integer string; a missing type becomes "null" and toInt throws
            // NumberFormatException.
            val model = extras.getString("type").toString().toInt()

            // Clearing the intent makes the next onResume skip this method and getCallBack's
            // intent reads, so one notification opens its screen only once.
            callActionFromIntent = true
            intent = null
            // An empty toolbar model handed to the callbacks that open pages and products.
            var toolbarDirectModel = ToolbarDirect("", "", "")
            when (model) {
                // Type 1 also sets the shared Util.pageId to the id, so the active orders dialog
                // works on that page.
                1 -> {
                    pageId = id.toInt()
                    MyActiveOrdersDialogFragment.newInstance(true)
                        .show(supportFragmentManager, "MyActiveOrdersDialogFragment")
                }

                // Types 2 and 3 open the same national code authentication dialog; types not
                // listed here, such as 5 or 6, open nothing, though the intent has already been
                // cleared.
                2 -> {
                    NationalCodeAuthenticationDialogFragment().show(
                        supportFragmentManager,
                        "NationalCodeAuthenticationDialogFragment"
                    )
                }

                3 -> {
                    NationalCodeAuthenticationDialogFragment().show(
                        supportFragmentManager,
                        "NationalCodeAuthenticationDialogFragment"
                    )
                }

                4 -> {

                    DetailsMyBuyDialogFragment.newInstance(id.toInt(), true, true, false, false)
                        .show(
                            supportFragmentManager,
                            "DetailsMyBuyDialogFragment"
                        )
                }

                7 -> {
                    val productId = id.toInt()
                    ShowcaseDialogFragment.newInstance(0, 0, productId, false, 1)
                        .show(supportFragmentManager, "ShowcaseDialogFragment")
                }

                // Type 8 packs two ids as "product#page", for example "15#7" gives product 15 on
                // page 7. The page is fetched first, and ShowByIdCallback opens the product; a
                // missing "#" part throws IndexOutOfBoundsException.
                8 -> {
                    val productId = id.split("#")[0].toInt()
                    val pageId = id.split("#")[1].toInt()
                    RetroClass.getApiService().showById(pageId, token)
                        .enqueue(
                            ShowByIdCallback(
                                toolbarDirectModel, productId, pageId, this
                            )
                        )

                }

                // Type 9 loads the page's minimal data and lets ShowPageCallback open it.
                9 -> {
                    val pageId = id.toInt()
                    RetroClass.getApiService().showPageMinimalData(pageId, token)
                        .enqueue(
                            ShowPageCallback(
                                toolbarDirectModel, pageId, this
                            )
                        )
                }

                // Type 10 uses "post#review"; the comment is fetched and ShowCommentCallback
                // receives the post id.
                10 -> {
                    val postId = id.split("#")[0].toInt()
                    val reviewId = id.split("#")[1].toInt()
                    RetroClass.getApiService().showAComment(postId, reviewId, token)
                        .enqueue(
                            ShowCommentCallback(
                                postId, this
                            )
                        )
                }
                // Type 11 opens the showcase for the id, with the same arguments as type 7.
                11 -> {
                    val dto = id.toInt()
                    ShowcaseDialogFragment.newInstance(0, 0, dto, false, 1)
                        .show(supportFragmentManager, "ShowcaseDialogFragment")
                }

            }
        }
    }

    /**
     * Replaces the local follows table with the page ids the server says the user follows, so
     * other screens can check a follow without a request.
     */
    private fun getFollowsList() {
        RetroClass.getApiService().getFollows(token).enqueue(object : Callback<GetFollowsModel> {
            override fun onResponse(
                call: Call<GetFollowsModel>,
                response: Response<GetFollowsModel>
            ) {
                if (response.isSuccessful) {
                    val body = response.body()
                    val followsData: FollowsData = body!!.followsData!!
                    val pageIds = followsData.pageIds!!
                    // Deleting first makes the table match the server list exactly; an error or
                    // failure response leaves the old rows in place.
                    dbu.followsDao().delete()
                    for (i in pageIds.indices) {
                        dbu.followsDao().addFollowsId(
                            pageIds[i]
                        )
                    }
                } else {
                    try {
                        val jObjError =
                            JSONObject(response.errorBody()!!.string())
                        val message_code =
                            jObjError.getJSONObject("meta").get("message_code").toString()
                        if (!supportFragmentManager.isDestroyed) {
                            AlertErrorDialogFragment.newInstance(
                                laJson!!.getString(
                                    message_code
                                ), ""
                            )
                                .show(supportFragmentManager, "AlertErrorDialogFragment")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<GetFollowsModel>, t: Throwable) {
            }
        })
    }

    /**
     * Replaces the local likes table with the post ids the user has liked, in the same
     * delete-then-add way as getFollowsList.
     */
    private fun getLikesList() {
        RetroClass.getApiService().getLikes(token).enqueue(object : Callback<GetLikesModel> {
            override fun onResponse(
                call: Call<GetLikesModel>,
                response: Response<GetLikesModel>
            ) {
                if (response.isSuccessful) {
                    val body = response.body()
                    val likesData: LikesData = body!!.likesData!!
                    val postIds: List<Int> = likesData.postIds!!
                    dbu.likesDao().delete()
                    for (i in postIds.indices) {
                        dbu.likesDao().addLikeId(
                            postIds[i]
                        )
                    }
                } else {
                    try {
                        val jObjError =
                            JSONObject(response.errorBody()!!.string())
                        val message_code =
                            jObjError.getJSONObject("meta").get("message_code").toString()
                        // This check uses the activity's isDestroyed, while the other callbacks
                        // check the fragment manager; either way the dialog is skipped once the
                        // screen is gone.
                        if (!isDestroyed) {
                            AlertErrorDialogFragment.newInstance(
                                laJson!!.getString(
                                    message_code
                                ), ""
                            )
                                .show(supportFragmentManager, "AlertErrorDialogFragment")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<GetLikesModel>, t: Throwable) {
                Timber.tag("TAG").e("onFailure: ")
            }
        })
    }

    /**
     * Sends the locally recorded product and page views as counts per id and clears the local
     * records once the server accepts them; with no records it sends nothing.
     */
    private fun sendViewCount() {
        val seenLogsModel = SeenLogsModel()
        // Each list holds one entry per recorded view, so an id seen three times appears three
        // times.
        val productIdList =
            dbu.productCountDao().getProductIdList()
        val pageIdList = dbu.pageCountDao().getPageIdList()
        if (productIdList.isNullOrEmpty() && pageIdList.isNullOrEmpty()) {
            return
        }
        // s remembers the previous id so a run of equal ids is counted once; the count itself
        // comes from Collections.frequency over the whole list. For example [5, 5, 9] gives {"5":
        // 2, "9": 1}.
        var s = 0
        val responseProduct: HashMap<String, Int> = HashMap()
        for (i in productIdList!!.indices) {
            if (s != productIdList[i]) {
                s = productIdList[i]
                responseProduct[s.toString()] = Collections.frequency(productIdList, s)
            }
        }
        var s1 = 0
        val responsePage: HashMap<String, Int> = HashMap()
        for (i in pageIdList!!.indices) {
            if (s1 != pageIdList[i]) {
                s1 = pageIdList[i]
                responsePage[s1.toString()] = Collections.frequency(pageIdList, s1)
            }
        }


        // Ids become string keys because the request sends them as maps keyed by id.
        seenLogsModel.product = responseProduct
        seenLogsModel.page = responsePage
        RetroClass.getApiService().seenLogs(seenLogsModel, token).enqueue(object : Callback<SuccessModel> {
            override fun onResponse(
                call: Call<SuccessModel>,
                response: Response<SuccessModel>
            ) {
                // Local counts are cleared only after success, so views from a failed or rejected
                // upload are sent again on the next launch.
                if (response.isSuccessful) {

                    dbu.productCountDao().delete()
                    dbu.pageCountDao().delete()
                } else {
                    try {
                        val jObjError =
                            JSONObject(response.errorBody()!!.string())
                        val message_code =
                            jObjError.getJSONObject("meta").get("message_code").toString()

                        AlertErrorDialogFragment.newInstance(
                            laJson!!.getString(message_code), ""
                        )
                            .show(supportFragmentManager, "AlertErrorDialogFragment")

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
            }
        })


    }


    /**
     * getCallBack runs before notification so it can read the intent's data before notification
     * may set the intent to null.
     */
    override fun onResume() {
        super.onResume()
        getCallBack()
        notification()
    }

    // Handles payment and credit return links as well as shared app links
    private fun getCallBack() {
        // intentView chooses between handling app-scheme payment return links and handling https
        // links. In the first branch, any match on a known host sets intentView to false, so the
        // same return link is not handled twice.
        if (intentView) {
            val appLinkData = intent?.data
            if (intent != null && appLinkData != null) {
                // Only links with the "app" scheme are treated as payment or credit returns.
                if (appLinkData.scheme != null && appLinkData.scheme == "app") {
                    if (appLinkData.host != null) {
                        // The link's status query parameter decides success; toBoolean is true
                        // only for "true", ignoring case, so a missing or other value shows the
                        // payment failure message.
                        if (appLinkData.host == "paygate.example") {
                            intentView = false
                            if (appLinkData.getQueryParameter("status").toBoolean()) {
                                // The type parameter is required on a successful return; a missing
                                // one throws through the !!.
                                payType = appLinkData.getQueryParameter("type")!!.toInt()
                                ipg = appLinkData.getQueryParameter("ipg").toString()
                                // An invoice_id that is absent or the literal text "null" leaves
                                // serialId null; for example invoice_id=42 gives 42.
                                serialId =
                                    if (appLinkData.getQueryParameter("invoice_id") != null && appLinkData.getQueryParameter("invoice_id") != "null") appLinkData.getQueryParameter(
                                        "invoice_id"
                                    )!!.toInt() else null

                                // Type 0 shows a success message, type 1 reports a wallet charge,
                                // and type 2 reports a finished order and opens its details; any
                                // other type does nothing after the fields above are set.
                                when (payType) {
                                    0 -> {
                                        val msg = getString(R.string.msg_your_participation_Samin_project)
                                        AlertErrorDialogFragment.newInstance(
                                            msg, "success"
                                        ).show(supportFragmentManager, "AlertErrorDialogFragment")

                                    }

                                    // Wallet charge: a Firebase event with no parameters plus a
                                    // fixed AdTrace event.
                                    1 -> {
                                        val eventLoginModels: ArrayList<EventFireBaseModel> =
                                            ArrayList()
                                        Util.sendEvent(
                                            applicationContext, "charge_wallet", eventLoginModels
                                        )
                                        val eventBuy = AdTraceEvent("tc908x")
                                        AdTrace.trackEvent(eventBuy)
                                    }

                                    // Order finish: the event carries the invoice id, where a null
                                    // serialId is sent as the text "null".
                                    2 -> {

                                        val eventLoginModels: ArrayList<EventFireBaseModel> =
                                            ArrayList()
                                        eventLoginModels.add(EventFireBaseModel(
                                            "invoice_idi", serialId.toString())
                                        )
                                        Util.sendEvent(
                                            applicationContext, "order_finish", eventLoginModels
                                        )
                                        val eventBuy = AdTraceEvent("im5yy5")
                                        AdTrace.trackEvent(eventBuy)
                                        // The details dialog needs the invoice id; a type 2 return
                                        // without invoice_id throws here.
                                        DetailsMyBuyDialogFragment.newInstance(
                                            serialId!!,
                                            true,
                                            true,
                                            false,
                                            true
                                        ).show(
                                            supportFragmentManager,
                                            "DetailsMyBuyDialogFragment"
                                        )
                                    }

                                }


                            } else {
                                // Shown for any return whose status is not true.
                                val msg = getString(R.string.msg_payment_unsuccessful)
                                AlertErrorDialogFragment.newInstance(
                                    msg, ""
                                ).show(supportFragmentManager, "AlertErrorDialogFragment")

                            }

                        } else if (appLinkData.host == "debit.paygate.example") {

                            // A credit return link: on success, its token is sent to
                            // getActiveDebit and the granted credit is shown; otherwise a credit
                            // refusal message appears.
                            intentView = false
                            if (appLinkData.getQueryParameter("status").toBoolean()) {
                                // A missing token query parameter becomes the text "null", which
                                // is then sent as the debit token.
                                debitToken = appLinkData.getQueryParameter("token").toString()
                                // The answer arrives asynchronously, after intentView has already
                                // been cleared.
                                RetroClass.getApiService().getActiveDebit(debitToken!!, token)
                                    .enqueue(object : Callback<ActiveDebitModel> {
                                        override fun onResponse(
                                            call: Call<ActiveDebitModel>,
                                            response: Response<ActiveDebitModel>
                                        ) {
                                            // The success dialog receives the activeData from the
                                            // response body; an empty body throws through the !!.
                                            if (response.isSuccessful) {
                                                val body = response.body()
                                                RequestCreditSuccessDialogFragment.newInstance(
                                                    body!!.activeData
                                                ).show(
                                                    supportFragmentManager,
                                                    "RequestCreditSuccessDialogFragment"
                                                )
                                            } else {
                                                try {
                                                    val jObjError =
                                                        JSONObject(response.errorBody()!!.string())
                                                    val message_code =
                                                        jObjError.getJSONObject("meta")
                                                            .get("message_code").toString()
                                                    AlertErrorDialogFragment.newInstance(
                                                        laJson!!.getString(message_code), ""
                                                    )
                                                        .show(
                                                            supportFragmentManager,
                                                            "AlertErrorDialogFragment"
                                                        )
                                                } catch (e: JSONException) {
                                                    e.printStackTrace()
                                                }
                                            }
                                        }

                                        override fun onFailure(
                                            call: Call<ActiveDebitModel>,
                                            t: Throwable
                                        ) {
                                        }

                                    })

                            } else {
                                // Shown when the credit return link's status is not true.
                                val msg = getString(R.string.msg_desired_credit_not_granted)
                                AlertErrorDialogFragment.newInstance(
                                    msg, ""
                                ).show(supportFragmentManager, "AlertErrorDialogFragment")
                            }

                        } else if (appLinkData.host == "shopgate.example") {
                            // This host follows the same payment flow as the first one, with the
                            // same types, events and dialogs; only the order event's parameter
                            // name differs.
                            intentView = false
                            if (appLinkData.getQueryParameter("status").toBoolean()) {
                                payType = appLinkData.getQueryParameter("type")!!.toInt()
                                ipg = appLinkData.getQueryParameter("ipg").toString()

                                serialId =
                                    if (appLinkData.getQueryParameter("invoice_id") != null && appLinkData.getQueryParameter("invoice_id") != "null") appLinkData.getQueryParameter(
                                        "invoice_id"
                                    )!!.toInt() else null
                                when (payType) {
                                    0 -> {
                                        val msg = getString(R.string.msg_your_participation_Samin_project)
                                        AlertErrorDialogFragment.newInstance(
                                            msg, "success"
                                        ).show(supportFragmentManager, "AlertErrorDialogFragment")
                                    }
                                    1 -> {
                                        val eventLoginModels: ArrayList<EventFireBaseModel> =
                                            ArrayList()
                                        Util.sendEvent(
                                            applicationContext, "charge_wallet", eventLoginModels
                                        )
                                        val eventBuy = AdTraceEvent("tc908x")
                                        AdTrace.trackEvent(eventBuy)
                                    }

                                    2 -> {
                                        val eventLoginModels: ArrayList<EventFireBaseModel> =
                                            ArrayList()
                                        eventLoginModels.add(EventFireBaseModel(
                                            "invoice_id", serialId.toString())
                                        )
                                        Util.sendEvent(
                                            applicationContext, "order_finish", eventLoginModels
                                        )
                                        val eventBuy = AdTraceEvent("im5yy5")
                                        AdTrace.trackEvent(eventBuy)
                                        DetailsMyBuyDialogFragment.newInstance(
                                            serialId!!,
                                            true,
                                            true,
                                            false,
                                            true
                                        ).show(
                                            supportFragmentManager,
                                            "DetailsMyBuyDialogFragment"
                                        )
                                    }

                                }
                            } else {
                                val msg = getString(R.string.msg_payment_unsuccessful)
                                AlertErrorDialogFragment.newInstance(
                                    msg, ""
                                ).show(supportFragmentManager, "AlertErrorDialogFragment")

                            }
                        } else if (appLinkData.host == "debit.shopgate.example") {
                            // This host follows the same credit flow as the debit host above.
                            intentView = false
                            if (appLinkData.getQueryParameter("status").toBoolean()) {
                                debitToken = appLinkData.getQueryParameter("token").toString()
                                RetroClass.getApiService().getActiveDebit(debitToken!!, token)
                                    .enqueue(object : Callback<ActiveDebitModel> {
                                        override fun onResponse(
                                            call: Call<ActiveDebitModel>,
                                            response: Response<ActiveDebitModel>
                                        ) {
                                            if (response.isSuccessful) {
                                                val body = response.body()
                                                RequestCreditSuccessDialogFragment.newInstance(
                                                    body!!.activeData
                                                ).show(
                                                    supportFragmentManager,
                                                    "RequestCreditSuccessDialogFragment"
                                                )
                                            } else {
                                                try {
                                                    val jObjError =
                                                        JSONObject(response.errorBody()!!.string())
                                                    val message_code =
                                                        jObjError.getJSONObject("meta")
                                                            .get("message_code").toString()
                                                    AlertErrorDialogFragment.newInstance(
                                                        laJson!!.getString(message_code), ""
                                                    ).show(
                                                        supportFragmentManager,
                                                        "AlertErrorDialogFragment"
                                                    )
                                                } catch (e: JSONException) {
                                                    e.printStackTrace()
                                                }
                                            }
                                        }

                                        override fun onFailure(
                                            call: Call<ActiveDebitModel>,
                                            t: Throwable
                                        ) {

                                        }

                                    })
                            } else {
                                val msg = getString(R.string.msg_desired_credit_not_granted)
                                AlertErrorDialogFragment.newInstance(
                                    msg, ""
                                ).show(supportFragmentManager, "AlertErrorDialogFragment")

                            }

                        }
                    }

                }
            }
            // The instagramClick flag is cleared whenever this branch runs, whether or not a link
            // was handled.
            if (instagramClick == true) {
                instagramClick = false
            }

        } else {
            // https links are read only when intentQrView is false. Each handled host sets
            // intent.data to null, so the link is read once.
            if (!intentQrView) {
                if (intent != null) {
                    val appLinkData = intent.data
                    if (intent != null && appLinkData != null) {
                        // Only https links are read here; any other scheme leaves the intent
                        // untouched.
                        if (appLinkData.getScheme() != null && appLinkData.getScheme() == "https") {
                            if (appLinkData.getHost() != null) {

                                // A wallet QR link: the text after the "/t/" prefix is the
                                // destination id, which is reported in an event and then looked up
                                // by sendQr. A link without that exact prefix throws
                                // IndexOutOfBoundsException at the split.
                                if (appLinkData.getHost() == "p.qrpay.example") {
                                    val eventLoginModels: ArrayList<EventFireBaseModel> =
                                        ArrayList()
                                    // The same split result is sent as the event's bus_id and then
                                    // passed to sendQr.
                                    eventLoginModels.add(EventFireBaseModel("bus_id", appLinkData.toString().split("https://p.qrpay.example/t/")[1]))
                                    Util.sendEvent(
                                        applicationContext, "cam_scan", eventLoginModels
                                    )
                                    val eventBuy = AdTraceEvent("7rsb10")
                                    AdTrace.trackEvent(eventBuy)
                                    // sendQr ignores the id "profile" and asks the server for the
                                    // wallet behind any other id.
                                    sendQr(appLinkData.toString().split("https://p.qrpay.example/t/")[1])
                                    // Clearing the data consumes the link so later resumes do not
                                    // repeat the lookup.
                                    intent.data = null
                                } else if (appLinkData.getHost() == "qrpay.example") {
                                    // The number of path segments chooses the screen. One segment
                                    // is a page name, two end in a shop id, three put the shop id
                                    // second and the inviting user id last, and four put the
                                    // inviter in the third segment.
                                    val pages: MutableList<String> = appLinkData.pathSegments
                                    when (pages.size) {
                                        // A single segment opens the business profile by name,
                                        // except "dl", which opens nothing.
                                        1 -> {
                                            if (appLinkData.lastPathSegment
                                                    .toString() != "dl"
                                            ) {
                                                BusinessProfileDialogFragment.newInstance(
                                                    0,
                                                    appLinkData.lastPathSegment.toString()
                                                )
                                                    .show(
                                                        supportFragmentManager,
                                                        "BusinessProfileDialogFragment"
                                                    )
                                            }
                                        }

                                        // Two segments: the last one must be an integer shop id,
                                        // or toInt throws.
                                        2 -> {

                                            val shopId =
                                                appLinkData.lastPathSegment.toString()
                                                    .toInt()
                                            ShowcaseDialogFragment.newInstance(
                                                0, 0, shopId, false, 1
                                            )
                                                .show(
                                                    supportFragmentManager,
                                                    "ShowcaseDialogFragment"
                                                )
                                        }

                                        // For example the path /s/12/34 opens shop 12 and records
                                        // user 34 as the inviter in Util.invitationUserId.
                                        3 -> {
                                            val shopId = appLinkData.pathSegments[1].toInt()
                                            invitationUserId =
                                                appLinkData.lastPathSegment.toString()
                                                    .toInt()
                                            ShowcaseDialogFragment.newInstance(
                                                0, 0, shopId, false, 1
                                            )
                                                .show(
                                                    supportFragmentManager,
                                                    "ShowcaseDialogFragment"
                                                )
                                        }

                                        // With four segments the fourth is ignored; the shop id
                                        // and inviter come from the second and third.
                                        4 -> {
                                            val shopId = appLinkData.pathSegments[1].toInt()
                                            invitationUserId =
                                                appLinkData.pathSegments[2].toInt()
                                            ShowcaseDialogFragment.newInstance(
                                                0, 0, shopId, false, 1
                                            )
                                                .show(
                                                    supportFragmentManager,
                                                    "ShowcaseDialogFragment"
                                                )
                                        }

                                    }
                                    // The link is consumed whatever the segment count, including
                                    // counts no case handles.
                                    intent.data = null
                                } else if (appLinkData.getHost() == "p.storefront.example") {
                                    // A second wallet QR host handled like the first, cutting the
                                    // id after its own "/t/" prefix.
                                    val eventLoginModels: ArrayList<EventFireBaseModel> =
                                        ArrayList()
                                    eventLoginModels.add(
                                        EventFireBaseModel(
                                            "bus_id", appLinkData.toString().split("https://p.storefront.example/t/")[1]
                                        )
                                    )
                                    Util.sendEvent(
                                        applicationContext, "cam_scan", eventLoginModels
                                    )
                                    val eventBuy = AdTraceEvent("7rsb10")
                                    AdTrace.trackEvent(eventBuy)

                                    sendQr(appLinkData.toString().split("https://p.storefront.example/t/")[1])
                                    // Consumes the link so the wallet lookup is not repeated.
                                    intent.data = null
                                } else if (appLinkData.host == "storefront.example") {
                                    // Checked in order: a utm_source parameter wins, then page_id,
                                    // and only a link with neither is routed by its path segments.
                                    when {
                                        appLinkData.getQueryParameter("utm_source") != null -> {
                                            utm_source = appLinkData.getQueryParameter("utm_source")
                                                .toString()
                                            // The medium, campaign, content and tatoken values are
                                            // kept only for one specific source value; other
                                            // sources store just utm_source. Missing parameters
                                            // are stored as the text "null".
                                            if (utm_source == "takhfifan") {
                                                utm_medium =
                                                    appLinkData.getQueryParameter("utm_medium")
                                                        .toString()
                                                utm_campaign =
                                                    appLinkData.getQueryParameter("utm_campaign")
                                                        .toString()
                                                utm_content =
                                                    appLinkData.getQueryParameter("utm_content")
                                                        .toString()
                                                tatoken =
                                                    appLinkData.getQueryParameter("tatoken")
                                                        .toString()
                                            }


                                        }
                                        // A page_id link sets the shared Util.pageId and opens the
                                        // orders manager for that page; a non-numeric value
                                        // throws.
                                        appLinkData.getQueryParameter("page_id") != null -> {

                                            pageId =
                                                appLinkData.getQueryParameter("page_id")
                                                    .toString().toInt()
                                            MyOrdersManagerDialogFragment().show(
                                                supportFragmentManager,
                                                "MyOrdersManagerDialogFragment"
                                            )
                                        }
                                        else -> {
                                            // Path routing works as for the QR host above, except
                                            // that a two-segment path starting with "pages" joins
                                            // a campaign instead of opening a shop.
                                            val pages: MutableList<String> =
                                                appLinkData.pathSegments
                                            when (pages.size) {
                                                1 -> {
                                                    if (appLinkData.lastPathSegment
                                                            .toString() != "dl"
                                                    ) {
                                                        BusinessProfileDialogFragment.newInstance(
                                                            0,
                                                            appLinkData.lastPathSegment.toString()
                                                        )
                                                            .show(
                                                                supportFragmentManager,
                                                                "BusinessProfileDialogFragment"
                                                            )
                                                    }
                                                }

                                                // Two segments: "pages" first sends the campaign
                                                // request, otherwise the last segment is read as a
                                                // shop id.
                                                2 -> {
                                                    if (appLinkData.pathSegments[0] == "pages") {
                                                        RetroClass.getApiService()
                                                            .campaign1402(
                                                                token
                                                            )
                                                            .enqueue(object :
                                                                Callback<SuccessModel> {
                                                                override fun onResponse(
                                                                    call: Call<SuccessModel>,
                                                                    response: Response<SuccessModel>
                                                                ) {
                                                                    // A successful join shows the campaign message as a
                                                                    // success dialog; server errors are shown through
                                                                    // the usual message_code lookup.
                                                                    if (response.isSuccessful) {
                                                                        AlertErrorDialogFragment.newInstance(
                                                                            resources.getString(R.string.msg_noroz_1402),
                                                                            "success"
                                                                        )
                                                                            .show(
                                                                                supportFragmentManager,
                                                                                "AlertErrorDialogFragment"
                                                                            )
                                                                    } else {
                                                                        try {
                                                                            val jObjError =
                                                                                JSONObject(
                                                                                    response.errorBody()!!
                                                                                        .string()
                                                                                )
                                                                            val message_code =
                                                                                jObjError.getJSONObject(
                                                                                    "meta"
                                                                                ).get("message_code")
                                                                                    .toString()
                                                                            AlertErrorDialogFragment.newInstance(
                                                                                laJson!!.getString(
                                                                                    message_code
                                                                                ),
                                                                                ""
                                                                            )
                                                                                .show(
                                                                                    supportFragmentManager,
                                                                                    "AlertErrorDialogFragment"
                                                                                )
                                                                        } catch (e: JSONException) {
                                                                            e.printStackTrace()
                                                                        }

                                                                    }
                                                                }

                                                                override fun onFailure(
                                                                    call: Call<SuccessModel>,
                                                                    t: Throwable
                                                                ) {
                                                                }
                                                            })

                                                    } else {
                                                        // The last segment must be an integer here, or toInt
                                                        // throws NumberFormatException.
                                                        val shopId =
                                                            appLinkData.lastPathSegment.toString()
                                                                .toInt()
                                                        ShowcaseDialogFragment.newInstance(
                                                            0, 0, shopId, false, 1
                                                        )
                                                            .show(
                                                                supportFragmentManager,
                                                                "ShowcaseDialogFragment"
                                                            )
                                                    }
                                                }

                                                // Three segments: the second is the shop id and the
                                                // last is the inviting user id.
                                                3 -> {
                                                    val shopId = appLinkData.pathSegments[1].toInt()
                                                    invitationUserId =
                                                        appLinkData.lastPathSegment.toString()
                                                            .toInt()
                                                    ShowcaseDialogFragment.newInstance(
                                                        0, 0, shopId, false, 1
                                                    )
                                                        .show(
                                                            supportFragmentManager,
                                                            "ShowcaseDialogFragment"
                                                        )
                                                }

                                                // Four segments: the shop id and inviter come from
                                                // the second and third segments, and the fourth is
                                                // ignored.
                                                4 -> {
                                                    val shopId = appLinkData.pathSegments[1].toInt()
                                                    invitationUserId =
                                                        appLinkData.pathSegments[2].toInt()
                                                    ShowcaseDialogFragment.newInstance(
                                                        0, 0, shopId, false, 1
                                                    )
                                                        .show(
                                                            supportFragmentManager,
                                                            "ShowcaseDialogFragment"
                                                        )
                                                }

                                            }

                                        }
                                    }
                                    // Consumes the link for every routing case above, including
                                    // the utm case that opens no dialog.
                                    intent.data = null
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks up the wallet behind a scanned QR id and shows its payment details; the literal id
     * "profile" is skipped and sends no request.
     */
    private fun sendQr(text: String) {
        if (text != "profile") {
            RetroClass.getApiService().destinationWalletInfo(text, token).enqueue(SendQrCallback())
        }
    }

    /**
     * Handles the wallet lookup: a success opens the payment detail dialog, and an error shows the
     * server message with this object as the dialog's listener.
     */
    private inner class SendQrCallback : Callback<WalletInfoModel>,
        AlertErrorDialogFragment.OnFragmentInteractionListener {

        /**
         * A successful response must carry a body with data; the !! operators throw otherwise.
         */
        override fun onResponse(
            call: Call<WalletInfoModel>, response: Response<WalletInfoModel>
        ) {
            if (response.isSuccessful) {
               val data = response.body()!!.data!!
                PaymentDetailDialogFragment.newInstance(data)
                    .show(
                        supportFragmentManager,
                        "PaymentDetailDialogFragment"
                    )
            } else {
                try {
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    val message_code =
                        jObjError.getJSONObject("meta").get("message_code").toString()
                    val alertErrorDialogFragment =
                        AlertErrorDialogFragment.newInstance(
                            laJson!!.getString(message_code), ""
                        )
                    // Registering this object means the error dialog's interaction reaches
                    // onFragmentInteraction below, which does nothing.
                    alertErrorDialogFragment.setListener(this)
                    alertErrorDialogFragment
                        .show(
                            supportFragmentManager,
                            "AlertErrorDialogFragment"
                        )
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * A network failure is only logged; the user sees no dialog.
         */
        override fun onFailure(call: Call<WalletInfoModel>, t: Throwable) {
            Timber.tag("TAG").e("onFailure: ")
        }

        /**
         * Called by the error dialog; no follow-up action is taken.
         */
        override fun onFragmentInteraction() {
        }

    }

    /**
     * Callback from the authentication request dialog; nothing is done on its back action.
     */
    override fun onFragmentInteractionBack() {
    }

    /**
     * Callback from a fragment dialog; this activity does nothing for it.
     */
    override fun onFragmentStoryInteraction() {

    }

    /**
     * When the page video dialog reports back, the merchant account flow starts, which picks its
     * dialog from the bank card and identity status.
     */
    override fun onFragmentVideoInteraction() {
        merchantAccount()
    }

    /**
     * Pairs a fragment with the tag it is known by, the element type of stringStack.
     */
    inner class StackFragment(var fragment: Fragment, var tag: String)


    /**
     * Has an empty body, so calling it shows no progress view.
     */
    fun showProgress() {

    }

    /**
     * Has an empty body, so calling it hides nothing.
     */
    fun goneProgress() {

    }


}
