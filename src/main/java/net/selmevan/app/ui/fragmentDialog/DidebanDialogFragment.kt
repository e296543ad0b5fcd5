/*
 * Shows a full-screen dialog that fetches one report with the stored token and fills seven text
 * views with relative-time strings, one per timestamp in the response. onCreateView sets the root
 * view and then calls setInit, which binds the views, starts the shimmer and sends the
 * asynchronous request. The callback either renders the body through setView or turns the server's
 * error code into a localized message shown in an error dialog. The shimmer stops once a response
 * or a failure arrives, and the context saved in onAttach is what setView uses to build TimeAgo.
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
import net.selmevan.app.models.biReport.DidebanData
import net.selmevan.app.models.biReport.DidebanModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.time.TimeAgo

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DidebanDialogFragment : BaseDialogFragment() {
    /**
     * Set in onAttach; setView dereferences it with !!, so rendering needs the fragment to be
     * attached.
     */
    private var mContext:Context?=null
    private lateinit var btnBack: ImageView
    private lateinit var peopleAnswer1: TextView
    private lateinit var peopleAnswer2: TextView
    private lateinit var peopleAnswer3: TextView
    private lateinit var peopleAnswer4: TextView
    private lateinit var peopleAnswer5: TextView
    private lateinit var peopleAnswer6: TextView
    private lateinit var peopleAnswer7: TextView
    private lateinit var shimmerAmar: ShimmerFrameLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext=context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root view must be stored before setInit runs, because every lookup there goes
        // through getRootView().
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        setInit()
        return getRootView()
    }

    private fun setInit() {
        btnBack=getRootView().findViewById(R.id.btn_back)
        peopleAnswer1=getRootView().findViewById(R.id.people_answer_1)
        peopleAnswer2=getRootView().findViewById(R.id.people_answer_2)
        peopleAnswer3=getRootView().findViewById(R.id.people_answer_3)
        peopleAnswer4=getRootView().findViewById(R.id.people_answer_4)
        peopleAnswer5=getRootView().findViewById(R.id.people_answer_5)
        peopleAnswer6=getRootView().findViewById(R.id.people_answer_6)
        peopleAnswer7=getRootView().findViewById(R.id.people_answer_7)
        shimmerAmar=getRootView().findViewById(R.id.shimmer_amar)

        btnBack.setOnClickListener { dismiss() }
        // Keeps running until the callback hides it on success, on an error response or on a
        // network failure.
        shimmerAmar.showShimmer(true)
        getList()
    }
    private fun getList(){
        // enqueue runs the call off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread, so views can be touched there.
        val call = RetroClass.getApiService().dideban(Util.token)

        call.enqueue(object : Callback<DidebanModel> {
            override fun onResponse(call: Call<DidebanModel>, response: Response<DidebanModel>) {

                if (response.isSuccessful) {
                    // A successful response is assumed to carry a body; its didebanData may still
                    // be null, and setView then throws on the !!.
                    setView(response.body()!!.didebanData)
                } else {
                    try {

                        // The error body is read as JSON shaped like
                        // {"meta":{"message_code":...}}, and that code is the key looked up in
                        // Util.laJson. If any key is missing, a JSONException is caught and no
                        // dialog appears.
                        val errorBody = response.errorBody()!!.string()
                        val errorJson = JSONObject(errorBody)
                        val errorMeta = errorJson.getJSONObject("meta")
                        val errorCode = errorMeta.get("message_code").toString()
                        val errorMessage =
                            Util.laJson!!.getString(errorCode)
                        // The isAdded check keeps the dialog from being shown through the child
                        // manager of a fragment that is no longer attached.
                        if (isAdded) AlertErrorDialogFragment.newInstance(
                            errorMessage, ""
                        ).show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                shimmerAmar.hideShimmer()


            }

            override fun onFailure(call: Call<DidebanModel>, t: Throwable) {
                shimmerAmar.hideShimmer()
            }
        })
    }

    /**
     * Each nullable timestamp maps to one view in order: page, user, bank account, comment, post,
     * invoice checkout and settlement. A null clears that view to an empty string.
     */
    private fun setView(data: DidebanData?) {
        if(data!!.pageCreate!=null)
            peopleAnswer1.text=TimeAgo(mContext!!).timeAgo(data.pageCreate!!,false)
        else peopleAnswer1.text=""
        if(data.userCreate!=null)
        peopleAnswer2.text=TimeAgo(mContext!!).timeAgo(data.userCreate!!,false)
        else peopleAnswer2.text=""
        if(data.bankAccountCreate!=null)
        peopleAnswer3.text=TimeAgo(mContext!!).timeAgo(data.bankAccountCreate!!,false)
        else peopleAnswer3.text=""
        if(data.commentCreate!=null)
        peopleAnswer4.text=TimeAgo(mContext!!).timeAgo(data.commentCreate!!,false)
        else peopleAnswer4.text=""
        if(data.postCreate!=null)
        peopleAnswer5.text=TimeAgo(mContext!!).timeAgo(data.postCreate!!,false)
        else peopleAnswer5.text=""
        if(data.invoiceCheckoutTime!=null)
        peopleAnswer6.text=TimeAgo(mContext!!).timeAgo(data.invoiceCheckoutTime!!,false)
        else peopleAnswer6.text=""
        if(data.settlementTime!=null)
        peopleAnswer7.text=TimeAgo(mContext!!).timeAgo(data.settlementTime!!,false)
        else peopleAnswer7.text=""
    }


    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(param1: Boolean, param2: Int): DidebanDialogFragment {
            val fragment =
                DidebanDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayout(): Int {
        // The base class inflates this layout in its onCreateView.
        return R.layout.fragment_dideban_dialog
    }
}
