/*
 * Runs a full-screen dialog that either edits an existing page button or creates a new one. Edit
 * mode applies when a ButtonDatum arrives in the arguments, and create mode applies otherwise.
 * setInit binds the widgets, fills them from that datum and wires a spinner whose position plus
 * one is the action id. The action id decides whether the phone field or the general reaction
 * field is shown and later read. On send, validate gates the request, and updateButton or
 * newButton posts a ButtonPageModel. On success the result is stored in Util.mButtonDatum and the
 * dialog is dismissed, so the listener fired from onDestroy can read it.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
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
import net.selmevan.app.definitions.PresentationTools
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

import timber.log.Timber

/**
 * Edit versus create mode is never stored as a flag: every branch that differs between them tests
 * param1 for null.
 */
class MyButtonPromotionDialogFragment : BaseDialogFragment() {

    /**
     * Set in onAttach; every resource lookup here uses mContext!!, so these methods assume the
     * fragment is attached.
     */
    private var mContext: Context? = null
    private lateinit var btnBack: ImageView
    private lateinit var btnSendImg: ImageView
    private lateinit var btnDelete: ImageView
    private lateinit var animationView: LottieAnimationView
    private lateinit var edtTitleButton: EditText
    private lateinit var edtTitleAction: RtlMaterialSpinner
    private lateinit var edtTitleOrder: EditText
    private lateinit var titleReaction: TextView
    private lateinit var edtTitleReaction: EditText
    private lateinit var edtTitleReactionCall: EditText
    private lateinit var viewEdtTitleReaction: View
    private lateinit var viewEdtTitleReactionCall: View
    /**
     * Notified once from onDestroy; it is not saved in the arguments, so an instance rebuilt by
     * the system after process death has none until setListener is called again.
     */
    private var mListener: OnFragmentInteractionListener? = null

    /**
     * The button being edited, read from the arguments in onCreate; null means create mode, which
     * hides delete and makes send call newButton.
     */
    private var param1: ButtonDatum? = null
    /**
     * Current action id, expected in 1..7. It is set from param1 in edit mode and from the spinner
     * listener; until one of those runs it stays null, and both request builders then take the
     * non-phone branch and send a null action.
     */
    private var action: Int? = null

    /**
     * Keeps the context so later lookups do not depend on requireContext.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun getLayout(): Int {
        return R.layout.fragment_my_button_promotion_dialog
    }

    /**
     * param1 must be read here, before onCreateView, because setInit decides edit or create mode
     * from it while building the view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getParcelable(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class supplies the inflated view; it is asserted non-null and registered with
        // setRootView before setInit, because every findViewById in setInit goes through rootView.
        val mView = super.onCreateView(inflater, container, savedInstanceState)
        setRootView(mView!!)
        setInit()

        return rootView
    }

    /**
     * Binds every widget first, because the listeners and the edit-mode prefill below all touch
     * those lateinit fields; reading one before it is assigned would throw.
     */
    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        btnSendImg = rootView.findViewById(R.id.btn_send_img)
        btnDelete = rootView.findViewById(R.id.btn_delete)
        animationView = rootView.findViewById(R.id.animation_view_1)
        edtTitleButton = rootView.findViewById(R.id.edt_title_button)
        edtTitleAction = rootView.findViewById(R.id.edt_title_action)
        edtTitleOrder = rootView.findViewById(R.id.edt_title_order)
        titleReaction = rootView.findViewById(R.id.title_reaction)
        edtTitleReaction = rootView.findViewById(R.id.edt_title_reaction)
        edtTitleReactionCall = rootView.findViewById(R.id.edt_title_reaction_call)
        viewEdtTitleReaction = rootView.findViewById(R.id.view_edt_title_reaction)
        viewEdtTitleReactionCall = rootView.findViewById(R.id.view_edt_title_reaction_call)

        // Delete only makes sense for a button that already exists, so it is hidden in create
        // mode.
        btnDelete.visibility = if (param1 != null) View.VISIBLE else View.GONE

