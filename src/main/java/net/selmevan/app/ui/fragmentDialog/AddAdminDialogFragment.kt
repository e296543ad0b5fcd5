/*
 * Shows a full-screen dialog where the user enters an administrator phone number and checks it
 * before going on. A valid number opens AccessManagementDialogFragment as a child dialog, with 0
 * and the entered text, and this dialog registers as that child's listener. When the child reports
 * back, the event is passed up to this dialog's own listener and this dialog closes. The context
 * captured in onAttach supplies the error strings, so validation must run only while the fragment
 * is attached.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.tools.ViewUtil

/**
 * A simple [Fragment] subclass.
 * Use the [AddAdminDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AddAdminDialogFragment : BaseDialogFragment(),
    AccessManagementDialogFragment.OnFragmentInteractionListener {
    /**
     * Set in onAttach and read with !! in validate, so validation depends on the fragment being
     * attached.
     */
    private var mContext: Context? = null

    /**
     * Receives the event passed on from onFragmentInteraction; while null, the event is dropped
     * and this dialog stays open.
     */
    private var mListener: OnFragmentInteractionListener? = null
    private lateinit var btnBack: ImageView
    private lateinit var btnSendImg: ImageView
    private lateinit var edtAdminPhone: EditText

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates getLayout(); rootView must be assigned before setInit, because
        // every view lookup reads it.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        btnSendImg = rootView.findViewById(R.id.btn_send_img)
        edtAdminPhone = rootView.findViewById(R.id.edt_admin_phone)

        btnBack.setOnClickListener { dismiss() }
        // The child dialog opens only when validate passes, and it is shown through
        // childFragmentManager so that it is nested in this dialog.
        btnSendImg.setOnClickListener {
            if (validate()) {
                val dialog = AccessManagementDialogFragment.newInstance(0,edtAdminPhone.text.toString())
                dialog.setListener(this)
                dialog.show(childFragmentManager, "AccessManagementDialogFragment")
            }
        }
    }

    /**
     * The checks run in order and stop at the first failure: empty, then length other than 11,
     * then no "09" prefix. Only the last branch clears the error and returns true. For example, a
     * 10-character entry fails the length check, and "08" followed by nine more characters passes
     * the length check but fails the prefix check.
     */
    private fun validate(): Boolean {
        var status = false
        if (edtAdminPhone.text.isEmpty()) {
            edtAdminPhone.error =
                mContext!!.resources.getString(R.string.msg_phone_number_administrator)
        } else if (edtAdminPhone.text.length != 11) {
            edtAdminPhone.error =
                mContext!!.resources.getString(R.string.err_phone_number_administrator_correctly)
        } else if (!ViewUtil.getText(edtAdminPhone).startsWith("09")) {
            edtAdminPhone.error =
                mContext!!.resources.getString(R.string.err_phone_number_administrator_correctly)
        } else {
            edtAdminPhone.error = null
            status = true
        }
        return status
    }


    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }

    /**
     * Reached from AccessManagementDialogFragment through the listener set in setInit; the event
     * is passed up and the dialog dismissed only when a listener exists.
     */
    override fun onFragmentInteraction() {
        if (mListener != null) {
            mListener!!.onFragmentInteraction()
            dismiss()
        }
    }


    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment. The parameters are not stored.
         *
         * @return A new instance of fragment AddAdminDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AddAdminDialogFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    /**
     * The layout that the base class inflates in onCreateView.
     */
    override fun getLayout(): Int = R.layout.fragment_add_admin_dialog
}
