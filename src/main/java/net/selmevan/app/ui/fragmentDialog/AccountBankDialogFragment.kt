/*
 * Full-screen dialog that shows one bank account: bank name, holder name, account number and sheba
 * number. setInit finds the views and then either shows the account already cached, via
 * Util.cardData, or requests the account list with Util.token through Retrofit. On success the
 * first account is shown, saved as JSON in the "cart" preferences and parsed back into
 * Util.cardData, so later openings skip the request. Server errors are turned into text through
 * Util.laJson and shown in AlertErrorDialogFragment, and destroying the dialog notifies the
 * optional listener.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.google.gson.Gson

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.bank.BankAccountListModel
import net.selmevan.app.models.bank.CardData
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.SharedPreferencesUtil

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("DEPRECATION")
class AccountBankDialogFragment : BaseDialogFragment(),
        AlertErrorDialogFragment.OnFragmentInteractionListener {
    private lateinit var btnBack: ImageView
    private lateinit var edtBank: TextView
    private lateinit var txtCardNumberTxt: TextView
    private lateinit var txtCardName: TextView
    private lateinit var edtBankNumber: TextView
    private lateinit var edtShaba: TextView
    private lateinit var mProgressBar: ProgressBar

    private var param1: Double? = null

    private var mListener: OnFragmentInteractionListener? = null

    private var mContext: Context? = null
    private var sharedPreferencesCartUtil: SharedPreferencesUtil? = null
    private var mPrice: Double? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // getDouble returns 0.0 if the key is missing, so param1 is non-null whenever
            // arguments exist.
            param1 = arguments!!.getDouble(ARG_PARAM1)
        }

        setFullScreen(true)
        setToolbar(true)
    }

    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }

    interface OnFragmentInteractionListener {

        fun onFragmentInteractionBack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        // setInit depends on mContext from onAttach and on rootView built just above, so it must
        // run after both.
        setInit()
        return rootView
    }

    private fun setInit() {
        // Preferences file "cart"; its key "cart" holds the JSON of the cached account, or "" when
        // nothing is cached.
        sharedPreferencesCartUtil = SharedPreferencesUtil(mContext!!, "cart")

        btnBack = rootView.findViewById(R.id.btn_back)
        edtBank = rootView.findViewById(R.id.edt_bank)
        txtCardNumberTxt = rootView.findViewById(R.id.txt_card_number_txt)
        txtCardName = rootView.findViewById(R.id.txt_card_name)
        edtBankNumber = rootView.findViewById(R.id.edt_bank_number)
        edtShaba = rootView.findViewById(R.id.edt_shaba)
        mProgressBar = rootView.findViewById(R.id.progressBar)

        btnBack.setOnClickListener {
            dismiss()
        }

        // Load the account from the server only when none is cached yet
        val strCart = sharedPreferencesCartUtil!!.getStringValue("cart", "")
        if (strCart == "") {
            getBankList()
        } else {
            // This branch takes the account from Util.cardData rather than parsing the stored
            // string, so Util.cardData must already be set whenever the preference is non-empty,
            // as getBankList does right after saving.
            setView(Util.cardData!!)
        }

    }

    private fun getBankList() {

        // The request runs asynchronously; Retrofit on Android delivers onResponse and onFailure
        // on the main thread, so the views can be updated directly.
        val call = RetroClass.getApiService().accountList(Util.token)
        call.enqueue(object : Callback<BankAccountListModel> {
            override fun onResponse(call: Call<BankAccountListModel>, response: Response<BankAccountListModel>) {
                if (response.isSuccessful) {
                    // Only the first account in the list is shown and cached; an empty list shows
                    // and caches nothing.
                    if (response.body()!!.bankAccountData!!.isEmpty()) return
                    setView(response.body()!!.bankAccountData!![0])

                    val gson = Gson()
                    // Saving and then reading the same key back keeps the in-memory Util.cardData
                    // identical to what was persisted.
                    sharedPreferencesCartUtil!!.putStringValue("cart", gson.toJson(response.body()!!.bankAccountData!![0]))

                    val str = sharedPreferencesCartUtil!!.getStringValue("cart", "")
                    if (str != "") {
                        Util.cardData = gson.fromJson<CardData>(str, CardData::class.java)
                    }


                } else {
                    try {
                        val body = response.errorBody()


                        // The error body is parsed as JSON; for {"meta":{"message_code":"X"}} the
                        // text shown is Util.laJson.getString("X"). A body that is not JSON, or
                        // lacks these keys, throws JSONException, which is caught and printed.
                        val jObjError = JSONObject(body!!.string())
                        val messageCode = jObjError.getJSONObject("meta").get("message_code").toString()
                        val msg = Util.laJson!!.getString(messageCode)
                        // The alert is shown only while the fragment is attached to an activity.
                        activity?.let { AlertErrorDialogFragment.newInstance(msg, "").show(it.supportFragmentManager, "AlertErrorDialogFragment") }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
            }

            override fun onFailure(call: Call<BankAccountListModel>, t: Throwable) {

            }
        })
    }

    override fun onDestroy() {
        // Called before super.onDestroy, so the host is told the dialog went away however it was
        // closed.
        if (mListener != null) {
            mListener!!.onFragmentInteractionBack()
        }
        super.onDestroy()
    }

    private fun setView(cardData: CardData) {

        // The bank name gets a fixed suffix, and name and family are joined with a single space.
        edtBank.text = cardData.bankName + "(مینی‌کارت)"
        txtCardName.text = String.format("%s %s", cardData.name, cardData.family)
        edtBankNumber.text = cardData.accountNumber
        edtShaba.text = cardData.shebaNumber
    }

    /**
     * Closing the error alert also closes this dialog.
     */
    override fun onFragmentInteraction() {
        dismiss()
    }

    companion object {
        private val ARG_PARAM1 = "param1"


        /**
         * Stores the Double under ARG_PARAM1 so onCreate can read it back after recreation.
         */
        @JvmStatic
        fun newInstance(param1: Double): AccountBankDialogFragment {
            val fragment = AccountBankDialogFragment()
            val args = Bundle()
            args.putDouble(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * The base class inflates this layout in onCreateView, so every id used in setInit must be
     * present in it.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_account_bank_dialog
    }
}
