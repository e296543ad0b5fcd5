/*
 * Lists the signed-in user's comments one page at a time from listOfUserComments, and requests the
 * next page when the list is scrolled to the bottom. onCreateView creates an empty list and
 * adapter. setInit then binds the views, installs the scroll listener, attaches the adapter and
 * requests page 1. getList sets isLoading, and both of its callbacks clear it, so a scroll that
 * ends while a request is still open starts no second request. Tapping a row opens the comment's
 * post in ShowcaseDialogFragment. The delete button asks for confirmation, then calls
 * deleteComment, which removes the row only after the server reports success. Failed responses
 * share one path: the error body is read as JSON, meta.message_code is looked up in Util.laJson,
 * and the text is shown in AlertErrorDialogFragment.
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

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.PresentationTools
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.comment.MyCommentsModel
import net.selmevan.app.models.comment.MyDatum
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.MyCommentsListAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyCommentsDialogFragment : BaseDialogFragment(), OnItemClickListener {

    private lateinit var btnBack: ImageView
    private lateinit var chatListRecycler: RecyclerView
    private lateinit var viewPlaceholder: View
    /**
     * Starts at 1 and is raised by the scroll listener just before each next-page request.
     */
    private var mPageNumber = 1
    private var isLoading = false
    /**
     * Replaced by each response, so it holds only the most recently returned page, not every row
     * shown.
     */
    private var mList: List<MyDatum>? = null
    private var myCommentsListAdapter: MyCommentsListAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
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
        mContext = context
    }

    override fun getLayout(): Int {
        return R.layout.fragment_mycomments_dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        // The adapter is created before setInit so setRecycler can attach it. The list starts
        // empty, so the scroll check fails until a page has arrived.
        mList = ArrayList()
        myCommentsListAdapter = MyCommentsListAdapter(mContext!!, mList!!)
        setInit()
        return rootView
    }


    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        chatListRecycler = rootView.findViewById(R.id.chat_list_recycler)
        viewPlaceholder = rootView.findViewById(R.id.view_placeholder)


        btnBack.setOnClickListener {
            dismiss()
        }
        chatListRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // At the bottom of a full page, request the next one
                if (!isLoading && !recyclerView.canScrollVertically(1) && mList!!.size >= 15) {
                    // Because mList is only the last page, a page of 12 items counts as less than
                    // 15 and ends paging, while a page of exactly 15 lets the next scroll request
                    // another.
                    mPageNumber++
                    getList(mPageNumber)
                }
            }
        })
        setRecycler()
        // The first request goes out only after the adapter is attached, so its response has
        // somewhere to go.
        getList(mPageNumber)
    }

    private fun getList(pageNumber: Int) {
        // Set before the call is queued and cleared in both onFailure and onResponse.
        isLoading = true
        val callRemoteService = RetroClass.getApiService()
            .listOfUserComments(pageNumber, Util.token)
        callRemoteService.enqueue(object : Callback<MyCommentsModel> {
            override fun onFailure(call: Call<MyCommentsModel>, t: Throwable) {
                isLoading = false
            }
            override fun onResponse(
                call: Call<MyCommentsModel>,
                response: Response<MyCommentsModel>
            ) {
                isLoading = false
                when {
                    response.isSuccessful -> {
                        // A successful response is expected to have a body; its data may still be
                        // null.
                        mList = response.body()!!.data
                        // The placeholder is used only when page 1 is empty. An empty later page,
                        // for example page 3, takes the else branch and passes an empty list to
                        // updateItem.
                        if (pageNumber == 1 && (mList == null || mList!!.isEmpty())) {
                            viewPlaceholder.visibility = View.VISIBLE
                            chatListRecycler.visibility = View.GONE
                        } else {
                            viewPlaceholder.visibility = View.GONE
                            chatListRecycler.visibility = View.VISIBLE

                            myCommentsListAdapter!!.updateItem(mList!!)
                        }
                    }
                    else -> {
                        try {
                            val responseBody = response.errorBody()
                            // The error body is expected to look like
                            // {"meta":{"message_code":...}}, and the code is a key into
                            // Util.laJson for the message text. A body or key that does not match
                            // raises JSONException, which is only logged.
                            val jObjError = JSONObject(responseBody!!.string())
                            val msgCode =
                                jObjError.getJSONObject("meta").get("message_code").toString()
                            AlertErrorDialogFragment.newInstance(
                                Util.laJson!!.getString(msgCode),
                                ""
                            ).show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

        })
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(param1: Boolean, param2: Int) =
            MyCommentsDialogFragment().apply {
                arguments = Bundle().apply {
                    // The boolean and the int are stored under ARG_PARAM1 and ARG_PARAM2.
                    putBoolean(ARG_PARAM1, param1)
                    putInt(ARG_PARAM2, param2)
                }
            }
    }

    private fun setRecycler() {
        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)

        chatListRecycler.layoutManager = linearLayoutManager
        chatListRecycler.adapter = myCommentsListAdapter
        // Registered here so that taps on rows and on their delete buttons reach onItemClick with
        // the adapter position.
        myCommentsListAdapter!!.onItemClickListener = this
    }

    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.view_parent -> {
                // The row's postId must be non-null. The showcase opens as a child of this dialog.
                ShowcaseDialogFragment.newInstance(0, 0, myCommentsListAdapter!!.getItem(position).postId!!, false,1).show(childFragmentManager, "ShowcaseDialogFragment")
            }
            R.id.btn_delete_comment -> {
                // The comment's id is taken when the delete is tapped, so rows moving before the
                // confirm do not change which comment is deleted.
                val id = myCommentsListAdapter!!.getItem(position).id!!
                PresentationTools.showConfirm(mContext!!, childFragmentManager, mContext!!.resources.getString(R.string.msg_button_delete_comment), mContext!!.resources.getString(R.string.title_wizard_delete_comment)) {
                    deleteComment(id)
                }
            }
        }
    }

    /**
     * A failed call is ignored, so the row stays in the list. Only a successful response removes
     * it.
     */
    private fun deleteComment(id: Int) {
        val callRemoteService = RetroClass.getApiService()
            .deleteComment(id, Util.token)
        callRemoteService.enqueue(object : Callback<SuccessModel> {
            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {}
            override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
                when {
                    response.isSuccessful -> {
                        // The row is looked up by id when the server answers, so an earlier
                        // removal finishing first does not make it point at a different row.
                        val index = (0 until myCommentsListAdapter!!.itemCount)
                            .indexOfFirst { myCommentsListAdapter!!.getItem(it).id == id }
                        // indexOfFirst gives -1 when no row has this id any more, for example
                        // after a page reload; then nothing is removed.
                        if (index != -1) myCommentsListAdapter!!.deleteComment(index)
                    }
                    else -> {
                        try {
                            val responseBody = response.errorBody()
                            val jObjError = JSONObject(responseBody!!.string())
                            val msgCode =
                                jObjError.getJSONObject("meta").get("message_code").toString()
                            AlertErrorDialogFragment.newInstance(
                                Util.laJson!!.getString(msgCode),
                                ""
                            ).show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }
            }

        })
    }
}
