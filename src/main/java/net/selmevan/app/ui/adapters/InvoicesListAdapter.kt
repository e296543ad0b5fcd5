/*
 * Shows each cart row's image, title, quantity and line price in a RecyclerView, and sends
 * quantity changes and deletions to the server through RetroClass. Each bind records the row's
 * quantity in boundCounts, so totalCount stays a running sum that successful responses then
 * adjust. Plus and minus taps go through cartChangeItemCount, whose callback changes the holder
 * and the totals only when the server succeeds. Server errors open AlertErrorDialogFragment, and
 * the shared click flags come back when the dialog reports back, the error body can't be parsed or
 * the request fails. deleteItem removes a row after a confirm and a successful response, and calls
 * loadMore with pos once the list is empty.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import net.selmevan.app.R
import net.selmevan.app.definitions.PresentationTools
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.cart.CountCartModel
import net.selmevan.app.models.invoice.Cart
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.fragmentDialog.AlertErrorDialogFragment

import org.json.JSONException
import org.json.JSONObject

import java.util.IdentityHashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * mList is changed in place by deletions, childFragmentManager hosts the confirm and error
 * dialogs, and pos is only passed on to loadMore when the last row is removed.
 */
class InvoicesListAdapter(internal val mContext: Context, internal val mList: MutableList<Cart>,
                          internal val childFragmentManager: FragmentManager, internal val pos: Int, internal val loadMore: LoadMore) : RecyclerView.Adapter<InvoicesListAdapter.CartListPageViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Sum of the quantities of bound rows. Each bind replaces that row's earlier count with its
     * current one, and later API changes adjust it by one or by the removed row's count.
     */
    internal var totalCount = 0
    /**
     * Keyed by object identity, so two Cart objects that compare equal still keep separate counts.
     * put returns the row's earlier count, which the bind subtracts from totalCount.
     */
    private val boundCounts = IdentityHashMap<Cart, Int>()
    /**
     * nClick and pClick are shared by every row, so while one count change is pending no other row
     * can start one. They are set back to true when the request ends, or when the error
     * dialog reports back.
     */
    internal var nClick = true
    internal var pClick = true
    private var amountPayable: Long = 0
    /**
     * Read-only view of totalCount for callers outside the adapter.
     */
    val count: Int
        get() = totalCount

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartListPageViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_list_cart, parent, false)
        return CartListPageViewHolder(view)
    }

    override fun onBindViewHolder(holder: CartListPageViewHolder, position: Int) {
        // Both branches are set because holders are recycled, so a holder once used for row 0
        // would otherwise keep view6 hidden.
        if (holder.absoluteAdapterPosition == 0)
            holder.view6.visibility = View.GONE
        else
            holder.view6.visibility = View.VISIBLE
        // Loads the product image with a center crop, then 28-pixel rounded corners and a
        // cross-fade, and caches the source data on disk.
        Glide.with(mContext)
                .load(mList[holder.absoluteAdapterPosition].productImage)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(28)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.roundedImageView)
        holder.txtTitle.text = mList[holder.absoluteAdapterPosition].title
        // Selection is what lets a marquee-ellipsized TextView scroll its text.
        holder.txtTitle.isSelected = true
        holder.minimum = 1
        // Clamps the stored quantity up to the minimum: a payCount of 0 shows 1, and 4 stays 4. A
        // null payCount throws here.
        holder.count = if (mList[holder.absoluteAdapterPosition].payCount!! >= holder.minimum) mList[holder.absoluteAdapterPosition].payCount!! else holder.minimum
        holder.txtCount.text = holder.count.toString()
        // Adds only the change since this row's last bind. A row first bound at 2 adds 2, and if
        // it is rebound at 3, it adds 3 - 2 = 1.
        totalCount += holder.count - (boundCounts.put(mList[holder.absoluteAdapterPosition], holder.count) ?: 0)
        // At the minimum, the minus button shows the delete icon, because a tap there removes the
        // row instead of lowering the count.
        if (holder.txtCount.text.toString() == holder.minimum.toString()) {
            holder.imgNegative.setImageResource(R.drawable.ic_cart_delete)
            if (nClick) {
                holder.imgNegative.setOnClickListener {
                    deleteItem(mList[holder.absoluteAdapterPosition].id, holder, holder.absoluteAdapterPosition)
                }
            }
        } else {
            holder.imgNegative.setImageResource(R.drawable.ic_negative)
        }

        // The tap decides again from holder.count, since successful responses change the count
        // after this bind has run.
        if (nClick) {
            holder.imgNegative.setOnClickListener {
                if (holder.count > holder.minimum) {
                    // Cleared before the request is sent, so further minus taps on any row are
                    // ignored until a callback sets it back.
                    nClick = false
                    cartChangeItemCount(holder.count - 1, holder.absoluteAdapterPosition, false, holder)
                } else {
                    deleteItem(mList[holder.absoluteAdapterPosition].id, holder, holder.absoluteAdapterPosition)
                }
            }
        }

        // The listener is always set, but it only acts while pClick is true, and it clears pClick
        // before sending.
        holder.imgPositive.setOnClickListener {
            if (pClick) {
                pClick = false
                cartChangeItemCount(holder.count + 1, holder.absoluteAdapterPosition, true, holder)
            }
        }
        // Amounts are shown divided by 10 unless the currency setting is 0
        holder.txtPrice.text = TextUtils.thousandSeparator((mList[holder.absoluteAdapterPosition].amountPayable!! * holder.count) / if (Util.currency != null && Util.currency == 0) 1 else 10) + ' '.toString() + Util.getBase(mContext)
        // Adds this row's price times its quantity each time it is bound, including rebinds.
        amountPayable += mList[holder.absoluteAdapterPosition].amountPayable!! * holder.count
    }

    /**
     * Shows the wait view in place of the count while the request runs. The holder and totals only
     * change in the callback, so a failed call leaves the shown count as it was.
     */
    private fun cartChangeItemCount(count: Int, adapterPosition: Int, plus: Boolean, holder: CartListPageViewHolder) {
        holder.wait.visibility = View.VISIBLE
        holder.txtCount.visibility = View.INVISIBLE
        val countCartModel = CountCartModel()
        countCartModel.newCount = count
        // Captured now, so the callback can update boundCounts and the price without indexing
        // mList again after rows may have shifted.
        val cart = mList[adapterPosition]
        RetroClass.getApiService().cartChangeItemCount(mList[adapterPosition].id, countCartModel, Util.token)
                .enqueue(object : Callback<SuccessModel>, AlertErrorDialogFragment.OnFragmentInteractionListener {
                    override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
                        if (response.isSuccessful) {
                            if (plus) {
                                // Steps by one rather than taking the requested count, and
                                // totalCount moves by the same amount so the two stay in step.
                                holder.count += 1
                                totalCount += 1
                                holder.txtCount.text = if (holder.count > 1) holder.count.toString() else "1"
                                if (holder.count == holder.minimum)
                                    holder.imgNegative.setImageResource(R.drawable.ic_cart_delete)
                                else
                                    holder.imgNegative.setImageResource(R.drawable.ic_negative)
                            } else {
                                // A decrease is only applied above 1, so the shown count and
                                // totalCount never go below 1 from here.
                                if (holder.count > 1) {
                                    holder.count -= 1
                                    totalCount -= 1
                                    holder.txtCount.text = if (holder.count > 1) holder.count.toString() else "1"
                                    if (holder.count == holder.minimum)
                                        holder.imgNegative.setImageResource(R.drawable.ic_cart_delete)
                                    else
                                        holder.imgNegative.setImageResource(R.drawable.ic_negative)
                                }
                            }
                            pClick = true
                            nClick = true
                            // Stores the new count, so a later bind of this row adjusts totalCount
                            // only by the difference from it.
                            boundCounts[cart] = holder.count
                            holder.txtPrice.text = TextUtils.thousandSeparator((cart.amountPayable!! * holder.count) / if (Util.currency != null && Util.currency == 0) 1 else 10) + ' '.toString() + Util.getBase(mContext)
                        } else {
                            try {
                                // Reads meta.message_code from the error body and looks up its
                                // text in Util.laJson. A JSONException means no dialog is shown,
                                // so the flags are reset in the catch instead.
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                val messageCode = jObjError.getJSONObject("meta").get("message_code").toString()
                                val message = Util.laJson!!.getString(messageCode)
                                val alertDialog = AlertErrorDialogFragment.newInstance(message, "")
                                alertDialog.setListener(this)
                                alertDialog.show(childFragmentManager, "AlertErrorDialogFragment")
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                pClick = true
                                nClick = true
                            }

                        }
                        // Runs for both success and error responses, putting the count back in
                        // place of the wait view.
                        holder.wait.visibility = View.GONE
                        holder.txtCount.visibility = View.VISIBLE

                    }

                    // Called when the error dialog reports back, which ends the pending change for
                    // every row.
                    override fun onFragmentInteraction() {
                        pClick = true
                        nClick = true
                    }

                    // On a network failure the view and flags are restored without any message,
                    // and the count stays as it was.
                    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                        holder.wait.visibility = View.GONE
                        holder.txtCount.visibility = View.VISIBLE
                        pClick = true
                        nClick = true
                    }
                })

    }

    /**
     * Asks the user to confirm, then deletes on the server. The row is taken when the button was
     * tapped and looked up again when the server answers.
     */
    private fun deleteItem(id: Int?, holder: CartListPageViewHolder, absoluteAdapterPosition: Int) {
        val cart = mList.getOrNull(absoluteAdapterPosition)
        // The request is only sent from the confirm callback, using the id read when the button
        // was tapped.
        PresentationTools.showConfirm(mContext, childFragmentManager, mContext.resources.getString(R.string.msg_cart_delete_confirm_invoice),
                mContext.resources.getString(R.string.title_address_delete_confirm)) { positive ->
            RetroClass.getApiService().deleteItem(id, Util.token).enqueue(object : Callback<SuccessModel> {
                override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
                    if (response.isSuccessful) {
                        // The row is looked up again, since an earlier removal may have
                        // shifted it; a row no longer in the list, or a NO_POSITION tap, skips the
                        // local update even though the server call succeeded.
                        val index = mList.indexOfFirst { it === cart }
                        if (index >= 0) {
                            // Takes off the row's currently shown count, which matches what the
                            // bind and later responses added for it.
                            totalCount -= holder.count
                            mList.removeAt(index)
                            if (mList.size == 0) {
                                // Runs before notifyItemRemoved, so the caller learns that section
                                // pos is now empty.
                                loadMore.loadMore(pos)
                            }
                            notifyItemRemoved(index)
                        }
                    } else {
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            val messageCode = jObjError.getJSONObject("meta").get("message_code").toString()
                            val message = Util.laJson!!.getString(messageCode)
                            val alertDialog = AlertErrorDialogFragment.newInstance(message, "")
                            // No listener is set, because deletion doesn't hold the nClick or
                            // pClick flags.
                            alertDialog.show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }

                // A network failure is ignored, so the row and totals stay unchanged.
                override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                }
            })
        }
    }

    /**
     * No bounds check is made, so an out-of-range position throws.
     */
    fun getItem(position: Int): Cart {
        return mList[position]
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Rebinds one row. The bind refreshes that row's count in totalCount and adds to amountPayable again.
     */
    fun updateItem(position: Int) {
        // Because each bind subtracts the row's earlier count from boundCounts, rebinding changes
        // totalCount only by the difference.
        this.notifyItemChanged(position)
    }

    /**
     * count and minimum belong to each holder and are reset on every bind. After that, only
     * successful count-change responses change count.
     */
    inner class CartListPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val roundedImageView: ImageView = itemView.findViewById(R.id.roundedImageView)
        val txtTitle: TextView = itemView.findViewById(R.id.txt_title)
        val imgNegative: ImageView = itemView.findViewById(R.id.img_negative)
        val txtCount: TextView = itemView.findViewById(R.id.txt_count)
        val wait: ImageView = itemView.findViewById(R.id.wait)
        val imgPositive: ImageView = itemView.findViewById(R.id.img_positive)
        val textView6: TextView = itemView.findViewById(R.id.textView6)
        val txtPrice: TextView = itemView.findViewById(R.id.txt_price)
        val view6: View = itemView.findViewById(R.id.view6)
        var count = 1
        var minimum = 1

    }
}
