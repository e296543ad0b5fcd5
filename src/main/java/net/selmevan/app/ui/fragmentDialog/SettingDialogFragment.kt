/*
 * Shows the app's settings screen as a full-screen dialog and routes each row tap to a sub-dialog,
 * an external link, or an account action. The flow runs in lifecycle order: onAttach stores the
 * context, onCreateView calls setInit, and setInit binds the rows and the three preference stores.
 * Logout and account deletion both ask for confirmation, call the API, and on success wipe the
 * stored session, cart and local tables before restarting at LoginActivity. Global state lives in
 * Util (token, flags, the database handle and the message table) and is read and written from the
 * network callbacks.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.Gson

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.PresentationTools
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.bank.CardData
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.setting.SettingModel
import net.selmevan.app.models.ticket.ToolbarDirect
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.SharedPreferencesUtil
import net.selmevan.app.ui.activities.LoginActivity

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Every clickable row registers this fragment as its listener, so onClick tells the taps apart by
 * view id.
 */
class SettingDialogFragment : BaseDialogFragment(), View.OnClickListener {
    /**
     * Set in onAttach, which runs before onCreateView, so the non-null assertions in setInit and
     * onClick hold while the fragment is attached.
     */
    private var mContext: Context? = null
    private lateinit var font: Typeface
    private lateinit var btnBack: ImageView
    private lateinit var layoutDeveloperSupport: ConstraintLayout
    private lateinit var layoutFrequentlyAskedQuestions: ConstraintLayout
    private lateinit var layoutRulesAndRegulations: ConstraintLayout
    private lateinit var layoutAboutUs: ConstraintLayout
    private lateinit var layoutAboutApp: ConstraintLayout
    private lateinit var layoutAparatSelmevan: ConstraintLayout
    private lateinit var layoutEitaaSelmevan: ConstraintLayout
    private lateinit var layoutDelete: ConstraintLayout
    private lateinit var layoutExit: ConstraintLayout
    /**
     * Backed by the "token" store, which holds the session token, the fcm value, the menu flag and
     * the welcome and inviter flags.
     */
    lateinit var sharedPreferencesTokenUtil: SharedPreferencesUtil
    /**
     * Backed by the "like_and_follow" store; logout and deletion set its flag of the same name
     * back to true.
     */
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    /**
     * Backed by the "cart" store, whose single "cart" entry holds the cart as a JSON string.
     */
    lateinit var sharedPreferencesCartUtil: SharedPreferencesUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
        // Both calls configure the base dialog before a view exists, so they must stay in
        // onCreate.
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The base class builds the view, and it must not return null here, or the assertion on
        // the next line throws.
        val view: View? = super.onCreateView(inflater, container, savedInstanceState)
        setRootView(view!!)
        // setInit must run after setRootView, because every findViewById lookup goes through
        // getRootView().
        setInit()
        return getRootView()
    }

    private fun setInit() {
        // The three stores are opened here, not at construction time, because mContext is only
        // known once the fragment is attached.
        sharedPreferencesTokenUtil = SharedPreferencesUtil(mContext!!, "token")
        sharedPreferencesUtil = SharedPreferencesUtil(mContext!!, "like_and_follow")
        sharedPreferencesCartUtil = SharedPreferencesUtil(mContext!!, "cart")

        // The font is loaded from the app's assets by file name; a missing file makes
        // createFromAsset throw.
        font = Typeface.createFromAsset(requireContext().assets, "danafanum_extrabold.ttf")
        btnBack = getRootView().findViewById(R.id.btn_back)
        layoutDeveloperSupport = getRootView().findViewById(R.id.layout_developer_support)
        layoutFrequentlyAskedQuestions =
            getRootView().findViewById(R.id.layout_frequently_asked_questions)
        layoutRulesAndRegulations = getRootView().findViewById(R.id.layout_rules_and_regulations)
        layoutAboutUs = getRootView().findViewById(R.id.layout_about_us)
        layoutAboutApp = getRootView().findViewById(R.id.layout_about_app)
        layoutAparatSelmevan = getRootView().findViewById(R.id.layout_aparat_selmevan)
        layoutEitaaSelmevan = getRootView().findViewById(R.id.layout_eitaa_selmevan)
        layoutDelete = getRootView().findViewById(R.id.layout_delete)
        layoutExit = getRootView().findViewById(R.id.layout_exit)

        btnBack.setOnClickListener(this)
        layoutDeveloperSupport.setOnClickListener(this)
        layoutFrequentlyAskedQuestions.setOnClickListener(this)
        layoutRulesAndRegulations.setOnClickListener(this)
        layoutAboutUs.setOnClickListener(this)
        layoutAboutApp.setOnClickListener(this)
        layoutAparatSelmevan.setOnClickListener(this)
        layoutEitaaSelmevan.setOnClickListener(this)
        layoutDelete.setOnClickListener(this)
        layoutExit.setOnClickListener(this)

        // Util.mInvited acts as a one-shot trigger: it is cleared before the request starts. If it
        // is true, only the first settings screen opened fetches the app setting; later openings
        // skip the fetch until other code sets the flag again.
        if (Util.mInvited) {
            Util.mInvited = false
            getAppSetting()
        }

    }

    /**
     * Fetches the server settings asynchronously and keeps only minicoinToCharge, copying it into
     * Util for other screens to read.
     */
    private fun getAppSetting() {
        RetroClass.getApiService().setting().enqueue(object :
            Callback<SettingModel?> {
            override fun onResponse(
                call: Call<SettingModel?>,
                response: Response<SettingModel?>
            ) {
                if (response.isSuccessful) {
                    // A successful response is assumed to carry both a body and settingData with a
                    // non-null value; any of them being null throws inside the callback.
                    val minicoinToCharge = response.body()!!.settingData!!.minicoinToCharge
                    Util.minicoinToCharge = minicoinToCharge!!
                } else {
                    // An error body is expected to be JSON like {"meta":{"message_code":...}}. The
                    // code is used as a key into Util.laJson to find the message shown to the
                    // user. A non-JSON body, a missing key, or a code absent from laJson all raise
                    // JSONException, so nothing is shown.
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        val errorMessageCode = jObjError.getJSONObject("meta")
                            .get("message_code").toString()
                        // The error dialog goes to the base activity's manager, not this
                        // fragment's, and is skipped once that manager is destroyed, since showing
                        // on it would then fail.
                        if (!Util.mBaseActivity!!.supportFragmentManager.isDestroyed) {
                            val error =
                                AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errorMessageCode),"")
                            error.show(Util.mBaseActivity!!.supportFragmentManager ,"AlertErrorDialogFragment")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

            }

            // Network failures are ignored, so Util.minicoinToCharge keeps whatever value it had
            // before.
            override fun onFailure(call: Call<SettingModel?>, t: Throwable) {

            }
        })
    }

    /**
     * Util.mMenu must be non-null here. When it is true, the stored "mMenu" flag is written as
     * false and read back into Util.mMenu, so both copies end up false.
     */
    override fun onResume() {
        super.onResume()
        if (Util.mMenu!!) {
            sharedPreferencesTokenUtil.putBooleanValue("mMenu", false)
            Util.mMenu = sharedPreferencesTokenUtil.getBooleanValue("mMenu", false)
        }

    }

    /**
     * This is the only place mContext is assigned.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    /**
     * Supplies the layout that the base dialog builds the root view from.
     */
    override fun getLayout(): Int = R.layout.fragment_setting_dialog

    /**
     * Sub-screens are shown on childFragmentManager, so they belong to this dialog. Confirm and
     * error dialogs are shown on the activity's manager instead.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> {
                dismiss()
            }

            R.id.layout_about_app -> {
                // The device-details dialog takes no arguments and is tagged by its class name.
                DeviceDetailDialogFragment().show(
                    childFragmentManager, "DeviceDetailDialogFragment"
                )
            }

            R.id.layout_about_us -> {
                val title = getString(R.string.title_about_selmevan)
                // Each web page row opens WebDialogFragment with a localized title and a fixed
                // address. All three rows reuse the same tag.
                WebDialogFragment.newInstance(title, "https://shop.example/pages/about?from=android")
                    .show(childFragmentManager, "WebDialogFragment")
            }

            R.id.layout_aparat_selmevan -> {
                val url = "https://www.aparat.com/example_channel"
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                // NEW_TASK lets startActivity succeed even if mContext is not an Activity. The
                // address opens in whatever app handles ACTION_VIEW for it.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext!!.startActivity(i)
            }

            R.id.layout_delete -> {
                // The deletion request is only sent from the confirm button's listener, so
                // dismissing the confirmation does nothing.
                PresentationTools.showConfirm(mContext!!,
                    requireActivity().supportFragmentManager,
                    requireActivity().resources.getString(R.string.msg_delete_confirm),
                    requireActivity().resources.getString(R.string.btn_delete_account),
                    View.OnClickListener {
                        // Util.token is passed here without the assertion used for logout, so this
                        // call accepts a null token.
                        RetroClass.getApiService().deleteAccount(Util.token).enqueue(object :
                            Callback<SuccessModel?> {
                            override fun onResponse(
                                call: Call<SuccessModel?>,
                                response: Response<SuccessModel?>
                            ) {
                                if (response.isSuccessful()) {
                                    // On success, the cleanup below matches logout step for step:
                                    // the follow flag is set back to true, the token and fcm
                                    // values are cleared in both the store and Util, the welcome
                                    // flag is reset, inviter entry is re-enabled with code 0, and
                                    // the cart is emptied.
                                    sharedPreferencesUtil.putBooleanValue(
                                        "like_and_follow",
                                        true
                                    )
                                    sharedPreferencesTokenUtil.putStringValue(
                                        "token",
                                        ""
                                    )
                                    Util.token = ""
                                    sharedPreferencesTokenUtil.putStringValue("fcm", "")
                                    Util.fcmToken = ""
                                    sharedPreferencesTokenUtil.putBooleanValue(
                                        "wellCome",
                                        false
                                    )
                                    sharedPreferencesTokenUtil.putBooleanValue(
                                        "can_set_inviter",
                                        true
                                    )
                                    sharedPreferencesTokenUtil.putIntValue(
                                        "inviter_code",
                                        0
                                    )
                                    sharedPreferencesCartUtil.putStringValue(
                                        "cart",
                                        ""
                                    )
                                    // The cart was just written as "", so the read returns "" and
                                    // Util.cardData is not reloaded from it.
                                    val cartJson =
                                        sharedPreferencesCartUtil.getStringValue(
                                            "cart",
                                            ""
                                        )
                                    val gson = Gson()
                                    if (cartJson != "") {
                                        Util.cardData =
                                            gson.fromJson(cartJson, CardData::class.java)
                                    }
                                    // The local tables are cleared after the preferences and
                                    // before the activity is replaced, so the next session starts
                                    // with empty data.
                                    dbClean()

                                    // finish() only schedules the host activity to close, so the
                                    // fragment is still attached when startActivity launches
                                    // LoginActivity.
                                    requireActivity().finish()
                                    val intent: Intent = Intent(
                                        requireActivity(),
                                        LoginActivity::class.java
                                    )
                                    startActivity(intent)
                                } else {
                                    try {
                                        val jObjError =
                                            JSONObject(response.errorBody()!!.string())
                                        val errorMessageCode = jObjError.getJSONObject("meta")
                                            .get("message_code").toString()
                                        // The error dialog is only shown while this fragment is
                                        // resumed, because showing it after state is saved would
                                        // throw. Errors that arrive while the fragment is paused
                                        // are dropped.
                                        if (isResumed) {
                                            val error =
                                                AlertErrorDialogFragment.newInstance(
                                                    Util.laJson!!.getString(
                                                        errorMessageCode
                                                    ), ""
                                                )
                                            error.show(
                                                requireActivity().supportFragmentManager,
                                                "AlertErrorDialogFragment"
                                            )
                                        }
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }
                            }

                            // A network failure only writes a log line; the user stays logged in
                            // and sees nothing.
                            override fun onFailure(call: Call<SuccessModel?>, t: Throwable) {
                                Timber.tag("TAG").e("onFailure: ")
                            }
                        })
                    })
            }

            R.id.layout_developer_support -> {
                val fragmentManager = childFragmentManager
                // The support chat gets a fixed toolbar title and image address.
                val directData = ToolbarDirect(
                    "پشتیبانی", "https://static.assets.example:8443/files/storage/images/page_request/logo/9764fe5f73ae4eb4fb878108490c69458a002efb.jpeg"
                )

                // The argument values are passed through unchanged, and their meaning is defined
                // by DirectDialogFragment.newInstance.
                val direct = DirectDialogFragment.newInstance(
                    34170, false, 0, directData, true
                )
                direct.show(fragmentManager, "DirectDialogFragment")
            }

            R.id.layout_eitaa_selmevan -> {
                val url = "https://eitaa.com/example_channel"
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Same launch pattern as the other external link: an ACTION_VIEW intent with
                // NEW_TASK, started from mContext.
                mContext!!.startActivity(i)
            }

            R.id.layout_exit -> {
                PresentationTools.showConfirm(mContext!!,
                    requireActivity().supportFragmentManager,
                    requireActivity().resources.getString(R.string.msg_logout_confirm),
                    requireActivity().resources.getString(R.string.title_logout_confirm),
                    View.OnClickListener {
                        // Util.token must be non-null, or the assertion throws before any request
                        // is made. The server call comes before any local cleanup, so a failed
                        // logout leaves the session intact.
                        RetroClass.getApiService().logout(Util.token!!).enqueue(object :
                            Callback<SuccessModel?> {
                            override fun onResponse(
                                call: Call<SuccessModel?>,
                                response: Response<SuccessModel?>
                            ) {
                                // On success, this clears the same state as account deletion, in
                                // the same order; the two blocks must be changed together to stay
                                // consistent.
                                if (response.isSuccessful()) {
                                    sharedPreferencesUtil.putBooleanValue(
                                        "like_and_follow",
                                        true
                                    )
                                    sharedPreferencesTokenUtil.putStringValue(
                                        "token",
                                        ""
                                    )
                                    Util.token = ""
                                    sharedPreferencesTokenUtil.putStringValue("fcm", "")
                                    Util.fcmToken = ""
                                    sharedPreferencesTokenUtil.putBooleanValue(
                                        "wellCome",
                                        false
                                    )
                                    sharedPreferencesTokenUtil.putBooleanValue(
                                        "can_set_inviter",
                                        true
                                    )
                                    sharedPreferencesTokenUtil.putIntValue(
                                        "inviter_code",
                                        0
                                    )
                                    sharedPreferencesCartUtil.putStringValue(
                                        "cart",
                                        ""
                                    )
                                    // As in deletion, the cart string is "" at this point, so the
                                    // parse branch is skipped.
                                    val cartJson =
                                        sharedPreferencesCartUtil.getStringValue(
                                            "cart",
                                            ""
                                        )
                                    val gson = Gson()
                                    if (cartJson != "") {
                                        Util.cardData =
                                            gson.fromJson(cartJson, CardData::class.java)
                                    }
                                    dbClean()

                                    // The login screen replaces the finished activity, so the
                                    // settings dialog disappears with its host.
                                    requireActivity().finish()
                                    val intent: Intent = Intent(
                                        requireActivity(),
                                        LoginActivity::class.java
                                    )
                                    startActivity(intent)
                                } else {
                                    // The server message comes from the same meta.message_code
                                    // lookup in Util.laJson as the other error paths. A
                                    // JSONException from parsing or lookup is printed and nothing
                                    // is shown.
                                    try {
                                        val jObjError =
                                            JSONObject(response.errorBody()!!.string())
                                        val errorMessageCode = jObjError.getJSONObject("meta")
                                            .get("message_code").toString()
                                        // The isResumed check drops the error while this fragment
                                        // is not in the foreground.
                                        if (isResumed) {
                                            val error =
                                                AlertErrorDialogFragment.newInstance(
                                                    Util.laJson!!.getString(
                                                        errorMessageCode
                                                    ), ""
                                                )
                                            error.show(
                                                requireActivity().supportFragmentManager,
                                                "AlertErrorDialogFragment"
                                            )
                                        }
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }
                            }

                            // A logout failure is only logged, and the local session data is left
                            // as it was.
                            override fun onFailure(call: Call<SuccessModel?>, t: Throwable) {
                                Timber.tag("TAG").e("onFailure: ")
                            }
                        })
                    })
            }

            R.id.layout_frequently_asked_questions -> {
                val title = getString(R.string.opt_faq)
                WebDialogFragment.newInstance(title, "https://shop.example/pages/faq?from=android")
                    .show(childFragmentManager, "WebDialogFragment")
            }

            R.id.layout_rules_and_regulations -> {
                val title = getString(R.string.opt_laws_regulations)
                WebDialogFragment.newInstance(title, "https://shop.example/pages/policy?from=android")
                    .show(childFragmentManager, "WebDialogFragment")
            }
        }
    }

    /**
     * Calls delete() on each of eight DAOs from Util.dbu, one after another. It runs on whatever
     * thread invokes it, which here is the Retrofit callback. A throw from any call stops the ones
     * after it.
     */
    fun dbClean() {
        Util.dbu.pageCountDao().delete()
        Util.dbu.productCountDao().delete()
        Util.dbu.splashDao().delete()
        Util.dbu.likesDao().delete()
        Util.dbu.followsDao().delete()
        Util.dbu.permissionDao().delete()
        Util.dbu.searchProductHistoryDao().delete()
        Util.dbu.searchPageHistoryDao().delete()
    }

    companion object {
        @JvmStatic
        fun newInstance(): SettingDialogFragment {
            val fragment = SettingDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
