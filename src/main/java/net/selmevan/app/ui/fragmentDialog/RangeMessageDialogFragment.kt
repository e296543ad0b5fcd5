/*
 * Shows a full-screen dialog with one message stating a price range. The message is picked from
 * three string templates by a numeric mode and filled with up to three amounts, each shown with
 * thousand separators and the base currency label from Util. newInstance packs the mode and
 * amounts into the arguments Bundle, onCreate reads them back, and onAttach keeps the Context.
 * onCreateView builds the text and depends on both of those having run first. The only button
 * dismisses the dialog.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.tools.TextUtils

class RangeMessageDialogFragment : BaseDialogFragment() {
    /**
     * Mode that selects the message template: 1, 2 or 3. Any other value, including a missing
     * argument, leaves the message empty.
     */
    private var param1: Int? = null
    private var param2: Double? = null
    private var param3: Double? = null
    /**
     * Unlike the other amounts this is a Long, so dividing it by 10 is integer division: 12345
     * yields 1234 and the last digit is dropped.
     */
    private var param4: Long? = null

    private lateinit var btnNext: TextView
    private lateinit var textView69: TextView

    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreate and onCreateView, so the
     * !! uses during view creation find it non-null.
     */
    private var mContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
            param2 = it.getDouble(ARG_PARAM2)
            param3 = it.getDouble(ARG_PARAM3)
            param4 = it.getLong(ARG_PARAM4)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // initializeWidget looks widgets up through rootView, so rootView has to be assigned
        // first.
        rootView = view!!

        initializeWidget()

        // Amounts are divided by 10 unless the currency setting is 0
        textView69.text = if (param1 == 1)
            // Mode 1 fills two placeholders with param3 and param4. For example, with currency
            // setting 1, a param3 of 2500000.0 becomes 250000.0 before formatting.
            String.format(
                mContext!!.resources.getString(R.string.msg_range_price_1),
                "${TextUtils.thousandSeparator(((param3!!) /
                        (if (Util.currency == 0) 1 else 10)))} ${Util.getBase(
                    mContext!!
                )}",
                "${TextUtils.thousandSeparator(((param4!!) /
                        (if (Util.currency == 0) 1 else 10)))} ${Util.getBase(
                    mContext!!
                )}"
            )
        else if (param1 == 2)
            // Mode 2 fills three placeholders, in the order param2, param3, param4.
            String.format(
                mContext!!.resources.getString(R.string.msg_range_price_2),
                "${TextUtils.thousandSeparator(((param2!!) /
                        (if (Util.currency == 0) 1 else 10)))} ${Util.getBase(
                    mContext!!
                )}",
                "${TextUtils.thousandSeparator(((param3!!) /
                        (if (Util.currency == 0) 1 else 10)))} ${Util.getBase(
                    mContext!!
                )}",
                "${TextUtils.thousandSeparator(((param4!!) /
                        (if (Util.currency == 0) 1 else 10)))} ${Util.getBase(
                    mContext!!
                )}"
            )
        else if (param1 == 3)
            // Mode 3 skips param3 and fills its template with param2 and param4.
            String.format(
                mContext!!.resources.getString(R.string.msg_range_price_3),
                "${TextUtils.thousandSeparator(((param2!!) /
                        (if (Util.currency == 0) 1 else 10)))} ${Util.getBase(
                    mContext!!
                )}",
                "${TextUtils.thousandSeparator(((param4!!) /
                        (if (Util.currency == 0) 1 else 10)))} ${Util.getBase(
                    mContext!!
                )}"
            ) else ""
        // Inter-word justification exists only from API 29, so older devices keep the default
        // alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            textView69.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD

        btnNext.setOnClickListener {
            dismiss()
        }

        return rootView
    }

    private fun initializeWidget() {
        btnNext = rootView.findViewById(R.id.btn_try_again)
        textView69 = rootView.findViewById(R.id.textView69)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun getLayout(): Int {
        return R.layout.fragment_range_message_dialog
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
        private const val ARG_PARAM4 = "param4"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment RangeMessageDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int, param2: Double, param3: Double, param4: Long) =
            RangeMessageDialogFragment().apply {
                // The values travel in the arguments Bundle so they come back when the system
                // recreates the fragment. onCreate reads them with the same keys.
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                    putDouble(ARG_PARAM2, param2)
                    putDouble(ARG_PARAM3, param3)
                    putLong(ARG_PARAM4, param4)
                }
            }
    }
}
