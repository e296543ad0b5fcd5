/*
 * Shows the signed-in user's profile screen as a full-screen dialog. Names, phone, invitation text
 * and avatar come from shared fields on Util, and taps on its rows open other dialog fragments.
 * Android calls onAttach first, which stores the context; onCreateView then publishes this
 * instance on Util and runs setInit, which binds views and listeners and finishes with setView.
 * onResume reads one-shot flags from Util, clears them through preferences and may show a
 * tap-target prompt over the avatar. Child dialogs report back through the listener interfaces: a
 * new avatar path reloads the image, and the page-video callback picks between the
 * merchant-request dialog and an authentication prompt.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.setting.SettingModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.SharedPreferencesUtil
import net.selmevan.app.tools.interfaces.OnItemClickListener

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt

/**
 * Implements the listener interfaces of the dialogs it opens so they can call back into it; only
 * the avatar-path and page-video callbacks do work.
 */
@Suppress("NAME_SHADOWING")
class MyDialogFragment : BaseDialogFragment(), EditProfileDialogFragment.OnFragmentInteractionListener, View.OnClickListener, OnItemClickListener, AlertErrorDialogFragment.OnFragmentInteractionListener, AuthenticationRequestDialogFragment.OnFragmentInteractionListener, PageVideoDialogFragment.OnFragmentInteractionListener {

    /**
     * Layout resource handed to BaseDialogFragment; onCreateView takes the view returned by the
     * superclass and binds its children in setInit.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_my_dialog
    }

    /**
     * setInit assigns this twice, so after it runs this points at the "like_and_follow" store;
     * onResume writes the "profile" flag there.
     */
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null
    /**
     * Wraps the "token" store; onResume clears the "mMenu" flag through it.
     */
    private var sharedPreferencesTokenUtil: SharedPreferencesUtil? = null
    private var sharedPreferencesCartUtil: SharedPreferencesUtil? = null
    /**
     * Set in onAttach; every mContext!! below relies on onAttach having run, which the fragment
     * lifecycle ensures before onCreateView.
     */
    private var mContext: Context? = null
    private lateinit var mView: View
    private lateinit var btnBack: ImageView
    private lateinit var btnSend: ImageView
    private lateinit var btnSetting: ImageView
    private lateinit var imgAvatarContainer: ImageView
    private lateinit var layoutEditProfile: ConstraintLayout
    private lateinit var layoutFollowing: ConstraintLayout
    private lateinit var layoutMyPage: ConstraintLayout
    private lateinit var layoutMyComment: ConstraintLayout
    private lateinit var layoutMyAddresses: ConstraintLayout
    private lateinit var layoutDeveloperSupport: ConstraintLayout
    private lateinit var layoutMyPoint: ConstraintLayout
    private lateinit var layoutPurchaseHistory: ConstraintLayout
    private lateinit var layoutMyWallets: ConstraintLayout
    private lateinit var layoutMyDevices: ConstraintLayout
    private lateinit var txtUserName: TextView
    private lateinit var txtNationalCode: TextView
    private lateinit var txtInvitedCount: TextView
    private lateinit var txtLevel: TextView
    private lateinit var txtPhone: TextView
    private var font: Typeface? = null

    companion object {
        /**
         * Returns an instance with an empty arguments bundle; no parameters are passed in.
         */
        @JvmStatic
        fun newInstance() =
            MyDialogFragment().apply {
                arguments = Bundle().apply {

                }
            }

    }

