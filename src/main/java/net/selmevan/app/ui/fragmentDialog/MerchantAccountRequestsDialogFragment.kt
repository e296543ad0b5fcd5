/*
 * Shows the user's pages as a paged list inside a full-screen dialog, and from there the user can
 * open a page's profile or send a new request. setInit binds the views, wires the buttons and the
 * adapter, and fetches page 1. A scroll listener fetches the next page when the bottom is reached,
 * and isLoading keeps calls from overlapping. Each successful response replaces mRequestList with
 * that page alone and passes it to the adapter with a refresh flag. When the send-request dialog
 * calls back, paging restarts at page 1 as a refresh, and a profile dialog opens if Util.bPageId
 * is set.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.ArrayList

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.page.PageDatum
import net.selmevan.app.models.page.UserPagesModel
import net.selmevan.app.models.request.Datum
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.RequestListAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A simple [Fragment] subclass.
 * Use the [MerchantAccountRequestsDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MerchantAccountRequestsDialogFragment : BaseDialogFragment() ,OnItemClickListener,SendRequestTradingAccountDialogFragment.OnFragmentInteractionListener{

    private lateinit var btnSend: LinearLayout
    private lateinit var btnBack: ImageView
    private lateinit var recyclerRequest: androidx.recyclerview.widget.RecyclerView
    private lateinit var recyclerContent: androidx.core.widget.NestedScrollView
    private lateinit var viewLoad: View
    private lateinit var mProgressBarTitle: ProgressBar

    /**
     * Created in onCreateView over the still-empty mRequestList, before setInit attaches it to the
     * RecyclerView.
     */
    private var requestListAdapter: RequestListAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null


    private var mContext: Context? = null
    /**
     * Holds only the latest page from the server, not everything shown. The scroll check reads its
     * size, so paging goes on only while the last page had at least 15 items. For pages of 15, 15
     * and 7 items, reaching the bottom after the third page fetches nothing more.
     */
    private var mRequestList: List<PageDatum>? = null
    private var mAllRequestList: MutableList<Datum>? = null

    /**
     * The page last asked for. The scroll listener raises it before fetching, and onFailure lowers
     * it again.
     */
    private var pageNumber = 1
    /**
     * Set when a call is enqueued and cleared in both callbacks.
     */
    private var isLoading = false
    override fun getLayout(): Int {
        return R.layout.fragment_merchant_account_requests_dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {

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
        // The base class inflates getLayout(); the !! requires that it returned a view.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        mRequestList = ArrayList()
        mAllRequestList= ArrayList()
        // mContext is set in onAttach, which runs before onCreateView, so the !! holds here.
        requestListAdapter = RequestListAdapter(mContext!!, mRequestList!!,true)


        setInit()




        // Load the next page once the list is scrolled to the bottom
        recyclerContent.viewTreeObserver
                .addOnScrollChangedListener {
                    // Takes the last child of the scroll view and measures the pixels left below
                    // the visible area. For example, a child bottom of 2400 with a height of 1800
                    // and scrollY of 600 gives a diff of 0, which starts a fetch.
                    val view =recyclerContent.getChildAt(recyclerContent.childCount - 1)
                    val diff = view.bottom - (recyclerContent.height + recyclerContent.scrollY)
                    // Only an exact 0 counts, and the size check uses the same 15 that is passed
                    // to userPages.
                    if (diff == 0 && mRequestList!!.size>=15 && !isLoading) {
                        pageNumber++
                        getRequestList(pageNumber,false)

                    }
                }
        return rootView
    }

    private  fun getRequestList(pageNumber:Int,refresh:Boolean){
        isLoading = true
        RetroClass.apiService.userPages(15,pageNumber, Util.token).enqueue(object :Callback<UserPagesModel>{
            override fun onResponse(
                    call: Call<UserPagesModel>,
                    response: Response<UserPagesModel>
            ) {
                if (response.isSuccessful){
                    mRequestList=ArrayList()
                    // The !! assumes a successful response always has a body.
                    mRequestList=response.body()!!.data
                    if (pageNumber==1) {
                        // An empty first page opens the send-request dialog at once, but only
                        // while this fragment is resumed and not on a refresh, so a late response
                        // does not show a dialog over a hidden screen.
                        if (mRequestList.isNullOrEmpty() && isResumed && !refresh) {
                            // Runs btnSend's click listener, which opens
                            // SendRequestTradingAccountDialogFragment.
                            btnSend.callOnClick()
                        } else
                            setRequestRecycler(refresh)
                    }else
                        setRequestRecycler(refresh)


                }else{
                    try {
                        // Reads meta.message_code from the JSON error body and looks up its text
                        // in Util.laJson. Only JSONException is caught here.
                        val error = response.errorBody()!!.string()
                        val message_code = JSONObject(error).getJSONObject("meta").get("message_code")
                                .toString()
                        val message = Util.laJson!!.getString(message_code)
                        // The isAdded check stops the dialog from being shown through
                        // childFragmentManager after this fragment is detached.
                        if (isAdded) AlertErrorDialogFragment.newInstance(message, "").show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
                // The loading overlay is hidden after success, error and failure alike.
                viewLoad.visibility=View.GONE
                mProgressBarTitle.isVisible=false
                isLoading = false
            }

            override fun onFailure(call: Call<UserPagesModel>, t: Throwable) {
                viewLoad.visibility=View.GONE
                mProgressBarTitle.isVisible=false
                isLoading = false
                // Steps back only if the field still equals the page that failed, and never below
                // page 1. For example, if page 3 fails while the field is 3, it becomes 2, so the
                // next bottom scroll asks for page 3 again.
                if (pageNumber > 1 && this@MerchantAccountRequestsDialogFragment.pageNumber == pageNumber)
                    this@MerchantAccountRequestsDialogFragment.pageNumber--
                if (isAdded) AlertErrorDialogFragment.newInstance(t.localizedMessage ?: "", "").show(childFragmentManager, "AlertErrorDialogFragment")
            }

        })
    }

    private fun setRequestRecycler(refresh:Boolean) {
        // Passes only the latest page, together with the refresh flag from the caller.
        requestListAdapter!!.updateItem(mRequestList!!,refresh)
    }

    private fun setInit() {
        btnSend = rootView!!.findViewById(R.id.btn_send)
        btnBack = rootView!!.findViewById(R.id.btn_back)
        recyclerRequest = rootView!!.findViewById(R.id.recycler_request)
        recyclerContent = rootView!!.findViewById(R.id.recycler_content)
        viewLoad = rootView!!.findViewById(R.id.view_load)
        mProgressBarTitle = rootView!!.findViewById(R.id.progressBarTitle)

        btnBack.setOnClickListener {
            dismiss()
        }

        btnSend.setOnClickListener {
            val sendRequestTradingAccountDialogFragment = SendRequestTradingAccountDialogFragment()
            // Registers this fragment so that dialog calls onFragmentBackInteraction here.
            sendRequestTradingAccountDialogFragment.setListener(this)
            sendRequestTradingAccountDialogFragment.show(
                    requireActivity().supportFragmentManager, "SendRequestTradingAccountDialogFragment"
            )
        }


        // The overlay stays up until the first response or failure hides it.
        viewLoad.visibility=View.VISIBLE
        mProgressBarTitle.isIndeterminate = true
        mProgressBarTitle.isVisible = true

        linearLayoutManager=LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        recyclerRequest.layoutManager =linearLayoutManager
        recyclerRequest.adapter=requestListAdapter
        requestListAdapter!!.onItemClickListener = this

        // The first fetch always starts at page 1; pageNumber grows as the user scrolls and steps back
        // when that page fails, so it is asked for again.
        getRequestList(pageNumber,false)
    }

    override fun onItemClick(view: View, pos: Int) {
       // pos indexes the adapter's items, and the !! on enName requires that the item has a name.
       val request=requestListAdapter!!.getItem(pos)
        MyBusinessProfileDialogFragment.newInstance(0,request.enName!!).show(
                requireActivity().supportFragmentManager, "MyBusinessProfileDialogFragment"
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE")
        super.onSaveInstanceState(outState)
    }

    override fun onFragmentBackInteraction() {
        // Restarts at page 1 with refresh set to true, so an empty first page does not reopen the
        // send-request dialog.
        pageNumber=1
        getRequestList(pageNumber,true)
        // isResumed keeps the profile dialog from opening while this screen is not in the
        // foreground.
        if (Util.bPageId!=null && isResumed) {
            MyBusinessProfileDialogFragment.newInstance(Util.bPageId!!,"").show(childFragmentManager, "MyBusinessProfileDialogFragment")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
                MerchantAccountRequestsDialogFragment().apply {
                    arguments = Bundle().apply {

                    }
                }
    }
}
