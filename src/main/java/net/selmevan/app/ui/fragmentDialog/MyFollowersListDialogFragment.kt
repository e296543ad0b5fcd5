/*
 * Displays a full-screen dialog with a vertical list that is filled page by page from
 * getPageFollowersList, using the Int argument given to newInstance and the token held in Util.
 * onCreateView builds the adapter over an empty list, then setInit binds the views, attaches the
 * scroll listener and layout manager, and requests page 1. Each successful reply goes straight to
 * the adapter through updateItem. The scroll listener asks for the next page once the list reaches
 * its end and the last reply was full. Server errors hide the list and show the error body's
 * message_code in the placeholder.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.page.FollowersDatum
import net.selmevan.app.models.page.FollowersListModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.ui.adapters.AdminFollowersListAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyFollowersListDialogFragment : BaseDialogFragment() {

    private var param1: Boolean? = null
    /**
     * Id sent as the first argument of every page request. It stays null, so the !! in
     * getAdminList throws, unless the fragment was given arguments as newInstance does; if the
     * Bundle lacks the key, getInt yields 0.
     */
    private var param2: Int? = null

    private lateinit var viewPlaceholder: TextView
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so the !! there
     * holds for an attached fragment.
     */
    private var mContext: Context? = null

    private var adminFollowersListAdapter: AdminFollowersListAdapter? = null
    private lateinit var chatListRecycler: RecyclerView
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * One-based index of the last page requested; only the scroll listener raises it.
     */
    private var mPageNumber = 1
    /**
     * True from the moment a request is queued until either callback runs, so the scroll listener
     * sends no second request while one is pending.
     */
    private var isLoading = false
    /**
     * Holds only the items of the most recent successful reply, because onResponse replaces it.
     * The scroll listener reads its size to decide whether to page on.
     */
    private var mAdminList: List<FollowersDatum>? = null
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
        // The root view must be stored before setInit, which finds every child view through
        // getRootView().
        setRootView(view!!)

        mAdminList = ArrayList()
        // The adapter starts over an empty list so that setAdminRecycler can attach it before the
        // first reply arrives.
        adminFollowersListAdapter = AdminFollowersListAdapter(mContext!!, mAdminList!!)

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
                    // 15 is taken as the page size: a page with fewer rows is treated as the last
                    // one, e.g. 15 rows load page 2 but 9 rows stop paging. An idle state at the
                    // bottom with a full last page sends another request once the last one ended.
                    if (mAdminList!!.size >= 15) {
                        mPageNumber += 1
                        getAdminList(mPageNumber)
                    }
                }
            }
        })

        btnBack.setOnClickListener {
            dismiss()
        }

        setAdminRecycler()
        getAdminList(mPageNumber)
    }

    /**
     * The parameter shadows the field of the same name, so the page sent is the one passed in;
     * both callers pass the field's current value.
     */
    private fun getAdminList(mPageNumber: Int) {
        isLoading = true
        RetroClass.getApiService().getPageFollowersList(param2!!, mPageNumber, Util.token)
                .enqueue(object : Callback<FollowersListModel> {
                    override fun onResponse(call: Call<FollowersListModel>,
                                            response: Response<FollowersListModel>) {
                        isLoading = false

                        if (response.isSuccessful) {
                            // After pages 1 and 2, for example, this field holds only page 2's
                            // rows, so the size check at the bottom tests page 2 alone.
                            mAdminList = response.body()!!.followersData
                            adminFollowersListAdapter!!.updateItem(mAdminList!!)
                            chatListRecycler.visibility = View.VISIBLE
                            viewPlaceholder.visibility = View.GONE
                        } else {
                            chatListRecycler.visibility = View.GONE
                            viewPlaceholder.visibility = View.VISIBLE
                            try {
                                // The error body is parsed as JSON with a meta object. A body that
                                // is not JSON, or one that lacks meta or message_code, throws
                                // JSONException, which is caught and leaves the placeholder
                                // visible with its earlier text.
                                val jsonObject = JSONObject(response.errorBody()!!.string())
                                val mMessage = jsonObject.getJSONObject("meta")["message_code"].toString()

                                viewPlaceholder.text = mMessage

                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // Only clears isLoading; the list and placeholder keep their current
                    // visibility.
                    override fun onFailure(call: Call<FollowersListModel>, t: Throwable) {
                        isLoading = false

                    }
                })
    }

    private fun setAdminRecycler() {

        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        chatListRecycler.layoutManager = linearLayoutManager
        chatListRecycler.adapter = adminFollowersListAdapter
    }

    /**
     * Layout resource for the base class; setInit expects it to contain btn_back,
     * chat_list_recycler and view_placeholder.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_my_followers_list_dialog
    }

    companion object {

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"


        /**
         * Stores both values in the arguments Bundle, which the framework keeps when it recreates
         * the fragment, so onCreate can read them back then as well.
         */
        @JvmStatic
        fun newInstance(param1: Boolean, param2: Int) =
                MyFollowersListDialogFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean(ARG_PARAM1, param1)
                        putInt(ARG_PARAM2, param2)
                    }
                }
    }
}
