/*
 * Binds a list of archived posts to rows of the item_list_showcase layout and drives one shared
 * video player held in Util.player. The adapter keeps its own ArrayList of ArchiveDatum, which
 * updateItem, deleteItem and getItem change or read. changeVideo picks the row that should play,
 * and onBindViewHolder then creates the player for that row and stops it while binding any other
 * video or image row. Each bind fills badges, price and reward buttons, media slider, status
 * colours and counters, and sends clicks to the OnItemClickListener or, for hashtags, to
 * OnLoadHashTag.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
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
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.post.ArchiveDatum
import net.selmevan.app.models.post.BadgeOptionsModel
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.tools.interfaces.OnLoadHashTag
import net.selmevan.app.tools.interfaces.OnLoadMore
import net.selmevan.app.tools.time.TimeAgo
import net.selmevan.app.ui.component.ExpandableMyTextView

class ArchivePostListAdapter(
    private val mContext: Context,
    mList: List<ArchiveDatum>,
    private val fragment: FragmentActivity,
    private val loadMore: LoadMore,
    private val onLoadHashTag: OnLoadHashTag
) :
    RecyclerView.Adapter<ArchivePostListAdapter.PostListViewHolder>(),
    OnLoadMore {
    /**
     * Backing list for every position-based method; it is replaced or appended in updateItem and
     * read on each bind.
     */
    private var myList = ArrayList<ArchiveDatum>()
    private var photos = ArrayList<ArchiveDatum>()
    /**
     * Rebuilt on every bind and attached to that row's description, so only the last bound row's
     * helper is kept here.
     */
    private var mTextHashTagHelper: HashTagHelper? = null
    /**
     * Index of the row allowed to play video; -1 means none, and it starts at 0.
     */
    private var mPosition = 0
    /**
     * Last id passed to changeVideo; because it starts at 0, a first call with 0 sets mPosition to
     * -1 but does not refresh the rows.
     */
    private var oldId = 0
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Must be set before users tap rows; while it is null every click handler below does nothing.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Copies the given items into a new list, so later adds or removes on the caller's list are
     * not seen here.
     */
    init {
        myList = ArrayList()
        photos = ArrayList()
        myList.addAll(mList)
    }

    /**
     * With b true the current items are dropped and replaced by items; with b false items are
     * appended, and in both cases every row is rebound.
     */
    fun updateItem(items: List<ArchiveDatum>, b: Boolean) {
        if (b) {
            myList = ArrayList()
        }
        myList.addAll(items)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): ArchiveDatum {
        return myList[position]
    }

    /**
     * Notifies only the removed slot, so rows after it keep the positions their last bind captured
     * in click lambdas until they are rebound.
     */
    fun deleteItem(position: Int) {
        myList.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostListViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_list_showcase, parent, false)
        return PostListViewHolder(view)
    }

    /**
     * Scans the whole list and keeps the last index whose id equals id; if nothing matches,
     * mPosition keeps its old value. For example, with ids [5, 9, 9], changeVideo(9) sets
     * mPosition to 2, and a later changeVideo(0) sets it to -1. Rows are rebound only when id
     * differs from the previous call, and the shared player is paused in every case, so playback
     * restarts only through the bind of row mPosition.
     */
    fun changeVideo(id: Int) {
        if (id != 0) {
            for (i in 0 until myList.size) {
                if (myList[i].id != null && myList[i].id == id) {
                    mPosition = i
                }
            }
        } else {
            mPosition = -1
        }
        if (oldId != id) {
            oldId = id
            notifyDataSetChanged()
        }
        if (Util.player != null) {
            Util.player!!.playWhenReady = false
            Util.player!!.pause()
        }
    }




    /**
     * Every field is read through holder.absoluteAdapterPosition. Most click lambdas, though,
     * capture the position this bind was given, so that is what onItemClick receives.
     */
    override fun onBindViewHolder(holder: PostListViewHolder, position: Int) {
        val gson = Gson()
        // badgeOptions holds JSON for BadgeOptionsModel; both null and the literal text "null"
        // hide the badge.
        if (myList[holder.absoluteAdapterPosition].badgeOptions != null && myList[holder.absoluteAdapterPosition].badgeOptions != "null") {
            val model = gson.fromJson(
                myList[holder.absoluteAdapterPosition].badgeOptions,
                BadgeOptionsModel::class.java
            )
            val text = model.text
            // Percent signs are stripped before the zero test, so "0%" hides the badge while "15%"
            // shows it as written.
            if (text!!.replace("%", "") != "0") {
                holder.txtBadge.visibility = View.VISIBLE
                holder.imgBadge.visibility = View.VISIBLE
                holder.txtBadge.text = text
                holder.imgBadge.imageTintList =
                    ColorStateList.valueOf(Color.parseColor("#FF551F"))
            } else {
                holder.txtBadge.visibility = View.GONE
                holder.imgBadge.visibility = View.GONE
            }
        } else {
            holder.txtBadge.visibility = View.GONE
            holder.imgBadge.visibility = View.GONE
        }
        holder.txtName.setOnClickListener { v ->
            if (onItemClickListener != null) onItemClickListener!!.onItemClick(
                v,
                holder.absoluteAdapterPosition
            )
        }
        holder.imgAvatarContainer.setOnClickListener { view ->
            if (onItemClickListener != null) onItemClickListener!!.onItemClick(
                view,
                position
            )
        }
        // Clears any listener left from a recycled row; only the grabbed and confirmed branch
        // below sets a new one.
        holder.btnSellProduct.setOnClickListener(null)
        // Product rows compute cashBackAmount and affiliateAmount from amountPayable and store
        // them back on the item, so every bind rewrites these fields.
        if (myList[holder.absoluteAdapterPosition].isProduct != null && myList[holder.absoluteAdapterPosition].isProduct != null && myList[holder.absoluteAdapterPosition].isProduct == 1) {
            myList[holder.absoluteAdapterPosition].cashBackAmount = Util.getPercent(
                myList[holder.absoluteAdapterPosition].cashBack!!.toDouble(),
                myList[holder.absoluteAdapterPosition].amountPayable!!
            )
            myList[holder.absoluteAdapterPosition].affiliateAmount = Util.getPercent(
                myList[holder.absoluteAdapterPosition].shareAmount!!.toDouble(),
                myList[holder.absoluteAdapterPosition].amountPayable!!
            )
            holder.btnSellProduct.visibility = View.VISIBLE
            // With inventory the button shows the price divided by 1 when Util.currency is 0 and
            // by 10 otherwise, e.g. 250000 becomes 25000 for a non-zero currency. Without
            // inventory it shows the title_delete_amount string instead.
            holder.btnSellProduct.text = if (myList[holder.absoluteAdapterPosition].hasInventory!!
                ) TextUtils.thousandSeparator(
                    myList[holder.absoluteAdapterPosition].amountPayable!!.toLong() / (if (Util.currency != null && Util.currency == 0) 1 else 10)
                ) + ' ' + Util.getBase(mContext) else mContext.resources.getString(R.string.title_delete_amount)
            // The affiliate figure passes 40.0 and the stored affiliateAmount to Util.getPercent,
            // then applies the same currency divisor.
            holder.btnSellAffiliate.text = String.format(
                mContext.resources.getString(R.string.btn_affiliate),
                TextUtils.thousandSeparator(
                    Util.getPercent(
                        40.0,
                        myList[holder.absoluteAdapterPosition].affiliateAmount!!.toLong()
                    ) / (if (Util.currency != null && Util.currency == 0) 1 else 10)
                ),
                Util.getBase(mContext)
            )
            holder.btnSellCashback.text = String.format(
                mContext.resources.getString(R.string.btn_cashback),
                TextUtils.thousandSeparator(
                    myList[holder.absoluteAdapterPosition].cashBackAmount!! / (if (Util.currency != null && Util.currency == 0) 1 else 10)
                ),
                Util.getBase(mContext)
            )
        } else if (myList[holder.absoluteAdapterPosition].isGrabbed != null) {
            // Grabbed rows show the price the same way as products, but without the inventory
            // check.
            if (myList[holder.absoluteAdapterPosition].isGrabbed != null && myList[holder.absoluteAdapterPosition].isGrabbed == 1) {
                myList[holder.absoluteAdapterPosition].cashBackAmount = Util.getPercent(
                    myList[holder.absoluteAdapterPosition].cashBack!!.toDouble(),
                    myList[holder.absoluteAdapterPosition].amountPayable!!
                )
                myList[holder.absoluteAdapterPosition].affiliateAmount = Util.getPercent(
                    myList[holder.absoluteAdapterPosition].shareAmount!!.toDouble(),
                    myList[holder.absoluteAdapterPosition].amountPayable!!
                )
                holder.btnSellProduct.visibility = View.VISIBLE
                holder.btnSellProduct.text = TextUtils.thousandSeparator(
                    myList[holder.absoluteAdapterPosition].amountPayable!!.toLong() / (if (Util.currency != null && Util.currency == 0) 1 else 10)
                ) + ' ' + Util.getBase(mContext)
                // Only a watcherConfirm of 2 makes the price button open extUrl; the video is
                // stopped first. FLAG_ACTIVITY_NEW_TASK is needed because mContext may not be an
                // Activity.
                if (myList[holder.absoluteAdapterPosition].watcherConfirm != null && myList[holder.absoluteAdapterPosition].watcherConfirm == 2) {
                    holder.btnSellProduct.setOnClickListener {
                        stopVideo()
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(myList[holder.absoluteAdapterPosition].extUrl)
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mContext.startActivity(intent)
                    }
                }
                holder.btnSellAffiliate.text = String.format(
                    mContext.resources.getString(R.string.btn_affiliate),
                    TextUtils.thousandSeparator(
                        Util.getPercent(
                            40.0,
                            myList[holder.absoluteAdapterPosition].affiliateAmount!!.toLong()
                        ) / (if (Util.currency != null && Util.currency == 0) 1 else 10)
                    ),
                    Util.getBase(mContext)
                )
                holder.btnSellCashback.text = String.format(
                    mContext.resources.getString(R.string.btn_cashback),
                    TextUtils.thousandSeparator(
                        myList[holder.absoluteAdapterPosition].cashBackAmount!! / (if (Util.currency != null && Util.currency == 0) 1 else 10)
                    ),
                    Util.getBase(mContext)
                )
            } else {
                holder.btnSellProduct.visibility = View.GONE
            }
        } else {
            holder.btnSellProduct.visibility = View.GONE
        }
        // Avatar is cropped to a circle, source data is kept in Glide's disk cache, memory caching
        // stays on, and a placeholder is shown with a crossfade while the image loads.
        val options = RequestOptions().circleCrop()
        Glide.with(mContext)
            .load(myList[holder.absoluteAdapterPosition].pageLogo)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(options)
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgAvatarContainer)
        // Null counts as flagged here: the label is hidden only when isFake is exactly 0; isUsed
        // on the next line follows the same rule.
        holder.txtFake.visibility =
            if (myList[holder.absoluteAdapterPosition].isFake == null || myList[holder.absoluteAdapterPosition].isFake != 0) View.VISIBLE else View.GONE
        holder.txtSecondhand.visibility =
            if (myList[holder.absoluteAdapterPosition].isUsed == null || myList[holder.absoluteAdapterPosition].isUsed != 0) View.VISIBLE else View.GONE
        holder.txtName.text = myList[holder.absoluteAdapterPosition].pageName
        holder.blueTick.visibility =
            if (myList[holder.absoluteAdapterPosition].pageBlueTick == null || myList[holder.absoluteAdapterPosition].pageBlueTick != 1) View.GONE else View.VISIBLE
        // The tab indicator is shown only when there is more than one media item.
        if (myList[holder.absoluteAdapterPosition].media != null) {
            if (myList[holder.absoluteAdapterPosition].media!!.size > 1) holder.tab.visibility =
                View.VISIBLE else holder.tab.visibility = View.GONE
        } else holder.tab.visibility = View.GONE
        // media is force-unwrapped here and indexed at 0 below, so each bound item needs at least
        // one media entry.
        SliderProductAdapter.build(
            fragment,
            holder.sliderView,
            holder.tab,
            myList[holder.absoluteAdapterPosition].media!!,
            false,
            1
        )
        // any type other than 0 (including a missing one) is shown in the video player
        if (myList[holder.absoluteAdapterPosition].media!![0].type != 0) {
            holder.vodVideo.visibility = View.VISIBLE
            holder.sliderView.visibility = View.INVISIBLE
            // Only the row at mPosition gets a player: the previous instance is released, a new
            // one is created and attached, the screen is kept on, and the first media URL is
            // prepared and started.
            if (holder.absoluteAdapterPosition == mPosition) {
                if (myList[holder.absoluteAdapterPosition].media!![0].cdnUrl != null) {
                    Util.player?.release()
                    Util.player = ExoPlayerFactory.newSimpleInstance(
                        mContext,
                        DefaultTrackSelector(), DefaultLoadControl()
                    )
                    holder.vodVideo.setPlayer(Util.player)
                    holder.vodVideo.setKeepScreenOn(true)
                    Util.player!!.setMediaItem(MediaItem.fromUri(Uri.parse(myList[holder.absoluteAdapterPosition].media!![0].cdnUrl!!)))
                    Util.player!!.prepare()
                    Util.player!!.playWhenReady = true
                } else {
                    if (Util.player != null) {
                        Util.player!!.playWhenReady = false
                        Util.player!!.stop()
                        Util.player!!.pause()
                        Util.player!!.seekTo(0)
                    }
                }
            } else {
                // Binding any other video row stops the shared player and seeks it to 0, so a
                // later bind of a different row can halt playback that started earlier.
                if (Util.player != null) {
                    Util.player!!.playWhenReady = false
                    Util.player!!.stop()
                    Util.player!!.pause()
                    Util.player!!.seekTo(0)
                }
            }
        } else {
            holder.vodVideo.visibility = View.GONE
            holder.sliderView.visibility = View.VISIBLE
            // Image rows show the slider instead of the player and also stop the shared player.
            if (Util.player != null) {
                Util.player!!.playWhenReady = false
                Util.player!!.stop()
                Util.player!!.pause()
                Util.player!!.seekTo(0)
            }
        }
        // Shows one more than the stored view count, e.g. productView 41 is shown as 42 before
        // separator formatting.
        holder.txtViewer.text =
            TextUtils.thousandSeparator(myList[holder.absoluteAdapterPosition].productView!! + 1)
        // The sales counter and its icon appear only for products; a sellCount of exactly 0 hides
        // the counter.
        if (myList[holder.absoluteAdapterPosition].isProduct != null && myList[holder.absoluteAdapterPosition].isProduct == 1) {
            holder.txtSell.visibility = View.VISIBLE
            holder.imageView41.visibility = View.VISIBLE
            holder.txtSell.visibility =
                if (myList[holder.absoluteAdapterPosition].sellCount == null || myList[holder.absoluteAdapterPosition].sellCount != 0) View.VISIBLE else View.GONE
            holder.txtSell.text =
                TextUtils.thousandSeparator(myList[holder.absoluteAdapterPosition].sellCount!!)
        } else {
            holder.txtSell.visibility = View.GONE
            holder.imageView41.visibility = View.GONE
        }
        // Tapping a hashtag stores it in Util.staHashTagSearch before calling onHashTag, so the
        // receiver reads the tag from there. The characters '_', '$' and '-' count as part of a
        // tag.
        mTextHashTagHelper = HashTagHelper.Creator.create(
            ContextCompat.getColor(mContext, R.color.colorPending),{ hashTag ->
                Util.staHashTagSearch = hashTag
                onLoadHashTag.onHashTag()
            }, charArrayOf('_', '$', '-'))
        mTextHashTagHelper!!.handle(holder.descriptionDetails)
        holder.txtTitle.text = myList[holder.absoluteAdapterPosition].title
        holder.descriptionDetails.setEllipsis(mContext.resources.getString(R.string.btn_more))
        holder.descriptionDetails.text = myList[holder.absoluteAdapterPosition].description
        holder.txtTimeAgo.text = TimeAgo(mContext).timeAgo(
            myList[holder.absoluteAdapterPosition].createdAt!!, true
        )
        holder.txtTitle.isSelected = true
        // watcherConfirm is used as an index into the watcherConfirm string array, so it must be
        // non-null and within that array.
        holder.textStatus.text =
            mContext.resources.getStringArray(R.array.watcherConfirm)[myList[holder.absoluteAdapterPosition].watcherConfirm!!]
        // Resets the secondary status label and its backdrop from any recycled row; only case 3
        // below sets them again.
        holder.txtStatus.visibility = View.GONE
        holder.viewTxtStatus.background = null
        // The affiliate and cashback area is shown only when cashBack is null or non-zero and
        // shareAmount is not the exact string "0.00000000". The two buttons below test these
        // conditions separately.
        holder.viewAffiliateCashback.visibility =
            if ((myList[holder.absoluteAdapterPosition].cashBack == null || myList[holder.absoluteAdapterPosition].cashBack != 0L) && myList[holder.absoluteAdapterPosition].shareAmount != "0.00000000") View.VISIBLE else View.GONE
        holder.btnSellAffiliate.visibility =
            if (myList[holder.absoluteAdapterPosition].shareAmount != "0.00000000") View.VISIBLE else View.GONE
        holder.btnSellCashback.visibility =
            if (myList[holder.absoluteAdapterPosition].cashBack == null || myList[holder.absoluteAdapterPosition].cashBack != 0L) View.VISIBLE else View.GONE
        holder.btnSellAffiliate.setOnClickListener { v ->
            if (onItemClickListener != null) onItemClickListener!!.onItemClick(
                v,
                position
            )
        }
        holder.btnSellCashback.setOnClickListener { v ->
            if (onItemClickListener != null) onItemClickListener!!.onItemClick(
                v,
                position
            )
        }
        // A null or non-zero priceMode shows the price badge, but only modes 1, 2 and 3 set its
        // text and background; any other value keeps whatever the recycled view last had.
        if (myList[holder.absoluteAdapterPosition].priceMode == null || myList[holder.absoluteAdapterPosition].priceMode != 0) {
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
            holder.txtRangePrice.setOnClickListener { v ->
                if (onItemClickListener != null) onItemClickListener!!.onItemClick(
                    v,
                    position
                )
            }
        } else {
            holder.txtRangePrice.visibility = View.GONE
        }
        // States 0 and 1 show the label on the pending colour, and 2 hides it. State 3 paints both
        // the label and its backdrop in the failed colour, clears the label text and moves the
        // status string to txtStatus.
        when (myList[holder.absoluteAdapterPosition].watcherConfirm) {
            0 -> {
                holder.textStatus.visibility = View.VISIBLE
                holder.textStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorPending
                    )
                )
            }
            1 -> {
                holder.textStatus.visibility = View.VISIBLE
                holder.textStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorPending
                    )
                )
            }
            2 -> {
                holder.textStatus.visibility = View.GONE
                holder.textStatus.setBackgroundColor(Color.parseColor("#00FFFFFF"))
            }
            3 -> {
                holder.textStatus.visibility = View.VISIBLE
                holder.textStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorFailed
                    )
                )
                holder.viewTxtStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorFailed
                    )
                )
                holder.textStatus.text = ""
                holder.txtStatus.visibility = View.VISIBLE
                holder.txtStatus.text =
                    mContext.resources.getStringArray(R.array.watcherConfirm)[myList[holder.absoluteAdapterPosition].watcherConfirm!!]
            }
        }
        // Like the view counter, shows one more than the stored productLike value.
        holder.txtLike.text = TextUtils.thousandSeparator(
            myList[holder.absoluteAdapterPosition].productLike!! + 1
        )
        // The like toggle is display-only here; it has no click handler in this adapter.
        holder.imgLike.isClickable = false
        holder.imgMenu.setOnClickListener { v ->
            if (onItemClickListener != null) onItemClickListener!!.onItemClick(
                v,
                position
            )
        }
        holder.imgComment.setOnClickListener { v ->
            if (onItemClickListener != null) onItemClickListener!!.onItemClick(
                v,
                position
            )
        }
        // The comment counter is hidden only when commentCount is exactly 0, yet the next line
        // unwraps it, so a null count still fails.
        holder.txtComment.visibility =
            if (myList[holder.absoluteAdapterPosition].commentCount == null || myList[holder.absoluteAdapterPosition].commentCount != 0) View.VISIBLE else View.GONE
        holder.txtComment.text =
            TextUtils.thousandSeparator(myList[holder.absoluteAdapterPosition].commentCount!!)
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    /**
     * Stops the shared player, if there is one, and rewinds it to 0; it is called before opening
     * an external link.
     */
    fun stopVideo() {
        if (Util.player != null) {
            Util.player!!.playWhenReady = false
            Util.player!!.stop()
            Util.player!!.pause()
            Util.player!!.seekTo(0)
        }
        if (Util.player != null) {
            Util.player!!.playWhenReady = false
            Util.player!!.stop()
            Util.player!!.pause()
            Util.player!!.seekTo(0)
        }
    }

    /**
     * Required by OnLoadMore; this adapter does nothing when more items are requested.
     */
    override fun onLoadMore() {}
    /**
     * Looks up every child view once for each inflated item_list_showcase row, so onBindViewHolder
     * can reuse them without repeated findViewById calls.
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
        val descriptionDetails: ExpandableMyTextView =
            itemView.findViewById(R.id.description_details)
        val animationView: LottieAnimationView = itemView.findViewById(R.id.animation_view_1)
        val imgComment: ImageView = itemView.findViewById(R.id.img_comment)
        val txtComment: TextView = itemView.findViewById(R.id.txt_comment)
        val viewTxtStatus: View = itemView.findViewById(R.id.view_txt_status)
        val btnSellCashback: TextView = itemView.findViewById(R.id.btn_sell_cashback)
        val btnSellAffiliate: TextView = itemView.findViewById(R.id.btn_sell_affiliate)
        val viewAffiliateCashback: View = itemView.findViewById(R.id.view_affiliate_cashback)
        val txtRangePrice: TextView = itemView.findViewById(R.id.txt_range_price)
        val txtTimeAgo: TextView = itemView.findViewById(R.id.txt_time_ago)
        val vodVideo: PlayerView = itemView.findViewById(R.id.vod_video)
    }
}
