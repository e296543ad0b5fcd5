/*
 * Shows one of four sorted post feeds, chosen by an integer argument, and loads it page by page
 * from the API while handling taps on each post. newInstance stores the choice in the arguments,
 * onCreate copies it into seller, and setInit (run from onCreateView) picks the toolbar title,
 * builds the adapter, wires paging on scroll and requests page 1 through the matching getList
 * method. The getList methods share postPageNumber, load and mPostList with the scroll listener,
 * hand each new page to the adapter and then to setRecycler, which picks a row near the top of the
 * screen for the adapter's changeVideo. Click and dialog callbacks look up items by adapter
 * position and then start likes, cart adds, reports, shares or dialogs.
 */
package net.selmevan.app.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ToggleButton

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import net.selmevan.app.R
import net.selmevan.app.base.BaseFragment
import net.selmevan.app.definitions.PresentationTools
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.EventFireBaseModel
import net.selmevan.app.models.cart.AddCartModel
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.post.Datum
import net.selmevan.app.models.post.ListOfPostsModel
import net.selmevan.app.models.post.ReportModel
import net.selmevan.app.models.product.ProductIdModel
import net.selmevan.app.models.ticket.ToolbarDirect
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.MiddleItemFinder
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.tools.interfaces.OnLoadHashTag
import net.selmevan.app.ui.adapters.PostListAdapter
import net.selmevan.app.ui.fragmentDialog.AffiliateMessageDialogFragment
import net.selmevan.app.ui.fragmentDialog.AlertErrorDialogFragment
import net.selmevan.app.ui.fragmentDialog.BusinessProfileDialogFragment
import net.selmevan.app.ui.fragmentDialog.CartListDialogFragment
import net.selmevan.app.ui.fragmentDialog.CashbackMessageDialogFragment
import net.selmevan.app.ui.fragmentDialog.CommentPostDialogFragment
import net.selmevan.app.ui.fragmentDialog.DirectDialogFragment
import net.selmevan.app.ui.fragmentDialog.InvoiceAddressListDialogFragment
import net.selmevan.app.ui.fragmentDialog.PostMenuBottomSheetDialogFragment
import net.selmevan.app.ui.fragmentDialog.RangeMessageDialogFragment
import net.selmevan.app.ui.fragmentDialog.SearchDialogFragment

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class SortShowcaseFragment : BaseFragment(), OnItemClickListener,
        PostMenuBottomSheetDialogFragment.OnFragmentInteractionListener, OnLoadHashTag,
        AffiliateMessageDialogFragment.OnFragmentInteractionListener {

    /**
     * Created in setPostRecycler. setRecycler and its MiddleItemFinder read positions through it,
     * so setPostRecycler must run before any page arrives.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Feed selector read from the arguments. Values 1 to 4 choose the title and the endpoint; any
     * other value leaves the title empty and loads nothing.
     */
    private var seller: Int? = null
    /**
     * Page last requested. It starts at 1, the scroll listener increments it before each next-page
     * request, and it also sets the scroll target after a load.
     */
    private var postPageNumber = 1
    /**
     * True while a feed request is in flight. Each getList sets it before enqueueing and both
     * callbacks clear it, so the scroll listener does not start a second request meanwhile.
     */
    private var load = false
    /**
     * Holds only the most recent page, because each successful response replaces it with a new
     * list. The scroll listener's size check therefore looks at the last page, not at every loaded
     * post.
     */
    private var mPostList: MutableList<Datum>? = null
    /**
     * Created in setInit. Click handlers, dialog callbacks and onDestroy all use it with !!, so
     * they depend on setInit having run.
     */
    var postListAdapter: PostListAdapter? = null
    /**
     * Set in onAttach, which runs before onCreateView, so setInit can read resources through it.
     */
    lateinit var mContext: Context
    private lateinit var recyclerViewProduct: RecyclerView
    private lateinit var viewPlaceholderProduct: View
    private lateinit var animationView: LottieAnimationView
    private lateinit var businessTitleToolbar: TextView
    /**
     * The finder currently registered on the list. It is kept so setRecycler can remove it before
     * adding a new one, which leaves at most one registered.
     */
    private var middleItemFinder: MiddleItemFinder? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun getLayout(): Int = R.layout.fragment_sort_showcase_dialog

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, and 0 matches none of the feeds in
            // setInit.
            seller = it.getInt(ARG_PARAM1)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // rootView must be assigned before setInit, because every view lookup there goes through
        // it.
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        setInit()
        return rootView
    }

    private fun setInit() {
        viewPlaceholderProduct = rootView!!.findViewById(R.id.view_placeholder_product)
        recyclerViewProduct = rootView!!.findViewById(R.id.search_RecyclerView_product)
        businessTitleToolbar = rootView!!.findViewById(R.id.business_title_toolbar)
        animationView = rootView!!.findViewById(R.id.animation_view_1)
        // Title for the feed selected by seller; unknown values give an empty title.
        val mString: String = when (seller) {
            1 -> mContext.resources.getString(R.string.btn_sell_it)
            2 -> mContext.resources.getString(R.string.btn_buy)
            3 -> mContext.resources.getString(R.string.btn_suitable_ones)
            4 -> mContext.resources.getString(R.string.btn_fair_ones)
            else -> ""
        }
        businessTitleToolbar.text = mString
        // The adapter starts over an empty list, and pages reach it later through updateItem.
        mPostList = ArrayList()
        // baseActivity!! requires the hosting activity to be available when the view is created.
        postListAdapter = PostListAdapter(mContext, mPostList!!, requireActivity(), this, baseActivity!!)
        recyclerViewProduct.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot move further down, that is,
                // at the bottom.
                if (!recyclerView.canScrollVertically(1)) {
                    // Paging continues only while no request is running and the last page held at
                    // least 15 items; a shorter page ends it. For example, pages of 15, 15 and 7
                    // items stop further requests after the third page.
                    if (!load && mPostList!!.size >= 15) {
                        // Incremented before the call. The getList method receives it as its own
                        // parameter, so the callback sees the page it asked for.
                        postPageNumber++
                        when (seller) {
                            1 -> getListFullSeller(postPageNumber, false)
                            2 -> getListFullBuy(postPageNumber, false)
                            3 -> getListFairPrice(postPageNumber, false)
                            4 -> getListProperPrice(postPageNumber, false)
                        }
                    }
                }
            }
        })

        // Runs before the first request so that linearLayoutManager is non-null when a response
        // reaches setRecycler.
        setPostRecycler()

        postPageNumber = 1
        load = false
        // The page number and load flag are reset above, so a fresh view always requests page 1.
        when (seller) {
            1 -> getListFullSeller(postPageNumber, false)
            2 -> getListFullBuy(postPageNumber, false)
            3 -> getListFairPrice(postPageNumber, false)
            4 -> getListProperPrice(postPageNumber, false)
        }

    }

    private fun setPostRecycler() {
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        recyclerViewProduct.layoutManager = linearLayoutManager
        recyclerViewProduct.adapter = postListAdapter
        postListAdapter!!.setOnItemClickListener(this)
    }

    /**
     * Loads one page of feed 1 from affiliatedList: it shows the loading animation, sets load, and
     * on success replaces mPostList with that page before passing it to the adapter and to
     * setRecycler. The other three getList methods follow the same steps against their own
     * endpoints.
     */
    private fun getListFullSeller(postPageNumber: Int, refresh: Boolean) {
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        load = true
        RetroClass.getApiService().affiliatedList(postPageNumber, Util.token).enqueue(object : Callback<ListOfPostsModel> {
            override fun onResponse(call: Call<ListOfPostsModel>, response: Response<ListOfPostsModel>) {
                if (response.isSuccessful) {
                    mPostList = ArrayList()
                    mPostList!!.addAll(response.body()!!.data!!)
                    // The placeholder replaces the list only when page 1 comes back empty. An
                    // empty later page goes to the else branch and reaches the adapter like any
                    // other.
                    if (postPageNumber == 1 && (mPostList == null || mPostList!!.isEmpty())) {
                        viewPlaceholderProduct.visibility = View.VISIBLE
                        recyclerViewProduct.visibility = View.GONE
                    } else {
                        viewPlaceholderProduct.visibility = View.GONE
                        recyclerViewProduct.visibility = View.VISIBLE
                        // Every caller here passes refresh as false.
                        postListAdapter!!.updateItem(mPostList!!, refresh)
                        // Jumps to the first row of the new page, assuming 15 rows per page: page
                        // 3 gives (3 - 1) * 15 = 30.
                        recyclerViewProduct.scrollToPosition((postPageNumber - 1) * 15)
                        // This swaps in a MiddleItemFinder for the page just loaded, so one
                        // listener reports the middle item on each scroll.
                        setRecycler(mPostList!!)
                    }
                } else {
                    // Reads the error body as JSON and uses meta.message_code as a key into
                    // Util.laJson, then shows the text found there in an alert. Any JSONException,
                    // including one from a missing key, is only printed.
                    try {
                        val mError = response.errorBody()!!.string()
                        val mObject = JSONObject(mError)
                        val errorString: String = mObject.getJSONObject("meta").get("message_code").toString()

                        val mJsonObject = Util.laJson!!
                        val errorString2 = mJsonObject.getString(errorString)

                        AlertErrorDialogFragment.newInstance(errorString2, "").show(childFragmentManager, "AlertErrorDialogFragment")

                    } catch (e1: JSONException) {
                        e1.printStackTrace()
                    }

                }
                // Runs after both branches, so the animation hides and paging unlocks whether or
                // not the response succeeded.
                animationView.visibility = View.GONE
                load = false
            }

            // Logs the failure, hides the animation and clears load. mPostList and the adapter
            // stay as they were.
            override fun onFailure(call: Call<ListOfPostsModel>, t: Throwable) {
                Timber.tag("TAG").e("onFailure: ")
                animationView.visibility = View.GONE
                load = false
            }
        })
    }

    /**
     * Same flow as getListFullSeller, against cashbackList, for feed 2.
     */
    private fun getListFullBuy(postPageNumber: Int, refresh: Boolean) {
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        load = true
        RetroClass.getApiService().cashbackList(postPageNumber, Util.token).enqueue(object : Callback<ListOfPostsModel> {
            override fun onResponse(call: Call<ListOfPostsModel>, response: Response<ListOfPostsModel>) {
                if (response.isSuccessful) {
                    mPostList = ArrayList()
                    mPostList!!.addAll(response.body()!!.data!!)
                    if (postPageNumber == 1 && (mPostList == null || mPostList!!.isEmpty())) {
                        viewPlaceholderProduct.visibility = View.VISIBLE
                        recyclerViewProduct.visibility = View.GONE
                    } else {
                        viewPlaceholderProduct.visibility = View.GONE
                        recyclerViewProduct.visibility = View.VISIBLE
                        postListAdapter!!.updateItem(mPostList!!, refresh)
                        recyclerViewProduct.scrollToPosition((postPageNumber - 1) * 15)
                        // setRecycler receives only this page, and its new MiddleItemFinder
                        // callback captures it.
                        setRecycler(mPostList!!)
                    }
                } else {
                    try {
                        val mError = response.errorBody()!!.string()
                        val mObject = JSONObject(mError)
                        val errorString: String = mObject.getJSONObject("meta").get("message_code").toString()

                        val mJsonObject = Util.laJson!!
                        val errorString2 = mJsonObject.getString(errorString)

                        AlertErrorDialogFragment.newInstance(errorString2, "").show(childFragmentManager, "AlertErrorDialogFragment")

                    } catch (e1: JSONException) {
                        e1.printStackTrace()
                    }
                }
                animationView.visibility = View.GONE
                load = false
            }

            override fun onFailure(call: Call<ListOfPostsModel>, t: Throwable) {
                animationView.visibility = View.GONE
                load = false
            }
        })
    }

    /**
     * Same flow as getListFullSeller, against fairPriceList, for feed 3.
     */
    private fun getListFairPrice(postPageNumber: Int, refresh: Boolean) {
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        load = true
        RetroClass.getApiService().fairPriceList(postPageNumber, Util.token).enqueue(object : Callback<ListOfPostsModel> {
            override fun onResponse(call: Call<ListOfPostsModel>, response: Response<ListOfPostsModel>) {
                if (response.isSuccessful) {
                    mPostList = ArrayList()
                    mPostList!!.addAll(response.body()!!.data!!)
                    if (postPageNumber == 1 && (mPostList == null || mPostList!!.isEmpty())) {
                        viewPlaceholderProduct.visibility = View.VISIBLE
                        recyclerViewProduct.visibility = View.GONE
                    } else {
                        viewPlaceholderProduct.visibility = View.GONE
                        recyclerViewProduct.visibility = View.VISIBLE
                        postListAdapter!!.updateItem(mPostList!!, refresh)
                        recyclerViewProduct.scrollToPosition((postPageNumber - 1) * 15)
                        setRecycler(mPostList!!)
                    }
                } else {
                    try {
                        val mError = response.errorBody()!!.string()
                        val mObject = JSONObject(mError)
                        val errorString: String = mObject.getJSONObject("meta").get("message_code").toString()

                        val mJsonObject = Util.laJson!!
                        val errorString2 = mJsonObject.getString(errorString)

                        AlertErrorDialogFragment.newInstance(errorString2, "").show(childFragmentManager, "AlertErrorDialogFragment")

                    } catch (e1: JSONException) {
                        e1.printStackTrace()
                    }
                }
                animationView.visibility = View.GONE
                load = false
            }

            override fun onFailure(call: Call<ListOfPostsModel>, t: Throwable) {
                animationView.visibility = View.GONE
                load = false
            }
        })
    }

    /**
     * Same flow as getListFullSeller, against properPriceList, for feed 4.
     */
    private fun getListProperPrice(postPageNumber: Int, refresh: Boolean) {
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        load = true
        RetroClass.getApiService().properPriceList(postPageNumber, Util.token).enqueue(object : Callback<ListOfPostsModel> {
            override fun onResponse(call: Call<ListOfPostsModel>, response: Response<ListOfPostsModel>) {
                if (response.isSuccessful) {
                    mPostList = ArrayList()
                    mPostList!!.addAll(response.body()!!.data!!)
                    if (postPageNumber == 1 && (mPostList == null || mPostList!!.isEmpty())) {
                        viewPlaceholderProduct.visibility = View.VISIBLE
                        recyclerViewProduct.visibility = View.GONE
                    } else {
                        viewPlaceholderProduct.visibility = View.GONE
                        recyclerViewProduct.visibility = View.VISIBLE
                        postListAdapter!!.updateItem(mPostList!!, refresh)
                        recyclerViewProduct.scrollToPosition((postPageNumber - 1) * 15)
                        setRecycler(mPostList!!)
                    }
                } else {
                    try {
                        val mError = response.errorBody()!!.string()
                        val mObject = JSONObject(mError)
                        val errorString: String = mObject.getJSONObject("meta").get("message_code").toString()

                        val mJsonObject = Util.laJson!!
                        val errorString2 = mJsonObject.getString(errorString)

                        AlertErrorDialogFragment.newInstance(errorString2, "").show(childFragmentManager, "AlertErrorDialogFragment")

                    } catch (e1: JSONException) {
                        e1.printStackTrace()
                    }
                }
                animationView.visibility = View.GONE
                load = false
            }

            override fun onFailure(call: Call<ListOfPostsModel>, t: Throwable) {
                animationView.visibility = View.GONE
                load = false
            }
        })
    }

    /**
     * Chooses the row for changeVideo right after a page loads. It then replaces the scroll
     * listener so the same choice is repeated each time MiddleItemFinder reports a position.
     * Chosen rows with an id are also recorded through productCountDao.
     */
    private fun setRecycler(dataList: List<Datum>) {

        if (dataList.isNotEmpty()) {
            // Uses the row after the first visible one: if row 4 is the first visible row, row 5
            // is used.
            var index = linearLayoutManager!!.findFirstVisibleItemPosition()
            val datum = postListAdapter?.getItem(++index)
            // Rows with an id are recorded and passed to changeVideo; rows without an id pass 0.
            if (datum!!.id != null) {
                Util.dbu.productCountDao().addProductId(datum.id!!)
                postListAdapter!!.changeVideo(datum.id!!)
            } else {
                postListAdapter?.changeVideo(0)
            }
        }

        // Removes the previous finder first. Without this, each loaded page would add another
        // listener and changeVideo would run once per listener.
        middleItemFinder?.let { recyclerViewProduct.removeOnScrollListener(it) }
        recyclerViewProduct.addOnScrollListener(
                MiddleItemFinder(context, linearLayoutManager, MiddleItemFinder.MiddleItemCallback { position ->
                    val itemCount = postListAdapter!!.itemCount
                    // dataList is the page captured when this finder was created, so this check
                    // follows that page, not the adapter's whole list.
                    if (dataList.isNotEmpty()) {
                        var index1 = position
                        // Moves one row down when that row exists: position 3 with 10 items uses
                        // 4, while position 9 with 10 items stays at 9.
                        if (index1 + 1 < itemCount) {
                            index1 += 1
                        }
                        val datum = postListAdapter?.getItem(index1)
                        if (datum!!.id != null) {
                            Util.dbu.productCountDao().addProductId(datum.id!!)
                            postListAdapter!!.changeVideo(datum.id!!)
                        } else {
                            postListAdapter?.changeVideo(0)
                        }
                    }
                }, 0).also { middleItemFinder = it })
    }

    /**
     * Stops playback before the fragment is destroyed.
     */
    override fun onDestroy() {
        postListAdapter!!.stopVideo()
        super.onDestroy()
    }

    /**
     * Dispatches on the clicked view's id, with position as an adapter position. Most branches
     * stop playback before opening a dialog.
     */
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.btn_sell_affiliate -> {
                postListAdapter!!.stopVideo()

                val data = postListAdapter!!.getItem(position).affiliateAmount
                // The dialog gets the position and this fragment as its listener, and
                // onFragmentAffiliateInteraction treats its value as an adapter position.
                val dialog = AffiliateMessageDialogFragment.newInstance(data!!, "", position)
                dialog.setListener(this)
                dialog.show(requireActivity().supportFragmentManager, "AffiliateMessageDialogFragment")
            }
            R.id.btn_sell_cashback -> {
                postListAdapter!!.stopVideo()

                val data = postListAdapter!!.getItem(position).cashBack
                val data1 = postListAdapter!!.getItem(position).cashBackAmount
                CashbackMessageDialogFragment.newInstance(data!!, data1!!).show(requireActivity().supportFragmentManager, "CashbackMessageDialogFragment")
            }
            // Sends the cart request directly, without stopping playback or opening a dialog
            // first.
            R.id.btn_sell_product -> addCart(postListAdapter!!.getItem(position))
            R.id.txt_sell, R.id.imageView41 -> {
                postListAdapter!!.stopVideo()
                val data = postListAdapter!!.getItem(position).id
                // Shown on the child fragment manager, unlike most dialogs here, which use the
                // activity's manager.
                InvoiceAddressListDialogFragment.newInstance(data!!).show(childFragmentManager, "InvoiceAddressListDialogFragment")

            }
            R.id.txt_name, R.id.img_avatar_container -> {
                postListAdapter!!.stopVideo()
                val data = postListAdapter!!.getItem(position).pageId
                if (data != null)
                    BusinessProfileDialogFragment.newInstance(data, "").show(requireActivity().supportFragmentManager, "BusinessProfileDialogFragment")
            }
            R.id.img_like -> {
                // The cast requires the img_like view to be a ToggleButton; otherwise it throws
                // ClassCastException.
                toggleFavorite(view as ToggleButton, position, postListAdapter!!.getItem(position))
            }
            R.id.img_menu -> {
                // Opened with type 0 and this fragment as listener, so the chosen option comes
                // back through onFragmentInteraction.
                val dialog = PostMenuBottomSheetDialogFragment.newInstance(0, position)
                dialog.setListener(this)
                dialog.show(requireActivity().supportFragmentManager, "PostMenuBottomSheetDialogFragment")
            }
            R.id.img_comment -> {
                postListAdapter!!.stopVideo()
                CommentPostDialogFragment.newInstance(postListAdapter!!.getItem(position), null).show(requireActivity().supportFragmentManager, "CommentPostDialogFragment")
            }
            R.id.txt_range_price -> {
                val priceMode = postListAdapter!!.getItem(position).priceMode
                val minPrice = postListAdapter!!.getItem(position).minPrice
                val maxPrice = postListAdapter!!.getItem(position).maxPrice
                val amountPayable = postListAdapter!!.getItem(position).amountPayable
                // All four price fields must be non-null here, or the !! operators throw.
                RangeMessageDialogFragment.newInstance(priceMode!!, minPrice!!, maxPrice!!, amountPayable!!).show(childFragmentManager, "RangeMessageDialogFragment")
            }
        }
    }

    /**
     * Handles a menu choice for the post at position: 2 shares it, 7 confirms and reports it, 9
     * opens a direct dialog. The item is looked up before the type is checked, so other types
     * still need a valid position.
     */
    override fun onFragmentInteraction(type: Int, position: Int) {
        val input = postListAdapter!!.getItem(position)
        when (type) {
            2 -> {
                sendText(input)
            }
            7 -> {
                run {
                    PresentationTools.showConfirmBusiness(mContext, requireActivity().supportFragmentManager, "مطمئنی میخوایی گزارش کنی؟ پس علت گزارشت رو هم بنویس برامون.", false, mContext.resources.getString(R.string.opt_violation_report), View.OnClickListener { _ ->
                        if (Util.descriptionError != "" && Util.descriptionError != " ")
                            reportPost(input.id!!)
                        else
                            AlertErrorDialogFragment.newInstance(""" علت  گزارشت رو که ننوشتی""", "").show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                    })
                }
            }
            9 -> {
                // Builds a path from pageEnName and id, then passes it with the page name and logo
                // inside a ToolbarDirect.
                val path = String.format("https://shop.example/%s/%s/", input.pageEnName, input.id)
                val direct = ToolbarDirect(input.pageName, input.pageLogo, "", path)
                DirectDialogFragment.newInstance(input.pageId!!, false, 0, direct, false).show(childFragmentManager, "DirectDialogFragment")
            }
        }
    }

    /**
     * Sends the post id with Util.descriptionError as the reason. Success shows an alert tagged
     * "success", error responses use the message_code lookup, and failures are ignored.
     */
    private fun reportPost(postId: Int) {
        val call = RetroClass.getApiService().reportPost(ReportModel(postId, Util.descriptionError), Util.token)
        call.enqueue(object : Callback<SuccessModel> {
            override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
                if (response.isSuccessful) {
                    val msg = mContext.resources.getString(R.string.msg_report_successfully)
                    AlertErrorDialogFragment.newInstance(msg, "success").show(childFragmentManager, "AlertErrorDialogFragment")
                } else {
                    try {
                        val mError = response.errorBody()!!.string()
                        val mObject = JSONObject(mError)
                        val errorString: String = mObject.getJSONObject("meta").get("message_code").toString()

                        val mJsonObject = Util.laJson!!
                        val errorString2 = mJsonObject.getString(errorString)

                        AlertErrorDialogFragment.newInstance(errorString2, "").show(childFragmentManager, "AlertErrorDialogFragment")

                    } catch (e1: JSONException) {
                        e1.printStackTrace()
                    }
                }

            }

            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
            }
        })
    }

    /**
     * Disables the button, then calls like or disLike depending on whether the local likes table
     * already holds the post id.
     */
    private fun toggleFavorite(view: ToggleButton, position: Int, mDatum: Datum) {

        // Disabling is posted to the view's queue, and like or disLike re-enable the button in
        // their success branch.
        view.post {
            view.isEnabled = false
        }

        // The liked state comes from the local likes table, not from the button's checked state.
        val isLiked = mDatum.id?.let { Util.dbu.likesDao().isLikeExist(it) }
        if (isLiked!!) {
            disLike(mDatum.id, position, view)
        } else {
            like(mDatum.id, position, view)
        }

    }

    /**
     * Sends a like for the post. On success it records the id locally and marks the adapter row as
     * a favourite.
     */
    private fun like(id: Int?, position: Int, view: ToggleButton) {
        val postId = ProductIdModel()
        postId.postId = id
        val call = RetroClass.getApiService().like(postId, Util.token)
        call.enqueue(object : Callback<SuccessModel> {
            override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
                if (response.isSuccessful) {
                    if (id != null) {
                        // Checks first, so a repeated like does not store the id twice.
                        if (!Util.dbu.likesDao().isLikeExist(id))
                            Util.dbu.likesDao().addLikeId(id)
                    }
                    // Posted to the view's message queue, so the button and the adapter row are
                    // updated together.
                    view.post {
                        view.isEnabled = true
                        postListAdapter!!.changeFavorite(position, true)
                    }
                }
            }

            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {

            }
        })
    }

    /**
     * Removes the like on the server. On success it deletes the id from the local likes table and
     * clears the favourite mark on the adapter row.
     */
    private fun disLike(id: Int?, position: Int, view: ToggleButton) {
        val postId = ProductIdModel()
        postId.postId = id
        val call = RetroClass.getApiService().removeLike(postId, Util.token)
        call.enqueue(object : Callback<SuccessModel> {
            override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
                if (response.isSuccessful) {
                    if (id != null) {
                        Util.dbu.likesDao().delete(id)
                    }
                    view.post {
                        view.isEnabled = true
                        postListAdapter!!.changeFavorite(position, false)
                    }
                }
            }

            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {

            }
        })
    }

    /**
     * Adds the post to the cart using its page id, its id and Util.invitationUserId. Success
     * updates the shared cart flags, logs an "add_cart" event with the post id and opens the cart
     * list.
     */
    private fun addCart(item: Datum) {

        val call = RetroClass.getApiService().addToCart(AddCartModel(item.pageId, item.id, Util.invitationUserId), Util.token)
        call.enqueue(object : Callback<SuccessModel> {
            override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {

                if (response.isSuccessful) {

                    Util.addCart = true

                    val list = ArrayList<EventFireBaseModel>()
                    list.add(EventFireBaseModel("post_id", item.id.toString()))
                    Util.sendEvent(mContext, "add_cart", list)

                    Util.flagState = true
                    // Util.mHomeFragment must be set by this point, or the !! throws.
                    Util.mHomeFragment!!.flagView()

                    // The response can arrive after the fragment is detached, and requireActivity
                    // would throw then, so both dialogs are shown only while the fragment is
                    // added.
                    if (isAdded)
                        CartListDialogFragment().show(requireActivity().supportFragmentManager, "CartListDialogFragment")

                } else {

                    // Cleared on any error response, so Util.addCart reflects only the latest
                    // request.
                    Util.addCart = false

                    try {
                        val mError = response.errorBody()!!.string()
                        val mObject = JSONObject(mError)
                        val errorString: String = mObject.getJSONObject("meta").get("message_code").toString()

                        val mJsonObject = Util.laJson!!
                        val errorString2 = mJsonObject.getString(errorString)

                        if (isAdded)
                            AlertErrorDialogFragment.newInstance(errorString2, "").show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")

                    } catch (e1: JSONException) {
                        e1.printStackTrace()
                    }
                }
            }


            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                Timber.tag("TAG").e("onFailure: ")
            }
        })
    }

    /**
     * Builds the share text for a post and opens the system chooser. The text uses the discount
     * template when beforeDiscount is non-null and non-zero, and the plain post template
     * otherwise; both templates carry the title, page names, price, post id and Util.userId.
     */
    private fun sendText(item: Datum) {
        postListAdapter!!.stopVideo()
        var mPlaneText = ""
        if (item.beforeDiscount != null && item.beforeDiscount != 0L) {
            // Integer percentage off the original price. beforeDiscount 200000 with amountPayable
            // 150000 gives 50000 * 100 / 200000 = 25.
            val percent: Int = (((item.beforeDiscount!! - item.amountPayable!!) * 100) / item.beforeDiscount!!).toInt()
            // "%%%s" becomes a percent sign followed by the number, for example "%25".
            mPlaneText = String.format(resources.getString(R.string.msg_invitation_discount), item.title, item.pageName, String.format("%%%s", percent), TextUtils.thousandSeparator(item.amountPayable!!), item.pageEnName, item.id, Util.userId)
        } else {
            mPlaneText = String.format(resources.getString(R.string.msg_invitation_post), item.title, item.pageName, TextUtils.thousandSeparator(item.amountPayable!!), item.pageEnName, item.id, Util.userId)
        }
        // A plain-text ACTION_SEND wrapped in a chooser, so the user picks the target app.
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, mPlaneText)
        shareIntent.type = "text/plain"
        startActivity(Intent.createChooser(shareIntent, mContext.resources.getString(R.string.msg_send_to)))
    }

    /**
     * Stops playback, sets Util.hashTagSearch and opens the search dialog.
     */
    override fun onHashTag() {
        postListAdapter!!.stopVideo()
        Util.hashTagSearch = true
        SearchDialogFragment().show(requireActivity().supportFragmentManager, "SearchDialogFragment")
    }

    /**
     * param3 is used as an adapter position, and the item at that position is shared through
     * sendText.
     */
    override fun onFragmentAffiliateInteraction(param3: Int) {
        sendText(postListAdapter!!.getItem(param3))
    }

    companion object {

        /**
         * Bundle key under which newInstance stores the feed selector and onCreate reads it back.
         */
        private val ARG_PARAM1 = "param1"


        @JvmStatic
        fun newInstance(param1: Int): SortShowcaseFragment {
            val fragment = SortShowcaseFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
