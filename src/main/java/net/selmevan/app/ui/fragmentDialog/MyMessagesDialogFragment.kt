/*
 * Shows a full-screen, paged list of chat rooms, either the rooms an admin sees for one page id or
 * a regular user's own rooms, chosen by the boolean argument. onCreateView builds the adapter for
 * that mode, then setInit wires the views and requests page 1. Each Retrofit response replaces the
 * cached list and is handed to the adapter, while a scroll listener and pull-to-refresh request
 * further or fresh pages. The isLoading flag and mPageNumber are shared by these paths, and
 * tapping a row opens a direct-chat dialog.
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
import com.dinuscxj.refresh.RecyclerRefreshLayout
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.ticket.AdminRoomDatum
import net.selmevan.app.models.ticket.AdminRoomListModel
import net.selmevan.app.models.ticket.ToolbarDirect
import net.selmevan.app.models.ticket.UserRoomDatum
import net.selmevan.app.models.ticket.UserRoomListModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.AdminChatListAdapter
import net.selmevan.app.ui.adapters.MyChatListAdapter
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class MyMessagesDialogFragment : BaseDialogFragment(), OnItemClickListener, RecyclerRefreshLayout.OnRefreshListener {

    /**
     * Admin-mode switch taken from the arguments; it is read with !! throughout, so the fragment
     * must be built through newInstance.
     */
    private var param1: Boolean? = null
    /**
     * Page id from the arguments, used both as the admin room-list query and as the target page
     * when an admin opens a chat.
     */
    private var param2: Int? = null

    /**
     * Last page requested, starting at 1; the scroll listener advances it and onRefresh resets it.
     */
    private var mPageNumber = 1
    /**
     * True while a list request is in flight, so repeated scroll-state events at the bottom don't
     * request the same page twice.
     */
    private var isLoading = false

    private lateinit var swipeLayout: RecyclerRefreshLayout

    private lateinit var viewPlaceholder: View

    private lateinit var btnBack: ImageView

    private lateinit var chatListRecycler: RecyclerView

    private var mContext: Context? = null
    /**
     * Holds only the most recently received page, not the whole list; its size decides whether
     * another page may exist.
     */
    private var mList: List<UserRoomDatum>? = null
    private var mAdminList: List<AdminRoomDatum>? = null
    private var myChatListAdapter: MyChatListAdapter? = null
    private var adminChatListAdapter: AdminChatListAdapter? = null
    private var mPageId: Int? = null

    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getBoolean(ARG_PARAM1)
            param2 = it.getInt(ARG_PARAM2)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    /**
     * Runs before onCreateView, so mContext is set by the time the adapters and layout manager are
     * created.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        rootView = view

        // Empty lists give the adapter an initial data set and keep the scroll-size checks from
        // hitting null before the first response.
        mList = ArrayList()
        mAdminList = ArrayList()
        mPageId = param2

        // Only the adapter for the current mode is created; the other stays null, and every later
        // access sits behind the same param1 check.
        if (param1!!) {
            adminChatListAdapter = AdminChatListAdapter(mContext!!, mAdminList!!)
        } else {
            myChatListAdapter = MyChatListAdapter(mContext!!, mList!!, childFragmentManager)
        }

        // Must run after the adapter exists, because the recycler setup binds it and registers the
        // click listener with !!.
        setInit()
        return rootView
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        chatListRecycler = rootView.findViewById(R.id.chat_list_recycler)
        viewPlaceholder = rootView.findViewById(R.id.view_placeholder)
        swipeLayout = rootView.findViewById(R.id.swipe_container_countries)
        swipeLayout.setRefreshStyle(RecyclerRefreshLayout.RefreshStyle.PINNED)
        swipeLayout.isEnabled = false
        swipeLayout.isEnabled = true
        swipeLayout.setOnRefreshListener(this)

        btnBack.setOnClickListener { dismiss() }

        // Loads page 1 with refresh false right after the recycler is bound.
        if (param1!!) {
            setAdminRecycler()
            getAdminList(mPageNumber, false)
        } else {
            setRecycler()
            getList(mPageNumber, false)
        }

        chatListRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Load the next page once the list reaches its bottom and the last page was full
                if (!isLoading && !recyclerView.canScrollVertically(1)) {
                    // Pages are treated as holding 15 rooms. If page 1 brought 15, reaching the
                    // bottom asks for page 2; if that brought 7, the size check fails and paging
                    // stops.
                    if (param1!!) {
                        if (mAdminList!!.size >= 15) {
                            mPageNumber++
                            getAdminList(mPageNumber, false)
                        }
                    } else {
                        if (mList!!.size >= 15) {
                            mPageNumber++
                            getList(mPageNumber, false)
                        }
                    }
                }
            }
        })
    }

    /**
     * Requests one page of rooms for mPageId; the callbacks run after the request completes and
     * update the views and isLoading.
     */
    private fun getAdminList(pageNumber: Int, refresh: Boolean) {
        isLoading = true
        RetroClass.getApiService().adminRoomList(mPageId!!, pageNumber, Util.token)
            .enqueue(object : Callback<AdminRoomListModel> {

                override fun onResponse(
                    call: Call<AdminRoomListModel>,
                    response: Response<AdminRoomListModel>
                ) {
                    isLoading = false
                    if (response.isSuccessful) {
                        mAdminList = response.body()!!.adminRoomData
                        // An empty first page swaps in the placeholder; an empty later page is
                        // still passed to the adapter and leaves the recycler shown.
                        if (pageNumber == 1 && (mAdminList == null || mAdminList!!.isEmpty())) {
                            viewPlaceholder.visibility = View.VISIBLE
                            chatListRecycler.visibility = View.GONE
                        } else {
                            viewPlaceholder.visibility = View.GONE
                            chatListRecycler.visibility = View.VISIBLE
                            adminChatListAdapter!!.updateItem(mAdminList!!, refresh)
                        }
                    } else {
                        try {
                            // The error body is parsed as JSON, and its meta.message_code is used
                            // as a key into Util.laJson for the text to display.
                            val message = JSONObject(response.errorBody()!!.string()).getJSONObject("meta").get("message_code").toString()
                            val theMsg = Util.laJson!!.getString(message)
                            // Shown only while the fragment is attached, since a response arriving
                            // after dismissal cannot use childFragmentManager.
                            if (isAdded) AlertErrorDialogFragment.newInstance(theMsg, "")
                                .show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                // A network failure only clears the flag; mPageNumber keeps any increment and the
                // displayed list is unchanged.
                override fun onFailure(call: Call<AdminRoomListModel>, t: Throwable) {
                    isLoading = false
                    Timber.tag("TAG").e("onFailure: ")
                }
            })
    }

    private fun setAdminRecycler() {
        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        chatListRecycler.layoutManager = linearLayoutManager
        chatListRecycler.adapter = adminChatListAdapter
        adminChatListAdapter!!.setOnItemClickListener(this)
    }

    /**
     * User-mode counterpart of getAdminList, keyed only by page and token, with the same
     * placeholder and error handling.
     */
    private fun getList(pageNumber: Int, refresh: Boolean) {
        isLoading = true
        RetroClass.getApiService().userRoomList(pageNumber, Util.token)
            .enqueue(object : Callback<UserRoomListModel> {

                override fun onResponse(
                    call: Call<UserRoomListModel>,
                    response: Response<UserRoomListModel>
                ) {
                    isLoading = false
                    if (response.isSuccessful) {
                        mList = response.body()!!.userRoomData
                        if (pageNumber == 1 && (mList == null || mList!!.isEmpty())) {
                            viewPlaceholder.visibility = View.VISIBLE
                            chatListRecycler.visibility = View.GONE
                        } else {
                            viewPlaceholder.visibility = View.GONE
                            chatListRecycler.visibility = View.VISIBLE
                            myChatListAdapter!!.updateItem(mList!!, refresh)
                        }
                    } else {
                        try {
                            val message = JSONObject(response.errorBody()!!.string()).getJSONObject("meta").get("message_code").toString()
                            val theMsg = Util.laJson!!.getString(message)
                            if (isAdded) AlertErrorDialogFragment.newInstance(theMsg, "")
                                .show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<UserRoomListModel>, t: Throwable) {
                    isLoading = false

                }
            })
    }

    private fun setRecycler() {
        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        chatListRecycler.layoutManager = linearLayoutManager
        chatListRecycler.adapter = myChatListAdapter
        myChatListAdapter!!.setOnItemClickListener(this)
    }

    override fun onItemClick(view: View, position: Int) {
        if (view.id == R.id.view_parent) {
            // In admin mode every room belongs to the passed page id and the user comes from the
            // row; in user mode the page comes from the row and userId is 0.
            var pageId = if (param1!!) param2 else myChatListAdapter!!.getItem(position).pageId
            val userId = if (param1!!) adminChatListAdapter!!.getItem(position).userId else 0
            // The admin header carries the row's username, image and phone, with "0" prepended to
            // the phone.
            val direct = if (param1!!) {
                ToolbarDirect(
                    adminChatListAdapter!!.getItem(position).username,
                    adminChatListAdapter!!.getItem(position).userImage,
                    "0" + adminChatListAdapter!!.getItem(position).phone
                )
            } else {
                ToolbarDirect(
                    myChatListAdapter!!.getItem(position).name,
                    myChatListAdapter!!.getItem(position).logoAddress
                )
            }

            // A page id of 0 opens nothing.
            if (pageId != 0) {
                DirectDialogFragment.newInstance(pageId!!, param1!!, userId!!, direct, false)
                    .show(childFragmentManager, "DirectDialogFragment")
            }
        }
    }

    override fun onRefresh() {
        // The spinner is cleared at once rather than after the response; the list refills when
        // page 1 returns with refresh true.
        swipeLayout.isRefreshing = false
        mPageNumber = 1

        if (param1!!) {
            // Re-attaches a fresh layout manager and the same adapter before reloading page 1.
            setAdminRecycler()
            getAdminList(mPageNumber, true)
        } else {
            setRecycler()
            getList(mPageNumber, true)
        }
    }

    /**
     * Layout resource this dialog returns to its base class; setInit expects the back button,
     * recycler, placeholder and refresh container inside it.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_mymessages_dialog
    }

    companion object {

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Stores both values in the arguments bundle that onCreate reads back; the bundle is kept
         * when the system recreates the fragment.
         */
        @JvmStatic
        fun newInstance(param1: Boolean, param2: Int) =
            MyMessagesDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_PARAM1, param1)
                    putInt(ARG_PARAM2, param2)
                }
            }
    }
}
