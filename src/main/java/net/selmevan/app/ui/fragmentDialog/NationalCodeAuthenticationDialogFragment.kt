/*
 * Shows a full-screen dialog where the user submits a national code and a birth date for identity
 * checking, and shows the server's verification status. On creation it fetches the status into
 * statusData and builds the screen from it in setView, which sets labels, colours, enabled fields
 * and the send button's click handler. Sending checks the code's check digit and the birth date
 * picked in a Persian calendar, posts them, and on success fetches the status again so the screen
 * redraws. Errors appear in AlertErrorDialogFragment. A 418 reply goes through
 * onFragmentInteraction, which clears stored session data and returns to LoginActivity.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.api.PersianPickerDate
import ir.hamsaa.persiandatepicker.api.PersianPickerListener

import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.EventFireBaseModel
import net.selmevan.app.models.bank.CardData
import net.selmevan.app.models.identity.IdentityModel
import net.selmevan.app.models.identity.IdentityStatusModel
import net.selmevan.app.models.identity.NationalCodeModel
import net.selmevan.app.models.identity.StatusData
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.Roozh
import net.selmevan.app.tools.SharedPreferencesUtil
import net.selmevan.app.tools.ViewUtil
import net.selmevan.app.ui.activities.LoginActivity

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Implements the alert dialog's listener so that the alert opened for a 418 response can start the
 * logout in onFragmentInteraction; other alerts are shown without a listener.
 */
