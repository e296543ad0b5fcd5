/*
 * Shows a business page's profile as a full-screen dialog: the header, a grid of posts, the page's
 * buttons, its stories and owner tools. The flow starts in onCreateView and setInit. If a name is
 * given with id 0, the page is first looked up by name. Then setViewShow requests the page details
 * and the first post page, and sets buttons by the stored permissions. setView fills the header
 * and triggers the follow-up requests for financial settings, buttons and stories. Much of the
 * state lives in shared Util fields such as mParam1, pageId, mData and mButtonList, so the order
 * of calls matters. Child dialogs report back through the listener callbacks, which reload posts,
 * buttons or stories.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.ParseException
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Objects

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.definitions.Util.addImg
import net.selmevan.app.definitions.Util.businessLogo
import net.selmevan.app.definitions.Util.dbu
import net.selmevan.app.definitions.Util.flagState
import net.selmevan.app.definitions.Util.identityStatus
import net.selmevan.app.definitions.Util.laJson
import net.selmevan.app.definitions.Util.limitPerUser
import net.selmevan.app.definitions.Util.mBData
import net.selmevan.app.definitions.Util.mBodyNewPostModel
import net.selmevan.app.definitions.Util.mButtonDatum
import net.selmevan.app.definitions.Util.mButtonList
import net.selmevan.app.definitions.Util.mData
import net.selmevan.app.definitions.Util.mMyBusinessProfileDialogFragment
import net.selmevan.app.definitions.Util.mParam1
import net.selmevan.app.definitions.Util.minimumCanPay
import net.selmevan.app.definitions.Util.myAddresses
import net.selmevan.app.definitions.Util.newPost
import net.selmevan.app.definitions.Util.obligation
import net.selmevan.app.definitions.Util.organColor
import net.selmevan.app.definitions.Util.pageId
import net.selmevan.app.definitions.Util.pageImg
import net.selmevan.app.definitions.Util.token
import net.selmevan.app.definitions.Util.userId
import net.selmevan.app.definitions.Util.wage
import net.selmevan.app.definitions.Util.wageMaxRial
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.page.ButtonDatum
import net.selmevan.app.models.page.Data
import net.selmevan.app.models.page.MakePriceModel
import net.selmevan.app.models.page.PageButtonListModel
import net.selmevan.app.models.page.PageModel
import net.selmevan.app.models.pageStory.Datum
import net.selmevan.app.models.pageStory.MyStoryListModel
import net.selmevan.app.models.post.BodyNewPostModel
import net.selmevan.app.models.post.ListOfPostsModel
import net.selmevan.app.models.setting.GetPageSettingModel
import net.selmevan.app.models.ticket.ToolbarPage
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.SomeDrawable
import net.selmevan.app.tools.TextUtils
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

class MyBusinessProfileDialogFragment : BaseDialogFragment(),
    OnItemClickListener, NewPostDialogFragment.OnFragmentInteractionListener,
    ShowcaseDialogFragment.OnFragmentInteractionListener, LoadMore,
    NewButtonPageDialogFragment.OnFragmentInteractionListener,
    AuthenticationRequestDialogFragment.OnFragmentInteractionListener, View.OnClickListener,
    NewStoryPageDialogFragment.OnFragmentInteractionListener,
    StoriesDialogFragment.OnFragmentInteractionListener,
    AddManagerDialogFragment.OnFragmentInteractionListener {
    /**
     * Holds only the posts of the most recent response, because getListPost replaces it on every
     * page load. The scroll listener judges whether another page may exist from its size.
     */
    private var mPostList: MutableList<net.selmevan.app.models.post.Datum>? = null
    private var buttonAdapter: ButtonAdapter? = null
    private var mContext: Context? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Numeric page id taken from the arguments. Bundle.getInt gives 0 when the key is missing.
     * getPageNameView overwrites it with the id the server returns.
     */
    private var param1: Int? = null
    /**
     * Page name used for the lookup by name when param1 is 0.
     */
    private var param2: String? = null

    private lateinit var businessDescription: TextView
    private lateinit var businessTitle: TextView
    private lateinit var businessTitleToolbar: TextView
    private lateinit var animationView: LottieAnimationView
    private lateinit var blueTick: ImageView
    private lateinit var btnBack: ImageView
    private lateinit var btnSetting: ImageView
    private lateinit var btnSend: ImageView
    private lateinit var btnSearch: TextView
    private var btnPlaceHolder: TextView? = null
    private var btnPlus: ImageView? = null
    private lateinit var imgAddress: ImageView
    private lateinit var imgBusiness: ImageView
    private lateinit var linearLayout: LinearLayout
    private lateinit var linearLayoutOwner: LinearLayout
    private lateinit var myStory: ConstraintLayout
    private lateinit var nestedScrollView2: NestedScrollView
    /**
     * Logo address and name kept by setView so onClick can pass them to the stories and search
     * dialogs.
     */
    private var pageLogo: String? = null
    private var pageName: String? = null
    private lateinit var recyclerFunction: RecyclerView
    private lateinit var recyclerRefreshableContainer: RecyclerView

    private lateinit var txtBan: TextView
    private lateinit var txtCategory: TextView
    private lateinit var txtFollowing: TextView
    private lateinit var txtMarker: TextView
    private lateinit var txtPost: TextView
    private var viewImgAvatarContainer: View? = null
    private var viewPlaceholder: View? = null
    /**
     * Whole story response kept by getMyStory and handed to StoriesDialogFragment when the story
     * panel is tapped.
     */
    private var mList: MyStoryListModel? = null
    /**
     * Story items of the last successful story request. Their emptiness decides whether the story
     * panel is shown.
     */
    var data: List<Datum>? = null
    /**
     * Next post page to request. It starts at 1, the scroll listener raises it, and the
     * child-dialog callbacks reset it to 1.
     */
    private var postPageNumber = 1
    private var addPostFab: ImageButton? = null
    /**
     * Header summary built in setView and passed to BusinessInformationDialogFragment. It stays
     * null until the page details arrive.
     */
    private var toolbarPage: ToolbarPage? = null

    private var postHomeAdapter: PostPageAdapter? = null

    override fun getLayout(): Int = R.layout.fragment_my_business_profile_dialog

    override fun loadMore() {

    }

    /**
     * Reads the page id and name before any view exists, so setInit can choose how to load the
     * page.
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
        // The base class inflates the layout given by getLayout. The result is stored as rootView
        // for every later findViewById.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        rootView = Objects.requireNonNull(view)!!

        // Resets the local story and post lists and the shared Util lists myAddresses and
        // mButtonList, so data from a previously shown page does not carry over.
        data = ArrayList()
        mPostList = ArrayList()
        myAddresses = ArrayList()
        mButtonList = ArrayList()

        // The adapter is built here, before setInit attaches it to the grid. mContext must already
        // be set by onAttach, or the !! throws.
        postHomeAdapter = PostPageAdapter((mContext)!!, mPostList!!, this)

        setInit()

        return rootView
    }

    override fun loadMore(type: Int) {

    }

    /**
     * Binds views, wires listeners and adapters, then starts loading the page either by name or by
     * id.
     */
    private fun setInit() {
        // Clears the shared promoted button. getButtonList sets it again when the page's buttons
        // arrive.
        mButtonDatum = null
        // find views
        btnBack = rootView.findViewById(R.id.btn_back)
        animationView = rootView.findViewById(R.id.animation_view_1)
        btnSetting = rootView.findViewById(R.id.btn_setting)
        btnSend = rootView.findViewById(R.id.btn_send)
        btnPlus = rootView.findViewById(R.id.btn_plus)
        blueTick = rootView.findViewById(R.id.blue_tick)
        viewImgAvatarContainer = rootView.findViewById(R.id.view_img_avatar_container)
        imgBusiness = rootView.findViewById(R.id.img_business)

        txtBan = rootView.findViewById(R.id.txt_ban)
        txtMarker = rootView.findViewById(R.id.txt_marker)
        businessTitleToolbar = rootView.findViewById(R.id.business_title_toolbar)
        txtFollowing = rootView.findViewById(R.id.txt_following)
        txtPost = rootView.findViewById(R.id.txt_post)
        businessTitle = rootView.findViewById(R.id.business_title)
        txtCategory = rootView.findViewById(R.id.txt_category_business)
        businessDescription = rootView.findViewById(R.id.business_description)
        recyclerFunction = rootView.findViewById(R.id.recycler_function)
        recyclerRefreshableContainer = rootView.findViewById(R.id.recycler_refreshable_container)
        addPostFab = rootView.findViewById(R.id.add_post_fab)
        linearLayout = rootView.findViewById(R.id.linearLayout)
        linearLayoutOwner = rootView.findViewById(R.id.linearLayout_owner)
        nestedScrollView2 = rootView.findViewById(R.id.nestedScrollView2)
        viewPlaceholder = rootView.findViewById(R.id.view_placeholder)
        btnPlaceHolder = rootView.findViewById(R.id.btn_place_holder)
        myStory = rootView.findViewById(R.id.my_story)
        imgAddress = rootView.findViewById(R.id.img_address)
        btnSearch = rootView.findViewById(R.id.btn_search)
        businessTitleToolbar.isSelected = true
        // Stores this instance in the shared Util field.
        mMyBusinessProfileDialogFragment = this
        // click listeners
        blueTick.setOnClickListener(this)
        businessTitle.setOnClickListener(this)
        businessTitleToolbar.setOnClickListener(this)
        txtBan.setOnClickListener(this)
        txtMarker.setOnClickListener(this)
        btnSearch.setOnClickListener(this)
        // set adapter
        val numColumns = mContext!!.resources.getInteger(R.integer.num_gridL)
        var mLayoutManager: RecyclerView.LayoutManager =
            GridLayoutManager(mContext, numColumns)
        recyclerRefreshableContainer.layoutManager = mLayoutManager
        recyclerRefreshableContainer.adapter = postHomeAdapter
        // Keeps up to 50 off-screen item views so they are not rebound while the user scrolls.
        recyclerRefreshableContainer.setItemViewCacheSize(50)
        nestedScrollView2.scrollTo(nestedScrollView2.width, recyclerRefreshableContainer.height + 10)
        postHomeAdapter!!.setOnItemClickListener(this)

        btnBack.setOnClickListener {
            dismiss()
        }
        // Adding content requires identityStatus 3. A null status does nothing, and any other
        // value opens the authentication request dialog. Its onFragmentInteractionBack rechecks
        // the status.
        btnPlus!!.setOnClickListener {
            if (identityStatus == null) {
                return@setOnClickListener
            }
            if (identityStatus!! != 3) {
                if (baseActivity != null) {
                    val requestTradingAccount =
                        AuthenticationRequestDialogFragment.newInstance(mContext!!.resources.getString(R.string.msg_complete_add_product_item), false)
                    requestTradingAccount.setListener(this)
                    requestTradingAccount
                        .show(baseActivity!!.supportFragmentManager, "RequestTradingAccountDialogFragment")
                }
            } else
                getSettled()
        }
        // Opens the page's messages only once pageId is known. The button's visibility is set
        // separately from permission 5 in setViewShow.
        btnSend.setOnClickListener {
            if (pageId != null)
                MyMessagesDialogFragment.newInstance(
                    true,
                    pageId!!
                )
                    .show(
                        requireActivity().supportFragmentManager,
                        "MyMessagesDialogFragment"
                    )
        }
        // The floating button and the empty-state button both run the same checks as btnPlus by
        // triggering its click.
        addPostFab!!.setOnClickListener { btnPlus!!.callOnClick() }
        btnPlaceHolder!!.setOnClickListener { btnPlus!!.callOnClick() }

        // A non-empty name with page id 0 means the id is not yet known. It is resolved by name
        // first, and getPageNameView calls setViewShow when the answer arrives.
        if (param2 != "" && param1 == 0) {
            getPageNameView()
        } else {
            setViewShow()
        }
        // load the next page when scrolled to the bottom
        nestedScrollView2.viewTreeObserver.addOnScrollChangedListener {
            val view = nestedScrollView2.getChildAt(nestedScrollView2.childCount - 1)
            val diff = view.bottom - (nestedScrollView2.height + nestedScrollView2.scrollY)
            if (diff == 0) {
                // A full page is taken to mean more may follow. For example, a page of 15 posts
                // advances to page 2, but a reply with 7 posts leaves mPostList at 7, so reaching
                // the end again loads nothing.
                if (mPostList!!.size >= 15) {
                    postPageNumber++
                    getListPost(postPageNumber, false)
                }
            }
        }
    }

    /**
     * Publishes the page id to Util.mParam1, which every following request and permission check
     * reads. It must run before getPageView and getListPost.
     */
    private fun setViewShow() {
        Util.mParam1 = param1
        getPageView()
        getListPost(postPageNumber, false)
        // Each control is shown only when the local permission table has the matching entry for
        // this page: 1 for settings, 2 for adding posts (both buttons) and 5 for messages.
        btnSetting.visibility =
            if (dbu.permissionDao()!!.isPermissionExist(mParam1!!, 1)) View.VISIBLE else View.GONE

        btnPlus!!.visibility =
            if (dbu.permissionDao()!!.isPermissionExist(mParam1!!, 2)) View.VISIBLE else View.GONE

        addPostFab!!.visibility =
            if (dbu.permissionDao()!!.isPermissionExist(mParam1!!, 2)) View.VISIBLE else View.GONE

        btnSend.visibility =
            if (dbu.permissionDao()!!.isPermissionExist(mParam1!!, 5)) View.VISIBLE else View.GONE
    }

    /**
     * Resolves the page by its name. On success it stores the page in mData, takes its id as
     * param1 and continues with the normal id-based flow.
     */
    private fun getPageNameView() {
        val apiService = RetroClass.apiService
        val call = apiService.showPageByEnName(param2!!, token)
        call.enqueue(object : Callback<PageModel?> {
            override fun onResponse(call: Call<PageModel?>, response: Response<PageModel?>) {
                if (response.isSuccessful) {
                    mData = response.body()!!.data!!
                    param1 = mData.id
                    setViewShow()
                } else {
                    try {
                        // Error replies carry a meta.message_code. It is used as a key into the
                        // localized message table laJson, and the resulting text is shown in an
                        // error alert. A body without that shape ends in the JSONException
                        // handler.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        val messageCode = jObjError.getJSONObject("meta")["message_code"].toString()
                        if (baseActivity != null) {
                            val alertExitApp = AlertErrorDialogFragment.newInstance(
                                laJson!!.getString(
                                    messageCode
                                ), ""
                            )
                            alertExitApp
                                .show(baseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<PageModel?>, t: Throwable) {}
        })
    }

    /**
     * Parses an expiry date in yyyy-MM-dd form and compares it with now plus seven days. If the
     * expiry falls within that window or is already past, the marker shows a countdown message.
     * Otherwise the marker gets the no-expiry text.
     */
    private fun getTime(expireSubscription: String?) {
        val calendar = Calendar.getInstance()
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()

        val sdf = SimpleDateFormat("yyyy-MM-dd")
        try {
            calendar.time = sdf.parse(expireSubscription)
            calendar1.time = Date(System.currentTimeMillis())
            calendar2.time = Date(System.currentTimeMillis())
        } catch (e: ParseException) {
            Timber.tag("Exception").v(e.localizedMessage)
            e.printStackTrace()
        }
        // calendar1 becomes the comparison bound. For example, an expiry five days ahead compares
        // below now plus seven and takes the countdown branch, while one thirty days ahead does
        // not.
        calendar1.add(Calendar.DAY_OF_MONTH, 7)

        if (calendar.compareTo(calendar1) <= 0) {
            val calendar3 = Calendar.getInstance()
            // calendar3 is set to the millisecond gap between the expiry and now. Its DAY_OF_MONTH
            // field is what fills the message format.
            calendar3.timeInMillis = calendar.timeInMillis - calendar2.timeInMillis
            val message =
                String.format(
                    mContext!!.resources.getString(R.string.msg_marker_timer),
                    calendar3[Calendar.DAY_OF_MONTH]
                )
            txtMarker.text = message
            txtMarker.visibility = View.VISIBLE
        } else {
            txtMarker.text =
                mContext!!.resources.getString(R.string.msg_marker_none)
        }
    }

    /**
     * Entry point for adding content once identity is verified. It goes straight to addPost.
     */
    private fun getSettled() {
        addPost()
    }

    /**
     * Called once a plan is paid in SubscriptionPlanListDialogFragment: asks the server whether the
     * page is now settled and, if so, continues to the add flow.
     */
    fun checkMakePrice() {
        RetroClass.apiService.checkMakePrice(pageId, token).enqueue(object : Callback<MakePriceModel> {
            override fun onResponse(call: Call<MakePriceModel>, response: Response<MakePriceModel>) {
                // The safe-call chain makes a null body, missing data or a false flag all mean
                // "not settled", and in that case nothing happens.
                if (response.isSuccessful && response.body()?.dataMake?.isSettled == true)
                    addPost()
            }

            override fun onFailure(call: Call<MakePriceModel>, t: Throwable) {}
        })
    }

    /**
     * Asks the server to settle the page's price. Only a successful reply continues to addPost,
     * while a failure shows the server's localized message.
     */
    private fun setMakePrice() {
        val call = RetroClass.apiService.makePriceSettle(pageId, token)
        call.enqueue(object : Callback<SuccessModel> {
            override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
                if (response.isSuccessful) {
                    addPost()
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        val messageCode = jObjError.getJSONObject("meta")["message_code"].toString()
                        // If the fragment is no longer attached to an activity, the error alert is
                        // dropped instead of being shown.
                        val host = activity ?: return
                        AlertErrorDialogFragment.newInstance(laJson!!.getString(messageCode), "")
                            .show(
                                host.supportFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {}
        })
    }

    /**
     * Loads the page's stories. The !! on pageId throws if setView has not set it yet. setView
     * calls this only for the page owner.
     */
    private fun getMyStory() {
        pageId!!.let {
            RetroClass.apiService.getStoryList(it, token)
                .enqueue(object : Callback<MyStoryListModel> {
                    override fun onResponse(
                        call: Call<MyStoryListModel>,
                        response: Response<MyStoryListModel>
                    ) {
                        if (response.isSuccessful) {
                            data = response.body()!!.data
                            mList = response.body()

                            // The story panel and its click handler appear only when at least one
                            // story exists. An empty list hides the panel, so onClick never needs
                            // mList for an empty page.
                            if (data!!.isEmpty()) myStory.visibility = View.GONE else {
                                myStory.setOnClickListener(this@MyBusinessProfileDialogFragment)
                                myStory.visibility = View.VISIBLE
                            }
                        } else {
                            try {
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                val messageCode =
                                    jObjError.getJSONObject("meta")["message_code"].toString()
                                // childFragmentManager can only be used while the fragment is
                                // added, so the alert is skipped after the fragment is detached.
                                if (!isAdded) return
                                val alertExitApp = AlertErrorDialogFragment.newInstance(
                                    laJson!!.getString(
                                        messageCode
                                    ), ""
                                )
                                alertExitApp.show(
                                    childFragmentManager,
                                    "AlertErrorDialogFragment"
                                )
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onFailure(call: Call<MyStoryListModel>, t: Throwable) {}
                })
        }
    }

    /**
     * Starts a fresh post draft by replacing the shared body model, then opens the add dialog as a
     * child of this fragment. Its callbacks come back to this class.
     */
    private fun addPost() {
        mBodyNewPostModel = BodyNewPostModel()
        val newItem = AddManagerDialogFragment()
        newItem.setListener(this)
        newItem.show(
            childFragmentManager,
            "AddPostManagerDialogFragment"
        )
    }

    /**
     * Fetches the page's buttons and splits them in two. A button whose isPromotion is null or
     * non-zero becomes the single shared mButtonDatum, and if there are several, the last one
     * wins. Buttons with isPromotion 0 go into the visible list.
     */
    private fun getButtonList() {
        val call =
            RetroClass.apiService.listOfPageButtons(mParam1, token)
        call.enqueue(object : Callback<PageButtonListModel?> {
            override fun onResponse(
                call: Call<PageButtonListModel?>,
                response: Response<PageButtonListModel?>
            ) {
                if (response.isSuccessful) {
                    // A new list is created for each reply, so repeated calls after an edit do not
                    // duplicate buttons.
                    mButtonList = ArrayList()
                    val buttonData = response.body()!!.buttonData!!
                    for (i in buttonData.indices) {
                        // Example: buttons a(0), b(1), c(null) give a visible list of [a] and a
                        // promoted button c, since c comes after b.
                        if (response.body()!!.buttonData!![i].isPromotion == null || response.body()!!.buttonData!![i].isPromotion != 0) {
                            mButtonDatum = response.body()!!.buttonData!![i]
                        } else {
                            mButtonList!!.add(response.body()!!.buttonData!![i])
                        }
                    }
                    // The button row is hidden when no non-promoted buttons remain. The adapter is
                    // still rebuilt with the empty list.
                    recyclerFunction.visibility =
                        if (mButtonList!!.isEmpty()) View.GONE else View.VISIBLE
                    setButtonRecycler()
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        val messageCode = jObjError.getJSONObject("meta")["message_code"].toString()
                        val host = activity ?: return
                        AlertErrorDialogFragment.newInstance(laJson!!.getString(messageCode), "")
                            .show(
                                host.supportFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<PageButtonListModel?>, t: Throwable) {
                Timber.tag("TAG").e("onFailure: ")
            }
        })
    }

    /**
     * Builds a new adapter over the current shared button list. The horizontal layout is reversed,
     * so the first button sits at the end the layout starts from. Clicks go to onItemClick.
     */
    private fun setButtonRecycler() {
        buttonAdapter =
            ButtonAdapter(mContext!!, mButtonList!!)
        linearLayoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, true)
        recyclerFunction.layoutManager = linearLayoutManager
        recyclerFunction.adapter = buttonAdapter
        buttonAdapter!!.setOnItemClickListener(this)
    }

    /**
     * Resumes a pending media flow flagged in the shared newPost field, but only while the shared
     * fileSize is under the limit. Otherwise it shows the file-size error.
     */
    override fun onResume() {
        super.onResume()
        if (Util.fileSize < 21504L) {
            when (newPost) {
                // Flag 1 opens the new-post dialog if addresses were collected. Flag 2 opens the
                // new-story dialog with the selected image. Both reset the flag to 0 and set
                // addImg, so the next resume does not reopen the dialog.
                1 -> {
                    if (myAddresses!!.isNotEmpty()) {
                        val newItemFragment = NewPostDialogFragment()
                        newItemFragment.setListener(this)
                        newItemFragment.show(
                            requireActivity().supportFragmentManager,
                            "NewPostDialogFragment"
                        )
                    }
                    newPost = 0
                    addImg = true
                }
                2 -> {
                    if (Util.selectedImageStory != "") {
                        val newItem =
                            NewStoryPageDialogFragment.newInstance(Util.selectedImageStory!!)
                        newItem.setListener(this)
                        newItem.show(childFragmentManager, "NewStoryPageDialogFragment")
                    }
                    newPost = 0
                    addImg = true
                }
            }
        } else {
            AlertErrorDialogFragment.newInstance(
                mContext!!.resources
                    .getString(R.string.err_size_selected_files), ""
            ).show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
        }
    }

    /**
     * Adds a fixed entry to the saved state before the base class writes its own.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE")
        super.onSaveInstanceState(outState)
    }

    /**
     * Requests one page of posts and shows the loading animation until a reply or failure arrives.
     * The shared minimumCanPay and limitPerUser values are cleared first.
     */
    private fun getListPost(pageNumber: Int, isRefresh: Boolean) {
        minimumCanPay = null
        limitPerUser = null
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        RetroClass.apiService.listOfPagePosts(mParam1, pageNumber, token)
            .enqueue(object : Callback<ListOfPostsModel?> {
                override fun onResponse(
                    call: Call<ListOfPostsModel?>,
                    response: Response<ListOfPostsModel?>
                ) {
                    if (response.isSuccessful) {
                        mPostList = ArrayList()
                        (mPostList as ArrayList<net.selmevan.app.models.post.Datum>).addAll(
                            response.body()!!
                                .data!!
                        )
                        // The empty-state placeholder replaces the grid only when the first page
                        // is empty. An empty later page goes to the adapter like any other page.
                        if (pageNumber == 1 && (mPostList as ArrayList<net.selmevan.app.models.post.Datum>).isEmpty()) {
                            viewPlaceholder!!.visibility = View.VISIBLE
                            recyclerRefreshableContainer.visibility = View.GONE
                        } else {
                            viewPlaceholder!!.visibility = View.GONE
                            recyclerRefreshableContainer.visibility = View.VISIBLE
                            // The adapter receives just this page's posts plus the refresh flag.
                            // Callbacks pass true to reset the list, and the scroll listener
                            // passes false for later pages.
                            postHomeAdapter!!.updateItem(
                                (mPostList as ArrayList<net.selmevan.app.models.post.Datum>),
                                isRefresh
                            )
                        }
                    } else {
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            val messageCode =
                                jObjError.getJSONObject("meta")["message_code"].toString()
                            val host = activity ?: return
                            AlertErrorDialogFragment.newInstance(
                                laJson!!.getString(messageCode),
                                ""
                            )
                                .show(
                                    host.supportFragmentManager,
                                    "AlertErrorDialogFragment"
                                )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // Runs after both the success and error branches. However, an error reply
                    // while detached returns early above, so in that case the animation stays
                    // visible.
                    animationView.visibility = View.GONE
                }

                override fun onFailure(call: Call<ListOfPostsModel?>, t: Throwable) {
                    Timber.tag("TAG").e("onFailure: ")
                    animationView.visibility = View.GONE
                }
            })
    }

    /**
     * Loads the page details by the shared id. It stores them in mBData and hands them to setView,
     * which drives the rest of the header setup.
     */
    fun getPageView() {
        RetroClass.apiService.showPage(mParam1, token)
            .enqueue(object : Callback<PageModel?> {
                override fun onResponse(call: Call<PageModel?>, response: Response<PageModel?>) {
                    if (response.isSuccessful) {
                        mBData = response.body()!!.data!!
                        setView(response.body()!!.data!!)
                    } else {
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            val messageCode =
                                jObjError.getJSONObject("meta")["message_code"].toString()
                            if (baseActivity != null) {
                                val alertExitApp = AlertErrorDialogFragment.newInstance(
                                    laJson!!.getString(
                                        messageCode
                                    ), ""
                                )
                                alertExitApp.show(
                                    baseActivity!!.supportFragmentManager,
                                    "AlertErrorDialogFragment"
                                )
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<PageModel?>, t: Throwable) {
                    Timber.tag("TAG").e("onFailure: ")
                }
            })
    }

    /**
     * Keeps the context for resource lookups, adapters and Glide. It must be set before
     * onCreateView uses it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Fills the header from the page details and starts the dependent requests. pageId must be
     * assigned before getFinancial, which dereferences it.
     */
    private fun setView(data: Data) {
        mData = data
        // A known param1 wins over the id in the reply, so pageId matches the page this dialog was
        // opened for.
        pageId = if (param1 != null) param1 else data.id
        pageImg = data.getLogoAddress()
        // The colour may come with or without a leading '#'. It is normalised, so "1E88E5" becomes
        // "#1E88E5", a form Color.parseColor accepts.
        organColor = if (mData.getOrganColor()!!.contains("#")) {
            mData.getOrganColor()!!
        } else {
            "#" + mData.getOrganColor()
        }
        // Admin search is offered only for pages with more than 25 posts, for example shown at 26
        // and hidden at 25.
        btnSearch.visibility = if (data.postCount!! > 25) View.VISIBLE else View.GONE
        getFinancial()
        getButtonList()
        // Stories are fetched only when the signed-in user owns the page.
        if (data.ownerId == userId) getMyStory()

        addPostFab!!.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(if (mData.getOrganColor()!!.contains("#")) mData.getOrganColor() else "#" + mData.getOrganColor()))
        organColor = if (data.getOrganColor()!!.contains("#")) {
            data.getOrganColor()!!
        } else {
            "#" + data.getOrganColor()
        }
        toolbarPage = ToolbarPage(
            data.name,
            data.getLogoAddress(),
            data.postCount,
            data.province
        )
        // The tick and the ban notice are shown only when their flags are exactly 1. Null or any
        // other value hides them.
        blueTick.visibility = if (data.blueTick == null || data.blueTick != 1) View.GONE else View.VISIBLE
        txtBan.visibility =
            if (data.isBlocked != null && data.isBlocked == 1) View.VISIBLE else View.GONE
        val requestOptions = RequestOptions()
            .circleCrop()
        // The logo is loaded into a circular crop with a placeholder and a cross-fade. Glide uses
        // the application context, so the load is not tied to this fragment's lifecycle.
        Glide.with(mContext!!.applicationContext).load(data.getLogoAddress())
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(requestOptions)
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imgBusiness)
        pageLogo = data.getLogoAddress()
        imgBusiness.setOnClickListener(this)
        businessTitleToolbar.text = data.enName
        txtFollowing.text =
            if (data.followerCount != null) TextUtils.thousandSeparator(data.followerCount!!)
            else "0"
        txtPost.text =
            if (data.ownerFollowedCount != null) TextUtils.thousandSeparator(data.ownerFollowedCount!!)
            else "0"
        pageName = data.name
        businessTitle.text = data.name
        txtCategory.text = data.pageCategoryName
        businessDescription.text = data.pageDescription
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            businessDescription
                .justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }
        val color = Color.parseColor(if (data.getOrganColor()!!.contains("#")) data.getOrganColor() else "#" + data.getOrganColor())
        // Draws the avatar ring in the page colour as the container background.
        val shape1 = SomeDrawable(0, 0, 0, 1, color, 1000f)
        viewImgAvatarContainer!!.setBackgroundDrawable(shape1)
        // Stores the logo in shared Util state before opening settings.
        btnSetting.setOnClickListener {
            businessLogo = data.getLogoAddress()
            MyProfileSettingDialogFragment()
                .show(
                    requireActivity().supportFragmentManager,
                    "MyProfileSettingDialogFragment"
                )
        }
        linearLayout.setOnClickListener {
            // The followers list opens only when the count is above zero. followerCount!! throws
            // if the count is null, even though the header text above handles null as "0".
            if (data.followerCount!! > 0) MyFollowersListDialogFragment.newInstance(
                true,
                mParam1!!
            )
                .show(
                    childFragmentManager,
                    "MyFollowersListDialogFragment"
                )
        }
        linearLayoutOwner.setOnClickListener {
            // The following list opens only for a positive count, and a null count counts as zero
            // here.
            if ((data.ownerFollowedCount ?: 0) > 0) MyFollowingListDialogFragment.newInstance(
                true,
                data.ownerId!!
            )
                .show(
                    childFragmentManager,
                    "MyFollowingListDialogFragment"
                )
        }
    }

    /**
     * Loads the page's financial settings into the shared fields obligation, wage and wageMaxRial.
     * A failed network call leaves the previous values as they were.
     */
    private fun getFinancial() {
        RetroClass.apiService.getPageSetting(pageId!!, Util.token)
            .enqueue(object : Callback<GetPageSettingModel?> {
                override fun onResponse(
                    call: Call<GetPageSettingModel?>,
                    response: Response<GetPageSettingModel?>
                ) {
                    if (response.isSuccessful) {
                        obligation = response.body()!!.data!!.obligation
                        wage = response.body()!!.data!!.wage
                        wageMaxRial = response.body()!!.data!!.wageMaxRial
                    } else {
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            val messageCode =
                                jObjError.getJSONObject("meta")["message_code"].toString()
                            val host = activity ?: return
                            AlertErrorDialogFragment.newInstance(laJson!!.getString(messageCode), "")
                                .show(
                                    host.supportFragmentManager,
                                    "AlertErrorDialogFragment"
                                )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<GetPageSettingModel?>, t: Throwable) {}
            })
    }

    /**
     * Both the button adapter and the post adapter report to this method, so the clicked view's id
     * decides which one the position belongs to.
     */
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.img_address, R.id.txt_address -> {
                // A tapped button opens the button editor with that button's data. On return,
                // onFragmentInteraction(ButtonDatum) reloads the button list.
                val referFriend = NewButtonPageDialogFragment.newInstance(
                    buttonAdapter!!.getItem(
                        position
                    )
                )
                referFriend.setListener(this)
                referFriend
                    .show(
                        requireActivity().supportFragmentManager,
                        "NewButtonPageDialogFragment"
                    )
            }
            R.id.img_refreshable_container -> {
                // A tapped post opens the showcase for that post. requireNonNull throws if the
                // post lacks a page id or id, or if the shared flagState is null.
                val editItem = ShowcaseDialogFragment.newInstance(
                    Objects.requireNonNull(postHomeAdapter!!.getItem(position).pageId!!),
                    1,
                    Objects.requireNonNull(postHomeAdapter!!.getItem(position).id!!),
                    Objects.requireNonNull(flagState)!!,
                    1
                )
                editItem.setListener(this)
                editItem
                    .show(
                        requireActivity().supportFragmentManager,
                        "ShowcaseDialogFragment"
                    )
            }
        }
    }

    /**
     * Called back after a post is added or changed. It restarts paging at page 1 and asks the
     * adapter to refresh rather than extend.
     */
    override fun onFragmentInteraction() {
        postPageNumber = 1
        getListPost(postPageNumber, true)
    }

    override fun onFragmentInteraction(pageId: Int) {
        postPageNumber = 1
        getListPost(postPageNumber, true)
    }

    /**
     * A button was created or edited, so the whole button list is fetched again.
     */
    override fun onFragmentInteraction(data: ButtonDatum) {
        getButtonList()
    }

    /**
     * Called when the authentication dialog closes. The add flow continues only if the status has
     * become 3 in the meantime.
     */
    override fun onFragmentInteractionBack() {
        if (identityStatus != null && identityStatus == 3) getSettled()
    }

    /**
     * A story was added or removed, so the story list and panel are reloaded.
     */
    override fun onFragmentStoryInteraction() {
        getMyStory()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // The title, toolbar title and logo all open the page information dialog.
            // toolbarPage!! needs setView to have run first.
            R.id.business_title, R.id.business_title_toolbar, R.id.img_business -> BusinessInformationDialogFragment.newInstance(
                mParam1!!,
                toolbarPage!!,
                true
            )
                .show(
                    this.requireActivity().supportFragmentManager,
                    "BusinessInformationDialogFragment"
                )
            R.id.my_story -> {
                // Reached only when stories exist, because getMyStory attaches this listener only
                // then. mList, pageLogo and pageName are set by then.
                val item =
                    StoriesDialogFragment.newInstance(mList!!, pageLogo!!, pageName!!)
                item
                    .setListener(this)
                item.show(childFragmentManager, "StoriesDialogFragment")
            }
            R.id.txt_ban -> {
                if (baseActivity != null) {
                    val u: Uri = Uri.parse("tel:02100000000")// create an intent with tel: url
                    val i = Intent(Intent.ACTION_DIAL, u)
                    baseActivity!!.startActivity(i)
                }
            }
            // pageName is set in setView, and the search button stays hidden until setView decides
            // its visibility.
            R.id.btn_search -> {
                SearchAdminDialogFragment
                    .newInstance(pageName!!)
                    .show(childFragmentManager, "SearchAdminDialogFragment")
            }
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        @JvmStatic
        fun newInstance(param1: Int, param2: String): MyBusinessProfileDialogFragment {
            val fragment = MyBusinessProfileDialogFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
