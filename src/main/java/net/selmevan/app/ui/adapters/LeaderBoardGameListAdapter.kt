/*
 * Shows a leaderboard of players with avatar, rank, name, score and level name. The adapter copies
 * the given list into its own mutable list, so later pages can be appended with updateItem without
 * changing the caller's list. Row clicks go to an optional OnItemClickListener set through
 * setOnItemClickListener.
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
import com.bumptech.glide.request.RequestOptions
import net.selmevan.app.R
import net.selmevan.app.models.game.LeaderDatum
import net.selmevan.app.tools.interfaces.OnItemClickListener

class LeaderBoardGameListAdapter(private val mContext: Context, mList: List<LeaderDatum>) : RecyclerView.Adapter<LeaderBoardGameListAdapter.MyChatListViewHolder>() {

    /**
     * Owned copy of the entries; getItem and getItemCount read it, and updateItem only ever
     * appends to it.
     */
    private var myList: MutableList<LeaderDatum> = ArrayList()

    init {
        myList.addAll(mList)
    }


    inner class MyChatListViewHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {

        val viewParent: ConstraintLayout = inflate.findViewById(R.id.view_parent)
        val imgAvatarContainer: ImageView = inflate.findViewById(R.id.img_avatar_container)
        val txtTitle: TextView = inflate.findViewById(R.id.txt_title)
        val cartPrice: TextView = inflate.findViewById(R.id.cart_price)
        val stepCount: TextView = inflate.findViewById(R.id.step_count)
        val cartLevel: TextView = inflate.findViewById(R.id.cart_level)

    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyChatListViewHolder {
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.item_list_leaderboard_game, parent, false)
        return MyChatListViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: MyChatListViewHolder, position: Int) {

        // Avatars are cropped to a circle and show ic_mask_logo until the image loads.
        val options1 = RequestOptions()
                .circleCrop()
        Glide.with(mContext)
                .load(myList[holder.absoluteAdapterPosition].userImage)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .apply(options1)
                .placeholder(R.drawable.ic_mask_logo)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.imgAvatarContainer)

        // The rank is the row position plus one, so the first row shows 1 and the eleventh shows
        // 11, so myList must already be in rank order.
        holder.stepCount.text = (holder.adapterPosition+1).toString()

        holder.txtTitle.text = myList[holder.absoluteAdapterPosition].username
        // The score is put into the title_score_item format string.
        holder.cartPrice.text = String.format(mContext.resources.getString(R.string.title_score_item), myList[holder.absoluteAdapterPosition].userScore)
        // userLevel!! indexes the R.array.game string array; a null level or one outside the array
        // throws.
        holder.cartLevel.text = mContext.resources.getStringArray(R.array.game)[myList[holder.absoluteAdapterPosition].userLevel!!]

        // Passes the position captured at bind time, which can differ from the row's current
        // position if the list changes before the next bind.
        holder.viewParent.setOnClickListener { onItemClickListener?.onItemClick(it, position) }

    }

    fun getItem(position: Int): LeaderDatum {
        return myList[position]

    }

    /**
     * Appends instead of replacing, so passing entries already present shows them twice; every row
     * is then rebound.
     */
    fun updateItem(items: List<LeaderDatum>) {

        myList.addAll(items)
        notifyDataSetChanged()

    }


    override fun getItemCount(): Int {
        return myList.size
    }


}
