/*
 * A full-screen settings menu for the user's business page, where each row opens another dialog,
 * opens a link or starts an action. As soon as the view is built, the page-watcher info is
 * requested and stored in Util.mPageData, and the send and developer-support rows stay inactive
 * until it arrives. The disable-trading-account row asks for confirmation and then calls
 * deletePage with the reason held in Util.descriptionError. When that succeeds, an alert is shown
 * with this fragment as its listener, and that listener restarts MainActivity. All requests use
 * the shared Util.pageId and Util.token, and server error codes are turned into text through
 * Util.laJson.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.PresentationTools
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.page.DeletePageModel
import net.selmevan.app.models.watcher.PageWatcherModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.ui.activities.MainActivity

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as the one click handler for every settings row, and as the listener for the success
 * alert shown after a page deletion.
 */
class MyProfileSettingDialogFragment : BaseDialogFragment(), View.OnClickListener, AlertErrorDialogFragment.OnFragmentInteractionListener {
    /**
     * Filled from the arguments bundle in onCreate, using the keys set by newInstance.
     */
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var btnBack: ImageView
    private lateinit var btnSend: ImageView
    private lateinit var layoutEditProfile: ConstraintLayout
    private lateinit var layoutAccessManagement: ConstraintLayout
    private lateinit var layoutFinancialSettings: ConstraintLayout
    private lateinit var layoutDiscountSettings: ConstraintLayout
    private lateinit var layoutDeveloperSupport: ConstraintLayout
    private lateinit var layoutNotificationSettings: ConstraintLayout
    private lateinit var layoutArchive: ConstraintLayout
    private lateinit var layoutMyOrders: ConstraintLayout
    private lateinit var layoutMyCustomers: ConstraintLayout
    private lateinit var layoutDisableTradingAccount: ConstraintLayout
    private lateinit var layoutSubscriptionPlan: ConstraintLayout
    private lateinit var layoutPenalty: ConstraintLayout
    private lateinit var layoutDeveloperSettings: ConstraintLayout
    private lateinit var layoutAcademy: ConstraintLayout

    /**
     * Set in onAttach. The click handler and the deletePage callback dereference it with !!, so
     * they expect the fragment to still be attached.
     */
    private var mContext : Context? = null

    /**
     * Layout resource supplied to BaseDialogFragment for this dialog.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_my_profile_setting_dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        setFullScreen(true)
        setToolbar(true)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view comes from the base class. rootView must be assigned before setInit, because
        // every lookup there goes through rootView.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        rootView = view!!
        setInit()
        return rootView
    }

    /**
     * Binds every row and sends all of them except back to onClick, which tells them apart by view
     * id. It ends by calling getWatcher, so the request starts as soon as the views exist.
     */
    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        btnSend = rootView.findViewById(R.id.btn_send)
        layoutEditProfile = rootView.findViewById(R.id.layout_edit_profile)
        layoutAccessManagement = rootView.findViewById(R.id.layout_access_management)
        layoutFinancialSettings = rootView.findViewById(R.id.layout_financial_settings)
        layoutSubscriptionPlan = rootView.findViewById(R.id.layout_subscription_plan)
        layoutDiscountSettings = rootView.findViewById(R.id.layout_discount_settings)
        layoutDeveloperSettings = rootView.findViewById(R.id.layout_developer_settings)
        layoutDeveloperSupport = rootView.findViewById(R.id.layout_developer_support)
        layoutNotificationSettings = rootView.findViewById(R.id.layout_notification_settings)
        layoutAcademy = rootView.findViewById(R.id.layout_academy)
        layoutPenalty = rootView.findViewById(R.id.layout_penalty)

        layoutArchive = rootView.findViewById(R.id.layout_archive)
        layoutMyOrders = rootView.findViewById(R.id.layout_my_orders)
        layoutMyCustomers = rootView.findViewById(R.id.layout_my_customers)
        layoutDisableTradingAccount = rootView.findViewById(R.id.layout_disable_trading_account)

        btnBack.setOnClickListener { dismiss() }
        btnSend.setOnClickListener(this)

