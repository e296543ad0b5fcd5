/*
 * Collects a ten-digit postal code, checks its form locally and sends it to the postal-code
 * inquiry endpoint. On success it opens NewAddressDialogFragment with the returned postData; on an
 * error response it shows an AlertErrorDialogFragment, and acknowledging that error opens the same
 * address dialog with the typed code and no data. A second button skips the lookup and opens the
 * address dialog empty. This fragment registers itself as the address dialog's listener, forwards
 * that dialog's callback to its own mListener and then dismisses itself. setInit must run after
 * setRootView, because every view is looked up from the root view.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Layout
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.EventFireBaseModel
import net.selmevan.app.models.address.AddressPostalCodeModel
import net.selmevan.app.models.address.PostAddressModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.KeyboardUtils
import net.selmevan.app.tools.ViewUtil
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class PostalCodeDialogFragment : BaseDialogFragment(),
    NewAddressDialogFragment.OnFragmentInteractionListener {
    private lateinit var btnBack: ImageView
    lateinit var edtPostalCode: EditText
    lateinit var btnNext: TextView
    private lateinit var btnMore: TextView
    lateinit var animationView1: LottieAnimationView
    private lateinit var animationView2: LottieAnimationView
    private lateinit var txtMsg: TextView

    private var mListener: OnFragmentInteractionListener? = null
    /**
     * Set in onAttach and read with !! for resources and event sending, so those uses assume the
     * fragment is attached.
     */
    var mContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class builds the view, and the !! assumes it is not null here.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        setRootView(view)
        setInit()
        return getRootView()
    }

    private fun setInit() {
        btnBack = getRootView().findViewById(R.id.btn_back)
        edtPostalCode = getRootView().findViewById(R.id.edt_postal_code)
        btnNext = getRootView().findViewById(R.id.btn_try_again)
        btnMore = getRootView().findViewById(R.id.btn_more)
        animationView1 = getRootView().findViewById(R.id.animation_view_1)
        animationView2 = getRootView().findViewById(R.id.animation_view_2)
        txtMsg = getRootView().findViewById(R.id.txt_msg)

        // justificationMode exists only from API 26 (O), so older devices keep the default
        // alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            txtMsg.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }

        btnBack.setOnClickListener { dismiss() }
        btnNext.setOnClickListener {
            // validate sets an error on the field and returns false for bad input, so no request
            // is sent in that case.
            if (validate()) {
                animationView1.visibility = View.VISIBLE
                animationView1.playAnimation()
                // The button is cleared and disabled while the request is in flight so that a
                // second tap cannot enqueue a duplicate. Both onResponse and onFailure restore it.
                btnNext.text = ""
                btnNext.isEnabled = false
                val modelLogin =
                    AddressPostalCodeModel(ViewUtil.getText(edtPostalCode).toLong())
                RetroClass.getApiService().inquiryPostalCode(modelLogin, Util.token)
                    .enqueue(object : Callback<PostAddressModel>,
                        AlertErrorDialogFragment.OnFragmentInteractionListener {
                        override fun onResponse(
                            call: Call<PostAddressModel>,
                            response: Response<PostAddressModel>
                        ) {
                            // Once detached, requireActivity would throw and the views are no
                            // longer shown, so a late response does nothing.
                            if (!isAdded) return
                            if (response.isSuccessful) {
                                val eventFireBaseModels =
                                    ArrayList<EventFireBaseModel>()
                                // The analytics event carries the entered code under the
                                // "postal_code" key.
                                eventFireBaseModels.add(
                                    EventFireBaseModel(
                                        "postal_code",
                                        ViewUtil.getText(edtPostalCode)
                                    )
                                )
                                Util.sendEvent(
                                    mContext!!,
                                    "add_postal_code",
                                    eventFireBaseModels
                                )

                                // The flag is false only on this path, where the found postData is
                                // passed. The paths without data pass null and true.
                                val dialogFragment = NewAddressDialogFragment.newInstance(
                                    edtPostalCode.text.toString(),
                                    response.body()!!.postData!!,
                                    false
                                )
                                // this@PostalCodeDialogFragment names the fragment rather than the
                                // callback object, so the address dialog reports back to the
                                // fragment's onFragmentInteraction.
                                dialogFragment.setListener(this@PostalCodeDialogFragment)
                                dialogFragment.show(
                                    requireActivity().supportFragmentManager,
                                    "NewAddressDialogFragment"
                                )
                            } else {
                                // Error bodies are expected to carry meta.message_code, which is
                                // looked up in the JSON from Util.laJson to get the text
                                // shown; a body without that key goes to the catch and shows
                                // nothing.
                                try {
                                    val jObjErrorMessage =
                                        JSONObject(response.errorBody()!!.string())
                                    val errorCode =
                                        jObjErrorMessage.getJSONObject("meta")
                                            .get("message_code").toString()
                                    val errorMsg = Util.laJson!!.getString(errorCode)
                                    val dialogFragment =
                                        AlertErrorDialogFragment.newInstance(errorMsg, "")
                                    // Here this is the callback object, so acknowledging the error
                                    // runs the onFragmentInteraction defined inside the callback
                                    // below.
                                    dialogFragment.setListener(this)
                                    dialogFragment.show(
                                        requireActivity().supportFragmentManager,
                                        "AlertErrorDialogFragment"
                                    )
                                } catch (otherException: JSONException) {
                                    // Only JSONException is caught. No message is shown, but the
                                    // button is still restored below.
                                    otherException.printStackTrace()
                                }
                            }
                            // Runs after both the success branch and the error branch.
                            animationView1.visibility = View.GONE
                            // mContext is set in onAttach; a response that arrives after the
                            // fragment has detached returns early above.
                            btnNext.text = mContext!!.resources.getString(R.string.btn_complete)
                            btnNext.isEnabled = true
                        }

                        override fun onFailure(
                            call: Call<PostAddressModel>,
                            t: Throwable
                        ) {
                            // Resets the button the same way as onResponse does, and no dialog is
                            // shown.
                            Timber.tag("TAG").e("onFailure: ")
                            animationView1.visibility = View.GONE
                            btnNext.text = mContext!!.resources.getString(R.string.btn_complete)
                            btnNext.isEnabled = true
                        }

                        // Called by AlertErrorDialogFragment after an error response. It opens the
                        // address dialog with the typed code, null data and the flag set to true.
                        override fun onFragmentInteraction() {
                            val dialogFragment = NewAddressDialogFragment.newInstance(
                                edtPostalCode.text.toString(),
                                null,
                                true
                            )
                            dialogFragment.setListener(this@PostalCodeDialogFragment)
                            dialogFragment.show(
                                requireActivity().supportFragmentManager,
                                "NewAddressDialogFragment"
                            )
                        }
                    })
            }
        }

        btnMore.setOnClickListener {
            animationView2.visibility = View.VISIBLE
            animationView2.playAnimation()
            btnMore.text = ""
            btnMore.isEnabled = false
            // Opens the address dialog with an empty code and no data, the same way as the error
            // path.
            val dialogFragment = NewAddressDialogFragment.newInstance("", null, true)
            dialogFragment.setListener(this)
            dialogFragment.show(
                requireActivity().supportFragmentManager,
                "NewAddressDialogFragment"
            )
            // show only queues the fragment transaction, so these lines run at once and put the
            // button back into its normal state.
            animationView2.visibility = View.GONE
            btnMore.text = mContext!!.resources.getString(R.string.btn_not_have_zip_code)
            btnMore.isEnabled = true
        }

        edtPostalCode.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // length() reflects the text after the change, so this runs on every change that
                // leaves exactly ten characters in the field.
                if (edtPostalCode.length() == 10) {
                    KeyboardUtils.showKeyboard(requireActivity())
                }


            }

            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }
        })
    }

    /**
     * Checks run in order: empty, length other than 10, then a leading zero. For example, "12345"
     * gets the length error, "0123456789" gets the leading-zero error, and "1234567890" clears the
     * error and returns true.
     */
    private fun validate(): Boolean {
        var isOk = false
        if (ViewUtil.getText(edtPostalCode).isEmpty()) {
            edtPostalCode.error = mContext!!.resources.getString(R.string.err_zip_code)
        } else if (ViewUtil.getText(edtPostalCode).length != 10) {
            edtPostalCode.error = mContext!!.resources.getString(R.string.err_postal_code_correctly)
        } else if (ViewUtil.getText(edtPostalCode).startsWith("0")) {
            edtPostalCode.error = mContext!!.resources.getString(R.string.err_postal_code_correctly)
        } else {
            edtPostalCode.error = null
            isOk = true
        }

        return isOk
    }

    fun setListener(onFragmentInteractionListener: OnFragmentInteractionListener?) {
        mListener = onFragmentInteractionListener
    }

    /**
     * The event is forwarded and this dialog dismissed only when a listener has been set; with no
     * listener the dialog stays open.
     */
    override fun onFragmentInteraction() {
        if (mListener != null) {
            mListener!!.onFragmentInteraction()
            dismiss()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_postal_code_dialog
    }

    /**
     * Implemented by whoever opens this dialog. It is invoked when the address dialog opened from
     * here reports back.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    companion object {
        /**
         * Creates a new instance of this fragment with an empty argument bundle.
         *
         * @return A new instance of fragment PostalCodeDialogFragment.
         */
        @JvmStatic
        fun newInstance(): PostalCodeDialogFragment {
            // No arguments are read by this fragment, so the bundle stays empty.
            val fragment = PostalCodeDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
