/*
 * Shows a full-screen dialog with one branch's details, built from a parcelable BranchDatum and a
 * store name passed in the fragment arguments. newInstance packs both into a Bundle and onCreate
 * unpacks them. onCreateView lets the base class inflate the layout, then calls setInit, which
 * binds the views and then calls setView to fill them. The context saved in onAttach feeds the
 * image loader, and tapping the location row hands the branch's GPS text to a maps app through a
 * geo URI.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.models.shoma.BranchDatum

class ReceptorsDetailsDialogFragment : BaseDialogFragment() {
    /**
     * Branch to display, set only from the arguments in onCreate; setView dereferences it with !!,
     * so the fragment has to be built through newInstance.
     */
    private var param1: BranchDatum? = null
    private var name: String? = null

    /**
     * Host context saved in onAttach, which runs before onCreateView, so it is already set when
     * setView passes it to Glide.
     */
    private var mContext: Context? = null

    private lateinit var imgAvatarContainer: ImageView
    private lateinit var txtBranchName: TextView
    private lateinit var txtTotalPrice: TextView
    private lateinit var txtShippingCost: TextView
    private lateinit var txtPhone: TextView
    private lateinit var txtCity: TextView
    private lateinit var txtAddress: TextView
    private lateinit var constraintLayout4: ConstraintLayout
    private lateinit var txtStoreName: TextView

    private lateinit var btnBack: ImageView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys match the ones newInstance writes; if there are no arguments, both fields stay
        // null.
        arguments?.let {
            param1 = it.getParcelable(ARG_PARAM1)
            name = it.getString(ARG_PARAM2)
        }

        setFullScreen(true)
        setToolbar(true)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_receptors_details_dialog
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
        // The base class inflates the layout id from getLayout; rootView must be assigned before
        // setInit, because every findViewById call reads it.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!

        setInit()

        return rootView
    }

    /**
     * The lateinit views are looked up here before setView reads them, since reading one unset
     * throws.
     */
    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        imgAvatarContainer = rootView.findViewById(R.id.img_avatar_container)
        txtStoreName = rootView.findViewById(R.id.txt_store_name)
        txtBranchName = rootView.findViewById(R.id.txt_branch_name)
        txtTotalPrice = rootView.findViewById(R.id.txt_total_price)
        txtShippingCost = rootView.findViewById(R.id.txt_shipping_cost)
        txtPhone = rootView.findViewById(R.id.txt_phone)
        txtCity = rootView.findViewById(R.id.txt_city)
        txtAddress = rootView.findViewById(R.id.txt_address)
        constraintLayout4 = rootView.findViewById(R.id.constraintLayout4)

        btnBack.setOnClickListener {
            dismiss()
        }

        setView()
    }

    private fun setView() {
        // Glide applies the transforms in order: the image is center-cropped first, then its
        // corners are rounded with a radius of 48 pixels.
        val options = RequestOptions()
            .transforms(CenterCrop(), RoundedCorners(48))
        // The same drawable is both loaded and used as the placeholder, so the slot always shows
        // that drawable, shown with a cross-fade.
        Glide.with(mContext!!)
            .load(R.drawable.ic_placeholder_page)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(false)
            .apply(options)
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imgAvatarContainer)
        txtStoreName.text = name
        txtBranchName.text = param1!!.name
        txtTotalPrice.text = param1!!.id.toString()
        txtShippingCost.text = ""
        txtPhone.text = ""
        txtCity.text = param1!!.cityName
        txtAddress.text = param1!!.address

        // Open the branch location in a maps app
        constraintLayout4.setOnClickListener {
            // With 0,0 as coordinates and a q parameter, the maps app searches for the query text,
            // here the branch's gpsInfo, rather than centering on a fixed point.
            val gmmIntentUri: Uri =
                Uri.parse("geo:0,0?q=${param1!!.gpsInfo}")
            val intent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // If no installed app handles ACTION_VIEW for geo URIs, the tap does nothing.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }

    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(param1: BranchDatum, name: String?) =
            ReceptorsDetailsDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, name)
                }
            }
    }
}
