/*
 * Shows a full-screen result dialog whose text depends on Util.mPoint: below 5 it fills
 * msg_ganj_code from two consecutive sevenArray entries, and at 5 or more it shows the
 * match-success text plus the closing line. On creation it plays a Lottie animation and a cheer
 * sound, stores need_password as true and copies that flag into Util.needPassword. The next button
 * then opens GanjCodeDialogFragment or GanjQuestionDialogFragment as a child dialog, depending on
 * that flag. At point 5 it instead replaces the activity with MainActivity carrying the ganj
 * extra.
 */
package net.selmevan.app.ui.fragmentDialog

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.tools.SharedPreferencesUtil
import net.selmevan.app.ui.activities.MainActivity

class GanjSuccessDialogFragment : BaseDialogFragment() {

    private lateinit var animationView1: LottieAnimationView
    private lateinit var btnBack: TextView
    private lateinit var btnNext: TextView
    private lateinit var txtSuccess: TextView
    private lateinit var txtSuccessEnd: TextView
    private lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    private var mContext: Context? = null
    private var param1: String? = null

    override fun getLayout(): Int = R.layout.fragment_ganj_success_dialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            param1 = arguments!!.getString(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
        // Not cancelable, so a back press or an outside touch does not close it, and the two
        // buttons are the way out.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        // mContext is set in onAttach, which runs before onCreateView, so the !! holds while the
        // fragment is attached.
        sharedPreferencesUtil = SharedPreferencesUtil(mContext!!, "token")
        txtSuccess = rootView.findViewById(R.id.txt_success)
        txtSuccessEnd = rootView.findViewById(R.id.txt_success_end)
        btnNext = rootView.findViewById(R.id.btn_try_again)
        animationView1 = rootView.findViewById(R.id.animation_view_1)
        btnBack = rootView.findViewById(R.id.btn_back)
        // Util.mPoint must be set before this dialog is shown, because !! throws on null.
        if (Util.mPoint!! < 5) {
            var msg = mContext!!.resources.getString(R.string.msg_ganj_code)
            // The two placeholders take neighbouring sevenArray entries: for mPoint 2 these are
            // indices 1 and 2, so mPoint must be at least 1 here.
            msg = String.format(msg, mContext!!.resources.getStringArray(R.array.sevenArray)[Util.mPoint!! - 1], mContext!!.resources.getStringArray(R.array.sevenArray)[Util.mPoint!!])
            txtSuccess.text = msg
            txtSuccessEnd.visibility = View.GONE
        } else {
            txtSuccess.text = mContext!!.resources.getString(R.string.msg_success_match)
            txtSuccessEnd.visibility = View.VISIBLE

        }

        animationView1.visibility = View.VISIBLE
        animationView1.playAnimation()
        val mp = MediaPlayer.create(mContext, R.raw.cheer)
        mp.start()

        // The flag is written and then read back, so Util.needPassword mirrors the stored value,
        // and the next button reads it to choose the following dialog.
        sharedPreferencesUtil.putBooleanValue("need_password", true)
        Util.needPassword = sharedPreferencesUtil.getBooleanValue("need_password", false)

        val msgButton: String
        // The label follows the same test as the click handler below: exactly 5 ends the match,
        // and any other value, null included, leads to the next level.
        msgButton = if (Util.mPoint != null && Util.mPoint == 5) {
            getString(R.string.btn_end_match)
        } else {
            mContext!!.resources.getString(R.string.btn_next_level)
        }
        btnNext.setText(msgButton)

        btnNext.setOnClickListener {
            if (Util.mPoint == null || Util.mPoint != 5) {
                if (Util.needPassword!!) {
                    // Shown through childFragmentManager, so the new dialog is owned by this one.
                    GanjCodeDialogFragment().show(childFragmentManager, "GanjCodeDialogFragment")
                } else
                    GanjQuestionDialogFragment().show(childFragmentManager, "GanjQuestionDialogFragment")
            } else {
                // The current activity is finished before MainActivity starts with ganj set to
                // true, so it does not stay behind on the back stack.
                requireActivity().finish()
                val i = Intent(requireActivity(), MainActivity::class.java)
                i.putExtra("ganj", true)
                startActivity(i)
            }
        }

        btnBack.setOnClickListener {
            // Without a base activity, the back button only closes this dialog.
            if (baseActivity != null) {
                baseActivity!!.finish()
                startActivity(Intent(baseActivity, MainActivity::class.java))
            } else
                dismiss()
        }

        animationView1.addAnimatorListener(object: Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // Hides the animation once it has played, so it does not stay on screen.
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

    companion object {

        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: String): GanjSuccessDialogFragment {
            val fragment = GanjSuccessDialogFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
