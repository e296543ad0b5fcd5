/*
 * Shows one discount voucher in a full-screen dialog. newInstance stores the Data in the arguments
 * bundle, onCreate reads it back, and setInit binds it to the views once onCreateView has set
 * rootView from the base class's layout. The action button copies the serial number to the
 * clipboard and shows a toast, and the back button dismisses the dialog. A listener set through
 * setListener is called from onDestroy each time the fragment is destroyed, whatever the reason.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import net.selmevan.app.models.discount.Data
import net.selmevan.app.tools.TextUtils

/**
 * Use the [VoucherDiscountDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class VoucherDiscountDialogFragment : BaseDialogFragment() {
    /**
     * Read from the arguments in onCreate. setInit dereferences it with !!, so the fragment must
     * be built through newInstance with a Data value.
     */
    private var param1: Data? = null
    private lateinit var btnBack: ImageView
    private lateinit var btnNext: TextView
    private lateinit var txtMessage: TextView
    private lateinit var imgAvatarContainer: ImageView
    private lateinit var edtDate: TextView
    private lateinit var edtTime: TextView
    private lateinit var edtPaymentCode: TextView
    private lateinit var edtName: TextView
    private lateinit var edtPrice: TextView
    private lateinit var edtDescription: TextView
    private lateinit var viewParent: ConstraintLayout

    /**
     * Set in onAttach and used for Glide, the clipboard and the toast. It is never reset to null.
     */
    private var mContext: Context? = null

    private var mListener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getParcelable(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_voucher_discount_dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // rootView must be assigned before setInit, because every findViewById call there goes
        // through it.
        rootView = view!!
        setInit()
        return rootView
    }

    private fun setInit() {
        txtMessage = rootView!!.findViewById(R.id.txt_message)
        imgAvatarContainer = rootView!!.findViewById(R.id.img_avatar_container)
        edtDate = rootView!!.findViewById(R.id.edt_date)
        edtTime = rootView!!.findViewById(R.id.edt_time)
        edtPaymentCode = rootView!!.findViewById(R.id.edt_payment_code)
        btnBack = rootView!!.findViewById(R.id.btn_back)
        btnNext = rootView!!.findViewById(R.id.btn_try_again)
        edtName = rootView!!.findViewById(R.id.edt_name)
        edtPrice = rootView!!.findViewById(R.id.edt_price)
        edtDescription = rootView!!.findViewById(R.id.edt_description)
        viewParent = rootView!!.findViewById(R.id.view_parent)

        btnBack.setOnClickListener { dismiss() }
        btnNext.setOnClickListener {
            // The string template turns a null serialNumber into the text "null" rather than
            // failing.
            Util.copyToClipboard(mContext!!, "${param1!!.serialNumber}")
            Toast.makeText(
                mContext!!,
                mContext!!.resources.getString(R.string.copied_to_clipboard),
                Toast.LENGTH_SHORT
            ).show()
        }
        val options: RequestOptions = RequestOptions()
            .circleCrop()
        // RESOURCE disk caching stores the circle-cropped result, not the source image, so later
        // loads skip the transform. The placeholder stays visible until the logo arrives, and then
        // the logo cross-fades in.
        val builder = Glide.with(mContext!!)
            .load(param1!!.logoAddress)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(false)
            .apply(options)
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())
        builder.into(imgAvatarContainer)
        txtMessage.text = param1!!.serialNumber
        edtName.text = param1!!.title
        // createdAt holds "date time" separated by a space
        val time = param1!!.createdAt!!.split(" ")[1]
        val date = param1!!.createdAt!!.split(" ")[0]
        edtDate.text = date
        edtTime.text = time
        // price must be non-null. It is converted to Int before TextUtils.thousandSeparator
        // formats it.
        edtPrice.text = TextUtils.thousandSeparator(param1!!.price!!.toInt())
        // The view named edtPaymentCode receives expireDate.
        edtPaymentCode.text = param1!!.expireDate
        edtDescription.text = param1!!.description
    }

    /**
     * The listener is not kept in the arguments, so a recreated fragment has none until this is
     * called again.
     */
    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }

    /**
     * The callback runs before super and on every destroy, not only when the user presses back.
     */
    override fun onDestroy() {
        this.mListener?.onFragmentInteraction()
        super.onDestroy()
    }

    /**
     * Notified when this dialog is destroyed.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Voucher data to show.
         * @return A new instance of fragment VoucherDiscountDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: Data): VoucherDiscountDialogFragment {
            // The arguments bundle outlives fragment recreation, which is why the voucher travels
            // here and not through a constructor.
            val fragment = VoucherDiscountDialogFragment()
            val args = Bundle()
            args.putParcelable(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
