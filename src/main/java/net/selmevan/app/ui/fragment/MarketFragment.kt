/*
 * Shows market posts in a grid that is loaded one page at a time from the API, with
 * pull-to-refresh, loading of the next page at the bottom of the list, a cart badge, add-to-cart,
 * and a user lookup. onAttach must store mContext before onCreateView builds the adapter, and
 * setInit then wires the views and fetches page 1. mPostList, mPostPageNumber and mLoading are
 * shared by the scroll listener, onRefresh and the getPost callback. Every failed response goes
 * through the same handling: the error body's meta.message_code is looked up in Util.laJson, and
 * the text found there is shown in AlertErrorDialogFragment.
 */
package net.selmevan.app.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dinuscxj.refresh.RecyclerRefreshLayout

import net.selmevan.app.R
import net.selmevan.app.base.BaseFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.EventFireBaseModel
import net.selmevan.app.models.cart.AddCartModel
import net.selmevan.app.models.cart.CartFlagModel
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.pageStory.StoriesListModel
import net.selmevan.app.models.post.ListOfPostsModel
import net.selmevan.app.models.shoma.ShomaUserModel
import net.selmevan.app.models.tag.Datum
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.MarketPostAdapter
import net.selmevan.app.ui.fragmentDialog.AlertErrorDialogFragment
import net.selmevan.app.ui.fragmentDialog.CartListDialogFragment
import net.selmevan.app.ui.fragmentDialog.MessageTaminSheetDialogFragment
import net.selmevan.app.ui.fragmentDialog.PensionersFacilitiesDialogFragment
import net.selmevan.app.ui.fragmentDialog.SearchDialogFragment
import net.selmevan.app.ui.fragmentDialog.ShowcaseDialogFragment

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * The fragment implements the listener interfaces itself so that it can register itself directly
 * with setOnRefreshListener(this), the adapter's onItemClickListener and the layout's
 * setOnClickListener(this).
 */