        layoutEditProfile.setOnClickListener(this)
        layoutAccessManagement.setOnClickListener(this)
        layoutFinancialSettings.setOnClickListener(this)
        layoutDiscountSettings.setOnClickListener(this)
        layoutDeveloperSupport.setOnClickListener(this)
        layoutNotificationSettings.setOnClickListener(this)
        layoutArchive.setOnClickListener(this)
        layoutMyOrders.setOnClickListener(this)
        layoutMyCustomers.setOnClickListener(this)
        layoutDisableTradingAccount.setOnClickListener(this)
        layoutSubscriptionPlan.setOnClickListener(this)
        layoutPenalty.setOnClickListener(this)
        layoutDeveloperSettings.setOnClickListener(this)
        layoutAcademy.setOnClickListener(this)

        getWatcher()
    }
    /**
     * Runs asynchronously. Until a successful response sets Util.mPageData, the send and
     * developer-support clicks do nothing. A network failure reaches the empty onFailure, so no
     * message is shown and the data stays unset.
     */
    private fun getWatcher(){
        val call = RetroClass.apiService.getPageWatcherInfo(Util.pageId, Util.token)
        call.enqueue(object: Callback<PageWatcherModel> {
            override fun onResponse(call: Call<PageWatcherModel>, response: Response<PageWatcherModel>) {
                if (response.isSuccessful){
                    Util.mPageData = response.body()!!.pageData
                }else {
                    try {
                        val errorBody: ResponseBody = response.errorBody()!!
                        // Reads the error code from the JSON error body. For example, the body
                        // {"meta":{"message_code":"E1"}} gives "E1", which then selects the
                        // localized text stored under that key in Util.laJson.
                        val error = JSONObject(errorBody.string()).getJSONObject("meta").get("message_code").toString()
                        // The reply can arrive after the user has left this dialog. Showing a
                        // dialog on a destroyed or stopped fragment manager can throw
                        // IllegalStateException, so it is skipped then.
                        if (isResumed && !childFragmentManager.isDestroyed) {
                            val msg = Util.laJson!!.getString(error)
                            AlertErrorDialogFragment.newInstance(msg,"").show(childFragmentManager, "AlertErrorDialogFragment")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<PageWatcherModel>, t: Throwable) {

            }

        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Most rows open their dialogs on the activity's fragment manager, so those dialogs do not
     * depend on this one. Send, developer support and penalty use childFragmentManager, so they
     * belong to this fragment.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_send -> {
                // Send and developer support open the same DirectWatcherDialogFragment, and only
                // once getWatcher has stored the page data.
                if (Util.mPageData != null) {
                    DirectWatcherDialogFragment.newInstance(Util.pageId!!, true, Util.mPageData!!).show(childFragmentManager, "DirectWatcherDialogFragment")
                }
            }
            R.id.layout_edit_profile -> {
                EditMyProfileDialogFragment().show(requireActivity().supportFragmentManager, "EditMyProfileDialogFragment")
            }
            R.id.layout_access_management -> {
                AdminListDialogFragment().show(requireActivity().supportFragmentManager, "AdminListDialogFragment")
            }
            R.id.layout_financial_settings -> {
                FinancialDialogFragment().show(requireActivity().supportFragmentManager, "FinancialDialogFragment")
            }
            R.id.layout_discount_settings -> {
                MyDiscountCodeBusinessDialogFragment().show(requireActivity().supportFragmentManager, "MyDiscountCodeBusinessDialogFragment")
            }
            R.id.layout_developer_support -> {
                if (Util.mPageData != null) {
                    DirectWatcherDialogFragment.newInstance(Util.pageId!!, true, Util.mPageData!!).show(childFragmentManager, "DirectWatcherDialogFragment")
                }
            }
            R.id.layout_archive -> {
                ShowcaseDialogFragment.newInstance(Util.pageId!!, 3, 0, false, 2).show(requireActivity().supportFragmentManager, "ShowcaseDialogFragment")
            }
            R.id.layout_my_orders -> {
                MyOrdersManagerDialogFragment().show(requireActivity().supportFragmentManager, "MyOrdersManagerDialogFragment")
            }
            R.id.layout_my_customers -> {
                MyCustomersDialogFragment().show(requireActivity().supportFragmentManager, "MyCustomersDialogFragment")
            }
            R.id.layout_disable_trading_account -> {
                // The trailing lambda is the action handed to showConfirmBusiness.
                // Util.descriptionError is not written anywhere in this class. The lambda's check
                // rejects only an empty string and a single space, so a value of two spaces would
                // still reach deletePage.
                PresentationTools.showConfirmBusiness(mContext!!, requireActivity().supportFragmentManager, mContext!!.resources.getString(R.string.msg_page_delete_confirm)
                        ,true, mContext!!.resources.getString(R.string.title_post_delete_confirm)) {
                    // A deactivation reason must be entered before the page can be deleted
                    if(Util.descriptionError != "" && Util.descriptionError != " "){
                        deletePage()
                    }else{
                        val dialogText = mContext!!.resources.getString(R.string.hint_deactivating_business_account)
                        AlertErrorDialogFragment.newInstance(dialogText, "").show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                    }
                }
            }
            R.id.layout_developer_settings -> {
                OtherSettingsDialogFragment().show(requireActivity().supportFragmentManager, "OtherSettingsDialogFragment")
            }
            R.id.layout_penalty -> {
                MyPenaltyBusinessDialogFragment().show(childFragmentManager, "MyPenaltyBusinessDialogFragment")
            }
            R.id.layout_academy -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://academy.shop.example"))
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when mContext is not an
                // Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext!!.startActivity(intent)
            }
        }
    }

    /**
     * Sends the deactivation reason to the server inside a DeletePageModel for the current page.
     */
    private fun deletePage(){
        val map = DeletePageModel(Util.descriptionError)
        val call = RetroClass.apiService.deletePage(Util.pageId, map, Util.token)
        call.enqueue(object : Callback<SuccessModel> {
            override fun onResponse(
                call: Call<SuccessModel>,
                response: Response<SuccessModel>
            ) {
                if (response.isSuccessful) {
                    // The reason is cleared so that any later deletion needs a new one. This
                    // happens even if the success alert below is not shown.
                    Util.descriptionError = ""
                    val msg = mContext!!.resources.getString(R.string.msg_business_account_deactivated)
                    val fragment = AlertErrorDialogFragment.newInstance(msg, "success")
                    // With this fragment as the alert's listener, the alert can call
                    // onFragmentInteraction, which restarts the app's main screen.
                    fragment.setListener(this@MyProfileSettingDialogFragment)
                    // If the fragment is no longer resumed, no alert is shown, so the restart
                    // through onFragmentInteraction never happens.
                    if (isResumed) fragment.show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                }
                else {
                    try {
                        val errorBody: ResponseBody = response.errorBody()!!
                        val error = JSONObject(errorBody.string()).getJSONObject("meta").get("message_code").toString()
                        // Unlike getWatcher, the message lookup here runs before the resumed
                        // check. A missing key therefore lands in the catch block even when the
                        // dialog would have been skipped anyway.
                        val msg = Util.laJson!!.getString(error)
                        // As in getWatcher, the dialog is shown only while this fragment is
                        // resumed.
                        if (isResumed) AlertErrorDialogFragment.newInstance(msg, "").show(requireActivity().supportFragmentManager,  "AlertErrorDialogFragment")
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
     * Finishes the current activity and then starts MainActivity, using that same activity as the
     * Intent context. Nothing happens if baseActivity is null.
     */
    override fun onFragmentInteraction() {
        if (baseActivity != null) {
            baseActivity!!.finish()
            startActivity(Intent(baseActivity, MainActivity::class.java))
        }
    }


    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        /**
         * Stores both strings in the arguments bundle, so they are kept when the fragment is
         * recreated and are read back in onCreate.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): MyProfileSettingDialogFragment {
            val fragment = MyProfileSettingDialogFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
