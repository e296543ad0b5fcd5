/*
 * Shows the signed-in device sessions as a list and lets the user revoke each one. Each row gets a
 * phone or desktop icon from its `info.device` value and shows the IP address. The delete button
 * sends `deleteUserToken` through the shared Retrofit service with `Util.token`. A successful
 * reply removes that exact row. A failed reply shows the server's `meta.message` in an
 * `AlertErrorDialogFragment` on the supplied fragment manager. `myList` is the adapter's only
 * data: the constructor seeds it, `updateItem` appends to it and a successful delete shrinks it.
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
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.app.Datum
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.fragmentDialog.AlertErrorDialogFragment
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyDevicesListAdapter(
    private val mContext: Context,
    mList: List<Datum?>,
    private val childFragmentManager: FragmentManager
) : RecyclerView.Adapter<MyDevicesListAdapter.MyChatListViewHolder>() {

    /**
     * The adapter's own mutable list, filled in `init` from the constructor list, so appends and
     * removals here do not touch the caller's list object.
     */
    private var myList = mutableListOf<Datum?>()
    private var onItemClickListener: OnItemClickListener? = null

    init {
        myList.addAll(mList)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun getItem(position: Int): Datum? {
        return myList[position]
    }

    /**
     * Appends without clearing, so calling it twice with the same entries shows them twice. Every
     * row is then redrawn.
     */
    fun updateItem(items: List<Datum?>) {
        myList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyChatListViewHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.item_list_devices, parent, false)
        return MyChatListViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyChatListViewHolder, position: Int) {
        // A row whose `info` is null only gets a fixed placeholder text in place of the IP
        // address.
        if (myList[holder.absoluteAdapterPosition]?.info != null) {
            // Only a `device` equal to exactly "mobile" gets the phone icon. Any other value,
            // including null, gets the desktop icon.
            holder.imgAvatarContainer.setImageResource(if(myList[holder.absoluteAdapterPosition]?.info!!.device=="mobile") R.drawable.ic_mobile else R.drawable.ic_desktop)
            holder.txtIp.text = myList[holder.absoluteAdapterPosition]?.info!!.ip

        } else {
            holder.txtIp.text = "ناشناس"
        }
        // The id and position are read when the button is tapped, not when the row was bound. This
        // keeps them matching the list as it is at that moment.
        holder.btnDelete.setOnClickListener { deleteToken(myList[holder.absoluteAdapterPosition]?.id,holder.absoluteAdapterPosition) }


    }

    /**
     * The row is captured when the request starts and looked up again when the reply arrives, so
     * rows removed in the meantime do not shift which row is dropped.
     */
    private fun deleteToken(id: Int?, position: Int) {
        // `getOrNull` returns null instead of throwing when the position is out of range.
        val item = myList.getOrNull(position)
        RetroClass.getApiService().deleteUserToken(id, Util.token)
            .enqueue(object : Callback<SuccessModel?> {
                override fun onResponse(
                    call: Call<SuccessModel?>,
                    response: Response<SuccessModel?>
                ) {
                    if (response.isSuccessful) {
                        // Matches by reference (`===`), not by equality, so an equal but separate
                        // `Datum` is not removed. If the row is already gone, the index is -1 and
                        // nothing changes.
                        val index = myList.indexOfFirst { it === item }
                        if (index >= 0) {
                            myList.removeAt(index)
                            // A single-item removal notice, so only the following rows shift.
                            notifyItemRemoved(index)
                        }
                    } else {

                        try {
                            val responseBody = response.errorBody()!!
                            // Parses the error body as JSON. A missing "meta" object or "message"
                            // key throws `JSONException`, which is caught below and only logged,
                            // so no dialog appears.
                            val jsonObject = JSONObject(responseBody.string())
                            val userMessage =
                                jsonObject.getJSONObject("meta").get("message").toString()

                            // Uses the server message as the dialog text and an empty second
                            // argument.
                            val infoDialogFragment = AlertErrorDialogFragment.newInstance(
                                userMessage, ""
                            )
                            infoDialogFragment.show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<SuccessModel?>, t: Throwable) {

                }
            })
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    inner class MyChatListViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val imgAvatarContainer: ImageView = itemView.findViewById(R.id.img_avatar_container)
        val txtIp: TextView = itemView.findViewById(R.id.txt_ip)
        val btnDelete: TextView = itemView.findViewById(R.id.btn_delete)
    }
}