class MarketFragment : BaseFragment(), LoadMore, SwipeRefreshLayout.OnRefreshListener
        , OnItemClickListener, RecyclerRefreshLayout.OnRefreshListener, View.OnClickListener,
        ir.sollenia.instagrampicker.gallery.OnItemClickListener {
    private var mClick: Boolean = true
    // Holds the last page that loaded successfully; it starts at 1 and is reset to 1 on refresh.
    private var mPostPageNumber: Int = 1
    // Set to true when a page request starts and to false in both onResponse and onFailure, so the
    // scroll listener never starts a second request while one is pending.
    private var mLoading = false
    private lateinit var swipeLayout: RecyclerRefreshLayout
    private lateinit var btnSend: ImageView
    private lateinit var btnCartHome: ImageView
    private lateinit var mostameryLayout: ConstraintLayout
    private lateinit var btnSearch: ImageView
    private lateinit var recyclerRefreshableContainer: RecyclerView
    private var mCategoryList: MutableList<Datum>? = null
    // Holds only the page most recently loaded, because each successful getPost response replaces
    // it with a new list.
    private var mPostList: ArrayList<net.selmevan.app.models.post.Datum>? = null
    private var gridLayoutManager: GridLayoutManager? = null
    override fun getLayout(): Int {
        return R.layout.fragment_market

    }

    // Set in onAttach; onCreateView and addCart dereference it with !!, so both need the fragment
    // to be attached first.
    var mContext: Context? = null
    private var linearLayoutManager: LinearLayoutManager? = null

    private var stateItem = false
    private val storiesListModel = StoriesListModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }


    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context


    }

    private var mMarketPostAdapter: MarketPostAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // BaseFragment inflates the layout that getLayout returns; every later findViewById goes
        // through this rootView.
        rootView = super.onCreateView(inflater, container, savedInstanceState)


        mCategoryList = ArrayList()


        mPostList = ArrayList()
        // The adapter is built on the empty list here so that setInit can attach it before any
        // data arrives.
        mMarketPostAdapter = MarketPostAdapter(mContext!!, mPostList!!)

        setInit()

        return rootView
    }

    private fun getPost(mPostPageNumber: Int, b: Boolean, swipe: Boolean) {

    }


    // Must run after rootView exists, because every view below is looked up from it; it ends by
    // requesting the first page.
    private fun setInit() {
        recyclerRefreshableContainer = rootView!!.findViewById(R.id.recycler_refreshable_container)
        swipeLayout = rootView!!.findViewById(R.id.swipe_container_countries)
        btnSearch = rootView!!.findViewById(R.id.btn_search)
        btnSend = rootView!!.findViewById(R.id.btn_cart_menu)
        mostameryLayout = rootView!!.findViewById(R.id.mostamery_layout)
        mostameryLayout.setOnClickListener(this)
        btnCartHome = rootView!!.findViewById(R.id.btn_cart_home)

        // Refreshes from swipeLayout reach onRefresh through the RecyclerRefreshLayout listener
        // registered below.
        swipeLayout.setRefreshStyle(RecyclerRefreshLayout.RefreshStyle.PINNED)
        swipeLayout.setEnabled(false)
        swipeLayout.setEnabled(true)


        btnSend.setOnClickListener {
            val menuFragment = MenuFragment()
            childFragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right).commitAllowingStateLoss()
            menuFragment.show(childFragmentManager, "MenuFragment")
        }



        swipeLayout.setOnRefreshListener(this)
        btnSearch.setOnClickListener {
            // The flag is cleared before the dialog opens, so the search starts as a plain search
            // rather than a hashtag search.
            Util.hashTagSearch = false
            SearchDialogFragment().show(baseActivity!!.supportFragmentManager, "SearchDialogFragment")
        }
        btnCartHome.setOnClickListener {
            if (baseActivity != null) {
                val cartListDialogFragment: CartListDialogFragment = CartListDialogFragment()
                cartListDialogFragment.show(baseActivity!!.supportFragmentManager, "CartListDialogFragment")
            }
        }


        // The column count comes from an integer resource, so it can differ between resource
        // qualifiers without any code change.
        val numGrids: Int = baseActivity!!.resources.getInteger(R.integer.num_gridL)
        gridLayoutManager = GridLayoutManager(context, numGrids)
        recyclerRefreshableContainer.setLayoutManager(gridLayoutManager)



        recyclerRefreshableContainer.adapter = mMarketPostAdapter
        mMarketPostAdapter!!.onItemClickListener = this
        recyclerRefreshableContainer.addOnScrollListener(object : RecyclerView.OnScrollListener() {


            // This runs on scroll state changes only, so a bottom check happens when a fling or
            // drag settles, not on every pixel scrolled.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reached the bottom: load the next page when the last one was full
                if (!recyclerView.canScrollVertically(1)) {

                    // Because mPostList holds only the latest page, fewer than 15 items ends
                    // paging. For example, if page 2 returns 15 posts, page 3 is requested at the
                    // bottom; if it returns 10, nothing more is requested.
                    if (mPostList!!.size >= 15 && !mLoading) {
                        // The page number is raised only when the next page arrives, so a failed
                        // page is requested again on the next attempt; one request at a time.
                        getPost(mPostPageNumber + 1)
                    }
                }
            }


        })

        // Loads page 1 at once, so the grid fills without the user pulling to refresh.
        getPost(mPostPageNumber)


    }

    // The parameter shadows the field of the same name, which is why the success path writes the
    // field through this@MarketFragment.
    private fun getPost(mPostPageNumber: Int) {
        mLoading = true
        // The page number is sent together with the fixed arguments 218 and 0 and the session
        // token from Util.
        RetroClass.getApiService().listOfPosts(mPostPageNumber, 218, 0, Util.token)
                .enqueue(object : Callback<ListOfPostsModel?> {
                    override fun onResponse(call: Call<ListOfPostsModel?>, response: Response<ListOfPostsModel?>) {
                        mLoading = false
                        if (response.isSuccessful) {
                            // A new list is built from the response's data and passed to the
                            // adapter with updateItem(..., false); a null body or data throws at
                            // the !!.
                            mPostList = ArrayList()
                            mPostList!!.addAll(response.body()!!.data!!)
                            mMarketPostAdapter!!.updateItem(mPostList!!, false)
                            // The page counter advances only here, after success, so a failed page
                            // n+1 leaves it at n.
                            this@MarketFragment.mPostPageNumber = mPostPageNumber
                        } else {
                            try {
                                var errorMessage = ""
                                val responseBody = response.errorBody()
                                // For example, an error body {"meta":{"message_code":"k"}} yields
                                // errorMessage "k", and the dialog shows
                                // Util.laJson.getString("k").
                                val jsonObject = JSONObject(responseBody!!.string())
                                val `object` = jsonObject.getJSONObject("meta")
                                errorMessage = `object`["message_code"].toString()
                                AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errorMessage), "")
                                        .show(childFragmentManager, "AlertErrorDialogFragment")

                            } catch (e: JSONException) {
                                // A missing meta or message_code, or a code that Util.laJson
                                // lacks, throws JSONException, since org.json's getString throws
                                // when a key is absent; here the error is only printed and no
                                // dialog appears.
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onFailure(call: Call<ListOfPostsModel?>, t: Throwable) {
                        // A network failure clears mLoading, so the next scroll to the bottom
                        // retries the same page.
                        mLoading = false
                        Timber.tag("TAG").e("onFailure: ")
                    }
                })
    }

    // Assigned in onResume; reading it earlier throws UninitializedPropertyAccessException.
    private lateinit var flag: View
    override fun onResume() {
        // The view is looked up before checkFlag so that the asynchronous callback can write its
        // visibility.
        flag = rootView!!.findViewById(R.id.flag)
        checkFlag()
        super.onResume()
    }

    // Asks the server whether the user has a cart, stores the answer in the shared Util.flagState,
    // and shows or hides the flag view to match.
    private fun checkFlag() {
        RetroClass.getApiService().showFlag(null, Util.token)
                .enqueue(object : Callback<CartFlagModel?> {
                    override fun onResponse(call: Call<CartFlagModel?>, response: Response<CartFlagModel?>) {
                        if (response.isSuccessful) {
                            // The view is updated only while this fragment is resumed; a response
                            // that arrives after onPause changes neither Util.flagState nor the
                            // view.
                            if (!HomeFragment().isDetached && isResumed) {
                                Util.flagState = response.body()!!.flagData!!.hasCart
                                if (rootView != null) {
                                    // This extra lookup and the isResumed check guard the write to
                                    // flag; a null hasCart would throw at Util.flagState!!.
                                    if (rootView!!.findViewById<View?>(R.id.flag) != null && isResumed)
                                        flag.visibility = if (Util.flagState!!) {
                                            View.VISIBLE

                                        } else {
                                            View.GONE

                                        }

                                }

                            }
                        } else {

                            try {
                                var errorMessage = ""
                                val responseBody = response.errorBody()
                                val jsonObject = JSONObject(responseBody!!.string())
                                val `object` = jsonObject.getJSONObject("meta")
                                errorMessage = `object`["message_code"].toString()
                                // Unlike getPost, this error dialog goes on the activity's
                                // fragment manager, and only while baseActivity is non-null.
                                if (baseActivity != null)
                                    AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errorMessage), "")
                                            .show(baseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")

                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                        }
                    }

                    override fun onFailure(call: Call<CartFlagModel?>, t: Throwable) {
                        Timber.tag("TAG").e("onFailure: ")
                    }
                })
    }

    // Runs when mostamery_layout is tapped; which dialog appears depends on Util.nationalStatus
    // and on the response status.
    private fun getUser() {

        RetroClass.getApiService().getUser(Util.token)
                .enqueue(object : Callback<ShomaUserModel?> {
                    override fun onResponse(call: Call<ShomaUserModel?>, response: Response<ShomaUserModel?>) {
                        // Only when nationalStatus equals 3 does the response decide the dialog;
                        // for any other value, the false variant of
                        // MessageTaminSheetDialogFragment is shown whatever the server returned.
                        if (Util.nationalStatus == 3) {
                            if (response.isSuccessful) {
                                PensionersFacilitiesDialogFragment.newInstance(response.body()!!.userData!!).show(childFragmentManager, "PensionersFacilitiesDialogFragment")

                            } else if (response.code() == 404) {
                                // A 404 gets its own sheet, the true variant, instead of the
                                // generic error dialog.
                                MessageTaminSheetDialogFragment.newInstance(true).show(childFragmentManager, "MessageTaminSheetDialogFragment")


                            } else {
                                try {
                                    var errorMessage = ""
                                    val responseBody = response.errorBody()
                                    val jsonObject = JSONObject(responseBody!!.string())
                                    val `object` = jsonObject.getJSONObject("meta")
                                    errorMessage = `object`["message_code"].toString()
                                    AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errorMessage), "")
                                            .show(childFragmentManager, "AlertErrorDialogFragment")

                                } catch (e: JSONException) {
                                    // When the error body cannot be turned into a message, the
                                    // fixed fallback text is shown, the same text onFailure uses,
                                    // so the user always sees a dialog on this path.
                                    e.printStackTrace()
                                    AlertErrorDialogFragment.newInstance("سرور تامین اجتماعی پاسخگو نیست.", "")
                                            .show(childFragmentManager, "AlertErrorDialogFragment")
                                }

                            }


                        } else {
                            MessageTaminSheetDialogFragment.newInstance(false).show(childFragmentManager, "MessageTaminSheetDialogFragment")

                        }

                    }

                    override fun onFailure(call: Call<ShomaUserModel?>, t: Throwable) {
                        Timber.tag("TAG").e("onFailure: ")
                        // Network failure shows that same fallback message, whatever the
                        // nationalStatus.
                        AlertErrorDialogFragment.newInstance("سرور تامین اجتماعی پاسخگو نیست.", "")
                                .show(childFragmentManager, "AlertErrorDialogFragment")
                    }
                })
    }

    companion object {
        /**
         * Creates a new instance of this fragment with empty arguments.
         */
        @JvmStatic
        fun newInstance() =
                MarketFragment().apply {
                    // The Bundle is empty, and onCreate reads nothing from arguments.
                    arguments = Bundle().apply {}
                }

    }


    override fun loadMore() {

    }

    override fun loadMore(type: Int) {
    }

    override fun onRefresh() {
        // The spinner is hidden at once instead of when the response arrives.
        swipeLayout.setRefreshing(false)
        // The field is reset here as well as by the response, so a failed refresh still leaves
        // paging at page 1.
        mPostPageNumber = 1
        getPost(1)
    }

    // The view id tells which part of a grid cell was tapped; ids not listed are ignored.
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {

            R.id.app_layout -> {
                // Opens the post's showcase with its id and the cached cart flag; Util.flagState
                // must already be set, as checkFlag or addCart sets it.
                ShowcaseDialogFragment.newInstance(0, 0, mMarketPostAdapter!!.getItem(position).id!!, Util.flagState!!, 0).show(requireActivity().supportFragmentManager, "ShowcaseDialogFragment")

            }

            // The post is taken from the adapter by position, so the position must still be valid
            // in the adapter's current list.
            R.id.btn_send -> addCart(mMarketPostAdapter!!.getItem(position))

        }
    }

    // Adds the post to the cart, then updates the shared cart state and opens the cart dialog; on
    // failure it shows the error from the server.
    private fun addCart(mPostModel: net.selmevan.app.models.post.Datum) {
        // The cart entry is keyed by the post's page id and post id, together with the invitation
        // user id from Util.
        val addCartModel = AddCartModel(mPostModel.pageId, mPostModel.id, Util.invitationUserId)
        RetroClass.getApiService().addToCart(addCartModel, Util.token)
                .enqueue(object : Callback<SuccessModel?> {
                    override fun onResponse(call: Call<SuccessModel?>, response: Response<SuccessModel?>) {
                        if (response.isSuccessful) {
                            // Util.addCart records whether the last add succeeded; the else branch
                            // sets it to false.
                            Util.addCart = true
                            val list = ArrayList<EventFireBaseModel>()
                            list.add(EventFireBaseModel("post_id", mPostModel.id.toString()))
                            Util.sendEvent(mContext!!, "add_cart", list)
                            // The flag is set locally without calling checkFlag again, because a
                            // successful add means a cart now exists.
                            Util.flagState = true
                            // Util.mHomeFragment must be set before this runs, or the !! throws.
                            Util.mHomeFragment!!.flagView()
                            val cartListDialogFragment = CartListDialogFragment()
                            // The dialog is shown only while the fragment still has an activity.
                            activity?.let { cartListDialogFragment.show(it.supportFragmentManager, "CartListDialogFragment") }

                        } else {
                            Util.addCart = false
                            try {
                                var errorMessage = ""
                                val responseBody = response.errorBody()
                                val jsonObject = JSONObject(responseBody!!.string())
                                val `object` = jsonObject.getJSONObject("meta")
                                errorMessage = `object`["message_code"].toString()
                                // requireActivity throws IllegalStateException if the fragment has
                                // already detached when the error response arrives.
                                AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errorMessage), "")
                                        .show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")

                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onFailure(call: Call<SuccessModel?>, t: Throwable) {
                        Timber.tag("TAG").e("onFailure: ")
                    }
                })
    }

    // Only mostamery_layout registers this listener; any other id does nothing.
    override fun onClick(p0: View) {
        when (p0.id) {
            R.id.mostamery_layout -> getUser()

        }
    }
}
