/*
 * Shows a full-screen list from which the user picks one product category, page category,
 * province, county or city, choosing the kind by comparing the title in param1 with string
 * resources. onCreateView builds the matching adapter and starts loading the first page. Product,
 * page, county and city lists come from the network through RetroClass; provinces come from the
 * Util cache or a bundled asset file. Each successful page is pushed into the adapter and appended
 * to an mData* list, and the product one also feeds the search filter. Tapping an item sends it to
 * the listener given through setListener and closes the dialog, while loadMore asks for the next
 * page whenever the last page was full.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.page.Datum
import net.selmevan.app.models.page.PageCategoryListModel
import net.selmevan.app.models.product.ProductCategoriesListModel
import net.selmevan.app.models.province.ProvinceListModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.Utility
import net.selmevan.app.tools.ViewUtil
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.PageCategorySpinnerAdapter
import net.selmevan.app.ui.adapters.ProductCategorySpinnerAdapter
import net.selmevan.app.ui.adapters.ProvinceSpinnerAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Full-screen picker that lists product categories, page categories, provinces, counties or cities,
 * chosen by the title passed as the first argument.
 */
class SpinnerDialogFragment : BaseDialogFragment(), OnItemClickListener, LoadMore {

    /**
     * Title shown in the toolbar. Every branch in onCreateView, onItemClick and loadMore compares
     * it with localized string resources to decide which kind of list to show.
     */
    private var param1: String? = null
    /**
     * Parsed with Integer.valueOf and handed to the adapter as its integer argument, so it must be
     * numeric except in the city branch, which accepts null or "null".
     */
    private var param2: String? = null
    /**
     * Parent key for the location lists: one integer for counties, or two integers joined by a
     * hyphen for cities.
     */
    private var param3: String? = null
    /**
     * Product-category mode: "m" loads head categories, "p" or "s" loads children of param5. Any
     * other value starts no request, and the value is passed back with the chosen item.
     */
    private var param4: String? = null
    /**
     * Parent key sent to listOfChildren when param4 is "p" or "s".
     */
    private var param5: String? = null
    /**
     * Holds the page most recently received, or the current search result. Its size is what
     * loadMore compares with 15, so after a search it holds the filtered count.
     */
    private var mCategoryProductList: List<net.selmevan.app.models.product.Datum>? = null
    private var mProductCategorySpinnerAdapter: ProductCategorySpinnerAdapter? = null
    private var mCategoryList: List<Datum>? = null
    private var mPageCategorySpinnerAdapter: PageCategorySpinnerAdapter? = null
    /**
     * Whole province list, taken in one step from cache or assets, with no paging.
     */
    private var mProvinceList: MutableList<net.selmevan.app.models.province.Datum>? = null
    private var mProvinceSpinnerAdapter: ProvinceSpinnerAdapter? = null
    private var mCountyList: MutableList<net.selmevan.app.models.province.Datum>? = null
    private var mCountySpinnerAdapter: ProvinceSpinnerAdapter? = null
    private var mCityList: MutableList<net.selmevan.app.models.province.Datum>? = null
    private var mCitySpinnerAdapter: ProvinceSpinnerAdapter? = null
    private var mListener: OnFragmentInteractionListener? = null
    /**
     * Scratch list rebuilt on each search keystroke of two or more characters.
     */
    private var mTempDataCategoryProductList: MutableList<net.selmevan.app.models.product.Datum>? = null
    private lateinit var mContext: Context
    private lateinit var btnBack: ImageView
    private lateinit var businessTitleToolbar: TextView
    private lateinit var edtSearch: EditText
    private lateinit var recyclerList: RecyclerView
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Page counters start at 1 and are raised only in loadMore, just before the next request, so
     * each request asks for the page after the last one requested.
     */
    private var mCategoryProductPage = 1
    private var mCategoryPage = 1
    private var mCountyPage = 1
    private var mCityPage = 1
    /**
     * Accumulates every product-category page received, which gives the search filter the full
     * loaded set rather than only the last page.
     */
    private lateinit var mDataCategoryProductList: ArrayList<net.selmevan.app.models.product.Datum>
    private lateinit var mDataCategoryList: ArrayList<Datum>
    private lateinit var mDataProvinceList: ArrayList<net.selmevan.app.models.province.Datum>
    private lateinit var mDataCountyList: ArrayList<net.selmevan.app.models.province.Datum>
    private lateinit var mDataCityList: ArrayList<net.selmevan.app.models.province.Datum>
    /**
     * Reads the five arguments and creates the accumulating lists here, so they exist before
     * onCreateView starts any request whose callback appends to them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            param1 = requireArguments().getString(ARG_PARAM1)
            param2 = requireArguments().getString(ARG_PARAM2)
            param3 = requireArguments().getString(ARG_PARAM3)
            param4 = requireArguments().getString(ARG_PARAM4)
            param5 = requireArguments().getString(ARG_PARAM5)
        }
        mDataCategoryProductList = ArrayList()
        mTempDataCategoryProductList = ArrayList()
        mDataCategoryList = ArrayList()
        mDataProvinceList = ArrayList()
        mDataCountyList = ArrayList()
        mDataCityList = ArrayList()
        setFullScreen(true)
        setToolbar(true)
    }

    /**
     * Keeps the context for the resource lookups and adapters in onCreateView, which runs after
     * onAttach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class supplies the inflated view, and the not-null assertion throws if it
        // returns null. setInit must run next because every branch below uses edtSearch,
        // recyclerList or linearLayoutManager.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        // A title that matches none of the branches leaves the list empty with no adapter
        // attached.
        if (param1 == mContext.resources.getString(R.string.err_select_product_category)) {
            mCategoryProductList = ArrayList()
            // Integer.valueOf throws NumberFormatException for non-numeric text, and the assertion
            // throws when param2 is null.
            mProductCategorySpinnerAdapter = ProductCategorySpinnerAdapter(mContext, mCategoryProductList!!, Integer.valueOf(param2!!), this)
            // Only the product-category branch shows the search box; setInit hides it for every
            // other kind.
            edtSearch.visibility = View.VISIBLE
            when (param4) {
                "m" -> {
                    getListMain(mCategoryProductPage)
                }
                "p", "s" -> {
                    getListSub(mCategoryProductPage)
                }
            }
            // The adapter can be attached after the request is enqueued because Retrofit on
            // Android delivers the response later, on the main thread.
            setRecycler()
        } else if (param1 == mContext.resources.getString(R.string.hint_business_category)) {
            edtSearch.visibility = View.GONE
            mCategoryList = ArrayList()
            mPageCategorySpinnerAdapter = PageCategorySpinnerAdapter(mContext, mCategoryList!!, Integer.valueOf(param2!!), this)
            getPageList(mCategoryPage)
            setPageRecycler()
        } else if (param1 == mContext.resources.getString(R.string.hint_specify_your_province) || param1 == mContext.resources.getString(R.string.hint_province)) {
            edtSearch.visibility = View.GONE
            mProvinceList = ArrayList()
            mProvinceSpinnerAdapter = ProvinceSpinnerAdapter(mContext, mProvinceList!!, Integer.valueOf(param2!!), this)
            getProvinceList()
            setProvinceRecycler()
        } else if (param1 == mContext.resources.getString(R.string.hint_county)) {
            edtSearch.visibility = View.GONE
            mCountyList = ArrayList()
            mCountySpinnerAdapter = ProvinceSpinnerAdapter(mContext, mCountyList!!, Integer.valueOf(param2!!), this)
            getCountyList(mCountyPage)
            setCountyRecycler()
        } else if (param1 == mContext.resources.getString(R.string.hint_choose_city)) {
            edtSearch.visibility = View.GONE
            mCityList = ArrayList()
            // A param2 that is null or the literal text "null" preselects no city, as "0" does.
            // Callers may pass String.valueOf of a null value, which gives that literal text.
            mCitySpinnerAdapter = ProvinceSpinnerAdapter(mContext, mCityList!!, if (param2 != null && param2 != "null") Integer.valueOf(param2!!) else 0, this)
            getCityList(mCityPage)
            setCityRecycler()
        }
        return rootView
    }

    private fun getCityList(mCityPage: Int) {
        // param3 is split on "-". For example, "3-12" sends 3 and 12 as the first two arguments,
        // and text without a hyphen throws an index error.
        RetroClass.getApiService().cityList(Integer.valueOf(param3!!.split("-").toTypedArray()[0]), Integer.valueOf(param3!!.split("-").toTypedArray()[1]), mCityPage, Util.token).enqueue(object : Callback<ProvinceListModel?> {
            override fun onResponse(call: Call<ProvinceListModel?>, response: Response<ProvinceListModel?>) {
                if (response.isSuccessful) {
                    mCityList = ArrayList()
                    mCityList = response.body()!!.data
                    // A response whose data field is null leaves the adapter and the accumulated
                    // list unchanged.
                    if (mCityList != null) {
                        mDataCityList.addAll(mCityList!!)
                        // Paged fetches pass false, while full replacements such as the province
                        // list and search results pass true.
                        mCitySpinnerAdapter!!.updateItem(mCityList!!, false)
                    }
                }
            }

            override fun onFailure(call: Call<ProvinceListModel?>, t: Throwable) {}
        })
    }

    private fun setCityRecycler() {
        recyclerList.layoutManager = linearLayoutManager
        recyclerList.adapter = mCitySpinnerAdapter
        mCitySpinnerAdapter!!.setOnItemClickListener(this)
    }

    private fun getCountyList(mCountyPage: Int) {
        // param3 must parse as a single integer here.
        RetroClass.getApiService().countyList(Integer.valueOf(param3!!), mCountyPage, Util.token).enqueue(object : Callback<ProvinceListModel?> {
            override fun onResponse(call: Call<ProvinceListModel?>, response: Response<ProvinceListModel?>) {
                if (response.isSuccessful) {
                    mCountyList = ArrayList()
                    mCountyList = response.body()!!.data
                    mDataCountyList.addAll(mCountyList!!)
                    mCountySpinnerAdapter!!.updateItem(mCountyList!!, false)
                } else {
                    // The error body is read as JSON, and meta.message_code is looked up in
                    // Util.laJson to get the text for AlertErrorDialogFragment. A body that is not
                    // JSON, or that lacks meta or the code, only logs a stack trace.
                    try {
                        val jsonObject = JSONObject(response.errorBody()!!.string())
                        val meta = jsonObject.getJSONObject("meta")
                        val messageCode = meta["message_code"].toString()
                        val error = Util.laJson!!.getString(messageCode)
                        val alertErrorDialogFragment = AlertErrorDialogFragment.newInstance(error, "")
                        alertErrorDialogFragment.show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<ProvinceListModel?>, t: Throwable) {}
        })
    }

    private fun setCountyRecycler() {
        recyclerList.layoutManager = linearLayoutManager
        recyclerList.adapter = mCountySpinnerAdapter
        mCountySpinnerAdapter!!.setOnItemClickListener(this)
    }

    private fun getProvinceList() {
        mProvinceList = ArrayList()
        // A cached province list from Util is preferred. With no cache and no baseActivity, the
        // adapter receives an empty list.
        if (Util.provinceListModel != null) {
            mProvinceList = Util.provinceListModel
        } else if (baseActivity != null) {
            // Activity.runOnUiThread runs the block at once when already on the main thread, as it
            // is during onCreateView, so mProvinceList is set before updateItem below.
            baseActivity!!.runOnUiThread { mProvinceList = net.selmevan.app.models.province.Datum.loadFromAssets(Utility.loadJSONFromAsset(baseActivity!!, "province.json")) }
        }
        // Passes true, so the province list is not handled as a paged append.
        mProvinceSpinnerAdapter!!.updateItem(mProvinceList!!, true)
    }

    private fun setProvinceRecycler() {
        recyclerList.layoutManager = linearLayoutManager
        recyclerList.adapter = mProvinceSpinnerAdapter
        mProvinceSpinnerAdapter!!.setOnItemClickListener(this)
    }

    private fun getPageList(mCategoryPage: Int) {
        // The page number is sent as given. Paging stops once a page returns fewer than 15 items,
        // because of the check in loadMore.
        RetroClass.getApiService().listOfPageCategories(mCategoryPage, Util.token).enqueue(object : Callback<PageCategoryListModel> {
            override fun onResponse(call: Call<PageCategoryListModel>, response: Response<PageCategoryListModel>) {
                if (response.isSuccessful) {
                    mCategoryList = ArrayList()
                    mCategoryList = response.body()!!.data
                    mDataCategoryList.addAll(mCategoryList!!)
                    mPageCategorySpinnerAdapter!!.updateItem(mCategoryList!!, false)
                } else {
                    try {
                        val jsonObject = JSONObject(response.errorBody()!!.string())
                        val meta = jsonObject.getJSONObject("meta")
                        val errorMessage = meta["message_code"].toString()
                        val error = Util.laJson!!.getString(errorMessage)
                        val alertErrorDialogFragment = AlertErrorDialogFragment.newInstance(error, "")
                        alertErrorDialogFragment.show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<PageCategoryListModel>, t: Throwable) {
                Timber.tag("TAG").e("onFailure: ")
            }
        })
    }

    private fun setPageRecycler() {
        recyclerList.layoutManager = linearLayoutManager
        recyclerList.adapter = mPageCategorySpinnerAdapter
        mPageCategorySpinnerAdapter!!.setOnItemClickListener(this)
    }

    private fun getListMain(mCategoryProductPage: Int) {
        // Requests 15 items per page, the same count loadMore uses to decide whether another page
        // may exist.
        RetroClass.getApiService().listOfHeadCategory(15, mCategoryProductPage, Util.token).enqueue(object : Callback<ProductCategoriesListModel?> {
            override fun onResponse(call: Call<ProductCategoriesListModel?>, response: Response<ProductCategoriesListModel?>) {
                if (response.isSuccessful) {
                    mCategoryProductList = ArrayList()
                    mCategoryProductList = response.body()!!.data
                    mDataCategoryProductList.addAll(mCategoryProductList!!)
                    mProductCategorySpinnerAdapter!!.updateItem(mCategoryProductList!!, false)
                } else {
                    try {
                        val jsonObject = JSONObject(response.errorBody()!!.string())
                        val meta = jsonObject.getJSONObject("meta")
                        val messageCode = meta["message_code"].toString()
                        val error = Util.laJson!!.getString(messageCode)
                        val alertErrorDialogFragment = AlertErrorDialogFragment.newInstance(error, "")
                        alertErrorDialogFragment.show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<ProductCategoriesListModel?>, t: Throwable) {}
        })
    }

    private fun getListSub(mCategoryProductPage: Int) {
        // Child categories are requested under the parent key in param5, which must not be null.
        RetroClass.getApiService().listOfChildren(param5!!, mCategoryProductPage, Util.token).enqueue(object : Callback<ProductCategoriesListModel?> {
            override fun onResponse(call: Call<ProductCategoriesListModel?>, response: Response<ProductCategoriesListModel?>) {
                if (response.isSuccessful) {
                    mCategoryProductList = ArrayList()
                    mCategoryProductList = response.body()!!.data
                    mDataCategoryProductList.addAll(mCategoryProductList!!)
                    mProductCategorySpinnerAdapter!!.updateItem(mCategoryProductList!!, false)
                } else {
                    try {
                        val jsonObject = JSONObject(response.errorBody()!!.string())
                        val meta = jsonObject.getJSONObject("meta")
                        val errorMessage = meta["message_code"].toString()
                        val error = Util.laJson!!.getString(errorMessage)
                        val alertErrorDialogFragment = AlertErrorDialogFragment.newInstance(error, "")
                        alertErrorDialogFragment.show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<ProductCategoriesListModel?>, t: Throwable) {}
        })
    }

    private fun setRecycler() {
        recyclerList.layoutManager = linearLayoutManager
        recyclerList.adapter = mProductCategorySpinnerAdapter
        mProductCategorySpinnerAdapter!!.setOnItemClickListener(this)
    }

    /**
     * Binds the views from the inflated layout and wires the back button to dismiss. It also
     * builds the vertical layout manager that every set*Recycler method reuses, and installs the
     * search watcher.
     */
    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        businessTitleToolbar = rootView.findViewById(R.id.business_title_toolbar)
        edtSearch = rootView.findViewById(R.id.edt_search)
        recyclerList = rootView.findViewById(R.id.recycler_list)
        btnBack.setOnClickListener(View.OnClickListener { dismiss() })
        edtSearch.setVisibility(View.GONE)
        businessTitleToolbar.setText(param1)
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Filtering starts at two characters and uses a case-sensitive substring match on
                // each loaded name. For example, with "Tea" and "Steam" loaded, typing "ea" keeps
                // both, while "Te" keeps only "Tea". Deleting back to one character restores the
                // full accumulated list.
                if (edtSearch.text.length >= 2) {
                    mTempDataCategoryProductList = ArrayList()
                    for (i in mDataCategoryProductList.indices) {
                        // A loaded item with a null name throws here.
                        if (mDataCategoryProductList[i]!!.name!!.contains(ViewUtil.getText(edtSearch))) mTempDataCategoryProductList!!.add(mDataCategoryProductList[i])
                    }
                    // The filtered list becomes the current list, so loadMore then judges paging
                    // by the number of matches.
                    mCategoryProductList = mTempDataCategoryProductList
                    mProductCategorySpinnerAdapter!!.updateItem(mCategoryProductList!!, true)
                } else {
                    mCategoryProductList = mDataCategoryProductList
                    mProductCategorySpinnerAdapter!!.updateItem(mCategoryProductList!!, true)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun getLayout(): Int {
        return R.layout.fragment_spinner_dialog
    }

    override fun loadMore(type: Int) {}
    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }

