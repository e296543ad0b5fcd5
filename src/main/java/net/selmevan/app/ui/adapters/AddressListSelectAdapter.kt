/*
 * Shows a list of addresses where one entry is treated as the current selection and only that row
 * is drawn checked and expanded with name and mobile fields. The selection lives in mDatum, which
 * starts with a null id and is set to the first item on the first bind. Tapping a row replaces
 * mDatum and redraws every row so the check mark moves. The name and mobile typed into any row are
 * written to one pair of adapter fields shared by all rows, and callers read them back through
 * getUserName and getMobile.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import net.cachapa.expandablelayout.ExpandableLayout
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.address.Datum
import net.selmevan.app.tools.ViewUtil
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener

class AddressListSelectAdapter(
    private val mContext: Context,
    private val mList: ArrayList<Datum>,
    private val childFragmentManager: FragmentManager,
    private val loadMore: LoadMore
) :
    RecyclerView.Adapter<AddressListSelectAdapter.CouponListProductViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Current selection returned by getItem; before the first bind it is an empty Datum whose id
     * is null.
     */
    private var mDatum = Datum()
    /**
     * Shared by every row and seeded from Util; getUserName requires this to be non-null when it
     * is called.
     */
    private var rUserName: String? = Util.username
    /**
     * Shared by every row and seeded from Util; getMobile requires this to be non-null when it is
     * called.
     */
    private var rMobile: String? = Util.mobile

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CouponListProductViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_list_address_select, parent, false)
        return CouponListProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: CouponListProductViewHolder, position: Int) {
        // Picks the first address as the default selection. With an empty list getItemCount is 0,
        // so no bind reaches this index.
        if (mDatum.id == null) {
            mDatum = mList[0]
        }
        holder.edtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Each change copies the field's text into the shared value, so whichever row was
            // edited last decides what getUserName returns.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                rUserName = ViewUtil.getText(holder.edtName)
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        holder.edtMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Same as the name field: the last edited row's mobile text becomes the shared value.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                rMobile = ViewUtil.getText(holder.edtMobile)
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        // Every row is filled from the same shared pair, so all rows show the same name and
        // mobile.
        holder.edtName.setText(rUserName)
        holder.edtMobile.setText(rMobile)
        // The match is by id, not by object. For example, with ids [7, 9] and a selection of 9,
        // only the second row is checked and expanded. If the selection's id is null, every row
        // takes the checked branch.
        if (mDatum.id == null || mDatum.id == mList[holder.absoluteAdapterPosition].id) {
            holder.radioAddress.isChecked = true
            holder.radioAddress.buttonTintList =
                ColorStateList.valueOf(Color.parseColor("#483A35"))
            holder.radioAddress.setTextColor(Color.parseColor("#483A35"))
            holder.viewTitle.visibility = View.VISIBLE
            holder.expandableLayout.apply { setExpanded(true) }
        } else {
            holder.radioAddress.isChecked = false
            holder.radioAddress.buttonTintList =
                ColorStateList.valueOf(Color.parseColor("#D1CECD"))
            holder.radioAddress.setTextColor(Color.parseColor("#A39D9A"))
            holder.viewTitle.visibility = View.GONE
            holder.expandableLayout.apply {
                setExpanded(false); setExpanded(false)
            }
        }
        holder.viewParent.setOnClickListener {
            // Skips clicks on a row that is no longer bound to an adapter position, such as during
            // removal.
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            mDatum = mList[holder.absoluteAdapterPosition]
            // A full refresh is needed because the previously checked row must also be rebound to
            // clear its check mark.
            notifyDataSetChanged()
        }
        // The radio button's label is the address text of this row's item.
        holder.radioAddress.text = mList[holder.absoluteAdapterPosition].address
        holder.radioAddress.isSelected = true
    }

    fun getItem(): Datum {
        return mDatum
    }

    fun getUserName(): String {
        // Returns the shared value kept up to date by the name watchers.
        return rUserName!!
    }

    fun getMobile(): String {
        return rMobile!!
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Holds the row's views; the name and mobile fields sit inside the expandable section, which
     * is only expanded for the selected row.
     */
    inner class CouponListProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewParent: ConstraintLayout = itemView.findViewById(R.id.view_parent)
        val radioAddress: RadioButton = itemView.findViewById(R.id.radio_address)
        val viewTitle: View = itemView.findViewById(R.id.view_title)
        val expandableLayout: ExpandableLayout = itemView.findViewById(R.id.expandable_layout)
        val edtName: EditText = itemView.findViewById(R.id.edt_name)
        val edtMobile: EditText = itemView.findViewById(R.id.edt_mobile)

    }

}
