/*
 * Shows a list of saved addresses in which each row's menu icon starts a confirmed delete. Binding
 * fills in the address text and wires up the icon. A tap hands a lambda to
 * PresentationTools.showConfirm, and that lambda sends the delete request with the address id and
 * Util.token. A successful answer removes the matching entry from mList and notifies the adapter.
 * An error answer has its meta message_code looked up in Util.laJson and shown in an error dialog
 * on childFragmentManager. mList is the caller's own ArrayList, so any removal here also changes
 * the caller's list.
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
import net.selmevan.app.definitions.PresentationTools
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.address.Datum
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.fragmentDialog.AlertErrorDialogFragment
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyAddressListAdapter(
    private val mContext: Context,
    internal val mList: ArrayList<Datum>,
    internal val childFragmentManager: FragmentManager
) :
    RecyclerView.Adapter<MyAddressListAdapter.CouponListProductViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Looks up the address text and the menu icon once per inflated row, so rebinding a recycled
     * row does not search the view tree again.
     */
    inner class CouponListProductViewHolder
        (itemView: View) : RecyclerView.ViewHolder(itemView) {
        val radioAddress: TextView
        val imgMenu: ImageView

        init {
            radioAddress = itemView.findViewById(R.id.radio_address)
            imgMenu = itemView.findViewById(R.id.img_menu)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponListProductViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_list_address, parent, false)
        return CouponListProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: CouponListProductViewHolder, position: Int) {
        holder.radioAddress.text = mList[holder.absoluteAdapterPosition].address
        // The position is read again when the icon is tapped, not when the row is bound, so the id
        // sent belongs to whatever entry sits in that slot at tap time.
        holder.imgMenu.setOnClickListener { v ->

            deleteAddress(mList[holder.absoluteAdapterPosition].id,holder.absoluteAdapterPosition)
        }

    }

    /**
     * The row to remove is looked up by id when the server answers, so an earlier removal
     * finishing first does not make it point at a different row.
     */
    private fun deleteAddress(addressId: Int?,position: Int) {
        PresentationTools.showConfirm(mContext,childFragmentManager,mContext.resources.getString(R.string.msg_address_delete_confirm),mContext.resources.getString(R.string.title_address_delete_confirm),{ data ->
            (RetroClass.apiService).deleteAddress(
                addressId,  Util.token
            ).enqueue(object :Callback<SuccessModel>{
                override fun onResponse(
                    call: Call<SuccessModel>,
                    response: Response<SuccessModel>
                ) {
                    if (response.isSuccessful) {
                        // Example: with ids [5, 8, 9] and addressId 8, index is 1, so entry 1 is
                        // removed and row 1 is animated out. If the id is no longer present, index
                        // is -1 and nothing changes.
                        val index = mList.indexOfFirst { it.id == addressId }
                        if (index != -1) {
                            mList.removeAt(index)
                            notifyItemRemoved(index)
                        }
                    } else {
                        try {
                            val errorJsonString: String = response.errorBody()!!.string()
                            // The error body is expected to be a JSON object with a "meta" object
                            // holding "message_code". That code is then used as a key into
                            // Util.laJson to get the text shown.
                            val meta = JSONObject(errorJsonString).getJSONObject("meta")
                            val messageCode = meta["message_code"].toString()
                            val errorCode = Util.laJson!!.getString(messageCode)
                            val dialog = AlertErrorDialogFragment.newInstance(errorCode,"")
                            dialog.show(childFragmentManager,"AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<SuccessModel>, t: Throwable) {}
            })
            })


    }


    override fun getItemCount(): Int {
        return mList.size
    }
}
