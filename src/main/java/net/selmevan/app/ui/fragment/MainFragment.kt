/*
 * Builds the home feed screen: a paged, shuffled list of posts, a banner slider and a row of page
 * stories, and it routes taps on any of them to the matching dialog. Loading is started from
 * setInit: getPostCount records ad slot positions and asks for page 1 of posts, and getMenuBanner
 * fills the slider. Paging is driven by the scroll listener and onRefresh, which share the global
 * Util.load flag with every post request. The flag is set before a request is sent and cleared in
 * its callbacks, so only one post request runs at a time. Story requests group raw entries by page
 * id into StoryDatum items for the story adapter, and into parallel media lists kept in
 * storiesListModel for the story viewer.
 */
package net.selmevan.app.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import com.dinuscxj.refresh.RecyclerRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

import java.util.Collections

import net.selmevan.app.R
import net.selmevan.app.base.BaseFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.baner.BannerListModel
import net.selmevan.app.models.bidBanner.BidIdModel
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.pageStory.PageDatum
import net.selmevan.app.models.pageStory.PageDatumListModel
import net.selmevan.app.models.pageStory.PageStoryListModel
import net.selmevan.app.models.pageStory.StoriesListModel
import net.selmevan.app.models.post.ListOfPostsModel
import net.selmevan.app.models.post.Medium
import net.selmevan.app.models.story.StoryDatum
import net.selmevan.app.models.tag.Datum
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.PermissionHandler
import net.selmevan.app.tools.SharedPreferencesUtil
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.PageTagAdapter
import net.selmevan.app.ui.adapters.PostHomeAdapter
import net.selmevan.app.ui.adapters.SliderShowBanerAdapter
import net.selmevan.app.ui.adapters.StoryAdapter
import net.selmevan.app.ui.fragmentDialog.AlertErrorDialogFragment
import net.selmevan.app.ui.fragmentDialog.AuthenticationRequestDialogFragment
import net.selmevan.app.ui.fragmentDialog.BusinessProfileDialogFragment
import net.selmevan.app.ui.fragmentDialog.MerchantAccountRequestsDialogFragment
import net.selmevan.app.ui.fragmentDialog.MyBusinessProfileDialogFragment
import net.selmevan.app.ui.fragmentDialog.OnlinePageDialogFragment
import net.selmevan.app.ui.fragmentDialog.PageVideoDialogFragment
import net.selmevan.app.ui.fragmentDialog.PaymentDialogFragment
import net.selmevan.app.ui.fragmentDialog.ShowPostDialogFragment
import net.selmevan.app.ui.fragmentDialog.ShowStoriesDialogFragment
import net.selmevan.app.ui.fragmentDialog.ShowcaseDialogFragment
import net.selmevan.app.ui.fragmentDialog.TagPageDialogFragment
import net.selmevan.app.ui.fragmentDialog.WebDialogFragment

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt

