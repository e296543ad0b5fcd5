/*
 * Shows a full-screen dialog listing the user's customers, fetched from the API one page at a
 * time. onCreateView builds the adapter over an empty list. setInit then wires the back button,
 * the vertical RecyclerView and a scroll listener, and requests page 1. getList raises mIsLoading,
 * which the scroll listener checks so that only one request runs at a time. The callback clears
 * the flag, stores the returned page in mRequestList and hands it to the adapter through
 * setRecycler.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.order.CustomerListModel
import net.selmevan.app.models.order.CustomersDatum
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.ui.adapters.MyCustomersAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyCustomersDialogFragment : BaseDialogFragment(), LoadMore {
    private lateinit var btnBack: ImageView
    private lateinit var myCustomersRecycler: RecyclerView
    private var mContext: Context? = null
    private var mRequestList: MutableList<CustomersDatum>? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var myCustomersAdapter: MyCustomersAdapter? = null
    /**
     * Page last requested: it starts at 1, the scroll listener raises it and onFailure lowers it
     * again.
     */
    private var mPageNumber: Int = 1
    /**
     * True from the moment getList enqueues a call until either callback runs, so scrolling can't
     * start a second request meanwhile.
     */
    private var mIsLoading: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View? = super.onCreateView(inflater, container, savedInstanceState)
        setRootView(view!!)
        mRequestList = ArrayList()
        // mContext is set in onAttach, which runs before onCreateView, so the !! holds here; the
        // adapter must exist before setInit attaches it to the RecyclerView.
        myCustomersAdapter = MyCustomersAdapter(mContext!!,mRequestList!!,childFragmentManager,this)
        setInit()
        return getRootView()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_my_customers_dialog
    }

    private fun setInit() {
        btnBack = getRootView().findViewById(R.id.btn_back)
        myCustomersRecycler = getRootView().findViewById(R.id.my_customers_recycler)
        btnBack.setOnClickListener(View.OnClickListener {
            dismiss()
        })

        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        myCustomersRecycler.setLayoutManager(linearLayoutManager)
        myCustomersRecycler.setAdapter(myCustomersAdapter)
        myCustomersRecycler.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // At the bottom of a full page, request the next one
                if (!recyclerView.canScrollVertically(1)) {
                    // Needs no call in flight and at least 15 items in the list: with 15 items,
                    // reaching the bottom asks for page 2, while 9 items asks for nothing.
                    if (!mIsLoading && !(mRequestList!!.size < 15)) {
                        mPageNumber++
                        getList(mPageNumber)
                    }
                }
            }
        })

        // Initial load, with mPageNumber still 1.
        getList(mPageNumber)
    }

    //region :Network:
    private fun getList(mPageNumber: Int) {
        // Set before enqueueing so that scroll events during the call are ignored.
        mIsLoading = true
        RetroClass.getApiService().getCustomersList(Util.pageId!!,mPageNumber,Util.token)
            .enqueue(object : Callback<CustomerListModel> {
                override fun onResponse(
                    call: Call<CustomerListModel>,
                    response: Response<CustomerListModel>
                ) {
                    mIsLoading = false
                    if (response.isSuccessful) {
                        val result = response.body()!!
                        // The returned page replaces mRequestList rather than being added to it.
                        mRequestList = result.customersData
                        setRecycler()
                    }
                    else {
                        // The error body is read as JSON and meta.message_code is looked up in
                        // Util.laJson for the text shown; malformed JSON or an unknown code throws
                        // JSONException, which is only logged, so no dialog appears.
                        try {
                            val errorJsonString: String = response.errorBody()!!.string()
                            val code: String =JSONObject(errorJsonString).getJSONObject("meta").get("message_code").toString()
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(code),"").show(childFragmentManager,"AlertErrorDialogFragment")
                        }
                        catch(ignore: JSONException) {
                            ignore.printStackTrace()
                        }
                    }
                }

                // A network failure leaves the list as it was and steps the page back so it can
                // be requested again.
                override fun onFailure(call: Call<CustomerListModel>, t: Throwable) {
                    mIsLoading = false
                    if (mPageNumber > 1) {
                        // The parameter shadows the field, so the field is set from the failed
                        // page: a failed page 3 leaves the field at 2, and a failed page 1 stays
                        // at 1.
                        this@MyCustomersDialogFragment.mPageNumber = mPageNumber - 1
                    }
                    // childFragmentManager can only show the dialog while this fragment is added.
                    if (isAdded) {
                        AlertErrorDialogFragment.newInstance(t.localizedMessage ?: "","").show(childFragmentManager,"AlertErrorDialogFragment")
                    }
                }
            })
    }
    //endregion

    //region :Recycler:
    private fun setRecycler() {
        // After a response the list holds only the latest page, and that is what the adapter
        // receives.
        myCustomersAdapter!!.updateItem(mRequestList!!)
    }
    //endregion

    //region :Interface Preferences:
    override fun loadMore() { }

    override fun loadMore(type: Int) {
    }
    //endregion

    companion object {
        @JvmStatic
        fun newInstance(): MyCustomersDialogFragment {
            // Attaches an empty arguments Bundle.
            val fragment = MyCustomersDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
