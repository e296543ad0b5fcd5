/*
 * Shows one post full-screen: an image slider or video player, then title, hashtag-linked
 * description, seller, price, discount, like and sale counts, and a paged list of comments. The
 * post comes in as a Parcelable argument, and onCreate restores it. onCreateView builds the
 * comment adapter and calls setInit, which binds every view, fills them through setView and
 * requests the first page of comments. Likes, cart adds and reports go to the API through
 * RetroClass with Util.token, while like state and viewed products are kept in the local tables
 * behind Util.dbu. The fragment also receives the post menu's choices, comment row clicks and
 * comment-report refreshes, and it halts the ExoPlayer before opening several of the other
 * dialogs.
 */
package net.selmevan.app.ui.fragmentDialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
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
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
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
import com.google.android.material.tabs.TabLayout
import com.volokh.danylo.hashtaghelper.HashTagHelper

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.PresentationTools
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.cart.AddCartModel
import net.selmevan.app.models.comment.CommentListModel
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.post.Datum
import net.selmevan.app.models.post.ReportModel
import net.selmevan.app.models.product.ProductIdModel
import net.selmevan.app.models.ticket.ToolbarDirect
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.SharedPreferencesUtil
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.tools.time.TimeAgo
import net.selmevan.app.ui.adapters.CommentProductListAdapter
import net.selmevan.app.ui.adapters.SliderShowProductAdapter
import net.selmevan.app.ui.component.ExpandableMyTextView

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the click listener for its own buttons, the item listener for comment rows, and the
 * listener for both dialog interfaces; the two onFragmentInteraction overloads are told apart only
 * by their parameter lists.
 */
class ShowDetailsPostDialogFragment : BaseDialogFragment(), View.OnClickListener, PostMenuBottomSheetDialogFragment.OnFragmentInteractionListener, OnItemClickListener, ReportCommentPostDialogFragment.OnFragmentInteractionListener {
    /**
     * Assigned in onAttach, which the fragment lifecycle runs before onCreateView, so every later
     * mContext!! relies on that order.
     */
    internal var mContext: Context? = null

    /**
     * The post on display; setView assigns it from param1, so both names refer to the same object,
     * and setView writes the computed cashBackAmount and affiliateAmount into it.
     */
    private var mDatum: Datum? = null
    /**
     * Turns true after the first add-to-cart tap when the post has inventory; from then on,
     * tapping the buy button opens the cart list instead of adding again.
     */
    private var btnClick = false
    private lateinit var txtProductCount: TextView
    private lateinit var txtTitle: TextView
    private lateinit var descriptionDetails: ExpandableMyTextView
    private lateinit var animationView: LottieAnimationView
    private lateinit var btnSend: ImageView
    private lateinit var btnBack: ImageView
    private lateinit var imgAvatarContainer: ImageView
    private lateinit var txtTitleProduct: TextView
    private lateinit var txtPrice: TextView
    private lateinit var txtRial: TextView
    private lateinit var txtTimeAgo: TextView
    private lateinit var txtName: TextView
    private lateinit var btnSellProduct: TextView
    private lateinit var txtSendBusiness: TextView
    private lateinit var sliderView: ViewPager2
    private lateinit var txtViewer: TextView
    private lateinit var vodVideo: PlayerView
    private lateinit var txtTitleSeller: TextView
    private lateinit var txtSell: TextView
    private lateinit var layoutSellCount: LinearLayout
    private lateinit var commentRecycler: RecyclerView
    private lateinit var txtLike: TextView
    internal lateinit var imgLike: ToggleButton
    private lateinit var layoutLike: ConstraintLayout
    private lateinit var txtProductDiscount: TextView
    private lateinit var tab: TabLayout
    /**
     * Restored from the arguments in onCreate; setInit, setView and getCommentList dereference it
     * with !!, so the fragment has to be created through newInstance.
     */
    private var param1: Datum? = null
    private var mTextHashTagHelper: HashTagHelper? = null
    private var font: Typeface? = null
    private var player: SimpleExoPlayer? = null
    /**
     * Holds only the most recently fetched page, not the accumulated rows; the scroll listener
     * uses its size to judge whether another page may exist.
     */
    private var mList: List<net.selmevan.app.models.comment.Datum>? = null
    private var commentListAdapter: CommentProductListAdapter? = null
    /**
     * 1-based page index; the scroll listener advances it, and a comment-report refresh resets it
     * to 1.
     */
    private var mPageNumber = 1
    /**
     * Stops a second page request from starting while one is in flight; it is cleared in both the
     * response path and the failure path.
     */
    private var isLoading = false
    private var linearLayoutManager: LinearLayoutManager? = null
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null
    /**
     * Short lock shared by the like button and the buy button, so repeated taps inside the delay
     * windows don't start overlapping animations or toggles.
     */
    private var btnFilter: Boolean = false
    /**
     * Last like state read from the local likes table; it is null only when the post id is null,
     * and the !! reads below then throw.
     */
    private var likeStat: Boolean? = null

