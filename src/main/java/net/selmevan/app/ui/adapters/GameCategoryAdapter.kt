/*
 * Shows a list of game categories, each row with a rounded logo loaded by Glide and the category
 * name, and lets the user tick at most two rows. A tap on the row, its check box frame or its
 * check mark all go through the row's click listener. That listener flips the item's isCheck and
 * moves the shared count field, which holds 0 to 2 across every row. The optional
 * OnItemClickListener is then called with the row's position.
 */
package net.selmevan.app.ui.adapters

import android.annotation.SuppressLint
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

import net.selmevan.app.R
import net.selmevan.app.models.game.Category
import net.selmevan.app.tools.interfaces.OnItemClickListener

/**
 * The adapter writes isCheck straight onto the Category objects in mList, so whoever holds those
 * objects sees the selection.
 */
class GameCategoryAdapter(private val mContext: Context, private val mList: List<Category>) :
    RecyclerView.Adapter<GameCategoryAdapter.GameCategoryViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Rows ticked through taps on this adapter, shared by all holders. It starts at zero whatever
     * isCheck values the list already holds. Example: ticking A then B gives 2, and unticking A
     * brings it back to 1.
     */
    private var count = 0

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    inner class GameCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewParent: ConstraintLayout = itemView.findViewById(R.id.view_parent)
        val imgCheckBoxContainer: ImageView = itemView.findViewById(R.id.img_check_box_container)
        val imgCheckBox: ImageView = itemView.findViewById(R.id.img_check_box)
        val imgAvatarContainer: ImageView = itemView.findViewById(R.id.img_avatar_container)
        val txtDescription: TextView = itemView.findViewById(R.id.txt_description)

    }

    /**
     * attachToRoot is false because RecyclerView adds the row itself, and the parent is passed
     * only for layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameCategoryViewHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.item_list_game_category, parent, false)
        return GameCategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: GameCategoryViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // CenterCrop runs first so the 36-pixel corner radius rounds the cropped square and not
        // the original image.
        val options = RequestOptions()
            .transforms(CenterCrop(), RoundedCorners(36))

        // DATA keeps the downloaded source on disk, and the memory cache stays on for fast
        // rebinding.
        Glide.with(mContext)
            .load(mList[holder.absoluteAdapterPosition].logoAddress)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgAvatarContainer)

        holder.txtDescription.text = mList[holder.absoluteAdapterPosition].name

        // Toggles the selection; the visual check state only changes while fewer than two are selected
        holder.viewParent.setOnClickListener { view: View ->

            // Once two rows are checked, a tap on an unchecked row is refused
            if (!mList[holder.absoluteAdapterPosition].isCheck!! && count == 2) return@setOnClickListener

            // isCheck must be non-null here, or the !! throws.
            if (mList[holder.absoluteAdapterPosition].isCheck!!){
                mList[holder.absoluteAdapterPosition].isCheck = false
                // This guard keeps count from going below zero.
                if (count > 0){
                    count--

                    holder.imgCheckBoxContainer.setBackgroundResource(R.drawable.shape_flat_game_check_box_off)
                    holder.imgCheckBox.visibility = View.GONE
                }
            }else{
                mList[holder.absoluteAdapterPosition].isCheck = true

                if (count < 2){
                    count++
                    holder.imgCheckBoxContainer.setBackgroundResource(R.drawable.shape_flat_game_check_box_on)
                    holder.imgCheckBox.visibility = View.VISIBLE
                }
            }

            // Only the row that brings the count to two is disabled.
            if (count == 2){
                holder.viewParent.isEnabled = false
                holder.imgCheckBoxContainer.isEnabled = false
                holder.imgCheckBox.isEnabled = false
            }

            // This position is the one captured at bind time, not the current
            // absoluteAdapterPosition.
            onItemClickListener?.onItemClick(view, position)
        }

        // callOnClick runs the row listener above, so both check views toggle exactly like a row
        // tap.
        holder.imgCheckBoxContainer.setOnClickListener { view: View ->
            holder.viewParent.callOnClick()
        }

        holder.imgCheckBox.setOnClickListener { view: View ->
            holder.viewParent.callOnClick()
        }

    }

    /**
     * Reads mList directly, so a position outside 0 until size throws IndexOutOfBoundsException.
     */
    fun getItem(position: Int): Category {
        return mList[position]
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
