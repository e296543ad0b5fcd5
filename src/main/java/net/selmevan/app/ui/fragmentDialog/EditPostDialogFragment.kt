/*
 * A full-screen dialog for editing a post's title and description. The fields are read from and
 * written back into the shared Util.mEditData object, which must be non-null before the view is
 * created. Both actions first check that neither field is empty, then copy the text into
 * Util.mEditData. Send builds an EditPostModel from all of Util.mEditData and enqueues updatePost.
 * The advanced button opens AdvancedEditSettingDialogFragment, whose callback comes back through
 * onFragmentInteraction and is passed on to mListener.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.post.EditPostModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.ViewUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import net.selmevan.app.models.login.SuccessModel

import timber.log.Timber

/**
 * Registers itself as the listener of the advanced-setting dialog it opens, so that dialog's
 * completion reaches onFragmentInteraction here.
 */
class EditPostDialogFragment : BaseDialogFragment(), AdvancedSettingDialogFragment.OnFragmentInteractionListener, AdvancedEditSettingDialogFragment.OnFragmentInteractionListener {
    private var postId: Int? = null
    private var pageId: Int? = null
    private var mContext: Context? = null

    lateinit var btnSend: ImageView
    private lateinit var btnBack: ImageView
    private lateinit var edtTitle: EditText
    private lateinit var edtDescription: EditText
    private lateinit var txtSettingAdvanced: TextView
    lateinit var animationView: LottieAnimationView

    internal var mListener: OnFragmentInteractionListener? = null

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are expected from newInstance. Without them both ids stay null, and the later
        // postId!! and pageId!! calls would throw.
        arguments?.let {
            // Bundle.getInt returns 0 for a missing key, so a bundle without these keys yields 0,
            // not null.
            postId = it.getInt(ARG_PARAM1)
            pageId = it.getInt(ARG_PARAM2)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // setInit must run after setRootView, because every view lookup in it goes through
        // rootView.
        setRootView(root!!)
        setInit()
        return rootView
    }

    private fun setInit() {
        btnSend = rootView.findViewById<View>(R.id.btn_send) as ImageView
        btnBack = rootView.findViewById<View>(R.id.btn_back) as ImageView
        edtTitle = rootView.findViewById<View>(R.id.edt_title) as EditText
        edtDescription = rootView.findViewById<View>(R.id.edt_description) as EditText
        txtSettingAdvanced = rootView.findViewById<View>(R.id.txt_setting_advanced) as TextView
        animationView = rootView.findViewById<View>(R.id.animation_view_1) as LottieAnimationView

        edtTitle.setText(Util.mEditData!!.title)
        // Puts the cursor after the pre-filled text, for example at position 5 for "Hello".
        edtTitle.setSelection(ViewUtil.getText(edtTitle).length)
        edtDescription.setText(Util.mEditData!!.description)
        edtDescription.setSelection(ViewUtil.getText(edtDescription).length)
        btnBack.setOnClickListener { dismiss() }
        txtSettingAdvanced.setOnClickListener {
            if (validate()) {
                // Saves the current text into the shared Util.mEditData before the advanced dialog
                // opens, so those edits are not lost.
                Util.mEditData!!.title = ViewUtil.getText(edtTitle)
                Util.mEditData!!.description = ViewUtil.getText(edtDescription)
                val advancedSettingDialogFragment = AdvancedEditSettingDialogFragment.newInstance(postId!!, pageId!!)
                advancedSettingDialogFragment.setListener(this@EditPostDialogFragment)
                advancedSettingDialogFragment.show(requireActivity().supportFragmentManager, "AdvancedEditSettingDialogFragment")
            }
        }
        btnSend.setOnClickListener {
            if (validate()) {
                // Shows the progress animation in place of the send button. The button becomes
                // invisible, so it cannot be tapped again while the request is pending.
                animationView.visibility = View.VISIBLE
                animationView.playAnimation()
                btnSend.visibility = View.INVISIBLE
                // Writes the text back to Util.mEditData first, so the model below reads the
                // edited values rather than the original ones.
                Util.mEditData!!.title = ViewUtil.getText(edtTitle)
                Util.mEditData!!.description = ViewUtil.getText(edtDescription)
                val mModel = EditPostModel()
                mModel.pageId = pageId
                mModel.title = Util.mEditData!!.title
                mModel.description = Util.mEditData!!.description
                mModel.productCategoryId = Util.mEditData!!.productCategoryId
                mModel.badgeOptions = Util.mEditData!!.badgeOptions
                mModel.amountPayable = Util.mEditData!!.amountPayable
                mModel.inventory = Util.mEditData!!.inventory
                mModel.beforeDiscount = Util.mEditData!!.beforeDiscount
                mModel.limitPerUser = Util.mEditData!!.limitPerUser
                // Converts an Int flag into a Boolean: 1 gives true, while null, 0 or any other
                // value gives false. The same rule applies to isUsed and isFake.
                mModel.onlyApprovedUser = Util.mEditData!!.onlyApprovedUser != null && Util.mEditData!!.onlyApprovedUser == 1
                mModel.isUsed = Util.mEditData!!.isUsed != null && Util.mEditData!!.isUsed == 1
                mModel.isFake = Util.mEditData!!.isFake != null && Util.mEditData!!.isFake == 1
                mModel.minimumCanPay = Util.mEditData!!.minimumCanPay
                RetroClass.getApiService().updatePost(postId, mModel, Util.token).enqueue(object : Callback<SuccessModel> {
                    override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
                        // Notifies and closes only when the HTTP status is successful and a
                        // listener is set. With no listener, a successful update leaves the dialog
                        // open.
                        if (response.isSuccessful && mListener != null) {
                            mListener!!.onFragmentInteraction()
                            dismiss()
                        }
                        // Runs for every response, including error status codes, so the send
                        // button is always restored once a response arrives.
                        animationView.visibility = View.GONE
                        btnSend.visibility = View.VISIBLE
                    }

                    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                        // A network or parsing failure only logs and restores the button; the
                        // dialog stays open with the user's text intact.
                        Timber.tag("TAG").e("onFailure: ")
                        animationView.visibility = View.GONE
                        btnSend.visibility = View.VISIBLE
                    }
                })
            }
        }
    }

    /**
     * Both fields are checked without an early return, so an empty title and an empty description
     * each get their error shown together.
     */
    private fun validate(): Boolean {
        var valid = true
        if (edtTitle.text.isEmpty()) {
            edtTitle.error = mContext!!.resources.getString(R.string.hint_title_post)
            valid = false
        }
        if (edtDescription.text.isEmpty()) {
            edtDescription.error = mContext!!.resources.getString(R.string.hint_description_post)
            valid = false
        }
        return valid
    }

    /**
     * Called when the advanced edit dialog reports completion. It forwards to this dialog's own
     * listener and then dismisses, but only if a listener is set.
     */
    override fun onFragmentInteraction() {
        if (mListener != null) {
            mListener!!.onFragmentInteraction()
            dismiss()
        }
    }

    /**
     * Layout resource handed to BaseDialogFragment for this dialog.
     */
    override fun getLayout(): Int = R.layout.fragment_edit_post_dialog

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        @JvmStatic
        fun newInstance(param1: Int, param2: Int): EditPostDialogFragment {
            val fragment = EditPostDialogFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param1)
            args.putInt(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
