/*
 * Shows a paged, full-screen list of branches for the id passed in the arguments, and opens the
 * details dialog for a tapped row. setInit wires a vertical RecyclerView to a BranchAdapter and
 * requests the first page. A scroll listener asks for later pages when the bottom of the list is
 * reached. getList enqueues a Retrofit call, passes each received page to the adapter's updateItem
 * with reset false, and shows the shimmer for page 1 or the progress bar otherwise. The load flag
 * is shared between the scroll listener and the callbacks so that only one request runs at a time.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.todkars.shimmer.ShimmerRecyclerView

import java.util.ArrayList

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.shoma.BranchDatum
import net.selmevan.app.models.shoma.BranchListModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.BranchAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReceptorsDialogFragment : BaseDialogFragment(), OnItemClickListener {
    /**
     * Id sent as the first argument of branchList; it is read with getInt, so a Bundle without
     * that key yields 0.
     */
    private var param1: Int? = null
    private var name: String? = null

    private var mContext: Context? = null

    /**
     * Holds only the most recently received page, not the whole list; the scroll listener checks
     * its size to decide whether another page may exist.
     */
    private var mList: List<BranchDatum>? = null
    private var mBranchAdapter: BranchAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private lateinit var recyclerStore: ShimmerRecyclerView
    private lateinit var txtInstallment: TextView
    private lateinit var btnBack: ImageView
    private lateinit var mProgressBar: ProgressBar

    /**
     * Page index starting at 1; page 1 uses the shimmer as its loading indicator, any later page
     * uses mProgressBar.
     */
    private var mPageNumber = 1
    /**
     * True while a request is in flight; it is set before each getList call and cleared in both
     * callbacks, which blocks overlapping page requests.
     */
    private var load = false

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
            name = it.getString(ARG_PARAM2)
        }

        setFullScreen(true)
        setToolbar(true)

        // Starts empty so the scroll check can read mList!!.size before any response; with size 0
        // the check fails, and page 2 is not requested.
        mList = ArrayList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!

        // Created before setInit, which attaches it to the RecyclerView and registers this
        // fragment as its click listener.
        mBranchAdapter = BranchAdapter(mContext!!, ArrayList())

        setInit()

        return rootView
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        recyclerStore = rootView.findViewById(R.id.recycler_store)
        txtInstallment = rootView.findViewById(R.id.txt_installment)
        mProgressBar = rootView.findViewById(R.id.progressBar)
        recyclerStore.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false).also {
                linearLayoutManager = it
            }
        recyclerStore.adapter = mBranchAdapter
        mBranchAdapter!!.setOnItemClickListener(this)

        // The title is a fixed prefix followed by the name argument.
        txtInstallment.text = "لیست شعب $name"

        btnBack.setOnClickListener {
            dismiss()
        }

        recyclerStore.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Load the next page once the end is reached and the last page was full
                if (!recyclerView.canScrollVertically(1) && mList!!.size >= 15 && load == false) {
                    load = true
                    // The page is advanced before the request and is rolled back on failure,
                    // so a failed page is requested again on the next scroll.
                    mPageNumber++
                    getList(mPageNumber, false)
                }

            }

        })

        // The first page is requested only when no request is already running.
        if (load == false) {
            load = true
            getList(mPageNumber, false)
        }
    }

    private fun getList(pageNumber: Int, reset: Boolean) {
        // The choice of loading indicator here must match the one hidden in onResponse and
        // onFailure, which use the same pageNumber test.
        if (pageNumber == 1) {
            recyclerStore.showShimmer()
        } else {
            mProgressBar.isIndeterminate = true
            mProgressBar.visibility = View.VISIBLE
        }

        RetroClass.getApiService()
            .branchList(param1, pageNumber, Util.token)
            .enqueue(object : Callback<BranchListModel> {
                override fun onResponse(
                    call: Call<BranchListModel>,
                    response: Response<BranchListModel>
                ) {
                    if (response.isSuccessful) {
                        mList = ArrayList()
                        mList = response.body()!!.data
                        mBranchAdapter!!.updateItem(mList!!, reset)
                    } else {
                        // HTTP 429 (Too Many Requests) gets no dialog. For other codes,
                        // meta.message_code from the error body is used as a key into Util.laJson,
                        // and the text found there is shown in AlertErrorDialogFragment.
                        if (response.code() != 429) {
                            try {
                                val jsonObject = JSONObject(response.errorBody()!!.string())
                                val meta = jsonObject.getJSONObject("meta")
                                val message = meta["message_code"]
                                    .toString()
                                // The error dialog needs the host activity's fragment manager, so
                                // it is skipped when baseActivity is null.
                                if (baseActivity != null) {
                                    AlertErrorDialogFragment.newInstance(
                                        Util.laJson!!.getString(message), ""
                                    ).show(
                                        baseActivity!!.supportFragmentManager,
                                        "AlertErrorDialogFragment"
                                    )
                                }

                            } catch (ex: JSONException) {
                                // An error body that is not JSON, or that lacks meta or
                                // message_code, ends here and is only logged.
                                ex.printStackTrace()
                            }
                        }
                    }
                    // Whichever indicator getList showed for this page is hidden again, whether
                    // the response was a success or an error.
                    if (pageNumber == 1) {
                        recyclerStore.hideShimmer()
                    } else {
                        mProgressBar.visibility = View.GONE
                    }

                    // Cleared last so that the scroll listener may request the next page.
                    load = false
                }

                override fun onFailure(call: Call<BranchListModel>, t: Throwable) {
                    if (pageNumber == 1) {
                        recyclerStore.hideShimmer()
                    } else {
                        mProgressBar.visibility = View.GONE
                        // The page is rolled back only if no newer request has moved it on. For
                        // example, a failed page 3 with mPageNumber still at 3 resets it to 2, so
                        // the next scroll to the bottom asks for page 3 again.
                        if (mPageNumber == pageNumber) mPageNumber--
                    }

                    load = false
                }
            })
    }

    /**
     * Only taps on the view with id view_parent open the details; the item and this fragment's
     * name are passed on, and the child fragment manager ties the details dialog to this dialog.
     */
    override fun onItemClick(view: View, position: Int) {
        val item = mBranchAdapter!!.getItem(position)
        when (view.id) {
            R.id.view_parent -> {
                ReceptorsDetailsDialogFragment.newInstance(item, name)
                    .show(childFragmentManager, "ReceptorsDetailsDialogFragment")
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_receptors_dialog
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(param1: Int, name: String?) =
            ReceptorsDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, name)
                }
            }
    }
}
