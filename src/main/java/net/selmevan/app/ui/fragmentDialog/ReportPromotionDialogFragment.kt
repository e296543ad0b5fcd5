/*
 * Shows read-only details of a promoted post held in a PostDatum: title, banner slot, creation
 * time, per-click budget, click count, total budget and remaining budget. newInstance stores the
 * PostDatum in the arguments, onCreate restores it, and onAttach keeps the context. onCreateView
 * then calls setInit, which binds the views and hands off to setView to fill them. The only
 * interaction is the back button, which dismisses the dialog.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.models.bidBanner.PostDatum
import net.selmevan.app.tools.TextUtils

class ReportPromotionDialogFragment : BaseDialogFragment() {

    private var param1: PostDatum? = null
    private var mContext: Context? = null

    private lateinit var btnBack: ImageView
    private lateinit var edtName: TextView
    private lateinit var edtNumber: TextView
    private lateinit var edtTime: TextView
    private lateinit var edtClickPrice: TextView
    private lateinit var edtClickCount: TextView
    private lateinit var edtTotalPrice: TextView
    private lateinit var edtTitlePrice: TextView

    override fun getLayout(): Int {
        return R.layout.fragment_report_promotion_dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getParcelable(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // rootView has to be set before setInit, because every lookup there goes through it.
        rootView = view!!
        setInit()
        return rootView
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        edtName = rootView.findViewById(R.id.edt_name)
        edtNumber = rootView.findViewById(R.id.edt_number)
        edtTime = rootView.findViewById(R.id.edt_time)
        edtClickPrice = rootView.findViewById(R.id.edt_click_price)
        edtClickCount = rootView.findViewById(R.id.edt_click_count)
        edtTotalPrice = rootView.findViewById(R.id.edt_total_price)
        edtTitlePrice = rootView.findViewById(R.id.edt_title_price)

        btnBack.setOnClickListener { dismiss() }

        setView()
    }

    private fun setView() {
        // Every field read here is required to be non-null by !!, and param1 itself must come from
        // newInstance.
        edtName.text = param1!!.title
        val stringArray = mContext!!.resources.getStringArray(R.array.promotion)
        // bannerNumber is used directly as an index into R.array.promotion, so it must be
        // zero-based and smaller than the array's length. For example, 0 selects the first entry.
        edtNumber.text = stringArray[param1!!.bannerNumber!!]
        // Each space in createdAt becomes a hyphen, so "a b c" is shown as "a-b-c".
        edtTime.text = param1!!.createdAt!!.replace(" ", "-")
        // All four amounts go through the same TextUtils.thousandSeparator call so that they are
        // formatted alike.
        edtClickPrice.text = TextUtils.thousandSeparator(param1!!.perClickBudget!!)
        edtClickCount.text = TextUtils.thousandSeparator(param1!!.clickCount!!)
        edtTotalPrice.text = TextUtils.thousandSeparator(param1!!.budget!!)
        edtTitlePrice.text = TextUtils.thousandSeparator(param1!!.budgetRemaining!!)
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        @JvmStatic
        fun newInstance(param1: PostDatum): ReportPromotionDialogFragment {
            val fragment = ReportPromotionDialogFragment()
            val args = Bundle()
            args.putParcelable(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
