/*
 * Shows the error text passed to newInstance in a full-screen dialog that back press and outside
 * touches cannot cancel, so it closes only through its buttons. The try-again button dismisses it,
 * the call button opens GanjQuestionDialogFragment nested inside it, and the back button replaces
 * the activity with MainActivity. Whatever listener was set through setListener is notified from
 * onDestroy, however the dialog ended.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.ui.activities.MainActivity

/**
 * A simple [Fragment] subclass.
 * Use the [GanjFailedDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class GanjFailedDialogFragment : BaseDialogFragment() {
    private var param1: String? = null
    private var mContext: Context? = null
    /**
     * Plain field, not stored in the arguments, so a dialog recreated by the system starts with no
     * listener.
     */
    private var mListener: OnFragmentInteractionListener? = null
    private lateinit var txtError: TextView
    private lateinit var btnNext: TextView
    private lateinit var btnCall: TextView
    private lateinit var btnBack: TextView


    override fun getLayout(): Int = R.layout.fragment_ganj_failed_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }

        setFullScreen(true)
        setToolbar(true)
        isCancelable = false
    }

    /**
     * Fires on every destruction, whether from the try-again dismiss, the activity finishing, or a
     * configuration change.
     */
    override fun onDestroy() {
        if (mListener != null) {
            mListener!!.onFragmentInteraction()
        }
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        txtError = rootView.findViewById(R.id.txt_error)
        btnNext = rootView.findViewById(R.id.btn_try_again)
        btnCall = rootView.findViewById(R.id.btn_call)
        btnBack = rootView.findViewById(R.id.btn_back)

        txtError.text = param1

        btnNext.setOnClickListener { dismiss() }

        btnCall.setOnClickListener {
            // Shown on childFragmentManager, so the question dialog is nested in this one and goes
            // away when this one is dismissed.
            val ganjQuestionDialogFragment = GanjQuestionDialogFragment()
            ganjQuestionDialogFragment.show(childFragmentManager, "GanjQuestionDialogFragment")
        }


        // With an activity attached, finishes it and starts a new MainActivity in its place; only
        // without one does it just dismiss.
        btnBack.setOnClickListener {
            if (baseActivity != null) {
                baseActivity!!.finish()
                startActivity(Intent(baseActivity, MainActivity::class.java))
            } else
                dismiss()
        }


        return rootView
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }


    /**
     * Notified when this dialog is destroyed.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    companion object {
        private val ARG_PARAM1 = "param1"


        @JvmStatic
        fun newInstance(param1: String): GanjFailedDialogFragment {
            val fragment = GanjFailedDialogFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
