/*
 * Shows a full-screen dialog that loads posts or archived posts from the REST API and lists them
 * vertically, playing video on the row near the middle of the screen. The mode in param2 decides
 * which endpoint feeds the list and whether the archive adapter is used. setInit picks the adapter
 * and starts the first load, and a scroll listener asks for later pages. Every loader passes its
 * page to setRecycler or setArchiveRecycler, which install a MiddleItemFinder, and the shared load
 * flag keeps page requests from overlapping. Row taps come through onItemClick and post-menu
 * choices through onFragmentInteraction, which open child dialogs or call archive, delete,
 * inventory, report and edit endpoints; onDestroy then reports the id of a removed post to the
 * listener.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton

import androidx.fragment.app.DialogFragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson

import java.io.File

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.PresentationTools
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.cart.AddCartModel
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.post.ArchiveDatum
import net.selmevan.app.models.post.ArchiveListModel
import net.selmevan.app.models.post.BadgeOptionsModel
import net.selmevan.app.models.post.ChangeInventoryModel
import net.selmevan.app.models.post.Datum
import net.selmevan.app.models.post.GetPostForUpdateModel
import net.selmevan.app.models.post.ListOfPostsModel
import net.selmevan.app.models.post.ReportModel
import net.selmevan.app.models.post.ShowOnePostModel
import net.selmevan.app.models.product.ProductIdModel
import net.selmevan.app.models.ticket.ToolbarDirect
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.MiddleItemFinder
import net.selmevan.app.tools.SharedPreferencesUtil
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.tools.interfaces.OnLoadHashTag
import net.selmevan.app.ui.adapters.ArchivePostListAdapter
import net.selmevan.app.ui.adapters.PostListAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt

/**
 * A simple [Fragment] subclass.
 * Use the [ShowcaseDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ShowcaseDialogFragment : BaseDialogFragment(), OnItemClickListener, LoadMore,
    PostMenuBottomSheetDialogFragment.OnFragmentInteractionListener,
    EditPostDialogFragment.OnFragmentInteractionListener,
    OnLoadHashTag,
    AffiliateMessageDialogFragment.OnFragmentInteractionListener,
    MyMediaDialogFragment.OnFragmentInteractionListener {

    /**
     * Layout id for BaseDialogFragment; the view its onCreateView returns becomes rootView, which
     * setInit and the tap-target prompts search for child views.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_showcase_dialog
    }

    /**
     * Set only by the member newInstance(dialogFragment); nothing else in this class reads it.
     */
    private var dialogFragment: DialogFragment? = null
    lateinit var btnSend: ImageView
    private lateinit var btnBack: ImageView
    private lateinit var businessTitleToolbar: TextView
    /**
     * Holds only the most recent page of posts, not the whole list. Each loader swaps in a new
     * list containing just that page's rows, and the archive and delete callbacks rebuild it from
     * the adapter's current rows. The scroll listener compares its size with 15 to decide whether
     * another page exists.
     */
    var mPostList: MutableList<Datum>? = null
    /**
     * Archive-mode counterpart of mPostList. It starts empty in onCreateView, gets replaced by
     * getArchive with the latest archive page, and gets rebuilt from the adapter after an
     * unarchive or archive delete.
     */
    var mArchivePostList: MutableList<ArchiveDatum>? = null
    /**
     * True while a paged request is in flight. Each paged loader sets it before enqueueing and
     * clears it in both onResponse and onFailure. The scroll listener and onFragmentInteraction()
     * start nothing while it is set, so a second bottom-of-list event cannot request the same page
     * twice. getPost leaves it untouched.
     */
    private var load = false
    var postListAdapter: PostListAdapter? = null
    var archivePostListAdapter: ArchivePostListAdapter? = null
    lateinit var recyclerShowcase: RecyclerView
    lateinit var flag: View

    /**
     * Read from ARG_PARAM1 and passed as the first id to listOfArchive, fullListOfPagePosts and
     * fullListOfPageGrabbedPosts.
     */
    private var param1: Int? = null
    /**
     * Mode selector from ARG_PARAM2: 0 single post, 1 fullListOfPagePosts, 2 exploreClick, 3
     * archive list, 4 topCommentList, 5 topLikeList, 6 fullListOfPageGrabbedPosts, 7 pageSoldList.
     * Many branches test for 3 to switch between the archive adapter and the post adapter.
     */
    private var param2: Int? = null
    /**
     * Stored under ARG_PARAM3 from the companion newInstance's id argument. It is sent to
     * showOnePost as a string and to exploreClick and the two full-list endpoints as an int.
     */
    private var param3: Int? = null
    /**
     * Read from ARG_PARAM4; setInit shows the flag view only when it is true.
     */
    private var param4: Boolean? = null
    /**
     * Read from ARG_PARAM5. Its values 0 and 12 choose between the two business profile dialogs,
     * and 2 decides which adapter the comment and menu handlers read an item from. It is also
     * forwarded to PostMenuBottomSheetDialogFragment.
     */
    private var myBusiness: Int? = null
    private var mListener: OnFragmentInteractionListener? = null
    /**
     * Shared between recyclerShowcase and each MiddleItemFinder. Several success callbacks replace
     * it with a new instance.
     */
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Scroll listener most recently installed by setRecycler or setArchiveRecycler. It is kept so
     * the next install can remove it first, leaving only one finder attached.
     */
    private var middleItemFinder: MiddleItemFinder? = null
    /**
     * Page counter used by all paged loaders. The scroll listener increments it before each
     * next-page request, and onFragmentInteraction() resets it to 1.
     */
    private var postPageNumber = 1
    /**
     * Set true after a successful archive, unarchive or delete, so that onDestroy notifies
     * mListener.
     */
    var deleteItem = false
    /**
     * Despite its name, it stores the id of the last removed post (item.id), not a list index;
     * onDestroy passes it to the listener.
     */
    var deleteItemPosition = 0
    /**
     * Preferences store named "token". setRecycler uses it to persist the showShowcase flag as
     * false after the onboarding prompts run once.
     */
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null
    /**
     * Loaded in setInit and used as both text typefaces in every tap-target prompt.
     */
    private var font: Typeface? = null
    private lateinit var animationView: LottieAnimationView
    /**
     * Assigned in onAttach, which the fragment lifecycle runs before onCreate. That order matters
     * because onCreate already passes it to deleteCache.
     */
    lateinit var mContext: Context

    /**
     * Instance-level factory. It creates a new fragment with dialogFragment set and no arguments
     * bundle, unlike the companion newInstance, which packs all five launch values.
     */
    fun newInstance(dialogFragment: DialogFragment): ShowcaseDialogFragment {
        val fragment = ShowcaseDialogFragment()
        fragment.dialogFragment = dialogFragment

        return fragment
    }

    /**
     * Reads the launch values and configures the base dialog. It then clears the app cache
     * directory, so every creation of this dialog wipes context.cacheDir.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an arguments bundle the param fields stay null. Bundle.getInt returns 0 and
        // getBoolean returns false for a missing key.
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
            param2 = it.getInt(ARG_PARAM2)
            param3 = it.getInt(ARG_PARAM3)
            param4 = it.getBoolean(ARG_PARAM4)
            myBusiness = it.getInt(ARG_PARAM5)
        }
        setFullScreen(true)
        setToolbar(true)
        // mContext is available here only because onAttach has already run.
        deleteCache(mContext)
    }

    /**
     * Keeps the context for the adapters, resource lookups and API callbacks that run later.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    /**
     * Creates both backing lists and both adapters before setInit. setInit attaches one adapter
     * and may start a load whose callback calls updateItem on it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates getLayout(); the !! asserts that it returned a view.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!

        mPostList = ArrayList()
        mArchivePostList = ArrayList()
        // The post adapter receives this fragment as a listener and the base activity. It is built
        // in every mode because stopVideo and several handlers call it unconditionally.
        postListAdapter =
            PostListAdapter(
                mContext,
                mPostList!!,
                requireActivity(),
                this,
                baseActivity!!
            )
        // The archive adapter is built even outside mode 3, so any handler that reaches it gets an
        // empty adapter instead of null.
        archivePostListAdapter = ArchivePostListAdapter(
            mContext, mArchivePostList!!,
            requireActivity(), this, this
        )

        // Runs after both adapters exist, because it attaches one and may fire the first request.
        setInit()


        return rootView
    }

    /**
     * Binds the views, picks the adapter for the mode, wires the back and cart buttons, starts the
     * first page load, applies the flag setting and adds the paging scroll listener. Calls made
     * after the first load rely on the adapters and linearLayoutManager set up here.
     */
    private fun setInit() {
        // Same preferences name used elsewhere for this flag; setRecycler writes "showShowcase"
        // here.
        sharedPreferencesUtil = SharedPreferencesUtil(mContext, "token")
        // Typeface.createFromAsset throws if the font asset cannot be found, so this file must be
        // in the app's assets.
        font = Typeface.createFromAsset(requireContext().assets, "danafanum_extrabold.ttf")

        btnBack = rootView.findViewById(R.id.btn_back)
        btnSend = rootView.findViewById(R.id.btn_send)
        flag = rootView.findViewById(R.id.flag)
        animationView = rootView.findViewById(R.id.animation_view_1)
        recyclerShowcase = rootView.findViewById(R.id.recycler_showcase)
        businessTitleToolbar = rootView.findViewById(R.id.business_title_toolbar)

        // One vertical, non-reversed manager serves the RecyclerView and the MiddleItemFinder
        // built later.
        linearLayoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        // Mode 3 shows archived posts through ArchivePostListAdapter; every other mode uses
        // PostListAdapter. Both get this fragment as the item click listener, so all row taps
        // reach onItemClick.
        if (param2 != null && param2 == 3) {
            recyclerShowcase.layoutManager = linearLayoutManager
            recyclerShowcase.adapter = archivePostListAdapter
            archivePostListAdapter!!.setOnItemClickListener(this@ShowcaseDialogFragment)
        } else {
            recyclerShowcase.layoutManager = linearLayoutManager
            recyclerShowcase.adapter = postListAdapter
            postListAdapter!!.setOnItemClickListener(this@ShowcaseDialogFragment)
        }
        // A TextView scrolls as a marquee only while selected, so this keeps a long toolbar title
        // moving if the layout sets marquee ellipsizing.
        businessTitleToolbar.isSelected = true

        // The back button closes only this dialog; onDestroy then runs and may report a removed
        // post.
        btnBack.setOnClickListener {
            dismiss()
        }
        // Stops playback before the cart dialog opens over this one, so video does not keep
        // playing underneath.
        btnSend.setOnClickListener {
            stopVideo()

            val cartListDialogFragment =
                CartListDialogFragment()
            cartListDialogFragment.show(
                requireActivity().supportFragmentManager,
                "CartListDialogFragment"
            )

        }
        // First load for the chosen mode, guarded by load, which is false on a fresh fragment.
        // param2!! throws if no arguments were supplied. For example, param2 = 2 calls
        // getListCategory(1, false), whose first page also sets the title. Modes 3, 6 and 7 hide
        // the cart button, and values outside 0..7 load nothing.
        if (!load)
            when (param2!!) {
                0 -> getPost(false)
                1 -> getListFull(postPageNumber, false)
                2 -> getListCategory(postPageNumber, false)
                3 -> {
                    getArchive(postPageNumber, false)

                    // Archive mode uses a string resource for its title and hides the cart button,
                    // because archived rows cannot be bought here.
                    businessTitleToolbar.text =
                        mContext.resources.getString(R.string.title_archive_list)
                    btnSend.visibility = View.GONE

                }
                4 -> {
                    // Modes 4 and 5 set fixed literal titles instead of string resources.
                    getTopCommentList(postPageNumber, false)
                    businessTitleToolbar.text = "پر بحث ترین کالاها"
                }
                5 -> {
                    getTopLikeList(postPageNumber, false)
                    businessTitleToolbar.text = "دوست داشتنی ترین کالاها"
                }
                6 -> {
                    // Mode 6 sends param1 and param3 to the grabbed-posts endpoint and hides the
                    // cart button.
                    fullListOfPageGrabbedPosts(postPageNumber, false)
                    businessTitleToolbar.text = "محصولات"
                    btnSend.visibility = View.GONE

                }
                7 -> {
                    pageSoldList(postPageNumber, false)

                    // Mode 7's title is a fixed prefix joined to the name held in Util.mBData.
                    // pageSoldList uses the id from the same object.
                    businessTitleToolbar.text =
                        "محصولات فروخته شده " + Util.mBData.name
                    btnSend.visibility = View.GONE

                }
            }

        // param4!! requires the argument; the flag view is visible only when it is true.
        if (!param4!!) {
            flag.visibility = View.GONE
        } else {
            flag.visibility = View.VISIBLE
        }

        // Paging listener. On each scroll state change it checks whether the list can no longer
        // scroll down, meaning the bottom is reached. If so, it requests the next page for the
        // current mode, but only when the last page received was full and no request is pending.
        recyclerShowcase.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollVertically(1)) {
                    // A page of 15 or more rows counts as full, so more may follow. mPostList
                    // holds only the last page, so if page 1 returned 15 rows, postPageNumber
                    // becomes 2 and the mode's loader asks for page 2. A page of 9 rows stops
                    // further requests. Mode 0 still increments the counter but loads nothing.
                    if (mPostList!!.size >= 15) {
                        if (!load) {
                            postPageNumber++
                            when (param2) {
                                0 -> {
                                }
                                1 -> {
                                    getListFull(postPageNumber, false)
                                }
                                2 -> {
                                    getListCategory(postPageNumber, false)

                                }
                                4 -> {
                                    getTopCommentList(postPageNumber, false)

                                }
                                5 -> {
                                    getTopLikeList(postPageNumber, false)

                                }
                                6 -> {
                                    fullListOfPageGrabbedPosts(postPageNumber, false)

                                }
                                7 -> {
                                    pageSoldList(postPageNumber, false)
                                }
                                else -> {
                                }
                            }

                        }
                    }
                    // Archive paging uses the same counter. In archive mode getArchive empties
                    // mPostList, so the block above is skipped and only this one fires. In post
                    // modes mArchivePostList normally stays the empty list from onCreateView.
                    if (mArchivePostList!!.size >= 15) {
                        if (!load) {
                            postPageNumber++
                            getArchive(postPageNumber, false)

                        }
                    }
                }
            }
        })
    }

    /**
     * Mode 7 loader. It fetches one page of sold posts for the page id in Util.mBData, shows the
     * Lottie animation while waiting, and passes the page to the adapter. The other animated list
     * loaders below share this pattern.
     */
    private fun pageSoldList(pageNumber: Int, refresh: Boolean) {
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        // Set before enqueue so that bottom-of-list events arriving before the reply cannot start
        // a duplicate request.
        load = true
        RetroClass.getApiService()
            .pageSoldList(Util.mBData.id, pageNumber, Util.token).enqueue(object :
                Callback<ListOfPostsModel> {
                // On a network failure the animation is hidden and load cleared, with no message
                // shown. The counter advanced by the scroll listener is not changed.
                override fun onFailure(call: Call<ListOfPostsModel>, t: Throwable) {
                    animationView.visibility = View.GONE
                    load = false

                }

                override fun onResponse(
                    call: Call<ListOfPostsModel>,
                    response: retrofit2.Response<ListOfPostsModel>
                ) {
                    if (response.isSuccessful) {
                        // A new list containing just this page is built. updateItem receives it
                        // with the refresh flag and decides how to combine it with the rows
                        // already shown.
                        mPostList = ArrayList()
                        mPostList!!.addAll(response.body()!!.data!!)
                        postListAdapter!!.updateItem(mPostList!!, refresh)
                        // Scrolls to the first row of this page, assuming earlier pages had as
                        // many rows as this one. For example, page 3 with 15 rows gives (3 - 1) *
                        // 15 = 30.
                        recyclerShowcase.scrollToPosition((pageNumber - 1) * mPostList!!.size)
                        // Marks the row near the top as viewed, switches video to it and installs
                        // a fresh MiddleItemFinder.
                        setRecycler(mPostList!!)
                    } else {
                        // Expects an error body shaped like {"meta":{"message_code":...}}. The
                        // code is used as a key into Util.laJson to find the text for the alert. A
                        // missing key or malformed body throws JSONException, which is printed,
                        // and then no alert appears.
                        try {
                            val jObjError =
                                JSONObject(response.errorBody()!!.string())
                            val errorMessage = jObjError.getJSONObject("meta").get("message_code")
                                .toString()
                            val errorType = Util.laJson!!.getString(errorMessage)

                            AlertErrorDialogFragment.newInstance(errorType, "").show(
                                requireActivity().supportFragmentManager,
                                "AlertErrorDialogFragment"
                            )

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // Runs after both the success and the error branch, so the loading state
                    // always clears once a response arrives.
                    animationView.visibility = View.GONE
                    load = false

                }
            })
    }

    /**
     * Mode 6 loader. It sends param1, param3 and the page number, and otherwise matches
     * pageSoldList: animation, load flag, page replacement, scroll, setRecycler, and a mapped
     * error alert.
     */
    private fun fullListOfPageGrabbedPosts(pageNumber: Int, refresh: Boolean) {
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        load = true
        RetroClass.getApiService()
            .fullListOfPageGrabbedPosts(param1, param3, pageNumber, Util.token).enqueue(object :
                Callback<ListOfPostsModel> {
                override fun onFailure(call: Call<ListOfPostsModel>, t: Throwable) {
                    animationView.visibility = View.GONE
                    load = false

                }

                override fun onResponse(
                    call: Call<ListOfPostsModel>,
                    response: retrofit2.Response<ListOfPostsModel>
                ) {
                    if (response.isSuccessful) {
                        mPostList = ArrayList()
                        mPostList!!.addAll(response.body()!!.data!!)
                        postListAdapter!!.updateItem(mPostList!!, refresh)
                        // Same page arithmetic as the other list loaders: (pageNumber - 1) times
                        // the row count of this page.
                        recyclerShowcase.scrollToPosition((pageNumber - 1) * mPostList!!.size)
                        setRecycler(mPostList!!)
                    } else {
                        try {
                            val jObjError =
                                JSONObject(response.errorBody()!!.string())
                            val errorMessage = jObjError.getJSONObject("meta").get("message_code")
                                .toString()
                            val errorType = Util.laJson!!.getString(errorMessage)

                            AlertErrorDialogFragment.newInstance(errorType, "").show(
                                requireActivity().supportFragmentManager,
                                "AlertErrorDialogFragment"
                            )

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    animationView.visibility = View.GONE
                    load = false

                }
            })
    }

    /**
     * First step of the one-time onboarding chain that setRecycler starts while Util.showShowcase
     * is true. A press inside or outside the focal area moves on to the next prompt. The chain
     * goes to showButton when the first row's isProduct equals 1 and otherwise skips to
     * showBusiness. It then continues to showDescription, which ends it.
     */
    private fun cartList() {
        MaterialTapTargetPrompt.Builder(this)
            .setTarget(rootView.findViewById<View>(R.id.btn_send))
            .setFocalPadding(R.dimen.dp40)
            .setPrimaryText("سبد خرید")
            .setSecondaryText("سبدهای خرید شما از فروشگاه های مختلف")
            .setBackButtonDismissEnabled(true)
            .setCaptureTouchEventOutsidePrompt(true)
            .setPrimaryTextTypeface(font, Typeface.NORMAL)
            .setPrimaryTextSize(45f)
            .setSecondaryTextSize(40f)
            .setSecondaryTextTypeface(font, Typeface.NORMAL)
            .setBackgroundColour(Color.parseColor("#E6FF9D7E"))
            .setFocalColour(Color.parseColor("#00FFFFFF"))
            .setSecondaryTextColour(Color.parseColor("#80000000"))
            .setPrimaryTextColour(Color.parseColor("#80000000"))
            .setAnimationInterpolator(FastOutSlowInInterpolator())
            .setPromptStateChangeListener(MaterialTapTargetPrompt.PromptStateChangeListener { _, state ->
                if (state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED || state == MaterialTapTargetPrompt.STATE_NON_FOCAL_PRESSED) {
                    // getItem(0) is read only when the list has at least one row.
                    if (postListAdapter != null && postListAdapter!!.itemCount > 0 && postListAdapter!!.getItem(0).isProduct != null)
                        // Only product rows have a buy button to point at; a null isProduct or an
                        // empty adapter also goes straight to showBusiness.
                        if (postListAdapter!!.getItem(0).isProduct == 1) {
                            showButton()
                        } else
                            showBusiness()
                    else
                        showBusiness()
                }
            }).show()
    }

    /**
     * Second prompt, aimed at the first btn_sell_product that findViewById finds under rootView,
     * which is a view inside a list row. Any press moves on to showBusiness.
     */
    private fun showButton() {
        MaterialTapTargetPrompt.Builder(this)
            .setTarget(rootView.findViewById<View>(R.id.btn_sell_product))
            .setFocalPadding(R.dimen.dp100)
            .setPrimaryText("دکمه خرید")
            .setSecondaryText("جهت خرید محصول بروی قیمت محصول کلیک کنید")
            .setBackButtonDismissEnabled(true)
            .setCaptureTouchEventOutsidePrompt(true)
            .setPrimaryTextTypeface(font, Typeface.NORMAL)
            .setPrimaryTextSize(45f)
            .setSecondaryTextSize(40f)
            .setSecondaryTextTypeface(font, Typeface.NORMAL)
            .setBackgroundColour(Color.parseColor("#E6FF9D7E"))
            .setFocalColour(Color.parseColor("#00FFFFFF"))
            .setSecondaryTextColour(Color.parseColor("#80000000"))
            .setPrimaryTextColour(Color.parseColor("#80000000"))
            .setAnimationInterpolator(FastOutSlowInInterpolator())
            .setPromptStateChangeListener(MaterialTapTargetPrompt.PromptStateChangeListener { _, state ->
                if (state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED || state == MaterialTapTargetPrompt.STATE_NON_FOCAL_PRESSED)
                    showBusiness()
            }).show()
    }

    /**
     * Points at the seller avatar container in a list row; any press continues to showDescription.
     */
    private fun showBusiness() {
        MaterialTapTargetPrompt.Builder(this)
            .setTarget(rootView.findViewById<View>(R.id.img_avatar_container))
            .setFocalPadding(R.dimen.dp40)
            .setPrimaryText("فروشنده محصول")
            .setSecondaryText("جهت ورود به صفحه اختصاصی فروشنده کلیک کنید")
            .setBackButtonDismissEnabled(true)
            .setCaptureTouchEventOutsidePrompt(true)
            .setPrimaryTextTypeface(font, Typeface.NORMAL)
            .setPrimaryTextSize(45f)
            .setSecondaryTextSize(40f)
            .setSecondaryTextTypeface(font, Typeface.NORMAL)
            .setBackgroundColour(Color.parseColor("#E6FF9D7E"))
            .setFocalColour(Color.parseColor("#00FFFFFF"))
            .setSecondaryTextColour(Color.parseColor("#80000000"))
            .setPrimaryTextColour(Color.parseColor("#80000000"))
            .setAnimationInterpolator(FastOutSlowInInterpolator())
            .setPromptStateChangeListener(MaterialTapTargetPrompt.PromptStateChangeListener { _, state ->
                if (state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED || state == MaterialTapTargetPrompt.STATE_NON_FOCAL_PRESSED)
                    showDescription()
            }).show()
    }

    /**
     * Last prompt in the chain. It has no state listener, so nothing follows it.
     */
    private fun showDescription() {
        MaterialTapTargetPrompt.Builder(this)
            .setTarget(rootView.findViewById<View>(R.id.view_description_details))
            .setFocalPadding(R.dimen.dp40)
            .setPrimaryText("توضیحات محصول")
            .setSecondaryText("توضیحات محصول رو در اینجا مشاهده فرمایید")
            .setBackButtonDismissEnabled(true)
            .setCaptureTouchEventOutsidePrompt(true)
            .setPrimaryTextTypeface(font, Typeface.NORMAL)
            .setPrimaryTextSize(45f)
            .setSecondaryTextSize(40f)
            .setSecondaryTextTypeface(font, Typeface.NORMAL)
            .setBackgroundColour(Color.parseColor("#E6FF9D7E"))
            .setFocalColour(Color.parseColor("#00FFFFFF"))
            .setSecondaryTextColour(Color.parseColor("#80000000"))
            .setPrimaryTextColour(Color.parseColor("#80000000"))
            .setAnimationInterpolator(FastOutSlowInInterpolator())
            .show()
    }

    /**
     * Archive loader for mode 3. It sends param1 and the page number to listOfArchive and passes
     * the page to the archive adapter.
     */
    private fun getArchive(pageNumber: Int, refresh: Boolean) {
        // Unlike the other loaders, this one shows no loading animation. Its onFailure clears
        // load, so later archive pages can still be requested.
        load = true
        RetroClass.getApiService()
            .listOfArchive(param1, pageNumber, Util.token).enqueue(object :
                Callback<ArchiveListModel> {
                override fun onFailure(call: Call<ArchiveListModel>, t: Throwable) {
                    Timber.tag("TAG").e("onFailure: ")
                    load = false
                }

                override fun onResponse(
                    call: Call<ArchiveListModel>,
                    response: retrofit2.Response<ArchiveListModel>
                ) {
                    if (response.isSuccessful) {
                        // Emptying mPostList makes the scroll listener's post branch see fewer
                        // than 15 rows, so in this mode only the archive branch can ask for more
                        // pages.
                        mPostList = ArrayList()
                        mArchivePostList = ArrayList()
                        // Only this page's archived rows are placed in the list before it goes to
                        // updateItem.
                        mArchivePostList!!.addAll(response.body()!!.archiveData!!)
                        archivePostListAdapter!!.updateItem(mArchivePostList!!, refresh)
                        // Assumes 15 rows per page regardless of this page's size; page 2 scrolls
                        // to position (2 - 1) * 15 = 15.
                        recyclerShowcase.scrollToPosition((pageNumber - 1) * 15)
                        // The second argument is ignored by setArchiveRecycler.
                        setArchiveRecycler(mArchivePostList!!, false)
                    } else {
                        try {
                            val jObjError =
                                JSONObject(response.errorBody()!!.string())
                            val errorMessage = jObjError.getJSONObject("meta").get("message_code")
                                .toString()
                            val errorType = Util.laJson!!.getString(errorMessage)

                            AlertErrorDialogFragment.newInstance(errorType, "").show(
                                requireActivity().supportFragmentManager,
                                "AlertErrorDialogFragment"
                            )

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // Cleared after both branches, matching the failure path above.
                    load = false

                }
            })
    }

    /**
     * Marks the item just below the first visible row as viewed and switches video playback to it.
     * It then adds a scroll listener that repeats this for whatever MiddleItemFinder reports. Each
     * call replaces the previous listener, and the parameter b is not used.
     */
    fun setArchiveRecycler(mArchivePostList: List<ArchiveDatum>, b: Boolean) {
        // The starting item is the row just below the first visible one. With row 0 at the top,
        // row 1 is recorded and starts playing.
        if (mArchivePostList.isNotEmpty()) {
            val visibleItemPosition = linearLayoutManager!!.findFirstVisibleItemPosition()

            val item: ArchiveDatum? =
                archivePostListAdapter?.getItem(visibleItemPosition + 1)
            if (item!!.id != null) {
                // Records the post id through the local product-count DAO each time a row becomes
                // the tracked one, so scrolling back to a row records it again.
                Util.dbu.productCountDao().addProductId(item.id!!)
                // changeVideo gets the post id, or 0 when the row has no id.
                archivePostListAdapter?.changeVideo(item.id!!)
            } else archivePostListAdapter?.changeVideo(0)
        }

        // Called by MiddleItemFinder with a position. It normally uses the next row, falling back
        // to the given row at the end of the list. With 10 rows, pos 4 picks row 5, and pos 9
        // gives 9 + 1 = 10 ≥ 10, which picks row 9.
        val callback = MiddleItemFinder.MiddleItemCallback { pos ->
            val countPosts: Int = archivePostListAdapter!!.itemCount
            // The emptiness test uses the list captured when this method was called, while the row
            // count and items come from the adapter at callback time.
            if (mArchivePostList.isNotEmpty()) {
                val item: ArchiveDatum? = if (pos + 1 >= countPosts) {
                    archivePostListAdapter?.getItem(pos)
                } else {
                    archivePostListAdapter?.getItem(pos + 1)
                }
                if (item!!.id != null) {
                    Util.dbu.productCountDao().addProductId(item.id!!)
                    archivePostListAdapter?.changeVideo(item.id!!)
                } else archivePostListAdapter?.changeVideo(0)
            }
        }
        // Detaching the previous finder first means repeated calls after each page or removal
        // leave exactly one finder reacting to scrolls.
        middleItemFinder?.let { recyclerShowcase.removeOnScrollListener(it) }
        // The finder is built on whichever LinearLayoutManager is in the field at this moment, and
        // uses the nullable fragment context.
        middleItemFinder = MiddleItemFinder(
                context, linearLayoutManager, callback, 0
            )
        recyclerShowcase.addOnScrollListener(middleItemFinder!!)

    }

    /**
     * Mode 0 loader for a single post identified by param3. It neither shows the animation nor
     * touches load, and its onFailure comes from GetPostCallback, which does nothing.
     */
    private fun getPost(refresh: Boolean) {
        RetroClass.getApiService()
            .showOnePost(param3.toString(), Util.token).enqueue(object :
                GetPostCallback(refresh) {
                override fun onResponse(
                    call: Call<ShowOnePostModel>,
                    response: Response<ShowOnePostModel>
                ) {
                    if (response.isSuccessful) {
                        mPostList = ArrayList()
                        val data = response.body()!!.data
                        if (data != null)
                            // A null data field leaves the list empty; updateItem then receives
                            // zero rows and setRecycler skips the initial item.
                            mPostList!!.add(data)
                        postListAdapter!!.updateItem(mPostList!!, refresh)
                        // postPageNumber is still 1 in mode 0, because the scroll listener's
                        // mode-0 branch loads nothing and only increments. The target is therefore
                        // (1 - 1) * 15 = 0 on the first load.
                        recyclerShowcase.scrollToPosition((postPageNumber - 1) * 15)
                        setRecycler(mPostList!!)
                    } else {
                        try {
                            val jObjError =
                                JSONObject(response.errorBody()!!.string())
                            val errorMessage = jObjError.getJSONObject("meta").get("message_code")
                                .toString()
                            val errorType = Util.laJson!!.getString(errorMessage)
                            val alertErrorDialogFragment =
                                AlertErrorDialogFragment.newInstance(errorType, "")
                            // this is the GetPostCallback instance, so when the alert reports
                            // back, its onFragmentInteraction closes the whole showcase dialog.
                            alertErrorDialogFragment.setListener(this)
                            alertErrorDialogFragment.show(
                                requireActivity().supportFragmentManager,
                                "AlertErrorDialogFragment"
                            )

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
    }

    /**
     * Inner and open so that getPost can subclass it anonymously while still reaching the outer
     * dismiss(). Besides the Retrofit callbacks, it acts as the error alert's listener. Its own
     * onResponse and onFailure are empty.
     */
    open inner class GetPostCallback internal constructor(private val refresh: Boolean) :
        Callback<ShowOnePostModel>, AlertErrorDialogFragment.OnFragmentInteractionListener {

        override fun onResponse(
            call: Call<ShowOnePostModel>,
            response: retrofit2.Response<ShowOnePostModel>
        ) {
        }

        /**
         * Closes the showcase when the error alert reports back, because a failed single-post load
         * leaves nothing to show.
         */
        override fun onFragmentInteraction() {
            dismiss()
        }


        override fun onFailure(call: Call<ShowOnePostModel>, t: Throwable) {
        }
    }

    /**
     * Mode 2 loader that sends param3 and the page to exploreClick. On page 1 it also builds the
     * title from the showcase prefix and the category of the first row.
     */
    private fun getListCategory(pageNumber: Int, refresh: Boolean) {
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        load = true
        RetroClass.getApiService()
            .exploreClick(param3, pageNumber, Util.token).enqueue(object :
                Callback<ListOfPostsModel> {
                override fun onFailure(call: Call<ListOfPostsModel>, t: Throwable) {
                    animationView.visibility = View.GONE
                    load = false

                }

                override fun onResponse(
                    call: Call<ListOfPostsModel>,
                    response: retrofit2.Response<ListOfPostsModel>
                ) {
                    if (response.isSuccessful) {
                        mPostList = ArrayList()
                        mPostList!!.addAll(response.body()!!.data!!)
                        var categoryName = ""
                        // Later pages keep the title from page 1. With no rows or no category
                        // name, the title is the prefix followed by a single space.
                        if (pageNumber == 1) {
                            if (response.body()!!.data!!.isNotEmpty() && response.body()!!.data!![0].productCategoryName != null)
                                categoryName = response.body()!!.data!![0].productCategoryName!!
                            businessTitleToolbar.text = String.format(
                                "%s %s",
                                mContext.resources.getString(R.string.title_showcase),
                                categoryName
                            )
                        }

                        postListAdapter!!.updateItem(mPostList!!, refresh)
                        recyclerShowcase.scrollToPosition((pageNumber - 1) * mPostList!!.size)
                        setRecycler(mPostList!!)
                    } else {
                        try {
                            val jObjError =
                                JSONObject(response.errorBody()!!.string())
                            val errorMessage = jObjError.getJSONObject("meta").get("message_code")
                                .toString()
                            val errorType = Util.laJson!!.getString(errorMessage)

                            AlertErrorDialogFragment.newInstance(errorType, "").show(
                                requireActivity().supportFragmentManager,
                                "AlertErrorDialogFragment"
                            )

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    animationView.visibility = View.GONE
                    load = false

                }
            })
    }

    /**
     * Mode 5 loader. The endpoint takes only the page number and token, so no launch ids are
     * involved.
     */
    private fun getTopLikeList(pageNumber: Int, refresh: Boolean) {
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        load = true
        RetroClass.getApiService()
            .topLikeList(pageNumber, Util.token).enqueue(object : Callback<ListOfPostsModel> {
                override fun onFailure(call: Call<ListOfPostsModel>, t: Throwable) {
                    animationView.visibility = View.GONE
                    load = false

                }

                override fun onResponse(
                    call: Call<ListOfPostsModel>,
                    response: retrofit2.Response<ListOfPostsModel>
                ) {
                    if (response.isSuccessful) {
                        mPostList = ArrayList()
                        mPostList!!.addAll(response.body()!!.data!!)
                        postListAdapter!!.updateItem(mPostList!!, refresh)
                        recyclerShowcase.scrollToPosition((pageNumber - 1) * mPostList!!.size)
                        setRecycler(mPostList!!)
                    } else {
                        try {
                            val jObjError =
                                JSONObject(response.errorBody()!!.string())
                            val errorMessage = jObjError.getJSONObject("meta").get("message_code")
                                .toString()
                            val errorType = Util.laJson!!.getString(errorMessage)

                            AlertErrorDialogFragment.newInstance(errorType, "").show(
                                requireActivity().supportFragmentManager,
                                "AlertErrorDialogFragment"
                            )

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    animationView.visibility = View.GONE
                    load = false

                }
            })
    }

    /**
     * Mode 4 loader. Apart from the endpoint, it is identical to getTopLikeList.
     */
    private fun getTopCommentList(pageNumber: Int, refresh: Boolean) {
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        load = true
        RetroClass.getApiService()
            .topCommentList(pageNumber, Util.token).enqueue(object : Callback<ListOfPostsModel> {
                override fun onFailure(call: Call<ListOfPostsModel>, t: Throwable) {
                    animationView.visibility = View.GONE
                    load = false

                }

                override fun onResponse(
                    call: Call<ListOfPostsModel>,
                    response: retrofit2.Response<ListOfPostsModel>
                ) {
                    if (response.isSuccessful) {
                        mPostList = ArrayList()
                        mPostList!!.addAll(response.body()!!.data!!)
                        postListAdapter!!.updateItem(mPostList!!, refresh)
                        recyclerShowcase.scrollToPosition((pageNumber - 1) * mPostList!!.size)
                        setRecycler(mPostList!!)
                    } else {
                        try {
                            val jObjError =
                                JSONObject(response.errorBody()!!.string())
                            val errorMessage = jObjError.getJSONObject("meta").get("message_code")
                                .toString()
                            val errorType = Util.laJson!!.getString(errorMessage)

                            AlertErrorDialogFragment.newInstance(errorType, "").show(
                                requireActivity().supportFragmentManager,
                                "AlertErrorDialogFragment"
                            )

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    animationView.visibility = View.GONE
                    load = false

                }
            })
    }

    /**
     * Mode 1 loader, also re-run by onNationalCodeInteraction. It sends param1 and param3 to
     * fullListOfPagePosts.
     */
    private fun getListFull(
        pageNumber: Int,
        refresh: Boolean
    ) {

        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        load = true
        RetroClass.getApiService()
            .fullListOfPagePosts(param1, param3, pageNumber, Util.token).enqueue(object :
                Callback<ListOfPostsModel> {
                override fun onFailure(call: Call<ListOfPostsModel>, t: Throwable) {
                    animationView.visibility = View.GONE
                    load = false

                }

                override fun onResponse(
                    call: Call<ListOfPostsModel>,
                    response: retrofit2.Response<ListOfPostsModel>
                ) {
                    if (response.isSuccessful) {
                        mPostList = ArrayList()
                        mPostList!!.addAll(response.body()!!.data!!)
                        postListAdapter!!.updateItem(mPostList!!, refresh)
                        recyclerShowcase.scrollToPosition((pageNumber - 1) * mPostList!!.size)
                        setRecycler(mPostList!!)
                    } else {
                        try {
                            val jObjError =
                                JSONObject(response.errorBody()!!.string())
                            val errorMessage = jObjError.getJSONObject("meta").get("message_code")
                                .toString()
                            val errorType = Util.laJson!!.getString(errorMessage)

                            AlertErrorDialogFragment.newInstance(errorType, "").show(
                                requireActivity().supportFragmentManager,
                                "AlertErrorDialogFragment"
                            )

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    animationView.visibility = View.GONE
                    load = false

                }
            })
    }

     /**
      * Post-list counterpart of setArchiveRecycler, with the one-time onboarding prompt added. It
      * marks and plays the row below the first visible one, then replaces the MiddleItemFinder
      * with one bound to the post adapter. The delete and archive callbacks call it again after
      * removing a row.
      */
     fun setRecycler(data: List<Datum>) {
        // Util.showShowcase!! must be non-null. Writing false and reading it back with default
        // false leaves the global flag false, and the stored value keeps the prompt chain from
        // repeating on later launches.
        if (Util.showShowcase!!) {
            sharedPreferencesUtil!!.putBooleanValue("showShowcase", false)
            Util.showShowcase =
                sharedPreferencesUtil!!.getBooleanValue("showShowcase", false)
            cartList()
        }

        if (data.isNotEmpty()) {
            val visibleItemPosition = linearLayoutManager!!.findFirstVisibleItemPosition()
            val item: Datum? =
                postListAdapter?.getItem(visibleItemPosition + 1)
            // Uses the same next-row choice as the archive version; a row without an id switches
            // video to 0 and records nothing.
            if (item!!.id != null) {
                Util.dbu.productCountDao().addProductId(item.id!!)
                postListAdapter!!.changeVideo(item.id!!)
            } else
                postListAdapter!!.changeVideo(0)
        }

        // Same rule as in setArchiveRecycler: use pos + 1 unless that passes the last adapter row,
        // then use pos. With 15 rows, pos 14 gives 15 ≥ 15, which picks row 14.
        val callback = MiddleItemFinder.MiddleItemCallback { pos ->
            val countPosts: Int = postListAdapter!!.itemCount
            if (data.isNotEmpty()) {
                val item: Datum? = if (pos + 1 >= countPosts) {
                    postListAdapter?.getItem(pos)
                } else {
                    postListAdapter?.getItem(pos + 1)
                }
                if (item!!.id != null) {
                    Util.dbu.productCountDao().addProductId(item.id!!)
                    postListAdapter!!.changeVideo(item.id!!)
                } else
                    postListAdapter!!.changeVideo(0)
            }
        }

        // Removing the old finder before adding the new one keeps a single listener even though
        // every page load calls this method.
        middleItemFinder?.let { recyclerShowcase.removeOnScrollListener(it) }
        middleItemFinder = MiddleItemFinder(
                context, linearLayoutManager, callback, 0
            )
        recyclerShowcase.addOnScrollListener(middleItemFinder!!)


    }

    /**
     * Dispatches taps on row children by view id; position is the adapter position the adapter
     * reported. Most branches stop video first, because each opens another dialog on top. Some
     * read from the post adapter even in archive mode.
     */
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            // The buy tap opens the address list for the post id in this fragment's child fragment
            // manager.
            R.id.imageView41, R.id.txt_sell -> {
                stopVideo()
                InvoiceAddressListDialogFragment.newInstance(postListAdapter!!.getItem(position).id!!)
                    .show(childFragmentManager, "InvoiceAddressListDialogFragment")
            }

            // Opens the post menu; myBusiness!! requires the launch value. The chosen action comes
            // back through onFragmentInteraction(type, position).
            R.id.img_menu -> {
                val postMenuBottomSheetDialogFragment =
                    PostMenuBottomSheetDialogFragment.newInstance(myBusiness!!, position)
                postMenuBottomSheetDialogFragment.setListener(this)
                postMenuBottomSheetDialogFragment.show(
                    requireActivity().supportFragmentManager,
                    "PostMenuBottomSheetDialogFragment"
                )
            }
            // Opens a business profile for the row's page. MyBusinessProfileDialogFragment is used
            // when myBusiness is neither 0 nor 12, with null counting as neither, and
            // BusinessProfileDialogFragment otherwise.
            R.id.img_avatar_container, R.id.txt_name -> {
                stopVideo()
                // Archive mode reads pageId from the archive adapter and does nothing when it is
                // null.
                if (param2 != null && param2 == 3) {
                    if (archivePostListAdapter!!.getItem(position)
                            .pageId != null
                    ) {
                        if ((myBusiness == null || myBusiness != 0)
                            && (myBusiness == null || myBusiness != 12)
                        ) {
                            val myBusinessProfileDialogFragment =
                                MyBusinessProfileDialogFragment.newInstance(
                                    archivePostListAdapter!!.getItem(
                                        position
                                    ).pageId!!, ""
                                )
                            myBusinessProfileDialogFragment.show(
                                requireActivity().supportFragmentManager,
                                "MyBusinessProfileDialogFragment"
                            )
                        } else {
                            val businessProfileDialogFragment =
                                BusinessProfileDialogFragment.newInstance(
                                    archivePostListAdapter!!.getItem(
                                        position
                                    ).pageId!!, ""
                                )
                            businessProfileDialogFragment.show(
                                requireActivity().supportFragmentManager,
                                "BusinessProfileDialogFragment"
                            )
                        }
                    }
                } else {
                    // Post modes, traced by value. When myBusiness is 12, BusinessProfile opens
                    // without a pageId check. When it is 0, the else branch below opens
                    // BusinessProfile if pageId is set. Any other value, null included, opens
                    // MyBusinessProfile if pageId is set.
                    if (myBusiness == null || myBusiness != 0)
                        if (myBusiness == null || myBusiness != 12) {
                            if (postListAdapter!!.getItem(position).pageId != null) {
                                val myBusinessProfileDialogFragment =
                                    MyBusinessProfileDialogFragment.newInstance(
                                        postListAdapter!!.getItem(position).pageId!!,
                                        ""
                                    )
                                myBusinessProfileDialogFragment.show(
                                    requireActivity().supportFragmentManager,
                                    "MyBusinessProfileDialogFragment"
                                )
                            }
                        } else {
                            val businessProfileDialogFragment =
                                BusinessProfileDialogFragment.newInstance(
                                    postListAdapter!!.getItem(
                                        position
                                    ).pageId!!, ""
                                )
                            businessProfileDialogFragment.show(
                                requireActivity().supportFragmentManager,
                                "BusinessProfileDialogFragment"
                            )
                        }
                    else {
                        // Reached only when myBusiness equals 0, so the condition below is false
                        // and the BusinessProfile branch is the one that runs.
                        if (postListAdapter!!.getItem(position).pageId != null)
                            if ((myBusiness == null || myBusiness != 0)
                                && (myBusiness == null || myBusiness != 12)
                            ) {
                                val myBusinessProfileDialogFragment =
                                    MyBusinessProfileDialogFragment.newInstance(
                                        postListAdapter!!.getItem(position).pageId!!,
                                        ""
                                    )
                                myBusinessProfileDialogFragment.show(
                                    requireActivity().supportFragmentManager,
                                    "MyBusinessProfileDialogFragment"
                                )
                            } else {
                                val businessProfileDialogFragment =
                                    BusinessProfileDialogFragment.newInstance(
                                        postListAdapter!!.getItem(
                                            position
                                        ).pageId!!, ""
                                    )
                                businessProfileDialogFragment.show(
                                    requireActivity().supportFragmentManager,
                                    "BusinessProfileDialogFragment"
                                )
                            }
                    }
                }
            }
            // Shows the price range dialog from four fields of the row, each required non-null by
            // !!.
            R.id.txt_range_price -> {
                RangeMessageDialogFragment.newInstance(
                    postListAdapter!!.getItem(position).priceMode!!,
                    postListAdapter!!.getItem(position).minPrice!!,
                    postListAdapter!!.getItem(position).maxPrice!!,
                    postListAdapter!!.getItem(position).amountPayable!!

                ).show(childFragmentManager, "RangeMessageDialogFragment")

            }
            // The like control is a ToggleButton; the cast throws if that view id belongs to
            // another widget type.
            R.id.img_like -> {
                view as ToggleButton
                toggleFavorite(view, position, postListAdapter!!.getItem(position))
            }

            // The source adapter here depends on myBusiness, not param2. A value of 2 reads the
            // archived row; anything else, including null, reads the post row.
            R.id.img_comment -> {
                stopVideo()
                if (myBusiness == null || myBusiness != 2) {
                    val commentPostDialogFragment =
                        CommentPostDialogFragment.newInstance(
                            postListAdapter!!.getItem(
                                position
                            ),
                            null
                        )
                    commentPostDialogFragment.show(
                        requireActivity().supportFragmentManager,
                        "CommentPostDialogFragment"
                    )
                } else {
                    val commentPostDialogFragment =
                        CommentPostDialogFragment.newInstance(
                            null,
                            archivePostListAdapter!!.getItem(
                                position
                            )
                        )
                    commentPostDialogFragment.show(
                        requireActivity().supportFragmentManager,
                        "CommentPostDialogFragment"
                    )
                }
            }
            // Archive mode reads from the archive adapter. cashBack is widened to Long before
            // being passed on with the amount.
            R.id.btn_sell_cashback -> {
                stopVideo()
                if (param2 != null && param2 == 3) {
                    val cashbackMessageDialogFragment =
                        CashbackMessageDialogFragment.newInstance(
                            archivePostListAdapter!!.getItem(
                                position
                            ).cashBack!!.toLong(), archivePostListAdapter!!.getItem(
                                position
                            ).cashBackAmount!!
                        )
                    cashbackMessageDialogFragment.show(
                        requireActivity().supportFragmentManager,
                        "CashbackMessageDialogFragment"
                    )
                } else {

                    val cashbackMessageDialogFragment =
                        CashbackMessageDialogFragment.newInstance(
                            postListAdapter!!.getItem(position).cashBack!!.toLong(),
                            postListAdapter!!.getItem(position).cashBackAmount!!
                        )
                    cashbackMessageDialogFragment.show(
                        requireActivity().supportFragmentManager,
                        "CashbackMessageDialogFragment"
                    )
                }
            }
            // This fragment listens to the affiliate dialog, whose callback
            // onFragmentAffiliateInteraction builds share text for the same position.
            R.id.btn_sell_affiliate -> {
                stopVideo()
                if (param2 != null && param2 == 3) {
                    val affiliateMessageDialogFragment =
                        AffiliateMessageDialogFragment.newInstance(
                            archivePostListAdapter!!.getItem(
                                position
                            ).affiliateAmount!!, "", position
                        )

                    affiliateMessageDialogFragment.setListener(this)
                    affiliateMessageDialogFragment.show(
                        requireActivity().supportFragmentManager,
                        "AffiliateMessageDialogFragment"
                    )

                } else {

                    val affiliateMessageDialogFragment =
                        AffiliateMessageDialogFragment.newInstance(
                            postListAdapter!!.getItem(position).affiliateAmount!!,
                            "", position
                        )

                    affiliateMessageDialogFragment.setListener(this)
                    affiliateMessageDialogFragment.show(
                        requireActivity().supportFragmentManager,
                        "AffiliateMessageDialogFragment"
                    )
                }

            }
            // Does nothing in archive mode. Otherwise it sets a shake animation on the cart button
            // and sends the row to addCart.
            R.id.btn_sell_product -> {
                if (param2 != null && param2 == 3) {

                } else {
                    btnSend.animation = AnimationUtils.loadAnimation(mContext, R.anim.shake)
                    addCart(postListAdapter!!.getItem(position))
                }
            }
        }
    }

    /**
     * Disables the button through a posted runnable so that repeated taps cannot queue requests.
     * It then asks the local likes DAO whether this post is already liked, which decides between
     * removing and adding the like. Re-enabling is left to the request callbacks, which receive
     * the button.
     */
    private fun toggleFavorite(view: ToggleButton, position: Int, mDatum: Datum) {
        view.post {
            view.isEnabled = false
        }

        val likeExists: Boolean? =
            mDatum.id?.let { Util.dbu.likesDao().isLikeExist(it) }
        if (likeExists!!) {
            disLike(mDatum.id, position, view)
        } else {
            like(mDatum.id, position, view)
        }
    }

    /**
     * Sends the post id in a ProductIdModel; ShowcaseLikeCallback receives the id, button,
     * fragment and position to handle the reply.
     */
    private fun like(id: Int?, position: Int, view: ToggleButton) {
        val likeModel = ProductIdModel()
        likeModel.postId = id
        RetroClass.getApiService()
            .like(likeModel, Util.token).enqueue(ShowcaseLikeCallback(id, view, this, position))
    }

    /**
     * Mirror of like using the removeLike endpoint and ShowcaseDisLikeCallback.
     */
    private fun disLike(id: Int?, position: Int, view: ToggleButton) {
        val likeModel = ProductIdModel()
        likeModel.postId = id
        RetroClass.getApiService()
            .removeLike(likeModel, Util.token).enqueue(ShowcaseDisLikeCallback(id, view, this, position))
    }

    /**
     * Empty: paging is driven by the scroll listener in setInit, not through the LoadMore
     * interface.
     */
    override fun loadMore() {

    }

    override fun loadMore(type: Int) {

    }

    /**
     * The listener is notified once, in onDestroy, if a post was removed or Util.scanPost is set.
     */
    fun setListener(mListener: OnFragmentInteractionListener) {
        this.mListener = mListener
    }

    /**
     * Receives the id kept in deleteItemPosition, which after a removal is a post id.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(id: Int)
    }

    /**
     * Builds the cart request from the row's page id and post id plus Util.invitationUserId.
     * ShowcaseAddCartCallback receives the item and this fragment for the reply.
     */
    private fun addCart(item: Datum) {
        val addCartModel =
            AddCartModel(item.pageId, item.id, Util.invitationUserId)
        RetroClass.getApiService()
            .addToCart(addCartModel, Util.token).enqueue(ShowcaseAddCartCallback(item, this))
    }

    /**
     * Handles the post menu's choice for a row. Types: 0 archive, 1 delete, 2 share, 3 edit, 4
     * promotions, 5 unarchive, 6 zero inventory, 7 report, 8 media, 9 direct chat, 10 watchers.
     * Unknown types do nothing.
     */
    override fun onFragmentInteraction(type: Int, position: Int) {
        var item: Datum? = null
        var aItem: ArchiveDatum? = null
        // Exactly one of item and aItem is filled, depending on myBusiness. Most branches below
        // pick between them by param2 == 3 instead, and those !! assertions expect the two tests
        // to agree.
        if (myBusiness == null || myBusiness != 2) {
            item = postListAdapter!!.getItem(position)
        } else {
            aItem = archivePostListAdapter!!.getItem(position)
        }
        var pageId: Int? = null
        var id: Int? = null
        var title: String? = null
        when (type) {
            0 -> {
                // Asks for confirmation, then setArchive moves the post to the archive and removes
                // it from the list.
                PresentationTools.showConfirm(
                    mContext,
                    requireActivity().supportFragmentManager,
                    mContext.resources.getString(R.string.msg_cart_archive_confirm),
                    mContext.resources.getString(R.string.title_archive_confirm)
                ) { _ -> setArchive(item!!, position) }
            }
            // Asks for confirmation, then deletes through the delete callbacks. id is still null
            // at this point, so the callbacks receive null for it and find the row by the item's
            // own id.
            1 -> {
                if (param2 != null && param2 == 3) {
                    PresentationTools.showConfirm(
                        mContext,
                        requireActivity().supportFragmentManager,
                        mContext.resources.getString(R.string.msg_cart_delete_confirm),
                        mContext.resources.getString(R.string.title_address_delete_confirm)
                    ) { _ ->
                        RetroClass.getApiService()
                            .deletePost(
                                aItem!!.id,
                                aItem.pageId,
                                Util.token
                            ).enqueue(
                                DeleteArchiveCallback(
                                    this,
                                    aItem,
                                    position,
                                    id
                                )
                            )
                    }
                } else {
                    PresentationTools.showConfirm(
                        mContext,
                        requireActivity().supportFragmentManager,
                        mContext.resources.getString(R.string.msg_cart_delete_confirm),
                        mContext.resources.getString(R.string.title_address_delete_confirm)
                    ) { _ ->
                        RetroClass.getApiService()
                            .deletePost(
                                item!!.id,
                                item.pageId,
                                Util.token
                            ).enqueue(DeletePostCallback(this, item, position, id))
                    }

                }
            }
            // Builds share text from the row and opens the system share chooser.
            2 -> {
                if (param2 != null && param2 == 3) {
                    invitationAText(aItem!!)
                } else {
                    invitationText(item!!)
                }
            }
            // Stores the row's category name in Util.editCategory before fetching the post for
            // editing.
            3 -> {
                if (param2 != null && param2 == 3) {
                    pageId = aItem!!.pageId
                    id = aItem.id
                    Util.editCategory = aItem.productCategoryName
                } else {
                    pageId = item!!.pageId
                    id = item.id
                    Util.editCategory = item.productCategoryName
                }

                getForUpdate(
                    id,
                    pageId
                )
            }
            // Always reads item, so it expects a post row rather than an archived one.
            4 -> {
                id = item!!.id
                PromotionListDialogFragment.newInstance(id!!)
                    .show(childFragmentManager, "PromotionListDialogFragment")
            }
            // Unarchive always works on aItem, the archived row chosen by the myBusiness test.
            5 -> {
                PresentationTools.showConfirm(
                    mContext,
                    requireActivity().supportFragmentManager,
                    mContext.resources.getString(R.string.msg_cart_unarchive_confirm),
                    mContext.resources.getString(R.string.title_unarchive_confirm)
                ) { _ -> setUnArchive(aItem!!, position) }
            }
            // After confirmation it sends inventory 0 for the row, using the title only in the
            // success message.
            6 -> {
                PresentationTools.showConfirm(
                    mContext,
                    requireActivity().supportFragmentManager,
                    mContext.resources.getString(R.string.msg_cart_delete_amount),
                    mContext.resources.getString(R.string.title_delete_amount)
                ) { _ ->
                    if (param2 != null && param2 == 3) {
                        pageId = aItem!!.pageId
                        id = aItem.id
                        title = aItem.title
                    } else {
                        pageId = item!!.pageId
                        id = item.id
                        title = item.title
                    }
                    setInventory(id, pageId, title)
                }
            }
            // Report flow. The confirmation dialog is followed by a check of
            // Util.descriptionError: an empty string or a single space shows an alert asking for a
            // reason, and any other text is sent with the post id.
            7 -> {
                PresentationTools.showConfirmBusiness(
                    mContext,
                    requireActivity().supportFragmentManager,
                    "مطمئنی میخوایی گزارش کنی؟ پس علت گزارشت رو هم بنویس برامون.", false,
                    mContext.resources.getString(R.string.opt_violation_report)
                ) { _ ->
                    if (Util.descriptionError != "" && Util.descriptionError != " ") {
                        if (param2 != null && param2 == 3) {
                            id = aItem!!.id
                        } else {
                            id = item!!.id
                        }
                        reportPost(id!!)
                    } else
                        AlertErrorDialogFragment.newInstance(
                            " علت  گزارشت رو که ننوشتی",
                            ""
                        )
                            .show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                }
            }
            // The media dialog reports back through the MyMediaDialogFragment listener; the reload
            // path is onFragmentInteraction().
            8 -> {
                if (param2 != null && param2 == 3) {
                    id = aItem!!.id
                } else {
                    id = item!!.id
                }
                val myMediaDialogFragment =
                    MyMediaDialogFragment.newInstance(id!!)
                myMediaDialogFragment.setListener(this)
                myMediaDialogFragment.show(childFragmentManager, "MyMediaDialogFragment")
            }
            // Opens a direct-message dialog for the row's page. Its toolbar data carries the page
            // name, page logo and a post URL formatted from pageEnName and the post id.
            9 -> {
                if (param2 != null && param2 == 3) {
                    val url = String.format(
                        "https://store.example/%s/%s/",
                        aItem!!.pageEnName,
                        aItem.id
                    )
                    val toolbarTools = ToolbarDirect(
                        aItem.pageName,
                        aItem.pageLogo,
                        "",
                        url
                    )
                    DirectDialogFragment.newInstance(
                        aItem.pageId!!,
                        false, 0, toolbarTools, false
                    ).show(childFragmentManager, "DirectDialogFragment")
                } else {
                    val url = String.format(
                        "https://store.example/%s/%s/",
                        item!!.pageEnName,
                        item.id
                    )
                    val toolbarTools = ToolbarDirect(
                        item.pageName,
                        item.pageLogo,
                        "",
                        url
                    )
                    DirectDialogFragment.newInstance(
                        item.pageId!!,
                        false, 0, toolbarTools, false
                    ).show(childFragmentManager, "DirectDialogFragment")
                }
            }
            // Opens the watcher list for the row's post id in the child fragment manager.
            10 -> {
                if (param2 != null && param2 == 3) {
                    id = aItem!!.id
                } else {
                    id = item!!.id
                }
                MyWatcherDialogFragment.newInstance(id!!).show(childFragmentManager, "MyWatcherDialogFragment")
            }
        }

    }

    /**
     * Sends the post id and the reason in Util.descriptionError. On success it shows a success
     * alert; on an error response it shows the mapped message, and a network failure is ignored.
     */
    private fun reportPost(id: Int) {
        val reportModel = ReportModel(id, Util.descriptionError)
        RetroClass.getApiService()
            .reportPost(reportModel, Util.token).enqueue(object : Callback<SuccessModel> {
                override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                }

                override fun onResponse(
                    call: Call<SuccessModel>,
                    response: Response<SuccessModel>
                ) {
                    if (response.isSuccessful) {
                        AlertErrorDialogFragment.newInstance(
                            mContext.resources.getString(R.string.msg_report_successfully),
                            "success"
                        ).show(childFragmentManager, "AlertErrorDialogFragment")
                    } else {
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            val errorMessage =
                                jObjError.getJSONObject("meta").get("message_code").toString()
                            val errorType = Util.laJson!!.getString(errorMessage)
                            AlertErrorDialogFragment.newInstance(errorType, "")
                                .show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e:
                                JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

            })
    }

    /**
     * Sets the post's inventory to 0 for its page. The success alert formats msg_inventory with
     * the title, and a network failure shows nothing.
     */
    private fun setInventory(id: Int?, pageId: Int?, title: String?) {
        val setInventory = ChangeInventoryModel(pageId, 0)
        RetroClass.getApiService()
            .updatePostInventory(
                id, setInventory, Util.token
            ).enqueue(object : Callback<SuccessModel> {
                override fun onResponse(
                    call: Call<SuccessModel>,
                    response: retrofit2.Response<SuccessModel>
                ) {
                    if (response.isSuccessful) {
                        AlertErrorDialogFragment.newInstance(
                            String.format(
                                mContext.resources.getString(R.string.msg_inventory),
                                title
                            ), "success"
                        ).show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                    } else {
                        try {
                            val jObjError =
                                JSONObject(response.errorBody()!!.string())
                            val errorMessage = jObjError.getJSONObject("meta").get("message_code")
                                .toString()
                            val errorType = Util.laJson!!.getString(errorMessage)

                            AlertErrorDialogFragment.newInstance(errorType, "").show(
                                requireActivity().supportFragmentManager,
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
     * Fetches editable data for a post. On success it stores the body in Util.mEditData before
     * opening EditPostDialogFragment. That dialog reports back to onFragmentInteraction(), which
     * reloads page 1. id!! and pageId!! require both values.
     */
    private fun getForUpdate(id: Int?, pageId: Int?) {
        RetroClass.getApiService()
            .getPostForUpdate(id, pageId, Util.token).enqueue(object :
                Callback<GetPostForUpdateModel> {
                override fun onFailure(call: Call<GetPostForUpdateModel>, t: Throwable) {
                    Timber.tag("TAG").e("onFailure: ")
                }

                override fun onResponse(
                    call: Call<GetPostForUpdateModel>,
                    response: Response<GetPostForUpdateModel>
                ) {
                    if (response.isSuccessful) {
                        Util.mEditData = response.body()!!.editData!!

                        stopVideo()

                        val editPostDialogFragment =
                            EditPostDialogFragment.newInstance(
                                id!!,
                                pageId!!
                            )
                        editPostDialogFragment.setListener(this@ShowcaseDialogFragment)
                        editPostDialogFragment.show(
                            requireActivity().supportFragmentManager,
                            "EditPostDialogFragment"
                        )
                    } else {
                        try {
                            val jObjError =
                                JSONObject(response.errorBody()!!.string())
                            val errorMessage = jObjError.getJSONObject("meta").get("message_code")
                                .toString()
                            val errorType = Util.laJson!!.getString(errorMessage)

                            AlertErrorDialogFragment.newInstance(errorType, "").show(
                                requireActivity().supportFragmentManager,
                                "AlertErrorDialogFragment"
                            )

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
    }

    /**
     * Builds share text for an archived row and opens the share chooser. When badgeOptions is
     * present and is not the literal string "null", it is parsed with Gson and its text fills the
     * discount template; otherwise the plain post template is used. Both templates end with
     * pageEnName, the post id and Util.userId.
     */
    private fun invitationAText(aItem: ArchiveDatum) {
        stopVideo()
        val text: String = if (aItem.badgeOptions != null && aItem.badgeOptions != "null") {
            val badgeOptionsModel: BadgeOptionsModel =
                Gson().fromJson(
                    aItem.badgeOptions,
                    BadgeOptionsModel::class.java
                )
            val badgeText = badgeOptionsModel.text

            String.format(
                resources.getString(R.string.msg_invitation_discount),
                aItem.title,
                aItem.pageName,
                badgeOptionsModel.text,
                TextUtils.thousandSeparator(aItem.amountPayable!!),
                aItem.pageEnName,
                aItem.id, Util.userId
            )
        } else
            String.format(
                resources.getString(R.string.msg_invitation_post),
                aItem.title,
                aItem.pageName,
                TextUtils.thousandSeparator(aItem.amountPayable!!),
                aItem.pageEnName,
                aItem.id, Util.userId
            )

        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, text)
        sendIntent.type = "text/plain"
        startActivity(
            Intent.createChooser(
                sendIntent,
                mContext.resources.getString(R.string.msg_send_to)
            )
        )
    }

    /**
     * Builds share text for a post. Products with no earlier price (beforeDiscount null or 0) use
     * the plain template, discounted products use the discount template, and non-products use a
     * template without any price.
     */
    private fun invitationText(item: Datum) {
        stopVideo()
        val text: String = if (item.isProduct == 1) {
            if (item.beforeDiscount == 0L || item.beforeDiscount == null) {
                String.format(
                    resources.getString(R.string.msg_invitation_post),
                    item.title,
                    item.pageName,
                    TextUtils.thousandSeparator(item.amountPayable!!),
                    item.pageEnName,
                    item.id, Util.userId
                )
            } else {
                // Long arithmetic truncates the percentage. Before 200000 and payable 150000 give
                // (50000 * 100) / 200000 = 25, formatted by "%%%s" as "%25".
                val discountPercent =
                    (((item.beforeDiscount!! - item.amountPayable!!) * 100) / item.beforeDiscount!!).toInt()

                String.format(
                    resources.getString(R.string.msg_invitation_discount),
                    item.title,
                    item.pageName,
                    String.format("%%%s", discountPercent),
                    TextUtils.thousandSeparator(item.amountPayable!!),
                    item.pageEnName,
                    item.id, Util.userId
                )
            }
        } else
            String.format(
                resources.getString(R.string.msg_invitation_no_product),
                item.title,
                item.pageName,
                item.pageEnName,
                item.id, Util.userId
            )

        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, text)
        sendIntent.type = "text/plain"
        startActivity(
            Intent.createChooser(
                sendIntent,
                mContext.resources.getString(R.string.msg_send_to)
            )
        )
    }

    /**
     * Restores an archived post. On success it records the post id and deleteItem, rebuilds
     * mArchivePostList from the adapter without that post, refreshes the adapter and reinstalls
     * the scroll tracking. A network failure is ignored.
     */
    private fun setUnArchive(aItem: ArchiveDatum, position: Int) {
        val postIdModel = AddCartModel(aItem.pageId, aItem.id)

        RetroClass.getApiService()
            .makeUnArchive(
                postIdModel, Util.token
            ).enqueue(object : Callback<SuccessModel> {
                override fun onResponse(
                    call: retrofit2.Call<SuccessModel>,
                    response: retrofit2.Response<SuccessModel>
                ) {
                    if (response.isSuccessful) {
                        deleteItemPosition = aItem.id!!
                        deleteItem = true
                        // The row is found by the post's id, since an earlier removal may have
                        // shifted the index from the menu tap.
                        mArchivePostList = MutableList(archivePostListAdapter!!.itemCount) {
                            archivePostListAdapter!!.getItem(it)
                        }
                        mArchivePostList!!.removeAll { it.id == aItem.id }
                        archivePostListAdapter!!.updateItem(mArchivePostList!!, true)
                        // A fresh LinearLayoutManager is stored in the field, and
                        // setArchiveRecycler below builds its MiddleItemFinder on it.
                        linearLayoutManager = LinearLayoutManager(
                            mContext, LinearLayoutManager.VERTICAL, false
                        )
                        setArchiveRecycler(mArchivePostList!!, true)
                    } else {
                        try {
                            val jObjError =
                                JSONObject(response.errorBody()!!.string())
                            val errorMessage = jObjError.getJSONObject("meta").get("message_code")
                                .toString()
                            val errorType = Util.laJson!!.getString(errorMessage)

                            AlertErrorDialogFragment.newInstance(errorType, "").show(
                                requireActivity().supportFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: retrofit2.Call<SuccessModel>, t: Throwable) {

                }

            })
    }

    /**
     * Static nested callback that holds the fragment explicitly, so it reaches the fragment's
     * fields directly. On success it removes the archived row by id and refreshes the adapter,
     * without calling setArchiveRecycler. position and id are kept but not read.
     */
    open class DeleteArchiveCallback internal constructor(
        private val fragment: ShowcaseDialogFragment,
        private val aItem: ArchiveDatum?,
        private val position: Int,
        private val id: Int?
    ) : Callback<SuccessModel> {

        override fun onFailure(call: retrofit2.Call<SuccessModel>, t: Throwable) {
        }

        override fun onResponse(
            call: retrofit2.Call<SuccessModel>,
            response: retrofit2.Response<SuccessModel>
        ) {
            // deleteItem and the post id make onDestroy tell the listener about the removal.
            if (response.isSuccessful) {
                fragment.deleteItemPosition = aItem!!.id!!
                fragment.deleteItem = true

                // The current rows are copied from the adapter rather than taken from
                // mArchivePostList, which may hold only the last loaded page.
                fragment.mArchivePostList = MutableList(fragment.archivePostListAdapter!!.itemCount) {
                    fragment.archivePostListAdapter!!.getItem(it)
                }
                fragment.mArchivePostList!!.removeAll { it.id == aItem!!.id }
                fragment.archivePostListAdapter!!.updateItem(fragment.mArchivePostList!!, true)
                fragment.linearLayoutManager = LinearLayoutManager(
                    fragment.mContext, LinearLayoutManager.VERTICAL, false
                )
            } else {
                try {
                    val jObjError =
                        JSONObject(response.errorBody()!!.string())
                    val errorMessage = jObjError.getJSONObject("meta").get("message_code")
                        .toString()
                    val errorType = Util.laJson!!.getString(errorMessage)

                    // The alert is shown only while the fragment is resumed, so an answer that
                    // arrives after the dialog left the foreground shows nothing.
                    if (fragment.isResumed) AlertErrorDialogFragment.newInstance(errorType, "").show(
                        fragment.requireActivity().supportFragmentManager,
                        "AlertErrorDialogFragment"
                    )

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Success path for deleting a post from any post mode. It removes the row by id, attaches a
     * new layout manager and the post adapter to the RecyclerView, and reruns setRecycler so video
     * tracking follows the new layout.
     */
    open class DeletePostCallback internal constructor(
        private val fragment: ShowcaseDialogFragment,
        private val item: Datum?,
        private val position: Int,
        private val id: Int?
    ) : Callback<SuccessModel> {

        override fun onFailure(call: retrofit2.Call<SuccessModel>, t: Throwable) {

        }

        override
        fun onResponse(
            call: retrofit2.Call<SuccessModel>,
            response: retrofit2.Response<SuccessModel>
        ) {
            if (response.isSuccessful) {
                fragment.deleteItemPosition = item!!.id!!
                fragment.deleteItem = true
                // Rebuilt from the adapter, because mPostList alone holds only the most recently
                // loaded page.
                fragment.mPostList = MutableList(fragment.postListAdapter!!.itemCount) {
                    fragment.postListAdapter!!.getItem(it)
                }
                fragment.mPostList!!.removeAll { it.id == item!!.id }
                fragment.postListAdapter!!.updateItem(fragment.mPostList!!, true)
                fragment.linearLayoutManager = LinearLayoutManager(
                    fragment.mContext, LinearLayoutManager.VERTICAL, false
                )

                // Setting the adapter again after the new manager makes the RecyclerView lay out
                // the shortened list from the start.
                fragment.recyclerShowcase.layoutManager = fragment.linearLayoutManager
                fragment.recyclerShowcase.adapter = fragment.postListAdapter
                fragment.setRecycler(fragment.mPostList!!)
            } else {
                try {
                    val jObjError =
                        JSONObject(response.errorBody()!!.string())
                    val errorMessage = jObjError.getJSONObject("meta").get("message_code")
                        .toString()
                    val errorType = Util.laJson!!.getString(errorMessage)

                    AlertErrorDialogFragment.newInstance(errorType, "").show(
                        fragment.requireActivity().supportFragmentManager,
                        "AlertErrorDialogFragment"
                    )

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Stops playback, then notifies the listener if a post was removed or the global Util.scanPost
     * flag is set, which Util.scanPost!! requires to be non-null. deleteItemPosition is 0 if
     * nothing was removed.
     */
    override fun onDestroy() {
        stopVideo()
        if (deleteItem || Util.scanPost!!) {
            if (mListener != null) {
                mListener!!.onFragmentInteraction(deleteItemPosition)
            }
        }
        super.onDestroy()
    }

    /**
     * The post adapter is stopped in every mode because it always exists; the archive adapter is
     * stopped only in mode 3.
     */
    private fun stopVideo() {
        postListAdapter!!.stopVideo()
        if (param2 != null && param2 == 3)
            archivePostListAdapter!!.stopVideo()
    }

    /**
     * Archives a post. On success it behaves like DeletePostCallback: it records the id, rebuilds
     * the list from the adapter without the post, reattaches a fresh manager and the adapter, and
     * calls setRecycler. A network failure is ignored.
     */
    private fun setArchive(item: Datum, position: Int) {
        val postIdModel = AddCartModel(item.pageId, item.id)

        RetroClass.getApiService()
            .makeArchive(
                postIdModel, Util.token
            ).enqueue(object : Callback<SuccessModel> {
                override fun onResponse(
                    call: retrofit2.Call<SuccessModel>,
                    response: retrofit2.Response<SuccessModel>
                ) {
                    if (response.isSuccessful) {
                        deleteItemPosition = item.id!!
                        deleteItem = true
                        mPostList = MutableList(postListAdapter!!.itemCount) {
                            postListAdapter!!.getItem(it)
                        }
                        mPostList!!.removeAll { it.id == item.id }
                        postListAdapter!!.updateItem(mPostList!!, true)
                        linearLayoutManager = LinearLayoutManager(
                            mContext, LinearLayoutManager.VERTICAL, false
                        )
                        recyclerShowcase.layoutManager = linearLayoutManager
                        recyclerShowcase.adapter = postListAdapter
                        setRecycler(mPostList!!)
                    } else {
                        try {
                            val jObjError =
                                JSONObject(response.errorBody()!!.string())
                            val errorMessage = jObjError.getJSONObject("meta").get("message_code")
                                .toString()
                            val errorType = Util.laJson!!.getString(errorMessage)

                            AlertErrorDialogFragment.newInstance(errorType, "").show(
                                requireActivity().supportFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: retrofit2.Call<SuccessModel>, t: Throwable) {

                }
            })
    }

    /**
     * Reload after a child dialog closes: back to page 1, and the same mode choice as the first
     * load. Every mode passes refresh = true.
     */
    override fun onFragmentInteraction() {
        // The new manager is only stored here; the loaders' success paths pass it to setRecycler
        // or setArchiveRecycler for the next MiddleItemFinder.
        linearLayoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        // The counter goes back to 1 even if load blocks the request below, so the next
        // bottom-of-list event then asks for page 2.
        postPageNumber = 1
        if (!load)
            when (param2!!) {
                0 -> getPost(true)
                1 -> getListFull(postPageNumber, true)
                2 -> getListCategory(postPageNumber, true)
                3 -> {
                    getArchive(postPageNumber, true)
                    businessTitleToolbar.text =
                        mContext.resources.getString(R.string.title_archive_list)
                    btnSend.visibility = View.GONE

                }
                4 -> {
                    getTopCommentList(postPageNumber, true)
                    businessTitleToolbar.text = "پر بحث ترین کالاها"
                }
                5 -> {
                    getTopLikeList(postPageNumber, true)
                    businessTitleToolbar.text = "دوست داشتنی ترین کالاها"
                }
                6 -> {
                    fullListOfPageGrabbedPosts(postPageNumber, true)
                    businessTitleToolbar.text = "محصولات"
                    btnSend.visibility = View.GONE

                }
                7 -> {
                    pageSoldList(postPageNumber, true)

                    businessTitleToolbar.text =
                        "محصولات فروخته شده " + Util.mBData.name
                    btnSend.visibility = View.GONE

                }

            }
    }

    /**
     * Empties the app's cache directory through deleteDir; any exception, such as a
     * SecurityException, is printed and ignored.
     */
    private fun deleteCache(context: Context) {
        try {
            val dir = context.cacheDir
            deleteDir(dir)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Depth-first delete that returns true only if dir and everything under it were removed. The
     * first child that fails stops the walk and returns false, leaving the remaining entries. A
     * null path, or one that is neither a directory nor a file, returns false.
     */
    private fun deleteDir(dir: File?): Boolean {
        return if (dir != null && dir.isDirectory) {
            // list() on a readable directory gives the child names. Each is wrapped in a File
            // under dir and deleted first, because File.delete only removes an empty directory.
            val children = dir.list()!!
            for (i in children.indices) {
                val success = deleteDir(
                    File(
                        dir,
                        children[i]
                    )
                )
                if (!success) {
                    return false
                }
            }
            dir.delete()
        } else if (dir != null && dir.isFile) {
            dir.delete()
        } else {
            false
        }
    }

    /**
     * Sets the global hashtag-search flag, stops video only when a base activity is attached, and
     * opens SearchDialogFragment in the activity's fragment manager.
     */
    override fun onHashTag() {
        Util.hashTagSearch = true
        baseActivity?.let { stopVideo() }
        SearchDialogFragment().show(requireActivity().supportFragmentManager, "SearchDialogFragment")

    }

    /**
     * Callback from AffiliateMessageDialogFragment with the row position. It shares the archived
     * row in mode 3 and the post row otherwise.
     */
    override fun onFragmentAffiliateInteraction(position: Int) {
        if (param2 != null && param2 == 3) {
            invitationAText(archivePostListAdapter!!.getItem(position))

        } else
            invitationText(postListAdapter!!.getItem(position))
    }

    /**
     * Reloads through getListFull with the current page and refresh true, whatever the mode.
     */
    override fun onNationalCodeInteraction() {
        getListFull(postPageNumber, true)
    }

    /**
     * Bundle keys for the five launch values that onCreate reads back.
     */
    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
        private const val ARG_PARAM4 = "param4"
        private const val ARG_PARAM5 = "param5"

        /**
         * Preferred factory. It stores param1, the mode, the post or page id, the flag and
         * myBusiness in the arguments bundle, which the system keeps when it recreates the
         * fragment, so onCreate can restore them.
         */
        @JvmStatic
        fun newInstance(
            param1: Int, param2: Int, id: Int, flag: Boolean,
            myBusiness: Int
        ): ShowcaseDialogFragment {
            val fragment = ShowcaseDialogFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param1)
            args.putInt(ARG_PARAM2, param2)
            args.putInt(ARG_PARAM3, id)
            args.putBoolean(ARG_PARAM4, flag)
            args.putInt(ARG_PARAM5, myBusiness)
            fragment.arguments = args
            return fragment
        }
    }
}
