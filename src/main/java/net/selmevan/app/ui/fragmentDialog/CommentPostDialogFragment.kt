/*
 * Shows one post's header and its paged comment list, and lets the user post a new comment with a
 * star rating. The post comes in as one of two parcelable arguments set by newInstance and read in
 * onCreate. onAttach stores the context, and onCreateView uses it to build the comment adapter
 * before setInit binds the views, fills the header and wires paging, mention search and the send
 * button. Typing "@" and at least two characters runs a mention search, and picking a result
 * rewrites the text through TextUtils.withMention. A successful post or a report callback resets
 * paging and reloads page 1 with refresh set.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.comment.CommentListModel
import net.selmevan.app.models.comment.CommentModel
import net.selmevan.app.models.comment.Datum
import net.selmevan.app.models.comment.NewCommentModel
import net.selmevan.app.models.post.ArchiveDatum
import net.selmevan.app.models.search.MentionDatum
import net.selmevan.app.models.search.MentionModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.KeyboardUtils
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.ViewUtil
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.CommentListAdapter
import net.selmevan.app.ui.adapters.PageMentionListAdapter

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the click listener for both the comment rows and the mention rows, so onItemClick tells
 * them apart by view id; it is also the report dialog's listener, so a finished report reloads the
 * list.
 */
class CommentPostDialogFragment : BaseDialogFragment(), OnItemClickListener, ReportCommentPostDialogFragment.OnFragmentInteractionListener {

    /**
     * Either argument may be null; when both are given, param2 wins because setInit applies it
     * second and overwrites the header fields and postId.
     */
    private var param1: net.selmevan.app.models.post.Datum? = null
    private var param2: ArchiveDatum? = null

    private lateinit var btnBack: ImageView
    private lateinit var imgAvatarContainer: ImageView
    private lateinit var txtName: TextView
    private lateinit var blueTick: ImageView
    private lateinit var txtCommentCount: TextView
    private lateinit var txtTitle: TextView
    private lateinit var descriptionDetails: TextView
    private lateinit var commentRecycler: RecyclerView
    private lateinit var mentionRecycler: RecyclerView
    private var mProgressBar: ProgressBar? = null
    private lateinit var ratingBusiness: RatingBar
    internal lateinit var editText: EditText
    private lateinit var btnNext: TextView
    internal lateinit var animationView: LottieAnimationView

    /**
     * Holds only the last page received from the server, not every comment shown; the scroll
     * listener reads its size to decide whether another page may exist.
     */
    private var mList: List<Datum>? = null
    /**
     * The last mention chosen from the list; its enName is stripped from later mention text so a
     * finished mention does not search again.
     */
    private var stItem: MentionDatum? = null

    /**
     * Stays 0 until setInit copies the id from whichever argument is present, and every comment
     * request and the reply dialog use it.
     */
    var postId: Int? = 0
    /**
     * Number of '@' characters in the text, used as the index of the segment after the last '@'
     * when the text is split on '@'.
     */
    private var countSpecial: Int = 0
    private var str = ""

    private lateinit var commentListAdapter: CommentListAdapter
    private lateinit var pageMentionListAdapter: PageMentionListAdapter
    private lateinit var mContext: Context

