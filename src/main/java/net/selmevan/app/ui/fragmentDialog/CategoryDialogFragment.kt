/*
 * Shows a full-screen dialog with two vertical lists: head categories, and the sub categories of
 * the selected head, with shimmer placeholders while data loads. The head list and each head's sub
 * list are kept in the shared Util.productCategoriesMenuListModel, so a later load reuses what was
 * fetched before and only the missing parts are requested through RetroClass. Control runs
 * onAttach, onCreateView, setInit and then load. load either fills from the cache or calls
 * getListMain, and both paths end in showFirstCategory, which shows the first head's subs or calls
 * getListSub. A click on a head row goes through onItemClick, which follows the same
 * cache-or-fetch rule for that position.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.todkars.shimmer.ShimmerRecyclerView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.product.Datum
import net.selmevan.app.models.product.MainDatum
import net.selmevan.app.models.product.ProductCategoriesListModel
import net.selmevan.app.models.product.ProductCategoriesMenuListModel
import net.selmevan.app.models.product.SubDatum
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.tools.interfaces.OnLoadRecycler
import net.selmevan.app.ui.adapters.CategoryHedAdapter
import net.selmevan.app.ui.adapters.CategorySubAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as the click listener for both adapters and is handed to CategorySubAdapter at
 * construction; several interface methods have empty bodies here.
 */
class CategoryDialogFragment : BaseDialogFragment(), ReceiveDialogFragment.OnFragmentInteractionListener, LoadMore, OnItemClickListener, OnLoadRecycler {
    override fun getLayout() = R.layout.fragment_category_dialog
    internal lateinit var recyclerCategory: ShimmerRecyclerView
    internal lateinit var recyclerCategorySub: ShimmerRecyclerView
    /**
     * Only read and never changed in this class, so every sub request asks for page 1.
     */
    private var pageNumber = 1

    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so the non-null
     * assertions there hold.
     */
    private var mContext: Context? = null
    private var categoryHedAdapter: CategoryHedAdapter? = null
    internal var categorySubAdapter: CategorySubAdapter? = null
    private lateinit var btnBack: ImageView
    private lateinit var txtCategoryName: TextView
    private lateinit var categoryLayout: ConstraintLayout
    /**
     * Both setup methods reassign this, so after setup it holds the sub list's manager. Each list
     * gets a new instance because a layout manager can belong to only one RecyclerView.
     */
    private var linearLayoutManager: LinearLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onFragmentInteraction() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base view is asserted non-null and stored in rootView before setInit, which looks up
        // every child view in it.
        val v = super.onCreateView(inflater, container, savedInstanceState)!!
        rootView = v

        // Both adapters start empty and are filled later through updateItem, once cached or
        // fetched data is available.
        categoryHedAdapter = CategoryHedAdapter(mContext!!, ArrayList())

        categorySubAdapter = CategorySubAdapter(mContext!!, ArrayList(), childFragmentManager, this)

