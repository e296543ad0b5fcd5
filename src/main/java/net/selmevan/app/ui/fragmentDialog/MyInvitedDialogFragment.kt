/*
 * Shows a full-screen dialog with an affiliate score, a share amount, a bar tracking the current
 * month's days, and a server-loaded list of invited people. newInstance packs an Int id and an
 * optional Datum into the arguments, and onCreate unpacks them. onCreateView creates the adapter
 * and then calls setInit. setInit binds views, fills the header, and then either requests the
 * user's own affiliate record (no Datum) or shows the given Datum's numbers, before attaching the
 * list and loading it for the id. Tapping a row opens another instance of this dialog for that
 * row, so dialogs stack and pass myDatum down.
 */
package net.selmevan.app.ui.fragmentDialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import java.util.Calendar

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.affiliate.AffiliateModel
import net.selmevan.app.models.affiliate.Datum
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.MyChildesListAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements OnItemClickListener so that row clicks from MyChildesListAdapter come back to
 * onItemClick.
 */
class MyInvitedDialogFragment : BaseDialogFragment(), OnItemClickListener {
    /**
     * param1 is the id sent to getAffiliate for the list. When param2 is null, setInit fetches the
     * user's own affiliate record instead of showing param2's numbers.
     */
    private var param1: Int? = null
    private var param2: Datum? = null

    private lateinit var mContext: Context
    private lateinit var btnBack: ImageView
    private lateinit var viewPlaceholder: View
    private lateinit var txtDaysLeft: TextView
    private lateinit var btnSend: ImageView
    private lateinit var txtAffiliateScore: TextView
    private lateinit var txtAffiliateScorePrice: TextView
    private lateinit var daysLeftProgressBar: ProgressBar
    private lateinit var animationView: LottieAnimationView
    private lateinit var invitedListRecycler: RecyclerView
    private lateinit var businessTitleToolbar: TextView

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var myChildesListAdapter: MyChildesListAdapter

    /**
     * Holds either param2 or the first entry returned by getMyAffiliate, and is handed to nested
     * dialogs in onItemClick. It stays null until that response arrives.
     */
    private var myDatum: Datum? = null

