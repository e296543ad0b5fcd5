/*
 * Shows a full-screen dialog for editing an existing promotion's banner slot and per-click cost,
 * then sends the change to the server. newInstance stores a PostDatum in the arguments, onCreate
 * reads it back, and onCreateView inflates the layout and calls setInit. setInit fills the fields
 * from that PostDatum and wires up the spinner, the cost formatter and the buttons. The spinner
 * selection is kept in action, which both validate and the send request read. A successful send
 * notifies the listener and dismisses; a failure restores the send button and may show the
 * server's message.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView

import ir.hamsaa.RtlMaterialSpinner

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.bidBanner.EditPromotionModel
import net.selmevan.app.models.bidBanner.PostDatum
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.ViewUtil

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditPromotionDialogFragment : BaseDialogFragment() {
    private var param1: PostDatum? = null
    private var mListener: OnFragmentInteractionListener? = null
    /**
     * Rebuilt on each validate call. It holds a general message followed by one entry per failing
     * field, and is shown in an error dialog when sending is refused.
     */
    private var mError: StringBuilder? = null
    private lateinit var btnBack: ImageView
    private lateinit var edtTitle: TextView
    private lateinit var edtNumber: RtlMaterialSpinner
    private lateinit var edtClick: EditText
    private lateinit var edtTotal: TextView
    internal lateinit var btnSendImg: ImageView
    internal lateinit var animationView: LottieAnimationView
    /**
     * Spinner position used as the banner slot. It is seeded from bannerNumber in setInit,
     * overwritten by onItemSelected, and fails validation when it is 0.
     */
    private var action: Int? = 0
    /**
     * Captured in onAttach and dereferenced with !! in setInit and validate, so those must run
     * only while the fragment is attached.
     */
    private var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            param1 = arguments!!.getParcelable(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)

    }

    override fun getLayout(): Int = R.layout.fragment_edit_promotion_dialog


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root view must be set before setInit runs, because every findViewById there goes
        // through getRootView.
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        setInit()
        return getRootView()
    }

    private fun setInit() {
        btnBack = getRootView().findViewById(R.id.btn_back)
        btnSendImg = getRootView().findViewById(R.id.btn_send_img)
        edtTitle = getRootView().findViewById(R.id.edt_title)
        edtNumber = getRootView().findViewById(R.id.edt_number)
        edtClick = getRootView().findViewById(R.id.edt_click)
        edtTotal = getRootView().findViewById(R.id.edt_total)
        animationView = getRootView().findViewById(R.id.animation_view_1)


        // Items come from the promotion string array. Their positions are what action stores and
        // what the request sends.
        val adapter: ArrayAdapter<String> = ArrayAdapter(mContext!!, android.R.layout.simple_spinner_item, mContext!!.resources.getStringArray(R.array.promotion))
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        edtNumber.adapter = adapter
        edtNumber.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                action = position
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }

        // Requires the argument to be present with non-null bannerNumber, perClickBudget and
        // budgetRemaining; if any of them is null, this block throws.
        action = param1!!.bannerNumber!!
        edtTitle.setText(param1!!.title)
        edtNumber.setSelection(param1!!.bannerNumber!!)
        edtClick.setText(TextUtils.thousandSeparator(param1!!.perClickBudget!!))
        edtTotal.setText(TextUtils.thousandSeparator(param1!!.budgetRemaining!!))

        // Re-format the click cost with thousand separators while typing
        edtClick.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Detached during the rewrite because setText would otherwise call
                // afterTextChanged again and recurse. It is re-attached after the try, even when
                // parsing fails.
                edtClick.removeTextChangedListener(this)
                try {
                    var originalString = editable.toString()

                    // Strips the previous separators before parsing, so "1,2345" becomes "12345",
                    // which parses to 12345 and is then reformatted.
                    if (originalString.contains(",")) {
                        originalString = originalString.replace(",".toRegex(), "")
                    }
                    val longval: Long
                    longval = java.lang.Long.parseLong(originalString)

                    edtClick.setText(TextUtils.thousandSeparator(longval))

                    // Moves the cursor to the end, since replacing the text resets its position.
                    edtClick.setSelection(ViewUtil.getText(edtClick).length)
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }

                edtClick.addTextChangedListener(this)
            }
        })


        btnBack.setOnClickListener {
            dismiss()
        }
        btnSendImg.setOnClickListener {
            if (validate()) {
                // Swaps the send button for the animation so it cannot be pressed again while the
                // request is pending. Both callbacks swap them back.
                animationView.visibility = View.VISIBLE
                animationView.playAnimation()
                btnSendImg.visibility = View.INVISIBLE
                // validate has already confirmed that the comma-free click cost parses to at least
                // 3000, so toLong cannot throw here.
                val editPromotionModel = EditPromotionModel(param1!!.id, action, ViewUtil.getText(edtClick).replace(",", "").toLong())
                RetroClass.getApiService().editBidBanner(editPromotionModel, Util.token)
                        .enqueue(object : Callback<SuccessModel> {
                            override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
                                if (response.isSuccessful) {
                                    mListener?.onFragmentInteraction()
                                    dismiss()
                                } else {
                                    try {
                                        // The error body is read as JSON whose meta.message_code
                                        // is a key into Util.laJson, which supplies the displayed
                                        // text. Malformed JSON is only logged, and the button is
                                        // still restored below.
                                        val s = response.errorBody()!!.string()
                                        val jsonObj_ = JSONObject(s)
                                        val meta = jsonObj_.getJSONObject("meta")
                                        val message = meta.get("message_code").toString()
                                        // Skips the dialog if the fragment was removed while the
                                        // request was in flight.
                                        if (isAdded) {
                                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(message), "").show(childFragmentManager, "AlertErrorDialogFragment")
                                        }

                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }

                                }
                                animationView.visibility = View.GONE
                                btnSendImg.visibility = View.VISIBLE
                            }

                            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                                animationView.visibility = View.GONE
                                btnSendImg.visibility = View.VISIBLE
                            }
                        })

            } else {
                AlertErrorDialogFragment.newInstance(mError.toString(), "").show(childFragmentManager, "AlertErrorDialogFragment")
            }
        }
    }

    /**
     * Checks every field instead of stopping at the first failure, so each bad field gets its own
     * error mark and its own entry in mError. Returns true only when all checks pass.
     */
    private fun validate(): Boolean {
        var value = true
        mError = StringBuilder()
        mError!!.append(mContext!!.resources.getString(R.string.err_all_information_correctly))

        if (edtTitle.text.isEmpty()) {
            edtTitle.error = mContext!!.resources.getString(R.string.err_title_campaign)
            mError!!.append(mContext!!.resources.getString(R.string.active_enter))
            mError!!.append(mContext!!.resources.getString(R.string.star))
            mError!!.append(mContext!!.resources.getString(R.string.err_title_campaign))
            value = false
        } else {
            edtTitle.error = null
        }

        // Position 0 is treated as no slot chosen.
        if (action == 0) {
            edtNumber.error = mContext!!.resources.getString(R.string.err_choose_desired_location)
            mError!!.append(mContext!!.resources.getString(R.string.active_enter))
            mError!!.append(mContext!!.resources.getString(R.string.star))
            mError!!.append(mContext!!.resources.getString(R.string.err_choose_desired_location))
            value = false
        } else {
            edtNumber.error = null
        }

        if (edtClick.text.isEmpty()) {
            edtClick.error = mContext!!.resources.getString(R.string.err_cost_user_click)
            mError!!.append(mContext!!.resources.getString(R.string.active_enter))
            mError!!.append(mContext!!.resources.getString(R.string.star))
            mError!!.append(mContext!!.resources.getString(R.string.err_cost_user_click))
            value = false
        } else if ((ViewUtil.getText(edtClick).replace(",", "").toLongOrNull() ?: 0L) < 3000) {
            edtClick.error = "هزینه کلیک کاربر حداقل 3000 ریال می تواند باشد"
            mError!!.append(mContext!!.resources.getString(R.string.active_enter))
            mError!!.append(mContext!!.resources.getString(R.string.star))
            mError!!.append("هزینه کلیک کاربر حداقل 3000 ریال می تواند باشد")
            value = false
        } else {
            edtClick.error = null
        }

        if (edtTotal.text.isEmpty()) {
            edtTotal.error = mContext!!.resources.getString(R.string.err_desired_budget)
            mError!!.append(mContext!!.resources.getString(R.string.active_enter))
            mError!!.append(mContext!!.resources.getString(R.string.star))
            mError!!.append(mContext!!.resources.getString(R.string.err_desired_budget))
            value = false
        } else {
            edtTotal.error = null
        }
        return value
    }

    /**
     * Called by the owner before showing the dialog. With no listener set, a successful send only
     * dismisses.
     */
    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    companion object {

        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: PostDatum): EditPromotionDialogFragment {
            val fragment = EditPromotionDialogFragment()
            val args = Bundle()
            args.putParcelable(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }


}
