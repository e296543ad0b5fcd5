/*
 * Shows a payment form for the `Data` record passed in the arguments and sends a purchase request
 * for the amount the user enters or picks. `newInstance` packs the record into a Bundle, and
 * `onCreate` reads it back. `onCreateView` then gets the root view from the base class, binds the
 * views, fills in the name and description, and wires up the price list and the amount watcher.
 * The apply button runs `validate` and then posts the invoice id and the amount with commas
 * removed. A success alert, once closed, restarts `MainActivity`; an error response shows a
 * message looked up from its error code.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.sepid.Data
import net.selmevan.app.models.sepid.SepidPurchaseModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.ViewUtil
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.activities.MainActivity
import net.selmevan.app.ui.adapters.PriceAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class PaymentSepidDetailDialogFragment : BaseDialogFragment(), OnItemClickListener {
    /**
     * Nearly every step in `setView` and `setPayment` dereferences this with `!!`, so the fragment
     * must be created with a non-null `Data` argument.
     */
    private var param1: Data? = null
    private var param2: String? = null
    private lateinit var btnBack: ImageView
    private lateinit var descriptionInformation: TextView
    private lateinit var walletName: TextView
    private lateinit var walletAmount: EditText
    private lateinit var btnApplyWallet: TextView
    private lateinit var animationView: LottieAnimationView

    /**
     * Built from `Data.price` in `setView`; `onItemClick` reads the tapped item's amount from it.
     */
    private var priceAdapter: PriceAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null

    private lateinit var priceRecycler: RecyclerView
    private var mListener: OnFragmentInteractionListener? = null
    /**
     * Set in `onAttach` and used for the adapter, the layout manager and string resources, so
     * those steps need the fragment to be attached.
     */
    private var mContext: Context? = null

    /**
     * The arguments are read here, before the view exists, so `setView` already has `param1` when
     * it runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getParcelable(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must be assigned before `setInit`, because every `findViewById` there goes through
        // `rootView`.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // The registered listener is told on every destroy, whether the payment succeeded, failed
        // or was never sent.
        mListener?.onFragmentInteraction()
    }

    /**
     * Views are bound first and `setView` is called last, since `setView` uses every one of these
     * fields.
     */
    private fun setInit() {

        btnBack = rootView!!.findViewById(R.id.btn_back)
        walletName = rootView!!.findViewById(R.id.edt_name)
        walletAmount = rootView!!.findViewById(R.id.edt_price)
        btnApplyWallet = rootView!!.findViewById(R.id.btn_try_again)
        animationView = rootView!!.findViewById(R.id.animation_view_1)
        descriptionInformation = rootView!!.findViewById(R.id.business_title_toolbar)
        priceRecycler = rootView!!.findViewById(R.id.price_recycler)

        btnBack.setOnClickListener { dismiss() }

        setView()

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    private fun setView() {

        walletName.text = String.format(
            "%s %s",
            param1!!.firstName, param1!!.lastName
        )
        descriptionInformation.text =
            String.format("%s (%s)", param1!!.barcodTypeDescription, param1!!.identificationDesc)

        // Only the button colour changes: the light colour marks an empty field and white marks an
        // entered one. The button stays clickable either way, and `validate` is what blocks bad
        // amounts.
        if (walletAmount.text.isEmpty()) {
            btnApplyWallet.setTextColor(Color.parseColor("#f4bdab"))
        } else {
            btnApplyWallet.setTextColor(Color.parseColor("#ffffff"))
        }

        priceAdapter = if (param1!!.price != null) {
            PriceAdapter(mContext!!, param1!!.price!!)
        } else {
            null
        }

        linearLayoutManager = LinearLayoutManager(mContext!!, RecyclerView.VERTICAL, false)
        priceRecycler.layoutManager = linearLayoutManager
        priceRecycler.adapter = priceAdapter

        priceAdapter!!.setOnItemClickListener(this)

        walletAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // A value of exactly "0" counts as empty here, although "00" or "0,0" would turn
                // the button white.
                if (walletAmount.text.toString() == "0" || walletAmount.text.toString() == "") {
                    btnApplyWallet.setTextColor(Color.parseColor("#f4bdab"))
                } else {
                    btnApplyWallet.setTextColor(Color.parseColor("#ffffff"))
                }
            }

            // Reformats the amount with thousand separators; the watcher is detached meanwhile to avoid recursion
            override fun afterTextChanged(p0: Editable?) {
                walletAmount.removeTextChangedListener(this)
                try {
                    // Commas are stripped and the rest is parsed, so "1,2345" becomes 12345 and is
                    // rewritten in separated form. Empty or non-numeric text throws and is left
                    // untouched, which is why clearing the field keeps it empty.
                    var originalString = p0.toString()
                    if (originalString.contains(",")) {
                        originalString = originalString.replace(",".toRegex(), "")
                    }
                    val longval: Long = originalString.toLong()
                    walletAmount.setText(TextUtils.thousandSeparator(longval))
                    // `setText` resets the cursor, so it is moved back to the end to keep typing
                    // natural.
                    walletAmount.setSelection(ViewUtil.getText(walletAmount).length)
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                // This runs after the try/catch on every path, so the watcher is always attached
                // again, even after a parse failure.
                walletAmount.addTextChangedListener(this)
            }

        })

        btnApplyWallet.setOnClickListener { setPayment() }
    }

    private fun setPayment() {
        if (validate()) {
            // The button stays off while the request runs, so it can't be sent twice. It is turned
            // back on for an error response or a failed request.
            btnApplyWallet.isEnabled = false
            animationView.visibility = View.VISIBLE
            animationView.playAnimation()
            val param = SepidPurchaseModel()
            param.invoiceId = param1!!.invoiceId
            // The parse cannot throw here, because `validate` already accepted the same
            // comma-stripped text.
            param.amount = walletAmount.text.toString().replace(",", "").toLong()
            RetroClass.getApiService().purchase(param, Util.token)
                .enqueue(object : Callback<SuccessModel>, AlertErrorDialogFragment.OnFragmentInteractionListener {
                    override fun onResponse(
                        call: Call<SuccessModel>,
                        response: Response<SuccessModel>
                    ) {
                        // Stops here if the fragment was detached while the request was running,
                        // since the code below needs its activity and views.
                        if (!isAdded) return
                        if (response.isSuccessful) {
                            val nameFragment =
                                AlertErrorDialogFragment.Companion.newInstance(
                                    mContext!!.resources.getString(R.string.msg_payment_successfully),
                                    "success"
                                )
                            // This callback object is the alert's listener, so closing the success
                            // alert triggers `onFragmentInteraction` below. On success the button
                            // stays disabled.
                            nameFragment.setListener(this)
                            nameFragment.show(
                                requireActivity().supportFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                        } else {
                            btnApplyWallet.isEnabled = true
                            try {
                                val error = response.errorBody()
                                // The error body is parsed as JSON, and `meta.message_code` is
                                // used as a key into `Util.laJson`. For example,
                                // `{"meta":{"message_code":"X"}}` shows the text stored under "X".
                                // A missing field or key throws `JSONException`, which is caught,
                                // so no alert appears.
                                val errorJson = error!!.string()
                                val jsonObject = JSONObject(errorJson)
                                val meta = jsonObject.getJSONObject("meta")
                                val errorCode = meta["message_code"].toString()
                                val nameFragment =
                                    AlertErrorDialogFragment.Companion.newInstance(
                                        Util.laJson!!.getString(errorCode),
                                        ""
                                    )
                                nameFragment.show(
                                    requireActivity().supportFragmentManager,
                                    "AlertErrorDialogFragment"
                                )

                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                        }

                        // Hides the loading animation on both the success and the error-response
                        // paths.
                        animationView.visibility = View.GONE
                    }

                    // A transport failure is only logged: the button is turned back on and the
                    // animation hidden, with no message shown to the user.
                    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                        Timber.tag("TAG").e("onFailure: ")
                        btnApplyWallet.isEnabled = true
                        animationView.visibility = View.GONE
                    }

                    // Finishes the current activity and starts `MainActivity` with `CLEAR_TASK`,
                    // then dismisses this dialog. Nothing happens if `baseActivity` is null.
                    override fun onFragmentInteraction() {
                        if (baseActivity != null) {
                            baseActivity!!.finish()
                            val i = Intent(baseActivity!!, MainActivity::class.java)
                            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(i)
                            this@PaymentSepidDetailDialogFragment.dismiss()
                        }
                    }
                })


        }


    }

    override fun getLayout(): Int {
        return R.layout.fragment_payment_sepid_detail_dialog
    }

    /**
     * The amount must parse after commas are removed and be at least 10. For example, "9" and
     * "abc" set the field error, while "1,000" parses to 1000 and passes.
     */
    private fun validate(): Boolean {
        var valid = true
        val amount = walletAmount.text.toString().replace(",", "").toLongOrNull()
        if (amount == null || amount < 10) {
            walletAmount.error = mContext!!.resources.getString(R.string.err_amount_more_10)
            valid = false
        }
        return valid
    }

    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    /**
     * Fills the field with the tapped item's amount in separated form. `setText` also fires the
     * watcher, which strips and reformats the text again and recolours the button.
     */
    override fun onItemClick(view: View, position: Int) {
        walletAmount.setText(TextUtils.thousandSeparator(priceAdapter!!.getItem(position).amount!!.toLong()))
        walletAmount.setSelection(ViewUtil.getText(walletAmount).length)
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        /**
         * Stores both values in the arguments Bundle, so `onCreate` can read them back when the
         * fragment is created again.
         */
        @JvmStatic
        fun newInstance(param1: Data?, param2: String): PaymentSepidDetailDialogFragment {

            val fragmentAdd = PaymentSepidDetailDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_PARAM1, param1)
            bundle.putString(ARG_PARAM2, param2)
            fragmentAdd.arguments = bundle
            return fragmentAdd

        }
    }


}
