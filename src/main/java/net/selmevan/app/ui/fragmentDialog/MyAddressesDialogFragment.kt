/*
 * Shows the user's saved addresses in a full-screen dialog by fetching them from the API with
 * Util.token, then showing either a placeholder or a RecyclerView depending on whether the list is
 * empty. The base class inflates the layout from getLayout, and setInit binds the views and starts
 * the first fetch. Adding an address opens NewAddressDialogFragment with this fragment as its
 * listener. Its onFragmentInteraction callback and every adapter item click call getAddressList
 * again, so the shown list is always rebuilt from a new server response.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.address.AddressListModel
import net.selmevan.app.models.address.Datum
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.MyAddressListAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyAddressesDialogFragment : BaseDialogFragment(),OnItemClickListener,LoadMore,
        NewAddressDialogFragment.OnFragmentInteractionListener {

    private lateinit var btnSend: LinearLayout
    private lateinit var btnBack: ImageView
    private lateinit var addressRecycler: RecyclerView
    private lateinit var viewPlaceholder: View
    private lateinit var btnPlaceHolder: TextView
    private var addressListAdapter: MyAddressListAdapter? = null
    /**
     * Holds the latest server list; it is replaced on each successful fetch and given to a newly
     * built adapter.
     */
    private var mList: ArrayList<Datum>? = null
    /**
     * Set in onAttach and passed to the adapter in setRecycler.
     */
    private var mContext: Context? = null
    private lateinit var recyclerLayout: ConstraintLayout
    private lateinit var txtTitle: TextView


    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.arguments
        setFullScreen(true)
        setToolbar(true)
    }

    @Nullable
    override fun onCreateView(inflater: LayoutInflater, @Nullable container: ViewGroup?, @Nullable savedInstanceState: Bundle?): View? {

        // The base class inflates getLayout(); storing the result as the root view lets setInit
        // find the views in it.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        setRootView(view!!)
        setInit()
        return getRootView()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_my_addresses_dialog
    }

    private fun setInit() {

        btnBack = getRootView().findViewById<View>(R.id.btn_back) as ImageView
        btnSend = getRootView().findViewById<View>(R.id.btn_send) as LinearLayout
        addressRecycler = getRootView().findViewById<View>(R.id.address_recycler) as RecyclerView
        viewPlaceholder = getRootView().findViewById<View>(R.id.view_placeholder)
        btnPlaceHolder = getRootView().findViewById<View>(R.id.btn_place_holder) as TextView
        recyclerLayout = getRootView().findViewById<View>(R.id.recycler_layout) as ConstraintLayout

        // Retrofit runs the enqueued callback later on the main thread, so the click listeners
        // below are set before any response touches the views.
        getAddressList()

        btnBack.setOnClickListener {
          dismiss()
        }
        btnSend.setOnClickListener {
            addAddress()
        }
        btnPlaceHolder.setOnClickListener {
           addAddress()
        }
    }

    private fun addAddress(){
        // setListener(this) makes the new dialog report back through onFragmentInteraction, which
        // reloads the list.
        val fragment = NewAddressDialogFragment.newInstance("", null,true)
        fragment.setListener(this)
        fragment.show(requireActivity().supportFragmentManager, "NewAddressDialogFragment")
    }

    private fun getAddressList(){
        RetroClass.getApiService().listOfUserAddress(Util.token).enqueue(object: Callback<AddressListModel>{
            override fun onResponse(
                call: Call<AddressListModel>,
                response: Response<AddressListModel>
            ) {
                if (response.isSuccessful) {
                    val responseData = response.body()!!
                    mList = responseData.data as ArrayList<Datum>
                    // An empty list shows the placeholder, whose button also opens the add dialog,
                    // and hides the recycler. A non-empty list does the reverse and builds a new
                    // adapter.
                    if (mList!!.isEmpty()) {
                        viewPlaceholder.visibility = View.VISIBLE
                        recyclerLayout.visibility = View.GONE
                    } else {
                        viewPlaceholder.visibility = View.GONE
                        recyclerLayout.visibility = View.VISIBLE
                        setRecycler(mList!!)
                    }
                } else {
                    try {
                        val msg = response.errorBody()!!.string()
                        val meta = JSONObject(msg).getJSONObject("meta")
                        val vCode = meta["message_code"].toString()
                        // The server's message_code is used as a key into Util.laJson to get the
                        // text shown. For example, meta {message_code: K} shows laJson's value for
                        // K.
                        val vMsg = Util.laJson!!.getString(vCode)
                        val fr = AlertErrorDialogFragment.newInstance(vMsg, "")
                        // The response can arrive after the fragment is removed, so the error
                        // dialog is only shown while the fragment is added.
                        if (isAdded) {
                            fr.show(childFragmentManager, "AlertErrorDialogFragment")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<AddressListModel>, t: Throwable) {

            }

        } )
    }

    private fun setRecycler(data:ArrayList<Datum>){
        // The adapter needs the host activity's fragment manager, so with no activity the list is
        // not shown.
        if(baseActivity==null)
        {
            return
        }
        addressListAdapter = MyAddressListAdapter(mContext!!,data, baseActivity!!.supportFragmentManager)
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        addressRecycler.layoutManager = linearLayoutManager
        addressRecycler.adapter = addressListAdapter
        // Item clicks from the adapter come back to onItemClick.
        addressListAdapter!!.setOnItemClickListener(this)
    }

    /**
     * The clicked position is ignored, and any click reloads the whole list.
     */
    override fun onItemClick(view: View, position: Int) {
        getAddressList()
    }

    override fun loadMore(type: Int) {

    }

    /**
     * Needs setRecycler to have run, because addressListAdapter is dereferenced with !!. When the
     * adapter has no items, this switches to the same placeholder state as an empty fetch.
     */
    override fun loadMore() {
        if (addressListAdapter!!.itemCount == 0) {
            viewPlaceholder.visibility = View.VISIBLE
            recyclerLayout.visibility = View.GONE
            // txtTitle is lateinit and may not be assigned, so it is only hidden when initialized.
            if (::txtTitle.isInitialized) {
                txtTitle.visibility = View.GONE
            }
        }
    }

    /**
     * This is the callback from NewAddressDialogFragment. It fetches the list again so the
     * server's current addresses are shown.
     */
    override fun onFragmentInteraction(){
        getAddressList()
    }

    companion object {

        @JvmStatic
        fun newInstance(): MyAddressesDialogFragment {
            val fragment = MyAddressesDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
