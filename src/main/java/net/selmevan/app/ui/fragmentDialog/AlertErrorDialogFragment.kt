/*
 * Shows a message dialog whose text comes from the first argument and whose buttons, cancelability
 * and icon are chosen by a mode string in the second argument. Both arguments are read from the
 * bundle in onCreate, which runs before onCreateView uses them. Button handlers write flags on
 * Util (chargeAlborz, requestForm) and then dismiss. The listener set through setListener is told
 * in onDestroy, so it can read those flags once the dialog is gone.
 */
package net.selmevan.app.ui.fragmentDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import net.selmevan.app.R
import net.selmevan.app.base.BaseActivity
import net.selmevan.app.definitions.Util

open class AlertErrorDialogFragment : AlertDialogFragment() {
    /**
     * param1 holds the message put into txt_error; param2 holds the mode key that selects the
     * buttons in onCreate and the icon in onCreateView.
     */
    private var param1: String? = null
    private var param2: String? = null

    private lateinit var txtError: TextView
    private lateinit var imageViewError: ImageView
    private var mListener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

        // The content layout is inflated with no parent and handed to the base class here in
        // onCreate, which the fragment lifecycle runs before onCreateView.
        setContentView(
            requireActivity().layoutInflater.inflate(
                R.layout.fragment_alert_error_dialog,
                null, false
            )
        )

        // Example: newInstance("msg", "account") gets two buttons that set Util.requestForm to
        // true or false, and setCancelable(false) makes the user pick one. An empty or unknown
        // mode falls to else, which gives a single close button.
        when (param2) {
            "post" -> {
                setNegativeButton(R.string.action_ok) {
                    Util.chargeAlborz = false
                    dismiss()
                }
                setCancelable(true)
            }
            "account" -> {
                // mBaseActivity is force-unwrapped, so these modes throw if it has not been set.
                setPositiveButton(Util.mBaseActivity!!.resources.getString(R.string.btn_complete_form)) {
                    Util.requestForm = true
                    dismiss()
                }
                setNegativeButton(Util.mBaseActivity!!.resources.getString(R.string.btn_perhaps_later)) {
                    Util.requestForm = false
                    dismiss()
                }
                setCancelable(false)
            }
            "alborz" -> {
                setPositiveButton(Util.mBaseActivity!!.resources.getString(R.string.btn_inventory_increase)) {
                    Util.chargeAlborz = true
                    dismiss()
                }
                setNegativeButton(R.string.action_close) {
                    Util.chargeAlborz = false
                    dismiss()
                }
                setCancelable(true)
            }
            "scoring" -> {
                setPositiveButton(Util.mBaseActivity!!.resources.getString(R.string.btn_earn_points)) {

                }
            }
            else -> {
                setNegativeButton(R.string.action_close) {
                    Util.chargeAlborz = false
                    dismiss()

                }
                setCancelable(true)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        txtError = rootView.findViewById(R.id.txt_error)
        imageViewError = rootView.findViewById(R.id.imageView_error)

        txtError.text = param1
        // The icon is chosen apart from the buttons. "success" and "account" get the success icon,
        // while "post", "alborz" and any other value get the failure icon.
        when (param2) {
            "success" -> {
                imageViewError.setImageResource(R.drawable.ic_success)
            }
            "account" -> {
                imageViewError.setImageResource(R.drawable.ic_success)
            }
            "alborz" -> {
                imageViewError.setImageResource(R.drawable.ic_failed)
            }
            else -> {
                imageViewError.setImageResource(R.drawable.ic_failed)
            }
        }

        return rootView
    }

    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    /**
     * The callback fires after a button handler has already set its Util flag and dismissed. It
     * also fires on any other dismissal, such as a cancel where that is allowed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mListener?.onFragmentInteraction()
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Both strings go into the arguments bundle, so onCreate reads them back even if the
         * system recreates the fragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AlertErrorDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