    /**
     * The 1-based page last requested; the scroll listener increases it, and a successful post or
     * a report resets it to 1.
     */
    internal var mPageNumber = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            param1 = requireArguments().getParcelable(ARG_PARAM1)
            param2 = requireArguments().getParcelable(ARG_PARAM2)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    /**
     * mContext must already be set by onAttach here, which the fragment lifecycle guarantees
     * before onCreateView; the adapter gets the empty list before setInit attaches it to the
     * RecyclerView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setRootView(view!!)

        mList = ArrayList()
        commentListAdapter = CommentListAdapter(mContext, mList as ArrayList<Datum>)
        setInit()

        return rootView
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        imgAvatarContainer = rootView.findViewById(R.id.img_avatar_container)
        txtName = rootView.findViewById(R.id.txt_name)
        blueTick = rootView.findViewById(R.id.blue_tick)
        txtCommentCount = rootView.findViewById(R.id.txt_comment_count)
        txtTitle = rootView.findViewById(R.id.txt_title)
        descriptionDetails = rootView.findViewById(R.id.description_details)
        commentRecycler = rootView.findViewById(R.id.comment_recycler)
        mentionRecycler = rootView.findViewById(R.id.mention_recycler)
        mProgressBar = rootView.findViewById(R.id.progressBar)
        ratingBusiness = rootView.findViewById(R.id.rating_business)
        editText = rootView.findViewById(R.id.editText)
        btnNext = rootView.findViewById(R.id.btn_try_again)
        animationView = rootView.findViewById(R.id.animation_view_1)

        btnBack.setOnClickListener { dismiss() }

        // Stays empty when neither argument was passed, and the header texts then keep their
        // layout defaults.
        var logo: String? = ""
        if (param1 != null) {
            logo = param1!!.pageLogo
            postId = param1!!.id
            txtName.text = param1!!.pageName
            if (param1!!.pageBlueTick != null && param1!!.pageBlueTick == 1) {
                blueTick.visibility = View.VISIBLE
            } else {
                blueTick.visibility = View.GONE
            }
            // commentCount is forced non-null, so an argument without a count throws here.
            txtCommentCount.text = TextUtils.thousandSeparator(param1!!.commentCount!!)
            txtTitle.text = param1!!.title
            descriptionDetails.text = param1!!.description
        }
        if (param2 != null) {
            logo = param2!!.pageLogo
            postId = param2!!.id
            txtName.text = param2!!.pageName
            if (param2!!.pageBlueTick != null && param2!!.pageBlueTick == 1) {
                blueTick.visibility = View.VISIBLE
            } else {
                blueTick.visibility = View.GONE
            }
            txtCommentCount.text = TextUtils.thousandSeparator(param2!!.commentCount!!)
            txtTitle.text = param2!!.title
            descriptionDetails.text = param2!!.description
        }

        commentRecycler.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        commentRecycler.adapter = commentListAdapter
        commentListAdapter.setOnItemClickListener(this)

        // The logo is cropped to a circle and cached on disk as the decoded resource, and the
        // placeholder shows until it loads.
        val options = RequestOptions()
                .circleCrop()
        val requestBuilder = Glide.with(mContext)
                .load(logo)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)

        requestBuilder
                .apply(options)
                .placeholder(R.drawable.ic_placeholder_page)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imgAvatarContainer)

        // When scrolling stops and the list cannot move further down, the next page is requested
        // only if the last page had at least 15 items; for example, a page of 9 is taken as the
        // end and no request follows.
        commentRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    if (mList!!.size >= 15) {
                        mPageNumber++
                        getCommentList(mPageNumber, false)
                    }
                }
            }
        })


        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Shows the send button only while the field has text, then recounts the '@'
            // characters on each change so the segment after the last '@' can be picked out.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (editText.length() == 0) {
                    btnNext.visibility = View.INVISIBLE
                } else {
                    btnNext.visibility = View.VISIBLE
                }
                countSpecial = 0
                // Counts '@' one character at a time; for "hi @ab @cd" the count is 2, and
                // split("@") gives "hi ", "ab " and "cd", so index 2 selects "cd".
                for (i in 0 until editText.length()) {
                    val sub = ViewUtil.getText(editText).substring(i, i + 1)
                    if (sub == "@") {
                        countSpecial++
                    }
                }
                if (s!!.contains("@")) {
                    // The part after the last '@' is the mention being typed
                    str = if (stItem != null) {
                        // Once a mention has been picked, only the text up to the first space is
                        // kept and the picked name is removed; if enName is "shop", "@shop" leaves
                        // "" and hides the list, while "@shopx" leaves "x", which is still too
                        // short to search.
                        ViewUtil.getText(editText).split("@")[countSpecial].split(" ")[0].replace(stItem!!.enName.toString(), "")
                    } else {
                        // With no mention picked yet, the whole segment after the last '@' is
                        // used, spaces included, because the substring spans its full length.
                        ViewUtil.getText(editText).split("@")[countSpecial].substring(0, ViewUtil.getText(editText).split("@")[countSpecial].length)
                    }

                    // Queries of one character or none hide the list, and each change with two or
                    // more characters starts a new search request.
                    if (str.length >= 2) {
                        mentionRecycler.visibility = View.VISIBLE
                        searchMention(str)
                    } else {
                        mentionRecycler.visibility = View.GONE
                    }
                } else {
                    mentionRecycler.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        getCommentList(mPageNumber, false)

        // Posts only non-empty text; otherwise the field shows an error and nothing is sent.
        btnNext.setOnClickListener {
            if (editText.length() != 0) {
                animationView.visibility = View.VISIBLE
                animationView.playAnimation()
                KeyboardUtils.showKeyboard(requireActivity())

                // The rating is cut to a whole number before sending, so 3.5 stars is sent as 3.
                val model = NewCommentModel(
                        postId,
                        ViewUtil.getText(editText),
                        ratingBusiness.rating.toInt()
                )

                // The field is cleared only once the comment is accepted. A rejected comment is
                // therefore kept in the box, and the request uses the model built above. The
                // button is off while it runs, so a second tap cannot post the comment twice.
                btnNext.isEnabled = false
                RetroClass.apiService.storeNewComment(model, Util.token).enqueue(object : Callback<CommentModel> {
                    override fun onResponse(call: Call<CommentModel>, response: Response<CommentModel>) {
                        btnNext.isEnabled = true
                        // On success the field and mention count are cleared and page 1 is fetched
                        // with refresh set, so the adapter gets the first page again after the
                        // post.
                        if (response.isSuccessful) {
                            editText.setText("")
                            countSpecial = 0
                            mPageNumber = 1
                            getCommentList(1, true)

                        } else {
                            val errorCode: Int = response.code()
                            // A 422 carries validation errors under meta; an empty errors object
                            // ("{}") means one message_code, which is looked up in Util.laJson and
                            // shown in an alert dialog.
                            if (errorCode == 422) {
                                try {
                                    val jsonObjError = JSONObject(response.errorBody()!!.string())
                                    if (jsonObjError.getJSONObject("meta").get("errors").toString() == "{}") {
                                        try {
                                            val errorCodeString = jsonObjError.getJSONObject("meta").get("message_code").toString()
                                            activity?.let { AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errorCodeString), "").show(it.supportFragmentManager, "AlertErrorDialogFragment") }
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                        }
                                    } else {
                                        // Otherwise each error key is handled in turn: a
                                        // "comment_text" error is shown on the field, and any
                                        // other key shows the first message of its array in an
                                        // alert dialog.
                                        for (i in 0..(jsonObjError.getJSONObject("meta").get("errors") as JSONObject).names().length()) {
                                            if (baseActivity != null) {
                                                if ((jsonObjError.getJSONObject("meta").get("errors") as JSONObject).names()[i] == "comment_text") {
                                                    editText.error = ((jsonObjError.getJSONObject("meta").get("errors") as JSONObject).get((jsonObjError.getJSONObject("meta").get("errors") as JSONObject).names()[i].toString()) as JSONArray).get(0).toString()
                                                } else {
                                                    try {
                                                        AlertErrorDialogFragment.newInstance(((jsonObjError.getJSONObject("meta").get("errors") as JSONObject)
                                                                .get((jsonObjError.getJSONObject("meta").get("errors") as JSONObject).names()[i].toString()) as JSONArray)
                                                                .get(0).toString(), "").show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                                                    } catch (e: JSONException) {
                                                        e.printStackTrace()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }

                            } else {
                                // Any other failing status is read as a meta.message_code,
                                // translated through Util.laJson and shown in an alert; a body
                                // that will not parse is only logged.
                                try {
                                    val jsonObjError = JSONObject(response.errorBody()!!.string())
                                    val errorCodeString = jsonObjError.getJSONObject("meta").get("message_code").toString()
                                    activity?.let { AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errorCodeString), "").show(it.supportFragmentManager, "AlertErrorDialogFragment") }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        // The sending animation is hidden after every response, successful or not.
                        animationView.visibility = View.GONE
                    }

                    // A network failure shows no message; the button comes back and the typed text
                    // stays in the field.
                    override fun onFailure(call: Call<CommentModel>, t: Throwable) {
                        btnNext.isEnabled = true
                        animationView.visibility = View.GONE
                    }
                })

            } else {
                editText.error = mContext.resources.getString(R.string.err_write_comment)
            }
        }

    }

    /**
     * Always asks for page 1 of the results; a failed or unsuccessful search leaves the mention
     * list as it was.
     */
    private fun searchMention(enterWord: String) {
        RetroClass.apiService.searchForMention(enterWord, 1, Util.token).enqueue(object : Callback<MentionModel> {
            override fun onResponse(call: Call<MentionModel>, response: Response<MentionModel>) {
                if (response.isSuccessful) {
                    val list = response.body()!!.data
                    showRecycler(list!!)
                }
            }

            override fun onFailure(call: Call<MentionModel>, t: Throwable) {
            }
        })
    }

