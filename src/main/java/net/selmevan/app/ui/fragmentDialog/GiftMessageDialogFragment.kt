/*
 * Shows a gift offer whose text is formatted with Util.mobile. When the next button is tapped, it
 * sends requestChargeGift with Util.token through RetroClass.apiService. The reply is shown in a
 * child AlertErrorDialogFragment. On success, the alert gets a formatted charge message and the
 * type "success", and the animation plays. On error, the alert gets a text looked up in
 * Util.laJson by the server's message_code. This fragment registers as the alert's listener, so
 * the alert's callback also dismisses this dialog. The btnCall flag keeps the request from being
 * sent more than once per instance.
 */
package net.selmevan.app.ui.fragmentDialog

import android.animation.Animator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.remote.RetroClass

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GiftMessageDialogFragment : BaseDialogFragment(), AlertErrorDialogFragment.OnFragmentInteractionListener {

    private lateinit var textView69: TextView
    private lateinit var animationView1: LottieAnimationView
    private lateinit var btnNext: TextView
    private lateinit var btnBack: TextView
    private var mContext: Context? = null
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set on the first tap and never cleared, so later taps send nothing, even when the first
     * request brought an error or failed.
     */
    private var btnCall = false

    override fun getLayout(): Int = R.layout.fragment_gift_message_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            param1 = arguments!!.getString(ARG_PARAM1)
            param2 = arguments!!.getString(ARG_PARAM2)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        btnNext = rootView.findViewById(R.id.btn_try_again)
        btnBack = rootView.findViewById(R.id.btn_back)
        textView69 = rootView.findViewById(R.id.textView69)
        animationView1 = rootView.findViewById(R.id.animation_view_1)

        // Without a mobile number, the text defined in the layout stays.
        if (Util.mobile != null) {
            var message = mContext!!.resources.getString(R.string.msg_gift)
            message = String.format(message, Util.mobile)
            textView69.text = message
        }

        // Inter-word justification exists only from API 29 (Q), and older devices keep the default
        // alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            textView69.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD

        btnBack.setOnClickListener {
            dismiss()
        }
        btnNext.setOnClickListener {
            if (!btnCall) {
                btnCall = true
                // enqueue runs the request off the main thread, and Retrofit delivers the callback
                // on the Android main thread, so the handler may touch views.
                val call = RetroClass.apiService.requestChargeGift(Util.token)
                call.enqueue(object : Callback<SuccessModel> {
                    override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
                        // The reply can arrive after the fragment has been detached, and without
                        // this check mContext and childFragmentManager would be used on a fragment
                        // that is no longer attached.
                        if (!isAdded) return
                        if (response.isSuccessful) {
                            animationView1.visibility = View.VISIBLE
                            animationView1.playAnimation()
                            var msg = mContext!!.resources.getString(R.string.msg_charge_success)
                            msg = String.format(msg, Util.mobile)
                            val fragment = AlertErrorDialogFragment.newInstance(msg, "success")
                            fragment.setListener(this@GiftMessageDialogFragment)
                            fragment.show(childFragmentManager, "AlertErrorDialogFragment")
                        } else {
                            try {
                                // The error body is read as JSON with a meta object holding
                                // message_code. That code is a key into Util.laJson, and its value
                                // becomes the alert text.
                                val jsonObject = JSONObject(response.errorBody()!!.string())
                                val message = jsonObject.getJSONObject("meta").get("message_code").toString()
                                val msg = Util.laJson!!.getString(message)
                                val fragment = AlertErrorDialogFragment.newInstance(msg, "")
                                fragment.setListener(this@GiftMessageDialogFragment)
                                fragment.show(childFragmentManager, "AlertErrorDialogFragment")
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                        }

                    }

                    // A network failure shows nothing to the user.
                    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {}
                })
            }
        }

        animationView1.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                animationView1.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Callback from the AlertErrorDialogFragment that this class registers as listener, and it
     * closes this dialog as well.
     */
    override fun onFragmentInteraction() {
        dismiss()
    }

    companion object {

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(param1: String, param2: String): GiftMessageDialogFragment {
            val fragment = GiftMessageDialogFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