    /**
     * Full-screen and toolbar flags are set here, before the base class builds the view in
     * onCreateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
        setFullScreen(true)
        setToolbar(true)
    }

    /**
     * The base view is asserted non-null, stored as rootView, and this instance is exposed through
     * Util.mMyDialogFragment before the views are bound.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setRootView(view!!)
        Util.mMyDialogFragment = this
        setInit()
        return rootView
    }

    /**
     * Runs on every view creation and again from the avatar callback, so views are re-looked-up,
     * listeners re-attached and setView re-applied each time.
     */
    private fun setInit() {
        sharedPreferencesUtil = SharedPreferencesUtil(mContext!!, "token")
        font = Typeface.createFromAsset(requireContext().assets, "danafanum_extrabold.ttf")
        btnBack = rootView.findViewById(R.id.btn_back)
        btnSend = rootView.findViewById(R.id.btn_send)
        btnSetting = rootView.findViewById(R.id.btn_setting)
        txtUserName = rootView.findViewById(R.id.txt_user_name)
        txtNationalCode = rootView.findViewById(R.id.txt_national_code)
        txtInvitedCount = rootView.findViewById(R.id.txt_invited_count)
        imgAvatarContainer = rootView.findViewById(R.id.img_avatar_container)
        layoutMyWallets = rootView.findViewById(R.id.layout_my_wallets)
        layoutMyPage = rootView.findViewById(R.id.layout_my_page)
        layoutMyDevices = rootView.findViewById(R.id.layout_my_devices)
        txtLevel = rootView.findViewById(R.id.txt_level)
        txtPhone = rootView.findViewById(R.id.txt_phone)
        mView = rootView.findViewById(R.id.view)
        sharedPreferencesTokenUtil = SharedPreferencesUtil(mContext!!, "token")
        sharedPreferencesUtil = SharedPreferencesUtil(mContext!!, "like_and_follow")
        sharedPreferencesCartUtil = SharedPreferencesUtil(mContext!!, "cart")
        font = Typeface.createFromAsset(requireContext().assets, "danafanum_extrabold.ttf")

        layoutEditProfile = rootView.findViewById(R.id.layout_edit_profile)
        layoutFollowing = rootView.findViewById(R.id.layout_following_page)
        layoutMyAddresses = rootView.findViewById(R.id.layout_my_addresses)
        layoutDeveloperSupport = rootView.findViewById(R.id.layout_developer_support)
        layoutMyPoint = rootView.findViewById(R.id.layout_my_point)
        layoutMyComment = rootView.findViewById(R.id.layout_my_comment)
        layoutPurchaseHistory = rootView.findViewById(R.id.layout_purchase_history)

        layoutEditProfile.setOnClickListener(this)
        layoutFollowing.setOnClickListener(this)
        layoutMyAddresses.setOnClickListener(this)
        layoutMyComment.setOnClickListener(this)
        layoutDeveloperSupport.setOnClickListener(this)
        layoutMyPoint.setOnClickListener(this)
        layoutPurchaseHistory.setOnClickListener(this)
        layoutMyWallets.setOnClickListener(this)
        layoutMyPage.setOnClickListener(this)
        layoutMyDevices.setOnClickListener(this)
        mView.setOnClickListener(this)
        // Back only dismisses this dialog; no state is saved.
        btnBack.setOnClickListener {
            dismiss()
        }
        // The flag is cleared before the request starts, so one invitation triggers at most one
        // settings fetch even if setInit runs again.
        if (Util.mInvited) {
            Util.mInvited = false
            getAppSetting()
        }
        btnSend.setOnClickListener {
            // Shown on the activity's fragment manager, so it is not a child of this dialog and
            // does not close with it.
            MyNotificationDialogFragment.newInstance(false, 0).show(requireActivity().supportFragmentManager, "MyNotificationDialogFragment")
        }
        btnSetting.setOnClickListener {
            val settingDialogFragment = SettingDialogFragment()
            // Shown as a child, so it is removed together with this dialog.
            settingDialogFragment.show(childFragmentManager, "SettingDialogFragment")
        }
        imgAvatarContainer.setOnClickListener(this)
        txtUserName.setOnClickListener(this@MyDialogFragment)
        txtUserName.isSelected = true
        setView()
    }

