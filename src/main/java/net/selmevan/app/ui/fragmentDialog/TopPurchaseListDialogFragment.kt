/*
 * Shows a full-screen dialog listing top-selling posts for a weekly, monthly or yearly range
 * fetched from the server, and plays the video of the post nearest the middle of the screen.
 * setInit wires the views and range tabs, then starts a weekly fetch. getListFull replaces the
 * list and builds a new PostListAdapter on each non-empty success, then setRecycler picks the
 * first video and attaches a fresh scroll listener. Taps on items, menus and child dialogs come
 * back through the listener callbacks, which read posts from postListAdapter by position, so they
 * rely on a list having been loaded first. Tokens, the local database, the cart flag and the
 * localized error table are shared through Util.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.PresentationTools
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.cart.AddCartModel
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.page.TopListDatum
import net.selmevan.app.models.post.Datum
import net.selmevan.app.models.post.ListOfPostsModel
import net.selmevan.app.models.post.ReportModel
import net.selmevan.app.models.product.ProductIdModel
import net.selmevan.app.models.story.StoryDatum
import net.selmevan.app.models.ticket.ToolbarDirect
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.MiddleItemFinder
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.tools.interfaces.OnLoadHashTag
import net.selmevan.app.ui.adapters.PostListAdapter

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent

import net.selmevan.app.models.EventFireBaseModel

/**
 * Implements the adapter and child-dialog listener interfaces so clicks inside posts and answers
 * from the menu, business profile and affiliate dialogs all come back here with a position into
 * the current adapter.
 */
