/*
 * Shows penalty records as RecyclerView rows: a circular page image, a title built from the
 * invoice id, a formatted amount, and either a settled label or a payment button. The adapter
 * keeps its own mutable copy of the data. That copy is filled from the constructor list and later
 * extended or replaced through updateItem, which redraws every row. Row taps and payment-button
 * taps both go to one listener, and each tap checks whether that listener is set.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.page.PenaltyDatum
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.OnItemClickListener

class MyPenaltyListAdapter(
    private val mContext: Context,
    mList: List<PenaltyDatum>
) :
    RecyclerView.Adapter<MyPenaltyListAdapter.DiscountListViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    /**
     * The constructor list is copied in, so later changes to the caller's list do not reach the
     * rows; only updateItem changes what is shown.
     */
    private var myList: MutableList<PenaltyDatum> = ArrayList()

    init {
        myList.addAll(mList)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener  = onItemClickListener
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DiscountListViewHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.item_list_penalty, parent, false)
        return DiscountListViewHolder(view)
    }

    fun getItem(position: Int): PenaltyDatum {
        return myList[position]
    }

    /**
     * When b is true the old rows are dropped before items are appended; when false they go after
     * the existing ones, e.g. 10 rows plus 5 items gives 15.
     */
    fun updateItem(items: List<PenaltyDatum>, b: Boolean) {
        if (b) {
            this.myList = ArrayList()
        }
        this.myList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: DiscountListViewHolder,
        position: Int
    ) {

        // Every row loads the same image, Util.pageImg, cropped to a circle; the placeholder shows
        // until it arrives and the fetched data is kept in Glide's disk cache.
        val options = RequestOptions()
            .circleCrop()

        Glide.with(mContext)
            .load(Util.pageImg)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(options)
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgAvatarContainer)

        holder.txtTitle.setText(
            String.format(
                mContext.resources.getString(R.string.title_penalty),
                myList[holder.absoluteAdapterPosition].invoiceId
            )
        )
        // The amount is shown divided by 10 unless the currency setting is 0
        holder.txtDescriptionDiscount.setText(
            TextUtils.thousandSeparator(myList[holder.absoluteAdapterPosition].penaltyAmount !!.toInt() / if(Util.currency ==0) 1 else 10)
        )

        holder.rialPrice.setText(Util.getBase(mContext))


        // Only isSettled == 1 counts as settled; any other value shows the payment button. Both
        // views are set in each branch because a recycled holder keeps the visibility of the row
        // it showed before.
        if (myList[holder.absoluteAdapterPosition].isSettled == 1) {
            holder.statusPayment.visibility = View.VISIBLE
            holder.btnPayment.visibility = View.GONE
        } else {
            holder.statusPayment.visibility = View.GONE
            holder.btnPayment.visibility = View.VISIBLE
        }

        // Tapping plays the animation and tints the button text, then after 2000 ms on the main
        // thread hides the animation and turns the text white; the listener is called at once, not
        // after that delay.
        holder.btnPayment.setOnClickListener { view ->
            holder.animationView.visibility = View.VISIBLE
            holder.btnPayment.setTextColor(Color.parseColor("#ff784c"))
            holder.animationView.playAnimation()
            Handler(Looper.getMainLooper()).postDelayed({
                holder.animationView.visibility = View.GONE
                holder.btnPayment.setTextColor(Color.parseColor("#FFFFFF"))
            }, 2000)
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(view, position)
            }
        }

        // Row taps reach the same listener with the same position as payment taps, so the listener
        // tells them apart only by the view it receives.
        holder.viewParent.setOnClickListener { view ->
            if (onItemClickListener != null) {
                onItemClickListener !!.onItemClick(view, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    /**
     * Finds the row's views once when the holder is created, so binding a reused row does not
     * search the layout again.
     */
    inner class DiscountListViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val viewParent: ConstraintLayout
        val imgAvatarContainer: ImageView
        val txtTitle: TextView
        val txtDescriptionDiscount: TextView
        val rialPrice: TextView
        val btnPayment: TextView
        val statusPayment: TextView
        val animationView: LottieAnimationView


        init {
            viewParent = itemView.findViewById(R.id.view_parent)
            imgAvatarContainer = itemView.findViewById(R.id.img_avatar_container)
            txtTitle = itemView.findViewById(R.id.txt_title)
            txtDescriptionDiscount = itemView.findViewById(R.id.txt_description)
            rialPrice = itemView.findViewById(R.id.rial_price)
            btnPayment = itemView.findViewById(R.id.btn_payment)
            statusPayment = itemView.findViewById(R.id.status_payment)
            animationView = itemView.findViewById(R.id.animation_view_1)
        }
    }
}
