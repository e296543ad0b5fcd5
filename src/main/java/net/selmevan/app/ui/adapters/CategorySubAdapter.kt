/*
 * Shows sub-categories as expandable rows, each of which can hold a nested grid of child items.
 * Tapping a row toggles its expandable area. The nested grid is then filled from the children
 * cached on that row's SubDatum.pony, or, if none are cached, from a network request whose results
 * are written back into that same list. While the area animates, a listener swaps the arrow icon
 * and background and reports collapsing rows through onLoadRecycler. Each time setRecycler runs,
 * it builds a new CategoryPonyAdapter and sends that grid's clicks back to this adapter.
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
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.cachapa.expandablelayout.ExpandableLayout
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.product.PonyDatum
import net.selmevan.app.models.product.ProductCategoriesListModel
import net.selmevan.app.models.product.SubDatum
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.tools.interfaces.OnLoadRecycler

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CategorySubAdapter(
    private val mContext: Context,
    mList: List<SubDatum>,
    private val childFragmentManager: FragmentManager,
    private val onLoadRecycler: OnLoadRecycler
) : RecyclerView.Adapter<CategorySubAdapter.CategorySubViewHolder>(), OnItemClickListener {

    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Holds its own copy of the constructor list, so later changes to the caller's list are not
     * seen. Only updateItem changes what is shown.
     */
    private var myList: MutableList<SubDatum> = ArrayList()
    private var mSubDatum: SubDatum? = null

    init {
        myList.addAll(mList)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    inner class CategorySubViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val viewParent: ConstraintLayout = itemView.findViewById(R.id.view_parent_sub)
        val txtScore: TextView = itemView.findViewById(R.id.txt_score)
        val imgSelected: ImageView = itemView.findViewById(R.id.img_selected)
        val expandableLayout: ExpandableLayout = itemView.findViewById(R.id.expandable_layout)
        val recyclerPony: RecyclerView = itemView.findViewById(R.id.recycler_pony)
        /**
         * Replaced by a new adapter on every setRecycler call for this holder rather than reused.
         */
        var categoryPonyAdapter: CategoryPonyAdapter? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategorySubViewHolder {
        return CategorySubViewHolder(
            LayoutInflater.from(mContext).inflate(
                R.layout.item_list_sub_category,
                parent,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: CategorySubViewHolder, position: Int) {

        holder.txtScore.text = myList[holder.absoluteAdapterPosition].name
        // Each bind starts the row collapsed, so a recycled holder does not carry over the
        // expanded state of its previous row.
        holder.expandableLayout.setExpanded(false)
        // listen to expand/collapse events
        holder.expandableLayout.setOnExpansionUpdateListener { expansionFraction, _ ->
            if (expansionFraction < 0.5) {
                // Below half expanded the row is treated as collapsing: it reports its position,
                // points the arrow down and turns white. From 0.5 upward the arrow points up and
                // the background turns grey. For example, a fraction of 0.3 takes this branch and
                // 0.7 takes the other one. The listener runs on every update the layout reports,
                // not once per toggle.
                onLoadRecycler.onLoadMore(holder.absoluteAdapterPosition)
                holder.imgSelected.setImageResource(R.drawable.ic_arrow_down)
                holder.viewParent.setBackgroundColor(Color.parseColor("#ffffff"))
            } else {
                holder.imgSelected.setImageResource(R.drawable.ic_arrow_up)
                holder.viewParent.setBackgroundColor(Color.parseColor("#eaeaea"))
            }
        }


        holder.viewParent.setOnClickListener {
            // The toggle happens before any loading, so the area opens at once and the grid fills
            // in later when a request is needed.
            onClickButton(holder.expandableLayout)

            // A non-empty pony list is reused without a network call. A null or empty list
            // triggers a request for page 1. Because getListSub sets pony to an empty list first,
            // a second tap while a request is pending sends another request.
            if (myList[holder.absoluteAdapterPosition].pony != null) {
                if (myList[holder.absoluteAdapterPosition].pony!!.isNotEmpty()) {
                    setRecycler(holder, holder.absoluteAdapterPosition)
                } else {
                    getListSub(
                        myList[holder.absoluteAdapterPosition].id,
                        1,
                        holder.absoluteAdapterPosition,
                        holder
                    )
                }
            } else {
                getListSub(
                    myList[holder.absoluteAdapterPosition].id,
                    1,
                    holder.absoluteAdapterPosition,
                    holder
                )
            }

            if (onItemClickListener != null) {
                // Passes the position captured when the row was bound, not the holder's current
                // adapter position.
                onItemClickListener!!.onItemClick(it, position)
            }
        }
    }

    /**
     * Fetches one page of children for the category id, keeps those with products and stores them
     * in the row's pony list. In Kotlin a null id becomes the string "null" through toString.
     */
    private fun getListSub(
        id: Int?,
        pageNumber: Int,
        position: Int,
        holder: CategorySubViewHolder
    ) {

        val item = myList[position]
        val ponyList = ArrayList<PonyDatum>()
        // The row is marked as loaded but empty before the request runs. Because failures leave it
        // that way, the next tap requests again.
        item.pony = ponyList

        RetroClass.getApiService().listOfChildren(id.toString(), pageNumber, Util.token)
            .enqueue(object : Callback<ProductCategoriesListModel> {
                override fun onResponse(
                    call: Call<ProductCategoriesListModel>,
                    response: Response<ProductCategoriesListModel>
                ) {
                    if (response.isSuccessful) {
                        // The body and its data are force-unwrapped, so a successful response
                        // without them throws a NullPointerException inside the callback.
                        for (i in response.body()!!.data!!.indices) {
                            // Only an explicit count of 0 drops a child; a null count keeps it.
                            // For example, counts [3, 0, null] keep the first and third children.
                            if (response.body()!!.data!![i].productCount == null ||
                                response.body()!!.data!![i].productCount != 0
                            ) {
                                // This local shadows the mSubDatum field and copies only the id,
                                // name and logo address.
                                val mSubDatum = PonyDatum()
                                mSubDatum.id = response.body()!!.data!![i].id
                                mSubDatum.name = response.body()!!.data!![i].name
                                mSubDatum.logoAddress = response.body()!!.data!![i].logoAddress

                                // ponyList is the same object stored in item.pony, so each add
                                // fills the row's cache directly.
                                ponyList.add(mSubDatum)
                            }
                        }

                        // Shown only if the holder is still bound to the same row; it may have been
                        // recycled or removed while the request ran.
                        if (myList.getOrNull(holder.absoluteAdapterPosition) === item) {
                            setRecycler(holder, holder.absoluteAdapterPosition)
                        }
                    }
                }

                // Failures are ignored. The row keeps its empty list and shows no grid.
                override fun onFailure(call: Call<ProductCategoriesListModel>, t: Throwable) {
                }
            })
    }

    private fun setRecycler(holder: CategorySubViewHolder, position: Int) {
        // A holder that is no longer bound reports NO_POSITION (-1), so nothing is built for it.
        if (position >= 0) {
            holder.categoryPonyAdapter = CategoryPonyAdapter(
                mContext,
                ArrayList(),
                childFragmentManager
            )

            // Both callers guarantee that pony is non-null here: one checks that it is non-empty,
            // the other runs after getListSub has assigned it.
            holder.categoryPonyAdapter!!.updateItem(
                myList[position].pony!!,
                true
            )

            // The column count comes from resources, so it can differ between device
            // configurations.
            val numCol = mContext.resources.getInteger(R.integer.num_gridL)
            val gridLayout = GridLayoutManager(mContext, numCol)
            holder.recyclerPony.layoutManager = gridLayout
            holder.recyclerPony.adapter = holder.categoryPonyAdapter
            // Clicks on grid items are routed to this adapter's onItemClick.
            holder.categoryPonyAdapter!!.setOnItemClickListener(this)
        }
    }

    private fun onClickButton(expandableLayout: ExpandableLayout) {
        expandableLayout.toggle()
    }

    fun setItem() {
        // Throws IndexOutOfBoundsException when the list is empty.
        mSubDatum = myList[0]
    }

    fun getItem(position: Int): SubDatum {
        return myList[position]
    }

    /**
     * When b is true the list is replaced, otherwise items are appended. For example, with 3 rows,
     * passing 2 items with false gives 5 rows and with true gives 2.
     */
    fun updateItem(
        items: List<SubDatum>,
        b: Boolean
    ) {
        if (b)
            myList = ArrayList()
        myList.addAll(items)
        // A full refresh rebinds every visible row, which also collapses each one because binding
        // resets the expansion.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    override fun onItemClick(view: View, position: Int) {

    }

}
