package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton

import androidx.constraintlayout.widget.ConstraintLayout

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.tools.ViewUtil

/**
 *
 * A simple [Fragment] subclass.
 * Use the [AddPostSpeedDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class AddPostSpeedDialogFragment : BaseDialogFragment()
    ,AccessManagementDialogFragment.OnFragmentInteractionListener,
    LoadingDialogFragment.OnFragmentInteractionListener{
    /**
     * Set in onAttach. validate dereferences it with !!, so validation needs the fragment to be
     * attached.
     */
    private var mContext: Context? = null

    private var mListener: OnFragmentInteractionListener? = null
    private lateinit var btnBack: ImageView
    private lateinit var btnSendImg: ImageView
    private lateinit var edtAdminPhone: EditText
    private lateinit var radioButton1: RadioButton
    private lateinit var radioButton2: RadioButton
    private lateinit var portal1: ConstraintLayout
    private lateinit var portal2: ConstraintLayout


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance stores an empty Bundle, so there is nothing to read here.
        arguments?.let {
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_add_post_speed_dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The !! makes a null view from the base class fail here, before setInit runs, since
        // setInit does every findViewById through rootView.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!

        setInit()
        return rootView
    }

    private fun setInit(){
        btnBack = rootView.findViewById(R.id.btn_back)
        btnSendImg = rootView.findViewById(R.id.btn_send_img)
        edtAdminPhone = rootView.findViewById(R.id.edt_admin_phone)
        radioButton1 = rootView.findViewById(R.id.radioButton1)
        radioButton2 = rootView.findViewById(R.id.radioButton2)
        portal1 = rootView.findViewById(R.id.portal_1)
        portal2 = rootView.findViewById(R.id.portal_2)


        // The first option is the default. Util.mMode is set back to 1 each time the view is
        // built, so a value left by an earlier dialog does not carry over.
        radioButton1.isChecked = true
        radioButton2.isChecked = false

        Util.mMode = 1

        btnBack.setOnClickListener { dismiss() }

        // A click anywhere on a portal layout, not only on its radio button, checks that button,
        // unchecks the other and mirrors the choice into Util.mMode (1 or 2). Exactly one option
        // stays selected.
        portal1.setOnClickListener {
            radioButton1.isChecked = true
            radioButton2.isChecked = false

            Util.mMode = 1
        }

        portal2.setOnClickListener {
            radioButton1.isChecked = false
            radioButton2.isChecked = true

            Util.mMode = 2
        }


        // The loading dialog is shown on childFragmentManager, so it belongs to this dialog.
        // Because this fragment is its listener, its callbacks come back here.
        btnSendImg.setOnClickListener {
            if (validate()){
                val mLoadingDialogFragment: LoadingDialogFragment = LoadingDialogFragment.newInstance(ViewUtil.getText(edtAdminPhone))
                mLoadingDialogFragment.setListener(this@AddPostSpeedDialogFragment)
                mLoadingDialogFragment.show(childFragmentManager, "LoadingDialogFragment")
            }
        }
    }

    private fun validate(): Boolean {
        var ret = true
        if (edtAdminPhone.text.isEmpty()) {
            edtAdminPhone.error = mContext!!.resources.getString(R.string.err_link_you_want)
            ret = false
        }else if (!(edtAdminPhone.text.startsWith("http://") || edtAdminPhone.text.startsWith("https://"))) {
            edtAdminPhone.error = mContext!!.resources.getString(R.string.err_desired_link_correctly)
            ret = false
        } else {
            edtAdminPhone.error = null
        }


        return ret
    }

    fun setListener(mListener: OnFragmentInteractionListener) {
        this.mListener = mListener
    }

    /**
     * Called by the loading dialog. If no listener was set, nothing is forwarded and this dialog
     * stays open.
     */
    override fun onFragmentInteraction() {
        if (this.mListener != null) {
            this.mListener!!.onFragmentInteraction()
            dismiss()
        }
    }

    /**
     * The message is shown in a child error dialog with an empty second argument, and this dialog
     * stays open underneath.
     */
    override fun onFragmentSpeedInteraction(message: String) {
        val mAlertErrorDialogFragment: AlertErrorDialogFragment = AlertErrorDialogFragment.newInstance(message, "")
        mAlertErrorDialogFragment.show(childFragmentManager, "AlertErrorDialogFragment")
    }

    /**
     * Callback for the listener set via [setListener].
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String): AddPostSpeedDialogFragment {
            val fragment = AddPostSpeedDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
