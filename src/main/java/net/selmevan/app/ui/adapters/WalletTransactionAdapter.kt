/*
 * Lists wallet transactions as rows, each with a circular icon, a signed and colored amount, a
 * description and a date, and asks for more data as the user nears the end. The adapter keeps its
 * own mutable copy of the given list, which updateItem either replaces or extends before redrawing
 * every row. typeId picks how amounts are formatted, and charge picks what the date and extra text
 * views show. loadMore is the only hook the adapter offers for fetching more rows, and new rows
 * enter only through updateItem.
 */
package net.selmevan.app.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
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
import net.selmevan.app.models.wallet.TransactionDatum
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener

class WalletTransactionAdapter(
    private val mContext: Context,
    mList: List<TransactionDatum>,
    private val typeId : Int,
    private val loadMore : LoadMore,
    private val charge :  Boolean
) : RecyclerView.Adapter<WalletTransactionAdapter.SettlementsListViewHolder>() {
    /**
     * Null until setOnItemClickListener is called; row clicks are then ignored.
     */
    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettlementsListViewHolder {
        val v = LayoutInflater.from(mContext).inflate(R.layout.item_list_wallet, parent,
            false
        )
        return SettlementsListViewHolder(v)
    }

    /**
     * A separate copy taken in init, so later changes to the caller's list do not reach the rows;
     * every read goes through this list.
     */
    private var myList : MutableList<TransactionDatum>

    init {
        myList = ArrayList(mList)
    }

    fun getItem(position: Int): TransactionDatum {
        return myList[position]
    }
    /**
     * With b true the list is replaced, otherwise items are appended. With 20 rows,
     * updateItem(page of 10, false) gives 30 rows and updateItem(page of 10, true) gives 10.
     * Either way every row is redrawn, because no changed range is reported.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItem(items: List<TransactionDatum>, b: Boolean) {
        if (b)
            myList = ArrayList()
        myList.addAll(items)
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: SettlementsListViewHolder, position: Int) {
        // Ask for the next page when nearing the end of the list
        if (holder.absoluteAdapterPosition == myList.size - 3) {
            // Fires when the row third from the end is bound: with 20 rows that is position 17. It
            // fires again each time that row is rebound, and a list of fewer than 3 rows never
            // reaches it.
            loadMore.loadMore()
        }

        // The same padding on all four sides comes from dimen_19, with the pixel value truncated
        // to a whole number.
        holder.imgAvatarContainer.setPadding(
            mContext.resources.getDimension(R.dimen.dimen_19).toInt(),
            mContext.resources.getDimension(R.dimen.dimen_19).toInt(),
            mContext.resources.getDimension(R.dimen.dimen_19).toInt(),
            mContext.resources.getDimension(R.dimen.dimen_19).toInt()
        )
        // Forced left to right so the sign stays before the digits even in a right-to-left layout.
        holder.cartPrice.textDirection = View.TEXT_DIRECTION_LTR
         // Stays null for any mode other than 1 or 0. Such rows also get no price text or color in
         // this bind.
         var drawable: Int? = null
        // typeId 3 formats with thousandSeparatorFloat and a space after the sign; other types use
        // thousandSeparator with no space. In both cases modes 0 and 1 need a non-null amount,
        // since the !! throws on null.
        if(typeId == 3){
            when(myList[holder.absoluteAdapterPosition].mode){
                // Mode 1 uses the ic_get icon, its own color and a plus sign; mode 0 uses ic_set,
                // another color and a minus sign.
                1 ->{
                    drawable = R.drawable.ic_get
                    holder.cartPrice.setTextColor(Color.parseColor("#00df52"))
                    holder.cartPrice.text =
                        "+ " + TextUtils.thousandSeparatorFloat(
                            myList[holder.absoluteAdapterPosition].amount!!.toDouble()
                        )
                }
                0 ->{
                    drawable = R.drawable.ic_set
                    holder.cartPrice.setTextColor(Color.parseColor("#ee1000"))
                    holder.cartPrice.text =
                        "- " + TextUtils.thousandSeparatorFloat(
                            myList[holder.absoluteAdapterPosition].amount!!.toDouble()
                        )

                }
            }
        }else {
            holder.textView52.visibility = View.VISIBLE
            when(myList[holder.absoluteAdapterPosition].mode){
                1 ->{
                    drawable = R.drawable.ic_get
                    holder.cartPrice.setTextColor(Color.parseColor("#00df52"))
                    holder.cartPrice.text =
                        "+" +  TextUtils.thousandSeparator(
                            myList[holder.absoluteAdapterPosition].amount!!.toDouble()
                        )
                }
                0 ->{
                    drawable = R.drawable.ic_set
                    holder.cartPrice.setTextColor(Color.parseColor("#ee1000"))
                    holder.cartPrice.text =
                        "-" + TextUtils.thousandSeparator(
                            myList[holder.absoluteAdapterPosition].amount!!.toDouble()
                        )

                }
            }
        }
        val options: RequestOptions = RequestOptions()
            .circleCrop()
        // Glide loads the drawable resource id chosen above and circle-crops it, just as it would
        // a remote image.
        Glide.with(mContext).load(drawable)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgAvatarContainer)
        holder.txtTitle.setSelected(true)
        holder.txtDescription.setSelected(true)
        holder.txtTitle.text = myList[holder.absoluteAdapterPosition].description
        // Both branches set visibility, text and sizes on every bind, because a recycled holder
        // keeps whatever the previous row left. With charge, textView52 shows logDate at 10sp and
        // the description shows information at 12sp. Without it, textView52 is hidden though it
        // holds the rial label, and the description shows logDate, with the sizes swapped.
        if(charge == true){
            holder.textView52.visibility = View.VISIBLE
            holder.textView52.text = myList[holder.absoluteAdapterPosition].logDate
            holder.txtDescription.text = myList[holder.absoluteAdapterPosition].information
            holder.textView52.setTextSize(10F)
            holder.txtDescription.setTextSize(12F)
        }else{
            holder.textView52.visibility = View.GONE
            holder.textView52.setTextSize(12F)
            holder.txtDescription.setTextSize(10F)
            holder.textView52.text = mContext.resources.getString(R.string.title_rial)
            holder.txtDescription.text = myList[holder.absoluteAdapterPosition].logDate
        }

        // Reports the position captured at bind time, not the one current when the click happens.
        holder.viewParent.setOnClickListener { v -> onItemClickListener?.onItemClick(v, position) }
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    /**
     * Looks up each row view once per holder, so binding only assigns values.
     */
    inner class SettlementsListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewParent = itemView.findViewById<ConstraintLayout>(R.id.view_parent)
        val imgAvatarContainer = itemView.findViewById<ImageView>(R.id.img_avatar_container)
        val txtTitle = itemView.findViewById<TextView>(R.id.txt_title)
        val txtDescription = itemView.findViewById<TextView>(R.id.txt_description)
        val cartPrice = itemView.findViewById<TextView>(R.id.cart_price)
        val textView52 = itemView.findViewById<TextView>(R.id.textView52)
    }
}
