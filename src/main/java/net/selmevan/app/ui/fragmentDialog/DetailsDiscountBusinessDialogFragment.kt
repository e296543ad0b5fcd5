/*
 * Shows a full-screen dialog with the details of one discount of the current page. onCreate reads
 * the discount id from the arguments. onCreateView binds the views and starts getDetails, and a
 * successful response goes to setView, which fills every bound view from the returned
 * BusinessData. An error response is shown as an alert built from its meta.message_code, while a
 * network failure leaves the views as laid out.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.discount.BusinessData
import net.selmevan.app.models.discount.MyDiscountBusinessModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Bundle key under which newInstance stores the discount id and onCreate reads it.
 */
private const val ARG_PARAM1 = "param1"

/**
 * A simple [Fragment] subclass.
 * Use the [DetailsDiscountBusinessDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class DetailsDiscountBusinessDialogFragment : BaseDialogFragment() {
    /**
     * Set in onAttach, which runs before onCreateView; it is only written here, never read.
     */
    private lateinit var mContext: Context
    private lateinit var btnNext: TextView
    private lateinit var btnBack: TextView
    private lateinit var inDate: TextView
    private lateinit var outDate: TextView
    private lateinit var inCountUse: TextView
    private lateinit var checkedPolicy: CheckBox
    private lateinit var textView70: TextView
    private lateinit var txtPrice: TextView
    /**
     * Discount id from the arguments; getDetails unwraps it with !!, so the fragment must be
     * created through newInstance.
     */
    private var param1: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun getLayout(): Int {
        return R.layout.fragment_details_discount_business_dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates getLayout(), and the stored root lets the findViewById calls
        // below work.
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        btnNext = rootView.findViewById(R.id.btn_try_again)
        btnBack = rootView.findViewById(R.id.btn_back)
        inDate = rootView.findViewById(R.id.in_date)
        outDate = rootView.findViewById(R.id.out_date)
        textView70 = rootView.findViewById(R.id.textView70)
        txtPrice = rootView.findViewById(R.id.txt_price)
        inCountUse = rootView.findViewById(R.id.in_count_use)
        checkedPolicy = rootView.findViewById(R.id.checked_policy)

        btnNext.setOnClickListener { }
        btnBack.setOnClickListener { this@DetailsDiscountBusinessDialogFragment.dismiss() }
        // Runs after every view is bound, because setView writes to them when the response
        // arrives.
        getDetails()
        return rootView
    }

    private fun getDetails() {
        // Sends the discount id together with the current Util.pageId and Util.token; pageId is
        // unwrapped with !!.
        RetroClass.apiService
            .getPageDiscountDetail(param1!!, Util.pageId!!, Util.token)
            .enqueue(object : Callback<MyDiscountBusinessModel?> {
                override fun onResponse(
                    call: Call<MyDiscountBusinessModel?>,
                    response: Response<MyDiscountBusinessModel?>
                ) {
                    if (response.isSuccessful) {
                        // Both the body and its businessData are unwrapped with !!, so a success
                        // response without them throws here.
                        setView(response.body()!!.businessData!!)
                    } else {
                        try {
                            // The error body is expected to be JSON carrying meta.message_code,
                            // which is mapped to display text through Util.laJson.
                            val jsonObject: JSONObject =
                                JSONObject(response.errorBody()!!.string())
                            val jsonObjectMeta: JSONObject = jsonObject.getJSONObject("meta")
                            val messageCode: String =
                                jsonObjectMeta.get("message_code").toString()
                            // The alert is only shown while baseActivity is non-null, so a late
                            // response after the host is gone shows nothing.
                            if (baseActivity != null) {
                                AlertErrorDialogFragment.newInstance(
                                    Util.laJson!!.getString(messageCode),
                                    ""
                                ).show(
                                    baseActivity!!.supportFragmentManager,
                                    "AlertErrorDialogFragment"
                                )
                            }

                        } catch (e: JSONException) {
                            // A body that is not JSON, or that lacks meta or message_code, is only
                            // printed and the user sees no message.
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<MyDiscountBusinessModel?>, t: Throwable) {}
            })
    }

    private fun setView(businessData: BusinessData) {
        // The view names do not match their content: textView70 gets the discount code, and
        // in_date and out_date get the use limit count and the expiry date.
        textView70.text = businessData.discountCode
        inDate.text = businessData.useLimitCount.toString()
        outDate.text = businessData.expireDate
        // forGreaterThan is unwrapped with !! and formatted by TextUtils.thousandSeparator before
        // display.
        txtPrice.text = TextUtils.thousandSeparator(businessData.forGreaterThan!!)
        inCountUse.text = businessData.limitPerUser.toString()
        // The box is checked only when needIdentification equals 1; 0, any other value or null
        // leaves it unchecked.
        checkedPolicy.isChecked = businessData.needIdentification == 1
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment DetailsDiscountBusinessDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int) =
            DetailsDiscountBusinessDialogFragment().apply {
                // Keeps the id in the arguments bundle so onCreate can read it again after
                // re-creation.
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }
}
