/*
 * Shows a full-screen menu of seven order categories, each opening
 * MyBusinessesOrdersDialogFragment for that category as a child dialog. onCreateView gets the root
 * view from the base class, and setInit binds the back button and the seven row layouts,
 * registering this fragment as the single click listener for every row. onClick maps the tapped
 * row's id to a category index from 0 to 6 and a title string read through mContext, which
 * onAttach sets before any view is created.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment

/**
 * A simple [Fragment] subclass.
 * Use the [MyOrdersManagerDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MyOrdersManagerDialogFragment : BaseDialogFragment(), View.OnClickListener {
    /**
     * Set in onAttach and used in onClick to read the category titles from resources.
     */
    private var mContext: Context? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        // The full-screen and toolbar settings from BaseDialogFragment are applied in onCreate,
        // before onCreateView runs.
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    private lateinit var btnBack: ImageView
    /**
     * Rows of the menu, one per category; each is bound in setInit and routed through onClick by
     * its view id.
     */
    private lateinit var layoutOrdersAwaitingApproval: ConstraintLayout
    private lateinit var layoutOrdersAwaitingShipment: ConstraintLayout
    private lateinit var layoutOrdersBeingShipped: ConstraintLayout
    private lateinit var layoutDeterminingStatusSatisfaction: ConstraintLayout
    private lateinit var layoutDissatisfactionWithOrders: ConstraintLayout
    private lateinit var layoutOrderHistory: ConstraintLayout
    private lateinit var layoutOrdersCanceled: ConstraintLayout


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        // setInit looks views up in rootView, so it must run after rootView is assigned from the
        // base class.
        setInit()

        return rootView

    }


    private fun setInit() {

        btnBack = rootView.findViewById(R.id.btn_back)
        layoutOrdersAwaitingApproval = rootView.findViewById(R.id.layout_orders_awaiting_approval)
        layoutOrdersAwaitingShipment = rootView.findViewById(R.id.layout_orders_awaiting_shipment)
        layoutOrdersBeingShipped = rootView.findViewById(R.id.layout_orders_being_shipped)
        layoutDeterminingStatusSatisfaction =
            rootView.findViewById(R.id.layout_determining_status_satisfaction)
        layoutDissatisfactionWithOrders =
            rootView.findViewById(R.id.layout_dissatisfaction_with_orders)
        layoutOrderHistory = rootView.findViewById(R.id.layout_order_history)
        layoutOrdersCanceled = rootView.findViewById(R.id.layout_orders_canceled)


        // All seven rows share this fragment as listener, so a row added here also needs a
        // matching branch in onClick, or its clicks do nothing.
        layoutOrdersAwaitingApproval.setOnClickListener(this)
        layoutOrdersAwaitingShipment.setOnClickListener(this)
        layoutOrdersBeingShipped.setOnClickListener(this)
        layoutDeterminingStatusSatisfaction.setOnClickListener(this)
        layoutDissatisfactionWithOrders.setOnClickListener(this)
        layoutOrderHistory.setOnClickListener(this)
        layoutOrdersCanceled.setOnClickListener(this)

        btnBack.setOnClickListener {
            dismiss()
        }


    }

    /**
     * Supplies this dialog's layout resource id through the base class override.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_my_orders_manager_dialog
    }

    override fun onClick(view: View?) {
        // view is non-null asserted; the when has no else branch, so ids other than the seven rows
        // are ignored.
        when (view!!.id) {
            // Each branch pairs a fixed index with its row's title string; for example, tapping
            // layout_order_history opens the orders dialog with 5 and R.string.opt_order_history,
            // and the indices 0 to 6 follow the rows in the order they are declared.
            R.id.layout_orders_awaiting_approval ->
                MyBusinessesOrdersDialogFragment.newInstance(
                    0,
                    mContext!!.resources.getString(R.string.opt_orders_pending_confirmation)
                )
                    .show(childFragmentManager, "MyBusinessesOrdersDialogFragment")


            // Every branch shows its dialog through childFragmentManager with the same tag, so the
            // opened dialog is a child of this one.
            R.id.layout_orders_awaiting_shipment ->
                MyBusinessesOrdersDialogFragment.newInstance(
                    1,
                    mContext!!.resources.getString(R.string.opt_orders_waiting_shipped)
                )
                    .show(childFragmentManager, "MyBusinessesOrdersDialogFragment")

            R.id.layout_orders_being_shipped ->
                MyBusinessesOrdersDialogFragment.newInstance(
                    2,
                    mContext!!.resources.getString(R.string.opt_orders_being_shipped)
                )
                    .show(childFragmentManager, "MyBusinessesOrdersDialogFragment")
            R.id.layout_determining_status_satisfaction ->
                MyBusinessesOrdersDialogFragment.newInstance(
                    3,
                    mContext!!.resources.getString(R.string.opt_determining_satisfaction_status)
                )
                    .show(childFragmentManager, "MyBusinessesOrdersDialogFragment")
            R.id.layout_dissatisfaction_with_orders ->
                MyBusinessesOrdersDialogFragment.newInstance(
                    4,
                    mContext!!.resources.getString(R.string.opt_dissatisfaction_orders)
                )
                    .show(childFragmentManager, "MyBusinessesOrdersDialogFragment")
            R.id.layout_order_history ->
                MyBusinessesOrdersDialogFragment.newInstance(
                    5,
                    mContext!!.resources.getString(R.string.opt_order_history)
                )
                    .show(childFragmentManager, "MyBusinessesOrdersDialogFragment")
            R.id.layout_orders_canceled ->
                MyBusinessesOrdersDialogFragment.newInstance(
                    6,
                    mContext!!.resources.getString(R.string.opt_canceled_orders)
                )
                    .show(childFragmentManager, "MyBusinessesOrdersDialogFragment")
        }
    }


    companion object {
        /**
         * Builds a new instance whose arguments are an empty Bundle.
         */
        @JvmStatic

        fun newInstance(param1: Boolean) =
            MyOrdersManagerDialogFragment().apply {
                arguments = Bundle()
            }
    }
}
