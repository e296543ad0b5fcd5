/*
 * Lists category names as radio-button rows, and the row whose id matches the current selection is
 * checked. Items come from the constructor and from updateItem, which appends or replaces them and
 * then redraws everything. Binding the row fifteen from the end asks loadMore for the next page.
 * Clicking a row passes its position to the optional listener, makes its id the selection and
 * redraws all rows, so the separate per-row buttons act as one group.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import net.selmevan.app.R
import net.selmevan.app.models.product.Datum
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.tools.interfaces.OnLoadMore

class CategoryNewPonyAdapter(
    private val mContext: Context, mList: List<Datum>,
    private val selectedId: Int,
    private val loadMore: LoadMore
) : RecyclerView.Adapter<CategoryNewPonyAdapter.CategoryPonyViewHolder>(),
    OnLoadMore {

    private var onItemClickListener: OnItemClickListener? = null
    private var myList: MutableList<Datum> = ArrayList()
    /**
     * Starts at the preselected id passed in, and follows the user's clicks after that.
     */
    private var mSelectedId = selectedId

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
     * With clear true, a new empty list is swapped in before items are added, so the rows become
     * exactly items; with clear false, items are appended.
     */
    fun updateItem(items: List<Datum>, clear: Boolean) {
        if (clear)
            myList = ArrayList()
        myList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryPonyViewHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.item_list_category_pony, parent, false)

        return CategoryPonyViewHolder(view)

    }

    override fun onBindViewHolder(holder: CategoryPonyViewHolder, position: Int) {

        // ask for the next page when nearing the end of the list
        if (holder.absoluteAdapterPosition == myList.size - 15)
            // Only the position equal to size minus 15 triggers this, for example position 45 of
            // 60 rows. Lists shorter than 15 rows never reach it.
            loadMore.loadMore()

        holder.txtScore.text = myList.get(holder.absoluteAdapterPosition).name

        holder.layoutScore.setOnClickListener { v ->
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            if (onItemClickListener != null)
                onItemClickListener?.onItemClick(v, holder.absoluteAdapterPosition)
            mSelectedId = myList[holder.absoluteAdapterPosition].id!!
            notifyDataSetChanged()
        }

        // Both branches set the checked state, tint and text color, so a recycled holder never
        // keeps the style of the row it showed before.
        if (myList[holder.absoluteAdapterPosition].id != mSelectedId) {
            holder.radioButton.isChecked = false
            holder.radioButton.buttonTintList= ColorStateList.valueOf(Color.parseColor("#D1CECD"))
            holder.txtScore.setTextColor(Color.parseColor("#A39D9A"))
        } else {
            holder.radioButton.isChecked = true
            holder.radioButton.buttonTintList= ColorStateList.valueOf(Color.parseColor("#483A35"))
            holder.txtScore.setTextColor(Color.parseColor("#1A0903"))
        }
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    override fun onLoadMore() {

    }

    inner class CategoryPonyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layoutScore: ConstraintLayout = itemView.findViewById(R.id.layout_score)
        val radioButton: RadioButton = itemView.findViewById(R.id.radioButton)
        val txtScore: TextView = itemView.findViewById(R.id.txt_score)

    }


}