        setInit()
        return rootView
    }

    /**
     * Binds the views and then starts loading, so it must run after rootView is assigned.
     */
    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        txtCategoryName = rootView.findViewById(R.id.txt_category_name)
        recyclerCategory = rootView.findViewById(R.id.recycler_category)
        recyclerCategorySub = rootView.findViewById(R.id.recycler_category_sub)
        categoryLayout = rootView.findViewById(R.id.category_layout)



        btnBack.setOnClickListener { dismiss() }
        load()
    }

    fun load() {
        // Adapters and layout managers are attached the first time this dialog's lists load, so
        // later load() calls skip this; each dialog the home tab opens has its own lists.
        if (recyclerCategory.adapter == null) {
            setHedRecycler()
            setSubRecycler()
        }

        // The shimmers are shown on every load. They are hidden by the cached branch of
        // showFirstCategory, by a successful getListSub, or by an empty head response.
        recyclerCategorySub.showShimmer()
        recyclerCategory.showShimmer()

        // Reuse the cached category list when it was already loaded
        if (Util.productCategoriesMenuListModel != null &&
            Util.productCategoriesMenuListModel!!.data != null && !Util.productCategoriesMenuListModel!!.data!!.isEmpty()) {
            categoryHedAdapter!!.updateItem(Util.productCategoriesMenuListModel!!.data!!)
            categoryHedAdapter!!.setItem()
            showFirstCategory()
        } else {
            getListMain()
        }
    }

    override fun loadMore() {
    }

    private fun setHedRecycler() {
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        recyclerCategory.layoutManager = linearLayoutManager
        recyclerCategory.adapter = categoryHedAdapter
        categoryHedAdapter!!.setOnItemClickListener(this)
    }

    private fun setSubRecycler() {
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        recyclerCategorySub.layoutManager = linearLayoutManager
        recyclerCategorySub.adapter = categorySubAdapter
        categorySubAdapter!!.setOnItemClickListener(this)
    }

    /**
     * Selects the first category: uses its cached sub list when present; otherwise fetches it from
     * the server for position 0.
     */
    private fun showFirstCategory() {
        // getItem(0) holds because both callers arrive here only with a non-empty head list. The
        // adapter and the cache are filled from the same list, so index 0 is the same category in
        // both.
        txtCategoryName.text = categoryHedAdapter!!.getItem(0).name
        if (Util.productCategoriesMenuListModel!!.data!![0].sub != null && !Util.productCategoriesMenuListModel!!.data!![0].sub!!.isEmpty()) {
            recyclerCategorySub.hideShimmer()
            recyclerCategory.hideShimmer()
            categorySubAdapter!!.updateItem(Util.productCategoriesMenuListModel!!.data!![0].sub!!, false)
        } else {
            getListSub(categoryHedAdapter!!.getItem(0).id, pageNumber, 0)
        }
    }

    private fun getListMain() {
        // The cache is replaced with an empty list before the request. If the call fails, the next
        // load() sees the empty list and requests again instead of reusing partial data.
        Util.productCategoriesMenuListModel = ProductCategoriesMenuListModel()
        Util.productCategoriesMenuListModel!!.data = ArrayList()
        // The head list is requested once, with fixed arguments 100 and 1; no further head pages
        // are fetched.
        RetroClass.getApiService()
            .listOfHeadCategory(100, 1, Util.token)
            .enqueue(object : Callback<ProductCategoriesListModel> {
                override fun onResponse(
                    call: Call<ProductCategoriesListModel>,
                    response: Response<ProductCategoriesListModel>
                ) {
                    if (response.isSuccessful) {
                        val data: List<Datum> = response.body()!!.data!!
                        for (i in 0 until data.size) {
                            // Only id, name and logoAddress are copied and sub is not assigned
                            // here, so each head's sub list is left to getListSub.
                            val temp = MainDatum()
                            temp.id = data[i].id
                            temp.name = data[i].name
                            temp.logoAddress = data[i].logoAddress
                            Util.productCategoriesMenuListModel!!.data!!.add(temp)
                        }
                        categoryHedAdapter!!.updateItem(Util.productCategoriesMenuListModel!!.data!!)
                        categoryHedAdapter!!.setItem()
                        // An empty response leaves nothing to select, so loading stops here.
                        if (data.isEmpty()) {
                            recyclerCategorySub.hideShimmer()
                            recyclerCategory.hideShimmer()
                            return
                        }
                        showFirstCategory()
                    } else {
                        try {
                            // The error body is read as JSON, and its meta.message_code is used as
                            // a key into Util.laJson to get the text shown in
                            // AlertErrorDialogFragment.
                            val res = response.errorBody()!!.string()
                            val laJ = JSONObject(res)
                            val lm_code = laJ.getJSONObject("meta").get("message_code").toString()
                            // The response can arrive after the dialog is detached; without this
                            // check requireActivity would throw.
                            if (!isAdded) return
                            val errMessage = Util.laJson!!.getString(lm_code)
                            AlertErrorDialogFragment.newInstance(errMessage, "")
                                .show(
                                    requireActivity().supportFragmentManager,
                                    "AlertErrorDialogFragment"
                                )
                        } catch (e: JSONException) {
                            // This catches a body that is not the expected JSON and a message code
                            // that has no entry in Util.laJson; in either case no alert is shown.
                            e.printStackTrace()
                        }

                    }
                }

                override fun onFailure(call: Call<ProductCategoriesListModel>, t: Throwable) {}
            })

    }

    private fun getListSub(id: Int?, pageNumber: Int, position: Int) {
        // The position's sub list is emptied before the request and filled by appending on
        // success. If the request fails it stays empty, so the next selection of that head
        // requests it again.
        Util.productCategoriesMenuListModel!!.data!![position].sub = ArrayList()
        RetroClass.getApiService()
            .listOfChildren(id.toString(), pageNumber, Util.token)
            .enqueue(object : Callback<ProductCategoriesListModel> {
                override fun onResponse(
                    call: Call<ProductCategoriesListModel>,
                    response: Response<ProductCategoriesListModel>
                ) {
                    if (response.isSuccessful) {
                        val data: List<Datum> = response.body()!!.data!!
                        for (i in 0 until data.size) {
                            val temp = SubDatum()
                            temp.id = data[i].id
                            temp.name = data[i].name
                            temp.logoAddress = data[i].logoAddress
                            // Items are written into the cache slot for position, so later clicks
                            // on the same head read them without a network call.
                            Util.productCategoriesMenuListModel!!.data!![position].sub!!.add(temp)
                        }
                        // Both shimmers are hidden here once sub items arrive.
                        recyclerCategorySub.hideShimmer()
                        recyclerCategory.hideShimmer()
                        // The sub adapter receives the cached list for the requested position,
                        // with false as its second argument, as in the other non-clearing calls.
                        categorySubAdapter!!.updateItem(
                            Util.productCategoriesMenuListModel!!.data!![position].sub!!,
                            false
                        )
                    } else {
                        try {
                            val res = response.errorBody()!!.string()
                            val laJ = JSONObject(res)
                            val lm_code = laJ.getJSONObject("meta").get("message_code").toString()
                            // The same detached-dialog guard as in getListMain, for the sub
                            // request's callback.
                            if (!isAdded) return
                            val errMessage = Util.laJson!!.getString(lm_code)
                            AlertErrorDialogFragment.newInstance(errMessage, "")
                                .show(
                                    requireActivity().supportFragmentManager,
                                    "AlertErrorDialogFragment"
                                )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }

                override fun onFailure(call: Call<ProductCategoriesListModel>, t: Throwable) {}
            })

    }

    override fun onItemClick(view: View, position: Int) {
        // Both adapters report clicks here. Only a view with id view_parent switches the head
        // category; clicks with any other id are ignored.
        if (view.id == R.id.view_parent) {
            txtCategoryName.text = categoryHedAdapter!!.getItem(position).name
            // The old sub items are cleared first, so they do not stay on screen while the new
            // head's list is fetched.
            categorySubAdapter!!.updateItem(ArrayList(), true)
            if (Util.productCategoriesMenuListModel!!.data!![position].sub != null && !Util.productCategoriesMenuListModel!!.data!![position].sub!!.isEmpty()) {
                categorySubAdapter!!.updateItem(Util.productCategoriesMenuListModel!!.data!![position].sub!!, false)
            } else {
                // position indexes both the adapter and the cache, which hold the heads in the
                // same order.
                getListSub(categoryHedAdapter!!.getItem(position).id, pageNumber, position)
            }
        }
    }

    override fun onLoadMore(position: Int) {
        // Scrolls the sub list to the given index; the sub adapter holds this fragment as a
        // listener.
        recyclerCategorySub.scrollToPosition(position)
    }

    override fun loadMore(type: Int) {

    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CategoryDialogFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }
}
