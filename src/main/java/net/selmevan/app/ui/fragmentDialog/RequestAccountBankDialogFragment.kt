/*
 * Shows a full-screen dialog with a two-sided card. The card flips when either face or either
 * arrow is tapped. The next button checks `Util.identityStatus`: only the value 3 opens the rule
 * dialog, and null or any other value shows an error alert with this fragment as its listener. The
 * two listener callbacks continue that path: `onFragmentInteraction` opens national-code
 * authentication, and `onNationalCodeInteraction` repeats the status-3 check. Every child dialog
 * is shown on `childFragmentManager`, and views are looked up only after the base class builds the
 * root from `getLayout()`.
 */
package net.selmevan.app.ui.fragmentDialog

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.ticket.ToolbarDirect

class RequestAccountBankDialogFragment : BaseDialogFragment(), NationalCodeAuthenticationDialogFragment.OnFragmentInteractionListener, AlertErrorDialogFragment.OnFragmentInteractionListener {

    /**
     * Set in `onAttach`. `onCreateView` dereferences it with `!!`, so it relies on the lifecycle
     * attaching the fragment before its view is created.
     */
    private var mContext: Context? = null

    // View
    private lateinit var businessTitleToolbar: TextView

    private lateinit var back: CardView
    private lateinit var front: CardView
    private lateinit var flipLeft: ImageView
    private lateinit var flipRight: ImageView


    /**
     * Tracks which face is showing. `changeFlip` picks the animation targets from it and inverts
     * it each time a flip starts.
     */
    private var isFront: Boolean = true
    /**
     * Guards against overlapping flips. It is cleared when a flip starts and set back to true by a
     * message posted one second later.
     */
    private var isAnimate: Boolean = true
    private var frontAnim: AnimatorSet? = null
    private var backAnim: AnimatorSet? = null

