/*
 * Binds a feed of post items into showcase rows, each showing the page logo and name, a media
 * slider or a video, price and discount badges, like, comment and sale counts, status labels and
 * action buttons. The items live in myList, which updateItem replaces or extends and deleteItem
 * and changeFavorite edit; each edit is followed by a RecyclerView notification that rebinds rows
 * through onBindViewHolder. Most taps go to the single OnItemClickListener with a view and a
 * position, while the buy button runs its own timed animation that checks isBoundTo before each
 * step. Video goes through the shared Util.player: changeVideo picks a row index in mPosition,
 * onBindViewHolder creates a fresh player only for that row and stops the player for other rows,
 * and stopVideo halts it before edits and dialogs.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.volokh.danylo.hashtaghelper.HashTagHelper

import net.selmevan.app.R
import net.selmevan.app.base.BaseActivity
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.post.Datum
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.tools.interfaces.OnLoadHashTag
import net.selmevan.app.tools.time.TimeAgo
import net.selmevan.app.ui.component.ExpandableMyTextView
import net.selmevan.app.ui.fragmentDialog.CartListDialogFragment
import net.selmevan.app.ui.fragmentDialog.MyWatcherDialogFragment

/**
 * Adapter for the post feed; mList is copied into a new ArrayList, so later edits here leave the
 * caller's list untouched and the caller's later changes are not seen.
 */
