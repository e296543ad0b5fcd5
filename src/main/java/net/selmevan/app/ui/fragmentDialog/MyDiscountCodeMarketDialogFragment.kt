/*
 * Shows the user's discount codes as a paged list inside a full-screen dialog, and lets them copy
 * a code to the clipboard by tapping it. Setup in setInit requests page 1 and the coin-exchange
 * rate. Scrolling to the bottom requests later pages through getList, which hands each page to the
 * adapter. The send button opens ChangeMiniCoinDialogFragment only after the rate has arrived.
 * That dialog calls back into onFragmentInteraction, which reloads from page 1 in refresh mode.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.discount.MyDiscountListDatum
import net.selmevan.app.models.discount.MyDiscountListModel
import net.selmevan.app.models.miniCoin.CreditDiscountRateModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.MyDiscountListAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyDiscountCodeMarketDialogFragment : BaseDialogFragment(), OnItemClickListener,
    ChangeMiniCoinDialogFragment.OnFragmentInteractionListener {

    /**
     * Read from the arguments in onCreate; setInit unwraps it with !!, so instances should be
     * built through newInstance. true shows the send button and false hides it.
     */
    private var param1: Boolean? = null
    private var mContext: Context? = null

    private lateinit var btnBack: ImageView
    private lateinit var btnSend: ImageView
    private lateinit var discountRecycler: RecyclerView
    private lateinit var discountListAdapter: MyDiscountListAdapter
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Starts as the empty list given to the adapter, but each successful getList response replaces
     * it with just the page that was fetched. After the first response it no longer holds
     * everything on screen.
     */
    private var mDiscountList: List<MyDiscountListDatum>? = null

    /**
     * The last page requested. It rises by one per scroll-triggered load, falls back by one when
     * such a load fails, and is reset to 1 on refresh.
     */
    private var mPageNumber = 1
    /**
     * Set at the start of getList and cleared on any response or failure, so a scroll event during
     * a request does not fire a second one.
     */
    private var isLoading = false

    private lateinit var mProgressBar: ProgressBar

    private lateinit var animationView: LottieAnimationView
    private lateinit var placeHolder: ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getBoolean(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assumes the base class builds the view from getLayout; the !! means a null view throws
        // here.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setRootView(view!!)

        mDiscountList = ArrayList()
        discountListAdapter = MyDiscountListAdapter(mContext!!, mDiscountList!!)

        setInit()
        return rootView
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        btnSend = rootView.findViewById(R.id.btn_send)
        discountRecycler = rootView.findViewById(R.id.discount_recycler)
        mProgressBar = rootView.findViewById(R.id.progressBar)
        animationView = rootView.findViewById(R.id.animation_view_1)

        // placeHolder
        placeHolder = rootView.findViewById(R.id.placeHolder)


        // Decides whether the exchange flow is available. Even when visible, the button has no
        // click action until getMiniCoinRate succeeds.
        if (param1!!) {
            btnSend.visibility = View.VISIBLE
        } else {
            btnSend.visibility = View.GONE
        }

        btnBack.setOnClickListener {
            dismiss()
        }

        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        discountRecycler.layoutManager = linearLayoutManager
        discountRecycler.adapter = discountListAdapter

        discountListAdapter.setOnItemClickListener(this)

        // load the next page when scrolled to the bottom of a full page
        discountRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on scroll state changes, not on each scrolled pixel; canScrollVertically(1) is
            // false only when the list cannot move further down.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!isLoading && !recyclerView.canScrollVertically(1)) {
                    // Compares against the last fetched page, not the whole list. For example, if
                    // page 2 returned 15 items, reaching the bottom requests page 3. If it
                    // returned 10, no further page is requested.
                    if (mDiscountList!!.size >= 15) {
                        mPageNumber++
                        getList(mPageNumber, false)
                    }
                }
            }
        })

        // The list and the rate requests run in parallel, and neither waits for the other.
        getList(mPageNumber, false)
        getMiniCoinRate()
    }

    private fun getMiniCoinRate() {
        val changeToCreditDiscountRate =
            RetroClass.getApiService().getChangeToCreditDiscountRate(Util.token)
        changeToCreditDiscountRate.enqueue(object : Callback<CreditDiscountRateModel> {
            override fun onResponse(
                call: Call<CreditDiscountRateModel>,
                response: Response<CreditDiscountRateModel>
            ) {
                if (response.isSuccessful) {
                    // Stored globally in Util rather than in this fragment, where other screens
                    // can read them.
                    Util.mChangeRate = response.body()!!.data!!.changeRate
                    Util.mPercent = response.body()!!.data!!.percent
                    // Attached only here, so a failed or pending rate request leaves the send
                    // button inert. Each new instance is given this fragment as its listener, so
                    // its interaction triggers a list refresh.
                    btnSend.setOnClickListener {
                        val changeMiniCoinDialogFragment = ChangeMiniCoinDialogFragment()
                        changeMiniCoinDialogFragment.setListener(this@MyDiscountCodeMarketDialogFragment)
                        changeMiniCoinDialogFragment.show(
                            requireActivity().supportFragmentManager,
                            "ChangeMiniCoinDialogFragment"
                        )
                    }
                } else {
                    try {
                        val errorRes = response.errorBody()!!.string()
                        val jObjError = JSONObject(errorRes)
                        // Error bodies are expected to hold meta.message_code, a key into
                        // Util.laJson for the message text. A body without that structure raises
                        // JSONException, which is only printed.
                        val errCode = jObjError.getJSONObject("meta").get("message_code")
                            .toString()//meta.message_code
                        if (isAdded) AlertErrorDialogFragment.newInstance(
                            Util.laJson!!.getString(errCode), ""
                        ).show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            // A network failure here is ignored; the send button simply never gets a click action.
            override fun onFailure(call: Call<CreditDiscountRateModel>, t: Throwable) {}
        })
    }

    /**
     * pageNumber is captured by the callbacks, so onFailure can compare the page it asked for with
     * mPageNumber, which may have changed meanwhile.
     */
    private fun getList(pageNumber: Int, isRefresh: Boolean) {

        isLoading = true
        mProgressBar.isIndeterminate = true
        mProgressBar.visibility = View.VISIBLE

        val call = RetroClass.getApiService().listOfMyDiscount(pageNumber, Util.token)

        call.enqueue(object : Callback<MyDiscountListModel> {
            override fun onResponse(
                call: Call<MyDiscountListModel>,
                response: Response<MyDiscountListModel>
            ) {
                if (response.isSuccessful) {
                    mDiscountList = ArrayList()
                    mDiscountList = response.body()!!.myDiscountListData

                    // The placeholder appears only when the first page is empty. An empty later
                    // page leaves the list visible and still goes to setRecycler.
                    if (pageNumber == 1 && mDiscountList!!.isEmpty()) {
                        placeHolder.visibility = View.VISIBLE
                        discountRecycler.visibility = View.GONE
                    } else {
                        placeHolder.visibility = View.GONE
                        discountRecycler.visibility = View.VISIBLE
                        // isRefresh is passed through to the adapter, which decides how the page
                        // combines with rows already shown.
                        setRecycler(mDiscountList, isRefresh)
                    }
                } else {
                    try {
                        val errorRes = response.errorBody()!!.string()
                        val jObjError = JSONObject(errorRes)
                        val errCode = jObjError.getJSONObject("meta").get("message_code")
                            .toString()//meta.message_code
                        if (isAdded) AlertErrorDialogFragment.newInstance(
                            Util.laJson!!.getString(errCode), ""
                        ).show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                // The progress bar is hidden after every HTTP response, error or not, and
                // onFailure hides it as well.
                isLoading = false
                mProgressBar.isIndeterminate = false
                mProgressBar.visibility = View.GONE
            }

            override fun onFailure(call: Call<MyDiscountListModel>, t: Throwable) {
                isLoading = false
                // Rolls back only a failed later page that is still the latest request. For
                // example, a failed page 3 with mPageNumber 3 sets it to 2, so the next scroll
                // retries page 3. If a refresh has meanwhile set mPageNumber to 1, it is left
                // alone.
                if (pageNumber > 1 && mPageNumber == pageNumber) {
                    mPageNumber = pageNumber - 1
                }
                mProgressBar.isIndeterminate = false
                mProgressBar.visibility = View.GONE
                // The toast appears only when the throwable carries a message.
                t.message?.let { Toast.makeText(mContext, it, Toast.LENGTH_SHORT).show() }
            }
        })
    }

    private fun setRecycler(mDiscountList: List<MyDiscountListDatum>?, isRefresh: Boolean) {

        // A null page from the response body is skipped, leaving the adapter unchanged.
        if (mDiscountList != null) {
            discountListAdapter.updateItem(mDiscountList, isRefresh)
        }
    }


    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            // Only these two view ids react; clicks reported for other views are ignored.
            R.id.view_parent, R.id.btn_txt_title -> {
                // The !! calls throw if the adapter has no item at that position or the item has
                // no code.
                val code = discountListAdapter.getItem(position)!!.discountCode
                Util.copyToClipboard(mContext!!, code!!)
                Toast.makeText(
                    mContext!!,
                    mContext!!.resources.getString(R.string.copied_to_clipboard),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_my_discount_code_market_dialog
    }

    /**
     * Called back from ChangeMiniCoinDialogFragment. It restarts paging at page 1 with isRefresh
     * true, so the adapter can replace the rows instead of adding to them.
     */
    override fun onFragmentInteraction() {
        mPageNumber = 1
        getList(mPageNumber, true)
    }

    companion object {

        private const val ARG_PARAM1 = "param1"

        /**
         * The argument is stored under ARG_PARAM1 and read back in onCreate.
         */
        @JvmStatic
        fun newInstance(param1: Boolean) =
            MyDiscountCodeMarketDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_PARAM1, param1)
                }
            }
    }
}
