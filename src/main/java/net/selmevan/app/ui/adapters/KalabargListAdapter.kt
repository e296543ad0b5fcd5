/*
 * Lists credits assigned per commodity, one row each with the commodity name, its quantity and its
 * credit amount. The amount goes through TextUtils.thousandSeparator and gets the text from
 * Util.getBase appended after a space.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.kalabarg.AssignedCredit
import net.selmevan.app.tools.TextUtils

class KalabargListAdapter(private val mContext: Context, private val mList: List<AssignedCredit>) : RecyclerView.Adapter<KalabargListAdapter.KalabargListViewHolder>() {


    inner class KalabargListViewHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {

        val txtTitle: TextView = inflate.findViewById(R.id.txt_title)
        val txtCount: TextView = inflate.findViewById(R.id.txt_count)
        val txtPrice: TextView = inflate.findViewById(R.id.txt_price)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KalabargListViewHolder {
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.item_list_kalabarg, parent, false)
        return KalabargListViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: KalabargListViewHolder, position: Int) {

        holder.txtTitle.text = mList[holder.absoluteAdapterPosition].commodityName
        holder.txtCount.text = mList[holder.absoluteAdapterPosition].quantity.toString()
        // assigedCredit!! throws if a credit has no amount, so every item must carry one before
        // binding.
        holder.txtPrice.text = TextUtils.thousandSeparator(mList[holder.absoluteAdapterPosition].assigedCredit!!) + " " + Util.getBase(mContext)

    }

    override fun getItemCount(): Int {
        return mList.size
    }


}
