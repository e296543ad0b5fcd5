/*
 * Shows a full-screen list of recently sold posts, plays the video of the row near the middle of
 * the screen as the user scrolls, and turns taps on each row into dialogs or requests.
 * onCreateView builds the adapter over an empty list. setInit wires the views and calls load, and
 * getListFull puts the server's data into the adapter and then calls setRecycler to attach the
 * scroll tracker. The load field is shared between load and the request callbacks so that only one
 * fetch runs at a time. Like, unlike, add-to-cart and report requests update the local database in
 * Util.dbu, the adapter or shared Util fields when they succeed, and sharing builds a text for the
 * system chooser.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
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
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.tools.interfaces.OnLoadHashTag
import net.selmevan.app.ui.adapters.PostListAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * The class implements the listener interfaces of the adapter and of the menu, business profile
 * and affiliate dialogs it opens, and passes itself to them, so their callbacks return here with
 * an adapter position.
 */
class LastPurchaseListDialogFragment : BaseDialogFragment(), LoadMore, OnItemClickListener, PostMenuBottomSheetDialogFragment.OnFragmentInteractionListener, OnLoadHashTag, BusinessProfileDialogFragment.OnFragmentInteractionListener, AffiliateMessageDialogFragment.OnFragmentInteractionListener {

    private lateinit var recyclerShowcase: RecyclerView
    private lateinit var btnBack: ImageView
    private lateinit var animationView: LottieAnimationView
    /**
     * Set in onAttach; onCreateView passes it with !! to the adapter, which relies on attach
     * happening before the view is created, as the fragment lifecycle orders it.
     */
    var mContext: Context? = null
    /**
     * Starts as the empty list given to the adapter; each successful fetch replaces it with a new
     * list that is handed to updateItem.
     */
    private var mPostList: MutableList<Datum>? = null
    /**
     * Nothing here changes it, so load always requests with 1.
     */
    private var postPageNumber = 1
    var postListAdapter: PostListAdapter? = null
    /**
     * Visible when Util.flagState is true; a successful addCart sets both.
     */
    lateinit var flag: View

    lateinit var btnSend: ImageView
    private var linearLayoutManager: LinearLayoutManager? = null

    /**
     * True while a getListFull request is in flight; load starts a fetch only when it is false,
     * and both callbacks reset it.
     */
    private var load: Boolean? = false
    private lateinit var viewPlaceholder: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {

        }
        // These base-class settings are applied in onCreate, which runs before onCreateView.
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // rootView belongs to the base class; the !! throws if the base returns no view, and
        // setInit finds every widget through it.
        rootView = view!!


        mPostList = ArrayList()
        // The adapter instance created here stays attached for the fragment's life; later fetches
        // give it new data through updateItem instead of replacing it.
        postListAdapter = PostListAdapter(mContext!!, mPostList!!, requireActivity(), this, baseActivity!!)

