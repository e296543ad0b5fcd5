/*
 * Shows a full-screen dialog form for entering a postal address and posts it to the server as a
 * new address. The form starts either blank, with only a preset postal code, or filled in from an
 * existing PostData. Province, county and city are picked through SpinnerDialogFragment, which
 * calls back into the onFragment...Interaction methods. Each pick stores a Datum and its id and
 * clears the levels below it. Submitting runs validate, builds an AddressNewModel from the fields
 * and cityId, and enqueues it through RetroClass. On success it logs an analytics event and
 * notifies the listener given to setListener; a server error is shown through
 * AlertErrorDialogFragment.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView

import org.json.JSONException
import org.json.JSONObject

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.EventFireBaseModel
import net.selmevan.app.models.address.AddressAddModel
import net.selmevan.app.models.address.AddressNewModel
import net.selmevan.app.models.address.PostData
import net.selmevan.app.models.province.Datum
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.ViewUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Acts as the callback target both for the spinner pickers it opens and for the alert dialog it
 * opens.
 */
class NewAddressDialogFragment: BaseDialogFragment(), SpinnerDialogFragment.OnFragmentInteractionListener,
    AlertErrorDialogFragment.OnFragmentInteractionListener {
    /**
     * Postal code used to fill the form only when param2 is null.
     */
    private var param1: String? = null
    /**
     * Existing address whose values fill the form; null means a blank form.
     */
    private var param2: PostData? = null
    /**
     * Controls whether the postal code field can be edited and focused.
     */
    private var param3: Boolean? = null

    private lateinit var edtAddress: EditText
    private lateinit var edtPlaque: EditText
    private lateinit var edtUnit: EditText
    private lateinit var edtPostalCode: EditText
    private lateinit var btnBack: ImageView
    lateinit var btnAddAddress: TextView
    lateinit var animationView: LottieAnimationView
    private lateinit var scroll: ScrollView

    /**
     * The Datum picked at each level (province, county, city); the pickers use its id as the
     * current selection.
     */
    private var mPDatum: Datum? = null
    private var mCDatum: Datum? = null
    private var mCiDatum: Datum? = null
    private lateinit var edtProvince: TextView
    private lateinit var edtCounty: TextView
    private lateinit var edtCity: TextView
    /**
     * A value of 0 means no choice at this level yet; cityId is the only location value sent in
     * the request.
     */
    private var provinceId: Int? = 0
    private var countyId: Int? = 0
    private var cityId: Int? = 0

    /**
     * Assigned in onAttach; every resources lookup reads it with !!.
     */
    var mContext: Context? = null
    var mListener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getParcelable(ARG_PARAM2)
            // getBoolean returns false for a missing key, so param3 is non-null whenever arguments
            // exist.
            param3 = it.getBoolean(ARG_PARAM3)
        }
        setFullScreen(true)
        setToolbar(true)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // setInit must run after rootView is assigned, because it looks up every view inside it.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context

    }

    private fun setInit(){
        btnBack = rootView.findViewById(R.id.btn_back)
        btnAddAddress = rootView.findViewById(R.id.btn_add_address)
        edtProvince = rootView.findViewById(R.id.edt_province)
        edtCounty = rootView.findViewById(R.id.edt_county)
        edtCity = rootView.findViewById(R.id.edt_city)
        edtPlaque = rootView.findViewById(R.id.edt_plaque)
        edtUnit = rootView.findViewById(R.id.edt_unit)
        edtPostalCode = rootView.findViewById(R.id.edt_postal_code)
        edtAddress = rootView.findViewById(R.id.edt_address)
        animationView = rootView.findViewById(R.id.animation_view_1)
        scroll = rootView.findViewById(R.id.scroll)

        // param3 is set only in onCreate from arguments, so newInstance must have been used or
        // this !! throws.
        edtPostalCode.isEnabled = param3!!
        edtPostalCode.isFocusable = param3!!
        if (param2 == null){
            edtPostalCode.setText(param1)
            edtPostalCode.setSelection(ViewUtil.getText(edtPostalCode).length)
        }else{
            // The flat PostData fields are rebuilt into Datum objects so the picker click handlers
            // can read mPDatum, mCDatum and mCiDatum as if the user had chosen them.
            param2?.let {
                val ci = Datum()
                ci.id = it.cityId
                ci.name = it.city
                mCiDatum = ci

                val c = Datum()
                c.id = it.countyId
                c.name = it.county
                mCDatum = c

                val p = Datum()
                p.id = it.provinceId
                p.name = it.province
                mPDatum = p

                provinceId = p.id
                countyId = c.id
                cityId = ci.id
                edtProvince.setText(it.province)
                edtCounty.setText(it.county)
                edtCity.setText(it.city)
                edtPlaque.setText(it.houseNumber!!.toString())
                edtPostalCode.setText(it.postalCode)
                edtAddress.setText(it.address)

                // Moves the cursor to the end of each filled field.
                edtPlaque.setSelection(ViewUtil.getText(edtPlaque).length)
                edtPostalCode.setSelection(ViewUtil.getText(edtPostalCode).length)
                edtAddress.setSelection(ViewUtil.getText(edtAddress).length)
            }
        }

        btnBack.setOnClickListener { dismiss() }

        btnAddAddress.setOnClickListener {
            // validate checks every field before returning, so all empty fields are marked at
            // once.
            if (!validate()) {
                return@setOnClickListener
            } else {
                animationView.visibility = View.VISIBLE
                animationView.playAnimation()
                // The label is cleared while the animation plays and restored in both callbacks.
                btnAddAddress.text = ""
                val address = AddressNewModel()
                address.cityId=cityId
                address.address = if (edtAddress.text.isNotEmpty()) edtAddress.text.toString() else ""
                address.houseNumber = edtPlaque.text.toString().toInt()
                // An empty unit field maps to 0.
                address.unitNumber = if (edtUnit.text.isNotEmpty()) edtUnit.text.toString().toInt() else 0
                address.postalCode = edtPostalCode.text.toString()
                // Retrofit on Android runs these callbacks on the main thread, so they can touch
                // views directly.
                RetroClass.apiService.addNewAddress(address, Util.token).enqueue(object : Callback<AddressAddModel> {
                    override fun onResponse(
                        call: Call<AddressAddModel>,
                        response: Response<AddressAddModel>
                    ) {
                        if (response.isSuccessful()){
                            val fireBaseEventData = arrayListOf<EventFireBaseModel>()
                            // The analytics event carries the id of the newly created address from
                            // the response body.
                            fireBaseEventData.add(EventFireBaseModel("address_id", response.body()!!.data!!.id.toString()))

                            Util.sendEvent(mContext!!, "new_address", fireBaseEventData)

                            // The listener is notified and the dialog closed only inside this
                            // check.
                            if (mListener != null){
                                mListener!!.onFragmentInteraction()
                                dismiss()
                            }
                        }else{
                            try {
                                // The error body is expected to be JSON holding meta.message_code.
                                // That code is a key into the localized message table from
                                // Util.laJson. A body that doesn't parse is only logged, and no
                                // dialog is shown.
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                val error: String = jObjError.getJSONObject("meta").get("message_code").toString()

                                AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(error), "").show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")

                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                        }

                        // Runs after both the success and the error branch, so the loading state
                        // always ends here once a response arrives.
                        animationView.visibility = View.GONE
                        btnAddAddress.setText("${'\u062b'}${'\u0628'}${'\u062a'}${' '}${'\u0622'}${'\u062f'}${'\u0631'}${'\u0633'}")
                    }

                    // A network failure resets the button without showing any message.
                    override fun onFailure(call: Call<AddressAddModel>, t: Throwable) {
                        animationView.visibility = View.GONE
                        btnAddAddress.setText("${'\u062b'}${'\u0628'}${'\u062a'}${' '}${'\u0622'}${'\u062f'}${'\u0631'}${'\u0633'}")
                    }
                })

            }
        }

        // Both branches open the same province picker and differ only in the second argument: the
        // stored province id, or "0" when provinceId is null or 0.
        edtProvince.setOnClickListener {
            if (provinceId!=null && provinceId != 0){
                val fragment = SpinnerDialogFragment.newInstance(
                    mContext!!.resources.getString(R.string.hint_province),
                    mPDatum!!.id.toString(),
                    "0",
                    "",
                    ""
                )
                fragment.setListener(this)
                fragment.show(requireActivity().supportFragmentManager, "SpinnerDialogFragment")
            }else {
                val fragment = SpinnerDialogFragment.newInstance(
                    mContext!!.resources.getString(R.string.hint_province),
                    "0",
                    "0",
                    "",
                    ""
                )
                fragment.setListener(this)
                fragment.show(requireActivity().supportFragmentManager, "SpinnerDialogFragment")
            }
        }

        // A county needs a parent province, passed as its id string; for example, provinceId 8
        // gives "8". When provinceId is 0, the province field gets an error instead of a picker
        // opening.
        edtCounty.setOnClickListener {
            if (provinceId==null || provinceId != 0){
                edtProvince.setError(null)
                if (countyId != null && countyId != 0) {
                    val fragment = SpinnerDialogFragment.newInstance(
                        mContext!!.resources.getString(R.string.hint_county),
                        mCDatum!!.id.toString(),
                        provinceId.toString(),
                        "",
                        ""
                    )
                    fragment.setListener(this)
                    fragment.show(requireActivity().supportFragmentManager, "SpinnerDialogFragment")
                }else{
                    val fragment = SpinnerDialogFragment.newInstance(
                        mContext!!.resources.getString(R.string.hint_county),
                        "0",
                        provinceId.toString(),
                        "",
                        ""
                    )
                    fragment.setListener(this)
                    fragment.show(requireActivity().supportFragmentManager, "SpinnerDialogFragment")
                }
            }else {
                edtProvince.setError(mContext!!.resources.getString(R.string.hint_province))
            }
        }

        // A null countyId shows an alert whose callback, onFragmentInteraction, reopens the county
        // picker. A countyId of 0 marks the county field with an error. Otherwise the city picker
        // opens.
        edtCity.setOnClickListener {
            if (countyId == null) {
                val fragment = AlertErrorDialogFragment.newInstance(
                    mContext!!.resources.getString(R.string.err_first_select_county),
                    ""
                )
                fragment.setListener(this)
                fragment.show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
            }else{
                if (countyId!=0){
                    edtCounty.setError(null)
                    if(cityId != null && cityId != 0){
                        // The parent key joins both ids with a dash; for example, province 8 and
                        // county 31 give "8-31".
                        val fragment = SpinnerDialogFragment.newInstance(
                            mContext!!.resources.getString(R.string.hint_choose_city),
                            mCiDatum!!.id.toString(),
                            java.lang.String.format("%s-%s", provinceId, countyId),
                            "",
                            ""
                        )
                        fragment.setListener(this)
                        fragment.show(requireActivity().supportFragmentManager, "SpinnerDialogFragment")
                    }else{
                        val fragment = SpinnerDialogFragment.newInstance(
                            mContext!!.resources.getString(R.string.hint_choose_city),
                            "0",
                            java.lang.String.format("%s-%s", provinceId, countyId),
                            "",
                            ""
                        )
                        fragment.setListener(this)
                        fragment.show(requireActivity().supportFragmentManager, "SpinnerDialogFragment")
                    }
                }else {
                    edtCounty.setError(mContext!!.resources.getString(R.string.hint_county))
                }
            }
        }

        // Consumes the Enter key-down by returning true. Back and every other key return false and
        // get default handling.
        edtAddress.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(
                v: View,
                keyCode: Int,
                event: KeyEvent
            ): Boolean {
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    Timber.tag("event").i("captured")
                    return true
                } else if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    Timber.tag("Back event Trigered").i("Back event")
                    return false
                }

                return false
            }
        })
    }

    /**
     * Sets or clears an error on each of the seven fields depending only on whether its text is
     * empty. It returns false if any field is empty.
     */
    private fun validate(): Boolean {
        var ret = true

        if (edtProvince.text.isEmpty()) {
            edtProvince.setError(mContext!!.resources.getString(R.string.hint_province))
            ret = false
        } else
            edtProvince.setError(null)

        if (edtCounty.text.isEmpty()) {
            edtCounty.setError(mContext!!.resources.getString(R.string.hint_county))
            ret = false
        } else
            edtCounty.setError(null)

        if (edtCity.text.isEmpty()) {
            edtCity.setError(mContext!!.resources.getString(R.string.hint_choose_city))
            ret = false
        } else
            edtCity.setError(null)

        if (edtPlaque.text.isEmpty()) {
            edtPlaque.setError(mContext!!.resources.getString(R.string.err_plate))
            ret = false
        } else
            edtPlaque.setError(null)

        if (edtUnit.text.isEmpty()) {
            edtUnit.setError(mContext!!.resources.getString(R.string.err_unit))
            ret = false
        } else
            edtUnit.setError(null)

        if (edtPostalCode.text.isEmpty()) {
            edtPostalCode.setError(mContext!!.resources.getString(R.string.hint_zip_code))
            ret = false
        } else
            edtPostalCode.setError(null)

        if (edtAddress.text.isEmpty()) {
            edtAddress.setError(mContext!!.resources.getString(R.string.err_postal_address))
            ret = false
        } else
            edtAddress.setError(null)

        return ret
    }

    fun setListener(mListener: OnFragmentInteractionListener) {
        this.mListener = mListener
    }

    /**
     * Choosing a province resets county and city to null, 0 and empty text, so a county or city
     * left over from another province cannot be submitted.
     */
    override fun onFragmentProvinceInteraction(datum: Datum) {
        mPDatum = datum
        provinceId = mPDatum!!.id
        edtProvince.setText(mPDatum!!.name)
        edtProvince.setError(null)

        mCDatum = null
        mCiDatum = null

        edtCounty.setText("")
        edtCity.setText("")

        countyId = 0
        cityId = 0

    }

    /**
     * Choosing a county resets only the city level below it.
     */
    override fun onFragmentCountyInteraction(datum: Datum) {
        mCDatum = datum
        countyId = mCDatum!!.id
        edtCounty.setText(mCDatum!!.name)
        edtCounty.setError(null)

        mCiDatum = null

        edtCity.setText("")

        cityId = 0
    }

    /**
     * City is the lowest level, so nothing below it is cleared.
     */
    override fun onFragmentCityInteraction(datum: Datum) {
        mCiDatum = datum
        cityId = mCiDatum!!.id
        edtCity.setText(mCiDatum!!.name)
        edtCity.setError(null)
    }

    /**
     * The listener interface requires these callbacks for other kinds of picker; this form leaves
     * them empty.
     */
    override fun onFragmentBankInteraction(datum: net.selmevan.app.models.bank.Datum) {

    }

    override fun onFragmentPageInteraction(datum: net.selmevan.app.models.page.Datum) {

    }

    override fun onFragmentInteraction(mDatum: net.selmevan.app.models.product.Datum, mode: String) {

    }

    /**
     * Called back from the alert opened by the city click when countyId is null; it simulates a
     * county click so the user picks a county next.
     */
    override fun onFragmentInteraction() {
        edtCounty.callOnClick()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_new_address_dialog
    }


    /**
     * Implemented by the owner to learn that an address was saved; it is called just before the
     * dialog dismisses itself.
     */
    interface OnFragmentInteractionListener{
        fun onFragmentInteraction()
    }

    /**
     * The arguments go into a Bundle so the fragment framework can restore them when it recreates
     * the fragment; onCreate reads them back under the same keys.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: PostData?, param3: Boolean) =
            NewAddressDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putParcelable(ARG_PARAM2, param2)
                    putBoolean(ARG_PARAM3, param3)
                }
            }
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
    }
}
