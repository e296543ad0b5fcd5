/*
 * Shows the general leaderboard as a paged vertical list, requesting pages from the general
 * leaderboard endpoint with the user token. onCreateView resets paging and the adapter. setInit
 * then binds views, hooks a bottom-of-list scroll listener, sets up the recycler and fetches page
 * 1, and getList plays a Lottie animation while each request runs. mLoading and mList are shared
 * between the scroll listener and the callback, to stop overlapping requests and to judge from the
 * last page's size whether more remain. Unlike the local list, an empty result never switches to a
 * placeholder view.
 */
package net.selmevan.app.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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

class LeaderboardPublicFragment : BaseFragment() , OnItemClickListener {

    override fun getLayout() = R.layout.fragment_leaderboard_public

    private lateinit var linearLayoutManager: LinearLayoutManager
    private var leaderBoardListAdapter: LeaderBoardListAdapter? = null
    private var mContext: Context? = null
    private var mPageNumber = 1
    /**
     * Set for the lifetime of each request and cleared in both callbacks; while it is true,
     * reaching the bottom does not ask for another page.
     */
    private var mLoading = false
    /**
     * Holds only the rows of the most recent response, not everything shown in the list.
     */
    private var mList: List<Datum>? = null

    private lateinit var recyclerPublic: RecyclerView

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
        // Each new view restarts at page 1 with a fresh adapter; mContext was set in onAttach,
        // which runs first.
        mList = mutableListOf()
        mPageNumber = 1
        leaderBoardListAdapter = LeaderBoardListAdapter(mContext!!, mList!!)
        setInit()
        return rootView
    }

    private lateinit var animationView: LottieAnimationView
    private fun setInit() {

        recyclerPublic = rootView!!.findViewById(R.id.recycler_public)
        animationView  = rootView!!.findViewById(R.id.animation_view_1)

        // Load the next page once the list is scrolled to the bottom
        recyclerPublic.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollVertically(1)) {
                    // The size test looks at the last page only: if page 3 returns 15 rows the
                    // bottom triggers page 4, but a page of 12 rows stops further requests.
                    if (mList!!.size >= 15 && !mLoading) {
                        // The page number rises on a qualifying state change only while no
                        // request is in flight, so each page is asked for once.
                        mPageNumber++
                        getList(mPageNumber)
                    }
                }
            }
        })


        setRecycler()
        // The first request is made after the adapter is attached.
        getList(mPageNumber)
    }

    private fun setRecycler() {
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        recyclerPublic.layoutManager = linearLayoutManager
        recyclerPublic.adapter = leaderBoardListAdapter
        leaderBoardListAdapter!!.onItemClickListener = this
    }

    /**
     * The parameter shadows the field, so the request is for the page number passed in, which the
     * scroll listener has already incremented.
     */
    private fun getList(mPageNumber: Int) {
        mLoading = true
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()

        val retroGanjClass = RetroGanjClass.apiGanjService
        retroGanjClass.getGeneralLeaderBoard(mPageNumber, Util.token).enqueue(object : Callback<LeaderBoardModel> {
            override fun onResponse(call: Call<LeaderBoardModel?>, response: Response<LeaderBoardModel?>) {
                // Cleared before the view check, so a reply that arrives after the view is gone
                // still allows later requests.
                mLoading = false
                // Late replies after the view is gone are ignored; childFragmentManager is used
                // only while resumed.
                if (view != null) {
                    if (response.isSuccessful) {

                        // Null rows are filtered out before the page is passed on, and every
                        // successful page, empty or not, goes to updateItem.
                        mList = response.body()!!.data?.filterNotNull()

                        leaderBoardListAdapter!!.updateItem(mList!!)

                    } else {

                        // A non-JSON body, a missing meta.message_code and a code absent from
                        // Util.laJson all raise JSONException, which is only printed.
                        try {
                            val error = response.errorBody()!!.string()
                            val jObjError = JSONObject(error)
                            val myCode = jObjError.getJSONObject("meta").get("message_code").toString()
                            if (isResumed) {
                                // The message code from the error body is the key for the
                                // user-facing text in Util.laJson.
                                AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(myCode), "")
                                        .show(childFragmentManager, "AlertErrorDialogFragment")
                            }

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    // The animation is hidden after either branch, provided the view still exists.
                    animationView.visibility = View.GONE
                }
            }

            override fun onFailure(call: Call<LeaderBoardModel?>, t: Throwable) {
                mLoading = false
                animationView.visibility = View.GONE
            }
        })

    }




    /**
     * Reacts only to taps on the row's view_parent, opening the details dialog for that row's
     * userId.
     */
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.view_parent -> GanjDetailsLeaderboardDialogFragment.newInstance(leaderBoardListAdapter!!.getItem(position).userId!!).show(childFragmentManager, "GanjDetailsLeaderboardDialogFragment")
        }

    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        @JvmStatic
        fun newInstance(param1: Medium): LeaderboardPublicFragment {
            val fragment = LeaderboardPublicFragment()
            val args = Bundle()
            args.putParcelable(ARG_PARAM1, param1)

            fragment.arguments = args
            return fragment
        }
    }
}
