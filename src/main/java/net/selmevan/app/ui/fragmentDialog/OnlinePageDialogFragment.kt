/*
 * Shows a full-screen dialog with a horizontal strip of stories and a grid of posts for the id
 * passed as param1, loading both a page at a time through RetroClass's API service. onAttach saves
 * the context, onCreate reads the arguments, and onCreateView builds the post adapter before
 * setInit finds the views, attaches both recyclers and starts the first story and post requests.
 * Each response rebuilds mStoryList or mPostList and passes it to its adapter; a short story page
 * is topped up by a second top-stories request. Scroll listeners ask for later pages, and
 * onItemClick sends taps to other dialogs, a browser intent or a permission check.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.post.ListOfPostsModel
import net.selmevan.app.models.story.Datum
import net.selmevan.app.models.story.MyStoryPageModel
import net.selmevan.app.models.story.StoryDatum
import net.selmevan.app.models.story.StoryPageModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.PermissionHandler
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.PostPageAdapter
import net.selmevan.app.ui.adapters.StoryAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * A simple [BaseDialogFragment] subclass.
 * Use the [OnlinePageDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class OnlinePageDialogFragment : BaseDialogFragment(), OnItemClickListener, LoadMore {
    /**
     * Id sent with every story, top-story and post request; read with Bundle.getInt, so it is 0
     * when the argument is missing.
     */
    private var param1: Int? = null
    /**
     * Title shown in the toolbar.
     */
    private var param2: String? = null
    /**
     * Passed unchanged to ShowcaseDialogFragment when a post is tapped.
     */
    private var param3: Int? = null
    /**
     * Backs the story strip; getStory replaces it with a new list on each response, and getMyStory
     * appends to that list.
     */
    private var mStoryList: MutableList<StoryDatum>? = null
    private var mMyStoryList: MutableList<Datum>? = null
    private var mPostList: MutableList<net.selmevan.app.models.post.Datum>? = null
    private var btnBack: ImageView? = null
    private var animationView: LottieAnimationView? = null
    private var storyAdapter: StoryAdapter? = null
    private var postHomeAdapter: PostPageAdapter? = null
    private var mContext: Context? = null
    private var recyclerAvatarContainer: RecyclerView? = null
    private var recyclerRefreshableContainer: RecyclerView? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var businessTitleToolbar: TextView? = null
    /**
     * Page counters start at 1 and are only incremented, by the scroll listeners;
     * myStoryPageNumber is never incremented here.
     */
    private var myStoryPageNumber: Int = 1
    private var storyPageNumber: Int = 1
    private var postPageNumber: Int = 1
    /**
     * Set for the whole time a post request is in flight, so the bottom-of-grid listener cannot
     * start a second page request until this one finishes or fails.
     */
    private var isPostLoading = false
    override fun getLayout(): Int {
        return R.layout.fragment_online_page_dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are written by newInstance; without them all three params stay null and
        // the later !! uses of param1 and param3 throw.
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
            param3 = it.getInt(ARG_PARAM3)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rootView must be set before setInit, which looks up every view inside it.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        mPostList = ArrayList()
        // The post adapter has to exist before setInit, because setPostRecycler attaches it;
        // mContext is already set because onAttach runs before onCreateView.
        postHomeAdapter = PostPageAdapter(mContext!!, mPostList!!, this)
        setInit()
        return rootView
    }

    /**
     * Keeps the context for building adapters and layout managers, which call mContext!! during
     * onCreateView.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * The order matters: the story adapter is built before setStoryRecycler attaches it, and both
     * recyclers are attached before the first requests, so their responses have adapters to
     * update.
     */
    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        animationView = rootView.findViewById(R.id.animation_view_1)
        recyclerAvatarContainer = rootView.findViewById(R.id.recycler_online_avatar_container)
        businessTitleToolbar = rootView.findViewById(R.id.business_title_toolbar)
        recyclerRefreshableContainer = rootView.findViewById(R.id.recycler_refreshable_container)
        mStoryList = ArrayList()
        storyAdapter = StoryAdapter(mContext!!, mStoryList!!, this)
        setStoryRecycler()
        setPostRecycler()
        getStory(storyPageNumber)
        getPost(postPageNumber)

        // The title comes from param2; the TextView is also marked selected.
        businessTitleToolbar!!.text = param2
        businessTitleToolbar!!.isSelected = true
        btnBack!!.setOnClickListener { dismiss() }
        recyclerRefreshableContainer!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the grid cannot scroll any further down,
                // meaning the last row is showing.
                if (!recyclerView.canScrollVertically(1)) {
                    // A next page is requested only when the current list holds at least 15 posts.
                    // For example, with 15 posts and no request running, reaching the bottom moves
                    // postPageNumber from 1 to 2 and fetches page 2.
                    if (mPostList!!.size >= 15 && !isPostLoading) {
                        postPageNumber++
                        getPost(postPageNumber)
                    }
                }
            }
        })
        recyclerAvatarContainer!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This loads more stories only once scrolling has stopped, the last story is
                // visible and at least 15 stories are loaded; the horizontal layout manager from
                // setStoryRecycler supplies the positions.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && linearLayoutManager!!.findLastVisibleItemPosition() == linearLayoutManager!!.itemCount - 1 && mStoryList!!.size >= 15) {
                    storyPageNumber++
                    getStory(storyPageNumber)
                }
            }
        })
    }

    /**
     * Fetches count top stories for param1 and appends them to mStoryList, which getStory has just
     * rebuilt. The pageNumber argument is not sent.
     */
    private fun getMyStory(pageNumber: Int, count: Int) {
        RetroClass.getApiService()
            .topStories(param1, count, Util.token)
            .enqueue(object : Callback<MyStoryPageModel?> {
                override fun onResponse(
                    call: Call<MyStoryPageModel?>,
                    response: Response<MyStoryPageModel?>
                ) {
                    if (response.isSuccessful) {
                        // A successful response without data adds nothing, and the adapter is then
                        // not updated either.
                        if (response.body()!!.data != null) {
                            mMyStoryList = ArrayList()
                            mMyStoryList!!.addAll(response.body()!!.data!!)
                            for (i in mMyStoryList!!.indices) {
                                val dataItem = StoryDatum()
                                dataItem.type = 1
                                dataItem.id = mMyStoryList!![i].id
                                dataItem.storyType = 2
                                // Top stories become story type 2, carrying their id as a string
                                // in storyAction; onItemClick parses it back with toInt to open
                                // the business profile.
                                dataItem.storyAction = mMyStoryList!![i].id.toString()
                                dataItem.imageAddress = mMyStoryList!![i].imageAddress
                                dataItem.title = mMyStoryList!![i].title
                                mStoryList!!.add(dataItem)
                            }
                            // When getStory found fewer than 10 stories, this is the only place
                            // where the adapter receives the list.
                            storyAdapter!!.updateItem(mStoryList!!, false)
                        }
                    } else if (isAdded) {
                        try {
                            // The error body is read as JSON, meta.message_code is used as a key
                            // into Util.laJson, and the result is shown as the alert text. Only
                            // JSONException is caught here.
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            val jObjMeta = jObjError.getJSONObject("meta")
                            val err = jObjMeta["message_code"].toString()
                            AlertErrorDialogFragment.newInstance(
                                Util.laJson!!.getString(err),
                                ""
                            ).show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<MyStoryPageModel?>, t: Throwable) {
                    Timber.tag("TAG").e("onFailure: ")
                }
            })
    }

    /**
     * Requests one page of stories for param1 and copies each entry into a new StoryDatum with
     * type 1, so every strip item built in this dialog takes the type 1 branch of onItemClick.
     */
    private fun getStory(pageNumber: Int) {
        RetroClass.getApiService()
            .listOfStories(param1!!, pageNumber, Util.token)
            .enqueue(object : Callback<StoryPageModel?> {
                override fun onResponse(
                    call: Call<StoryPageModel?>,
                    response: Response<StoryPageModel?>
                ) {
                    if (response.isSuccessful) {
                        // The strip is made visible on any successful response, even an empty one.
                        recyclerAvatarContainer!!.visibility = View.VISIBLE
                        mStoryList = ArrayList()
                        for (i in response.body()!!.storyData!!.indices) {
                            val dataItem = StoryDatum()
                            dataItem.type = 1
                            dataItem.id = response.body()!!.storyData!![i].id
                            dataItem.productCategoryId =
                                response.body()!!.storyData!![i].productCategoryId
                            dataItem.storyOrder = response.body()!!.storyData!![i].storyOrder
                            dataItem.storyAction = response.body()!!.storyData!![i].storyAction
                            dataItem.storyType = response.body()!!.storyData!![i].storyType
                            dataItem.imageAddress = response.body()!!.storyData!![i].imageAddress
                            dataItem.title = response.body()!!.storyData!![i].title
                            mStoryList!!.add(dataItem)
                        }
                        // Fewer than 10 stories: fill the rest with top stories
                        if (mStoryList!!.size < 10) {
                            // The shortfall is what getMyStory asks for. For example, 7 stories
                            // gives count 3, and the strip ends with up to 10 items; with 10 or
                            // more stories the adapter is updated at once.
                            val count = 10 - mStoryList!!.size
                            getMyStory(myStoryPageNumber, count)
                        } else {
                            storyAdapter!!.updateItem(mStoryList!!, false)
                        }
                    } else if (isAdded) {
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            val jObjMeta = jObjError.getJSONObject("meta")
                            val err = jObjMeta["message_code"].toString()
                            AlertErrorDialogFragment.newInstance(
                                Util.laJson!!.getString(err),
                                ""
                            ).show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<StoryPageModel?>, t: Throwable) {
                    Timber.tag("TAG").e("onFailure: ")
                }
            })
    }

    /**
     * The horizontal manager is kept in a field because the story scroll listener reads its last
     * visible position and item count.
     */
    private fun setStoryRecycler() {
        linearLayoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        recyclerAvatarContainer!!.layoutManager = linearLayoutManager
        recyclerAvatarContainer!!.adapter = storyAdapter
        storyAdapter!!.setOnItemClickListener(this)
    }

    /**
     * Shows and plays the loading animation, then requests the given page of posts for param1 with
     * a fixed 0 as the third argument.
     */
    private fun getPost(pageNumber: Int) {
        isPostLoading = true
        animationView!!.visibility = View.VISIBLE
        animationView!!.playAnimation()
        RetroClass.getApiService()
            .listOfPosts(pageNumber, param1, 0, Util.token)
            .enqueue(object : Callback<ListOfPostsModel?> {
                override fun onResponse(
                    call: Call<ListOfPostsModel?>,
                    response: Response<ListOfPostsModel?>
                ) {
                    if (response.isSuccessful) {
                        // Each response replaces mPostList with only the page just received, and
                        // the adapter is updated with that list.
                        mPostList = ArrayList()
                        mPostList!!.addAll(response.body()!!.data!!)
                        postHomeAdapter!!.updateItem(mPostList!!, false)
                    } else if (isAdded) {
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            val jObjMeta = jObjError.getJSONObject("meta")
                            val err = jObjMeta["message_code"].toString()
                            AlertErrorDialogFragment.newInstance(
                                Util.laJson!!.getString(err),
                                ""
                            ).show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // The flag and the animation are reset after both success and error responses,
                    // and again in onFailure, so loading never stays stuck on.
                    isPostLoading = false
                    animationView!!.visibility = View.GONE
                }

                override fun onFailure(call: Call<ListOfPostsModel?>, t: Throwable) {
                    Timber.tag("TAG").e("onFailure: ")
                    isPostLoading = false
                    animationView!!.visibility = View.GONE
                }
            })
    }

    private fun setPostRecycler() {
        // The column count comes from a resource integer, so it can vary with the device
        // configuration.
        val numOfColum = mContext!!.resources.getInteger(R.integer.num_gridL)
        val gridLayoutManager = GridLayoutManager(mContext, numOfColum)
        recyclerRefreshableContainer!!.layoutManager = gridLayoutManager
        recyclerRefreshableContainer!!.adapter = postHomeAdapter
        postHomeAdapter!!.setOnItemClickListener(this)
    }

    /**
     * The id of the tapped view shows which list it came from: story avatars or post tiles.
     */
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.img_avatar_container -> {
                val item = storyAdapter!!.getItem(position)
                // Type 0 opens the owner's profile using item.id; type 1 is then routed by
                // storyType.
                if (item.type != null && item.type == 0) {
                    MyBusinessProfileDialogFragment.newInstance(item.id!!, "")
                        .show(childFragmentManager, "MyBusinessProfileDialogFragment")
                } else if (item.type != null && item.type == 1) {
                    // Story type 1 treats storyAction as a URI and opens it with ACTION_VIEW;
                    // nothing happens when storyAction is null.
                    if (item.storyType != null && item.storyType == 1) {
                        if (item.storyAction != null) {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(item.storyAction)
                                )
                            )
                        }
                    } else if (item.storyType != null && item.storyType == 2) {
                        // storyAction holds a numeric id here, as set up for top stories in
                        // getMyStory; toInt throws if the text is not a number.
                        BusinessProfileDialogFragment.newInstance(
                            item.storyAction!!.toInt(),
                            ""
                        ).show(childFragmentManager, "BusinessProfileDialogFragment")
                    } else if (item.storyType != null && item.storyType == 3) {
                        // Story type 3 opens storyAction as the page address inside the in-app web
                        // dialog.
                        WebDialogFragment.newInstance(item.title!!, item.storyAction!!)
                            .show(childFragmentManager, "WebDialogFragment")
                    } else if (item.storyType != null && item.storyType == 4) {
                        // Story type 4 Base64-encodes Util.token and appends it directly to
                        // storyAction to form the web dialog address.
                        val encodeByte =
                            Base64.encodeToString(Util.token!!.encodeToByteArray(), Base64.DEFAULT)
                        WebDialogFragment.newInstance(
                            item.title!!,
                            java.lang.String.format("%s%s", item.storyAction, encodeByte)
                        ).show(childFragmentManager, "WebDialogFragment")
                    } else if (item.storyType != null && item.storyType == 5) {
                        // Story type 5 acts only when storyAction is 1. It asks for the camera
                        // permission and always opens the payment dialog, passing whether the
                        // permission was granted.
                        if (item.storyAction!!.toInt() == 1) {
                            val permissionHandler = PermissionHandler()
                            permissionHandler.checkPermission(
                                requireActivity(),
                                arrayOf("android.permission.CAMERA"), object : PermissionHandler.OnPermissionResponse {
                                    override fun onPermissionGranted() {
                                        PaymentDialogFragment.newInstance(true)
                                            .show(
                                                childFragmentManager,
                                                "PaymentDialogFragment"
                                            )
                                    }

                                    override fun onPermissionDenied() {
                                        PaymentDialogFragment.newInstance(false)
                                            .show(
                                                childFragmentManager,
                                                "PaymentDialogFragment"
                                            )
                                    }
                                }
                            )
                        }
                    }
                }
            }
            // A post tap opens its showcase using the post's pageId and id, param3 and the current
            // Util.flagState.
            R.id.img_refreshable_container -> {
                ShowcaseDialogFragment.newInstance(
                    postHomeAdapter!!.getItem(position).pageId!!,
                    param3!!,
                    postHomeAdapter!!.getItem(position).id!!,
                    Util.flagState!!,
                    0
                )
                    .show(childFragmentManager, "ShowcaseDialogFragment")
            }
        }
    }

    override fun loadMore() {

    }

    override fun loadMore(type: Int) {

    }

    /**
     * Bundle keys for the three arguments; onCreate reads them back with the same keys.
     */
    companion object {
        // the fragment initialization parameters
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment OnlinePageDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int, param2: String, i: Int): OnlinePageDialogFragment {
            // The third argument i is stored as param3, which onCreate reads back.
            val fragment = OnlinePageDialogFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            args.putInt(ARG_PARAM3, i)
            fragment.arguments = args
            return fragment
        }
    }
}
