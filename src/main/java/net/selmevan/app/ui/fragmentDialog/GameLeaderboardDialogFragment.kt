/*
 * Shows a full-screen dialog with a paged game leaderboard and a card with the current user's own
 * rank. When the view is created, the views are bound and the adapter is attached, and then two
 * independent Retrofit calls start. The myScore call fills the rank card, or hides it on any
 * error. The leaderBoard call fetches 15 entries per page. Reaching the bottom of the list
 * requests the next page, with _isLoading preventing overlapping requests. _mList holds only the
 * most recently received page, which is passed to the adapter through updateItem.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.game.GameLeaderBoardModel
import net.selmevan.app.models.game.GameMyScoreModel
import net.selmevan.app.models.game.LeaderDatum
import net.selmevan.app.models.game.MyScoreData
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.ui.adapters.LeaderBoardGameListAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GameLeaderboardDialogFragment : BaseDialogFragment() {
    /**
     * The page most recently requested, starting at 1. It only increases, because the scroll
     * listener increments it before each further request.
     */
    private var _mPageNumber = 1
    /**
     * Set to true when a leaderboard request starts and back to false in both callbacks, so a
     * scroll can only start a new request once the previous one has finished.
     */
    private var _isLoading = false
    private var _mContext: Context? = null
    private var _linearLayoutManager: LinearLayoutManager? = null
    /**
     * Replaced by each response's page and never appended to. Its size therefore reflects only the
     * last page, and the scroll listener uses that size to decide whether more pages may exist.
     */
    private var _mList: List<LeaderDatum>? = null
    private var _leaderBoardGameListAdapter: LeaderBoardGameListAdapter? = null
    private lateinit var btnBack : ImageView
    private lateinit var recyclerLocal : RecyclerView
    private lateinit var textView39 : TextView
    private lateinit var animationView : LottieAnimationView
    private lateinit var imgAvatarContainer : ImageView
    private lateinit var txtTitle : TextView
    private lateinit var cartPrice : TextView
    private lateinit var stepCount : TextView
    private lateinit var cartLevel : TextView
    private lateinit var constraintLayout2 : ConstraintLayout





    protected override fun getLayout(): Int = R.layout.fragment_game_leaderboard_dialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the later non-null assertions in onCreateView and setMyView, so those calls
        // fail if they run before this fragment is attached.
        _mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The view returned by super is asserted non-null and stored as the root before any
        // findViewById call runs on it.
        setRootView(view!!)
        _mList = ArrayList()
        // The adapter is created here, before setInit, because setRecycler inside setInit attaches
        // it to the RecyclerView.
        _leaderBoardGameListAdapter = LeaderBoardGameListAdapter(_mContext!!, _mList!!)
        setInit()
        return rootView
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        recyclerLocal = rootView.findViewById(R.id.recycler_local)
        textView39 = rootView.findViewById(R.id.textView39)
        animationView = rootView.findViewById(R.id.animation_view_1)
        imgAvatarContainer= rootView.findViewById(R.id.img_avatar_container)
        txtTitle= rootView.findViewById(R.id.txt_title)
        cartPrice= rootView.findViewById(R.id.cart_price)
        stepCount= rootView.findViewById(R.id.step_count)
        cartLevel= rootView.findViewById(R.id.cart_level)
        constraintLayout2= rootView.findViewById(R.id.constraintLayout2)





        // Load the next page once the bottom is reached and the last page was full
        recyclerLocal.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The threshold of 15 matches the page size sent in getList. For example, if page
                // 1 returns 15 rows, hitting the bottom requests page 2. If page 2 then returns 9
                // rows, 9 < 15 and no further page is requested.
                if (!_isLoading && !recyclerView.canScrollVertically(1) && _mList!!.size >= 15) {
                    _mPageNumber += 1
                    getList(_mPageNumber)
                }
            }


        })
        // Views are bound before this point, and the adapter is attached before either request
        // starts, because both callbacks write to these views.
        setRecycler()
        getMyDetail()
        getList(_mPageNumber)
        btnBack.setOnClickListener { v: View? -> dismiss() }
    }

    private fun getMyDetail() {

        val call: Call<GameMyScoreModel> = RetroClass.apiService.myScore(Util.token)
        call.enqueue(object : Callback<GameMyScoreModel?> {
            override fun onResponse(call: Call<GameMyScoreModel?>, response: Response<GameMyScoreModel?>) {
                // Any non-2xx response, and any transport failure in onFailure, hides the rank
                // card instead of showing an error dialog.
                if (response.isSuccessful) {
                    setMyView(response.body()!!.myScoreData)
                } else {
                    constraintLayout2.visibility = View.GONE
                    try {
                        val jObjError =
                            JSONObject(response.errorBody()!!.string())
                                .getJSONObject("meta")
                        val errorCode =
                            jObjError["message_code"].toString()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<GameMyScoreModel?>, t: Throwable) {
                constraintLayout2.visibility = View.GONE
            }
        })





    }

    /**
     * Fills the rank card with the global user image and name from Util, plus rank, score and
     * level from the response. The image is circle-cropped and shows ic_mask_logo until it loads.
     */
    private fun setMyView(myScoreData: MyScoreData?) {
        constraintLayout2.visibility = View.VISIBLE
        val options = RequestOptions()
        options.circleCrop()
        Glide.with(_mContext!!)
            .load(Util.userImage)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(false)
            .apply(options)
            .placeholder(R.drawable.ic_mask_logo)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imgAvatarContainer)
        // myScoreData is asserted non-null here, so a successful response with no data throws.
        stepCount.text = myScoreData!!.rank.toString()
        txtTitle.text = Util.username
        cartPrice.text =
            java.lang.String.format(
                _mContext!!.resources.getString(R.string.title_score_item),
                myScoreData.userScore
            )
        cartLevel.text =
            _mContext!!.resources.getStringArray(R.array.game)[myScoreData.userLevel!!]





    }

    private fun getList(pageNumber: Int) {
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        // Set before enqueueing, so a scroll during the request cannot start a second one.
        _isLoading = true

        val call: Call<GameLeaderBoardModel> = RetroClass.apiService.leaderBoard(15, pageNumber, Util.token)
        call.enqueue(object : Callback<GameLeaderBoardModel?> {
            override fun onResponse(call: Call<GameLeaderBoardModel?>, response: Response<GameLeaderBoardModel?>) {
                // The flag is cleared before the isResumed check, so a response that arrives while
                // the fragment is not resumed still allows later loads, but its data is dropped.
                _isLoading = false
                if (isResumed) {
                    if (response.isSuccessful) {
                        _mList = response.body()!!.leaderData
                        // The empty-state text appears only when page 1 is empty. An empty later
                        // page takes the else branch and is passed to the adapter as an empty
                        // list.
                        if (_mList!!.isEmpty() && pageNumber == 1) {
                            recyclerLocal.visibility = View.GONE
                            textView39.visibility = View.VISIBLE
                        } else {
                            recyclerLocal.visibility = View.VISIBLE
                            textView39.visibility = View.GONE
                            _leaderBoardGameListAdapter!!.updateItem(_mList!!)
                        }
                    } else {
                        try {
                            // The server error body is expected to hold meta.message_code. That
                            // code is looked up in Util.laJson to get the text shown in
                            // AlertErrorDialogFragment, and a malformed body is only logged.
                            val jObjError = JSONObject(response.errorBody()!!.string()).getJSONObject("meta")
                            val errorCode = jObjError["message_code"].toString()
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errorCode), "")
                                .show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    animationView.visibility = View.GONE
                }
            }

            override fun onFailure(call: Call<GameLeaderBoardModel?>, t: Throwable) {
                // A network failure re-enables paging and hides the loader, but shows no message.
                _isLoading = false
                animationView.visibility = View.GONE
            }
        })


    }

    private fun setRecycler() {
        _linearLayoutManager =
            LinearLayoutManager(_mContext, LinearLayoutManager.VERTICAL, false)
        recyclerLocal.layoutManager = _linearLayoutManager
        recyclerLocal.adapter = _leaderBoardGameListAdapter
    }

    companion object {
        @JvmStatic
        fun newInstance(
            param1: String,
            param2: String
        ): GameLeaderboardDialogFragment {
            // The returned fragment gets an empty arguments Bundle.
            val fragment = GameLeaderboardDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
