/*
 * Binds subscription plan rows, each showing name, wage, days, base unit and prices. The
 * constructor copies the given list into myList, and updateItem appends to it and calls
 * notifyDataSetChanged so new rows appear. onBindViewHolder reads the row at the holder's
 * absoluteAdapterPosition and derives the shown price from price minus discount. It also derives
 * the original price, and it hides the unit for free plans and the original price when there is no
 * discount. Taps go to the listener set through setOnItemClickListener.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.subscription.Datum
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.OnItemClickListener

/**
 * Lists subscription plans with wage, duration, price and any discounted price. Prices use the
 * divisor chosen by Util.currency.
 */
class PlanListAdapter(private val mContext: Context, mList: List<Datum>) : RecyclerView.Adapter<PlanListAdapter.PlanListViewHolder>() {
    /**
     * Null until set, and taps are ignored while it is null.
     */
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Only the elements of mList are added here, so later changes to the caller's list are not
     * seen.
     */
    private var myList: MutableList<Datum> = mutableListOf()

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    init {
        myList.addAll(mList)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanListViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_list_subscription_plan, parent, false)
        return PlanListViewHolder(view)
    }

    override fun onBindViewHolder(holder: PlanListViewHolder, position: Int) {
        holder.txtDescription.isSelected
        holder.txtDescription.text = myList.get(holder.absoluteAdapterPosition).name
        // Wage and days are shown as their raw numbers followed by a fixed Persian suffix.
        holder.txtWage.text = "${myList.get(holder.absoluteAdapterPosition).wage} درصد"
        holder.txtDate.text = "${myList.get(holder.absoluteAdapterPosition).days} روزه"
        // The unit text from Util.getBase is hidden when the price is 0, because a free plan shows
        // a message instead of an amount.
        holder.textView6.text = Util.getBase(mContext)
        holder.textView6.visibility = if (myList.get(holder.absoluteAdapterPosition).price == 0.toLong()) View.GONE else View.VISIBLE
        // Prices are divided by 10 unless the currency setting is 0
        holder.txtPrice.text = if (myList.get(holder.absoluteAdapterPosition).price != 0.toLong()) {
            TextUtils.thousandSeparator(
                (myList.get(holder.absoluteAdapterPosition).price!! - myList.get(holder.absoluteAdapterPosition).discount!!) / if (Util.currency != 0) 10 else 1
            )


        } else {
            mContext.resources.getString(R.string.msg_free)
        }
        // Computed for every row from the full price with the same divisor, followed by the unit
        // text. For example, 120000 gives 12000 when currency is nonzero. Like the line above, it
        // throws if price is null.
        holder.txtBeforePrice.text = String.format(
            "%s %s",
            TextUtils.thousandSeparator(myList.get(holder.absoluteAdapterPosition).price!! / if (Util.currency != 0) 10 else 1),
            Util.getBase(mContext)
        )


        // The listener receives the position given to this bind call, captured at bind time.
        holder.viewParent.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(it, position)
            }
        }

        // The original price is shown only when the discount is nonzero, so undiscounted plans
        // show just txtPrice.
        holder.txtBeforePrice.visibility = if (myList.get(holder.absoluteAdapterPosition).discount == 0.toLong()) View.GONE else View.VISIBLE



    }
    fun getItem(position: Int): Datum {
        return myList[position]
    }
    /**
     * Appends without clearing, then redraws every row, so the adapter offers no way to remove
     * plans.
     */
    fun updateItem(items: List<Datum>){
        myList.addAll(items)
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return myList.size
    }

    /**
     * Looks up each row view once per holder so that binding only sets values.
     */
    inner class PlanListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewParent: ConstraintLayout = itemView.findViewById(R.id.view_parent)
        val txtWage: TextView = itemView.findViewById(R.id.txt_wage)
        val txtDate: TextView = itemView.findViewById(R.id.txt_date)
        val txtDescription: TextView = itemView.findViewById(R.id.txt_description)
        val textView6: TextView = itemView.findViewById(R.id.textView6)
        val txtPrice: TextView = itemView.findViewById(R.id.txt_price)
        val txtBeforePrice: TextView = itemView.findViewById(R.id.txt_before_price)
    }
}
