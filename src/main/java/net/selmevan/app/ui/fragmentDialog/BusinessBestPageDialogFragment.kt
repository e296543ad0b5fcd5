/*
 * Shows a full-screen dialog listing the "best" entries of the current page, which are fetched
 * from the server as soon as the view is built. getBestList sends Util.pageId and Util.token
 * through RetroClass. A successful response goes to setRecycler, which binds the list to a
 * vertical RecyclerView. An error response is turned into a localized alert, and a network failure
 * is only logged. The context saved in onAttach is what setRecycler later uses to build the
 * adapter and layout manager.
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

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.page.BestDatum
import net.selmevan.app.models.page.BestListModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.ui.adapters.BestPageAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class BusinessBestPageDialogFragment : BaseDialogFragment() {

    /**
     * Saved in onAttach and dereferenced with !! in setRecycler, so a response must arrive while
     * the fragment is attached.
     */
    private var mContext: Context? = null
    private lateinit var btnBack: ImageView

    private lateinit var bestPageRecycler: RecyclerView
    private var bestPageAdapter: BestPageAdapter? = null
    private lateinit var linearLayoutManager: LinearLayoutManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!


        setInit()
        return rootView
    }

    override fun getLayout(): Int {
        return R.layout.fragment_business_best_page_dialog
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        bestPageRecycler = rootView.findViewById(R.id.best_page_recycler)

        btnBack.setOnClickListener {
            dismiss()
        }

        // The request starts on every view creation, so recreating the view fetches the list
        // again.
        getBestList()
    }

    private fun getBestList() {
        // Util.pageId must be set before this dialog opens, because the !! throws on null.
        RetroClass.getApiService().bestList(
            Util.pageId!!, Util.token
        )
            .enqueue(object : Callback<BestListModel> {
                override fun onResponse(
                    call: Call<BestListModel>,
                    response: Response<BestListModel>
                ) {
                    if (response.isSuccessful) {
                        // A successful response whose body or bestData is null throws here.
                        setRecycler(response.body()?.bestData!!)

                    } else {
                        try {
                            // Example: if the error body has meta.message_code "a", the alert
                            // shows the value stored under key "a" in Util.laJson.
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            val metaData = jObjError.getJSONObject("meta").get("message_code").toString()
                            AlertErrorDialogFragment.newInstance(
                                Util.laJson!!.getString(metaData),
                                ""
                            ).show(
                                childFragmentManager,
                                AlertErrorDialogFragment::class.java.simpleName
                            )
                        } catch (e: JSONException) {
                            // Malformed error JSON or a missing meta or message_code field ends up
                            // here, and no alert is shown.
                            e.printStackTrace()
                        }
                    }
                }

                // The user sees nothing on failure; the list simply stays empty.
                override fun onFailure(call: Call<BestListModel>, t: Throwable) {
                    Timber.tag("TAG").e("onFailure: ")
                }
            })
    }

    private fun setRecycler(list: List<BestDatum>) {

        // The adapter and layout manager are replaced on each call rather than updated in place.
        bestPageAdapter = BestPageAdapter(mContext!!, list)
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        bestPageRecycler.layoutManager = linearLayoutManager
        bestPageRecycler.adapter = bestPageAdapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            BusinessBestPageDialogFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }
}
