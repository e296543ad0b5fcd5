/*
 * Shows the user's saved addresses in a full-screen dialog and lets them confirm an invoice with
 * one of them. setInit binds the views and starts getAddressList, which fills mList and builds a
 * fresh adapter; it runs again whenever a child dialog calls onFragmentInteraction. The confirm
 * button takes the adapter's current item, name and mobile, checks them with validate, and posts a
 * ConfirmInvoiceBodyModel built from param1 and param2. On success it opens InvoiceDialogFragment,
 * and API errors are turned into localized alerts through the "meta.message_code" field.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.address.Datum
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.AddressListSelectAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Implements the listener interfaces so it can pass itself to NewAddressDialogFragment and to
 * AddressListSelectAdapter and be called back when addresses change or the list empties.
 */
class AddressSelectDialogFragment : net.selmevan.app.base.BaseDialogFragment(),
    OnItemClickListener,
    NewAddressDialogFragment.OnFragmentInteractionListener,
    PostalCodeDialogFragment.OnFragmentInteractionListener,
    LoadMore
{

    private var addressRecycler: RecyclerView? = null
    private var btnPlaceHolder: TextView? = null
    private var btnBack: ImageView? = null
    private var btnSend: LinearLayout? = null
    private var viewPlaceholder: View? = null
    private var btnNext: TextView? = null
    // Rebuilt from scratch on every validate call and read by the confirm handler only when
    // validation fails; it stays null until the first validation.
    private var error: StringBuilder? = null
    // Read from the arguments in onCreate and sent as the first field of ConfirmInvoiceBodyModel;
    // param2 is sent as the last field.
    private var param1: Int? = null
    private var param2: String? = null
    // Not bound to any input field: edtName and edtMobile are copied from the adapter just before
    // validate runs.
    private var edtName: String? = null
    private var edtMobile: String? = null
    // Replaced as a whole by each successful load; it starts as an empty list so the confirm
    // handler sees "no addresses" before the first response arrives.
    private var mList: ArrayList<Datum>? = null
    private var addressListSelectAdapter: AddressListSelectAdapter? = null
    private var mProgressBar: ProgressBar? = null
    // Kept from onAttach and used with !! for resources and analytics, so the code that uses it
    // expects the fragment to be attached.
    private var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // getInt returns 0 when the key is missing; arguments are only set through
            // newInstance.
            param1 = arguments!!.getInt(ARG_PARAM1)
            param2 = arguments!!.getString(ARG_PARAM2)
        }
        mList = ArrayList()
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates getLayout() into rootView, and setInit must run after this
        // because every findViewById call goes through rootView.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }

    override fun getLayout(): Int {
        return R.layout.fragment_address_select_dialog
    }

    private fun setInit() {
        btnBack = rootView!!.findViewById(R.id.btn_back)
        btnSend = rootView!!.findViewById(R.id.btn_send)
        btnNext = rootView!!.findViewById(R.id.btn_try_again)
        addressRecycler = rootView!!.findViewById(R.id.address_recycler)
        viewPlaceholder = rootView!!.findViewById(R.id.view_placeholder)
        btnPlaceHolder = rootView!!.findViewById(R.id.btn_place_holder)
        mProgressBar = rootView!!.findViewById(R.id.progressBar)
        // The request is asynchronous and Retrofit delivers its callback on the main thread, so
        // the listeners below are attached before any response can change view visibility.
        getAddressList()
        btnBack!!.setOnClickListener { dismiss() }
        btnSend!!.setOnClickListener { addAddress() }
        btnPlaceHolder!!.setOnClickListener { addAddress() }
        // Confirms the invoice with the address selected in the list
        btnNext!!.setOnClickListener {

            // Nothing happens on an empty list; in that case the button is also hidden by the load
            // callback and by loadMore.
            if (mList != null) {
                if (mList!!.isNotEmpty()) {

                    // The analytics event is sent before the null-id check and before validation,
                    // so it fires even when no request follows.
                    run {
                        val list = arrayListOf(
                            net.selmevan.app.models.EventFireBaseModel(
                                "address_id",
                                addressListSelectAdapter!!.getItem().id.toString()
                            )
                        )
                        Util.sendEvent(mContext!!, "pick_address", list)
                    }

                    // If the adapter's item has no id, the click does nothing: no request is sent
                    // and no error is shown.
                    val addressId = addressListSelectAdapter!!.getItem().id
                    if (addressId != null) {
                        this.edtName = addressListSelectAdapter!!.getUserName()
                        this.edtMobile = addressListSelectAdapter!!.getMobile()
                        if (validate()) {
                            val model = net.selmevan.app.models.invoice.ConfirmInvoiceBodyModel(
                                param1,
                                edtName,
                                edtMobile,
                                addressId,
                                param2
                            )
                            // Authenticated with Util.token; the request runs in the background
                            // and its outcome is handled only in the callback below.
                            RetroClass.getApiService().confirmInvoice(model, Util.token)
                                .enqueue(object : Callback<net.selmevan.app.models.invoice.UserInvoiceModel> {
                                    override fun onResponse(
                                        call: Call<net.selmevan.app.models.invoice.UserInvoiceModel>,
                                        response: Response<net.selmevan.app.models.invoice.UserInvoiceModel>
                                    ) {
                                        if (response.isSuccessful) {

                                            run {
                                                val list = arrayListOf(
                                                    net.selmevan.app.models.EventFireBaseModel(
                                                        "cart_id",
                                                        response.body()!!.data!!.id.toString()
                                                    )
                                                )
                                                Util.sendEvent(mContext!!, "receiver", list)
                                            }

                                            // The dialog opens only while this fragment is
                                            // resumed, because the response may arrive after the
                                            // user has left the screen and showing it then is not
                                            // allowed.
                                            val pageId = response.body()!!.data!!.pageId
                                            if (pageId != null && isResumed) {
                                                InvoiceDialogFragment.newInstance(pageId)
                                                    .show(requireActivity().supportFragmentManager, "InvoiceDialogFragment")
                                            }
                                        } else {
                                            try {

                                                // An OkHttp response body can be read only once. The
                                                // body is expected to look like
                                                // {"meta":{"message_code":...}}, and a missing key
                                                // or an unknown code in Util.laJson throws a
                                                // JSONException, which is caught below.
                                                val errorBody = response.errorBody()!!.string()
                                                val errorMessageCode = JSONObject(errorBody)
                                                    .getJSONObject("meta")
                                                    .get("message_code").toString()
                                                if (isResumed) {
                                                    val errString = Util.laJson!!.getString(errorMessageCode)
                                                    AlertErrorDialogFragment.newInstance(
                                                        errString,
                                                        ""
                                                    ).show(
                                                        requireActivity().supportFragmentManager,
                                                        "AlertErrorDialogFragment"
                                                    )
                                                }

                                            } catch (e4: JSONException) {
                                                e4.printStackTrace()
                                            }

                                        }
                                    }

                                    override fun onFailure(
                                        call: Call<net.selmevan.app.models.invoice.UserInvoiceModel>,
                                        t: Throwable
                                    ) {
                                        // A network failure is only logged, and the user gets no
                                        // feedback.
                                        Timber.tag("TAG").e("onFailure: ")
                                    }
                                })

                        }else{
                            // Uses childFragmentManager here, while the API error alerts use the
                            // activity's manager.
                            AlertErrorDialogFragment.newInstance(error.toString(),"").show(childFragmentManager,"AlertErrorDialogFragment")
                        }
                    }

                }
            }
        }
    }

    // Returns false if any check fails and leaves a combined message in error. For example, with
    // an empty name and mobile "0912", error holds the header, then the marker and star with the
    // recipient-name hint, then the marker and star with the phone-correctness text.
    private fun validate(): Boolean {
        var result = true
        error = StringBuilder()
        error!!.append(mContext!!.resources.getString(R.string.err_all_information_correctly))
        if (edtName!!.isEmpty()) {
            result = false
            error!!.append(mContext!!.resources.getString(R.string.active_enter))
            error!!.append(mContext!!.resources.getString(R.string.star))
            error!!.append(mContext!!.resources.getString(R.string.hint_recipient_name))
        }
        // The mobile must be exactly 11 characters long. An empty string fails both this check and
        // the empty check below, so two mobile messages are added.
        if (edtMobile!!.length != 11) {
            result = false
            error!!.append(mContext!!.resources.getString(R.string.active_enter))
            error!!.append(mContext!!.resources.getString(R.string.star))
            error!!.append(mContext!!.resources.getString(R.string.err_recipient_phone_correctly))
        }
        if (edtMobile == null || edtMobile!!.isEmpty()) {
            result = false
            error!!.append(mContext!!.resources.getString(R.string.active_enter))
            error!!.append(mContext!!.resources.getString(R.string.star))
            error!!.append(mContext!!.resources.getString(R.string.hint_recipient_s_mobile))
        }
        return result
    }

    private fun addAddress() {
        // The listener is set so that a saved address triggers onFragmentInteraction, which
        // reloads the list.
        val addressDialogFragment = NewAddressDialogFragment.newInstance("", null, true)
        addressDialogFragment.setListener(this)
        addressDialogFragment.show(
            requireActivity().supportFragmentManager,
            "NewAddressDialogFragment"
        )
    }

    private fun getAddressList() {
        // The progress bar stays visible until one of the two callbacks hides it.
        mProgressBar!!.isIndeterminate = true
        mProgressBar!!.visibility = View.VISIBLE
        RetroClass.getApiService().listOfUserAddress(Util.token)
            .enqueue(object : Callback<net.selmevan.app.models.address.AddressListModel> {
                override fun onResponse(
                    call: Call<net.selmevan.app.models.address.AddressListModel>,
                    response: Response<net.selmevan.app.models.address.AddressListModel>
                ) {
                    if (response.isSuccessful) {
                        // The body's data is cast to ArrayList and replaces the previous list.
                        mList = response.body()!!.data as ArrayList<Datum>?
                        btnSend!!.visibility = View.VISIBLE
                        if (mList!!.isEmpty()) {
                            viewPlaceholder!!.visibility = View.VISIBLE
                            addressRecycler!!.visibility = View.GONE
                            btnNext!!.visibility = View.GONE
                        } else {
                            viewPlaceholder!!.visibility = View.GONE
                            addressRecycler!!.visibility = View.VISIBLE
                            btnNext!!.visibility = View.VISIBLE
                            // Builds a new adapter on each load, so any earlier selection in the
                            // list is dropped.
                            setRecycler(mList!!)
                        }
                    } else {
                        try {

                            val errorBody = response.errorBody()!!.string()
                            val errorMessageCode = JSONObject(errorBody)
                                .getJSONObject("meta")
                                .get("message_code").toString()
                            // Unlike the confirm path, this alert is shown without an isResumed
                            // check.
                            val errString = Util.laJson!!.getString(errorMessageCode)
                            AlertErrorDialogFragment.newInstance(
                                errString,
                                ""
                            ).show(
                                requireActivity().supportFragmentManager,
                                "AlertErrorDialogFragment"
                            )

                        } catch (e4: JSONException) {
                            e4.printStackTrace()
                        }

                    }
                    // Hidden after both the success and error branches; a failure hides it in
                    // onFailure.
                    mProgressBar!!.visibility = View.GONE
                }

                override fun onFailure(
                    call: Call<net.selmevan.app.models.address.AddressListModel>,
                    t: Throwable
                ) {
                    mProgressBar!!.visibility = View.GONE
                }
            })

    }

    private fun setRecycler(mList: ArrayList<Datum>) {

        val supportFragmentManager = requireActivity().supportFragmentManager
        // This fragment is passed to the constructor and is also registered as the item-click
        // listener on the next lines.
        addressListSelectAdapter =
            AddressListSelectAdapter(mContext!!, mList, supportFragmentManager, this)
        val mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        addressRecycler!!.layoutManager = mLayoutManager
        addressRecycler!!.adapter = addressListSelectAdapter
        addressListSelectAdapter!!.setOnItemClickListener(this)

    }

    // The when block has no branches, so item clicks have no effect here.
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {

        }
    }

    // Called back by a child address dialog; it reloads the addresses from the API rather than
    // adding an item locally.
    override fun onFragmentInteraction() {
        getAddressList()
    }

    // Does the same placeholder switch as an empty load, but based on the adapter's current count.
    // It relies on setRecycler having already created the adapter.
    override fun loadMore() {

        if (addressListSelectAdapter!!.itemCount == 0) {
            viewPlaceholder!!.visibility = View.VISIBLE
            addressRecycler!!.visibility = View.GONE
            btnNext!!.visibility = View.GONE
        }

    }

    // The typed variant does nothing.
    override fun loadMore(type: Int) {
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        /**
         * Puts both values into the arguments Bundle, which the framework keeps when it recreates
         * the fragment, and onCreate reads them back from there.
         */
        @JvmStatic
        fun newInstance(param1: Int, param2: String): AddressSelectDialogFragment {

            val fragment = AddressSelectDialogFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment

        }
    }

}
