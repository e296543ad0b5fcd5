/*
 * Shows a scrolling list of Datum entries, each with a Glide-loaded logo, a name, and a check mark
 * visible only on the entry whose id equals selectedId. Rows come from an owned copy of the
 * constructor list, which updateItem can append to or replace before redrawing every row. Binding
 * a row three from the end calls loadMore so the caller can fetch and push more entries through
 * updateItem. Taps on a row go to the optional OnItemClickListener with the holder's current
 * adapter position.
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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import net.selmevan.app.R
import net.selmevan.app.models.page.Datum
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.tools.interfaces.OnLoadMore

class PageCategorySpinnerAdapter(
    private val mContext: Context,
    mList: List<Datum>,
    private val selectedId: Int,
    private val loadMore: LoadMore
) :
    RecyclerView.Adapter<PageCategorySpinnerAdapter.SpinnerViewHolder>(), OnLoadMore {
    /**
     * Optional; while null, taps on a row do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null


    override fun onLoadMore() {

    }

    private var onLoadMore: OnLoadMore? = null


    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * The adapter's own copy of the caller's list, so later changes to mList do not reach the
     * adapter; updateItem may swap it for a fresh list.
     */
    private var myList: MutableList<Datum>

    init {
        myList = java.util.ArrayList()
        myList.addAll(mList)
    }

    fun getItem(position: Int): Datum {
        return myList[position]
    }

    /**
     * When b is true, the current rows are dropped by starting a new list before items are added;
     * when false, items are appended, so 20 rows plus 10 gives 30. notifyDataSetChanged then
     * rebinds every visible row.
     */
    fun updateItem(items: List<Datum>, b: Boolean) {
        if (b) {
            myList = ArrayList()
        }
        myList.addAll(items)
        notifyDataSetChanged()
    }

    fun setOnLoadMoreListener(onLoadMore: OnLoadMore?) {
        this.onLoadMore = onLoadMore
    }


    inner class SpinnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layoutScore: ConstraintLayout = itemView.findViewById(R.id.layout_score)
        val imgScore: ImageView
        val txtScore: TextView
        val selected: ImageView

        init {
            imgScore = itemView.findViewById(R.id.img_score)
            txtScore = itemView.findViewById(R.id.txt_score)
            selected = itemView.findViewById(R.id.selected)
        }

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpinnerViewHolder {
        return SpinnerViewHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_list_category_product, parent, false)
        )
    }



    /**
     * Data is read through absoluteAdapterPosition rather than the position argument, and the
     * click lambda reads it again on tap, so the listener gets the holder's position at tap time.
     */
    override fun onBindViewHolder(holder: SpinnerViewHolder, position: Int) {
        // Request the next page when the third-to-last item is bound
        if (holder.absoluteAdapterPosition == myList.size - 3) {
            // With 20 rows this fires when position 17 is bound. With fewer than three rows, size
            // minus 3 is negative, so it never fires, and with exactly three it fires on position
            // 0.
            loadMore.loadMore()
        }

        // The logo loads asynchronously; DATA keeps the downloaded source bytes in the disk cache,
        // the memory cache stays on, and a cross-fade replaces what the ImageView showed before.
        Glide.with(mContext)
            .load(myList[holder.absoluteAdapterPosition].logoAddress)
            .diskCacheStrategy(
                DiskCacheStrategy.DATA
            )
            .skipMemoryCache(false)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgScore)

        holder.txtScore.text = myList[holder.absoluteAdapterPosition].name

            holder.layoutScore.setOnClickListener {
                if (onItemClickListener != null) onItemClickListener!!.onItemClick(
                    it,
                    holder.absoluteAdapterPosition
                )
            }

        // A null id makes the safe call yield null, which is not true, so the mark stays hidden.
        // GONE rather than INVISIBLE also gives up the mark's layout space.
        holder.selected.visibility =
            if ((myList[holder.absoluteAdapterPosition].id)?.equals(selectedId) == true) View.VISIBLE
            else View.GONE
    }

    override fun getItemCount(): Int {
        return myList.size
    }
}
