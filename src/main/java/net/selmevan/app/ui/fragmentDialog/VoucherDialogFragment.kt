/*
 * Fills a read-only receipt from the wallet Data and the flag passed to newInstance. onCreate
 * reads the arguments, onAttach keeps the context, and onCreateView binds and fills the views
 * once; nothing is loaded from the network. The copy button puts the transfer id on the clipboard
 * and confirms with a toast. The code relies on param1!! and mContext!!, so the fragment must be
 * built through newInstance and be attached before its view is made.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import java.text.SimpleDateFormat
import java.util.Date
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.wallet.Data
import net.selmevan.app.tools.Roozh
import net.selmevan.app.tools.TextUtils

/**
 * Receipt of a wallet transfer, shown by PaymentDetailDialogFragment on success: destination
 * wallet, amount, tracking code and the Persian date and time of the transfer. param2 is true for
 * a mini-coin transfer, whose amount has fraction digits and no currency.
 */
class VoucherDialogFragment : BaseDialogFragment() {
    /**
     * Set only from the arguments, so it stays null if the fragment was created without
     * newInstance.
     */
    private var param1: Data? = null
    private var param2: Boolean = false
    private var mContext: Context? = null

    private lateinit var btnBack: ImageView
    private lateinit var btnNext: TextView
    private lateinit var txtMessage: TextView
    private lateinit var edtWalletName: TextView
    private lateinit var edtPrice: TextView
    private lateinit var edtPaymentCode: TextView
    private lateinit var edtDate: TextView
    private lateinit var edtTime: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getParcelable(ARG_PARAM1)
            param2 = it.getBoolean(ARG_PARAM2)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        btnNext = rootView.findViewById(R.id.btn_try_again)
        txtMessage = rootView.findViewById(R.id.txt_message)
        edtWalletName = rootView.findViewById(R.id.edt_wallet_name)
        edtPrice = rootView.findViewById(R.id.edt_price)
        edtPaymentCode = rootView.findViewById(R.id.edt_payment_code)
        edtDate = rootView.findViewById(R.id.edt_date)
        edtTime = rootView.findViewById(R.id.edt_time)

        btnBack.setOnClickListener { dismiss() }
        btnNext.setOnClickListener {
            // The id is copied as its string form, the same text shown in edtPaymentCode.
            Util.copyToClipboard(mContext!!, "${param1!!.id}")
            Toast.makeText(
                mContext!!, mContext!!.resources.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT
            ).show()
        }

        txtMessage.text = mContext!!.resources.getString(R.string.msg_payment_successfully)
        edtWalletName.text = param1!!.walletName
        // Amounts are in rials, shown in tomans unless Util.currency is 0, as elsewhere.
        val amount = param1!!.defaultAmount?.toDoubleOrNull() ?: 0.0
        // A mini-coin amount is neither divided nor given a unit, and thousandSeparatorFloat keeps
        // its fraction digits.
        edtPrice.text = if (param2) {
            TextUtils.thousandSeparatorFloat(amount)
        } else {
            "${TextUtils.thousandSeparator(amount / if (Util.currency == 0) 1 else 10)} ${Util.getBase(mContext!!)}"
        }
        edtPaymentCode.text = "${param1!!.id}"

        // The receipt is shown as the transfer succeeds, so it carries the current date and time.
        val now = Date()
        // Formatting as yyyy-MM-dd and splitting on '-' gives year, month and day strings; toInt
        // reads a zero-padded part such as "03" as 3.
        val format = SimpleDateFormat("yyyy-MM-dd").format(now).split("-")
        val roozh = Roozh()
        // The converted date is read back from roozh's year, month and day once this call returns.
        roozh.GregorianToPersian(format[0].toInt(), format[1].toInt(), format[2].toInt())
        // Zero-padding keeps a fixed width, so month 3 shows as 03 and year 5 as 0005.
        edtDate.text = String.format("%04d/%02d/%02d", roozh.year, roozh.month, roozh.day)
        // SimpleDateFormat uses the device's default time zone, for this time and for the date
        // above.
        edtTime.text = SimpleDateFormat("HH:mm").format(now)
    }

    override fun getLayout(): Int = R.layout.fragment_voucher_dialog

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(param1: Data, param2: Boolean) =
            VoucherDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                    putBoolean(ARG_PARAM2, param2)
                }
            }
    }
}
