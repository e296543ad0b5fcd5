/*
 * Shows a list of PageDatum entries in a RecyclerView. Each row has a rounded logo loaded by
 * Glide, the name and the enName, plus a status label colored by status when mode is true. The
 * adapter keeps its own mutable list, filled from mList at construction. updateItem appends to
 * that list or replaces it, then redraws every row, and getItem reads from it by index. Row taps
 * reach onItemClickListener with the row's adapter position, but only if a listener is set.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import net.selmevan.app.R
import net.selmevan.app.models.page.PageDatum
import net.selmevan.app.tools.interfaces.OnItemClickListener

class RequestListAdapter(private val mContext: Context, mList: List<PageDatum>, private val mode: Boolean) : RecyclerView.Adapter<RequestListAdapter.RequestListViewHolder>() {
    /**
     * The adapter reads only this list, never mList. It is swapped for a fresh empty list when
     * updateItem is called with replace set.
     */
    private var myList : MutableList<PageDatum> = mutableListOf()
    var onItemClickListener: OnItemClickListener? = null

    init {
        myList.addAll(mList)
    }

    inner class RequestListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val viewParent: ConstraintLayout = itemView.findViewById(R.id.view_parent)
        val imgAvatarContainer: ImageView = itemView.findViewById(R.id.img_avatar_container)
        val nameRequest: TextView = itemView.findViewById(R.id.name_request)
        val txtUsername: TextView = itemView.findViewById(R.id.txt_username)
        val txtStatus: TextView = itemView.findViewById(R.id.txt_status)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestListViewHolder {
        val inflater = LayoutInflater.from(mContext)
        val view: View = inflater.inflate(R.layout.item_list_request, parent, false)
        return RequestListViewHolder(view)
    }

    override fun onBindViewHolder(holder: RequestListViewHolder, position: Int) {
        // FitCenter runs before RoundedCorners, so the 28 px corner radius is cut on the already
        // scaled image.
        val options : RequestOptions = RequestOptions().transforms(FitCenter(), RoundedCorners(28))

        // The source data is cached on disk. The placeholder shows until the load finishes, then
        // the logo cross-fades in.
        Glide.with(mContext)
            .load(myList[holder.absoluteAdapterPosition].logoAddress)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(options)
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgAvatarContainer)

        // Marking the TextView selected lets marquee ellipsizing, where the layout enables it,
        // scroll a long name.
        holder.nameRequest.isSelected = true
        holder.nameRequest.text = myList[holder.absoluteAdapterPosition].name
        holder.txtUsername.text = myList[holder.absoluteAdapterPosition].enName

        // Any status other than active, blocked or deleted, null included, falls to the else label
        // and color.
        if (mode) {
            holder.txtStatus.visibility = View.VISIBLE
            holder.txtStatus.text = when(myList[holder.absoluteAdapterPosition].status) {
                "active" -> {
                    "فعال"
                }
                "blocked" -> {
                    "مسدود شده"
                }
                "deleted" -> {
                    "حذف شده"
                }
                else -> {
                    "درحال بررسی"
                }
            }

            // This uses the same keys as the label above, so each label always gets its matching
            // color.
            holder.txtStatus.setTextColor(when(myList[holder.absoluteAdapterPosition].status) {
                "active" -> {
                    ContextCompat.getColor(mContext, R.color.colorAccepted)
                }
                "blocked" -> {
                    ContextCompat.getColor(mContext, R.color.colorSubmit)
                }

                "deleted" -> {
                    ContextCompat.getColor(mContext, R.color.colorFailed)
                }
                else -> {
                    ContextCompat.getColor(mContext, R.color.colorPending)
                }
            })
        }else {
            // INVISIBLE, unlike GONE, keeps the label's space, so row layout is the same in both
            // modes.
            holder.txtStatus.visibility = View.INVISIBLE
        }

        holder.viewParent.setOnClickListener {
            if (onItemClickListener != null){
                // The position is read when the tap happens, not when the row was bound.
                onItemClickListener!!.onItemClick(it, holder.absoluteAdapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    /**
     * For example, with 10 items, updateItem(5 items, false) gives 15 items, while replace set to
     * true gives 5. Every visible row is rebound either way.
     */
    fun updateItem(items : List<PageDatum>, replace : Boolean ) {
        if (replace) {
            myList = mutableListOf()
        }
        myList.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * A position outside 0 until the list size throws IndexOutOfBoundsException.
     */
    fun getItem(position : Int) : PageDatum {
        return myList[position]
    }
}