    /**
     * Uses the same title comparison as onCreateView, so a tap maps to the adapter that was built.
     * Without a listener the dialog still closes and the choice is lost.
     */
    override fun onItemClick(view: View, position: Int) {
        if (param1 == mContext.resources.getString(R.string.err_select_product_category)) {
            // The mode from param4 goes back with the category so the receiver can tell head
            // categories from children.
            if (mListener != null) mListener!!.onFragmentInteraction(mProductCategorySpinnerAdapter!!.getItem(position), param4!!)
        } else if (param1 == mContext.resources.getString(R.string.hint_business_category)) {
            if (mListener != null) mListener!!.onFragmentPageInteraction(mPageCategorySpinnerAdapter!!.getItem(position))
        } else if (param1 == mContext.resources.getString(R.string.hint_specify_your_province) || param1 == mContext.resources.getString(R.string.hint_province)) {
            if (mListener != null) mListener!!.onFragmentProvinceInteraction(mProvinceSpinnerAdapter!!.getItem(position))
        } else if (param1 == mContext.resources.getString(R.string.hint_county)) {
            if (mListener != null) mListener!!.onFragmentCountyInteraction(mCountySpinnerAdapter!!.getItem(position))
            // The county branch dismisses and returns itself. Every other branch reaches the
            // single dismiss at the end.
            dismiss()
            return
        } else if (param1 == mContext.resources.getString(R.string.hint_choose_city)) {
            if (mListener != null) mListener!!.onFragmentCityInteraction(mCitySpinnerAdapter!!.getItem(position))
        }
        dismiss()
    }

