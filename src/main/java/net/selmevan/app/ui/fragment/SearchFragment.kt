/*
 * Shows a paged list of the user's chat rooms under a horizontal strip of story avatars, and
 * switches to a second, admin room list when a story with a nonzero id is tapped. load() resets
 * everything to the user list, fetches page 1 and rebuilds the strip from Util.mMyStoryList.
 * onItemClick routes taps from both the strip and the list rows. getList and getAdminList run
 * Retrofit calls whose callbacks pass each page to the matching adapter through updateItem. The
 * admin flag and mPageId choose which list, swipe layout and request are live, while mPageNumber
 * is one page counter shared by both lists. onCreateView must run before load(), because it builds
 * the adapters and binds the lateinit views.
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

import com.dinuscxj.refresh.RecyclerRefreshLayout
import com.todkars.shimmer.ShimmerRecyclerView

import net.selmevan.app.R
import net.selmevan.app.base.BaseFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.story.StoryDatum
import net.selmevan.app.models.ticket.AdminRoomDatum
import net.selmevan.app.models.ticket.AdminRoomListModel
import net.selmevan.app.models.ticket.ToolbarDirect
import net.selmevan.app.models.ticket.UserRoomDatum
import net.selmevan.app.models.ticket.UserRoomListModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.AdminChatListAdapter
import net.selmevan.app.ui.adapters.MyChatListAdapter
import net.selmevan.app.ui.adapters.StoryTopAdapter
import net.selmevan.app.ui.fragmentDialog.AlertErrorDialogFragment
import net.selmevan.app.ui.fragmentDialog.DirectDialogFragment

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Implements both listener interfaces itself, so one onItemClick serves the story strip and both
 * chat lists, and one onRefresh serves both swipe layouts.
 */