class NationalCodeAuthenticationDialogFragment : BaseDialogFragment(),
    AlertErrorDialogFragment.OnFragmentInteractionListener {
    private lateinit var btnBack: ImageView
    private lateinit var btnSend: TextView
    private lateinit var msgBirthday: TextView
    private lateinit var msgMobileCheck: TextView
    private lateinit var edtNationalCode: EditText
    private lateinit var btnSendImg: ImageView
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null
    internal var mContext: Context? = null
    private lateinit var titleBirthday: TextView
    private lateinit var viewBirthday: View
    private lateinit var txtBirthday: TextView
    /**
     * Stops the birthday field from opening the calendar twice. It is cleared when the picker
     * opens, and set back to true by the next tap or by a reset posted 2000 ms after each tap.
     */
    internal var focusDate = true
    /**
     * Persian year, month and day of the last picked birth date. 0 means nothing was picked yet,
     * and showCalendar then starts at 1370/03/12.
     */
    private var defYears = 0
    private var defMonth = 0
    private var defDay = 0
    internal var gender = 0
    /**
     * Gregorian year of the last picked birth date, written only by setDate. validate compares it
     * with the current year, so it stays 0 when the date came only from Util.birthDate.
     */
    internal var defGYears = 0
    /**
     * Gregorian birth date as "yyyy-MM-dd", sent as the request's birthDate. It is filled from
     * Util.birthDate in setView or from the picker in setDate, and is empty otherwise.
     */
    private var defGeoBirth: String = ""
    /**
     * Status from the last successful getStatus call. setView and the send handler read it with
     * !!, so they must run only after it is set.
     */
    private var statusData: StatusData? = null
    private var sharedPreferencesTokenUtil: SharedPreferencesUtil? = null
    private var sharedPreferencesCartUtil: SharedPreferencesUtil? = null
    lateinit var animationView: LottieAnimationView
    /**
     * Notified from onDestroy. It is set from outside through setListener and may stay null.
     */
    private var mListener: OnFragmentInteractionListener? = null

    /**
     * Turns on full-screen and toolbar mode through the base class before the view is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class supplies the view, and it is stored in rootView before setInit because
        // setInit looks up every widget through rootView.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        rootView = view!!
        setInit()
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so setInit and setView can read mContext with !!.
        mContext = context
    }

    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }

    override fun onDestroy() {
        // The listener is told before the base teardown, whether the dialog was closed with the
        // back button or destroyed any other way.
        if (mListener != null) {
            mListener!!.onNationalCodeInteraction()
        }
        super.onDestroy()
    }

    /**
     * Opens the three preference stores, binds the widgets, wires the back button to dismiss, then
     * starts the status request. The rest of the UI is set up only when that response arrives.
     */
    private fun setInit() {

        // onFragmentInteraction uses these stores with !!, so it relies on setInit having run
        // first.
        sharedPreferencesTokenUtil = SharedPreferencesUtil(mContext!!, "token")

        sharedPreferencesUtil =
            SharedPreferencesUtil(mContext!!, "like_and_follow")
        sharedPreferencesCartUtil = SharedPreferencesUtil(mContext!!, "cart")

        msgMobileCheck = rootView.findViewById(R.id.msg_mobile_check)

        edtNationalCode = rootView.findViewById(R.id.edt_national_code)
        btnSend = rootView.findViewById(R.id.btn_send)
        btnSendImg = rootView.findViewById(R.id.btn_send_img)
        btnBack = rootView.findViewById(R.id.btn_back)

        txtBirthday = rootView.findViewById(R.id.txt_birthday)

        titleBirthday = rootView.findViewById(R.id.title_birthday)
        viewBirthday = rootView.findViewById(R.id.view_birthday)

        msgBirthday = rootView.findViewById(R.id.msg_birthday)
        animationView = rootView.findViewById(R.id.animation_view_1)


        btnBack.setOnClickListener { dismiss() }
        getStatus()
    }

    /**
     * Fetches the identity status with the saved token. On success it replaces statusData and
     * redraws through setView. On an error body it reads meta.message_code and uses it as a key
     * into Util.laJson for the alert text. It also runs after a successful send, so each send ends
     * with a fresh status and a fresh setView.
     */
    internal fun getStatus() {
        RetroClass.getApiService().getIdentityStatus(Util.token)!!.enqueue(object :
            Callback<IdentityStatusModel?> {
            override fun onResponse(
                call: Call<IdentityStatusModel?>,
                response: Response<IdentityStatusModel?>
            ) {
                if (response.isSuccessful) {
                    statusData = response.body()!!.statusData!!

                    setView()
                } else if (isAdded) {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        val meta = jObjError.getJSONObject("meta")
                        val result = meta["message_code"].toString()

                        val alertFragment:
                                AlertErrorDialogFragment = AlertErrorDialogFragment.newInstance(
                            Util.laJson!!.getString(result), ""
                        )
                        alertFragment.show(
                            this@NationalCodeAuthenticationDialogFragment.childFragmentManager,
                            "AlertErrorDialogFragment"
                        )

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
            }

            override fun onFailure(call: Call<IdentityStatusModel?>, t: Throwable) {
                // A network failure shows the exception's message, or an empty message when it has
                // none.
                if (isAdded) AlertErrorDialogFragment.newInstance(t.localizedMessage ?: "", "")
                    .show(childFragmentManager, "AlertErrorDialogFragment")
            }
        })
    }

    /**
     * Each pass reassigns visibility, text, colours and the click handler, so calling it again
     * after getStatus fully redraws the screen from the new statusData.
     */
    private fun setView() {

        // The success wording is chosen when the shared Util.identityStatus is already 3 or the
        // national status is 1. Both templates take the mobile number in %s.
        if (Util.identityStatus == 3 || statusData !!.nationalStatus == 1) {


            val template = mContext!!.resources.getString(R.string.msg_mobile_check_success)
            // this will replace %s with mobile number
            msgMobileCheck.text = String.format(template, Util.mobile)


        } else {
            val template = mContext!!.resources.getString(R.string.msg_mobile_check)
            // this will replace %s with mobile number
            msgMobileCheck.text = String.format(template, Util.mobile)

        }



        // The calendar is attached only when the server asks for a birth date; otherwise tapping
        // the field does nothing.
        if (statusData !!.needBirthDate!!) {
            // For example, the first tap opens the calendar and clears focusDate. A second tap
            // within 2 seconds only sets it back, without opening a second picker. Each tap also
            // posts a reset to true after 2000 ms.
            txtBirthday.setOnClickListener {
                if (focusDate) {
                    focusDate = false
                    showCalendar()
                } else {
                    focusDate = true
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    focusDate = true
                }, 2000)

            }
        }


        // Util.birthDate is read as Gregorian "yyyy-MM-dd", since its three parts split on "-" are
        // parsed as year, month and day. The Persian equivalent is shown as "yyyy/MM/dd", while
        // defGeoBirth keeps the Gregorian text for sending.
        if (Util.birthDate != "") {

            val converter = Roozh()
            val dateTime = Util.birthDate !!.split("-").toTypedArray()
            converter.GregorianToPersian(
                dateTime[0].toInt(),
                dateTime[1].toInt(),
                dateTime[2].toInt()
            )

            val birthday =
                String.format(java.util.Locale.ENGLISH, "%04d/%02d/%02d", converter.year, converter.month, converter.day)
            // When the converted date equals this one exact value, the field is left empty, so the
            // user has to pick a date.
            txtBirthday.text = if(birthday!="1178/10/11") birthday else ""
            defGeoBirth = Util.birthDate !!
        }


        // Hides the send image for four (national, identity) status pairs: (3,3), (1,0), (3,2),
        // and (3,0) when no birth date is needed. Every other pair shows it.
        if ((statusData !!.nationalStatus == 3 && statusData !!.identityStatus == 3) || (statusData !!.nationalStatus == 1 && statusData !!.identityStatus == 0) ||
            (statusData !!.nationalStatus == 3 && statusData !!.identityStatus == 2) || (statusData !!.nationalStatus == 3 && statusData !!.identityStatus == 0 && !statusData !!.needBirthDate!!)
        ) {

            btnSendImg.visibility = View.GONE

        } else {

            btnSendImg.visibility = View.VISIBLE

        }


        // The birthday status line shows once the identity status is non-zero. The block below
        // also makes it visible whenever the national status is non-zero.
        if (statusData !!.identityStatus != 0) {

            msgBirthday.visibility = View.VISIBLE

        } else {


            msgBirthday.visibility = View.GONE
        }

        // A non-zero national status turns btnSend into a status label and puts the stored
        // Util.nationalCode in the field, with the cursor at its end.
        if (statusData !!.nationalStatus != 0) {
            btnSend.visibility = View.VISIBLE
            msgBirthday.visibility = View.VISIBLE

            // Status 1, 2 and 3 map to the pending, rejected and confirmed texts; any other
            // non-zero value leaves the label empty.
            btnSend.text = when (statusData !!.nationalStatus) {
                1 -> mContext!!.resources.getString(R.string.btn_pending)
                2 -> mContext!!.resources.getString(R.string.btn_rejected)
                3 -> mContext!!.resources.getString(R.string.btn_confirmed)
                else -> ""
            }

            // The colour is failed for 2, accepted for 3 and pending for anything else. The
            // trailing !! throws if mContext is null at this point.
            btnSend.setTextColor(
                when (statusData !!.nationalStatus) {
                    2 -> mContext?.let { ContextCompat.getColor(it, R.color.colorFailed) }
                    3 -> mContext?.let { ContextCompat.getColor(it, R.color.colorAccepted) }
                    else -> {
                        mContext?.let { ContextCompat.getColor(it, R.color.colorPending) }
                    }
                }!!
            )


            // Identity status 1 and 2 both get the failed colour below but different texts. A 0 or
            // unknown value leaves the text empty unless the next block replaces it.
            msgBirthday.text = when (statusData !!.identityStatus) {
                1 -> mContext!!.resources.getString(R.string.btn_rejected)
                2 -> mContext!!.resources.getString(R.string.btn_dead)
                3 -> mContext!!.resources.getString(R.string.btn_confirmed)
                else -> ""
            }

            msgBirthday.setTextColor(
                when (statusData !!.identityStatus) {
                    1, 2 -> mContext?.let { ContextCompat.getColor(it, R.color.colorFailed) }
                    3 -> mContext?.let { ContextCompat.getColor(it, R.color.colorAccepted) }
                    else -> {
                        mContext?.let { ContextCompat.getColor(it, R.color.colorPending) }
                    }
                }!!
            )

            // With identity status 0 and no birth date required, the line reads pending instead of
            // staying empty.
            if (statusData !!.identityStatus == 0) {
                if(!statusData!!.needBirthDate!!) {
                    msgBirthday.text = mContext!!.resources.getString(R.string.btn_pending)

                    msgBirthday.setTextColor(mContext?.let { ContextCompat.getColor(it, R.color.colorPending) }!!)
                }
            }

            edtNationalCode.setText(Util.nationalCode)
            edtNationalCode.setSelection(ViewUtil.getText(edtNationalCode).length)
        } else {
            btnSend.visibility = View.GONE
        }


        // The national code stays editable unless its status is 1 or 3, the pending and confirmed
        // values in the labels above.
        edtNationalCode.isEnabled = statusData !!.nationalStatus != 3 && statusData !!.nationalStatus != 1

        edtNationalCode.isClickable = statusData !!.nationalStatus != 3 && statusData !!.nationalStatus != 1


        // The birthday can be changed until the identity status is 3. The calendar listener itself
        // exists only when needBirthDate is true.
        txtBirthday.isEnabled = statusData !!.identityStatus != 3
        txtBirthday.isClickable = statusData !!.identityStatus != 3


        btnSendImg.setOnClickListener {
            // && short-circuits, so the birthday is checked and marked with an error only after
            // the national code passes. Each check sets error text on its own field when it fails.
            if (validateMelliCode(ViewUtil.getText(edtNationalCode)) && validate()) {
                animationView.visibility = View.VISIBLE
                animationView.playAnimation()
                btnSendImg.visibility = View.INVISIBLE
                val model = IdentityModel()

                // There are three cases. If a national code is needed, both code and birth date
                // are sent. If neither is needed, nothing is sent and the button comes back after
                // 2 seconds. Otherwise only the birth date is sent.
                if (statusData !!.needNationalCode!!) {
                    model.nationalCode = ViewUtil.getText(edtNationalCode)
                    model.birthDate = defGeoBirth

                } else if (!statusData !!.needBirthDate!!) {

                    Handler(Looper.getMainLooper()).postDelayed({
                        animationView.visibility = View.GONE
                        btnSendImg.visibility = View.VISIBLE
                    }, 2000)

                    return@setOnClickListener

                } else {
                    model.birthDate = defGeoBirth
                }


                // The loading animation set above is cleared in onResponse whether or not the
                // fragment is resumed, and in onFailure.
                RetroClass.getApiService().addNationalCode(model, Util.token)!!
                    .enqueue(object : Callback<NationalCodeModel?> {
                        override fun onResponse(
                            call: Call<NationalCodeModel?>,
                            response: Response<NationalCodeModel?>
                        ) {
                            // A reply that arrives while the fragment is not resumed gets no
                            // message and no status refresh.
                            if (isResumed) {
                                if (response.isSuccessful) {

                                    // Records an "nc_confirm" event carrying the submitted code
                                    // and an AdTrace event, then reloads the status so setView
                                    // redraws the new state.
                                    val eventFireBaseModels = ArrayList<EventFireBaseModel>()

                                    eventFireBaseModels.add(
                                        EventFireBaseModel(
                                            "national_code",
                                            model.nationalCode
                                        )
                                    )
                                    Util.sendEvent(
                                        mContext!!,
                                        "nc_confirm",
                                        eventFireBaseModels
                                    )

                                    AdTrace.trackEvent(
                                        AdTraceEvent(
                                            "g2g14f"
                                        )
                                    )

                                    getStatus()
                                } else {

                                    // A 422 body carries meta.errors, an object mapping field
                                    // names to arrays of messages. An empty object "{}" falls back
                                    // to the text for meta.message_code.
                                    if (response.code() == 422) {
                                        try {
                                            val jObjError = JSONObject(response.errorBody()!!.string())


                                            if (jObjError.getJSONObject("meta")["errors"].toString() != "{}") {


                                                // One alert is shown for each field key. For
                                                // national_code and birth_date, the first message is
                                                // shown as received. For any other key, the first
                                                // message is used as a key into Util.laJson and the
                                                // alert goes to the activity's fragment manager.
                                                for (i in 0 until (jObjError.getJSONObject("meta")["errors"] as JSONObject).names().length()) {
                                                    val key =
                                                        (jObjError.getJSONObject("meta")["errors"] as JSONObject).names()[i]

                                                    if (key == "national_code") {
                                                        val result =
                                                            ((jObjError.getJSONObject("meta")["errors"] as JSONObject)[key.toString()] as JSONArray)[0].toString()


                                                        val alertFragment:
                                                                AlertErrorDialogFragment =
                                                            AlertErrorDialogFragment.newInstance(
                                                                result, ""
                                                            )
                                                        alertFragment.show(
                                                            childFragmentManager,
                                                            "AlertErrorDialogFragment"
                                                        )
                                                    }else if (key == "birth_date") {
                                                        val result =
                                                            ((jObjError.getJSONObject("meta")["errors"] as JSONObject)[key.toString()] as JSONArray)[0].toString()


                                                        val alertFragment:
                                                                AlertErrorDialogFragment =
                                                            AlertErrorDialogFragment.newInstance(
                                                                result, ""
                                                            )
                                                        alertFragment.show(
                                                            childFragmentManager,
                                                            "AlertErrorDialogFragment"
                                                        )
                                                    } else {
                                                        try {
                                                            val result =
                                                                ((jObjError.getJSONObject("meta")["errors"] as JSONObject)[key.toString()] as JSONArray)[0].toString()

                                                            if (activity != null && requireActivity().supportFragmentManager != null) {
                                                                val alertFragment:
                                                                        AlertErrorDialogFragment =
                                                                    AlertErrorDialogFragment.newInstance(
                                                                        Util.laJson!!.getString(
                                                                            result
                                                                        ), ""
                                                                    )
                                                                alertFragment.show(
                                                                    requireActivity().supportFragmentManager,
                                                                    "AlertErrorDialogFragment"
                                                                )
                                                            }

                                                        } catch (e: JSONException) {
                                                            e.printStackTrace()
                                                        }
                                                    }
                                                }
                                            } else {
                                                try {
                                                    val result =
                                                        jObjError.getJSONObject("meta")["message_code"].toString()

                                                    val alertFragment:
                                                            AlertErrorDialogFragment =
                                                        AlertErrorDialogFragment.newInstance(
                                                            Util.laJson!!.getString(
                                                                result
                                                            ), ""
                                                        )
                                                    alertFragment.show(
                                                        childFragmentManager,
                                                        "AlertErrorDialogFragment"
                                                    )

                                                } catch (e: JSONException) {
                                                    e.printStackTrace()
                                                }
                                            }


                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                        }
                                    } else if (response.code() == 418) {

                                        // A 418 shows a fixed message with this fragment as the
                                        // alert's listener, so acknowledging it reaches
                                        // onFragmentInteraction and logs the user out.
                                        val alertFragment: AlertErrorDialogFragment =
                                            AlertErrorDialogFragment.newInstance(
                                                mContext!!.resources
                                                    .getString(R.string.err_not_possible_provide_services_ghosts)
                                                , ""
                                            )
                                        alertFragment.setListener(this@NationalCodeAuthenticationDialogFragment)

                                        alertFragment.show(
                                        requireActivity().supportFragmentManager,
                                        "AlertErrorDialogFragment")
                                    }
                                    else {
                                        // Any other status code shows the text that Util.laJson
                                        // holds under meta.message_code.
                                        try {
                                            val jObjError =
                                                JSONObject(response.errorBody()!!.string())
                                            val meta = jObjError.getJSONObject("meta")
                                            val result = meta["message_code"].toString()

                                            val alertFragment:
                                                    AlertErrorDialogFragment =
                                                AlertErrorDialogFragment.newInstance(
                                                    Util.laJson!!.getString(result), ""
                                                )
                                            alertFragment.show(
                                                requireActivity().supportFragmentManager,
                                                "AlertErrorDialogFragment"
                                            )
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }
                            animationView.visibility = View.GONE
                            btnSendImg.visibility = View.VISIBLE
                        }

                        override fun onFailure(call: Call<NationalCodeModel?>, t: Throwable) {
                            // Only a fixed text is logged. The throwable's message is shown to the
                            // user, and only while the fragment is attached.
                            Timber
                                .tag("TAG")
                                .e(
                                    "onFailure: "
                                )
                            animationView.visibility = View.GONE
                            btnSendImg.visibility = View.VISIBLE
                            if (isAdded) AlertErrorDialogFragment.newInstance(t.localizedMessage ?: "", "")
                                .show(childFragmentManager, "AlertErrorDialogFragment")
                        }
                    })

            }


        }

        // Marks both statuses as confirmed in Util, so the check at the top of this method and any
        // other reader see the finished state. Lower values are never written back from here.
        if (statusData !!.nationalStatus == 3 && statusData !!.identityStatus == 3
        ) {
            Util.identityStatus = 3
            Util.nationalStatus = 3

        }

    }

    /**
     * Returns false and sets an error when no birthday is shown, or when the picked Gregorian year
     * is after the current year minus 3. Only years are compared: with current year Y, a picked
     * year of Y-2 fails because Y-3 < Y-2, while Y-3 passes.
     */
    private fun validate(): Boolean {
        var valid = true


        val birthday = ViewUtil.getText(txtBirthday)

        if (birthday.isNotEmpty()) {

            // The formatted current time splits on "-" into six parts, and only the first, the
            // four-digit year, is used.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss")
            val strDate = dateFormat.format(Date())
            val list = strDate.split("-").toTypedArray()
            if (list[0].toInt()-3 < defGYears) {
                txtBirthday.error = mContext!!.resources.getString(R.string.err_older_than_3_years)
                valid = false
            } else {
                txtBirthday.error = null
            }

        } else {
            txtBirthday.error = mContext!!.resources.getString(R.string.hint_specify_date_birth)
            valid = false
        }


        return valid
    }

    /**
     * Checks a 10-digit national code. A blank value, a wrong length, one of the ten
     * repeated-digit strings, or a failed check digit each sets an error on the field and returns
     * false. The blank test trims spaces, but the length test uses the untrimmed text.
     */
    private fun validateMelliCode(codemeli: String): Boolean {

        val invalidCodes = arrayOf(
            "0000000000",
            "1111111111",
            "2222222222",
            "3333333333",
            "4444444444",
            "5555555555",
            "6666666666",
            "7777777777",
            "8888888888",
            "9999999999"
        )
        val len = codemeli.trim { it <= ' ' }.length

        if (len == 0) {
            edtNationalCode.error = mContext!!.resources.getString(R.string.err_national_code)

            return false

        }

        else if (codemeli.length != 10) {

            edtNationalCode.error = mContext!!.resources.getString(R.string.err_national_code_must_10_digits)

            return false

        } else if (invalidCodes.contains(codemeli)) {
            edtNationalCode.error = mContext!!.resources.getString(R.string.err_national_code_not_valid)

            return false
        } else {
            // The first nine digits are weighted 10 down to 2 and summed. With mod = sum % 11, the
            // last digit must equal mod when mod < 2, and 11 - mod otherwise. For "1234567891":
            // 10+18+24+28+30+30+28+24+18 = 210, and 210 % 11 = 1, so the control is 1 and matches
            // the last digit.
            var sum = 0
            for (x in 0..8) {
                val a = Character.getNumericValue(codemeli[x]) * (10 - x)
                sum += a
            }

            var mod = sum % 11

            val control = if (mod >= 2) 11 - mod else mod
            return if (Character.getNumericValue(codemeli[9]) == control) {
                true
            } else {
                edtNationalCode.error = mContext!!.resources.getString(R.string.err_national_code_is_not_valid)

                false
            }
        }
    }


    /**
     * Opens the Persian date picker in a bottom sheet at the last picked date, or at 1370/03/12,
     * with years from 1297. A selection stores the Persian parts and passes them to setDate.
     */
    private fun showCalendar() {
        val datePicker = PersianDatePickerDialog(mContext)
        datePicker.setPositiveButtonString(mContext!!.resources.getString(R.string.action_ok))
            .setNegativeButton(mContext!!.resources.getString(R.string.btn_never_mind))
            .setTodayButton(mContext!!.resources.getString(R.string.today)).setTodayButtonVisible(true)
            .setMinYear(1297).setMaxYear(-1)
            .setInitDate(
                if (defYears == 0) 1370 else defYears,
                if (defMonth == 0) 3 else defMonth,
                if (defDay == 0) 12 else defDay
            )
            .setActionTextColor(Color.GRAY).setTitleType(2)
            .setShowInBottomSheet(true).setCancelable(false)
            .setListener(object : PersianPickerListener {
                override fun onDateSelected(persianPickerDate: PersianPickerDate) {
                    defYears = persianPickerDate.persianYear
                    defMonth = persianPickerDate.persianMonth
                    defDay = persianPickerDate.persianDay
                    setDate()
                }

                override fun onDismissed() {}
            }).show()
    }

    /**
     * For example, picking 1370/3/12 shows "1370/03/12". The converted Gregorian parts fill
     * defGYears and defGeoBirth in "yyyy-MM-dd" form. The status line is cleared because it
     * described the earlier date.
     */
    private fun setDate() {
        txtBirthday.error = null
        txtBirthday.text = String.format(Locale.ENGLISH, "%04d/%02d/%02d", defYears, defMonth, defDay)


        val converter = Roozh()
        converter.PersianToGregorian(defYears, defMonth, defDay)
        defGYears = converter.year
        defGeoBirth = String.format(java.util.Locale.ENGLISH, "%04d-%02d-%02d", converter.year, converter.month, converter.day)
        msgBirthday.text = ""

    }

    /**
     * Builds the dialog with an empty arguments bundle. setListener must be called separately to
     * receive the destroy callback.
     */
    companion object {
        @JvmStatic
        fun newInstance(): NationalCodeAuthenticationDialogFragment {
            val fragment = NationalCodeAuthenticationDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Layout resource that the base class uses when creating the view.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_national_code_authentication_dialog
    }

    /**
     * Runs when the 418 alert reports back. It resets the token and FCM token in both preferences
     * and Util, resets the welcome and inviter settings, and empties the stored cart. It then
     * deletes local tables in dbClean, finishes the activity and opens LoginActivity.
     */
    override fun onFragmentInteraction() {
        sharedPreferencesUtil!!.putBooleanValue("like_and_follow", true)

        sharedPreferencesTokenUtil!!.putStringValue("token", "")
        Util.token = ""

        sharedPreferencesTokenUtil!!.putStringValue("fcm", "")
        Util.fcmToken = ""

        sharedPreferencesTokenUtil!!.putBooleanValue("wellCome", false)


        sharedPreferencesTokenUtil!!.putBooleanValue("can_set_inviter", true)
        sharedPreferencesTokenUtil!!.putIntValue("inviter_code", 0)

        sharedPreferencesCartUtil!!.putStringValue("cart", "")
        val cartUtil = sharedPreferencesCartUtil!!.getStringValue("cart", "")

        val gson = Gson()
        if (cartUtil != "") {
            val cardData = gson.fromJson(
                cartUtil,
                CardData::class.java
            )
             Util.cardData = cardData

        }
        dbClean()

        requireActivity().finish()

        startActivity(Intent(requireActivity(), LoginActivity::class.java))

    }

    /**
     * Empties each of the eight local tables reached through Util.dbu, so no data of the
     * signed-out session stays in them.
     */
    private fun dbClean() {
        Util.dbu.pageCountDao().delete()
        Util.dbu.productCountDao().delete()
        Util.dbu.splashDao().delete()
        Util.dbu.likesDao().delete()
        Util.dbu.followsDao().delete()
        Util.dbu.permissionDao().delete()
        Util.dbu.searchProductHistoryDao().delete()
        Util.dbu.searchPageHistoryDao().delete()
    }

    /**
     * Implemented by the host to learn that this dialog has been destroyed.
     */
    interface OnFragmentInteractionListener {
        fun onNationalCodeInteraction()
    }
}
