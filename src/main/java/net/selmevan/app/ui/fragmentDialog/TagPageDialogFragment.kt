/*
 * Shows the posts for one tag in a grid dialog and loads them one page at a time. onCreate reads
 * the tag id and title from the arguments. onCreateView wires the views, requests page 1 and
 * builds the adapter. A scroll listener requests the next page once the list reaches its bottom,
 * and the load flag stops a second request while one is pending. Each successful response passes
 * its posts to the adapter and adds insertion positions to Util.postTagList, and tapping a post
 * image opens ShowcaseDialogFragment.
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

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.post.Datum
import net.selmevan.app.models.post.ListTagOfPostsModel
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

/**
 * Use the [TagPageDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TagPageDialogFragment : BaseDialogFragment(), OnItemClickListener, LoadMore {

    /**
     * The Int is sent as the tag id in listOfPostByTagId and the String becomes the toolbar title.
     * Both are filled from the arguments in onCreate.
     */
    private var param1: Int? = null
    private var param2: String? = null

    private var mPostList: MutableList<Datum>? = null
    private var postHomeAdapter: PostTagAdapter? = null

    private lateinit var recyclerRefreshableContainer: RecyclerView
    private lateinit var businessTitleToolbar: TextView
    private lateinit var btnBack: ImageView
    private lateinit var animationView: LottieAnimationView
    /**
     * Starts at 1 and is incremented by the scroll listener just before each further request.
     */
    private var postPageNumber: Int = 1
    /**
     * The next position to record in Util.postTagList. It starts at 4 and keeps its value between
     * responses, so each response only adds positions past the ones already recorded.
     */
    private var itemNumber: Int = 4
    private var load = false
    private var endCount: Int = 0
    private var mContext: Context? = null
    /**
     * Chooses the next gap: when false the gap is 8 and the flag turns true, and when true the gap
     * is 10 and the flag turns false.
     */
    private var stateItem = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root view must be set before setInit, which finds every child view through rootView.
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        // Created before setInit, because the scroll listener reads mPostList!!.size and would
        // throw on null.
        mPostList = mutableListOf()

        setInit()

        postHomeAdapter = PostTagAdapter.Builder.build(recyclerRefreshableContainer, childFragmentManager)

        return rootView
    }

    /**
     * The stored context is read with !! in setPostRecycler, so onAttach must run before
     * onCreateView, which the fragment lifecycle ensures.
     */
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
        btnBack.setOnClickListener {
            dismiss()
        }

        recyclerRefreshableContainer.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot move further down. The next
                // page is requested only if the last page held at least 15 posts and no request is
                // in flight.
                if (!recyclerView.canScrollVertically(1)
                    && mPostList!!.size >= 15
                    && !load) {
                    postPageNumber++
                    getPost(postPageNumber)
                }

            }
        })
    }

    private fun getPost(postPageNumber: Int) {
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        // This flag blocks the scroll listener from starting another request while this one is
        // pending. onResponse and onFailure clear it.
        load = true
        RetroClass.getApiService().listOfPostByTagId(param1, postPageNumber, Util.token)
            .enqueue(object : Callback<ListTagOfPostsModel> {
                override fun onResponse(call: Call<ListTagOfPostsModel>, response: Response<ListTagOfPostsModel>) {
                    if (response.isSuccessful) {
                        // The !! throws if a successful response has no body or meta.
                        val total = response.body()!!.meta!!.total
                        if (total != null) {
                            // Record the positions where tag items are inserted, alternating gaps of 10 and 8
                            var i = 0
                            // The bound is inclusive. Traced with total 30, itemNumber 4 and
                            // stateItem false: 4 is added and itemNumber becomes 12, then 12 is
                            // added and it becomes 22, then 22 and 30 are added. itemNumber is
                            // left at 40 for the next response.
                            while(i <= total){
                                if (i == itemNumber){
                                    Util.postTagList!!.add(i)
                                    if (stateItem){
                                        stateItem = false
                                        itemNumber +=10
                                    } else {
                                        stateItem = true
                                        itemNumber +=8
                                    }
                                }
                                i++
                            }
                            endCount = total / 15
                        }
                        // The list is replaced, not appended, so it holds only this page. Its size
                        // in the scroll listener is therefore this page's count.
                        mPostList = mutableListOf()
                        mPostList!!.addAll(response.body()!!.data!!)
                        postHomeAdapter!!.addItems(mPostList!!, false)
                        // The click listener is set again on every successful response.
                        postHomeAdapter!!.setOnItemClickListener(this@TagPageDialogFragment)
                    } else {
                        try {
                            // The error body is read as JSON, and meta.message_code is used as a
                            // key into Util.laJson to find the text the alert shows. Only
                            // JSONException is caught here.
                            val jError = JSONObject(response.errorBody()!!.string())
                            val txt = jError.getJSONObject("meta")
                            val mText = txt["message_code"].toString()
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(mText),"").show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // Runs after both the success and error branches. This clears the flag and
                    // hides the animation so scrolling can request again.
                    animationView.visibility = View.GONE
                    load = false
                }

                override fun onFailure(call: Call<ListTagOfPostsModel>, t: Throwable) {
                    Timber.tag("TAG").e("onFailure: ")
                    animationView.visibility = View.GONE
                    load = false
                }
            })
    }

    private fun setPostRecycler() {
        // The column count comes from the integer resource num_gridL, so it can differ per
        // resource configuration.
        val numCol = mContext!!.resources.getInteger(R.integer.num_gridL)
        recyclerRefreshableContainer.layoutManager =GridLayoutManager(mContext, numCol)
        recyclerRefreshableContainer.adapter = postHomeAdapter
    }

    override fun getLayout(): Int = R.layout.fragment_tag_page_dialog

    override fun loadMore() {}

    override fun onItemClick(view: View, position: Int) {
        // Only taps on the image view open the showcase. The pageId, id and Util.flagState values
        // are unwrapped with !! and throw if null.
        if (view.id == R.id.img_refreshable_container) {
            ShowcaseDialogFragment.newInstance(
                postHomeAdapter!!.getItem(position).pageId!!,
                1,
                postHomeAdapter!!.getItem(position).id!!,
                Util.flagState!!,
                0
            )
                .show(childFragmentManager, "ShowcaseDialogFragment")
        }
    }

    override fun loadMore(type: Int) {
        TODO("Not yet implemented")
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment TagPageDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int, param2: String) =
            TagPageDialogFragment().apply {
                // The keys match the ones read in onCreate. A missing Int argument would read back
                // as 0.
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
