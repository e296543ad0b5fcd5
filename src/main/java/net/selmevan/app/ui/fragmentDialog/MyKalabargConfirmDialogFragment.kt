/*
 * Shows a confirmation screen for a KalabargData argument: its credit amount, the list of its
 * assigned credits, a clickable message and a field for a code. newInstance packs the data and a
 * text into the arguments Bundle, onCreate reads them back, and onCreateView lets the base class
 * inflate getLayout() before setInit binds the views and listeners. Confirming saves a
 * KalabargConfirmModel in shared Util state and then opens SelectPaymentMethodDialogFragment for
 * Util.invoiceModel. The try-again button opens the same payment dialog without saving anything.
 * mContext is stored in onAttach and dereferenced in setInit and setKalaRecycler, so both must run
 * after attach.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.kalabarg.KalabargConfirmModel
import net.selmevan.app.models.kalabarg.KalabargData
import net.selmevan.app.tools.KeyboardUtils
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.ViewUtil
import net.selmevan.app.ui.adapters.KalabargListAdapter

class MyKalabargConfirmDialogFragment : BaseDialogFragment() {

    private lateinit var recyclerKala: RecyclerView
    private lateinit var textView98: TextView
    private lateinit var txtKalabargPrice: TextView
    private lateinit var btnBack: ImageView
    private lateinit var btnTryAgain: TextView
    private lateinit var edtCode: EditText
    private lateinit var btnCodeDone: ImageButton
    private lateinit var animationView1: LottieAnimationView

    /**
     * Filled in onCreate from the arguments. setInit and setKalaRecycler dereference it, its
     * creditAmount and its assignedCredits with !!, so a null value for any of these crashes view
     * creation.
     */
    private var param1: KalabargData? = null
    private var param2: String? = null

    private var kalabargListAdapter: KalabargListAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null

    /**
     * Kept from onAttach and used with !! to build the message text and the list adapter.
     */
    private var mContext: Context? = null

    override fun onAttach(context: Context) {
        mContext = context
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // These keys must match the ones newInstance uses to write the Bundle, or both fields
            // stay null.
            param1 = it.getParcelable(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the layout from getLayout(). rootView has to be assigned before
        // setInit runs, because every findViewById call there goes through it.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }

    override fun getLayout(): Int {
        return R.layout.fragment_my_kalalbarg_confirm_dialog
    }

    private fun setInit() {

        btnBack = rootView!!.findViewById(R.id.btn_back)
        edtCode = rootView!!.findViewById(R.id.edt_code)
        btnCodeDone = rootView!!.findViewById(R.id.btn_code_done)
        animationView1 = rootView!!.findViewById(R.id.animation_view_1)
        btnTryAgain = rootView!!.findViewById(R.id.btn_try_again)
        recyclerKala = rootView!!.findViewById(R.id.recycler_kala)
        txtKalabargPrice = rootView!!.findViewById(R.id.txt_kalabarg_price)
        textView98 = rootView!!.findViewById(R.id.textView98)

        txtKalabargPrice.text = TextUtils.thousandSeparator(param1!!.creditAmount!!)

        setKalaRecycler()

        // The string resource is parsed as legacy-mode HTML. The LinkMovementMethod set on the
        // next line makes any links inside that text respond to taps.
        textView98.text = HtmlCompat.fromHtml(

            "${mContext!!.resources.getString(R.string.msg_kalabarg_confirm)}", HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        textView98.movementMethod = LinkMovementMethod.getInstance();
        // Opens the dialer with the USSD code built from the user's national code
        textView98.setOnClickListener {
            // The # is percent-encoded because in a tel: URI a raw # would begin the fragment, and
            // the end of the code would be cut off.
            val prefix = Uri.encode("#")
            val ussdCode = "*788*28*1*${Util.nationalCode}*2${prefix}"
            val intent = Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:$ussdCode")
            )
            // ACTION_DIAL only fills in the dialer; the user still has to start the call, so no
            // call permission is needed.
            startActivity(intent)
        }

        btnBack.setOnClickListener {
            dismiss()
        }

        btnTryAgain.setOnClickListener {

            // Util.invoiceModel must be non-null here. Util.mKalabargConfirmModel is left as it
            // was.
            SelectPaymentMethodDialogFragment.newInstance(Util.invoiceModel!!)
                .show(
                    requireActivity().supportFragmentManager,
                    "SelectPaymentMethodDialogFragment"
                )

        }

        btnCodeDone.setOnClickListener {
            // The orange tint and the Lottie animation give visible feedback on the tap before the
            // payment dialog opens on top.
            btnCodeDone.imageTintList = ColorStateList.valueOf(Color.parseColor("#ff784c"))
            animationView1.playAnimation()

            // The confirmation is saved in shared Util state before the payment dialog opens. This
            // order lets the payment flow read the credit amount, the kalabarg id and the code
            // typed here.
            Util.mKalabargConfirmModel = KalabargConfirmModel(param1!!.creditAmount, param1!!.kalabargId, ViewUtil.getText(edtCode))

            SelectPaymentMethodDialogFragment.newInstance(Util.invoiceModel!!)
                .show(
                    requireActivity().supportFragmentManager,
                    "SelectPaymentMethodDialogFragment"
                )
        }

        edtCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Any non-empty input shows the done button; a code arriving all at once, such as
                // one pasted, also hides the keyboard. Clearing the field hides the button again,
                // so a confirm is only possible while the field has text.
                if (edtCode!!.length() > 0) {
                    // count is the number of characters just inserted. For example, pasting
                    // "48213" gives 5 and hides the keyboard, while typing one digit gives 1 and
                    // leaves it open.
                    if (count > 1) KeyboardUtils.hideKeyboard(requireActivity())
                    btnCodeDone.visibility = View.VISIBLE
                } else {
                    btnCodeDone.visibility = View.GONE
                }

            }

        })

    }

    private fun setKalaRecycler() {

        // One adapter is built from the assigned credits, so a null list crashes here.
        kalabargListAdapter =
            KalabargListAdapter(
                mContext!!,
                param1!!.assignedCredits!!
            )

        // Vertical and not reversed, so the items are listed top to bottom in list order.
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        recyclerKala.layoutManager = linearLayoutManager
        recyclerKala.adapter = kalabargListAdapter

    }

    companion object {

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * param1 is nullable in this signature, but setInit needs it non-null. The text is stored
         * under ARG_PARAM2 and read into param2.
         */
        @JvmStatic
        fun newInstance(param1: KalabargData?, text: String): MyKalabargConfirmDialogFragment {
            return MyKalabargConfirmDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, text)
                }
            }
        }
    }
}
