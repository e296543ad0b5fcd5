package net.selmevan.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.shoma.InstallmentsDatum
import net.selmevan.app.tools.Roozh
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.LoadInstallments
import net.selmevan.app.tools.interfaces.OnItemClickListener

/**
 * Shows one row per installment, and reports the total of the paid amounts to loadInstallments
 * once the last row is bound.
 */
class ShomaInstallmentAdapter(
    private val mContext: Context,
    private val mList: List<InstallmentsDatum>,
    private val loadInstallments: LoadInstallments
) : RecyclerView.Adapter<ShomaInstallmentAdapter.ShomaTransactionViewHolder>() {

    var onItemClickListener: OnItemClickListener? = null
    /**
     * Total of the paid amounts in the whole list, computed from mList on each bind, so it does not
     * depend on how often rows were bound.
     */
    private var amountPayable: Long = 0

    inner class ShomaTransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgAvatarContainer: ImageView = itemView.findViewById(R.id.img_avatar_container)
        val txtTitle: TextView = itemView.findViewById(R.id.txt_title)
        val txtDescription: TextView = itemView.findViewById(R.id.txt_description)
        val viewParent: ConstraintLayout = itemView.findViewById(R.id.view_parent)
        val cartPrice: TextView = itemView.findViewById(R.id.cart_price)
        val textView52: TextView = itemView.findViewById(R.id.textView52)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShomaTransactionViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_list_my_debt, parent, false)
        return ShomaTransactionViewHolder(view)
    }

    override fun onBindViewHolder(holder: ShomaTransactionViewHolder, position: Int) {

        holder.imgAvatarContainer.setBackgroundResource(R.drawable.shape_flat_installment)
        // A payStatus of 0 marks the title as unpaid. Any other value is shown as a plain
        // installment title.
        if (mList[holder.absoluteAdapterPosition].payStatus == 0) {
            holder.imgAvatarContainer.setImageResource(R.drawable.installment_pending)
            // The ordinal comes from sevenArray by position, so a list longer than that array
            // throws here.
            holder.txtTitle.text = "قسط ${mContext.resources.getStringArray(R.array.sevenArray)[position]} (پرداخت نشده)"
        } else {
            holder.imgAvatarContainer.setImageResource(R.drawable.installment_success)
            holder.txtTitle.text = "قسط ${mContext.resources.getStringArray(R.array.sevenArray)[position]}"
        }

        // Convert the Gregorian pay date (parts split on '-') to the Persian calendar
        val roozh = Roozh()
        // payDate must be non-null and of the form year-month-day with numeric parts. Otherwise
        // this throws a null, index or number format exception.
        roozh.GregorianToPersian(
            mList[holder.absoluteAdapterPosition].payDate!!.split("-")[0].toInt(),
            mList[holder.absoluteAdapterPosition].payDate!!.split("-")[1].toInt(),
            mList[holder.absoluteAdapterPosition].payDate!!.split("-")[2].toInt()
        )

        // Persian months are 1-based, so month 1 reads index 0 of month_persian.
        holder.txtDescription.text ="سررسید تاریخ ${roozh.day} ${
            mContext.resources.getStringArray(R.array.month_persian)[roozh.month - 1]
        } ${roozh.year}"
        // Amounts are divided by 10 unless the currency setting is 0. For example, 250000 shows as
        // 25,000 in the other unit.
        holder.cartPrice.text = TextUtils.thousandSeparator(
            mList[holder.absoluteAdapterPosition].amount!! / if (Util.currency == 0) 1 else 10
        )
        holder.textView52.text = Util.getBase(mContext)
        // The listener gets the position captured at bind time, not the current adapter position.
        holder.viewParent.setOnClickListener { v ->
            onItemClickListener?.onItemClick(v, position)
        }

        // Total the amounts with payStatus 1 and report it once the last row is bound
        amountPayable = mList.filter { it.payStatus == 1 }.sumOf { it.amount!!.toLong() }

        // Binding the last row is taken as the end of the list. Binding it again, for example
        // after scrolling back, calls loadEnd again with the same total.
        if (holder.absoluteAdapterPosition == mList.size - 1) loadInstallments.loadEnd(amountPayable)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun getItem(position: Int): InstallmentsDatum {
        return mList[position]
    }
}
