/*
 * Shows one post in a full-screen dialog. It fetches a page of posts from one of two endpoints,
 * chosen by mode, and renders the first post in detail: media slider or video player, price, like
 * state, tagged description and discount. The remaining posts go into a horizontal strip. When the
 * first post carries an iranCode, the single seller block is replaced by a vertical list that is
 * paged from a separate endpoint. The page counters, the isLoading flags and mDatum, the post
 * currently on screen, are shared by the scroll listeners, the network callbacks and the click
 * handlers. A response flows into setView, which calls setViewCount and setStoryRecycler; tapping
 * a strip item resets both counters and reloads page 1 for that post.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.ToggleButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.volokh.danylo.hashtaghelper.HashTagHelper

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.database.likes.Likes
import net.selmevan.app.definitions.PresentationTools
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.cart.AddCartModel
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.post.Datum
import net.selmevan.app.models.post.GtinDatum
import net.selmevan.app.models.post.GtinListModel
import net.selmevan.app.models.post.ListOfPostsModel
import net.selmevan.app.models.post.ReportModel
import net.selmevan.app.models.product.ProductIdModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.Roozh
import net.selmevan.app.tools.SharedPreferencesUtil
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.tools.interfaces.OnLoadHashTag
import net.selmevan.app.tools.time.TimeAgo
import net.selmevan.app.ui.adapters.GtinListAdapter
import net.selmevan.app.ui.adapters.OtherProductAdapter
import net.selmevan.app.ui.adapters.SliderShowProductAdapter
import net.selmevan.app.ui.component.ExpandableMyTextView

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt

class ShowPostDialogFragment : BaseDialogFragment(),
    View.OnClickListener,
    PostMenuBottomSheetDialogFragment.OnFragmentInteractionListener,
    OnItemClickListener, OnLoadHashTag, AuthenticationRequestDialogFragment.OnFragmentInteractionListener,
    PageVideoDialogFragment.OnFragmentInteractionListener {

    /**
     * Sent as the first argument of fullListOfPagePosts; getListCategory does not use it.
     */
    private var param1: Int? = null
    /**
     * Sent with both list requests. onItemClick replaces it with the tapped strip item's id before
     * reloading, so later pages and reloads follow that post.
     */
    private var id: Int? = null
    /**
     * 1 routes every load to getListFull and 2 to getListCategory. With any other value no request
     * is ever made and the progress bar is never shown.
     */
    private var mode: Int? = null
    private var flagView: Boolean? = null
    /**
     * Page counter for the related-items list loaded by getGtin. The recyclerPage scroll listener
     * increments it, and onItemClick resets it to 1.
     */
    private var pagePageNumber = 1
    /**
     * Page counter for the post list. Page 1 is special: setView renders the detail view only
     * then, and setStoryRecycler drops the first post only then. setView reads this field, not its
     * caller's argument, so callers must pass this field's value.
     */
    private var postPageNumber = 1
    /**
     * The first post's iranCode parsed with toLong, so it must be numeric or the parse throws. It
     * is sent with every getGtin request.
     */
    private var pageGtinNumber: Long? = null
    /**
     * True while a post-list request is in flight. The horizontal scroll listener checks it so
     * that one scroll cannot enqueue a second request for the next page.
     */
    private var isLoadingPosts = false
    /**
     * True while a getGtin request is in flight. The vertical scroll listener checks it before
     * requesting another page.
     */
    private var isLoadingGtin = false

    private lateinit var btnSend: ImageView
    private lateinit var btnBack: ImageView
    private lateinit var onePageLayout: ConstraintLayout
    private lateinit var sliderView: ViewPager2
    private lateinit var layoutScroll: ScrollView
    private lateinit var tab: TabLayout
    private lateinit var animationView: LottieAnimationView
    private lateinit var vodVideo: PlayerView
    private lateinit var txtViewer: TextView
    private lateinit var txtSendBusiness: TextView
    private lateinit var mProgressBar: ProgressBar
    private lateinit var txtCategory: TextView
    private lateinit var recyclerPage: RecyclerView
    private lateinit var txtLike: TextView
    internal lateinit var imgLike: ToggleButton
    private lateinit var layoutLike:ConstraintLayout
    private lateinit var txtTitle: TextView
    private lateinit var descriptionDetails: ExpandableMyTextView
    private lateinit var descriptionBusiness: ExpandableMyTextView
    private lateinit var imgAvatarContainer: ImageView
    private lateinit var txtName: TextView
    private lateinit var txtTimeAgo: TextView
    private lateinit var txtGrabbed: TextView
    private lateinit var btnSellProduct: TextView
    private lateinit var txtPrice: TextView
    private lateinit var txtRial: TextView
    private lateinit var txtTitleProduct: TextView
    private lateinit var viewTitleProduct: View
    private lateinit var recyclerAvatarContainer: RecyclerView
    private lateinit var tagShippingFree: TextView
    private lateinit var tagCashback: TextView
    private lateinit var tagListLayout: ChipGroup
    private lateinit var txtProductDiscount: TextView
    private lateinit var txtProductCount: TextView

    /**
     * Non-null only after a page-1 post whose first media item is a video with a cdnUrl. Any
     * previous instance is released before a new one is made, and onDestroy releases and clears
     * it.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Assigned in onAttach. onCreate and setInit dereference it with !!, which relies on onAttach
     * running first in the fragment lifecycle.
     */
    internal var mContext: Context? = null
    private var btnClick = false
    /**
     * Debounce flag for the like button. onClick sets it and a delayed main-thread task clears it.
     */
    private var btnFilter = false

    private lateinit var mGtinListAdapter: GtinListAdapter
    /**
     * Created empty in onCreateView. Each GtinListAdapter built in setView wraps this same list.
     */
    private var mGtinList: MutableList<GtinDatum>? = null
    /**
     * The post rendered in detail, set from the first element of each page-1 response. onClick,
     * onFragmentInteraction and changeFavorite dereference it with !!, so they assume a page has
     * already loaded.
     */
    private var mDatum: Datum? = null

    private lateinit var otherProductAdapter: OtherProductAdapter
    /**
     * Holds only the latest response's posts, not an accumulation. It is the same object that
     * setStoryRecycler trims on page 1.
     */
    private var mPostList: MutableList<Datum>? = null
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Two helpers with identical settings, one per description view. Both route a tapped tag
     * through Util.staHashTagSearch to onHashTag.
     */
    private var mTextHashTagHelper: HashTagHelper? = null
    private var mTextHashTagHelper1: HashTagHelper? = null

    private lateinit var font: Typeface

    /**
     * Cached like state of mDatum, read from the local likes table. Only a successful like or
     * removeLike response changes it, so onClick can show the opposite state optimistically while
     * it stays unchanged.
     */
    private var likeStat: Boolean? = null
    private lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    /**
     * Reads the four arguments written by newInstance. The second argument becomes id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
            id = it.getInt(ARG_PARAM2)
            flagView = it.getBoolean(ARG_PARAM3)
            mode = it.getInt(ARG_PARAM4)
        }
        // The strip adapter starts empty and is filled by setStoryRecycler.
        otherProductAdapter = OtherProductAdapter(mContext!!, ArrayList<Datum>())
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class supplies the root view, and the !! fails if it returns null. The later
        // lookups in setInit all go through this rootView.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        // Publishes this instance on Util; each new instance's onCreateView overwrites it.
        Util.mShowPostDialogFragment = this
        // Must exist before setView builds GtinListAdapter from mGtinList!!.
        mGtinList = ArrayList()
        setInit()
        return rootView
    }

    /**
     * Binds every view, installs the two paging scroll listeners and the fixed click listeners,
     * then requests page 1. The listeners for like, avatar, name and sell are attached later in
     * setView, once a post exists.
     */
    private fun setInit() {
        sharedPreferencesUtil =
            SharedPreferencesUtil(mContext!!, "token")
        // Loads a bundled font from the app assets into the font field.
        font = Typeface.createFromAsset(requireContext().assets, "danafanum_extrabold.ttf")
        btnSend = rootView.findViewById(R.id.btn_send)
        btnBack = rootView.findViewById(R.id.btn_back)
        onePageLayout = rootView.findViewById(R.id.one_page_layout)
        sliderView = rootView.findViewById(R.id.sliderView)
        layoutScroll = rootView.findViewById(R.id.layout_scroll)
        tab = rootView.findViewById(R.id.tab)
        animationView = rootView.findViewById(R.id.animation_view_1)
        vodVideo = rootView.findViewById(R.id.vod_video)
        txtViewer = rootView.findViewById(R.id.txt_viewer)
        txtSendBusiness = rootView.findViewById(R.id.txt_send_business)
        mProgressBar = rootView.findViewById(R.id.progressBar)
        txtCategory = rootView.findViewById(R.id.txt_category)
        recyclerPage = rootView.findViewById(R.id.recycler_page)
        txtLike = rootView.findViewById(R.id.txt_like)
        imgLike = rootView.findViewById(R.id.img_like)
        layoutLike = rootView.findViewById(R.id.layout_like)
        txtTitle = rootView.findViewById(R.id.txt_title)
        descriptionDetails = rootView.findViewById(R.id.description_details)
        descriptionBusiness = rootView.findViewById(R.id.description_business)
        imgAvatarContainer = rootView.findViewById(R.id.img_avatar_container)
        txtName = rootView.findViewById(R.id.txt_name)
        txtTimeAgo = rootView.findViewById(R.id.txt_time_ago)
        txtGrabbed = rootView.findViewById(R.id.txt_grabbed)
        btnSellProduct = rootView.findViewById(R.id.btn_sell_product)
        txtPrice = rootView.findViewById(R.id.txt_price)
        txtRial = rootView.findViewById(R.id.txt_rial)
        txtTitleProduct = rootView.findViewById(R.id.txt_title_product)
        viewTitleProduct = rootView.findViewById(R.id.view_title_product)
        tagShippingFree = rootView.findViewById(R.id.tag_shipping_free)
        tagCashback = rootView.findViewById(R.id.tag_cashback)
        tagListLayout = rootView.findViewById(R.id.tag_list_layout)
        txtProductDiscount = rootView.findViewById(R.id.txt_product_discount)
        txtProductCount = rootView.findViewById(R.id.txt_product_count)
        recyclerAvatarContainer = rootView.findViewById(R.id.recycler_online_avatar_container)

        // mGtinListAdapter is lateinit and assigned only in setView's iranCode branch. That is
        // also the only branch that makes recyclerPage visible, so this listener relies on the
        // list being scrollable only after that point.
        recyclerPage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Asks for the next page only when the list is at its bottom, no request is
                // pending, and every page so far came back full at 15 items. Example: page 1
                // returns 15, and 15 >= 15*1 allows page 2. If page 2 returns 7, the total is 22,
                // and 22 < 30 stops further paging.
                if (!isLoadingGtin && !recyclerView.canScrollVertically(1) && mGtinListAdapter.itemCount >= 15 * pagePageNumber) {
                    pagePageNumber++
                    getGtin(pagePageNumber)
                }
            }
        })

        recyclerAvatarContainer.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires when the strip can no longer scroll in the negative horizontal direction.
                // The size check uses mPostList, which holds only the most recent response after
                // setStoryRecycler has trimmed it.
                if (!recyclerView.canScrollHorizontally(-1)) {
                    if (mPostList!!.size >= 15 && !isLoadingPosts) {
                        // The counter is advanced before the request. setView and setStoryRecycler
                        // then see a page above 1, skip detail rendering and only add to the
                        // strip.
                        postPageNumber++
                        when (mode) {
                            1 -> {
                                getListFull(postPageNumber, false)
                            }
                            2 -> {
                                getListCategory(postPageNumber, false)
                            }
                        }
                    }
                }
            }
        })
        btnSend.setOnClickListener(this)
        btnBack.setOnClickListener(this)
        txtSendBusiness.setOnClickListener(this)


        // Initial load of page 1, dispatched on mode in the same way as the paging listener.
        when (mode) {
            1 -> {
                getListFull(postPageNumber, false)
            }
            2 -> {
                getListCategory(postPageNumber, false)
            }
        }
    }

    /**
     * Loads one page of posts from fullListOfPagePosts. The b flag is passed unchanged to
     * OtherProductAdapter.updateItem. On page 1 the content is hidden behind an indeterminate
     * spinner; setView makes it visible again after rendering.
     */
    private fun getListFull(postPageNumber: Int, b: Boolean) {
        if (postPageNumber == 1) {
            mProgressBar.isIndeterminate = true
            mProgressBar.visibility = View.VISIBLE
            layoutScroll.visibility = View.GONE
        }
        // Cleared in both callbacks, so paging resumes after success, HTTP error or transport
        // failure alike.
        isLoadingPosts = true
        RetroClass.apiService.fullListOfPagePosts(
            param1,
            id,
            postPageNumber,
            Util.token
        ).enqueue(object : Callback<ListOfPostsModel?> {
            override fun onResponse(
                call: Call<ListOfPostsModel?>,
                response: Response<ListOfPostsModel?>
            ) {
                isLoadingPosts = false
                if (response.isSuccessful) {
                    // Replaces the previous page rather than appending; the strip adapter receives
                    // each page through updateItem.
                    mPostList = ArrayList()
                    mPostList!!.addAll(response.body()!!.data!!)
                    if (postPageNumber == 1) {
                        // Reads index 0, so a page-1 response must contain at least one post. A
                        // null pageName falls back to an empty title.
                        val title = if (response.body()!!.data!![0].pageName != null) response.body()!!
                            .data!![0].pageName else ""
                        txtTitleProduct.text =
                            String.format("", "محصولات فروشگاه", title)
                        // Jumps back to the top, because a page-1 load can also come from tapping
                        // a strip item while the view is scrolled down.
                        layoutScroll.scrollTo(0, 0)
                    }
                    setView(mPostList!!, b)
                } else {
                    try {
                        // Error bodies are read as JSON with a meta object whose message_code is
                        // looked up in Util.laJson. A missing key or malformed body raises
                        // JSONException, which is only printed, so the user sees no alert in that
                        // case.
                        val jObjError =
                            JSONObject(response.errorBody()!!.string()).getJSONObject("meta")
                        val error = jObjError["message_code"].toString()
                        val newInstance = AlertErrorDialogFragment.newInstance(
                            Util.laJson!!.getString(error), ""
                        )
                        // Shown only while the fragment is added, since requireActivity would
                        // throw after it is detached.
                        if (isAdded) newInstance.show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // The animation is hidden on both the success and the error path.
                animationView.visibility = View.GONE
            }

            // A transport failure only resets the flag and hides the animation; no message is
            // shown, and a page-1 load leaves the spinner up.
            override fun onFailure(
                call: Call<ListOfPostsModel?>,
                t: Throwable
            ) {
                isLoadingPosts = false
                animationView.visibility = View.GONE
            }
        })
    }

    /**
     * Attaches the related-items adapter vertically and sends its row clicks to onItemClick, which
     * handles the avatar and sell-button ids.
     */
    private fun setRecycler() {
        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        recyclerPage.layoutManager = linearLayoutManager
        recyclerPage.adapter = mGtinListAdapter
        mGtinListAdapter.setOnItemClickListener(this)
    }

    /**
     * Same flow as getListFull, but it uses exploreClick, which takes only id and the page. The
     * page-1 title comes from productCategoryName with R.string.title_showcase. Unlike
     * getListFull, neither callback hides animationView.
     */
    private fun getListCategory(postPageNumber: Int, b: Boolean) {
        if (postPageNumber == 1) {
            mProgressBar.isIndeterminate = true
            mProgressBar.visibility = View.VISIBLE
            layoutScroll.visibility = View.GONE
        }
        isLoadingPosts = true
        RetroClass.apiService.exploreClick(
            id,
            postPageNumber,
            Util.token
        ).enqueue(object : Callback<ListOfPostsModel?> {
            override fun onResponse(
                call: Call<ListOfPostsModel?>,
                response: Response<ListOfPostsModel?>
            ) {
                isLoadingPosts = false
                if (response.isSuccessful) {
                    mPostList = ArrayList()
                    mPostList!!.addAll(response.body()!!.data!!)
                    if (postPageNumber == 1) {
                        val title = if (response.body()!!.data!![0].productCategoryName != null) response.body()!!
                            .data!![0].productCategoryName else ""
                        txtTitleProduct.text =
                            String.format("",
                                mContext!!.resources.getString(R.string.title_showcase),
                                title)
                        layoutScroll.scrollTo(0, 0)
                    }
                    setView(mPostList!!, b)
                } else {
                    try {
                        val jObjError =
                            JSONObject(response.errorBody()!!.string()).getJSONObject("meta")
                        val error = jObjError["message_code"].toString()
                        if (isAdded) AlertErrorDialogFragment.newInstance(
                            Util.laJson!!.getString(error), ""
                        ).show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(
                call: Call<ListOfPostsModel?>,
                t: Throwable
            ) {
                isLoadingPosts = false
            }
        })
    }

    /**
     * On page 1 this renders the whole detail view from the first post. On every page it records
     * the view and hands the list on to setStoryRecycler. The parameter shadows the field but
     * refers to the same list object.
     */
    private fun setView(mPostList: MutableList<Datum>, b: Boolean) {
        if (postPageNumber == 1) {
            mDatum = mPostList[0]
            // Without both cashBack and amountPayable the amount is forced to 0.0; otherwise
            // Util.getPercent derives it from the two values.
            if (mDatum!!.cashBack != null && mDatum!!.amountPayable != null) {
                mDatum!!.cashBackAmount =
                    Util.getPercent(mDatum!!.cashBack!!.toDouble(), mDatum!!.amountPayable!!)
            } else {
                mDatum!!.cashBackAmount = 0.0
            }
            mDatum!!.affiliateAmount = Util.getPercent(mDatum!!.shareAmount!!.toDouble(),
                mDatum!!.amountPayable!!)

            // The tab dots and the position counter appear only for two or more media items.
            // changePage writes "current/size" into the counter.
            if (mDatum!!.media != null && mDatum!!.media!!.size > 1) {
                tab.visibility = View.VISIBLE
                txtProductCount.visibility = View.VISIBLE
            } else {
                tab.visibility = View.GONE
                txtProductCount.visibility = View.GONE
            }


            // The slider is built only while the fragment is resumed. A page-1 response that
            // arrives earlier leaves the slider unbuilt, and media must be non-null either way.
            if (isResumed) {
                SliderShowProductAdapter.build(
                    requireActivity(),
                    sliderView,
                    tab,
                    mDatum!!.media!!,
                    false,
                    0
                )
            }

            // Any media type other than 0 on the first item is treated as a video. The slider is
            // made INVISIBLE rather than GONE, so it keeps its layout space under the player.
            if (mDatum!!.media!![0].type != 0) {
                vodVideo.visibility = View.VISIBLE
                sliderView.visibility = View.INVISIBLE
                if (mDatum!!.media!![0].cdnUrl != null) {
                    // Releasing the old player first ensures that reloading for another post
                    // through the strip never leaves two players decoding at once.
                    player?.release()
                    player = ExoPlayerFactory.newSimpleInstance(
                        mContext!!, DefaultTrackSelector(), DefaultLoadControl()
                    )
                    vodVideo.player = player
                    // Keeps the display awake while the PlayerView is on screen.
                    vodVideo.keepScreenOn = true
                    player!!.setMediaItem(MediaItem.fromUri(Uri.parse(mDatum!!.media!![0].cdnUrl!!)))
                    player!!.prepare()
                    player!!.playWhenReady = true
                } else if (player != null) {
                    player!!.playWhenReady = false
                    player!!.stop()
                    player!!.pause()
                    player!!.seekTo(0)
                }
            } else {
                vodVideo.visibility = View.GONE
                sliderView.visibility = View.VISIBLE
                if (player != null) {
                    player!!.playWhenReady = false
                    player!!.stop()
                    player!!.pause()
                    player!!.seekTo(0)
                }
            }
            txtCategory.text = mDatum!!.productCategoryName
            // Opens the category in an OnlinePageDialogFragment with mode 2 inside this dialog's
            // child manager. The category id and name must both be non-null when tapped.
            txtCategory.setOnClickListener { v: View? ->
                val category = OnlinePageDialogFragment.newInstance(
                    mDatum!!.productCategoryId!!,
                    mDatum!!.productCategoryName!!,
                    2
                )
                category.show(childFragmentManager, "OnlinePageFragment")
            }

            // Both shown counters are the stored value plus one. For example, productView 41
            // displays as 42 after thousandSeparator formatting, and productLike is treated the
            // same way in txtLike.
            txtViewer.text = TextUtils.thousandSeparator(mDatum!!.productView!!.plus(1))
            val sellCount =
                if (mDatum!!.sellCount == 0) "" else mDatum!!.sellCount
            val commentCount =
                if (mDatum!!.commentCount == null || mDatum!!.commentCount == 0) "" else TextUtils.thousandSeparator(mDatum!!.commentCount!!)
            txtLike.text = TextUtils.thousandSeparator(mDatum!!.productLike!!.plus(1))
            // Reset before the lookup so that a post without an id leaves it null. The !! below
            // then throws, so mDatum.id must be present.
            likeStat = null
            if (mDatum!!.id != null) {
                likeStat = Util.dbu.likesDao().isLikeExist(mDatum!!.id!!)
            }
            imgLike.isChecked = likeStat!!
            // The background drawable mirrors the like state; toggleFavorite swaps it again on
            // each accepted tap.
            layoutLike.setBackgroundResource( if (likeStat!!) R.drawable.discount_dialog else R.drawable.shape_flat_wallet)
            layoutLike.setOnClickListener(this)

            txtTitle.text = mDatum!!.title
            txtTitle.isSelected = true
            // Passing no additional characters means tags use only the helper's default
            // characters. The colour is resolved once from R.color.colorPending.
            mTextHashTagHelper =
                HashTagHelper.Creator.create(ContextCompat.getColor(mContext!!, R.color.colorPending),
                    { hashTag: String ->
                        Util.staHashTagSearch = hashTag
                        onHashTag()
                    }, *charArrayOf())
            mTextHashTagHelper1 =
                HashTagHelper.Creator.create(ContextCompat.getColor(mContext!!, R.color.colorPending),
                    { hashTag: String ->
                        Util.staHashTagSearch = hashTag
                        onHashTag()
                    }, *charArrayOf())

            mTextHashTagHelper!!.handle(descriptionDetails)
            descriptionDetails.setEllipsis(mContext!!.resources.getString(R.string.btn_more))
            descriptionDetails.text = mDatum!!.description

            // A post without an iranCode gets the single seller block (logo, name, price, tags). A
            // post with one gets the paged related-items list instead.
            if (mDatum!!.iranCode == null || mDatum!!.iranCode == "") {
                recyclerPage.visibility = View.GONE
                onePageLayout.visibility = View.VISIBLE
                if (isResumed) {
                    // The logo is scaled to fit, then its corners are rounded by 28 pixels. With
                    // DiskCacheStrategy.RESOURCE the transformed image is cached on disk, and the
                    // placeholder shows until loading finishes.
                    val requestOptions = RequestOptions()
                        .transforms(FitCenter(), RoundedCorners(28))
                    Glide.with(mContext!!)
                        .load(mDatum!!.pageLogo)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .skipMemoryCache(false)
                        .apply(requestOptions)
                        .placeholder(R.drawable.ic_placeholder_page)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imgAvatarContainer)
                }

                // Non-grabbed posts show their relative creation time, which needs a non-null
                // createdAt; grabbed posts show the grabbed label instead.
                if (mDatum!!.isGrabbed == 0) {
                    txtGrabbed.visibility = View.GONE
                    txtTimeAgo.visibility = View.VISIBLE
                    txtTimeAgo.text = TimeAgo(mContext!!).timeAgo(mDatum!!.createdAt!!, true)
                } else {
                    txtGrabbed.visibility = View.VISIBLE
                    txtTimeAgo.visibility = View.GONE
                }
                imgAvatarContainer.setOnClickListener(this)
                txtName.text = mDatum!!.pageName
                txtName.setOnClickListener(this)

                mTextHashTagHelper1!!.handle(descriptionBusiness)
                descriptionBusiness.setEllipsis(
                    mContext!!.resources.getString(R.string.btn_more))
                descriptionBusiness.text = mDatum!!.description

                // Amounts are divided by 10 unless the currency setting is 0
                txtPrice.text = if (mDatum!!.hasInventory!!) TextUtils.thousandSeparator(mDatum!!.amountPayable!! / if (Util.currency == 0) 1 else 10) else mContext!!.resources.getString(
                    R.string.title_delete_amount)
                txtRial.visibility = if (mDatum!!.hasInventory!!) View.VISIBLE else View.GONE
                txtRial.text = Util.getBase(mContext!!)
                // The purchase click is wired only for watcherConfirm 2; otherwise tapping the
                // price does nothing.
                if (mDatum!!.watcherConfirm != null && mDatum!!.watcherConfirm == 2) {
                    btnSellProduct.setOnClickListener(this)
                }
                // The reward tag appears only when cashBack divided by 10 is positive. For
                // example, 95 shows 9, while 7 gives 0 and hides the tag. Unlike the price, this
                // division ignores Util.currency.
                if (mDatum!!.cashBack != null && mDatum!!.cashBack != 0L && mDatum!!.cashBack!! / 10 > 0) {
                    tagCashback.visibility = View.VISIBLE
                    tagCashback.text =
                        TextUtils.thousandSeparator(mDatum!!.cashBack!! / 10) + " تومان جایزه"
                } else {
                    tagCashback.visibility = View.GONE
                }
                // The chip group is shown if either tag is visible. tagShippingFree is never
                // changed here, so its layout visibility decides its part.
                tagListLayout.visibility =
                    if (tagShippingFree.visibility == View.VISIBLE || tagCashback.visibility == View.VISIBLE) View.VISIBLE else View.GONE

            } else {
                recyclerPage.visibility = View.VISIBLE
                onePageLayout.visibility = View.GONE
                // A fresh adapter is built over the shared mGtinList on each page-1 render and is
                // then attached by setRecycler.
                mGtinListAdapter = GtinListAdapter(mContext!!, mGtinList!!, this)
                pageGtinNumber = mDatum!!.iranCode!!.toLong()
                setRecycler()
                // Requests the current related-items page; onItemClick resets it to 1 before any
                // reload.
                getGtin(pagePageNumber)
            }

            // No discount badge when there is no pre-discount price or it is zero, which also
            // keeps the division below from dividing by zero.
            if (mDatum!!.beforeDiscount == null || mDatum!!.beforeDiscount == 0L) {
                txtProductDiscount.visibility = View.GONE
            } else {
                txtProductDiscount.visibility = View.VISIBLE
                // The percentage is computed in whole numbers and truncated. Example: before
                // 200000 and payable 150000 give 50000*100/200000 = 25.
                val percent =
                    ((mDatum!!.beforeDiscount!!.toLong() - mDatum!!.amountPayable!!.toLong()) * 100 / mDatum!!.beforeDiscount!!.toLong()).toInt()
                txtProductDiscount.text = String.format("", percent)
            }
            // Reverses the loading state set by getListFull or getListCategory on page 1.
            layoutScroll.visibility = View.VISIBLE
            mProgressBar.visibility = View.GONE
        }
        setViewCount(mPostList)
        setStoryRecycler(mPostList, b)
    }

    /**
     * Requests one page of related items for pageGtinNumber, with the page passed in. Successful
     * data goes to the adapter's updateItem with false. Errors appear in this dialog's child
     * manager, unlike the post-list errors, which use the activity's manager.
     */
    private fun getGtin(pagePageNumber: Int) {
        isLoadingGtin = true
        RetroClass.apiService.gtinListOfPosts(pagePageNumber, pageGtinNumber, Util.token
        ).enqueue(object : Callback<GtinListModel?> {
            override fun onResponse(
                call: Call<GtinListModel?>,
                response: Response<GtinListModel?>
            ) {
                isLoadingGtin = false
                if (response.isSuccessful) {
                    mGtinListAdapter.updateItem(response.body()!!.data!!, false)
                } else {
                    try {
                        val jObjError =
                            JSONObject(response.errorBody()!!.string()).getJSONObject("meta")
                        val error = jObjError["message_code"].toString()
                        if (isAdded) AlertErrorDialogFragment.newInstance(
                            Util.laJson!!.getString(error), ""
                        ).show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(
                call: Call<GtinListModel?>,
                t: Throwable
            ) {
                isLoadingGtin = false
            }
        })
    }

    private fun addCart(item: Datum) {
        val addCartModel = AddCartModel(item.pageId, item.id, Util.invitationUserId)
        RetroClass.apiService.addToCart(addCartModel, Util.token
        ).enqueue(object : Callback<SuccessModel?> {
            override fun onResponse(
                call: Call<SuccessModel?>,
                response: Response<SuccessModel?>
            ) {
                if (!response.isSuccessful) {
                    try {
                        val jObjError =
                            JSONObject(response.errorBody()!!.string()).getJSONObject("meta")
                        val error = jObjError["message_code"].toString()
                        AlertErrorDialogFragment.newInstance(
                            Util.laJson!!.getString(error), ""
                        ).show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<SuccessModel?>, t: Throwable) {
            }
        })
    }

    /**
     * Marks that a hashtag search is in progress, stops any video while a host activity exists,
     * and opens the search dialog over the activity.
     */
    override fun onHashTag() {
        Util.hashTagSearch = true
        if (baseActivity != null) {
            stopVideo()
        }
        val searchDialogFragment =
            SearchDialogFragment()
        searchDialogFragment.show(requireActivity().supportFragmentManager, "SearchDialogFragment")
    }

    /**
     * Util.showShowcase must be non-null. When true, false is persisted under "showShowcase" and
     * read straight back, so the flag becomes false and this runs at most once until something
     * else sets it again.
     */
    private fun setViewCount(data: List<Datum>) {
        if (Util.showShowcase!!) {
            sharedPreferencesUtil.putBooleanValue("showShowcase", false)
            Util.showShowcase = sharedPreferencesUtil.getBooleanValue("showShowcase", false)
        }
        if (data.isNotEmpty()) {
            // Records the first post's id on every page. On later pages that is the first post of
            // that page, not mDatum.
            Util.dbu.productCountDao().addProductId(data[0].id!!)
        }
    }

    private fun cartList() {
        MaterialTapTargetPrompt.Builder(this)
            .setTarget(btnSend)
            .setPrimaryText("اشتراک گذاری")
            .setSecondaryText("جهت اشتراک گذاری محصول")
            .setBackButtonDismissEnabled(true)
            .setCaptureTouchEventOutsidePrompt(true)
            .setPrimaryTextTypeface(font, Typeface.NORMAL)
            .setPrimaryTextSize(45f)
            .setSecondaryTextSize(40f)
            .setSecondaryTextTypeface(font, Typeface.NORMAL)
            .setBackgroundColour(Color.parseColor(""))
            .setFocalColour(Color.parseColor(""))
            .setSecondaryTextColour(Color.parseColor(""))
            .setPrimaryTextColour(Color.parseColor(""))
            .setAnimationInterpolator(FastOutSlowInInterpolator())
            .setPromptStateChangeListener { prompt: MaterialTapTargetPrompt?, state: Int ->
                if (state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED || state == MaterialTapTargetPrompt.STATE_NON_FOCAL_PRESSED) {
                    showButton()
                }
            }
            .show()
    }

    private fun showButton() {
        MaterialTapTargetPrompt.Builder(this)
            .setTarget(rootView.findViewById<View>(R.id.btn_sell_product))
            .setFocalPadding(R.dimen.dp100)
            .setPrimaryText("دکمه خرید")
            .setSecondaryText("جهت خرید محصول برروی قیمت محصول کلیک کنید")
            .setBackButtonDismissEnabled(true)
            .setCaptureTouchEventOutsidePrompt(true)
            .setPrimaryTextTypeface(font, Typeface.NORMAL)
            .setPrimaryTextSize(45f)
            .setSecondaryTextSize(40f)
            .setSecondaryTextTypeface(font, Typeface.NORMAL)
            .setBackgroundColour(Color.parseColor(""))
            .setFocalColour(Color.parseColor(""))
            .setSecondaryTextColour(Color.parseColor(""))
            .setPrimaryTextColour(Color.parseColor(""))
            .setAnimationInterpolator(FastOutSlowInInterpolator())
            .setPromptStateChangeListener { prompt: MaterialTapTargetPrompt?, state: Int ->
                if (state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED || state == MaterialTapTargetPrompt.STATE_NON_FOCAL_PRESSED) {
                    showBusiness()
                }
            }
            .show()
    }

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
            .setBackgroundColour(Color.parseColor(""))
            .setFocalColour(Color.parseColor(""))
            .setSecondaryTextColour(Color.parseColor(""))
            .setPrimaryTextColour(Color.parseColor(""))
            .setAnimationInterpolator(FastOutSlowInInterpolator())
            .setPromptStateChangeListener { prompt: MaterialTapTargetPrompt?, state: Int ->
                if (state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED || state == MaterialTapTargetPrompt.STATE_NON_FOCAL_PRESSED) {
                    showDescription()
                }
            }
            .show()
    }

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
            .setBackgroundColour(Color.parseColor(""))
            .setFocalColour(Color.parseColor(""))
            .setSecondaryTextColour(Color.parseColor(""))
            .setPrimaryTextColour(Color.parseColor(""))
            .setAnimationInterpolator(FastOutSlowInInterpolator())
            .show()
    }

    /**
     * Fills the horizontal strip with the posts not shown in detail. On page 1 the first post is
     * removed because setView already renders it; since this is the same list object, the field
     * shrinks too.
     */
    private fun setStoryRecycler(mPostList: MutableList<Datum>, b: Boolean) {
        if (postPageNumber == 1) {
            mPostList.removeAt(0)
        }
        // The strip and its title are shown whenever posts remain or the page is above 1. A later
        // page that comes back empty therefore keeps the strip visible.
        if (mPostList != null && !mPostList.isEmpty() || postPageNumber != 1) {
            viewTitleProduct.visibility = View.VISIBLE
            recyclerAvatarContainer.visibility = View.VISIBLE
            txtTitleProduct.visibility = View.VISIBLE
            otherProductAdapter.updateItem(mPostList, b)
            // A new horizontal layout manager and a reattached adapter are set on every call. This
            // also overwrites the linearLayoutManager field that setRecycler assigned.
            linearLayoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            recyclerAvatarContainer.layoutManager = linearLayoutManager
            recyclerAvatarContainer.adapter = otherProductAdapter
            otherProductAdapter.setOnItemClickListener(this)
        } else {
            viewTitleProduct.visibility = View.GONE
            recyclerAvatarContainer.visibility = View.GONE
            txtTitleProduct.visibility = View.GONE
        }
    }

    /**
     * Keeps the host context for the !! uses throughout the class.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * The layout that the base class inflates in onCreateView.
     */
    override fun getLayout(): Int = R.layout.fragment_show_post_dialog

    override fun onClick(p0: View) {
        when (p0.id) {
            R.id.btn_back -> {
                dismiss()
            }
            // The video is stopped before the seller profile opens over the activity; nothing
            // opens if the post has no pageId.
            R.id.img_avatar_container, R.id.txt_name -> {
                stopVideo()
                if (mDatum!!.pageId != null) {
                    BusinessProfileDialogFragment.newInstance(mDatum!!.pageId!!, "")
                        .show(requireActivity().supportFragmentManager, "BusinessProfileDialogFragment")
                }
            }
            // The video dialog reports back through onFragmentVideoInteraction, which leads to
            // merchantAccount.
            R.id.txt_send_business -> {
                val dialog = PageVideoDialogFragment()
                dialog.setListener(this)
                dialog.show(childFragmentManager, "PageVideoDialogFragment")
            }
            // The bottom sheet reports back through onFragmentInteraction, where type 2 shares the
            // post and type 7 reports it.
            R.id.btn_send -> {
                stopVideo()
                val postMenuBottomSheetDialogFragment =
                    PostMenuBottomSheetDialogFragment.newInstance(3, 0)
                postMenuBottomSheetDialogFragment.setListener(this)
                postMenuBottomSheetDialogFragment.show(requireActivity().supportFragmentManager, "PostMenuBottomSheetDialogFragment")
            }
            R.id.btn_sell_product -> {
                stopVideo()
                // Grabbed posts close the host activity and open extUrl in an external viewer;
                // extUrl must be non-null, and an empty one does nothing. Other posts open the
                // details dialog with mDatum.
                if (mDatum!!.isGrabbed != 0) {
                    if (baseActivity != null && mDatum!!.extUrl!!.isNotEmpty()) {
                        baseActivity!!.finish()
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(mDatum!!.extUrl))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        baseActivity!!.startActivity(intent)
                    }
                } else {
                    ShowDetailsPostDialogFragment.newInstance(mDatum!!)
                        .show(childFragmentManager, "ShowDetailsPostDialogFragment")
                }
            }
            R.id.layout_like -> {
                // Each tap posts its own 2000 ms reset, so the flag clears 2 s after the accepted
                // tap. Example: a tap at 0 ms is accepted, a tap at 500 ms is ignored, the flag
                // clears at 2000 ms, and a tap at 2100 ms is accepted.
                if (!btnFilter) {
                    btnFilter = true
                    // The checkbox flips optimistically; likeStat itself changes only after the
                    // server confirms in like or disLike.
                    imgLike.isChecked = !likeStat!!
                    toggleFavorite(mDatum!!.id)
                }
                Handler(Looper.getMainLooper()).postDelayed({ btnFilter = false }, 2000)
            }
        }
    }

    /**
     * Halting before releasing ensures playback ends, and nulling lets stopVideo become a no-op
     * afterward.
     */
    override fun onDestroy() {
        stopVideo()
        player?.release()
        player = null
        super.onDestroy()
    }

    /**
     * Public, so callers outside the class can halt playback. It stops, pauses and rewinds to 0,
     * and does nothing when no player exists.
     */
    fun stopVideo() {
        if (player != null) {
            player!!.playWhenReady = false
            player!!.stop()
            player!!.pause()
            player!!.seekTo(0)
        }
    }

    /**
     * The current state comes from the local likes table rather than likeStat, and the background
     * is swapped before the request returns. id must be non-null, since the !! on the lookup
     * result throws otherwise.
     */
    private fun toggleFavorite(id: Int?) {
        var likeStatus: Boolean? = null
        imgLike.isEnabled = false
        if (id != null) {
            likeStatus = Util.dbu.likesDao().isLikeExist(id)
        }
        if (likeStatus!!) {
            layoutLike.setBackgroundResource(R.drawable.shape_flat_wallet)
            disLike(id)
        } else {
            layoutLike.setBackgroundResource(R.drawable.discount_dialog)
            like(id)
        }
    }

    /**
     * On success the like is stored locally and likeStat is set. HTTP errors show the mapped
     * message; transport failures are silent and leave the local table unchanged.
     */
    private fun like(id: Int?) {
        val productIdModel = ProductIdModel()
        productIdModel.setPostId(id)
        RetroClass.apiService.like(productIdModel, Util.token
        ).enqueue(object : Callback<SuccessModel?> {
            override fun onResponse(
                call: Call<SuccessModel?>,
                response: Response<SuccessModel?>
            ) {
                if (response.isSuccessful) {
                    Util.dbu.likesDao().add(Likes(id!!))
                    likeStat = true
                } else {
                    try {
                        val jObjError =
                            JSONObject(response.errorBody()!!.string()).getJSONObject("meta")
                        val error = jObjError["message_code"].toString()
                        AlertErrorDialogFragment.newInstance(
                            Util.laJson!!.getString(error), ""
                        ).show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<SuccessModel?>, t: Throwable) {
            }
        })
    }

    /**
     * Mirror of like: success deletes the local row and clears likeStat, and failures leave the
     * local state as it was.
     */
    private fun disLike(id: Int?) {
        val productIdModel = ProductIdModel()
        productIdModel.setPostId(id)
        RetroClass.apiService.removeLike(productIdModel, Util.token
        ).enqueue(object : Callback<SuccessModel?> {
            override fun onResponse(
                call: Call<SuccessModel?>,
                response: Response<SuccessModel?>
            ) {
                if (response.isSuccessful) {
                    Util.dbu.likesDao().delete(id!!)
                    likeStat = false
                } else {
                    try {
                        val jObjError =
                            JSONObject(response.errorBody()!!.string()).getJSONObject("meta")
                        val error = jObjError["message_code"].toString()
                        AlertErrorDialogFragment.newInstance(
                            Util.laJson!!.getString(error), ""
                        ).show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<SuccessModel?>, t: Throwable) {
            }
        })
    }

    /**
     * Opens the merchant request dialog only when the bank card flag is true and identityStatus
     * equals 3. Otherwise it shows the authentication prompt, whose back callback is the empty
     * onFragmentInteractionBack.
     */
    private fun merchantAccount() {
        if (Util.bankCardStatus == true && Util.identityStatus != null && Util.identityStatus == 3) {
            MerchantAccountRequestsDialogFragment().show(childFragmentManager, "MerchantAccountRequestsDialogFragment")
        } else {
            val requestTradingAccountDialogFragment =
                AuthenticationRequestDialogFragment.newInstance(
                    mContext!!.resources.getString(R.string.msg_complete_merchant_request_item), true)
            requestTradingAccountDialogFragment.setListener(this)
            requestTradingAccountDialogFragment.show(childFragmentManager,
                "RequestTradingAccountDialogFragment")
        }
    }

    override fun onFragmentInteractionBack() {}
    /**
     * Public. It adjusts mDatum's like count by one in the given direction, stops the video and
     * reloads the like state from the local table into likeStat and the checkbox. txtLike is not
     * refreshed here.
     */
    fun changeFavorite(b: Boolean) {
        mDatum!!.productLike = if (b) mDatum!!.productLike!!.plus(1) else mDatum!!.productLike!!.minus(1)
        stopVideo()
        likeStat = null
        if (mDatum!!.id != null) {
            likeStat = Util.dbu.likesDao().isLikeExist(mDatum!!.id!!)
        }
        imgLike.isChecked = likeStat!!
    }

    /**
     * Menu callback: type 2 shares mDatum and type 7 starts a report. Other types and position are
     * ignored.
     */
    override fun onFragmentInteraction(type: Int, position: Int) {
        when (type) {
            2 -> {
                invitationText(mDatum!!)
            }
            7 -> {
                PresentationTools.showConfirmBusiness(mContext!!,
                    requireActivity().supportFragmentManager,
                    "مطمئنی میخوایی گزارش کنی؟ پس علت گزارشت رو هم بنویس برامون.",
                    false,
                    mContext!!.resources.getString(R.string.opt_violation_report),
                    { v ->
                        if (Util.descriptionError != "" && Util.descriptionError != " ") {
                            reportPost(mDatum!!.id!!)
                        } else {
                            AlertErrorDialogFragment.newInstance(
                                " علت  گزارشت رو که ننوشتی",
                                ""
                            ).show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                        }
                    }
                )
            }
        }
    }


    /**
     * Builds a share message from one of two string templates, choosing the discount template when
     * a non-zero pre-discount price exists. The amount is formatted without the currency division
     * used for the displayed price. It then opens a plain-text ACTION_SEND chooser.
     */
    private fun invitationText(item: Datum) {
        stopVideo()
        var text = if (item.beforeDiscount != null && item.beforeDiscount!! != 0L) {
            // Side effect: showing the share text also makes the discount badge visible.
            txtProductDiscount.visibility = View.VISIBLE
            // Same truncated formula as in setView; for example, 200000 before and 150000 payable
            // give 25.
            val percent =
                ((item.beforeDiscount!!.toLong() - item.amountPayable!!.toLong()) * 100 / item.beforeDiscount!!.toLong()).toInt()
            String.format(resources.getString(R.string.msg_invitation_discount),
                item.title, item.pageName, String.format("", percent),
                TextUtils.thousandSeparator(item.amountPayable!!), item.pageEnName, item.id,
                Util.userId)
        } else {
            String.format(resources.getString(R.string.msg_invitation_post),
                item.title, item.pageName, TextUtils.thousandSeparator(item.amountPayable!!),
                item.pageEnName, item.id, Util.userId)

        }
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.type = "text/plain"
        startActivity(Intent.createChooser(intent,
            mContext!!.resources.getString(R.string.msg_send_to)))
    }

    /**
     * Sends the post id with Util.descriptionError. Both the success and error alerts use this
     * dialog's child manager, and the success alert passes "success" as its second argument.
     */
    private fun reportPost(postId: Int) {
        val postModel = ReportModel(postId, Util.descriptionError)
        RetroClass.apiService.reportPost(postModel, Util.token
        ).enqueue(object : Callback<SuccessModel?> {
            override fun onResponse(
                call: Call<SuccessModel?>,
                response: Response<SuccessModel?>
            ) {
                if (response.isSuccessful) {
                    AlertErrorDialogFragment.newInstance(
                        mContext!!.resources.getString(R.string.msg_report_successfully), "success"
                    ).show(childFragmentManager, "AlertErrorDialogFragment")
                } else {
                    try {
                        val jObjError =
                            JSONObject(response.errorBody()!!.string()).getJSONObject("meta")
                        val error = jObjError["message_code"].toString()
                        AlertErrorDialogFragment.newInstance(
                            Util.laJson!!.getString(error), ""
                        ).show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(
                call: Call<SuccessModel?>,
                t: Throwable
            ) {
            }
        })
    }

    /**
     * Handles clicks from both adapters. The avatar and sell ids index into the related-items
     * adapter, while the slider, avatar-container and parent ids index into the strip adapter.
     */
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.img_avatar_container -> {
                stopVideo()
                if (mGtinListAdapter.getItem(position).pageId != null) {
                    BusinessProfileDialogFragment.newInstance(
                        mGtinListAdapter.getItem(position).pageId!!,
                        ""
                    ).show(childFragmentManager, "BusinessProfileDialogFragment")
                }
            }
            R.id.btn_sell_product -> {
                // createdAt must have the form date, space, time, with the date split on "/" into
                // three integers. These are passed to Roozh.PersianToGregorian, and the resulting
                // year, month and day are joined with "-" ahead of the time part.
                val mDate = mGtinListAdapter.getItem(position).createdAt!!.split(" ")[0]
                val roozh = Roozh()
                roozh.PersianToGregorian(
                    mDate.split("/")[0].toInt(),
                    mDate.split("/")[1].toInt(),
                    mDate.split("/")[2].toInt()
                )
                val mTime = roozh.year.toString() + "-" + roozh.month + "-" + roozh.day + "" + mGtinListAdapter.getItem(
                    position
                ).createdAt!!.split(" ")[1] + ""
                // Copies the row's fields into a new Datum for the details dialog, forcing
                // watcherConfirm to 2 and shareAmount to "0". Fields that are not copied keep the
                // Datum defaults, and page must be non-null.
                val item = Datum()
                item.id = mGtinListAdapter.getItem(position).id
                item.pageId = mGtinListAdapter.getItem(position).pageId
                item.badgeOptions = mGtinListAdapter.getItem(position).badgeOptions
                item.isProduct = mGtinListAdapter.getItem(position).isProduct
                item.media = mGtinListAdapter.getItem(position).media
                item.watcherConfirm = 2
                item.sellCount = mGtinListAdapter.getItem(position).sellCount
                item.title = mGtinListAdapter.getItem(position).title
                item.description = mGtinListAdapter.getItem(position).description
                item.productLike = mGtinListAdapter.getItem(position).productLike
                item.productView = mGtinListAdapter.getItem(position).productView
                item.pageName = mGtinListAdapter.getItem(position).page!!.name
                item.pageLogo = mGtinListAdapter.getItem(position).page!!.logoAddress
                item.commentCount = mGtinListAdapter.getItem(position).commentCount
                item.hasInventory = mGtinListAdapter.getItem(position).hasInventory
                item.pageEnName = mGtinListAdapter.getItem(position).page!!.enName
                item.createdAt = mTime
                item.amountPayable = mGtinListAdapter.getItem(position).amountPayable
                item.shareAmount = "0"
                item.cashBack = mGtinListAdapter.getItem(position).cashBack
                // Same grabbed rule as the sell button in onClick: close the host activity and
                // open extUrl, or else show the details dialog.
                if (mGtinListAdapter.getItem(position).isGrabbed != 0) {
                    if (baseActivity != null && mGtinListAdapter.getItem(position).extUrl!!.isNotEmpty()) {
                        baseActivity!!.finish()
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(mGtinListAdapter.getItem(position).extUrl)
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        baseActivity!!.startActivity(intent)
                    }
                } else {
                    ShowDetailsPostDialogFragment.newInstance(item)
                        .show(childFragmentManager, "ShowDetailsPostDialogFragment")
                }
            }
            // Switches the dialog to the tapped strip post. Resetting both counters to 1 makes the
            // reload render the detail view again, and true is passed to the adapter's updateItem.
            R.id.sliderView, R.id.txt_avatar_container, R.id.view_parent -> {
                id = otherProductAdapter.getItem(position).id
                postPageNumber = 1
                pagePageNumber = 1
                when (mode) {
                    1 -> {
                        getListFull(postPageNumber, true)
                    }
                    2 -> {
                        getListCategory(postPageNumber, true)
                    }
                }
            }
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
        private const val ARG_PARAM4 = "param4"
        /**
         * Packs the arguments that onCreate reads back: param2 becomes id and mode selects the
         * endpoint.
         */
        @JvmStatic
        fun newInstance(
            param1: Int,
            param2: Int,
            flagView: Boolean,
            mode: Int
        ): ShowPostDialogFragment {
            val fragment = ShowPostDialogFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param1)
            args.putInt(ARG_PARAM2, param2)
            args.putBoolean(ARG_PARAM3, flagView)
            args.putInt(ARG_PARAM4, mode)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Writes the slider position as "current/size" into the counter that setView shows for
     * multi-media posts.
     */
    fun changePage(current: Int, size: Int) {
        txtProductCount.text = "$current/$size"
    }

    /**
     * The video dialog's callback continues into the merchant-account check.
     */
    override fun onFragmentVideoInteraction() {
        merchantAccount()
    }
}