    /**
     * Enqueues the settings request; Retrofit delivers the result later on a callback, so this
     * method returns before any value is stored.
     */
    private fun getAppSetting() {
        val apiService = RetroClass.apiService
        val call = apiService.setting()
        call.enqueue(object : Callback<SettingModel> {
            override fun onResponse(call: Call<SettingModel>, response: Response<SettingModel>) {
                if (response.isSuccessful) {
                    val settingResponse = response.body()
                    // On success the charge amount is copied into Util.minicoinToCharge, where
                    // other code reads it.
                    Util.minicoinToCharge = settingResponse!!.settingData!!.minicoinToCharge!!
                } else {
                    // For an error body such as {"meta":{"message_code":"x"}}, the code "x" is
                    // looked up in Util.laJson and the matching text is shown in an alert.
                    try {
                        val errorBody = response.errorBody()
                        val jObjErrorResponse = JSONObject(errorBody!!.string())
                        val jObjError = jObjErrorResponse.getJSONObject("meta")
                        val errorCode = jObjError["message_code"].toString()
                        // The alert uses the base activity's fragment manager, so it does not
                        // depend on this dialog still being attached; the isDestroyed check avoids
                        // showing on a manager that is already torn down.
                        if (!Util.mBaseActivity!!.supportFragmentManager.isDestroyed) {
                            val msg = Util.laJson!!.getString(errorCode)
                            val alertErrorDialogFragment = AlertErrorDialogFragment.newInstance(msg, "")
                            alertErrorDialogFragment.show(Util.mBaseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")

                        }
                    } catch (e: JSONException) {
                        // A malformed error body only logs the stack trace; the user sees no
                        // message.
                        e.printStackTrace()
                    }
                }
            }

            // Network failures are ignored, and Util.minicoinToCharge keeps its previous value.
            override fun onFailure(call: Call<SettingModel>, t: Throwable) {}
        })
    }

    /**
     * Fills the header from Util fields and loads the avatar; the national code is written only
     * when identityStatus is exactly 3, otherwise the layout's text stays.
     */
    private fun setView() {
        txtUserName.text = Util.username
        txtPhone.text = Util.mobile
        if (Util.identityStatus != null)
            if (Util.identityStatus == 3) {
                txtNationalCode.text = Util.nationalCode
            }

        // msg_invited is a format string that takes the invited count and then the invitation
        // code, in that order.
        val msg = String.format(mContext!!.resources.getString(R.string.msg_invited), Util.identifierCount, Util.invitationCode)

        // The formatted text is parsed as HTML, and LinkMovementMethod makes any links in it
        // clickable inside the TextView.
        txtInvitedCount.text = HtmlCompat.fromHtml(msg, HtmlCompat.FROM_HTML_MODE_LEGACY)
        txtInvitedCount.movementMethod = LinkMovementMethod.getInstance()

        txtInvitedCount.setOnClickListener {
            // Util.userId must be set here, or the !! throws when the text is tapped.
            MyInvitedDialogFragment.newInstance(Util.userId!!, null).show(childFragmentManager, "MyInvitedDialogFragment")
        }

        // Circle-cropped and disk-cached as the transformed resource, with the logo placeholder
        // shown until the image arrives.
        val options1 = RequestOptions().circleCrop()
        Glide.with(mContext!!)
                .load(Util.userImage)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)
                .apply(options1)
                .placeholder(R.drawable.ic_mask_logo)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imgAvatarContainer)
    }


    /**
     * Both Util flags are nullable and asserted with !!, so they must be set before this dialog
     * resumes. Each true flag is written as false to preferences and read back, which makes it
     * fire once. For example, mMenu true leads to "mMenu"=false in the token store, then
     * Util.mMenu=false, and the prompt shows; later resumes skip it.
     */
    override fun onResume() {
        super.onResume()
        if (Util.profile!!) {
            sharedPreferencesUtil!!.putBooleanValue("profile", false)
            Util.profile = sharedPreferencesUtil!!.getBooleanValue("profile", false)
        }
        if (Util.mMenu!!) {
            sharedPreferencesTokenUtil!!.putBooleanValue("mMenu", false)
            Util.mMenu = sharedPreferencesTokenUtil!!.getBooleanValue("mMenu", false)
            profileMenu()
        }

    }

    /**
     * Highlights the avatar with a MaterialTapTargetPrompt using the profile title and description
     * strings and the font loaded in setInit. The back button dismisses it, and touches outside
     * the prompt are captured.
     */
    private fun profileMenu() {
        MaterialTapTargetPrompt.Builder(this)
                .setTarget(rootView.findViewById<View>(R.id.img_avatar_container))
                .setFocalPadding(R.dimen.dp40)
                .setPrimaryText(mContext!!.resources.getString(R.string.title_profile_settings))
                .setSecondaryText(mContext!!.resources.getString(R.string.dsc_my_profile))
                .setBackgroundColour(Color.parseColor("#E6FF9D7E"))
                .setFocalColour(Color.parseColor("#00FFFFFF"))
                .setPrimaryTextTypeface(font, Typeface.NORMAL)
                .setPrimaryTextColour(Color.parseColor("#80000000"))
                .setSecondaryTextTypeface(font, Typeface.NORMAL)
                .setSecondaryTextColour(Color.parseColor("#80000000"))
                .setPrimaryTextSize(45F)
                .setSecondaryTextSize(40F)
                .setAnimationInterpolator(FastOutSlowInInterpolator())
                .setBackButtonDismissEnabled(true)
                .setCaptureTouchEventOutsidePrompt(true)
                .show()
    }

    override fun onItemClick(view: View, position: Int) {
        view.id
    }

    override fun onFragmentInteraction() {

    }

    override fun onFragmentInteractionBack() {

    }

    /**
     * Calls setInit, which also reloads Util.userImage through setView, and then starts a second
     * Glide request for the new path into the same ImageView. The later request replaces the
     * earlier one, so the chosen image is what remains.
     */
    override fun onFragmentInteraction(selectedImage: String) {
        setInit()
        val options1 = RequestOptions().circleCrop()
        Glide.with(mContext!!)
                .load(selectedImage)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)
                .apply(options1)
                .placeholder(R.drawable.ic_mask_logo)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imgAvatarContainer)
    }

    override fun onFragmentVideoInteraction() {
        // Reached when PageVideoDialogFragment reports back; the merchant checks happen in
        // merchantAccount.
        merchantAccount()
    }

    /**
     * One click handler serves every row and the avatar; v is asserted non-null. Dialogs shown on
     * childFragmentManager close with this one, while those on the activity's manager outlive it.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            // The avatar, the user name and the overlay view all open the same edit-profile
            // dialog, with this class as its listener.
            R.id.btn_edit_profile,R.id.view, R.id.img_avatar_container, R.id.txt_user_name -> {
                val editProfileDialogFragment = EditProfileDialogFragment.newInstance("", "")
                editProfileDialogFragment.setListener(this)
                editProfileDialogFragment.show(childFragmentManager, "EditProfileDialogFragment")
            }
            R.id.layout_edit_profile -> {
                val editProfileDialogFragment = EditProfileDialogFragment.newInstance("", "")
                editProfileDialogFragment.setListener(this)
                editProfileDialogFragment.show(childFragmentManager, "EditProfileDialogFragment")
            }
            R.id.layout_my_devices -> {
                MyDevicesDialogFragment().show(requireActivity().supportFragmentManager, "MyDevicesDialogFragment")
            }
            R.id.layout_my_point -> {
                UserPointDialogFragment().show(childFragmentManager, "UserPointDialogFragment")
            }
            R.id.layout_following_page -> {
                TopSellersListDialogFragment.newInstance(2).show(childFragmentManager, "TopSellersListDialogFragment")
            }
            R.id.layout_my_addresses -> {
                MyAddressesDialogFragment().show(requireActivity().supportFragmentManager, "MyAddressesDialogFragment")
            }
            R.id.layout_my_comment -> {
                MyCommentsDialogFragment().show(childFragmentManager, "MyCommentsDialogFragment")
            }
            R.id.layout_my_wallets -> {
                MyWalletDialogFragment().show(requireActivity().supportFragmentManager, "MyWalletDialogFragment")
            }
            R.id.layout_purchase_history -> {
                MyActiveOrdersDialogFragment.newInstance(false).show(requireActivity().supportFragmentManager, "MyActiveOrdersFragment")
            }
            R.id.layout_my_page -> {
                // The listener is set so the video dialog's callback lands in
                // onFragmentVideoInteraction.
                PageVideoDialogFragment().also {
                    it.setListener(this)
                    it.show(childFragmentManager, "PageVideoDialogFragment")
                }
            }
            R.id.layout_developer_support -> {
                WhatsAppDialogFragment().show(childFragmentManager, "WhatsAppDialogFragment")
            }
        }
    }

    private fun createRecycler() {}

    /**
     * Deletes through eight DAOs on Util.dbu, one call per table, in this fixed order.
     */
    private fun dbClean() {
        Util.dbu.pageCountDao().delete()
        Util.dbu.productCountDao().delete()
        Util.dbu.splashDao().delete()
        Util.dbu.likesDao().delete()
        Util.dbu.followsDao().delete()
        Util.dbu.permissionDao().delete()
        Util.dbu.searchProductHistoryDao().delete()
        Util.dbu.searchPageHistoryDao().delete()
    }

    private fun merchantAccount() {
        // A merchant request needs both a confirmed bank card and identityStatus 3; a null
        // bankCardStatus counts as no card.
        if (Util.bankCardStatus == true && Util.identityStatus != null && Util.identityStatus == 3) {
            MerchantAccountRequestsDialogFragment().show(childFragmentManager, "MerchantAccountRequestsDialogFragment")
        } else {
            // When the checks fail, an authentication request dialog is shown with this class as
            // its listener, so its callbacks return here.
            val msg = mContext!!.resources.getString(R.string.msg_complete_merchant_request_item)
            val fragment = AuthenticationRequestDialogFragment.newInstance(msg, true)
            fragment.setListener(this)
            fragment.show(childFragmentManager, "RequestTradingAccountDialogFragment")
        }
    }


    /**
     * Shares the invitation code as plain text with its spaces removed; for example, "AB 12"
     * becomes "AB12" inside msg_share. Nothing happens when the code is null.
     */
    private fun sendText() {
        if (Util.invitationCode != null) {
            val msg = String.format(resources.getString(R.string.msg_share), Util.invitationCode!!.replace(" ", ""))
            val share = Intent(Intent.ACTION_SEND)
            share.putExtra(Intent.EXTRA_TEXT, msg)
            share.type = "text/plain" //Set intent for txt
            startActivity(Intent.createChooser(share, mContext!!.resources.getString(R.string.title_introduction)))
        }
    }

    /**
     * Keeps the context for the view-setup and Glide calls, which all dereference mContext.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

}
