/*
 * Shows a full-screen list of shops in one of three modes chosen by the param1 argument. Mode 0
 * fetches a sell-sorted list with a range switch, mode 1 fetches a follower-sorted list, and mode
 * 2 pages through followed shops as the user scrolls. newInstance puts param1 in the arguments,
 * onCreate reads it, and onCreateView runs setInit, which wires the views and calls load once.
 * Each of the three list fetches shows the Lottie animation and sets the load flag, and clears
 * both when its Retrofit callback ends, whether by response or by failure. Tapping a row opens
 * that shop's profile, while the post-menu, hashtag and affiliate callbacks act on
 * postListAdapter.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.PresentationTools
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.page.TopListDatum
import net.selmevan.app.models.page.TopListPageModel
import net.selmevan.app.models.post.ReportModel
import net.selmevan.app.models.story.Datum
import net.selmevan.app.models.story.MyStoryPageModel
import net.selmevan.app.models.ticket.ToolbarDirect
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.tools.interfaces.OnLoadHashTag
import net.selmevan.app.ui.adapters.PageTopListAdapter
import net.selmevan.app.ui.adapters.PostListAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Implements the listener interfaces so that the adapter and the child dialogs it opens can call
 * back into it. loadMore and the no-argument onFragmentInteraction do nothing here.
 */
