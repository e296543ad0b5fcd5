/*
 * Shows a full-screen dialog that fetches overall statistics with the user's token and writes them
 * into eight labelled text views. The context is kept in onAttach, then onCreateView binds the
 * views, starts a shimmer and enqueues the request. A successful response is formatted by setView.
 * A failed one has its error code mapped through Util.laJson to a message, which is shown in an
 * AlertErrorDialogFragment. The pending call is kept in listCall and cancelled when the view is
 * torn down.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.facebook.shimmer.ShimmerFrameLayout

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.biReport.AmareSelmevanModel
import net.selmevan.app.models.biReport.Data
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AmareSelmevanDialogFragment : BaseDialogFragment() {
    private lateinit var btnBack: ImageView
    private lateinit var peopleAnswer1: TextView
    private lateinit var peopleAnswer2: TextView
    private lateinit var peopleAnswer3: TextView
    private lateinit var peopleAnswer4: TextView
    private lateinit var peopleAnswer5: TextView
    private lateinit var peopleAnswer6: TextView
    private lateinit var peopleAnswer7: TextView
    private lateinit var peopleAnswer8: TextView
    private lateinit var shimmerAmar: ShimmerFrameLayout

    /**
     * The context is captured in onAttach; setView needs it to get the currency label from
     * Util.getBase.
     */
    private var mContext: Context? = null

    /**
     * The in-flight request is kept here so onDestroyView can cancel it.
     */
    private var listCall: Call<AmareSelmevanModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }

        // These are set in onCreate so the base dialog is configured before its view is created.
        setFullScreen(true)
        setToolbar(true)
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
        // setInit must run after rootView is assigned, because every view lookup and the request
        // start go through it.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()

        return rootView
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        peopleAnswer1 = rootView.findViewById(R.id.people_answer_1)
        peopleAnswer2 = rootView.findViewById(R.id.people_answer_2)
        peopleAnswer3 = rootView.findViewById(R.id.people_answer_3)
        peopleAnswer4 = rootView.findViewById(R.id.people_answer_4)
        peopleAnswer5 = rootView.findViewById(R.id.people_answer_5)
        peopleAnswer6 = rootView.findViewById(R.id.people_answer_6)
        peopleAnswer7 = rootView.findViewById(R.id.people_answer_7)
        peopleAnswer8 = rootView.findViewById(R.id.people_answer_8)
        shimmerAmar = rootView.findViewById(R.id.shimmer_amar)

        btnBack.setOnClickListener {
            this.dismiss()
        }
        // The shimmer runs until the request ends; both onResponse and onFailure hide it.
        shimmerAmar.showShimmer(true)

        getList()
    }

    private fun getList() {
        // Util.token goes with the request. The call is stored through also before enqueue, so it
        // can be cancelled while still pending.
        RetroClass.getApiService().amareSelmevan(Util.token)
            .also { listCall = it }
            .enqueue(object : Callback<AmareSelmevanModel> {
                override fun onResponse(
                    call: Call<AmareSelmevanModel>,
                    response: Response<AmareSelmevanModel>
                ) {
                    if (response.isSuccessful) {
                        setView(response.body()!!.data)
                    } else {
                        // Example: an error body {"meta":{"message_code":"X"}} gives the key "X",
                        // and Util.laJson.getString("X") supplies the text to display. If JSON
                        // parsing fails, the stack trace is printed and no dialog is shown.
                        try {
                            val json = response.errorBody()!!.string()
                            val message =
                                JSONObject(json).getJSONObject("meta").get("message_code").toString()
                            val error = Util.laJson!!.getString(message)
                            // isAdded keeps childFragmentManager from being used once the fragment
                            // is detached. The empty mode "" gives the alert its default close
                            // button and failure icon.
                            if (isAdded) {
                                AlertErrorDialogFragment.newInstance(error, "")
                                    .show(childFragmentManager, "AlertErrorDialogFragment")
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    shimmerAmar.hideShimmer()
                }

                override fun onFailure(call: Call<AmareSelmevanModel>, t: Throwable) {
                    shimmerAmar.hideShimmer()
                }
            })
    }

    private fun setView(data: Data?) {
        // Each count is force-unwrapped, passed through thousandSeparator, and followed by a fixed
        // unit word.
        peopleAnswer1.text = "${TextUtils.thousandSeparator(data!!.totalUserCount!!)} نفر"
        peopleAnswer2.text = "${TextUtils.thousandSeparator(data.totalPageCount!!)} فروشگاه"
        peopleAnswer3.text = "${TextUtils.thousandSeparator(data.totalProductCount!!)} کالا"
        peopleAnswer4.text = "${TextUtils.thousandSeparator(data.totalCommentCount!!)} نظر"
        peopleAnswer5.text = "${TextUtils.thousandSeparator(data.totalTicketCount!!)} گفتگو"
        peopleAnswer6.text = "${TextUtils.thousandSeparator(data.totalInvoiceCount!!)} عدد"
        // amounts are divided by 10 unless the currency setting is 0
        peopleAnswer7.text = "${TextUtils.thousandSeparator(data.totalInvoiceAmount!!.toLong() / if (0 == Util.currency) 1 else 10)} ${Util.getBase(mContext!!)}"
        // This is the same conversion as the line above, applied to the wage total. Integer
        // division truncates, so 1234567 with a non-zero currency setting becomes 123456 before
        // separators, followed by the label from Util.getBase.
        peopleAnswer8.text = "${TextUtils.thousandSeparator(data.totalSelmevanWage!!.toLong() / if (0 == Util.currency) 1 else 10)} ${Util.getBase(mContext!!)}"

    }

    override fun onDestroyView() {
        // The request is cancelled before the base class tears the view down.
        listCall?.cancel()
        super.onDestroyView()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_amare_selmevan_dialog
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(param1: Boolean, param2: Int) =
            AmareSelmevanDialogFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }
}