        // setInit must run after the adapter exists, because it attaches the adapter to the
        // RecyclerView and starts the first fetch.
        setInit()
        return rootView
    }

    private fun setInit() {
        btnSend = rootView.findViewById(R.id.btn_send)
        btnBack = rootView.findViewById(R.id.btn_back)
        animationView = rootView.findViewById(R.id.animation_view_1)

        flag = rootView.findViewById(R.id.flag)
        recyclerShowcase = rootView.findViewById(R.id.recycler_showcase)
        viewPlaceholder = rootView.findViewById(R.id.view_placeholder)
        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        recyclerShowcase.layoutManager = linearLayoutManager
        recyclerShowcase.adapter = postListAdapter
        // Registers this fragment so that onItemClick receives taps on views inside the rows.
        postListAdapter!!.setOnItemClickListener(this)
        btnSend.setOnClickListener {
            // The playing video is stopped before another dialog covers the list; most click
            // handlers below do the same.
            postListAdapter!!.stopVideo()
            CartListDialogFragment().show(childFragmentManager, "CartListDialogFragment")
        }
        btnBack.setOnClickListener {
            dismiss()
        }
        // Util.flagState!! throws if it was never set.
        flag.visibility = if(Util.flagState!!) View.VISIBLE else View.GONE

        load(false)
    }

    /**
     * Public entry for fetching; while a request is running, the load flag makes repeated calls do
     * nothing. The argument b is only passed on to updateItem.
     */
    fun load(b: Boolean) {
        if (load == false) {
            getListFull(postPageNumber, b)
        }
    }

    /**
     * The postPageNumber parameter hides the field of the same name, and only the scroll position
     * uses it.
     */
    private fun getListFull(postPageNumber: Int, b: Boolean) {
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()

        load = true
        // The request carries only the token and no page number, so the whole list arrives in one
        // response.
        val call = RetroClass.getApiService().latestSellList(Util.token)

        call.enqueue(object : Callback<ListOfPostsModel?> {
            override fun onResponse(
                call: Call<ListOfPostsModel?>,
                response: Response<ListOfPostsModel?>
            ) {
                if (response.isSuccessful) {
                    mPostList = ArrayList()
                    // A null body or a null data field throws here through !!.
                    mPostList!!.addAll(response.body()!!.data!!)

                    // An empty result shows the placeholder text and hides the list instead of
                    // passing an empty list to the adapter.
                    if (mPostList != null && mPostList!!.isNotEmpty()) {
                        viewPlaceholder.visibility = View.GONE
                        recyclerShowcase.visibility = View.VISIBLE
                        postListAdapter!!.updateItem(mPostList!!, b)
                        // With the page number 1 passed from load, (1 - 1) * 15 scrolls back to
                        // position 0.
                        recyclerShowcase.scrollToPosition((postPageNumber - 1) * 15)
                        // Called after updateItem, so the adapter lookups in setRecycler see the
                        // new items.
                        setRecycler(mPostList!!)
                    } else {
                        viewPlaceholder.visibility = View.VISIBLE
                        recyclerShowcase.visibility = View.GONE
                    }
                } else {
                    try {
                        // The error body must be a JSON object whose meta object holds
                        // message_code, and that code is used as a key into Util.laJson for the
                        // shown text. A missing key throws JSONException, which is caught and only
                        // logged, so no alert appears.
                        val jObjError = JSONObject(response.errorBody()!!.string()).getJSONObject("meta")
                        val msg_code = jObjError["message_code"].toString()

                        AlertErrorDialogFragment.newInstance(
                            Util.laJson!!.getString(msg_code),
                            ""
                        ).show(
                            childFragmentManager,
                            "AlertErrorDialogFragment"
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // Runs after both successful and error responses, hiding the animation and
                // allowing the next load.
                animationView.visibility = View.GONE
                load = false
            }

            // On a network failure the list and placeholder keep whatever state they had.
            override fun onFailure(call: Call<ListOfPostsModel?>, t: Throwable) {
                Timber.tag("TAG").e("onFailure: ")
                animationView.visibility = View.GONE
                load = false
            }
        })
    }

    /**
     * Chooses the item after the first visible row as the one to play, records its id, then
     * installs a MiddleItemFinder that repeats the same choice whenever scrolling reports a new
     * middle index.
     */
    private fun setRecycler(dataList: List<Datum>) {

        if(dataList.isNotEmpty()) {
            val position = linearLayoutManager!!.findFirstVisibleItemPosition()
            // At the top of the list the first visible position is 0, so item 1 is picked.
            val datum = postListAdapter?.getItem(position + 1)!!
            if (datum.id != null) {
                // The id goes into the local product count table before the adapter switches its
                // video; changeVideo(0) is used for an item without an id.
                Util.dbu.productCountDao().addProductId(datum.id!!)
                postListAdapter!!.changeVideo(datum.id!!)
            } else
                postListAdapter?.changeVideo(0)
        }

        // Counts a view and switches the playing video to the item found in the middle while scrolling
        recyclerShowcase.addOnScrollListener( MiddleItemFinder(context,linearLayoutManager, MiddleItemFinder.MiddleItemCallback { i ->

            if (dataList.isNotEmpty()) {
                var datum: Datum

                // The callback index is offset by one, like the first pick, but near the end it
                // falls back to the index itself. With 10 items, i = 9 gives 9 + 1 >= 10, so item
                // 9 is chosen instead of a nonexistent item 10.
                if (i + 1  >= postListAdapter!!.itemCount) {
                    datum = postListAdapter?.getItem(i)!!
                } else {
                    datum = postListAdapter?.getItem(i + 1)!!
                }

                // The same id recording and video switch as the first pick, applied to the item
                // found while scrolling.
                if (datum.id != null) {
                    Util.dbu.productCountDao().addProductId(datum.id!!)
                    postListAdapter!!.changeVideo(datum.id!!)
                } else {
                    postListAdapter?.changeVideo(0)
                }
            }

        }, 0))
    }

    override fun onDestroy() {
        // Stops the adapter's video before the fragment is torn down.
        postListAdapter!!.stopVideo()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MyDialogFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }

    /**
     * Supplies the layout resource id to the base class.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_last_purchase_list_dialog
    }

    /**
     * Both LoadMore callbacks are empty, so nothing the adapter signals starts another fetch.
     */
    override fun loadMore() {
    }

    override fun loadMore(type: Int) {
    }


    /**
     * Chooses like or unlike from the local likes table, not from the button's checked state. The
     * button is disabled while the request runs, and a successful response enables it again.
     */
    private fun toggleFavorite(view: ToggleButton, position: Int, mDatum: Datum) {
        view.post { (view.setEnabled(false)) }
        // mDatum.id!! throws for a post without an id.
        val isLikeExist: Boolean = Util.dbu.likesDao().isLikeExist(mDatum.id!!)
        if (isLikeExist) disLike(mDatum.id, position, view) else like(mDatum.id, position, view)
    }

    /**
     * Sends the post id to the like endpoint. On success the id is added to the local likes table
     * only if it is absent, so the same id is never stored twice, and then the row is marked as
     * favorite through the adapter.
     */
    private fun like(id: Int?, position: Int, view: ToggleButton) {

        val postId = ProductIdModel()
        postId.postId = id

        val call: Call<SuccessModel> = RetroClass.getApiService().like(postId, Util.token)
        call.enqueue(object : Callback<SuccessModel?> {
            override fun onResponse(
                call: Call<SuccessModel?>,
                response: Response<SuccessModel?>
            ) {
                if (response.isSuccessful) {
                    if (id != null) {
                        if (!Util.dbu.likesDao().isLikeExist(id))
                            Util.dbu.likesDao().addLikeId(id)
                    }

                    // Both UI updates go through the button's message queue, so they run on the
                    // main thread after the database write.
                    view.post { (view.setEnabled(true)) }
                    view.post { (postListAdapter!!.changeFavorite(position, true)) }
                }
            }

            override fun onFailure(call: Call<SuccessModel?>, t: Throwable) {}
        })

    }

    /**
     * Mirrors like: on success the id is deleted from the local likes table, the button is enabled
     * again and the row is unmarked.
     */
    private fun disLike(id: Int?, position: Int, view: ToggleButton) {
        val postId = ProductIdModel()
        postId.postId = id

        val call: Call<SuccessModel> = RetroClass.getApiService().removeLike(postId, Util.token)
        call.enqueue(object : Callback<SuccessModel?> {
            override fun onResponse(
                call: Call<SuccessModel?>,
                response: Response<SuccessModel?>
            ) {

                if (response.isSuccessful) {
                    if (id != null)
                        Util.dbu.likesDao().delete(id)

                    view.post { (view.setEnabled(true)) }
                    view.post { (postListAdapter!!.changeFavorite(position, false)) }

                }
            }

            override fun onFailure(call: Call<SuccessModel?>, t: Throwable) {}
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps the context for adapter creation, animations, resources and analytics calls later
        // in the lifecycle.
        mContext = context
    }

    /**
     * Adds the post to the cart with its page id, its post id and Util.invitationUserId; btnSend
     * shakes from the tap in onItemClick until a response arrives.
     */
    private  fun addCart(item : Datum){
        val addCartModel = AddCartModel(item.pageId,item.id,Util.invitationUserId)

        val call = RetroClass.getApiService().addToCart(addCartModel , Util.token)

        call.enqueue(object : Callback<SuccessModel?> {
            override fun onResponse(
                call: Call<SuccessModel?>,
                response: Response<SuccessModel?>
            ) {
                if (response.isSuccessful ) {

                    // A successful add sets Util.addCart, sends an add_cart event carrying the
                    // post id, tracks an event through the AdTrace SDK and shows the flag both
                    // here and in the home fragment. Util.mHomeFragment!! throws if no home
                    // fragment was stored.
                    Util.addCart = true
                    val arrayList: ArrayList<EventFireBaseModel> = ArrayList()
                    arrayList.add(EventFireBaseModel("post_id", "" + item.id))
                    Util.sendEvent(mContext!!, "add_cart", arrayList)
                    AdTrace.trackEvent(AdTraceEvent("EVENT_TOKEN"))

                    Util.flagState = true
                    Util.mHomeFragment!!.flagView()
                    flag.visibility = View.VISIBLE
                } else {
                    // A failed add clears Util.addCart, and the server message is shown on the
                    // activity's fragment manager only while baseActivity is set.
                    Util.addCart = false
                    try {

                        val jObjError =
                            JSONObject(response.errorBody()!!.string()).getJSONObject(
                                "meta"
                            )

                        val msg_code = jObjError["message_code"].toString()
                        if (baseActivity != null) {
                            AlertErrorDialogFragment.newInstance(
                                Util.laJson!!.getString(msg_code),
                                ""
                            )
                                .show(
                                    baseActivity!!.supportFragmentManager,
                                    "AlertErrorDialogFragment"
                                )
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                // Clears the shake animation after both successful and error responses; onFailure
                // does not clear it.
                btnSend.animation = null

            }

            override fun onFailure(call: Call<SuccessModel?>, t: Throwable) {
                Timber.tag("TAG").e("onFailure: ")
            }
        })
    }

    /**
     * Dispatches on the id of the tapped view inside a row; position is an adapter index used with
     * getItem.
     */
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {

            R.id.btn_sell_affiliate -> {
                postListAdapter!!.stopVideo()
                // affiliateAmount!! throws when the post has none; this fragment becomes the
                // listener, so onFragmentAffiliateInteraction returns with the same position.
                val affiliateMessageDialogFragment = AffiliateMessageDialogFragment
                    .newInstance(
                        postListAdapter!!.getItem(position).affiliateAmount!!,
                        "", position
                    )
                affiliateMessageDialogFragment.setListener(this)
                affiliateMessageDialogFragment.show(
                    requireActivity().supportFragmentManager,
                    "AffiliateMessageDialogFragment"
                )
            }
            R.id.btn_sell_cashback -> {
                postListAdapter!!.stopVideo()
                // The cashback value is converted to Long for the dialog, and both fields must be
                // non-null.
                val cashbackMessageDialogFragment = CashbackMessageDialogFragment
                    .newInstance(
                        postListAdapter!!.getItem(position).cashBack!!.toLong(),
                        postListAdapter!!.getItem(position).cashBackAmount!!
                    )
                cashbackMessageDialogFragment.show(
                    requireActivity().supportFragmentManager,
                    "CashbackMessageDialogFragment"
                )
            }
            R.id.btn_sell_product -> {
                // Starts the shake on the cart button as feedback; addCart clears it when its
                // response arrives.
                btnSend.animation =
                    AnimationUtils.loadAnimation(mContext!!, R.anim.shake)
                val data: Datum = postListAdapter!!.getItem(position)
                addCart(data)
            }
            R.id.imageView41, R.id.txt_sell -> {
                postListAdapter!!.stopVideo()
                // Opens the invoice address list for this post's id, which must be non-null.
                InvoiceAddressListDialogFragment
                    .newInstance(
                        postListAdapter!!.getItem(
                            position
                        ).id!!
                    )
                    .show(
                        childFragmentManager, "InvoiceAddressListDialogFragment"
                    )
            }
            R.id.img_avatar_container, R.id.txt_name -> {
                postListAdapter!!.stopVideo()
                val pageId = postListAdapter!!.getItem(position).pageId
                // Rows without a page id open nothing.
                if (pageId != null) {
                    BusinessProfileDialogFragment.newInstance(
                        pageId,
                        ""
                    ).show(
                        childFragmentManager,
                        "BusinessProfileDialogFragment"
                    )
                }
            }
            R.id.img_comment -> {
                postListAdapter!!.stopVideo()
                CommentPostDialogFragment.newInstance(postListAdapter!!.getItem(position), null)
                    .show(
                        childFragmentManager,
                        "CommentPostDialogFragment"
                    )
            }
            // The cast holds only because img_like is a ToggleButton, and toggleFavorite disables
            // it directly.
            R.id.img_like -> toggleFavorite(
                view as ToggleButton,
                position,
                postListAdapter!!.getItem(position)
            )
            R.id.img_menu -> {
                val postMenuBottomSheetDialogFragment =
                    PostMenuBottomSheetDialogFragment.newInstance(0, position)
                postMenuBottomSheetDialogFragment.setListener(this)
                postMenuBottomSheetDialogFragment.show(
                    childFragmentManager,
                    "PostMenuBottomSheetDialogFragment"
                )
            }
            // The minimum and maximum prices are converted to Double; a null in any of the four
            // fields throws.
            R.id.txt_range_price -> RangeMessageDialogFragment.newInstance(
                postListAdapter!!.getItem(position).priceMode!!,
                postListAdapter!!.getItem(position).minPrice!!.toDouble(),
                postListAdapter!!.getItem(position).maxPrice!!.toDouble(),
                postListAdapter!!.getItem(position).amountPayable!!
            )
                .show(
                    childFragmentManager, "RangeMessageDialogFragment"
                )


        }
    }

    override fun onFragmentInteraction() {
    }

    /**
     * Handles the type codes returned by dialogs registered with setListener: 2 shares the post, 7
     * asks for confirmation before reporting it and 9 opens a direct conversation with its page.
     * Any other code does nothing.
     */
    override fun onFragmentInteraction(type: Int, position: Int) {
        val datum: Datum = postListAdapter!!.getItem(position)
        when (type) {
            2 -> sendText(datum)
            7 -> PresentationTools.showConfirmBusiness(mContext!! , requireActivity().supportFragmentManager,
                "\u0645\u0637\u0645\u0626\u0646\u06cc \u0645\u06cc\u062e\u0648\u0627\u06cc\u06cc \u06af\u0632\u0627\u0631\u0634 \u06a9\u0646\u06cc\u061f \u067e\u0633 \u0639\u0644\u062a \u06af\u0632\u0627\u0631\u0634\u062a \u0631\u0648 \u0647\u0645 \u0628\u0646\u0648\u06cc\u0633 \u0628\u0631\u0627\u0645\u0648\u0646.",
                false,mContext!!.resources.getString(R.string.opt_violation_report),
                View.OnClickListener {

                    // The report is sent only when Util.descriptionError is neither empty nor a
                    // single space; otherwise an error alert is shown.
                    if (Util.descriptionError != "" && Util.descriptionError != " " )
                        reportPost(datum.id!!)
                    else
                        AlertErrorDialogFragment.newInstance(" \u0639\u0644\u062a  \u06af\u0632\u0627\u0631\u0634\u062a \u0631\u0648 \u06a9\u0647 \u0646\u0646\u0648\u0634\u062a\u06cc", "")
                            .show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                })
            9 -> {

                // Builds a link to the post from the page's English name and the post id, which is
                // shown in the direct dialog's toolbar.
                val businessPageFragmentLink = String.format(
                    "https://shop.example/%s/%s/", datum.pageEnName,
                    datum.id
                )
                val toolbarDirect = ToolbarDirect(
                    datum.pageName, datum.pageLogo,
                    "", businessPageFragmentLink
                )
                // pageId!! throws for a post without a page.
                DirectDialogFragment.newInstance(
                    datum.pageId!!,
                    false,
                    0,
                    toolbarDirect,
                    false
                )
                    .show(
                        childFragmentManager,
                        "DirectDialogFragment"
                    )
            }
        }
    }

    /**
     * Sends the post id with Util.descriptionError. Success shows a confirmation with type
     * "success", and an error response goes through the same message_code lookup as the other
     * requests.
     */
    private fun reportPost(postId: Int) {
        val reportModel = ReportModel(postId, Util.descriptionError)
        val call = RetroClass
            .getApiService().reportPost(
                reportModel,
                Util.token
            )
        call.enqueue(object : Callback<SuccessModel?> {
            override fun onResponse(
                call: Call<SuccessModel?>,
                response: Response<SuccessModel?>
            ) {
                if (response.isSuccessful) {
                    AlertErrorDialogFragment.newInstance(
                        mContext!!.resources.getString(R.string.msg_report_successfully), "success"
                    ).show(
                        childFragmentManager,
                        "AlertErrorDialogFragment"
                    )
                } else {
                    try {
                        val jObjError =
                            JSONObject(response.errorBody()!!.string()).getJSONObject(
                                "meta"
                            )
                        val msg_code = jObjError["message_code"].toString()
                        AlertErrorDialogFragment.newInstance(
                            Util.laJson!!.getString(msg_code),
                            ""
                        )
                            .show(
                                childFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<SuccessModel?>, t: Throwable) {}
        })
    }

    /**
     * Builds a share text from one of two string templates and opens the system chooser with it.
     * The user id is included in the text, and the video is stopped before the chooser appears.
     */
    private fun sendText(item: Datum) {
        postListAdapter!!.stopVideo()
        var sendText: String
        // The discount branch runs only for a non-null, non-zero beforeDiscount, so the division
        // below never divides by zero.
        sendText = if (item.beforeDiscount != null && item.beforeDiscount != 0.toLong()) {
            val discountAmount = item.beforeDiscount!! - item.amountPayable!!
            // Long arithmetic truncates the percentage: beforeDiscount 200000 and amountPayable
            // 150000 give 50000 * 100 / 200000 = 25, and 33333 * 100 / 100000 gives 33.
            val discount =
                (discountAmount * 100 / item.beforeDiscount!!).toInt()
            String.format(
                resources.getString(R.string.msg_invitation_discount),
                item.title,
                item.pageName,
                String.format("%%%s", discount),
                TextUtils.thousandSeparator(
                    item.amountPayable!!
                ),
                item.pageEnName,
                item.id,
                Util.userId
            )
        } else {
            // Without a discount the template gets the same arguments minus the percentage.
            String.format(
                resources.getString(R.string.msg_invitation_post),
                item.title,
                item.pageName,
                TextUtils.thousandSeparator(
                    item.amountPayable!!
                ),
                item.pageEnName,
                item.id,
                Util.userId
            )
        }
        // A plain-text ACTION_SEND intent wrapped in a chooser lets the user pick the app that
        // receives the text.
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(
            Intent.EXTRA_TEXT,
            sendText
        )
        intent.type = "text/plain"
        startActivity(
            Intent.createChooser(
                intent,
                mContext!!.resources.getString(R.string.msg_send_to)
            )
        )
    }

    override fun onHashTag() {
        postListAdapter!!.stopVideo()
        // Util.hashTagSearch is set before the search dialog opens, and it stays set even when
        // baseActivity is null and no dialog is shown.
        Util.hashTagSearch = true
        if (baseActivity != null) {
            SearchDialogFragment().show(
                baseActivity!!.supportFragmentManager,
                "SearchDialogFragment"
            )
        }
    }

    /**
     * The affiliate dialog's callback shares the post at that position with the same text as menu
     * type 2.
     */
    override fun onFragmentAffiliateInteraction(position: Int) {
        sendText(postListAdapter!!.getItem(position))
    }

}
