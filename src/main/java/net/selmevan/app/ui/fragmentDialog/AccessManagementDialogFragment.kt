/*
 * Shows one admin's page permissions as seven switches and lets the user save a new set or remove
 * the admin. onCreate reads a user id and phone from the arguments. setInit binds the views, tags
 * each switch with a permission name and, unless the id is 0, calls showAdmin to check the
 * switches the server already grants. Send turns the checked switches into the numbers 1 to 7 and
 * posts them through setPermission; if none is checked, it runs the remove-admin confirmation
 * instead. A successful save or removal notifies the listener given to setListener and closes the
 * dialog.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.switchmaterial.SwitchMaterial

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.PresentationTools
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.admin.AdminShowModel
import net.selmevan.app.models.admin.GiveAccessModel
import net.selmevan.app.models.admin.MobileAdminModel
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.remote.RetroClass

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AccessManagementDialogFragment : BaseDialogFragment(), NewAddressDialogFragment.OnFragmentInteractionListener {

    private lateinit var mContext: Context
    private lateinit var btnBack: ImageView
    private lateinit var btnSendImg: ImageView
    private lateinit var edtAdminPhone: TextView
    private lateinit var btnRemoveAdmin: TextView
    private lateinit var switchDiscount1: SwitchMaterial
    private lateinit var switchDiscount2: SwitchMaterial
    private lateinit var switchDiscount3: SwitchMaterial
    private lateinit var switchDiscount4: SwitchMaterial
    private lateinit var switchDiscount5: SwitchMaterial
    private lateinit var switchDiscount6: SwitchMaterial
    private lateinit var switchDiscount7: SwitchMaterial
    private lateinit var animationView: LottieAnimationView
    /**
     * Numbers of the checked switches, in switch order. It is created in onCreate and emptied and
     * refilled on each send, and setPermission sends this same list object.
     */
    private var mPermissionList: MutableList<Int>? = null
    /**
     * Comes from the arguments. A value of exactly 0 skips loading the current permissions; null
     * still loads them.
     */
    private var userId: Int? = null
    /**
     * Shown in the header. Before it goes into a request, its first character is dropped: for
     * "0123" the server gets "123".
     */
    private var phone: String? = null

    private var mListener: OnFragmentInteractionListener? = null

    override fun getLayout(): Int {
        return R.layout.fragment_access_management_dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Bundle.getInt returns 0 for a missing key, so a fragment built without this argument
            // skips showAdmin.
            userId = arguments!!.getInt(ARG_PARAM1)
            phone = arguments!!.getString(ARG_PARAM2)
        }
        // Created here so the send handler can clear and refill it without allocating.
        mPermissionList = ArrayList<Int>()
        setFullScreen(true)
        setToolbar(true)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for string resources and for the confirmation dialog in setInit.
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class inflates getLayout(). setRootView must run before setInit, because
        // setInit finds every view through rootView.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        setRootView(view)
        setInit()
        return rootView
    }

    /**
     * Forwards a nested dialog's callback to this dialog's own listener. The dialog closes only
     * when a listener is set, so with none it stays open.
     */
    override fun onFragmentInteraction() {
        if (mListener != null) {
            mListener!!.onFragmentInteraction()
            dismiss()
        }
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        btnSendImg = rootView.findViewById(R.id.btn_send_img)
        edtAdminPhone = rootView.findViewById(R.id.edt_admin_phone)
        btnRemoveAdmin = rootView.findViewById(R.id.btn_remove_admin)
        animationView = rootView.findViewById(R.id.animation_view_1)

        switchDiscount1 = rootView.findViewById(R.id.switch_discount_1)
        switchDiscount2 = rootView.findViewById(R.id.switch_discount_2)
        switchDiscount3 = rootView.findViewById(R.id.switch_discount_3)
        switchDiscount4 = rootView.findViewById(R.id.switch_discount_4)
        switchDiscount5 = rootView.findViewById(R.id.switch_discount_5)
        switchDiscount6 = rootView.findViewById(R.id.switch_discount_6)
        switchDiscount7 = rootView.findViewById(R.id.switch_discount_7)

        // Each tag is compared with the permissionName values that showAdmin receives. Position
        // maps to the numbers that are sent: switch 2 (page_add_product) sends 2, and switch 7
        // sends 7.
        switchDiscount1.tag = "page_edit_profile"
        switchDiscount2.tag = "page_add_product"
        switchDiscount3.tag = "page_delete_product"
        switchDiscount4.tag = "page_edit_product"
        switchDiscount5.tag = "page_direct_access"
        switchDiscount6.tag = "page_add_admin"
        switchDiscount7.tag = "page_change_permissions"

        // Only an id of exactly 0 skips the load, so new admins start with every switch off.
        if (userId == null || userId != 0) {
            showAdmin()
        }
        edtAdminPhone.text = phone!!
        btnBack.setOnClickListener { dismiss() }
        btnRemoveAdmin.setOnClickListener {
            // removeAdmin runs only after the user accepts the confirmation. Cancelling leaves the
            // server untouched.
            PresentationTools.showConfirm(mContext, this@AccessManagementDialogFragment.requireActivity().supportFragmentManager, mContext.resources.getString(R.string.msg_admin_delete_confirm), mContext.resources.getString(R.string.title_address_delete_confirm)) {
                removeAdmin()
            }
        }
        btnSendImg.setOnClickListener {
            // Rebuild the list from the current switch states on every send
            mPermissionList?.clear()

            // Adds numbers in fixed order 1 to 7, whatever order the switches were toggled in.
            // With switches 2 and 5 on, the list is [2, 5].
            if (switchDiscount1.isChecked)
                mPermissionList!!.add(1)
            if (switchDiscount2.isChecked)
                mPermissionList!!.add(2)
            if (switchDiscount3.isChecked)
                mPermissionList!!.add(3)
            if (switchDiscount4.isChecked)
                mPermissionList!!.add(4)
            if (switchDiscount5.isChecked)
                mPermissionList!!.add(5)
            if (switchDiscount6.isChecked)
                mPermissionList!!.add(6)
            if (switchDiscount7.isChecked)
                mPermissionList!!.add(7)

            // An empty set is never posted. Turning every switch off means removing the admin, so
            // the remove button's click runs, and that still asks for confirmation.
            if (mPermissionList != null && !mPermissionList!!.isEmpty()) {
                // The spinning animation takes the send button's place until setPermission's
                // callback restores it. This keeps a second send from starting while one is in
                // flight.
                animationView.visibility = View.VISIBLE
                animationView.playAnimation()
                btnSendImg.visibility = View.INVISIBLE
                setPermission()
            } else {
                btnRemoveAdmin.callOnClick()
            }
        }
    }

    private fun removeAdmin() {
        // Drops the first character of the phone, the same rule setPermission applies, so both
        // requests identify the admin the same way.
        val model = MobileAdminModel(phone!!.substring(1, phone!!.length))
        val call: Call<SuccessModel> = RetroClass.getApiService().removeUserAccess(Util.pageId, model, Util.token)
        call.enqueue(object : Callback<SuccessModel?> {
            override fun onResponse(call: Call<SuccessModel?>, response: Response<SuccessModel?>) {
                // On success the listener is told before dismiss, so the caller can refresh its
                // admin list.
                if (response.isSuccessful) {
                    if (mListener != null) {
                        mListener!!.onFragmentInteraction()
                    }
                    dismiss()
                } else {
                    // The error body is read as JSON of the form {"meta":{"message_code":...}}.
                    // The code is then used as a key into Util.laJson to get the text shown. A
                    // JSONException from parsing or lookup is only printed.
                    try {
                        val errorMessage: String = response.errorBody()!!.string()
                        val jsonObjIntro = JSONObject(errorMessage)
                        val jsonObjMeta: JSONObject = jsonObjIntro.getJSONObject("meta")
                        val messageCode: String = jsonObjMeta.get("message_code").toString()
                        AlertErrorDialogFragment.newInstance(
                                Util.laJson!!.getString(messageCode), "").show(requireActivity().supportFragmentManager,
                                "AlertErrorDialogFragment")

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<SuccessModel?>, t: Throwable) {}
        })
    }

    private fun setPermission() {
        val model = GiveAccessModel()
        model.phone = phone!!.substring(1, phone!!.length)
        // The list object itself is handed over, not a copy. The next send clears it, after this
        // request has been queued.
        model.permissions = mPermissionList
        val call: Call<SuccessModel> = RetroClass.getApiService().giveAccessToOtherUser(Util.pageId, model, Util.token)
        call.enqueue(object : Callback<SuccessModel?> {
            override fun onResponse(call: Call<SuccessModel?>, response: Response<SuccessModel?>) {
                // A non-empty permission list reached here only after at least one switch was
                // checked. Success closes the dialog the same way as removal.
                if (response.isSuccessful) {
                    if (mListener != null) {
                        mListener!!.onFragmentInteraction()
                    }
                    dismiss()
                } else {
                    try {
                        val errorMessage: String = response.errorBody()!!.string()
                        val jsonObjIntro = JSONObject(errorMessage)
                        val jsonObjMeta: JSONObject = jsonObjIntro.getJSONObject("meta")
                        val messageCode: String = jsonObjMeta.get("message_code").toString()

                        val  alertDialogFragment =     AlertErrorDialogFragment.newInstance(
                                Util.laJson!!.getString(messageCode), "")
                        alertDialogFragment.show(requireActivity().supportFragmentManager,
                                "AlertErrorDialogFragment")

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // Runs after both success and error responses. This puts the send button back
                // whenever the dialog stays open after an error.
                animationView.visibility = View.GONE
                btnSendImg.visibility = View.VISIBLE
            }

            // A network failure restores the send button without any message, so the user can
            // press send again.
            override fun onFailure(call: Call<SuccessModel?>, t: Throwable) {
                animationView.visibility = View.GONE
                btnSendImg.visibility = View.VISIBLE
            }
        })
    }

    private fun showAdmin() {
        // The switches start unchecked, and this only ever sets them to true. Each returned
        // permission whose name equals a tag checks that switch; unknown names are ignored and
        // duplicates are harmless.
        val call = RetroClass.getApiService().pageAdminShow(Util.pageId!!, userId, Util.token)
        call.enqueue(object : Callback<AdminShowModel?> {
            override fun onResponse(call: Call<AdminShowModel?>, response: Response<AdminShowModel?>) {
                if (response.isSuccessful) {
                    // The body and adminData are forced non-null. Each entry is checked against
                    // all seven tags, so one entry can match at most one switch because the tags
                    // differ.
                    for (i in 0 until response.body()!!.adminData!!.size) {
                        if (switchDiscount1.tag == response.body()!!.adminData!![i].permissionName) {
                            switchDiscount1.isChecked = true
                        }
                        if (switchDiscount2.tag == response.body()!!.adminData!![i].permissionName) {
                            switchDiscount2.isChecked = true
                        }
                        if (switchDiscount3.tag == response.body()!!.adminData!![i].permissionName) {
                            switchDiscount3.isChecked = true
                        }
                        if (switchDiscount4.tag == response.body()!!.adminData!![i].permissionName) {
                            switchDiscount4.isChecked = true
                        }
                        if (switchDiscount5.tag == response.body()!!.adminData!![i].permissionName) {
                            switchDiscount5.isChecked = true
                        }
                        if (switchDiscount6.tag == response.body()!!.adminData!![i].permissionName) {
                            switchDiscount6.isChecked = true
                        }
                        if (switchDiscount7.tag == response.body()!!.adminData!![i].permissionName) {
                            switchDiscount7.isChecked = true
                        }
                    }
                } else {
                    try {
                        val errorMessage: String = response.errorBody()!!.string()
                        val jsonObjIntro = JSONObject(errorMessage)
                        val jsonObjMeta: JSONObject = jsonObjIntro.getJSONObject("meta")
                        val messageCode: String = jsonObjMeta.get("message_code").toString()
                        AlertErrorDialogFragment.newInstance(
                                Util.laJson!!.getString(messageCode), "").show(requireActivity().supportFragmentManager,
                                "AlertErrorDialogFragment")

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            // isAdded guards against the callback arriving after the dialog has been detached. In
            // that case requireActivity would throw, so nothing is shown.
            override fun onFailure(call: Call<AdminShowModel?>, t: Throwable) {
                // Without the current permissions the switches cannot be trusted, so the dialog
                // closes instead of letting a save overwrite them.
                if (isAdded) {
                    AlertErrorDialogFragment.newInstance(
                            t.localizedMessage ?: "", "").show(requireActivity().supportFragmentManager,
                            "AlertErrorDialogFragment")
                    dismiss()
                }
            }
        })
    }

    /**
     * The listener receives the success callbacks from removeAdmin and setPermission and the
     * forwarded nested-dialog callback. Passing null turns them off.
     */
    fun setListener(listener: OnFragmentInteractionListener?) {
        mListener = listener
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(param1: Int, param2: String): AccessManagementDialogFragment {
            val fragment = AccessManagementDialogFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