class SearchFragment : BaseFragment(), OnItemClickListener, RecyclerRefreshLayout.OnRefreshListener {
    /**
     * Holds only the most recent page returned by getList, not the rows collected so far; each
     * successful response replaces it, and the scroll listener tests its size.
     */
    private var mList: List<UserRoomDatum>? = null
    /**
     * Reset to 1 by load(), onRefresh and a story tap, and raised by both scroll listeners, so the
     * user and admin lists share this counter.
     */
    private var mPageNumber = 1
    /**
     * Admin counterpart of mList: only the latest page from getAdminList, replaced on each
     * success.
     */
    private var mAdminList: List<AdminRoomDatum>? = null
    private lateinit var mStoryList: MutableList<StoryDatum>
    private lateinit var mTempDataChatList: ArrayList<UserRoomDatum>
    /**
     * Reallocated on each successful user-list response and filled with the same page that mList
     * points to.
     */
    private lateinit var myList: ArrayList<UserRoomDatum>
    private lateinit var mTempDataAdminChatList: ArrayList<AdminRoomDatum>
    private lateinit var myAdminList: ArrayList<AdminRoomDatum>
    private lateinit var chatListRecycler: RecyclerView
    private lateinit var chatListRecyclerAdmin: RecyclerView
    private lateinit var btnSend: ImageView
    private lateinit var recyclerAvatarContainer: ShimmerRecyclerView
    private lateinit var progressBarTitle: ProgressBar
    private lateinit var storyRecyclerContent: ConstraintLayout
    private lateinit var viewPlaceholder: View
    private lateinit var viewLoad: View
    private lateinit var myChatListAdapter: MyChatListAdapter
    private lateinit var adminChatListAdapter: AdminChatListAdapter
    private lateinit var mContext: Context
    /**
     * Id of the tapped story, used as the page id; getAdminList dereferences it with !!, so it
     * must be set by the avatar branch of onItemClick before any admin request.
     */
    private var mPageId: Int? = null
    /**
     * Set true only after a story with a nonzero id is tapped, and set false by load();
     * onItemClick and onRefresh branch on it.
     */
    private var admin = false
    /**
     * Reassigned by setStoryRecycler, setRecycler and setAdminRecycler; each RecyclerView keeps
     * the manager it was given, and this field only holds the last one made.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var storyAdapter: StoryTopAdapter
    private lateinit var swipeLayout: RecyclerRefreshLayout
    private lateinit var swipeLayoutAdmin: RecyclerRefreshLayout
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stored here so the adapters and layout managers built in onCreateView and later have a
        // Context.
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rootView comes from BaseFragment; every findViewById in setInit reads from it, so
        // setInit must come after this assignment.
        rootView = super.onCreateView(inflater, container, savedInstanceState)

        // Publishes this instance through a static field on Util, so code outside the fragment can
        // reach it.
        Util.mSearchFragment = this
        mList = ArrayList()
        mAdminList = ArrayList()
        mTempDataChatList = ArrayList()
        myList = ArrayList()
        mTempDataAdminChatList = ArrayList()
        myAdminList = ArrayList()
        // Both adapters start from empty lists; later pages reach them only through updateItem,
        // not by reassigning mList or mAdminList.
        myChatListAdapter = MyChatListAdapter(mContext,
            mList!!,
            childFragmentManager)
        adminChatListAdapter = AdminChatListAdapter(mContext,
            mAdminList!!)
        setInit()
        return rootView
    }

    private fun setInit() {
        chatListRecycler = rootView!!.findViewById(R.id.chat_list_recycler)!!
        viewPlaceholder = rootView!!.findViewById(R.id.view_placeholder)!!
        swipeLayout = rootView!!.findViewById(R.id.swipe_container_countries)!!
        chatListRecyclerAdmin = rootView!!.findViewById(R.id.chat_list_recycler_admin)!!
        swipeLayoutAdmin = rootView!!.findViewById(R.id.swipe_container_countries_admin)!!
        btnSend = rootView!!.findViewById(R.id.btn_cart_menu)!!
        storyRecyclerContent = rootView!!.findViewById(R.id.story_recycler_content)!!
        recyclerAvatarContainer = rootView!!.findViewById(R.id.recycler_online_avatar_container)!!
        viewLoad = rootView!!.findViewById(R.id.view_load)!!
        progressBarTitle = rootView!!.findViewById(R.id.progressBarTitle)!!
        // Uses the pinned refresh style and registers this fragment as listener; onRefresh then
        // checks admin to choose which request to repeat.
        swipeLayout.setRefreshStyle(RecyclerRefreshLayout.RefreshStyle.PINNED)
        swipeLayout.setEnabled(false)
        swipeLayout.setEnabled(true)
        swipeLayout.setOnRefreshListener(this)
        btnSend.setOnClickListener { view: View? ->
            val fragmentManager = childFragmentManager
            fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right)
                .commitAllowingStateLoss()
            // show() with a tag adds the menu as a dialog fragment in childFragmentManager under
            // the tag "MenuFragment".
            val fragment = MenuFragment()
            fragment.show(fragmentManager, "MenuFragment")
        }
        // Same setup for the admin swipe layout, sharing the single onRefresh.
        swipeLayoutAdmin.setRefreshStyle(RecyclerRefreshLayout.RefreshStyle.PINNED)
        swipeLayoutAdmin.setEnabled(false)
        swipeLayoutAdmin.setEnabled(true)
        swipeLayoutAdmin.setOnRefreshListener(this)

        // The full-screen loading view stays up until the first user list request completes.
        viewLoad.visibility = View.VISIBLE
        progressBarTitle.isIndeterminate = true
        // Load the next page once a full page is shown and the list is scrolled to the bottom
        chatListRecyclerAdmin.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    // Fewer than 15 rows is read as the last page. For example, a 15-row page
                    // moves mPageNumber from 1 to 2 and requests page 2 with isRefresh false,
                    // while a 9-row page stops paging.
                    if (mAdminList!!.size >= 15) {
                        mPageNumber++
                        getAdminList(mPageNumber, false)
                    }
                }
            }
        })

        chatListRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    // Same 15-row rule for the user list. The size comes from mList, which holds
                    // only the latest page, so paging continues only while each page comes back
                    // full.
                    if (mList!!.size >= 15) {
                        mPageNumber++
                        getList(mPageNumber, false)
                    }
                }
            }
        })
    }

    /**
     * load() calls this only when Util.mMyStoryList is non-null and has at least one item. It
     * builds the strip from a fixed first entry with id 0 and action "myMessage" showing the
     * user's image, then adds one entry for each stored story, copying id, image and title and
     * using the id as text for the action. For example, two stored stories give three items, with
     * positions 1 and 2 mapping to them.
     */
    private fun setStoryRecycler() {
        mStoryList = ArrayList()
        var storyDatum = StoryDatum()
        storyDatum.type = 1
        storyDatum.id = 0
        storyDatum.storyType = 2
        storyDatum.storyAction = "myMessage"
        storyDatum.imageAddress = Util.userImage
        storyDatum.title = mContext.resources.getString(R.string.title_my_messages)
        mStoryList.add(storyDatum)
        for (i in Util.mMyStoryList!!.indices) {
            storyDatum = StoryDatum()
            storyDatum.type = 1
            storyDatum.id = Util.mMyStoryList!!.get(i)!!.id
            storyDatum.storyType = 2
            storyDatum.storyAction = Util.mMyStoryList!!.get(i)!!.id.toString()
            storyDatum.imageAddress = Util.mMyStoryList!!.get(i)!!.imageAddress
            storyDatum.title = Util.mMyStoryList!!.get(i)!!.title
            mStoryList.add(storyDatum)
        }
        storyAdapter = StoryTopAdapter(mContext, mStoryList)
        linearLayoutManager = LinearLayoutManager(mContext,
            LinearLayoutManager.HORIZONTAL,
            false)
        recyclerAvatarContainer.setLayoutManager(linearLayoutManager)
        recyclerAvatarContainer.setAdapter(storyAdapter)
        storyAdapter.setItem()
        // Taps on strip items come back to onItemClick, whose avatar branch reads the entry from
        // storyAdapter by position.
        storyAdapter.setOnItemClickListener(this)
    }

