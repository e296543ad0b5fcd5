/*
 * Shows a full-screen dialog with two Lottie animations while it asks the server about the product
 * link passed in as its argument. Util.mMode chooses the Digikala or the Basalam request. On
 * success, the product is stored in the shared Util.pData and AdvancedSpeedSettingDialogFragment
 * is opened as a child dialog, which can later close this one through the listener callbacks at
 * the end of the class. On an error response, the server's message code is translated through
 * Util.laJson and handed to the listener set by setListener before the dialog closes; a network
 * failure just closes it.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.airbnb.lottie.LottieAnimationView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.basalam.BasalamModel
import net.selmevan.app.models.digikala.Data
import net.selmevan.app.models.digikala.DigikalaModel
import net.selmevan.app.models.digikala.DigikalaUrl
import net.selmevan.app.remote.RetroClass

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoadingDialogFragment : BaseDialogFragment(), AlertErrorDialogFragment.OnFragmentInteractionListener, AdvancedSpeedSettingDialogFragment.OnFragmentInteractionListener {

    /**
     * Link read from the arguments in onCreate and sent as the request body.
     */
    private var param1: String? = null
    private lateinit var mContext: Context
    /**
     * Optional receiver of the translated error text; with none set, errors only close the dialog.
     */
    private var mListener: OnFragmentInteractionListener? = null
    private lateinit var animationView1: LottieAnimationView
    private lateinit var animationView2: LottieAnimationView
    /**
     * True once a product has been loaded, false after any error or failure, and null until a
     * reply arrives.
     */
    private var back: Boolean? = null

    interface OnFragmentInteractionListener {
        fun onFragmentSpeedInteraction(message: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }
        setFullScreen(true)

        setToolbar(true)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_loading_dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class inflates getLayout(); rootView must be set before setInit looks up views
        // in it.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }

    private fun setInit() {
        animationView1 = rootView.findViewById(R.id.animation_view_1)
        animationView2 = rootView.findViewById(R.id.animation_view_2)

        animationView1.visibility = View.VISIBLE
        animationView1.playAnimation()
        animationView2.visibility = View.VISIBLE
        animationView2.playAnimation()
        // mode 1 is Digikala, mode 2 is Basalam
        when (Util.mMode) {
            1 -> getDetailDigikalaProduct()
            2 -> getDetailBasalamProduct()
        }
    }

    fun setListener(listener: OnFragmentInteractionListener?) {
        mListener = listener
    }

    private fun getDetailDigikalaProduct() {
        val bodyUrl = DigikalaUrl(param1.toString())
        RetroClass.getApiService().inquiryDigikalaLink(bodyUrl, Util.token)
                .enqueue(object : Callback<DigikalaModel> {
                    override fun onResponse(call: Call<DigikalaModel>, response: Response<DigikalaModel>) {
                        // A reply can arrive after the dialog has been closed, and touching
                        // childFragmentManager or calling dismiss while detached would fail, so
                        // late replies are ignored.
                        if (!isAdded) return
                        if (response.isSuccessful) {
                            // The loaded product is kept in shared state rather than passed to the
                            // next dialog.
                            Util.pData = response.body()!!.data
                            back = true
                            val advancedDialogFragment = AdvancedSpeedSettingDialogFragment()
                            // Registering this fragment lets the settings dialog close the loading
                            // dialog when it is done.
                            advancedDialogFragment.setListener(this@LoadingDialogFragment)
                            advancedDialogFragment.show(childFragmentManager, "AdvancedSpeedSettingDialogFragment")
                        } else {
                                try {
                                    val errorResponse = response.errorBody()!!.string()
                                    // The error body is expected to look like
                                    // {"meta":{"message_code":...}}, and the code is used as a key
                                    // into Util.laJson. A missing key throws JSONException, which
                                    // is caught below and only closes the dialog.
                                    val jsonObjectMeta = JSONObject(errorResponse).getJSONObject("meta")
                                    val messageCode = jsonObjectMeta.get("message_code").toString()
                                    // Without a listener the error message is dropped; the
                                    // dialog is dismissed either way.
                                    mListener?.onFragmentSpeedInteraction(Util.laJson!!.getString(messageCode))
                                    back = false
                                    dismiss()
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    back = false
                                    dismiss()
                                }

                        }
                    }

                    // Covers network errors and unreadable replies; the dialog closes without any
                    // message.
                    override fun onFailure(call: Call<DigikalaModel>, t: Throwable) {
                        if (!isAdded) return
                        back = false
                        dismiss()
                    }
                })
    }

    private fun getDetailBasalamProduct() {
        // The Basalam request reuses the same URL body type as the Digikala one.
        val bodyUrl = DigikalaUrl(param1.toString())
        RetroClass.getApiService().inquiryBasalamLink(bodyUrl, Util.token)
                .enqueue(object : Callback<BasalamModel> {
                    override fun onResponse(call: Call<BasalamModel>, response: Response<BasalamModel>) {
                        if (!isAdded) return
                        if (response.isSuccessful) {
                            val basalamData = response.body()!!.data
                            // The Basalam reply is copied field by field into a fresh Data, so
                            // Util.pData has the same shape for both modes.
                            Util.pData = Data()
                            Util.pData!!.title = basalamData!!.title
                            Util.pData!!.description = basalamData.description
                            Util.pData!!.media = basalamData.media
                            Util.pData!!.amountPayable = basalamData.amountPayable
                            Util.pData!!.beforeDiscount = basalamData.beforeDiscount
                            Util.pData!!.digikalaUrl = basalamData.digikalaUrl
                            Util.pData!!.digikalaId = basalamData.digikalaId
                            // The highest price is the pre-discount price when present, otherwise
                            // the payable amount. With beforeDiscount 120 and amountPayable 100,
                            // max is 120 and min is 100; with no beforeDiscount, both are 100.
                            Util.pData!!.maxPrice = if (basalamData.beforeDiscount != null) basalamData.beforeDiscount else basalamData.amountPayable
                            Util.pData!!.minPrice = basalamData.amountPayable
                            back = true
                            val advancedDialogFragment = AdvancedSpeedSettingDialogFragment()
                            advancedDialogFragment.setListener(this@LoadingDialogFragment)
                            advancedDialogFragment.show(childFragmentManager, "AdvancedSpeedSettingDialogFragment")
                        } else {
                            try {
                                val errorResponse = response.errorBody()!!.string()
                                val jsonObjectMeta = JSONObject(errorResponse).getJSONObject("meta")
                                val messageCode = jsonObjectMeta.get("message_code").toString()
                                // Same error handling as the Digikala branch: translate the
                                // message code, notify the listener if one is set, then close.
                                mListener?.onFragmentSpeedInteraction(Util.laJson!!.getString(messageCode))
                                back = false
                                dismiss()
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                back = false
                                dismiss()
                            }
                        }
                    }

                    override fun onFailure(call: Call<BasalamModel>, t: Throwable) {
                        if (!isAdded) return
                        back = false
                        dismiss()
                    }
                })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: String) =
                LoadingDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                    }
                }
    }

    /**
     * Callback from the child dialogs; it closes the loading dialog.
     */
    override fun onFragmentInteraction() {
        dismiss()
    }

    /**
     * Also closes the loading dialog when a child dialog reports through this callback.
     */
    override fun onFragmentLoadingInteraction() {
        dismiss()
    }
}
