/*
 * Shows a full-screen dialog with the user's active invoice for one page and moves the user on to
 * the next checkout step. The flow runs in this order: onCreateView binds the views and calls
 * showInvoice. showInvoice fetches the invoice over Retrofit. setView fills the address fields,
 * gives the items to an InvoicePageAdapter (with this fragment as its LoadEnd listener) and wires
 * the Next button. loadEnd writes the price totals. Data is shared with the rest of the app
 * through static fields on Util, which this class both reads and overwrites.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.cart.ShowDatum
import net.selmevan.app.models.invoice.Data
import net.selmevan.app.models.invoice.InvoiceModel
import net.selmevan.app.models.invoice.UserInvoiceModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.ViewUtil
import net.selmevan.app.tools.interfaces.LoadEnd
import net.selmevan.app.ui.adapters.InvoicePageAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InvoiceDialogFragment : BaseDialogFragment(), LoadEnd,
    NationalCodeAuthenticationDialogFragment.OnFragmentInteractionListener {
    /**
     * Read from the fragment arguments and passed as the first argument of
     * userActiveInvoiceInPage; it stays null when no arguments were set.
     */
    private var param1: Int? = null

    private lateinit var mContext: Context
    private lateinit var btnBack: ImageView
    private lateinit var btnNext: TextView
    private lateinit var cartRecycler: RecyclerView
    private var invoicePageAdapter: InvoicePageAdapter? = null
    private lateinit var txtAddress: TextView
    private lateinit var txtReceiver: TextView
    private lateinit var txtMobile: TextView
    private lateinit var txtProductCount: TextView
    private lateinit var txtDiscountPrice: TextView
    private lateinit var txtPrice: TextView
    private lateinit var txtCash: TextView
    private lateinit var txtAmountPayable: TextView
    private lateinit var txtRialPayable: TextView
    private lateinit var textView6: TextView
    private lateinit var textView19: TextView
    private lateinit var viewLoad: View
    private lateinit var mProgressBarTitle: ProgressBar
    private lateinit var discountLayout: ConstraintLayout
    private lateinit var txtDiscountMinimumPrice: TextView
    private lateinit var txtDiscountRial: TextView
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * The four Long fields below are written in setView or loadEnd. freeShippingAfter and
     * shippingCost must be set by setView before loadEnd runs, because loadEnd dereferences them
     * with !!.
     */
    private var mAmountPayable: Long? = null
    private var freeShippingAfter: Long? = null
    private var shippingCost: Long? = null
    private var amountPayableBusiness: Long? = null
    private var discountBusiness: Long? = null
    /**
     * Collects the non-null iranCode of each item; a non-empty list is one of the conditions that
     * routes the Next button to the MyKalabarg dialog.
     */
    private var iranCodeList: ArrayList<String>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_invoice_dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * The base class inflates getLayout(). The code list is recreated here so codes from an
     * earlier view do not accumulate, and any value left in Util.mKalabargConfirmModel is cleared
     * before this invoice is shown.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        iranCodeList = arrayListOf()
        if (Util.mKalabargConfirmModel!= null)
        {
            Util.mKalabargConfirmModel = null
        }

        setInit()
        return rootView!!
    }


    /**
     * Binds every view, sets the currency labels from Util.getBase, shows the loading overlay and
     * then starts the fetch; the fetch must come last because its callback writes into these
     * views.
     */
    private fun setInit() {
        btnBack = rootView!!.findViewById(R.id.btn_back)
        btnNext = rootView!!.findViewById(R.id.btn_try_again)
        cartRecycler = rootView!!.findViewById(R.id.cart_recycler)
        txtAddress = rootView!!.findViewById(R.id.txt_address)
        txtReceiver = rootView!!.findViewById(R.id.txt_receiver)
        txtMobile = rootView!!.findViewById(R.id.txt_mobile)
        txtProductCount = rootView!!.findViewById(R.id.txt_product_count)
        txtDiscountPrice = rootView!!.findViewById(R.id.txt_discount_price)
        txtPrice = rootView!!.findViewById(R.id.txt_price)
        txtCash = rootView!!.findViewById(R.id.txt_cash)
        txtAmountPayable = rootView!!.findViewById(R.id.txt_amount_payable)
        txtRialPayable = rootView!!.findViewById(R.id.txt_rial_payable)
        textView6 = rootView!!.findViewById(R.id.textView6)
        textView19 = rootView!!.findViewById(R.id.textView19)
        viewLoad = rootView!!.findViewById(R.id.view_load)
        mProgressBarTitle = rootView!!.findViewById(R.id.progressBarTitle)
        discountLayout = rootView!!.findViewById(R.id.discount_layout)
        txtDiscountMinimumPrice = rootView!!.findViewById(R.id.txt_discount_minimum_price)
        txtDiscountRial = rootView!!.findViewById(R.id.txt_discount_rial)
        textView6.text = Util.getBase(mContext)
        textView19.text = Util.getBase(mContext)
        txtDiscountRial.text = Util.getBase(mContext)
        // The overlay is hidden only at the end of setView, so on an error response or a network
        // failure it stays visible and only the progress bar is hidden.
        viewLoad.visibility = View.VISIBLE
        mProgressBarTitle.isIndeterminate = true
        mProgressBarTitle.visibility = View.VISIBLE
        btnBack.setOnClickListener {
            dismiss()
        }
        showInvoice()
    }

    /**
     * On success the body's data goes to setView. Otherwise the error body is parsed as JSON, and
     * meta.message_code is used as a key into Util.laJson to pick the alert text. A JSONException
     * is only printed, and in that case no alert is shown.
     */
    private fun showInvoice() {
        RetroClass.apiService.userActiveInvoiceInPage(param1, Util.token)
            .enqueue(object : Callback<UserInvoiceModel> {
                override fun onResponse(
                    call: Call<UserInvoiceModel>,
                    response: Response<UserInvoiceModel>
                ) {
                    if (response.isSuccessful) {
                        setView(response.body()!!.data)
                    } else {
                        try {
                            val jObjErrorAlert =
                                JSONObject(response.errorBody()!!.string()).getJSONObject("meta").get(
                                    "message_code"
                                ).toString()

                            AlertErrorDialogFragment.newInstance(
                                Util.laJson!!.getString(jObjErrorAlert), ""
                            ).show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    mProgressBarTitle.visibility = View.GONE

                }

                override fun onFailure(call: Call<UserInvoiceModel>, t: Throwable) {
                    mProgressBarTitle.visibility = View.GONE
                }
            })
    }

    /**
     * Requires data and its items list to be non-null; the items must also be non-empty, since
     * shipping values are read from index 0.
     */
    private fun setView(data: Data?) {

        for (i in 0 until data!!.items!!.size) {
            if (data.items!![i].iranCode != null) {
                iranCodeList!!.add(data.items!![i].iranCode.toString())
            }
        }

        // The items list is cast to ArrayList<ShowDatum>. The adapter receives this fragment as
        // its LoadEnd, which is how loadEnd gets its totals.
        invoicePageAdapter =
            InvoicePageAdapter(mContext, data.items as ArrayList<ShowDatum>, requireActivity().supportFragmentManager, this)
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        cartRecycler.layoutManager = linearLayoutManager
        cartRecycler.adapter = invoicePageAdapter

        txtAddress.text = data.address
        txtReceiver.text = data.transferee
        txtMobile.text = data.phone
        // Each invoice starts with no discount code and an empty payDiscount Data in Util.
        Util.discountCode = null
        Util.mDiscountData = net.selmevan.app.models.payDiscount.Data()
        // The free-shipping threshold and shipping cost are taken from the first item only and
        // applied to the whole invoice in loadEnd.
        freeShippingAfter = data.items!![0].freeShippingAfter
        shippingCost = data.items!![0].shippingCost


        // Kalabarg review is offered only when identityStatus is exactly 3 and at least one item
        // carries an iranCode; in every other case the button leads to payment method selection.
        if (Util.identityStatus != null && Util.identityStatus == 3 && iranCodeList!!.isNotEmpty())
        {
            btnNext.text = "بررسی کالابرگ"
            btnNext.setOnClickListener {
                // The model is built when the button is clicked, from the texts loadEnd wrote,
                // after stripping commas (for example "1,250,000" becomes 1250000). These values
                // are therefore already divided for display, while amountPayableBusiness is the
                // raw amount.
                Util.invoiceModel = InvoiceModel(
                    data.id,
                    data.pageId,
                    invoicePageAdapter!!.getCount(),
                    txtDiscountPrice.text.toString().replace(",", "").toLong(),
                    amountPayableBusiness,
                    freeShippingAfter!!,
                    shippingCost,
                    txtPrice.text.toString().replace(",", "").toLong(),
                    ViewUtil.getText(txtDiscountMinimumPrice),
                    0
                )
                // Shown on this fragment's child manager, whereas the payment dialog below uses
                // the activity's manager.
                MyKalabargDialogFragment.newInstance(data.id!!).show(childFragmentManager, "MyKalabargDialogFragment")
            }
        }else
        {
            btnNext.text = mContext.resources.getString(R.string.title_choose_payment_method)
            btnNext.setOnClickListener {
                Util.invoiceModel = InvoiceModel(
                    data.id,
                    data.pageId,
                    invoicePageAdapter!!.getCount(),
                    txtDiscountPrice.text.toString().replace(",", "").toLong(),
                    amountPayableBusiness,
                    freeShippingAfter!!,
                    shippingCost,
                    txtPrice.text.toString().replace(",", "").toLong(),
                    ViewUtil.getText(txtDiscountMinimumPrice),
                    0
                )
                // Receives the model that was just stored in Util.invoiceModel.
                SelectPaymentMethodDialogFragment.newInstance(Util.invoiceModel!!)
                    .show(requireActivity().supportFragmentManager, "SelectPaymentMethodDialogFragment")
            }
        }
        viewLoad.visibility = View.GONE
    }

    /**
     * Worked example with Util.currency = 1 (divisor 10): beforeDiscount 1200000, amountPayable
     * 900000, freeShippingAfter 1000000, shippingCost 50000. Since 900000 is below the threshold,
     * the total is 950000 and is shown as 95,000. The discount of 300000 is shown as 30,000, and
     * shipping is shown as 5,000 with its currency label visible.
     */
    override fun loadEnd(beforeDiscount: Long, amountPayable: Long) {
        // The divisor is 1 only when Util.currency is 0; for null or any other value it is 10, and
        // the integer division drops the remainder.
        txtDiscountPrice.text = TextUtils.thousandSeparator(beforeDiscount / if (Util.currency!= null && Util.currency == 0) 1 else 10)
        val sumBigAmount = (if (amountPayable >= this.freeShippingAfter!!) 0L else this.shippingCost!!) + amountPayable
        txtPrice.text = TextUtils.thousandSeparator(sumBigAmount / if (Util.currency!= null && Util.currency == 0) 1 else 10)
        // Raw, undivided values are kept for the InvoiceModel built on click.
        this.amountPayableBusiness = amountPayable
        this.discountBusiness = beforeDiscount - amountPayable
        // With zero discount the layout is hidden and its text is blanked; ViewUtil.getText later
        // reads this same text into the InvoiceModel.
        if (discountBusiness != 0.toLong()) {
            discountLayout.visibility = View.VISIBLE
            txtDiscountMinimumPrice.text =
                TextUtils.thousandSeparator(this.discountBusiness!! / if (Util.currency!= null && Util.currency == 0) 1 else 10)
        } else {
            discountLayout.visibility = View.GONE
            txtDiscountMinimumPrice.text = ""
        }
        mAmountPayable = amountPayable
        // Reaching the threshold exactly already counts as free shipping, because the comparison
        // is >=.
        txtAmountPayable.text =
            if (amountPayable >= this.freeShippingAfter!!) mContext.resources.getString(
                R.string.msg_free
            ) else TextUtils.thousandSeparator(this.shippingCost!! / if (Util.currency!= null && Util.currency == 0) 1 else 10)
        // INVISIBLE rather than GONE keeps the label's space in the layout.
        txtRialPayable.visibility = if (amountPayable >= this.freeShippingAfter!!) View.INVISIBLE else View.VISIBLE
        txtRialPayable.text = Util.getBase(mContext)
        // The product count comes from the adapter, not from the items list.
        txtProductCount.text = String.format(
            "%s %s",
            invoicePageAdapter!!.getCount(),
            mContext.resources.getString(R.string.msg_product)
        )
    }

    /**
     * The count-change and delete callbacks are left empty, so only loadEnd refreshes the totals
     * shown here.
     */
    override fun changNegativeCount(beforeDiscount: Long, amountPayable: Long) {}

    override fun changPositiveCount(beforeDiscount: Long, amountPayable: Long) {}

    override fun deleteItem() {}

    override fun onNationalCodeInteraction() {

    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        /**
         * The page id is stored in the arguments Bundle, where onCreate reads it back, including
         * after the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(param1: Int) =
            InvoiceDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }
}
