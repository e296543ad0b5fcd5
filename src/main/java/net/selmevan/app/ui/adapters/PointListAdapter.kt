/*
 * Shows a list of point items in a RecyclerView, where each row has an image, a name, a price, a
 * progress bar for repeated tasks and a done state. The constructor copies the given items into
 * myList. updateItem appends more items and refreshes the list. onBindViewHolder reads each row
 * from myList through the holder's position. A background color is picked from a string array
 * resource on every bind and kept on the holder, so the progress tint and the done tint of a row
 * match. A listener set through setOnItemClickListener receives clicks on unfinished rows.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.gamification.PointDatum
import net.selmevan.app.tools.interfaces.OnItemClickListener

class PointListAdapter(private val mContext: Context, mList: List<PointDatum>) : RecyclerView.Adapter<PointListAdapter.PointListViewHolder>() {
    /**
     * Backing list for binding, getItem and getItemCount; it is separate from the list passed to
     * the constructor.
     */
    private var myList: MutableList<PointDatum> = ArrayList()
    /**
     * While this is null, taps on unfinished rows do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointListViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_list_point_list, parent, false)
        return PointListViewHolder(view)
    }

    override fun onBindViewHolder(holder: PointListViewHolder, position: Int) {
        val colorBackgroundList =
            mContext.resources.getStringArray(R.array.color_background)
        // The color is chosen again on every bind, so a row can change color when it is recycled
        // or the data is refreshed.
        val bColor = colorBackgroundList[Util.myRandom()]

        holder.bColor = bColor

        val matrixGrayscale = ColorMatrix()
        matrixGrayscale.setSaturation(0f)
        val grayscaleFilter = ColorMatrixColorFilter(matrixGrayscale)
        val initialMatrix = ColorMatrix()
        initialMatrix.setSaturation(1f)
        val removeFilter = ColorMatrixColorFilter(initialMatrix)
        holder.txtMiniCoin
        // A null or empty imageAddress falls back to the ic_challenge drawable;
        // DiskCacheStrategy.DATA caches the fetched source data on disk.
        Glide.with(mContext)
            .load(if ((myList[holder.absoluteAdapterPosition].imageAddress!=""&&myList[holder.absoluteAdapterPosition].imageAddress!=null)) myList[holder.absoluteAdapterPosition].imageAddress else R.drawable.ic_challenge)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgPoint)
        holder.txtPoint.text = myList[holder.absoluteAdapterPosition].name
        // repeatCount must be non-null. Only items that repeat more than once show the bar: with
        // repeatCount 3 and a user repeatCount of 2, max is 3 and progress is 2, and without
        // userDatum progress is 0.
        if (myList[holder.absoluteAdapterPosition].repeatCount!!>1){
            holder.contentLoadingProgressBar.visibility = View.VISIBLE
            holder.viewContentLoadingProgressBar.visibility = View.VISIBLE
            holder.contentLoadingProgressBar.progressTintList = ColorStateList.valueOf(
                Color.parseColor(holder.bColor))
            holder.contentLoadingProgressBar.max = myList[holder.absoluteAdapterPosition].repeatCount!!
            if (myList[holder.absoluteAdapterPosition].userDatum!=null){
                holder.contentLoadingProgressBar.progress = myList[holder.absoluteAdapterPosition].userDatum!!.repeatCount!!
            }else{
                holder.contentLoadingProgressBar.progress = 0
            }
        }else{
            holder.contentLoadingProgressBar.visibility = View.GONE
            holder.viewContentLoadingProgressBar.visibility = View.GONE
        }
        // pointsPrice must be non-null because it is dereferenced with !!.
        holder.txtMiniCoin.text = myList[holder.absoluteAdapterPosition].pointsPrice!!
        // A row counts as done only when userDatum exists and isPassed is exactly 1; any other
        // value, or a missing userDatum, leaves it unfinished.
        var isDone  = false
        if (myList[holder.absoluteAdapterPosition].userDatum != null) {
            if (myList[holder.absoluteAdapterPosition].userDatum!!.isPassed == 1) {
                isDone = true
            }
        }
        // The done branch hides the progress bar again after the repeat check above, so a done
        // item never shows progress, and it removes any click listener left by a recycled holder.
        if (isDone) {
            holder.imgPoint.backgroundTintList = ColorStateList.valueOf(
                Color.parseColor(holder.bColor)
            )
            holder.layoutDone.visibility = View.VISIBLE
            holder.viewParent.setOnClickListener(null)
            holder.contentLoadingProgressBar.visibility = View.GONE
            holder.viewContentLoadingProgressBar.visibility = View.GONE
            // The last row hides its connector line, so the line appears only between rows.
            if (holder.absoluteAdapterPosition == myList.size - 1) {
                holder.lineView.visibility = View.GONE
            } else {
                holder.lineView.visibility = View.VISIBLE
            }
        } else {
            // Unfinished rows get a fixed gray tint instead of the row's random color.
            holder.imgPoint.backgroundTintList = ColorStateList.valueOf(
                Color.parseColor("#a1a1a1")
            )
            holder.layoutDone.visibility = View.GONE
            // Only unfinished items get a click listener. A recycled holder that had one has it
            // cleared when it is rebound as done.
            holder.viewParent.setOnClickListener { v: View ->
                if (onItemClickListener != null) {
                    // Reports the position passed to this bind call, not the holder's current
                    // position at tap time.
                    onItemClickListener!!.onItemClick(v, position)
                }
            }
            if (holder.absoluteAdapterPosition == myList.size - 1) {
                holder.lineView.visibility = View.GONE
            } else {
                holder.lineView.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    /**
     * Looks up each child view once per holder. bColor carries the color picked in
     * onBindViewHolder.
     */
    inner class PointListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bColor = ""
        val viewParent: View = itemView.findViewById(R.id.view_parent)
        val lineView: View = itemView.findViewById(R.id.line_view)
        val imgPoint: ImageView = itemView.findViewById(R.id.img_point)
        val txtPoint: TextView = itemView.findViewById(R.id.txt_point)
        val contentLoadingProgressBar: ProgressBar = itemView.findViewById(R.id.contentLoadingProgressBar)
        val viewContentLoadingProgressBar: View = itemView.findViewById(R.id.view_contentLoadingProgressBar)
        val txtMiniCoin: TextView = itemView.findViewById(R.id.txt_mini_coin)
        val layoutDone: LinearLayout = itemView.findViewById(R.id.layout_done)

    }

    init {
        // The items are copied here, so later changes to the caller's list do not reach the
        // adapter.
        myList.addAll(mList);
    }

    fun getItem(position: Int): PointDatum {
        return myList[position]
    }

    fun updateItem(items: List<PointDatum>) {
        // New items are appended after the existing ones, not swapped in. notifyDataSetChanged
        // rebinds every row, which also picks new colors.
        myList.addAll(items)
        notifyDataSetChanged()
    }
}
