/*
 * Shows the challenge leaderboard as a paged vertical list, fetching one page at a time from the
 * challenge leaderboard endpoint with the user token. onCreateView resets the page counter and the
 * list and builds the adapter. setInit then binds the views, attaches a scroll listener, wires up
 * the recycler and requests page 1. The scroll listener and getList share mPageNumber, isLoading
 * and mList: the flag blocks overlapping requests, and mList, which holds only the latest page,
 * decides whether another page is worth asking for. Tapping a row opens a details dialog for that
 * row's user.
 */
package net.selmevan.app.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import net.selmevan.app.R
import net.selmevan.app.base.BaseFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.ganj.Datum
import net.selmevan.app.models.ganj.LeaderBoardModel
import net.selmevan.app.models.post.Medium
import net.selmevan.app.remote.RetroGanjClass
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.LeaderBoardListAdapter
import net.selmevan.app.ui.fragmentDialog.AlertErrorDialogFragment
import net.selmevan.app.ui.fragmentDialog.GanjDetailsLeaderboardDialogFragment

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeaderboardLocalFragment : BaseFragment() , OnItemClickListener {

    override fun getLayout() = R.layout.fragment_leaderboard_local

    private lateinit var linearLayoutManager: LinearLayoutManager
    private var leaderBoardListAdapter: LeaderBoardListAdapter? = null
    private var mContext: Context? = null
    private var mPageNumber = 1
    /**
     * True from the moment a request is queued until its callback runs, on success or failure;
     * while it is set, the scroll listener does not start another page.
     */
    private var isLoading = false
    /**
     * Each response replaces this with that page's non-null rows only, not the accumulated list,
     * so its size reflects the last page fetched.
     */
    private var mList: List<Datum>? = null


    private var param1: Medium? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getParcelable(ARG_PARAM1)

        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        // A fresh list, page 1 and a new adapter on each view creation mean a recreated view
        // starts over from the first page; mContext is non-null here because onAttach runs before
        // onCreateView.
        mList = mutableListOf()
        mPageNumber = 1
        leaderBoardListAdapter = LeaderBoardListAdapter(mContext!!, mList!!)
        setInit()
        return rootView
    }

    private lateinit var recyclerLocal: RecyclerView

    private lateinit var textView39: TextView
    private lateinit var animationView: LottieAnimationView
    private fun setInit() {

        recyclerLocal = rootView!!.findViewById(R.id.recycler_local)
        textView39 = rootView!!.findViewById(R.id.textView39)
        animationView  = rootView!!.findViewById(R.id.animation_view_1)

        // Load the next page once the list is scrolled to the bottom
        recyclerLocal.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only when the list cannot scroll further down (direction 1) is the next page
                // requested; this can fire on more than one state change at the bottom, so the
                // page is bumped only when no request is in flight.
                if (!recyclerView.canScrollVertically(1)) {
                    // The size test looks at the last page only. If page 1 returns 15 rows,
                    // reaching the bottom sets mPageNumber to 2 and fetches it; if page 2 then
                    // returns 8 rows, 8 < 15 and no further page is requested.
                    if (mList!!.size >= 15 && !isLoading) {
                        mPageNumber++
                        getList(mPageNumber)
                    }
                }
            }
        })


        setRecycler()
        // The initial load comes after the recycler has its adapter, so the first response has
        // somewhere to go.
        getList(mPageNumber)
    }

    private fun setRecycler() {
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        recyclerLocal.layoutManager = linearLayoutManager
        recyclerLocal.adapter = leaderBoardListAdapter
        leaderBoardListAdapter!!.onItemClickListener = this
    }

    /**
     * The parameter shadows the field of the same name, so the page-1 check in the callback uses
     * the page this call asked for, not the field's later value.
     */
    private fun getList(mPageNumber: Int) {
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        isLoading = true

        val retroGanjClass = RetroGanjClass.apiGanjService
        retroGanjClass.getChallengeLeaderBoard(mPageNumber, Util.token).enqueue(object : Callback<LeaderBoardModel> {
            override fun onResponse(call: Call<LeaderBoardModel?>, response: Response<LeaderBoardModel?>) {
                // Cleared before the view check, so a response dropped because the view is gone
                // still frees the scroll listener to request again.
                isLoading = false
                // Callbacks can arrive after the view is paused or gone; views are touched only
                // while the view exists and childFragmentManager only while resumed, so a
                // response after the view is gone is dropped.
                if (view != null) {
                    if (response.isSuccessful) {

                        // Null rows from the server are dropped before the page reaches the
                        // adapter.
                        mList = response.body()!!.data?.filterNotNull()

                        // Only an empty first page counts as having no entries and swaps the list
                        // for the textView39 message; an empty later page takes the else branch
                        // and hands an empty list to updateItem.
                        if (mList!!.isEmpty() && mPageNumber == 1) {
                            recyclerLocal.visibility = View.GONE
                            textView39.visibility = View.VISIBLE

                        } else {

                            recyclerLocal.visibility = View.VISIBLE
                            textView39.visibility = View.GONE

                            leaderBoardListAdapter!!.updateItem(mList!!)

                        }

                    } else {

                        // The catch covers an error body that is not JSON, one lacking
                        // meta.message_code, and a code with no entry in Util.laJson; in each case
                        // the exception is only printed.
                        try {
                            val error = response.errorBody()!!.string()
                            val jObjError = JSONObject(error)
                            val myCode = jObjError.getJSONObject("meta").get("message_code").toString()
                            if (isResumed) {
                                // The server's message code is used as a key into Util.laJson to
                                // fetch the text shown to the user.
                                AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(myCode), "")
                                        .show(childFragmentManager, "AlertErrorDialogFragment")
                            }

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    // Hidden after both the success and the error branch, but only while the view
                    // exists.
                    animationView.visibility = View.GONE
                }
            }

            override fun onFailure(call: Call<LeaderBoardModel?>, t: Throwable) {
                isLoading = false
                animationView.visibility = View.GONE
            }
        })

    }




    /**
     * Only taps on the row's view_parent view react, and the row's userId is passed to the details
     * dialog.
     */
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.view_parent -> GanjDetailsLeaderboardDialogFragment.newInstance(leaderBoardListAdapter!!.getItem(position).userId!!).show(childFragmentManager, "GanjDetailsLeaderboardDialogFragment")
        }

    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        @JvmStatic
        fun newInstance(param1: Medium): LeaderboardLocalFragment {
            val fragment = LeaderboardLocalFragment()
            val args = Bundle()
            args.putParcelable(ARG_PARAM1, param1)

            fragment.arguments = args
            return fragment
        }
    }
}
