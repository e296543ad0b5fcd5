/*
 * Shows the given Medias entries, with the last entry, one with an empty address, acting as an add
 * tile. Pictures load through Glide, and a play icon marks entries of type 1. The adapter edits
 * only its own copy of the list: addItem puts the new entry where the tile was and appends a fresh
 * tile, deleteItem removes a row, and dataSetChanged swaps one entry in place. Taps and long
 * presses are passed to the listeners set from outside, with the row position.
 */
package net.selmevan.app.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import net.selmevan.app.R
import net.selmevan.app.models.product.Medias
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.tools.interfaces.OnItemLongClickListener

class ImageListAdapter(private val mContext: Context, mList: List<Medias>) :
    RecyclerView.Adapter<ImageListAdapter.ImageListViewHolder>() {
    private val mList: List<Medias>?
    private var myList: MutableList<Medias>
    /**
     * Gets taps on the add tile and on the second icon. While it is null, those taps do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Gets long presses on the main image of every row, the add tile included. While it is null,
     * they are ignored.
     */
    private var onItemLongClickListener: OnItemLongClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun setOnItemLongClickListener(onItemLongClickListener: OnItemLongClickListener?) {
        this.onItemLongClickListener = onItemLongClickListener
    }

    /**
     * The list is copied, so addItem and deleteItem change only this adapter's copy and never the
     * caller's list.
     */
    init {
        this.mList = mList
        myList = ArrayList<Medias>(mList)
    }

    inner class ImageListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgRefreshableContainer: ImageView
        val imgProductDiscount: ImageView
        val imgPlayMovie: ImageView

        init {
            imgRefreshableContainer = itemView.findViewById(R.id.img_refreshable_container)
            imgProductDiscount = itemView.findViewById(R.id.img_product_discount)
            imgPlayMovie = itemView.findViewById(R.id.img_play_movie)
        }
    }

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ImageListViewHolder {
        val addressContainer: View = LayoutInflater.from(mContext)
            .inflate(R.layout.item_new_image_post, parent, false)
        return ImageListViewHolder(addressContainer)
    }

    /**
     * The add tile counts as a row, so a list that holds only the tile has one item.
     */
    override fun getItemCount(): Int {
        return myList.size
    }

    /**
     * The list must not be empty, because its last entry is overwritten; on an empty list the
     * index is -1 and the call throws. Example: [A, tile] becomes [A, item] and then [A, item,
     * tile], so the new picture takes the tile's row and a fresh tile follows it.
     */
    fun addItem(item: Medias) {
        myList[myList.size - 1] = item
        myList.add(myList.size, Medias(0, ""))
        notifyDataSetChanged()
    }

    /**
     * Removing down to one entry leaves only the add tile, so the list is rebuilt with a single
     * fresh tile and the whole view refreshed. Otherwise the removed row is animated and the rows
     * after it are bound again, so their listeners report their new positions.
     */
    fun deleteItem(position: Int) {
        myList.removeAt(position)
        if (myList.size == 1) {
            myList = ArrayList()
            myList.add(Medias(0, ""))
            notifyDataSetChanged()
        } else {
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, myList.size - position)
        }
    }

    /**
     * Swaps one existing entry without changing the count, so only that row is bound again.
     */
    fun dataSetChanged(tempImage: Medias, position: Int) {
        myList[position] = tempImage
        notifyItemChanged(position)
    }

    fun getItem(position: Int): Medias {
        return myList[position]
    }

    override fun onBindViewHolder(@NonNull holder: ImageListViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Empty address means the add tile: the second icon is hidden, and a tap on the image
        // reports the click instead of showing a picture. A picture's tap reports nothing.
        if (myList[holder.absoluteAdapterPosition].address == "") {
            holder.imgProductDiscount.visibility = View.GONE
            holder.imgRefreshableContainer.setBackgroundResource(R.drawable.shape_flat_logo_border_2)
            holder.imgRefreshableContainer.setImageResource(R.drawable.ic_image_add_line)
            holder.imgRefreshableContainer.setOnClickListener { view ->
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(view, position)
                }
            }
        } else {
            // Holders are recycled, so a holder last used for the add tile must have its icon,
            // background and tap listener reset here.
            holder.imgProductDiscount.visibility = View.VISIBLE
            holder.imgRefreshableContainer.setBackgroundResource(R.color.transparent)
            holder.imgRefreshableContainer.setOnClickListener(null)
            // CenterCrop runs before RoundedCorners, so the 16-pixel corners are cut on the
            // cropped bounds.
            val options = RequestOptions()
                .transforms(CenterCrop(), RoundedCorners(16))
            Glide
                .with(mContext)
                .load(myList[holder.absoluteAdapterPosition].address)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.imgRefreshableContainer)
        }
        // Only type 1 shows the play icon; a null type or any other value hides it. The icon is
        // set both ways because holders are recycled.
        holder.imgPlayMovie.visibility =
            if (myList[holder.absoluteAdapterPosition].type != null && myList[holder.absoluteAdapterPosition].type == 1
            ) View.VISIBLE else View.GONE
        // The listeners capture the bind-time position; deleteItem binds the rows after a removed
        // one again so that it stays current.
        holder.imgProductDiscount.setOnClickListener { view ->
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(view, position)
            }
        }
        holder.imgRefreshableContainer.setOnLongClickListener setOnLongClickListener@  { view ->
            if (onItemLongClickListener != null) {
                onItemLongClickListener!!.onItemLongClick(view, position)
            }
            // Returning false leaves the long press unconsumed, so on the add tile its tap
            // listener can also run when the press ends.
            false
        }
    }
}
