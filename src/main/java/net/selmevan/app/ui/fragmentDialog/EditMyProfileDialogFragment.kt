/*
 * Shows a full-screen settings menu for the user's page, where each row opens a child dialog or an
 * outside link. onCreateView hands the view to the base class and then setInit looks up the rows
 * and wires their click handlers, so mContext from onAttach must already be set. The inviter row
 * shares state through Util and the "token" preferences: setInit copies the stored flag and mobile
 * into Util, and getShareholder rewrites both after a server lookup before opening the inviter
 * dialog. The profile dialog reports back through onFragmentInteraction, which keeps the chosen
 * image.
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
import androidx.fragment.app.DialogFragment

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.page.GetShareholderModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.SharedPreferencesUtil

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Also acts as the listener for ProfileBusinessDialogFragment, so that dialog can hand its
 * selected image back here.
 */
class EditMyProfileDialogFragment : BaseDialogFragment(),
        ProfileBusinessDialogFragment.OnFragmentInteractionListener {

    override fun getLayout(): Int { return R.layout.fragment_edit_my_profile_dialog }

    private lateinit var mContext: Context
    private lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    private lateinit var btnBack: ImageView
    private lateinit var layoutBtnSettingProfile: ConstraintLayout
    private lateinit var layoutBtnSettingAdvanced: ConstraintLayout
    private lateinit var layoutBtnPromotion: ConstraintLayout
    private lateinit var layoutBestPage: ConstraintLayout
    private lateinit var layoutInviterMobile: ConstraintLayout
    private lateinit var layoutSellerStudy: ConstraintLayout
    private lateinit var layoutDeveloperEitaa: ConstraintLayout

    /**
     * Holds the last value passed in through onFragmentInteraction and stays empty until the
     * profile dialog reports one.
     */
    private var selectedImage: String = ""

    companion object {
        @JvmStatic fun newInstance(param1: String, param2: String) =
                EditMyProfileDialogFragment().apply { arguments = Bundle().apply {} }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {}
        // These base-class flags are set in onCreate, before any view is created.
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! makes a missing view fail here rather than inside setInit, and setRootView must
        // run before setInit because every lookup there goes through getRootView.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        setRootView(view)
        setInit()
        return getRootView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for setInit, which runs later from onCreateView and needs a context for the
        // preferences and for starting activities.
        mContext = context
    }

    private fun setInit() {
        // The preferences file named "token" is where getShareholder stores the inviter flag and
        // mobile that are read back below.
        sharedPreferencesUtil = SharedPreferencesUtil(mContext, "token")
        btnBack = getRootView().findViewById(R.id.btn_back)
        layoutBtnSettingProfile = getRootView().findViewById(R.id.layout_btn_setting_profile)
        layoutBtnSettingAdvanced = getRootView().findViewById(R.id.layout_btn_setting_advanced)
        layoutBtnPromotion = getRootView().findViewById(R.id.layout_btn_promotion)
        layoutBestPage = getRootView().findViewById(R.id.layout_best_page)
        layoutInviterMobile = getRootView().findViewById(R.id.layout_inviter_mobile)
        layoutSellerStudy = getRootView().findViewById(R.id.layout_seller_study)
        layoutDeveloperEitaa = getRootView().findViewById(R.id.layout_developer_eitaa)

        // Close this dialog
        this.btnBack.setOnClickListener { dismiss() }

        // Restore inviter state from preferences
        Util.canSetMobileInviter = sharedPreferencesUtil.getBooleanValue("can_set_mobile_inviter", true)
        // With nothing stored, the flag reads true and the mobile reads empty, so the first tap on
        // the inviter row goes to the server.
        Util.inviterMobile = sharedPreferencesUtil.getStringValue("inviter_mobile", "")

        // ProfileBusinessDialogFragment
        this.layoutBtnSettingProfile.setOnClickListener {
            // Registering this fragment as the listener lets the profile dialog return an image
            // through onFragmentInteraction.
            val mDialog: DialogFragment = ProfileBusinessDialogFragment()
            (mDialog as ProfileBusinessDialogFragment).setListener(this)
            mDialog.show(childFragmentManager, "ProfileBusinessDialogFragment")
        }

        // MyButtonDialogFragment
        this.layoutBtnSettingAdvanced.setOnClickListener {
            // Util.organColor is passed in when the dialog is built.
            val mDialog: DialogFragment = MyButtonDialogFragment.newInstance(Util.organColor)
            mDialog.show(childFragmentManager, "MyButtonDialogFragment")
        }

        // MyButtonPromotionDialogFragment
        this.layoutBtnPromotion.setOnClickListener {
            val mDialog: DialogFragment
            // Util.mButtonDatum is passed only when it is present; otherwise the dialog is created
            // without it.
            if (Util.mButtonDatum != null) {
                mDialog = MyButtonPromotionDialogFragment.newInstance(Util.mButtonDatum!!)
                mDialog.show(childFragmentManager, "MyButtonPromotionDialogFragment")
            } else {
                mDialog = MyButtonPromotionDialogFragment()
                mDialog.show(childFragmentManager, "MyButtonPromotionDialogFragment")
            }
        }

        // BusinessBestPageDialogFragment
        this.layoutBestPage.setOnClickListener {
            val mDialog: DialogFragment = BusinessBestPageDialogFragment()
            mDialog.show(childFragmentManager, "BusinessBlueTickDialogFragment")
        }

        // InviterMobileAuthenticationDialogFragment
        this.layoutInviterMobile.setOnClickListener {
            val mDialog: DialogFragment
            // When the flag is true, the server is asked first and getShareholder opens the dialog
            // from its response; when it is false, the inviter is already stored and the dialog
            // opens at once.
            if (Util.canSetMobileInviter!!) { getShareholder() }
            else {
                mDialog = InviterMobileAuthenticationDialogFragment()
                mDialog.show(childFragmentManager, "InviterMobileAuthenticationDialogFragment")
            }
        }

        // Seller study
        this.layoutSellerStudy.setOnClickListener {
            val url = "https://academy.shop.example"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // NEW_TASK lets the view intent start from mContext even when that context is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }

        // DeveloperEitaa
        this.layoutDeveloperEitaa.setOnClickListener {
            // Handled the same way as the study row, only with a different link.
            val url = "https://eitaa.com/example_channel"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
    }

    /**
     * Queries the shareholder for Util.pageId using Util.token; on Android, Retrofit delivers the
     * callback on the main thread, so it can show dialogs directly.
     */
    private fun getShareholder() {
        RetroClass.getApiService().getShareholder(Util.pageId,
                Util.token).enqueue(object : Callback<GetShareholderModel?> {
            override fun onResponse(call: Call<GetShareholderModel?>, response: Response<GetShareholderModel?>) {
                if (response.isSuccessful) {
                    // Success means an inviter is already recorded: the flag is stored as false
                    // and the phone is saved with a leading 0, so a phone of 9121234567 becomes
                    // 09121234567, and Util is then read back from preferences so the two agree.
                    sharedPreferencesUtil.putBooleanValue("can_set_mobile_inviter", java.lang.Boolean.FALSE)
                    sharedPreferencesUtil.putStringValue("inviter_mobile", "0" + response.body()!!.shareholderData!!.phone)
                    Util.inviterMobile = sharedPreferencesUtil.getStringValue("inviter_mobile", "")
                    Util.canSetMobileInviter = sharedPreferencesUtil.getBooleanValue("can_set_mobile_inviter", true)
                    val mDialog: DialogFragment = InviterMobileAuthenticationDialogFragment()
                    mDialog.show(childFragmentManager, "InviterMobileAuthenticationDialogFragment")

                } else if (response.code() == 404) {
                    sharedPreferencesUtil.putBooleanValue("can_set_mobile_inviter", true)
                    sharedPreferencesUtil.putStringValue("inviter_mobile", "")
                    Util.inviterMobile = sharedPreferencesUtil.getStringValue("inviter_mobile", "")
                    Util.canSetMobileInviter = sharedPreferencesUtil.getBooleanValue("can_set_mobile_inviter", true)
                    val mDialog: DialogFragment = InviterMobileAuthenticationDialogFragment()
                    mDialog.show(childFragmentManager, "InviterMobileAuthenticationDialogFragment")

                } else {
                    // Other errors read meta.message_code from the error body and look it up in
                    // Util.laJson for the text shown in AlertErrorDialogFragment; a malformed body
                    // or a missing key throws JSONException, which is only logged, so no dialog
                    // appears.
                    try {
                        val apiError = response.errorBody()!!.string()
                        val error = JSONObject(apiError).getJSONObject("meta")["message_code"].toString()
                        val message = Util.laJson!!.getString(error)
                        val mDialog: DialogFragment = AlertErrorDialogFragment.newInstance(message, "")
                        mDialog.show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) { e.printStackTrace() }
                }
            }
            // A network failure shows nothing and leaves the stored state unchanged.
            override fun onFailure(call: Call<GetShareholderModel?>, t: Throwable) {}
        })
    }

    override fun onDestroy() { super.onDestroy() }

    /**
     * Called by ProfileBusinessDialogFragment through the listener set when the profile row opens
     * it.
     */
    override fun onFragmentInteraction(mSelectedImage: String) { selectedImage = mSelectedImage }
}
