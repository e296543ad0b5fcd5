/*
 * Lists API tokens, showing each token's notification URL and token text, with buttons to copy the
 * token or delete it. A delete tap first notifies the click listener and then asks for
 * confirmation in a dialog shown through the given fragment manager. On confirm, deleteToken sends
 * the request through Retrofit and removes the row once a response arrives. The local list is a
 * copy of the constructor list and can be appended to or replaced with updateItem.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import net.selmevan.app.R
import net.selmevan.app.definitions.PresentationTools
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.apiservice.Datum
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.OnItemClickListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyTokenListAdapter(
    private val mContext: Context,
    mList: List<Datum>,
    private val childFragmentManager: FragmentManager
) :
    RecyclerView.Adapter<MyTokenListAdapter.MyChatListViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    private var myList: MutableList<Datum> = ArrayList()

    init {
        myList.addAll(mList)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener  = onItemClickListener
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyChatListViewHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.item_list_token, parent, false)
        return MyChatListViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: MyChatListViewHolder,
        position: Int
    ) {

       holder.txtTitle.setText(
            myList[holder.absoluteAdapterPosition].invoiceNotificationUrl
        )

        holder.txtDescription.setText(
            myList[holder.absoluteAdapterPosition].token
        )

        holder.btnCopy.setOnClickListener {
            // The row is read by its current adapter position when the tap happens, so a row that
            // moved since binding still copies its own token.
            Util.copyToClipboard(mContext, myList[holder.absoluteAdapterPosition].token !!)
            Toast.makeText(mContext, mContext.resources.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
        }

        // The listener hears about the delete tap before the confirmation dialog appears, so it
        // cannot tell whether the deletion will go ahead.
        holder.btnDelete.setOnClickListener {view ->

            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(view, position)
            }


            // The id and position are read when the confirm callback runs, not when the button was
            // tapped.
            PresentationTools.showConfirm(
                mContext,
                childFragmentManager,
                mContext.resources.getString(R.string.msg_token_delete_confirm),
                mContext.resources.getString(R.string.title_token_delete)
            )
            {_ ->

                deleteToken(
                    myList[holder.absoluteAdapterPosition].id,
                    holder.absoluteAdapterPosition)

            }

        }

    }


    private fun deleteToken(id: Int?, absoluteAdapterPosition: Int) {
        // The row object is captured before the asynchronous call, so onResponse can find it by
        // identity even if rows were added or removed while the request was pending.
        val item = myList[absoluteAdapterPosition]
        val apiService = RetroClass.getApiService()
        // Util.token is sent along with the token id; enqueue runs the request in the background,
        // and Retrofit on Android delivers the callbacks on the main thread.
        val call: Call<SuccessModel> =  apiService.deleteToken(id, Util.token)
        call.enqueue(object : Callback<SuccessModel?> {
            override fun onResponse(
                call: Call<SuccessModel?>,
                response: Response<SuccessModel?>
            ) {
                // Any response, including an error status, removes the row. The row is looked up
                // again here, since the list may have changed in the meantime.
                val index = myList.indexOfFirst { it === item }
                if (index < 0) return
                myList.removeAt(index)
                notifyItemRemoved(index);
            }

            // On failure the row stays in the list and nothing is shown to the user.
            override fun onFailure(call: Call<SuccessModel?>, t: Throwable) {

            }

        })
    }

    fun getItem(position: Int): Datum {
        return myList[position]
    }

    /**
     * Same rule as the penalty list: b true replaces all rows, b false appends, and every row is
     * rebound afterwards.
     */
    fun updateItem(items: List<Datum>, b: Boolean) {
        if (b) {
            this.myList = ArrayList()
        }
        this.myList.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    inner class MyChatListViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val viewParent: ConstraintLayout
        val txtTitle: TextView
        val txtDescription: TextView
        val btnCopy: TextView
        val btnDelete: TextView

        init {
            viewParent = itemView.findViewById(R.id.view_parent)
            txtTitle = itemView.findViewById(R.id.txt_title)
            txtDescription = itemView.findViewById(R.id.txt_description)
            btnCopy = itemView.findViewById(R.id.btn_copy)
            btnDelete = itemView.findViewById(R.id.btn_delete)
        }
    }
}
