/*
 * Shows the user's progress through the point tasks of a level and sends each task tap to a
 * matching action. After the view is created, setInit binds the views, shows a loading animation
 * and starts a chain of requests: getUserPoint loads the user's own records into userData, then
 * getPointList loads the level's tasks and pairs each task with those records. The paired list and
 * the summed counters feed setRecycler, which fills the progress bar and the list. A tap opens a
 * bottom sheet, whose callback dispatches on the task's typeId and typeValue to other dialogs,
 * server checks, a share sheet or a browser. Several branches read or write global state in Util.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.gamification.PointDatum
import net.selmevan.app.models.gamification.PointModel
import net.selmevan.app.models.gamification.UserDatum
import net.selmevan.app.models.gamification.UserPointModel
import net.selmevan.app.models.ganj.CheckChallengeStatusModel
import net.selmevan.app.models.wallet.WalletListModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.remote.RetroGanjClass
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.PointListAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import net.selmevan.app.base.BaseDialogFragment

/**
 * Three onFragmentInteraction overloads come from the implemented listener interfaces and differ
 * only by their parameter lists: (Int, Int) from the bottom sheet, (String) from the profile
 * editor, and none from the alert.
 */
class UserPointDialogFragment : BaseDialogFragment(), OnItemClickListener, PointLevelBottomSheetDialogFragment.OnFragmentInteractionListener, AlertErrorDialogFragment.OnFragmentInteractionListener, EditProfileDialogFragment.OnFragmentInteractionListener {
    /**
     * Page number sent to listOfLevelPoints; nothing in this class changes it, so only page 1 is
     * ever requested.
     */
    private var mPageNumber = 1

    /**
     * Set in onAttach; the many mContext!! reads below assume the fragment is still attached when
     * a network callback runs.
     */
    private var mContext: Context? = null

    private lateinit var btnBack: ImageView
    private lateinit var btnSend: ImageView
    private lateinit var animationView: LottieAnimationView
    private lateinit var txtPresentLevel: TextView
    private lateinit var txtNextLevel: TextView
    private lateinit var layoutDiscount: ConstraintLayout
    private lateinit var pointRecycler: RecyclerView
    private var linearLayoutManager: LinearLayoutManager? = null
    private var mPointListAdapter: PointListAdapter? = null
    /**
     * Tasks of the loaded page, with null entries already dropped; getPointList fills each entry's
     * userDatum from the matching user record.
     */
    private var mList: List<PointDatum>? = null
    /**
     * Sum of repeatCount over all tasks; becomes the progress bar's max.
     */
    private var mPointTotal = 0
    /**
     * Sum of the user's repeatCount over the records that match a task; becomes the progress bar's
     * progress.
     */
    private var mPointPassed = 0
    /**
     * User records from getUserPoints; they must be loaded before getPointList runs, because its
     * matching loop reads them.
     */
    private var userData: List<UserDatum>? = null
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var txtCompleteLevel: TextView
    private lateinit var contentLoadingProgressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(true)
        setToolbar(true)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class inflates the layout given by getLayout; the !! throws if it returns no
        // view.
        val v = super.onCreateView(inflater, container, savedInstanceState)
        rootView = v!!

        // Empty lists and a first adapter keep these fields non-null until data arrives;
        // setRecycler later replaces the adapter.
        userData = ArrayList()
        mList = ArrayList()
        mPointListAdapter = PointListAdapter(mContext!!, mList!!)

        setInit()

