/*
 * Binds search-result post rows: a seller avatar, a media slider or inline video, badges, price
 * buttons, counters, moderation status and a hashtag-aware description. The adapter keeps its own
 * copy of the post list, and every bind reads the current row through absoluteAdapterPosition.
 * Each click handler passes the index captured at bind to one OnItemClickListener. One shared
 * SimpleExoPlayer is kept; the row whose index matches mPosition (set by changeVideo) gets it, and
 * all other video or image binds halt it. changeFavorite and stopVideo also halt that player, and
 * hashtag taps go out through OnLoadHashTag.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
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
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.volokh.danylo.hashtaghelper.HashTagHelper
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.post.Datum
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.tools.interfaces.OnLoadHashTag
import net.selmevan.app.tools.time.TimeAgo
import net.selmevan.app.ui.component.ExpandableMyTextView
import net.selmevan.app.ui.fragmentDialog.AlertErrorDialogFragment

/**
 * The constructor list is copied, so later edits to the caller's list do not reach the adapter.
 * fragment supplies the fragment manager for the error dialog and is passed to the slider builder.
 */
class PostSearchListAdapter(
    mContext: Context,
    mList: ArrayList<Datum>,
    private val fragment: FragmentActivity,
    private val onLoadHashTag: OnLoadHashTag
) : RecyclerView.Adapter<PostSearchListAdapter.PostListViewHolder>() {

    /**
     * This is replaced wholesale on a refresh and mutated in place by updateItem, deleteItem,
     * changeFavorite and by onBindViewHolder, which writes cashBackAmount and affiliateAmount back
     * onto product items.
     */
    private var myList: ArrayList<Datum> = ArrayList(mList)
    private var mTextHashTagHelper: HashTagHelper? = null
    /**
     * This is the list index allowed to own the player. It is -1 when no video should play and
     * starts at 0, so before any changeVideo call the first row is eligible.
     */
    private var mPosition = 0
    /**
     * This is the product id last passed to changeVideo. It starts at 0, so an initial
     * changeVideo(0) sets mPosition to -1 but triggers no rebind.
     */
    private var oldId = 0
    /**
     * A single player is shared across all rows. Only the mPosition bind replaces and releases it;
     * every other path just pauses and rewinds it.
     */
    private var player: SimpleExoPlayer? = null


    private val mContext: Context = mContext
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * With refresh the old rows are dropped before appending. Nothing is notified here, so the
     * RecyclerView shows the new rows only after some notify call runs.
     */
    fun updateItem(items: ArrayList<Datum>, refresh: Boolean) {
        if (refresh)
            myList = ArrayList()

        myList.addAll(items)

    }

    fun getItem(position: Int): Datum {
        return myList[position]
    }

    /**
     * Click handlers on rows bound earlier still hold their bind-time index, so items after the
     * removed one report indices one too high until they are rebound.
     */
    fun deleteItem(position: Int) {
        myList.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * This adjusts the stored like count by one in either direction, halts the shared video, and
     * rebinds that row. The rebind shows the new count plus one, as the bind always adds one to
     * productLike.
     */
    fun changeFavorite(position: Int, change: Boolean) {

        myList[position].productLike =
            if (change) myList[position].productLike!! + 1 else myList[position].productLike!! - 1
        stopVideo()
        notifyItemChanged(position)

    }

    /**
     * The scan keeps the last index whose id equals productId. If none matches, mPosition keeps
     * its previous value. For example, ids [5, 9, 9] and productId 9 give mPosition 2.
     */
    fun changeVideo(productId: Int) {
        if (productId != 0) {
            for (i in myList.indices) {
                if (myList[i].id != null)
                    if (myList[i].id == productId)
                        mPosition = i
            }
        } else
            mPosition = -1

        // A full rebind runs only when the requested id differs from the previous one. This lets
        // the mPosition row rebuild the player and lets every other row stop it.
        if (oldId != productId) {
            oldId = productId
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PostListViewHolder {
        val itemView =
            LayoutInflater.from(mContext).inflate(R.layout.item_list_showcase, viewGroup, false)
        return PostListViewHolder(itemView)
    }

    /**
     * The item is always read through absoluteAdapterPosition, but listeners capture the position
     * parameter, so both indices refer to the same row only until the list shifts.
     */
    override fun onBindViewHolder(viewHolder: PostListViewHolder, position: Int) {
        val gson = Gson()

        if (myList[viewHolder.absoluteAdapterPosition].beforeDiscount != null)
            if (myList[viewHolder.absoluteAdapterPosition].beforeDiscount == 0L) {
                viewHolder.txtBadge.visibility = View.GONE
                viewHolder.imgBadge.visibility = View.GONE
            } else {
                viewHolder.txtBadge.visibility = View.VISIBLE
                viewHolder.imgBadge.visibility = View.VISIBLE

                // This is the discount percent in whole numbers, truncated by Long division. For
                // example, beforeDiscount 1000 and amountPayable 667 give (333*100)/1000 = 33, and
                // the format string's escaped percent makes the badge read "%33".
                val offDiscount =
                    ((myList[viewHolder.absoluteAdapterPosition].beforeDiscount!! - myList[viewHolder.absoluteAdapterPosition].amountPayable!!) * 100 / myList[viewHolder.absoluteAdapterPosition].beforeDiscount!!).toInt()
                viewHolder.txtBadge.text = "%%%s".format(offDiscount)
                viewHolder.imgBadge.setImageTintList(
                    ColorStateList.valueOf(
                        Color.parseColor(
                            "#FF551F"
                        )
                    )
                )
            }
        else {
            viewHolder.txtBadge.visibility = View.GONE
            viewHolder.imgBadge.visibility = View.GONE
        }


        // The avatar, name, menu, comment, sell, price and range-badge views all report through
        // the same listener with the bind-time index. The receiver tells them apart by the clicked
        // View.
        viewHolder.txtName.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(it, position)
            }
        }

        viewHolder.imgAvatarContainer.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(it, position)
            }
        }

        // Only products (isProduct == 1) get the sell button and computed cashback and affiliate
        // amounts. The derived amounts are stored on the item itself, so every later bind
        // recomputes and overwrites them.
        if (myList[viewHolder.absoluteAdapterPosition].isProduct != null && myList[viewHolder.absoluteAdapterPosition].isProduct == 1) {

            myList[viewHolder.absoluteAdapterPosition].cashBackAmount = Util.getPercent(
                myList[viewHolder.absoluteAdapterPosition].cashBack!!.toDouble(),
                myList[viewHolder.absoluteAdapterPosition].amountPayable!!
            )
            myList[viewHolder.absoluteAdapterPosition].affiliateAmount = Util.getPercent(
                myList[viewHolder.absoluteAdapterPosition].shareAmount!!.toDouble(),
                myList[viewHolder.absoluteAdapterPosition].amountPayable!!
            )

            viewHolder.btnSellProduct.visibility = View.VISIBLE
            viewHolder.btnSellProduct.text =
                if (myList[viewHolder.absoluteAdapterPosition].hasInventory!!)
                    // The divisor is 10 unless Util.currency is exactly 0. For example,
                    // amountPayable 125000 with currency 1 shows 12500, while currency 0 shows
                    // 125000. Out-of-stock items show a fixed string instead of the price.
                    TextUtils.thousandSeparator(myList[viewHolder.absoluteAdapterPosition].amountPayable!! / if (Util.currency == null || Util.currency != 0) 10 else 1) + " " + Util.getBase(
                        mContext
                    )
                else
                    mContext.resources.getString(R.string.title_delete_amount)

            viewHolder.btnSellProduct.setOnClickListener {

                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(it, position)
                }
                // btnFilter is one per-holder flag shared with the like toggle. While it is set, a
                // second tap still reaches the listener but does not restart the animation, and
                // the first timer to fire clears it for both buttons.
                if (!viewHolder.btnFilter) {
                    viewHolder.btnFilter = true
                    viewHolder.animationView.visibility = View.VISIBLE
                    viewHolder.btnSellProduct.text = ""
                    viewHolder.animationView.playAnimation()
                }
                // The delayed restore reads the list again through absoluteAdapterPosition when it
                // fires two seconds later, not the position captured at bind. If the row was
                // rebound meanwhile, it reads whatever item now sits there; a row that has left the
                // list (NO_POSITION) gets its text when it is bound again.
                Handler(Looper.getMainLooper()).postDelayed({
                    viewHolder.animationView.visibility = View.GONE
                    if (viewHolder.absoluteAdapterPosition != RecyclerView.NO_POSITION)
                        viewHolder.btnSellProduct.text =
                            if (myList[viewHolder.absoluteAdapterPosition].hasInventory!!)
                                TextUtils.thousandSeparator(myList[viewHolder.absoluteAdapterPosition].amountPayable!! / if (Util.currency == null || Util.currency != 0) 10 else 1) + " " + Util.getBase(
                                    mContext
                                )
                            else
                                mContext.resources.getString(R.string.title_delete_amount)
                    viewHolder.btnFilter = false

                }, 2000)
            }

            // The affiliate label formats Util.getPercent(40.0, affiliateAmount) through the same
            // currency divisor. It therefore depends on the affiliateAmount computed a few lines
            // above in this bind.
            viewHolder.btnSellAffiliate.text =
                mContext.resources.getString(R.string.btn_affiliate).format(
                    TextUtils.thousandSeparator(
                        Util.getPercent(40.0, myList[viewHolder.absoluteAdapterPosition].affiliateAmount!!.toLong()) / if (Util.currency == null || Util.currency != 0) 10 else 1
                    ), Util.getBase(mContext)
                )
            // The cashback label reuses cashBackAmount from this bind, divided by 10 unless
            // Util.currency is 0.
            viewHolder.btnSellCashback.text =
                mContext.resources.getString(R.string.btn_cashback).format(
                    TextUtils.thousandSeparator(
                        myList[viewHolder.absoluteAdapterPosition].cashBackAmount!! / if (Util.currency == null || Util.currency != 0) 10 else 1
                    ), Util.getBase(mContext)
                )

        } else
            viewHolder.btnSellProduct.visibility = View.GONE

        Glide.with(mContext)
            .load(myList[viewHolder.absoluteAdapterPosition].pageLogo)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(RequestOptions().circleCrop())
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(viewHolder.imgAvatarContainer)

        // A null flag shows the badge, the same as any non-zero value, and only an explicit 0
        // hides it. The second-hand, sale count and comment count badges follow the same rule.
        viewHolder.txtFake.visibility =
            if (myList[viewHolder.absoluteAdapterPosition].isFake != null)
                if (myList[viewHolder.absoluteAdapterPosition].isFake == 0)
                    View.GONE
                else
                    View.VISIBLE
            else
                View.VISIBLE

        viewHolder.txtSecondhand.visibility =
            if (myList[viewHolder.absoluteAdapterPosition].isUsed != null)
                if (myList[viewHolder.absoluteAdapterPosition].isUsed == 0)
                    View.GONE
                else
                    View.VISIBLE
            else
                View.VISIBLE


        viewHolder.txtName.text = myList[viewHolder.absoluteAdapterPosition].pageName
        viewHolder.blueTick.visibility =
            if (myList[viewHolder.absoluteAdapterPosition].pageBlueTick == 1) View.VISIBLE else View.GONE

        // Tabs appear only for two or more media items. The slider builder still receives the list
        // when there is one item or none.
        viewHolder.tab.visibility =
            if (myList[viewHolder.absoluteAdapterPosition].media != null)
                if (myList[viewHolder.absoluteAdapterPosition].media!!.size > 1)
                    View.VISIBLE
                else
                    View.GONE
            else
                View.GONE

        SliderProductAdapter.build(
            fragment,
            viewHolder.sliderView,
            viewHolder.tab,
            myList[viewHolder.absoluteAdapterPosition].media!!,
            false,
            1
        )

        // The first media item's type picks the layout. Type 0 shows the slider and halts the
        // player, and any other type shows the video view and hides the slider while keeping its
        // layout space.
        if (myList[viewHolder.absoluteAdapterPosition].media!![0].type != 0) {
            viewHolder.vodVideo.visibility = View.VISIBLE
            viewHolder.sliderView.visibility = View.INVISIBLE

            // Only the row whose index equals mPosition builds a player. A new SimpleExoPlayer is
            // created on each such bind and replaces the single shared field, releasing the one it
            // held. Every other row that binds stops and rewinds whatever player that field
            // currently holds.
            if (viewHolder.absoluteAdapterPosition == mPosition) {
                if (myList[viewHolder.absoluteAdapterPosition].media!![0].cdnUrl != null) {
                    player?.release()
                    player = ExoPlayerFactory.newSimpleInstance(
                        mContext,
                        DefaultTrackSelector(),
                        DefaultLoadControl()
                    )
                    viewHolder.vodVideo.player = player
                    viewHolder.vodVideo.keepScreenOn = true

                    player!!.setMediaItem(MediaItem.fromUri(Uri.parse(myList[viewHolder.absoluteAdapterPosition].media!![0].cdnUrl!!)))
                    player!!.prepare()
                    player!!.playWhenReady = true
                } else {
                    if (player != null) {
                        player!!.playWhenReady = false
                        player!!.stop()
                        player!!.pause()
                        player!!.seekTo(0)
                    }
                }
            } else {
                if (player != null) {
                    player!!.playWhenReady = false
                    player!!.stop()
                    player!!.pause()
                    player!!.seekTo(0)
                }
            }
        } else {
            viewHolder.vodVideo.visibility = View.GONE
            viewHolder.sliderView.visibility = View.VISIBLE

            // A row with an image still stops and rewinds the shared player, so binding any
            // non-selected row during a scroll can silence the video playing in another row.
            if (player != null) {
                player!!.playWhenReady = false
                player!!.stop()
                player!!.pause()
                player!!.seekTo(0)
            }
        }

        // Views and likes are shown one higher than stored. For example, productView 41 is
        // displayed as the separator form of 42.
        viewHolder.txtViewer.text =
            TextUtils.thousandSeparator(myList[viewHolder.absoluteAdapterPosition].productView!! + 1)

        viewHolder.txtSell.visibility =
            if (myList[viewHolder.absoluteAdapterPosition].sellCount != null)
                if (myList[viewHolder.absoluteAdapterPosition].sellCount == 0)
                    View.GONE
                else
                    View.VISIBLE
            else
                View.VISIBLE

        // A null count gives an empty but visible label, following the visibility rule above.
        viewHolder.txtSell.text =
            myList[viewHolder.absoluteAdapterPosition].sellCount?.let { TextUtils.thousandSeparator(it) } ?: ""


        // '_', '$' and '-' are also accepted inside a hashtag
        mTextHashTagHelper =
            HashTagHelper.Creator.create(ContextCompat.getColor(mContext, R.color.colorPending),
                { hashTag ->
                    Util.staHashTagSearch = hashTag
                    // The tapped tag is stored in the shared Util field before the callback fires,
                    // so the callback's receiver reads it from there.
                    onLoadHashTag.onHashTag()

                }, '_', '$', '-'
            )
        // The helper is rebuilt on every bind, and the field keeps only the one made for the most
        // recently bound row.
        mTextHashTagHelper!!.handle(viewHolder.descriptionDetails)

        viewHolder.txtTitle.setText(myList[viewHolder.absoluteAdapterPosition].title)
        viewHolder.descriptionDetails.setEllipsis(mContext.resources.getString(R.string.btn_more))
        viewHolder.descriptionDetails.setText(myList[viewHolder.absoluteAdapterPosition].description)
        viewHolder.txtTimeAgo.text =
            TimeAgo(mContext).timeAgo(myList[viewHolder.absoluteAdapterPosition].createdAt!!, true)

        viewHolder.txtTitle.isSelected = true
        // watcherConfirm indexes the watcherConfirm string array directly, so its value must lie
        // within that array's bounds. State 3 later blanks this text and moves it to txtStatus.
        viewHolder.textStatus.text =
            mContext.resources.getStringArray(R.array.watcherConfirm)[myList[viewHolder.absoluteAdapterPosition].watcherConfirm!!]
        viewHolder.txtStatus.visibility = View.GONE

        // The combined strip hides when either amount is zero. The share amount counts as zero
        // only when it is exactly the string "0.00000000", so "0" or "0.0" leave it visible.
        viewHolder.viewAffiliateCashback.visibility =
            if (myList[viewHolder.absoluteAdapterPosition].cashBack == 0L || myList[viewHolder.absoluteAdapterPosition].shareAmount == "0.00000000") View.GONE else View.VISIBLE

        // Affiliate Commission
        viewHolder.btnSellAffiliate.visibility =
            if (myList[viewHolder.absoluteAdapterPosition].shareAmount == "0.00000000") View.GONE else View.VISIBLE

        //CashBack
        viewHolder.btnSellCashback.visibility =
            if (myList[viewHolder.absoluteAdapterPosition].cashBack == 0L) View.GONE else View.VISIBLE

        viewHolder.btnSellAffiliate.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(it, position)
            }
        }

        viewHolder.btnSellCashback.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(it, position)
            }
        }

        // A null or non-zero priceMode shows the range badge, and only 0 hides it.
        when (if (myList[viewHolder.absoluteAdapterPosition].priceMode != null)
            if (myList[viewHolder.absoluteAdapterPosition].priceMode == 0)
                View.GONE
            else
                View.VISIBLE
        else
            View.VISIBLE) {
            View.GONE -> {
                viewHolder.txtRangePrice.visibility = View.GONE
            }
            else -> {
                viewHolder.txtRangePrice.visibility = View.VISIBLE
                // Modes 1 to 3 set both the text and the background. Any other non-zero or null
                // mode leaves whatever text and background the recycled view last had.
                when (myList[viewHolder.absoluteAdapterPosition].priceMode) {
                    3 -> {
                        viewHolder.txtRangePrice.text =
                            mContext.resources.getString(R.string.bdg_right_price)
                        viewHolder.txtRangePrice.setBackgroundResource(R.drawable.shape_flat_range_price_3)
                    }
                    2 -> {
                        viewHolder.txtRangePrice.text =
                            mContext.resources.getString(R.string.bdg_fair_price)
                        viewHolder.txtRangePrice.setBackgroundResource(R.drawable.shape_flat_range_price_2)
                    }
                    1 -> {
                        viewHolder.txtRangePrice.text =
                            mContext.resources.getString(R.string.bdg_expensive)
                        viewHolder.txtRangePrice.setBackgroundResource(R.drawable.shape_flat_range_price_1)
                    }
                }

                // This listener is attached only in the visible branch. A recycled view that goes
                // GONE keeps its old listener, which cannot be tapped while hidden.
                viewHolder.txtRangePrice.setOnClickListener {
                    onItemClickListener?.onItemClick(
                        it,
                        position
                    )
                }
            }
        }

        // States 0 and 1 look the same, and state 2 hides the badge with a transparent background.
        // State 3 shows an empty failure-coloured badge and moves the status wording to txtStatus,
        // whose tap opens the moderation comment.
        when (myList[viewHolder.absoluteAdapterPosition].watcherConfirm) {
            0 -> {
                viewHolder.textStatus.visibility = View.VISIBLE
                viewHolder.textStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorPending
                    )
                )
            }
            1 -> {
                viewHolder.textStatus.visibility = View.VISIBLE
                viewHolder.textStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorPending
                    )
                )
            }
            2 -> {
                viewHolder.textStatus.visibility = View.GONE
                viewHolder.textStatus.setBackgroundColor(Color.parseColor("#00FFFFFF"))
            }
            3 -> {
                viewHolder.textStatus.visibility = View.VISIBLE
                viewHolder.textStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorFailed
                    )
                )
                viewHolder.textStatus.text = ""

                viewHolder.txtStatus.visibility = View.VISIBLE
                viewHolder.txtStatus.text =
                    mContext.resources.getStringArray(R.array.watcherConfirm)[myList[viewHolder.absoluteAdapterPosition].watcherConfirm!!]

            }
        }

        // The comment is read at tap time through the current position. With no watcherComment the
        // tap does nothing.
        viewHolder.txtStatus.setOnClickListener {
            if (myList[viewHolder.absoluteAdapterPosition].watcherComment != null) {

                val alert = AlertErrorDialogFragment.newInstance(
                    myList[viewHolder.absoluteAdapterPosition].watcherComment!!,
                    ""
                )
                alert.show(fragment.supportFragmentManager, "AlertErrorDialogFragment")

            }
        }

        viewHolder.txtLike.text =
            TextUtils.thousandSeparator(myList[viewHolder.absoluteAdapterPosition].productLike!! + 1)

        // This looks up the local likes table by post id. likeStat stays null when the item has no
        // id, and the next line unwraps it.
        viewHolder.likeStat =
            myList[viewHolder.absoluteAdapterPosition].id?.let {
                Util.dbu.likesDao().isLikeExist(
                    it
                )
            }

        viewHolder.imgLike.isChecked = viewHolder.likeStat!!
        // The toggle is set to the inverse of likeStat read at bind, not of its current checked
        // state. Repeated taps before a rebind therefore all show the same flipped value, and the
        // listener decides the actual change.
        viewHolder.imgLike.setOnClickListener {
            if (!viewHolder.btnFilter) {
                viewHolder.btnFilter = true
                viewHolder.imgLike.isChecked = !viewHolder.likeStat!!
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(it, position)
                }
            }
            // A fresh two-second reset is posted on every tap, including ignored ones. The flag
            // may therefore clear sooner than two seconds after the most recent tap.
            Handler(Looper.getMainLooper()).postDelayed({
                viewHolder.btnFilter = false

            }, 2000)

        }

        viewHolder.imgMenu.setOnClickListener {

            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(it, position)
            }
        }

        viewHolder.imgComment.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(it, position)
            }
        }

        viewHolder.txtComment.visibility =
            if (myList[viewHolder.absoluteAdapterPosition].commentCount != null)
                if (myList[viewHolder.absoluteAdapterPosition].commentCount == 0)
                    View.GONE
                else
                    View.VISIBLE
            else
                View.VISIBLE

        viewHolder.txtComment.text =
            myList[viewHolder.absoluteAdapterPosition].commentCount?.let { TextUtils.thousandSeparator(it) } ?: ""


        viewHolder.txtSell.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(it, position)
            }
        }

        viewHolder.imageView41.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(it, position)
            }
        }
    }


    override fun getItemCount(): Int {
        return myList.size
    }

    /**
     * This pauses and rewinds the player without releasing it. The instance stays attached to its
     * PlayerView until the mPosition bind replaces it.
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
     * The holder caches every child view once at inflation. It also carries two bits of per-row
     * state that outlive a single bind, because the delayed handlers read them.
     */
    inner class PostListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This is the like state loaded from the local table at bind and used both to set and to
         * invert the toggle.
         */
        var likeStat: Boolean? = null
        /**
         * While true, sell-button and like taps skip their visual change. It is cleared by the
         * two-second delayed handlers.
         */
        var btnFilter = false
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
        val descriptionDetails: ExpandableMyTextView =
            itemView.findViewById(R.id.description_details)
        val animationView: LottieAnimationView = itemView.findViewById(R.id.animation_view_1)
        val imgComment: ImageView = itemView.findViewById(R.id.img_comment)
        val txtComment: TextView = itemView.findViewById(R.id.txt_comment)
        val btnSellCashback: TextView = itemView.findViewById(R.id.btn_sell_cashback)
        val btnSellAffiliate: TextView = itemView.findViewById(R.id.btn_sell_affiliate)
        val viewAffiliateCashback: View = itemView.findViewById(R.id.view_affiliate_cashback)
        val txtRangePrice: TextView = itemView.findViewById(R.id.txt_range_price)
        val txtTimeAgo: TextView = itemView.findViewById(R.id.txt_time_ago)

        val vodVideo: PlayerView = itemView.findViewById(R.id.vod_video)

    }

}
