/*
 * A full-screen dialog collects a promotion campaign's title, a placement chosen from a spinner, a
 * per-click cost and a total budget, then submits them to the server. setInit runs from
 * onCreateView. It binds the views, fills the spinner from a string array, adds watchers that
 * rewrite the two amount fields with thousand separators, and wires the buttons. On send,
 * validate() checks every field and gathers messages into mError. If all pass, the values go into
 * a PromotionModel sent through storeNewBidBanner, and PromotionCallback later reads mListener,
 * animationView and btnSendImg. If any check fails, mError is shown in an error dialog.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.airbnb.lottie.LottieAnimationView

import ir.hamsaa.RtlMaterialSpinner

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.bidBanner.PromotionModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.ViewUtil

class AddPromotionDialogFragment() : BaseDialogFragment() {
    private lateinit var btnBack: ImageView
    /**
     * This is internal so PromotionCallback can make the button visible again once the request
     * ends.
     */
    internal lateinit var btnSendImg: ImageView
    private lateinit var edtTitle: EditText
    private lateinit var edtNumber: RtlMaterialSpinner
    private lateinit var edtClick: EditText
    private lateinit var edtTotal: EditText
    private lateinit var txtPolicy: TextView
    /**
     * Shown while a submission is in flight; PromotionCallback hides it on both response and
     * failure.
     */
    internal lateinit var animationView: LottieAnimationView

    /**
     * Set in onAttach; setInit and validate dereference it with !!, so they must only run while
     * the fragment is attached.
     */
    private var mContext: Context? = null
    /**
     * Read by PromotionCallback on success, which dismisses the dialog only when this is non-null,
     * so callers should call setListener before the user can send.
     */
    internal var mListener: OnFragmentInteractionListener? = null
    /**
     * Holds the spinner position. It starts at 0 and validate rejects 0, so leaving the spinner
     * untouched and picking the first array entry both fail validation.
     */
    private var action: Int? = 0
    /**
     * Rebuilt by each validate call and read by the send click to fill the error dialog.
     */
    private var mError: StringBuilder? = null

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun getLayout(): Int = R.layout.fragment_add_promotion_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
            setFullScreen(true)
            setToolbar(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class supplies the view, and setInit needs it as rootView to find children; a
        // null base view throws here because of the !!.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }

    private fun setInit() {

        btnBack             = rootView.findViewById(R.id.btn_back)
        btnSendImg          = rootView.findViewById(R.id.btn_send_img)
        edtTitle            = rootView.findViewById(R.id.edt_title)
        edtNumber           = rootView.findViewById(R.id.edt_number)
        edtClick            = rootView.findViewById(R.id.edt_click)
        edtTotal            = rootView.findViewById(R.id.edt_total)
        txtPolicy           = rootView.findViewById(R.id.txt_policy)
        animationView       = rootView.findViewById(R.id.animation_view_1)

        // Flag 0 is the legacy HTML mode. LinkMovementMethod makes anchors in the text clickable,
        // while the click listener also opens the rules page in a WebDialogFragment.
        txtPolicy.text = HtmlCompat.fromHtml(getString(R.string.promotion_link), 0)
        txtPolicy.movementMethod = LinkMovementMethod.getInstance()

        txtPolicy.setOnClickListener {
            val dialog = WebDialogFragment.newInstance(
                getString(R.string.title_campaign_rules),
                "https://shop.example/pages/policypromotion?from=android"
            )
            dialog.show(childFragmentManager, "WebDialogFragment")
        }

        val resources = mContext!!.resources
        // The index of each entry in this array becomes the action value sent to the server.
        val items = resources.getStringArray(R.array.promotion)

        val adapter = ArrayAdapter(
            mContext!!,
            android.R.layout.simple_spinner_item,
            items
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        edtNumber.adapter = adapter
        edtNumber.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                action = position
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {

            }
        }

        // Reformat the entered amount with thousand separators; the watcher is detached meanwhile to avoid recursion
        edtClick.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Detached before setText so the rewrite does not re-enter this method; it is
                // reattached at the end even if parsing fails.
                edtClick.removeTextChangedListener(this)
                try {
                    var originalString: String = p0.toString()
                    val longval: Long
                    if (originalString.contains(",")) {
                        // Commas are stripped so already formatted text parses again, e.g.
                        // "1,2345" after a typed digit becomes "12345" before reformatting.
                        originalString = originalString.replace(",".toRegex(), "")
                    }

                    // Empty text, non-digits or a value beyond the Long range throw
                    // NumberFormatException, which is caught, and the field keeps what was typed.
                    longval = originalString.toLong()
                    val formattedString: String = TextUtils.thousandSeparator(longval)
                    edtClick.setText(formattedString)
                    // setText resets the selection, so the cursor is moved back to the end for
                    // continued typing.
                    edtClick.setSelection(ViewUtil.getText(edtClick).length)
                    // to place the cursor at the end of text
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }

                edtClick.addTextChangedListener(this)
            }
        })

        // Reformat the entered amount with thousand separators; the watcher is detached meanwhile to avoid recursion
        edtTotal.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Same detach, reformat and reattach sequence as the click-cost field.
                edtTotal.removeTextChangedListener(this)
                try {
                    var originalString: String = p0.toString()
                    val longval: Long
                    if (originalString.contains(",")) {
                        originalString = originalString.replace(",".toRegex(), "")
                    }

                    longval = originalString.toLong()
                    val formattedString: String = TextUtils.thousandSeparator(longval)
                    edtTotal.setText(formattedString)
                    edtTotal.setSelection(ViewUtil.getText(edtTotal).length)
                    // to place the cursor at the end of text
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }

                edtTotal.addTextChangedListener(this)
            }
        })

        btnBack.setOnClickListener {
            dismiss()
        }

        btnSendImg.setOnClickListener {
            if (validate()){

                // The send button is hidden so it cannot be tapped again until PromotionCallback
                // restores it.
                animationView.visibility = View.VISIBLE
                animationView.playAnimation()
                btnSendImg.visibility = View.INVISIBLE

                // Amounts are sent without separators, e.g. "25,000" becomes 25000; action is the
                // raw spinner position.
                val model = PromotionModel(
                    Util.postId,
                    ViewUtil.getText(edtTitle),
                    action,
                    ViewUtil.getText(edtTotal).replace(",", "").toLong(),
                    ViewUtil.getText(edtClick).replace(",", "").toLong()
                )

                // The call runs asynchronously with Util.token; PromotionCallback holds this
                // fragment to update its views when the call ends.
                RetroClass.apiService.storeNewBidBanner(model, Util.token)
                    .enqueue(PromotionCallback(this))
            }else{
                // mError starts with a general header and then carries a marker and message for
                // each failed field.
                AlertErrorDialogFragment.newInstance(
                    mError.toString(),
                    ""
                ).show(
                    childFragmentManager,
                    "AlertErrorDialogFragment"
                )
            }
        }
    }

    /**
     * Every check runs without returning early, so all invalid fields get their error set in one
     * pass; the result is false if any check failed.
     */
    private fun validate(): Boolean {
        var result = true
        mError = StringBuilder()
        mError!!.append(mContext!!.resources.getString(R.string.err_all_information_correctly))
        if (edtTitle.text.isEmpty()) {
            edtTitle.error = mContext!!.resources.getString(R.string.err_title_campaign)
            mError!!.append(mContext!!.resources.getString(R.string.active_enter))
            mError!!.append(mContext!!.resources.getString(R.string.star))
            mError!!.append(mContext!!.resources.getString(R.string.err_title_campaign))
            result = false
        } else{
            edtTitle.error = null
        }

        // Only position 0 fails; a null action or any other position, e.g. 2, passes.
        if (action == null || action != 0) {
            edtNumber.error = null
        } else {
            edtNumber.error = mContext!!.resources.getString(R.string.err_choose_desired_location)
            mError!!.append(mContext!!.resources.getString(R.string.active_enter))
            mError!!.append(mContext!!.resources.getString(R.string.star))
            mError!!.append(mContext!!.resources.getString(R.string.err_choose_desired_location))
            result = false
        }

        if (edtClick.text.isEmpty()) {
            edtClick.error = mContext!!.resources.getString(R.string.err_cost_user_click)
            mError!!.append(mContext!!.resources.getString(R.string.active_enter))
            mError!!.append(mContext!!.resources.getString(R.string.star))
            mError!!.append(mContext!!.resources.getString(R.string.err_cost_user_click))
            result = false
        } else if ((ViewUtil.getText(edtClick).replace(",", "").toLongOrNull() ?: 0L) <3000) {
            edtClick.error = "هزینه کلیک کاربر حداقل 3000 ریال می تواند باشد"
            mError!!.append(mContext!!.resources.getString(R.string.active_enter))
            mError!!.append(mContext!!.resources.getString(R.string.star))
            mError!!.append("هزینه کلیک کاربر حداقل 3000 ریال می تواند باشد")
            result = false
        } else{
            edtClick.error = null
        }

        // The budget is only checked for being non-empty; no minimum is applied.
        if (edtTotal.text.isEmpty()) {
            edtTotal.error = mContext!!.resources.getString(R.string.err_desired_budget)
            mError!!.append(mContext!!.resources.getString(R.string.active_enter))
            mError!!.append(mContext!!.resources.getString(R.string.star))
            mError!!.append(mContext!!.resources.getString(R.string.err_desired_budget))
            result = false
        } else{
            edtTotal.error = null
        }

        return result
    }

    /**
     * Without a listener, a successful submission leaves the dialog open.
     */
    fun setListener(listener: OnFragmentInteractionListener?) {
        mListener = listener
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AddPromotionDialogFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }
}
