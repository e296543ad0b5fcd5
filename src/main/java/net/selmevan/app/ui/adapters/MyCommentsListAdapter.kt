/*
 * Lists the user's comments, each with its post title, comment text with clickable mentions and
 * hashtags, the score as stars and as a number, a customer marker and a delete button. Taps on a
 * mention open a business profile dialog and taps on a hashtag open a search dialog, both shown
 * through the activity held in Util and skipped when that is null. Row taps and delete taps both
 * go to the same listener with the position at tap time, so the listener tells them apart by the
 * view it receives. deleteComment removes one entry with a removal animation, and updateItem
 * appends entries and redraws every row.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bachors.wordtospan.WordToSpan

import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.comment.MyDatum
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.fragmentDialog.BusinessProfileDialogFragment
import net.selmevan.app.ui.fragmentDialog.SearchDialogFragment

class MyCommentsListAdapter(
    private val mContext: Context,
    mList: List<MyDatum>
) :
    RecyclerView.Adapter<MyCommentsListAdapter.MyChatListViewHolder>() {
    private var myList: MutableList<MyDatum> = ArrayList<MyDatum>()
    var onItemClickListener: OnItemClickListener? = null

    inner class MyChatListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each holder keeps one WordToSpan and reuses it on every bind, so colour, underline and
         * the click handler are set again each time.
         */
        var link : WordToSpan = WordToSpan()
        val viewParent =
            itemView.findViewById<ConstraintLayout>(R.id.view_parent)
        val txtTitle = itemView.findViewById<TextView>(R.id.txt_title)
        val txtDescription = itemView.findViewById<TextView>(R.id.txt_description)
        val textView63 = itemView.findViewById<TextView>(R.id.textView63)
        val txtRating = itemView.findViewById<TextView>(R.id.txt_rating)
        val ratingBusiness = itemView.findViewById<RatingBar>(R.id.rating_business)
        val txtNationalCodeLayout = itemView.findViewById<LinearLayout>(R.id.txt_national_code_layout)
        val btnDeleteComment = itemView.findViewById<TextView>(R.id.btn_delete_comment)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyChatListViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_list_comments, parent, false)
        return MyChatListViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyChatListViewHolder, position: Int) {
        holder.txtDescription.isSelected = true
        val isCustomer = myList[holder.absoluteAdapterPosition].isCustomer
        // The customer label shows only when isCustomer is exactly 1; null or any other value
        // hides it with GONE, which also frees its space.
        holder.textView63.visibility = if (isCustomer != null && isCustomer == 1) View.VISIBLE else View.GONE
        val score = myList[holder.absoluteAdapterPosition].score
        // A score of 0 hides the rating row but keeps its space. A null score leaves it visible.
        holder.txtNationalCodeLayout.visibility = if (score != null && score == 0) View.INVISIBLE else View.VISIBLE
        holder.txtTitle.isSelected = true
        holder.txtTitle.text = myList[holder.absoluteAdapterPosition].postTitle
        // Mentions open the business profile, hashtags open the search dialog
        holder.link.setColorMENTION(ContextCompat.getColor(mContext, R.color.colorPending))
            .setUnderlineMENTION(true)
            .setLink(myList[holder.absoluteAdapterPosition].commentText)
            .into(holder.txtDescription)
            .setClickListener { type: String, key: String? ->
                if (Util.mBaseActivity != null) {
                    // Only the mention and tag types do anything; any other type is ignored.
                    when (type.toString()) {
                        "mention" -> {
                            // Every @ is removed from the key, so a key like @shop opens the
                            // profile for shop; a null key throws on the !!.
                            BusinessProfileDialogFragment.newInstance(0, key!!.replace("@", ""))
                                .show(Util.mBaseActivity!!.supportFragmentManager, "BusinessProfileDialogFragment")
                        }
                        "tag" -> {
                            // The stripped tag and the search flag are written to the shared Util
                            // fields before the dialog is shown; for example, #food is stored as
                            // food.
                            Util.staHashTagSearch = key!!.replace("#", "")
                            Util.hashTagSearch = true
                            SearchDialogFragment().show(Util.mBaseActivity!!.supportFragmentManager, "SearchDialogFragment")
                        }
                    }
                }
            }

        // Kotlin turns a null score into the text null here, while the line below shows 0 stars
        // for it.
        holder.txtRating.text = myList[holder.absoluteAdapterPosition].score.toString()
        holder.ratingBusiness.rating = myList[holder.absoluteAdapterPosition].score?.toFloat() ?: 0f
        // The position is read when the tap happens, not at bind time, so rows that moved after a
        // removal still report their current index; NO_POSITION occurs while a row is being
        // removed, and that tap is dropped.
        holder.viewParent.setOnClickListener { v: View? ->
            val currentPosition = holder.absoluteAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onItemClickListener?.onItemClick(v!!, currentPosition)
            }
        }
        // This sends the same listener call as a row tap, so the clicked view is what separates
        // delete from open.
        holder.btnDeleteComment.setOnClickListener { v: View? ->
            val currentPosition = holder.absoluteAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onItemClickListener?.onItemClick(v!!, currentPosition)
            }
        }

    }



    override fun getItemCount(): Int {
        return myList.size
    }

    fun getItem(position: Int): MyDatum {
        return myList[position]
    }

    /**
     * Appends without removing or filtering duplicates and redraws every row.
     */
    fun updateItem(items: List<MyDatum>) {
        myList.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * The position must be in range, or removeAt throws; later rows shift down by one, which the
     * tap handlers pick up because they read the position at tap time.
     */
    fun deleteComment(position: Int){
        myList.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Copies the given entries into the adapter's own list.
     */
    init {
        myList.addAll(mList)
    }
}
