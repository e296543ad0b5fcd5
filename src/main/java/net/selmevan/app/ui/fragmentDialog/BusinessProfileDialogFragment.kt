/*
 * Shows a business page as a full-screen dialog. It loads the page's details, a grid of its posts,
 * its stories, its action buttons, its follow state and its cart flag, and it turns button taps
 * into dial, browser or email intents. param1 holds the page id that every request after the first
 * one uses. When the dialog is opened by name, the id is resolved first and the remaining requests
 * are started from that callback. mContext must be set by onAttach before onCreateView builds the
 * adapter. The toolbar models exist only after setView has received page data. Several results are
 * shared through fields of Util, such as the promotion button, the button list and the page data.
 */
package net.selmevan.app.ui.fragmentDialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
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
import net.selmevan.app.models.cart.CartFlagModel
import net.selmevan.app.models.cart.MModel
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.page.Data
import net.selmevan.app.models.page.FollowsModel
import net.selmevan.app.models.page.PageButtonListModel
import net.selmevan.app.models.page.PageModel
import net.selmevan.app.models.pageStory.PageDatum
import net.selmevan.app.models.pageStory.PageDatumListModel
import net.selmevan.app.models.pageStory.PageStoryListModel
import net.selmevan.app.models.pageStory.StoriesListModel
import net.selmevan.app.models.post.Datum
import net.selmevan.app.models.post.ListOfPostsModel
import net.selmevan.app.models.story.StoryDatum
import net.selmevan.app.models.ticket.ToolbarDirect
import net.selmevan.app.models.ticket.ToolbarPage
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.SomeDrawable
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.ViewUtil
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.ButtonAdapter
import net.selmevan.app.ui.adapters.PostPageAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * The fragment acts as the click listener for the post grid, the function-button list and several
 * header views. It also listens to two child dialogs: an error alert and an order bottom sheet.
 * Each result arrives through one of the overridden callbacks below.
 */
