/*
 * Binds a fixed list of BestDatum rules into rows of item_list_blue_tick, each showing a logo, a
 * title and a progress count. The list given to the constructor is kept as it is and never
 * replaced. getItemCount follows its size, and every bind reads the item at the holder's adapter
 * position.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import net.selmevan.app.R
import net.selmevan.app.models.page.BestDatum
import net.selmevan.app.tools.TextUtils

class BestPageAdapter(private val mContext: Context, private val mList: List<BestDatum>) :
    RecyclerView.Adapter<BestPageAdapter.BestPageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BestPageViewHolder {
        val v = BestPageViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_list_blue_tick, parent, false)
        )

        return v
    }

    override fun onBindViewHolder(holder: BestPageViewHolder, position: Int) {

        // Glide loads the logo asynchronously, keeps the fetched source data in its disk cache,
        // allows memory caching and cross-fades the image in when it arrives.
        Glide.with(mContext)
            .load(mList[holder.absoluteAdapterPosition].logo)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgBlueTick);

        // passed, count and needCount are unwrapped with !!, so a null in any of them throws
        // during binding. passed only chooses the enabled or disabled background behind the logo.
        if (mList[holder.absoluteAdapterPosition].passed!!) {
            holder.imgBlueTick.setBackgroundResource(R.drawable.shape_flat_blue_tick_enable)
        } else {
            holder.imgBlueTick.setBackgroundResource(R.drawable.shape_flat_blue_tick_disable)
        }

        holder.txtBlueTick.text = mList[holder.absoluteAdapterPosition].ruleTitle;
        // Progress is shown as count, then " / ", then needCount, with both numbers formatted by
        // TextUtils.thousandSeparator before being joined.
        holder.txtCount.text =
            TextUtils.thousandSeparator(mList[holder.absoluteAdapterPosition].count!!).toString() + " / " + TextUtils.thousandSeparator(
                mList[holder.absoluteAdapterPosition].needCount!!
            ).toString()

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class BestPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgBlueTick: ImageView = itemView.findViewById<ImageView>(R.id.img_blue_tick)
        val txtBlueTick: TextView = itemView.findViewById<TextView>(R.id.txt_blue_tick)
        val txtCount: TextView = itemView.findViewById<TextView>(R.id.txt_count)
    }
}
