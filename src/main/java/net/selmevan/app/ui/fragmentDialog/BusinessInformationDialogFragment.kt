/*
 * Shows a full-screen dialog with a business page's details, filled from a server request and
 * falling back to data passed in by the caller. newInstance packs an int, a ToolbarPage and a
 * boolean into the arguments, and onCreate unpacks them into param1, param2 and param3.
 * onCreateView takes the base class's root view and calls setInit, which binds every view and then
 * starts getBlueTick. A successful response goes to setView, but only while the fragment is
 * resumed. A failed response shows an error message looked up by its code, then calls setOldView,
 * which fills the views from param2.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.blueTick.BlueTickPageUserModel
import net.selmevan.app.models.blueTick.UserData
import net.selmevan.app.models.page.Data
import net.selmevan.app.models.ticket.ToolbarDirect
import net.selmevan.app.models.ticket.ToolbarPage
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.ViewUtil
import net.selmevan.app.tools.time.TimeAgo

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BusinessInformationDialogFragment : BaseDialogFragment() {

    /**
     * Page id: it goes to the getBlueTick request and to DirectDialogFragment when chat is opened.
     */
    private var param1: Int? = null
    /**
     * Supplies the fallback image, name and post count, and in both paths the province, since the
     * response is not read for it.
     */
    private var param2: ToolbarPage? = null
    /**
     * When true, setView hides the chat button layout.
     */
    private var param3: Boolean? = null

    /**
     * Set in onAttach and read with !! by Glide, string lookups and TimeAgo, so those calls expect
     * the fragment to be attached.
     */
    private var mContext: Context? = null

    private lateinit var businessTitleToolbar: TextView
    private lateinit var btnBack: ImageView
    private lateinit var btnSend: ImageView
    private lateinit var imgBusiness: ImageView
    private lateinit var txtSellLayout: TextView
    private lateinit var sellLayout: LinearLayout
    private lateinit var txtCancelOrderLayout: TextView
    private lateinit var txtPost: TextView
    private lateinit var txtTitleBusiness: TextView
    private lateinit var txtTitleCategoryBusiness: TextView
    private lateinit var txtTitleManagerBusiness: TextView
    private lateinit var txtRating: TextView
    private lateinit var txtScore: TextView
    private lateinit var ratingBusiness: RatingBar
    private lateinit var txtTitlePhoneBusiness: TextView
    private lateinit var txtTitleEmailBusiness: TextView
    private lateinit var txtTitleProvinceBusiness: TextView
    private lateinit var txtAddress: TextView
    private lateinit var txtNationalCodeLayout: LinearLayout
    private lateinit var txtTitleAgeBusiness: TextView
    private lateinit var btnChat: TextView
    private lateinit var btnLayout: ConstraintLayout

    override fun getLayout(): Int {
        return R.layout.fragment_business_information_dialog
    }

    /**
     * Bundle getInt and getBoolean return 0 and false for missing keys, so param1 and param3 end
     * up non-null whenever arguments exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            param1 = requireArguments().getInt(ARG_PARAM1)
            param2 = requireArguments().getParcelable(ARG_PARAM2)
            param3 = requireArguments().getBoolean(ARG_PARAM3)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! turns a null root into a failure here, before any findViewById call in setInit.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }

    /**
     * Every lateinit view is bound before the request starts, so setView and setOldView can touch
     * them from the callbacks.
     */
    private fun setInit() {
        businessTitleToolbar = rootView.findViewById(R.id.business_title_toolbar)
        btnBack = rootView.findViewById(R.id.btn_back)
        btnSend = rootView.findViewById(R.id.btn_send)
        imgBusiness = rootView.findViewById(R.id.img_business)
        txtSellLayout = rootView.findViewById(R.id.txt_sell_layout)
        sellLayout = rootView.findViewById(R.id.sell_layout)
        txtCancelOrderLayout = rootView.findViewById(R.id.txt_Cancel_order_layout)
        txtPost = rootView.findViewById(R.id.txt_post)
        txtTitleBusiness = rootView.findViewById(R.id.txt_title_business_view)
        txtTitleCategoryBusiness = rootView.findViewById(R.id.txt_title_category_business)
        txtTitleManagerBusiness = rootView.findViewById(R.id.txt_title_manager_business)
        txtRating = rootView.findViewById(R.id.txt_rating)
        txtScore = rootView.findViewById(R.id.txt_score)
        ratingBusiness = rootView.findViewById(R.id.rating_business)
        txtTitlePhoneBusiness = rootView.findViewById(R.id.txt_title_phone_business)
        txtTitleEmailBusiness = rootView.findViewById(R.id.txt_title_email_business)
        txtTitleProvinceBusiness = rootView.findViewById(R.id.txt_title_province_business)
        txtAddress = rootView.findViewById(R.id.txt_address)
        txtNationalCodeLayout = rootView.findViewById(R.id.txt_national_code_layout)
        txtTitleAgeBusiness = rootView.findViewById(R.id.txt_title_age_business)
        btnChat = rootView.findViewById(R.id.btn_chat)
        btnLayout = rootView.findViewById(R.id.btn_layout)

        btnBack.setOnClickListener { dismiss() }

        // Shares Util.mBData rather than param2, and sendText needs it to be non-null.
        btnSend.setOnClickListener { sendText(Util.mBData) }

        // Opens ShowcaseDialogFragment with fixed arguments plus Util.flagState, which must
        // already be set.
        sellLayout.setOnClickListener { ShowcaseDialogFragment.newInstance(0, 7, 0, Util.flagState!!, 0).show(requireActivity().supportFragmentManager, "ShowcaseDialogFragment") }

        getBlueTick()
    }

    private fun getBlueTick() {
        // enqueue runs the call asynchronously, and Retrofit on Android delivers the callbacks on
        // the main thread, so the views can be updated directly.
        RetroClass.getApiService().getBlueTick(param1!!, Util.token).enqueue(object : Callback<BlueTickPageUserModel> {
            override fun onResponse(call: Call<BlueTickPageUserModel>, response: Response<BlueTickPageUserModel>) {
                if (response.isSuccessful) {
                    // If the dialog is no longer resumed when the response arrives, nothing is
                    // drawn and no fallback runs.
                    if (isResumed) {
                        setView(response.body()!!.userData)
                    }
                } else {
                    try {
                        // The error body is expected to hold meta.message_code, which is used as a
                        // key into Util.laJson to get the text shown.
                        val jsonObject = JSONObject(response.errorBody()!!.string())
                        val meta = jsonObject.getJSONObject("meta")
                        val code = meta["message_code"].toString()
                        val message = Util.laJson!!.getString(code)
                        // The alert is shown only while an activity is attached. A JSONException
                        // skips the alert, but setOldView still runs below.
                        activity?.let { AlertErrorDialogFragment.newInstance(message, "").show(it.supportFragmentManager, "AlertErrorDialogFragment") }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    setOldView()
                }
            }

            override fun onFailure(call: Call<BlueTickPageUserModel>, t: Throwable) {}
        })
    }

    /**
     * Only the image, title and post count come from param2. The other counters show "0", the text
     * fields are emptied and the rating layout is made invisible.
     */
    private fun setOldView() {
        val requestOptions = RequestOptions().circleCrop()
        Glide.with(mContext!!).load(param2!!.image).diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false).apply(requestOptions).placeholder(R.drawable.ic_placeholder_page).transition(DrawableTransitionOptions.withCrossFade()).into(imgBusiness)

        // title_information is a format string whose placeholder receives the page name.
        businessTitleToolbar.text = String.format(mContext!!.resources.getString(R.string.title_information), param2!!.name)
        txtSellLayout.text = "0"
        txtCancelOrderLayout.text = "0"
        txtPost.text = TextUtils.thousandSeparator(param2!!.postCount!!)
        txtTitleBusiness.text = "0"
        txtTitleCategoryBusiness.text = ""
        txtTitleManagerBusiness.text = ""
        txtRating.text = "0"
        ratingBusiness.rating = 0f
        txtNationalCodeLayout.visibility = View.INVISIBLE
        txtTitlePhoneBusiness.text = ""
        txtTitleEmailBusiness.text = ""
        txtTitleProvinceBusiness.text = ""
        txtAddress.text = ""
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Every counter and createdAt are read with !!, so the response must fill them. The rating
     * layout is made visible first, and the score check below then decides its final state.
     */
    private fun setView(userData: UserData?) {

        txtNationalCodeLayout.visibility = View.VISIBLE
        // GONE also frees the layout's space, where INVISIBLE would keep it.
        btnLayout.visibility = if (param3!!) View.GONE else View.VISIBLE

        val requestOptions = RequestOptions().circleCrop()
        Glide.with(mContext!!).load(userData!!.logoAddress).diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false).apply(requestOptions).placeholder(R.drawable.ic_placeholder_page).transition(DrawableTransitionOptions.withCrossFade()).into(imgBusiness)

        val timeAgo = TimeAgo(mContext!!)
        // createdAt is rendered as a relative time by TimeAgo.
        txtTitleAgeBusiness.text = timeAgo.timeAgo(userData.createdAt!!, false)

        businessTitleToolbar.text = String.format(mContext!!.resources.getString(R.string.title_information), userData.name)
        txtSellLayout.text = TextUtils.thousandSeparator(userData.confirmedInvoices!!)
        txtCancelOrderLayout.text = TextUtils.thousandSeparator(userData.rejectedInvoices!!)
        txtPost.text = TextUtils.thousandSeparator(userData.postCount!!)
        txtTitleBusiness.text = TextUtils.thousandSeparator(userData.pageView!!)
        txtTitleCategoryBusiness.text = userData.pageCategoryName
        txtTitleManagerBusiness.text = userData.concessionaire

        val ranking = userData.pageScore
        // A pageScore of 4.5 shows "4.5" and fills 4.5 stars. A null score or 0.0 hides the layout
        // instead, so an unrated page does not show zero stars.
        if (ranking != null && ranking != 0.0) {
            txtNationalCodeLayout.visibility = View.VISIBLE
            txtRating.text = ranking.toString()
            ratingBusiness.rating = ranking.toFloat()
        } else {
            txtNationalCodeLayout.visibility = View.INVISIBLE
        }

        txtScore.text = userData.sellScore.toString()
        txtTitlePhoneBusiness.text = userData.phone
        txtTitleEmailBusiness.text = userData.email
        txtTitleProvinceBusiness.text = param2!!.province
        txtAddress.text = userData.address

        // The email text becomes clickable only when it shows a non-empty value.
        if (ViewUtil.getText(txtTitleEmailBusiness).length > 0) {
            txtTitleEmailBusiness.setOnClickListener { sendEmail(userData.email) }
        }
        // Opens the chat as a child dialog for param1, with a ToolbarDirect built from the
        // response's name and logo.
        btnChat.setOnClickListener {
            val toolbarDirect = ToolbarDirect(userData.name, userData.logoAddress)
            DirectDialogFragment.newInstance(param1!!, false, 0, toolbarDirect, false).show(childFragmentManager, "DirectDialogFragment")
        }
    }

    /**
     * Does nothing without baseActivity. EXTRA_EMAIL takes a String array, here holding the single
     * address.
     */
    private fun sendEmail(emailReceiverNameOrEmail: String?) {
        if (baseActivity != null) {
            val mail = arrayOf(emailReceiverNameOrEmail)
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.putExtra(Intent.EXTRA_EMAIL, mail)
            sendIntent.type = "text/plain"

            // resolveActivity checks that some installed app handles ACTION_SEND before the
            // chooser opens; otherwise a toast reports that mail cannot be sent.
            if (sendIntent.resolveActivity(baseActivity!!.packageManager) != null) {
                baseActivity!!.startActivity(Intent.createChooser(sendIntent, "Send mail..."))
            } else {
                Toast.makeText(baseActivity, mContext!!.resources.getString(R.string.err_not_possible_send_email), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * msg_share_page is formatted with the item's name and then enName. The resource lookup
     * happens before the baseActivity check, and the chooser opens only when baseActivity exists.
     */
    private fun sendText(item: Data?) {
        val msg: String = resources.getString(R.string.msg_share_page)
        val share: String = String.format(msg, item!!.name, item.enName)
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, share)
        sendIntent.type = "text/plain"

        if (baseActivity != null) {
            baseActivity!!.startActivity(Intent.createChooser(sendIntent, mContext!!.resources.getString(R.string.msg_send_to)))
        }
    }

    /**
     * These keys are shared by newInstance, which writes them, and onCreate, which reads them.
     */
    companion object {

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"

        /**
         * The values are placed in the arguments Bundle rather than in constructor fields, because
         * Android keeps fragment arguments when it recreates the fragment.
         */
        @JvmStatic
        fun newInstance(param1: Int, param2: ToolbarPage, param3: Boolean): BusinessInformationDialogFragment {
            val fragment = BusinessInformationDialogFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param1)
            args.putParcelable(ARG_PARAM2, param2)
            args.putBoolean(ARG_PARAM3, param3)
            fragment.arguments = args
            return fragment
        }
    }
}
