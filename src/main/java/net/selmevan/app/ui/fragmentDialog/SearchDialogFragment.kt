/*
 * Runs a full-screen search over posts, shown as products, and business pages, with one tab for
 * each. setInit wires the views, restores the last query from shared preferences and the last
 * result lists from the search history DAOs, and starts a search at once when a hashtag search was
 * flagged. Every search goes through RetroClass while the load flag holds back overlapping
 * requests, and post results land in Util.searchProductHistory and are cached as JSON. A further
 * page is fetched when a list is scrolled to its end and holds at least 15 rows. Taps on rows open
 * purchase, profile, comment, menu and share dialogs, and this fragment also listens for the
 * choices made in the post menu sheet and the affiliate dialog.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import android.widget.ToggleButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.database.search.SearchProductHistoryModel
import net.selmevan.app.definitions.PresentationTools
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.cart.AddCartModel
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.post.Datum
import net.selmevan.app.models.post.ReportModel
import net.selmevan.app.models.product.ProductIdModel
import net.selmevan.app.models.search.PageDatum
import net.selmevan.app.models.search.PageSearchModel
import net.selmevan.app.models.search.PostSearchModel
import net.selmevan.app.models.ticket.ToolbarDirect
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.KeyboardUtils
import net.selmevan.app.tools.MiddleItemFinder
import net.selmevan.app.tools.SharedPreferencesUtil
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.ViewUtil
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.tools.interfaces.OnLoadHashTag
import net.selmevan.app.ui.adapters.PageSearchListAdapter
import net.selmevan.app.ui.adapters.PostSearchListAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback

/**
 * Serves as the item click listener for both result adapters, and as the listener for the post
 * menu sheet and affiliate dialog it opens, so their choices come back here with a row position.
 */
class SearchDialogFragment : BaseDialogFragment(), OnItemClickListener, PostMenuBottomSheetDialogFragment.OnFragmentInteractionListener, OnLoadHashTag, AffiliateMessageDialogFragment.OnFragmentInteractionListener {

    /**
     * Set in onAttach, so it is ready before onCreateView runs setInit, which needs it for
     * preferences, adapters and resources.
     */
    lateinit var mContext: Context

    /**
     * The post picked from the menu sheet, kept so the report confirm lambda can read it after the
     * dialog closes.
     */
    private var item: Datum? = null
    lateinit var pageListAdapter: PageSearchListAdapter
    lateinit var postListAdapter: PostSearchListAdapter

    /**
     * Replaced by every setPostRecycler call, and read by setRecycler, so setPostRecycler must
     * have run at least once before setRecycler.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Held so the next setRecycler call can detach it before attaching a new one, leaving a single
     * finder on the product list.
     */
    private var middleItemFinder: MiddleItemFinder? = null
    lateinit var searchRecyclerViewPage: RecyclerView

    private lateinit var businessTitleToolbar: TextView
    private lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    private lateinit var layoutSearch: ConstraintLayout
    lateinit var animationView: LottieAnimationView
    private lateinit var btnBack: ImageView
    private lateinit var searchText: EditText
    lateinit var btnSearch: ImageView

    private lateinit var viewPlaceholderProduct: View
    private lateinit var btnProducts: TextView
    private lateinit var viewBtnProducts: View
    private lateinit var layoutSearchRecyclerViewProduct: ConstraintLayout
    private lateinit var searchRecyclerViewProduct: RecyclerView

    lateinit var viewPlaceholderPage: View
    private lateinit var btnPage: TextView
    private lateinit var viewBtnPage: View
    private lateinit var layoutSearchRecyclerViewPage: ConstraintLayout

    /**
     * 1 means the product tab and 2 means the page tab; it decides which search the search button
     * runs.
     */
    private var mMethodSearch: Int? = null
    /**
     * The last submitted query, not the live field text; scroll paging and tab switches search
     * with this value.
     */
    private var mTextSearch = ""

    /**
     * When non-null, postSearch adds a leading '#' and sends this value as the hashtag argument;
     * it is cleared 2 seconds after a post response.
     */
    private var hashTagMode: Int? = null

    /**
     * True while a search request is out; the search button, tab switches and scroll paging all
     * check it so that only one search runs at a time.
     */
    var load = false

    internal val gson = Gson()

