/*
 * Shows a full-screen dialog where the user reports whether they are satisfied with the invoice
 * passed as the first argument, opens a page, or dials a number. newInstance stores two ints in
 * the arguments, onCreate reads them back, and onCreateView binds the views and starts on the
 * neutral status panel. Each report button sends an API call built from InvoiceIdMode(param1). A
 * successful reply swaps in the matching panel and sets the change flag, which onDestroy turns
 * into one onFragmentInteraction(0) call to the listener set through setListener.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.order.InvoiceIdMode
import net.selmevan.app.models.page.PageModel
import net.selmevan.app.models.ticket.ToolbarDirect
import net.selmevan.app.remote.RetroClass

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implementing CartDialogFragment's listener interface means this dialog's onFragmentInteraction
 * doubles as that callback, which closes the dialog and passes the id on.
 */
class CustomerNotSatisfyDialogFragment : BaseDialogFragment(), View.OnClickListener,
    CartDialogFragment.OnFragmentInteractionListener {
    /**
     * Stays null until setListener is called, and then onDestroy and onFragmentInteraction notify
     * no one.
     */
    private var mListener: OnFragmentInteractionListener? = null
    private lateinit var animationView2: LottieAnimationView
    private lateinit var animationView3: LottieAnimationView

    /**
     * Invoice id wrapped in InvoiceIdMode for both report calls; it stays null only when the
     * fragment has no arguments at all.
     */
    private var param1: Int? = null
    /**
     * Page id sent to showPage and to DirectDialogFragment when the OK button is tapped.
     */
    private var param2: Int? = null
    private var param3: Boolean? = null

    private lateinit var btnOk: TextView
    private lateinit var btnBack: ImageView
    private lateinit var btnNext: LinearLayout
    private lateinit var btnCall: LinearLayout

    private lateinit var btnCallSeller: TextView
    private lateinit var statusLayout: ConstraintLayout
    private lateinit var statusLayoutSatisfied: ConstraintLayout
    private lateinit var statusLayoutNotSatisfied: ConstraintLayout
    private lateinit var txtTryAgain: TextView
    private lateinit var txtCall: TextView

    private var mContext: Context? = null
    private lateinit var textView100: TextView
    /**
     * Becomes true after either report call succeeds. Because it starts false, dismissing without
     * a successful report never reaches the listener.
     */
    private var change: Boolean ?= false

    override fun getLayout(): Int {
        return R.layout.fragment_customer_not_satisfy_dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so a bundle lacking these keys yields ids of
        // 0 rather than null.
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
            param2 = it.getInt(ARG_PARAM2)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates getLayout(); each !! below assumes the id exists in that layout
        // and throws NullPointerException otherwise.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        btnOk = rootView?.findViewById(R.id.btn_ok)!!
        btnBack = rootView?.findViewById(R.id.btn_back)!!
        btnNext = rootView?.findViewById(R.id.btn_try_again)!!
        btnCall = rootView?.findViewById(R.id.btn_call)!!
        textView100 = rootView?.findViewById(R.id.textView100)!!

        animationView2 = rootView?.findViewById(R.id.animation_view_2)!!
        animationView3 = rootView?.findViewById(R.id.animation_view_3)!!

        btnCallSeller = rootView?.findViewById(R.id.btn_call_seller)!!
        statusLayout = rootView?.findViewById(R.id.status_layout)!!
        statusLayoutSatisfied = rootView?.findViewById(R.id.status_layout_satisfied)!!
        statusLayoutNotSatisfied = rootView?.findViewById(R.id.status_layout_not_satisfied)!!
        txtTryAgain = rootView?.findViewById(R.id.txt_try_again)!!
        txtCall = rootView?.findViewById(R.id.txt_call)!!

        // justificationMode only exists from API 29, so older devices keep the default alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            textView100.justificationMode = JUSTIFICATION_MODE_INTER_WORD
        }

        // All five clickable views share onClick, which dispatches on the view id.
        btnOk.setOnClickListener(this)
        btnBack.setOnClickListener(this)
        btnNext.setOnClickListener(this)
        btnCall.setOnClickListener(this)
        btnCallSeller.setOnClickListener(this)

        // Only the neutral panel shows at first; a successful report replaces it with exactly one
        // of the other two.
        statusLayout.visibility = View.VISIBLE
        statusLayoutSatisfied.visibility = View.GONE
        statusLayoutNotSatisfied.visibility = View.GONE

        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for addComment, which needs a Context for the installed-app check and the package
        // name.
        mContext = context
    }

    override fun onClick(v: View) {
        val id: Int = v.id
        // Built on every click, including the buttons that never send it.
        val mode = InvoiceIdMode(param1)
        when (id) {
            R.id.btn_back -> dismiss()

            R.id.btn_ok -> {
                setDirection(param2)
            }

            R.id.btn_call_seller -> {
                // Dialing goes through the activity held in Util; when that is null the tap does
                // nothing.
                if (Util.mBaseActivity != null) {
                    val uri = Uri.parse("tel:02100000000")
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so no call permission is needed.
                    val intent = Intent(Intent.ACTION_DIAL, uri)
                    Util.mBaseActivity!!.startActivity(intent)
                }
            }

            R.id.btn_try_again -> {

                // While the request runs, the animation stands in for the label: the text is set
                // fully transparent and the button is disabled, so repeated taps cannot send
                // duplicate requests.
                animationView2.visibility = View.VISIBLE
                animationView2.playAnimation()
                txtTryAgain.setTextColor(Color.parseColor("#00000000"))
                btnNext.isEnabled = false
                RetroClass.apiService.satisfy(mode, Util.token)
                    .enqueue(object : Callback<SuccessModel> {
                        override fun onResponse(
                            call: Call<SuccessModel>,
                            response: Response<SuccessModel>
                        ) {
                            // The reply can arrive after the dialog has been removed; returning
                            // early keeps the code from touching views of a detached fragment.
                            if (!isAdded) return
                            if (response.isSuccessful) {
                                statusLayout.visibility = View.GONE
                                statusLayoutSatisfied.visibility = View.VISIBLE
                                statusLayoutNotSatisfied.visibility = View.GONE
                                change = true
                                // Only the satisfied path goes on to offer the store review page.
                                addComment()

                            } else {
                                // Error bodies are read as JSON whose meta.message_code is a key
                                // into Util.laJson for the message text. A malformed body or an
                                // unknown key raises JSONException, which is only printed, so no
                                // dialog appears.
                                try {
                                    val jsonObj =
                                        JSONObject(response.errorBody()!!.string()).getJSONObject("meta")
                                    val messageCode = jsonObj["message_code"].toString()
                                    AlertErrorDialogFragment.newInstance(
                                        Util.laJson!!.getString(messageCode),
                                        ""
                                    ).show(
                                        childFragmentManager,
                                        "AlertErrorDialogFragment"
                                    )
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                            // Runs after both success and error replies, making the label visible
                            // and the button usable again.
                            animationView2.visibility = View.GONE
                            txtTryAgain.setTextColor(Color.parseColor("#D1CECD"))
                            btnNext.isEnabled = true

                        }

                        // A network failure only restores the button; the user sees no message.
                        override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                            animationView2.visibility = View.GONE
                            txtTryAgain.setTextColor(Color.parseColor("#D1CECD"))
                            btnNext.isEnabled = true

                        }
                    })

            }

            R.id.btn_call -> {
                animationView3.visibility = View.VISIBLE
                animationView3.playAnimation()
                txtCall.setTextColor(Color.parseColor("#00000000"))
                btnCall.isEnabled = false

                // Same flow as the branch above, but it calls notSatisfy, shows the not-satisfied
                // panel and skips addComment.
                RetroClass.apiService.notSatisfy(mode, Util.token)
                    .enqueue(object : Callback<SuccessModel> {
                        override fun onResponse(
                            call: Call<SuccessModel>,
                            response: Response<SuccessModel>
                        ) {
                            if (!isAdded) return
                            if (response.isSuccessful) {
                                statusLayout.visibility = View.GONE
                                statusLayoutSatisfied.visibility = View.GONE
                                statusLayoutNotSatisfied.visibility = View.VISIBLE
                                change = true

                            } else {
                                try {
                                    val jsonObj =
                                        JSONObject(response.errorBody()!!.string()).getJSONObject("meta")
                                    val messageCode = jsonObj["message_code"].toString()
                                    AlertErrorDialogFragment.newInstance(
                                        Util.laJson!!.getString(messageCode),
                                        ""
                                    ).show(
                                        childFragmentManager,
                                        "AlertErrorDialogFragment"
                                    )
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                            animationView3.visibility = View.GONE
                            txtCall.setTextColor(Color.parseColor("#D1CECD"))
                            btnCall.isEnabled = true

                        }

                        override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                            animationView3.visibility = View.GONE
                            txtCall.setTextColor(Color.parseColor("#D1CECD"))
                            btnCall.isEnabled = true

                        }
                    })

            }
        }
    }

    // Opens the app's page in Bazaar for a review when Bazaar is installed
    private fun addComment() {
        // Depends on mContext from onAttach. Setting the package in the intent below means only
        // that app can handle it.
        if (Util.appInstalledOrNot(mContext!!, "com.farsitel.bazaar")) {

            val intent = Intent(Intent.ACTION_EDIT)
            intent.data = Uri.parse("bazaar://details?id=${mContext!!.packageName}")
            intent.setPackage("com.farsitel.bazaar")
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        // The id sent is always 0, and it goes out once, at destruction, only if a report
        // succeeded.
        mListener?.let {
            if (change!!){
                it.onFragmentInteraction(0)
            }
        }

        super.onDestroy()
    }

    /**
     * Fetches the page by id, builds a ToolbarDirect from its name and logo address, and opens a
     * DirectDialogFragment for that page as a child dialog with fixed flags. Error replies are
     * handled the same way as in the report calls.
     */
    private fun setDirection(pageId: Int?) {
        RetroClass.apiService.showPage(pageId, Util.token)
            .enqueue(object : Callback<PageModel> {
                override fun onResponse(call: Call<PageModel>, response: Response<PageModel>) {
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        // A successful reply is assumed to carry a body with non-null data.
                        val o: PageModel = response.body()!!
                        val name = o.data!!.name
                        val imageUrl = o.data!!.getLogoAddress()
                        val toolbar = ToolbarDirect(name, imageUrl)
                        DirectDialogFragment.newInstance(
                            pageId!!,
                            false,
                            0,
                            toolbar,
                            false
                        ).show(childFragmentManager, "DirectDialogFragment")

                    } else {
                        try {
                            val jsonObj =
                                JSONObject(response.errorBody()!!.string()).getJSONObject("meta")
                            val messageCode = jsonObj["message_code"].toString()
                            AlertErrorDialogFragment.newInstance(
                                Util.laJson!!.getString(messageCode),
                                ""
                            ).show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                }

                override fun onFailure(call: Call<PageModel>, t: Throwable) {

                }
            })
    }

    /**
     * Must be called before the dialog is destroyed for onDestroy to report a change.
     */
    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }

    /**
     * Dismisses first and then forwards the same id, so the outer listener may receive this id
     * and, if a report succeeded, also the 0 from onDestroy.
     */
    override fun onFragmentInteraction(id: Int) {
        dismiss()
        mListener?.onFragmentInteraction(id)
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * The ints go into the arguments bundle, so the framework restores them when it recreates
         * the fragment.
         */
        @JvmStatic
        fun newInstance(param1: Int, param2: Int) =
            CustomerNotSatisfyDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                    putInt(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Implemented by the caller; the id 0 from onDestroy means a satisfaction report was recorded.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(id: Int)
    }
}
