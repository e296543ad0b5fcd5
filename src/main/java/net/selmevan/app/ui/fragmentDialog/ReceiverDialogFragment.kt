/*
 * Collects a recipient name and mobile number, shows the address fetched from the server, and
 * submits an invoice confirmation. newInstance stores three values, onCreate reads them back, and
 * onCreateView binds the views before starting the address request. Pressing next runs validate,
 * then sends the name, mobile and stored values to confirmInvoice. ConfirmInvoiceCallback receives
 * this fragment so it can use mContext and the activity's fragment manager for the dialogs that
 * follow.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.EventFireBaseModel
import net.selmevan.app.models.address.AddressModel
import net.selmevan.app.models.invoice.ConfirmInvoiceBodyModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.ViewUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReceiverDialogFragment : BaseDialogFragment() {
    private var param1: Int? = null
    private var param2: Int? = null
    private var param3: String? = null
    /**
     * Public and set in onAttach, because ConfirmInvoiceCallback reads it when it sends its
     * analytics event.
     */
    var mContext: Context? = null
    private lateinit var btnChangeAddress: TextView
    private lateinit var btnNext: TextView
    private lateinit var btnBack: ImageView
    private lateinit var edtName: EditText
    private lateinit var edtMobile: EditText
    private lateinit var txtAddress: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
            param2 = it.getInt(ARG_PARAM2)
            param3 = it.getString(ARG_PARAM3)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        rootView = root!!
        // setInit has to run before getAddress: the address response writes into txtAddress, which
        // setInit binds.
        setInit()
        getAddress()
        return rootView
    }

    private fun getAddress() {
        // param1 and the token are sent, and the answer arrives asynchronously; after a failure or
        // an error status the address text stays as the layout set it.
        RetroClass.apiService.showUserAddress(param1, Util.token)
            .enqueue(object : Callback<AddressModel> {
                override fun onResponse(
                    call: Call<AddressModel>,
                    response: Response<AddressModel>
                ) {
                    if (response.isSuccessful) {
                        val addressData = response.body()!!.addressData
                        val title = mContext!!.resources.getString(R.string.title_plate_unit)
                        // The string resource is a format with three slots, filled with address,
                        // house number and unit number; a null unit number fills its slot with an
                        // empty string.
                        val plate = String.format(
                            title,
                            addressData!!.address,
                            addressData.houseNumber,
                            addressData.unitNumber ?: ""
                        )
                        txtAddress.text = plate
                    }
                }

                override fun onFailure(call: Call<AddressModel>, t: Throwable) {
                }
            })
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        txtAddress = rootView.findViewById(R.id.txt_address)
        btnChangeAddress = rootView.findViewById(R.id.btn_change_address)
        edtName = rootView.findViewById(R.id.edt_name)
        edtMobile = rootView.findViewById(R.id.edt_mobile)
        btnNext = rootView.findViewById(R.id.btn_try_again)
        // The name and mobile fields start from the values held in Util.
        edtName.setText(Util.username)
        edtMobile.setText(Util.mobile)
        // Moves the cursor to the end of the prefilled text.
        edtName.setSelection(ViewUtil.getText(edtName).length)
        edtMobile.setSelection(ViewUtil.getText(edtMobile).length)
        btnBack.setOnClickListener {
            dismiss()
        }
        btnChangeAddress.setOnClickListener {
            var event: ArrayList<EventFireBaseModel> = ArrayList()
            // param1 is logged under address_id, and then this dialog closes without opening any
            // other screen.
            event.add(EventFireBaseModel("address_id", param1.toString()))
            Util.sendEvent(mContext!!, "address_change", event)
            dismiss()
        }

        btnNext.setOnClickListener {
            if (validate()) {
                val name = ViewUtil.getText(edtName)
                val mobile = ViewUtil.getText(edtMobile)
                // The body gets its arguments in this order: param2, name, mobile, param1, param3.
                val confirmBodyModel =
                    ConfirmInvoiceBodyModel(param2, name, mobile, param1, param3)
                // The callback keeps this fragment, so it can show its dialogs on the activity's
                // fragment manager.
                RetroClass.apiService.confirmInvoice(confirmBodyModel, Util.token)
                    .enqueue(ConfirmInvoiceCallback(this))


            }
        }
    }

    /**
     * Every check runs instead of stopping at the first failure, so each bad field shows its error
     * together with the others; a field that passes has its error cleared.
     */
    private fun validate(): Boolean {
        var valid = true
        if (edtName.text.isEmpty()) {
            edtName.error = mContext!!.resources.getString(R.string.hint_recipient_name)
            valid = false
        } else {
            edtName.error = null
        }
        // Length counts characters, not digits: an entry of 10 characters fails here, and any 11
        // characters pass.
        if (edtMobile.text!!.length != 11) {
            edtMobile.error = mContext!!.resources.getString(R.string.err_recipient_phone_correctly)
            valid = false
        } else {
            edtMobile.error = null
        }

        // An empty number gets its own message; a non-empty one keeps the length error above
        if (edtMobile.text.isNullOrEmpty()) {
            edtMobile.error = mContext!!.resources.getString(R.string.hint_recipient_s_mobile)
            valid = false
        }

        return valid

    }

    /**
     * The layout id used for this dialog's content.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_receiver_dialog
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"

        /**
         * Writes the three values under the keys that onCreate reads back.
         */
        @JvmStatic
        fun newInstance(param1: Int, param2: Int, param3: String) =
            ReceiverDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                    putInt(ARG_PARAM2, param2)
                    putString(ARG_PARAM3, param3)
                }
            }
    }
}
