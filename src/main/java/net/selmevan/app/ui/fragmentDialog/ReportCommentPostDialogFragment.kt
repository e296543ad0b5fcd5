/*
 * Shows a comment passed in as a parcelable Datum (author avatar, name and text) and lets the user
 * type a reason for reporting it, which is then posted to the server. newInstance packs the Datum
 * into the arguments and onCreate reads it back. onAttach stores the context, and onCreateView
 * runs setInit, which binds the views and wires the listeners, so param1 and mContext must both be
 * set before the view is built. On a successful response the registered listener, if any, is
 * notified and the dialog dismisses. On an error response the server's message code is looked up
 * as localized text and shown in an alert dialog.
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
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.comment.Datum
import net.selmevan.app.models.comment.ReportCommentModel
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.KeyboardUtils
import net.selmevan.app.tools.ViewUtil
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReportCommentPostDialogFragment : BaseDialogFragment() {

    /**
     * Holds the comment being reported. setInit dereferences it with !!, so the fragment has to be
     * created through newInstance for the argument to be present.
     */
    private var param1: Datum? = null
    /**
     * Set only through setListener. If it is never set, a successful report just dismisses the
     * dialog without notifying anyone.
     */
    private var mListener: OnFragmentInteractionListener? = null
    private var mContext: Context? = null
    private lateinit var btnBack: ImageView
    private lateinit var imgAvatarContainer: ImageView
    private lateinit var txtName: TextView
    private lateinit var textView63: TextView
    private lateinit var descriptionDetails: TextView
    private lateinit var editText: EditText
    private lateinit var btnNext: TextView
    private lateinit var animationView: LottieAnimationView

    override fun getLayout(): Int {
        return R.layout.fragment_report_comment_post_dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getParcelable(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // rootView must be assigned before setInit, because every findViewById call there reads
        // it.
        rootView = view!!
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
        btnNext = rootView.findViewById(R.id.btn_try_again)
        animationView = rootView.findViewById(R.id.animation_view_1)

        btnBack.setOnClickListener { dismiss() }

        // circleCrop makes Glide draw the avatar as a circle, and the placeholder drawable shows
        // until the image loads.
        val requestOptions = RequestOptions().circleCrop()
        Glide.with(mContext!!)
            .load(param1!!.userImage)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(false)
            .apply(requestOptions)
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imgAvatarContainer)

        txtName.text = param1!!.username

        // The view is shown only when isCustomer is exactly 1. Any other value, including 0, sets
        // it to GONE, so it takes no space in the layout.
        textView63.visibility = if (param1!!.isCustomer == 1) View.VISIBLE else View.GONE

        descriptionDetails.text = param1!!.commentText

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The send button follows whether the field has text: an empty field makes it
            // INVISIBLE, which keeps its space, and any character makes it VISIBLE. For example,
            // typing "a" shows it and deleting that "a" hides it again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (editText.length() == 0) {
                    btnNext.visibility = View.INVISIBLE
                } else {
                    btnNext.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        btnNext.setOnClickListener {
            // The click handler checks the length again instead of relying on the button's
            // visibility. An empty field puts an error on the EditText and sends nothing.
            if (editText.length() != 0) {
                animationView.visibility = View.VISIBLE
                animationView.playAnimation()
                KeyboardUtils.showKeyboard(requireActivity())

                // The request body takes the comment id and the typed text before the next line
                // clears the field, so the text is captured first.
                val reportCommentModel = ReportCommentModel(param1!!.id, ViewUtil.getText(editText))
                editText.text.clear()

                // enqueue returns at once and Retrofit later calls onResponse or onFailure on the
                // Android main thread. The auth token comes from Util.token.
                RetroClass.getApiService().reportComment(reportCommentModel, Util.token).enqueue(object : Callback<SuccessModel> {
                    override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
                        // isSuccessful is true only for HTTP status codes in the 200 to 299 range.
                        if (response.isSuccessful) {
                            mListener?.onFragmentInteraction()
                            dismiss()
                        } else {
                            try {
                                // The error body carries a message code that is looked up in the localized messages
                                val responseBody = response.errorBody()!!.string()
                                val jsonObject = JSONObject(responseBody)
                                val meta = jsonObject.getJSONObject("meta")
                                // The code is read as Any so that a numeric or a string value both
                                // work. Its toString becomes the key into Util.laJson; for
                                // example, a code of 42 looks up the key "42".
                                val message: Any = meta.get("message_code")
                                val errorMessage = Util.laJson!!.getString(message.toString())
                                AlertErrorDialogFragment.newInstance(errorMessage, "")
                                    .show(childFragmentManager, "AlertErrorDialogFragment")
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        // The loading animation is hidden after both the success and error
                        // branches. onFailure hides it as well for network failures.
                        animationView.visibility = View.GONE
                    }

                    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                        animationView.visibility = View.GONE
                    }
                })
            } else {
                editText.error = mContext!!.resources.getString(R.string.err_write_comment)
            }
        }
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Replaces any listener set earlier. Passing null stops notifications.
     */
    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: Datum): ReportCommentPostDialogFragment {
            val fragment = ReportCommentPostDialogFragment()
            val args = Bundle()
            args.putParcelable(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
