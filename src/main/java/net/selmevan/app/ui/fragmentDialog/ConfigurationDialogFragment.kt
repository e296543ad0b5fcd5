/*
 * Shows a full-screen dialog that loads one stored text value for the current page, lets the user
 * edit it and sends it back. When the view is created, setInit binds the views and at once calls
 * getShow, which fills the edit field from storeShow if that request succeeds. The send button
 * calls setStore only when the field has text. setStore covers the screen with a loading overlay
 * and animation and posts the page id with the field text. On success it dismisses the dialog; on
 * an error it shows a message looked up in Util.laJson by the server's code, and both callbacks
 * then restore the controls.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.autoCollectPost.StoreShowModel
import net.selmevan.app.models.autoCollectPost.StoreUpdateModel
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.ViewUtil

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class ConfigurationDialogFragment : BaseDialogFragment() {

    private var mListener: OnFragmentInteractionListener? = null
    private lateinit var mContext  : Context

    private lateinit var btnBack: ImageView
    private lateinit var btnSendImg: ImageView

    private lateinit var edtAdminPhone  : EditText
    /**
     * Overlay shown only while setStore's request is running; its empty click listener takes the
     * taps so the controls underneath cannot be pressed.
     */
    private lateinit var viewLoad     : View
    private lateinit var animationView: LottieAnimationView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class creates the view; the !! makes a null view fail here rather than inside
        // setInit.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        // Must follow the assignment above, because every findViewById in setInit reads rootView.
        setInit()
        return rootView
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        btnSendImg = rootView.findViewById(R.id.btn_send_img)
        edtAdminPhone = rootView.findViewById(R.id.edt_admin_phone)
        animationView = rootView.findViewById(R.id.animation_view_1)
        viewLoad = rootView.findViewById(R.id.view_load)
        viewLoad.visibility = View.GONE

        // Runs once per view creation without waiting; a late response replaces whatever is in the
        // field at that moment.
        getShow()

        btnBack.setOnClickListener {
            this.dismiss()
        }

        viewLoad.setOnClickListener {  }
        btnSendImg.setOnClickListener {
            // An empty field makes the send button do nothing, so no request with blank text is
            // ever started.
            if (ViewUtil.getText(edtAdminPhone) != ""){
                setStore()
            }
        }

    }

    private fun setStore() {
        viewLoad.visibility = View.VISIBLE
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        // Hiding the button stops a second tap from starting a second request while one is in
        // flight; INVISIBLE keeps its space in the layout.
        btnSendImg.visibility = View.INVISIBLE
        RetroClass.getApiService().storeOrUpdate(StoreUpdateModel(Util.pageId,ViewUtil.getText(edtAdminPhone)), Util.token).enqueue(object : Callback<SuccessModel> {
            override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
                if (response.isSuccessful) {
                    // Dismissing does not end this callback; the lines after the if/else still run
                    // and reset the views.
                    this@ConfigurationDialogFragment.dismiss()
                } else {
                    try {
                        val errorString = response.errorBody()!!.string()
                        // Expects an error body such as {"meta":{"message_code":"X"}}, which
                        // yields "X" as the key into Util.laJson; a body that is not JSON, or a
                        // missing key, throws JSONException and no dialog appears.
                        val messageCode = JSONObject(errorString).getJSONObject("meta").get("message_code").toString()
                        // childFragmentManager can only be used while the fragment is attached, so
                        // the error dialog is skipped if the user has already left.
                        if (isAdded) {
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(messageCode), "").show(childFragmentManager, "AlertErrorDialogFragment")
                        }

                    } catch (t: JSONException) {
                        t.printStackTrace()
                    }
                }
                // Reached on success and on error alike, so the overlay and animation are always
                // cleared after a server reply.
                animationView.visibility = View.GONE
                btnSendImg.visibility = View.VISIBLE
                viewLoad.visibility = View.GONE
            }

            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                // A network failure gives the user no message; only the controls are restored.
                Timber.tag("TAG").e("onFailure: ")
                animationView.visibility = View.GONE
                btnSendImg.visibility = View.VISIBLE
                viewLoad.visibility = View.GONE
            }
        })

    }
    private fun getShow() {
        // If this fails, or the server returns an error status, the field keeps whatever it held
        // before.
        RetroClass.getApiService().storeShow(Util.pageId,Util.token).enqueue(object : Callback<StoreShowModel> {
            override fun onResponse(call: Call<StoreShowModel>, response: Response<StoreShowModel>) {
                if (response.isSuccessful) {
                    // The loaded value is written into the feed address field, so whatever
                    // storeShow returns there becomes the text sent back by setStore.
                    edtAdminPhone.setText(response.body()!!.showData!!.xmlUrl)
                }

            }

            override fun onFailure(call: Call<StoreShowModel>, t: Throwable) {
            }
        })

    }

    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_configuration_dialog
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String): ConfigurationDialogFragment {
            val fragment = ConfigurationDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
