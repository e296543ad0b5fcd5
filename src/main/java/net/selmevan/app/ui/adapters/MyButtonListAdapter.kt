/*
 * Shows a page's buttons in a RecyclerView, each row tinted with the page color and given an icon
 * picked by its action code. Tapping the icon, the title or the row opens
 * NewButtonPageDialogFragment for that button. Tapping delete asks for confirmation, sends the
 * delete request and, on a successful reply, removes that same item object from the list and
 * notifies the adapter. An error reply is shown in AlertErrorDialogFragment, with text looked up
 * in Util.laJson by the message code the server returns. The list passed in is changed in place,
 * so a caller holding it sees the removals.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import net.selmevan.app.R
import net.selmevan.app.definitions.PresentationTools
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.page.ButtonDatum
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.fragmentDialog.AlertErrorDialogFragment
import net.selmevan.app.ui.fragmentDialog.NewButtonPageDialogFragment
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * color goes to Color.parseColor for every bound row, so it has to be a string that method
 * accepts, such as "#RRGGBB". mList is kept as given, not copied.
 */
class MyButtonListAdapter(private val mContext: Context, internal val mList : ArrayList<ButtonDatum>,
                          internal val childFragmentManager: FragmentManager,private val pageId: Int, private val color: String?): RecyclerView.Adapter<MyButtonListAdapter.CouponListProductViewHolder>(){




    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener){
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponListProductViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        val v = LayoutInflater.from(mContext).inflate(R.layout.item_list_button_list, parent, false)
        return CouponListProductViewHolder(v)
    }
    /**
     * Indexes mList directly, so positions outside 0 until size throw IndexOutOfBoundsException.
     */
    fun getItem(position: Int) : ButtonDatum {
        return mList[position]
    }
    override fun onBindViewHolder(holder: CouponListProductViewHolder, position: Int) {

            // Only rows with isPromotion == 0 are bound; any other value clears the recycled view's
            // icon, text and click listeners.
            if (mList[holder.absoluteAdapterPosition].isPromotion == 0){
                // Tinting sets the icon's background to the page color, while the drawable chosen
                // below sets the icon itself.
                holder.imgAddress.backgroundTintList = ColorStateList.valueOf(
                    Color.parseColor(color))
                    holder.txtAddress.text = mList[holder.absoluteAdapterPosition].title
                    // A selected TextView lets a marquee ellipsize, if the layout sets one, scroll
                    // a title that is too long.
                    holder.txtAddress.isSelected = true

                // Maps the action code to an icon, e.g. buttonAction 3 gives ic_email. A value
                // outside 1 to 7 matches no branch and sets no image.
                when (mList[holder.absoluteAdapterPosition].buttonAction){
                    1  -> {
                        holder.imgAddress.setImageResource(R.drawable.ic_connect)
                    }
                    2  -> {
                        holder.imgAddress.setImageResource(R.drawable.ic_website)
                    }
                    3  -> {
                        holder.imgAddress.setImageResource(R.drawable.ic_email)
                    }
                    4  -> {
                        holder.imgAddress.setImageResource(R.drawable.ic_instagram)
                    }
                    5  -> {
                        holder.imgAddress.setImageResource(R.drawable.ic_telegram)
                    }
                    6  -> {
                        holder.imgAddress.setImageResource(R.drawable.ic_eitaa)
                    }
                    7  -> {
                        holder.imgAddress.setImageResource(R.drawable.ic_bale)
                    }
                }

                // All three targets open the same dialog, and each reads the position at tap time,
                // so a row moved since binding still opens its current item.
                holder.imgAddress.setOnClickListener {
                    viewItem(getItem(holder.absoluteAdapterPosition))
                }
                holder.txtAddress.setOnClickListener {
                    viewItem(getItem(holder.absoluteAdapterPosition))
                }
                holder.viewParent.setOnClickListener {
                    viewItem(getItem(holder.absoluteAdapterPosition))
                }
                holder.btnDeleteAddress.setOnClickListener {
                    // The row is read when the delete button is tapped and looked up again after
                    // the confirm and the network reply, so a list change in between is handled.
                    deleteButton(mList[holder.absoluteAdapterPosition].id, holder, holder.absoluteAdapterPosition)
                }


            } else {
                holder.imgAddress.setImageDrawable(null)
                holder.txtAddress.text = ""
                holder.imgAddress.setOnClickListener(null)
                holder.txtAddress.setOnClickListener(null)
                holder.viewParent.setOnClickListener(null)
                holder.btnDeleteAddress.setOnClickListener(null)
            }


    }

    /**
     * The dialog is shown on childFragmentManager under a fixed tag, so it can be found again with
     * findFragmentByTag.
     */
    private fun viewItem(buttonDatum: ButtonDatum) {
        val newButtonPageDialogFragment = NewButtonPageDialogFragment.newInstance(buttonDatum)
        newButtonPageDialogFragment.show(childFragmentManager, "NewButtonPageDialogFragment")
    }

    /**
     * addressId is the button id sent to the server. The item is captured now because the reply
     * arrives later, when adapterPosition may point to another row.
     */
    private fun deleteButton(addressId: Int?, holder: CouponListProductViewHolder, adapterPosition: Int) {
        val item = mList[adapterPosition]
        PresentationTools.showConfirm(
            mContext,
            childFragmentManager,
            mContext.resources.getString(R.string.msg_button_delete_confirm),
            mContext.resources.getString(R.string.title_address_delete_confirm)
        ) {
            // The request runs from the lambda given to showConfirm and carries Util.token.
            // enqueue is asynchronous, and Retrofit on Android delivers the callbacks on the main
            // thread, where the list and the adapter may be changed.
            RetroClass.apiService.deleteButton(
                pageId,
                addressId,
                Util.token
            )
                .enqueue(object : Callback<SuccessModel> {
                    override fun onResponse(
                        call: Call<SuccessModel>,
                        response: Response<SuccessModel>
                    ) {
                        if (response.isSuccessful) {
                            // The row is found again by reference (===), not by equals. For
                            // example, if the item was at index 2 and row 0 was removed meanwhile,
                            // it is now at 1 and notifyItemRemoved(1) is sent. If it is already
                            // gone (index -1), nothing changes.
                            val index = mList.indexOfFirst { it === item }
                            if (index != -1) {
                                mList.removeAt(index)
                                notifyItemRemoved(index)
                            }
                        } else {
                            // The body is expected to look like {"meta":{"message_code":...}}. A
                            // missing key, or a code that is absent from Util.laJson, throws
                            // JSONException, which is caught here, so no dialog is shown.
                            try {
                                // The error body carries a message code that is looked up in the localized texts
                                val errorString = response.errorBody()!!.string()
                                val jobj = JSONObject(errorString)
                                val messageCode =
                                    jobj.getJSONObject("meta").get("message_code").toString()
                                AlertErrorDialogFragment.newInstance(
                                    Util.laJson!!.getString(
                                        messageCode
                                    ),
                                    ""
                                ).show(
                                    childFragmentManager,
                                    "AlertErrorDialogFragment"
                                )

                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {

                    }
                })
        }
    }

    /**
     * The four views are looked up once, when the holder is created, and then reused on every
     * bind.
     */
    inner class CouponListProductViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val viewParent: ConstraintLayout = itemView.findViewById(R.id.view_parent)
        val imgAddress: ImageView = itemView.findViewById(R.id.img_address)
        val txtAddress: TextView = itemView.findViewById(R.id.txt_address)
        val btnDeleteAddress : TextView = itemView.findViewById(R.id.btn_delete_address)
    }

    /**
     * The count comes from the shared list, so any change made to it outside this adapter also
     * needs a matching notify call.
     */
    override fun getItemCount(): Int {
         return mList.size
     }

}