class BusinessProfileDialogFragment : BaseDialogFragment(), OnItemClickListener, LoadMore,
    AlertErrorDialogFragment.OnFragmentInteractionListener,
    View.OnClickListener,
    OrderMessageBottomSheetDialogFragment.OnFragmentInteractionListener {

    /**
     * Id of the page to show, read from the arguments. Bundle.getInt returns 0 when the key is
     * absent. When the page is opened by name, getPageNameView overwrites this with the id from
     * the server before any id-based request starts.
     */
    private var param1: Int? = null
    /**
     * English name of the page. An empty string means the page is opened by id, and setInit
     * branches on exactly that comparison.
     */
    private var param2: String? = null
    /**
     * Whether the page has a cart, set by checkFlag. It drives the cart badge and the cart button,
     * and it is passed on to ShowcaseDialogFragment when a non-product post is opened.
     */
    private var flagState: Boolean? = false
    /**
     * Set in onAttach. The fragment lifecycle runs onAttach before onCreateView, so the `!!` uses
     * in view setup rely on that order.
     */
    private var mContext: Context? = null

    /**
     * Holds only the most recently received page of posts, because setPostRecycler replaces it.
     * The scroll listener reads its size to decide whether another page may exist.
     */
    private var mPostList: MutableList<Datum>? = null
    /**
     * One StoryDatum per distinct page id found in the stories response, appended in the order the
     * ids first appear.
     */
    private var mStoryList: MutableList<StoryDatum>? = null
    /**
     * Receives a single callback when this fragment is destroyed. It is set from outside through
     * setListener.
     */
    private var mListener: OnFragmentInteractionListener? = null
    /**
     * Page details from the most recent successful page request. It is null when the server
     * answered without data.
     */
    private var mData: Data? = null

    /**
     * Scratch reference to the group of stories belonging to one page id while getStory builds its
     * output.
     */
    private var mMedia: ArrayList<PageDatum>? = null
    /**
     * One PageDatumListModel per story group, in the same order as mIntList and mStoryList. It
     * becomes storiesListModel.media.
     */
    private var mYMedia: ArrayList<PageDatumListModel>? = null
    /**
     * Raw story list from the last stories response. The avatar click uses it to decide between
     * opening stories and opening page information.
     */
    private var storyData: List<PageDatum>? = null
    /**
     * Bundle of grouped stories passed whole to ShowStoriesDialogFragment. Its media is filled in
     * getStory.
     */
    private val storiesListModel = StoriesListModel()
    /**
     * Distinct page ids from the stories response, kept in first-seen order. A HashMap has no
     * defined iteration order, so this list is what keeps the groups in response order.
     */
    private val mIntList = ArrayList<Int>()
    /**
     * Running total of stories received; each stories response adds its size.
     */
    private var storyListCount: Int = 0
    /**
     * Stories grouped by page id, rebuilt from scratch on each stories response.
     */
    private var storyHashMap: HashMap<Int, MutableList<PageDatum>>? = null

    private lateinit var buttonAdapter: ButtonAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var postHomeAdapter: PostPageAdapter
    private lateinit var nestedScrollView2: NestedScrollView
    private lateinit var recyclerRefreshableContainer: RecyclerView
    private lateinit var recyclerFunction: RecyclerView
    private lateinit var btnBack: ImageView
    private lateinit var btnCart: ImageView
    private lateinit var btnSend: ImageView
    private lateinit var flagCart: View
    private lateinit var blueTick: ImageView
    private lateinit var btnUnFollow: ImageView
    private lateinit var imgBusiness: ImageView
    private lateinit var btnFollow: TextView
    private lateinit var btnBusiness: TextView
    private lateinit var businessTitleToolbar: TextView
    private lateinit var businessTitle: TextView
    private lateinit var businessDescription: TextView
    private lateinit var txtFollower: TextView
    private lateinit var txtPost: TextView
    private lateinit var txtCategory: TextView
    private lateinit var linearLayoutOwner: LinearLayout
    private lateinit var viewImgAvatarContainer: View
    private lateinit var animationView: LottieAnimationView
    private lateinit var toolbarDirect: ToolbarDirect
    private lateinit var toolbarPage: ToolbarPage

    /**
     * Set to true once getButtonList finds a promotion button. setButtonRecycler shows the
     * business button only when this flag is true and Util.mButtonDatum is set.
     */
    private var showPromotion: Boolean? = false
    /**
     * Number of the post page requested most recently. It starts at 1, and the scroll listener
     * pre-increments it, so the first load-more requests page 2.
     */
    private var postPageNumber: Int = 1
    /**
     * True from the moment a post request starts until its response or failure arrives. The scroll
     * listener uses it so that only one page request is in flight at a time.
     */
    private var isLoadingPosts: Boolean = false

    override fun getLayout(): Int {
        return R.layout.fragment_business_profile_dialog
    }

    /**
     * Copies the arguments into the fields before any view exists, so that setInit can branch on
     * param2 and the requests can use param1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the view. The `!!` assumes it returns one, and setRootView
        // stores it as rootView for the findViewById calls in setInit.
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        // The lists must exist before the adapter that wraps mPostList is built, and the adapter
        // must exist before setInit attaches it to the grid.
        mPostList = ArrayList()
        mStoryList = ArrayList()
        mYMedia = ArrayList()
        postHomeAdapter = PostPageAdapter(mContext!!, mPostList!!, this)
        setInit()
        return rootView
    }

    @SuppressLint("SetTextI18n")
    private fun setInit() {
        // Clears any promotion button left in the shared Util field by a previously opened page.
        // setButtonRecycler shows the business button only when this field holds a button.
        Util.mButtonDatum = null
        btnBack = rootView!!.findViewById(R.id.btn_back)
        animationView = rootView!!.findViewById(R.id.animation_view_1)

        btnSend = rootView!!.findViewById(R.id.btn_send)
        btnCart = rootView!!.findViewById(R.id.btn_cart)
        btnUnFollow = rootView!!.findViewById(R.id.btn_un_follow)
        btnFollow = rootView!!.findViewById(R.id.btn_follow)
        btnBusiness = rootView!!.findViewById(R.id.btn_business)
        flagCart = rootView!!.findViewById(R.id.flag_cart)
        blueTick = rootView!!.findViewById(R.id.blue_tick)
        imgBusiness = rootView!!.findViewById(R.id.img_business)
        businessTitleToolbar = rootView!!.findViewById(R.id.business_title_toolbar)
        txtFollower = rootView!!.findViewById(R.id.txt_follower)
        txtPost = rootView!!.findViewById(R.id.txt_post)
        viewImgAvatarContainer = rootView!!.findViewById(R.id.view_img_avatar_container)
        businessTitle = rootView!!.findViewById(R.id.business_title)
        txtCategory = rootView!!.findViewById(R.id.txt_category_business)
        businessDescription = rootView!!.findViewById(R.id.business_description)
        recyclerFunction = rootView!!.findViewById(R.id.recycler_function)
        recyclerRefreshableContainer = rootView!!.findViewById(R.id.recycler_refreshable_container)
        nestedScrollView2 = rootView!!.findViewById(R.id.nestedScrollView2)
        linearLayoutOwner = rootView!!.findViewById(R.id.linearLayout_owner)

        businessTitleToolbar.isSelected = true

        // These three views, plus imgBusiness once setView runs, share the onClick method below,
        // which dispatches on the view id.
        businessTitleToolbar.setOnClickListener(this)
        blueTick.setOnClickListener(this)
        businessTitle.setOnClickListener(this)

        btnBack.setOnClickListener {
            dismiss()
        }

        // The number of grid columns comes from an integer resource, so it can differ by device
        // configuration.
        val numGridL: Int = mContext!!.resources.getInteger(R.integer.num_gridL)

        val gridLayoutManager = GridLayoutManager(mContext, numGridL)
        recyclerRefreshableContainer.layoutManager = gridLayoutManager
        recyclerRefreshableContainer.adapter = postHomeAdapter
        // Keeps up to 50 off-screen post views attached. Scrolling back through the grid then does
        // not rebind them.
        recyclerRefreshableContainer.setItemViewCacheSize(50)
        nestedScrollView2.scrollTo(nestedScrollView2.width, recyclerRefreshableContainer.height + 10)
        postHomeAdapter.setOnItemClickListener(this)
        // Opened by id: param1 is already known, so all id-based requests start at once. Opened by
        // name: only the name lookup starts here, and its success callback starts the rest.
        if (param2 == "") {
            getPageView()
            getListPost(postPageNumber)
            checkFollow()
            checkFlag()
        } else {
            getPageNameView()
        }

        // Started right away only when the page is opened by id. When it is opened by name,
        // getPageNameView starts it once param1 holds the resolved id.
        if (param2 == "") getStory()

        btnUnFollow.setOnClickListener {
            unFollowPage()
        }

        btnFollow.setOnClickListener {
            followPage()
        }

        // Load the next page of posts once the scroll view reaches its bottom
        nestedScrollView2.viewTreeObserver.addOnScrollChangedListener {
            // The last child of the scroll view is the content whose bottom edge is compared with
            // the visible area.
            val view: View = nestedScrollView2.getChildAt(nestedScrollView2.childCount - 1)
            // Distance from the bottom of the viewport to the bottom of the content. For example,
            // content bottom 2400, viewport height 800 and scrollY 1600 give 0, which means the
            // end has been reached.
            val diff: Int = view.bottom - (nestedScrollView2.height + nestedScrollView2.scrollY)

            if (diff == 0) {
                // A load is only requested when the list holds at least 15 posts, which is taken
                // as a full page. setPostRecycler replaces mPostList with the latest page, so the
                // check applies to the most recent page alone. A new request starts only once the
                // previous one has returned.
                if (mPostList!!.size >= 15 && !isLoadingPosts) {
                    // The page number is advanced before the request is made. It stays advanced
                    // even if that request fails, so a later load-more asks for the following
                    // page.
                    getListPost(++postPageNumber)
                }
            }
        }


    }

    /**
     * Fetches the page's stories and groups them by pageId. Stories with pageIds 5, 5, 9 give the
     * map {5: [a, b], 9: [c]} and mIntList [5, 9]. That produces two StoryDatum entries with
     * storyType 0 and 1, and two PageDatumListModel entries holding [a, b] and [c]. A failed
     * request is ignored, and storyData then stays null.
     */
    private fun getStory() {
        val call: Call<PageStoryListModel> = RetroClass.getApiService().getPageStories(param1, Util.token)
        call.enqueue(object : Callback<PageStoryListModel> {
            override fun onResponse(call: Call<PageStoryListModel>, response: Response<PageStoryListModel>) {
                if (response.isSuccessful) {
                    storyData = response.body()!!.pageData
                    val pageData: List<PageDatum> = response.body()!!.pageData!!
                    storyListCount += pageData.size
                    storyHashMap = HashMap()
                    for (x in pageData.indices) {
                        // The first story seen for a page id opens a new group and records that id
                        // in mIntList. Later stories for the same id are added to the existing
                        // group.
                        if (storyHashMap!!.containsKey(pageData[x].pageId).not()) {
                            val data: MutableList<PageDatum> = ArrayList()
                            data.add(pageData[x])
                            mIntList.add(pageData[x].pageId!!)
                            storyHashMap!![pageData[x].pageId!!] = data
                        } else {
                            storyHashMap!![pageData[x].pageId]!!.add(pageData[x])
                        }
                    }

                    for (x in mIntList.indices) {
                        mMedia = ArrayList()
                        // Each group was created as an ArrayList above, so this cast holds for
                        // every map value.
                        mMedia = storyHashMap!![mIntList[x]] as ArrayList<PageDatum>?
                        val data = mMedia!![0]
                        val storyDatum = StoryDatum()
                        storyDatum.type = 2
                        // storyType is the group's position in mIntList, so each StoryDatum points
                        // at the matching entry in mYMedia.
                        storyDatum.storyType = x
                        storyDatum.id = data.pageId
                        storyDatum.imageAddress = data.logoAddress
                        storyDatum.title = data.pageName
                        mStoryList!!.add(storyDatum)

                        val pageDatumListModel = PageDatumListModel()
                        pageDatumListModel.media = mMedia
                        mYMedia!!.add(pageDatumListModel)
                    }
                    // The grouped media is stored on storiesListModel, which the avatar click
                    // hands to ShowStoriesDialogFragment.
                    storiesListModel.media = mYMedia
                }
            }

            override fun onFailure(call: Call<PageStoryListModel>, t: Throwable) {

            }
        })
    }

    /**
     * Looks the page up by its English name. On success it stores the resolved id in param1 before
     * starting the post, follow, flag and story requests, which all send param1. If the response
     * carries no data, setView(null) shows the not-found alert and nothing else is loaded.
     */
    private fun getPageNameView() {
        val call: Call<PageModel> = RetroClass.getApiService().showPageByEnName(param2!!, Util.token)

        call.enqueue(object : Callback<PageModel> {
            override fun onResponse(call: Call<PageModel>, response: Response<PageModel>) {
                if (response.isSuccessful) {
                    mData = response.body()!!.data
                    if (mData == null) {
                        setView(null)
                        return
                    }
                    var pageResponse = response.body()!!.data!!
                    // Shares the loaded page with other screens through Util.mBData.
                    Util.mBData = pageResponse
                    // param1 must hold the resolved id before the requests below run, because each
                    // of them sends param1.
                    param1 = mData!!.id
                    setView(mData)
                    getListPost(postPageNumber)
                    checkFollow()
                    checkFlag()
                    getStory()
                } else {
                    try {
                        // The error body is expected to be JSON with meta.message_code. That code
                        // is used as a key into Util.laJson to get the message to show. A missing
                        // key or malformed JSON raises JSONException, which is only printed.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        val ccJobject = jObjError.getJSONObject("meta")
                        val errorCode = ccJobject["message_code"].toString()
                        // This alert is shown on the hosting activity's fragment manager rather
                        // than on childFragmentManager, so it can outlive this dialog.
                        if (baseActivity != null) {
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errorCode),
                                ""
                            ).show(
                                baseActivity!!.supportFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<PageModel>, t: Throwable) {

            }

        })
    }

    /**
     * Loads the page's buttons and splits them into two groups. A button whose isPromotion is null
     * or non-zero becomes the single promotion button in Util.mButtonDatum, and if there are
     * several the last one wins. Buttons with isPromotion 0 go into Util.mButtonList. For example,
     * [A(0), B(null), C(1)] gives the list [A] and the promotion button C.
     */
    private fun getButtonList() {
        val call: Call<PageButtonListModel> = RetroClass.getApiService().listOfPageButtons(param1, Util.token)
        call.enqueue(object : Callback<PageButtonListModel> {
            override fun onResponse(call: Call<PageButtonListModel>, response: Response<PageButtonListModel>) {
                if (response.isSuccessful) {
                    // A fresh list is created on each response, so buttons from an earlier
                    // response are not kept.
                    Util.mButtonList = ArrayList()
                    for (n in response.body()!!.buttonData!!.indices) {
                        if (response.body()!!.buttonData!![n].isPromotion == null
                            || response.body()!!.buttonData!![n].isPromotion != 0
                        ) {
                            showPromotion = true
                            Util.mButtonDatum = response.body()!!.buttonData!![n]
                        } else
                            Util.mButtonList!!.add(response.body()!!.buttonData!![n])


                    }

                    // The horizontal button row is hidden when no ordinary buttons remain after
                    // the promotion button is removed.
                    recyclerFunction.visibility = if (Util.mButtonList!!.isEmpty()) View.GONE else View.VISIBLE
                    setButtonRecycler()
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        val ccJobject = jObjError.getJSONObject("meta")
                        val errorCode = ccJobject["message_code"].toString()
                        val error =
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errorCode), "")
                        error.show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<PageButtonListModel>, t: Throwable) {
                Timber.tag("TAG").e("onFailure: ")
            }

        })
    }

    /**
     * Shows the promotion button, if there is one, and wires its tap to an action chosen by
     * buttonAction. The codes are: 1 dial, 2 and 4 open a web address, 3 compose an email, 5 to 7
     * open a handle or address. Then it binds Util.mButtonList to the horizontal row. The same
     * action codes are handled for row items in onItemClick.
     */
    private fun setButtonRecycler() {
        if (Util.mButtonDatum != null && showPromotion!!) {
            btnBusiness.visibility = View.VISIBLE
            btnBusiness.text = Util.mButtonDatum!!.title

            btnBusiness.setOnClickListener {
                // The button is read from Util.mButtonDatum when the tap happens, not when the
                // listener is set, so it reflects whatever that shared field holds at that moment.
                when (Util.mButtonDatum!!.buttonAction) {
                    1 -> {
                        if (baseActivity != null) {
                            val intent = Intent(Intent.ACTION_DIAL)
                            // ACTION_DIAL opens the dialer with the number filled in; it does not
                            // place the call.
                            intent.data = Uri.parse("tel:" + Util.mButtonDatum!!.reaction)
                            baseActivity!!.startActivity(intent)
                        }
                    }
                    2 -> {
                        if (baseActivity != null && Util.mButtonDatum!!.reaction != null) {
                            var u: Uri? = Uri.parse(Util.mButtonDatum!!.reaction)
                            if (Util.mButtonDatum!!.reaction!!.startsWith("http://")
                                || Util.mButtonDatum!!.reaction!!.startsWith("https://")
                            )
                                u = Uri.parse(Util.mButtonDatum!!.reaction)
                            else
                                u = Uri.parse("http://" + Util.mButtonDatum!!.reaction)

                            val intent = Intent(Intent.ACTION_VIEW, u)
                            // FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            baseActivity!!.startActivity(intent)
                        }
                    }
                    3 -> {
                        if (baseActivity != null) {
                            val intent = Intent(Intent.ACTION_SEND)
                            // EXTRA_EMAIL takes an array of recipients; here that is the single
                            // address stored in reaction.
                            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(Util.mButtonDatum!!.reaction))
                            intent.type = "text/plain"

                            // resolveActivity returns null when no installed app handles the
                            // intent. In that case a toast is shown instead, so startActivity is
                            // not called with nothing to receive it.
                            if (intent.resolveActivity(baseActivity!!.packageManager) != null)
                                baseActivity!!.startActivity(Intent.createChooser(intent, "Send mail..."))
                            else
                                Toast.makeText(
                                    baseActivity!!,
                                    mContext!!.resources.getString(R.string.err_not_possible_send_email),
                                    Toast.LENGTH_SHORT
                                ).show()
                        }
                    }
                    4 -> {
                        if (baseActivity != null && Util.mButtonDatum!!.reaction != null) {
                            var u: Uri? = Uri.parse(Util.mButtonDatum!!.reaction)
                            if (Util.mButtonDatum!!.reaction!!.startsWith("http://")
                                || Util.mButtonDatum!!.reaction!!.startsWith("https://")
                            )
                                u = Uri.parse(Util.mButtonDatum!!.reaction)
                            else
                                u = Uri.parse("http://" + Util.mButtonDatum!!.reaction)

                            val intent = Intent(Intent.ACTION_VIEW, u)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            baseActivity!!.startActivity(intent)
                        }
                    }
                    5 -> {
                        if (baseActivity != null && Util.mButtonDatum!!.reaction != null) {
                            var u: Uri? = Uri.parse(Util.mButtonDatum!!.reaction)
                            if (Util.mButtonDatum!!.reaction!!.startsWith("http://")
                                || Util.mButtonDatum!!.reaction!!.startsWith("https://")
                            )
                                u = Uri.parse(Util.mButtonDatum!!.reaction)
                            else
                                u = Uri.parse("http://" + (if (Util.mButtonDatum!!.reaction!!.startsWith("@"))
                                    Util.mButtonDatum!!.reaction!!.replace("@", "")
                                else Util.mButtonDatum!!.reaction))

                            val intent = Intent(Intent.ACTION_VIEW, u)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            baseActivity!!.startActivity(intent)
                        }
                    }
                    6 -> {
                        if (baseActivity != null && Util.mButtonDatum!!.reaction != null) {
                            var u: Uri? = Uri.parse(Util.mButtonDatum!!.reaction)
                            if (Util.mButtonDatum!!.reaction!!.startsWith("http://")
                                || Util.mButtonDatum!!.reaction!!.startsWith("https://")
                            )
                                u = Uri.parse(Util.mButtonDatum!!.reaction)
                            else
                                u = Uri.parse("https://eitaa.com/" + (if (Util.mButtonDatum!!.reaction!!.startsWith("@"))
                                    Util.mButtonDatum!!.reaction!!.replace("@", "")
                                else Util.mButtonDatum!!.reaction))

                            val intent = Intent(Intent.ACTION_VIEW, u)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            baseActivity!!.startActivity(intent)
                        }
                    }
                    7 -> {
                        if (baseActivity != null && Util.mButtonDatum!!.reaction != null) {
                            var u: Uri? = Uri.parse(Util.mButtonDatum!!.reaction)
                            if (Util.mButtonDatum!!.reaction!!.startsWith("http://")
                                || Util.mButtonDatum!!.reaction!!.startsWith("https://")
                            )
                                u = Uri.parse(Util.mButtonDatum!!.reaction)
                            else
                                u = Uri.parse("http://ble.ir/" + (if (Util.mButtonDatum!!.reaction!!.startsWith("@"))
                                    Util.mButtonDatum!!.reaction!!.replace("@", "")
                                else Util.mButtonDatum!!.reaction))

                            val intent = Intent(Intent.ACTION_VIEW, u)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            baseActivity!!.startActivity(intent)
                        }
                    }
                }
            }
        } else
            btnBusiness.visibility = View.GONE

        // The button row is rebuilt on each call, with a horizontal layout manager whose third
        // argument, reverseLayout, is true.
        buttonAdapter = ButtonAdapter(mContext!!, Util.mButtonList!!)
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, true)
        recyclerFunction.layoutManager = linearLayoutManager
        recyclerFunction.adapter = buttonAdapter
        // Row taps come back to onItemClick with the tapped view's id and position.
        buttonAdapter.setOnItemClickListener(this)
    }

    fun setListener(listener: OnFragmentInteractionListener?) {
        this.mListener = listener
    }

    override fun loadMore() {
    }

    override fun loadMore(type: Int) {
    }

    /**
     * Reads the follow state from the local follows table, not from the server, and shows exactly
     * one of the follow and unfollow buttons. It is called at start-up and again after each
     * successful follow or unfollow.
     */
    fun checkFollow() {
        val likeExist: Boolean? = param1?.let { Util.dbu!!.followsDao().isLikeExist(it) }
        btnUnFollow.visibility = if (likeExist!!) View.VISIBLE else View.GONE
        btnFollow.visibility = if (param1?.let { Util.dbu!!.followsDao().isLikeExist(it) }!!) View.GONE else View.VISIBLE
    }

    /**
     * Sends a follow request for param1. On success it records the page in the local follows
     * table, bumps the follower count shown on screen by one and swaps the buttons. Server errors
     * are shown as an alert, and network failures are ignored.
     */
    private fun followPage() {
        val followm = FollowsModel()
        followm.pageId = param1

        val call = RetroClass.getApiService().follow(followm, Util.token)
        call.enqueue(object : Callback<SuccessModel> {
            override fun onResponse(
                call: Call<SuccessModel>,
                response: Response<SuccessModel>
            ) {
                if (response.isSuccessful) {
                    Util.dbu!!.followsDao().addFollowsId(param1!!)

                    // The shown count is parsed after its thousands separators are stripped. For
                    // example, "1,234" becomes 1234, plus 1 gives 1235, which is shown again as
                    // "1,235". An empty text gives 0.
                    val n = if (ViewUtil.getText(txtFollower) != "")
                        Integer.parseInt(ViewUtil.getText(txtFollower).replace(",", ""))+1
                    else 0

                    txtFollower.text = TextUtils.thousandSeparator(n)
                    Util.currentItem = true
                    checkFollow()
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        val ccJobject = jObjError.getJSONObject("meta")
                        val errorCode = ccJobject["message_code"].toString()
                        // Showing a dialog after the activity has saved its state throws
                        // IllegalStateException, so the alert is skipped in that case.
                        if (baseActivity != null && !baseActivity!!.supportFragmentManager.isStateSaved) {
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errorCode),
                                ""
                            ).show(
                                baseActivity!!.supportFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {

            }

        })
    }

    /**
     * Mirror of followPage. It sends an unfollow request, removes the page from the local follows
     * table, lowers the shown count by one (for example, "1,235" becomes "1,234") and swaps the
     * buttons.
     */
    private fun unFollowPage() {
        val followm = FollowsModel()
        followm.pageId = param1
        val call = RetroClass.getApiService().unFollow(followm, Util.token)

        call.enqueue(object : Callback<SuccessModel> {
            override fun onResponse(
                call: Call<SuccessModel>,
                response: Response<SuccessModel>
            ) {
                if (response.isSuccessful) {
                    Util.dbu!!.followsDao().delete(param1!!)
                    val n = (ViewUtil.getText(txtFollower).replace(",", "")).toInt() - 1
                    txtFollower.text = TextUtils.thousandSeparator(n)
                    Util.currentItem = true
                    checkFollow()
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        val ccJobject = jObjError.getJSONObject("meta")
                        val errorCode = ccJobject["message_code"].toString()
                        AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errorCode),
                            ""
                        ).show(
                            childFragmentManager,
                            "AlertErrorDialogFragment"
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {

            }

        })
    }

    /**
     * Asks the server whether this page has a cart. hasCart both shows the cart badge and enables
     * the cart button. It also runs again after the order bottom sheet reports back through
     * onFragmentInteraction(id).
     */
    private fun checkFlag() {
        val call = RetroClass.getApiService().showFlag(param1, Util.token)

        call.enqueue(object : Callback<CartFlagModel> {
            override fun onResponse(call: Call<CartFlagModel>, response: Response<CartFlagModel>) {
                if (response.isSuccessful) {
                    flagState = response.body()!!.flagData!!.hasCart
                    flagCart.visibility = if (flagState!!) View.VISIBLE else View.GONE
                    btnCart.isEnabled = flagState!!
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        val ccJobject = jObjError.getJSONObject("meta")
                        val errorCode = ccJobject["message_code"].toString()
                        AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errorCode),
                            ""
                        ).show(
                            childFragmentManager,
                            "AlertErrorDialogFragment"
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<CartFlagModel>, t: Throwable) {

            }
        })
    }

    /**
     * Requests one page of the page's posts and shows the loading animation while it runs. The
     * loading flag and the animation are cleared on success, on a server error and on network
     * failure alike, so a later scroll can request again.
     */
    private fun getListPost(pageNumber: Int) {
        isLoadingPosts = true
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        val call =
            RetroClass.getApiService().listOfPagePosts(param1, pageNumber, Util.token)

        call.enqueue(object : Callback<ListOfPostsModel> {
            override fun onResponse(
                call: Call<ListOfPostsModel>,
                response: Response<ListOfPostsModel>
            ) {
                if (response.isSuccessful) {
                    // The body holds only the requested page; setPostRecycler hands it to the
                    // adapter.
                    setPostRecycler(response.body()!!)
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        val ccJobject = jObjError.getJSONObject("meta")
                        val errorCode = ccJobject["message_code"].toString()
                        val error =
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errorCode), "")
                        error.show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                animationView.visibility = View.GONE
                isLoadingPosts = false
            }

            override fun onFailure(call: Call<ListOfPostsModel>, t: Throwable) {
                animationView.visibility = View.GONE
                isLoadingPosts = false
            }

        })
    }

    /**
     * Builds a new list from the received page and passes it to the adapter with updateItem.
     * Whether earlier pages stay on screen is decided by the adapter.
     */
    private fun setPostRecycler(response: ListOfPostsModel) {
        mPostList = ArrayList()
        mPostList!!.addAll(response.data!!)
        postHomeAdapter.updateItem(mPostList!!, false)
    }

    /**
     * Loads the page by id. The post, follow and flag requests are started separately in setInit,
     * so this callback only fills the header through setView.
     */
    private fun getPageView() {
        val call: Call<PageModel> = RetroClass.getApiService().showPage(param1, Util.token)
        call.enqueue(object : Callback<PageModel> {
            override fun onResponse(call: Call<PageModel>, response: Response<PageModel>) {
                if (response.isSuccessful) {
                    mData = response.body()!!.data
                    if (mData == null) {
                        setView(null)
                        return
                    }
                    val pageResponse = response.body()!!.data!!
                    Util.mBData = pageResponse
                    setView(mData)
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        val ccJobject = jObjError.getJSONObject("meta")
                        val errorCode = ccJobject["message_code"].toString()
                        val error =
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errorCode), "")
                        error.show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<PageModel>, t: Throwable) {

            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    @SuppressLint("NewApi", "SetTextI18n")
    private fun setView(data: Data?) {
        // Records the page id in the local page-count table on every call, including when the data
        // is null.
        param1?.let { Util.dbu!!.pageCountDao().addPageId(it) }
        if (data != null) {
            // The page colour is stored with a leading "#". For example, "FF8800" becomes
            // "#FF8800", and a value that already contains "#" is kept as it is.
            Util.organColor = (
                if (data.getOrganColor()!!.contains("#"))
                    data.getOrganColor().toString()
                else
                    "#" + data.getOrganColor()
            )
            // The button request starts only once page data exists, because setButtonRecycler
            // relies on views that this page fills.
            getButtonList()

            // These two toolbar models are handed to the direct-message dialog and the
            // page-information dialog. toolbarPage is also what onClick checks before opening page
            // information.
            toolbarDirect = ToolbarDirect(data.name, data.getLogoAddress())
            toolbarPage = ToolbarPage(data.name, data.getLogoAddress(), data.postCount, data.province)

            if (data.blueTick != null)
                blueTick.visibility = if (data.blueTick != null && data.blueTick == 1) View.VISIBLE else View.GONE
            val requestOptions = RequestOptions()
                .circleCrop()
            // Loads the logo cropped to a circle with a cross-fade. DiskCacheStrategy.DATA caches
            // the downloaded source data rather than the transformed image.
            Glide.with(mContext!!)
                .load(data.getLogoAddress())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .apply(requestOptions)
                .placeholder(R.drawable.ic_placeholder_page).transition(DrawableTransitionOptions.withCrossFade())
                .into(imgBusiness)
            // The avatar is clickable only after data has loaded. onClick then opens stories if
            // any arrived, or page information otherwise.
            imgBusiness.setOnClickListener(this)

            businessTitleToolbar.text = data.enName
            txtFollower.text = if (data.followerCount != null) TextUtils.thousandSeparator(
                data.followerCount!!
            ) else "0"
            // This counter shows ownerFollowedCount and falls back to "0" when it is null.
            txtPost.text =
                if (data.ownerFollowedCount != null) TextUtils.thousandSeparator(data.ownerFollowedCount!!) else "0"
            businessTitle.text = data.name
            txtCategory.text = data.pageCategoryName

            if (data.pageDescription == null || data.pageDescription!!.isEmpty()) {
                businessDescription.visibility = View.GONE
            } else {
                businessDescription.visibility = View.VISIBLE
                businessDescription.text = data.pageDescription
                // justificationMode exists only on Android 10 (API 29) and later; older versions
                // keep the default alignment.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    businessDescription.justificationMode = JUSTIFICATION_MODE_INTER_WORD
                }
            }
            // The owner list opens only when followerCount is above zero, and it is opened for
            // data.ownerId.
            linearLayoutOwner.setOnClickListener {
                if (data.followerCount!! > 0) {
                    val dialog =
                        MyFollowingListDialogFragment.newInstance(true, data.ownerId!!)
                    dialog.show(childFragmentManager, "MyFollowingListDialogFragment")
                }
            }
            // The avatar ring uses the page colour, normalized to a leading "#" in the same way as
            // above. Color.parseColor throws IllegalArgumentException for text that is not a valid
            // colour.
            val drawableAvatarContainer =
                SomeDrawable(
                    0,
                    0,
                    0,
                    1,
                    Color.parseColor(
                        if (data.getOrganColor()!!.contains("#"))
                            data.getOrganColor()
                        else
                            "#" + data.getOrganColor()
                    ),
                    1000f
                )
            viewImgAvatarContainer.background = drawableAvatarContainer


            // The order sheet reports back through onFragmentInteraction(id), which refreshes the
            // cart flag.
            btnCart.setOnClickListener {
                val model = MModel(data.id!!, data.name!!, data.getLogoAddress())
                val orFragment =
                    OrderMessageBottomSheetDialogFragment.newInstance(model)
                orFragment.setListener(this)
                orFragment.show(childFragmentManager, "OrderErrorBottomSheetDialogFragment")
            }

            btnSend.setOnClickListener {
                val dialog =
                    DirectDialogFragment.newInstance(
                        param1!!,
                        false,
                        0,
                        toolbarDirect, false
                    )
                dialog.show(childFragmentManager, "DirectDialogFragment")
            }
        } else {
            // With no page data, a not-found alert is shown with this fragment as its listener.
            // The alert's no-argument callback then dismisses this dialog.
            val error: AlertErrorDialogFragment = AlertErrorDialogFragment.newInstance(
                mContext!!.resources.getString(R.string.err_requested_page_could_not_found),
                ""
            )
            error.setListener(this)
            error.show(childFragmentManager, "AlertErrorDialogFragment")
        }
    }


    /**
     * The outside listener is notified before the base class tears the fragment down.
     */
    override fun onDestroy() {
        if (mListener != null)
            mListener!!.onFragmentInteraction()
        super.onDestroy()
    }

    @SuppressLint("ObsoleteSdkInt", "QueryPermissionsNeeded")
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.img_refreshable_container -> {
                val data = postHomeAdapter.getItem(position)
                // A post whose isProduct is not 1, including null, opens in ShowcaseDialogFragment
                // with this page's flagState. A product post opens in ShowPostDialogFragment with
                // the shared Util.flagState.
                if (data.isProduct == null || data.isProduct != 1)
                    ShowcaseDialogFragment.newInstance(
                        data.pageId!!,
                        1,
                        data.id!!,
                        flagState!!, 0
                    )
                        .show(childFragmentManager, "ShowcaseDialogFragment")
                else
                    ShowPostDialogFragment.newInstance(
                        data.pageId!!,
                        data.id!!,
                        Util.flagState!!, 1
                    )
                        .show(childFragmentManager, "ShowPostDialogFragment")
            }
            R.id.txt_address, R.id.img_address -> {
                when (buttonAdapter.getItem(position).buttonAction) {
                    1 -> {
                        if (baseActivity != null) {
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data = Uri.parse("tel:" + buttonAdapter.getItem(position).reaction)
                            baseActivity!!.startActivity(intent)
                        }
                    }
                    2 -> {
                        if (baseActivity != null && buttonAdapter.getItem(position).reaction != null) {
                            val u: Uri
                            if (buttonAdapter.getItem(position).reaction!!.startsWith("http://") ||
                                buttonAdapter.getItem(position).reaction!!.startsWith("https://")
                            )
                                u = Uri.parse(buttonAdapter.getItem(position).reaction)
                            else
                                u = Uri.parse("http://" + buttonAdapter.getItem(position).reaction)

                            val intent = Intent(Intent.ACTION_VIEW, u)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            baseActivity!!.startActivity(intent)
                        }
                    }
                    3 -> {
                        if (baseActivity != null) {
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.putExtra(
                                Intent.EXTRA_EMAIL,
                                arrayOf(buttonAdapter.getItem(position).reaction)
                            )
                            intent.type = "text/plain"

                            if (intent.resolveActivity(baseActivity!!.packageManager) != null)
                                baseActivity!!.startActivity(Intent.createChooser(intent, "Send mail..."))
                            else
                                Toast.makeText(
                                    baseActivity!!,
                                    mContext!!.resources.getString(R.string.err_not_possible_send_email),
                                    Toast.LENGTH_SHORT
                                ).show()
                        }
                    }
                    4 -> {
                        if (baseActivity != null && buttonAdapter.getItem(position).reaction != null) {
                            val u: Uri
                            if (buttonAdapter.getItem(position).reaction!!.startsWith("http://") ||
                                buttonAdapter.getItem(position).reaction!!.startsWith("https://")
                            )
                                u = Uri.parse(buttonAdapter.getItem(position).reaction)
                            else
                                u = Uri.parse("http://" + buttonAdapter.getItem(position).reaction)

                            val intent = Intent(Intent.ACTION_VIEW, u)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            baseActivity!!.startActivity(intent)
                        }
                    }
                    5 -> {
                        if (baseActivity != null && buttonAdapter.getItem(position).reaction != null) {
                            val u: Uri
                            if (buttonAdapter.getItem(position).reaction!!.startsWith("http://") ||
                                buttonAdapter.getItem(position).reaction!!.startsWith("https://")
                            )
                                u = Uri.parse(buttonAdapter.getItem(position).reaction)
                            else
                                u = Uri.parse(
                                    "http://" + (if (buttonAdapter.getItem(position).reaction!!.startsWith("@"))
                                        buttonAdapter.getItem(position).reaction!!.replace("@", "")
                                    else buttonAdapter.getItem(position).reaction)
                                )

                            val intent = Intent(Intent.ACTION_VIEW, u)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            baseActivity!!.startActivity(intent)
                        }
                    }
                    6 -> {
                        if (baseActivity != null && buttonAdapter.getItem(position).reaction != null) {
                            val u: Uri
                            if (buttonAdapter.getItem(position).reaction!!.startsWith("http://") ||
                                buttonAdapter.getItem(position).reaction!!.startsWith("https://"))
                                u = Uri.parse(buttonAdapter.getItem(position).reaction)
                            else
                                u = Uri.parse(
                                    "https://eitaa.com/" + (if (buttonAdapter.getItem(position).reaction!!.startsWith("@"))
                                        buttonAdapter.getItem(position).reaction!!.replace("@", "")
                                    else buttonAdapter.getItem(position).reaction)
                                )

                            val intent = Intent(Intent.ACTION_VIEW, u)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            baseActivity!!.startActivity(intent)
                        }
                    }
                    7 -> {
                        if (baseActivity != null && buttonAdapter.getItem(position).reaction != null) {
                            val u: Uri
                            if (buttonAdapter.getItem(position).reaction!!.startsWith("http://") ||
                                buttonAdapter.getItem(position).reaction!!.startsWith("https://"))
                                u = Uri.parse(buttonAdapter.getItem(position).reaction)
                            else
                                u = Uri.parse(
                                    "http://ble.ir/" + (if (buttonAdapter.getItem(position).reaction!!.startsWith("@"))
                                        buttonAdapter.getItem(position).reaction!!.replace("@", "")
                                    else buttonAdapter.getItem(position).reaction)
                                )

                            val intent = Intent(Intent.ACTION_VIEW, u)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            baseActivity!!.startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * The no-argument interaction callback closes this dialog. setView registers this fragment as
     * the not-found alert's listener, so that alert dismisses the whole profile through this
     * method.
     */
    override fun onFragmentInteraction() {
        dismiss()
    }

    /**
     * The callback that carries an id only refreshes the cart flag; the id itself is not used.
     */
    override fun onFragmentInteraction(id: Int) {
        checkFlag()
    }

    override fun onClick(v: View?) {
        when(v!!.id) {
            R.id.business_title_toolbar, R.id.business_title -> {
                // toolbarPage is only initialized after setView runs with data, so a tap before
                // the page loads is ignored.
                if (::toolbarPage.isInitialized) {
                    val dialog =
                        BusinessInformationDialogFragment.newInstance(param1!!, toolbarPage, false)
                    dialog.show(childFragmentManager, "BusinessInformationDialogFragment")
                }
            } R.id.img_business -> {
            // The avatar opens the story viewer at the first story when stories were loaded, and
            // page information otherwise.
            if (storyData != null && storyData!!.isNotEmpty()) {
                val dialog =
                    ShowStoriesDialogFragment.newInstance(
                        storyData!![0].id!!,
                        storiesListModel,
                        0
                    )
                dialog.show(childFragmentManager, "ShowStoriesDialogFragment")
            } else {
                val dialog =
                    BusinessInformationDialogFragment.newInstance(param1!!, toolbarPage, false)
                dialog.show(childFragmentManager, "BusinessInformationDialogFragment")
            }
        }
        }
    }

    /**
     * Lets the opener react when this dialog is destroyed; onDestroy calls it once.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Pass an empty name to open by id. A non-empty name makes the dialog look the page up by
         * that name and replace param1 with the id it gets back.
         */
        @JvmStatic
        fun newInstance(param1: Int, param2: String) =
            BusinessProfileDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