class TopPurchaseListDialogFragment : BaseDialogFragment(), LoadMore, OnItemClickListener,
    PostMenuBottomSheetDialogFragment.OnFragmentInteractionListener, OnLoadHashTag,
    BusinessProfileDialogFragment.OnFragmentInteractionListener,
    AffiliateMessageDialogFragment.OnFragmentInteractionListener, View.OnClickListener {
    /**
     * Built only after a successful non-empty response and rebuilt on every later one; reading it
     * before then throws UninitializedPropertyAccessException, which is why btnSend and onDestroy
     * check isInitialized first.
     */
    internal lateinit var postListAdapter: PostListAdapter
    /**
     * Swapped for a fresh list on every successful response, so switching range replaces the shown
     * posts instead of appending to them.
     */
    private var mPostList: MutableList<Datum>? = null
    private var mStoryList: List<StoryDatum>? = null

    private var mMyStoryList: List<TopListDatum>? = null
    private lateinit var recyclerShowcase: RecyclerView
    private lateinit var viewPlaceholder: TextView
    /**
     * Stays 1 in this class, so the scroll target in getListFull is (1 - 1) * 15 = 0, the top of
     * the list.
     */
    private var postPageNumber: Int = 1
    private var myStoryPageNumber: Int = 1
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var middleItemFinder: MiddleItemFinder? = null

    private lateinit var txtOne: TextView
    private lateinit var txtThirty: TextView
    private lateinit var txtSeven: TextView
    /**
     * True while a top-sell request is in flight; getListFull sets it and both callbacks clear it.
     * Only load() reads it, while range taps go straight to getListFull.
     */
    private var load = false
    /**
     * Selected range tab: 1 is weekly, 2 monthly and 3 yearly, matching the branches of onClick; a
     * tap on the tab already selected does nothing.
     */
    private var mListType: Int? = null
    /**
     * Set in onAttach and used with !! throughout, so the callbacks assume the fragment is still
     * attached when they run.
     */
    internal var mContext: Context? = null
    internal lateinit var btnSend: ImageView
    private lateinit var btnBack: ImageView
    /**
     * Cart indicator; shown when Util.flagState is true at setup and switched on after a
     * successful add to cart.
     */
    internal lateinit var flag: View
    private lateinit var animationView: LottieAnimationView

    override fun getLayout(): Int = R.layout.fragment_top_purchase_list_dialog

    /**
     * Full-screen and toolbar modes are set here, before the base class inflates the layout in
     * onCreateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class inflates getLayout(); the !! makes a null view fail at once rather than
        // later inside setInit.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        rootView = view!!
        // Gives the list a non-null empty value before the first response arrives.
        mPostList = ArrayList()
        setInit()
        return rootView
    }

    /**
     * Must run after rootView is set, since every lookup goes through it; it ends by starting the
     * first fetch.
     */
    private fun setInit() {
        mListType = 1
        btnSend = rootView.findViewById(R.id.btn_send)
        btnBack = rootView.findViewById(R.id.btn_back)
        animationView = rootView.findViewById(R.id.animation_view_1)
        flag = rootView.findViewById(R.id.flag)

        txtOne = rootView.findViewById(R.id.txt_one)
        txtThirty = rootView.findViewById(R.id.txt_thirty)
        txtSeven = rootView.findViewById(R.id.txt_seven)
        recyclerShowcase = rootView.findViewById(R.id.recycler_showcase)
        viewPlaceholder = rootView.findViewById(R.id.view_placeholder)
        mStoryList = ArrayList()
        // One layout manager is kept for the life of the view and reattached to each new adapter;
        // setRecycler and MiddleItemFinder read visible positions from it.
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)

        // Stops any playing video before the cart dialog opens over the list.
        btnSend.setOnClickListener {
            // the adapter only exists once a non-empty list has been loaded
            if (::postListAdapter.isInitialized)
                postListAdapter.stopVideo()
            CartListDialogFragment().show(childFragmentManager, "CartListDialogFragment")
        }

        btnBack.setOnClickListener {
            dismiss()
        }

        txtOne.setOnClickListener(this)
        txtSeven.setOnClickListener(this)
        txtThirty.setOnClickListener(this)

        // Util.flagState is dereferenced with !!, so it must have been set before this dialog
        // opens.
        flag.visibility = if (Util.flagState!!) View.VISIBLE else View.GONE

        // The initial weekly fetch matches mListType = 1 set at the top of this method.
        load("weekly", false)
    }

    /**
     * Starts a fetch only when none is running; a call made while a request is pending is dropped,
     * not queued.
     */
    fun load(range: String, firstLoadState: Boolean) {
        if (!load) {
            getListFull(range, firstLoadState)
        }
    }


    /**
     * Shows the loading animation, marks a request as running and asks the server for the
     * top-selling list of the given range string with the user token.
     */
    private fun getListFull(category: String, firstLoadState: Boolean) {
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        load = true
        RetroClass.getApiService().topSellList(category, Util.token)
            .enqueue(object : Callback<ListOfPostsModel?> {
                override fun onResponse(
                    call: Call<ListOfPostsModel?>,
                    response: Response<ListOfPostsModel?>
                ) {
                    if (response.isSuccessful) {

                        // A response that arrives while the dialog is not resumed leaves the list
                        // unchanged; the animation is still hidden and the flag cleared below.
                        if (isResumed) {
                            mPostList = ArrayList()
                            // The body and its data are dereferenced with !!, so a successful
                            // response without data throws here.
                            mPostList!!.addAll(response.body()!!.data!!)
                            if (mPostList != null && mPostList!!.isNotEmpty()) {
                                viewPlaceholder.visibility = View.GONE
                                recyclerShowcase.visibility = View.VISIBLE
                                // Each success builds a new adapter over the fresh list, replacing
                                // the previous one and its item state.
                                postListAdapter = PostListAdapter(
                                    mContext!!,
                                    mPostList!!,
                                    requireActivity(),
                                    this@TopPurchaseListDialogFragment
                                        ,baseActivity!!
                                )
                                recyclerShowcase.layoutManager = linearLayoutManager
                                recyclerShowcase.adapter = postListAdapter
                                postListAdapter.setOnItemClickListener(this@TopPurchaseListDialogFragment)
                                // Resets the scroll position for the new list, which is position 0
                                // while postPageNumber is 1.
                                recyclerShowcase.scrollToPosition((postPageNumber - 1) * 15)

                                // Chooses the first video and attaches the scroll listener for the
                                // list just shown.
                                setRecycler(mPostList!!)

                            } else {
                                viewPlaceholder.visibility = View.VISIBLE
                                recyclerShowcase.visibility = View.GONE
                            }
                        }
                    } else {

                        try {

                            val responseBody: ResponseBody = response.errorBody()!!

                            // A failed response is expected to hold JSON with meta.message_code.
                            // That code is looked up in the localized message table from
                            // Util.laJson. A body that cannot be parsed only prints a stack
                            // trace.
                            val jObjError = JSONObject(responseBody.string())

                            // The code sits under meta.message_code, and its text comes from the
                            // localized table in Util.laJson.
                            val messageCode =
                                jObjError.getJSONObject("meta").get("message_code")
                                    .toString()

                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(messageCode), "")
                                .show(
                                    childFragmentManager, "AlertErrorDialogFragment"
                                )

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // Reached on both the success and error paths, so the animation is hidden and
                    // a new request is allowed either way.
                    animationView.visibility = View.GONE
                    load = false
                }

                // A network failure only logs and resets the loading state; the list on screen
                // stays as it was.
                override fun onFailure(call: Call<ListOfPostsModel?>, t: Throwable) {
                    Timber.tag("TAG").e("onFailure: ")
                    animationView.visibility = View.GONE
                    load = false
                }
            })

    }

    /**
     * Picks the post whose video plays first, then registers the listener that switches videos
     * while the user scrolls.
     */
    private fun setRecycler(mPostList: List<Datum>) {
        if (mPostList.isNotEmpty()) {

            // The item right after the first visible one is chosen; with the list just scrolled to
            // 0 that is the item at index 1.
            val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
            val firstContent = if (postListAdapter != null)
                postListAdapter.getItem(firstVisibleItemPosition + 1)
            else
                throw NullPointerException()
            // A post with an id is recorded in the local product-count table and its video
            // started; one without an id passes 0 to changeVideo.
            if (firstContent.id != null) {
                Util.dbu!!.productCountDao().addProductId(firstContent.id!!)
                postListAdapter.changeVideo(firstContent.id!!)
            } else
                postListAdapter.changeVideo(0)

        }

        // Each range switch calls this again, so the previous listener is removed first.
        middleItemFinder?.let { recyclerShowcase.removeOnScrollListener(it) }
        // The callback gets the position MiddleItemFinder reports and plays the item after it, or
        // the item itself at the end of the list.
        middleItemFinder = MiddleItemFinder(
            context,
            linearLayoutManager,
            object :
                MiddleItemFinder.MiddleItemCallback {
                override fun itemOnTheMiddle(position: Int) {
                    // This reads the list passed to setRecycler when the listener was registered,
                    // not later values of the field.
                    if (mPostList.isNotEmpty()) {
                        // With 10 items, position 4 selects item 5, while position 9 gives 9 + 1
                        // >= 10 and selects item 9 itself.
                        val firstContent = if (position + 1 >= postListAdapter.itemCount) {
                            postListAdapter.getItem(position)
                        } else
                            postListAdapter.getItem(position + 1)

                        if (firstContent.id != null) {
                            Util.dbu!!.productCountDao().addProductId(firstContent.id!!)
                            postListAdapter.changeVideo(firstContent.id!!)
                        } else
                            postListAdapter.changeVideo(0)
                    }

                }

            },
            0)
        // Added only after any earlier finder was removed above, so exactly one finder drives
        // video changes.
        recyclerShowcase.addOnScrollListener(middleItemFinder!!)
    }

    override fun loadMore() {

    }


    override fun loadMore(type: Int) {

    }

    /**
     * Stops playback before teardown, but only if a list was ever loaded and the adapter exists.
     */
    override fun onDestroy() {
        if (::postListAdapter.isInitialized)
            postListAdapter.stopVideo()
        super.onDestroy()
    }

    /**
     * Disables the button at once so repeated taps cannot send overlapping requests; like and
     * disLike enable it again after a successful response.
     */
    private fun toggleFavorite(view: ToggleButton, position: Int, mDatum: Datum) {
        view.post { view.isEnabled = false }
        // The local likes table decides the direction: a stored id means the tap removes the like,
        // otherwise it adds one.
        val like = if (mDatum.id != null)
            Util.dbu!!.likesDao().isLikeExist(mDatum.id!!.toInt())
        else
            throw NullPointerException()
        if (like) {
            disLike(mDatum.id, position, view)
        } else {
            like(mDatum.id, position, view)
        }
    }

    /**
     * Sends the like, then on success stores the id locally unless it is already there, so a
     * repeat never adds a second row.
     */
    private fun like(id: Int?, position: Int, mView: ToggleButton?) {
        val productIdModel = ProductIdModel()
        productIdModel.postId = (id)
        RetroClass.getApiService().like(productIdModel, Util.token)
            .enqueue(object : Callback<SuccessModel?> {
                override fun onResponse(
                    call: Call<SuccessModel?>, response: Response<SuccessModel?>
                ) {
                    if (response.isSuccessful) {
                        if (id != null) {
                            if (!Util.dbu!!.likesDao().isLikeExist(id)) {
                                Util.dbu!!.likesDao().addLikeId(id)
                            }
                        }
                        // Posting to the button runs the update on the UI thread, where the button
                        // is enabled again and the row is marked liked.
                        mView!!.post {
                            mView.isEnabled = true
                            postListAdapter.changeFavorite(position, true)
                        }
                    }
                }

                override fun onFailure(call: Call<SuccessModel?>, t: Throwable) {
                }
            })
    }

    /**
     * Mirrors like: on success the id is deleted from the local likes table and the row is marked
     * not liked.
     */
    private fun disLike(id: Int?, position: Int, mView: ToggleButton?) {
        val productIdModel = ProductIdModel()
        productIdModel.postId = (id)
        RetroClass.getApiService().removeLike(productIdModel, Util.token)
            .enqueue(object : Callback<SuccessModel?> {
                override fun onResponse(
                    call: Call<SuccessModel?>, response: Response<SuccessModel?>
                ) {
                    if (response.isSuccessful) {
                        if (id != null)
                            Util.dbu!!.likesDao().delete(id)
                        mView!!.post {
                            mView.isEnabled = true
                            postListAdapter.changeFavorite(position, false)
                        }
                    }
                }

                override fun onFailure(call: Call<SuccessModel?>, t: Throwable) {
                }
            })
    }


    /**
     * Keeps the context for the adapter, dialogs and resource lookups that run after attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Builds the request from the post's page id, post id and Util.invitationUserId and sends it
     * with the user token.
     */
    private fun addCart(item: Datum) {
        val cartModel = AddCartModel(item.pageId, item.id, Util.invitationUserId)
        RetroClass.getApiService().addToCart(cartModel, Util.token)
            .enqueue(object : Callback<SuccessModel?> {
                override fun onResponse(
                    call: Call<SuccessModel?>, response: Response<SuccessModel?>
                ) {

                    // On success it sets the global cart flags, sends an add_cart event with the
                    // post id, tracks the event with the analytics SDK, and turns on the cart
                    // indicator here and on the home fragment.
                    if (response.isSuccessful) {
                        Util.addCart = true
                        val list: ArrayList<EventFireBaseModel> =
                            ArrayList()
                        list.add(
                            EventFireBaseModel(
                                "post_id",
                                java.lang.String.valueOf(item.id)
                            )
                        )
                        Util.sendEvent(
                            mContext!!,
                            "add_cart",
                            list
                        )
                        AdTrace.trackEvent(AdTraceEvent("ADTRACE_EVENT_TOKEN"))
                        Util.flagState = true
                        Util.mHomeFragment!!.flagView()
                        flag.visibility = View.VISIBLE
                    } else {
                        // On a rejected request Util.addCart is cleared and the localized error is
                        // shown on the activity, and only when baseActivity is present.
                        Util.addCart = false
                        try {

                            val responseBody: ResponseBody = response.errorBody()!!

                            val jObjError = JSONObject(responseBody.string())

                            val messageCode =
                                jObjError.getJSONObject("meta").get("message_code")
                                    .toString()

                            if (baseActivity != null)
                                AlertErrorDialogFragment.newInstance(
                                    Util.laJson!!.getString(messageCode),
                                    ""
                                )
                                    .show(
                                        baseActivity!!.supportFragmentManager,
                                        "AlertErrorDialogFragment"
                                    )

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // Clears the shake started in onItemClick once the server has answered either
                    // way; a network failure leaves it running.
                    btnSend.animation = null
                }

                override fun onFailure(call: Call<SuccessModel?>, t: Throwable) {
                    Timber.tag("TAG").e("onFailure: ")
                }
            })
    }

    /**
     * Routes a click inside a post row by the id of the view tapped; position indexes the current
     * adapter, so each branch reads that post from it.
     */
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.btn_sell_product -> {
                // Shakes the cart button while the add-to-cart request runs, as feedback for the
                // tap.
                btnSend.animation = AnimationUtils.loadAnimation(mContext!!, R.anim.shake)
                addCart(postListAdapter.getItem(position))
            }
            R.id.btn_sell_affiliate -> {
                postListAdapter.stopVideo()
                // Playback stops first so the video does not run behind the dialog; the affiliate
                // amount must be non-null, and this fragment is registered so
                // onFragmentAffiliateInteraction can share the post.
                val affiliateMessageDialogFragment: AffiliateMessageDialogFragment =
                    AffiliateMessageDialogFragment.newInstance(
                        postListAdapter.getItem(position).affiliateAmount!!, "", position
                    )
                affiliateMessageDialogFragment.setListener(this@TopPurchaseListDialogFragment)
                affiliateMessageDialogFragment.show(
                    requireActivity().supportFragmentManager, "AffiliateMessageDialogFragment"
                )
            }

            R.id.btn_sell_cashback -> {
                postListAdapter.stopVideo()
                // Both cashback fields are read with !!, so a post without them throws instead of
                // opening the dialog.
                val cashbackMessageDialogFragment: CashbackMessageDialogFragment =
                    CashbackMessageDialogFragment.newInstance(
                        postListAdapter.getItem(position).cashBack!!,
                        postListAdapter.getItem(position).cashBackAmount!!
                    )
                cashbackMessageDialogFragment.show(
                    requireActivity().supportFragmentManager, "CashbackMessageDialogFragment"
                )
            }
            R.id.txt_range_price -> {
                // Passes the price mode, minimum, maximum and payable amount of the post, each of
                // which must be non-null.
                val rangeMessageDialogFragment: RangeMessageDialogFragment =
                    RangeMessageDialogFragment.newInstance(
                        postListAdapter.getItem(position).priceMode!!,
                        postListAdapter.getItem(position).minPrice!!,
                        postListAdapter.getItem(position).maxPrice!!,
                        postListAdapter.getItem(position).amountPayable!!
                    )
                rangeMessageDialogFragment.show(childFragmentManager, "RangeMessageDialogFragment")
            }
            R.id.txt_sell, R.id.imageView41 -> {
                postListAdapter.stopVideo()
                // Opens the address list for buying this post; the post id must be non-null.
                val invoiceAddressListDialogFragment: InvoiceAddressListDialogFragment =
                    InvoiceAddressListDialogFragment.newInstance(
                        postListAdapter.getItem(position).id!!
                    )
                invoiceAddressListDialogFragment.show(
                    childFragmentManager,
                    "InvoiceAddressListDialogFragment"
                )
            }
            R.id.img_like -> {
                // The liked view is cast to ToggleButton, so the layout must use that widget for
                // img_like.
                toggleFavorite((view as ToggleButton), position, postListAdapter.getItem(position))
            }
            R.id.img_menu -> {
                // Whatever the user picks in the menu comes back through onFragmentInteraction
                // with a type code and this position.
                val postMenuFragment: PostMenuBottomSheetDialogFragment =
                    PostMenuBottomSheetDialogFragment.newInstance(
                        0,
                        position
                    )
                postMenuFragment.setListener(this@TopPurchaseListDialogFragment)
                postMenuFragment.show(childFragmentManager, "PostMenuBottomSheetDialogFragment")
            }
            R.id.img_comment -> {
                postListAdapter.stopVideo()
                val commentPostDialogFragment: CommentPostDialogFragment =
                    CommentPostDialogFragment.newInstance(
                        postListAdapter.getItem(position), null
                    )
                commentPostDialogFragment.show(
                    childFragmentManager,
                    "CommentPostDialogFragment"
                )
            }
            R.id.img_avatar_container, R.id.txt_name -> {
                postListAdapter.stopVideo()
                // The business profile opens only when the post has a page id, converted to Int
                // for newInstance.
                if (postListAdapter.getItem(position).pageId != null)
                    BusinessProfileDialogFragment.newInstance(
                        postListAdapter.getItem(position).pageId!!.toInt(),
                        ""
                    ).show(childFragmentManager, "BusinessProfileDialogFragment")

            }
        }
    }

    /**
     * Handles menu choices: type 2 shares the post, 7 reports it after confirmation, 9 opens a
     * direct message to its page, and other codes do nothing. The post is read before the switch,
     * so any code needs a valid position.
     */
    override fun onFragmentInteraction(type: Int, position: Int) {
        val mDatum: Datum = postListAdapter.getItem(position)
        when (type) {
            2 -> {
                sendText(mDatum)
            }
            7 -> {
                // On confirmation the reason must already be in Util.descriptionError; only an
                // empty string or a single space is rejected, with an error alert instead of the
                // report.
                PresentationTools.showConfirmBusiness(
                    mContext!!, requireActivity().supportFragmentManager,
                    "\u0645\u0637\u0645\u0626\u0646\u06cc \u0645\u06cc\u062e\u0648\u0627\u06cc\u06cc \u06af\u0632\u0627\u0631\u0634 \u06a9\u0646\u06cc\u061f \u067e\u0633 \u0639\u0644\u062a \u06af\u0632\u0627\u0631\u0634\u062a \u0631\u0648 \u0647\u0645 \u0628\u0646\u0648\u06cc\u0633 \u0628\u0631\u0627\u0645\u0648\u0646.",
                    false,
                    mContext!!.resources.getString(R.string.opt_violation_report),
                ) {
                    if (Util.descriptionError != "" && Util.descriptionError != " ") {
                        reportPost(mDatum.id!!)
                    } else
                        AlertErrorDialogFragment.newInstance(" \u0639\u0644\u062a  \u06af\u0632\u0627\u0631\u0634\u062a \u0631\u0648 \u06a9\u0647 \u0646\u0646\u0648\u0634\u062a\u06cc", "")
                            .show(
                                requireActivity().supportFragmentManager,
                                "AlertErrorDialogFragment"
                            )

                }

            }
            9 -> {
                // The toolbar data holds the page name, logo, an empty field and a post address
                // built from pageEnName and id; pageId must be non-null for the dialog.
                val direct = ToolbarDirect(
                    mDatum.pageName, mDatum.pageLogo, "", java.lang.String.format
                        (
                        "https://shop.example/%s/%s/",
                        mDatum.pageEnName,
                        mDatum.id
                    )
                )
                DirectDialogFragment.newInstance(mDatum.pageId!!, false, 0, direct, false).show(
                    childFragmentManager, "DirectDialogFragment"
                )
            }
        }
    }

    /**
     * Sends the post id with the reason from Util.descriptionError; success shows a success alert
     * and a rejection shows the localized message for its error code.
     */
    private fun reportPost(postId: Int) {
        val reportModel = ReportModel(
            postId,
            Util.descriptionError
        )
        RetroClass.getApiService().reportPost(reportModel, Util.token)
            .enqueue(object : Callback<SuccessModel?> {
                override fun onResponse(
                    call: Call<SuccessModel?>, response: Response<SuccessModel?>
                ) {
                    if (response.isSuccessful) {
                        AlertErrorDialogFragment.newInstance(
                            mContext!!.resources.getString(R.string.msg_report_successfully),
                            "success"
                        )
                            .show(
                                childFragmentManager, "AlertErrorDialogFragment"
                            )
                    } else {
                        try {

                            val responseBody: ResponseBody = response.errorBody()!!

                            val jObjError = JSONObject(responseBody.string())

                            val messageCode =
                                jObjError.getJSONObject("meta").get("message_code")
                                    .toString()

                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(messageCode), "")
                                .show(
                                    childFragmentManager, "AlertErrorDialogFragment"
                                )

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<SuccessModel?>, t: Throwable) {}
            })
    }

    /**
     * Stops the video, then builds the share text. A post with a non-zero beforeDiscount uses the
     * discount template with a percentage, and any other post uses the plain template; both add
     * the formatted price, page name, post id and user id.
     */
    private fun sendText(item: Datum) {
        postListAdapter.stopVideo()
        val content: String =
            if (item.beforeDiscount != null && item.beforeDiscount != 0L) java.lang.String.format(
                resources.getString(R.string.msg_invitation_discount),
                item.title,
                item.pageName,
                java.lang.String.format(
                    "%%%s",
                    ((item.beforeDiscount!! - item.amountPayable!!) * 100 / item.beforeDiscount!!)
                        .toInt()
                ),
                TextUtils.thousandSeparator(
                    item.amountPayable!!
                ),
                item.pageEnName,
                item.id,
                Util.userId
            ) else java.lang.String.format(
                resources.getString(R.string.msg_invitation_post),
                item.title,
                item.pageName,
                TextUtils.thousandSeparator(item.amountPayable!!),
                item.pageEnName,
                item.id,
                Util.userId
            )
        // Hands the text to any app that accepts plain text, through a chooser titled from
        // resources.
        val i = Intent()
        i.action = Intent.ACTION_SEND
        i.putExtra(Intent.EXTRA_TEXT, content) // Add data to the intent, the receiving app will decide what to do with it.

        i.type = "text/plain"
        startActivity(
            Intent.createChooser(
                i,
                mContext!!.resources.getString(R.string.msg_send_to)
            )
        )
    }

    /**
     * Stops the video, sets the global hashtag-search flag and opens search on the activity's
     * fragment manager, but only while baseActivity is present.
     */
    override fun onHashTag() {
        postListAdapter.stopVideo()
        Util.hashTagSearch = true
        if (baseActivity != null)
            SearchDialogFragment().show(
                baseActivity!!.supportFragmentManager,
                "SearchDialogFragment"
            )
    }

    override fun onFragmentInteraction() {
    }

    /**
     * The affiliate dialog's answer shares the post with the same text as menu type 2.
     */
    override fun onFragmentAffiliateInteraction(position: Int) {
        sendText(postListAdapter.getItem(position))
    }

    /**
     * Each range tab fetches only when it is not already selected: txt_one loads yearly,
     * txt_thirty monthly and txt_seven weekly, after every tab is reset and the tapped one
     * highlighted.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.txt_one ->
                if (mListType == null || mListType != 3) {
                    mListType = 3
                    setDefault()
                    txtOne.setBackgroundResource(R.drawable.shape_flat_category_gift_on)
                    txtOne.setTextColor(Color.parseColor("#ffffff"))
                    getListFull("yearly", true)
                }
            R.id.txt_thirty -> if (mListType == null || mListType != 2) {
                mListType = 2
                setDefault()
                txtThirty.setBackgroundResource(R.drawable.shape_flat_category_gift_on)
                txtThirty.setTextColor(Color.parseColor("#ffffff"))
                getListFull("monthly", true)
            }
            R.id.txt_seven -> if (mListType == null || mListType != 1) {
                mListType = 1
                setDefault()
                txtSeven.setBackgroundResource(R.drawable.shape_flat_category_gift_on)
                txtSeven.setTextColor(Color.parseColor("#ffffff"))
                getListFull("weekly", true)
            }
        }
    }

    /**
     * Restores all three tabs to the unselected background and text color so that only one tab
     * looks selected after onClick.
     */
    private fun setDefault() {
        txtOne.setBackgroundResource(R.drawable.shape_flat_category_gift)
        txtThirty.setBackgroundResource(R.drawable.shape_flat_category_gift)
        txtSeven.setBackgroundResource(R.drawable.shape_flat_category_gift)
        txtOne.setTextColor(Color.parseColor("#ff784c"))
        txtThirty.setTextColor(Color.parseColor("#ff784c"))
        txtSeven.setTextColor(Color.parseColor("#ff784c"))
    }

    companion object {


        /**
         * Creates a new [MyDialogFragment] with an empty argument bundle;
         * the parameters are not used.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MyDialogFragment().apply {
                arguments = Bundle().apply {
                }
            }



    }
}
