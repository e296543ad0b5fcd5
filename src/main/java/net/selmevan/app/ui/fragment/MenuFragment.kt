/*
 * Shows a full-screen menu dialog for the signed-in user. When the view is created, setInit binds
 * every row and sets this class as the click listener for each one. It then fills the header from
 * the static fields on Util, sets up the list of the user's pages, and starts the network
 * requests. Nearly all state lives on Util: this class reads the user details from it and writes
 * fetched results back to it. Every click goes through onClick, which opens a child dialog, a web
 * page, a share chooser or a browser. onAttach must run before setInit, because mContext is
 * dereferenced with !!.
 */
package net.selmevan.app.ui.fragment

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.affiliate.VideoAdverModel
import net.selmevan.app.models.page.PageDatum
import net.selmevan.app.models.page.UserPagesModel
import net.selmevan.app.models.ticket.ToolbarDirect
import net.selmevan.app.models.user.GetInvitedCountModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.MyPageListAdapter
import net.selmevan.app.ui.fragmentDialog.AlertErrorDialogFragment
import net.selmevan.app.ui.fragmentDialog.AmareSelmevanDialogFragment
import net.selmevan.app.ui.fragmentDialog.AuthenticationRequestDialogFragment
import net.selmevan.app.ui.fragmentDialog.BusinessProfileDialogFragment
import net.selmevan.app.ui.fragmentDialog.DirectDialogFragment
import net.selmevan.app.ui.fragmentDialog.MerchantAccountRequestsDialogFragment
import net.selmevan.app.ui.fragmentDialog.MyActiveOrdersDialogFragment
import net.selmevan.app.ui.fragmentDialog.MyBusinessProfileDialogFragment
import net.selmevan.app.ui.fragmentDialog.MyDialogFragment
import net.selmevan.app.ui.fragmentDialog.PageVideoDialogFragment
import net.selmevan.app.ui.fragmentDialog.SettingDialogFragment
import net.selmevan.app.ui.fragmentDialog.SupportDialogFragment
import net.selmevan.app.ui.fragmentDialog.WebDialogFragment

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A single object handles the clicks for every menu row, clicks on page-list items, and callbacks
 * from the authentication-request and page-video dialogs it opens.
 */
class MenuFragment : BaseDialogFragment(), View.OnClickListener, AuthenticationRequestDialogFragment.OnFragmentInteractionListener, PageVideoDialogFragment.OnFragmentInteractionListener, OnItemClickListener {

    /**
     * Holds the int passed to newInstance. It is read back from the arguments in onCreate and
     * stays null when no arguments were set.
     */
    private var param1: Int? = null
    /**
     * Set only in onAttach. setInit, onClick, sendText and merchantAccount all use it with !!, so
     * they depend on the fragment being attached.
     */
    private var mContext: Context? = null

    private lateinit var btnBack: ImageView
    private lateinit var btnSelmevan: ConstraintLayout
    private lateinit var layoutSetting: ConstraintLayout
    private lateinit var layoutNewPage: ConstraintLayout
    private lateinit var layoutPurchaseHistory: ConstraintLayout
    private lateinit var layoutProfile: ConstraintLayout
    private lateinit var layoutStatisticsUs: ConstraintLayout
    private lateinit var layoutTopPurchase: ConstraintLayout
    private lateinit var layoutWallets: ConstraintLayout
    private lateinit var layoutIntroduce: ConstraintLayout
    private lateinit var layoutAboutUs: ConstraintLayout
    private lateinit var layoutRulesAndRegulations: ConstraintLayout
    private lateinit var layoutDeveloperSupport: ConstraintLayout
    private lateinit var btnProfile: ConstraintLayout
    private lateinit var layoutAcademy: ConstraintLayout
    private lateinit var layoutMyPage: RecyclerView


    /**
     * Stored by setListener. It is null until a caller provides one.
     */
    private var mListener: OnFragmentInteractionListener? = null
    private lateinit var myAvatar: ImageView
    private lateinit var txtVersion: TextView
    private lateinit var myName: TextView
    private lateinit var txtProfile: TextView
    private lateinit var textView103: TextView
    private lateinit var imageView2: ImageView
    private lateinit var imgSelmevan: ImageView
    private lateinit var selmevanPage: TextView
    /**
     * Created in setInit before getMyPages is called, so the pages callback always finds an
     * adapter to update.
     */
    private var requestListAdapter: MyPageListAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null