    /**
     * Loads the next page only if the current list holds at least 15 items. For example, page 1
     * with 15 items leads to a request for page 2, and a page 2 of 9 items stops further requests.
     */
    override fun loadMore() {
        if (param1 == mContext.resources.getString(R.string.err_select_product_category)) {
            if (mCategoryProductList!!.size >= 15) {
                mCategoryProductPage++
                when (param4) {
                    "m" -> {
                        getListMain(mCategoryProductPage)
                    }
                    "p", "s" -> {
                        getListSub(mCategoryProductPage)
                    }
                }
            }
        } else if (param1 == mContext.resources.getString(R.string.hint_business_category)) {
            if (mCategoryList!!.size >= 15) {
                mCategoryPage++
                getPageList(mCategoryPage)
            }
        } else if (param1 == mContext.resources.getString(R.string.hint_specify_your_province)) {
            // Provinces arrive in one step, so there is nothing more to load.
            return
        } else if (param1 == mContext.resources.getString(R.string.hint_province)) {
            return
        } else if (param1 == mContext.resources.getString(R.string.hint_county)) {
            if (mCountyList!!.size >= 15) {
                mCountyPage++
                getCountyList(mCountyPage)
            }
        } else if (param1 == mContext.resources.getString(R.string.hint_choose_city)) {
            if (mCityList!!.size >= 15) {
                mCityPage++
                getCityList(mCityPage)
            }
        }
    }

    /**
     * Callbacks from the dialog to the host, one for each kind of list, each receiving the chosen
     * item.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(mDatum: net.selmevan.app.models.product.Datum, mode: String)
        fun onFragmentBankInteraction(datum: net.selmevan.app.models.bank.Datum)
        fun onFragmentProvinceInteraction(datum: net.selmevan.app.models.province.Datum)
        fun onFragmentCountyInteraction(datum: net.selmevan.app.models.province.Datum)
        fun onFragmentCityInteraction(datum: net.selmevan.app.models.province.Datum)
        fun onFragmentPageInteraction(datum: Datum)
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
        private const val ARG_PARAM4 = "param4"
        private const val ARG_PARAM5 = "param5"
        /**
         * Stores all five values as fragment arguments, so onCreate can read them again whenever
         * the framework recreates the dialog.
         */
        @JvmStatic fun newInstance(param1: String, param2: String, param3: String, param4: String, param5: String): SpinnerDialogFragment {
            val fragment = SpinnerDialogFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            args.putString(ARG_PARAM3, param3)
            args.putString(ARG_PARAM4, param4)
            args.putString(ARG_PARAM5, param5)
            fragment.arguments = args
            return fragment
        }
    }
}
