/*
 * Loads one post's promotions from the API page by page into a RecyclerView, and opens the add,
 * edit and report dialogs. onCreate stores the post id in Util. onCreateView builds the adapter,
 * then setInit wires the buttons and the scroll listener and requests page one. getList's callback
 * either fills the adapter through setRecycler or shows the placeholder. The add and edit dialogs
 * are given this fragment as listener and call onFragmentInteraction to reload with clearing.
 * pageNumber and isLoading are shared between the scroll listener and the callbacks, and they keep
 * scroll-triggered requests to one at a time.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.bidBanner.PostDatum
import net.selmevan.app.models.bidBanner.PromotionPostModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.PromotionListAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Full-screen list of promotions for one post, paged from the server; reloads from page one when
 * AddPromotionDialogFragment or EditPromotionDialogFragment reports back.
 */
class PromotionListDialogFragment : BaseDialogFragment(), AddPromotionDialogFragment.OnFragmentInteractionListener,
    EditPromotionDialogFragment.OnFragmentInteractionListener, OnItemClickListener {

    private lateinit var btnPlaceHolder: TextView
    private lateinit var viewPlaceholder: View
    private lateinit var btnBack: ImageView
    private lateinit var btnSend: ImageView
    private lateinit var promotionRecycler: RecyclerView

    /**
     * Backs the adapter when it is created, and the 15-item paging check in the scroll listener
     * reads its size.
     */
    private var mList: List<PostDatum> = ArrayList()
    private var linearLayoutManager: LinearLayoutManager? = null
    private lateinit var promotionListAdapter: PromotionListAdapter
    private lateinit var mContext: Context
    /**
     * Holds the page last requested, starting at 1. The scroll listener raises it,
     * onFragmentInteraction resets it and onFailure steps it back.
     */
    private var pageNumber = 1
    /**
     * Stays true from the start of getList until either callback runs, so reaching the bottom
     * during a request does not start another one.
     */
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Kept in Util rather than in a field, because getList reads Util.postId for every
            // request, reloads included.
            Util.postId = it.getInt(ARG_PARAM1)
        }

        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stored here because onCreateView needs a Context for the adapter and setRecycler needs
        // one for the layout manager.
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        mList = ArrayList()
        // Created before setInit because setInit starts the first request, and that request's
        // callback hands its data to this adapter.
        promotionListAdapter = PromotionListAdapter(mContext, mList)
        setInit()
        return rootView
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        btnSend = rootView.findViewById(R.id.btn_send)
        promotionRecycler = rootView.findViewById(R.id.promotion_recycler)
        viewPlaceholder= rootView.findViewById(R.id.view_placeholder)
        btnPlaceHolder= rootView.findViewById(R.id.btn_place_holder)

        btnBack.setOnClickListener {
            dismiss()
        }

        btnSend.setOnClickListener {
            addPromotion()
        }

        btnPlaceHolder.setOnClickListener {
            addPromotion()
        }


        promotionRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot move further down, which
                // means the user has reached the bottom.
                if (!isLoading && !recyclerView.canScrollVertically(1)) {

                    // While fewer than 15 items are held, nothing more is requested.
                    if (mList.size >= 15) {
                        // The page counter is bumped before the request and is rolled back if
                        // the request fails.
                        pageNumber++
                        getList(pageNumber, false)
                    }
                }
            }
        })

        // Requests the first page without clearing.
        getList(pageNumber, false)
    }

    private fun addPromotion() {
        val frg = AddPromotionDialogFragment()
        frg.setListener(this)
        // Shown as a child dialog with this fragment as its listener, so it can call back
        // onFragmentInteraction.
        frg.show(childFragmentManager, "AddPromotionDialogFragment")
    }

    /**
     * The parameter pageNumber shadows the field, and isClear is passed on unchanged to the
     * adapter's updateItem.
     */
    private fun getList(pageNumber: Int, isClear: Boolean) {
        isLoading = true


        val service = RetroClass.apiService
        val call: Call<PromotionPostModel> = service.getListByPostID(
            Util.postId,
            pageNumber,
            Util.token
        )
        call.enqueue(object : Callback<PromotionPostModel> {
            override fun onResponse(
                call: Call<PromotionPostModel>,
                response: Response<PromotionPostModel>
            ) {
                isLoading = false
                if (response.isSuccessful) {

                    // A successful response with no items switches to the placeholder view, whose
                    // button also opens the add dialog.
                    if (response.body()!!.postData!!.isEmpty()) {
                        viewPlaceholder.visibility = View.VISIBLE
                        promotionRecycler.visibility = View.GONE
                    } else {
                        viewPlaceholder.visibility = View.GONE
                        promotionRecycler.visibility = View.VISIBLE

                        setRecycler(response.body()!!.postData, isClear)
                    }

                } else if (isAdded) {
                    // Runs only while the fragment is added, because the error dialog is shown on
                    // childFragmentManager.
                    try {
                        // The error body is read as JSON, and meta.message_code is the key looked
                        // up in Util.laJson to get the text that is shown.
                        val message_code =
                            JSONObject(response.errorBody()!!.string()).getJSONObject("meta")["message_code"].toString()
                        AlertErrorDialogFragment.newInstance(
                            Util.laJson!!.getString(message_code),
                            ""
                        )
                            .show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<PromotionPostModel>, t: Throwable) {
                isLoading = false
                // Network failures are only logged; no message is shown and pageNumber steps
                // back so the next scroll asks for the same page again.
                Timber.tag("TAG").e("onFailure: ")
                // The left pageNumber is the requested page and the right one is the field. The
                // field steps back only if nothing reset it in the meantime. For example, if page
                // 3 fails and the field is still 3, it becomes 2. A failed page 1 is never rolled
                // back.
                if (pageNumber > 1 && pageNumber == this@PromotionListDialogFragment.pageNumber) this@PromotionListDialogFragment.pageNumber = pageNumber - 1
            }
        })
    }

    private fun setRecycler(data: List<PostDatum>?, isClear: Boolean) {

        // Every page goes through updateItem, and isClear is true only for reloads started by
        // onFragmentInteraction.
        promotionListAdapter.updateItem(data!!, isClear)
        // The layout manager and adapter binding are set once per view; later pages only update the adapter.
        if (promotionRecycler.adapter !== promotionListAdapter) {
            linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            promotionRecycler.layoutManager = linearLayoutManager
            promotionRecycler.adapter = promotionListAdapter
        }
        // Set again on every call, and onItemClick then tells taps apart by button id.
        promotionListAdapter.setOnItemClickListener(this)
    }

    override fun onFragmentInteraction() {
        // Called by the add and edit dialogs. It restarts at page 1 and passes isClear true to
        // discard the current paging position.
        pageNumber = 1
        getList(pageNumber, true)
    }

    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.btn_report -> {
                // Passes the tapped item to the report dialog. That dialog gets no listener, so a
                // report does not trigger a reload.
                ReportPromotionDialogFragment.newInstance(promotionListAdapter.getItem(position))
                    .show(childFragmentManager, "ReportPromotionDialogFragment")
            }

            R.id.btn_edit -> {
                EditPromotionDialogFragment.newInstance(promotionListAdapter.getItem(position))
                    .apply { setListener(this@PromotionListDialogFragment) }
                    .show(childFragmentManager, "EditPromotionDialogFragment")
            }
        }
    }

    override fun getLayout(): Int = R.layout.fragment_promotion_list_dialog

    companion object {

        /**
         * Bundle key for the post id that onCreate reads back.
         */
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: Int) =
            PromotionListDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }
}
