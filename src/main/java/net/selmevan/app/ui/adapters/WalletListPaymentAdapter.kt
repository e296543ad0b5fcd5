/*
 * Lets the user pick one wallet from a payment list that shows each wallet's logo, title and
 * usable balance next to a base currency label. The selection lives in mDatum. A click on an
 * enabled row or on its switch stores that wallet, calls loadMore.loadMore(1) and redraws every
 * row, so only rows whose id matches show as checked. setDefault and unChecked change the
 * selection from outside, and item exposes it, which is null when nothing is selected.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.payment.Wallet
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.LoadMore

class WalletListPaymentAdapter(
    private val mContext: Context,
    private val mList: List<Wallet>,
    private val loadMore: LoadMore,
) : RecyclerView.Adapter<WalletListPaymentAdapter.WalletListPaymentViewHolder>() {
    /**
     * Holds the selected wallet; rows are matched against it by id, not by reference, when they
     * are bound.
     */
    private var mDatum: Wallet? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WalletListPaymentViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_list_wallet_payment, parent, false)
        return WalletListPaymentViewHolder(view)
    }

    override fun onBindViewHolder(holder: WalletListPaymentViewHolder, position: Int) {
        // A row is checked only when the selection and the row have the same non-null id, so a
        // selection with a null id leaves every row unchecked.
        holder.walletRadioButton.isChecked = mDatum?.id != null && mDatum!!.id == mList[holder.absoluteAdapterPosition].id
        // When Util.currency is not 0 the usable balance is divided by 10, e.g. 125000 shows
        // as 12500; with 0 it is shown unchanged.
        holder.txtBalance.text =  TextUtils.thousandSeparator(mList[holder.absoluteAdapterPosition].usableBalance!!/if(Util.currency == 0)1 else 10)
        holder.walletRial.text = Util.getBase(mContext)
        holder.walletTxt.text = mList[holder.absoluteAdapterPosition].title
        // FitCenter runs before RoundedCorners(28), so the corners are rounded on the image after
        // it has been fitted.
        val options= RequestOptions()
            .transforms(FitCenter(), RoundedCorners(28))

        // isEnable must be non-null; enabled wallets load enableLogo and disabled ones load
        // disableLogo.
        Glide.with(mContext)
            .load(if (mList[holder.absoluteAdapterPosition].isEnable!!) mList[holder.absoluteAdapterPosition].enableLogo else mList[holder.absoluteAdapterPosition].disableLogo)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgAvatarContainer)

        if (   mList[holder.absoluteAdapterPosition].isEnable!!) {
            holder.viewParent.isClickable = true
            holder.walletRadioButton.isClickable = true
            // The row and its switch share the same handler, so tapping either one selects the
            // wallet.
            holder.viewParent.setOnClickListener { _ : View? ->
                if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // mDatum is set before notifyDataSetChanged so that every row, when it rebinds,
                // reads the new selection.
                mDatum = mList[holder.absoluteAdapterPosition]
                loadMore.loadMore(1)
                notifyDataSetChanged()
            }
            holder.walletRadioButton.setOnClickListener { _: View? ->
                if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                mDatum = mList[holder.absoluteAdapterPosition]
                loadMore.loadMore(1)
                notifyDataSetChanged()
            }
        }else{
            // Disabled wallets cannot be picked and always show unchecked, which overrides the
            // checked state set above even when this wallet is the selection.
            holder.viewParent.isClickable = false
            holder.walletRadioButton.isClickable = false
            holder.walletRadioButton.isChecked = false
        }
                holder.imgAvatarContainer
    }

    fun setDefault() {
        // Selects the first wallet; this throws if the list is empty.
        mDatum = mList[0]
        notifyDataSetChanged()
    }

    fun unChecked() {
        // Clears the selection, so every row rebinds unchecked.
        mDatum = null
        notifyDataSetChanged()
    }

    val item: Wallet?
        get() = mDatum

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class WalletListPaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewParent: ConstraintLayout = itemView.findViewById(R.id.view_parent)
        val walletRadioButton: SwitchCompat = itemView.findViewById(R.id.wallet_radioButton)
        val imgAvatarContainer: ImageView = itemView.findViewById(R.id.img_avatar_container)
        val walletTxt: TextView = itemView.findViewById(R.id.wallet_txt)
        val txtBalance: TextView = itemView.findViewById(R.id.txt_balance)
        val walletRial: TextView = itemView.findViewById(R.id.wallet_rial)

    }
}
