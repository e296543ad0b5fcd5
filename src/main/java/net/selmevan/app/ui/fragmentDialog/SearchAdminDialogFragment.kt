/*
 * Shows a full-screen dialog that searches a page's posts by text, lists the results and handles
 * the per-post actions from that list. A query goes from the search button or keyboard action to
 * postSearch, which sets load, hides the button and enqueues a request whose PostSearchCallback is
 * handed this fragment. Results live in the shared Util.searchProductHistory list, which the
 * adapter also holds. Scrolling to the bottom fetches the next page, and a scroll-position
 * callback picks the post whose view is counted and whose video plays. Row clicks open dialogs or
 * send like, cart, archive, delete, inventory, report and edit requests, and several of those
 * dialogs call back through the listener interfaces this class implements.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import android.widget.ToggleButton

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.PresentationTools
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.cart.AddCartModel
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.post.ChangeInventoryModel
import net.selmevan.app.models.post.Datum
import net.selmevan.app.models.post.GetPostForUpdateModel
import net.selmevan.app.models.post.ReportModel
import net.selmevan.app.models.product.ProductIdModel
import net.selmevan.app.models.ticket.ToolbarDirect
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.KeyboardUtils
import net.selmevan.app.tools.MiddleItemFinder
import net.selmevan.app.tools.MiddleItemFinder.MiddleItemCallback
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.ViewUtil
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.tools.interfaces.OnLoadHashTag
import net.selmevan.app.ui.adapters.PostSearchListAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Implements the adapter's click listener, the hashtag callback and the listeners of the menu,
 * affiliate, edit and media dialogs, so each of those returns its result to this instance.
 */
