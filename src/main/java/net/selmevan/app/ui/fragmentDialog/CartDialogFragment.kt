/*
 * Shows a full-screen shopping cart dialog that loads the cart for the id in param1 from the API,
 * lists its rows in a RecyclerView and shows price, discount, shipping and product-count totals.
 * setInit binds the views and starts showCard, whose success callback passes the rows to setView,
 * which builds the adapter and stores the shipping thresholds from the first row. After that, the
 * adapter calls back through the LoadEnd methods: loadEnd fills the totals once, and the
 * count-change methods adjust them by parsing and rewriting the numbers already on screen.
 * Deleting an item shows the placeholder, and onDestroy reports the result to the listener.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.EventFireBaseModel
import net.selmevan.app.models.cart.ShowCartModel
import net.selmevan.app.models.cart.ShowDatum
import net.selmevan.app.models.ticket.ToolbarDirect
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.ViewUtil
import net.selmevan.app.tools.interfaces.LoadEnd
import net.selmevan.app.ui.activities.MainActivity
import net.selmevan.app.ui.adapters.CartListPageAdapter

/**
 * A simple [Fragment] subclass.
 * Use the [CartDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CartDialogFragment : BaseDialogFragment(), LoadEnd {


    private lateinit var viewPlaceholder: View
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Taken from the first cart row in setView; loadEnd and both count-change methods unwrap these
     * with !!, so they must run after setView has seen a non-empty list.
     */
    private var freeShippingAfter: Long? = null
    private var shippingCost: Long? = null
    /**
     * Sent to the cart request and the chat dialog, and reported back to the listener in onDestroy
     * after a deletion.
     */
    private var param1: Int? = null
    private var param2: String? = null
    private var param3: String? = null
    private lateinit var btnBack: ImageView
    private lateinit var edtDescription: TextView
    private lateinit var btnNext: TextView
    private lateinit var btnChat: TextView
    private lateinit var cartRecycler: RecyclerView
    private lateinit var recyclerContent: NestedScrollView
    private var cartListPageAdapter: CartListPageAdapter? = null

    private lateinit var txtDiscountPrice: TextView

    private lateinit var constraintLayout2: ConstraintLayout

    private lateinit var btnPlaceHolder: TextView

    private var mListener: OnFragmentInteractionListener? = null

    private lateinit var mProgressBarTitle: ProgressBar

    /**
     * Kept from onAttach and unwrapped with !! for resources, adapter creation and event logging,
     * so those calls need the fragment to be attached.
     */
    private var mContext: Context? = null

    private lateinit var txtAmountPayable: TextView

    private lateinit var txtPrice: TextView

    private lateinit var txtRialPayable: TextView

    private lateinit var txtDiscountMinimumPrice: TextView

    private lateinit var discountLayout: ConstraintLayout

    private lateinit var txtDiscountRial: TextView

    private lateinit var txtProductCount: TextView

    private lateinit var viewLoad: View

    /**
     * Set only by deleteItem; onDestroy uses it to choose between reporting param1 and reporting
     * 0.
     */
    private var deleteItem: Boolean = false

    private lateinit var textView6: TextView

    private lateinit var textView19: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
            param3 = it.getString(ARG_PARAM3)
        }

        setFullScreen(true)
        setToolbar(true)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class inflates the layout returned by getLayout; setInit needs rootView set
        // before it calls findViewById.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!

        setInit()

        return rootView
    }

    override fun getLayout(): Int = R.layout.fragment_cart_dialog


    private fun showCard() {

        // Runs asynchronously; the views stay in their loading state until one of the callbacks
        // below runs.
        RetroClass.apiService.showCart(param1, Util.token).enqueue(object : Callback<ShowCartModel> {
            override fun onResponse(call: Call<ShowCartModel>, response: Response<ShowCartModel>) {
                if (response.isSuccessful) {

                    // The list from the body is handed to setView as is; a null body or a null
                    // list fails at the !! unwraps.
                    setView(response.body()!!.showData as ArrayList<ShowDatum>?)

                } else {
                    try {
                        // Reads meta.message_code from the error JSON and uses it as a key into
                        // Util.laJson for the message shown to the user; a missing key or
                        // malformed body throws JSONException, which is only printed, so no dialog
                        // appears.
                        val msg = response.errorBody()!!.string()
                        val errorJson = JSONObject(msg)
                        val code = errorJson.getJSONObject("meta").get("message_code").toString()
                        val res = Util.laJson!!.getString(code)

                        val alertErrorDialogFragment = AlertErrorDialogFragment.newInstance(res, "")
                        alertErrorDialogFragment.show(childFragmentManager,"AlertErrorDialogFragment")

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }


                }
                // Runs after both the success and error branches; viewLoad is hidden only in
                // setView, so it stays visible after an error response.
                mProgressBarTitle.visibility = View.GONE
            }

            override fun onFailure(call: Call<ShowCartModel>, t: Throwable) {
                mProgressBarTitle.visibility = View.GONE
            }
        })


    }

    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }

    private fun setView(showData: ArrayList<ShowDatum>?) {
        // An empty list shows the placeholder and skips the adapter, and the shipping values read
        // from the first row below then stay null.
        if (showData!!.size == 0) {
            viewPlaceholder.visibility = View.VISIBLE
            constraintLayout2.visibility = View.GONE
            recyclerContent.visibility = View.GONE

        } else {
            viewPlaceholder.visibility = View.GONE
            constraintLayout2.visibility = View.VISIBLE
            recyclerContent.visibility = View.VISIBLE

            // The adapter gets this fragment as its LoadEnd, which is how loadEnd, the count
            // changes and deleteItem are called back.
            cartListPageAdapter = CartListPageAdapter(mContext!!, showData, Util.mBaseActivity!!.supportFragmentManager,this)

            linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)

            cartRecycler.layoutManager = linearLayoutManager
            cartRecycler.adapter = cartListPageAdapter
        }



        btnNext.setOnClickListener {

            // An analytics event with the description text is sent only when the field is not
            // empty.
            if (ViewUtil.getText(edtDescription).isNotEmpty()){
                val allData = ArrayList<EventFireBaseModel>()
                allData.add(EventFireBaseModel("description_text",ViewUtil.getText(edtDescription)))
                Util.sendEvent(mContext!!,"description",allData)
            }

            // The invoice id comes from the first row; when it is null the button does nothing.
            val invoiceId = showData[0].invoiceId

            if (invoiceId!=null){
                val description = ViewUtil.getText(edtDescription)


                AddressSelectDialogFragment.newInstance(invoiceId.toInt(),description).show(childFragmentManager, "AddressSelectDialogFragment")
            }
        }


        btnChat.setOnClickListener {

            // param2 and param3 are passed to the chat dialog as its toolbar data, and param1 as
            // its first argument.
            val toolbarDirect = ToolbarDirect(param2, param3)
            DirectDialogFragment.newInstance(param1!!, false, 0, toolbarDirect, false).show(childFragmentManager, "DirectDialogFragment")
        }


        // getOrNull keeps these reads from throwing on an empty list.
        freeShippingAfter = showData.getOrNull(0)?.freeShippingAfter

        shippingCost = showData.getOrNull(0)?.shippingCost

        viewLoad.visibility = View.GONE

    }

    /**
     * Binds every view, sets the currency labels, shows the loading overlay and progress bar, then
     * starts the cart request.
     */
    private fun setInit() {


        btnBack = rootView.findViewById(R.id.btn_back)
        recyclerContent = rootView.findViewById(R.id.recycler_content)
        cartRecycler = rootView.findViewById(R.id.cart_recycler)
        txtProductCount = rootView.findViewById(R.id.txt_product_count)
        txtPrice = rootView.findViewById(R.id.txt_price)
        textView6 = rootView.findViewById(R.id.textView6)
        textView19 = rootView.findViewById(R.id.textView19)
        edtDescription = rootView.findViewById(R.id.edt_description)
        txtDiscountPrice = rootView.findViewById(R.id.txt_discount_price)
        btnNext = rootView.findViewById(R.id.btn_try_again)
        btnChat = rootView.findViewById(R.id.btn_chat)
        constraintLayout2 = rootView.findViewById(R.id.constraintLayout2)
        viewPlaceholder = rootView.findViewById(R.id.view_placeholder)
        btnPlaceHolder = rootView.findViewById(R.id.btn_place_holder)
        mProgressBarTitle = rootView.findViewById(R.id.progressBarTitle)
        txtAmountPayable = rootView.findViewById(R.id.txt_amount_payable)
        txtDiscountMinimumPrice = rootView.findViewById(R.id.txt_discount_minimum_price)
        txtRialPayable = rootView.findViewById(R.id.txt_rial_payable)
        txtDiscountRial = rootView.findViewById(R.id.txt_discount_rial)
        discountLayout = rootView.findViewById(R.id.discount_layout)
        viewLoad = rootView.findViewById(R.id.view_load)


        // The same currency label from Util.getBase is set on all three unit text views.
        textView6.text = Util.getBase(mContext!!)

        textView19.text = Util.getBase(mContext!!)

        txtDiscountRial.text = Util.getBase(mContext!!)


        viewLoad.visibility = View.VISIBLE



        mProgressBarTitle.isIndeterminate = true
        mProgressBarTitle.visibility = View.VISIBLE

        btnBack.setOnClickListener {
            dismiss()
        }

        showCard()

        // Both branches give param2's value, so businessPage gets param2 unchanged, including
        // null.
        Util.businessPage = if (param2 != "") param2 else ""


        // The placeholder button finishes the host activity and starts MainActivity in its place.
        btnPlaceHolder.setOnClickListener {
            baseActivity!!.finish()
            startActivity(Intent(baseActivity, MainActivity::class.java))
        }
    }

    /**
     * Prices arrive in raw units and are shown divided by 10 unless Util.currency is 0. With
     * currency 1, freeShippingAfter 500000, shippingCost 30000, totalPrice 400000 and discount
     * 450000, the price shows 43,000, the shipping shows 3,000, the discount shows 45,000 and the
     * difference line shows 5,000.
     */
    override fun loadEnd(discount: Long, totalPrice: Long) {
        txtDiscountPrice.text = TextUtils.thousandSeparator(discount / if (Util.currency == 0) 1 else 10)

        // Shipping is 0 once the total reaches freeShippingAfter, with the comparison made in raw
        // units.
        val sendPrice = if (totalPrice >= freeShippingAfter!!) {
            0L
        } else {
            shippingCost!!

        }
        txtPrice.text = TextUtils.thousandSeparator((sendPrice + totalPrice) / if (Util.currency == 0) 1 else 10)


        val amountPayable: String

        if (totalPrice >= freeShippingAfter!!) {
            amountPayable = mContext!!.resources.getString(R.string.msg_free)
        } else {
            amountPayable = TextUtils.thousandSeparator(shippingCost!! / if (Util.currency == 0) 1 else 10)
        }

        txtAmountPayable.text = amountPayable


        // The difference is computed in raw units and converted only if it is non-zero; a zero
        // difference hides the discount row.
        var discountMinus = discount - totalPrice

        if (discountMinus != 0L) {
            discountLayout.visibility = View.VISIBLE
            discountMinus /= if (Util.currency == 0) 1 else 10
            txtDiscountMinimumPrice.text = TextUtils.thousandSeparator(discountMinus)

        } else {
            discountLayout.visibility = View.GONE
            txtDiscountMinimumPrice.text = ""
        }

        // The unit label beside the shipping amount is hidden when shipping is free, since that
        // field then shows a text rather than a number.
        txtRialPayable.visibility = if (totalPrice >= freeShippingAfter!!) View.INVISIBLE else View.VISIBLE
        txtRialPayable.text = Util.getBase(mContext!!)
        changeCount()

    }

    /**
     * Adds a delta to the totals on screen rather than recomputing them. The deltas are first
     * converted to display units, then the current text has its commas removed, is parsed to Long
     * and incremented. Parsing depends on the field holding a number written by thousandSeparator,
     * so loadEnd must have filled these fields first.
     */
    override fun changPositiveCount(discount: Long, totalPrice: Long) {
        var total = totalPrice / if (Util.currency == 0) 1 else 10
        val discountTotal = discount / if (Util.currency == 0) 1 else 10

        // txtPrice already holds the shipping that loadEnd added, so the new value includes that
        // shipping as well.
        txtPrice.text = TextUtils.thousandSeparator(txtPrice.text.toString().replace(",", "").toLong() + total)
        txtDiscountPrice.text = TextUtils.thousandSeparator(txtDiscountPrice.text.toString().replace(",", "").toLong() + discountTotal)

        // Re-reads the updated totals in display units, so the free-shipping check below compares
        // the displayed total against freeShippingAfter in the same display units.
        total = txtPrice.text.toString().replace(",", "").toLong()
        val allDiscount = txtDiscountPrice.text.toString().replace(",", "").toLong()

        val freeShipping: String
        // freeShippingAfter is divided the same way as the totals so both sides of the comparison
        // are in display units; with currency 1 and a threshold of 500000, a shown total of 50,000
        // or more counts as free shipping.
        if (total >= freeShippingAfter!! / if (Util.currency == 0) 1 else 10) {
            freeShipping = mContext!!.resources.getString(R.string.msg_free)
        } else {
            freeShipping = TextUtils.thousandSeparator(shippingCost!! / if (Util.currency == 0) 1 else 10)
        }
        txtAmountPayable.text = freeShipping


        // Unlike loadEnd, the difference here is already in display units because both operands
        // were read back from the screen.
        var differ = allDiscount - total


        if (differ != 0L) {
            discountLayout.visibility = View.VISIBLE
            txtDiscountMinimumPrice.text = TextUtils.thousandSeparator(differ)

        } else {
            discountLayout.visibility = View.GONE
            txtDiscountMinimumPrice.text = ""
        }

        // This check uses the raw delta passed in, not the updated total computed above.
        txtRialPayable.visibility = if (totalPrice >= freeShippingAfter!!) View.INVISIBLE else View.VISIBLE

        changeCount()

    }


    /**
     * The listener is notified before super.onDestroy, with param1 after a deletion and 0
     * otherwise; a deletion with a null param1 throws at the unwrap.
     */
    override fun onDestroy() {
        if (deleteItem) {
            mListener?.onFragmentInteraction(param1!!)
        } else {
            mListener?.onFragmentInteraction(0)
        }
        super.onDestroy()
    }

    /**
     * Needs the adapter that setView creates; the count comes from the adapter and is followed by
     * the localized product label.
     */
    private fun changeCount() {
        txtProductCount.text = String.format("%s %s", cartListPageAdapter!!.getCount(), mContext!!.resources.getString(R.string.msg_product))


    }


    /**
     * Mirrors changPositiveCount but subtracts the converted deltas from the shown totals before
     * redoing the free-shipping and discount checks in display units.
     */
    override fun changNegativeCount(discount: Long, totalPrice: Long) {
        var total = totalPrice / if (Util.currency == 0) 1 else 10
        val discountTotal = discount / if (Util.currency == 0) 1 else 10


        // Removing commas and parsing to Long depends on the shown text being a plain grouped
        // number, as thousandSeparator writes it in loadEnd.
        txtPrice.text = TextUtils.thousandSeparator(txtPrice.text.toString().replace(",", "").toLong() - total)
        txtDiscountPrice.text = TextUtils.thousandSeparator(txtDiscountPrice.text.toString().replace(",", "").toLong() - discountTotal)

        total = txtPrice.text.toString().replace(",", "").toLong()
        val allDiscount = txtDiscountPrice.text.toString().replace(",", "").toLong()

        val freeShipping: String

        if (total >= freeShippingAfter!! / if (Util.currency == 0) 1 else 10) {
            freeShipping = mContext!!.resources.getString(R.string.msg_free)
        } else {
            freeShipping = TextUtils.thousandSeparator(shippingCost!! / if (Util.currency == 0) 1 else 10)
        }
        txtAmountPayable.text = freeShipping


        var differ = allDiscount - total

        if (!(differ == 0L)) {

            discountLayout.visibility = View.VISIBLE
            txtDiscountMinimumPrice.text = TextUtils.thousandSeparator(differ)

        } else {
            discountLayout.visibility = View.GONE
            txtDiscountMinimumPrice.text = ""
        }

        txtRialPayable.visibility = if (totalPrice >= freeShippingAfter!!) View.INVISIBLE else View.VISIBLE

        changeCount()

    }

    /**
     * Hides the list and totals and shows the placeholder regardless of how many rows remain, then
     * refreshes the count from the adapter.
     */
    override fun deleteItem() {
        viewPlaceholder.visibility = View.VISIBLE
        constraintLayout2.visibility = View.GONE
        recyclerContent.visibility = View.GONE

        // Read in onDestroy to decide what the listener receives.
        deleteItem = true

        changeCount()


    }


    /**
     * Notified when this fragment is destroyed, with the id passed to
     * [newInstance] if an item was deleted, otherwise with 0.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(id: Int)
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment CartDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int, param2: String, param3: String): CartDialogFragment {

            // Values go into the arguments Bundle, which onCreate reads back into param1, param2
            // and param3.
            val fragment = CartDialogFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            args.putString(ARG_PARAM3, param3)
            fragment.arguments = args
            return fragment
        }
    }
}
