/*
 * RecyclerView adapter that shows each GtinDatum as a card with the page logo and name, a grabbed
 * label or creation time, a hashtag-aware description, a price, a rating, and free-shipping and
 * cashback tags. The adapter keeps its own mutable copy of the data, and updateItem either appends
 * to it or replaces it, then rebinds every row. Taps on the logo, the name and the sell button all
 * go to one optional listener with the row position. Tapping a hashtag stores it in
 * Util.staHashTagSearch and then calls onLoadHashTag.
 */
package net.selmevan.app.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.chip.ChipGroup
import com.volokh.danylo.hashtaghelper.HashTagHelper
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.post.GtinDatum
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.tools.interfaces.OnLoadHashTag
import net.selmevan.app.tools.time.TimeAgo
import net.selmevan.app.ui.component.ExpandableMyTextView

class GtinListAdapter(
    private val mContext: Context,
    mList: List<GtinDatum>,
    private val onLoadHashTag: OnLoadHashTag
) : RecyclerView.Adapter<GtinListAdapter.GtinListViewHolder>() {
    /**
     * Rebuilt on every bind, so it holds only the helper created for the most recently bound row.
     */
    private var mTextHashTagHelper: HashTagHelper? = null
    /**
     * Filled in init from a copy of the constructor list, so later appends never change the
     * caller's list.
     */
    private var myList: MutableList<GtinDatum>
    /**
     * While null, taps on any row are ignored.
     */
    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GtinListViewHolder {
        val v = LayoutInflater.from(mContext).inflate(R.layout.item_list_page, parent, false)
        return GtinListViewHolder(v)
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    fun getItem(pos: Int): GtinDatum = myList[pos]

    /**
     * With isReset true, a fresh empty list replaces the old one before items are added, so an
     * empty items list clears the adapter. With false, items are appended. Either way,
     * notifyDataSetChanged rebinds all rows.
     */
    fun updateItem(items: List<GtinDatum>, isReset: Boolean) {
        if (isReset) {
            myList = ArrayList()
        }
        myList.addAll(items)
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: GtinListViewHolder, position: Int) {
        // The extra characters are accepted inside a hashtag. The tapped tag is written to the
        // shared Util field before onHashTag runs, so the value is already set when the callback
        // executes.
        mTextHashTagHelper = HashTagHelper.Creator.create(
            ContextCompat.getColor(
                mContext,
                R.color.colorPending
            ),
            HashTagHelper.OnHashTagClickListener { hashTag ->
                Util.staHashTagSearch = hashTag
                onLoadHashTag.onHashTag()
            }, charArrayOf('_', '$', '-')
        )

        val requestOptions: RequestOptions =
            RequestOptions().transforms(FitCenter(), RoundedCorners(28))

        // Loads the logo and keeps the fetched source data in the disk cache. The placeholder
        // shows until the image arrives. page!! throws if the row has no page.
        Glide.with(mContext)
            .load(myList[holder.absoluteAdapterPosition].page!!.logoAddress)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(requestOptions)
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgAvatarContainer)

        // The position is captured when the row is bound, and all three click targets report that
        // same value. The listener can tell them apart only by the view passed in.
        holder.imgAvatarContainer.setOnClickListener { v ->
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(v, position)
            }
        }
        holder.txtName.text = myList[holder.absoluteAdapterPosition].page!!.name
        holder.txtName.setOnClickListener { v1 ->
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(v1, position)
            }
        }


        // The grabbed label is shown when isGrabbed is null or any value other than 0. Only
        // exactly 0 shows the relative creation time, which requires createdAt to be non-null.
        if (myList[holder.absoluteAdapterPosition].isGrabbed == null || myList[holder.absoluteAdapterPosition].isGrabbed != 0) {
            holder.txtGrabbed.visibility = View.VISIBLE
            holder.txtTimeAgo.visibility = View.GONE
        } else {
            holder.txtGrabbed.visibility = View.GONE
            holder.txtTimeAgo.visibility = View.VISIBLE
            holder.txtTimeAgo.text = TimeAgo(mContext).timePersianAgo(
                myList[holder.absoluteAdapterPosition].createdAt!!,
                true
            )
        }

        // The helper is attached to the view before the description text is assigned.
        mTextHashTagHelper!!.handle(holder.descriptionBusiness)
        holder.descriptionBusiness.setEllipsis(mContext.resources.getString(R.string.btn_more))
        holder.descriptionBusiness.text = myList[holder.absoluteAdapterPosition].description

        // With inventory, amountPayable is divided by 10 unless Util.currency is 0, then given
        // thousands separators. For example, 250000 becomes 25000 when currency is not 0. Without
        // inventory, the price field shows a string resource and the currency label below is
        // hidden. hasInventory!! throws on null.
        holder.txtPrice.text =
            if (myList[holder.absoluteAdapterPosition].hasInventory!!)
                TextUtils.thousandSeparator(myList[holder.absoluteAdapterPosition].amountPayable!!.div(if (Util.currency == 0) 1 else 10))
            else
                mContext.resources.getString(R.string.title_delete_amount)
        holder.txtRial.visibility =
            if (myList[holder.absoluteAdapterPosition].hasInventory!!) View.VISIBLE else View.GONE
        holder.txtRial.text = Util.getBase(mContext)

        holder.btnSellProduct.setOnClickListener { v ->
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(v, position)
            }
        }

        // The rating row is hidden only when sellScore equals exactly 0.0. Any other value fills
        // both the stars and the score text.
        if (myList[holder.absoluteAdapterPosition].page!!.sellScore == 0.0) {
            holder.txtNationalCodeLayout.visibility = View.GONE
        } else {
            holder.txtNationalCodeLayout.visibility = View.VISIBLE
            holder.ratingBusiness.rating =
                myList[holder.absoluteAdapterPosition].page!!.sellScore!!.toFloat()
            holder.txtRating.text = myList[holder.absoluteAdapterPosition].page!!.sellScore.toString() + " امتیاز"
        }

        // The free-shipping tag appears only when shippingCost is exactly 0. Both null and nonzero
        // costs hide it.
        if (myList[holder.absoluteAdapterPosition].page!!.shippingCost == null || myList[holder.absoluteAdapterPosition].page!!.shippingCost != 0) {
            holder.tagShippingFree.visibility = View.GONE
        } else {
            holder.tagShippingFree.visibility = View.VISIBLE
        }

        // The cashback is displayed divided by 10. For example, 50000 shows as 5000 with the
        // suffix. Values from 1 to 9 give 0 after division and hide the tag, the same as null or
        // 0.
        if (myList[holder.absoluteAdapterPosition].cashBack != null && myList[holder.absoluteAdapterPosition].cashBack != 0L) {
            if (myList[holder.absoluteAdapterPosition].cashBack!!.div(10) > 0) {
                holder.tagCashback.visibility = View.VISIBLE
                holder.tagCashback.text =
                    TextUtils.thousandSeparator(myList[holder.absoluteAdapterPosition].cashBack!!.div(10)) + " تومان جایزه"
            } else {
                holder.tagCashback.visibility = View.GONE
            }
        } else {
            holder.tagCashback.visibility = View.GONE
        }


        // This must run after both tags are set because it reads their visibility. The group is
        // hidden when neither tag is shown.
        holder.tagListLayout.visibility =
            if (holder.tagShippingFree.visibility == View.VISIBLE || holder.tagCashback.visibility == View.VISIBLE) View.VISIBLE else View.GONE

    }

    /**
     * Looks up every child view once when the holder is created, so binding only assigns values.
     */
    inner class GtinListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgAvatarContainer: ImageView = itemView.findViewById(R.id.img_avatar_container)
        val txtName: TextView = itemView.findViewById(R.id.txt_name)
        val txtTimeAgo: TextView = itemView.findViewById(R.id.txt_time_ago)
        val txtGrabbed: TextView = itemView.findViewById(R.id.txt_grabbed)
        val txtNationalCodeLayout: LinearLayout = itemView.findViewById(R.id.txt_national_code_layout)
        val ratingBusiness: RatingBar = itemView.findViewById(R.id.rating_business)
        val txtRating: TextView = itemView.findViewById(R.id.txt_rating)
        val descriptionBusiness: ExpandableMyTextView = itemView.findViewById(R.id.description_business)
        val txtPrice: TextView = itemView.findViewById(R.id.txt_price)
        val txtRial: TextView = itemView.findViewById(R.id.txt_rial)
        val btnSellProduct: TextView = itemView.findViewById(R.id.btn_sell_product)
        val animationView: LottieAnimationView = itemView.findViewById(R.id.animation_view_1)
        val tagShippingFree: TextView = itemView.findViewById(R.id.tag_shipping_free)
        val tagCashback: TextView = itemView.findViewById(R.id.tag_cashback)
        val tagListLayout: ChipGroup = itemView.findViewById(R.id.tag_list_layout)
    }

    init {
        // Copies the constructor list into the mutable list used by every other method.
        myList = java.util.ArrayList(mList)
    }
}
