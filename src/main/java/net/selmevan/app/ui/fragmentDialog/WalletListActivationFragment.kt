/*
 * Fetches the wallet activation entries from the API and shows them in a vertical list inside a
 * full-screen dialog. The Int list from newInstance goes unchanged to WalletListActivationAdapter,
 * together with this fragment as its LoadMore. A call to the no-argument loadMore sets a change
 * flag, and onDestroy calls the listener only when that flag is set. The request starts from
 * setInit, is kept in listCall and is cancelled in onDestroyView. A loading animation stays
 * visible from the request until its response or failure.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.wallet.ActivationDatum
import net.selmevan.app.models.wallet.WalletActivationModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.ui.adapters.WalletListActivationAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Use the [WalletListActivationFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class WalletListActivationFragment : BaseDialogFragment(), LoadMore {
    /**
     * Restored in onCreate and required to be non-null by setRecycler.
     */
    private  var param1: ArrayList<Int>? = null
    private lateinit var btnBack: ImageView
    private lateinit var activeWalletRecycler: RecyclerView
    private lateinit var animationView: LottieAnimationView
    private lateinit var walletListActivationAdapter: WalletListActivationAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    private var mContext: Context? = null

    private var mListener: OnFragmentInteractionListener? = null
    /**
     * Stores the request so that onDestroyView can cancel it while it is still in flight.
     */
    private var listCall: Call<*>? = null
    /**
     * Set by loadMore(), cleared in setRecycler and read in onDestroy to decide whether to notify
     * the listener.
     */
    private var change = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getIntegerArrayList(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_wallet_list_activation
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        rootView = view!!
        setInit()
        return rootView
    }

    private fun setInit() {
        btnBack = rootView!!.findViewById(R.id.btn_back)
        activeWalletRecycler = rootView!!.findViewById(R.id.active_wallet_recycler)
        animationView = rootView!!.findViewById(R.id.animation_view_1)

        btnBack.setOnClickListener { dismiss() }

        // The list is fetched again each time the view is created, so a recreated view never
        // reuses an old result.
        getList()
    }

    private fun getList() {
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        // also stores the Call before enqueue, so onDestroyView can cancel it even when no
        // callback has arrived yet.
        RetroClass.getApiService()
            .listOfWalletType(Util.token)
            .also { listCall = it }
            .enqueue(object : Callback<WalletActivationModel?> {
                override fun onResponse(
                    call: Call<WalletActivationModel?>,
                    response: Response<WalletActivationModel?>
                ) {
                    if (response.isSuccessful) {
                        // A successful response is expected to have a body, and setRecycler also
                        // dereferences activationData.
                        setRecycler(response.body()!!.activationData)
                    } else {
                        // The error body is parsed as JSON, and meta.message_code is used as a key
                        // into Util.laJson to get the text shown in AlertErrorDialogFragment. If
                        // meta, message_code or the key is missing, a JSONException is thrown; it
                        // is caught, printed and no dialog appears.
                        try {
                            val error = response.errorBody()!!.string()
                            val jsonObject = JSONObject(error)
                            val meta = jsonObject.getJSONObject("meta")
                            val event = meta["message_code"].toString()
                            val value = Util.laJson!!.getString(event)
                            AlertErrorDialogFragment
                                .newInstance(value, "")
                                .show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                        } catch (ex: JSONException) {
                            ex.printStackTrace()
                        }
                    }
                    // Runs after both the success and the error branch, so the animation is always
                    // hidden once a response arrives.
                    animationView.visibility = View.GONE
                }

                override fun onFailure(call: Call<WalletActivationModel?>, t: Throwable) {
                    // This also runs when onDestroyView cancels the call, so it only hides the
                    // animation and shows nothing.
                    Timber.e("onFailure: ")
                    animationView.visibility = View.GONE
                }
            })

    }

    override fun onDestroyView() {
        // Cancelling before super keeps a late response from binding the list or opening a dialog
        // for a view that is gone.
        listCall?.cancel()
        listCall = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        if (change) {
            this.mListener?.onFragmentInteraction()
        }
        super.onDestroy()
    }


    private fun setRecycler(activationData: List<ActivationDatum>?) {
        // Each new binding starts with no recorded change.
        change = false
        // The fragment itself is passed as the fourth argument, and that is how the adapter can
        // reach the loadMore overloads below.
        walletListActivationAdapter = WalletListActivationAdapter(
            mContext!!,
            activationData!!,
            param1!!,
            this,
            childFragmentManager
        )
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        activeWalletRecycler.layoutManager = linearLayoutManager
        activeWalletRecycler.adapter = walletListActivationAdapter
    }

    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }

    /**
     * This overload is accepted but ignored, so it never marks a change.
     */
    override fun loadMore(type: Int) {}

    /**
     * Only this overload sets change, which makes onDestroy notify the listener.
     */
    override fun loadMore() {
        change = true
    }

    /**
     * Notified on destroy when a wallet activation changed.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    companion object {
        private const val ARG_PARAM1 = "param1"


        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Wallet type ids passed to the list adapter.
         * @return A new instance of fragment WalletListActivationFragment.
         */
        @JvmStatic
        fun newInstance(param1: ArrayList<Int>) =
            WalletListActivationFragment().apply {
                arguments = Bundle().apply {
                    // Uses the same key and list type that onCreate reads back with
                    // getIntegerArrayList.
                    putIntegerArrayList(ARG_PARAM1,param1)
                }
            }
    }
}