class MainFragment : BaseFragment(), LoadMore, SwipeRefreshLayout.OnRefreshListener,
    OnItemClickListener, RecyclerRefreshLayout.OnRefreshListener,
    View.OnClickListener,
    AuthenticationRequestDialogFragment.OnFragmentInteractionListener,
    PageVideoDialogFragment.OnFragmentInteractionListener {

    /**
     * Post list view found in setInit; the scroll listener on it drives paging, and
     * PostHomeAdapter is built on it.
     */
    private lateinit var recyclerRefreshableContainer: RecyclerView
    private var viewTest: View? = null
    private lateinit var swipeLayout: RecyclerRefreshLayout
    /**
     * Story row items, shared by reference with StoryAdapter and appended to by both story
     * requests.
     */
    private var mStoryList: MutableList<StoryDatum>? = null
    private var mCategoryList: List<net.selmevan.app.models.tag.Datum>? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var mContext: Context? = null
    private var storyAdapter: StoryAdapter? = null
    private var pageCategoryAdapter: PageTagAdapter? = null
    private var postHomeAdapter: PostHomeAdapter? = null
    /**
     * Holds only the most recent page of posts, because each post response replaces it. The "at
     * least 15" paging check therefore looks at the size of the last page, not the whole feed.
     */
    private var mPostList: ArrayList<net.selmevan.app.models.post.Datum>? = null
    private var contentView: CoordinatorLayout? = null
    private lateinit var appBar: AppBarLayout
    private var mClick: Boolean = true
    /**
     * Page ids from getPageStory in first-seen order. The index of an id here becomes the
     * storyType of its StoryDatum and the position of its media list in mYMedia.
     */
    private val mIntList = ArrayList<Int>()
    /**
     * Page ids from getTopStory, kept in first-seen order the same way mIntList is for
     * getPageStory.
     */
    private val mSIntList = ArrayList<Int>()
    /**
     * Groups the entries of one story response by pageId; it is recreated on each response, so it
     * only holds the latest batch.
     */
    private var storyHashMap: HashMap<Int, MutableList<PageDatum?>>? = null
    /**
     * Per-page media lists, one entry appended per StoryDatum built, exposed to the story viewer
     * through storiesListModel.media.
     */
    private var mYMedia: ArrayList<PageDatumListModel>? = null
    private var mMedia: ArrayList<PageDatum>? = null
    private var font: Typeface? = null
    private lateinit var sliderView: ViewPager2
    private lateinit var tab: TabLayout
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null
    /**
     * Next list position that getPostCount records; it starts at 4 and grows by alternating steps.
     */
    private var itemNumber = 4
    /**
     * Chooses which step getPostCount adds next: false adds 8 and true adds 10, and it flips after
     * every recorded position.
     */
    private var stateItem: Boolean = false
    private var endCount: Int = 0
    /**
     * Running count of story entries received from getPageStory, compared against 10 in
     * loadOtherStore.
     */
    private var storyListCount: Int = 0
    private var myStoryPageNumber: Int = 1
    private var storyPageNumber: Int = 1
    private var categoryPageNumber: Int = 1
    /**
     * Page of posts requested next: the scroll listener increments it and onRefresh resets it to
     * 1.
     */
    private var mPostPageNumber: Int = 1

    override fun loadMore() {

    }

    override fun loadMore(type: Int) {

    }

    /**
     * Single model passed to ShowStoriesDialogFragment; its media list is the same mYMedia that
     * story responses append to.
     */
    private val storiesListModel = StoriesListModel()

    /**
     * Layout resource that BaseFragment's onCreateView is expected to inflate into rootView.
     */
    override fun getLayout(): Int {

        return R.layout.fragment_main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
    }

    /**
     * Keeps the context for the later mContext!! uses; onCreateView and setInit depend on onAttach
     * having run first.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context

    }

    /**
     * Creates the backing lists before setInit, because setInit already starts network calls.
     * Their callbacks run later, after the adapters below have been assigned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Publishes this instance through the shared Util holder so code elsewhere can reach the
        // home feed.
        Util.mMainParent = this
        mCategoryList = ArrayList()
        mPostList = ArrayList()
        mStoryList = ArrayList()
        mYMedia = ArrayList()
        setInit()

        // The casts succeed because both lists were just assigned ArrayList instances; the
        // adapters hold these same list objects.
        storyAdapter = StoryAdapter(mContext!!, mStoryList as ArrayList<StoryDatum>, this)
        pageCategoryAdapter =
            PageTagAdapter(mContext!!, mCategoryList as ArrayList<Datum>, this)
        // Built after setInit has queued the first post request; the response callback runs on a
        // later pass of the main thread, so postHomeAdapter is set by then.
        postHomeAdapter=PostHomeAdapter.Builder.build(recyclerRefreshableContainer,childFragmentManager)

        return rootView
    }

    /**
     * Binds views, wires refresh and paging, then starts the ad position table, the first post
     * page and the banners. The order matters because getPostCount calls getPost, which uses the
     * views bound here.
     */
    private fun setInit() {
        sharedPreferencesUtil = SharedPreferencesUtil(mContext!!, "token")
        recyclerRefreshableContainer = rootView!!.findViewById(R.id.recycler_refreshable_container)
        swipeLayout = rootView!!.findViewById(R.id.swipe_container_countries)
        contentView = rootView!!.findViewById(R.id.content_view)
        appBar = rootView!!.findViewById(R.id.app_bar)
        sliderView = rootView!!.findViewById(R.id.sliderView)
        tab = rootView!!.findViewById(R.id.tab)
        // PINNED keeps the list in place while the refresh indicator is shown.
        swipeLayout.setRefreshStyle(RecyclerRefreshLayout.RefreshStyle.PINNED)
        swipeLayout.isEnabled = false
        swipeLayout.isEnabled = true
        swipeLayout.setOnRefreshListener(this)
        // Loads the next page of posts once the list can no longer scroll down
        recyclerRefreshableContainer.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Fires on every scroll state change. A request is sent only when the list cannot move
            // further down, the last page was full enough, and no other post request is in flight.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollVertically(1)) {
                    // Example: a last page of 10 posts stops paging, since the feed is taken to
                    // have ended; a page of 15 or more allows the next one.
                    if (mPostList!!.size >= 15) {
                        // Setting Util.load before the call blocks repeated scroll events from
                        // sending the same page twice until getPost's callback clears it.
                        if (Util.load == false) {
                            Util.load = true
                            mPostPageNumber += 1
                            getPost(mPostPageNumber, false, false)


                        }
                    }
                }
            }
        })
        // Must run before any post page arrives so that Util.postList holds the slot positions; it
        // also triggers the first getPost.
        getPostCount()
        getMenuBanner()
        // Typeface used by the showProduct prompt; Typeface.createFromAsset throws if the asset
        // file is missing.
        font = Typeface.createFromAsset(requireContext().assets, "danafanum_extrabold.ttf")
    }

    /**
     * Fetches banners and turns each into a Medium of type 2 in the global Util.allBanner, then
     * hands the raw banner data to SliderShowBanerAdapter to fill the slider and its tab
     * indicator.
     */
    private fun getMenuBanner() {

        RetroClass.getApiService().listOfBanners(
            Util.token
        ).enqueue(object : Callback<BannerListModel> {
            override fun onResponse(
                call: Call<BannerListModel>,
                response: Response<BannerListModel>
            ) {
                if (response.isSuccessful) {
                    // A successful response with a null body or null data throws here through the
                    // !! operators; a failed request is ignored.
                    val data = response.body()!!.data
                    Util.allBanner = java.util.ArrayList()
                    for (i in data!!.indices) {
                        val medium = Medium()
                        medium.type = 2
                        medium.mediaAddress = data[i].fullWidthImageAddress
                        Util.allBanner!!.add(medium)
                        // isAdded guards requireActivity, which throws when the fragment is no
                        // longer attached by the time the response arrives.
                        if (isAdded && Util.allBanner != null && Util.allBanner!!.isNotEmpty()) {
                            SliderShowBanerAdapter.build(
                                requireActivity(),
                                sliderView,
                                tab,
                                response.body()!!.data!!,
                                false,
                                3
                            )
                        }
                    }
                }
            }

            override fun onFailure(call: Call<BannerListModel>, t: Throwable) {

            }
        })
    }


    /**
     * Returns the feed to its top: jumps the list to the first item and re-expands the collapsing
     * app bar with animation.
     */
    fun cScroll() {
        recyclerRefreshableContainer.scrollToPosition(0)
        appBar.setExpanded(true, true)

    }

    /**
     * Shows a tap-target tutorial prompt on the category button. Pressing inside or outside the
     * highlight chains to the product prompt.
     */
    private fun showCategory() {
        MaterialTapTargetPrompt.Builder(this)
            .setTarget(rootView!!.findViewById(R.id.btn_category_home))
            .setFocalPadding(R.dimen.dp40)
            .setPrimaryText(
                mContext!!.resources
                    .getString(R.string.title_label)
            )
            .setSecondaryText(
                mContext!!.resources
                    .getString(R.string.msg_label)
            )
            .setBackButtonDismissEnabled(true)
            .setCaptureTouchEventOutsidePrompt(true)
            .setPrimaryTextTypeface(Util.mFont, Typeface.NORMAL)
            .setPrimaryTextSize(45f)
            .setSecondaryTextSize(40f)
            .setSecondaryTextTypeface(Util.mFont, Typeface.NORMAL)
            .setBackgroundColour(Color.parseColor("#E6FF9D7E"))
            .setFocalColour(Color.parseColor("#FFFFFF"))
            .setSecondaryTextColour(Color.parseColor("#80000000"))
            .setPrimaryTextColour(Color.parseColor("#80000000"))
            .setAnimationInterpolator(FastOutSlowInInterpolator())
            .setPromptStateChangeListener { prompt: MaterialTapTargetPrompt?, state: Int ->
                if (state == MaterialTapTargetPrompt.STATE_NON_FOCAL_PRESSED
                    || state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED
                ) {
                    // Chains the tutorial: the second prompt appears only after the first is
                    // pressed, not when it is dismissed with the back button.
                    showProduct()
                }
            }
            .show()
    }

    /**
     * Second tutorial prompt, pointing at the post image view. When pressed, it creates a
     * HomeFragment and calls cartList on that new instance.
     */
    private fun showProduct() {
        MaterialTapTargetPrompt.Builder(this)
            .setTarget(rootView!!.findViewById(R.id.img_refreshable_container))
            .setFocalPadding(R.dimen.dp40)
            .setPrimaryText(
                mContext!!.resources
                    .getString(R.string.search_products)
            )
            .setSecondaryText(
                mContext!!.resources
                    .getString(R.string.msg_products)
            )
            .setBackButtonDismissEnabled(true)
            .setCaptureTouchEventOutsidePrompt(true)
            .setPrimaryTextTypeface(font, Typeface.NORMAL)
            .setPrimaryTextSize(45f)
            .setSecondaryTextSize(40f)
            .setSecondaryTextTypeface(font, Typeface.NORMAL)
            .setBackgroundColour(Color.parseColor("#E6FF9D7E"))
            .setFocalColour(Color.parseColor("#FFFFFF"))
            .setSecondaryTextColour(Color.parseColor("#80000000"))
            .setPrimaryTextColour(Color.parseColor("#80000000"))
            .setAnimationInterpolator(FastOutSlowInInterpolator())
            .setPromptStateChangeListener { _: MaterialTapTargetPrompt?, state: Int ->
                if (state == MaterialTapTargetPrompt.STATE_NON_FOCAL_PRESSED
                    || state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED
                ) {
                    // The HomeFragment here is a new object created just for this call, not
                    // Util.mHomeFragment.
                    val cartListDialogFragment: HomeFragment?
                    cartListDialogFragment = HomeFragment()
                    cartListDialogFragment.cartList()

                }
            }
            .show()
    }

    // Records the positions in the post list, alternating steps of 8 and 10
    private fun getPostCount() {
        // Scans 0..5000 and records every index that equals itemNumber. Trace: 4 is recorded and
        // itemNumber becomes 12, then 22, 30, 40, 48, 58, and so on. Util.postList must already be
        // non-null.
        for (index in 0..5000) {
            if (index == itemNumber) {
                // Appends to the shared list, so calling this method again would add the same
                // positions a second time.
                Util.postList!!.add(index)
                if (stateItem) {
                    stateItem = false
                    itemNumber += 10
                } else {
                    stateItem = true
                    itemNumber += 8
                }
            }
        }
        // Asks for the first page only if no post request is already running; getPost's callbacks
        // clear the flag again.
        if (Util.load == false) {
            Util.load = true
            getPost(mPostPageNumber, false, false)
        }
    }

    /**
     * Loads page stories, groups entries of the same page into one story bubble, and appends the
     * results to mStoryList and mYMedia. It does not refresh the adapter itself.
     */
    private fun getPageStory(isRefresh:Boolean) {
        RetroClass.getApiService()
            .getStories(Util.token)
            .enqueue(object : Callback<PageStoryListModel> {
                override fun onResponse(
                    call: Call<PageStoryListModel>,
                    response: Response<PageStoryListModel>
                ) {
                    if (response.isSuccessful) {
                        // A successful response with a null body or null pageData throws through
                        // the !! operators here.
                        val pageData = response.body()!!.pageData
                        storyListCount +=
                            pageData!!.size.let { it }
                        // Grouping example: entries with pageIds 7, 3, 7 give the map {7: [first,
                        // third], 3: [second]} and add 7 then 3 to mIntList.
                        storyHashMap = HashMap()
                        for (q in pageData.indices) {
                            // A null pageId fails the !! on the id in the branch that adds a new
                            // key.
                            if (!storyHashMap!!.containsKey(pageData[q]!!.pageId)) {
                                val list = ArrayList<PageDatum?>()
                                list.add(pageData[q])
                                mIntList.add(pageData[q]!!.pageId!!)
                                storyHashMap!![pageData[q]!!.pageId!!] = list
                            } else {
                                storyHashMap!![pageData[q]!!.pageId]!!.add(pageData[q])
                            }
                        }
                        // Walks mIntList rather than the map so that bubbles follow the order in
                        // which each page first appeared.
                        for (q in mIntList.indices) {
                            mMedia = arrayListOf()
                            // The cast works because every value stored in storyHashMap is an
                            // ArrayList; the first entry of a group supplies the logo and name.
                            mMedia = storyHashMap!![mIntList[q]] as ArrayList<PageDatum>?
                            val datum = mMedia!![0]
                            val storyDatum = StoryDatum()
                            storyDatum.type = 2
                            // storyType records the group's index; a type 2 tap passes it to
                            // ShowStoriesDialogFragment to pick the starting media list.
                            storyDatum.storyType = q
                            storyDatum.id = datum.pageId
                            storyDatum.imageAddress = datum.logoAddress
                            storyDatum.title = datum.pageName
                            mStoryList!!.add(storyDatum)
                            val datumListModel = PageDatumListModel()
                            datumListModel.media = mMedia
                            mYMedia!!.add(datumListModel)
                        }

                        // Points the viewer model at the accumulated media lists, so later appends
                        // are visible through it too.
                        storiesListModel.media = mYMedia


                    }

                }

                override fun onFailure(call: Call<PageStoryListModel>, t: Throwable) {}
            })
    }

    /**
     * Tops the story row up to 10 bubbles. Example: with 6 stories counted it requests 4 special
     * stories, and with 10 or more it pushes the current list to the adapter at once.
     */
    private fun loadOtherStore(isRefresh: Boolean) {


        // storyListCount only grows and is never reset here, so after a refresh the old count
        // still applies.
        if (storyListCount < 10) {
            getTopStory(10 - storyListCount,isRefresh=isRefresh)
        } else {
            storyAdapter!!.updateItem(mStoryList!!, isRefresh)
        }

        // Runs straight away, before any getTopStory response arrives.
        setStoryRecycler()

    }

    /**
     * Requests up to limitCount special stories and groups them by page id the same way
     * getPageStory does. The adapter is updated on every successful response, even an empty one.
     */
    private fun getTopStory(limitCount: Int, isRefresh: Boolean) {
        RetroClass.getApiService()
            .getSpecialStories(limitCount, Util.token)
            .enqueue(object : Callback<PageStoryListModel> {
                override fun onResponse(
                    call: Call<PageStoryListModel>,
                    response: Response<PageStoryListModel>
                ) {
                    if (response.isSuccessful) {
                        val pageData = response.body()!!.pageData
                        // An empty or null list skips the grouping but still refreshes the adapter
                        // below.
                        if (!pageData.isNullOrEmpty()) {

                            storyHashMap = HashMap()
                            for (q in pageData.indices) {
                                if (!storyHashMap!!.containsKey(pageData[q]!!.pageId)) {
                                    val list = ArrayList<PageDatum?>()
                                    list.add(pageData[q])
                                    mSIntList.add(pageData[q]!!.pageId!!)
                                    storyHashMap!![pageData[q]!!.pageId!!] = list
                                } else {
                                    storyHashMap!![pageData[q]!!.pageId]!!.add(pageData[q])
                                }
                            }
                            for (q in mSIntList.indices) {
                                mMedia = arrayListOf()
                                mMedia = storyHashMap!![mSIntList[q]] as ArrayList<PageDatum>?
                                val datum = mMedia!![0]
                                val storyDatum = StoryDatum()
                                storyDatum.type = 2
                                storyDatum.storyType = q
                                storyDatum.id = datum.pageId
                                storyDatum.imageAddress = datum.logoAddress
                                storyDatum.title = datum.pageName
                                mStoryList!!.add(storyDatum)
                                val datumListModel = PageDatumListModel()
                                datumListModel.media = mMedia
                                mYMedia!!.add(datumListModel)
                            }

                            storiesListModel.media = mYMedia


                        }
                        // Hands the full story list to the adapter; isRefresh is passed through to
                        // the adapter's updateItem.
                        storyAdapter!!.updateItem(mStoryList!!, isRefresh)
                    } else {
                        // Error bodies are read as JSON with a "meta" object whose "message_code"
                        // is a key into the localized table Util.laJson. A body that is not JSON,
                        // or a code missing from the table, raises JSONException and is only
                        // logged.
                        try {
                            val jObjError = JSONObject(response.errorBody()!!
                                .string())
                                .getJSONObject(
                                    "meta"
                                )
                            val messageCode: String =
                                jObjError.get("message_code").toString()
                            // Util.laJson must be loaded already; the !! throws otherwise.
                            val message: String = Util.laJson!!.getString(messageCode)
                            AlertErrorDialogFragment.newInstance(message, "")
                                .show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<PageStoryListModel>, t: Throwable) {
                    Timber.tag("TAG").e("onFailure: ")
                }
            })
    }

    /**
     * Clears the one-time "showHome" flag by writing false to preferences and reading it back into
     * Util.showHome, then routes story taps to this fragment.
     */
    private fun setStoryRecycler() {


        // Util.showHome must be non-null, or the !! throws.
        if (Util.showHome!!) {
            sharedPreferencesUtil!!.putBooleanValue("showHome", false)
            Util.showHome = sharedPreferencesUtil!!.getBooleanValue("showHome", false)

        }
        // Horizontal layout with reverseLayout set to true, so the first item sits at the end
        // where the layout starts.
        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, true)

        storyAdapter!!.setOnItemClickListener(this)
    }

    /**
     * Loads one page of the general feed: listOfPosts is called with page number and two zero
     * arguments. The page is shuffled and handed to the adapter. Both callbacks hide progress and
     * clear Util.load, which releases the paging guard.
     */
    private fun getPost(postPageNumber: Int, isRefresh: Boolean, swipe: Boolean) {
        // The progress indicator lives on the shared HomeFragment; when none is registered,
        // loading happens without one.
        if (Util.mHomeFragment != null) {
            Util.mHomeFragment!!.showProgress()
        }
        RetroClass.getApiService().listOfPosts(
            postPageNumber, 0, 0,
            Util.token
        ).enqueue(object : Callback<ListOfPostsModel> {
            override fun onResponse(
                call: Call<ListOfPostsModel>,
                response: Response<ListOfPostsModel>
            ) {
                if (response.isSuccessful) {

                    // Replaces, rather than extends, the field, so mPostList only reflects this
                    // page.
                    mPostList = ArrayList()
                    mPostList!!.addAll(response.body()!!.data!!)
                    // Shuffles only within the page, so posts never move between pages.
                    Collections.shuffle(mPostList!!)
                    postHomeAdapter!!.addItems(mPostList!!,isRefresh)
                    postHomeAdapter!!.setOnItemClickListener(this@MainFragment)

                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!
                            .string()).getJSONObject(
                                "meta"
                            )
                        val messageCode: String =
                            jObjError.get("message_code").toString()
                        val message: String = Util.laJson!!.getString(messageCode)
                        AlertErrorDialogFragment.newInstance(message, "")
                            .show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // Runs for both success and error responses, so the indicator is always hidden
                // once a response arrives.
                if (Util.mHomeFragment != null) {
                    Util.mHomeFragment!!.goneProgress()
                }
                // Clearing the flag here is what lets the next scroll or refresh request go out.
                Util.load = false
            }

            override fun onFailure(call: Call<ListOfPostsModel>, t: Throwable) {
                Timber.tag("TAG").e("onFailure: ")
                if (Util.mHomeFragment != null) {
                    Util.mHomeFragment!!.goneProgress()
                }
                Util.load = false
            }
        })
    }

    /**
     * Same flow as getPost, but it passes Util.mEDatum's id as the third listOfPosts argument
     * instead of 0. Util.mEDatum must be set, or the !! throws before the request is sent.
     */
    private fun getProvincePost(postPageNumber: Int, isRefresh: Boolean, swipe: Boolean) {
        if (Util.mHomeFragment != null) {
            Util.mHomeFragment!!.showProgress()
        }
        // The argument list matches getPost apart from the third value.
        RetroClass.getApiService().listOfPosts(
            postPageNumber, 0, Util.mEDatum!!.id,
            Util.token
        ).enqueue(object : Callback<ListOfPostsModel> {
            override fun onResponse(
                call: Call<ListOfPostsModel>,
                response: Response<ListOfPostsModel>
            ) {
                // Success handling is the same as in getPost: the page is replaced, shuffled
                // within itself and added with the isRefresh flag.
                if (response.isSuccessful) {
                    mPostList = ArrayList()
                    mPostList!!.addAll(response.body()!!.data!!)
                    Collections.shuffle(mPostList!!)
                    postHomeAdapter!!.addItems(mPostList!!,isRefresh)
                    postHomeAdapter!!.setOnItemClickListener(this@MainFragment)
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!
                            .string()).getJSONObject(
                                "meta"
                            )
                        val messageCode: String =
                            jObjError.get("message_code").toString()
                        val message: String = Util.laJson!!.getString(messageCode)
                        AlertErrorDialogFragment.newInstance(message, "")
                            .show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                if (Util.mHomeFragment != null) {
                    Util.mHomeFragment!!.goneProgress()
                }
                Util.load = false
            }

            override fun onFailure(call: Call<ListOfPostsModel>, t: Throwable) {
                Timber.tag("TAG").e("onFailure: ")
                if (Util.mHomeFragment != null) {
                    Util.mHomeFragment!!.goneProgress()
                }

            }
        })
    }


    /**
     * Single click handler for the story, category and post adapters, told apart by the id of the
     * clicked view. The position always refers to the adapter that owns that view.
     */
    override fun onItemClick(view: View, position: Int) {

        when (view.id) {
            R.id.img_avatar_container -> {
                // Story types: 0 opens the user's own business profile, 1 dispatches on storyType
                // with storyAction as its parameter, and 2 opens the story viewer.
                val storyDatum = storyAdapter!!.getItem(position)
                when (storyDatum!!.type) {
                    0 -> {
                        MyBusinessProfileDialogFragment.newInstance(storyDatum.id!!, "")
                            .show(
                                childFragmentManager,
                                "MyBusinessProfileDialogFragment"
                            )
                    }
                    // For type 1 stories, storyAction holds a URL, a numeric id or a flag
                    // depending on storyType; any storyType not listed does nothing.
                    1 ->
                        when (storyDatum.storyType) {
                            // A value of null, the literal text "null" or "#" means there is no
                            // link, and the tap then does nothing.
                            1 -> if (storyDatum.storyAction != null && storyDatum.storyAction != "null" && storyDatum.storyAction != "#"
                                && baseActivity != null
                            ) {
                                // The host activity is finished before the external view intent is
                                // started; NEW_TASK lets the link open outside that task.
                                baseActivity!!.finish()
                                val intent = Intent(
                                    Intent.ACTION_VIEW, Uri.parse(
                                        storyDatum.storyAction
                                    )
                                )
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                baseActivity!!.startActivity(intent)
                            }
                            // storyAction must be numeric; toInt throws NumberFormatException
                            // otherwise. The same holds for storyType 5 and 6.
                            2 -> BusinessProfileDialogFragment.newInstance(
                                storyDatum.storyAction!!.toInt(),
                                ""
                            )
                                .show(
                                    childFragmentManager,
                                    "BusinessProfileDialogFragment"
                                )
                            3 -> WebDialogFragment.newInstance(
                                storyDatum.title!!,
                                storyDatum.storyAction!!
                            )
                                .show(
                                    childFragmentManager,
                                    "WebDialogFragment"
                                )
                            // Appends the Base64 form of the session token directly after the
                            // storyAction text and opens the result in the web dialog.
                            4 -> {
                                val encodedString = String(
                                    Base64.encodeToString(
                                        Util.token!!.encodeToByteArray(),
                                        Base64.DEFAULT
                                    )
                                        .toByteArray()
                                )
                                WebDialogFragment.newInstance(
                                    storyDatum.title!!,
                                    java.lang.String.format(
                                        "%s%s",
                                        storyDatum.storyAction,
                                        encodedString
                                    )
                                )
                                    .show(
                                        childFragmentManager,
                                        "WebDialogFragment"
                                    )
                            }
                            // Only a storyAction of 1 starts the payment flow. The camera
                            // permission is requested, and the dialog is shown whether it is
                            // granted or denied, with that result passed in.
                            5 ->

                                if (Integer.parseInt(storyDatum.storyAction!!) == 1 && baseActivity != null) {
                                    val permission = arrayOf(
                                        Manifest.permission.CAMERA
                                    )
                                    // The payment dialog uses the activity's fragment manager, so
                                    // it is not tied to this fragment's child manager.
                                    PermissionHandler().checkPermission(
                                        baseActivity as Activity,
                                        permission,
                                        object : PermissionHandler.OnPermissionResponse {
                                            override fun onPermissionGranted() {
                                                PaymentDialogFragment.newInstance(true)
                                                    .show(
                                                        baseActivity!!.supportFragmentManager,
                                                        "PaymentDialogFragment"
                                                    )
                                            }

                                            override fun onPermissionDenied() {
                                                PaymentDialogFragment.newInstance(false)
                                                    .show(
                                                        baseActivity!!.supportFragmentManager,
                                                        "PaymentDialogFragment"
                                                    )
                                            }
                                        })
                                }
                            6 -> OnlinePageDialogFragment.newInstance(
                                storyDatum.storyAction!!.toInt(),
                                storyDatum.title!!,
                                2
                            )
                                .show(childFragmentManager, "OnlinePageFragment")
                        }
                    // Passes the shared storiesListModel with storyType as the index of this
                    // page's media list.
                    2 -> ShowStoriesDialogFragment.newInstance(storyDatum.id!!, storiesListModel!!, storyDatum.storyType!!)
                        .show(childFragmentManager, "ShowStoriesDialogFragment")
                }
            }
            R.id.txt_category -> {
                TagPageDialogFragment.newInstance(
                    pageCategoryAdapter!!.getItem(position).id!!,
                    pageCategoryAdapter!!.getItem(position).name!!
                ).show(childFragmentManager, "TagPageDialogFragment")
            }
            // Post taps: a bidId of exactly 0 opens the post directly. A null or non-zero bidId is
            // first logged with clickLog, and the dialog opens from that call's success callback.
            R.id.img_refreshable_container -> {
                val clickLog = postHomeAdapter!!.getItem(position).bidId
                val item: net.selmevan.app.models.post.Datum = postHomeAdapter!!.getItem(position)
                // Example: bidId 0 goes to the else branch, while bidId 5 or a null bidId goes to
                // clickLog.
                if (clickLog == null || clickLog != 0) {
                    clickLog(clickLog, item)
                } else {
                    val isProduct = postHomeAdapter!!.getItem(position).isProduct
                    if (isProduct != null && isProduct == 1) {
                        ShowPostDialogFragment.newInstance(
                            postHomeAdapter!!.getItem(position).pageId!!,
                            postHomeAdapter!!.getItem(position).id!!,
                            Util.flagState!!,
                            1
                        )
                            .show(childFragmentManager, "ShowPostDialogFragment")
                    } else {

                        ShowcaseDialogFragment.newInstance(
                            postHomeAdapter!!.getItem(position).pageId!!,
                            1,
                            postHomeAdapter!!.getItem(position).id!!,
                            Util.flagState!!,
                            0
                        )
                            .show(childFragmentManager, "ShowcaseDialogFragment")
                    }
                }
            }
        }
    }

    /**
     * Reports a click for the given bid, then opens the post. isProduct == 1 shows
     * ShowPostDialogFragment and any other value shows ShowcaseDialogFragment.
     */
    private fun clickLog(bidId: Int?, item: net.selmevan.app.models.post.Datum) {
        RetroClass.getApiService().clickLog(
            BidIdModel(bidId),
            Util.token
        ).enqueue(object : Callback<SuccessModel> {
            override fun onResponse(
                call: Call<SuccessModel>,
                response: Response<SuccessModel>
            ) {
                // Runs on any HTTP response, including error codes, so the post opens whether or
                // not the log was accepted.
                val isProduct = item.isProduct
                if (isProduct != null && isProduct == 1) {
                    ShowPostDialogFragment.newInstance(
                        item.pageId!!,
                        item.id!!,
                        Util.flagState!!,
                        1
                    )
                        .show(
                            childFragmentManager,
                            "ShowPostDialogFragment"
                        )
                } else {
                    ShowcaseDialogFragment.newInstance(
                        item.pageId!!,
                        1,
                        item.id!!,
                        Util.flagState!!,
                        0
                    )
                        .show(
                            childFragmentManager,
                            "ShowcaseDialogFragment"
                        )
                }
            }

            // On a network failure only a log line is written and no dialog opens.
            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                Timber.tag("TAG").e("onFailure: ")
            }
        })
    }


    override fun onFragmentInteractionBack() {

    }


    /**
     * Pull-to-refresh: the indicator is hidden at once and paging restarts at page 1, with
     * isRefresh set to true for the adapter.
     */
    override fun onRefresh() {
        // The spinner is dismissed before the request completes; progress is shown through
        // Util.mHomeFragment instead.
        swipeLayout.isRefreshing = false
        mPostPageNumber = 1
        // Util.load must be non-null here, or the !! throws; while another request runs, the
        // refresh is ignored but the page number still resets.
        if (!Util.load!!) {
            Util.load = true
            getPost(mPostPageNumber, true, false)
        }
    }

    /**
     * Loads a page of recommendations into the post adapter with the same shuffle and error
     * handling as getPost. Util.load is released only 2000 ms after a response.
     */
    private fun getRecommend(mPostPageNumber: Int, isRefresh: Boolean, swipe: Boolean) {
        if (Util.mHomeFragment != null) {
            Util.mHomeFragment!!.showProgress()
        }
        // The parameter mPostPageNumber shadows the field, so the given page is requested and the
        // field is not changed.
        RetroClass.getApiService().listOfRecommendations(
            mPostPageNumber,
            Util.token
        ).enqueue(object : Callback<ListOfPostsModel> {
            override fun onResponse(
                call: Call<ListOfPostsModel>,
                response: Response<ListOfPostsModel>
            ) {
                if (response.isSuccessful) {
                    mPostList = ArrayList()
                    mPostList!!.addAll(response.body()!!.data!!)
                    Collections.shuffle(mPostList!!)
                    postHomeAdapter!!.addItems(mPostList!!,isRefresh)
                    postHomeAdapter!!.setOnItemClickListener(this@MainFragment)
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!
                            .string()).getJSONObject(
                                "meta"
                            )
                        val messageCode: String =
                            jObjError.get("message_code").toString()
                        val message: String = Util.laJson!!.getString(messageCode)
                        AlertErrorDialogFragment.newInstance(message, "")
                            .show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // Progress is hidden right away, while the paging guard stays set until the
                // delayed reset runs.
                if (Util.mHomeFragment != null) {
                    Util.mHomeFragment!!.goneProgress()
                }
                // Allow the next load only after a short delay
                Handler(Looper.getMainLooper()).postDelayed({ Util.load = false }, 2000L)
            }

            override fun onFailure(call: Call<ListOfPostsModel>, t: Throwable) {
                Timber.tag("TAG").e("onFailure: ")
                if (Util.mHomeFragment != null) {
                    Util.mHomeFragment!!.goneProgress()
                }
            }
        })
    }

    override fun onClick(p0: View) {
        when (p0.id) {


        }
    }

    /**
     * Opens the merchant account request dialog only when a bank card is registered and
     * identityStatus equals 3. Every other case shows the authentication request dialog with this
     * fragment as its listener.
     */
    private fun merchantAccount() {

        // Util.bankCardStatus must be non-null, or the !! throws.
        if (Util.bankCardStatus!!) {
            if (Util.identityStatus != null &&
                Util.identityStatus == 3
            ) {
                MerchantAccountRequestsDialogFragment().show(
                    childFragmentManager,
                    "MerchantAccountRequestsDialogFragment"
                )
            } else {

                AuthenticationRequestDialogFragment.newInstance(
                    mContext!!.resources.getString(R.string.msg_complete_merchant_request_item),
                    true
                )
                    .also { it.setListener(this) }
                    .show(childFragmentManager, "RequestTradingAccountDialogFragment")
            }
        } else {

            AuthenticationRequestDialogFragment.newInstance(
                mContext!!.resources.getString(R.string.msg_complete_merchant_request_item),
                true
            ).also { it.setListener(this) }
                .show(childFragmentManager, "RequestTradingAccountDialogFragment")
        }
    }

    /**
     * Callback from PageVideoDialogFragment that starts the merchant account check.
     */
    override fun onFragmentVideoInteraction() {
        merchantAccount()
    }

    /**
     * Factory that attaches an empty arguments bundle to a new MainFragment.
     */
    companion object{
        @JvmStatic
        fun newInstance():MainFragment{
            val fragment=MainFragment()
            val args=Bundle()


            fragment.arguments=args
            return fragment
        }
    }
}