        btnBack.setOnClickListener { this.dismiss() }
        // After a passing validate, the send icon is swapped for the animation so it cannot be
        // tapped again while a request is in flight. Both request callbacks swap them back.
        btnSendImg.setOnClickListener {
            if (validate()) {
                animationView.visibility = View.VISIBLE
                animationView.playAnimation()
                btnSendImg.visibility = View.INVISIBLE

                if (param1 != null){
                    updateButton()
                }else{
                    newButton()
                }
            }
        }

        // Edit mode prefills every field from param1 and moves each cursor to the end of its text.
        if (param1 != null) {
            btnDelete.setOnClickListener {
                deletePromotion()
            }
            // buttonAction becomes both the action id and, minus one, the spinner position; for
            // example buttonAction 3 gives position 2.
            action = param1!!.buttonAction
            edtTitleButton.setText(param1!!.title)
            edtTitleButton.setSelection(ViewUtil.getText(edtTitleButton).length)

            edtTitleAction.setSelection(action!! - 1)

            // Asserts that an existing button always carries an order; a null order would throw
            // here.
            edtTitleOrder.setText(param1!!.order!!.toString())
            edtTitleOrder.setSelection(ViewUtil.getText(edtTitleOrder).length)

            // Action 1 (phone) uses the separate call field and its divider, while every other
            // action uses the shared reaction field with an action-specific label and hint. Only
            // the visible field receives param1.reaction.
            when (action) {
                1 -> {
                    titleReaction.text = mContext!!.resources.getString(R.string.title_phone_number)
                    edtTitleReaction.visibility = View.GONE
                    edtTitleReactionCall.visibility = View.VISIBLE
                    viewEdtTitleReaction.visibility = View.GONE
                    viewEdtTitleReactionCall.visibility = View.VISIBLE

                    edtTitleReactionCall.setText(param1!!.reaction)
                    edtTitleReactionCall.setSelection(ViewUtil.getText(edtTitleReactionCall).length)
                }
                2 -> {
                    titleReaction.text = mContext!!.resources.getString(R.string.title_link_address)
                    edtTitleReaction.setHint(mContext!!.resources.getString(R.string.hint_link))
                    edtTitleReaction.visibility = View.VISIBLE
                    edtTitleReactionCall.visibility = View.GONE
                    viewEdtTitleReaction.visibility = View.VISIBLE
                    viewEdtTitleReactionCall.visibility = View.GONE

                    edtTitleReaction.setText(param1!!.reaction)
                    edtTitleReaction.setSelection(ViewUtil.getText(edtTitleReaction).length)
                }
                3 -> {
                    titleReaction.text = mContext!!.resources.getString(R.string.title_email_promotion)
                    edtTitleReaction.setHint(mContext!!.resources.getString(R.string.hint_email))
                    edtTitleReaction.visibility = View.VISIBLE
                    edtTitleReactionCall.visibility = View.GONE
                    viewEdtTitleReaction.visibility = View.VISIBLE
                    viewEdtTitleReactionCall.visibility = View.GONE

                    edtTitleReaction.setText(param1!!.reaction)
                    edtTitleReaction.setSelection(ViewUtil.getText(edtTitleReaction).length)
                }
                4 -> {
                    titleReaction.text = mContext!!.resources.getString(R.string.title_instagram_address)
                    edtTitleReaction.setHint(mContext!!.resources.getString(R.string.hint_instagram))
                    edtTitleReaction.visibility = View.VISIBLE
                    edtTitleReactionCall.visibility = View.GONE
                    viewEdtTitleReaction.visibility = View.VISIBLE
                    viewEdtTitleReactionCall.visibility = View.GONE

                    edtTitleReaction.setText(param1!!.reaction)
                    edtTitleReaction.setSelection(ViewUtil.getText(edtTitleReaction).length)
                }
                5 -> {
                    titleReaction.text = mContext!!.resources.getString(R.string.title_telegram_address)
                    edtTitleReaction.setHint(mContext!!.resources.getString(R.string.hint_telegram))
                    edtTitleReaction.visibility = View.VISIBLE
                    edtTitleReactionCall.visibility = View.GONE
                    viewEdtTitleReaction.visibility = View.VISIBLE
                    viewEdtTitleReactionCall.visibility = View.GONE

                    edtTitleReaction.setText(param1!!.reaction)
                    edtTitleReaction.setSelection(ViewUtil.getText(edtTitleReaction).length)
                }
                6 -> {
                    action = 6
                    titleReaction.text = mContext!!.resources.getString(R.string.title_eitaa_address)
                    // Actions 6 and 7 reuse the telegram hint.
                    edtTitleReaction.setHint(mContext!!.resources.getString(R.string.hint_telegram))
                    edtTitleReaction.setText(param1!!.reaction)
                    edtTitleReaction.setSelection(ViewUtil.getText(edtTitleReaction).length)
                    edtTitleReaction.visibility = View.VISIBLE
                    edtTitleReactionCall.visibility = View.GONE
                    viewEdtTitleReaction.visibility = View.VISIBLE
                    viewEdtTitleReactionCall.visibility = View.GONE

                }
                7 -> {
                    action = 7
                    titleReaction.text = mContext!!.resources.getString(R.string.title_bale_address)
                    edtTitleReaction.setHint(mContext!!.resources.getString(R.string.hint_telegram))
                    edtTitleReaction.setText(param1!!.reaction)
                    edtTitleReaction.setSelection(ViewUtil.getText(edtTitleReaction).length)
                    edtTitleReaction.visibility = View.VISIBLE
                    edtTitleReactionCall.visibility = View.GONE
                    viewEdtTitleReaction.visibility = View.VISIBLE
                    viewEdtTitleReactionCall.visibility = View.GONE

                }
            }
        }

