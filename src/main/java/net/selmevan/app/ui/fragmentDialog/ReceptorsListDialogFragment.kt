/*
 * Shows a full-screen dialog listing stores that are fetched from the remote API one page at a
 * time. onCreateView builds the adapter, and setInit then wires up the recycler, the back button
 * and a scroll listener before requesting page 1. Reaching the bottom of the list asks getList for
 * the next page. Its callback either passes the page to the adapter and records the page number,
 * or shows an error dialog built from the error body. Tapping an item's parent view opens a
 * ReceptorsDialogFragment for that store.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.todkars.shimmer.ShimmerRecyclerView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.shoma.StoreDatum
import net.selmevan.app.models.shoma.StoreListModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.StoreAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReceptorsListDialogFragment : BaseDialogFragment(),OnItemClickListener {

    private lateinit var mContext: Context
    private lateinit var recyclerStore: ShimmerRecyclerView
    private lateinit var mStoreAdapter: StoreAdapter
    /**
     * Holds only the most recently loaded page, because each successful response replaces it. The
     * scroll listener reads its size to decide whether more pages may exist.
     */
    private var mList: MutableList<StoreDatum>? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Last page that loaded successfully. It starts at 1 and is set only inside the success branch
     * of getList.
     */
    private var mPageNumber = 1
    /**
     * Set when a request is sent and cleared in both callbacks. While it is set, the scroll
     * listener sends no overlapping requests.
     */
    private var isLoading = false
    private lateinit var btnBack: ImageView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
        setFullScreen(true)
        setToolbar(true)
        mList = ArrayList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the view from getLayout. The non-null assertion throws if it
        // returns null.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        // The adapter must exist before setInit attaches it and before any getList callback calls
        // updateItem on it.
        mStoreAdapter = StoreAdapter(mContext, ArrayList())
        setInit()
        return rootView
    }

    override fun getLayout(): Int {
        return R.layout.fragment_receptors_list_dialog
    }


    private fun setInit(){
        btnBack = rootView.findViewById(R.id.btn_back)
        recyclerStore = rootView.findViewById(R.id.recycler_store)
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        recyclerStore.layoutManager = linearLayoutManager
        recyclerStore.adapter = mStoreAdapter
        mStoreAdapter.setOnItemClickListener(this)
        btnBack.setOnClickListener {
            dismiss()
        }
        recyclerStore.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // At the bottom of the list, request the next page if the last one was full
                if (!isLoading && !recyclerView.canScrollVertically(1)) {
                    // Since mList holds only the last page, a short page stops paging. For
                    // example, a page of 7 items means no further requests follow.
                    if (mList!!.size >= 15) {
                        // The page number is advanced only once the requested page loads
                        // successfully, so a failed response leaves it on the last loaded page.
                        getList(mPageNumber + 1, false)
                    }
                }

            }

        })
        this.getList(mPageNumber, false)
    }

    private fun getList(page: Int, isRefresh: Boolean) {
        isLoading = true
        // The shimmer placeholder covers only the first page. Both callbacks hide it, so it never
        // stays visible after a response or failure.
        if (page == 1) recyclerStore.showShimmer()
        RetroClass.apiService.storeList(page, Util.token)
            .enqueue(object : Callback<StoreListModel> {
                override fun onResponse(
                    call: Call<StoreListModel?>,
                    response: Response<StoreListModel?>
                ) {
                    isLoading = false
                    if (response.isSuccessful) {
                        mList = ArrayList()
                        mList = response.body()!!.data
                        // isRefresh is passed straight to updateItem, and both callers in this
                        // class pass false.
                        mStoreAdapter.updateItem(mList!!, isRefresh)
                        // Recording the page only here means the next scroll at the bottom
                        // requests page + 1.
                        mPageNumber = page
                    } else {
                        try {
                            // Expects a JSON error body whose "meta" object holds "message_code".
                            // That code is used as a key into Util.laJson for the text shown. A
                            // JSONException is only printed, so no dialog appears.
                            val jObjError = JSONObject(response.errorBody()!!.string())
                                .getJSONObject("meta")
                            val errorMessageCode = jObjError["message_code"].toString()
                            // The dialog is skipped when baseActivity is null, since its fragment
                            // manager is needed to show it.
                            if (baseActivity != null) {
                                val errorMessage = Util.laJson!!.getString(errorMessageCode)
                                val alertErrorDialogFragment =
                                    AlertErrorDialogFragment.newInstance(errorMessage, "")
                                alertErrorDialogFragment.show(
                                    baseActivity!!.supportFragmentManager,
                                    "AlertErrorDialogFragment"
                                )
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    recyclerStore.hideShimmer()
                }

                // A network failure shows nothing to the user. Clearing the flag lets the next
                // scroll to the bottom retry the same page.
                override fun onFailure(call: Call<StoreListModel?>, t: Throwable) {
                    isLoading = false
                    recyclerStore.hideShimmer()
                }
            })
    }



    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ReceptorsListDialogFragment().apply {
                arguments = Bundle()
            }
    }

    override fun onItemClick(view: View, position: Int) {
        // The tapped position is resolved through the adapter, and only clicks on view_parent lead
        // to an action.
        val storeDatum = mStoreAdapter.getItem(position)
        when(view.id){
            R.id.view_parent->{
                ReceptorsDialogFragment.newInstance(storeDatum.id!!,storeDatum.name).show(childFragmentManager,"ReceptorsDialogFragment")
            }
        }
    }
}