    /**
     * Loaded on each view creation and retargeted on every flip, so the same two `AnimatorSet`
     * instances drive both directions.
     */
    private var frontAnimation: AnimatorSet? = null
    private var backAnimation: AnimatorSet? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
        setFullScreen(true)
        setToolbar(true)
    }

    private lateinit var btnBack: ImageView
    private lateinit var txtRule: TextView

    private lateinit var btnNext: TextView
    private lateinit var btnSend: ImageView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Initialization of `mContext`.
        val mContext = mContext!!
        // Initialization and transformation of `scale`.
        val scale: Float = mContext.getResources().getDisplayMetrics().density
        // Initialization and transformation of `root`.
        val root = super.onCreateView(inflater, container, savedInstanceState)
        setRootView(root!!)
        btnBack = rootView!!.findViewById(R.id.btn_back)
        txtRule = rootView!!.findViewById(R.id.txt_rule)
        btnNext = rootView!!.findViewById(R.id.btn_try_again)
        businessTitleToolbar = rootView!!.findViewById(R.id.business_title_toolbar)
        btnSend = rootView!!.findViewById(R.id.btn_send)
        front = rootView!!.findViewById(R.id.card_front)
        back = rootView!!.findViewById(R.id.card_back)
        flipLeft = rootView!!.findViewById(R.id.flip_left)
        flipRight = rootView!!.findViewById(R.id.flip_right)
        // Camera distance is scaled by screen density, for example 2.0 gives 16000 and 3.0 gives
        // 24000. This keeps the rotation's perspective similar across screens.
        val cameraDistance: Float = scale * 8_000
        front.cameraDistance = cameraDistance
        back.cameraDistance = cameraDistance
        // `loadAnimator` returns a plain `Animator`. The cast throws `ClassCastException` if the
        // resource's root is not a set.
        frontAnimation = AnimatorInflater.loadAnimator(mContext, R.anim.front_animator) as AnimatorSet
        backAnimation = AnimatorInflater.loadAnimator(mContext, R.anim.back_animator) as AnimatorSet
        // All four views call the same method, so tapping either face or either arrow has the same
        // effect.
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
        // `setJustificationMode` exists only from API 29, so older devices keep the default
        // alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            txtRule.setJustificationMode(JUSTIFICATION_MODE_INTER_WORD)
        }
        // Selecting the `TextView` lets it run a marquee if its layout enables one.
        businessTitleToolbar.setSelected(true)
        // Opens a direct dialog with fixed arguments and a fixed toolbar name and image.
        btnSend.setOnClickListener {
            val toolbarDirect = ToolbarDirect(name = "\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc", image = "https://static.app.example:8443/files/storage/images/page_request/logo/9764fe5f73ae4eb4fb878108490c69458a002efb.jpeg")
            DirectDialogFragment.newInstance(34170, false, 0, toolbarDirect, true).show(childFragmentManager, "DirectDialogFragment")
        }
        btnBack.setOnClickListener {
            dismiss()
        }
        btnNext.setOnClickListener {
            // Only status 3 reaches the rule dialog. Null or any other value shows the alert
            // instead.
            val statusIdentity = Util.identityStatus
            if (statusIdentity != null && statusIdentity == 3) {
                val requestAccountBankRuleDialogFragment = RequestAccountBankRuleDialogFragment()
                requestAccountBankRuleDialogFragment.show(
                    childFragmentManager,
                    "RequestAccountBankRuleDialogFragment"
                )

            } else {
                val f = AlertErrorDialogFragment.newInstance(
                    "\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u060c \u062c\u0647\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0645\u06cc\u0646\u06cc\u200c\u06a9\u0627\u0631\u062a  \u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u0645\u0627\u0644\u06a9\u06cc\u062a \u0633\u06cc\u0645 \u06a9\u0627\u0631\u062a \u062e\u0648\u062f \u0631\u0627 \u0627\u062d\u0631\u0627\u0632 \u0646\u0645\u0627\u06cc\u06cc\u062f.", ""
                )
                // Registers this fragment so the alert can call back into its listener methods.
                f.setListener(this)
                f.show(
                    childFragmentManager,
                    "AlertErrorDialogFragment"
                )
            }

        }

        // Return
        return rootView
    }

    override fun getLayout(): Int {
        return R.layout.fragment_request_account_bank_dialog
    }

    /**
     * The visible card always gets `frontAnimation` and the hidden card gets `backAnimation`. From
     * the front that means `front`/`back`; from the back the targets swap to `back`/`front`. While
     * `isAnimate` is false, a call starts nothing.
     */
    private fun changeFlip() {
        if (isAnimate) {
            isAnimate = false
            if (isFront) {
                frontAnimation!!.setTarget(front)
                backAnimation!!.setTarget(back)
                frontAnimation!!.start()
                backAnimation!!.start()
                isFront = false
            } else {
                frontAnimation!!.setTarget(back)
                backAnimation!!.setTarget(front)
                backAnimation!!.start()
                frontAnimation!!.start()
                isFront = true
            }
        }
        // This re-enable is posted on every call, including calls ignored mid-flip. With rapid
        // taps, the gate reopens one second after the first queued timer fires.
        Handler(Looper.getMainLooper()).postDelayed(Runnable { isAnimate = true }, 1000)
    }

    companion object {
        /**
         * Factory method for a new instance of this fragment.
         * The parameters are currently unused.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of RequestAccountBankDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): RequestAccountBankDialogFragment {
            val fragment = RequestAccountBankDialogFragment()
            with(fragment) { arguments = Bundle() }
            return fragment
        }
    }

    /**
     * Runs when national-code authentication reports back. It opens the rule dialog only if the
     * status is now 3; otherwise it does nothing.
     */
    override fun onNationalCodeInteraction() {
        val statusIdentity = Util.identityStatus
        if (statusIdentity != null && statusIdentity == 3) {
            val requestAccountBankRuleDialogFragment = RequestAccountBankRuleDialogFragment()
            requestAccountBankRuleDialogFragment.show(
                childFragmentManager,
                "RequestAccountBankRuleDialogFragment"
            )
        }
    }

    /**
     * Opens national-code authentication with this fragment as its listener, so that dialog's
     * callback can reach `onNationalCodeInteraction`.
     */
    override fun onFragmentInteraction() {
        val f = NationalCodeAuthenticationDialogFragment()
        f.setListener(this)
        f.show(
            childFragmentManager,
            "NationalCodeAuthenticationDialogFragment"
        )
    }


}
