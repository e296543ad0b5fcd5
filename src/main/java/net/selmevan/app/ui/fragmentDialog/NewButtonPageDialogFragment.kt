/*
 * Shows a full-screen dialog that creates a new page button or edits an existing one, then sends
 * the result to the server. When the arguments hold a ButtonDatum, the form is pre-filled and
 * submitting calls updateButton; otherwise submitting calls newButton. The one-based code in
 * action picks which reaction field, label, hint and icon are shown. The spinner listener, the
 * pre-fill and both request builders all share that code. On a successful response the registered
 * listener gets a ButtonDatum and the dialog closes. On an error body, the server's message_code
 * is looked up in Util.laJson and shown in an AlertErrorDialogFragment, and the send button is
 * restored in every outcome.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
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

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.page.ButtonDatum
import net.selmevan.app.models.page.ButtonModel
import net.selmevan.app.models.page.ButtonPageModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.ViewUtil

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewButtonPageDialogFragment : BaseDialogFragment() {
    /**
     * Receives the saved button. If it is null the result is dropped, but the dialog still
     * dismisses after a successful save.
     */
    private var mListener: OnFragmentInteractionListener? = null
    /**
     * Built only after a successful update, from the values that were sent plus the edited
     * button's id.
     */
    private var mData: ButtonDatum? = null
    /**
     * The button being edited. When it is non-null, setInit pre-fills the form and the send button
     * calls updateButton instead of newButton.
     */
    private var param1: ButtonDatum? = null
    /**
     * Assigned in onAttach, which runs before onCreateView. setInit depends on it for resources
     * and for the spinner adapter.
     */
    private lateinit var mContext: Context
    private lateinit var btnBack: ImageView
    private lateinit var btnSendImg: ImageView
    private lateinit var animationView: LottieAnimationView
    private lateinit var imgAddress: ImageView
    private lateinit var txtAddress: TextView
    private lateinit var edtTitleButton: EditText
    private lateinit var edtTitleOrder: EditText
    private lateinit var titleReaction: TextView
    private lateinit var edtTitleReaction: EditText
    private lateinit var viewEdtTitleReaction: View
    private lateinit var edtTitleReactionCall: EditText
    private lateinit var viewEdtTitleReactionCall: View
    private lateinit var edtTitleAction: RtlMaterialSpinner

    /**
     * One-based action code (1 phone, 2 link, 3 email, 4 Instagram, 5 Telegram, 6 Eitaa, 7 Bale),
     * equal to spinner position plus one. It stays null until the pre-fill or the spinner sets it.
     * Code 1 makes the request read the call field instead of the shared reaction field.
     */
    private var action: Int? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Arguments exist only when the dialog was made through newInstance, so param1 stays
            // null in create mode.
            param1 = requireArguments().getParcelable(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The !! makes a missing root view fail here rather than in the findViewById lookups of
        // setInit.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }

    /**
     * Binds every view, wires the send and back buttons, pre-fills the form in edit mode, and
     * fills the action spinner. The view lookups must come first because every later step uses
     * them.
     */
    private fun setInit() {
        btnBack = rootView!!.findViewById(R.id.btn_back)
        btnSendImg = rootView!!.findViewById(R.id.btn_send_img)
        animationView = rootView!!.findViewById(R.id.animation_view_1)
        imgAddress = rootView!!.findViewById(R.id.img_address)
        txtAddress = rootView!!.findViewById(R.id.txt_address)
        edtTitleButton = rootView!!.findViewById(R.id.edt_title_button)
        edtTitleAction = rootView!!.findViewById(R.id.edt_title_action)
        edtTitleOrder = rootView!!.findViewById(R.id.edt_title_order)
        titleReaction = rootView!!.findViewById(R.id.title_reaction)
        edtTitleReaction = rootView!!.findViewById(R.id.edt_title_reaction)
        edtTitleReactionCall = rootView!!.findViewById(R.id.edt_title_reaction_call)
        viewEdtTitleReaction = rootView!!.findViewById(R.id.view_edt_title_reaction)
        viewEdtTitleReactionCall = rootView!!.findViewById(R.id.view_edt_title_reaction_call)


        btnBack.setOnClickListener { dismiss() }
        // Submitting first validates the form. It then swaps the send button for the loading
        // animation so it cannot be tapped again until a response or failure callback restores it.
        btnSendImg.setOnClickListener {
            if (validate()) {
                animationView.visibility = View.VISIBLE
                animationView.playAnimation()
                btnSendImg.visibility = View.INVISIBLE
                if (param1 != null) {
                    updateButton()
                } else {
                    newButton()
                }
            }
        }

        // Edit mode copies the stored button into the form so the request is built from edited
        // values, not from param1 directly.
        if (param1 != null) {
            action = param1!!.buttonAction
            txtAddress.text = param1!!.title
            edtTitleButton.setText(param1!!.title)
            // Moves the cursor to the end of the pre-filled text; the same pattern follows each
            // setText below.
            edtTitleButton.setSelection(ViewUtil.getText(edtTitleButton).length)
            // Spinner position is the action code minus one, so action 3 (email) maps to position
            // 2. This needs buttonAction to be non-null in edit mode.
            edtTitleAction.setSelection(action!! - 1)
            // Edit mode needs the stored order to be non-null; it is shown as plain digits.
            edtTitleOrder.setText(param1!!.order!!.toString())
            edtTitleOrder.setSelection(ViewUtil.getText(edtTitleOrder).length)


            // Mirrors the spinner listener's layout for each action and also puts the stored
            // reaction into whichever field is visible. Action 1 uses the separate call field;
            // actions 2 to 7 share edtTitleReaction with a per-action label and hint.
            when (action) {
                1 -> {
                    imgAddress.setImageResource(R.drawable.ic_connect)
                    titleReaction.text = mContext.resources.getString(R.string.title_phone_number)
                    edtTitleReaction.visibility = View.GONE
                    edtTitleReactionCall.visibility = View.VISIBLE
                    viewEdtTitleReaction.visibility = View.GONE
                    viewEdtTitleReactionCall.visibility = View.VISIBLE
                    edtTitleReactionCall.setText(param1!!.reaction)
                    edtTitleReactionCall.setSelection(ViewUtil.getText(edtTitleReactionCall).length)
                }
                2 -> {
                    imgAddress.setImageResource(R.drawable.ic_website)
                    titleReaction.text = mContext.resources.getString(R.string.title_link_address)
                    edtTitleReaction.hint = mContext.resources.getString(R.string.hint_link)
                    edtTitleReaction.visibility = View.VISIBLE
                    edtTitleReactionCall.visibility = View.GONE
                    viewEdtTitleReaction.visibility = View.VISIBLE
                    viewEdtTitleReactionCall.visibility = View.GONE
                    edtTitleReaction.setText(param1!!.reaction)
                    edtTitleReaction.setSelection(ViewUtil.getText(edtTitleReaction).length)
                }
                3 -> {
                    imgAddress.setImageResource(R.drawable.ic_email)
                    titleReaction.text =
                        mContext.resources.getString(R.string.title_email_promotion)
                    edtTitleReaction.hint = mContext.resources.getString(R.string.hint_email)
                    edtTitleReaction.visibility = View.VISIBLE
                    edtTitleReactionCall.visibility = View.GONE
                    viewEdtTitleReaction.visibility = View.VISIBLE
                    viewEdtTitleReactionCall.visibility = View.GONE
                    edtTitleReaction.setText(param1!!.reaction)
                    edtTitleReaction.setSelection(ViewUtil.getText(edtTitleReaction).length)
                }
                4 -> {
                    action = 4
                    imgAddress.setImageResource(R.drawable.ic_instagram)
                    titleReaction.text =
                        mContext.resources.getString(R.string.title_instagram_address)
                    edtTitleReaction.hint = mContext.resources.getString(R.string.hint_instagram)
                    edtTitleReaction.visibility = View.VISIBLE
                    edtTitleReactionCall.visibility = View.GONE
                    viewEdtTitleReaction.visibility = View.VISIBLE
                    viewEdtTitleReactionCall.visibility = View.GONE
                    edtTitleReaction.setText(param1!!.reaction)
                    edtTitleReaction.setSelection(ViewUtil.getText(edtTitleReaction).length)
                }
                5 -> {
                    action = 5
                    imgAddress.setImageResource(R.drawable.ic_telegram)
                    titleReaction.text =
                        mContext.resources.getString(R.string.title_telegram_address)
                    edtTitleReaction.hint = mContext.resources.getString(R.string.hint_telegram)
                    edtTitleReaction.visibility = View.VISIBLE
                    edtTitleReactionCall.visibility = View.GONE
                    viewEdtTitleReaction.visibility = View.VISIBLE
                    viewEdtTitleReactionCall.visibility = View.GONE
                    edtTitleReaction.setText(param1!!.reaction)
                    edtTitleReaction.setSelection(ViewUtil.getText(edtTitleReaction).length)
                }
                6 -> {
                    action = 6
                    imgAddress.setImageResource(R.drawable.ic_eitaa)
                    titleReaction.text =
                        mContext.resources.getString(R.string.title_eitaa_address)
                    // Eitaa and Bale reuse the Telegram hint string.
                    edtTitleReaction.hint = mContext.resources.getString(R.string.hint_telegram)
                    edtTitleReaction.visibility = View.VISIBLE
                    edtTitleReactionCall.visibility = View.GONE
                    viewEdtTitleReaction.visibility = View.VISIBLE
                    viewEdtTitleReactionCall.visibility = View.GONE
                    edtTitleReaction.setText(param1!!.reaction)
                    edtTitleReaction.setSelection(ViewUtil.getText(edtTitleReaction).length)
                }
                7 -> {
                    action = 7
                    imgAddress.setImageResource(R.drawable.ic_bale)
                    titleReaction.text =
                        mContext.resources.getString(R.string.title_bale_address)
                    edtTitleReaction.hint = mContext.resources.getString(R.string.hint_telegram)
                    edtTitleReaction.visibility = View.VISIBLE
                    edtTitleReactionCall.visibility = View.GONE
                    viewEdtTitleReaction.visibility = View.VISIBLE
                    viewEdtTitleReactionCall.visibility = View.GONE
                    edtTitleReaction.setText(param1!!.reaction)
                    edtTitleReaction.setSelection(ViewUtil.getText(edtTitleReaction).length)
                }
            }

        }


        // Tints the icon background with the organisation color, adding "#" when it is missing;
        // for example "1A2B3C" becomes "#1A2B3C". The value must then be a color string that
        // Color.parseColor accepts, or the call throws IllegalArgumentException.
        imgAddress!!.backgroundTintList = ColorStateList.valueOf(
            Color.parseColor(
                if (Util.organColor.contains("#")) Util.organColor else "#" + Util.organColor
            )
        )

        // Keeps the preview label under the icon in step with the title as it is typed.
        edtTitleButton.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                txtAddress.text = ViewUtil.getText(edtTitleButton)
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // The spinner entries come from button_action_list, in order. Entry i must describe action
        // code i + 1, because both the listener and validate map positions to codes by that
        // offset.
        val typeArray = mContext.resources.getStringArray(R.array.button_action_list)
        val areaAdapter = ArrayAdapter(mContext, android.R.layout.simple_spinner_item, typeArray)
        areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        edtTitleAction!!.adapter = areaAdapter
        // Setting the adapter resets the selection to position 0, so an edited item's action is
        // selected again here.
        if (param1 != null) edtTitleAction.setSelection(action!! - 1)
        // Switching actions only changes the label, hint, icon and which field is visible. It
        // leaves field text alone, so text typed in the shared reaction field carries over when
        // moving among actions 2 to 7.
        edtTitleAction.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // Position 4 gives case 5 (Telegram). A position above 6 matches no branch, so
                // action and the layout stay as they were.
                when (position + 1) {
                    1 -> {
                        action = 1
                        imgAddress.setImageResource(R.drawable.ic_connect)
                        titleReaction.text = mContext.resources.getString(R.string.title_phone_number)
                        edtTitleReaction.visibility = View.GONE
                        edtTitleReactionCall.visibility = View.VISIBLE
                        viewEdtTitleReaction.visibility = View.GONE
                        viewEdtTitleReactionCall.visibility = View.VISIBLE
                    }
                    2 -> {
                        action = 2
                        imgAddress.setImageResource(R.drawable.ic_website)
                        titleReaction.text = mContext.resources.getString(R.string.title_link_address)
                        edtTitleReaction.hint = mContext.resources.getString(R.string.hint_link)
                        edtTitleReaction.visibility = View.VISIBLE
                        edtTitleReactionCall.visibility = View.GONE
                        viewEdtTitleReaction.visibility = View.VISIBLE
                        viewEdtTitleReactionCall.visibility = View.GONE
                    }
                    3 -> {
                        action = 3
                        imgAddress.setImageResource(R.drawable.ic_email)
                        titleReaction.text = mContext.resources.getString(R.string.title_email_promotion)
                        edtTitleReaction.hint = mContext.resources.getString(R.string.hint_email)
                        edtTitleReaction.visibility = View.VISIBLE
                        edtTitleReactionCall.visibility = View.GONE
                        viewEdtTitleReaction.visibility = View.VISIBLE
                        viewEdtTitleReactionCall.visibility = View.GONE
                    }
                    4 -> {
                        action = 4
                        imgAddress.setImageResource(R.drawable.ic_instagram)
                        titleReaction.text =
                            mContext.resources.getString(R.string.title_instagram_address)
                        edtTitleReaction.hint = mContext.resources.getString(R.string.hint_instagram)
                        edtTitleReaction.visibility = View.VISIBLE
                        edtTitleReactionCall.visibility = View.GONE
                        viewEdtTitleReaction.visibility = View.VISIBLE
                        viewEdtTitleReactionCall.visibility = View.GONE
                    }
                    5 -> {
                        action = 5
                        imgAddress.setImageResource(R.drawable.ic_telegram)
                        titleReaction.text =
                            mContext.resources.getString(R.string.title_telegram_address)
                        edtTitleReaction.hint = mContext.resources.getString(R.string.hint_telegram)
                        edtTitleReaction.visibility = View.VISIBLE
                        edtTitleReactionCall.visibility = View.GONE
                        viewEdtTitleReaction.visibility = View.VISIBLE
                        viewEdtTitleReactionCall.visibility = View.GONE
                    }
                    6 -> {
                        action = 6
                        imgAddress.setImageResource(R.drawable.ic_eitaa)
                        titleReaction.text =
                            mContext.resources.getString(R.string.title_eitaa_address)
                        edtTitleReaction.hint = mContext.resources.getString(R.string.hint_telegram)
                        edtTitleReaction.visibility = View.VISIBLE
                        edtTitleReactionCall.visibility = View.GONE
                        viewEdtTitleReaction.visibility = View.VISIBLE
                        viewEdtTitleReactionCall.visibility = View.GONE
                    }
                    7 -> {
                        action = 7
                        imgAddress.setImageResource(R.drawable.ic_bale)
                        titleReaction.text =
                            mContext.resources.getString(R.string.title_bale_address)
                        edtTitleReaction.hint = mContext.resources.getString(R.string.hint_telegram)
                        edtTitleReaction.visibility = View.VISIBLE
                        edtTitleReactionCall.visibility = View.GONE
                        viewEdtTitleReaction.visibility = View.VISIBLE
                        viewEdtTitleReactionCall.visibility = View.GONE
                    }
                }
            }

            // With nothing selected, the last chosen action is kept.
            override fun onNothingSelected(parentView: AdapterView<*>?) {}
        }

    }

    /**
     * Sends the edited values for param1's id and reports the result back through the listener.
     */
    private fun updateButton() {
        // Only one reaction field is visible at a time, so the value is taken from the field that
        // matches the current action code.
        val reaction = if (action == 1) {
            ViewUtil.getText(edtTitleReactionCall)
        } else {
            ViewUtil.getText(edtTitleReaction)
        }
        val buttonPageSend = ButtonPageModel(
            action,
            reaction,
            ViewUtil.getText(edtTitleButton),
            Util.organColor,
            ViewUtil.getText(edtTitleOrder).toIntOrNull() ?: param1!!.order,
            0
        )
        // The call runs asynchronously. Retrofit on Android delivers these callbacks on the main
        // thread, which is why they can change views directly.
        RetroClass.apiService.updateButton(
            Util.pageId, param1!!.id, buttonPageSend, Util.token
        ).enqueue(object : Callback<SuccessModel> {
            override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
                if (response.isSuccessful) {
                    // The update response carries only a SuccessModel, so the datum given to the
                    // listener is rebuilt from the values that were sent, with the id taken from
                    // param1.
                    mData = ButtonDatum()
                    mData!!.id = param1!!.id
                    mData!!.title = buttonPageSend.title
                    mData!!.buttonAction = buttonPageSend.buttonAction
                    mData!!.reaction = buttonPageSend.reaction
                    mData!!.backgroundColor = buttonPageSend.backgroundColor
                    mData!!.order = buttonPageSend.order
                    mData!!.isPromotion = buttonPageSend.isPromotion
                    if (mListener != null) {
                        mListener!!.onFragmentInteraction(mData!!)
                    }
                    // The listener is told first, so it sees the new data before the dialog goes
                    // away.
                    dismiss()
                } else {
                    // Error bodies are expected to be JSON with meta.message_code, whose text is
                    // looked up in Util.laJson. A JSONException from a missing key or code is
                    // caught and printed, so no alert appears in that case.
                    try {
                        val oo = response.errorBody()!!.string()
                        val jsonObject = JSONObject(oo)
                        val meta = jsonObject.getJSONObject("meta")
                        val messageCode: String = meta["message_code"].toString()
                        // No alert is shown if the response arrives after the fragment has been
                        // detached.
                        activity?.supportFragmentManager?.let {
                            AlertErrorDialogFragment.newInstance(
                                Util.laJson!!.getString(messageCode),
                                ""
                            )
                                .show(it, "AlertErrorDialogFragment")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                // This runs after both the success and error branches, so the send button is
                // usable again if the dialog is still open.
                animationView!!.visibility = View.GONE
                btnSendImg!!.visibility = View.VISIBLE
            }

            // A network failure shows no message; it only restores the send button so the user can
            // try again.
            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                animationView!!.visibility = View.GONE
                btnSendImg!!.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Creates a new button on the page and passes the server's copy of it to the listener.
     */
    private fun newButton() {
        val reaction = if (action == 1) {
            ViewUtil.getText(edtTitleReactionCall)
        } else {
            ViewUtil.getText(edtTitleReaction)
        }
        val buttonPageSend = ButtonPageModel(
            action,
            reaction,
            ViewUtil.getText(edtTitleButton),
            Util.organColor,
            ViewUtil.getText(edtTitleOrder).toIntOrNull(),
            0
        )
        RetroClass.apiService.addNewButton(
            Util.pageId, buttonPageSend, Util.token
        )
            .enqueue(object : Callback<ButtonModel> {
                override fun onResponse(
                    call: Call<ButtonModel>,
                    response: Response<ButtonModel>
                ) {
                    if (response.isSuccessful) {
                        if (mListener != null) {
                            // Passes the datum from the response body, not the request, so the
                            // listener gets the values the server returned, including the new
                            // button's id. The code needs both body and data to be non-null.
                            mListener!!.onFragmentInteraction(response.body()!!.data!!)
                        }
                        dismiss()
                    } else {
                        try {
                            val oo = response.errorBody()!!.string()
                            val jsonObject = JSONObject(oo)
                            val meta = jsonObject.getJSONObject("meta")
                            val messageCode: String = meta["message_code"].toString()
                            activity?.supportFragmentManager?.let {
                                AlertErrorDialogFragment.newInstance(
                                    Util.laJson!!.getString(messageCode),
                                    ""
                                )
                                    .show(it, "AlertErrorDialogFragment")
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    animationView!!.visibility = View.GONE
                    btnSendImg!!.visibility = View.VISIBLE
                }

                override fun onFailure(call: Call<ButtonModel>, t: Throwable) {
                    animationView!!.visibility = View.GONE
                    btnSendImg!!.visibility = View.VISIBLE
                }
            })
    }

    /**
     * Returns true only when the title is non-empty and the reaction field for the selected action
     * is non-empty. The reaction checks return false at the first empty field. For example, with a
     * title filled in, position 0 and an empty call field, the result is false and the call field
     * shows an error.
     */
    private fun validate(): Boolean {
        var result = true

        // An empty title does not return early, so the reaction field is still checked and can
        // show its own error in the same pass.
        if (ViewUtil.getText(edtTitleButton).isEmpty()) {
            edtTitleButton.error = mContext.resources.getString(R.string.err_title_button)
            result = false
        } else {
            edtTitleReaction.error = null
        }


        // This switch uses the zero-based spinner position, not the one-based action code.
        // Position 0 is the phone action and checks the call field; positions 1 to 6 are actions 2
        // to 7 and check the shared reaction field.
        when (edtTitleAction.selectedItemPosition) {
            1 -> {
                if (ViewUtil.getText(edtTitleReaction).isEmpty()) {
                    edtTitleReaction.error = mContext.resources.getString(R.string.err_your_link_address)
                    return false
                } else {
                    edtTitleReaction.error = null
                }
            }
            2 -> {
                if (ViewUtil.getText(edtTitleReaction).isEmpty()) {
                    edtTitleReaction.error = mContext.resources.getString(R.string.err_email)
                    return false
                } else {
                    edtTitleReaction.error = null
                }
            }
            3 -> {
                if (ViewUtil.getText(edtTitleReaction).isEmpty()) {
                    edtTitleReaction.error =
                        mContext.resources.getString(R.string.err_your_instagram_address)
                    return false
                } else {
                    edtTitleReaction.error = null
                }
            }
            // Positions 4, 5 and 6 (Telegram, Eitaa and Bale) share the Telegram error message.
            4, 5, 6 -> {
                if (ViewUtil.getText(edtTitleReaction).isEmpty()) {
                    edtTitleReaction.error =
                        mContext.resources.getString(R.string.err_your_telegram_address)
                    return false
                } else {
                    edtTitleReaction.error = null
                }
            }
            // Position 0 is the phone action, the only one whose value is read from the call
            // field.
            0 -> {
                if (ViewUtil.getText(edtTitleReactionCall).isEmpty()) {
                    edtTitleReactionCall.error =
                        mContext.resources.getString(R.string.err_your_contact_number)
                    return false
                } else {
                    edtTitleReaction.error = null
                }
            }
        }
        return result
    }

    /**
     * Must be called before the user submits for the result to arrive. It is held only in a plain
     * field, so a recreated dialog starts with no listener.
     */
    fun setListener(mListener: OnFragmentInteractionListener) {
        this.mListener = mListener
    }

    /**
     * The layout resource that must contain every view id that setInit looks up.
     */
    override fun getLayout() = R.layout.fragment_new_button_page_dialog

    /**
     * Called once for each successful create or update, before the dialog dismisses.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(data: ButtonDatum)
    }

    companion object {
        /**
         * Bundle key for the button being edited, read back in onCreate.
         */
        private const val ARG_PARAM1 = "param1"

        /**
         * Builds the dialog in edit mode. Create mode uses the no-argument constructor, leaving
         * param1 null.
         */
        @JvmStatic
        fun newInstance(param1: ButtonDatum): NewButtonPageDialogFragment {
            val fragment = NewButtonPageDialogFragment()
            val args = Bundle()
            args.putParcelable(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
