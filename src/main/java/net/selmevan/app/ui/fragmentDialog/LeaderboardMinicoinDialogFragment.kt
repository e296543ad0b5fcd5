/*
 * Shows a full-screen, paged leaderboard from getLeaderBoard. A Lottie animation plays while a
 * page loads, and textView39 is shown when the first page is empty. onCreateView creates the
 * adapter over an empty list; setInit wires the scroll listener, attaches the adapter through
 * setRecycler, and then requests page 1. Each getList call shows the animation and sets isLoading.
 * Its callback clears isLoading and, only while the fragment is resumed, either replaces mList
 * with the returned page for the adapter or shows a localized error dialog.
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
import com.airbnb.lottie.LottieAnimationView
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.post.Medium
import net.selmevan.app.models.wallet.LeaderBoardMinicoinModel
import net.selmevan.app.models.wallet.MiniCoinDatum
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.LeaderBoardMiniCoinListAdapter
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeaderboardMinicoinDialogFragment : BaseDialogFragment(),OnItemClickListener {

    /**
     * Read from the arguments as a Parcelable under ARG_PARAM1; nothing in this class reads it
     * afterwards.
     */
    private var param1: Medium? = null
    private lateinit var mContext: Context
    private lateinit var animationView: LottieAnimationView
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var leaderBoardMiniCoinListAdapter: LeaderBoardMiniCoinListAdapter
    private lateinit var btnBack: ImageView
    private lateinit var recyclerLocal: RecyclerView
    private lateinit var textView39: TextView
    private var mPageNumber = 1
    private var isLoading = false
    /**
     * Holds only the last page returned, so its size tells the scroll listener whether that page
     * was full.
     */
    private var mList: List<MiniCoinDatum>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getParcelable(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
    override fun getLayout(): Int {
        return R.layout.fragment_leaderboard_minicoin_dialog
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        mList = mutableListOf()
        leaderBoardMiniCoinListAdapter =
            LeaderBoardMiniCoinListAdapter(mContext, mList!!)
        setInit()
        return rootView
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        recyclerLocal = rootView.findViewById(R.id.recycler_local)
        textView39 = rootView.findViewById(R.id.textView39)
        animationView = rootView.findViewById(R.id.animation_view_1)
            recyclerLocal .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Reached the bottom: load the next page when the current one was full
                    if (!recyclerView.canScrollVertically(1)) {
                        // A last page of 15 or more rows triggers the next page when the list
                        // reaches the bottom; a shorter page ends paging. isLoading stops a second
                        // request while one is pending.
                        if (mList!!.size >= 15 && !isLoading) {
                            mPageNumber++
                            getList(mPageNumber)
                        }
                    }
                }
            })


        btnBack.setOnClickListener { dismiss() }
        // The adapter is attached before the first request, so the list shows empty rather than
        // unset until page 1 arrives.
        setRecycler()
        getList(mPageNumber)
    }

    private fun setRecycler() {
        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        recyclerLocal.layoutManager = linearLayoutManager
        recyclerLocal.adapter = leaderBoardMiniCoinListAdapter
        leaderBoardMiniCoinListAdapter.onItemClickListener = this
    }
    private fun getList(page: Int){
        animationView.visibility = View.VISIBLE
        // The animation is shown for every page, not only the first. onFailure hides it, and so
        // does the end of the resumed branch in onResponse.
        animationView.playAnimation()
        isLoading = true
        RetroClass.apiService.getLeaderBoard(page,Util.token).enqueue(object : Callback<LeaderBoardMinicoinModel> {
            override fun onResponse(
                call: Call<LeaderBoardMinicoinModel>,
                response: Response<LeaderBoardMinicoinModel>
            ) {
                isLoading = false
                // A response that arrives while the fragment is not resumed is dropped. mList, the
                // list views and the animation stay as they were, although isLoading has already
                // been cleared.
                if (isResumed) {
                    if (response.isSuccessful) {
                        mList = response.body()!!.miniCoinData
                        // Only an empty first page shows textView39. An empty later page takes the
                        // else branch, which keeps the list visible and passes the empty list to
                        // the adapter.
                        if (mList!!.isEmpty() && page == 1) {
                            recyclerLocal.visibility =  View.GONE
                            textView39.visibility =  View.VISIBLE
                        } else {
                            recyclerLocal.visibility =  View.VISIBLE
                            textView39.visibility =  View.GONE
                            leaderBoardMiniCoinListAdapter.updateItem(mList!!)

                        }
                    } else {
                        try {
                            // Uses meta.message_code from the JSON error body as a key into
                            // Util.laJson for the alert text; a missing key only prints the
                            // JSONException.
                            val jsonObj = JSONObject(response.errorBody()!!.string())
                            val messageCode =
                                jsonObj.getJSONObject("meta").get("message_code").toString()
                            val errorText = Util.laJson!!.getString(messageCode)
                            AlertErrorDialogFragment.newInstance(errorText,"").show(childFragmentManager,"AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    animationView.visibility = View.GONE
                }
            }

            override fun onFailure(call: Call<LeaderBoardMinicoinModel>, t: Throwable) {
                // Clears isLoading and hides the animation without checking isResumed, and shows
                // no message.
                isLoading = false
                animationView.visibility = View.GONE
            }

        })

    }

    override fun onItemClick(view: View, position: Int) {
        // No view ids are handled, so every row click is ignored.
        when (view.id) {
        }
    }

    companion object {

        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: Medium) =
            LeaderboardMinicoinDialogFragment().apply {
                arguments = Bundle().apply {
                    // Stores param1 as a Parcelable, where onCreate reads it back.
                    putParcelable(ARG_PARAM1, param1)

                }
            }
    }
}
