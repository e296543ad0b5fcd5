/*
 * Shows a full-screen dialog with two verification steps, national code and bank account, and
 * sends the user to the dialog for the step they tap. Icon backgrounds and click handlers are set
 * from the shared Util.identityStatus, Util.bankCardStatus and Util.melalStatus, where an
 * identityStatus of 3 counts as verified. The child dialogs call back into this fragment through
 * the three listener interfaces it implements. Those callbacks either chain into the next dialog,
 * refresh the national code icon, or dismiss this dialog. Destroying the dialog notifies the
 * listener passed to setListener.
 */
package net.selmevan.app.ui.fragmentDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class AuthenticationRequestDialogFragment : BaseDialogFragment(),
    CheckoutRequestDialogFragment.OnFragmentInteractionListener,
    AlertErrorDialogFragment.OnFragmentInteractionListener,
    NationalCodeAuthenticationDialogFragment.OnFragmentInteractionListener{

    /**
     * Set to true only when the bank row opens the "verify first" alert, so the alert's
     * onFragmentInteraction callback knows to chain into the national code dialog rather than
     * dismiss.
     */
    private var bankStatus: Boolean? = false

    private lateinit var btnBack: ImageView
    private lateinit var btnNationalCode: ConstraintLayout
    private lateinit var btnBank: ConstraintLayout
    private lateinit var imgNationalCode: ImageView
    private lateinit var imgShabaBank: ImageView
    private lateinit var viewLayoutNationalCode: View
    private lateinit var textView59: TextView

    private var mListener: OnFragmentInteractionListener? = null
    private var param1: String? = null
    private var param2: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getBoolean(ARG_PARAM2)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class is expected to inflate getLayout(); the result must be non-null because
        // setInit looks up every view from it.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!


        setInit()
        return rootView
    }

    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }

    override fun getLayout(): Int {
        return R.layout.fragment_authentication_request_dialog
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        btnNationalCode = rootView.findViewById(R.id.layout_national_code)
        btnBank = rootView.findViewById(R.id.layout_Shaba_bank)
        imgNationalCode = rootView.findViewById(R.id.img_national_code)
        imgShabaBank = rootView.findViewById(R.id.img_Shaba_bank)
        viewLayoutNationalCode = rootView.findViewById(R.id.view_layout_national_code)
        textView59 = rootView.findViewById(R.id.textView59)


        textView59.text = param1

        // param2 is dereferenced with !!, so the fragment must be built through newInstance;
        // without arguments param2 stays null and this line throws.
        btnBank.visibility = (if (param2!!) View.VISIBLE else View.GONE)
        viewLayoutNationalCode.visibility = (if (param2!!) View.VISIBLE else View.GONE)

        btnBack.setOnClickListener {
            dismiss()
        }


        imgNationalCode.setBackgroundResource(
            if (Util.identityStatus != null && Util.identityStatus == 3) R.drawable.shape_flat_request_credit_enable
            else R.drawable.shape_flat_request_credit_disable
        )


        if (Util.bankCardStatus != null) {
            imgShabaBank.setBackgroundResource(
                if (Util.bankCardStatus!!) R.drawable.shape_flat_request_credit_enable
                else R.drawable.shape_flat_request_credit_disable
            )
        } else imgShabaBank.setBackgroundResource(R.drawable.shape_flat_request_credit_disable)

        // Once identityStatus is 3, no handler is attached, so tapping the national code row does
        // nothing.
        if (Util.identityStatus == null || Util.identityStatus != 3) {
            btnNationalCode.setOnClickListener {
                val nationalCode = NationalCodeAuthenticationDialogFragment()
                nationalCode.setListener(this)
                nationalCode.show(
                    childFragmentManager,
                    NationalCodeAuthenticationDialogFragment::class.java.simpleName
                )
            }
        }

        // A null bankCardStatus is treated as disabled here, as in the block above.
        if (Util.bankCardStatus != true) {
            btnBank.setOnClickListener {
                // Example: with identityStatus 2, a tap sets bankStatus, and the alert's callback
                // later opens the national code dialog instead of a bank dialog.
                if (Util.identityStatus == null || Util.identityStatus != 3) {
                    bankStatus = true
                    AlertErrorDialogFragment.newInstance(
                        Util.mBaseActivity!!.resources.getString(R.string.err_first_verify_sim_card),
                        ""
                    ).apply {
                        setListener(this@AuthenticationRequestDialogFragment)
                    }.show(
                        childFragmentManager,
                        AlertErrorDialogFragment::class.java.simpleName
                    )
                } else {
                    // melalStatus 0 or 1 opens the request form, 2 the account dialog and 3 the
                    // success dialog; any other value, including null, shows nothing.
                    when (Util.melalStatus) {
                        0, 1 -> {
                            // This one is shown on the activity's fragment manager, so it is not a
                            // child of this dialog and is not removed with it.
                            RequestAccountBankDialogFragment().show(
                                requireActivity().supportFragmentManager,
                                RequestAccountBankDialogFragment::class.java.simpleName
                            )
                        }
                        2 -> {
                            AccountBankDialogFragment().show(
                                childFragmentManager,
                                AccountBankDialogFragment::class.java.simpleName
                            )

                        }
                        3 -> {
                            RequestAccountBankSuccessDialogFragment().show(
                                childFragmentManager,
                                RequestAccountBankSuccessDialogFragment::class.java.simpleName
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Runs on every destroy, whether from the back button, a callback-driven dismiss or the
        // system.
        mListener?.onFragmentInteractionBack()
        super.onDestroy()
    }

    override fun onFragmentInteractionBack() {
        dismiss()
    }

    override fun onFragmentInteraction() {
        // Reached when a child dialog reports completion; bankStatus tells apart the bank-path
        // alert from other callers.
        if (bankStatus!!) {
            bankStatus = false
            NationalCodeAuthenticationDialogFragment().apply {
                setListener(this@AuthenticationRequestDialogFragment)
            }.show(
                requireActivity().supportFragmentManager,
                NationalCodeAuthenticationDialogFragment::class.java.simpleName
            )
        } else {
            // setInit runs again before dismissing, which rebinds the views and recomputes icons
            // and handlers from the current Util values.
            setInit()
            dismiss()
        }

    }

    /*
    * NationalCodeAuthenticationDialogFragment
    * */
    override fun onNationalCodeInteraction() {
        // When the bank row is shown, the dialog stays open and only the national code icon is
        // refreshed so the user can go on to the bank step; otherwise there is nothing left to do
        // here.
        if (param2!!) {
            imgNationalCode.setBackgroundResource(
                if (Util.identityStatus != null && Util.identityStatus == 3) R.drawable.shape_flat_request_credit_enable
                else R.drawable.shape_flat_request_credit_disable
            )
        } else {
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String,param2: Boolean) =
            AuthenticationRequestDialogFragment().apply {
                // getBoolean yields false for a missing key, but these arguments always carry both
                // keys.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putBoolean(ARG_PARAM2, param2)
                }
            }
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteractionBack()
    }
}