    /**
     * Builds a new adapter for every result set and registers this fragment, so a tapped result
     * reaches the view_parent branch of onItemClick.
     */
    private fun showRecycler(list: List<MentionDatum>) {
        pageMentionListAdapter = PageMentionListAdapter(mContext, list)
        mentionRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mentionRecycler.adapter = pageMentionListAdapter
        pageMentionListAdapter.setOnItemClickListener(this)
    }

    /**
     * The parameter hides the field of the same name, so callers must update mPageNumber
     * themselves; the 0 passed before the page number is sent unchanged with every request.
     */
    internal fun getCommentList(mPageNumber: Int, refresh: Boolean) {
        // The spinner shows while the request runs and is hidden on both response and failure, so
        // it never stays stuck after a finished call.
        mProgressBar!!.isIndeterminate = true
        mProgressBar!!.visibility = View.VISIBLE

        RetroClass.apiService.listOfPostComments(postId, 0, mPageNumber, Util.token).enqueue(object : Callback<CommentListModel> {
            override fun onResponse(call: Call<CommentListModel>, response: Response<CommentListModel>) {
                if (response.isSuccessful) {
                    // mList becomes the page just returned, which the scroll listener later checks
                    // against 15; refresh tells the adapter whether this page comes from a reload.
                    mList = ArrayList()
                    mList = response.body()!!.data
                    commentListAdapter.updateItem(mList!!, refresh)
                } else {
                    try {
                        val jsonObjError = JSONObject(response.errorBody()!!.string())
                        val errorCodeString = jsonObjError.getJSONObject("meta").get("message_code").toString()
                        activity?.let { AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errorCodeString), "").show(it.supportFragmentManager, "AlertErrorDialogFragment") }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                mProgressBar!!.isIndeterminate = false
                mProgressBar!!.visibility = View.GONE
            }

            override fun onFailure(call: Call<CommentListModel>, t: Throwable) {
                mProgressBar!!.isIndeterminate = false
                mProgressBar!!.visibility = View.GONE
            }
        })

    }

