/*
 * Shows the user's notifications in a full-screen dialog, fetching them page by page from the API
 * and passing each page to MyNotifyListAdapter in a vertical RecyclerView. onCreateView builds the
 * adapter over an empty list, then setInit binds the views, shows the loading views, attaches the
 * adapter and requests page 1. Each response replaces mList with that page's data, and the adapter
 * calls back into loadMore through the LoadMore interface to ask for the next page. An
 * unsuccessful response is turned into a localized message and shown in an
 * AlertErrorDialogFragment.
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

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.user.Datum
import net.selmevan.app.models.user.NotificationListModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.ui.adapters.MyNotifyListAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A simple [Fragment] subclass.
 * Use the [MyNotificationDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MyNotificationDialogFragment : BaseDialogFragment(), LoadMore {
    // Requests the next page only when the last loaded page was full
    override fun loadMore() {
        // mList holds only the most recently fetched page, because each response replaces it, so
        // this check looks at that page alone: a 15-item page 1 leads to a request for page 2,
        // while a 9-item page stops further requests.
        if (mList!!.size >= 15) {
            getList(++mPageNumber)
        }

    }

    /**
     * Number of the last page requested; loadMore increments it before requesting the next one.
     */
    private var mPageNumber = 1
    private var mList: List<Datum>? = null
    private var mContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so mContext is set by the time onCreateView
        // dereferences it for the adapter and layout manager.
        mContext = context
    }

    private lateinit var chatListRecycler: RecyclerView
    private lateinit var btnBack: ImageView
    private lateinit var mProgressBarTitle: ProgressBar
    private lateinit var viewLoad: View
    private lateinit var viewPlaceholder: View

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        // The adapter below takes mList!!, so the list must exist before the adapter is
        // constructed.
        mList = ArrayList()



        myChatListAdapter = MyNotifyListAdapter(
            mContext!!,
            mList!!,
            childFragmentManager,
            this
        )

        // setInit has to follow adapter creation because setRecycler attaches myChatListAdapter
        // and getList later calls updateItem on it.
        setInit()

        return rootView

    }

    private var linearLayoutManager: LinearLayoutManager? = null
    private var myChatListAdapter: MyNotifyListAdapter? = null


    private fun setInit() {

        btnBack = rootView.findViewById(R.id.btn_back)
        chatListRecycler = rootView.findViewById(R.id.chat_list_recycler)
        viewPlaceholder = rootView.findViewById(R.id.view_placeholder)
        viewLoad = rootView.findViewById(R.id.view_load)
        mProgressBarTitle = rootView.findViewById(R.id.progressBarTitle)

        btnBack.setOnClickListener {
            dismiss()
        }


        // The loading views stay up until the first response; only the success branch hides
        // viewLoad, while the progress bar is hidden on every outcome.
        viewLoad.visibility = View.VISIBLE
        mProgressBarTitle.isIndeterminate = true
        mProgressBarTitle.visibility = View.VISIBLE


        setRecycler()
        getList(mPageNumber)


    }

    private fun setRecycler() {

        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)

        chatListRecycler.layoutManager = linearLayoutManager
        chatListRecycler.adapter = myChatListAdapter

    }


    private fun getList(pageNumber: Int) {

        val call =
            RetroClass.getApiService().notificationList(pageNumber, Util.token)
        call.enqueue(object : Callback<NotificationListModel> {
            override fun onResponse(
                call: Call<NotificationListModel>,
                response: Response<NotificationListModel>
            ) {
                if (response.isSuccessful) {
                    // A null data field becomes an empty list, so an empty page 1 takes the
                    // placeholder branch below.
                    mList = response.body()!!.data ?: ArrayList()

                    // Only an empty first page shows the placeholder; an empty later page still
                    // goes to updateItem and leaves the list visible.
                    if (pageNumber == 1 && (mList == null || mList!!.isEmpty())) {
                        viewPlaceholder.visibility = View.VISIBLE
                        chatListRecycler.visibility = View.GONE
                    } else {
                        viewPlaceholder.visibility = View.GONE
                        chatListRecycler.visibility = View.VISIBLE
                        myChatListAdapter!!.updateItem(mList!!)
                    }
                    viewLoad.visibility = View.GONE

                } else {
                    try {
                        // The error body is parsed as JSON with meta.message_code, and that code
                        // is the key looked up in Util.laJson to get the alert text; a malformed
                        // body or missing key throws JSONException, which is only logged.
                        val jsonObject = JSONObject(response.errorBody()!!.string())
                        val errorCode = jsonObject.getJSONObject("meta")["message_code"].toString()
                        val msg = Util.laJson!!.getString(errorCode)
                        AlertErrorDialogFragment.newInstance(msg, "")

                            .show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()

                    }


                }

                mProgressBarTitle.visibility = View.GONE
            }

            override fun onFailure(call: Call<NotificationListModel>, t: Throwable) {
                mProgressBarTitle.visibility = View.GONE

            }
        })

    }

    override fun getLayout(): Int {
        return R.layout.fragment_mynotification_dialog
    }

    override fun loadMore(type: Int) {
    }


    companion object {
        @JvmStatic

        fun newInstance(param1: Boolean, param2: Int) =
            MyNotificationDialogFragment().apply {
                arguments = Bundle().apply {

                    putBoolean(ARG_PARAM1, param1)
                    putInt(ARG_PARAM2, param2)


                }
            }


        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

    }
}
