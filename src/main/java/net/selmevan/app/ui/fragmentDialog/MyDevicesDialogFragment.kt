/*
 * Shows a full-screen dialog listing the devices tied to the user's token, loaded in a single
 * request. setInit finds the views, shows the loading overlay and spinner, attaches the adapter
 * through setRecycler and then calls getList. A successful response replaces mList, updates the
 * adapter and hides the overlay. An error response keeps the overlay and shows a message, and the
 * spinner is hidden in every outcome.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.app.Datum
import net.selmevan.app.models.app.DeviceListModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.ui.adapters.MyDevicesListAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyDevicesDialogFragment : BaseDialogFragment() {
    private lateinit var btnBack: ImageView
    private lateinit var chatListRecycler: RecyclerView
    private lateinit var mProgressBarTitle: ProgressBar
    private var mContext: Context? = null
    private var mList: List<Datum>? = null
    private var myChatListAdapter: MyDevicesListAdapter? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Covers the list while loading; only a successful response hides it.
     */
    private lateinit var viewLoad: View
    private var mPageNumber: Int = 1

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
        // Starts empty so the adapter has a list before the first response arrives.
        mList = ArrayList()
        // mContext comes from onAttach, which runs before onCreateView, so the !! holds while
        // attached.
        myChatListAdapter = MyDevicesListAdapter(mContext!!,mList!!,childFragmentManager)

        setInit()
        return getRootView()
    }

    private fun setInit() {
        btnBack = getRootView().findViewById(R.id.btn_back)
        chatListRecycler = getRootView().findViewById(R.id.chat_list_recycler)
        viewLoad = getRootView().findViewById(R.id.view_load)
        mProgressBarTitle = getRootView().findViewById(R.id.progressBarTitle)

        btnBack.setOnClickListener { dismiss() }

        // Shown before the request, and left visible after an error response or a network failure.
        viewLoad.visibility = View.VISIBLE
        mProgressBarTitle.isIndeterminate = true
        mProgressBarTitle.visibility = View.VISIBLE

        // Attaches the adapter before the request, so data passed to updateItem appears in the
        // list.
        setRecycler()
        getList(mPageNumber)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_mydevices_dialog
    }

    //region :Network:
    private fun getList(mPageNumber: Int) {
        // The request carries only the token, and one response supplies every item shown.
        RetroClass.getApiService().getMyTokensList(Util.token)
            .enqueue(object : Callback<DeviceListModel> {
                override fun onResponse(
                    call: Call<DeviceListModel>,
                    response: Response<DeviceListModel>
                ) {
                    if (response.isSuccessful) {
                        val result = response.body()!!
                        // The response data replaces mList and the adapter receives that new list.
                        mList = result.data
                        myChatListAdapter!!.updateItem(mList!!)
                        viewLoad.visibility = View.GONE
                    }
                    else {
                        try {
                            val errorJsonString: String = response.errorBody()!!.string()
                            // Reads meta.message_code from the error body and shows the text
                            // Util.laJson maps it to; malformed JSON or an unknown code throws
                            // JSONException, which is logged and shows no dialog.
                            val code: String = JSONObject(errorJsonString).getJSONObject("meta").get("message_code").toString()
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(code),"").show(childFragmentManager,"AlertErrorDialogFragment")
                        }
                        catch(ignore: JSONException) {
                            ignore.printStackTrace()
                        }
                    }
                    // Runs after either branch, so the spinner hides whether or not data arrived.
                    mProgressBarTitle.visibility = View.GONE
                }

                override fun onFailure(call: Call<DeviceListModel>, t: Throwable) {
                    // On a network failure only the spinner is hidden: the overlay stays over the
                    // empty list and no message is shown.
                    mProgressBarTitle.visibility = View.GONE
                }
            })
    }
    //endregion

    //region :Recycler:
    private fun setRecycler() {
        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        chatListRecycler.layoutManager = linearLayoutManager
        chatListRecycler.adapter = myChatListAdapter
    }
    //endregion

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(param1: Boolean, param2: Int): MyDevicesDialogFragment {
            val fragment = MyDevicesDialogFragment()
            val args = Bundle()
            // Stores both values in the arguments Bundle under ARG_PARAM1 and ARG_PARAM2.
            args.putBoolean(ARG_PARAM1, param1)
            args.putInt(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
