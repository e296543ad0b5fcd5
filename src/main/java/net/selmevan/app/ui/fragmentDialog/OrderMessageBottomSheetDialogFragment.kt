/*
 * Shows a full-screen dialog describing a store before the user orders from it. It takes a
 * parcelled cart model as its argument, requests the store's detail through Retrofit, and fills
 * the avatar, owner, product count, store age, sales volume, rejection notice and obligation text
 * from the reply. onCreate reads the argument, onCreateView binds the views, shows the loading
 * indicators and starts the request, and onDestroyView cancels any request still pending. The OK
 * button opens CartDialogFragment with this fragment as its listener; the cart's callback is
 * passed to the listener given through setListener, and then this dialog closes.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.cart.MModel
import net.selmevan.app.models.page.PageDetailModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.Roozh
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.time.TimeAgo
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class OrderMessageBottomSheetDialogFragment : BaseDialogFragment(), View.OnClickListener, CartDialogFragment.OnFragmentInteractionListener {
    override fun getLayout(): Int {
        return R.layout.fragment_order_message_bottom_sheet_dialog
    }

    /**
     * Store model read from the arguments; its page id, name and logo feed the request, the avatar
     * and every child dialog, so it must be set before onCreateView runs.
     */
    private var param1: MModel? = null
    /**
     * Receives the id relayed from the cart dialog; it may stay null, in which case only the
     * dismissal happens.
     */
    private var mListener: OnFragmentInteractionListener? = null
    /**
     * Set in onAttach; the response callback reads resources through it with a non-null assertion.
     */
    private var mContext: Context? = null

    private lateinit var btnOk: TextView
    private lateinit var btnBack: ImageView
    private lateinit var txtMessage: TextView
    private lateinit var businessTitleToolbar: TextView
    private lateinit var viewLoad: View
    private lateinit var txtMessage2: TextView
    private lateinit var txtMessage3: TextView
    private lateinit var txtMessage4: TextView
    private lateinit var imgAvatarContainer : ImageView
    private lateinit var namePage : TextView
    private lateinit var txtOwner : TextView
    private lateinit var txtCountProduct : TextView
    private lateinit var txtTimeAgo : TextView
    private lateinit var constraintLayout42: ConstraintLayout
    private lateinit var layoutPie: ConstraintLayout
    private lateinit var txtOrderCount: TextView
    private lateinit var txtTotalPrice: TextView
    private lateinit var txtRial: TextView
    private lateinit var txtPercentSatisfied: TextView
    private lateinit var txtPercentUnhappy: TextView
    private lateinit var txtStatus: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var mProgressBarTitle: ProgressBar
    /**
     * Pending detail request, kept only so onDestroyView can cancel it.
     */
    private var detailCall: Call<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Stays null if the fragment was not built through newInstance, and the later non-null
            // assertions on it would then throw.
            param1 = it.getParcelable(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class's view is asserted non-null and stored as rootView, which every lookup
        // below searches.
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)

        btnOk = rootView.findViewById(R.id.btn_ok)
        btnBack = rootView.findViewById(R.id.btn_back)
        txtMessage = rootView.findViewById(R.id.txt_message)
        businessTitleToolbar = rootView.findViewById(R.id.business_title_toolbar)
        viewLoad = rootView.findViewById(R.id.view_load)
        txtMessage2 = rootView.findViewById(R.id.txt_message_2)
        txtMessage3 = rootView.findViewById(R.id.txt_message_3)
        txtMessage4 = rootView.findViewById(R.id.txt_message_4)
        imgAvatarContainer = rootView.findViewById(R.id.img_avatar_container)
        namePage = rootView.findViewById(R.id.name_page)
        txtOwner = rootView.findViewById(R.id.txt_owner)
        txtCountProduct = rootView.findViewById(R.id.txt_count_product)
        txtTimeAgo = rootView.findViewById(R.id.txt_time_ago)
        constraintLayout42 = rootView.findViewById(R.id.constraintLayout42)
        layoutPie = rootView.findViewById(R.id.layout_pie)
        txtOrderCount = rootView.findViewById(R.id.txt_order_count)
        txtTotalPrice = rootView.findViewById(R.id.txt_total_price)
        txtRial = rootView.findViewById(R.id.txt_rial)
        txtPercentSatisfied = rootView.findViewById(R.id.txt_percent_satisfied)
        txtPercentUnhappy = rootView.findViewById(R.id.txt_percent_unhappy)
        txtStatus = rootView.findViewById(R.id.txt_status)
        progressBar = rootView.findViewById(R.id.progressBar)
        mProgressBarTitle = rootView.findViewById(R.id.progressBarTitle)

        // Inter-word justification exists only from API 29; older devices keep the default
        // alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            txtMessage.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }

        btnOk.setOnClickListener(this)
        btnBack.setOnClickListener(this)
        imgAvatarContainer.setOnClickListener(this)

        // The overlay is hidden only after a successful response; after an error reply or a
        // failure it stays visible.
        viewLoad.visibility = View.VISIBLE

        mProgressBarTitle.isIndeterminate = true
        mProgressBarTitle.visibility = View.VISIBLE
        getDetail()

        return rootView
    }

    private fun getDetail() {

        // The page id and the stored token are sent together to fetch this store's detail.
        val call = RetroClass.getApiService().detail(param1!!.getPageId(), Util.token)
        detailCall = call
        call.enqueue(object : Callback<PageDetailModel?> {
            override fun onResponse(call: Call<PageDetailModel?>, response: Response<PageDetailModel?>) {
                if (response.isSuccessful) {
                    // A successful reply with a null body or null detailData throws here.
                    val detailData = response.body()!!.detailData!!

                    businessTitleToolbar.text = "درباره فروشگاه ".plus(detailData.pageName)

                    val msg = mContext!!.resources.getString(R.string.msg_order_message_1)
                    val strMsg = String.format(msg, detailData.pageName, detailData)
                    txtMessage.text = strMsg

                    // createdAt is a Persian date "year/month/day hour:minute:second"; convert it to a Gregorian ISO timestamp
                    val date: String = detailData.createdAt!!
                    // For "1402/05/10 14:30:00", splitting on "/" gives 1402 and 05, the third
                    // piece "10 14:30:00" splits on the space into day 10 and the time, and the
                    // time splits on ":" into 14, 30 and 00.
                    val year: Int = date.split("/")[0].toInt()
                    val month: Int = date.split("/")[1].toInt()
                    val day: Int = date.split("/")[2].split(" ")[0].toInt()
                    val time: List<String> = date.split("/")[2].split(" ")[1].split(":")
                    val hour: Int = time[0].toInt()
                    val minute: Int = time[1].toInt()
                    val second: Int = time[2].toInt()

                    val roozh = Roozh()
                    // The conversion is done in place; the result is read back from the object's
                    // year, month and day fields.
                    roozh.PersianToGregorian(year, month, day)

                    // Locale.ENGLISH keeps ASCII digits whatever the device locale; Gregorian
                    // 2023, 8, 1 with 14:30:00 gives "2023-08-01T14:30:00.000000Z".
                    val outputCreateAt = String.format(Locale.ENGLISH, "%04d-%02d-%02dT%02d:%02d:%02d.000000Z", roozh.year, roozh.month, roozh.day, hour, minute, second)

                    val options = RequestOptions()
                        .transforms(FitCenter(), RoundedCorners(28))
                    // The DATA strategy caches the source bytes on disk, and the placeholder shows
                    // until the logo loads.
                    Glide.with(context!!).load(param1!!.getPageLogo()).diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false).apply(options).placeholder(R.drawable.ic_placeholder_page).transition(DrawableTransitionOptions.withCrossFade()).into(imgAvatarContainer)
                    namePage.text = detailData.pageName
                    txtOwner.text = detailData.pageOwnerName
                    txtCountProduct.text = detailData.postCount.toString() + " محصول"
                    txtTimeAgo.text = "شروع از ".plus(TimeAgo(mContext!!).timeAgo(outputCreateAt, false))

                    // A store with no sales hides the whole sales block instead of showing zeros.
                    if (detailData.soldCount == 0) {
                        constraintLayout42.visibility = View.GONE
                    } else {
                        constraintLayout42.visibility = View.VISIBLE
                        txtOrderCount.text = "حجم سفارشات فروشگاه: (${TextUtils.thousandSeparator(detailData.soldCount!!)} فاکتور)"
                        // The sum is made a Long and divided with integer division: with currency
                        // 0 it is shown as is, otherwise 1,250,005 becomes 125,000 before the
                        // thousands separator is applied.
                        txtTotalPrice.text = TextUtils.thousandSeparator(detailData.sumOfAmountCompleteInvoice!!.toLong() / if (Util.currency == 0) 1 else 10)
                        txtRial.text = Util.getBase(mContext!!)
                    }


                    // The rejection notice appears only when at least one invoice was rejected.
                    if (detailData.invoiceRejectedCount == 0) {
                        txtMessage2.visibility = View.GONE
                    } else {
                        txtMessage2.visibility = View.VISIBLE
                        val txtMessage2String = mContext!!.resources.getString(R.string.msg_order_message_2)
                        val strMsgTxt2 = String.format(txtMessage2String, detailData.pageName, TextUtils.thousandSeparator(detailData.invoiceRejectedCount!!))
                        txtMessage2.text = strMsgTxt2
                    }

                    val msgTxt3 = mContext!!.resources.getString(R.string.msg_order_message_3)
                    val strMsgTxt3 = String.format(msgTxt3, detailData.obligation)
                    txtMessage3.text = strMsgTxt3

                    // The pie section is hidden on every successful response.
                    layoutPie.visibility = View.GONE

                    // The HTML string is parsed in legacy mode and LinkMovementMethod makes its
                    // links tappable, while the listener below opens the rules page for a tap
                    // anywhere on the text.
                    txtMessage4.text = HtmlCompat.fromHtml(getString(R.string.msg_order_message_4), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    txtMessage4.movementMethod = LinkMovementMethod.getInstance()

                    txtMessage4.setOnClickListener {
                        val title = getString(R.string.opt_laws_regulations)

                        val ss: WebDialogFragment = WebDialogFragment.newInstance(title, "https://store.example/pages/policy?from=android")
                        ss.show(childFragmentManager, "WebDialogFragment")
                    }
                    viewLoad.visibility = View.GONE
                } else {
                    try {
                        // The error body is read as JSON, and its meta.message_code is used as a
                        // key into Util.laJson for the message shown; a non-JSON body or an
                        // unknown key raises JSONException, which is only logged, so no alert
                        // appears.
                        val jsonObjectError: String = JSONObject(response.errorBody()!!.string()).getJSONObject("meta").get("message_code").toString()
                        val msg: String = Util.laJson!!.getString(jsonObjectError)
                        AlertErrorDialogFragment.newInstance(msg, "").show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // The title spinner is hidden after both the success and the error branches.
                mProgressBarTitle.visibility = View.GONE
            }

            override fun onFailure(call: Call<PageDetailModel?>, t: Throwable) {
                // A cancel from onDestroyView arrives here, and returning early keeps the callback
                // from touching views and the child fragment manager after the view is gone.
                if (call.isCanceled) return
                mProgressBarTitle.visibility = View.GONE
                AlertErrorDialogFragment.newInstance("مشخصات فروشگاه مورد نظر یافت نشد", "").show(childFragmentManager, "AlertErrorDialogFragment")
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDestroyView() {
        // Cancelling before the view is torn down means a late failure is turned away by the
        // isCanceled check.
        detailCall?.cancel()
        detailCall = null
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> {
                dismiss()
            }
            R.id.btn_ok -> {
                // The page id, name and logo are each asserted non-null, so a model missing any of
                // them throws on tap.
                val cartDialogFragment = CartDialogFragment.newInstance(param1!!.getPageId()!!, param1!!.getPageName()!!, param1!!.getPageLogo()!!)
                cartDialogFragment.setListener(this)
                cartDialogFragment.show(childFragmentManager, "CartDialogFragment")
            }
            R.id.img_avatar_container -> {
                val bProfileDF: BusinessProfileDialogFragment = BusinessProfileDialogFragment.newInstance(param1!!.getPageId()!!, "")
                bProfileDF.show(childFragmentManager, "BusinessProfileDialogFragment")
            }
        }
    }

    /**
     * Set by the host after newInstance, since the listener is not kept in the arguments and is
     * lost if the fragment is recreated.
     */
    fun setListener(listener: OnFragmentInteractionListener?) {
        mListener = listener
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A fixed entry is added so the saved bundle is never empty before the base class saves
        // its state.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE")
        super.onSaveInstanceState(outState)
    }

    /**
     * Called by CartDialogFragment; the id is forwarded first, then the dialog closes only while
     * resumed, because dismissing after the state is saved would throw.
     */
    override fun onFragmentInteraction(id: Int) {
        if (mListener != null)
            mListener!!.onFragmentInteraction(id)

        if (isResumed)
            dismiss()
    }


    /**
     * Implemented by the host to receive the id that the cart dialog reports through this
     * fragment.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(id: Int)
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: MModel): OrderMessageBottomSheetDialogFragment {
            val fragment = OrderMessageBottomSheetDialogFragment()
            val args = Bundle()
            args.putParcelable(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
