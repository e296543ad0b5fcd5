/*
 * Shows a full-screen dialog with a paged list of watching history for the id given to
 * newInstance, loaded from the remote API one page at a time. onCreate reads the id from the
 * arguments. onCreateView builds the views and adapter through setInit, which asks for page 1.
 * Reaching the bottom of the list, through the scroll listener or loadMore, asks for the next
 * page. Each Retrofit callback clears isLoading, then either hands the page to the adapter, shows
 * the placeholder when page 1 is empty, or shows an error dialog for an HTTP error.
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

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.watcher.Datum
import net.selmevan.app.models.watcher.PostWatcherModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.ui.adapters.WatcherListAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Use the [MyWatcherDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MyWatcherDialogFragment : BaseDialogFragment(), LoadMore {
    /**
     * Stays null when the fragment has no arguments, and that null is then sent as-is in every
     * request.
     */
    private var param1: Int? = null
    private var cntx: Context? = null
    private lateinit var btn_back: ImageView
    private lateinit var chat_list_recycler: RecyclerView
    private lateinit var view_placeholder: View
    private var watcherListAdapter: WatcherListAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Holds only the most recent page, not every loaded item; its size alone decides whether
     * another page is requested.
     */
    private var mList: List<Datum>? = null
    /**
     * Advanced before each next-page request and never rolled back, so a failed page is skipped on
     * the next scroll.
     */
    private var mPageNumber = 1
    /**
     * Set before each request and cleared in both callbacks, so the scroll listener does not send
     * a second request while one is pending.
     */
    private var isLoading = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            param1 = arguments!!.getInt(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        cntx = context
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        // An empty list is needed because setInit hands mList to the adapter with !! before any
        // page has arrived.
        mList = ArrayList<Datum>()
        setInit()
        return rootView
    }

    private fun setInit() {
        btn_back = rootView.findViewById(R.id.btn_back)
        chat_list_recycler = rootView.findViewById(R.id.chat_list_recycler)
        view_placeholder = rootView.findViewById(R.id.view_placeholder)
        btn_back.setOnClickListener { dismiss() }
        watcherListAdapter = WatcherListAdapter(cntx!!, mList!!)
        // For example, if the last page had 15 items and the list can no longer scroll down, page
        // 2 is requested; if it had 14 items, nothing more is requested.
        chat_list_recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Load the next page once the bottom is reached and the last page was full
                if (!isLoading && !recyclerView.canScrollVertically(1) && mList!!.size >= 15) {
                    getList(++mPageNumber)
                }
            }
        })
        // The layout manager and adapter are attached before the first request, so a response
        // always finds a ready RecyclerView.
        setRecycler()
        getList(mPageNumber)
    }

    private fun getList(pageNumber: Int) {
        isLoading = true
        RetroClass.getApiService()
                .getPostWatchingHistory(param1, pageNumber, Util.token)
                .enqueue(object : Callback<PostWatcherModel?> {
                    override fun onResponse(call: Call<PostWatcherModel?>, response: Response<PostWatcherModel?>) {
                        isLoading = false
                        if (response.isSuccessful) {
                            // A successful response with null data counts as an empty page, but a
                            // null body throws.
                            mList = response.body()!!.data ?: ArrayList<Datum>()
                            // The placeholder appears only for an empty first page; an empty later
                            // page still reaches updateItem and the list stays visible.
                            if (pageNumber == 1 && (mList == null || mList!!.isEmpty())) {
                                view_placeholder!!.visibility = View.VISIBLE
                                chat_list_recycler!!.visibility = View.GONE
                                return
                            }
                            view_placeholder!!.visibility = View.GONE
                            chat_list_recycler!!.visibility = View.VISIBLE
                            // Only the new page is passed; how it is merged with earlier rows is
                            // up to the adapter.
                            watcherListAdapter!!.updateItem(mList!!, false)
                        } else {
                            try {
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                // The error body must hold meta.message_code; that code is looked
                                // up in Util.laJson to get the text shown. A missing key
                                // throws JSONException and no dialog appears.
                                val code = jObjError.getJSONObject("meta")["message_code"].toString()
                                // Throws if laJson is null; a missing code raises JSONException,
                                // which is caught below.
                                val message = Util.laJson!!.getString(code)
                                val dialogFragment = AlertErrorDialogFragment.newInstance(message, "")
                                dialogFragment.show(childFragmentManager, "AlertErrorDialogFragment")
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // A network failure only clears the flag; nothing is shown to the user.
                    override fun onFailure(call: Call<PostWatcherModel?>, t: Throwable) {
                        isLoading = false
                    }
                })
    }

    private fun setRecycler() {
        linearLayoutManager = LinearLayoutManager(cntx, LinearLayoutManager.VERTICAL, false)
        chat_list_recycler!!.layoutManager = linearLayoutManager
        chat_list_recycler!!.adapter = watcherListAdapter
    }

    /**
     * The variant that takes a type is not used here and does nothing.
     */
    override fun loadMore(type: Int) {}
    override fun getLayout(): Int {
        return R.layout.fragment_my_watcher_dialog
    }

    override fun loadMore() {
        // Follows the same full-page rule as the scroll listener, but does not check isLoading.
        if (mList!!.size >= 15) {
            getList(++mPageNumber)
        }
    }

    companion object {
        // the fragment initialization parameters
        private const val ARG_PARAM1 = "param1"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment MyWatcherDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int): MyWatcherDialogFragment {
            // The id is stored in the arguments Bundle so that onCreate can read it back,
            // including after the fragment is re-created.
            val fragment = MyWatcherDialogFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param1)
            fragment.setArguments(args)
            return fragment
        }
    }
}
