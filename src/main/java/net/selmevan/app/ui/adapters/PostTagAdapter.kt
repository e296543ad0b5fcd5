/*
 * Shows tagged posts in a three-column spanned grid where positions listed in Util.postTagList
 * take a 2x2 cell and all others a 1x1 cell. Builder.build creates the adapter, installs the
 * SpannedGridLayoutManager on the RecyclerView and then attaches the adapter, so it is the call
 * that wires both together. addItems appends or replaces the rows and redraws the grid. Each bind
 * sets the overlay icon and discount badge, sizes the image square to match its span, and wires a
 * tap listener plus a press-and-hold preview dialog.
 */
package net.selmevan.app.ui.adapters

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

class PostTagAdapter(private val recyclerView: RecyclerView,
                     private val childFragmentManager: FragmentManager) : RecyclerView.Adapter<PostTagAdapter.PostHomeViewHolder>() {
    /**
     * The rows shown by the adapter. It starts empty and is filled only through addItems.
     */
    private var data = ArrayList<Datum>()
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun getItem(position: Int) = data[position]

    /**
     * With replace true a fresh list is started before adding; with false the items are appended.
     * The whole grid is redrawn afterwards.
     */
    fun addItems(data: List<Datum>, replace: Boolean) {
        if (replace)
            this.data = ArrayList()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    companion object Builder{
        fun build(recyclerView: RecyclerView, childFragmentManager: FragmentManager): PostTagAdapter{
            val adapter = PostTagAdapter(recyclerView, childFragmentManager)
            // The span lookup reads Util.postTagList by adapter position. That list must be
            // non-null and must list the same positions that onBindViewHolder enlarges, or the
            // cell span and the image size disagree.
            recyclerView.layoutManager = SpannedGridLayoutManager(
                    { position ->
                        if (Util.postTagList!!.contains(position)) {                    //Make the size 2x2
                            SpannedGridLayoutManager.SpanInfo(2, 2)
                        } else {
                            SpannedGridLayoutManager.SpanInfo(1, 1)                  //Make the size 1x1 otherwise
                        }
                    },
                    3 /* 3 columns grid */, 1f /* how big is default item */)

            recyclerView.adapter = adapter
            return adapter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostHomeViewHolder {
        val v = LayoutInflater.from(recyclerView.context).inflate(R.layout.item_list_refreshable_container, parent, false)
        return PostHomeViewHolder(v)
    }

    override fun onBindViewHolder(holder: PostHomeViewHolder, position: Int) {
        // The first media entry with type 0 shows the product logo only when isProduct is 1; any
        // other type shows the play icon. With no media, the pending Glide load is cleared and the
        // pattern drawable is shown in place of a recycled picture.
        if (data[holder.absoluteAdapterPosition].media!=null && data[holder.absoluteAdapterPosition].media!!.isNotEmpty()) {
            if (data[holder.absoluteAdapterPosition].media!![0].type == 0) {
                if (data[holder.absoluteAdapterPosition].isProduct == null || data[holder.absoluteAdapterPosition].isProduct != 1) {
                    holder.imgProductDiscount.visibility = View.GONE
                } else {
                    holder.imgProductDiscount.visibility = View.VISIBLE
                    holder.imgProductDiscount.setImageResource(R.drawable.ic_product_logo)
                }
            } else {
                holder.imgProductDiscount.visibility = View.VISIBLE
                holder.imgProductDiscount.setImageResource(R.drawable.ic_post_play)
            }
            Util.getImage(recyclerView.context, data[holder.absoluteAdapterPosition].media!![0].mediaAddress!!, R.drawable.product_pattern, holder.imgRefreshableContainer)
        } else {
            holder.imgProductDiscount.visibility = View.GONE
            Glide.with(recyclerView.context).clear(holder.imgRefreshableContainer)
            holder.imgRefreshableContainer.setImageResource(R.drawable.product_pattern)
        }
        // The percent off is (beforeDiscount - amountPayable) * 100 / beforeDiscount. For example,
        // 200 and 150 give 25, displayed as "%25". amountPayable must be non-null once
        // beforeDiscount is set.
        if (data[holder.absoluteAdapterPosition].beforeDiscount != null && (data[holder.absoluteAdapterPosition].beforeDiscount == null || data[holder.absoluteAdapterPosition].beforeDiscount != 0L)) {
            holder.txtProductDiscount.visibility = View.VISIBLE
            val nn = (data[holder.absoluteAdapterPosition].beforeDiscount!! - data[holder.absoluteAdapterPosition].amountPayable!!) * 100 / data[holder.absoluteAdapterPosition].beforeDiscount!!
            holder.txtProductDiscount.text = String.format("%%%s", nn.toInt())
            holder.txtProductDiscount.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF551F"))
        } else {
            holder.txtProductDiscount.visibility = View.GONE
        }
        val col = recyclerView.context.resources.getInteger(R.integer.num_gridL)
        val length = (recyclerView.context.applicationContext.resources.displayMetrics.widthPixels - (col + 1)) / col

        // scale subtracts only half a pixel per gap and stays fractional. With 1080 px and 3
        // columns it is (1080 - 2) / 3 ≈ 359.33, so a 2x2 tile gets (359.33 * 2).toInt() = 718 px
        // while a 1x1 tile gets (1080 - 4) / 3 = 358 px.
        val scale = (recyclerView.context.applicationContext.resources.displayMetrics.widthPixels - (col + 1) * 0.5) / col

        val layoutParams = GridLayoutManager.LayoutParams(GridLayoutManager.LayoutParams.MATCH_PARENT, GridLayoutManager.LayoutParams.MATCH_PARENT)
        val margin = Utility.convertDpToPixel(1f, recyclerView.context).toInt()
        layoutParams.setMargins(margin, margin, margin, margin)

        // Positions listed in Util.postTagList get a double-sized square, and all others get the
        // normal side. Util.postTagList must be non-null when binding.
        if (Util.postTagList!!.contains(position)){
            val newLength = (scale * 2).toInt()
            holder.imgRefreshableContainer.layoutParams.width = newLength
            holder.imgRefreshableContainer.layoutParams.height = newLength
        }else {
            holder.imgRefreshableContainer.layoutParams.width = length
            holder.imgRefreshableContainer.layoutParams.height = length
        }

        // The click reports the position that was passed to this bind, captured when the listener
        // is set.
        holder.imgRefreshableContainer.setOnClickListener {
            onItemClickListener?.onItemClick(it, position)
        }

        // A new dialog instance is built on every bind for this row's id, so the id must be
        // non-null. The handler posts to the main looper, so the delayed show runs on the UI
        // thread.
        val fragment = AlertImageDialogFragment.newInstance(data[holder.absoluteAdapterPosition].id!!)
        val handler = Handler(Looper.getMainLooper())

        // Long press shows a preview dialog; releasing or cancelling hides it
        holder.imgRefreshableContainer.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                // Holding for 300 ms shows the preview; lifting earlier removes the pending show
                // before it runs.
                MotionEvent.ACTION_DOWN -> {
                    handler.postDelayed({
                        fragment.show(childFragmentManager, "AlertErrorDialogFragment")
                    }, 300)
                }
                MotionEvent.ACTION_UP -> {
                    // Dismisses only while the dialog is resumed, then clears any show still
                    // queued on this bind's handler.
                    if (fragment.isResumed){
                        fragment.dismiss()
                    }

                    handler.removeCallbacksAndMessages(null)
                }
                MotionEvent.ACTION_CANCEL -> {
                    if (fragment.isResumed){
                        fragment.dismiss()
                    }
                    handler.removeCallbacksAndMessages(null)
                }
            }
            // Returning false leaves the event unconsumed, so the view's normal click handling
            // still runs and the tap listener fires.
            false
        }

    }

    /**
     * Looks up the image, overlay and discount views once per holder.
     */
    inner class PostHomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgRefreshableContainer: ImageView = itemView.findViewById(R.id.img_refreshable_container)
        val imgProductDiscount: ImageView = itemView.findViewById(R.id.img_product_discount)
        val txtProductDiscount: TextView = itemView.findViewById(R.id.txt_product_discount)
    }
}