    override fun getLayout(): Int = R.layout.fragment_menu

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getInt returns 0 when the key is absent, so a bundle without ARG_PARAM1 yields 0
        // rather than null.
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view from the base class is asserted non-null. setInit looks up every id in it, so
        // the layout from getLayout must contain all of those ids.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()

        return rootView
    }


    /**
     * Must run after rootView is assigned. It ends by starting the asynchronous fetches, so their
     * callbacks can only arrive after the views and adapter exist.
     */
    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        myAvatar = rootView.findViewById(R.id.my_avatar)
        myName = rootView.findViewById(R.id.my_name)
        txtProfile = rootView.findViewById(R.id.txt_profile)
        textView103 = rootView.findViewById(R.id.textView103)
        imageView2 = rootView.findViewById(R.id.imageView2)
        btnSelmevan = rootView.findViewById(R.id.btn_selmevan)
        imgSelmevan = rootView.findViewById(R.id.img_selmevan)
        selmevanPage = rootView.findViewById(R.id.selmevan_page)
        btnProfile = rootView.findViewById(R.id.btn_profile)
        layoutMyPage = rootView.findViewById(R.id.layout_my_page)
        layoutNewPage = rootView.findViewById(R.id.layout_new_page)
        layoutAcademy = rootView.findViewById(R.id.layout_academy)
        layoutProfile = rootView.findViewById(R.id.layout_profile)
        layoutPurchaseHistory = rootView.findViewById(R.id.layout_purchase_history)
        layoutWallets = rootView.findViewById(R.id.layout_wallets)
        layoutSetting = rootView.findViewById(R.id.layout_setting)
        layoutIntroduce = rootView.findViewById(R.id.layout_introduce)
        layoutRulesAndRegulations = rootView.findViewById(R.id.layout_rules_and_regulations)
        layoutAboutUs = rootView.findViewById(R.id.layout_about_us)
        layoutStatisticsUs = rootView.findViewById(R.id.layout_statistics_us)
        layoutTopPurchase = rootView.findViewById(R.id.layout_top_purchase)
        layoutDeveloperSupport = rootView.findViewById(R.id.layout_developer_support)
        txtVersion = rootView.findViewById(R.id.txt_version)

        // All of these views, plus btnBack below, route to onClick. Seven of the ids there open
        // the same profile dialog.
        myName.setOnClickListener(this)
        myAvatar.setOnClickListener(this)
        txtProfile.setOnClickListener(this)
        textView103.setOnClickListener(this)
        imageView2.setOnClickListener(this)
        btnProfile.setOnClickListener(this)
        layoutNewPage.setOnClickListener(this)
        layoutAcademy.setOnClickListener(this)
        layoutProfile.setOnClickListener(this)
        layoutPurchaseHistory.setOnClickListener(this)
        layoutWallets.setOnClickListener(this)
        layoutSetting.setOnClickListener(this)
        layoutIntroduce.setOnClickListener(this)
        layoutRulesAndRegulations.setOnClickListener(this)
        layoutAboutUs.setOnClickListener(this)
        layoutStatisticsUs.setOnClickListener(this)
        layoutTopPurchase.setOnClickListener(this)
        layoutDeveloperSupport.setOnClickListener(this)
        btnSelmevan.setOnClickListener(this)


        // The app_version resource is used as a format string. If it were "v%s" and versionName
        // were "2.1", the label would read "v2.1".
        if (Util.versionName != null) {
            val versionApp = mContext!!.resources.getString(R.string.app_version)
            val version = String.format(versionApp, Util.versionName)
            txtVersion.text = version
        }

        // A null or empty username falls back to a fixed label.
        if (Util.username == null || Util.username!!.isEmpty())
            myName.text = "کاربر"
        else
            myName.text = Util.username

        // A missing mobile number clears the text instead of keeping the layout default.
        if (Util.mobile == null || Util.mobile!!.isEmpty())
            txtProfile.text = ""
        else
            txtProfile.text = Util.mobile

        // The tint is applied only when there is no image URL, and nothing here removes it. The
        // Glide call below runs in both cases.
        if (Util.userImage == null || Util.userImage!!.isEmpty())
            myAvatar.setImageTintList(ColorStateList.valueOf(Color.parseColor("#766B68")))

        // CenterCrop is applied first and RoundedCorners second, so the 25-pixel radius rounds the
        // cropped bitmap.
        val options = RequestOptions()
                .transforms(CenterCrop(), RoundedCorners(25))
        // DiskCacheStrategy.DATA caches the original downloaded bytes rather than the transformed
        // result, so the crop and rounding are reapplied on each load. The memory cache stays in
        // use, and the image cross-fades in over the placeholder.
        Glide.with(mContext!!)
                .load(Util.userImage)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .apply(options)
                .placeholder(R.drawable.ic_mask_home)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(myAvatar)

        // The list starts from Util.mPageList, or empty until getMyPages() below loads the user's pages.
        // The third argument, false, is passed to the adapter as given.
        requestListAdapter = MyPageListAdapter(mContext!!, Util.mPageList ?: ArrayList(), false)
        // Vertical orientation, not reversed.
        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        layoutMyPage.layoutManager = linearLayoutManager
        layoutMyPage.adapter = requestListAdapter
        // Item clicks come back to onItemClick, which reads the item from this adapter by
        // position.
        requestListAdapter!!.onItemClickListener = this
        btnBack.setOnClickListener(this)

        // The invited count is only fetched while it is still zero
        if (Util.identifierCount == 0)
            getInvited()
        // Runs on every view creation. This request and getInvited are independent, and their
        // callbacks may arrive in either order.
        getMyPages()

    }

    /** Nothing else fills Util.mPageList: the menu loads the user's pages each time it opens. */
    private fun getMyPages() {
        // Enqueued asynchronously. On Android, Retrofit delivers onResponse and onFailure on the
        // main thread, so the adapter can be updated directly.
        RetroClass.getApiService().userPages(100, 1, Util.token).enqueue(object : Callback<UserPagesModel> {
            override fun onResponse(call: Call<UserPagesModel>, response: Response<UserPagesModel>) {
                // Retrofit gives a null body for non-2xx responses. In that case, or when data is
                // null, the method returns and leaves both the list and Util.mPageList as they
                // were.
                val pages = response.body()?.data ?: return
                // A new ArrayList is stored, so Util.mPageList is a separate list object from the
                // one handed to the adapter.
                Util.mPageList = ArrayList(pages)
                requestListAdapter?.updateItem(pages, true)
            }

            // A network failure leaves the list showing whatever it was built with in setInit.
            override fun onFailure(call: Call<UserPagesModel>, t: Throwable) {}
        })
    }

    /**
     * Replaces any previously stored listener.
     */
    fun setListener(listener: OnFragmentInteractionListener) {
        mListener = listener
    }

    /**
     * Called by the AuthenticationRequestDialogFragment opened in merchantAccount. It does nothing
     * here.
     */
    override fun onFragmentInteractionBack() {} 

    /**
     * The fragment lifecycle calls this before onCreate and onCreateView, which is what lets
     * setInit use mContext.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Writes the count to Util.identifierCount on success. If the server returns 0, the field
     * stays 0 and the next opening fetches again. A network failure also leaves it at 0.
     */
    private fun getInvited() {
        RetroClass.getApiService().getInvitedCount(Util.token).enqueue(object : Callback<GetInvitedCountModel> {
            override fun onResponse(call: Call<GetInvitedCountModel>, response: Response<GetInvitedCountModel>) {
                if (response.isSuccessful) {
                    // On success, both the body and invitedData are asserted non-null.
                    Util.identifierCount = response.body()!!.invitedData!!.invitedCount
                } else {
                    // The error body is expected to be JSON with meta.message_code. That code is
                    // used as a key into Util.laJson to get the displayed text. For example,
                    // {"meta":{"message_code":"k"}} shows laJson.getString("k"). A missing key
                    // throws JSONException and is caught below, so no dialog appears.
                    try {
                        val errorBody = response.errorBody()!!.string()
                        val jsonObject1 = JSONObject(errorBody)
                        val jsonObject2 = jsonObject1.getJSONObject("meta")
                        val messageCode = jsonObject2.get("message_code").toString()
                        // The error dialog goes on Util.mBaseActivity's fragment manager rather
                        // than this fragment's, and only while that manager is not destroyed.
                        if (!Util.mBaseActivity!!.supportFragmentManager.isDestroyed) {
                            val message = Util.laJson!!.getString(messageCode)
                            AlertErrorDialogFragment.newInstance(message, "").show(Util.mBaseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }

            }

            override fun onFailure(call: Call<GetInvitedCountModel>, t: Throwable) {

            }
        })

    }


    /**
     * Dispatches on the clicked view's id, and ids not listed are ignored. Most dialogs are shown
     * on childFragmentManager, so they belong to this menu dialog.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> dismiss()
            R.id.my_name, R.id.my_avatar, R.id.txt_profile, R.id.textView103, R.id.imageView2, R.id.btn_profile, R.id.layout_profile -> {
                val myDialogFragment = MyDialogFragment()
                myDialogFragment.show(childFragmentManager, "MyDialogFragment")
            }
            // This class registers itself as the video dialog's listener, so
            // onFragmentVideoInteraction later leads into merchantAccount.
            R.id.layout_new_page -> {
                val pageVideoDialogFragment = PageVideoDialogFragment()
                pageVideoDialogFragment.setListener(this)
                pageVideoDialogFragment.show(childFragmentManager, "PageVideoDialogFragment")
            }
            // FLAG_ACTIVITY_NEW_TASK is added because the activity is started from mContext rather
            // than from this fragment.
            R.id.layout_academy -> {
                val openLinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://academy.store.example"))
                openLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext!!.startActivity(openLinkIntent)
            }
            // Shown on the activity's fragment manager, so this dialog is not a child of the menu
            // and stays open if the menu is dismissed.
            R.id.layout_purchase_history -> {
                val myActiveOrdersDialogFragment = MyActiveOrdersDialogFragment.newInstance(false)
                myActiveOrdersDialogFragment.show(requireActivity().supportFragmentManager, "MyActiveOrdersFragment")
            }
            R.id.layout_wallets -> {
                val walletFragment = WalletFragment()
                walletFragment.show(childFragmentManager, "WalletFragment")
            }
            R.id.layout_setting -> {
                val settingDialogFragment = SettingDialogFragment()
                settingDialogFragment.show(childFragmentManager, "SettingDialogFragment")
            }
            R.id.layout_introduce -> sendText()
            // This and the about entry use the same tag and differ only in title and URL.
            R.id.layout_rules_and_regulations -> {
                val webDialogFragment: WebDialogFragment = WebDialogFragment.newInstance(
                        getString(R.string.opt_laws_regulations), "https://store.example/pages/policy?from=android")
                webDialogFragment.show(childFragmentManager, "WebDialogFragment")
            }
            R.id.layout_about_us -> {
                val webDialogFragment: WebDialogFragment = WebDialogFragment.newInstance(
                        getString(R.string.title_about_selmevan), "https://store.example/pages/about?from=android")
                webDialogFragment.show(childFragmentManager, "WebDialogFragment")
            }
            R.id.layout_statistics_us -> {
                val amareSelmevanDialogFragment = AmareSelmevanDialogFragment()
                amareSelmevanDialogFragment.show(childFragmentManager, "AmareSelmevanDialogFragment")
            }
            R.id.layout_top_purchase -> {
                val supportDialogFragment = SupportDialogFragment()
                supportDialogFragment.show(childFragmentManager, "SupportDialogFragment")
            }
            // Opens the direct dialog with a fixed title and image URL wrapped in ToolbarDirect.
            // The numeric and boolean arguments are passed as given.
            R.id.layout_developer_support -> {
                val toolbarDirect = ToolbarDirect("پشتیبانی", "https://static.media.example:8443/files/storage/images/page_request/logo/9764fe5f73ae4eb4fb878108490c69458a002efb.jpeg")
                DirectDialogFragment.newInstance(34170, false, 0, toolbarDirect, true).show(childFragmentManager, "DirectDialogFragment")
            }
            // The fixed id and empty string are passed to the business profile dialog as given.
            R.id.btn_selmevan -> {
                val businessProfileDialogFragment: BusinessProfileDialogFragment = BusinessProfileDialogFragment.newInstance(74, "")
                businessProfileDialogFragment.show(childFragmentManager, "BusinessProfileDialogFragment")
            }
        }
    }

    /**
     * Does nothing when Util.invitationCode is null. Otherwise spaces are removed from the code
     * before it fills msg_share, so "AB 12" becomes "AB12". The chooser lets the user pick the app
     * to send the text with.
     */
    private fun sendText() {
        if (Util.invitationCode != null) {
            val shareText = resources.getString(R.string.msg_share)
            val msg = String.format(shareText, Util.invitationCode!!.replace(" ", ""))
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_TEXT, msg)
            sendIntent.type = "text/plain"
            startActivity(Intent.createChooser(sendIntent, mContext!!.resources.getString(R.string.title_introduction)))
        }
    }

    /**
     * Every outcome overwrites Util.videoAdver: the data on a 2xx response, and null on an error
     * response or a network failure.
     */
    private fun getVideo() {
        RetroClass.getApiService().getVideoAdver(Util.token).enqueue(object : Callback<VideoAdverModel> {
            override fun onResponse(call: Call<VideoAdverModel>, response: Response<VideoAdverModel>) {
                Util.videoAdver = if (response.isSuccessful) {
                    // On a 2xx response the body is asserted non-null.
                    response.body()!!.data
                } else {
                    null
                }
            }

            override fun onFailure(call: Call<VideoAdverModel>, t: Throwable) {
                Util.videoAdver = null
            }
        })
    }

    /**
     * Opens the merchant requests dialog only when bankCardStatus is true and identityStatus is 3.
     * Every other combination shows the same authentication prompt with this class as listener;
     * for example, true with 2 gives the prompt. A null bankCardStatus throws at the !!.
     */
    private fun merchantAccount() {
        if (Util.bankCardStatus!!) {
            if (Util.identityStatus == 3) {
                val merchantAccountRequestsDialogFragment = MerchantAccountRequestsDialogFragment()
                merchantAccountRequestsDialogFragment.show(childFragmentManager, "MerchantAccountRequestsDialogFragment")
            } else {
                val text = mContext!!.resources.getString(R.string.msg_complete_merchant_request_item)
                val requestTradingAccountDialogFragment = AuthenticationRequestDialogFragment.newInstance(text, true)
                requestTradingAccountDialogFragment.setListener(this)
                requestTradingAccountDialogFragment.show(childFragmentManager, "RequestTradingAccountDialogFragment")
            }
        } else {
            val text = mContext!!.resources.getString(R.string.msg_complete_merchant_request_item)
            val requestTradingAccountDialogFragment = AuthenticationRequestDialogFragment.newInstance(text, true)
            requestTradingAccountDialogFragment.setListener(this)
            requestTradingAccountDialogFragment.show(childFragmentManager, "RequestTradingAccountDialogFragment")
        }
    }

    /**
     * Callers receive an int id through this interface, set on a MenuFragment with setListener.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(id: Int)
    }

    /**
     * Called back from the PageVideoDialogFragment opened for layout_new_page, and it hands over
     * to the merchant account checks.
     */
    override fun onFragmentVideoInteraction() {
        merchantAccount()
    }

    /**
     * The clicked item's id must be non-null. The profile is shown on the activity's manager
     * rather than as a child of this menu.
     */
    override fun onItemClick(view: View, position: Int) {
        val item = requestListAdapter!!.getItem(position)
        val mpBusinessProfileDialogFragment = MyBusinessProfileDialogFragment.newInstance(item.id!!, "")
        mpBusinessProfileDialogFragment.show(requireActivity().supportFragmentManager, "MyBusinessProfileDialogFragment")
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: Int): MenuFragment {
            val fragment = MenuFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
