/*
 * Binds cart rows to a list of card views, each with an image, title, price, count and minus and
 * plus buttons, and turns button taps into count-change or delete requests. Each bind recomputes
 * the item count and the before-discount and payable totals from the whole list and pushes them to
 * the LoadEnd callback. Count changes show a spinner in place of the count while the request runs.
 * On success they update the row, its payCount and the running count, and report per-unit prices.
 * A delete first asks for confirmation, then removes the row on success and reports the removed
 * line totals. The nClick and pClick flags are shared across all rows, so only one increment and
 * one decrement can be pending at a time.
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
import net.selmevan.app.models.EventFireBaseModel
import net.selmevan.app.models.cart.CountCartModel
import net.selmevan.app.models.cart.ShowDatum
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.LoadEnd
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.tools.time.MTime
import net.selmevan.app.ui.fragmentDialog.AlertErrorDialogFragment
import net.selmevan.app.ui.fragmentDialog.ShowcaseDialogFragment

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows a scrollable list of cart rows with quantity buttons and a delete action. It keeps the
 * totals of items and prices, computed from the list, and reports them through the LoadEnd callback.
 */
class CartListPageAdapter(
    private val mContext: Context,
    private val mList: ArrayList<ShowDatum>,
    private val childFragmentManager: FragmentManager,
    end: LoadEnd
) : RecyclerView.Adapter<CartListPageAdapter.CartListPageViewHolder>() {

  private var onItemClickListener: OnItemClickListener? = null
  /**
   * Total units in the cart. sumTotals rebuilds it from the list on each bind, count callbacks
   * move it by one in between, and a delete subtracts the deleted row's count.
   */
  private var totalCount = 0
  /**
   * Sum of the undiscounted price times quantity over the list's rows, recomputed from the list
   * (see sumTotals), so a row bound more than once counts once.
   */
  private var beforeDiscount: Long = 0
  /**
   * Sum of payable price times shown count over all rows, rebuilt by sumTotals.
   */
  private var amountPayable: Long = 0
  /**
   * Receives the totals after every bind, per-unit price changes after a count change, line totals
   * on delete, and a call when the list becomes empty.
   */
  private val LoadEnd: LoadEnd = end

  fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
    this.onItemClickListener = onItemClickListener
  }

  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
  ): CartListPageViewHolder {
    val view =
        LayoutInflater.from(mContext).inflate(R.layout.item_list_cart, parent, false)
    // The holder starts with count 1 and minimum 1; both are overwritten in onBindViewHolder
    // before any button can use them.
    return CartListPageViewHolder(view)
  }

  /**
   * nClick and pClick stop further decrement or increment taps while a count change is in flight.
   * They are set back to true when the request returns successfully, when the error dialog
   * reports back, when the error body cannot be read, or when the request fails.
   */
  private var nClick = true
  private var pClick = true
  override fun onBindViewHolder(
      holder: CartListPageViewHolder,
      position: Int
  ) {
    // The divider view is hidden only on the first row, so dividers appear between rows and not
    // above the list.
    if (holder.absoluteAdapterPosition == 0) {
      holder.view6
          .visibility = View.GONE
    } else {
      holder.view6
          .visibility = View.VISIBLE
    }

    val requestOptions = RequestOptions()
        .transforms(
            CenterCrop(),
            RoundedCorners(25)
        )

    // Images are cropped to fill, then given corners of radius 25; DiskCacheStrategy.DATA keeps
    // the fetched source data on disk rather than the transformed result.
    Glide.with(mContext)
        .load(mList[holder.absoluteAdapterPosition].imageAddress)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .skipMemoryCache(false)
        .apply(requestOptions)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(holder.roundedImageView)

    holder.txtTitle.text = mList[holder.absoluteAdapterPosition].title
    holder.txtTitle.isSelected = true
    // The row's createdAt must be non-null; the label shows only when MTime().myMonth(2,
    // createdAt) returns true.
    holder.txtTimeAgo.visibility =
        if (MTime().myMonth(
                2, mList[holder.absoluteAdapterPosition].createdAt!!
            )
        ) View.VISIBLE else View.GONE
    // A null or zero minimum becomes 1. Any other value is used as it is.
    holder.minimum =
        if (mList[holder.absoluteAdapterPosition].minimumCanPay != null && mList[holder.absoluteAdapterPosition].minimumCanPay != 0) {
          mList[holder.absoluteAdapterPosition].minimumCanPay!!
        } else 1

    // The shown count is never below the minimum, for example payCount 0 with minimumCanPay 3
    // gives count 3, while payCount 5 stays 5.
    holder.count =
        if (mList[holder.absoluteAdapterPosition].payCount!! >= holder.minimum) {
          mList[holder.absoluteAdapterPosition].payCount!!
        } else {
          holder.minimum
        }

    holder.txtCount.text = holder.count.toString()

    // When the count sits at its minimum, the minus button shows the delete icon, because a
    // further tap removes the row instead of decrementing.
    if (holder.txtCount.text.toString() == holder.minimum.toString()) {
      holder.imgNegative
          .setImageResource(R.drawable.ic_cart_delete)
      if (nClick) holder.imgNegative
          .setOnClickListener {
            deleteItem(
                mList[holder.absoluteAdapterPosition].id,
                holder.absoluteAdapterPosition,
                holder
            )
          }
    } else {
      holder.imgNegative
          .setImageResource(R.drawable.ic_negative)
    }

    // This listener replaces any listener set just above, so a tap decrements while count exceeds
    // minimum and otherwise goes to the delete confirmation; nClick is cleared before the request
    // so repeat taps are ignored.
    if (nClick) holder.imgNegative
        .setOnClickListener {
          if (holder.count > holder.minimum) {
            nClick = false
            cartChangeItemCount(
                holder.count - 1,
                holder.absoluteAdapterPosition,
                false,
                holder
            )
          } else {
            deleteItem(
                mList[holder.absoluteAdapterPosition].id,
                holder.absoluteAdapterPosition,
                holder
            )
          }
        }

    // pClick is checked inside the click, so the listener is always attached but ignores taps
    // while an increment or decrement request is running.
    holder.imgPositive
        .setOnClickListener {
          if (pClick) {
            pClick = false
            cartChangeItemCount(
                holder.count + 1,
                holder.absoluteAdapterPosition,
                true,
                holder
            )
          }
        }

    // The payable amount is divided by 1 when Util.currency is 0 and by 10 otherwise, then
    // grouped; for example 125000 becomes 12500 before the separator and the base label from
    // Util.getBase are added.
    holder.txtPrice.text = StringBuilder().append(
        TextUtils.thousandSeparator(
            mList[holder.absoluteAdapterPosition].amountPayable!! / if (Util.currency != null && Util.currency == 0) 1 else 10
        )
    )
        .append(" ")
        .append(Util.getBase(mContext))
        .toString()

    // The totals are recomputed from the whole list and reported on every bind, so they are set
    // even when the last row is off screen.
    if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
      sumTotals()
      LoadEnd.loadEnd(beforeDiscount, amountPayable)
    }

    // Tapping the image opens the showcase dialog for this row's pageId and postId, both of which
    // must be non-null.
    holder.roundedImageView
        .setOnClickListener {
          val showcaseDialogFragment = ShowcaseDialogFragment
              .newInstance(
                  mList[holder.absoluteAdapterPosition].pageId!!,
                  0,
                  mList[holder.absoluteAdapterPosition].postId!!,
                  true,
                  12
              )
          showcaseDialogFragment
              .show(
                  childFragmentManager, "ShowcaseDialogFragment"
              )
        }

  }

  override fun getItemCount(): Int {
    return mList.size
  }

  /**
   * Only rebinds the row, and that rebind recomputes and re-reports the totals.
   */
  fun setNegative(position: Int) {
    notifyItemChanged(position)
  }

  private fun cartChangeItemCount(
      count: Int,
      adapterPosition: Int,
      b: Boolean,
      holder: CartListPageViewHolder
  ) {
    // The spinner replaces the count until the callback restores both views in onResponse or
    // onFailure.
    holder.wait.visibility = View.VISIBLE
    holder.txtCount.visibility = View.INVISIBLE
    val countCartModel = CountCartModel()
    countCartModel.newCount = count
    // The row id is read at call time from adapterPosition and the requested value is newCount,
    // the absolute target count, not a delta.
    RetroClass.getApiService()
        .cartChangeItemCount(
            mList[adapterPosition].id, countCartModel, Util.token
        )
        .enqueue(object : Callback<SuccessModel?>, AlertErrorDialogFragment.OnFragmentInteractionListener {
          override fun onResponse(
              call: Call<SuccessModel?>,
              response: Response<SuccessModel?>
          ) {
            if (response.isSuccessful) {
              // b is true for an increment and false for a decrement.
              if (b) {

                val parameter : ArrayList<EventFireBaseModel> = arrayListOf()
                parameter.add(EventFireBaseModel("cart_id",mList[adapterPosition].id.toString()))

                Util.sendEvent(mContext, "increase_count", parameter)

                holder.count++
                totalCount++
                mList[adapterPosition].payCount = holder.count
                // After a success the local count moves by one, matching the newCount already
                // sent, and payCount is written back so the next sumTotals uses it.
                holder.txtCount.text = if (holder.count > 1) holder.count.toString() else "1"
                if (holder.count == holder.minimum) {
                  holder.imgNegative
                      .setImageResource(R.drawable.ic_cart_delete)
                } else {
                  holder.imgNegative
                      .setImageResource(R.drawable.ic_negative)
                }

                // Reports the price of one unit: before-discount, or the payable amount when it is
                // null or 0, for example beforeDiscount null and amountPayable 5000 pass 5000
                // twice.
                LoadEnd.changPositiveCount(
                    (if (mList[holder.absoluteAdapterPosition].beforeDiscount == null || mList[holder.absoluteAdapterPosition].beforeDiscount == 0L) {
                      mList[holder.absoluteAdapterPosition].amountPayable
                    } else {
                      mList[holder.absoluteAdapterPosition].beforeDiscount
                    })!!,
                    mList[holder.absoluteAdapterPosition].amountPayable!!
                )

              } else {
                // A decrement is applied locally only while the count is above 1; the flags below
                // are reset either way.
                if (holder.count > 1) {

                  val parameter : ArrayList<EventFireBaseModel> = arrayListOf()
                  parameter.add(EventFireBaseModel("cart_id",mList[adapterPosition].id.toString()))

                  Util.sendEvent(mContext, "decrease_count", parameter)

                  holder.count--
                  totalCount--
                  mList[adapterPosition].payCount = holder.count
                  holder.txtCount.text = if (holder.count > 1) holder.count.toString() else "1"
                  if (holder.count == holder.minimum) {
                    holder.imgNegative
                        .setImageResource(R.drawable.ic_cart_delete)
                  } else {
                    holder.imgNegative
                        .setImageResource(R.drawable.ic_negative)
                  }
                  LoadEnd.changNegativeCount(
                      (if (mList[holder.absoluteAdapterPosition].beforeDiscount == null || mList[holder.absoluteAdapterPosition].beforeDiscount == 0L) {
                        mList[holder.absoluteAdapterPosition].amountPayable
                      } else {
                        mList[holder.absoluteAdapterPosition].beforeDiscount
                      })!!,
                      mList[holder.absoluteAdapterPosition].amountPayable!!
                  )

                }
              }

              pClick = true
              nClick = true
            } else {
              try {
                // Error bodies are expected as {"meta":{"message_code":...}}. The code is looked
                // up in Util.laJson to get the user-facing text. Malformed JSON is only
                // logged, and no dialog is shown.
                val jObjError =
                    JSONObject(
                        response
                            .errorBody()!!
                            .string()
                    )
                        .getJSONObject("meta")
                        .get("message_code")
                        .toString()
                val userMessage = Util.laJson!!
                    .getString(jObjError)
                // The dialog gets this callback as its listener, so the flags are cleared only
                // through onFragmentInteraction once the dialog reports back, and further count
                // taps stay blocked while it is open.
                val alert = AlertErrorDialogFragment
                    .newInstance(userMessage, "")
                alert.setListener(this)
                alert.show(childFragmentManager, "AlertErrorDialogFragment")
              } catch (e: JSONException) {
                e.printStackTrace()
                pClick = true
                nClick = true
              }
            }

            holder.wait.visibility = View.GONE
            holder.txtCount.visibility = View.VISIBLE

          }

          // Called by the error dialog; re-enables both buttons for all rows.
          override fun onFragmentInteraction() {
            pClick = true
            nClick = true
          }

          // A transport failure restores the count view and re-enables taps without changing the
          // count or totals.
          override fun onFailure(
              call: Call<SuccessModel?>,
              t: Throwable
          ) {
            holder.wait.visibility = View.GONE
            holder.txtCount.visibility = View.VISIBLE
            pClick = true
            nClick = true
          }
        })
  }

  private fun deleteItem(
      id: Int?,
      adapterPosition: Int,
      holder: CartListPageViewHolder
  ) {
    // Nothing is sent until the user confirms; the confirm callback's argument is ignored.
    PresentationTools.showConfirm(
        mContext, childFragmentManager, mContext.resources
        .getString(R.string.msg_cart_delete_confirm_invoice),
        mContext.resources.getString(R.string.title_address_delete_confirm)
    ) { _ ->
      RetroClass.getApiService()
          .deleteItem(id, Util.token)
          .enqueue(object : Callback<SuccessModel?> {
            override fun onResponse(
                call: Call<SuccessModel?>,
                response: Response<SuccessModel?>
            ) {
              if (response.isSuccessful) {

                val parameter : ArrayList<EventFireBaseModel> = arrayListOf()
                // The event carries the cart row id under the key post_id.
                parameter.add(EventFireBaseModel("post_id",id.toString()))
                Util.sendEvent(mContext, "p_delete", parameter)
                totalCount -= holder.count

                // Reports the whole line, unit price times count; a before-discount that is null
                // or not positive falls back to the payable amount, for example payable 2000 with
                // count 3 passes 6000 twice.
                LoadEnd.changNegativeCount(
                    (if (mList[holder.absoluteAdapterPosition].beforeDiscount == null || mList[holder.absoluteAdapterPosition].beforeDiscount!! <= 0) {
                      mList[holder.absoluteAdapterPosition].amountPayable
                    } else {
                      mList[holder.absoluteAdapterPosition].beforeDiscount
                    })!! * holder.count,
                    mList[holder.absoluteAdapterPosition].amountPayable!! * holder.count
                )

                // The price lookups above must run before this removal, because they read the row
                // at the holder's current position.
                mList.removeAt(holder.absoluteAdapterPosition)

                // When the last row goes, LoadEnd.deleteItem is called so the caller can handle an
                // empty cart.
                if (mList.size == 0) {
                  LoadEnd.deleteItem()
                }

                notifyItemRemoved(holder.absoluteAdapterPosition)
              } else {
                // Same error-body handling as for count changes, but the dialog gets no listener
                // and the click flags are not touched here.
                try {
                  val jObjError = JSONObject(
                      response
                          .errorBody()!!
                          .string()
                  )
                      .getJSONObject("meta")
                      .get("message_code")
                      .toString()
                  val userMessage = Util.laJson!!
                      .getString(jObjError)
                  val alert = AlertErrorDialogFragment
                      .newInstance(userMessage, "")
                  alert.show(childFragmentManager, "AlertErrorDialogFragment")
                } catch (e: JSONException) {
                  e.printStackTrace()
                }
              }
            }

            // A failed delete leaves the list and totals unchanged and shows nothing.
            override fun onFailure(
                call: Call<SuccessModel?>,
                t: Throwable
            ) {}
          })
    }
  }

  /**
   * Recomputes the item count and both totals from the whole list, each row at the count it
   * shows. A missing or zero before-discount price falls back to the payable amount, so an item
   * without a discount adds the same value to both totals.
   */
  private fun sumTotals() {
    totalCount = 0
    beforeDiscount = 0
    amountPayable = 0
    for (item in mList) {
      // Example: rows (payCount 2, min 0, before 0, payable 1000) and (payCount 1, min 3, before
      // 5000, payable 4000) give counts 2 and 3, totalCount 5, beforeDiscount 2000 + 15000 = 17000
      // and amountPayable 2000 + 12000 = 14000.
      val count = maxOf(item.payCount!!, if (item.minimumCanPay == null || item.minimumCanPay == 0) 1 else item.minimumCanPay!!)
      totalCount += count
      beforeDiscount += (if (item.beforeDiscount == null || item.beforeDiscount == 0L) item.amountPayable else item.beforeDiscount)!! * count
      amountPayable += item.amountPayable!! * count
    }
  }

  /**
   * Reads straight from the backing list, so position must be inside 0 until getItemCount.
   */
  fun getItem(position: Int): ShowDatum {
    return mList[position]
  }

  /**
   * Returns units, not rows; for rows with counts 2 and 3 it is 5, while getItemCount is 2.
   */
  fun getCount(): Int {
    return totalCount
  }

  /**
   * Same effect as setNegative: a rebind that also re-reports totals.
   */
  fun updateItem(position: Int) {
    notifyItemChanged(position)
  }

  /**
   * Holds the value from the last sumTotals run, which runs on every bind.
   */
  fun getItemBeforeDiscount(): Long {
      return beforeDiscount
  }

  fun getItemAmountPayable(): Long {
      return amountPayable
  }

  inner class CartListPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    // init the item view's
    val view6: View =
        itemView.findViewById(R.id.view6)
    val roundedImageView: ImageView =
        itemView.findViewById(R.id.roundedImageView)
    val txtTitle: TextView =
        itemView.findViewById(R.id.txt_title)
    val imgNegative: ImageView =
        itemView.findViewById(R.id.img_negative)
    val txtCount: TextView = itemView.findViewById(R.id.txt_count)
    val wait: ImageView =
        itemView.findViewById(R.id.wait)
    val imgPositive: ImageView =
        itemView.findViewById(R.id.img_positive)
    val txtPrice: TextView =
        itemView.findViewById(R.id.txt_price)
    /**
     * count and minimum belong to the holder, are set on each bind and are changed by the count
     * callbacks; they follow the row the holder is currently bound to.
     */
    var count = 1
    var minimum = 1
    val textView6: TextView =
        itemView.findViewById(R.id.textView6)
    val txtTimeAgo: TextView =
        itemView.findViewById(R.id.txt_time_ago)

  }
}
