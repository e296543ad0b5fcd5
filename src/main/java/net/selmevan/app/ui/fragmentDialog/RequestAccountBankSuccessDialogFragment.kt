/*
 * Shows a full-screen dialog with a two-sided card that flips in 3D when tapped, and buttons that
 * open a support chat dialog, an external web page, or a banking-information verification dialog.
 * onAttach stores the context. onCreateView binds the views, loads two flip animators once and
 * wires every click. All four card and arrow taps go through changeFlip, which shares state
 * between clicks: isFront records the visible face and isAnimate blocks new flips until a delayed
 * post on the main looper clears the block.
 */
package net.selmevan.app.ui.fragmentDialog

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.models.ticket.ToolbarDirect

class RequestAccountBankSuccessDialogFragment : BaseDialogFragment(), VerificationBankingInformationDialogFragment.OnFragmentInteractionListener {

    /**
     * Set in onAttach; onCreateView and the browser button dereference it with !!, so they rely on
     * the fragment already being attached.
     */
    private var mContext: Context? = null
    private lateinit var front: CardView
    private lateinit var back: CardView
    /**
     * Tells changeFlip which face is visible, and so which card each animator should target.
     */
    private var isFront: Boolean = true
    private lateinit var flipLeft: ImageView
    private lateinit var flipRight: ImageView
    /**
     * Set false when a flip starts and true again one second later, so taps during a running flip
     * do not start another flip.
     */
    private var isAnimate: Boolean = true
    /**
     * Loaded once in onCreateView and retargeted on every flip instead of being inflated again.
     */
    private var frontAnimation: AnimatorSet? = null
    private var backAnimation: AnimatorSet? = null
    private lateinit var btnBack: ImageView
    private lateinit var btnNext: TextView
    private lateinit var btnSend: ImageView
    private lateinit var btnMySheba: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun getLayout(): Int {
        return R.layout.fragment_request_account_bank_success_dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val density = mContext!!.resources.displayMetrics.density
        // rootView is inflated by the base class from getLayout(); the !! assumes that always
        // succeeds.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        btnBack = rootView.findViewById(R.id.btn_back)
        btnNext = rootView.findViewById(R.id.btn_try_again)
        btnSend = rootView.findViewById(R.id.btn_send)
        btnMySheba = rootView.findViewById(R.id.btn_my_sheba)
        front = rootView.findViewById(R.id.card_front)
        back = rootView.findViewById(R.id.card_back)
        flipLeft = rootView.findViewById(R.id.flip_left)
        flipRight = rootView.findViewById(R.id.flip_right)

        // Scaling by density keeps the perspective the same across screens; at density 2.0 the
        // distance is 16000 pixels, far enough that the rotating card is not distorted.
        val cameraDistance = 8000 * density

        front.cameraDistance = cameraDistance
        back.cameraDistance = cameraDistance

        // The casts require the root element of each animator resource to be a set.
        frontAnimation = AnimatorInflater.loadAnimator(mContext!!, R.anim.front_animator) as AnimatorSet
        backAnimation = AnimatorInflater.loadAnimator(mContext!!, R.anim.back_animator) as AnimatorSet
        // The two arrows and both card faces all trigger the same flip, so any of them toggles the
        // visible side.
        flipLeft.setOnClickListener {
            changeFlip()
        }
        flipRight.setOnClickListener {
            changeFlip()
        }
        back.setOnClickListener {
            changeFlip()
        }
        front.setOnClickListener {
            changeFlip()
        }

        btnSend.setOnClickListener {
            // Opens the chat dialog as a child of this fragment, with a fixed title and logo
            // passed through ToolbarDirect.
            val toolbarDirect = ToolbarDirect("\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc", "https://static.app-host.example:8443/files/storage/images/page_request/logo/9764fe5f73ae4eb4fb878108490c69458a002efb.jpeg")
            val dialog = DirectDialogFragment.newInstance(34170, false, 0, toolbarDirect, true)
            dialog.show(childFragmentManager, "DirectDialogFragment"); }

        btnBack.setOnClickListener {
            dismiss()
        }
        btnNext.setOnClickListener {
            // Opens the page in an external browser; FLAG_ACTIVITY_NEW_TASK starts that browser
            // activity in a new task.
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://openaccount.melalbank.ir/"))
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            mContext!!.startActivity(browserIntent)
        }
        btnMySheba.setOnClickListener {
            // This fragment registers itself as the listener; its onFragmentInteraction callback
            // does nothing.
            val fragmentDialog = VerificationBankingInformationDialogFragment()
            fragmentDialog.setListener(this)
            fragmentDialog.show(childFragmentManager, "VerificationBankingInformationDialogFragment")
        }

        return rootView
    }

    /**
     * Going from front to back, frontAnimation runs on the front card and backAnimation on the
     * back card. Going back, the targets are swapped, so the same pair of animators rotates
     * whichever face is visible away and the hidden face into view. isFront is flipped only after
     * the targets are chosen.
     */
    private fun changeFlip() {
        if (isAnimate) {
            isAnimate = false
            if (isFront) {
                frontAnimation!!.setTarget(front);
                backAnimation!!.setTarget(back);
                frontAnimation!!.start()
                backAnimation!!.start()
                isFront = false
            } else {
                frontAnimation!!.setTarget(back);
                backAnimation!!.setTarget(front);
                backAnimation!!.start()
                frontAnimation!!.start()
                isFront = true
            }
        }

        // Allow the next flip once the animation has had time to finish
        val handler = Handler(Looper.getMainLooper())
        // The delay runs on the main looper, the same thread as the click handlers, so isAnimate
        // needs no synchronization.
        handler.postDelayed(Runnable {
            isAnimate = true
        }, 1000)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String): RequestAccountBankSuccessDialogFragment {
            val fragment = RequestAccountBankSuccessDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Callback from the verification dialog opened by btnMySheba; it takes no action here.
     */
    override fun onFragmentInteraction() {

    }

}
