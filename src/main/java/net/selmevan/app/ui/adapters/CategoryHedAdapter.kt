/*
 * Draws a category header list from MainDatum items and keeps one of them as the selected
 * category. The selection is stored in mMainDatum and matched to rows by id during binding. A
 * click stores the tapped item, redraws every row to move the highlight, and then tells the
 * optional OnItemClickListener. setItem preselects the first item. updateItem only appends, so the
 * highlight stays as long as a row with the chosen id is still in the list.
 */
package net.selmevan.app.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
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
import net.selmevan.app.models.product.MainDatum
import net.selmevan.app.tools.interfaces.OnItemClickListener

class CategoryHedAdapter(private val mContext: Context, mList: List<MainDatum>) :
    RecyclerView.Adapter<CategoryHedAdapter.CategoryHedViewHolder>() {
    private var myList: MutableList<MainDatum> = mList.toMutableList()
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * This is the currently selected category. When it is null, no row is highlighted.
     */
    private var mMainDatum: MainDatum? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    inner class CategoryHedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewParent: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.view_parent)
        val imgAvatarContainer: ImageView =
            itemView.findViewById<ImageView>(R.id.img_avatar_container)
        val txtAvatarContainer: TextView = itemView.findViewById<TextView>(R.id.txt_avatar_container)
        val viewSelect: View = itemView.findViewById<View>(R.id.view_select)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHedViewHolder {
        return CategoryHedViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_list_hed_category, parent, false)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CategoryHedViewHolder, position: Int) {
        // A row is highlighted only when a selection exists, its id is non-null and it equals this
        // row's id. A highlighted row gets a white background and a visible viewSelect. Every
        // other case falls back to #fafafa with viewSelect hidden. Each branch sets both
        // properties because holders are recycled and would otherwise keep an earlier row's look.
        if (null != mMainDatum) {
            if (mMainDatum!!.id != null) {
                if (mMainDatum!!.id == myList[holder.absoluteAdapterPosition].id) {
                    holder.viewParent
                        .setBackgroundColor(Color.parseColor("#ffffff"))
                    holder.viewSelect.visibility = View.VISIBLE
                } else {
                    // on below line we are setting
                    // background color of our layout.
                    holder.viewParent
                        .setBackgroundColor(Color.parseColor("#fafafa"))
                    holder.viewSelect.visibility = View.GONE
                }
            } else {
                holder.viewParent.setBackgroundColor(
                    Color.parseColor("#fafafa")
                )
                holder.viewSelect.visibility = View.GONE
            }
        } else {
            holder.viewParent.setBackgroundColor(
                Color.parseColor("#fafafa")
            )
            holder.viewSelect.visibility = View.GONE
        }

        // An empty logoAddress makes Glide load the bundled ic_challenge_gray drawable instead of
        // a URL.
        Glide.with(mContext)
            .load(if (myList[holder.absoluteAdapterPosition].logoAddress != "") myList[holder.absoluteAdapterPosition].logoAddress else R.drawable.ic_challenge_gray)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgAvatarContainer)

        holder.txtAvatarContainer.text = myList[holder.absoluteAdapterPosition].name

        // The position is read again at click time, and a click whose position is NO_POSITION is
        // ignored. notifyDataSetChanged runs before the listener, so the highlight has already
        // moved when the listener reacts. The listener still receives the position captured when
        // the row was bound.
        holder.viewParent.setOnClickListener { v: View ->
            val clickedPosition = holder.absoluteAdapterPosition
            if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            mMainDatum = myList[clickedPosition]
            notifyDataSetChanged()
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(v, position)
            }
        }
    }

    /**
     * Preselects the first item when the list is not empty. It does not notify, so the highlight
     * appears only on the next bind, for example when it is called before the adapter is attached
     * or before updateItem.
     */
    fun setItem() {

        if (myList.size != 0) {
            mMainDatum = myList[0]
        }
    }

    fun getItem(position: Int): MainDatum {
        return myList[position]
    }

    /**
     * Appends without clearing, unlike the updateItem of the other adapters, and then redraws all
     * rows.
     */
    fun updateItem(items: List<MainDatum>) {
        myList.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return myList.size
    }
}
