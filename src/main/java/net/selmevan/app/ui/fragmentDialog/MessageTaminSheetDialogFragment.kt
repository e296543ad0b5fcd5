/*
 * Shows a full-screen dialog whose text and main button depend on one boolean argument. When the
 * argument is true, the dialog reports that the user does not qualify, and the main button opens
 * the phone dialer. When it is false, the dialog asks the user to authenticate, and the main
 * button opens NationalCodeAuthenticationDialogFragment as a child dialog. Callbacks from child
 * dialogs close this dialog, and only onFragmentInteraction first passes its id to the listener
 * given to setListener. Create instances through newInstance, because onCreateView asserts that
 * the flag is non-null.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util

/**
 * Bundle key shared by newInstance, which writes the flag, and onCreate, which reads it back.
 */
private const val ARG_PARAM1 = "param1"

class MessageTaminSheetDialogFragment : BaseDialogFragment(),
    View.OnClickListener,
    CartDialogFragment.OnFragmentInteractionListener,
    AuthenticationRequestDialogFragment.OnFragmentInteractionListener,
    NationalCodeAuthenticationDialogFragment.OnFragmentInteractionListener {

    private var edtNationalCode: EditText? = null
    private var mContext: Context? = null
    /**
     * Stays null until onCreate reads the arguments; true selects the not-eligible text with the
     * dialer action, false selects the authentication prompt.
     */
    private var param1: Boolean? = null
    /**
     * Optional receiver of forwarded interaction ids; while it is null, the safe call in
     * onFragmentInteraction drops the event.
     */
    private var mListener: OnFragmentInteractionListener? = null

    private lateinit var btnOk: TextView
    private lateinit var btnBack: ImageView
    private lateinit var txtMessage: TextView
    private lateinit var btnStatus: TextView
    private lateinit var titleOrderCount: TextView
    private lateinit var txtMessageRule: TextView

    override fun getLayout(): Int = R.layout.fragment_message_tamin_sheet_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            param1 = requireArguments().getBoolean(ARG_PARAM1)
        }

        // Configures how the base dialog is presented before onCreateView builds the content.
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The base class inflates the layout named by getLayout(); the non-null assertion
        // fails if that inflation returns null.
        rootView = view!!

        btnOk = rootView.findViewById(R.id.btn_ok)
        btnBack = rootView.findViewById(R.id.btn_back)
        txtMessage = rootView.findViewById(R.id.txt_message)
        btnStatus = rootView.findViewById(R.id.btn_status)
        titleOrderCount = rootView.findViewById(R.id.title_order_count)

        btnOk.setOnClickListener(this)
        btnBack.setOnClickListener(this)

        // Throws when the fragment was created without its argument bundle, since param1 then
        // stays null. Both branches use the same button background; only the labels and the
        // message differ.
        if (param1!!) {
            btnOk.setBackgroundResource(R.drawable.swipe_btn_cart)
            btnOk.text = "گفتگو با پشتیبانی"
            btnStatus.text = "عدم عضویت"
            txtMessage.text = "کاربر گرامی تسهیلات خرید اعتباری اقساطی سازمان تامین اجتماعی تنها به مستمری بگیران سازمان تامین اجتماعی که حقوق خود را از بانک رفاه دریافت می کنند اعطا می شود، لذا با توجه به استعلام کدملی این سیم کارت ، شما فاقد این شرایط هستید، در صورت نیاز میتوانید از طریق گزینه زیر با پشتیبانی گفتگو کنین"
        } else {
            btnOk.setBackgroundResource(R.drawable.swipe_btn_cart)
            btnStatus.text = "عدم احراز هویت"
            btnOk.text = "احراز هویت"
            txtMessage.text =
                "در صورتیکه شما مستمری بگیر سازمان تامین اجتماعی هستید که حقوق خود را از بانک رفاه دریافت می کنید لازم است تا با شماره موبایل تحت مالکیت خود وارد اپلیکیشن مینی کالا شوید و مرحله تطابق مالکیت سیم کارت را انجام دهید در صورت تایید استعلام مالکیت سیم کارت با کدملی اعلام شده و تایید سازمان تامین اجتماعی مبنی بر مستمری بگیر بودن شما امکان مشاهده اعتبار و سوابق تراکنش های شما از طریق مینی کالا فراهم می شود ضمن اینکه امکان خرید اعتباری اقساطی از فروشندگانی را که این مدل پرداخت مورد پذیرش آنها باشد برای شما فعال می شود. لذا در صورت مطالعه دقیق قوانین جهت شروع فرایند احراز هویت کدملی خود را وارد نمایید."
        }
        // justificationMode exists only from API 29, so older devices keep their default text
        // alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            txtMessage.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
            titleOrderCount.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_ok ->
                if (param1!!) {
                    // Dialing goes through the shared activity held by Util instead of this
                    // fragment's context; when that activity is null, the tap does nothing.
                    if (Util.mBaseActivity != null) {
                        // ACTION_DIAL opens the dialer with the number filled in and needs no call
                        // permission, so the user still places the call.
                        val call = Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:02100000000")
                        )
                        Util.mBaseActivity!!.startActivity(call)
                    }
                } else {
                    setNationalCode()
                }
            R.id.btn_back -> dismiss()
        }
    }


    /**
     * Shown on childFragmentManager so this fragment owns the dialog. Registering this fragment as
     * the listener routes the child's callbacks to the overrides below, which close this dialog.
     */
    private fun setNationalCode() {
        val nationalCodeAuthenticationDialogFragment = NationalCodeAuthenticationDialogFragment()
        nationalCodeAuthenticationDialogFragment.setListener(this)
        nationalCodeAuthenticationDialogFragment.show(
            childFragmentManager,
            "NationalCodeAuthenticationDialogFragment"
        )
    }

    /**
     * Call this before the child dialog reports an interaction; otherwise the id is not forwarded.
     */
    fun setListener(mListener: OnFragmentInteractionListener) {
        this.mListener = mListener
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(id: Int)
    }

    /**
     * Adds a fixed key/value pair to the saved state before the superclass writes its own entries.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(
            "WORKAROUND_FOR_BUG_19917_KEY",
            "WORKAROUND_FOR_BUG_19917_VALUE"
        )
        super.onSaveInstanceState(outState)
    }

    /**
     * Forwards the id before dismissing, so the listener runs while this dialog is still attached.
     */
    override fun onFragmentInteraction(id: Int) {
        mListener?.onFragmentInteraction(id)
        dismiss()
    }

    /**
     * Closes this dialog without notifying mListener, as onNationalCodeInteraction below also
     * does.
     */
    override fun onFragmentInteractionBack() {
        dismiss()
    }

    override fun onNationalCodeInteraction() {
        dismiss()
    }

    companion object {
        /**
         * Stores the flag in the arguments so it survives recreation and onCreate can read it
         * back.
         */
        @JvmStatic
        fun newInstance(param1: Boolean) =
            MessageTaminSheetDialogFragment()
                .apply {
                    arguments = Bundle().apply {
                        putBoolean(ARG_PARAM1, param1)
                    }
                }
    }
}
