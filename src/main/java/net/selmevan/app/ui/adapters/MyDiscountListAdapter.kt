/*
 * Shows the user's discount codes as a list. Each row has the code as its title, a line describing
 * the kind of discount, and a validity date converted to the Persian calendar with `Roozh`. Every
 * row shows the same app icon, loaded through Glide. The adapter keeps its own list, which
 * `updateItem` either replaces or extends. Taps on the title button or on the row body go to the
 * registered `OnItemClickListener` with the row's position.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import net.selmevan.app.R
import net.selmevan.app.models.discount.MyDiscountListDatum
import net.selmevan.app.tools.Roozh
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.OnItemClickListener

class MyDiscountListAdapter(
    private val mContext: Context,
    mList: List<MyDiscountListDatum?>
) : RecyclerView.Adapter<MyDiscountListAdapter.DiscountListViewHolder>() {
    /**
     * Adapter-owned list, seeded in `init` from the constructor list. `updateItem` may replace it
     * with a new list object.
     */
    private var myList = mutableListOf<MyDiscountListDatum?>()
    private var onItemClickListener: OnItemClickListener? = null

    init {
        myList.addAll(mList)

    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountListViewHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.item_list_my_discount, parent, false)
        return DiscountListViewHolder(view)
    }

    fun getItem(position: Int): MyDiscountListDatum? {
        return myList[position]
    }

    /**
     * With `updatePage` true the old rows are dropped first. With false the items are appended, so
     * 10 rows plus 5 new items gives 15. Either way every row is redrawn.
     */
    fun updateItem(
        items: List<MyDiscountListDatum>,
        updatePage: Boolean,
    ) {
        if (updatePage) {
            myList= mutableListOf()
        }
        myList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: DiscountListViewHolder,
        position: Int
    ) {
        // A `reusable` of 1 means a stored credit, so the remaining amount is shown. Any other
        // value falls through to the percent or fixed-amount text.
        if (myList[holder.absoluteAdapterPosition]?.reusable != null && myList[holder.absoluteAdapterPosition]?.reusable == 1) {
            holder.txtDescriptionDiscount.text = String.format(
                mContext.resources.getString(R.string.msg_riyal_credit_discount),
                TextUtils.thousandSeparator(myList[holder.absoluteAdapterPosition]?.remaining!!)
            )
        } else {
            // A nonzero percent is shown together with its ceiling `percentLimit`. A percent of 0
            // shows the fixed `discountAmount`. Each chosen amount is asserted non-null with `!!`
            // and throws if it is missing.
            if (myList[holder.absoluteAdapterPosition]?.discountPercent != 0) {
                holder.txtDescriptionDiscount.text = String.format(
                    mContext.resources.getString(R.string.msg_percent_discount_ceiling),
                    myList[holder.absoluteAdapterPosition]?.discountPercent,
                    TextUtils.thousandSeparator(myList[holder.absoluteAdapterPosition]?.percentLimit!!)
                )
            } else {
                holder.txtDescriptionDiscount.text = String.format(
                    mContext.resources.getString(R.string.msg_riyal_discount),
                    TextUtils.thousandSeparator(myList[holder.absoluteAdapterPosition]?.discountAmount!!)
                )
            }
        }

        holder.txtTitle.text = myList[holder.absoluteAdapterPosition]?.discountCode
        // Selection is what lets a marquee-ellipsized `TextView` scroll its text. The same applies
        // to the two description views below.
        holder.txtTitle.isSelected = true

        // An `expireAfterDays` of 0 means a fixed end date. `expireDate` is split on "-" into
        // year, month and day, and each part must parse as an integer.
        if (myList[holder.absoluteAdapterPosition]?.expireAfterDays != null && myList[holder.absoluteAdapterPosition]?.expireAfterDays!! == 0) {
            val roozh = Roozh()
            roozh.GregorianToPersian(
                myList[holder.absoluteAdapterPosition]?.expireDate?.split("-")?.get(0)!!.toInt(),
                myList[holder.absoluteAdapterPosition]?.expireDate?.split("-")?.get(1)!!.toInt(),
                myList[holder.absoluteAdapterPosition]?.expireDate?.split("-")?.get(2)!!.toInt()
            )
            holder.txtDescription.text = String.format(
                Locale.ENGLISH,
                mContext.resources.getString(R.string.msg_valid_date),
                roozh.year,
                roozh.month,
                roozh.day
            )
        } else if (myList[holder.absoluteAdapterPosition]?.expireAfterDays != null) {
            // Validity ends expireAfterDays after the creation date, shown in the Persian calendar
            val createdAt = myList[holder.absoluteAdapterPosition]?.createdAt
            // Keeps only the part before "T" of the creation timestamp, which the format below
            // reads as year-month-day.
            val datePart = createdAt!!.split("T")[0]
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val cal = Calendar.getInstance()
            // If parsing fails, the exception is only logged and `cal` keeps the current time. The
            // validity then counts from now.
            try {
                val date = sdf.parse(datePart)
                cal.time = date!!
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // This branch runs only when expireAfterDays is set.
            cal.add(Calendar.DATE, myList[holder.absoluteAdapterPosition]?.expireAfterDays!!)
            // Formats back to year-month-day so the parts can be split out as integers for the
            // Gregorian-to-Persian conversion.
            val newDate = sdf.format(cal.time)
            val roozh = Roozh()
            roozh.GregorianToPersian(
                newDate.split("-")[0].toInt(),
                newDate.split("-")[1].toInt(),
                newDate.split("-")[2].toInt()
            )
            // `Locale.ENGLISH` makes the year, month and day format with Latin digits, whatever
            // the device locale is.
            holder.txtDescription.text = String.format(
                Locale.ENGLISH,
                mContext.resources.getString(R.string.msg_valid_date),
                roozh.year,
                roozh.month,
                roozh.day
            )
        } else {
            // Cleared explicitly because holders are reused, and otherwise a recycled row would
            // keep another code's date.
            holder.txtDescription.text = ""
        }
        // Center-crops and rounds the corners with a 36-pixel radius. A new options object is
        // built on every bind.
        val options: RequestOptions =
            RequestOptions().transforms(
                CenterCrop(),
                RoundedCorners(36)
            )

        // Loads the bundled `ic_app` drawable into every row, with a placeholder while loading and
        // a cross-fade when it appears.
        Glide.with(mContext)
            .load(R.drawable.ic_app)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(options)
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgAvatarContainer)


        holder.txtDescription.isSelected = true
        holder.txtDescriptionDiscount.isSelected = true

        // Passes the `position` captured at bind time, not the holder's current position when
        // tapped.
        holder.btnTxtTitle.setOnClickListener { v: View ->
            if (onItemClickListener != null) onItemClickListener!!.onItemClick(
                v,
                position
            )
        }

        // The whole row reports taps to the same listener as the title button, so the listener
        // tells them apart only by the view it receives.
        holder.viewParent.setOnClickListener { v: View ->
            if (onItemClickListener != null) onItemClickListener!!.onItemClick(
                v,
                position
            )
        }
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    /**
     * Looks up each row's views once when the holder is created, so binding does not repeat
     * `findViewById`.
     */
    inner class DiscountListViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val viewParent: ConstraintLayout = itemView.findViewById(R.id.view_parent)
        val imgAvatarContainer: ImageView = itemView.findViewById(R.id.img_avatar_container)
        val txtTitle: TextView = itemView.findViewById(R.id.txt_title)
        val txtDescriptionDiscount: TextView = itemView.findViewById(R.id.txt_description_discount)
        val btnTxtTitle: TextView = itemView.findViewById(R.id.btn_txt_title)
        val txtDescription: TextView = itemView.findViewById(R.id.txt_description)


    }

}
