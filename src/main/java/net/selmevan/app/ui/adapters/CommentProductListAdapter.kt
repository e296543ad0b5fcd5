/*
 * Shows the comments of a product in a RecyclerView, binding each Datum to a row with avatar, user
 * name, comment text and score. Items live in an adapter-owned mutable list filled by init and
 * updateItem, and each bind reads it through the holder's adapter position. Mentions and hashtags
 * in the comment become clickable spans that open a profile or search dialog on
 * Util.mBaseActivity. Two row views pass their clicks to a single OnItemClickListener.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bachors.wordtospan.WordToSpan
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.comment.Datum
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.fragmentDialog.BusinessProfileDialogFragment
import net.selmevan.app.ui.fragmentDialog.SearchDialogFragment

class CommentProductListAdapter(
    private val mContext: Context,
    mList: List<Datum>
) : RecyclerView.Adapter<CommentProductListAdapter.CommentListViewHolder>() {

    /**
     * Only list the adapter reads; getItem, getItemCount and binding all go through it, and only
     * updateItem changes its contents.
     */
    private var myList: MutableList<Datum> = mutableListOf()
    /**
     * Null until setOnItemClickListener runs; the click lambdas read it when a click happens, not
     * when the row is bound.
     */
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Finds every row view once per inflated row; each holder keeps one WordToSpan that each
     * rebind reuses.
     */
    inner class CommentListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var link: WordToSpan = WordToSpan()
        val imgAvatarContainer: ImageView = itemView.findViewById(R.id.img_avatar_container)
        val textView63: TextView = itemView.findViewById(R.id.textView63)
        val txtTitle: TextView = itemView.findViewById(R.id.txt_title)
        val txtTimeAgo: TextView = itemView.findViewById(R.id.txt_time_ago)
        val txtDescription: TextView = itemView.findViewById(R.id.txt_description)
        val txtRating: TextView = itemView.findViewById(R.id.txt_rating)
        val textView64: TextView = itemView.findViewById(R.id.textView64)
        val textView65: TextView = itemView.findViewById(R.id.textView65)
        val txtNationalCodeLayout: LinearLayout = itemView.findViewById(R.id.txt_national_code_layout)
    }

    init {
        myList.addAll(mList)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun getItem(position: Int): Datum {
        return myList[position]
    }

    /**
     * clear swaps in a fresh empty list before the new items are appended; e.g. 8 rows plus 4
     * gives 12 without clear and 4 with it. notifyDataSetChanged then rebinds all rows.
     */
    fun updateItem(items: List<Datum>, clear: Boolean) {
        if (clear) {
            myList = mutableListOf()
        }
        myList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentListViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_list_comment_product, parent, false)
        return CommentListViewHolder(view)
    }

    override fun onBindViewHolder(holder: CommentListViewHolder, position: Int) {
        // Circle-cropped avatar with source data cached on disk, a placeholder while loading and a
        // cross-fade when the image is shown.
        val options: RequestOptions = RequestOptions().circleCrop()
        Glide.with(mContext)
            .load(myList[holder.absoluteAdapterPosition].userImage)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(options)
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgAvatarContainer)

        // Badge is VISIBLE only for isCustomer equal to 1; null or any other value gives GONE, so
        // the row closes the gap.
        holder.textView63.visibility = if (myList[holder.absoluteAdapterPosition].isCustomer != null &&
            myList[holder.absoluteAdapterPosition].isCustomer == 1
        )
            View.VISIBLE else View.GONE

        // Only a score of exactly 0 makes this layout INVISIBLE, still holding its space; a null
        // score keeps it VISIBLE.
        holder.txtNationalCodeLayout.visibility =
            if (myList[holder.absoluteAdapterPosition].score != null &&
                myList[holder.absoluteAdapterPosition].score == 0
            )
                View.INVISIBLE else View.VISIBLE

        // A TextView set to marquee scrolls only while selected.
        holder.txtTitle.isSelected = true
        holder.txtTitle.text = myList[holder.absoluteAdapterPosition].username

        // Styles mentions with the pending colour and an underline and makes spans clickable; a
        // click does nothing without Util.mBaseActivity, and only mention and tag types act.
        holder.link.setColorMENTION(ContextCompat.getColor(mContext, R.color.colorPending))
            .setUnderlineMENTION(true)
            .setLink(myList[holder.absoluteAdapterPosition].commentText)
            .into(holder.txtDescription)
            .setClickListener { type, text ->
                if (Util.mBaseActivity != null) {
                    when (type.toString()) {
                        "mention" -> {
                            // All "@" characters are dropped, so "@shop" opens the profile dialog
                            // for "shop".
                            val businessProfileDialogFragment: BusinessProfileDialogFragment =
                                BusinessProfileDialogFragment.newInstance(0, text!!.replace("@", ""))
                            businessProfileDialogFragment.show(
                                Util.mBaseActivity!!.supportFragmentManager,
                                "BusinessProfileDialogFragment"
                            )
                        }

                        "tag" -> {
                            // The tag is saved without "#" (e.g. "#new" becomes "new") and
                            // hashTagSearch is set in Util, both before the search dialog is
                            // shown.
                            Util.staHashTagSearch = text.replace("#", "")
                            Util.hashTagSearch = true
                            val searchDialogFragment: SearchDialogFragment = SearchDialogFragment()
                            searchDialogFragment.show(
                                Util.mBaseActivity!!.supportFragmentManager,
                                "SearchDialogFragment"
                            )
                        }
                    }
                }
            }

        // Shows the score as text, e.g. 4 becomes "4".
        holder.txtRating.text = myList[holder.absoluteAdapterPosition].score.toString()

        // Both views call the same listener with this bind's position; the clicked view is passed
        // as v to tell them apart.
        holder.textView64.setOnClickListener { v: View -> onItemClickListener?.onItemClick(v, position) }
        holder.textView65.setOnClickListener { v: View -> onItemClickListener?.onItemClick(v, position) }
    }

    override fun getItemCount(): Int = myList.size
}
