/*
 * Shows the payment gateways as rows with radio buttons and keeps one selection in mDatum. Binding
 * checks the row whose id matches mDatum, loads the enabled or disabled logo and, for enabled rows
 * only, sets click handlers. A click stores the row's gateway, calls loadMore.loadMore(0) and
 * rebinds every row so only the new choice stays checked. Callers read the choice with getItem,
 * preselect the first row with setItem, or clear it with unChecked.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import net.selmevan.app.R
import net.selmevan.app.models.payment.Ipg
import net.selmevan.app.tools.interfaces.LoadMore

class IpgListPaymentAdapter(private val mContext: Context, private val mList: List<Ipg>, private val loadMore: LoadMore) : RecyclerView.Adapter<IpgListPaymentAdapter.WalletListPaymentViewHolder>()  {


    /**
     * Currently selected gateway, or null when nothing is chosen; shared by every bound row and
     * compared by id.
     */
    private var mDatum: Ipg? = null


    inner class WalletListPaymentViewHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {
        val viewParent: ConstraintLayout = inflate.findViewById(R.id.portal_1)
        val walletRadioButton: RadioButton = inflate.findViewById(R.id.radioButton1)
        val imgAvatarContainer: ImageView = inflate.findViewById(R.id.imageView10)
        val walletTxt: TextView = inflate.findViewById(R.id.txt_title)
        val viewPortal1: View = inflate.findViewById(R.id.view_portal_1)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletListPaymentViewHolder {
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.item_list_ipg_payment, parent, false)
        return WalletListPaymentViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: WalletListPaymentViewHolder, position: Int) {

        // The view_portal_1 view is hidden on the first row and shown on all others.
        if (holder.absoluteAdapterPosition == 0) {
            holder.viewPortal1.visibility = View.GONE
        } else {
            holder.viewPortal1.visibility = View.VISIBLE

        }
        // Needs a non-null selection with a non-null id equal to this row's id, so two gateways
        // that both lack an id are never checked together.
        holder.walletRadioButton.isChecked = mDatum != null && mDatum?.id != null && mDatum?.id == mList[holder.absoluteAdapterPosition].id

        holder.walletTxt.text = mList[holder.absoluteAdapterPosition].title

        val options1 = RequestOptions()
            .transforms(FitCenter(), RoundedCorners(28))
        // isEnable!! throws if a gateway has no enable flag; it picks enableLogo when true,
        // disableLogo otherwise.
        Glide.with(mContext)
            .load(if(mList[holder.absoluteAdapterPosition].isEnable!!)  mList[holder.absoluteAdapterPosition].enableLogo else mList[holder.absoluteAdapterPosition].disableLogo )
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(options1)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgAvatarContainer)

        if(mList[holder.absoluteAdapterPosition].isEnable!!)
        {
            holder.viewParent.isClickable = true
            holder.walletRadioButton.isClickable = true
            holder.walletRadioButton.buttonTintList = ColorStateList.valueOf(Color.parseColor("#FF551F"))

            holder.walletRadioButton.setOnClickListener {
                // Skips clicks on a row that has left the adapter, where absoluteAdapterPosition
                // would not index mList.
                if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                mDatum = mList[holder.absoluteAdapterPosition]
                loadMore.loadMore(0)
                // Rebinding all rows clears the check on the row selected before, since each bind
                // recomputes isChecked from mDatum.
                notifyDataSetChanged()

            }

            holder.viewParent.setOnClickListener {
                if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                mDatum = mList[holder.absoluteAdapterPosition]
                loadMore.loadMore(0)
                notifyDataSetChanged()
            }

        }else{
            // Disabled gateways are greyed out and cannot be selected
            holder.viewParent.isClickable = false
            holder.walletRadioButton.isClickable = false
            // Overrides the check set above, so a disabled gateway never shows as selected even if
            // mDatum points to it.
            holder.walletRadioButton.isChecked = false
            holder.walletRadioButton.buttonTintList = ColorStateList.valueOf(Color.parseColor("#b7b7b7"))
        }


    }

    fun unChecked(){
        mDatum = null
        notifyDataSetChanged()
    }

    /**
     * Sets the selection without notifying, so the check appears only at the next bind; throws on
     * an empty list.
     */
    fun setItem()
    {
        mDatum = mList[0]
    }

    fun getItem():Ipg?
    {
        return mDatum
    }

    override fun getItemCount(): Int {
        return mList.size
    }


}
