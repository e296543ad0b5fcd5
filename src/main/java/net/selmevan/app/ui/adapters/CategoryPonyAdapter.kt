/*
 * Shows pony items in a grid of square cells, each with a logo or a fallback icon and a name. The
 * cell size is worked out on every bind from the screen width and the num_gridL column count.
 * Tapping a cell opens an OnlinePageDialogFragment for that item through the fragment manager
 * passed in. updateItem appends or replaces items and redraws the grid, and there is no paging or
 * selection state.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import net.selmevan.app.R
import net.selmevan.app.models.product.PonyDatum
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.fragmentDialog.OnlinePageDialogFragment

class CategoryPonyAdapter(
    private val mContext: Context,
    mList: List<PonyDatum>,
    private val childFragmentManager: FragmentManager
) : RecyclerView.Adapter<CategoryPonyAdapter.CategoryPonyViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    private var myList: MutableList<PonyDatum> = ArrayList()

    init {
        myList.addAll(mList)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryPonyViewHolder {
        val view: View = LayoutInflater.from(mContext)
            .inflate(R.layout.item_list_pony_category, parent, false)

        return CategoryPonyViewHolder(view)
    }

    /**
     * Only an exactly empty logoAddress switches Glide to the ic_challenge_gray drawable; any
     * other value is passed to Glide as the address.
     */
    override fun onBindViewHolder(holder: CategoryPonyViewHolder, position: Int) {

        // fall back to a placeholder icon when no logo is given
        Glide.with(mContext)
            .load(
                if (myList[holder.absoluteAdapterPosition].logoAddress != "")
                    myList[holder.absoluteAdapterPosition].logoAddress
                else
                    R.drawable.ic_challenge_gray
            )

            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgAvatarContainer)
        holder.txtAvatarContainer.text = myList[holder.absoluteAdapterPosition].name

        // square items sized to fill the grid width
        val mGridLSize: Int = mContext.resources.getInteger(R.integer.num_gridL)
        // Subtracts (columns + 1) gaps of 16 * 3 + 2 = 50 pixels from the screen width and splits
        // the rest evenly using integer division. For example, 1080 pixels and 3 columns give
        // (1080 - 200) / 3 = 293. num_gridL must not be zero, since it is the divisor.
        val mWidthItems: Int =
            ((mContext.applicationContext.resources.displayMetrics.widthPixels - ((mGridLSize + 1) * (16 * 3 + 2))) / mGridLSize)

        holder.viewParent.layoutParams.width = mWidthItems
        // Set to the same value as the width, so each cell is a square mWidthItems pixels on a
        // side.
        holder.viewParent.layoutParams.height = mWidthItems

         holder.viewParent.setOnClickListener {
             // The item's id and name must both be non-null, since !! throws otherwise. The dialog
             // is shown on childFragmentManager with the tag "OnlinePageFragment".
             OnlinePageDialogFragment.newInstance(
                 myList[holder.absoluteAdapterPosition].id!!,
                 myList[holder.absoluteAdapterPosition].name!!, 2
             )
                     .show(childFragmentManager, "OnlinePageFragment")
         }
    }


    fun getItem(position: Int): PonyDatum {
        return myList[position]
    }

    fun updateItem(items: List<PonyDatum>, clear: Boolean) {
        if (clear)
            myList = ArrayList()
        myList.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    inner class CategoryPonyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
       val viewParent: ConstraintLayout = itemView.findViewById(R.id.view_parent_pony)
        val imgAvatarContainer: ImageView = itemView.findViewById(R.id.img_avatar_container)
        val txtAvatarContainer: TextView = itemView.findViewById(R.id.txt_avatar_container)

    }


}
