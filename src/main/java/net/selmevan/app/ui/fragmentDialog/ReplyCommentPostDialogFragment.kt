/*
 * Shows one comment in a full-screen dialog, with its author's avatar, name, customer badge and
 * text, above a paged list of its replies and a field for posting a new reply. onCreate reads the
 * comment and post id from the arguments, onCreateView builds the list adapter, and setInit binds
 * the views and requests page 1. Reaching the bottom of the list requests the next page, and a
 * successful reply post reloads from page 1. The isLoading flag, shared by the scroll listener and
 * getCommentList, keeps a second page request from starting while one is in flight. Tapping a
 * reply opens a report dialog, whose callback reloads the list, or opens another instance of this
 * dialog for that reply.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.comment.CommentListModel
import net.selmevan.app.models.comment.CommentModel
import net.selmevan.app.models.comment.Datum
import net.selmevan.app.models.comment.NewSubCommentModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.KeyboardUtils
import net.selmevan.app.tools.ViewUtil
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.CommentListAdapter

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A simple [Fragment] subclass.
 * Use the [ReplyCommentPostDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ReplyCommentPostDialogFragment : BaseDialogFragment(), OnItemClickListener, ReportCommentPostDialogFragment.OnFragmentInteractionListener {

    /**
     * The comment being replied to, read from the arguments; setInit and getCommentList
     * dereference it with !!, so the dialog must be created through newInstance.
     */
    private var param1: Datum? = null
    private var mContext: Context? = null
    /**
     * Page requested most recently; the scroll listener increments it and a new reply or a report
     * resets it to 1.
     */
    private var mPageNumber = 1
    /**
     * True from the moment getCommentList enqueues a request until either callback runs.
     */
    private var isLoading = false
    /**
     * Read with Bundle.getInt, so it would be 0 if the argument were absent; newInstance always
     * supplies it.
     */
    private var postId: Int? = null

    private lateinit var txtName: TextView
    private lateinit var textView63: TextView
    private lateinit var descriptionDetails: TextView
    private lateinit var btnBack: ImageView
    private lateinit var imgAvatarContainer: ImageView
    private var mListener: OnFragmentInteractionListener? = null
    /**
     * After the first response this holds only the most recently received page, not the whole
     * displayed list.
     */
    private var mList: MutableList<Datum>? = null
    private var commentListAdapter: CommentListAdapter? = null
    private lateinit var commentRecycler: RecyclerView
    internal lateinit var editText: EditText
    private lateinit var btnNext: TextView
    internal lateinit var animationView: LottieAnimationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            param1 = arguments!!.getParcelable(ARG_PARAM1)
            // Both keys are written by newInstance, the only factory shown.
            postId = arguments!!.getInt(ARG_PARAM2)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // rootView has to be set before setInit, because setInit looks up every view from it.
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        mList = ArrayList()
        // mContext is set in onAttach, which runs before onCreateView, so the !! holds in the
        // normal lifecycle.
        commentListAdapter = CommentListAdapter(mContext!!, mList as ArrayList<Datum>)
        setInit()
        return rootView
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        imgAvatarContainer = rootView.findViewById(R.id.img_avatar_container)
        txtName = rootView.findViewById(R.id.txt_name)
        textView63 = rootView.findViewById(R.id.textView63)
        descriptionDetails = rootView.findViewById(R.id.description_details)
        editText = rootView.findViewById(R.id.editText)
        // This button sends the reply; it stays hidden while the input is empty.
        btnNext = rootView.findViewById(R.id.btn_try_again)
        animationView = rootView.findViewById(R.id.animation_view_1)
        commentRecycler = rootView.findViewById(R.id.comment_recycler)
        btnBack.setOnClickListener { dismiss() }
        commentRecycler!!.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        commentRecycler!!.adapter = commentListAdapter
        commentListAdapter!!.setOnItemClickListener(this)
        // The avatar is cropped to a circle, its decoded resource is cached on disk, and it
        // cross-fades in over the placeholder.
        val options = RequestOptions()
                .circleCrop()
        val builder: RequestBuilder<Drawable>
        builder = Glide.with(mContext!!)
                .load(param1!!.userImage)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)
                .apply(options)
                .placeholder(R.drawable.ic_placeholder_page)
                .transition(DrawableTransitionOptions.withCrossFade())
        builder.into(imgAvatarContainer)

        commentRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires on any scroll-state change once the list cannot scroll further down and no
                // request is in flight.
                if (!isLoading && !recyclerView.canScrollVertically(1)) {
                    // A page with fewer than 15 items is taken as the last one. For example, if
                    // page 1 returned 15 items, reaching the bottom requests page 2; if page 2
                    // then returns 7, further scrolling requests nothing.
                    if (mList!!.size >= 15) {
                        mPageNumber += 1
                        getCommentList(mPageNumber, false)
                    }
                }
            }
        })
        txtName.text = param1!!.username
        getCommentList(mPageNumber, false)
        // The badge shows only when isCustomer equals 1; a null or any other value hides it.
        textView63.visibility = if (param1!!.isCustomer != null && param1!!.isCustomer == 1) View.VISIBLE else View.GONE
        descriptionDetails.text = param1!!.commentText
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
                // Keeps the send button in step with the input: INVISIBLE (still taking up layout
                // space) when the input is empty, VISIBLE otherwise.
                if (editText.length() == 0) {
                    btnNext.visibility = View.INVISIBLE
                } else {
                    btnNext.visibility = View.VISIBLE
                }
            }
        })
        btnNext.setOnClickListener {
            // An empty input skips the request and puts an error on the field instead.
            if (editText.length() != 0) {
                animationView.visibility = View.VISIBLE
                animationView.playAnimation()
                KeyboardUtils.showKeyboard(requireActivity())
                // The text is read into the request model before the field is cleared on the next
                // line; the model carries the post id, the parent comment's id and the text.
                val storeNewSubCommentModel = NewSubCommentModel(postId, param1!!.id, ViewUtil.getText(editText))
                editText.text.clear()
                RetroClass.getApiService()
                        .storeNewSubComment(storeNewSubCommentModel, Util.token)
                        .enqueue(object : Callback<CommentModel> {
                            override fun onResponse(@NonNull call: Call<CommentModel>, @NonNull response: Response<CommentModel>) {
                                if (response.isSuccessful) {
                                    // After a successful post the list restarts at page 1 with
                                    // refresh set to true, so the new reply is fetched with the
                                    // first page.
                                    mPageNumber = 1
                                    getCommentList(mPageNumber, true)
                                } else {
                                    // A 422 response carries either a general message_code or
                                    // per-field messages under meta.errors, and each is handled
                                    // differently below.
                                    if (response.code() == 422) {
                                        try {
                                            val jObjError = JSONObject(response.errorBody()!!.string())
                                            // An errors object that prints as "{}" has no field
                                            // entries, so the general message_code is shown
                                            // instead.
                                            if (jObjError.getJSONObject("meta").get("errors").toString() == "{}") {
                                                try {
                                                    // org.json getString throws JSONException when the
                                                    // code has no entry in Util.laJson; the catch below
                                                    // swallows it, so no alert appears.
                                                    val message_display = Util.laJson!!.getString(jObjError.getJSONObject("meta").get("message_code").toString())
                                                    AlertErrorDialogFragment.newInstance(message_display, "").show(requireActivity()
                                                            .supportFragmentManager, "AlertErrorDialogFragment")
                                                } catch (e: JSONException) {
                                                    e.printStackTrace()
                                                }

                                            } else {
                                                // Visits each field name in meta.errors and uses
                                                // only the first message listed for that field.
                                                for (i in 0 until (jObjError.getJSONObject("meta").get("errors") as JSONObject).names().length()) {
                                                    val text_optional = (jObjError.getJSONObject("meta").get("errors") as JSONObject).names().get(i)
                                                    if (baseActivity != null) {
                                                        // A comment_text error goes straight onto the input
                                                        // field. For example, errors {"comment_text":["too
                                                        // short"]} sets editText.error to "too short".
                                                        if (text_optional == "comment_text") {
                                                            editText.error = ((jObjError.getJSONObject("meta").get("errors") as JSONObject).get(text_optional.toString()) as JSONArray).get(0).toString()
                                                        } else {
                                                            try {
                                                                val message_display: String
                                                                // For other fields, the first message is used as a
                                                                // key into Util.laJson, and the looked-up text is
                                                                // shown in an alert.
                                                                message_display = Util.laJson!!.getString(((jObjError.getJSONObject("meta").get("errors") as JSONObject).get(text_optional.toString()) as JSONArray).get(0).toString())
                                                                AlertErrorDialogFragment.newInstance(message_display, "").show(requireActivity()
                                                                        .supportFragmentManager, "AlertErrorDialogFragment")
                                                            } catch (e: JSONException) {
                                                                e.printStackTrace()
                                                            }

                                                        }
                                                    }
                                                }

                                            }
                                        } catch (e: JSONException) {
                                            // Catches a body that is not JSON or lacks the meta
                                            // object, in which case no message is shown.
                                            e.printStackTrace()
                                        }

                                    } else {
                                        try {
                                            // For any status other than 422, only
                                            // meta.message_code is read and translated through
                                            // Util.laJson.
                                            val jObjError = JSONObject(response.errorBody()!!.string())
                                            val message_code: String
                                            message_code = jObjError.getJSONObject("meta").get("message_code").toString()
                                            val message_display_2 = Util.laJson!!.getString(message_code)
                                            AlertErrorDialogFragment.newInstance(message_display_2, "")
                                                    .show(requireActivity().supportFragmentManager,
                                                            "AlertErrorDialogFragment")
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                        }

                                    }
                                }
                                // The progress animation is hidden after every response, whether
                                // the post succeeded or failed.
                                animationView.visibility = View.GONE
                            }

                            override fun onFailure(@NonNull call: Call<CommentModel>, @NonNull t: Throwable) {
                                // A network failure hides the animation without showing any
                                // message.
                                animationView.visibility = View.GONE
                            }
                        })
            } else
                editText.error = mContext!!.resources.getString(R.string.err_write_comment)
        }
    }

    /**
     * The mPageNumber parameter shadows the field of the same name, so this method never changes
     * the stored page. refresh is passed on unchanged to the adapter's updateItem.
     */
    internal fun getCommentList(mPageNumber: Int, refresh: Boolean) {
        // Set before the call is enqueued so that scroll events arriving during the request do not
        // trigger another load.
        isLoading = true
        RetroClass.getApiService()
                .listOfPostComments(postId, param1!!.id, mPageNumber, Util.token)
                .enqueue(object : Callback<CommentListModel> {
                    override fun onResponse(@NonNull call: Call<CommentListModel>, @NonNull response: Response<CommentListModel>) {
                        // Cleared in both onResponse and onFailure, so scrolling can request a
                        // page again after either outcome.
                        isLoading = false
                        if (response.isSuccessful) {
                            mList = ArrayList()
                            // The response's data list replaces mList, and that list is what the
                            // 15-item check in the scroll listener measures.
                            mList = response.body()!!.data as MutableList<Datum>
                            commentListAdapter!!.updateItem(mList!!, refresh)
                        } else {
                            // Errors are shown through the same message_code lookup as a failed
                            // post; a malformed body or an unknown code is swallowed.
                            try {
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                val message_code = jObjError.getJSONObject("meta").get("message_code").toString()
                                val message_display = Util.laJson!!.getString(message_code)
                                AlertErrorDialogFragment.newInstance(message_display, "")
                                        .show(requireActivity().supportFragmentManager,
                                                "AlertErrorDialogFragment")
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                        }
                    }

                    override fun onFailure(@NonNull call: Call<CommentListModel>, @NonNull t: Throwable) {
                        isLoading = false
                    }
                })
    }

    override fun getLayout(): Int = R.layout.fragment_reply_comment_post_dialog

    /**
     * The stored context is used for the adapter, Glide, the layout manager and string lookups.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    fun setListener(listener: OnFragmentInteractionListener?) {
        mListener = listener
    }

    /**
     * Dispatches by the id of the clicked view within a reply row; other ids are ignored.
     */
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.textView64 -> {
                val dialogFragment = ReportCommentPostDialogFragment.newInstance(commentListAdapter!!.getItem(position))
                // Registering this fragment as the listener means that a completed report calls
                // onFragmentInteraction, which reloads the replies.
                dialogFragment.setListener(this)
                dialogFragment.show(requireActivity().supportFragmentManager, "ReportCommentPostDialogFragment")
            }
            // Opens a nested instance of this dialog for the tapped reply, under the same post id.
            R.id.textView65 -> newInstance(commentListAdapter!!.getItem(position), postId!!).show(requireActivity().supportFragmentManager, "ReplyCommentPostDialogFragment")
        }
    }

    /**
     * Called back by the report dialog; it resets paging and reloads page 1 with refresh set to
     * true.
     */
    override fun onFragmentInteraction() {
        mPageNumber = 1
        getCommentList(mPageNumber, true)
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Every instance shown in this file is built here, so param1 and postId are always present
         * in the arguments.
         */
        @JvmStatic
        fun newInstance(param1: Datum, param2: Int): ReplyCommentPostDialogFragment {
            return ReplyCommentPostDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                    putInt(ARG_PARAM2, param2)
                }
            }
        }
    }

    /**
     * Callback type for the listener stored through setListener.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }
}
