/*
 * Full-screen dialog where the user enters a voucher code for the invoice held in
 * Util.invoiceModel and the server's verdict decides the next dialog. onCreateView takes the root
 * view from the base class and calls setInit, which binds the views and wires every listener.
 * Submitting shows a Lottie animation, disables the button and sends the invoice id with the code;
 * the callback opens a confirm dialog, an error alert or nothing, then restores the button. A
 * broadcast receiver can fill the code field, and both the try-again text and the alert's callback
 * reopen payment method selection.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.airbnb.lottie.LottieAnimationView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.kalabarg.KalabargModel
import net.selmevan.app.models.kalabarg.KalabargResponseModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.KeyboardUtils
import net.selmevan.app.tools.ViewUtil

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyKalabargDialogFragment : BaseDialogFragment(), AlertErrorDialogFragment.OnFragmentInteractionListener {



    /**
     * Set in onAttach, which runs before onCreateView, so the non-null assertion in setInit holds
     * once the fragment is attached.
     */
    private var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { }
        setFullScreen(true)
        setToolbar(true)

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // rootView must be assigned before setInit, because every findViewById there reads it.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!

        setInit()
        return rootView
    }


    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        edtCode = rootView.findViewById(R.id.edt_code)
        btnCodeDone = rootView.findViewById(R.id.btn_code_done)
        animationView1 = rootView.findViewById(R.id.animation_view_1)
        btnTryAgain = rootView.findViewById(R.id.btn_try_again)
        textView98 = rootView.findViewById(R.id.textView98)



        // The message is parsed as HTML, and the movement method on the next line lets any links
        // inside it respond to taps.
        textView98.text = HtmlCompat.fromHtml(mContext!!.resources.getString(R.string.msg_kalabarg_check), HtmlCompat.FROM_HTML_MODE_LEGACY)
        textView98.movementMethod = LinkMovementMethod.getInstance()

        // Opens the dialer with the USSD inquiry code for the user's national code
        textView98.setOnClickListener {
            // In a tel: URI a raw # would begin a fragment and cut off the code, so it is encoded;
            // a national code N yields tel:*788*28*1*N*2%23.
            val encodedHash = Uri.encode("#")
            val uri = Uri.parse("tel:*788*28*1*" + Util.nationalCode + "*2" + encodedHash)
            startActivity(Intent(Intent.ACTION_DIAL, uri))
        }

        btnBack.setOnClickListener { dismiss() }


        // Shown on the activity's fragment manager rather than this dialog's child manager, and it
        // needs Util.invoiceModel to be non-null.
        btnTryAgain.setOnClickListener {
            val selfwaitingpaymentDialogFragment =
                SelectPaymentMethodDialogFragment.newInstance(Util.invoiceModel!!)
            selfwaitingpaymentDialogFragment.show(
                requireActivity().supportFragmentManager,
                "SelectPaymentMethodDialogFragment"
            )
        }

        // Tinting and disabling the button marks the request as busy and blocks a second submit;
        // onResponse and onFailure both undo these steps.
        btnCodeDone.setOnClickListener {
            animationView1.visibility = View.VISIBLE

            btnCodeDone.imageTintList = ColorStateList.valueOf(Color.parseColor("#ff784c"))
            animationView1.playAnimation()
            btnCodeDone.isEnabled = false
            val kalabargModel =
                KalabargModel(Util.invoiceModel!!.id, ViewUtil.getText(edtCode))
            RetroClass.getApiService().inquiryKalabarg(kalabargModel, Util.token)
                .enqueue(object : Callback<KalabargResponseModel> {
                    override fun onResponse(
                        call: Call<KalabargResponseModel>,
                        response: Response<KalabargResponseModel>
                    ) {
                        if (response.isSuccessful) {
                            // An empty or null assignedCredits list means no voucher was granted,
                            // and the user is offered a retry through the alert's listener. A null
                            // body or null kalabargData is treated the same way.
                            if (response.body()?.kalabargData?.assignedCredits.isNullOrEmpty()) {
                                val alertErrorDialogFragment =
                                    AlertErrorDialogFragment.newInstance("کالابرگی به شما تعلق نگرفته است","")
                                alertErrorDialogFragment.setListener(this@MyKalabargDialogFragment)
                                alertErrorDialogFragment.show(
                                    childFragmentManager,
                                    "AlertErrorDialogFragment"
                                )

                            } else {
                                // The body is non-null here, because a null body makes
                                // isNullOrEmpty true and takes the branch above.
                                val myKalabargConfirmDialogFragment =
                                    MyKalabargConfirmDialogFragment.newInstance(
                                        response.body()!!.kalabargData,
                                        ViewUtil.getText(edtCode)
                                    )
                                myKalabargConfirmDialogFragment.show(
                                    childFragmentManager,
                                    "MyKalabargConfirmDialogFragment"
                                )
                            }

                        } else {
                            // A failed response is read as JSON and its meta.message_code is
                            // looked up in Util.laJson for the text to show; for example
                            // {"meta":{"message_code":"X"}} shows laJson's value for "X". When the
                            // JSON is malformed or the key is absent, the JSONException is caught
                            // and only logged, so no alert appears, but the button is still
                            // restored below.
                            try {
                                val errorBody = JSONObject(response.errorBody()!!.string())
                                val messageCode =
                                    (errorBody.getJSONObject("meta")["message_code"]).toString()
                                val messageError = Util.laJson!!.getString(messageCode)
                                val alertErrorDialogFragment =
                                    AlertErrorDialogFragment.newInstance(messageError, "")
                                alertErrorDialogFragment.show(
                                    childFragmentManager,
                                    "AlertErrorDialogFragment"
                                )
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        // Runs after either branch, so the button comes back whether or not an
                        // alert was shown.
                        animationView1.visibility = View.GONE
                        btnCodeDone.imageTintList = ColorStateList.valueOf(Color.parseColor("#ffffff"))
                        btnCodeDone.isEnabled = true
                    }

                    // On a network failure the dialog only restores the button and shows no
                    // message.
                    override fun onFailure(call: Call<KalabargResponseModel>, t: Throwable) {
                        animationView1.visibility = View.GONE
                        btnCodeDone.imageTintList = ColorStateList.valueOf(Color.parseColor("#ffffff"))
                        btnCodeDone.isEnabled = true
                    }
                })
        }
        edtCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {

            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The keyboard is hidden only for a code arriving all at once, such as one pasted
                // or set by showText, so one typed by hand keeps it. The done button is shown
                // only while the field is non-empty.
                if (edtCode.length() > 0) {
                    if (count > 1) KeyboardUtils.hideKeyboard(requireActivity())
                    btnCodeDone.visibility = View.VISIBLE
                } else {
                    btnCodeDone.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Takes the "message" extra from any intent it receives and writes it into the code field
     * through showText, which fires the text watcher like a paste.
     */
    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val message = intent.getStringExtra("message")
            Log.i("receiver", "Got message: $message")
            showText(message)
        }
    }
    private fun showText(msg: String?) {
        edtCode.setText(msg)
    }

    /**
     * Only the no-credit alert registers this fragment as its listener, so only that alert leads
     * here; it opens payment selection exactly as the try-again text does.
     */
    override fun onFragmentInteraction() {
        val selfwaitingpaymentDialogFragment =
            SelectPaymentMethodDialogFragment.newInstance(Util.invoiceModel!!)
        selfwaitingpaymentDialogFragment.show(
            requireActivity().supportFragmentManager,
            "SelectPaymentMethodDialogFragment"
        )
    }

    /**
     * These views are bound in setInit, so reading any of them before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var btnBack: ImageView
    protected lateinit var edtCode: EditText
    protected lateinit var btnCodeDone: ImageButton
    protected lateinit var animationView1: LottieAnimationView
    private lateinit var btnTryAgain: TextView
    private lateinit var textView98: TextView
    companion object {
        private const val ARG_PARAM1 = "param1"


        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         *
         * @return A new instance of fragment MyKalabargDialogFragment.
         */
        @JvmStatic
        fun newInstance(postId: Int) =
            MyKalabargDialogFragment().apply {
                // The id passed to newInstance is stored in the arguments under ARG_PARAM1.
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, postId)

                }
            }
    }
    /**
     * Gives the resource id of this dialog's layout.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_my_kalalbarg_dialog
    }
}