    override fun getLayout(): Int {
        return R.layout.fragment_show_details_post_dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            param1 = requireArguments().getParcelable(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class inflates getLayout(); rootView is the base-class field that setInit uses
        // for every findViewById.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        // Puts this instance in a shared static field of Util, through which other code can reach
        // its public methods such as changePage, changeFavorite and stopVideo.
        Util.mShowDetailsPostDialogFragment = this
        mList = ArrayList()
        // The adapter gets the same ArrayList instance. getCommentList later reassigns mList
        // instead of mutating it, so new rows reach the adapter only through updateItem.
        commentListAdapter = CommentProductListAdapter(mContext!!, mList as ArrayList<net.selmevan.app.models.comment.Datum>)
        setInit()
        return rootView
    }

    private fun setInit() {
        sharedPreferencesUtil = SharedPreferencesUtil(mContext!!, "token")
        font = Typeface.createFromAsset(requireContext().assets, "danafanum_extrabold.ttf")
        btnSend = rootView.findViewById(R.id.btn_send)
        btnBack = rootView.findViewById(R.id.btn_back)
        sliderView = rootView.findViewById(R.id.sliderView)
        tab = rootView.findViewById(R.id.tab)
        animationView = rootView.findViewById(R.id.animation_view_1)
        vodVideo = rootView.findViewById(R.id.vod_video)
        txtViewer = rootView.findViewById(R.id.txt_viewer)
        txtSendBusiness = rootView.findViewById(R.id.txt_send_business)
        txtTitleSeller = rootView.findViewById(R.id.txt_title_seller)
        txtSell = rootView.findViewById(R.id.txt_sell)
        layoutSellCount = rootView.findViewById(R.id.layout_sell_count)
        commentRecycler = rootView.findViewById(R.id.comment_recycler)
        txtLike = rootView.findViewById(R.id.txt_like)
        imgLike = rootView.findViewById(R.id.img_like)
        layoutLike = rootView.findViewById(R.id.layout_like)
        txtTitle = rootView.findViewById(R.id.txt_title)
        descriptionDetails = rootView.findViewById(R.id.description_details)
        imgAvatarContainer = rootView.findViewById(R.id.img_avatar_container)

        txtName = rootView.findViewById(R.id.txt_name)
        txtTimeAgo = rootView.findViewById(R.id.txt_time_ago)
        btnSellProduct = rootView.findViewById(R.id.btn_sell_product)
        txtPrice = rootView.findViewById(R.id.txt_price)
        txtRial = rootView.findViewById(R.id.txt_rial)
        txtProductDiscount = rootView.findViewById(R.id.txt_product_discount)
        txtProductCount = rootView.findViewById(R.id.txt_product_count)
        btnSend.setOnClickListener(this)
        btnBack.setOnClickListener(this)
        txtSendBusiness.setOnClickListener(this)
        // Comments scroll vertically and top to bottom; the scroll listener below depends on this
        // vertical orientation for its canScrollVertically(1) end check.
        commentRecycler.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        commentRecycler.adapter = commentListAdapter
        commentListAdapter!!.setOnItemClickListener(this)
        commentRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // load the next page once the end is reached and the last page was full
                if (!isLoading && !recyclerView.canScrollVertically(1)) {
                    // For example, a returned page of 15 rows allows page 2 to be requested when
                    // the list hits bottom, while a page of 9 stops further requests.
                    if (mList!!.size >= 15) {
                        mPageNumber++
                        getCommentList(mPageNumber, false)
                    }
                }
            }
        })
        // setView needs all the views above already bound; the first comment page is requested
        // right after, independent of the view filling.
        setView(param1!!)
        getCommentList(mPageNumber, false)
    }

    /**
     * The parameter shadows the field, so the page requested is exactly what the caller passes;
     * isRefresh is forwarded unchanged to updateItem.
     */
    private fun getCommentList(mPageNumber: Int, isRefresh: Boolean) {
        isLoading = true
        // The second argument is always sent as 0, and Util.token travels with every call.
        RetroClass.getApiService().listOfPostComments(param1!!.id, 0, mPageNumber, Util.token).enqueue(object : Callback<CommentListModel> {
            override fun onResponse(call: Call<CommentListModel>, response: Response<CommentListModel>) {
                isLoading = false
                if (response.isSuccessful) {
                    // The fresh ArrayList is at once replaced by the body's data list, so mList
                    // ends up holding just this page.
                    mList = ArrayList()
                    mList = response.body()!!.data
                    commentListAdapter!!.updateItem(mList!!, isRefresh)
                } else {
                    try {
                        // Error bodies are read as JSON with a meta.message_code entry, which is
                        // used as a key into Util.laJson for the alert text; for example
                        // {"meta":{"message_code":"x"}} shows laJson's "x" string. Malformed JSON
                        // or a missing key raises JSONException, which is only logged.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        val messageCode = jObjError.getJSONObject("meta")["message_code"].toString()
                        val errorMessage = Util.laJson!!.getString(messageCode)
                        val alertErrorDialogFragment = AlertErrorDialogFragment.newInstance(errorMessage, "")
                        alertErrorDialogFragment.show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<CommentListModel>, t: Throwable) {
                // Only the loading flag is reset, so a later scroll can try again; no message is
                // shown.
                isLoading = false

            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setView(mPostList: Datum) {
        mDatum = mPostList
        // Both amounts come from Util.getPercent applied to amountPayable and are stored back on
        // the post; the !! reads require cashBack, shareAmount and amountPayable to be present.
        mDatum!!.cashBackAmount = Util.getPercent(mDatum!!.cashBack!!.toDouble(), mDatum!!.amountPayable!!)
        mDatum!!.affiliateAmount = Util.getPercent(mDatum!!.shareAmount!!.toDouble(), mDatum!!.amountPayable!!)
        // The tab indicator and the position counter appear only when there are two or more media
        // items.
        if (mDatum!!.media == null || mDatum!!.media!!.size <= 1) {
            tab.visibility = View.GONE
            txtProductCount.visibility = View.GONE
        } else {
            tab.visibility = View.VISIBLE
            txtProductCount.visibility = View.VISIBLE
        }
        // From here on, media must be non-null and non-empty, since the slider receives it and
        // media[0] is read below.
        SliderShowProductAdapter.build(requireActivity(), sliderView, tab, mDatum!!.media!!, false, 1)
        // The header text uses a no-comments wording when commentCount is 0 and embeds the count
        // otherwise.
        txtTitleSeller.text = if (mDatum!!.commentCount == 0) {
            "نظرات کاربران (بدون نظر)"
        } else {
            "نظرات کاربران (" + mDatum!!.commentCount + " نظر)"
        }
        txtSell.text = mDatum!!.sellCount.toString() + " فاکتور"
        // The sale count row is hidden when sellCount is 0.
        layoutSellCount.visibility = if (mDatum!!.sellCount == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Tapping the sale count halts playback and lists the invoices for this post id in a child
        // dialog.
        layoutSellCount.setOnClickListener {
            stopVideo()
            val invoiceAddressListDialogFragment = InvoiceAddressListDialogFragment.newInstance(mDatum!!.id!!)
            invoiceAddressListDialogFragment.show(childFragmentManager, "InvoiceAddressListDialogFragment")
        }
        // The first media item decides the mode: type 0 shows the image slider, and any other type
        // shows the player in its place. In the player case the slider is made INVISIBLE rather
        // than GONE, so it keeps its layout space.
        if (mDatum!!.media!![0].type == 0) {
            vodVideo.visibility = View.GONE
            sliderView.visibility = View.VISIBLE
            // On first display player is still null, so these safe calls do nothing.
            player?.playWhenReady = false
            player?.stop()
            player?.pause()
            player?.seekTo(0)
        } else {
            vodVideo.visibility = View.VISIBLE
            sliderView.visibility = View.INVISIBLE
            if (mDatum!!.media!![0].cdnUrl != null) {
                // A new player is built on each call and attached to the PlayerView; playWhenReady
                // lets playback start once prepare has buffered enough.
                player = ExoPlayerFactory.newSimpleInstance(mContext!!, DefaultTrackSelector(), DefaultLoadControl())
                vodVideo.player = player
                vodVideo.keepScreenOn = true
                player!!.setMediaItem(MediaItem.fromUri(Uri.parse(mDatum!!.media!![0].cdnUrl!!)))
                player!!.prepare()
                player!!.playWhenReady = true
            } else {
                player?.playWhenReady = false
                player?.stop();
                player?.pause();
                player?.seekTo(0);
            }
        }
        // The view and like counts shown are one higher than the stored values; for example, a
        // productView of 41 is shown as 42 with thousand separators.
        txtViewer.text = TextUtils.thousandSeparator(mDatum!!.productView!! + 1)
        if (mDatum!!.commentCount != 0) {
            TextUtils.thousandSeparator(mDatum!!.commentCount!!)
        }
        txtLike.text = TextUtils.thousandSeparator(mDatum!!.productLike!! + 1)
        // The like state comes from the local likes table, not from the server data in the post.
        likeStat = mDatum!!.id?.let { Util.dbu.likesDao().isLikeExist(it) }
        imgLike.isChecked = likeStat!!
        layoutLike.setBackgroundResource(if (likeStat!!) {
            R.drawable.discount_dialog
        } else {
            R.drawable.shape_flat_wallet
        })
        layoutLike.setOnClickListener(this)
        txtTitle.text = mDatum!!.title

        // Selection is what lets a marquee-ellipsized TextView scroll.
        txtTitle.isSelected = true
        // Hashtags in the description are coloured colorPending and become clickable, with '_',
        // '$' and '-' passed as extra characters allowed inside a tag. A click stores the tag in
        // Util.staHashTagSearch and then opens search through onHashTag.
        mTextHashTagHelper = HashTagHelper.Creator.create(ContextCompat.getColor(
                mContext!!, R.color.colorPending
        ), { hashTag: String ->
            Util.staHashTagSearch = hashTag
            onHashTag()
        }, '_', '$', '-')
        mTextHashTagHelper!!.handle(descriptionDetails)
        descriptionDetails.setEllipsis(mContext!!.resources.getString(R.string.btn_more))
        descriptionDetails.text = mDatum!!.description
        // FitCenter runs first and RoundedCorners(28) second, and DiskCacheStrategy.RESOURCE
        // caches the transformed result rather than the original.
        val options = RequestOptions().transforms(FitCenter(), RoundedCorners(28))
        Glide.with(mContext!!)
                .load(mDatum!!.pageLogo)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)
                .apply(options)
                .placeholder(R.drawable.ic_placeholder_page)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imgAvatarContainer)
        imgAvatarContainer.setOnClickListener(this)
        txtName.text = mDatum!!.pageName
        txtName.setOnClickListener(this)
        // The discount badge shows only when beforeDiscount is present and non-zero, which also
        // keeps the division below away from zero.
        if (mDatum!!.beforeDiscount != null) {
            if (mDatum!!.beforeDiscount != 0L) {
                txtProductDiscount.visibility = View.VISIBLE
                // Integer division truncates; for example, beforeDiscount 200000 and amountPayable
                // 150000 give 50000*100/200000 = 25, shown through "%%%s" as "%25".
                val percent: Int = (((mDatum!!.beforeDiscount!! - mDatum!!.amountPayable!!) * 100) / mDatum!!.beforeDiscount!!).toInt()
                txtProductDiscount.text = String.format("%%%s", percent)
            } else {
                txtProductDiscount.visibility = View.GONE
            }
        } else {
            txtProductDiscount.visibility = View.GONE
        }
        txtTimeAgo.text = TimeAgo(mContext!!).timeAgo(mDatum!!.createdAt!!, true)
        // The price is divided by 1 when Util.currency is 0 and by 10 otherwise; for example,
        // 150000 becomes 15000 in the second case. Without inventory, a fixed string replaces the
        // price and the currency label is hidden.
        txtPrice.text = if (mDatum!!.hasInventory!!) {
            TextUtils.thousandSeparator(mDatum!!.amountPayable!! / if (Util.currency == 0) 1 else 10)
        } else {
            mContext!!.getResources().getString(R.string.title_delete_amount)
        }
        txtRial.visibility = if (mDatum!!.hasInventory!!) View.VISIBLE else View.GONE
        txtRial.text = Util.getBase(mContext!!)
        // Only watcherConfirm == 2 wires the buy button; for any other value the button can still
        // be visible but ignores taps.
        if (mDatum!!.watcherConfirm != null && mDatum!!.watcherConfirm == 2) {
            btnSellProduct.setOnClickListener(this)
        }
        // INVISIBLE rather than GONE keeps the button's space in the layout when the product has
        // no inventory.
        btnSellProduct.visibility = if (mDatum!!.hasInventory!!) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        // Records this post as viewed once everything above has been bound.
        setViewCount(mPostList);
    }

    private fun addCart(item: Datum) {
        // The cart entry carries the page id, the post id and Util.invitationUserId; the callback
        // receives both the post and this fragment.
        val addCartModel = AddCartModel(item.pageId, item.id, Util.invitationUserId)
        RetroClass.getApiService().addToCart(addCartModel, Util.token).enqueue(ShowDetailsAddCartCallback(item, this))
    }

    private fun onHashTag() {
        // Both hashtag fields of Util are set before SearchDialogFragment is shown.
        Util.hashTagSearch = true
        // Playback is halted only when baseActivity is non-null; the search dialog opens either
        // way.
        baseActivity?.let {
            stopVideo()
        }
        val fragmentDialog = SearchDialogFragment()
        fragmentDialog.show(requireActivity().supportFragmentManager, "SearchDialogFragment")
    }

    private fun setViewCount(data: Datum) {
        // The first call with showShowcase true persists false and reads it back, so later calls
        // skip this branch; every call adds the post id to the product-count table.
        if (Util.showShowcase!!) {
            sharedPreferencesUtil!!.putBooleanValue("showShowcase", false)
            Util.showShowcase = sharedPreferencesUtil!!.getBooleanValue("showShowcase", false)
        }
        val productCountDao = Util.dbu.productCountDao()
        productCountDao.addProductId(data.id!!)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(p0: View) {
        when (p0.id) {
            R.id.btn_back -> {
                dismiss()
            }
            R.id.layout_like -> {
                // The toggle is flipped to the opposite of likeStat at once, before the request
                // returns, while toggleFavorite decides the actual direction from the database.
                if (!btnFilter) {
                    btnFilter = true
                    imgLike.isChecked = !likeStat!!
                    toggleFavorite(mDatum!!.id)
                }
                // A reset is scheduled on every tap, even on taps ignored while locked, so the
                // lock lasts at most two seconds from the tap that set it.
                Handler(Looper.getMainLooper()).postDelayed({

                    btnFilter = false
                }, 2000)
            }
            R.id.btn_send -> {
                stopVideo()
                val postMenuBottomSheetDialogFragment = PostMenuBottomSheetDialogFragment.newInstance(0, 0)
                postMenuBottomSheetDialogFragment.setListener(this)
                postMenuBottomSheetDialogFragment.show(requireActivity().supportFragmentManager, "PostMenuBottomSheetDialogFragment")
            }
            R.id.btn_sell_product -> {
                // Once btnClick is set, the button behaves as a shortcut to the cart list in a
                // child dialog.
                if (btnClick) {
                    baseActivity?.let {
                        stopVideo()
                        val cartListDialogFragment = CartListDialogFragment()
                        cartListDialogFragment.show(childFragmentManager, "CartListDialogFragment")
                    };
                } else {
                    // The cart request is sent on every tap in this branch, even while the lock is
                    // held; only the animation and the colour changes are gated.
                    addCart(mDatum!!)
                    if (!btnFilter) {
                        btnFilter = true
                        btnClick = mDatum!!.hasInventory!!
                        animationView.visibility = View.VISIBLE
                        btnSellProduct.setTextColor(Color.parseColor("#FF551F"))
                        animationView.playAnimation()
                    }
                    // After two seconds the animation hides and the button shows a new tint and
                    // the added message; after four seconds the inner runnable restores the tint,
                    // picks the label from Util.addCart as it stands then, and releases btnFilter.
                    Handler(Looper.getMainLooper()).postDelayed({
                        animationView.visibility = View.GONE
                        btnSellProduct.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#159f59"))
                        btnSellProduct.setTextColor(Color.parseColor("#ffffff"))
                        btnSellProduct.text = mContext!!.resources.getString(R.string.msg_add_cart)
                        Handler(Looper.getMainLooper()).postDelayed({
                            btnSellProduct.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF551F"))
                            btnSellProduct.setTextColor(Color.parseColor("#ffffff"))
                            // When Util.addCart is false, the label returns to its initial
                            // add-to-cart text and the price and currency label are rewritten with
                            // the same rule as in setView.
                            if (Util.addCart!!) {
                                btnSellProduct.text = if (mDatum!!.hasInventory!!) mContext!!.resources.getString(R.string.btn_view_shopping_cart) else mContext!!.getResources().getString(R.string.title_delete_amount)
                            } else {
                                btnSellProduct.text = "افزودن به سبد خرید"
                                txtPrice.text = if (mDatum!!.hasInventory!!) TextUtils.thousandSeparator((mDatum!!.amountPayable!! / if (Util.currency == 0) 1 else 10)) else mContext!!.getResources().getString(R.string.title_delete_amount)
                                txtRial.text = Util.getBase(mContext!!)
                            }
                            btnFilter = false
                        }, 2000)

                    }, 2000)
                }
            }
            R.id.txt_send_business -> {
                val commentPostDialogFragment = CommentPostDialogFragment.newInstance(mDatum, null)
                commentPostDialogFragment.show(requireActivity().supportFragmentManager, "CommentPostDialogFragment")
            }
            R.id.img_avatar_container, R.id.txt_name -> {
                stopVideo()
                // A post without pageId makes this tap stop playback and do nothing else.
                if (mDatum!!.pageId != null) {
                    val dialogFragment = BusinessProfileDialogFragment.newInstance(mDatum!!.pageId!!, "")
                    dialogFragment.show(requireActivity().supportFragmentManager, "BusinessProfileDialogFragment")
                }
            }
        }
    }

    override fun onDestroy() {
        // Playback is halted and the player released before destruction so audio doesn't keep
        // playing after the dialog goes away.
        stopVideo()
        player?.release()
        player = null
        super.onDestroy()
    }

    /**
     * Does nothing when no player exists; otherwise it stops playback and rewinds to the start,
     * and leaves the player allocated for onDestroy to release.
     */
    fun stopVideo() {
        if (player != null) {
            player!!.playWhenReady = false;
            player!!.stop();
            player!!.pause();
            player!!.seekTo(0);
        }
    }

    companion object {
        private val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: Datum): ShowDetailsPostDialogFragment {
            val fragment = ShowDetailsPostDialogFragment()
            val args = Bundle()
            args.putParcelable(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The direction is read from the local likes table rather than from likeStat or the toggle,
     * and the background is switched before the request returns. The toggle is disabled while the
     * request runs.
     */
    private fun toggleFavorite(id: Int?) {
        imgLike.isEnabled = false
        val exist: Boolean? = id?.let { Util.dbu.likesDao().isLikeExist(it) }
        if (exist!!) {
            layoutLike.setBackgroundResource(R.drawable.shape_flat_wallet)
            disLike(id)
        } else {
            layoutLike.setBackgroundResource(R.drawable.discount_dialog)
            like(id)
        }
    }

    /**
     * Sends a ProductIdModel carrying only postId; the callback receives the id and this fragment,
     * and disLike below works the same way against removeLike.
     */
    private fun like(id: Int?) {
        val model = ProductIdModel()
        model.postId = id
        RetroClass.getApiService().like(model, Util.token).enqueue(ShowDetailsLikeCallback(id, this))
    }

    private fun disLike(id: Int?) {
        val model = ProductIdModel()
        model.postId = id
        RetroClass.getApiService().removeLike(model, Util.token).enqueue(ShowDetailsDisLikeCallback(id, this))
    }

    /**
     * Moves the in-memory like count by one in the given direction (10 becomes 11 for true or 9
     * for false), halts playback, and re-reads the local table to sync the toggle.
     */
    fun changeFavorite(b: Boolean) {
        mDatum!!.productLike = if (b) mDatum!!.productLike!! + 1 else mDatum!!.productLike!! - 1
        stopVideo()
        likeStat = mDatum!!.id?.let { Util.dbu.likesDao().isLikeExist(it) }
        imgLike.isChecked = likeStat!!
    }

    /**
     * Menu choices arrive as type codes: 2 shares an invitation, 7 reports the post after a
     * confirmation, and 9 opens a direct conversation with the page. Other codes, and position,
     * are ignored.
     */
    override fun onFragmentInteraction(type: Int, position: Int) {
        when (type) {
            2 -> {
                invitationText(mDatum!!)
            }
            7 -> {
                PresentationTools.showConfirmBusiness(mContext!!, requireActivity().supportFragmentManager,
                        "مطمئنی میخوایی گزارش کنی؟ پس علت گزارشت رو هم بنویس برامون.", false, mContext!!.resources.getString(R.string.opt_violation_report), object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // The report is sent only when Util.descriptionError is neither empty nor
                        // a single space; otherwise an alert asks for a reason.
                        if (Util.descriptionError == "" || Util.descriptionError == " ") {
                            val alertErrorDialogFragment = AlertErrorDialogFragment.newInstance(" علت  گزارشت رو که ننوشتی", "")
                            alertErrorDialogFragment.show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                        } else {
                            reportPost(mDatum!!.id!!)
                        }
                    }
                })
            }
            9 -> {
                // Builds a link from pageEnName and the post id and passes it, with the page name
                // and logo, to the direct dialog; pageId must be non-null.
                val link = String.format("https://shop.example/%s/%s/", mDatum!!.pageEnName, mDatum!!.id)
                val toolbarDirect = ToolbarDirect(mDatum!!.pageName, mDatum!!.pageLogo, "", link)
                val directDialogFragment = DirectDialogFragment.newInstance(mDatum!!.pageId!!, false, 0, toolbarDirect, false)
                directDialogFragment!!.show(childFragmentManager, "DirectDialogFragment")
            }
        }
    }

    /**
     * Uses the discount template when beforeDiscount is set and non-zero, and the plain post
     * template otherwise. Both fill in title, page name, formatted price, pageEnName, post id and
     * Util.userId; the discount template adds the percent, computed as in setView. The text goes
     * out through the system share chooser as plain text.
     */
    private fun invitationText(item: Datum) {
        stopVideo()
        val invitation = if (item.beforeDiscount != null) {
            if (item.beforeDiscount != 0.toLong()) {
                val percent = (((item.beforeDiscount!! - item.amountPayable!!) * 100) / item.beforeDiscount!!).toInt()
                String.format(resources.getString(R.string.msg_invitation_discount), item.title, item.pageName, String.format("%%%s", percent), TextUtils.thousandSeparator(item.amountPayable!!), item.pageEnName, item.id, Util.userId)
            } else {
                String.format(resources.getString(R.string.msg_invitation_post), item.title, item.pageName, TextUtils.thousandSeparator(item.amountPayable!!), item.pageEnName, item.id, Util.userId)
            }
        } else {
            String.format(resources.getString(R.string.msg_invitation_post), item.title, item.pageName, TextUtils.thousandSeparator(item.amountPayable!!), item.pageEnName, item.id, Util.userId)
        }
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_TEXT, invitation)
        share.type = "text/plain"
        startActivity(Intent.createChooser(share, mContext!!.resources.getString(R.string.msg_send_to)))
    }

    /**
     * Sends the post id with the reason held in Util.descriptionError. Outcome alerts go to
     * childFragmentManager, while getCommentList uses the activity's manager; a transport failure
     * shows nothing.
     */
    private fun reportPost(postId: Int) {
        val model = ReportModel(postId, Util.descriptionError)
        RetroClass.getApiService().reportPost(model, Util.token).enqueue(object : Callback<SuccessModel> {
            override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
                if (response.isSuccessful) {
                    val alertErrorDialogFragment = AlertErrorDialogFragment.newInstance(mContext!!.resources.getString(R.string.msg_report_successfully), "success")
                    alertErrorDialogFragment.show(childFragmentManager, "AlertErrorDialogFragment")
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        val messageCode = jObjError.getJSONObject("meta")["message_code"].toString()
                        val errorMessage = Util.laJson!!.getString(messageCode)
                        val alertErrorDialogFragment = AlertErrorDialogFragment.newInstance(errorMessage, "")
                        alertErrorDialogFragment.show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {

            }
        })
    }

    override fun onItemClick(view: View, position: Int) {
        // Rows are resolved by adapter position; the two ids open either the report dialog or the
        // reply dialog, and the reply dialog also gets the comment id.
        val item = commentListAdapter!!.getItem(position)
        when (view.id) {
            R.id.textView64 -> {
                val reportCommentPostDialogFragment = ReportCommentPostDialogFragment.newInstance(commentListAdapter!!.getItem(position))
                // Registering this fragment is what routes a finished report back to the
                // no-argument onFragmentInteraction.
                reportCommentPostDialogFragment.setListener(this)
                reportCommentPostDialogFragment.show(requireActivity().supportFragmentManager, "ReportCommentPostDialogFragment")
            }
            R.id.textView65 -> {
                val replyCommentPostDialogFragment = ReplyCommentPostDialogFragment.newInstance(commentListAdapter!!.getItem(position), item.id!!)
                replyCommentPostDialogFragment.show(requireActivity().supportFragmentManager, "ReplyCommentPostDialogFragment")
            }
        }
    }

    /**
     * Shows the slider position as position/max, for example 3/5.
     */
    fun changePage(position: Int, max: Int) {
        txtProductCount.text = "$position/$max"
    }

    /**
     * Called after a comment report; it reloads page 1 with isRefresh true, and the reset page
     * index restarts paging from the top.
     */
    override fun onFragmentInteraction() {
        mPageNumber = 1
        getCommentList(mPageNumber, true)
    }
}
