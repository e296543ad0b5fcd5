/*
 * Lists wallet transaction history rows and pages through them endlessly. Binding the
 * third-to-last row asks loadMore for more data, and updateItem() then appends the new page and
 * rebinds. Each row's icon, price color and sign prefix depend on whether the amount is negative.
 * Row taps are forwarded to the listener with their bound position.
 */
package net.selmevan.app.ui.adapters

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
import net.selmevan.app.models.ezpay.History
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener

class WalletEzTransactionAdapter(
	private val mContext: Context,
	mList: List<History>,
	private val loadMore: LoadMore
) :
	RecyclerView.Adapter<WalletEzTransactionAdapter.SettlementsListViewHolder>() {

	private var myList: MutableList<History> = ArrayList()
	private var onItemClickListener: OnItemClickListener? = null

	init {
		myList.addAll(mList)
	}

	fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
		this.onItemClickListener = onItemClickListener
	}

	inner class SettlementsListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val viewParent: ConstraintLayout = itemView.findViewById(R.id.view_parent)
		val imgAvatarContainer: ImageView = itemView.findViewById(R.id.img_avatar_container)
		val txtTitle: TextView = itemView.findViewById(R.id.txt_title)
		val txtDescription: TextView = itemView.findViewById(R.id.txt_description)
		val cartPrice: TextView = itemView.findViewById(R.id.cart_price)
		val textView52: TextView = itemView.findViewById(R.id.textView52)

	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettlementsListViewHolder {
		val view: View =
			LayoutInflater.from(mContext).inflate(R.layout.item_list_wallet, parent, false)
		return SettlementsListViewHolder(view)
	}

	override fun onBindViewHolder(holder: SettlementsListViewHolder, position: Int) {

		// With 20 rows, binding index 17 triggers loadMore. After 10 more are appended, index 27
		// becomes the trigger. Rebinding index 17 before then calls it again.
		if (holder.absoluteAdapterPosition == myList.size - 3) {
			loadMore.loadMore()
		}




		// The same dimen_19 padding is applied on all four sides on every bind.
		holder.imgAvatarContainer.setPadding(
			mContext.resources.getDimension(R.dimen.dimen_19).toInt(),
			mContext.resources.getDimension(R.dimen.dimen_19).toInt(),
			mContext.resources.getDimension(R.dimen.dimen_19).toInt(),
			mContext.resources.getDimension(R.dimen.dimen_19).toInt()
		)

		// Forced left-to-right so the leading minus or plus sits at the start of the number in RTL
		// layouts.
		holder.cartPrice.textDirection = View.TEXT_DIRECTION_LTR

		// amount must be non-null. Negative amounts get ic_set, one text color and
		// thousandSeparator's output as is. Zero and positive amounts get ic_get, the other color
		// and an explicit plus, so 0 shows as +0.
		val mPrice = myList[holder.absoluteAdapterPosition].amount!!
		val src: Int
		if (mPrice < 0) {
			src = R.drawable.ic_set
			holder.cartPrice.setTextColor(Color.parseColor("#ee1000"))
			holder.cartPrice.text = TextUtils.thousandSeparator(mPrice)

		}else {
			src = R.drawable.ic_get
			holder.cartPrice.setTextColor(Color.parseColor("#00df52"))
			holder.cartPrice.text = "+${TextUtils.thousandSeparator(mPrice)}"
		}

		holder.textView52.visibility = View.VISIBLE

		// The drawable chosen above is loaded through Glide and cropped to a circle.
		val options = RequestOptions().circleCrop()

		Glide.with(mContext).load(src)
			.diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false).apply(options)
			.transition(DrawableTransitionOptions.withCrossFade()).into(holder.imgAvatarContainer)

		// Selected state is set on both text views on each bind.
		holder.txtTitle.isSelected = true
		holder.txtDescription.isSelected = true

		holder.txtTitle.text = myList[holder.absoluteAdapterPosition].fromOrTo
		holder.textView52.text = mContext.resources.getString(R.string.title_rial)
		holder.txtDescription.text = myList[holder.absoluteAdapterPosition].description


		// Reports the position captured at bind time, not a re-read adapter position.
		holder.viewParent.setOnClickListener {
			onItemClickListener?.onItemClick(
				it, position
			)
		}
	}


	/**
	 * Only appends and never clears, and the whole list is rebound.
	 */
	fun updateItem(items: List<History>) {
		myList.addAll(items)
		notifyDataSetChanged()
	}

	override fun getItemCount(): Int {
		return myList.size
	}

	fun getItem(position: Int): History {
		return myList[position]
	}
}