class PostListAdapter(private val mContext: Context, mList: List<Datum>,private val fragment: FragmentActivity, private val onLoadHashTag: OnLoadHashTag, private val baseActivity: BaseActivity) : RecyclerView.Adapter<PostListAdapter.PostListViewHolder>() {
    private var buy = false
    /**
     * Holds only the helper made by the most recent bind, because onBindViewHolder creates a new
     * one for every row it binds.
     */
    private var mTextHashTagHelper: HashTagHelper? = null
    /**
     * Backing list for every position used by the adapter; all reads go through
     * absoluteAdapterPosition or a bind-time position that indexes into it.
     */
    private var myList: MutableList<Datum> = ArrayList(mList)
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Adapter index of the one row allowed to play its video; -1 means no row matches, and 0 is
     * the value before changeVideo is first called.
     */
    private var mPosition = 0

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * With b true the list is replaced by an empty one before items are appended, as on a refresh;
     * with b false items are appended after the existing ones, as when loading another page.
     * Either way every row is rebound.
     */
    fun updateItem(items: List<Datum>, b: Boolean) {
        if (b) {
            myList = ArrayList<Datum>()
        }
        myList.addAll(items)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Datum {
        return myList[position]
    }

    /**
     * removeAt shifts later items down by one, and notifyItemRemoved lets RecyclerView animate the
     * removal without rebinding every row.
     */
    fun deleteItem(position: Int) {
        myList.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Adjusts the cached like count by one (productLike must be non-null) and rebinds only this
     * row, so txtLike shows the new number. The video is stopped first because rebinding the row
     * passes through the player logic in onBindViewHolder.
     */
    fun changeFavorite(position: Int, isLike: Boolean) {
        myList[position].productLike = if (isLike) myList[position].productLike!! + 1 else myList[position].productLike!! - 1
        stopVideo()
        notifyItemChanged(position)
    }

    /**
     * Last id passed to changeVideo; a repeat call with the same id pauses the player but skips
     * the full rebind.
     */
    private var oldId = 0
    /**
     * Scans the whole list and keeps the last index whose id equals the given id; if no item
     * matches, mPosition keeps its previous value. An id of 0 sets mPosition to -1 so no row
     * plays. The player is always paused, and all rows are rebound only when the id differs from
     * oldId, which is when onBindViewHolder starts the chosen row.
     */
    fun changeVideo(id: Int) {
        if (id != 0) {
            for (i in 0 until myList.size) {
                val ids = myList[i].id
                if (ids != null && ids == id) {
                    mPosition = i
                }
            }
        } else {
            mPosition = -1
        }
        if (Util.player != null) {
            Util.player!!.setPlayWhenReady(false)
            Util.player!!.pause()
        }
        if (oldId != id) {
            oldId = id
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostListViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_list_showcase, parent, false)
        return PostListViewHolder(view)
    }

    /**
     * Fills every view of the row from myList at the holder's current position and resets per-row
     * state. Views that only some items change (status background, click listeners, badges) are
     * set or cleared here on every bind, because holders are recycled between items.
     */
    override fun onBindViewHolder(holder: PostListViewHolder, position: Int) {
        // A recycled holder may still carry btnClick from an earlier item, which would make the
        // buy button open the cart right away.
        holder.btnClick = false
        val gson = Gson()
        // The discount badge appears only when beforeDiscount is set and non-zero, which also
        // guards the division below against zero.
        if (myList[holder.absoluteAdapterPosition].beforeDiscount != null && myList[holder.absoluteAdapterPosition].beforeDiscount != 0L) {
            holder.txtBadge.visibility = View.VISIBLE
            holder.imgBadge.visibility = View.VISIBLE
            // Percentage off, computed in Long arithmetic and truncated: beforeDiscount 200000 and
            // amountPayable 150000 give 50000 * 100 / 200000 = 25, shown as "%25"; 300 and 200
            // give 33, not 33.33.
            val x = ((myList[holder.absoluteAdapterPosition].beforeDiscount!!
                    - myList[holder.absoluteAdapterPosition].amountPayable!!) * 100 / myList[holder.absoluteAdapterPosition].beforeDiscount!!).toInt()
            holder.txtBadge.text = java.lang.String.format("%%%s", x)
            holder.imgBadge.imageTintList = ColorStateList.valueOf(Color.parseColor("#FF551F"))
        } else {
            holder.txtBadge.visibility = View.GONE
            holder.imgBadge.visibility = View.GONE
        }
        // This listener and most others below report the position passed to this bind, not the
        // holder's current position.
        holder.txtName.setOnClickListener { v: View ->
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(v, position)
            }
        }
        holder.imgAvatarContainer.setOnClickListener { v: View ->
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(v, position)
            }
        }
        // Products (isProduct == 1) get the buy button, and the cashback and affiliate amounts are
        // computed and stored on the item itself so the button texts below can read them.
        // cashBack, shareAmount and amountPayable must all be non-null here.
        if (myList[holder.absoluteAdapterPosition].isProduct != null && myList[holder.absoluteAdapterPosition].isProduct == 1) {
            myList[holder.absoluteAdapterPosition].cashBackAmount = Util.getPercent(myList[holder.absoluteAdapterPosition].cashBack!!.toDouble(), myList[holder.absoluteAdapterPosition].amountPayable!!)
            myList[holder.absoluteAdapterPosition].affiliateAmount = Util.getPercent(myList[holder.absoluteAdapterPosition].shareAmount!!.toDouble(), myList[holder.absoluteAdapterPosition].amountPayable!!)
            holder.btnSellProduct.visibility = View.VISIBLE
            // Items with inventory show the price. Items without show the
            // R.string.title_delete_amount text instead. Whenever Util.currency is non-zero,
            // every displayed amount is divided by 10 with Long division. For example, 125000
            // becomes 12500, and 125005 also becomes 12500.
            holder.btnSellProduct.text = (if (myList[holder.absoluteAdapterPosition].hasInventory!!) TextUtils.thousandSeparator(myList[holder.absoluteAdapterPosition].amountPayable!! / if (Util.currency != 0) 10 else 1) + " "
            + Util.getBase(mContext) else mContext.resources.getString(R.string.title_delete_amount))
            // Only items with watcherConfirm == 2 get a working buy button; any other status
            // clears the listener so a recycled holder does not keep an older item's action.
            if (myList[holder.absoluteAdapterPosition].watcherConfirm != null && myList[holder.absoluteAdapterPosition].watcherConfirm == 2) {
                // First tap: notify the listener, play the Lottie animation in place of the text,
                // then after 2000 ms show the add-to-cart text on a fixed green tint, and after
                // another 2000 ms restore the fixed tint and the final text. If hasInventory was
                // true, btnClick stays set, and any later tap opens CartListDialogFragment
                // instead.
                holder.btnSellProduct.setOnClickListener { view: View ->
                    if (holder.btnClick) {
                        if (baseActivity != null) {
                            stopVideo()
                            val dialogFragment = CartListDialogFragment()
                            dialogFragment.show(baseActivity.supportFragmentManager, "CartListDialogFragment")
                        }
                    } else {
                        // The item is captured now so that the delayed steps can check, through
                        // isBoundTo, that this holder still shows the same object.
                        val item = myList[holder.absoluteAdapterPosition]
                        if (onItemClickListener != null) {
                            onItemClickListener!!.onItemClick(view, position)
                        }
                        // btnFilter only stops the animation from restarting; onItemClick and both
                        // delayed steps still run on every tap. The same flag is also used by the
                        // like button.
                        if (!holder.btnFilter) {
                            holder.btnFilter = true
                            holder.btnClick = myList[holder.absoluteAdapterPosition].hasInventory!!
                            holder.animationView.visibility = View.VISIBLE
                            holder.btnSellProduct.text = ""
                            holder.animationView.playAnimation()
                        }
                        Handler(Looper.getMainLooper()).postDelayed({
                            holder.animationView.visibility = View.GONE
                            // If the holder was recycled or the list changed during the delay, the
                            // button is left alone and the flag is released so a later tap can
                            // animate again.
                            if (!isBoundTo(holder, item)) {
                                holder.btnFilter = false
                                return@postDelayed
                            }
                            holder.btnSellProduct.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#159f59"))
                            holder.btnSellProduct.text = mContext.resources.getString(R.string.msg_add_cart)
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (!isBoundTo(holder, item)) {
                                    holder.btnFilter = false
                                    return@postDelayed
                                }
                                holder.btnSellProduct.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF551F"))
                                // Util.addCart must be non-null here. When it is true the final
                                // text is the view-cart label (or the delete-amount text without
                                // inventory); otherwise the price, divided by 10 when
                                // Util.currency is non-zero, replaces it.
                                if (Util.addCart!!) {
                                    holder.btnSellProduct.text = if (holder.btnClick) mContext.resources.getString(R.string.btn_view_shopping_cart) else mContext.resources.getString(R.string.title_delete_amount)
                                } else {
                                    holder.btnSellProduct.text = if (holder.btnClick) (TextUtils.thousandSeparator(item.amountPayable!! / if (Util.currency != 0) 10 else 1) + " " + Util.getBase(mContext)) else mContext.resources.getString(R.string.title_delete_amount)
                                }
                                holder.btnFilter = false
                            }, 2000)
                        }, 2000)
                    }
                }
            } else {
                holder.btnSellProduct.setOnClickListener(null)
            }
            // The affiliate amount is converted to Long and passed through Util.getPercent with
            // 40.0 before the same currency division and thousands separator used for the price.
            holder.btnSellAffiliate.text = java.lang.String.format(mContext.resources.getString(R.string.btn_affiliate),
                    TextUtils.thousandSeparator(Util.getPercent(40.0, myList[holder.absoluteAdapterPosition].affiliateAmount!!.toLong()) / if (Util.currency != 0) 10 else 1), Util.getBase(mContext))
            holder.btnSellCashback.text = java.lang.String.format(mContext.resources.getString(R.string.btn_cashback),
                    TextUtils.thousandSeparator(myList[holder.absoluteAdapterPosition].cashBackAmount!! / if (Util.currency != 0) 10 else 1), Util.getBase(mContext))
        } else if (myList[holder.absoluteAdapterPosition].isGrabbed != null &&
                myList[holder.absoluteAdapterPosition].isGrabbed == 1) {
            myList[holder.absoluteAdapterPosition].cashBackAmount = Util
                    .getPercent(myList[holder.absoluteAdapterPosition].cashBack!!.toDouble(), myList[holder.absoluteAdapterPosition].amountPayable!!)
            myList[holder.absoluteAdapterPosition].affiliateAmount = Util
                    .getPercent(myList[holder.absoluteAdapterPosition].shareAmount!!.toDouble(), myList[holder.absoluteAdapterPosition].amountPayable!!)
            holder.btnSellProduct.visibility = View.VISIBLE
            holder.btnSellProduct.text = (TextUtils.thousandSeparator(myList[holder.absoluteAdapterPosition].amountPayable!! / if (Util.currency != 0) 10 else 1) + " "
                    + Util.getBase(mContext))
            if (myList[holder.absoluteAdapterPosition].watcherConfirm != null && myList[holder.absoluteAdapterPosition].watcherConfirm == 2) {
                holder.btnSellProduct.setOnClickListener { v: View? ->
                    stopVideo()
                    // extUrl must be a non-null string for Uri.parse; FLAG_ACTIVITY_NEW_TASK lets
                    // the start work even when mContext is not an Activity context.
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(myList[holder.absoluteAdapterPosition].extUrl))
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mContext.startActivity(browserIntent)
                }
            } else {
                holder.btnSellProduct.setOnClickListener(null)
            }
            holder.btnSellAffiliate.text = java.lang.String.format(mContext.resources.getString(R.string.btn_affiliate),
                    TextUtils.thousandSeparator(Util.getPercent(40.0, myList[holder.absoluteAdapterPosition].affiliateAmount!!.toLong()) / if (Util.currency != 0) 10 else 1), Util.getBase(mContext))
            holder.btnSellCashback.text = java.lang.String.format(mContext.resources.getString(R.string.btn_cashback),
                    TextUtils.thousandSeparator(myList[holder.absoluteAdapterPosition].cashBackAmount!! / if (Util.currency != 0) 10 else 1), Util.getBase(mContext))
        } else {
            // Posts that are neither products nor grabbed items hide the buy button; the affiliate
            // and cashback buttons are handled by the visibility rules further down.
            holder.btnSellProduct.visibility = View.GONE
        }
        val options = RequestOptions()
                .circleCrop()
        // Loads the page logo as a circle, caching the fetched data on disk and showing the
        // placeholder until the crossfade completes.
        Glide.with(mContext)
                .load(myList[holder.absoluteAdapterPosition].pageLogo)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .apply(options)
                .placeholder(R.drawable.ic_placeholder_page)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.imgAvatarContainer)

        // The fake and secondhand labels are hidden only when their flag is exactly 0, so a null
        // flag shows the label; the blue tick appears only when pageBlueTick is exactly 1.
        holder.txtFake.visibility = if (myList[holder.absoluteAdapterPosition].isFake != null && myList[holder.absoluteAdapterPosition].isFake == 0) View.GONE else View.VISIBLE
        holder.txtSecondhand.visibility = if (myList[holder.absoluteAdapterPosition].isUsed != null && myList[holder.absoluteAdapterPosition].isUsed == 0) View.GONE else View.VISIBLE
        holder.txtName.text = myList[holder.absoluteAdapterPosition].pageName
        holder.blueTick.visibility = if (myList[holder.absoluteAdapterPosition].pageBlueTick == null || myList[holder.absoluteAdapterPosition].pageBlueTick != 1) View.GONE else View.VISIBLE
        // The tab indicator is shown only when there are two or more media entries.
        if (myList[holder.absoluteAdapterPosition].media != null) {
            if (myList[holder.absoluteAdapterPosition].media!!.size > 1) {
                holder.tab.visibility = View.VISIBLE
            } else {
                holder.tab.visibility = View.GONE
            }
        } else {
            holder.tab.visibility = View.GONE
        }
        // Every item reaching this point needs a non-null media list, and the line after it also
        // needs a first entry.
        SliderProductAdapter.build(fragment, holder.sliderView, holder.tab, myList[holder.absoluteAdapterPosition].media!!, false, 1)
        // A first media entry whose type is not 0 is treated as video: the player view replaces
        // the slider, which becomes INVISIBLE rather than GONE so it keeps its space in the
        // layout.
        if (myList[holder.absoluteAdapterPosition].media!![0].type != 0) {
            holder.vodVideo.visibility = View.VISIBLE
            holder.sliderView.visibility = View.INVISIBLE
            // Only the row at mPosition with a cdnUrl gets playback: the previous shared player is
            // released, a new one is attached to this row's view, prepared with the first media
            // URL and started. keepScreenOn stops the screen from sleeping while that view is on
            // screen.
            if (holder.absoluteAdapterPosition == mPosition) {
                if (myList[holder.absoluteAdapterPosition].media!![0].cdnUrl != null) {
                    Util.player?.release()
                    Util.player = ExoPlayerFactory.newSimpleInstance(mContext, DefaultTrackSelector(), DefaultLoadControl())
                    holder.vodVideo.player = Util.player
                    holder.vodVideo.keepScreenOn = true
                    Util.player!!.setMediaItem(MediaItem.fromUri(Uri.parse(myList[holder.absoluteAdapterPosition].media!![0].cdnUrl!!)))
                    Util.player!!.prepare()
                    Util.player!!.setPlayWhenReady(true)
                } else {
                    if (Util.player != null) {
                        Util.player!!.setPlayWhenReady(false)
                        Util.player!!.stop()
                        Util.player!!.pause()
                        Util.player!!.seekTo(0)
                    }
                }
            } else {
                if (Util.player != null) {
                    Util.player!!.setPlayWhenReady(false)
                    Util.player!!.stop()
                    Util.player!!.pause()
                    Util.player!!.seekTo(0)
                }
            }
        } else {
            holder.vodVideo.visibility = View.GONE
            holder.sliderView.visibility = View.VISIBLE
            if (Util.player != null) {
                Util.player!!.setPlayWhenReady(false)
                Util.player!!.stop()
                Util.player!!.pause()
                Util.player!!.seekTo(0)
            }
        }
        // The viewer count is shown as productView plus one; productView must be non-null.
        holder.txtViewer.text = TextUtils.thousandSeparator(myList[holder.absoluteAdapterPosition].productView!! + 1)
        // The sale counter appears only for products; a count of 0 hides it, while a null count
        // leaves it visible with empty text.
        if (myList[holder.absoluteAdapterPosition].isProduct != null && myList[holder.absoluteAdapterPosition].isProduct == 1) {
            holder.txtSell.visibility = View.VISIBLE
            holder.imageView41.visibility = View.VISIBLE
            holder.txtSell.visibility = if (myList[holder.absoluteAdapterPosition].sellCount != null && myList[holder.absoluteAdapterPosition].sellCount == 0) View.GONE else View.VISIBLE
            holder.txtSell.text = myList[holder.absoluteAdapterPosition].sellCount?.let { TextUtils.thousandSeparator(it) } ?: ""
        } else {
            holder.txtSell.visibility = View.GONE
            holder.imageView41.visibility = View.GONE
        }
        // Every bind builds a new hashtag helper for the description. A tapped tag is stored in
        // Util.staHashTagSearch before onHashTag is called, so the callback reads the tag from
        // there. The characters '_', '$' and '-' are accepted inside tags as well.
        mTextHashTagHelper = HashTagHelper.Creator.create(ContextCompat.getColor(mContext, R.color.colorPending), { hashTag: String ->
            Util.staHashTagSearch = hashTag
            onLoadHashTag.onHashTag()
        }, charArrayOf('_', '$', '-'))
        mTextHashTagHelper!!.handle(holder.descriptionDetails)

        holder.txtTitle.text = myList[holder.absoluteAdapterPosition].title
        holder.descriptionDetails.setEllipsis(mContext.resources.getString(R.string.btn_more))
        holder.descriptionDetails.text = myList[holder.absoluteAdapterPosition].description
        // createdAt must be non-null; TimeAgo turns it into the relative time label.
        holder.txtTimeAgo.text = TimeAgo(mContext).timeAgo(myList[holder.absoluteAdapterPosition].createdAt!!, true)
        // Selecting the title is what lets a marquee-style TextView scroll its text.
        holder.txtTitle.isSelected = true
        // watcherConfirm must be non-null and a valid index into the watcherConfirm string array.
        holder.textStatus.text = mContext.resources.getStringArray(R.array.watcherConfirm)[myList[holder.absoluteAdapterPosition].watcherConfirm!!]
        // These resets undo the status-3 setup below, which a recycled holder may still carry.
        holder.txtStatus.visibility = View.GONE
        holder.viewTxtStatus.background = null
        holder.viewTxtStatus.setOnClickListener(null)
        // shareAmount is compared as a string, so only the exact text "0.00000000" counts as zero;
        // "0" or "0.0" would show the affiliate button. A null cashBack also counts as non-zero.
        holder.viewAffiliateCashback.visibility = if (myList[holder.absoluteAdapterPosition].cashBack != 0L && myList[holder.absoluteAdapterPosition].shareAmount != "0.00000000") View.VISIBLE else View.GONE
        holder.btnSellAffiliate.visibility = if (myList[holder.absoluteAdapterPosition].shareAmount != "0.00000000") View.VISIBLE else View.GONE
        holder.btnSellCashback.visibility = if (myList[holder.absoluteAdapterPosition].cashBack == 0L) View.GONE else View.VISIBLE
        holder.btnSellAffiliate.setOnClickListener { v: View ->
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(v, position)
            }
        }
        holder.btnSellCashback.setOnClickListener { v: View ->
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(v, position)
            }
        }
        // priceMode 1, 2 and 3 each choose a label and background; any other non-zero value shows
        // the view with whatever text and background it last had.
        if (myList[holder.absoluteAdapterPosition].priceMode != 0) {
            holder.txtRangePrice.visibility = View.VISIBLE
            when (myList[holder.absoluteAdapterPosition].priceMode) {
                1 -> {
                    holder.txtRangePrice.text = mContext.resources.getString(R.string.bdg_expensive)
                    holder.txtRangePrice.setBackgroundResource(R.drawable.shape_flat_range_price_1)
                }
                2 -> {
                    holder.txtRangePrice.text = mContext.resources.getString(R.string.bdg_fair_price)
                    holder.txtRangePrice.setBackgroundResource(R.drawable.shape_flat_range_price_2)
                }
                3 -> {
                    holder.txtRangePrice.text = mContext.resources.getString(R.string.bdg_right_price)
                    holder.txtRangePrice.setBackgroundResource(R.drawable.shape_flat_range_price_3)
                }
            }
            holder.txtRangePrice.setOnClickListener { view: View ->
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(view, position)
                }
            }
        } else {
            holder.txtRangePrice.visibility = View.GONE
        }
        // Statuses 0 and 1 show the label on the pending color and status 2 hides it. Status 3
        // moves the label into txtStatus on the failed color and makes the status area open
        // MyWatcherDialogFragment for the item's id. Other values leave the label as reset above.
        when (myList[holder.absoluteAdapterPosition].watcherConfirm) {
            0 -> {
                holder.textStatus.visibility = View.VISIBLE
                holder.textStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPending))
            }
            1 -> {
                holder.textStatus.visibility = View.VISIBLE
                holder.textStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPending))
            }
            2 -> {
                holder.textStatus.visibility = View.GONE
                holder.textStatus.setBackgroundColor(Color.parseColor("#00FFFFFF"))
            }
            3 -> {
                holder.textStatus.visibility = View.VISIBLE
                holder.textStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorFailed))
                holder.viewTxtStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorFailed))
                holder.textStatus.text = ""
                holder.txtStatus.visibility = View.VISIBLE
                holder.txtStatus.text = mContext.resources.getStringArray(R.array.watcherConfirm)[myList[holder.absoluteAdapterPosition].watcherConfirm!!]
                holder.viewTxtStatus.setOnClickListener { v: View? ->
                    val dialogFragment = MyWatcherDialogFragment.newInstance(myList[holder.absoluteAdapterPosition].id!!)
                    dialogFragment.show(fragment.supportFragmentManager, "MyWatcherDialogFragment")
                }
            }
        }
        // Like count is shown as productLike plus one, which matches the increment or decrement
        // made by changeFavorite.
        holder.txtLike.text = TextUtils.thousandSeparator(myList[holder.absoluteAdapterPosition].productLike!! + 1)
        // Like state comes from the local likes table by item id. A null id leaves likeStat null,
        // and the next line then throws, so every bound item needs an id.
        holder.likeStat = if (myList[holder.absoluteAdapterPosition].id != null) Util.dbu.likesDao().isLikeExist(myList[holder.absoluteAdapterPosition].id!!) else null
        holder.imgLike.isChecked = holder.likeStat!!
        // Flips the toggle at once and reports the holder's current position; btnFilter ignores
        // repeat taps until a reset posted 2000 ms after each tap. Every tap posts its own reset,
        // so an earlier reset can clear the flag before the latest 2 seconds have passed.
        holder.imgLike.setOnClickListener { view: View ->
            if (!holder.btnFilter) {
                holder.btnFilter = true
                holder.imgLike.isChecked = !holder.likeStat!!
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(view, holder.absoluteAdapterPosition)
                }
            }
            Handler(Looper.getMainLooper()).postDelayed({ holder.btnFilter = false }, 2000)
        }
        holder.imgMenu.setOnClickListener { view: View ->
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(view, position)
            }
        }
        holder.imgComment.setOnClickListener { view: View ->
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(view, position)
            }
        }
        // Same rule as the sale counter: zero comments hides the count, null shows it empty.
        holder.txtComment.visibility = if (myList[holder.absoluteAdapterPosition].commentCount != null && myList[holder.absoluteAdapterPosition].commentCount == 0) View.GONE else View.VISIBLE
        holder.txtComment.text = myList[holder.absoluteAdapterPosition].commentCount?.let { TextUtils.thousandSeparator(it) } ?: ""
        holder.txtSell.setOnClickListener { view: View ->
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(view, position)
            }
        }
        holder.imageView41.setOnClickListener { view: View ->
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(view, position)
            }
        }
    }

    /**
     * True only while the holder still has a position inside the list and the item there is the
     * very same object (identity, not equality). After updateItem replaces the list with new
     * objects, or after a removal shifts items, older delayed steps see false.
     */
    private fun isBoundTo(holder: PostListViewHolder, item: Datum): Boolean {
        val pos = holder.absoluteAdapterPosition
        return pos != RecyclerView.NO_POSITION && pos < myList.size && myList[pos] === item
    }

    /**
     * Stops and rewinds the shared player but keeps the instance; only onBindViewHolder releases
     * it, and only when it replaces it with a new one.
     */
    fun stopVideo() {
        if (Util.player != null) {
            Util.player!!.setPlayWhenReady(false)
            Util.player!!.stop()
            Util.player!!.pause()
            Util.player!!.seekTo(0)
        }
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    /**
     * Looks up every view of item_list_showcase once and keeps per-row state that onBindViewHolder
     * and its delayed steps read and reset.
     */
    inner class PostListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgAvatarContainer: ImageView = itemView.findViewById(R.id.img_avatar_container)
        val txtFake: TextView = itemView.findViewById(R.id.txt_fake)
        val txtSecondhand: TextView = itemView.findViewById(R.id.txt_secondhand)
        val txtName: TextView = itemView.findViewById(R.id.txt_name)
        val blueTick: ImageView = itemView.findViewById(R.id.blue_tick)
        val imgLike: ToggleButton = itemView.findViewById(R.id.img_like)
        val imgMenu: ImageView = itemView.findViewById(R.id.img_menu)
        val sliderView: ViewPager2 = itemView.findViewById(R.id.sliderView)
        val btnSellProduct: TextView = itemView.findViewById(R.id.btn_sell_product)
        val textStatus: TextView = itemView.findViewById(R.id.text_status)
        val txtStatus: TextView = itemView.findViewById(R.id.txt_status)
        val imgBadge: ImageView = itemView.findViewById(R.id.img_badge)
        val txtBadge: TextView = itemView.findViewById(R.id.txt_badge)
        val txtViewer: TextView = itemView.findViewById(R.id.txt_viewer)
        val txtSell: TextView = itemView.findViewById(R.id.txt_sell)
        val imageView41: ImageView = itemView.findViewById(R.id.imageView41)
        val tab: TabLayout = itemView.findViewById(R.id.tab)
        val txtLike: TextView = itemView.findViewById(R.id.txt_like)
        val txtTitle: TextView = itemView.findViewById(R.id.txt_title)
        val descriptionDetails: ExpandableMyTextView = itemView.findViewById(R.id.description_details)
        val animationView: LottieAnimationView = itemView.findViewById(R.id.animation_view_1)
        val imgComment: ImageView = itemView.findViewById(R.id.img_comment)
        val txtComment: TextView = itemView.findViewById(R.id.txt_comment)
        val viewTxtStatus: View = itemView.findViewById(R.id.view_txt_status)
        val btnSellCashback: TextView = itemView.findViewById(R.id.btn_sell_cashback)
        val btnSellAffiliate: TextView = itemView.findViewById(R.id.btn_sell_affiliate)
        val viewAffiliateCashback: View = itemView.findViewById(R.id.view_affiliate_cashback)
        val txtRangePrice: TextView = itemView.findViewById(R.id.txt_range_price)
        val txtTimeAgo: TextView = itemView.findViewById(R.id.txt_time_ago)
        /**
         * Set on every bind from the likes table; the like click reads it to choose the toggle's
         * new state.
         */
        var likeStat: Boolean? = null
        /**
         * Once true, the next buy tap opens the cart dialog; reset to false on every bind.
         */
        var btnClick = false
        val vodVideo: PlayerView = itemView.findViewById(R.id.vod_video)
        /**
         * Busy flag shared by the buy animation and the like button, cleared by their delayed
         * steps.
         */
        var btnFilter = false
        var mPosition = 0

    }
}
