/*
 * Shows a full-screen dialog listing the penalties for the page in Util.pageId, loaded one server
 * page at a time over Retrofit and passed to MyPenaltyListAdapter. onCreateView builds an empty
 * adapter first; setInit then binds the views, attaches the adapter and a scroll listener, and
 * requests page 1. Later pages load when the list reaches the bottom, and the progress bar's
 * visibility serves as the in-flight flag that gates this. A row click either opens invoice
 * details or settles a penalty. A successful settle, like onFragmentInteraction, reloads page 1
 * with refresh set, and error responses become a localized AlertErrorDialogFragment message.
 */
package net.selmevan.app.ui.fragmentDialog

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

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.page.PenaltyDatum
import net.selmevan.app.models.page.PenaltyListModel
import net.selmevan.app.models.page.PenaltyModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.MyPenaltyListAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Use the [MyPenaltyBusinessDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MyPenaltyBusinessDialogFragment : BaseDialogFragment(), OnItemClickListener,
    ChangeMiniCoinDialogFragment.OnFragmentInteractionListener {

    /**
     * Assigned in onAttach; onCreateView dereferences it with !!, which relies on onAttach having
     * run before the view is created.
     */
    private var mContext: Context? = null
    /**
     * Holds only the items of the most recently loaded page, not the accumulated list, so the
     * scroll listener's size check looks at the last page alone.
     */
    private var mDiscountList: List<PenaltyDatum>? = null
    private var myPenaltyListAdapter: MyPenaltyListAdapter? = null
    /**
     * Last page that loaded successfully; it is set in onResponse rather than when the request is
     * sent, so after a failed request the next bottom scroll asks for the same page again.
     */
    private var mPageNumber = 1

    private lateinit var discountRecycler: RecyclerView
    private lateinit var animationView: LottieAnimationView
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var mProgressBar: ProgressBar? = null
    private lateinit var placeHolder: ConstraintLayout
    private lateinit var btnBack: ImageView

    override fun getLayout(): Int = R.layout.fragment_my_penalty_business_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates getLayout(); the !! assumes it always returns a view, since
        // every later findViewById goes through rootView.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!

        // The adapter must exist before setInit, which attaches it to the RecyclerView and
        // registers this fragment as its click listener.
        mDiscountList = ArrayList()
        myPenaltyListAdapter = MyPenaltyListAdapter(mContext!!, this.mDiscountList!!)

        setInit()

        return rootView
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        discountRecycler = rootView.findViewById(R.id.discount_recycler)
        mProgressBar = rootView.findViewById(R.id.progressBar)
        animationView = rootView.findViewById(R.id.animation_view_1)
        placeHolder = rootView.findViewById(R.id.placeHolder)

        btnBack.setOnClickListener { dismiss() }

        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        discountRecycler.layoutManager = linearLayoutManager

        discountRecycler.adapter = myPenaltyListAdapter
        myPenaltyListAdapter!!.setOnItemClickListener(this)

        // Load the next page once the list is scrolled to the bottom and the current page was full
        discountRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fifteen items count as a full page. For example, if page 1 returns 15 items and
                // the bar is hidden, reaching the bottom calls getList(2, false); if it returned
                // 14, no further page is requested.
                if (!recyclerView.canScrollVertically(1) && mDiscountList!!.size >= 15 &&
                    mProgressBar!!.visibility != View.VISIBLE) {
                    // The next page is asked for at the bottom only while no request is in flight,
                    // as shown by the progress bar; the page counter advances once it loads.
                    getList(mPageNumber + 1, false)
                }
            }
        })

        // The first load uses refresh false, the same as paging loads.
        getList(mPageNumber, false)
    }

    private fun getList(pageNumber: Int, refresh: Boolean) {
        // The bar is shown before the call is enqueued, so a scroll to the bottom during the
        // request does not start a duplicate one.
        mProgressBar!!.isIndeterminate = true
        mProgressBar!!.visibility = View.VISIBLE

        // pageNumber is the page asked for; an empty result on page 1 shows the placeholder.
        val call = RetroClass.getApiService()!!
            .listOfPagePenalties(Util.pageId!!, pageNumber, Util.token)
        call.enqueue(object : Callback<PenaltyListModel> {
            override fun onResponse(
                call: Call<PenaltyListModel>,
                response: Response<PenaltyListModel>
            ) {
                if (response.isSuccessful) {
                    mPageNumber = pageNumber
                    mDiscountList = ArrayList()
                    mDiscountList = response.body()!!.data
                    // The placeholder appears only for an empty page 1. An empty later page keeps
                    // the list visible and still goes through setRecycler.
                    if (mDiscountList!!.isEmpty() && pageNumber == 1) {
                        placeHolder.visibility = View.VISIBLE
                        discountRecycler.visibility = View.GONE
                    } else {
                        placeHolder.visibility = View.GONE
                        discountRecycler.visibility = View.VISIBLE
                        setRecycler(mDiscountList, refresh)
                    }
                } else {
                    try {
                        val responseBody = response.errorBody()
                        // Expects an error body shaped like {"meta": {"message_code": ...}}. A
                        // non-JSON body or a missing key throws JSONException, which is caught
                        // below, so no dialog appears.
                        val jsonObject = JSONObject(responseBody!!.string())
                        val strCode =
                            jsonObject.getJSONObject("meta").get("message_code")
                                .toString()
                        // Util.laJson maps message codes to display text. An unknown code makes
                        // getString throw JSONException, which lands in the same catch.
                        val message = Util.laJson!!
                            .getString(strCode)
                        if (baseActivity != null) {
                            AlertErrorDialogFragment.newInstance(message, "")
                                .show(baseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
                // The progress bar is hidden on both success and error responses, and also when
                // the call fails.
                mProgressBar!!.isIndeterminate = false
                mProgressBar!!.visibility = View.GONE
            }

            override fun onFailure(call: Call<PenaltyListModel>, t: Throwable) {
                mProgressBar!!.isIndeterminate = false
                mProgressBar!!.visibility = View.GONE
            }
        })
    }

    /**
     * Skips a null body list. refresh is passed through unchanged: it is true after a settle or
     * onFragmentInteraction, and false for the first load and for paging.
     */
    private fun setRecycler(mDiscountList: List<PenaltyDatum>?, refresh: Boolean) {
        if (mDiscountList != null)
            myPenaltyListAdapter!!.updateItem(mDiscountList, refresh)
    }

    /**
     * The clicked view's id tells which part of the row at position was tapped. Ids other than the
     * two below are ignored.
     */
    override fun onItemClick(view: View, position: Int) {
        val item = myPenaltyListAdapter!!.getItem(position)
        when (view.id) {
            R.id.view_parent -> {
                // Requires a non-null invoiceId on the item, or the !! throws.
                DetailsMySellDialogFragment.newInstance(
                    item.invoiceId!!,
                    false,
                    true
                ).show(childFragmentManager, "DetailsMyBuyDialogFragment")
            }
            R.id.btn_payment -> {
                setSettled(item.id)
            }
        }
    }

    /**
     * Sends the page id and the penalty id as a PenaltyModel. On success the list is reloaded from
     * page 1 with refresh true so the settled penalty's new state is shown.
     */
    private fun setSettled(id: Int?) {
        val model = PenaltyModel(Util.pageId, id)
        val responseCall = RetroClass.getApiService()!!.settle(model, Util.token)
        responseCall!!.enqueue(object : Callback<SuccessModel> {
            override fun onResponse(
                call: Call<SuccessModel>,
                response: Response<SuccessModel>
            ) {
                if (response.isSuccessful) {
                    mPageNumber = 1
                    getList(mPageNumber, true)
                } else {
                    try {
                        val responseBody = response.errorBody()
                        val jsonObject = JSONObject(responseBody!!.string())
                        val strCode =
                            jsonObject.getJSONObject("meta").get("message_code")
                                .toString()
                        // The dialog is shown only while baseActivity is non-null, as in the list
                        // request.
                        if (baseActivity != null) {
                            val message = Util.laJson!!
                                .getString(strCode)
                            AlertErrorDialogFragment.newInstance(message, "")
                                .show(baseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
            }

            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {

            }
        })
    }

    /**
     * Called back by ChangeMiniCoinDialogFragment. It resets the page counter and reloads from
     * page 1 with refresh set, the same as after a settle.
     */
    override fun onFragmentInteraction() {
        mPageNumber = 1
        getList(1, true)
    }

    companion object {

        /**
         * Creates a new instance of this fragment with empty arguments;
         * the parameters are not used.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): MyPenaltyBusinessDialogFragment {
            val fragment = MyPenaltyBusinessDialogFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