    /**
     * Supplies the layout resource that the base dialog inflates in super.onCreateView.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_comment_post_dialog
    }

    /**
     * The stored context serves the adapters, Glide and the string lookup for the empty-comment
     * error.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Comment rows report their report and reply buttons here, and mention rows report their
     * parent view, so the view id selects the action.
     */
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.textView64 -> { //Report Post
                // The report dialog gets this fragment as its listener so that
                // onFragmentInteraction can reload the list when it finishes.
                val fragment = ReportCommentPostDialogFragment.newInstance(commentListAdapter.getItem(position))
                fragment.setListener(this)
                fragment.show(requireActivity().supportFragmentManager, "ReportCommentPostDialogFragment")
            }
            R.id.textView65 -> { //Reply to Comment
                // postId is forced non-null here, so it must have been set before a reply is
                // opened.
                ReplyCommentPostDialogFragment.newInstance(commentListAdapter.getItem(position), postId!!).show(requireActivity().supportFragmentManager, "ReplyCommentPostDialogFragment")
            }
            R.id.view_parent -> {
                // Records the picked mention, rewrites the text with it, moves the cursor to the
                // end and clears the query so the next keystroke starts a new search.
                stItem = pageMentionListAdapter.getItem(position)
                editText.setText(TextUtils.withMention(ViewUtil.getText(editText), stItem!!.enName!!))
                editText.setSelection(ViewUtil.getText(editText).length)
                mentionRecycler.visibility = View.GONE
                str = ""
            }
        }
    }

    /**
     * Called back by the report dialog; resets paging and reloads page 1 with refresh set, as
     * after a successful post.
     */
    override fun onFragmentInteraction() {
        mPageNumber = 1
        getCommentList(1, true)
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        @JvmStatic
        fun newInstance(param1: net.selmevan.app.models.post.Datum?, param2: ArchiveDatum?): CommentPostDialogFragment {
            return CommentPostDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                    putParcelable(ARG_PARAM2, param2)
                }
            }
        }
    }
}