class TopSellersListDialogFragment : BaseDialogFragment(), LoadMore, OnItemClickListener,
    PostMenuBottomSheetDialogFragment.OnFragmentInteractionListener, OnLoadHashTag,
    BusinessProfileDialogFragment.OnFragmentInteractionListener,
    AffiliateMessageDialogFragment.OnFragmentInteractionListener, View.OnClickListener {
    /**
     * Set in onAttach. Adapters, dialogs and string lookups read it with !!, so they must run
     * after attachment.
     */
    private var mContext: Context? = null
    /**
     * List mode read from the arguments in onCreate. The values 0, 1 and 2 pick the title and the
     * fetch; any other value leaves the title unset, and load then fetches nothing.
     */
    private var param1: Int? = null

    /**
     * Selected range tab in mode 0: 1 for txt_seven and 2 for txt_thirty. onClick compares against
     * it, so tapping the tab that is already selected sends no request.
     */
    private var mListType: Int? = null

    private lateinit var recyclerContent: ConstraintLayout
    private var pageTopListAdapter: PageTopListAdapter? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var txtThirty: TextView
    private lateinit var txtSeven: TextView
    private lateinit var recyclerShowcase: RecyclerView
    private lateinit var animationView: LottieAnimationView
    private var pagePageNumber = 1
    /**
     * Holds the rows of the latest response only, because each fetch replaces it with a new list.
     * The scroll listener reads its size, so in mode 2 paging depends on the length of the last
     * page received.
     */
    private var mMyStoryList: ArrayList<TopListDatum>? = null
    /**
     * Next page of followed shops. It starts at 1, and the scroll listener raises it before each
     * getMyStory call. getListFull also sends it as its page number.
     */
    private var myStoryPageNumber = 1
    /**
     * True while a list request is in flight. load and the scroll listener skip new requests while
     * it is set, and every callback of the three list fetches clears it.
     */
    private var load = false
    private lateinit var btnBack: ImageView
    private lateinit var btnSend: ImageView
    private lateinit var flag: View
    private lateinit var businessTitleToolbar: TextView
    private lateinit var viewPlaceholder: TextView
    private var postListAdapter: PostListAdapter? = null
    override fun getLayout(): Int {
        return R.layout.fragment_top_sellers_list_dialog
    }

    /**
     * Reads param1 before the view exists, so setInit can pick the mode. Bundle.getInt returns 0
     * for a missing key, so arguments without ARG_PARAM1 give mode 0. If arguments is null, param1
     * stays null and no list loads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The base class inflates getLayout(). The result is stored as rootView before setInit
        // runs, because every findViewById in setInit goes through rootView.
        rootView = view!!
        setInit()
        return rootView
    }

    /**
     * Binds the views, installs the paging scroll listener, sets the title and the tab and button
     * listeners, then starts the first fetch. It must run after rootView is set.
     */
    private fun setInit() {
        // Matches the first load("0", ...) call below, which is the request the txt_seven tab also
        // sends.
        mListType = 1
        btnSend = rootView.findViewById(R.id.btn_send)
        btnBack = rootView.findViewById(R.id.btn_back)
        businessTitleToolbar = rootView.findViewById(R.id.business_title_toolbar)
        animationView = rootView.findViewById(R.id.animation_view_1)
        flag = rootView.findViewById(R.id.flag)
        txtThirty = rootView.findViewById(R.id.txt_thirty)
        txtSeven = rootView.findViewById(R.id.txt_seven)
        recyclerShowcase = rootView.findViewById(R.id.recycler_showcase)
        recyclerContent = rootView.findViewById(R.id.recycler_content)
        viewPlaceholder = rootView.findViewById(R.id.view_placeholder)
        recyclerShowcase.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Paging fires only at the bottom edge and once the current list holds at least 15
                // items, so a shorter first page never asks for a second one. A list that is still
                // null here counts as empty.
                if (!recyclerView.canScrollVertically(1) && (mMyStoryList?.size ?: 0) >= 15) {
                    if (!load) {
                        // Only mode 2 pages; modes 0 and 1 load once. The counter moves on before
                        // the request, so the next scroll asks for the following page whatever
                        // this one returned.
                        if (param1 != null && param1 == 2) {
                            myStoryPageNumber += 1
                            getMyStory(myStoryPageNumber)
                        }
                    }
                }
            }
        })
        // A fixed title is set for each of the modes 0, 1 and 2. A null or other param1 leaves the
        // layout's title text in place.
        if (param1 != null && param1 == 0)
            businessTitleToolbar.text = "فروشگاه های پر فروش"
        else if (param1 != null && param1 == 1)
            businessTitleToolbar.text = "فروشگاه های محبوب"
        else if (param1 != null && param1 == 2)
            businessTitleToolbar.text = "فروشگاه های دنبال شده"
        // Only mode 0 shows recyclerContent. Every other mode, including a null param1, hides it.
        recyclerContent.visibility = if (param1 != null && param1 == 0) View.VISIBLE else View.GONE
        // Opens the cart dialog on top of this one through the child fragment manager.
        btnSend.setOnClickListener {
            val cartListDialogFragment = CartListDialogFragment()
            cartListDialogFragment.show(childFragmentManager, "CartListDialogFragment")
        }
        btnBack.setOnClickListener { this.dismiss() }
        txtThirty.setOnClickListener(this)
        txtSeven.setOnClickListener(this)
        // Util.flagState must already be set when this view is built, because the !! throws on
        // null.
        flag.visibility = if (Util.flagState!!) View.VISIBLE else View.GONE
        // First fetch. "0" sends no range value in mode 0, and the other modes ignore the
        // arguments.
        load("0", false)
    }

    /**
     * Starts the fetch for the current mode and does nothing while load is true. Mode 2 installs
     * an empty adapter first, because getMyStory feeds pages into the existing adapter instead of
     * creating one. Modes 0 and 1 build their adapter in the response handler. The second argument
     * is passed to getListFull only.
     */
    fun load(range: String, b: Boolean) {
        if (!load) {
            if (param1 != null && param1 == 0) {
                getListFull(range, b)
            } else if (param1 != null && param1 == 1) {
                getLovedListFull()
            } else if (param1 != null && param1 == 2) {
                setMyStoryRecycler()
                getMyStory(myStoryPageNumber)
            }
        }
    }

    /**
     * Builds a fresh adapter and layout manager around a full list, replacing whatever the
     * RecyclerView showed before. Modes 0 and 1 call it on each non-empty response.
     */
    private fun setStoryRecycler(mMyStoryList: List<TopListDatum>) {
        pageTopListAdapter = PageTopListAdapter(mContext!!, mMyStoryList)
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        recyclerShowcase.layoutManager = linearLayoutManager
        recyclerShowcase.adapter = pageTopListAdapter
        pageTopListAdapter!!.setOnItemClickListener(this)
    }

    /**
     * Fetches the sell-sorted list. A range other than "0" sends 1, and "0" sends null. So
     * load("0") and txt_seven send null, while txt_thirty sends 1. A non-empty result replaces the
     * shown list through setStoryRecycler; an empty one shows the placeholder.
     */
    private fun getListFull(range: String, b: Boolean) {
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        load = true
        RetroClass.getApiService()
                .listSortBySell(myStoryPageNumber, if (range != "0") 1 else null, Util.token)
                .enqueue(object : Callback<TopListPageModel> {
                    override fun onResponse(call: Call<TopListPageModel>, response: Response<TopListPageModel>) {
                        if (response.isSuccessful) {
                            // A null topListData leaves the screen unchanged; only the animation
                            // and the load flag are reset below.
                            if (response.body()!!.topListData != null) {
                                mMyStoryList = ArrayList()
                                // The cast keeps the field's ArrayList type. A list of another
                                // class would throw ClassCastException here.
                                mMyStoryList = response.body()!!.topListData as ArrayList<TopListDatum>?
                                if (mMyStoryList != null && !mMyStoryList!!.isEmpty()) {
                                    viewPlaceholder.visibility = View.GONE
                                    recyclerShowcase.visibility = View.VISIBLE
                                    setStoryRecycler(mMyStoryList!!)
                                } else {
                                    viewPlaceholder.visibility = View.VISIBLE
                                    recyclerShowcase.visibility = View.GONE
                                }
                            }
                        } else {
                            try {
                                // Error bodies are read as JSON with a meta.message_code key, and
                                // that code is looked up in Util.laJson to get the text to show. A
                                // body without those keys throws JSONException, which is only
                                // printed, so no dialog appears.
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                val errorCode = jObjError.getJSONObject("meta").get("message_code").toString()
                                val errorMessage = Util.laJson!!.getString(errorCode)
                                AlertErrorDialogFragment.newInstance(errorMessage, "").show(childFragmentManager, "AlertErrorDialogFragment")
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        // Reached on every response, success or error, so that a later request can
                        // start.
                        animationView.visibility = View.GONE
                        load = false
                    }

                    override fun onFailure(call: Call<TopListPageModel>, t: Throwable) {
                        Timber.tag("TAG").e("onFailure: ")
                        animationView.visibility = View.GONE
                        load = false
                    }
                })
    }

    /**
     * Fetches one page of followed shops. Each story Datum is mapped to a TopListDatum (title
     * becomes name, imageAddress becomes logoAddress), so the same PageTopListAdapter can show
     * them. setMyStoryRecycler must run first, because this calls pageTopListAdapter!!. The
     * parameter shadows the field of the same name.
     */
    private fun getMyStory(myStoryPageNumber: Int) {
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        load = true
        RetroClass.getApiService()
                .followedStoryList(myStoryPageNumber, Util.token)
                .enqueue(object : Callback<MyStoryPageModel> {
                    override fun onResponse(call: Call<MyStoryPageModel>, response: Response<MyStoryPageModel>) {
                        if (response.isSuccessful) {
                            if (response.body()!!.data != null) {
                                // mMyStoryList now holds only this page. For example, a second
                                // page of 10 items leaves size 10, under the 15 the scroll
                                // listener needs, so no third page is requested.
                                mMyStoryList = ArrayList()
                                val temp: List<Datum> = response.body()!!.data!!
                                for (q in temp.indices) {
                                    val dataUsers = TopListDatum()
                                    dataUsers.id = temp[q].id
                                    dataUsers.name = temp[q].title
                                    dataUsers.enName = temp[q].enName
                                    dataUsers.logoAddress = temp[q].imageAddress
                                    mMyStoryList!!.add(dataUsers)
                                }
                                // An empty first page shows the placeholder and hides the list. A
                                // later empty page leaves the earlier pages on screen.
                                if (mMyStoryList != null && !mMyStoryList!!.isEmpty()) {
                                    viewPlaceholder.visibility = View.GONE
                                    recyclerShowcase.visibility = View.VISIBLE
                                    pageTopListAdapter!!.updateItem(mMyStoryList!!, false)
                                    pageTopListAdapter!!.notifyDataSetChanged() // updateItem leaves notifying to its caller
                                } else if (myStoryPageNumber == 1) {
                                    viewPlaceholder.visibility = View.VISIBLE
                                    recyclerShowcase.visibility = View.GONE
                                }
                            }
                        } else {
                            try {
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                val errorCode = jObjError.getJSONObject("meta").get("message_code").toString()
                                val errorMessage = Util.laJson!!.getString(errorCode)
                                AlertErrorDialogFragment.newInstance(errorMessage, "").show(childFragmentManager, "AlertErrorDialogFragment")
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        animationView.visibility = View.GONE
                        load = false
                    }

                    override fun onFailure(call: Call<MyStoryPageModel>, t: Throwable) {
                        Timber.tag("TAG").e("onFailure: ")
                        animationView.visibility = View.GONE
                        load = false
                    }
                })
    }

    /**
     * Installs an empty adapter that getMyStory then fills page by page. load calls it in mode 2.
     */
    private fun setMyStoryRecycler() {
        pageTopListAdapter = PageTopListAdapter(mContext!!, ArrayList())
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        recyclerShowcase.layoutManager = linearLayoutManager
        recyclerShowcase.adapter = pageTopListAdapter
        pageTopListAdapter!!.setOnItemClickListener(this)
    }

    /**
     * Fetches the follower-sorted list in one request, with no page or range. It shows the result
     * the same way getListFull does, including the placeholder for an empty list.
     */
    private fun getLovedListFull() {
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        load = true
        RetroClass.getApiService()
                .listSortByFollower(Util.token)
                .enqueue(object : Callback<TopListPageModel> {
                    override fun onResponse(call: Call<TopListPageModel>, response: Response<TopListPageModel>) {
                        if (response.isSuccessful) {
                            if (response.body()!!.topListData != null) {
                                mMyStoryList = ArrayList()
                                mMyStoryList = response.body()!!.topListData as ArrayList<TopListDatum>?
                                if (mMyStoryList != null && !mMyStoryList!!.isEmpty()) {
                                    viewPlaceholder.visibility = View.GONE
                                    recyclerShowcase.visibility = View.VISIBLE
                                    setStoryRecycler(mMyStoryList!!)
                                } else {
                                    viewPlaceholder.visibility = View.VISIBLE
                                    recyclerShowcase.visibility = View.GONE
                                }
                            }
                        } else {
                            try {
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                val errorCode = jObjError.getJSONObject("meta").get("message_code").toString()
                                val errorMessage = Util.laJson!!.getString(errorCode)
                                AlertErrorDialogFragment.newInstance(errorMessage, "").show(childFragmentManager, "AlertErrorDialogFragment")
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        animationView.visibility = View.GONE
                        load = false
                    }

                    override fun onFailure(call: Call<TopListPageModel>, t: Throwable) {
                        Timber.tag("TAG").e("onFailure: ")
                        animationView.visibility = View.GONE
                        load = false
                    }
                })
    }

    override fun loadMore() {}
    override fun loadMore(type: Int) {}
    /**
     * Stops video playback in postListAdapter, when one is set, before the fragment is destroyed.
     */
    override fun onDestroy() {
        if (postListAdapter != null)
            postListAdapter!!.stopVideo()
        super.onDestroy()
    }

    /**
     * Stores the context for the adapters, dialogs and resource lookups that read mContext later.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Only taps on the view with id view_parent open a profile. The shop id is read from the
     * adapter at that position and must be non-null for the !!.
     */
    override fun onItemClick(view: View, position: Int) {
        if (view.id == R.id.view_parent) {
            val pageId = pageTopListAdapter!!.getItem(position).id
            val businessProfileDialogFragment = BusinessProfileDialogFragment.newInstance(pageId!!, "")
            businessProfileDialogFragment.show(childFragmentManager, "BusinessProfileDialogFragment")
        }
    }

    override fun onFragmentInteraction() {}
    /**
     * Handles a post-menu choice by its type. 2 shares the post text, 7 asks for confirmation
     * before reporting, and 9 opens a direct-message dialog for the post's page. Other types do
     * nothing. The item is taken from postListAdapter by position.
     */
    override fun onFragmentInteraction(type: Int, position: Int) {
        val item = postListAdapter!!.getItem(position)
        when (type) {
            2 -> {
                sendText(item)
            }
            7 -> {
                PresentationTools.showConfirmBusiness(mContext!!, requireActivity().supportFragmentManager,
                        "مطمئنی میخوای گزارش کنی؟ پس علت گزارشت رو هم بنویس برامون.", false,
                        mContext!!.resources.getString(R.string.opt_violation_report)
                ) {
                    // The reason is read from Util.descriptionError. The post is reported only
                    // when that value holds text; otherwise an error dialog on the activity's
                    // fragment manager asks for a reason.
                    if (Util.descriptionError != "" && Util.descriptionError != " ") {
                        reportPost(item.id!!)
                    } else {
                        val alertErrorDialogFragment = AlertErrorDialogFragment.newInstance(" علت  گزارشت رو که ننوشتی", "")
                        alertErrorDialogFragment.show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                    }
                }
            }
            9 -> {
                // The share address is built from the post's pageEnName and id. It goes into the
                // direct dialog's toolbar together with the page name and logo.
                val share = String.format("https://shop.example/%s/%s/", item.pageEnName, item.id)
                val toolbarDirect = ToolbarDirect(item.pageName, item.pageLogo, "", share)
                val directDialogFragment = DirectDialogFragment.newInstance(item.pageId!!, false, 0, toolbarDirect, false)
                directDialogFragment.show(childFragmentManager, "DirectDialogFragment")
            }
        }
    }

    /**
     * Sends the report with the reason from Util.descriptionError. A success shows a confirmation,
     * an error uses the same meta.message_code lookup as the list fetches, and a network failure
     * shows nothing.
     */
    private fun reportPost(postId: Int) {
        val reportModel = ReportModel(postId, Util.descriptionError)
        RetroClass.getApiService().reportPost(reportModel, Util.token).enqueue(object : Callback<SuccessModel> {
            override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
                if (response.isSuccessful) {
                    AlertErrorDialogFragment.newInstance(mContext!!.resources.getString(R.string.msg_report_successfully), "success")
                            .show(childFragmentManager, "AlertErrorDialogFragment")
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        val errorCode = jObjError.getJSONObject("meta").get("message_code").toString()
                        val errorMessage = Util.laJson!!.getString(errorCode)
                        AlertErrorDialogFragment.newInstance(errorMessage, "").show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {}
        })
    }

    /**
     * Builds the share text from a string resource and opens the system chooser with a plain-text
     * ACTION_SEND intent. Video in postListAdapter is stopped first.
     */
    private fun sendText(datum: net.selmevan.app.models.post.Datum) {
        var toShare: String
        postListAdapter!!.stopVideo()
        // A non-null, non-zero beforeDiscount selects the discount template. For example,
        // beforeDiscount 200000 and amountPayable 150000 give 100 * 50000 / 200000 = 25 in Long
        // arithmetic, and "%%%s" formats it as %25.
        if (datum.beforeDiscount != null && datum.beforeDiscount != 0L) {
            val percent = (100 * (datum.beforeDiscount!! - datum.amountPayable!!) / datum.beforeDiscount!!).toInt()
            toShare = String.format(resources.getString(R.string.msg_invitation_discount), datum.title, datum.pageName, String.format("%%%s", percent), TextUtils.thousandSeparator(datum.amountPayable!!), datum.pageEnName, datum.id, Util.userId)
        } else {
            toShare = String.format(resources.getString(R.string.msg_invitation_post), datum.title, datum.pageName, TextUtils.thousandSeparator(datum.amountPayable!!), datum.pageEnName, datum.id, Util.userId)
        }
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, toShare)
        shareIntent.type = "text/plain"
        startActivity(Intent.createChooser(shareIntent, mContext!!.resources.getString(R.string.msg_send_to)))
    }

    /**
     * Stops video and sets the shared Util.hashTagSearch flag. It then opens SearchDialogFragment
     * on the activity's fragment manager, but only when baseActivity is set.
     */
    override fun onHashTag() {
        postListAdapter!!.stopVideo()
        Util.hashTagSearch = true
        if (baseActivity != null) {
            val mFragment = SearchDialogFragment()
            mFragment.show(baseActivity!!.supportFragmentManager, "SearchDialogFragment")
        }
    }

    /**
     * Callback from the affiliate dialog. It shares the post at that position the same way menu
     * type 2 does.
     */
    override fun onFragmentAffiliateInteraction(position: Int) {
        sendText(postListAdapter!!.getItem(position))
    }

    /**
     * Switches the mode 0 range tab. It resets both tabs with setDefault, highlights the tapped
     * one and fetches again. This path calls getListFull directly, so the load flag is not checked
     * here.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.txt_thirty -> if (mListType == null || mListType != 2) {
                mListType = 2
                setDefault()
                txtThirty.setBackgroundResource(R.drawable.shape_flat_category_gift_on)
                txtThirty.setTextColor(Color.parseColor("#ffffff"))
                getListFull("1", true)
            }
            R.id.txt_seven -> if (mListType == null || mListType != 1) {
                mListType = 1
                setDefault()
                txtSeven.setBackgroundResource(R.drawable.shape_flat_category_gift_on)
                txtSeven.setTextColor(Color.parseColor("#ffffff"))
                getListFull("0", true)
            }
        }
    }

    /**
     * Puts both tabs back to the unselected background and text color, so that onClick can then
     * highlight exactly one.
     */
    private fun setDefault() {
        txtThirty.setBackgroundResource(R.drawable.shape_flat_category_gift)
        txtSeven.setBackgroundResource(R.drawable.shape_flat_category_gift)
        txtThirty.setTextColor(Color.parseColor("#ff784c"))
        txtSeven.setTextColor(Color.parseColor("#ff784c"))
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: Int): TopSellersListDialogFragment {
            val fragment = TopSellersListDialogFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
