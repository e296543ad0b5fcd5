/*
 * Shows the user's mobile number and a server-fetched list of SIM charge options, and sends a
 * purchase request for the option the user picks. onAttach keeps the context and onCreate reads
 * the arguments. onCreateView then calls setInit, which binds the views, starts getList and wires
 * the buttons. When getList's response arrives it builds ChargeListAdapter, and setRecycler
 * registers this fragment as the adapter's click listener. A click on an item enables btnNext,
 * which posts buyCharge for the adapter's selected item. Server errors are read from the JSON
 * body's meta.message_code, looked up in Util.laJson and shown in AlertErrorDialogFragment.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.simCardCharge.ChargeSimCardModel
import net.selmevan.app.models.simCardCharge.ListChargeModel
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.wallet.Datum
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.ChargeListAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChargeSimCartDialogFragment : BaseDialogFragment(), LoadMore,
    AlertErrorDialogFragment.OnFragmentInteractionListener,
    AuthenticationRequestDialogFragment.OnFragmentInteractionListener,
    OnItemClickListener {
    /**
     * Filled from the arguments in onCreate and passed to the details dialog by btnSend, so it
     * must be non-null by the time btnSend is clicked.
     */
    private var param1: Datum? = null
    private var param2: String? = null

    /**
     * Kept from onAttach because the network callbacks read string resources through it.
     */
    var mContext: Context? = null
    private lateinit var edtName: TextView
    private lateinit var btnBack: ImageView
    private lateinit var btnSend: ImageView
    /**
     * Bound to R.id.btn_try_again and used as the purchase button; it stays disabled until an item
     * click enables it.
     */
    lateinit var btnNext: TextView
    private var chargeListAdapter: ChargeListAdapter? = null
    private lateinit var recyclerCharge: RecyclerView
    private lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var animationView: LottieAnimationView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base view is stored as rootView before setInit runs, because setInit looks up every
        // view through rootView.
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)

        setInit()

        return rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView, so param1 and param2 are set before setInit can use
        // them.
        arguments?.let {
            param1 = it.getParcelable(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

        setFullScreen(true)
        setToolbar(true)
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        btnSend = rootView.findViewById(R.id.btn_send)
        btnNext = rootView.findViewById(R.id.btn_try_again)
        edtName = rootView.findViewById(R.id.edt_name)
        recyclerCharge = rootView.findViewById(R.id.recycler_charge)
        animationView = rootView.findViewById(R.id.animation_view_1)
        // getList is asynchronous and the adapter stays null until its response arrives, so the
        // button starts disabled.
        btnNext.isEnabled = false

        getList()

        btnBack.setOnClickListener {
            dismiss()
        }

        btnSend.setOnClickListener {
            val chargeSimCartDetailsDialogFragment =
                ChargeSimCartDetailsDialogFragment.newInstance(param1!!)
            chargeSimCartDetailsDialogFragment.show(childFragmentManager, "ChargeSimCartDetailsDialogFragment")
        }

        btnNext.setOnClickListener {
            // While a purchase is in flight the animation replaces the label and the button is
            // disabled, so repeated taps cannot queue duplicate requests.
            animationView.visibility = View.VISIBLE
            btnNext.text = ""
            animationView.playAnimation()

            btnNext.isEnabled = false

            val item = chargeListAdapter!!.getItem()
            // Built from the id of the adapter's selected item and the constant 3.
            val chargeSimCardModel = ChargeSimCardModel(item!!.id, 3)

            RetroClass.getApiService().buyCharge(chargeSimCardModel, Util.token)
                .enqueue(object : Callback<SuccessModel?> {
                    override fun onResponse(
                        call: Call<SuccessModel?>,
                        response: Response<SuccessModel?>
                    ) {
                        // The response can arrive after the fragment is detached, and
                        // requireActivity would then throw, so the callback stops early here.
                        if (!isAdded) return
                        if (response.isSuccessful) {
                            // The success text is the resource string formatted with Util.mobile.
                            AlertErrorDialogFragment.newInstance(
                                String.format(
                                    mContext!!.resources.getString(R.string.msg_mobile_recharged_successfully),
                                    Util.mobile
                                ), ""
                            ).show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")

                        } else {
                            try {
                                // The error body is expected to be a JSON object with
                                // meta.message_code, whose value is used as a key into
                                // Util.laJson. If parsing fails, the JSONException is printed and
                                // no dialog is shown.
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                val result =
                                    jObjError.getJSONObject("meta").get("message_code")
                                        .toString()
                                AlertErrorDialogFragment.newInstance(
                                    Util.laJson!!.getString(result),
                                    ""
                                ).show(
                                    requireActivity().supportFragmentManager,
                                    "AlertErrorDialogFragment"
                                )
                            } catch (e: JSONException) {
                                e.printStackTrace()

                            }

                        }

                        // Runs after both branches, so the label and enabled state come back
                        // whatever the response was.
                        animationView.visibility = View.GONE
                        btnNext.text = mContext!!.resources.getString(R.string.title_Sim_card_charge)
                        btnNext.isEnabled = true
                    }

                    // On a network failure only the button is restored and no message is shown.
                    override fun onFailure(call: Call<SuccessModel?>, t: Throwable) {
                        animationView.visibility = View.GONE
                        btnNext.text = mContext!!.resources.getString(R.string.title_Sim_card_charge)
                        btnNext.isEnabled = true
                    }
                })
        }


        edtName.text = Util.mobile

    }

    private fun getList(
    ) {

        RetroClass.getApiService().listOfChargeCard(Util.token)
            .enqueue(object : Callback<ListChargeModel?> {
                override fun onResponse(
                    call: Call<ListChargeModel?>,
                    response: Response<ListChargeModel?>
                ) {
                    // The recycler gets no adapter until this branch builds one from the
                    // response's data list.
                    if (response.isSuccessful) {
                        chargeListAdapter =
                            ChargeListAdapter(
                                mContext!!,
                                response.body()!!.data!!
                            )
                        setRecycler()
                    } else {
                        try {
                            // Uses the same meta.message_code lookup as the purchase error, but
                            // shows the dialog on childFragmentManager.
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            val result =
                                jObjError.getJSONObject("meta").get("message_code").toString()
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(result), "")
                                .show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }

                override fun onFailure(call: Call<ListChargeModel?>, t: Throwable) {

                }
            })
    }


    private fun setRecycler() {
        linearLayoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        recyclerCharge.layoutManager = linearLayoutManager
        recyclerCharge.adapter = chargeListAdapter
        // Without this registration onItemClick would never run and btnNext would stay disabled.
        chargeListAdapter!!.setOnItemClickListener(this)
    }


    /**
     * Layout resource reported to BaseDialogFragment.
     */
    override fun getLayout(): Int = R.layout.fragment_charge_sim_cart

    /**
     * The LoadMore callbacks do nothing because the list is loaded once in getList.
     */
    override fun loadMore(type: Int) {

    }

    override fun loadMore() {}
    /**
     * Called through the alert dialog's listener interface. It restores the button like the
     * network callbacks do, but sets the label from a literal instead of
     * R.string.title_Sim_card_charge.
     */
    override fun onFragmentInteraction() {
        animationView.visibility = View.GONE
        btnNext.text = "شارژ سیم کارت"
        btnNext.isEnabled = true
    }

    /**
     * Going back from a child dialog closes this dialog too.
     */
    override fun onFragmentInteractionBack() {
        dismiss()
    }

    override fun onItemClick(view: View, position: Int) {
        // Only clicks whose view id is view_parent enable the purchase; a click reported for any
        // other view leaves btnNext as it was.
        if (view.id ==R.id.view_parent) {
            btnNext.setBackgroundResource(R.drawable.swipe_btn_cart)
            btnNext.isEnabled = true
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param defaultAmount Parameter 2.
         * @return A new instance of fragment ChargeSimCartDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: Datum, defaultAmount: String): ChargeSimCartDialogFragment {
            // The arguments bundle carries both values across recreation, and onCreate reads them
            // back under the same keys.
            val fragment = ChargeSimCartDialogFragment()
            val args = Bundle()
            args.putParcelable(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, defaultAmount)
            fragment.arguments = args
            return fragment
        }
    }
}