    /**
     * Puts the fragment back in user mode: clears admin, rebinds the user list, shows its swipe
     * layout, hides the admin one and fetches page 1 as a refresh. onItemClick also calls it when
     * the id-0 entry is tapped.
     */
    fun load() {
        admin = false
        setRecycler()
        swipeLayout.visibility = View.VISIBLE
        swipeLayoutAdmin.visibility = View.GONE
        mPageNumber = 1
        getList(mPageNumber, true)
        if (Util.mMyStoryList != null) {
            if (Util.mMyStoryList!!.size >= 1) {
                storyRecyclerContent.visibility = View.VISIBLE
                setStoryRecycler()
            } else {
                storyRecyclerContent.visibility = View.GONE
            }
        } else {
            storyRecyclerContent.visibility = View.GONE
        }
    }

    /**
     * Shows the title progress bar and queues the user room request with the page number and
     * Util.token. Retrofit on Android delivers the callbacks on the main thread, so they touch
     * views directly.
     */
    private fun getList(pageNumber: Int, isRefresh: Boolean) {
        progressBarTitle.visibility = View.VISIBLE
        RetroClass.getApiService().userRoomList(pageNumber, Util.token)
            .enqueue(object : Callback<UserRoomListModel> {
                override fun onResponse(call: Call<UserRoomListModel>,
                                        response: Response<UserRoomListModel>) {
                    if (response.isSuccessful) {
                        mList = ArrayList()
                        myList = ArrayList()
                        mList = response.body()!!.userRoomData
                        myList.addAll(response.body()!!.userRoomData!!)
                        // The placeholder appears only for an empty first page. For example, an
                        // empty page 3 goes to the else branch and passes an empty list to
                        // updateItem with isRefresh false, so the list stays visible.
                        if (pageNumber == 1 && mList.isNullOrEmpty()) {
                            viewPlaceholder.visibility = View.VISIBLE
                            chatListRecycler.visibility = View.GONE
                        } else {
                            viewPlaceholder.visibility = View.GONE
                            chatListRecycler.visibility = View.VISIBLE
                            myChatListAdapter.updateItem(mList!!, isRefresh)
                        }
                    } else {
                        // Error bodies are read as JSON: meta.message_code is used as a key into
                        // Util.laJson to get the text for AlertErrorDialogFragment. A missing
                        // field or key raises JSONException, which is only printed, so no dialog
                        // appears.
                        try {
                            val jsonObject = JSONObject(response.errorBody()!!.string())
                            val meta = jsonObject.getJSONObject("meta")
                            val code = meta["message_code"].toString()
                            AlertErrorDialogFragment.newInstance(
                                Util.laJson!!.getString(
                                    code), "")
                                .show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // Runs after both the success and error branches, and onFailure does the same,
                    // so the first reply of any kind removes the full-screen loader.
                    viewLoad.visibility = View.GONE
                    progressBarTitle.visibility = View.GONE
                }

                override fun onFailure(call: Call<UserRoomListModel>, t: Throwable) {
                    viewLoad.visibility = View.GONE
                    progressBarTitle.visibility = View.GONE
                }
            })
    }

    /**
     * Gives the user list a fresh vertical layout manager and reattaches the same adapter, so the
     * adapter keeps its rows until the next updateItem call.
     */
    private fun setRecycler() {
        swipeLayout.setRefreshStyle(RecyclerRefreshLayout.RefreshStyle.PINNED)
        swipeLayout.setEnabled(false)
        swipeLayout.setEnabled(true)
        swipeLayout.setOnRefreshListener(this)
        linearLayoutManager = LinearLayoutManager(mContext,
            LinearLayoutManager.VERTICAL,
            false)
        chatListRecycler.setLayoutManager(linearLayoutManager)
        chatListRecycler.setAdapter(myChatListAdapter)
        myChatListAdapter.setOnItemClickListener(this)
    }

    /**
     * Dispatches on the clicked view's id: the avatar container comes from the story strip, and
     * view_parent comes from a row of whichever chat list the admin flag marks as active.
     */
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.view_img_avatar_container -> {
                // Story id 0 is the fixed "my messages" entry built first in setStoryRecycler().
                // Any other non-null id is treated as a page and switches the fragment into
                // admin mode for that page id. mPageId keeps that id for later paging and refresh
                // calls.
                mPageId = storyAdapter.getItem(position).id
                if (mPageId != null && mPageId != 0) {
                    admin = true
                    swipeLayout.visibility = View.GONE
                    swipeLayoutAdmin.visibility = View.VISIBLE
                    mPageNumber = 1
                    setAdminRecycler()
                    getAdminList(mPageNumber, true)
                } else {
                    load()
                }
            }
            // In admin mode the row's user data fills the toolbar, and the phone value gets a
            // leading "0" (for example, 123 becomes "0123").
            R.id.view_parent -> if (admin) {
                val pageId = mPageId
                val userId: Int? = adminChatListAdapter.getItem(position).userId
                val name: String? = adminChatListAdapter.getItem(position).username
                val avatar: String? = adminChatListAdapter.getItem(position).userImage
                val phone: String? = "0" + adminChatListAdapter.getItem(position).phone
                val toolbarDirect = ToolbarDirect(name, avatar, phone)
                // admin becomes true only together with a nonzero mPageId, so in admin mode this
                // check passes and the dialog opens with that page id, admin flag true and the
                // row's user id.
                if (mPageId == null || mPageId != 0)
                    DirectDialogFragment.newInstance(pageId!!,
                        true,
                        userId!!,
                        toolbarDirect,
                        false)
                        .show(childFragmentManager, "DirectDialogFragment")
            } else {
                // In user mode each row carries its room's page id, name and logo; the toolbar is
                // built without a phone.
                val pageId: Int? = myChatListAdapter.getItem(position).pageId
                val name: String? = myChatListAdapter.getItem(position).name
                val logoAddress: String? = myChatListAdapter.getItem(position).logoAddress
                val toolbarDirect = ToolbarDirect(name, logoAddress)
                // A zero or null pageId opens nothing. Otherwise the dialog is opened in non-admin mode
                // with user id 0.
                if (pageId != null && pageId != 0) {
                    DirectDialogFragment.newInstance(pageId!!, false,
                        0,
                        toolbarDirect,
                        false)
                        .show(childFragmentManager, "DirectDialogFragment")
                }
            }
        }
    }