    /**
     * The last post page that loaded successfully; it is updated only in the success branch of
     * postSearch.
     */
    private var postPageNumber: Int = 1
    /**
     * The page number of the last page search sent; it is raised before the request goes out.
     */
    private var pagePageNumber: Int = 1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // setInit reads rootView, so it has to be assigned before setInit is called.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!

        setInit()

        return rootView
    }

    private fun setInit() {
        val view = rootView

        // The "token" preferences file also holds the last query under "text_search" and the last
        // post page under "post_page".
        sharedPreferencesUtil = SharedPreferencesUtil(mContext, "token")

        btnBack = view.findViewById(R.id.btn_back)
        searchText = view.findViewById(R.id.search_text)
        btnSearch = view.findViewById(R.id.btn_search)
        animationView = view.findViewById(R.id.animation_view_1)

        viewPlaceholderProduct = view.findViewById(R.id.view_placeholder_product)
        viewPlaceholderPage = view.findViewById(R.id.view_placeholder_page)

        layoutSearch = view.findViewById(R.id.layout_search)
        btnProducts = view.findViewById(R.id.btn_products)
        viewBtnProducts = view.findViewById(R.id.view_btn_products)
        btnPage = view.findViewById(R.id.btn_page)
        viewBtnPage = view.findViewById(R.id.view_btn_page)
        searchRecyclerViewProduct = view.findViewById(R.id.search_RecyclerView_product)
        searchRecyclerViewPage = view.findViewById(R.id.search_RecyclerView_page)
        businessTitleToolbar = view.findViewById(R.id.business_title_toolbar)
        searchText.requestFocus()
        layoutSearchRecyclerViewProduct = view.findViewById(R.id.layout_search_RecyclerView_product)
        layoutSearchRecyclerViewPage = view.findViewById(R.id.layout_search_RecyclerView_page)

        // An empty default means no query was ever saved, which selects the title_search_none
        // title below.
        mTextSearch = sharedPreferencesUtil.getStringValue("text_search", "")!!

        if (mTextSearch != "") {
            businessTitleToolbar.text = String.format(mContext.resources.getString(R.string.title_search), mTextSearch)
        } else {
            businessTitleToolbar.text = mContext.resources.getString(R.string.title_search_none)
        }

        // Fresh empty lists are set before the adapters are built, so the adapters start out
        // empty; the cached lists below take their place and reach the adapters through
        // updateItem.
        Util.searchProductHistory = ArrayList()
        Util.searchPageHistory = ArrayList()

        postListAdapter = PostSearchListAdapter(mContext, Util.searchProductHistory, requireActivity(), this)
        pageListAdapter = PageSearchListAdapter(mContext, Util.searchPageHistory)

        // Asks for the next post page once the list cannot scroll down any further.
        searchRecyclerViewProduct.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fewer than 15 rows means the first page was not full, so no further page is
                // asked for.
                if (!recyclerView.canScrollVertically(1) && Util.searchProductHistory.size >= 15) {
                    if (!load) {
                        // The field is not raised here; postSearch sets it only when the response
                        // succeeds, so a failed request asks for the same page again the next
                        // time.
                        postSearch(postPageNumber + 1, mTextSearch, false)
                    }
                }
            }
        })

        searchRecyclerViewPage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollVertically(1) && Util.searchPageHistory.size >= 15) {
                    if (!load) {
                        // Raised before the request, e.g. from 1 to 2, and PageSearchCallback
                        // receives the new number.
                        pagePageNumber++
                        pageSearch(pagePageNumber, mTextSearch, false)
                    }
                }
            }
        })

        // Restores the last post results from the database so that reopening the dialog shows them
        // without a request.
        if (Util.dbu.searchProductHistoryDao().searchProductHistoryModel != null) {

            if (Util.dbu.searchProductHistoryDao().searchProductHistoryModel!!.jSon != null) {

                val jsonString = Util.dbu.searchProductHistoryDao().searchProductHistoryModel!!.jSon

                Util.searchProductHistory = gson.fromJson(jsonString, PostSearchModel::class.java).postData as ArrayList<Datum>
                // The last page the cached list holds, saved with it, so paging goes on after it.
                postPageNumber = sharedPreferencesUtil.getIntValue("post_page", 1)

                // Must come before setRecycler, because setRecycler reads linearLayoutManager,
                // which setPostRecycler creates.
                setPostRecycler(Util.searchProductHistory, true)

                postListAdapter.updateItem(Util.searchProductHistory, true)

                // Scrolls to the first item of the last cached page, as when that page loaded.
                searchRecyclerViewProduct.scrollToPosition((postPageNumber - 1) * 15)

                setRecycler(Util.searchProductHistory)
            }
        }

        if (Util.dbu.searchPageHistoryDao().searchPageHistoryModel != null) {

            if (Util.dbu.searchPageHistoryDao().searchPageHistoryModel!!.jSon != null) {

                val jsonString = Util.dbu.searchPageHistoryDao().searchPageHistoryModel!!.jSon

                // The cached page list replaces the empty one created above.
                Util.searchPageHistory = gson.fromJson(jsonString, PageSearchModel::class.java).pageData as ArrayList<PageDatum>

                setPageRecycler(Util.searchPageHistory, true)

                pageListAdapter.updateItem(Util.searchPageHistory, true)

                // pagePageNumber is still 1 here, so this scrolls to (1 - 1) * 15 = 0, the top of
                // the list.
                searchRecyclerViewPage.scrollToPosition((pagePageNumber - 1) * 15)

            }
        }

        searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // The icon switches at two characters, the same minimum the search button checks
                // before searching.
                if (searchText.length() < 2) {
                    btnSearch.setImageResource(R.drawable.ic_search_disable)
                } else {
                    btnSearch.setImageResource(R.drawable.ic_search_enable)
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

        // The dialog always opens on the product tab, whatever tab was used before.
        mMethodSearch = 1

        layoutSearchRecyclerViewProduct.visibility = View.VISIBLE
        layoutSearchRecyclerViewPage.visibility = View.GONE

        if (Util.searchProductHistory.size != 0) {
            searchRecyclerViewProduct.visibility = View.VISIBLE
            viewPlaceholderProduct.visibility = View.GONE
        } else {
            searchRecyclerViewProduct.visibility = View.GONE
            viewPlaceholderProduct.visibility = View.VISIBLE
        }

        // Needs at least two characters and no search already out; it saves the query as the new
        // mTextSearch and the stored "text_search".
        btnSearch.setOnClickListener {
            if (searchText.length() > 1 && !load) {

                mTextSearch = ViewUtil.getText(searchText)
                businessTitleToolbar.text = String.format(mContext.resources.getString(R.string.title_search), mTextSearch)
                sharedPreferencesUtil.putStringValue("text_search", mTextSearch)

                if (Util.mBaseActivity != null)
                    KeyboardUtils.showKeyboard(Util.mBaseActivity!!)

                // A new query always starts again from page 1 and replaces the list, whichever tab
                // is open.
                if (mMethodSearch != null && mMethodSearch == 1) {
                    postPageNumber = 1
                    postSearch(postPageNumber, mTextSearch, true)
                } else {
                    pagePageNumber = 1
                    pageSearch(pagePageNumber, mTextSearch, true)
                }
            }
        }

        btnProducts.setOnClickListener { productMode() }

        btnPage.setOnClickListener { pageMode() }

        btnBack.setOnClickListener {
            dismiss()
        }

        // The Enter key, the IME search action and the action_search id all do the same thing as
        // tapping the search button.
        searchText.setOnEditorActionListener { _, id, event ->

            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || id == EditorInfo.IME_ACTION_SEARCH || id == R.id.action_search) {
                btnSearch.callOnClick()
            }
            // Returning false leaves the event unconsumed, so the default editor handling still
            // runs.
            false
        }

        // Set by onHashTag before a new instance of this dialog opens; it is cleared here so that
        // later instances open normally.
        if (Util.hashTagSearch) {

            Util.hashTagSearch = false

            // The search started just below adds '#' to the text, e.g. "sale" is sent as "#sale".
            hashTagMode = 1

            searchText.setText(Util.staHashTagSearch)
            // Moves the cursor to the end of the text that was set.
            searchText.setSelection(ViewUtil.getText(searchText).length)
            // mMethodSearch is already 1, so this runs a product search; if the hashtag is shorter
            // than two characters, the click does nothing.
            btnSearch.callOnClick()

            Util.staHashTagSearch = ""
        }
    }


    /**
     * Picks the item after the first visible one as the item whose video plays, and records its id
     * in productCountDao. An item with a null id stops playback by passing 0. Each call replaces
     * the MiddleItemFinder listener on the product list.
     */
    private fun setRecycler(productData: List<Datum>) {

        // Selects the initial playing video from the current scroll position before any scrolling
        // happens.
        if (productData.isNotEmpty()) {
            val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
            val item = if (postListAdapter != null) {
                postListAdapter.getItem(firstVisibleItem + 1)
            } else
                null
            if (null != item!!.id) {
                Util.dbu.productCountDao().addProductId(item.id!!)
                postListAdapter.changeVideo(item.id!!)
            } else {
                postListAdapter.changeVideo(0)
            }
        }

        val callback = MiddleItemFinder.MiddleItemCallback { position ->

            val dataLenght = postListAdapter.itemCount
            if (productData.isNotEmpty()) {

                // The item after the middle one plays, except at the end of the list: with 15
                // items, position 3 plays item 4, and position 14 plays item 14 itself.
                val item = if (position + 1 >= dataLenght) postListAdapter.getItem(position) else postListAdapter.getItem(position + 1)
                if (null != item!!.id) {
                    Util.dbu.productCountDao().addProductId(item.id!!)
                    postListAdapter.changeVideo(item.id!!)
                } else {
                    postListAdapter.changeVideo(0)
                }
            }

        }

        // Track the middle visible item while scrolling to switch the playing video
        middleItemFinder?.let { searchRecyclerViewProduct.removeOnScrollListener(it) }
        // Built on the current linearLayoutManager, which setPostRecycler may have replaced since
        // the last call.
        middleItemFinder = MiddleItemFinder(context, linearLayoutManager, callback, 0)
        searchRecyclerViewProduct.addOnScrollListener(middleItemFinder!!)
    }

    /**
     * Stops the list's video so that it does not keep playing after the dialog is gone.
     */
    override fun onDestroy() {
        postListAdapter.stopVideo()
        super.onDestroy()
    }

    /**
     * Switches to the product tab and always searches again from page 1, even when that tab is
     * already open, as long as a query of two or more characters is saved and nothing is loading.
     */
    private fun productMode() {

        if (Util.mBaseActivity != null)
            KeyboardUtils.showKeyboard(Util.mBaseActivity!!)

        // The tab colours and visibility change only when coming from the other tab or from no
        // tab.
        if (mMethodSearch == null || mMethodSearch != 1) {
            mMethodSearch = 1

            btnProducts.setTextColor(Color.parseColor("#000000"))
            btnPage.setTextColor(Color.parseColor("#cececf"))

            viewBtnProducts.visibility = View.VISIBLE
            viewBtnPage.visibility = View.GONE

            viewPlaceholderPage.visibility = View.GONE

            searchRecyclerViewPage.visibility = View.GONE

            layoutSearchRecyclerViewProduct.visibility = View.VISIBLE
            layoutSearchRecyclerViewPage.visibility = View.GONE

            if (Util.searchProductHistory.size != 0) {
                searchRecyclerViewProduct.visibility = View.VISIBLE
                viewPlaceholderProduct.visibility = View.GONE
            } else {
                searchRecyclerViewProduct.visibility = View.GONE
                viewPlaceholderProduct.visibility = View.VISIBLE
            }
        }

        // Reset on every call, so a repeated tap throws away any later pages that were loaded.
        postPageNumber = 1

        if (mTextSearch.length > 1 && !load) {
            postSearch(postPageNumber, mTextSearch, true)
        }
    }

    /**
     * Switches to the page tab; unlike productMode, it resets paging and searches only when the
     * tab actually changes.
     */
    private fun pageMode() {

        if (Util.mBaseActivity != null)
            KeyboardUtils.showKeyboard(Util.mBaseActivity!!)

        if (mMethodSearch == null || mMethodSearch != 2) {
            mMethodSearch = 2

            btnPage.setTextColor(Color.parseColor("#000000"))
            btnProducts.setTextColor(Color.parseColor("#cececf"))

            viewBtnProducts.visibility = View.GONE
            viewBtnPage.visibility = View.VISIBLE

            searchRecyclerViewProduct.visibility = View.GONE
            viewPlaceholderProduct.visibility = View.GONE

            layoutSearchRecyclerViewProduct.visibility = View.GONE
            layoutSearchRecyclerViewPage.visibility = View.VISIBLE

            if (Util.searchPageHistory.size != 0) {
                searchRecyclerViewPage.visibility = View.VISIBLE
                viewPlaceholderPage.visibility = View.GONE
            } else {
                searchRecyclerViewPage.visibility = View.GONE
                viewPlaceholderPage.visibility = View.VISIBLE
            }

            pagePageNumber = 1

            if (mTextSearch.length > 1 && !load) {
                pageSearch(pagePageNumber, mTextSearch, true)
            }
        }
    }


    /**
     * Shows the loading animation, hides and disables the search button and sets load;
     * PageSearchCallback gets the page number, this fragment and clearList to deal with the
     * response.
     */
    private fun pageSearch(pageNumber: Int, text: String, clearList: Boolean) {

        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        btnSearch.visibility = View.INVISIBLE
        load = true
        btnSearch.isEnabled = false

        RetroClass.getApiService().pageSearch(text, pageNumber, Util.token).enqueue(PageSearchCallback(pageNumber, this, clearList))
    }

    /**
     * Each call installs a new layout manager and attaches pageListAdapter again; the adapter's
     * content is supplied separately through updateItem.
     */
    internal fun setPageRecycler(pageData: List<PageDatum>, clearList: Boolean) {

        // The page list gets its own layout manager, so linearLayoutManager stays with the post
        // list.
        searchRecyclerViewPage.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)

        searchRecyclerViewPage.adapter = pageListAdapter
        pageListAdapter.setOnItemClickListener(this)
    }

    /**
     * Sends the post search and deals with the response inline: it caches the result, shows the
     * result or the placeholder, and unlocks the controls.
     */
    private fun postSearch(pageNumber: Int, text: String, clearList: Boolean) {

        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        btnSearch.visibility = View.INVISIBLE
        load = true
        btnSearch.isEnabled = false

        // Hashtag searches send the text with '#' in front, so the search box itself never shows
        // the symbol.
        val mtext = if (hashTagMode != null) "#$text" else text

        // The second argument is always null from this fragment.
        RetroClass.getApiService().postSearch(mtext, null, hashTagMode, pageNumber, Util.token).enqueue(object : Callback<PostSearchModel> {

            override fun onResponse(call: Call<PostSearchModel>, response: retrofit2.Response<PostSearchModel>) {

                if (response.isSuccessful) {

                    // Saved together with the cache, so the restore in setInit can scroll back to
                    // this page.
                    postPageNumber = pageNumber
                    sharedPreferencesUtil.putIntValue("post_page", pageNumber)

                    // From here on the field holds only the page just received; the adapter gets
                    // that page together with clearList.
                    Util.searchProductHistory = ArrayList()

                    Util.searchProductHistory = response.body()!!.postData as ArrayList<Datum>
                    // A later page is cached after the rows already shown, so the cache holds the
                    // whole list and reopening shows all pages loaded.
                    if (!clearList) response.body()!!.postData = (0 until postListAdapter.itemCount).map { postListAdapter.getItem(it) } + Util.searchProductHistory
                    // Serialised after the merge, e.g. 15 rows on screen and 15 new rows cache 30
                    // rows, and a later restore scrolls to (2 - 1) * 15 = 15.
                    val jsonString = gson.toJson(response.body())

                    val searchProductHistoryModel = SearchProductHistoryModel()
                    searchProductHistoryModel.jSon = jsonString

                    // Updates the stored row when it already holds JSON, and otherwise stores a
                    // new model.
                    if (Util.dbu.searchProductHistoryDao().searchProductHistoryModel != null) {
                        if (Util.dbu.searchProductHistoryDao().searchProductHistoryModel!!.jSon != null)
                            Util.dbu.searchProductHistoryDao().updateSearchProductHistoryModel(jsonString)
                        else
                            Util.dbu.searchProductHistoryDao().setSearchProductHistoryModel(searchProductHistoryModel)
                    } else {
                        Util.dbu.searchProductHistoryDao().setSearchProductHistoryModel(searchProductHistoryModel)
                    }

                    // Only an empty first page shows the placeholder; an empty later page leaves
                    // the list as it is.
                    if (pageNumber == 1 && Util.searchProductHistory.isEmpty()) {
                        searchRecyclerViewProduct.visibility = View.GONE
                        viewPlaceholderProduct.visibility = View.VISIBLE
                    } else {
                        searchRecyclerViewProduct.visibility = View.VISIBLE
                        viewPlaceholderProduct.visibility = View.GONE

                        // A new layout manager is built only for the first page, so later pages
                        // keep the scroll state and the finder's manager.
                        if (pageNumber == 1) {
                            setPostRecycler(Util.searchProductHistory, clearList)
                        }
                        postListAdapter.updateItem(Util.searchProductHistory, clearList)

                        // Jumps to the first row of the new page, e.g. page 3 scrolls to 15 * 2 =
                        // 30.
                        searchRecyclerViewProduct.scrollToPosition(15 * (pageNumber - 1))

                        // Runs after updateItem, so the first-visible lookup sees the new rows.
                        setRecycler(Util.searchProductHistory)
                    }
                } else {
                    // Reads meta.message_code from the JSON error body and shows the text that
                    // Util.laJson keys by it; a body that does not parse is only logged.
                    try {
                        var error = response.errorBody()!!.string()
                        val errorObject = JSONObject(error)
                        val errorObjectMeta = errorObject.getJSONObject("meta")
                        val key = errorObjectMeta["message_code"].toString()
                        error = Util.laJson!!.getString(key)

                        AlertErrorDialogFragment.newInstance(error, "").show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }

                // Runs after both success and error responses, so a further search or paging can
                // start.
                animationView.visibility = View.GONE
                btnSearch.visibility = View.VISIBLE
                load = false

                // The button stays disabled for another 2 seconds, and hashTagMode stays set until
                // then, so paging within that time still adds '#'.
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.postDelayed({
                    btnSearch.isEnabled = true
                    hashTagMode = null
                }, 2000L)

            }

            // load is cleared so scroll paging can retry, and the search button is enabled again.
            override fun onFailure(call: Call<PostSearchModel>, t: Throwable) {
                animationView.visibility = View.GONE
                btnSearch.visibility = View.VISIBLE
                load = false
                btnSearch.isEnabled = true
            }
        })
    }

    /**
     * Creates a fresh layout manager for the product list and stores it, so setRecycler and
     * MiddleItemFinder work with the one attached.
     */
    private fun setPostRecycler(productData: List<Datum>, clearList: Boolean) {

        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        searchRecyclerViewProduct.layoutManager = linearLayoutManager

        searchRecyclerViewProduct.adapter = postListAdapter
        postListAdapter.setOnItemClickListener(this)
    }

    /**
     * Both adapters report here; the view id tells which control was tapped, and view_parent comes
     * from the page list while every other id comes from the post list.
     */
    override fun onItemClick(v: View, position: Int) {

        when (v.id) {

            // Opens the invoice address dialog for the post id, after stopping the video.
            R.id.imageView41, R.id.txt_sell -> {

                postListAdapter.stopVideo()

                val id = postListAdapter.getItem(position).id

                val invoice = InvoiceAddressListDialogFragment.newInstance(id!!)
                invoice.show(childFragmentManager, "InvoiceAddressListDialogFragment")
            }

            R.id.img_avatar_container, R.id.txt_name -> {

                postListAdapter.stopVideo()

                val id = postListAdapter.getItem(position).pageId

                // A post without a page id opens no profile.
                if (id != null) {
                    val mBusinessProfileDialogFragment = BusinessProfileDialogFragment.newInstance(id, "")
                    mBusinessProfileDialogFragment.show(requireActivity().supportFragmentManager, "BusinessProfileDialogFragment")
                }
            }

            R.id.img_menu -> {
                val bottomSheetDialogFragment = PostMenuBottomSheetDialogFragment.newInstance(0, position)
                bottomSheetDialogFragment.setListener(this)
                bottomSheetDialogFragment.show(requireActivity().supportFragmentManager, "PostMenuBottomSheetDialogFragment")
            }
            R.id.img_like -> {

                // The like control is a ToggleButton, which toggleFavorite disables while its
                // request runs.
                val imgLike = v as ToggleButton

                toggleFavorite(imgLike, position, postListAdapter.getItem(position))
            }
            R.id.img_comment -> {

                postListAdapter.stopVideo()

                val bottomSheetDialogFragment = CommentPostDialogFragment.newInstance(postListAdapter.getItem(position), null)
                bottomSheetDialogFragment.show(requireActivity().supportFragmentManager, "CommentPostDialogFragment")
            }

            R.id.txt_range_price -> {

                val priceMode = postListAdapter.getItem(position).priceMode
                val minPrice = postListAdapter.getItem(position).minPrice
                val maxPrice = postListAdapter.getItem(position).maxPrice
                val amountPayable = postListAdapter.getItem(position).amountPayable



                // Shows the post's price mode, price range and payable amount.
                val rangeMessage = RangeMessageDialogFragment.newInstance(priceMode!!, minPrice!!, maxPrice!!, amountPayable!!)
                rangeMessage.show(childFragmentManager, "RangeMessageDialogFragment")
            }

            R.id.btn_sell_product -> { // Sell Product

                val mData = postListAdapter.getItem(position)

                addCart(mData)
            }

            R.id.btn_sell_affiliate -> {

                postListAdapter.stopVideo()

                val affiliateAmount = postListAdapter.getItem(position).affiliateAmount
                // The position is passed along and comes back in onFragmentAffiliateInteraction,
                // which shares that post.
                val affiliateMessage = AffiliateMessageDialogFragment.newInstance(affiliateAmount!!, "", position)
                affiliateMessage.setListener(this)
                affiliateMessage.show(requireActivity().supportFragmentManager, "AffiliateMessageDialogFragment")
            }

            R.id.btn_sell_cashback -> {

                postListAdapter.stopVideo()

                // Shows the post's cashback and cashback amount in a dialog.
                val cashback = postListAdapter.getItem(position).cashBack
                val cashBackAmount = postListAdapter.getItem(position).cashBackAmount

                val cashbackMessage = CashbackMessageDialogFragment.newInstance(cashback!!, cashBackAmount!!)
                cashbackMessage.show(requireActivity().supportFragmentManager, "CashbackMessageDialogFragment")
            }

            // Opens the business profile of the tapped page row.
            R.id.view_parent -> {

                val pageId = pageListAdapter.getItem(position).id

                val mBusinessProfileDialogFragment = BusinessProfileDialogFragment.newInstance(pageId!!, "")
                mBusinessProfileDialogFragment.show(requireActivity().supportFragmentManager, "BusinessProfileDialogFragment")

            }
        }
    }

    /**
     * type is the menu option chosen for the post at position: 2 shares it as text, 7 reports it
     * after a confirm dialog, and 9 opens the direct dialog with a link to the post.
     */
    override fun onFragmentInteraction(type: Int, position: Int) {

        item = postListAdapter.getItem(position)

        when (type) {
            // Send
            2 -> sendText(item!!)

            // Report
            7 -> PresentationTools.showConfirmBusiness(mContext, requireActivity().supportFragmentManager, "مطمئنی میخوایی گزارش کنی؟ پس علت گزارشت رو هم بنویس برامون.",
                    false, mContext.resources.getString(R.string.opt_violation_report)) {

                // A description that is empty or a single space shows an error instead of sending
                // the report.
                if (Util.descriptionError == "" || Util.descriptionError == " ") {
                    AlertErrorDialogFragment.newInstance(" علت  گزارشت رو که ننوشتی", "").show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")

                } else {
                    reportPost(item!!.id!!)
                }
            }

            // Share
            9 -> {
                // The link is built from the page's English name and the post id.
                val direct = ToolbarDirect(item!!.pageName, item!!.pageLogo,
                        "", String.format("https://shop.example/%s/%s/", item!!.pageEnName, item!!.id))
                val mDirectDialogFragment = DirectDialogFragment.newInstance(item!!.pageId!!, false, 0, direct, false)
                mDirectDialogFragment.show(childFragmentManager, "DirectDialogFragment")
            }
        }
    }

    /**
     * Sends the post id with Util.descriptionError; success shows msg_report_successfully, and an
     * error body is mapped through Util.laJson the same way postSearch maps it.
     */
    private fun reportPost(postId: Int) {

        val reportModel = ReportModel(postId, Util.descriptionError)

        RetroClass.getApiService().reportPost(reportModel, Util.token).enqueue(object : Callback<SuccessModel> {
            override fun onResponse(call: Call<SuccessModel>, response: retrofit2.Response<SuccessModel>) {

                if (response.isSuccessful) {
                    AlertErrorDialogFragment.newInstance(mContext.resources.getString(R.string.msg_report_successfully), "success")
                            .show(childFragmentManager, "AlertErrorDialogFragment")
                } else {
                    try {
                        var error = response.errorBody()!!.string()
                        val errorObject = JSONObject(error)
                        val errorObjectMeta = errorObject.getJSONObject("meta")
                        val key = errorObjectMeta["message_code"].toString()
                        error = Util.laJson!!.getString(key)

                        AlertErrorDialogFragment.newInstance(error, "").show(childFragmentManager, "AlertErrorDialogFragment")

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }

            }

            // A failed call shows nothing.
            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {}
        })
    }

    /**
     * Chooses like or dislike from the local likes table instead of from the button's checked
     * state.
     */
    private fun toggleFavorite(imgLike: ToggleButton, position: Int, mDatum: Datum) {

        // Posted to the view's queue so the button is disabled on the UI thread; the like
        // callbacks receive the button.
        imgLike.post { imgLike.isEnabled = false }

        val isLikeExist: Boolean?

        isLikeExist = if (mDatum.id != null)
            Util.dbu.likesDao().isLikeExist(mDatum.id!!)
        else null

        if (isLikeExist!!) {
            disLike(mDatum.id, position, imgLike)

        } else {
            like(mDatum.id, position, imgLike)
        }
    }

    /**
     * Sends the post id to the like endpoint; SearchLikeCallback gets the id, button, fragment and
     * position to deal with the result.
     */
    private fun like(productId: Int?, position: Int, imgLike: ToggleButton) {

        val productIdModel = ProductIdModel()
        productIdModel.postId = productId

        RetroClass.getApiService().like(productIdModel, Util.token).enqueue(SearchLikeCallback(productId, imgLike, this, position))
    }

    /**
     * Same as like, but sent to the removeLike endpoint with SearchDisLikeCallback.
     */
    private fun disLike(productId: Int?, position: Int, imgDisLike: ToggleButton) {

        val productIdModel = ProductIdModel()
        productIdModel.postId = productId

        RetroClass.getApiService().removeLike(productIdModel, Util.token).enqueue(SearchDisLikeCallback(productId, imgDisLike, this, position))
    }

    /**
     * The cart request carries the page id, the post id and Util.invitationUserId, and the post
     * itself goes to SearchAddCartCallback.
     */
    private fun addCart(item: Datum) {
        val cartModel = AddCartModel(item.pageId, item.id, Util.invitationUserId)
        RetroClass.getApiService().addToCart(cartModel, Util.token).enqueue(SearchAddCartCallback(item, this))
    }

    /**
     * Builds a share text for the post and opens the system chooser with it; the discount template
     * is used only when a non-zero beforeDiscount exists.
     */
    private fun sendText(item: Datum) {

        postListAdapter.stopVideo()

        var text = ""

        if (item.beforeDiscount != null && item.beforeDiscount != 0L) {

            // The discount percent: with beforeDiscount 200000 and amountPayable 150000, (50000 *
            // 100) / 200000 gives 25.
            val pp = (item.beforeDiscount!! - item.amountPayable!!) * 100

            val perc = (pp / item.beforeDiscount!!).toInt()

            // "%%%s" yields a percent sign followed by the value, e.g. "%25"; the amount goes
            // through thousandSeparator, and the user id is included in the text.
            text = String.format(resources.getString(R.string.msg_invitation_discount), item.title, item.pageName, String.format("%%%s", perc),
                    TextUtils.thousandSeparator(item.amountPayable!!), item.pageEnName, item.id, Util.userId)

        } else {
            text = String.format(resources.getString(R.string.msg_invitation_post), item.title, item.pageName, TextUtils.thousandSeparator(item.amountPayable!!), item.pageEnName, item.id, Util.userId)
        }

        val sendIntent = Intent()

        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, text)
        sendIntent.type = "text/plain"

        startActivity(Intent.createChooser(sendIntent, mContext.resources.getString(R.string.msg_send_to)))
    }

    /**
     * Opens a new instance of this dialog, which sees the flag in setInit and searches for
     * whatever Util.staHashTagSearch holds.
     */
    override fun onHashTag() {

        postListAdapter.stopVideo()
        Util.hashTagSearch = true
        val searchDialogFragment = SearchDialogFragment()
        searchDialogFragment.show(requireActivity().supportFragmentManager, "SearchDialogFragment")
    }

    /**
     * Called back from the affiliate dialog with the position given in onItemClick, and shares
     * that post.
     */
    override fun onFragmentAffiliateInteraction(position: Int) {
        sendText(postListAdapter.getItem(position))
    }

    /**
     * The layout that the base dialog fragment inflates into rootView.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_search_dialog
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) = SearchDialogFragment().apply {
            arguments = Bundle()
        }
    }
}
