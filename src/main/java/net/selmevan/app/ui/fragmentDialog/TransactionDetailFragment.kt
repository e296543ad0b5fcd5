/*
 * Shows the details of one wallet transaction in a full-screen dialog. newInstance stores the
 * model in the arguments bundle and onCreate reads it back. onCreateView then inflates the layout,
 * and setInit binds the views before setView fills them. When typeId is 3, amounts go through
 * TextUtils.thousandSeparatorFloat and the currency labels are hidden; otherwise the plain
 * thousand separator is used. The context captured in onAttach is used for image loading and
 * string lookup.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.models.wallet.TransferDetailsWalletModel
import net.selmevan.app.tools.TextUtils

class TransactionDetailFragment : BaseDialogFragment() {

    /**
     * Set only from the arguments in onCreate. setView dereferences it with !!, so a fragment not
     * built through newInstance throws when its view is created.
     */
    private var param1: TransferDetailsWalletModel? = null

    private lateinit var btnBack: ImageView
    private lateinit var imgAvatarContainer: ImageView
    private lateinit var txtWallet: TextView
    private lateinit var txtRial: TextView
    private lateinit var viewRial: TextView
    private lateinit var txtStatus: TextView
    private lateinit var txtWalletName: TextView
    private lateinit var txtDate: TextView
    private lateinit var txtTotalPrice: TextView
    private lateinit var edtDescription: TextView

    /**
     * Captured in onAttach, which runs before onCreateView in the fragment lifecycle, so setView
     * can use it for Glide and string resources.
     */
    private var mContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getParcelable(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the layout named by getLayout, and the !! assumes it never
        // returns null. setRootView must run before setInit, which finds every view through
        // rootView.
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        setInit()
        return rootView
    }

    override fun getLayout(): Int {
        return R.layout.fragment_transaction_detail
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    private fun setInit() {

        btnBack = rootView.findViewById(R.id.btn_back)
        imgAvatarContainer = rootView.findViewById(R.id.img_avatar_container)
        txtWallet = rootView.findViewById(R.id.txt_wallet)
        txtRial = rootView.findViewById(R.id.txt_rial)
        viewRial = rootView.findViewById(R.id.view_rial)
        txtStatus = rootView.findViewById(R.id.txt_status)
        txtWalletName = rootView.findViewById(R.id.txt_wallet_name)
        txtDate = rootView.findViewById(R.id.txt_date)
        txtTotalPrice = rootView.findViewById(R.id.txt_total_price)
        edtDescription = rootView.findViewById(R.id.edt_description)
        // Runs only after every lateinit view is assigned; calling it earlier would throw
        // UninitializedPropertyAccessException.
        setView()
    }

    private fun setView() {

        btnBack.setOnClickListener { dismiss() }

        val options = RequestOptions().circleCrop()

        // Shows the placeholder until the logo arrives, crops it to a circle, cross-fades it in
        // and caches the decoded result on disk.
        Glide.with(mContext!!)
            .load(param1!!.logo)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(false)
            .apply(options)
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imgAvatarContainer)


        txtWallet.text = if(param1!!.typeId == 3)
            TextUtils.thousandSeparatorFloat(param1!!.transactionAmount!!.toDouble())
        else if(param1!!.transactionAmount!!.contains("-"))
            TextUtils.thousandSeparator(param1!!.transactionAmount!!.replace("-", "").toDouble())
        else
            TextUtils.thousandSeparator(param1!!.transactionAmount!!.toDouble())
        txtRial.visibility = if(param1!!.typeId == 3) View.GONE else View.VISIBLE
        viewRial.visibility = if(param1!!.typeId == 3) View.GONE else View.VISIBLE
        // Mode 0 shows the payment title and mode 1 the receive title. Any other value leaves
        // txtStatus with its layout text.
        when (param1!!.mode) {
            0 ->  txtStatus.text = mContext!!.resources.getString(R.string.title_payment)
            1 ->  txtStatus.text = mContext!!.resources.getString(R.string.title_receive)
        }
        txtWalletName.text = param1!!.walletName
        txtDate.text = param1!!.transactionDate
        // Follows the same typeId 3 rule as the amount but never strips a minus sign.
        txtTotalPrice.text = if(param1!!.typeId == 3)
            TextUtils.thousandSeparatorFloat(param1!!.newBalance!!.toDouble())
        else
            TextUtils.thousandSeparator(param1!!.newBalance!!.toDouble())

        edtDescription.text = param1!!.information

    }

    companion object {

        private const val ARG_PARAM1 = "param1"

        /**
         * Storing the model in the arguments bundle lets onCreate read it again when the fragment
         * is recreated.
         */
        @JvmStatic
        fun newInstance(param1: TransferDetailsWalletModel): TransactionDetailFragment {
            return TransactionDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                }
            }
        }
    }
}
