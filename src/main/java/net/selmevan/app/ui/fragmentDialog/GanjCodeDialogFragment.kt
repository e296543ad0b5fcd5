package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.miniCoin.MiniCoinData
import net.selmevan.app.tools.ViewUtil

/**
 * A simple [Fragment] subclass.
 * Use the [GanjCodeDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class GanjCodeDialogFragment : BaseDialogFragment() {
    /**
     * Stored by newInstance under ARG_PARAM1 and ARG_PARAM2, but onCreate never reads them back,
     * so param1 and param2 stay null here.
     */
    private var param1: MiniCoinData? = null
    private var param2: String? = null
    private var mContext: Context? = null
    private lateinit var edtCode: EditText
    private lateinit var btnNext: TextView
    private lateinit var textView72: TextView
    private lateinit var btnBack: TextView


    override fun getLayout(): Int = R.layout.fragment_ganj_code_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments bundle is looked at but nothing is taken from it.
        arguments?.let { }

        setFullScreen(true)
        setToolbar(true)
        // Back press and outside taps cannot close this dialog; the only ways out are the next and
        // back buttons.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        edtCode = rootView.findViewById(R.id.edt_code)
        btnNext = rootView.findViewById(R.id.btn_try_again)
        textView72 = rootView.findViewById(R.id.textView72)
        btnBack = rootView.findViewById(R.id.btn_back)


        edtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            // Keeps the next button's look and enabled state in step with the field, so an empty
            // code cannot be submitted.
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                if (edtCode.length() == 0) {
                    btnNext.setBackgroundResource(R.drawable.swipe_btn_cart_disable)
                    btnNext.isEnabled = false
                } else {
                    btnNext.setBackgroundResource(R.drawable.swipe_btn_cart)
                    btnNext.isEnabled = true
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                // Sets the enabled state again after every edit; it agrees with onTextChanged
                // because both test for an empty field.
                btnNext.isEnabled = edtCode.text.isNotEmpty()
            }
        })

        // mContext is set in onAttach, which runs before onCreateView, so the !! holds while
        // attached. Util.mPoint must be non-null and a valid index into sevenArray, or this
        // throws.
        textView72.text = String.format(
            mContext!!.resources.getString(R.string.title_login_code_step),
            mContext!!.resources.getStringArray(R.array.sevenArray)[Util.mPoint!!]
        )

        btnNext.setOnClickListener {
            // The entered code is kept in the shared Util.mPassword rather than passed to the next
            // dialog, which is expected to read it from there.
            Util.mPassword = ViewUtil.getText(edtCode)
            val ganjQuestionDialogFragment = GanjQuestionDialogFragment()
            // Shown on childFragmentManager, so the question dialog is nested inside this one and
            // goes away if this one is dismissed.
            ganjQuestionDialogFragment.show(childFragmentManager, "GanjQuestionDialogFragment")
        }

        btnBack.setOnClickListener {
            // The after-registration dialog this one was reached from (directly, or through the
            // question and success dialogs) is still open: closing the dialog nested in it goes
            // back to it. Only when none is open is one shown, on the activity's manager, not
            // childFragmentManager, so it stays up after this dialog's dismiss() below.
            var top: Fragment = this
            while (top.parentFragment != null && top.parentFragment !is GanjAfterRegistrationDialogFragment)
                top = top.parentFragment!!
            if (top.parentFragment == null) {
                top = this
                GanjAfterRegistrationDialogFragment.newInstance(true, false).show(
                    requireActivity().supportFragmentManager,
                    "GanjAfterRegistrationDialogFragment"
                )
            }
            (top as DialogFragment).dismiss()
        }

        return rootView
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    companion object {
        private val ARG_PARAM1 = "param1"
        private val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment GanjCodeDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: MiniCoinData, param2: String): GanjCodeDialogFragment {
            val fragment = GanjCodeDialogFragment()
            val args = Bundle()
            args.putParcelable(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