        return rootView
    }

    /**
     * Binds the views and starts loading. It also runs again from the profile-editor callback,
     * which rebinds the listeners and reloads both lists from the server.
     */
    private fun setInit() {


        btnBack = rootView!!.findViewById(R.id.btn_back)
        btnSend = rootView!!.findViewById(R.id.btn_send)
        animationView = rootView!!.findViewById(R.id.animation_view_1)

        txtPresentLevel = rootView!!.findViewById(R.id.txt_present_level)
        txtNextLevel = rootView!!.findViewById(R.id.txt_next_level)
        layoutDiscount = rootView!!.findViewById(R.id.layout_discount)
        pointRecycler = rootView!!.findViewById(R.id.point_recycler)

        btnSend = rootView!!.findViewById(R.id.btn_send)


        nestedScrollView = rootView!!.findViewById(R.id.nestedScrollView)
        txtCompleteLevel = rootView!!.findViewById(R.id.txt_complete_level)
        contentLoadingProgressBar = rootView!!.findViewById(R.id.contentLoadingProgressBar)


        // The animation serves as the loading indicator, and the content stays hidden until a
        // response or failure handler swaps them back.
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()

        nestedScrollView.visibility = View.GONE

        btnBack.setOnClickListener {
            dismiss()
        }

        btnSend.setOnClickListener {
            LeaderboardMinicoinDialogFragment().show(
                childFragmentManager,
                "LeaderboardMinicoinDialogFragment"
            )
        }

        layoutDiscount.setOnClickListener {

        }

        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)

        // Posting defers the scroll until after layout, so fullScroll can reach the top of the
        // measured content.
        nestedScrollView.post {
            nestedScrollView.fullScroll(View.FOCUS_UP)


            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(Runnable {
                handler.removeCallbacksAndMessages(null)

            }, 200)

        }

        // Starts the request chain; the task list is loaded only after the user's records succeed.
        getUserPoint()
    }


    /**
     * Uses the shared Util.token. On success, it stores the records before calling getPointList,
     * so the matching there sees them. On an error response, it reads meta.message_code from the
     * error body, looks up its text in Util.laJson and shows it through the activity's fragment
     * manager, but only while baseActivity is set. JSON parse errors are only printed.
     */
    private fun getUserPoint() {
        val token = Util.token

        RetroClass.apiService.getUserPoints(token).enqueue(object : Callback<UserPointModel> {
            override fun onResponse(call: Call<UserPointModel>, response: Response<UserPointModel>) {
                if (response.isSuccessful) {
                    userData = response.body()!!.userData
                    getPointList(mPageNumber)
                } else {
                    try {
                        val jsonObject = JSONObject(response.errorBody()!!.string())
                        val messageCode = jsonObject.getJSONObject("meta").get("message_code").toString()
                        if (baseActivity != null) {
                            val alertErrorDialogFragment = AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(messageCode), "")
                            alertErrorDialogFragment.show(baseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            // On a network failure, the content is revealed with no data loaded.
            override fun onFailure(call: Call<UserPointModel>, t: Throwable) {
                animationView.visibility = View.GONE
                nestedScrollView.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Loads one page of level tasks, fills the header texts, pairs the tasks with the user records
     * and computes the two counters. The animation is hidden after any response, successful or
     * not.
     */
    private fun getPointList(pageNumber: Int) {
        val token = Util.token

        RetroClass.apiService.listOfLevelPoints(pageNumber,token).enqueue(object : Callback<PointModel> {
            override fun onResponse(call: Call<PointModel>, response: Response<PointModel>) {
                if (response.isSuccessful) {
                    // filterNotNull drops null entries, so later indices refer only to real tasks.
                    mList = response.body()!!.pointData?.filterNotNull()

                    // With no tasks, the header falls back to stage 1, showing present level 1 and
                    // next level 2. Otherwise, the first task's levelId drives it: levelId 3 shows
                    // "3", next "4", and a title formatted with "3".
                    if (mList!!.isEmpty()) {
                        txtCompleteLevel.text = mContext!!.resources.getString(R.string.title_missions_stage_1)
                        txtPresentLevel.text ="1"
                        txtNextLevel.text ="2"
                    }else{
                        txtCompleteLevel.text = java.lang.String.format(mContext!!.resources.getString(R.string.title_missions_stage), mList!![0]!!.levelId.toString())
                        txtPresentLevel.text =mList!![0]!!.levelId.toString()
                        txtNextLevel.text =(mList!![0]!!.levelId!! + 1).toString()
                    }

                    // The counters are reset so that a reload through setInit does not add onto
                    // the previous totals.
                    mPointTotal = 0
                    mPointPassed = 0
                    // Example: task A with repeatCount 5 and task B with repeatCount 3 give a
                    // total of 8. A user record for A with repeatCount 2 gives passed 2, so the
                    // bar shows 2 of 8. B has no record and keeps a null userDatum.
                    for (i in mList!!.indices) {
                        mPointTotal += mList!![i]!!.repeatCount!!
                        // Each user record is checked against each task. Every record with an
                        // equal pointId adds to mPointPassed, and the last such record is the one
                        // kept in userDatum.
                        for (j in userData!!.indices) {
                            if (mList!![i]!!.pointId == userData!![j]!!.pointId) {
                                mPointPassed += userData!![j]!!.repeatCount!!

                                mList!![i]!!.userDatum = userData!![j]
                            }
                        }
                    }
                    setRecycler(mList!!)
                } else {
                    try {
                        val jsonObject = JSONObject(response.errorBody()!!.string())
                        val messageCode = jsonObject.getJSONObject("meta").get("message_code").toString()
                        val alertErrorDialogFragment = AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(messageCode), "")
                        alertErrorDialogFragment.show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // Runs after both the success and error branches, so the loader is cleared even
                // when an alert is shown.
                animationView.visibility = View.GONE
                nestedScrollView.visibility = View.VISIBLE
            }

            override fun onFailure(call: Call<PointModel>, t: Throwable) {
                animationView.visibility = View.GONE
                nestedScrollView.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Creates a fresh adapter and layout manager each time. Registering the click listener on the
     * new adapter is what routes taps to onItemClick.
     */
    private fun setRecycler(list: List<PointDatum>) {
        contentLoadingProgressBar.max = mPointTotal
        contentLoadingProgressBar.progress = mPointPassed
        mPointListAdapter = PointListAdapter(mContext!!, list)
        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        pointRecycler.layoutManager = linearLayoutManager
        pointRecycler.adapter = mPointListAdapter
        mPointListAdapter!!.setOnItemClickListener(this)
    }

    /**
     * Only taps on the row's view_parent open a sheet. typeId 3 or 0 gets no action button, and
     * any other type gets one. The position is passed to the sheet so its callback can find the
     * same item again.
     */
    override fun onItemClick(view: View, position: Int) {
        if (view.id == R.id.view_parent) {
            val item: PointDatum? = mPointListAdapter!!.getItem(position)

            val title = item!!.name!!
            val msg = item.description!!
            val isBtn = !(item.typeId == 3 || item.typeId == 0)

            val pointLevelBottomSheetDialogFragment = PointLevelBottomSheetDialogFragment.newInstance(title, msg, isBtn, position)
            pointLevelBottomSheetDialogFragment.setListener(this)
            pointLevelBottomSheetDialogFragment.show(childFragmentManager, "PointLevelBottomSheetDialogFragment")
        }
    }

    /**
     * Handles only type 0 from the sheet and looks the item up again by position in the current
     * adapter. typeId 1 picks an in-app action from typeValue parsed as an Int, which throws on
     * non-numeric text. typeId 2 opens typeValue as a web address. Other typeIds do nothing.
     */
    override fun onFragmentInteraction(type: Int, position: Int) {
        val item: PointDatum? = mPointListAdapter!!.getItem(position)
        when (type) {
            0 -> when (item!!.typeId) {
                1 -> when (item.typeValue!!.toInt()) {
                    1 -> NationalCodeAuthenticationDialogFragment().show(childFragmentManager, "NationalCodeAuthenticationDialogFragment")

                    2 -> {
                        val editProfileDialogFragment = EditProfileDialogFragment.newInstance("", "")
                        editProfileDialogFragment.setListener(this)
                        editProfileDialogFragment.show(childFragmentManager, "EditProfileDialogFragment")
                    }

                    // melalStatus 0 and 1 both open the request dialog on the activity's fragment
                    // manager, 2 opens the account dialog and 3 opens the success dialog. Any
                    // other value opens nothing.
                    3 -> when (Util.melalStatus) {
                        0 -> RequestAccountBankDialogFragment().show(
                            requireActivity().supportFragmentManager,
                            "RequestAccountBankDialogFragment"
                        )

                        1 -> RequestAccountBankDialogFragment().show(
                            requireActivity().supportFragmentManager,
                            "RequestAccountBankDialogFragment"
                        )

                        2 -> AccountBankDialogFragment().show(childFragmentManager, "AccountBankDialogFragment")

                        3 -> RequestAccountBankSuccessDialogFragment().show(
                            childFragmentManager,
                            "RequestAccountBankSuccessDialogFragment"
                        )
                    }

                    4 -> InviterCodeAuthenticationDialogFragment().show(
                        childFragmentManager,
                        "InviterCodeAuthenticationDialogFragment"
                    )

                    5 -> sendText()

                    6 -> MyAddressesDialogFragment().show(childFragmentManager, "MyAddressesDialogFragment")

                    // The wallet cached in Util.mDatum is reused when present. Otherwise
                    // getAlborzWallet fetches it, caches it and opens the same dialog.
                    7 -> if (Util.mDatum != null) {
                            ChargeWalletFragment.newInstance(Util.mDatum!!, "").show(
                                childFragmentManager,
                                "ChargeWalletFragment"
                            )
                        } else {
                            getAlborzWallet()
                        }

                    8 -> checkChallengeStatus()

                    // Both flags are force-unwrapped, so they must already be set in Util. Without
                    // a card, the alert is shown with this fragment as its listener, which leads
                    // to the parameterless callback below.
                    9 -> if (Util.bankCardStatus!!) {
                            if (Util.bankCreditStatus!!) {
                                RequestBankResponseDialogFragment().show(
                                    childFragmentManager,
                                    "RequestBankResponseDialogFragment"
                                )
                            } else {
                                RequestBankRuleDialogFragment().show(
                                    childFragmentManager,
                                    "RequestBankRuleDialogFragment"
                                )
                            }
                        } else {
                            val alertErrorDialogFragment =
                                AlertErrorDialogFragment.newInstance(
                                    mContext!!.resources.getString(R.string.err_first_bank_card),
                                    ""
                                )
                            alertErrorDialogFragment.setListener(this)
                            alertErrorDialogFragment.show(
                                childFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                        }

                    10 -> BusinessProfileDialogFragment.newInstance(0, "SelmeVan").show(
                        childFragmentManager,
                        "BusinessProfileDialogFragment"
                    )
                }

                2 -> if (baseActivity != null && item.typeValue != null && item.typeValue != "") {
                    var uri = Uri.parse(item.typeValue)
                    if (!item.typeValue!!.startsWith("http://") && !item.typeValue!!.startsWith("https://")) {
                        uri = Uri.parse("http://" + item.typeValue)
                    }
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // ACTION_VIEW is left to whatever app handles the URI, started in a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    baseActivity!!.startActivity(intent)
                }
            }
        }
    }

    /**
     * Parameterless callback. identityStatus 3 routes by melalStatus with the same four cases as
     * typeValue 3 above, and any other status shows the verify-SIM error instead.
     */
    override fun onFragmentInteraction() {
        when (Util.identityStatus) {
            3 -> when (Util.melalStatus) {
                0 -> RequestAccountBankDialogFragment().show(
                    requireActivity().supportFragmentManager,
                    "RequestAccountBankDialogFragment"
                )

                1 -> RequestAccountBankDialogFragment().show(
                    requireActivity().supportFragmentManager,
                    "RequestAccountBankDialogFragment"
                )

                2 -> AccountBankDialogFragment().show(childFragmentManager, "AccountBankDialogFragment")

                3 -> RequestAccountBankSuccessDialogFragment().show(
                    childFragmentManager,
                    "RequestAccountBankSuccessDialogFragment"
                )
            }

            else -> {
                val alertErrorDialogFragment = AlertErrorDialogFragment.newInstance(mContext!!.resources.getString(R.string.err_first_verify_sim_card), "")
                alertErrorDialogFragment.show(childFragmentManager, "AlertErrorDialogFragment")
            }
        }
    }

    /**
     * selectedImage is ignored; running setInit again refetches the user records and tasks so the
     * list reflects the edited profile.
     */
    override fun onFragmentInteraction(selectedImage: String) {
        setInit()
    }

    /**
     * Does nothing when no invitation code is stored. The code has its spaces removed before being
     * placed into the share message, which is offered through a chooser titled from resources.
     */
    private fun sendText() {
        if (Util.invitationCode != null) {
            val textToCopy = String.format(resources.getString(R.string.msg_share), Util.invitationCode!!.replace(" ", ""))

            val sendIntent = Intent()
            sendIntent.setAction(Intent.ACTION_SEND)
            sendIntent.putExtra(Intent.EXTRA_TEXT, textToCopy)
            sendIntent.type = "text/plain"
            startActivity(Intent.createChooser(sendIntent, mContext!!.resources.getString(R.string.title_introduction)))
        }
    }


    /**
     * Always asks for page 1 of the wallet list. Network failures are dropped silently, so a tap
     * can end with nothing shown.
     */
    private fun getAlborzWallet() {
        val token = Util.token
        val currentPage = 1

        RetroClass.apiService.myAlborzWallet(currentPage, token).enqueue(object : Callback<WalletListModel> {
            override fun onResponse(call: Call<WalletListModel>, response: Response<WalletListModel>) {
                if (response.isSuccessful) {
                    val walletCategoryData = response.body()!!.data!!
                    // The first wallet from page 1 is cached in Util.mDatum, so later taps skip
                    // the request. An empty data list opens nothing.
                    if (walletCategoryData.isNotEmpty()) {
                        Util.mDatum = walletCategoryData[0]
                        ChargeWalletFragment.newInstance(Util.mDatum!!, "").show(childFragmentManager, "ChargeWalletFragment")
                    }
                } else {
                    try {
                        val jsonObject = JSONObject(response.errorBody()!!.string())
                        val messageCode = jsonObject.getJSONObject("meta").get("message_code").toString()
                        if (baseActivity != null) {
                            val alertErrorDialogFragment = AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(messageCode), "")
                            alertErrorDialogFragment.show(baseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<WalletListModel>, t: Throwable) {}
        })
    }


    /**
     * Everything runs only while the fragment is resumed, so no dialog is shown after it has
     * paused. The result is stored in both Util.myPassPoint and Util.mPoint. A myPassPoint of 5 or
     * more shows the completed message. Below 5, no challenge shows the no-contest message. A
     * registered user gets the after-registration dialog with isRunning and passFirstPoint. An
     * unregistered user gets the register dialog, carrying a warning message when the challenge is
     * already running. For example, myPassPoint 2 with hasChallenge true, isRegister false and
     * isRunning true gives the register dialog with the err_register_competition text.
     */
    private fun checkChallengeStatus() {
        val token = Util.token
        RetroGanjClass.apiGanjService.checkChallengeStatus(token).enqueue(object : Callback<CheckChallengeStatusModel> {
            override fun onResponse(call: Call<CheckChallengeStatusModel>, response: Response<CheckChallengeStatusModel>) {
                if (isResumed) {
                    if (response.isSuccessful) {
                        val challengeStatusData = response.body()!!.data

                        Util.myPassPoint = challengeStatusData!!.myPassPoint
                        Util.mPoint = challengeStatusData.myPassPoint

                        if (challengeStatusData.myPassPoint!! < 5) {
                            if (challengeStatusData.hasChallenge!!) {
                                if (challengeStatusData.isRegister!!) {
                                    val ganjAfterRegistrationDialogFragment =
                                        GanjAfterRegistrationDialogFragment.newInstance(
                                            challengeStatusData.isRunning!!,
                                            challengeStatusData.passFirstPoint!!
                                        )
                                    ganjAfterRegistrationDialogFragment.show(childFragmentManager, "GanjAfterRegistrationDialogFragment")
                                } else {
                                    if (challengeStatusData.isRunning!!) {
                                        val ganjRegisterDialogFragment =
                                            GanjRegisterDialogFragment.newInstance(
                                                true,
                                                mContext!!.resources.getString(R.string.err_register_competition),
                                                false
                                            )
                                        ganjRegisterDialogFragment.show(childFragmentManager, "GanjRegisterDialogFragment")
                                    } else {
                                        val ganjRegisterDialogFragment =
                                            GanjRegisterDialogFragment.newInstance(false, "", false)
                                        ganjRegisterDialogFragment.show(childFragmentManager, "GanjRegisterDialogFragment")
                                    }
                                }
                            } else {
                                val ganjRegisterDialogFragment = GanjRegisterDialogFragment.newInstance(
                                    true,
                                    mContext!!.resources.getString(R.string.msg_no_contest),
                                    false
                                )
                                ganjRegisterDialogFragment.show(
                                    childFragmentManager,
                                    "GanjRegisterDialogFragment"
                                )
                            }
                        } else {
                            val ganjRegisterDialogFragment = GanjRegisterDialogFragment.newInstance(true, mContext!!.resources.getString(R.string.msg_have_completed_successfully), false)
                            ganjRegisterDialogFragment.show(
                                childFragmentManager,
                                "GanjRegisterDialogFragment"
                            )
                        }
                    } else {
                        try {
                            val jsonObject = JSONObject(response.errorBody()!!.string())
                            val messageCode =
                                jsonObject.getJSONObject("meta").get("message_code").toString()
                            val alertErrorDialogFragment = AlertErrorDialogFragment.newInstance(
                                Util.laJson!!.getString(messageCode), "")
                            alertErrorDialogFragment.show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun onFailure(
                call: Call<CheckChallengeStatusModel>,
                t: Throwable
            ) {
            }
        })
    }


    /**
     * Layout resource that the base class inflates in onCreateView.
     */
    override fun getLayout(): Int = R.layout.fragment_user_point_dialog

    /**
     * Both parameters are ignored, and the fragment gets an empty arguments bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            param1: String,
            param2: String
        ): UserPointDialogFragment {
            val fragment =
                UserPointDialogFragment()
            val args = Bundle()

            fragment.arguments = args
            return fragment
        }
    }
}
