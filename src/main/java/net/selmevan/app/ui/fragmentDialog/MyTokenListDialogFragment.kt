/*
 * Shows a full-screen dialog listing tokens for the page in Util.pageId, fetched from the API one
 * page at a time and fed to MyTokenListAdapter. onCreateView builds the adapter over an empty
 * list, then setInit wires the buttons, attaches the recycler and requests page 1. loadMore asks
 * for the next page, and a token added through AddTokenDialogFragment reloads from page 1 with
 * reset. The network callback and these triggers share mPageNumber and mList, and server or
 * transport errors surface in AlertErrorDialogFragment.
 */
package net.selmevan.app.ui.fragmentDialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.apiservice.Datum
import net.selmevan.app.models.apiservice.ListTokenModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.ui.adapters.MyTokenListAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyTokenListDialogFragment : BaseDialogFragment(), LoadMore, AddTokenDialogFragment.OnFragmentInteractionListener {

    /**
     * Holds only the items of the latest successful response, not every loaded page; loadMore
     * reads its size to decide whether another page may exist.
     */
    private var mList: List<Datum>? = null
    /**
     * One-based page index; it grows in loadMore, steps back when that page fails to load, and is
     * set back to 1 when a token is added.
     */
    private var mPageNumber = 1

    private var mContext: Context? = null
    private lateinit var btnBack: ImageView
    private lateinit var btnSend: ImageView
    private var linearLayoutManager: LinearLayoutManager? = null
    private lateinit var tokenListRecycler: RecyclerView
    private var myTokenListAdapter: MyTokenListAdapter? = null
    private lateinit var viewPlaceholder: View



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_mytoken_list_dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    @SuppressLint("WrongConstant")
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The base class inflates getLayout(); the !! throws if it hands back null.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!

        mList = mutableListOf()

        // The adapter must exist before setInit, because setRecycler attaches it; mContext is set
        // in onAttach, which runs before onCreateView.
        myTokenListAdapter = MyTokenListAdapter(mContext!!, mList!!, childFragmentManager)

        setInit()
        return rootView
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        btnSend = rootView.findViewById(R.id.btn_send)
        tokenListRecycler = rootView.findViewById(R.id.token_list_recycler)
        viewPlaceholder = rootView.findViewById(R.id.view_placeholder)
        btnBack.setOnClickListener { dismiss() }

        btnSend.setOnClickListener { addToken() }

        setRecycler()
        // The first request uses reset false, since the adapter starts from an empty list.
        getList(mPageNumber, false)
    }

    private fun addToken() {
        val dialogFragment = AddTokenDialogFragment()
        dialogFragment.setListener(this)
        dialogFragment.show(childFragmentManager, "AddTokenDialogFragment")
    }

    /**
     * The call is asynchronous, so pageNumber is captured here and compared in the callbacks
     * against whatever mPageNumber has become by then.
     */
    private fun getList(pageNumber: Int, reset: Boolean) {
        RetroClass.getApiService().listOfPageTokens(
                Util.pageId,
                pageNumber,
                Util.token
        )
                .enqueue(object : Callback<ListTokenModel> {
                    override fun onFailure(call: Call<ListTokenModel>, t: Throwable) {
                        // Steps back only if no later request has moved mPageNumber, so the next
                        // loadMore asks for the same page again; for example, a failed page 3
                        // while mPageNumber is 3 leaves it at 2. Page 1 is never stepped back.
                        if (pageNumber > 1 && mPageNumber == pageNumber) mPageNumber -= 1
                        // The response can arrive after the dialog is gone, and
                        // childFragmentManager needs an attached fragment, so the alert is skipped
                        // then.
                        if (isAdded) AlertErrorDialogFragment.newInstance(t.localizedMessage ?: "", "")
                                .show(childFragmentManager, "AlertErrorDialogFragment")
                    }

                    override fun onResponse(
                            call: Call<ListTokenModel>,
                            response: Response<ListTokenModel>
                    ) {
                        if (response.isSuccessful) {
                            mList = mutableListOf()
                            // body()!! throws on a successful response with no body; missing data
                            // becomes an empty list.
                            mList = response.body()!!.data ?: listOf()

                            // The placeholder replaces the list only when the first page is empty;
                            // an empty later page keeps the list shown and passes an empty list to
                            // updateItem.
                            if (pageNumber == 1 && ( mList == null || mList!!.isEmpty())){
                                viewPlaceholder.visibility = View.VISIBLE
                                tokenListRecycler.visibility = View.GONE

                            } else {
                                viewPlaceholder.visibility = View.GONE
                                tokenListRecycler.visibility = View.VISIBLE
                                // reset is true only for the reload started by
                                // onFragmentInteraction.
                                myTokenListAdapter!!.updateItem(mList!!, reset)
                            }

                        } else {
                            try {
                                // The error body is read as JSON, and meta.message_code is looked
                                // up in Util.laJson for the text. Non-JSON bodies or missing keys
                                // raise JSONException, which is only printed, so no dialog
                                // appears.
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                val jObjMeta = jObjError.getJSONObject("meta")
                                val errorCode = jObjMeta["message_code"].toString()
                                val mLaJson = Util.laJson
                                val message = mLaJson!!.getString(errorCode)
                                val dialog =
                                        AlertErrorDialogFragment.newInstance(message, "")

                                if (isAdded) dialog.show(childFragmentManager, "AlertErrorDialogFragment")
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }

                })
    }

    private fun setRecycler() {
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        tokenListRecycler.layoutManager = linearLayoutManager
        tokenListRecycler.adapter = myTokenListAdapter
    }

    override fun loadMore() {
        // A response with fewer than 15 items is treated as the last page; 15 items leads to a
        // request for the next page, while 9 leads to no request.
        if (mList!!.size >= 15) {
            mPageNumber += 1
            getList(mPageNumber, false)
        }
    }

    override fun loadMore(type: Int) {
    }

    /**
     * Runs when AddTokenDialogFragment reports a new token, restarting from page 1 with reset so
     * the list is rebuilt from the top.
     */
    override fun onFragmentInteraction() {
        mPageNumber = 1
        getList(mPageNumber, true)
    }

    companion object {

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(param1: Boolean, param2: Int) =
                MyTokenListDialogFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean(ARG_PARAM1, param1)
                        putInt(ARG_PARAM2, param2)
                    }
                }
    }
}
