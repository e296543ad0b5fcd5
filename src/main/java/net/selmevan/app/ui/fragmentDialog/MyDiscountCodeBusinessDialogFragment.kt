/*
 * Shows a full-screen dialog that lists the discount codes for the page in Util.pageId, fetched
 * from the API one page at a time. onCreateView builds the adapter over an empty list, then
 * setInit binds the views, adds the scroll listener and requests page 1. Each getList call sets
 * isLoading and shows the progress bar until onResponse or onFailure clears both, and the scroll
 * listener makes no request while isLoading is true. Item taps open a details dialog or copy the
 * code, and the ChangeMiniCoinDialogFragment callback reloads the list from page 1.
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

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.discount.BusinessDatum
import net.selmevan.app.models.discount.MyDiscountBusinessListModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.MyBusinessDiscountListAdapter

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyDiscountCodeBusinessDialogFragment : BaseDialogFragment(),
    OnItemClickListener,
    ChangeMiniCoinDialogFragment.OnFragmentInteractionListener {


    private lateinit var btnBack: ImageView
    private lateinit var btnSend: ImageView
    private lateinit var discountRecycler: RecyclerView
    private var discountListAdapter: MyBusinessDiscountListAdapter? = null
    /**
     * Set in onAttach, and every later mContext!! depends on the fragment being attached by then.
     */
    private var mContext: Context? = null
    /**
     * Holds only the most recently received page, not the full list. Its size decides whether
     * scrolling asks for another page.
     */
    private var mDiscountList: List<BusinessDatum>? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * The last page requested, starting at 1. Scrolling raises it, a failed request lowers it
     * again, and onFragmentInteraction resets it to 1.
     */
    private var mPageNumber = 1
    /**
     * Set before each request and cleared in both callbacks, so one scroll event can trigger at
     * most one request.
     */
    private var isLoading = false
    private var mProgressBar: ProgressBar? = null
    private lateinit var animationView: LottieAnimationView
    private lateinit var placeHolder: ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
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
        // The base class inflates the layout from getLayout(), and the !! assumes it always
        // returns a view.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        mDiscountList = ArrayList()
        // The adapter is built before setInit, because setInit attaches it to the RecyclerView and
        // registers this fragment as its click listener.
        discountListAdapter =
            MyBusinessDiscountListAdapter(mContext!!, mDiscountList!!)
        setInit()
        return rootView
    }


    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        btnSend = rootView.findViewById(R.id.btn_send)
        discountRecycler = rootView.findViewById(R.id.discount_recycler)
        mProgressBar = rootView.findViewById(R.id.progressBar)
        animationView = rootView.findViewById(R.id.animation_view_1)
        placeHolder = rootView.findViewById(R.id.placeHolder)
        btnBack.setOnClickListener { dismiss() }


        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        discountRecycler.setLayoutManager(linearLayoutManager)
        discountRecycler.setAdapter(discountListAdapter)
        discountListAdapter!!.setOnItemClickListener(this)

        discountRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView
                                              , newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires on a scroll-state change once the list cannot scroll further down, and
                // only if the last page had at least 15 items. For example, a page of 15 leads to
                // a request for the next page, while a page of 9 is treated as the end.
                if (!isLoading && !recyclerView.canScrollVertically(1)
                    && mDiscountList!!.size >= 15
                ) {
                    // The counter is raised before the request is sent, and onFailure lowers it if
                    // the request fails.
                    mPageNumber++
                    getList(mPageNumber, false)
                }

            }
        })

        getList(mPageNumber, false)


    }

    /**
     * The parameter hides the field of the same name, so the callbacks reach the field through
     * this@MyDiscountCodeBusinessDialogFragment.
     */
    private fun getList(mPageNumber: Int, isNewList: Boolean) {
        isLoading = true
        mProgressBar!!.isIndeterminate = true
        mProgressBar!!.visibility = View.VISIBLE
        RetroClass.getApiService()
            .getPageDiscountList(Util.pageId!!, mPageNumber, Util.token)
            .enqueue(object : Callback<MyDiscountBusinessListModel> {
                override fun onResponse(
                    call: Call<MyDiscountBusinessListModel>,
                    response: Response<MyDiscountBusinessListModel>
                ) {
                    if (response.isSuccessful) {
                        mDiscountList = ArrayList()

                        val model: MyDiscountBusinessListModel? = response.body()

                        mDiscountList = model!!.businessData
                        // The placeholder appears only when page 1 is empty. An empty later page
                        // keeps the list visible and is still passed to the adapter.
                        if (mDiscountList!!.isEmpty() && mPageNumber == 1) {
                            placeHolder.visibility = View.VISIBLE
                            discountRecycler.visibility = View.GONE
                        } else {
                            placeHolder.visibility = View.GONE
                            discountRecycler.visibility = View.VISIBLE
                            setRecycler(mDiscountList, isNewList)
                        }

                    } else {

                        try {

                            val errorBody: ResponseBody? = response.errorBody()
                            val s: String = errorBody!!.string()
                            val jsonObject = JSONObject(s)

                            // Reads meta.message_code from the error body and uses it as a key
                            // into Util.laJson to get the text shown to the user. Only
                            // JSONException is caught.
                            val key: String = jsonObject.getJSONObject("meta").get("message_code").toString()

                            val value =
                                Util.laJson!!.getString(key)
                            // The alert is skipped if the fragment is no longer attached to an
                            // activity.
                            activity?.let {
                                AlertErrorDialogFragment.newInstance(value, "")
                                    .show(it.supportFragmentManager, "AlertErrorDialogFragment")
                            }


                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // The progress bar is hidden after both success and server error, and
                    // onFailure hides it as well.
                    isLoading = false
                    mProgressBar!!.isIndeterminate = false
                    mProgressBar!!.visibility = View.GONE
                }

                override fun onFailure(call: Call<MyDiscountBusinessListModel>, t: Throwable) {
                    isLoading = false
                    // Lowers the counter only if this failed page is still the current one and is
                    // above 1. For example, if page 3 fails, the counter drops to 2, so the next
                    // scroll asks for page 3 again.
                    if (mPageNumber > 1 && this@MyDiscountCodeBusinessDialogFragment.mPageNumber == mPageNumber) {
                        this@MyDiscountCodeBusinessDialogFragment.mPageNumber = mPageNumber - 1
                    }
                    mProgressBar!!.isIndeterminate = false
                    mProgressBar!!.visibility = View.GONE
                    t.message?.let { Toast.makeText(mContext, it, Toast.LENGTH_SHORT).show() }
                }


            })


    }


    /**
     * Does nothing when the response body had no business data.
     */
    private fun setRecycler(mDiscountList: List<BusinessDatum>?, isNewList: Boolean) {
        if (mDiscountList != null) {
            discountListAdapter!!.updateItem(mDiscountList, isNewList)
        }
    }


    /**
     * Chooses the action from the id of the view that was tapped inside the row.
     */
    override fun onItemClick(view: View, position: Int) {

        when (view.getId()) {
            R.id.view_parent -> {
                // The !! assumes every item in the list has an id.
                val id: Int = discountListAdapter!!.getItem(position).id!!
                DetailsDiscountBusinessDialogFragment.newInstance(id).apply {

                }.show(requireActivity().supportFragmentManager, "DetailsDiscountBusinessDialogFragment")
            }
            R.id.btn_txt_title -> {
                val myString: String = discountListAdapter!!.getItem(position).discountCode!!

                Util.copyToClipboard(mContext!!, myString)
                Toast.makeText(mContext!!, mContext!!.resources.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()

            }
        }
    }


    /**
     * Reloads from page 1 and passes isNewList as true, whereas the first load and scroll loads
     * pass false.
     */
    override fun onFragmentInteraction() {

        mPageNumber = 1
        getList(mPageNumber, true)
    }

    /**
     * The base class uses this layout when it inflates the view in onCreateView.
     */
    override fun getLayout(): Int {

        return R.layout.fragment_my_discount_code_business_dialog
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MyDiscountCodeBusinessDialogFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
}
