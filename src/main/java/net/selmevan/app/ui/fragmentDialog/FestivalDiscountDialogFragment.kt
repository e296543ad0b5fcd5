/*
 * Shows a full-screen dialog that lists discounted posts in a grid, fetched page by page from the
 * API. onCreate reads the toolbar title from the arguments, and onCreateView binds the views, sets
 * up the grid and starts the first request. A scroll listener asks for the next page when the list
 * can scroll no further down. The global Util.festivalMode chooses between a discount endpoint and
 * a free-shipping endpoint; both callbacks handle a response the same way, recording tag positions
 * in Util.postTagList, passing the page to the adapter and clearing the load flag, and tapping an
 * item image opens a showcase dialog for that post.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.post.Datum
import net.selmevan.app.models.post.ListOfPostsModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.PostTagAdapter
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class FestivalDiscountDialogFragment : BaseDialogFragment(), OnItemClickListener, LoadMore {
    private var param1: Int? = null
    private var param2: String? = null
    private var postHomeAdapter: PostTagAdapter? = null
    private lateinit var recyclerRefreshableContainer: RecyclerView
    /**
     * Holds only the most recent page returned by the server, not every item loaded so far,
     * because each successful response replaces it.
     */
    private var mPostList: MutableList<Datum>? = null
    private lateinit var btnBack: ImageView
    private lateinit var animationView: LottieAnimationView
    private lateinit var businessTitleToolbar: TextView
    /**
     * Set to the server total divided by 15 with integer division, so a total of 40 gives 2.
     */
    private var endCount = 0
    private var postPageNumber = 1
    /**
     * Next list position to record as a tag position. It keeps growing across pages, so a position
     * is never recorded twice.
     */
    private var itemNumber = 4
    /**
     * Chooses the next step for itemNumber. false adds 8 and true adds 10, and it flips each time
     * a position is recorded.
     */
    private var stateItem = false
    /**
     * True while a request is in flight, so the scroll listener cannot start a second request for
     * the same page.
     */
    private var load = false
    /**
     * Set in onAttach, which runs before onCreateView, so setPostRecycler can read resources
     * through it.
     */
    private var mContext: Context? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both params stay null, and the toolbar text is then set to null.
        if (arguments != null) {
            param1 = requireArguments().getInt(ARG_PARAM1)
            param2 = requireArguments().getString(ARG_PARAM2)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_festival_discount_dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base view must be non-null here; the !! throws otherwise.
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)

        // Created before setInit because the scroll listener dereferences it with !!.
        mPostList = ArrayList()

        setInit()
        // Runs after setInit, because recyclerRefreshableContainer is only assigned there. The
        // first request was already enqueued, but its callback runs asynchronously, after this
        // method returns.
        postHomeAdapter = PostTagAdapter.Builder
            .build(recyclerRefreshableContainer, childFragmentManager)
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        animationView = rootView.findViewById(R.id.animation_view_1)
        businessTitleToolbar = rootView.findViewById(R.id.business_title_toolbar)
        recyclerRefreshableContainer = rootView.findViewById(R.id.recycler_refreshable_container)
        setPostRecycler()

        getPost(postPageNumber)

        businessTitleToolbar.text = param2
        businessTitleToolbar.isSelected = true

        btnBack.setOnClickListener { dismiss() }

        recyclerRefreshableContainer.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reacts only when the list cannot scroll further down, that is, when the user has
                // reached the end.
                if (!recyclerView.canScrollVertically(RecyclerView.VERTICAL)) {
                    // mPostList holds only the last page, so a page of fewer than 15 items stops
                    // any further requests. With 15 or more, the next page is requested.
                    if (mPostList!!.size >= 15 && !load) {
                        postPageNumber++

                        getPost(postPageNumber)
                    }
                }
            }
        })
    }

    private fun getPost(postPageNumber: Int) {
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        // Cleared in every callback path, on success, on an error response and on failure.
        load = true
        // flag is 0 only when festivalMode is exactly 1. A null value or any other value leaves it
        // at 1.
        var flag = 1
        val festivalMode = Util.festivalMode
        if (festivalMode != null && festivalMode == 1) {
            flag = 0
        }
        // festivalMode 2 uses the free-shipping endpoint. A null value or any other value uses the
        // discount endpoint with Util.discountFestival.
        if (Util.festivalMode == null || Util.festivalMode != 2) {
            val call =
                RetroClass.getApiService()
                    .listByDiscount(Util.discountFestival, flag, postPageNumber, Util.token)
            call.enqueue(object : Callback<ListOfPostsModel?> {
                override fun onResponse(
                    call: Call<ListOfPostsModel?>,
                    response: Response<ListOfPostsModel?>
                ) {
                    if (response.isSuccessful) {
                        val total = response.body()!!.meta!!.total
                        if (total != null && total >= 0) {
                            // Tag positions are recorded at alternating steps of 8 and 10
                            var i = 0
                            // The loop walks i from 0 to total and records i whenever it reaches
                            // itemNumber. Starting from itemNumber 4 with stateItem false, it
                            // records 4, 12, 22, 30 and 40. With a total of 25 it stops after
                            // recording 22, leaving itemNumber at 30 for the next response.
                            while (true) {
                                if (i == itemNumber) {
                                    Util.postTagList!!.add(i)
                                    if (stateItem) {
                                        stateItem = false
                                        itemNumber += 10
                                    } else {
                                        stateItem = true
                                        itemNumber += 8
                                    }
                                }
                                endCount = total / 15
                                if (i == total) {
                                    break
                                }
                                i++
                            }
                        }
                        // A fresh list is built for each response, so the adapter receives only
                        // this page's items.
                        mPostList = ArrayList()
                        mPostList!!.addAll(response.body()!!.data!!)
                        postHomeAdapter!!.addItems(mPostList!!, false)
                        postHomeAdapter!!.setOnItemClickListener(this@FestivalDiscountDialogFragment)
                    } else {
                        // A 429 response shows no dialog. It only hides the animation and clears
                        // load below.
                        if (response.code() != 429) {
                            try {
                                // Expects an error body shaped like {"meta":{"message_code":...}}.
                                // A missing key or a body that isn't JSON throws JSONException,
                                // which the catch below logs.
                                val code = JSONObject(
                                    response.errorBody()!!.string()
                                ).getJSONObject("meta").get("message_code").toString()
                                // The message code is used as a key into the Util.laJson lookup
                                // table to get the text that is shown.
                                val message = Util.laJson!!.getString(code)
                                // The dialog is shown only while this fragment is still added,
                                // since childFragmentManager cannot show it otherwise.
                                if (isAdded) {
                                    AlertErrorDialogFragment.newInstance(message, "")
                                        .show(childFragmentManager, "AlertErrorDialogFragment")
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // Runs after both success and error responses, so a later scroll to the bottom
                    // can request another page.
                    animationView.visibility = View.GONE
                    load = false
                }

                // Hides the animation and clears load, so a later scroll to the bottom can
                // request another page.
                override fun onFailure(call: Call<ListOfPostsModel?>, t: Throwable) {
                    Timber.tag("TAG").e("onFailure: ")
                    animationView.visibility = View.GONE
                    load = false
                }
            })
        } else {
            // The free-shipping request takes no discount value, only the flag, the page number
            // and the token.
            val call =
                RetroClass.getApiService().listByDiscountFreeShipping(flag, postPageNumber, Util.token)
            call.enqueue(object : Callback<ListOfPostsModel?> {
                override fun onResponse(
                    call: Call<ListOfPostsModel?>,
                    response: Response<ListOfPostsModel?>
                ) {
                    // The response handling mirrors the discount branch. Both branches update the
                    // same itemNumber and stateItem, so tag positions continue across either
                    // endpoint.
                    if (response.isSuccessful) {
                        val total = response.body()!!.meta!!.total
                        if (total != null && total >= 0) {
                            // Tag positions are recorded at alternating steps of 8 and 10
                            var i = 0
                            while (true) {
                                if (i == itemNumber) {
                                    Util.postTagList!!.add(i)
                                    if (stateItem) {
                                        stateItem = false
                                        itemNumber += 10
                                    } else {
                                        stateItem = true
                                        itemNumber += 8
                                    }
                                }
                                endCount = total / 15
                                if (i == total) {
                                    break
                                }
                                i++
                            }
                        }
                        mPostList = ArrayList()
                        mPostList!!.addAll(response.body()!!.data!!)
                        postHomeAdapter!!.addItems(mPostList!!, false)
                        postHomeAdapter!!.setOnItemClickListener(this@FestivalDiscountDialogFragment)
                    } else {
                        if (response.code() != 429) {
                            try {
                                val code = JSONObject(
                                    response.errorBody()!!.string()
                                ).getJSONObject("meta").get("message_code").toString()
                                val message = Util.laJson!!.getString(code)
                                if (isAdded) {
                                    AlertErrorDialogFragment.newInstance(message, "")
                                        .show(childFragmentManager, "AlertErrorDialogFragment")
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    animationView.visibility = View.GONE
                    load = false
                }

                // Same as the discount failure path: load is cleared, so a further page can be
                // requested.
                override fun onFailure(call: Call<ListOfPostsModel?>, t: Throwable) {
                    Timber.tag("TAG").e("onFailure: ")
                    animationView.visibility = View.GONE
                    load = false
                }
            })
        }
    }

    private fun setPostRecycler() {
        // The column count comes from an integer resource, so it can differ between resource
        // configurations.
        val numGridL = mContext!!.resources.getInteger(R.integer.num_gridL)
        val manager = GridLayoutManager(mContext, numGridL)
        recyclerRefreshableContainer.layoutManager = manager
        recyclerRefreshableContainer.adapter = postHomeAdapter
    }

    override fun onItemClick(view: View, position: Int) {
        val id = view.id
        // Only taps on the item image open the showcase. Taps on any other view id are ignored.
        if (id == R.id.img_refreshable_container) {
            // The adapter position selects the post. Its pageId and id, together with the global
            // flagState, go to the showcase, and each !! throws if that value is null.
            ShowcaseDialogFragment.newInstance(
                postHomeAdapter!!.getItem(position).pageId!!,
                1,
                postHomeAdapter!!.getItem(position).id!!,
                Util.flagState!!,
                0
            ).show(childFragmentManager, "ShowcaseDialogFragment")
        }
    }

    override fun loadMore(type: Int) {
        TODO("Not yet implemented")
    }

    override fun loadMore() {
    }

    companion object {
        /**
         * The argument keys that newInstance writes and onCreate reads back.
         */
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment FestivalDiscountDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int, param2: String): FestivalDiscountDialogFragment {
            // The values are passed in an arguments Bundle rather than constructor parameters, and
            // onCreate reads them back.
            val fragment = FestivalDiscountDialogFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
