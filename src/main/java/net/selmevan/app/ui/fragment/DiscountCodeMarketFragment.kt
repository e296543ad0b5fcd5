/*
 * Shows a paged list of discount coupons fetched from the server, buys a coupon when a row is
 * tapped, and opens history and points dialogs from two header controls. onCreateView builds an
 * empty list and adapter, then setInit finds the views, wires the clicks and requests page 1.
 * getList shows the progress bar, fetches one page, and either hands it to the adapter or shows
 * the placeholder. A successful purchase opens VoucherDiscountDialogFragment with this fragment as
 * its listener, and that dialog's callback reloads from page 1. Error responses are read for
 * "meta.message_code", and the text for that key in Util.laJson is shown in an alert.
 */
package net.selmevan.app.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import java.util.ArrayList

import net.selmevan.app.R
import net.selmevan.app.base.BaseFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.discount.Datum
import net.selmevan.app.models.discount.DiscountListModel
import net.selmevan.app.models.discount.DiscountVoucherModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.DiscountListAdapter
import net.selmevan.app.ui.fragmentDialog.AlertErrorDialogFragment
import net.selmevan.app.ui.fragmentDialog.DiscountCodeHistoryDialogFragment
import net.selmevan.app.ui.fragmentDialog.UserPointDialogFragment
import net.selmevan.app.ui.fragmentDialog.VoucherDiscountDialogFragment

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own row-click listener and voucher-dialog listener, and mPageNumber is the paging
 * state shared by loadMore and onFragmentInteraction.
 */
