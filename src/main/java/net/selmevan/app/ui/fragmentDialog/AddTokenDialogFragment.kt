/*
 * Shows a full-screen form whose send button posts the current page id, the typed text and the
 * stored token to the token-generation endpoint asynchronously. The base class supplies the
 * inflated view, which onCreateView stores as rootView before setInit looks up the widgets, so
 * setInit must run after setRootView. On success the registered listener is notified and the
 * dialog closes. On an error response, the server's message code is mapped through Util.laJson to
 * text shown in an error dialog. Closing on success depends on the listener, so callers must call
 * setListener before the request returns.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.apiservice.NewTokenModel
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.ViewUtil

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Full-screen dialog that sends the page id and the typed invoice notification address to request
 * a new token, then tells the listener and closes.
 */
class AddTokenDialogFragment : BaseDialogFragment() {
    private lateinit var btnBack: ImageView
    private lateinit var btnSendImg: ImageView
    private lateinit var edtAdminPhone: EditText
    private var mContext: Context? = null
    /**
     * Stays null until setListener is called; while it is null, a successful response neither
     * notifies anyone nor closes the dialog.
     */
    internal var mListener: OnFragmentInteractionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The base class inflates the layout from getLayout(); the non-null assertion assumes it
        // always returns a view, and rootView must be set before setInit reads it.
        setRootView(view!!)
        setInit()
        return rootView
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        btnSendImg = rootView.findViewById(R.id.btn_send_img)
        edtAdminPhone = rootView.findViewById(R.id.edt_admin_phone)

        btnBack.setOnClickListener { dismiss() }
        btnSendImg.setOnClickListener {
            // The address is sent exactly as typed; nothing here checks for empty text.
            val pageAdminModel = NewTokenModel(
                        Util.pageId, ViewUtil.getText(edtAdminPhone))

            // enqueue sends the request in the background and delivers the callbacks later,
            // possibly after the dialog has already been closed with the back button.
            val client = RetroClass.apiService.generateNewToken(pageAdminModel, Util.token)

            client.enqueue(object : Callback<SuccessModel> {
                override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
                    // isSuccessful covers HTTP codes 200 to 299; the response body itself is never
                    // read.
                    if (response.isSuccessful){
                        if (mListener != null) {
                            mListener!!.onFragmentInteraction()
                            dismiss()
                        }
                    }else {
                        // Returning when the fragment is not added keeps requireActivity() from
                        // throwing after the dialog has been detached.
                        if (!isAdded) return
                        try {
                            // Expects an error body shaped like {"meta":{"message_code":...}},
                            // whose code is then used as a key into Util.laJson. A missing key in
                            // either object raises JSONException and ends here with only a printed
                            // stack trace.
                            val errorBody = JSONObject(response.errorBody()!!.string())
                            val msgCode =
                                errorBody.getJSONObject("meta")["message_code"].toString()
                            AlertErrorDialogFragment.newInstance(
                                    Util.laJson!!.getString(msgCode), ""
                                )
                                .show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                        } catch (e1: JSONException) {
                            e1.printStackTrace()
                        }
                    }
                }

                // Network failures show their message, and the dialog stays open.
                override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                    // An empty message is shown when the throwable carries none.
                    if (isAdded) AlertErrorDialogFragment.newInstance(t.localizedMessage ?: "", "")
                        .show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                }
            })

        }

    }

    fun setListener(mListener: OnFragmentInteractionListener) {
        this.mListener = mListener
    }

    override fun getLayout(): Int {
        return R.layout.fragment_add_token_dialog
    }

    /**
     * Fired once per successful request, just before the dialog dismisses itself.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                AddTokenDialogFragment().apply {
                    arguments = Bundle().apply {
                    }
                }
    }
}