    /**
     * Admin version of setRecycler: a fresh vertical manager and the same AdminChatListAdapter are
     * bound to the admin list.
     */
    private fun setAdminRecycler() {
        swipeLayoutAdmin.setRefreshStyle(RecyclerRefreshLayout.RefreshStyle.PINNED)
        swipeLayoutAdmin.setEnabled(false)
        swipeLayoutAdmin.setEnabled(true)
        swipeLayoutAdmin.setOnRefreshListener(this)
        linearLayoutManager = LinearLayoutManager(mContext,
            LinearLayoutManager.VERTICAL,
            false)
        chatListRecyclerAdmin.setLayoutManager(linearLayoutManager)
        chatListRecyclerAdmin.setAdapter(adminChatListAdapter)
        adminChatListAdapter.setOnItemClickListener(this)
    }

    /**
     * Like getList, but the request also carries mPageId, and this method never touches viewLoad,
     * leaving the full-screen loader to getList.
     */
    private fun getAdminList(pageNumber: Int, isRefresh: Boolean) {
        progressBarTitle.visibility = View.VISIBLE
        RetroClass.getApiService().adminRoomList(mPageId!!, pageNumber, Util.token)
            .enqueue(object : Callback<AdminRoomListModel> {
                override fun onResponse(call: Call<AdminRoomListModel>,
                                        response: Response<AdminRoomListModel>) {
                    if (response.isSuccessful) {
                        mAdminList = ArrayList()
                        myAdminList = ArrayList()
                        mAdminList = response.body()!!.adminRoomData
                        myAdminList.addAll(response.body()!!.adminRoomData!!)
                        // viewPlaceholder is shared by both lists, so an empty first admin page
                        // shows the same placeholder the user list uses.
                        if (pageNumber == 1 && mAdminList.isNullOrEmpty()) {
                            viewPlaceholder.visibility = View.VISIBLE
                            chatListRecyclerAdmin.visibility = View.GONE
                        } else {
                            viewPlaceholder.visibility = View.GONE
                            chatListRecyclerAdmin.visibility = View.VISIBLE
                            adminChatListAdapter.updateItem(mAdminList!!, isRefresh)
                        }
                    } else {
                        try {
                            val jsonObject = JSONObject(response.errorBody()!!.string())
                            val meta = jsonObject.getJSONObject("meta")
                            val code = meta["message_code"].toString()
                            AlertErrorDialogFragment.newInstance(
                                Util.laJson!!.getString(
                                    code), "")
                                .show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    progressBarTitle.visibility = View.GONE
                }

                // A transport failure is only logged, and the progress bar is hidden; the admin
                // list keeps whatever rows it already shows.
                override fun onFailure(call: Call<AdminRoomListModel>, t: Throwable) {
                    Timber.tag("TAG").e("onFailure: ")
                    progressBarTitle.visibility = View.GONE
                }
            })
    }

    /**
     * Called from either swipe layout. The layout's spinner is stopped at once, before the
     * request, so progressBarTitle shows the loading state. The call then reloads page 1 with
     * isRefresh true for the active mode.
     */
    override fun onRefresh() {
        mPageNumber = 1
        if (admin) {
            swipeLayoutAdmin.setRefreshing(false)
            getAdminList(mPageNumber, true)
        } else {
            swipeLayout.setRefreshing(false)
            getList(mPageNumber, true)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: Boolean, param2: Int): SearchFragment {
            val fragment = SearchFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Supplies the layout id to BaseFragment; every view id looked up in setInit must exist in
     * this layout.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_search
    }
}