class DiscountCodeMarketFragment : BaseFragment(), LoadMore, OnItemClickListener,
    VoucherDiscountDialogFragment.OnFragmentInteractionListener {
    private lateinit var btnSend: ImageView

    private lateinit var discountRecycler: RecyclerView
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Each successful getList response replaces this with the page just fetched, so it holds only
     * the latest page, not everything shown in the adapter.
     */
    private var mDiscountList: MutableList<Datum>? = null
    private var discountListAdapter: DiscountListAdapter? = null
    private var mProgressBar: ProgressBar? = null
    private var mContext: Context? = null
    private lateinit var animationView: LottieAnimationView
    private lateinit var placeHolder:ConstraintLayout
    /**
     * Starts at 1, loadMore adds one, and onFragmentInteraction resets it to 1.
     */
    private var mPageNumber = 1
    private lateinit var layoutDiscount: ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onCreateView uses this with !!, so it relies on onAttach having run first, as the
        // fragment lifecycle orders it.
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // setInit finds every view through rootView, so rootView must be assigned before setInit
        // is called.
        rootView = super.onCreateView(inflater,container,savedInstanceState)
        mDiscountList = ArrayList()
        // The adapter starts on an empty list, and pages arrive later through setRecycler.
        discountListAdapter =
            DiscountListAdapter(mContext!!, mDiscountList!!, this)
        setInit()
        return rootView
    }

    private fun setInit() {
        btnSend = rootView!!.findViewById(R.id.btn_send)
        discountRecycler = rootView!!.findViewById(R.id.discount_recycler)

        mProgressBar = rootView!!.findViewById(R.id.progressBar)
        animationView = rootView!!.findViewById(R.id.animation_view_1)
        placeHolder = rootView!!.findViewById(R.id.placeHolder)
        layoutDiscount = rootView!!.findViewById(R.id.layout_discount)
        btnSend.setOnClickListener {

            val discountCodeFragmentDialog = DiscountCodeHistoryDialogFragment()
            discountCodeFragmentDialog.show(
                requireActivity().supportFragmentManager,
                "DiscountCodeHistoryDialogFragment"
            )

        }
        layoutDiscount.setOnClickListener {
            val userPointDialogFragment = UserPointDialogFragment()
            userPointDialogFragment.show(childFragmentManager,"UserPointDialogFragment")
        }

        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        discountRecycler.layoutManager = linearLayoutManager
        discountRecycler.adapter = discountListAdapter
        discountListAdapter!!.setOnItemClickListener(this)
        // Loading starts as soon as the view is built, with no saved state reused.
        getList(mPageNumber)

    }

    private fun getList(pageNumber: Int) {
        // The bar stays visible until the callback hides it, in onResponse after either branch or
        // in onFailure.
        mProgressBar!!.isIndeterminate = true
        mProgressBar!!.visibility = View.VISIBLE
        RetroClass.getApiService().couponList(pageNumber,Util.token)
            .enqueue(object : Callback<DiscountListModel> {
                override fun onResponse(
                    call: Call<DiscountListModel>,
                    response: Response<DiscountListModel>
                ) {
                    if (response.isSuccessful) {
                        mDiscountList = ArrayList()
                        // A null data field becomes an empty list, so the checks below never see
                        // null.
                        mDiscountList = response.body()!!.data?.toMutableList() ?: ArrayList()
                        // The placeholder is shown only when page 1 is empty. For example, an
                        // empty page 3 takes the else branch and passes an empty list to
                        // updateItem.
                        if (mDiscountList!!.isEmpty() && pageNumber == 1) {
                            placeHolder.visibility = View.VISIBLE
                            discountRecycler.visibility = View.GONE
                        } else {
                            placeHolder.visibility = View.GONE
                            discountRecycler.visibility = View.VISIBLE
                            setRecycler(mDiscountList)
                        }
                    } else {
                        try {
                            // Expects an error body shaped like {"meta":{"message_code":...}}. A
                            // missing field, or a code with no entry in Util.laJson, throws
                            // JSONException, which is only logged, so no alert appears.
                            val errorJson = JSONObject(response.errorBody()!!.string())
                            val messageCode =
                                errorJson.getJSONObject("meta").get("message_code").toString()
                            val errorText = Util.laJson!!.getString(messageCode)
                            // isAdded guards against showing a dialog after the fragment has left
                            // its activity while the request ran.
                            if (isAdded) AlertErrorDialogFragment.newInstance(errorText,"").show(requireActivity().supportFragmentManager,"AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    mProgressBar!!.isIndeterminate = false
                    mProgressBar!!.visibility = View.GONE

                }

                // A network failure only hides the progress bar, and the user sees no message.
                override fun onFailure(call: Call<DiscountListModel>, t: Throwable) {
                    mProgressBar?.isIndeterminate = false
                    mProgressBar?.visibility = View.GONE
                }
            })
    }

    /**
     * The parameter shadows the field of the same name, and a null list leaves the adapter
     * unchanged.
     */
    private fun setRecycler(mDiscountList: MutableList<Datum>?) {
        if (mDiscountList != null) {
            discountListAdapter!!.updateItem(mDiscountList)
        }
    }

    override fun loadMore() {
        // Fifteen or more items on the last page is taken to mean that another page may exist. If
        // page 2 returned 9 items, 9 < 15, so no page 3 is requested.
        if (mDiscountList!!.size >= 15) {
            mPageNumber += 1
            getList(mPageNumber)
        }
    }

    override fun loadMore(type: Int) {
//        not need impelement
    }

    /**
     * Both the status button and the row's parent view start a purchase, and clicks on other view
     * ids are ignored.
     */
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.btn_status,R.id.view_parent->{
                // The animation runs while the purchase request is pending, and every callback
                // path hides it again.
                animationView.visibility = View.VISIBLE
                animationView.playAnimation()
                RetroClass.getApiService()
                    .payASerial(
                        discountListAdapter!!.getItem(position).id!!, Util.token
                    )
                    .enqueue(object : Callback<DiscountVoucherModel> {
                        override fun onResponse(
                            call: Call<DiscountVoucherModel>,
                            response: Response<DiscountVoucherModel>
                        ) {
                            if (response.isSuccessful) {
                                val dataModel = response.body()!!
                                val data = dataModel.data!!
                                val dialogFragment = VoucherDiscountDialogFragment.newInstance(data)
                                // Registering this fragment lets the voucher dialog trigger
                                // onFragmentInteraction, which reloads the list.
                                dialogFragment.setListener(this@DiscountCodeMarketFragment)
                                if (isAdded) dialogFragment.show(requireActivity().supportFragmentManager,"VoucherDiscountDialogFragment")

                            } else {
                                try {
                                    val errorJson = JSONObject(response.errorBody()!!.string())
                                    val messageCode =
                                            errorJson.getJSONObject("meta").get("message_code").toString()
                                    val errorText = Util.laJson!!.getString(messageCode)
                                    if (isAdded) AlertErrorDialogFragment.newInstance(errorText,"").show(requireActivity().supportFragmentManager,"AlertErrorDialogFragment")
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                            // Runs after both the success and the error branch, so the animation
                            // stops whatever the status code.
                            animationView.visibility = View.GONE
                        }

                        override fun onFailure(call: Call<DiscountVoucherModel>, t: Throwable) {
                            // On a network failure the animation is hidden and nothing else is
                            // shown.
                            animationView.visibility = View.GONE
                        }
                    })
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_discount_code_market_dialog
    }

    /**
     * Called back by the voucher dialog, it resets paging and fetches page 1 again.
     */
    override fun onFragmentInteraction() {
        mPageNumber = 1
        getList(mPageNumber)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            DiscountCodeMarketFragment().apply {
                arguments = Bundle()
            }
    }

}