class SearchAdminDialogFragment : BaseDialogFragment(), OnItemClickListener,
    PostMenuBottomSheetDialogFragment.OnFragmentInteractionListener, OnLoadHashTag,
    AffiliateMessageDialogFragment.OnFragmentInteractionListener,
    EditPostDialogFragment.OnFragmentInteractionListener, MyMediaDialogFragment.OnFragmentInteractionListener {

    /**
     * Argument passed through newInstance; it fills the toolbar title and is passed on when
     * onHashTag opens a new search dialog.
     */
    private var param1: String? = null
    private lateinit var btnBack: ImageView
    private lateinit var searchText: EditText
    lateinit var btnSearch: ImageView
    lateinit var animationView: LottieAnimationView
    lateinit var viewPlaceholderProduct: View
    lateinit var textView39: TextView
    lateinit var searchRecyclerViewProduct: RecyclerView
    var linearLayoutManager: LinearLayoutManager? = null
    var postListAdapter: PostSearchListAdapter? = null
    private lateinit var businessTitleToolbar: TextView

    /**
     * The last submitted query; paging, onFragmentInteraction() and onNationalCodeInteraction all
     * search with it again rather than with the current text in the box.
     */
    private var mTextSearch: String? = ""
    var mContext: Context? = null
    private val gson = Gson()
    private var item: Datum? = null
    /**
     * Set by a successful archive, together with deleteItemPosition, which receives the archived
     * post's id rather than a list index.
     */
    var deleteItem = false
    var deleteItemPosition = 0
    /**
     * One-based page of the current search; the search button and onFragmentInteraction() reset it
     * to 1, and reaching the bottom of the list adds one.
     */
    var postPageNumber = 1
    /**
     * Set to true in postSearch while a request is in flight; the search button, the
     * bottom-of-list paging and onFragmentInteraction() do nothing while it is true.
     */
    var load: Boolean? = false
    /**
     * Kept so setRecycler can remove the previous finder before adding a new one; without this
     * every call would stack another listener on the list.
     */
    private var middleItemScrollListener: RecyclerView.OnScrollListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for resource lookups and for building layout managers; many later calls use
        // mContext!!, so they assume the fragment has been attached.
        mContext = context
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Read before setInit runs, because setInit formats the toolbar title with it.
            param1 = it.getString(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Stores the inflated view in the base class's rootView, which setInit then searches for
        // every child view; a null view fails here.
        rootView = view!!
        setInit()
        return rootView
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        searchText = rootView.findViewById(R.id.search_text)
        btnSearch = rootView.findViewById(R.id.btn_search)
        animationView = rootView.findViewById(R.id.animation_view_1)
        viewPlaceholderProduct = rootView.findViewById(R.id.view_placeholder_product)
        textView39 = rootView.findViewById(R.id.textView39)
        searchRecyclerViewProduct = rootView.findViewById(R.id.search_RecyclerView_product)
        businessTitleToolbar = rootView.findViewById(R.id.business_title_toolbar)
        // The title string is a format pattern into which param1 is inserted.
        businessTitleToolbar.text =
            String.format(mContext!!.resources.getString(R.string.title_search_none_admin), param1)

        // Replaces the global result list with a new empty one and gives the adapter that same
        // list, so later additions and removals on Util.searchProductHistory are what the adapter
        // shows; opening another instance replaces it again.
        Util.searchProductHistory = ArrayList()
        postListAdapter =
            PostSearchListAdapter(mContext!!, Util.searchProductHistory, requireActivity(), this)
        // Paging listener: fires when scrolling stops or changes state, not on every pixel moved.
        searchRecyclerViewProduct.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // canScrollVertically(1) is false once the list cannot move further down, so this
                // only runs at the bottom.
                if (!recyclerView.canScrollVertically(1)) {
                    // Fewer than 15 rows is taken as a search with no further pages. With 15 rows
                    // and no request running, reaching the bottom asks for page 2 without the
                    // progress flag; while that request runs, load is true, so further bottom hits
                    // are ignored.
                    if (Util.searchProductHistory!!.size >= 15 && load == false) {
                        postPageNumber += 1
                        postSearch(postPageNumber, mTextSearch!!, false)
                    }
                }
            }
        })

        searchText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Only switches the search icon's image: one character shows the disabled icon, two or
            // more the enabled one. The click handler applies the same two-character minimum on
            // its own.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (searchText.length() < 2) {
                    btnSearch.setImageResource(R.drawable.ic_search_disable)
                } else {
                    btnSearch.setImageResource(R.drawable.ic_search_enable)
                }
            }
        })
        // A new search: needs at least two characters and no request in flight, saves the text as
        // the current query and starts again from page 1 with the progress flag set.
        btnSearch.setOnClickListener { v: View? ->
            if (searchText.length() > 1) {
                if (load == false) {
                    mTextSearch = ViewUtil.getText(searchText)
                    if (Util.mBaseActivity != null) {
                        KeyboardUtils.showKeyboard(Util.mBaseActivity!!)
                    }
                    postPageNumber = 1
                    postSearch(postPageNumber, mTextSearch!!, true)
                }
            }
        }
        btnBack.setOnClickListener { v: View? ->
            this@SearchAdminDialogFragment.dismiss()
        }

        // Because && binds tighter than ||, this is true for an Enter key event or for either the
        // IME search action or the custom action_search id, whether or not an event is present.
        searchText.setOnEditorActionListener(OnEditorActionListener { textView: TextView?, actionId: Int, event: KeyEvent? ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == R.id.action_search
            ) {
                btnSearch.callOnClick()
            }
            // Returning false leaves the action unconsumed, so the system may still run its
            // default handling after the search starts.
            false
        })
        // Consumes a hashtag request raised by onHashTag: the flag is cleared first, the stored
        // tag is written into the box with the cursor at its end and a search is started through
        // the button, then the stored tag is emptied so it is not searched again.
        if (Util.hashTagSearch) {
            Util.hashTagSearch = false
            searchText.setText(Util.staHashTagSearch)
            searchText.setSelection(ViewUtil.getText(searchText).length)
            btnSearch.callOnClick()
            Util.staHashTagSearch = ""

        }
    }


    /**
     * Chooses the post whose view is counted and whose video plays now, then installs a
     * MiddleItemFinder that repeats that choice as scrolling settles; called again after an
     * archive so the choice follows the shortened list.
     */
    fun setRecycler(datum: List<Datum>) {
        if (!datum.isEmpty()) {
            // Uses the item after the first visible one, so a row mostly scrolled off the top is
            // skipped. If the first visible position is 3, post 4 gets its view counted and its
            // video played. Clamped at the last item, as in the scroll callback below.
            val current = minOf(
                linearLayoutManager!!.findFirstVisibleItemPosition() + 1, postListAdapter!!.itemCount - 1)
            // Fails if the adapter has no item at that index; the list must already be attached
            // with at least one row.
            val currentItem = postListAdapter?.getItem(current)!!
            if (currentItem.id != null) {
                // Records the post id in the local product-count table before switching the
                // adapter's playing video to it.
                Util.dbu.productCountDao()
                    .addProductId(currentItem.id!!)
                postListAdapter!!.changeVideo(currentItem.id!!)
            } else {

                // A post without an id still switches video, to 0, so whatever played before stops
                // following the old row.
                postListAdapter?.changeVideo(0)
            }

        }
        // Receives the middle position found by MiddleItemFinder and, like the block above, uses
        // the next row except at the end. With 10 items, pos 4 picks item 5, while pos 9 stays at
        // item 9 because 10 would be out of range.
        val onItemClick =
            MiddleItemCallback { pos: Int ->
                val listSize =
                    postListAdapter!!.itemCount
                if (!datum.isEmpty()) {
                    var currentItem: Datum? = null
                    if (pos + 1 >= listSize) {
                        currentItem = postListAdapter?.getItem(pos)
                    } else {
                        currentItem = postListAdapter?.getItem(pos + 1)
                    }
                    // Fails here if the adapter returned no item for the chosen position.
                    currentItem!!
                    if (currentItem.id != null) {
                        Util.dbu.productCountDao().addProductId(currentItem.id!!)
                        postListAdapter!!.changeVideo(currentItem.id!!)
                    } else {

                        postListAdapter?.changeVideo(0)
                    }
                }
            }

        middleItemScrollListener?.let { this.searchRecyclerViewProduct.removeOnScrollListener(it) }
        // The trailing 0 is passed straight to MiddleItemFinder together with the layout manager
        // this fragment currently holds, so it must be the one attached to the list.
        middleItemScrollListener = MiddleItemFinder(
                context,
                linearLayoutManager,
                onItemClick, 0
            )
        this.searchRecyclerViewProduct.addOnScrollListener(middleItemScrollListener!!)
    }

    override fun onDestroy() {

        // Stops playback before the base class tears down; this assumes postListAdapter was built
        // in setInit.
        postListAdapter!!.stopVideo()
        super.onDestroy()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_search_admin_dialog
    }


    /**
     * Starts a search request for one page. The animation is shown, the button hidden and
     * disabled, and load set, before the request is queued, so a second tap cannot start a
     * parallel search; PostSearchCallback receives the page, the query and the progress flag.
     */
    private fun postSearch(number: Int, mText: String, isProgress: Boolean) {


        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        btnSearch.visibility = View.INVISIBLE
        load = true
        btnSearch.isEnabled = false

        RetroClass.getApiService().postSearch(mText, Util.pageId, null, number, Util.token)
            .enqueue(PostSearchCallback(number, this@SearchAdminDialogFragment, mText, isProgress))
    }

    /**
     * Installs a fresh vertical layout manager and attaches the shared adapter with this fragment
     * as its click listener; it works from the adapter's list, not from its arguments.
     */
    fun setPostRecycler(postData: List<Datum>?, isLoad: Boolean) {
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        searchRecyclerViewProduct.layoutManager = linearLayoutManager
        searchRecyclerViewProduct.adapter = postListAdapter
        postListAdapter!!.setOnItemClickListener(this)
    }

    /**
     * Dispatches clicks from a result row by the clicked view's id; position is the adapter index
     * of that row. Most branches stop the playing video before opening a dialog so it does not
     * keep playing underneath.
     */
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.btn_sell_cashback -> {
                postListAdapter!!.stopVideo()
                CashbackMessageDialogFragment.newInstance(
                    postListAdapter!!.getItem(position).cashBack!!,
                    postListAdapter!!.getItem(position).cashBackAmount!!
                ).show(requireActivity().supportFragmentManager, "CashbackMessageDialogFragment")
            }
            R.id.btn_sell_affiliate -> {
                postListAdapter!!.stopVideo()
                // The position is handed to the dialog so its reply,
                // onFragmentAffiliateInteraction, can look up the same post for sendText.
                val fragment = AffiliateMessageDialogFragment.newInstance(
                    postListAdapter!!.getItem(position).affiliateAmount!!,
                    "",
                    position
                )
                fragment.setListener(this)
                fragment.show(
                    requireActivity().supportFragmentManager,
                    "AffiliateMessageDialogFragment"
                )
            }

            // Adds the post to the cart straight away, with no confirmation and without stopping
            // the video.
            R.id.btn_sell_product -> {
                addCart(postListAdapter!!.getItem(position))
            }

            R.id.txt_range_price -> {
                // Shown with childFragmentManager, so it belongs to this dialog; several other
                // branches use the activity's manager instead.
                RangeMessageDialogFragment.newInstance(
                    postListAdapter!!.getItem(position).priceMode!!,
                    postListAdapter!!.getItem(position).minPrice!!,
                    postListAdapter!!.getItem(position).maxPrice!!,
                    postListAdapter!!.getItem(position).amountPayable!!
                ).show(childFragmentManager, "RangeMessageDialogFragment")
            }

            R.id.imageView41, R.id.txt_sell -> {
                postListAdapter!!.stopVideo()
                val fragmentInvoice =
                    InvoiceAddressListDialogFragment.newInstance(postListAdapter!!.getItem(position).id!!)
                fragmentInvoice.show(childFragmentManager, "InvoiceAddressListDialogFragment")
            }

            R.id.img_menu -> {
                // Opens the post menu with 1 as its first value and the row position; the selected
                // action comes back through onFragmentInteraction(type, position).
                var fragment = PostMenuBottomSheetDialogFragment.newInstance(
                    1,
                    position
                )
                fragment.setListener(this)
                fragment.show(
                    requireActivity().supportFragmentManager,
                    "PostMenuBottomSheetDialogFragment"
                )
            }


            R.id.img_avatar_container, R.id.txt_name -> {
                postListAdapter!!.stopVideo()
                // Posts without a page id open nothing.
                val pageId = postListAdapter!!.getItem(position).pageId
                if (pageId != null) {
                    val profileFragment = BusinessProfileDialogFragment.newInstance(
                        pageId, ""
                    )

                    profileFragment.show(
                        requireActivity().supportFragmentManager,
                        "BusinessProfileDialogFragment"
                    )
                }
            }

            R.id.img_comment -> {
                postListAdapter!!.stopVideo()
                val fragment = CommentPostDialogFragment.newInstance(
                    postListAdapter!!.getItem(
                        position
                    ), null
                )

                fragment.show(
                    requireActivity().supportFragmentManager,
                    "CommentPostDialogFragment"
                )

            }

            R.id.img_like -> {
                // This view id is assumed to be a ToggleButton; the cast fails for any other view
                // type.
                val like = view as ToggleButton
                toggleFavorite(like, position, postListAdapter!!.getItem(position))
            }

            else -> {}
        }
    }


    /**
     * Handles the action picked in the post menu. The type code selects the action and position
     * indexes the adapter; the item is read before the switch, so it is the one on screen when the
     * menu reported back. Codes without a branch do nothing.
     */
    override fun onFragmentInteraction(type: Int, position: Int) {
        val item = postListAdapter!!.getItem(position)
        when (type) {

            // Archive: after confirmation, setArchive removes the row from the list once the
            // server agrees.
            0 -> {
                PresentationTools.showConfirm(
                    mContext!!,
                    requireActivity().supportFragmentManager,
                    mContext!!.resources.getString(R.string.msg_cart_archive_confirm),
                    mContext!!.resources.getString(R.string.title_archive_confirm)
                ) {
                    setArchive(item, position)
                }

            }

            1 -> {
                PresentationTools.showConfirm(
                    mContext!!,
                    requireActivity().supportFragmentManager,
                    mContext!!.resources.getString(R.string.msg_cart_delete_confirm),
                    mContext!!.resources.getString(R.string.title_address_delete_confirm)) { view: View? ->
                    RetroClass.getApiService().deletePost(item.id, item.pageId, Util.token)
                        .enqueue(DeletePostCallback(this, item, position, null))
                }
            }

            2 -> {
                invitationText(item)
            }

            // Edit: the category name is put in Util.editCategory first, then the post's edit data
            // is fetched; the edit dialog opens only once that fetch succeeds.
            3 -> {
                val pageId = item.pageId
                val postId = item.id
                Util.editCategory = item.productCategoryName
                getForUpdate(postId, pageId)
            }

            4 -> {
                val post = item.id
                PromotionListDialogFragment.newInstance(
                    post!!
                ).show(childFragmentManager, "PromotionListDialogFragment")
            }

            // After confirmation, sets the post's inventory to zero through setInventory.
            6 -> {
                PresentationTools.showConfirm(
                    mContext!!,
                    requireActivity().supportFragmentManager,
                    mContext!!.resources.getString(R.string.msg_cart_delete_amount),
                    mContext!!.resources.getString(R.string.title_delete_amount)
                ) {
                    val pageId = item.pageId
                    val postId = item.id
                    setInventory(postId, pageId, item.title)

                }

            }

            7 -> {
                PresentationTools.showConfirmBusiness(
                    mContext!!,
                    requireActivity().supportFragmentManager,
                    "\u0645\u0637\u0645\u0626\u0646\u06cc \u0645\u06cc\u062e\u0648\u0627\u06cc\u06cc \u06af\u0632\u0627\u0631\u0634 \u06a9\u0646\u06cc\u061f \u067e\u0633 \u0639\u0644\u062a \u06af\u0632\u0627\u0631\u0634\u062a \u0631\u0648 \u0647\u0645 \u0628\u0646\u0648\u06cc\u0633 \u0628\u0631\u0627\u0645\u0648\u0646.",
                    false,
                    mContext!!.resources.getString(R.string.opt_violation_report)
                ) {
                    // The report is sent only when Util.descriptionError holds something other
                    // than an empty string or a single space; otherwise an error dialog is shown
                    // and no request is made.
                    if (Util.descriptionError != "" && Util.descriptionError != " ") {
                        reportPost(item.id!!)
                    } else {

                        AlertErrorDialogFragment.newInstance(" علت  گزارشت رو که ننوشتی", "")
                            .show(
                                requireActivity().supportFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                    }
                }
            }

            8 -> {
                val fragment = MyMediaDialogFragment.newInstance(item.id!!)
                fragment.setListener(this@SearchAdminDialogFragment)
                fragment.show(childFragmentManager, "MyMediaDialogFragment")
            }

            9 -> {
                // Builds the post's public address from the page's English name and the post id,
                // which the direct-message toolbar carries.
                val url = String.format("https://shop.example/%s/%s/", item.pageEnName, item.id)

                val toolbarDirect =
                    ToolbarDirect(
                        item.pageName, item.pageLogo, "",
                        url
                    )
                DirectDialogFragment.newInstance(item.pageId!!, false, 0, toolbarDirect, false)
                    .show(childFragmentManager, "DirectDialogFragment")
            }

            10 -> {
                val fragment = MyWatcherDialogFragment.newInstance(item.id!!)
                fragment.show(childFragmentManager, "MyWatcherDialogFragment")
            }

        }
    }

    /**
     * Sends a ChangeInventoryModel with the page id and 0 for the post; success shows the success
     * alert with the title formatted into it.
     */
    private fun setInventory(postId: Int?, pageId: Int?, title: String?) {
        val model = ChangeInventoryModel(pageId, 0)

        RetroClass.getApiService().updatePostInventory(postId, model, Util.token)
            .enqueue(object : Callback<SuccessModel> {
                override fun onResponse(
                    call: Call<SuccessModel>,
                    response: Response<SuccessModel>
                ) {
                    // The response may arrive after this dialog is gone; returning here keeps
                    // requireActivity and mContext from being used on a detached fragment.
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        AlertErrorDialogFragment.newInstance(
                            String.format(
                                mContext!!.resources.getString(R.string.msg_inventory),
                                title
                            ), "success"
                        )
                            .show(
                                requireActivity().supportFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                    } else {
                        try {
                            // Error bodies are read as JSON; meta.message_code is a key into
                            // Util.laJson, whose text is shown. A body that is not such JSON only
                            // prints the JSONException, and the user sees nothing.
                            val errorString = response.errorBody()!!.string()
                            val errorCode = JSONObject(errorString)
                                .getJSONObject("meta")["message_code"].toString()
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errorCode), "")
                                .show(
                                    requireActivity().supportFragmentManager,
                                    "AlertErrorDialogFragment"
                                )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                // A network failure is dropped with no message.
                override fun onFailure(call: Call<SuccessModel>, t: Throwable) {}
            })
    }

    /**
     * Fetches the post's edit data, stores it in Util.mEditData, then opens EditPostDialogFragment
     * for the same post and page with this fragment as listener, so a finished edit reruns the
     * search through onFragmentInteraction().
     */
    private fun getForUpdate(postId: Int?, pageId: Int?) {
        RetroClass.getApiService().getPostForUpdate(postId, pageId, Util.token)
            .enqueue(object : Callback<GetPostForUpdateModel> {
                override fun onResponse(
                    call: Call<GetPostForUpdateModel>,
                    response: Response<GetPostForUpdateModel>
                ) {
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        // Fails if a successful response has no body or no editData.
                        val editData = response.body()!!.editData!!
                        Util.mEditData = editData
                        postListAdapter!!.stopVideo()

                        val fragment = EditPostDialogFragment.newInstance(
                            postId!!, pageId!!
                        )
                        fragment.setListener(this@SearchAdminDialogFragment)
                        fragment.show(
                            requireActivity().supportFragmentManager,
                            "EditPostDialogFragment"
                        )

                    } else {
                        try {
                            val errorString = response.errorBody()!!.string()
                            val errorCode = JSONObject(errorString)
                                .getJSONObject("meta")["message_code"].toString()
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errorCode), "")
                                .show(
                                    requireActivity().supportFragmentManager,
                                    "AlertErrorDialogFragment"
                                )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<GetPostForUpdateModel>, t: Throwable) {
                    Timber.tag("TAG").e("onFailure: ")
                }
            })
    }

    /**
     * Archives the post on the server and, on success only, removes it from the list locally. The
     * position must still point at the same item when the reply arrives, because it is used to
     * remove the row.
     */
    private fun setArchive(item: Datum, position: Int) {
        val modal = AddCartModel(item.pageId, item.id)

        RetroClass.getApiService().makeArchive(modal, Util.token)
            .enqueue(object : Callback<SuccessModel> {
                override fun onResponse(
                    call: Call<SuccessModel>,
                    response: Response<SuccessModel>
                ) {
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        deleteItemPosition = item.id!!
                        deleteItem = true
                        // Removing from the shared list and then passing that list to updateItem
                        // keeps the adapter and the paging size check in step.
                        Util.searchProductHistory!!.removeAt(position)
                        postListAdapter!!.updateItem(Util.searchProductHistory!!, true)
                        // The list gets a new layout manager and the adapter is attached again
                        // before setRecycler, because setRecycler and the new MiddleItemFinder
                        // read linearLayoutManager.
                        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                        searchRecyclerViewProduct.layoutManager = linearLayoutManager
                        searchRecyclerViewProduct.adapter = postListAdapter
                        setRecycler(Util.searchProductHistory!!)
                    } else {
                        try {
                            val errorString = response.errorBody()!!.string()
                            val errorCode = JSONObject(errorString)
                                .getJSONObject("meta")["message_code"].toString()
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errorCode), "")
                                .show(
                                    requireActivity().supportFragmentManager,
                                    "AlertErrorDialogFragment"
                                )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<SuccessModel>, t: Throwable) {}
            })
    }

    /**
     * Builds a share message from one of three string formats and hands it to the system share
     * chooser. Products with a discount get a percentage; products without one get the payable
     * price; non-products get neither.
     */
    private fun invitationText(post: Datum) {
        postListAdapter!!.stopVideo()
        var invitation: String? = null
        if (post.isProduct != null && post.isProduct == 1) {
            if (post.beforeDiscount == null || post.beforeDiscount == 0L) {
                invitation = String.format(
                    resources.getString(
                        R.string.msg_invitation_post
                    ),
                    post.title, post.pageName,
                    TextUtils.thousandSeparator(
                        post
                            .amountPayable!!
                    ), post.pageEnName, post.id, Util.userId
                )
            } else {
                val percent =
                    (((post.beforeDiscount!! - post.amountPayable!!) * 100) / post.beforeDiscount!!).toInt()
                invitation = String.format(
                    resources.getString(
                        R.string.msg_invitation_discount
                    ),
                    post.title, post.pageName, String.format("%%%s", percent),
                    TextUtils.thousandSeparator(
                        post
                            .amountPayable!!
                    ), post.pageEnName, post.id, Util.userId
                )
            }
        } else {
            invitation = String.format(
                resources.getString(
                    R.string.msg_invitation_no_product
                ),
                post.title, post.pageName, post.pageEnName, post.id, Util.userId
            )
        }
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, invitation)
        sendIntent.type = "text/plain"
        startActivity(
            Intent.createChooser(
                sendIntent,
                mContext!!.resources.getString(R.string.msg_send_to)
            )
        )

    }

    /**
     * Sends the report with the text held in Util.descriptionError; the result alerts use
     * childFragmentManager, unlike the other request handlers.
     */
    private fun reportPost(postId: Int) {
        val model = ReportModel(postId, Util.descriptionError)
        RetroClass.getApiService().reportPost(model, Util.token)
            .enqueue(object : Callback<SuccessModel> {
                override fun onResponse(
                    call: Call<SuccessModel>,
                    response: Response<SuccessModel>
                ) {
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        AlertErrorDialogFragment.newInstance(
                            mContext!!.resources
                                .getString(R.string.msg_report_successfully), "success"
                        )
                            .show(childFragmentManager, "AlertErrorDialogFragment")
                    } else {
                        try {
                            val errorString = response.errorBody()!!.string()
                            val errorCode = JSONObject(errorString)
                                .getJSONObject("meta")["message_code"].toString()
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errorCode), "")
                                .show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<SuccessModel>, t: Throwable) {}
            })
    }

    /**
     * Disables the button through post, so the change is queued on the view's thread, to stop
     * repeat taps while a request is pending. The local likes table, not the button's checked
     * state, decides whether to unlike or like.
     */
    private fun toggleFavorite(like: ToggleButton, position: Int, item: Datum) {
        like.post { like.isEnabled = false }

        val isFavorite =
            item.id?.let { Util.dbu.likesDao().isLikeExist(it) }!!
        if (isFavorite) {
            disLike(item.id, position, like)
        } else {
            like(item.id, position, like)
        }
    }

    /**
     * Sends a like for the post id; SearchAdminLikeCallback receives the button and position so
     * the reply can act on the same row.
     */
    private fun like(id: Int?, position: Int, like: ToggleButton) {
        val model = ProductIdModel()
        model.postId = id
        RetroClass.getApiService().like(model, Util.token)
            .enqueue(SearchAdminLikeCallback(id, like, this@SearchAdminDialogFragment, position))
    }

    /**
     * Mirror of like, through removeLike and SearchAdminDisLikeCallback.
     */
    private fun disLike(id: Int?, position: Int, like: ToggleButton) {
        val model = ProductIdModel()
        model.postId = id
        RetroClass.getApiService().removeLike(model, Util.token)
            .enqueue(SearchAdminDisLikeCallback(id, like, this@SearchAdminDialogFragment, position))
    }

    private fun addCart(item: Datum) {
        // Passes the stored invitation user id with the page and post ids.
        val modal = AddCartModel(item.pageId, item.id, Util.invitationUserId)

        RetroClass.getApiService().addToCart(modal, Util.token)
            .enqueue(SearchAdminAddCartCallback(item, this))
    }

    /**
     * Same share message as invitationText but always treats the post as a product, so
     * amountPayable must be present; it is reached from the affiliate dialog.
     */
    private fun sendText(post: Datum) {
        postListAdapter!!.stopVideo()

        var invitation: String? = null
        if (post.beforeDiscount == null || post.beforeDiscount == 0L) {
            invitation = String.format(
                resources.getString(
                    R.string.msg_invitation_post
                ),
                post.title,
                post.pageName, TextUtils.thousandSeparator(
                    post
                        .amountPayable!!
                ), post
                    .pageEnName, post.id, Util.userId
            )
        } else {
            val percent =
                (((post.beforeDiscount!! - post.amountPayable!!) * 100) / post.beforeDiscount!!).toInt()
            invitation = String.format(
                resources.getString(
                    R.string.msg_invitation_discount
                ),
                post.title, post.pageName, String.format("%%%s", percent),
                TextUtils.thousandSeparator(
                    post
                        .amountPayable!!
                ), post.pageEnName, post.id, Util.userId
            )
        }
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, invitation)
        sendIntent.type = "text/plain"
        startActivity(
            Intent.createChooser(
                sendIntent,
                mContext!!.resources.getString(R.string.msg_send_to)
            )
        )
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: String): SearchAdminDialogFragment {
            val fragment = SearchAdminDialogFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Opens a new search dialog in the same page (its heading names it) with the hashtag flag
     * raised, so the new instance's setInit searches Util.staHashTagSearch right away.
     */
    override fun onHashTag() {
        // Stops this list's video before the new dialog opens on top.
        postListAdapter!!.stopVideo()
        Util.hashTagSearch = true
        val fragment = newInstance(param1!!)

        fragment.show(requireActivity().supportFragmentManager, "SearchDialogFragment")
    }

    /**
     * Reply from the affiliate dialog, carrying the row position it was opened with.
     */
    override fun onFragmentAffiliateInteraction(position: Int) {

        sendText(postListAdapter!!.getItem(position))
    }

    /**
     * Reply from EditPostDialogFragment: reruns the last query from page 1 with the progress flag,
     * unless a search is already running.
     */
    override fun onFragmentInteraction() {
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        postPageNumber = 1
        if (load == false) {
            postPageNumber = 1
            postSearch(postPageNumber, mTextSearch!!, true)
        }
    }

    override fun onNationalCodeInteraction() {

        // Repeats the current page of the last query with the progress flag; unlike the other
        // search paths it does not check load first.
        postSearch(postPageNumber, mTextSearch!!, true)
    }
}
