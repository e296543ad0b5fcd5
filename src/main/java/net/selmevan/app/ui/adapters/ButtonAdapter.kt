/*
 * Renders page action buttons from a ButtonDatum list, each as an icon with a title. It tints the
 * icon background and reports taps on either view to an optional OnItemClickListener. The
 * constructor list is copied into myList, which updateItem clears or extends before redrawing all
 * rows. getItem maps a reported position back to its item. The tint comes from the shared
 * Util.organColor when that is set, and otherwise from each item's own colour.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.page.ButtonDatum
import net.selmevan.app.tools.interfaces.OnItemClickListener

class ButtonAdapter(private val mContext: Context, mList: List<ButtonDatum>) :
    RecyclerView.Adapter<ButtonAdapter.StoryViewHolder>() {
    private var myList: MutableList<ButtonDatum> = mList.toMutableList()

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        return StoryViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_list_button_page, parent, false)
        )
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {


        // A non-empty Util.organColor overrides every item's colour. Otherwise backgroundColor
        // must be non-null, since it is unwrapped with !!, and a # is prefixed when it has none,
        // so "1e88e5" becomes "#1e88e5". Color.parseColor throws IllegalArgumentException on a
        // string it cannot parse.
        if (Util.organColor != "") {

            holder.imgAddress
                .backgroundTintList = ColorStateList.valueOf(Color.parseColor(Util.organColor))

        } else {
            holder.imgAddress.backgroundTintList = ColorStateList.valueOf(
                Color.parseColor(
                    if (myList[holder.absoluteAdapterPosition].backgroundColor!!.contains("#")) {
                        myList[holder.absoluteAdapterPosition].backgroundColor
                    } else {
                        "#" + myList[holder.absoluteAdapterPosition].backgroundColor
                    }
                )
            )
        }


        holder.txtAddress.text = myList[holder.absoluteAdapterPosition].title
        // The title is selected so that a marquee set in the layout can scroll a long title.
        holder.txtAddress.isSelected = true

        // buttonAction codes 1 to 7 each choose one icon. Any other value, including null, sets no
        // icon in this bind.
        when (myList[holder.absoluteAdapterPosition].buttonAction) {
            1 -> {
                holder.imgAddress.setImageResource(R.drawable.ic_connect)
            }
            2 -> {
                holder.imgAddress.setImageResource(R.drawable.ic_website)
            }
            3 -> {
                holder.imgAddress.setImageResource(R.drawable.ic_email)
            }
            4 -> {
                holder.imgAddress.setImageResource(R.drawable.ic_instagram)
            }
            5 -> {
                holder.imgAddress.setImageResource(R.drawable.ic_telegram)
            }
            6 -> {
                holder.imgAddress.setImageResource(R.drawable.ic_eitaa)
            }
            7 -> {
                holder.imgAddress.setImageResource(R.drawable.ic_bale)
            }
        }

        // The icon and the title both report the same bind-time position, so the listener sees the
        // same item whichever view is tapped. The view passed to it tells the two apart.
        holder.imgAddress.setOnClickListener { v: View ->
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(v, position)
            }
        }


        holder.txtAddress.setOnClickListener { v: View ->
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(v, position)
            }
        }

    }

    override fun getItemCount(): Int {
        return myList.size
    }

    inner class StoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imgAddress: ImageView = itemView.findViewById(R.id.img_address)
        val txtAddress: TextView = itemView.findViewById(R.id.txt_address)
    }


    /**
     * When b is true, the rows are cleared before appending. When b is false, items are appended
     * after the current rows. All rows are redrawn in both cases.
     */
    fun updateItem(items: List<ButtonDatum>, b: Boolean) {
        if (b) {
            myList = mutableListOf()
        }
        myList.addAll(items)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): ButtonDatum {
        return myList[position]
    }


}