    private var currentDay: Int? = null
    private var mList: List<Datum>? = null
    private var mPageNumber = 1
    /**
     * Counter used by the progress-bar animation. It is only incremented inside runnables posted
     * to the main looper.
     */
    private var animatedDay = 0


    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Both values travel in the arguments Bundle, so onCreate can read them back when the
         * fragment is created.
         */
        @JvmStatic
        fun newInstance(param1: Int, param2: Datum?) =
            MyInvitedDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                    putParcelable(ARG_PARAM2, param2)
                }
            }
    }

    override fun getLayout(): Int = R.layout.fragment_my_invited__dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both params stay null. setInit then takes the fetch branch, and
        // getList sends a null id.
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
            param2 = it.getParcelable(ARG_PARAM2)
        }

        setFullScreen(true)
        setToolbar(true)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept here because onCreateView and setInit use it for resources and the adapter, and
        // onAttach runs before them.
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the layout from getLayout(); the !! asserts that it returned a
        // view.
        val myView: View = super.onCreateView(inflater, container, savedInstanceState)!!
        rootView = myView
        // The adapter starts on an empty list so setRecycler can attach it before getList has any
        // data to pass to updateItem.
        mList = ArrayList()
        myChildesListAdapter = MyChildesListAdapter(mContext, mList!!)

        setInit()

        return rootView
    }

    @SuppressLint("StringFormatMatches")
    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        viewPlaceholder = rootView.findViewById(R.id.view_placeholder)
        txtDaysLeft = rootView.findViewById(R.id.txt_days_left)
        btnSend = rootView.findViewById(R.id.btn_send)
        txtAffiliateScore = rootView.findViewById(R.id.txt_affiliate_score)
        txtAffiliateScorePrice = rootView.findViewById(R.id.txt_affiliate_score_price)
        daysLeftProgressBar = rootView.findViewById(R.id.daysLeftProgressBar)
        animationView = rootView.findViewById(R.id.animation_view_1)
        invitedListRecycler = rootView.findViewById(R.id.invited_list_recycler)

        businessTitleToolbar = rootView.findViewById(R.id.business_title_toolbar)

        btnBack.setOnClickListener { dismiss() }
        btnSend.setOnClickListener { sendText() }

        // The toolbar title is the title_invited_with_code string formatted with
        // Util.invitationCode.
        var s: String = mContext.resources.getString(R.string.title_invited_with_code)
        s = String.format(s, Util.invitationCode)
        businessTitleToolbar.setText(s)
        // Example: in a 30-day month on day 12, daysLeft is 30 − 12 = 18 and the bar's max is 30.
        val calendar = Calendar.getInstance()
        val maxDays: Int = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        currentDay = calendar[Calendar.DAY_OF_MONTH]
        val daysLeft: Int = maxDays - currentDay!!
        var  msgDaysLeft: String = mContext.resources.getString(R.string.msg_days_left)
        msgDaysLeft = String.format(msgDaysLeft, daysLeft)
        txtDaysLeft.text = msgDaysLeft
        daysLeftProgressBar.max = maxDays


        // With no Datum passed, the numbers come from getMyAffiliate and the bar is animated.
        // Otherwise param2's values are shown directly and the bar jumps to today.
        if (param2 == null) {
            getMyAffiliate()
            daysLeftProgressBar.progress = 0

            // Animate the bar up to the end of the month, then settle on the current day
            val handler = Handler(Looper.getMainLooper())
            // The background loop reads this flag, and the posted runnables on the main thread set
            // it to false.
            var continueOrStop = true
            // Every 30 ms the thread posts one step. For maxDays 30, the steps show progress 1
            // through 29, and the step that reaches 30 clears the flag instead. Once the loop
            // ends, the bar is set to currentDay.
            val thread = Thread {
                while (continueOrStop) {
                    try {
                        Thread.sleep(30)
                        handler.post {
                            if (++animatedDay == maxDays) {
                                continueOrStop = false
                            } else {
                                daysLeftProgressBar.progress =
                                    animatedDay
                            }
                        }
                    } catch (ex: Exception) {
                    }
                }
                daysLeftProgressBar.progress = currentDay!!
                Thread.interrupted()
            }
            thread.start()

        } else {
            myDatum = param2
            // Assumes param2 carries non-null score and amountShare; the !! throws otherwise.
            txtAffiliateScore.setText(TextUtils.thousandSeparator(param2!!.score!!))
            txtAffiliateScorePrice.setText(TextUtils.thousandSeparator(param2!!.amountShare!!))
            daysLeftProgressBar.progress = currentDay!!
        }

        setRecycler()
        getList()
    }

    /**
     * On success, the score, the share amount and myDatum all come from the first element of data.
     * On an error response, meta.message_code is looked up in Util.laJson and the text is shown in
     * AlertErrorDialogFragment. Network failure is ignored.
     */
    private fun getMyAffiliate() {
        RetroClass.getApiService().getMyAffiliate(Util.token).enqueue(object : Callback<AffiliateModel> {
            override fun onResponse(
                call: Call<AffiliateModel>,
                response: Response<AffiliateModel>
            ) {
                if (response.isSuccessful) {
                    val affiliateModel: AffiliateModel = response.body()!!
                    txtAffiliateScore.setText(
                        TextUtils.thousandSeparator(
                            affiliateModel.data!![0].score!!
                        )
                    )
                    txtAffiliateScorePrice.setText(
                        TextUtils.thousandSeparator(
                            affiliateModel.data!![0].amountShare!!
                        )
                    )

                    myDatum = affiliateModel.data!![0]
                } else {
                    // Only JSONException is caught here; a missing key in Util.laJson or a null
                    // error body fails differently.
                    try {
                        val jsonObject =
                            JSONObject(response.errorBody()!!.string())
                        val errorCode =
                            jsonObject.getJSONObject("meta")["message_code"].toString()
                        val alertErrorDialogFragment =
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errorCode), "")
                        alertErrorDialogFragment.show(
                            childFragmentManager,
                            "AlertErrorDialogFragment"
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<AffiliateModel>, t: Throwable) {}
        })
    }

    /**
     * Does nothing while Util.invitationCode is null. Spaces are stripped from the code before it
     * is formatted into msg_share and offered through a share chooser.
     */
    private fun sendText() {
        if (Util.invitationCode != null) {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            var s = resources.getString(R.string.msg_share)
            s = String.format(s, Util.invitationCode!!.replace(" ", ""))
            sendIntent.putExtra(Intent.EXTRA_TEXT, s)
            sendIntent.type = "text/plain"
            startActivity(Intent.createChooser(sendIntent, mContext.getResources().getString(R.string.title_introduction)))
        }
    }

    /**
     * Shows the Lottie loading animation while the request runs. Both onResponse and onFailure
     * hide it again.
     */
    private fun getList() {
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        RetroClass.getApiService().getAffiliate(param1, Util.token).enqueue(object : Callback<AffiliateModel> {
            override fun onResponse(
                call: Call<AffiliateModel?>,
                response: Response<AffiliateModel?>
            ) {
                if (response.isSuccessful) {
                    // mList is replaced by the response data, which may be null.
                    mList = response.body()!!.data
                    // && binds tighter than ||, and mPageNumber is 1 here. So the list is shown
                    // only when data is non-null and non-empty; otherwise the placeholder replaces
                    // the list.
                    if (mPageNumber != 1 || mList != null && mList!!.isNotEmpty()) {
                        viewPlaceholder.visibility = View.GONE
                        invitedListRecycler.visibility = View.VISIBLE
                        myChildesListAdapter.updateItem(mList!!)
                    } else {
                        viewPlaceholder.visibility = View.VISIBLE
                        invitedListRecycler.visibility = View.GONE
                    }
                } else {
                    // Uses the same error path as getMyAffiliate: the server's message_code is
                    // mapped through Util.laJson to the text shown.
                    try {
                        val jsonObject =
                            JSONObject(response.errorBody()!!.string())
                        val errorCode =
                            jsonObject.getJSONObject("meta")["message_code"].toString()
                        val alertErrorDialogFragment =
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errorCode), "")
                        alertErrorDialogFragment.show(
                            childFragmentManager,
                            "AlertErrorDialogFragment"
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                animationView.visibility = View.GONE
            }

            override fun onFailure(call: Call<AffiliateModel?>, t: Throwable) {
                animationView.visibility = View.GONE
            }
        })
    }


    private fun setRecycler() {
        // Vertical, not reversed. Together with the adapter, this must be set before getList
        // delivers rows.
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        invitedListRecycler.setLayoutManager(linearLayoutManager)
        invitedListRecycler.setAdapter(myChildesListAdapter)
        myChildesListAdapter.onItemClickListener = this
    }

    override fun onItemClick(view: View, position: Int) {
        // Only clicks on the row's view_parent open the nested dialog. The new dialog gets the
        // row's id as param1 and the current myDatum as param2, so it shows the same score numbers
        // unless myDatum was still null, in which case it fetches them again.
        if (view.id == R.id.view_parent) {
            newInstance(
                myChildesListAdapter.getItem(position).id!!,
                myDatum
            ).show(
                requireActivity().supportFragmentManager,
                "MyInvitedDialogFragment"
            )
        }
    }
}
