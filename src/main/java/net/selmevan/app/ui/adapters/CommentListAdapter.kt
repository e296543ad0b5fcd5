/*
 * Shows comments in a RecyclerView, one row per Datum with avatar, user name, comment text and
 * score. The adapter keeps its own mutable copy of the items, filled by init and by updateItem,
 * and each bind reads that copy through the holder's adapter position. Mentions and hashtags in
 * the comment text become clickable spans that open a profile or search dialog on
 * Util.mBaseActivity. Two text views in each row forward their clicks to one OnItemClickListener.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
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

class CommentListAdapter(
    private val mContext: Context,
    mList: List<Datum>
) : RecyclerView.Adapter<CommentListAdapter.CommentListViewHolder>() {

    /**
     * Adapter-owned copy of the rows that getItem, getItemCount and onBindViewHolder all read, so
     * contents change only through updateItem, never through the constructor's list.
     */
    private var myList: MutableList<Datum> = mutableListOf()
    /**
     * Stays null until setOnItemClickListener is called; the row click lambdas read it at click
     * time, so a listener set later still receives clicks.
     */
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Looks up the row's views once when the row is inflated; the WordToSpan held here is reused
     * each time the row is rebound.
     */
    inner class CommentListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var link: WordToSpan = WordToSpan()
        val imgAvatarContainer: ImageView = itemView.findViewById(R.id.img_avatar_container)
        val textView63: TextView = itemView.findViewById(R.id.textView63)
        val txtTitle: TextView = itemView.findViewById(R.id.txt_title)
        val txtDescription: TextView = itemView.findViewById(R.id.txt_description)
        val txtRating: TextView = itemView.findViewById(R.id.txt_rating)
        val ratingBusiness: RatingBar = itemView.findViewById(R.id.rating_business)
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
     * With clear the list is replaced by a new empty one before appending, otherwise items are
     * added to the end; e.g. 10 rows plus 5 gives 15 without clear and 5 with it.
     * notifyDataSetChanged then rebinds every visible row.
     */
    fun updateItem(items: List<Datum>, clear: Boolean) {
        if (clear) {
            myList = mutableListOf()
        }
        myList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentListViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_list_comment, parent, false)
        return CommentListViewHolder(view)
    }

    override fun onBindViewHolder(holder: CommentListViewHolder, position: Int) {
        // Loads the avatar cropped to a circle, caching the source data on disk, showing the
        // placeholder until the image arrives and cross-fading it in.
        val options: RequestOptions = RequestOptions().circleCrop()
        Glide.with(mContext)
            .load(myList[holder.absoluteAdapterPosition].userImage)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(options)
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgAvatarContainer)

        // The badge shows only when isCustomer is exactly 1; null or any other value sets GONE, so
        // the badge takes no space.
        holder.textView63.visibility = if (myList[holder.absoluteAdapterPosition].isCustomer != null &&
            myList[holder.absoluteAdapterPosition].isCustomer == 1
        )
            View.VISIBLE else View.GONE

        // A score of exactly 0 hides this layout with INVISIBLE, which keeps its space; null or
        // any other score leaves it visible.
        holder.txtNationalCodeLayout.visibility =
            if (myList[holder.absoluteAdapterPosition].score != null &&
                myList[holder.absoluteAdapterPosition].score == 0
            )
                View.INVISIBLE else View.VISIBLE

        // Selected state is what lets a TextView set to marquee scroll a long name.
        holder.txtTitle.isSelected = true
        holder.txtTitle.text = myList[holder.absoluteAdapterPosition].username

        // Colours and underlines mentions in the comment text and makes spans clickable; a click
        // does nothing when Util.mBaseActivity is null, and span types other than mention or tag
        // are ignored.
        holder.link.setColorMENTION(ContextCompat.getColor(mContext, R.color.colorPending))
            .setUnderlineMENTION(true)
            .setLink(myList[holder.absoluteAdapterPosition].commentText)
            .into(holder.txtDescription)
            .setClickListener { type, text ->
                if (Util.mBaseActivity != null) {
                    when (type.toString()) {
                        "mention" -> {
                            // Every "@" is removed from the span text, so "@shop" opens the
                            // profile dialog for "shop".
                            val businessProfileDialogFragment: BusinessProfileDialogFragment =
                                BusinessProfileDialogFragment.newInstance(0, text!!.replace("@", ""))
                            businessProfileDialogFragment.show(
                                Util.mBaseActivity!!.supportFragmentManager,
                                "BusinessProfileDialogFragment"
                            )
                        }

                        "tag" -> {
                            // Stores the tag without "#" (e.g. "#sale" becomes "sale") and sets
                            // hashTagSearch in Util before the search dialog is shown.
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

        holder.txtRating.text = myList[holder.absoluteAdapterPosition].score.toString()
        // A null score leaves the bar empty. The text line
        // above would show "null" instead.
        holder.ratingBusiness.rating = myList[holder.absoluteAdapterPosition].score?.toFloat() ?: 0f

        // Both views report to the same listener with the position passed to this bind, giving the
        // clicked view as v so the two can be told apart.
        holder.textView64.setOnClickListener { v: View -> onItemClickListener?.onItemClick(v, position) }
        holder.textView65.setOnClickListener { v: View -> onItemClickListener?.onItemClick(v, position) }
    }

    override fun getItemCount(): Int = myList.size
}
