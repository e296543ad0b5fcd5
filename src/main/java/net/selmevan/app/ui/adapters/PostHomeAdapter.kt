/*
 * Shows posts in a grid where a few positions, listed in Util.postList, get a double-size cell and
 * the rest get single cells. build creates the adapter and installs both the spanned layout
 * manager and the adapter on the given RecyclerView. addItems fills or extends the list, then puts
 * the featured Util.datum entries into fixed slots. Each bind loads the first media image, shows a
 * discount percentage, sizes the image to its cell, and wires a tap that goes to the listener and
 * a hold that opens a preview dialog.
 */
package net.selmevan.app.ui.adapters

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.post.Datum
import net.selmevan.app.tools.SpannedGridLayoutManager
import net.selmevan.app.tools.Utility
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.fragmentDialog.AlertImageDialogFragment

class PostHomeAdapter(
    private val recyclerView: RecyclerView,
    private val childFragmentManager: FragmentManager
) : RecyclerView.Adapter<PostHomeAdapter.PostHomeViewHolder?>() {
    /**
     * Optional; when null, taps on an image are ignored.
     */
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Backing list read by every bind; it is only replaced or grown inside addItems.
     */
    private var data: ArrayList<Datum> = ArrayList()

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    fun getItem(position: Int): Datum {
        return data[position]
    }

    /**
     * Passing true drops the current items first, and false appends to them. Either way the
     * featured slots are reapplied to the whole list, so a list that grows past a slot index gets
     * that slot filled on the later call.
     */
    fun addItems(data: List<Datum>, b: Boolean) {
        if (b)
            this.data = ArrayList()
        this.data.addAll(data)
        // Featured items from Util replace the entries at fixed slots
        if (Util.datum1 != null && this.data.size > 4)
            this.data[4] = Util.datum1!!
        if (Util.datum2 != null && this.data.size > 12)
            this.data[12] = Util.datum2!!
        if (Util.datum3 != null && this.data.size > 22)
            this.data[22] = Util.datum3!!
        if (Util.datum4 != null && this.data.size > 30)
            this.data[30] = Util.datum4!!
        if (Util.datum5 != null && this.data.size > 40)
            this.data[40] = Util.datum5!!
        if (Util.datum6 != null && this.data.size > 48)
            this.data[48] = Util.datum6!!
        if (Util.datum7 != null && this.data.size > 58)
            this.data[58] = Util.datum7!!
        if (Util.datum8 != null && this.data.size > 66)
            this.data[66] = Util.datum8!!
        // The whole grid rebinds, because a slot replacement can change items anywhere in the
        // list.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostHomeViewHolder {
        val view = LayoutInflater.from(recyclerView.context)
            .inflate(R.layout.item_list_refreshable_container, parent, false)
        return PostHomeViewHolder(view)
    }

    /**
     * Util.postList must be non-null before any bind, or the size check throws.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: PostHomeViewHolder, position: Int) {
        // Media is read only at index 0; with no media the image falls back to the placeholder
        // and the badge is hidden.
        if (!data[holder.absoluteAdapterPosition].media.isNullOrEmpty()) {
            holder.imgProductDiscount.visibility = View.GONE
            if (data[holder.absoluteAdapterPosition].media!![0].type == 0) {
                if (data[holder.absoluteAdapterPosition].isProduct == 1)
                    holder.imgProductDiscount.setImageResource(R.drawable.ic_product_logo)
            } else holder.imgProductDiscount.setImageResource(R.drawable.ic_post_play)
            Util.getImage(
                recyclerView.context,
                data[holder.absoluteAdapterPosition].media!![0].mediaAddress!!,
                R.drawable.product_pattern,
                holder.imgRefreshableContainer
            )
        } else {
            holder.imgProductDiscount.visibility = View.GONE
            // Clears any Glide load still pending for a recycled view, so an older image cannot
            // replace the placeholder after it is set.
            Glide.with(recyclerView.context).clear(holder.imgRefreshableContainer)
            holder.imgRefreshableContainer.setImageResource(R.drawable.product_pattern)
        }

        // A zero or null beforeDiscount hides the label.
        if (data[holder.absoluteAdapterPosition].beforeDiscount != 0L) {
            if (data[holder.absoluteAdapterPosition].beforeDiscount != null) {
                holder.txtProductDiscount.visibility = View.VISIBLE
                // Long arithmetic truncates. For example, beforeDiscount 200 and amountPayable 150
                // give (50 * 100) / 200 = 25. amountPayable must be non-null here.
                val i =
                    ((data[holder.absoluteAdapterPosition].beforeDiscount!! - data[holder.absoluteAdapterPosition].amountPayable!!) * 100 / data[holder.absoluteAdapterPosition].beforeDiscount!!).toInt()
                // The %% escape outputs a literal percent sign before the number, so 25 shows as
                // "%25".
                holder.txtProductDiscount.text = java.lang.String.format("%%%s", i)
                holder.txtProductDiscount.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#FF551F"))
            } else holder.txtProductDiscount.visibility = View.GONE
        } else holder.txtProductDiscount.visibility = View.GONE

        val num = recyclerView.context.resources.getInteger(R.integer.num_gridL)
        val width = recyclerView.context.applicationContext.resources.displayMetrics.widthPixels
        // Integer cell side. For example, a width of 1080 and num 3 give (1080 - 4) / 3 = 358
        // pixels.
        val h = ((width - (num + 1)) / num)
        // Fractional variant for large cells. With the same numbers it gives (1080 - 2) / 3 ≈
        // 359.33, so a double cell is 718 pixels.
        val h2 =
            (((recyclerView.context.applicationContext.resources.displayMetrics.widthPixels - (num + 1) * 0.5) / num))
        val layoutParams = GridLayoutManager.LayoutParams(
            GridLayoutManager.LayoutParams.MATCH_PARENT,
            GridLayoutManager.LayoutParams.MATCH_PARENT
        )
        val mp = Utility.convertDpToPixel(1f, recyclerView.context)
            .toInt()
        layoutParams.setMargins(mp, mp, mp, mp)
        // Uses the same position set that build's span lookup checks, so a 2x2 span gets a
        // double-size image.
        if (Util.postList!!.contains(position)) {
            holder.imgRefreshableContainer.layoutParams.width = (h2 * 2).toInt()
            holder.imgRefreshableContainer.layoutParams.height = (h2 * 2).toInt()
        } else {
            holder.imgRefreshableContainer.layoutParams.width = h
            holder.imgRefreshableContainer.layoutParams.height = h
        }
        // The listener receives the position captured at bind time.
        holder.imgRefreshableContainer.setOnClickListener { v ->
            if (onItemClickListener != null) onItemClickListener!!.onItemClick(
                v,
                position
            )
        }

        // Each bind creates a new dialog and a new handler, so a pending show only ever belongs to
        // this binding's dialog.
        val alertErrorDialogFragment =
            AlertImageDialogFragment.newInstance(data[holder.absoluteAdapterPosition].id!!)
        val handler = Handler(Looper.getMainLooper())
        // Holding the image shows a preview dialog after a delay; releasing or cancelling hides it
        holder.imgRefreshableContainer.setOnTouchListener { _: View?, motionEvent: MotionEvent ->
            when (motionEvent.action shl 8) {
                MotionEvent.ACTION_DOWN shl 8 -> {
                    // The dialog appears only if the finger stays down for 300 ms. An earlier
                    // release or cancel removes the queued show.
                    handler.postDelayed(
                        {
                            alertErrorDialogFragment.show(
                                childFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                        }, 300
                    )

                }
                MotionEvent.ACTION_UP shl 8 -> {
                    // dismiss is called only when the dialog is resumed, so a release before the
                    // dialog shows does not dismiss it.
                    if (alertErrorDialogFragment.isResumed)
                        alertErrorDialogFragment.dismiss()
                    // A null token removes every pending callback on this handler, which includes
                    // the delayed show.
                    handler.removeCallbacksAndMessages(null)
                }
                MotionEvent.ACTION_CANCEL shl 8 -> {
                    if (alertErrorDialogFragment.isResumed)
                        alertErrorDialogFragment.dismiss()
                    handler.removeCallbacksAndMessages(null)
                }
            }
            // Returning false leaves the event unconsumed, so the view still handles it and the
            // click listener can still fire.
            false
        }
    }

    /**
     * Inner so it can reach the adapter, though it only looks up the three views once per holder.
     */
    inner class PostHomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgRefreshableContainer: ImageView = itemView.findViewById(R.id.img_refreshable_container)
        val imgProductDiscount: ImageView = itemView.findViewById(R.id.img_product_discount)
        val txtProductDiscount: TextView = itemView.findViewById(R.id.txt_product_discount)
    }

    companion object Builder {
        /**
         * Use this rather than the constructor so the span lookup and the adapter are set up
         * together on the same RecyclerView. Positions in Util.postList take a 2x2 span and all
         * other positions take a 1x1 span.
         */
        fun build(
            recyclerView: RecyclerView,
            childFragmentManager: FragmentManager
        ): PostHomeAdapter {
            val postHomeAdapter = PostHomeAdapter(recyclerView, childFragmentManager)
            recyclerView.layoutManager = SpannedGridLayoutManager(
                { position ->
                    if (Util.postList!!.contains(position)) {
                        SpannedGridLayoutManager.SpanInfo(2, 2)
                    } else {
                        SpannedGridLayoutManager.SpanInfo(1, 1)
                    }
                },
                3,
                1f
            )

            recyclerView.adapter = postHomeAdapter
            return postHomeAdapter
        }
    }
}
