/*
 * Feeds a list of Medium items to a RecyclerView-based pager, one page per item, each inflated
 * from item_list_media. The holder finds its slider_img ImageView once, at creation.
 * onBindViewHolder then passes setImage the Medium at the holder's current adapter position.
 */
package net.selmevan.app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import net.selmevan.app.R
import net.selmevan.app.models.post.Medium

class SliderAdapter(
    private val mediumList: List<Medium>,
    private val viewPager2: ViewPager2
) : RecyclerView.Adapter<SliderAdapter.SliderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        return SliderViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_list_media, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        holder.setImage(mediumList[holder.absoluteAdapterPosition])
    }

    /**
     * One page per Medium; an empty list gives no pages.
     */
    override fun getItemCount(): Int {
        return mediumList.size
    }

    inner class SliderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val sliderImg: ImageView = itemView.findViewById(R.id.slider_img)
        fun setImage(mMedium: Medium) {
        }
    }

}
