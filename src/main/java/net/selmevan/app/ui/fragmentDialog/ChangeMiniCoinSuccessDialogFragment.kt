/*
 * Displays a code from a MiniCoinData, its expiry date, a price string and today's date as
 * converted through Roozh. newInstance packs the data and price into the arguments bundle,
 * onCreate reads them back, and onCreateView fills the views from them. The copy button puts the
 * code on the clipboard using the context saved in onAttach. The back button either finishes the
 * host activity and starts MainActivity, or dismisses the dialog when there is no base activity.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import java.text.SimpleDateFormat
import java.util.Date
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.miniCoin.MiniCoinData
import net.selmevan.app.tools.Roozh
import net.selmevan.app.ui.activities.MainActivity

class ChangeMiniCoinSuccessDialogFragment : BaseDialogFragment() {
    /**
     * Filled only from the arguments in onCreate, and onCreateView dereferences param1 with !!, so
     * the fragment must be built through newInstance.
     */
    private var param1: MiniCoinData? = null
    private var param2: String? = null
    /**
     * Saved in onAttach and used by the copy listener for the clipboard and the toast.
     */
    private var mContext: Context? = null

    private lateinit var inDate: TextView
    private lateinit var outDate: TextView
    private lateinit var btnNext: TextView
    private lateinit var btnBack: TextView
    private lateinit var textView70: TextView
    private lateinit var txtPrice: TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getParcelable(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rootView has to be set before the findViewById lookups below can run.
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        inDate = rootView.findViewById(R.id.in_date)
        outDate = rootView.findViewById(R.id.out_date)
        btnNext = rootView.findViewById(R.id.btn_try_again)
        textView70 = rootView.findViewById(R.id.textView70)
        txtPrice = rootView.findViewById(R.id.txt_price)
        btnBack = rootView.findViewById(R.id.btn_back)

        // Splitting the dash-separated timestamp gives six parts, and only indexes 0 to 2 are used
        // as year, month and day; toInt drops leading zeros, so "07" becomes 7.
        val format = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(Date())
        val year = format.split("-")[0].toInt()
        val month = format.split("-")[1].toInt()
        val day = format.split("-")[2].toInt()
        val roozh = Roozh()
        roozh.GregorianToPersian(year, month, day)
        // Zero-padded output, so a month of 5 shows as "05" and a day of 3 as "03".
        inDate.text = String.format("%04d/%02d/%02d", roozh.year, roozh.month, roozh.day)

        outDate.text = param1!!.expireDate
        textView70.text = param1!!.discountCode
        txtPrice.text = param2

        btnNext.setOnClickListener {
            // discountCode must be non-null here, or the !! throws when the button is tapped.
            Util.copyToClipboard(mContext!!, param1!!.discountCode!!)
            Toast.makeText(
                mContext!!, mContext!!.resources.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT
            ).show()
        }

        btnBack.setOnClickListener {
            // With a host activity, that activity is finished and MainActivity is started from
            // this fragment; otherwise only this dialog is closed.
            if (baseActivity != null) {
                baseActivity?.finish()
                val intent = Intent(baseActivity, MainActivity::class.java)
                startActivity(intent)
            } else {
                dismiss()
            }
        }

        return rootView
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Layout resource handed to the base class.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_change_mini_coin_success_dialog
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Stores the MiniCoinData as a parcelable and the price as a string, under the same keys
         * that onCreate reads.
         */
        @JvmStatic
        fun newInstance(param1: MiniCoinData, param2: String) =
            ChangeMiniCoinSuccessDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
