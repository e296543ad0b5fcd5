/*
 * Fetches and shows details for the Int passed to newInstance in a full-screen dialog.
 * onCreateView binds the views and then calls getDetails, so the request is sent each time the
 * view is created. A successful response goes to setView, which fills the four text views; an
 * error response becomes a localized message in AlertErrorDialogFragment, and a failed call leaves
 * the views as the layout has them.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.ganj.DetailsData
import net.selmevan.app.models.ganj.GetDetailModel
import net.selmevan.app.remote.RetroGanjClass
import net.selmevan.app.tools.TextUtils
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A simple [Fragment] subclass.
 * Use the [GanjDetailsLeaderboardDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class GanjDetailsLeaderboardDialogFragment : BaseDialogFragment() {
    /**
     * Stays null when no arguments were set, and getDetails then sends null as the id.
     */
    private var param1: Int? = null
    private var mContext: Context? = null
    private lateinit var inDate: TextView
    private lateinit var outDate: TextView
    private lateinit var textView70: TextView
    private lateinit var txtPrice: TextView
    private lateinit var btnBack: TextView


    override fun getLayout(): Int = R.layout.fragment_ganj_details_leaderboard_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
        }

        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        btnBack = rootView.findViewById(R.id.btn_back)
        inDate = rootView.findViewById(R.id.in_date)
        outDate = rootView.findViewById(R.id.out_date)
        textView70 = rootView.findViewById(R.id.textView70)
        txtPrice = rootView.findViewById(R.id.txt_price)

        btnBack.setOnClickListener { dismiss() }


        // Runs only after every lateinit view is assigned, since setView writes to them when the
        // response arrives.
        getDetails()


        return rootView
    }

    private fun getDetails() {
        RetroGanjClass.getApiGanjService().getDetail(param1, Util.token).enqueue(object : Callback<GetDetailModel> {
            override fun onResponse(
                call: Call<GetDetailModel>,
                response: Response<GetDetailModel>
            ) {
                // Any response that arrives while the dialog is not resumed, error or success, is
                // dropped, so nothing is shown or written after the dialog is paused or dismissed.
                if (isResumed) {
                    if (response.isSuccessful) {
                        // Throws if the successful body or its detailsData is null.
                        setView(response.body()!!.detailsData!!)
                    } else {
                        try {

                            val error = response.errorBody()
                            // Expects a JSON object with a "meta" object holding "message_code"; a
                            // non-JSON body or a missing key throws JSONException, which is caught
                            // below and only logged.
                            val json = JSONObject(error!!.string())

                            val metaJson = json.getJSONObject("meta")

                            val laMessage = metaJson.get("message_code").toString()
                            if (baseActivity != null)
                                // The message code is a key into Util.laJson, and a missing key
                                // also ends in the JSONException catch; the alert goes on the
                                // activity's manager, not this dialog's, so it stays up after this
                                // one closes.
                                AlertErrorDialogFragment.newInstance(
                                    Util.laJson!!.getString(
                                        laMessage
                                    ), ""
                                ).show(
                                    baseActivity!!.supportFragmentManager,
                                    "AlertErrorDialogFragment"
                                )

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }
            }

            // Network and conversion failures show nothing.
            override fun onFailure(call: Call<GetDetailModel>, t: Throwable) {

            }
        })
    }

    private fun setView(detailsData: DetailsData) {
        // inDate shows count and outDate shows bestLevel; a null totalPrice throws at the !!
        // below.
        textView70.text=detailsData.username
        inDate.text= detailsData.count.toString()
        outDate.text= detailsData.bestLevel.toString()
        txtPrice.text= TextUtils.thousandSeparator(detailsData.totalPrice!!)

    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    companion object {
        private val ARG_PARAM1 = "param1"


        @JvmStatic
        fun newInstance(param1: Int): GanjDetailsLeaderboardDialogFragment {
            val fragment = GanjDetailsLeaderboardDialogFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
