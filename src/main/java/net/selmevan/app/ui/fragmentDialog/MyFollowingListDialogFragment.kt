/*
 * Displays a full-screen dialog that lists, page by page, the entries returned by
 * getFollowedPageList for the Int argument given to newInstance, and opens a
 * BusinessProfileDialogFragment when a row is tapped. onCreateView creates the adapter over an
 * empty list. setInit then binds the views, hooks up the scroll listener, registers this fragment
 * as the adapter's click listener and requests page 1. The scroll listener and both request
 * callbacks share mPageNumber, isLoading and mAdminList: each request sets isLoading, either
 * callback clears it, and onFailure moves the page index back. Successful replies go to the
 * adapter and show the list, while server errors replace it with a placeholder showing the error
 * body's message_code.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.page.FollowingDatum
import net.selmevan.app.models.page.FollowingListModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.AdminFollowingListAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyFollowingListDialogFragment : BaseDialogFragment(), OnItemClickListener {

    private var param1: Boolean? = null
    /**
     * Id sent as the first argument of every page request. It stays null, so the !! in
     * getAdminList throws, unless newInstance supplied the arguments.
     */
    private var param2: Int? = null

    private lateinit var viewPlaceholder: TextView
    /**
     * Set in onAttach, which runs before onCreateView, so the !! there holds for an attached
     * fragment.
     */
    private var mContext: Context? = null
    private var adminFollowingListAdapter: AdminFollowingListAdapter? = null
    private lateinit var chatListRecycler: RecyclerView
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * One-based page index, raised by the scroll listener and lowered again when that page's request fails.
     */
    private var mPageNumber = 1
    /**
     * Set when a request is queued and cleared by either callback, so the scroll listener cannot
     * start a second request while one is pending.
     */
    private var isLoading = false
    /**
     * Holds only the most recent reply's rows, because onResponse replaces it rather than adding
     * to it.
     */
    private var mAdminList: List<FollowingDatum>? = null
    private lateinit var btnBack: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getBoolean(ARG_PARAM1)
            param2 = it.getInt(ARG_PARAM2)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view: View? = super.onCreateView(inflater, container, savedInstanceState)
        // The root view must be stored before setInit, which looks up every child through
        // getRootView().
        setRootView(view!!)

        mAdminList = ArrayList()
        // Built over an empty list so the recycler can be given its adapter before any reply
        // arrives.
        adminFollowingListAdapter = AdminFollowingListAdapter(mContext!!, mAdminList!!)

        setInit()
        return getRootView()
    }

    private fun setInit() {

        btnBack = getRootView().findViewById(R.id.btn_back)
        chatListRecycler = getRootView().findViewById(R.id.chat_list_recycler)
        viewPlaceholder = getRootView().findViewById(R.id.view_placeholder)

        chatListRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // At the bottom of the list: load the next page when the current one was full
                if (!isLoading && !recyclerView.canScrollVertically(1)) {
                    // This compares the size of the last reply, not the total shown. After a
                    // 15-row page 2, for example, the listener asks for page 3, but a 9-row page
                    // stops further requests.
                    if (mAdminList!!.size >= 15) {
                        mPageNumber += 1
                        getAdminList(mPageNumber, false)
                    }
                }
            }
        })

        btnBack.setOnClickListener {
            dismiss()
        }

        setAdminRecycler()
        // The first request is for page 1, since mPageNumber starts at 1.
        getAdminList(mPageNumber, false)
    }

    /**
     * isRefresh is passed through unchanged to updateItem, and both calls here pass false. The
     * page parameter shadows the field, which onFailure works around by naming the field
     * explicitly.
     */
    private fun getAdminList(mPageNumber: Int, isRefresh: Boolean) {
        isLoading = true
        RetroClass.getApiService().getFollowedPageList(param2!!, mPageNumber, Util.token)
                .enqueue(object : Callback<FollowingListModel> {
                    override fun onResponse(call: Call<FollowingListModel>,
                                            response: Response<FollowingListModel>) {
                        isLoading = false

                        if (response.isSuccessful) {
                            // A successful reply is expected to carry a body; the !! throws if it
                            // does not.
                            mAdminList = response.body()!!.followingData
                            adminFollowingListAdapter!!.updateItem(mAdminList!!, isRefresh)
                            adminFollowingListAdapter!!.notifyDataSetChanged() // updateItem leaves notifying to its caller
                            chatListRecycler.visibility = View.VISIBLE
                            viewPlaceholder.visibility = View.GONE
                        } else {
                            chatListRecycler.visibility = View.GONE
                            viewPlaceholder.visibility = View.VISIBLE
                            try {
                                // A body that is not JSON, or one that lacks meta or message_code,
                                // throws JSONException, which is caught and leaves the placeholder
                                // showing its earlier text.
                                val jsonObject = JSONObject(response.errorBody()!!.string())
                                val mMessage = jsonObject.getJSONObject("meta")["message_code"].toString()

                                viewPlaceholder.text = mMessage

                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // Failures show the error message and step the page index back so the page can be requested again.
                    override fun onFailure(call: Call<FollowingListModel>, t: Throwable) {
                        isLoading = false
                        // Here mPageNumber is the parameter, meaning the page that failed, and the
                        // field is set one below it. A failed page 3, for example, leaves the
                        // field at 2, so the next scroll to the bottom requests page 3 again. A
                        // failed page 1 leaves the field unchanged.
                        if (mPageNumber > 1) this@MyFollowingListDialogFragment.mPageNumber = mPageNumber - 1
                        mContext?.let { Toast.makeText(it, t.localizedMessage ?: t.toString(), Toast.LENGTH_SHORT).show() }
                    }
                })
    }

    private fun setAdminRecycler() {

        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        chatListRecycler.layoutManager = linearLayoutManager
        chatListRecycler.adapter = adminFollowingListAdapter
        // Registers this fragment so that row taps reach onItemClick.
        adminFollowingListAdapter!!.setOnItemClickListener(this)
    }

    /**
     * Only taps on the view_parent id open a profile. The position indexes the adapter's items,
     * and that item's id must be non-null. Showing the dialog through childFragmentManager nests
     * it under this dialog.
     */
    override fun onItemClick(view: View, position: Int) {

        when (view.id) {
            R.id.view_parent -> BusinessProfileDialogFragment
                    .newInstance(adminFollowingListAdapter!!.getItem(position).id!!, "")
                    .show(childFragmentManager, "BusinessProfileDialogFragment")
        }
    }

    override fun getLayout(): Int {
        // Layout resource for the base class; setInit expects it to contain btn_back,
        // chat_list_recycler and view_placeholder.
        return R.layout.fragment_my_following_list_dialog
    }

    companion object {

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"


        /**
         * Puts both values in the arguments Bundle, which the framework restores when it recreates
         * the fragment, so onCreate reads the same values again.
         */
        @JvmStatic
        fun newInstance(param1: Boolean, param2: Int) =
                MyFollowingListDialogFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean(ARG_PARAM1, param1)
                        putInt(ARG_PARAM2, param2)
                    }
                }
    }
}
