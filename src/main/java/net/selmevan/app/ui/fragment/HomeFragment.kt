/*
 * Hosts the home screen: it wires the header buttons to the cart, menu, category and search
 * dialogs, and embeds MainFragment in its content frame. onCreateView publishes this fragment and
 * its root view through the shared Util fields, so other screens can call showProgress,
 * goneProgress, flagView and cartList on it. Each time the fragment resumes, it asks the API
 * whether a cart exists, stores the answer in Util.flagState and shows or hides the flag badge.
 * The view fields are bound in setInit, except flag, which is bound only in onResume.
 */
package net.selmevan.app.ui.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.airbnb.lottie.LottieAnimationView
import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent
import net.selmevan.app.R
import net.selmevan.app.base.BaseFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.cart.CartFlagModel
import net.selmevan.app.models.cart.FlagData
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.ui.fragmentDialog.AlertErrorDialogFragment
import net.selmevan.app.ui.fragmentDialog.CartListDialogFragment
import net.selmevan.app.ui.fragmentDialog.CategoryDialogFragment
import net.selmevan.app.ui.fragmentDialog.SearchDialogFragment
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt

/**
 * A simple [Fragment] subclass.
 * Use the [HomeFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class HomeFragment : BaseFragment(), View.OnClickListener {

    /**
     * animationView and lottieView together form the loading overlay that showProgress and
     * goneProgress switch on and off.
     */
    private lateinit var animationView: LottieAnimationView
    private lateinit var btnSearch: ImageView
    private lateinit var btnCart: ImageView
    private lateinit var btnCategoryHome: ImageView
    private lateinit var btnSend: ImageView
    private var mContext: Context? = null
    private lateinit var frameLayout: CoordinatorLayout
    private lateinit var lottieView: View
    /**
     * Bound in onResume rather than setInit, so flagView called before the first resume throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var flag: View


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {

        }
    }

    /**
     * Reapplies the cached Util.flagState without a network call, and throws if no check has
     * stored a value yet.
     */
    fun flagView() {
        if (Util.flagState!!) flag.visibility = VISIBLE
        else flag.visibility = GONE
    }

    /**
     * Delegates to the parent stored in Util.mMainParent, which must already be set.
     */
    fun changeScroll() {
        Util.mMainParent!!.cScroll()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // rootView must be assigned before setInit, because every lookup there dereferences it
        // with !!.
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        setInit()
        Util.mHomeFragment = this
        Util.mRootView = rootView
        return rootView
    }


    //#region Helper

    private fun setInit() {
        btnCategoryHome = rootView!!.findViewById(R.id.btn_category_home)
        // The btn_cart_menu view is bound as btnSend and opens the menu, not the cart.
        btnSend = rootView!!.findViewById(R.id.btn_cart_menu)
        btnCart = rootView!!.findViewById(R.id.btn_cart_home)
        btnSearch = rootView!!.findViewById(R.id.btn_search)
        frameLayout = rootView!!.findViewById(R.id.main_frame)
        animationView = rootView!!.findViewById(R.id.animation_view_1)
        lottieView = rootView!!.findViewById(R.id.lottie_view)

        // This analytics event is sent every time the view is created, not once per fragment.
        AdTrace.trackEvent(AdTraceEvent("un3ngi"))


        btnCart.setOnClickListener {
            // The cart dialog opens only while a host activity is attached; otherwise the click
            // does nothing.
            if (baseActivity != null) {
                val dialog = CartListDialogFragment()
                dialog.show(baseActivity!!.supportFragmentManager, "CartListDialogFragment")
            }

        }
        btnSend.setOnClickListener {
            // This transaction only sets animations and holds no operations before commit; the
            // menu is then shown as a dialog owned by this fragment.
            childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right
                ).commitAllowingStateLoss()
            MenuFragment().show(childFragmentManager, "MenuFragment")
        }


        // Search goes through onClick, while the other buttons use lambdas.
        btnSearch.setOnClickListener(this)
        btnCategoryHome.setOnClickListener {
            val dialog = CategoryDialogFragment()
            dialog.show(requireActivity().supportFragmentManager, "CategoryDialogFragment")
        }
        if (baseActivity != null) {
            // replace, rather than add, keeps a single MainFragment in main_frame when the view is
            // created again.
            childFragmentManager.beginTransaction().replace(R.id.main_frame, MainFragment()).commitAllowingStateLoss()
        }
    }

    override fun onResume() {
        // The badge is looked up again on every resume, because the root view may have been
        // recreated since the last lookup.
        flag = rootView!!.findViewById(R.id.flag)
        checkFlag()
        super.onResume()
    }

    private fun checkFlag() {

        // The request runs asynchronously, and its result is applied only if the fragment is still
        // resumed when the callback fires.
        RetroClass.getApiService().showFlag(null, Util.token)
            .enqueue(object : Callback<CartFlagModel> {
                override fun onResponse(call: Call<CartFlagModel>, response: Response<CartFlagModel>) {
                    if (response.isSuccessful) {
                        if (!HomeFragment().isDetached && this@HomeFragment.isResumed) {
                            val cartFlag: CartFlagModel = response.body()!!

                            val flagData: FlagData = cartFlag.flagData!!
                            // Caching the result globally lets flagView reapply the badge later
                            // without another request.
                            Util.flagState = flagData.hasCart

                            if (this@HomeFragment.rootView != null) {
                                // The flag view is toggled only if the current root view still
                                // contains it.
                                if (this@HomeFragment.rootView!!.findViewById<View>(R.id.flag) != null && this@HomeFragment.isResumed) {

                                    if (Util.flagState!!) flag.visibility = VISIBLE
                                    else flag.visibility = GONE
                                }
                            }
                        }
                    } else {
                        // Expects an error body such as {"meta":{"message_code":"X"}}, whose code
                        // is resolved through Util.laJson.getString("X") into the message shown in
                        // the dialog. A malformed body or a code missing from laJson throws
                        // JSONException, which is only printed, so no dialog appears.
                        try {
                            val jsonObjectError = JSONObject(
                                response.errorBody()!!.string()
                            ).getJSONObject("meta")
                            val code: String = jsonObjectError["message_code"].toString()
                            if (this@HomeFragment.baseActivity != null) {
                                val message: String = Util.laJson!!.getString(code)
                                val ds: AlertErrorDialogFragment = AlertErrorDialogFragment.newInstance(message, "")
                                ds.show(
                                    this@HomeFragment.baseActivity!!.supportFragmentManager,
                                    "AlertErrorDialogFragment"
                                )
                            }
                        }
                        catch (ex: JSONException) {
                            ex.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<CartFlagModel>, t: Throwable) {
                    // Network failures are only logged, so the badge keeps its previous state.
                    Timber.tag("TAG").e("onFailure: ")
                }
            })
    }

    fun showProgress() {
        lottieView.visibility = VISIBLE
        animationView.visibility = VISIBLE
        // playAnimation runs only after both views are visible.
        animationView.playAnimation()
    }

    fun goneProgress() {
        lottieView.visibility = GONE
        animationView.visibility = GONE
    }


    fun cartList() {
        // Shows a tap-target prompt around the cart button. It relies on Util.mBaseActivity and
        // Util.mRootView, so onCreateView must have run first. Back dismisses the prompt, and
        // touches outside it are captured rather than passed through.
        MaterialTapTargetPrompt.Builder(Util.mBaseActivity!!)
            .setTarget(Util.mRootView!!.findViewById(R.id.btn_cart_home))
            .setFocalPadding(R.dimen.dp40)
            .setPrimaryText(Util.mBaseActivity!!.resources.getString(R.string.title_cart))
            .setSecondaryText(Util.mBaseActivity!!.resources.getString(R.string.msg_your_shopping_carts))
            .setBackButtonDismissEnabled(true)
            .setCaptureTouchEventOutsidePrompt(true)
            .setPrimaryTextTypeface(Util.mFont, Typeface.NORMAL)
            .setPrimaryTextSize(45f)
            .setSecondaryTextSize(40f)
            .setSecondaryTextTypeface(Util.mFont, Typeface.NORMAL)
            .setBackgroundColour(Color.parseColor("#E6FF9D7E"))
            .setFocalColour(Color.parseColor("#FFFFFF"))
            .setSecondaryTextColour(Color.parseColor("#80000000"))
            .setPrimaryTextColour(Color.parseColor("#80000000"))
            .setAnimationInterpolator(FastOutSlowInInterpolator())
            .show()
    }

    //endregion

    //#region Click
    override fun getLayout(): Int {
        // BaseFragment is given this layout id for the home screen.
        return R.layout.fragment_home

    }

    override fun onClick(v: View) {
        // Only btn_search registers this listener, so other ids fall through silently.
        if (v.id == R.id.btn_search) {
            // The shared hashTagSearch flag is cleared before the search dialog opens.
            Util.hashTagSearch = false
            val dialog = SearchDialogFragment()
            dialog.show(baseActivity!!.supportFragmentManager, "SearchDialogFragment")
        }
    }
    //#endregion

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) = HomeFragment().apply {
            // The arguments bundle stays empty, matching the empty arguments block in onCreate.
            arguments = Bundle().apply {

            }
        }
    }
}
