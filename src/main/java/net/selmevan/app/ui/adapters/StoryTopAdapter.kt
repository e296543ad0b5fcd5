/*
 * Shows StoryDatum entries as avatar-and-title rows and highlights the row whose id matches the
 * selected entry held in mDatum. Tapping a row reports its position to the listener, makes that
 * entry the selection, and rebinds every row so the old highlight is cleared. setItem() selects
 * the first entry, and updateItem() appends to or replaces the backing list. Images load through
 * Glide with fit-center scaling and rounded corners.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import net.selmevan.app.R
import net.selmevan.app.models.story.StoryDatum
import net.selmevan.app.tools.interfaces.OnItemClickListener

class StoryTopAdapter(private val mContext: Context, mList: List<StoryDatum>) :
	RecyclerView.Adapter<StoryTopAdapter.StoryViewHolder>() {

	private var myList: MutableList<StoryDatum> = ArrayList()
	/**
	 * Selected entry, matched by id; null means no row is highlighted.
	 */
	private var mDatum: StoryDatum? = null
	private var onItemClickListener: OnItemClickListener? = null

	init {
		myList.addAll(mList)
	}

	fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
		this.onItemClickListener = onItemClickListener
	}

	inner class StoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val imgAvatarContainer: ImageView = itemView.findViewById(R.id.img_avatar_container)
		val txtAvatarContainer: TextView = itemView.findViewById(R.id.txt_avatar_container)
		val viewImgAvatarContainer: View = itemView.findViewById(R.id.view_img_avatar_container)

	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
		val view: View =
			LayoutInflater.from(mContext).inflate(R.layout.item_list_avatar_container, parent, false)
		return StoryViewHolder(view)
	}

	/**
	 * Throws if the list is empty. It does not notify, so the highlight appears only on the next
	 * bind.
	 */
	fun setItem() {
		mDatum = myList[0]
	}

	override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {

		val options = RequestOptions()
			.transforms(
				FitCenter(), RoundedCorners(28)
			)

		Glide.with(mContext).load(myList[holder.absoluteAdapterPosition].imageAddress)
			.diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false).apply(options)
			.transition(DrawableTransitionOptions.withCrossFade()).into(holder.imgAvatarContainer)

		holder.txtAvatarContainer.text = myList[holder.absoluteAdapterPosition].title
		holder.txtAvatarContainer.isSelected = true

		// Only a non-null selection with a non-null id equal to this row's id gets the highlight.
		// Every other case sets the default style, which recycled views need to drop an old
		// highlight.
		if (mDatum != null){
			if (mDatum!!.id != null){
				if (mDatum!!.id == myList[holder.absoluteAdapterPosition].id) {
					holder.txtAvatarContainer.setTextColor( Color.parseColor("#ea5d2f"))
					holder.viewImgAvatarContainer.setBackgroundResource(R.drawable.shape_flat_my_avatar_container_6)
				} else {
					holder.txtAvatarContainer.setTextColor( Color.parseColor("#333338"))
					holder.viewImgAvatarContainer.setBackgroundResource(R.drawable.shape_flat_avatar_my_container_6)
				}
			}else{
				holder.txtAvatarContainer.setTextColor( Color.parseColor("#333338"))
				holder.viewImgAvatarContainer.setBackgroundResource(R.drawable.shape_flat_avatar_my_container_6)
			}
		}else{
			holder.txtAvatarContainer.setTextColor( Color.parseColor("#333338"))
			holder.viewImgAvatarContainer.setBackgroundResource(R.drawable.shape_flat_avatar_my_container_6)
		}


		// Uses the position captured at bind time for both the callback and the new selection,
		// then rebinds every row so only the new match is highlighted.
		holder.viewImgAvatarContainer.setOnClickListener {
			onItemClickListener?.onItemClick(
				it, position
			)

			mDatum = myList[position]
			notifyDataSetChanged()


		}


	}

	override fun getItemCount(): Int {
		return myList.size
	}


	/**
	 * With replace true, a list of 5 plus 3 new items becomes those 3; with false it becomes 8.
	 * Either way all rows are rebound.
	 */
	fun updateItem(items: List<StoryDatum>, replace: Boolean) {

		if (replace) {
			myList = ArrayList()
		}

		myList.addAll(items)

		notifyDataSetChanged()
	}

	/**
	 * Throws on an index outside the current list.
	 */
	fun getItem(position: Int): StoryDatum {
		return myList[position]
	}


}
