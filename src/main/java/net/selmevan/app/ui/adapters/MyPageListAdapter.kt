/*
 * Lists pages with a logo, a name and a second name, can show a coloured status label for each
 * page, and reports row clicks to onItemClickListener. The adapter reads only its private copy of
 * the list. updateItem appends a batch, or with reset true replaces the copy first, and then
 * redraws all rows. The mode flag fixed at construction decides whether status labels appear at
 * all. The first row hides the viewMyPage view, and every other row shows it.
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
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import net.selmevan.app.R
import net.selmevan.app.models.page.PageDatum
import net.selmevan.app.tools.interfaces.OnItemClickListener

class MyPageListAdapter(
    private val mContext: Context,
    mList: List<PageDatum>,
    private val mode: Boolean
) : RecyclerView.Adapter<MyPageListAdapter.RequestListViewHolder>() {
    var onItemClickListener: OnItemClickListener? = null

    /**
     * On reset this is replaced rather than cleared, so the previous list object is dropped, not
     * mutated.
     */
    private var myList: MutableList<PageDatum> = ArrayList(mList)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestListViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_list_my_page, parent, false)
        return RequestListViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RequestListViewHolder, position: Int) {

        // Visibility is set in both branches because holders are recycled; without the else, a
        // holder first bound at row 0 would keep the view hidden when reused at another position.
        if (holder.absoluteAdapterPosition == 0) {
            holder.viewMyPage.visibility = View.GONE
        } else {
            holder.viewMyPage.visibility = View.VISIBLE
        }

        // FitCenter first scales the image to fit the view's bounds, then RoundedCorners with a
        // radius of 28 pixels rounds that scaled result; the order inside transforms decides which
        // runs first.
        val options1 = RequestOptions()
            .transforms(FitCenter(), RoundedCorners(28))

        Glide.with(mContext)
            .load(myList[holder.absoluteAdapterPosition].logoAddress)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(options1)
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgAvatarContainer)

        holder.nameRequest.isSelected = true

        holder.nameRequest.text = myList[holder.absoluteAdapterPosition].name

        holder.txtUsername.text = myList[holder.absoluteAdapterPosition].enName

        // The label and its colour branch on the same status string. active, blocked and deleted
        // each get their own fixed label and colour, and any other value, null included, falls
        // through to the last label and colorPending.
        if (mode) {
            holder.txtStatus.visibility = View.VISIBLE
            holder.txtStatus.text = when (myList[holder.absoluteAdapterPosition].status) {
                "active" -> {
                    "فعال"
                }
                "blocked" -> {
                    "مسدود شده"
                }
                "deleted" -> {
                    "حذف شده"
                }
                else -> {
                    "درحال بررسی"
                }
            }
            holder.txtStatus.setTextColor(
                when (myList[holder.absoluteAdapterPosition].status) {
                    "active" -> {
                        ContextCompat.getColor(mContext, R.color.colorAccepted)
                    }
                    "blocked" -> {
                        ContextCompat.getColor(mContext, R.color.colorSubmit)
                    }
                    "deleted" -> {
                        ContextCompat.getColor(mContext, R.color.colorFailed)
                    }
                    else -> {
                        ContextCompat.getColor(mContext, R.color.colorPending)
                    }
                }
            )
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so the rest of the row is laid
            // out as it is when the label is shown.
            holder.txtStatus.visibility = View.INVISIBLE
        }

        // The position is read when the row is clicked, so it reflects the row's index at that
        // moment rather than at bind time.
        holder.viewParent.setOnClickListener { view: View? ->
            onItemClickListener?.onItemClick(
                view!!,
                holder.absoluteAdapterPosition
            )
        }
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItem(items: List<PageDatum>, reset: Boolean) {
        // With reset false the batch is appended, so 10 shown rows plus a batch of 10 gives 20;
        // with reset true the same batch leaves 10.
        if (reset)
            myList = ArrayList()
        myList.addAll(items)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): PageDatum {
        return myList[position]
    }

    inner class RequestListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewParent: ConstraintLayout = itemView.findViewById(R.id.view_parent)
        val viewMyPage: View = itemView.findViewById(R.id.view_my_page)
        val imgAvatarContainer: ImageView = itemView.findViewById(R.id.img_avatar_container)
        val nameRequest: TextView = itemView.findViewById(R.id.name_request)
        val txtUsername: TextView = itemView.findViewById(R.id.txt_username)
        val txtStatus: TextView = itemView.findViewById(R.id.txt_status)
    }
}