        // The entries must stay in action-id order, because the listener and validate both treat
        // position n as action n+1.
        val arrayAction: Array<out String> = mContext!!.resources.getStringArray(R.array.button_action_list)

        // Uses the platform's stock spinner row and dropdown layouts with the string array as
        // data.
        val aa = ArrayAdapter(mContext!!, android.R.layout.simple_spinner_item, arrayAction)
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        //Setting the ArrayAdapter data on the Spinner
        edtTitleAction.setAdapter(aa)
        // Selection is applied again now that the adapter exists, so the spinner shows the stored
        // action in edit mode.
        if (param1 != null) {
            edtTitleAction.setSelection(action!! - 1)
        }

        // Keeps action, the label and the visible input in step with the spinner. Switching
        // actions does not clear the text already typed into either field; the hidden field keeps
        // its text, and the request reads whichever field matches the final action.
        edtTitleAction
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                // spinner positions map to action ids starting at 1
                val selectedAction = position + 1
                // Only ids 1 to 7 are handled here. Any other position leaves action and the field
                // visibility as they were.
                when (selectedAction) {
                    1 -> {
                        action = 1
                        titleReaction.text = mContext!!.resources.getString(R.string.title_phone_number)
                        edtTitleReaction.visibility = View.GONE
                        edtTitleReactionCall.visibility = View.VISIBLE
                        viewEdtTitleReaction.visibility = View.GONE
                        viewEdtTitleReactionCall.visibility = View.VISIBLE
                    }
                    2 -> {
                        action = 2
                        titleReaction.text = mContext!!.resources.getString(R.string.title_link_address)
                        edtTitleReaction.setHint(mContext!!.resources.getString(R.string.hint_link))
                        edtTitleReaction.visibility = View.VISIBLE
                        edtTitleReactionCall.visibility = View.GONE
                        viewEdtTitleReaction.visibility = View.VISIBLE
                        viewEdtTitleReactionCall.visibility = View.GONE
                    }
                    3 -> {
                        action = 3
                        titleReaction.text = mContext!!.resources.getString(R.string.title_email_promotion)
                        edtTitleReaction.setHint(mContext!!.resources.getString(R.string.hint_email))
                        edtTitleReaction.visibility = View.VISIBLE
                        edtTitleReactionCall.visibility = View.GONE
                        viewEdtTitleReaction.visibility = View.VISIBLE
                        viewEdtTitleReactionCall.visibility = View.GONE
                    }
                    4 -> {
                        action = 4
                        titleReaction.text = mContext!!.resources.getString(R.string.title_instagram_address)
                        edtTitleReaction.setHint(mContext!!.resources.getString(R.string.hint_instagram))
                        edtTitleReaction.visibility = View.VISIBLE
                        edtTitleReactionCall.visibility = View.GONE
                        viewEdtTitleReaction.visibility = View.VISIBLE
                        viewEdtTitleReactionCall.visibility = View.GONE
                    }
                    5 -> {
                        action = 5
                        titleReaction.text = mContext!!.resources.getString(R.string.title_telegram_address)
                        edtTitleReaction.setHint(mContext!!.resources.getString(R.string.hint_telegram))
                        edtTitleReaction.visibility = View.VISIBLE
                        edtTitleReactionCall.visibility = View.GONE
                        viewEdtTitleReaction.visibility = View.VISIBLE
                        viewEdtTitleReactionCall.visibility = View.GONE
                    }
                    // Actions 6 and 7 differ only in their label, so one branch picks the title by
                    // comparing selectedAction.
                    6, 7 -> {
                        action = selectedAction
                        titleReaction.text = mContext!!.resources.getString(if (selectedAction == 6) R.string.title_eitaa_address else R.string.title_bale_address)
                        edtTitleReaction.setHint(mContext!!.resources.getString(R.string.hint_telegram))
                        edtTitleReaction.visibility = View.VISIBLE
                        edtTitleReactionCall.visibility = View.GONE
                        viewEdtTitleReaction.visibility = View.VISIBLE
                        viewEdtTitleReactionCall.visibility = View.GONE
                    }
                }
            }

            // Leaves action unchanged when the spinner reports no selection.
            override fun onNothingSelected(parentView: AdapterView<*>?) {

            }

        }
    }

    /**
     * Asks for confirmation first; only the confirm callback sends the delete request, identified
     * by Util.pageId and param1's id. Reached only from the edit-mode delete button, so param1 is
     * non-null here.
     */
    private fun deletePromotion() {
        PresentationTools.showConfirm(
            mContext!!,
            childFragmentManager,
            mContext!!.resources.getString(R.string.msg_button_delete_confirm),
            mContext!!.resources.getString(R.string.title_address_delete_confirm)
        ) {
            val apiService = RetroClass.getApiService()
            apiService.deleteButton(Util.pageId, param1!!.id, Util.token)
                .enqueue(object : Callback<SuccessModel> {
                    override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {

                        if (response.isSuccessful) {
                            // Clearing the shared datum before dismissing lets the listener, run
                            // from onDestroy, see null after a delete.
                            Util.mButtonDatum = null
                            this@MyButtonPromotionDialogFragment.dismiss()
                        } else {
                            // The error body is expected as JSON with meta.message_code; that code
                            // is used as a key into Util.laJson to pick the message shown in the
                            // error dialog. A JSONException from parsing is only printed and shows
                            // nothing.
                            try {
                                val xx = response.errorBody()!!.string()
                                val j = JSONObject(xx)
                                val meta = j.getJSONObject("meta")
                                val mes_code = meta["message_code"].toString()

                                AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(mes_code), "")
                                    .show(childFragmentManager, "AlertErrorDialogFragment")

                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }

                    }

                    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {

                    }
                })
        }
    }

    /**
     * Sends the edited values for param1's id. The reaction comes from the call field when action
     * is 1 and from the shared field otherwise. An order that does not parse as an integer falls
     * back to the stored order: "5" sends 5, while "" or "x" sends param1.order.
     */
    private fun updateButton() {
        val buttonPageModel: ButtonPageModel = if (action != null && action == 1){
            ButtonPageModel(
                action,
                ViewUtil.getText(edtTitleReactionCall),
                ViewUtil.getText(edtTitleButton),
                Util.organColor,
                ViewUtil.getText(edtTitleOrder).toIntOrNull() ?: param1!!.order,
                1
            )
        }else{
            ButtonPageModel(
                action,
                ViewUtil.getText(edtTitleReaction),
                ViewUtil.getText(edtTitleButton),
                Util.organColor,
                ViewUtil.getText(edtTitleOrder).toIntOrNull() ?: param1!!.order,
                1
            )
        }
        val apiService = RetroClass.getApiService()
        // The request is keyed by Util.pageId and param1's id and carries Util.token; the colour
        // is always Util.organColor, not anything the user picked.
        apiService.updateButton(Util.pageId, param1!!.id, buttonPageModel, Util.token)
            .enqueue(object : Callback<SuccessModel> {
                override fun onResponse(
                    call: Call<SuccessModel>,
                    response: Response<SuccessModel>
                ) {

                    // The stored datum is rebuilt from the model just sent plus the existing id,
                    // not from the response body, so it reflects exactly what the user submitted.
                    if (response.isSuccessful) {
                        val buttonDatum = ButtonDatum()
                        buttonDatum.id = param1!!.id
                        buttonDatum.title = buttonPageModel.title
                        buttonDatum.buttonAction = buttonPageModel.buttonAction
                        buttonDatum.reaction = buttonPageModel.reaction
                        buttonDatum.backgroundColor = buttonPageModel.backgroundColor
                        buttonDatum.order = buttonPageModel.order
                        buttonDatum.isPromotion = buttonPageModel.isPromotion
                        // Assigned before dismiss so the listener, fired from onDestroy, reads the
                        // updated button.
                        Util.mButtonDatum = buttonDatum
                        this@MyButtonPromotionDialogFragment.dismiss()
                    } else {
                        // Same error handling as delete: meta.message_code from the error body
                        // selects a message from Util.laJson, and a JSONException is only printed.
                        try {
                            val xx = response.errorBody()!!.string()
                            val j = JSONObject(xx)
                            val meta = j.getJSONObject("meta")
                            val mes_code = meta["message_code"].toString()

                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(mes_code), "")
                                .show(childFragmentManager, "AlertErrorDialogFragment")

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                    // Runs after both outcomes, restoring the send icon so the user can retry
                    // after an error.
                    animationView.visibility = View.GONE
                    btnSendImg.visibility = View.VISIBLE

                }

                // A transport failure is only logged; no message reaches the user, but the send
                // icon is restored.
                override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                    Timber.tag("TAG").e("onFailure: ")
                    animationView.visibility = View.GONE
                    btnSendImg.visibility = View.VISIBLE
                }
            })
    }

    /**
     * Same field selection as updateButton, but there is no stored order to fall back on, so a
     * non-integer order is sent as null.
     */
    private fun newButton() {
        val buttonPageModel: ButtonPageModel = if (action != null && action == 1){
            ButtonPageModel(
                action,
                ViewUtil.getText(edtTitleReactionCall),
                ViewUtil.getText(edtTitleButton),
                Util.organColor,
                ViewUtil.getText(edtTitleOrder).toIntOrNull(),
                1
            )
        }else{
            ButtonPageModel(
                action,
                ViewUtil.getText(edtTitleReaction),
                ViewUtil.getText(edtTitleButton),
                Util.organColor,
                ViewUtil.getText(edtTitleOrder).toIntOrNull(),
                1
            )
        }

        val apiService = RetroClass.getApiService()
        // The server's copy in the response body becomes the shared datum, so the new button's id
        // and fields come from the server; a successful response with no body would throw at the
        // body assertion.
        apiService.addNewButton(Util.pageId, buttonPageModel, Util.token)
            .enqueue(object : Callback<ButtonModel> {
                override fun onResponse(
                    call: Call<ButtonModel>,
                    response: Response<ButtonModel>
                ) {

                    if (response.isSuccessful) {
                        Util.mButtonDatum = response.body()!!.data
                        this@MyButtonPromotionDialogFragment.dismiss()
                    } else {
                        // Errors follow the same meta.message_code lookup in Util.laJson, and a
                        // JSONException is only printed.
                        try {
                            val xx = response.errorBody()!!.string()
                            val j = JSONObject(xx)
                            val meta = j.getJSONObject("meta")
                            val mes_code = meta["message_code"].toString()

                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(mes_code), "")
                                .show(childFragmentManager, "AlertErrorDialogFragment")

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                    // Restores the send icon after both success and error, as in updateButton.
                    animationView.visibility = View.GONE
                    btnSendImg.visibility = View.VISIBLE

                }

                // A transport failure is only logged, and the send icon comes back.
                override fun onFailure(call: Call<ButtonModel>, t: Throwable) {
                    Timber.tag("TAG").e("onFailure: ")
                    animationView.visibility = View.GONE
                    btnSendImg.visibility = View.VISIBLE
                }
            })
    }

    /**
     * Returns true only when both the title and the reaction field for the selected position are
     * non-empty. An empty reaction returns false whatever the title holds; a filled reaction
     * returns the title's result. For example, an empty title with a filled link gives false, with
     * the error shown on the title.
     */
    private fun validate(): Boolean {
        val isTitleValid: Boolean
        // Checks length only, so any non-empty text passes; format is not checked for the phone,
        // link, email or handles.
        if (ViewUtil.getText(edtTitleButton).length == 0) {
            edtTitleButton.error = mContext!!.resources.getString(R.string.err_title_button)
            isTitleValid = false
        } else {
            edtTitleReaction.error = null
            isTitleValid = true
        }

        // This switches on the spinner position, not on action. Position 0 is action 1, the phone
        // case, which reads edtTitleReactionCall; positions 1 to 6 read edtTitleReaction.
        when(edtTitleAction.selectedItemPosition){
            0 -> {
                return if (ViewUtil.getText(edtTitleReactionCall).length == 0) {
                    edtTitleReactionCall.error = mContext!!.resources.getString(R.string.err_your_contact_number)
                    false
                } else {
                    edtTitleReactionCall.error = null
                    isTitleValid
                }
            }
            1 -> {
                return if (ViewUtil.getText(edtTitleReaction).length == 0) {
                    edtTitleReaction.error = mContext!!.resources.getString(R.string.err_your_link_address)
                    false
                } else {
                    edtTitleReaction.error = null
                    isTitleValid
                }
            }
            2 -> {
                return if (ViewUtil.getText(edtTitleReaction).length == 0) {
                    edtTitleReaction.error = mContext!!.resources.getString(R.string.err_email)
                    false
                } else {
                    edtTitleReaction.error = null
                    isTitleValid
                }
            }
            3 -> {
                return if (ViewUtil.getText(edtTitleReaction).length == 0) {
                    edtTitleReaction.error = mContext!!.resources.getString(R.string.err_your_instagram_address)
                    false
                } else {
                    edtTitleReaction.error = null
                    isTitleValid
                }
            }
            4, 5, 6 -> {
                return if (ViewUtil.getText(edtTitleReaction).length == 0) {
                    edtTitleReaction.error = mContext!!.resources.getString(R.string.err_your_telegram_address)
                    false
                } else {
                    edtTitleReaction.error = null
                    isTitleValid
                }
            }
        }

        // Reached only when the spinner position is outside 0..6, and then only the title decides
        // the result.
        return isTitleValid

    }

    /**
     * Fires on every destruction, whether from back, delete, a saved update or a new button. The
     * callback has no arguments, so the caller tells outcomes apart only by reading
     * Util.mButtonDatum.
     */
    override fun onDestroy() {
        if (mListener != null) {
            mListener!!.onFragmentInteraction()
        }

        super.onDestroy()
    }

    /**
     * Must be called by the creator after newInstance; the dialog never sets it itself.
     */
    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    companion object {
        /**
         * Bundle key for the ButtonDatum passed to edit mode.
         */
        private const val ARG_PARAM1 = "param1"

        /**
         * Always stores a non-null datum, so this factory only opens edit mode; create mode comes
         * from constructing the fragment without arguments, which onCreate tolerates through
         * arguments?.let.
         */
        @JvmStatic
        fun newInstance(param1: ButtonDatum) =
            MyButtonPromotionDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                }
            }
    }
}
