/*
 * Shows a single post in a dialog, loaded by an integer id. newInstance puts the id into the
 * fragment arguments; onCreate reads it back and sets the inflated layout as the dialog content.
 * onCreateView binds every view and then starts an asynchronous Retrofit request. A successful
 * response, arriving while the fragment is resumed, is passed to setView to fill the views; an
 * error status or a network failure dismisses the dialog instead. When the fragment is destroyed,
 * the listener given to setListener is notified.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.volokh.danylo.hashtaghelper.HashTagHelper
import kotlin.jvm.JvmStatic
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.post.Datum
import net.selmevan.app.models.post.ShowOnePostModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.SomeDrawable
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.time.TimeAgo
import net.selmevan.app.ui.component.ExpandableMyTextView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AlertImageDialogFragment : AlertDialogFragment() {
    private var btnClick = false
    /**
     * Post id read from the arguments in onCreate. If no arguments were set it stays null, and
     * getPost then sends the text "null" as the id.
     */
    private var param1: Int? = null

    /**
     * Result of the local likes table lookup for the post id; it gives the like toggle its checked
     * state.
     */
    private var likeStat: Boolean? = null
    private lateinit var imgAvatarContainer: ImageView
    private lateinit var txtFake: TextView
    private lateinit var txtSecondhand: TextView
    private lateinit var txtName: TextView
    private lateinit var blueTick: ImageView
    private lateinit var imgLike: ToggleButton
    private lateinit var imgMenu: ImageView
    private lateinit var sliderView: PhotoView
    private lateinit var btnSellProduct: TextView
    private lateinit var imgBadge: ImageView
    private lateinit var txtBadge: TextView
    private lateinit var txtViewer: TextView
    private lateinit var imageView41: ImageView
    private lateinit var txtSell: TextView
    private lateinit var tab: TabLayout
    private lateinit var txtLike: TextView
    private lateinit var txtTitle: TextView
    private lateinit var descriptionDetails: ExpandableMyTextView
    private lateinit var animationView: LottieAnimationView
    private lateinit var animationView2: LottieAnimationView
    /**
     * Called once from onDestroy, so it must be set before the dialog goes away for the caller to
     * hear about it.
     */
    private var mListener: OnFragmentInteractionListener? = null
    private lateinit var imgComment: ImageView
    private lateinit var txtComment: TextView
    /**
     * Rebuilt on every setView call and attached to the description view so hashtags in it become
     * clickable.
     */
    private var mTextHashTagHelper: HashTagHelper? = null
    private lateinit var txtTimeAgo: TextView
    private lateinit var viewTxtStatus: View
    private lateinit var textStatus: TextView
    private lateinit var txtStatus: TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
        }
        // The layout is inflated with no parent and handed to the base class; the views are looked
        // up later in onCreateView from the root view it returns.
        setContentView(requireActivity().layoutInflater.inflate(R.layout.fragment_alert_image_dialog, null, false))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The !! requires the base class to return a non-null root view. Every findViewById below
        // depends on that view already containing the layout set in onCreate.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        imgAvatarContainer = rootView.findViewById(R.id.img_avatar_container)
        txtFake = rootView.findViewById(R.id.txt_fake)
        txtSecondhand = rootView.findViewById(R.id.txt_secondhand)
        txtName = rootView.findViewById(R.id.txt_name)
        blueTick = rootView.findViewById(R.id.blue_tick)
        imgLike = rootView.findViewById(R.id.img_like)
        imgMenu = rootView.findViewById(R.id.img_menu)
        sliderView = rootView.findViewById(R.id.sliderView)
        btnSellProduct = rootView.findViewById(R.id.btn_sell_product)
        textStatus = rootView.findViewById(R.id.text_status)
        txtStatus = rootView.findViewById(R.id.txt_status)
        imgBadge = rootView.findViewById(R.id.img_badge)
        txtBadge = rootView.findViewById(R.id.txt_badge)
        txtViewer = rootView.findViewById(R.id.txt_viewer)
        imageView41 = rootView.findViewById(R.id.imageView41)
        txtSell = rootView.findViewById(R.id.txt_sell)
        tab = rootView.findViewById(R.id.tab)
        txtLike = rootView.findViewById(R.id.txt_like)
        txtTitle = rootView.findViewById(R.id.txt_title)
        descriptionDetails = rootView.findViewById(R.id.description_details)
        animationView = rootView.findViewById(R.id.animation_view_1)
        animationView2 = rootView.findViewById(R.id.animation_view_2)
        imgComment = rootView.findViewById(R.id.img_comment)
        txtComment = rootView.findViewById(R.id.txt_comment)
        txtTimeAgo = rootView.findViewById(R.id.txt_time_ago)
        viewTxtStatus = rootView.findViewById(R.id.view_txt_status)
        // The request starts only after all lateinit views are assigned, because the callback
        // writes into them.
        getPost()
        return rootView
    }

    private fun getPost() {
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        // The id is sent as a string together with the stored user token; the loading animation
        // shown above is hidden in both callbacks.
        val call = RetroClass.apiService.showOnePost(param1.toString(), Util.token)
        call.enqueue(object : Callback<ShowOnePostModel> {
            override fun onResponse(
                call: Call<ShowOnePostModel>,
                response: Response<ShowOnePostModel>
            ) {
                if (response.isSuccessful) {
                    // If the fragment is not resumed when the reply arrives, the views are left
                    // unfilled but the animation is still hidden. The !! requires a body with
                    // non-null data.
                    if (isResumed)
                        setView(response.body()?.data!!)
                } else {
                    // Any non-2xx status closes the dialog instead of showing an empty post.
                    dismiss()
                }
                animationView.visibility = View.GONE
            }

            override fun onFailure(call: Call<ShowOnePostModel>, t: Throwable) {
                animationView.visibility = View.GONE
                dismiss()
            }
        })
    }

    private fun setView(data: Datum) {
        btnClick = false
        val gson = Gson()
        // A discount badge appears only for a non-null, non-zero pre-discount price. Example:
        // beforeDiscount 200000 and amountPayable 150000 give (50000 * 100 / 200000) = 25, shown
        // as "%25". The Long division truncates.
        if (data.beforeDiscount != null && data.beforeDiscount != 0L) {
            txtBadge.visibility = View.VISIBLE
            imgBadge.visibility = View.VISIBLE
            val dis =
                ((data.beforeDiscount!! - data.amountPayable!!) * 100 / data.beforeDiscount!!).toInt()
            txtBadge.text = String.format("%%%s", dis)
            imgBadge.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF551F"))
        } else {
            txtBadge.visibility = View.GONE
            imgBadge.visibility = View.GONE
        }

        if (data.isProduct == 1) {
            btnSellProduct.visibility = View.VISIBLE
            btnSellProduct.setBackgroundDrawable(
                SomeDrawable(
                    Color.parseColor("#FF551F"),
                    Color.parseColor("#FF551F"),
                    Color.parseColor("#FF551F"),
                    2,
                    Color.parseColor("#FF551F"),
                    0f
                )
            )
            // When there is stock, the price is divided by 10 whenever Util.currency is non-zero
            // and then thousand-separated. For example, 150000 becomes 15000 before formatting.
            // Without stock, the button shows the title_delete_amount string.
            btnSellProduct.text =
                if (data.hasInventory!!) "${TextUtils.thousandSeparator(data.amountPayable!! / (if (Util.currency != 0) 10 else 1))} ${Util.getBase(
                    requireContext()
                )}" else Util.myContext!!.resources.getString(R.string.title_delete_amount)
        } else {
            btnSellProduct.visibility = View.GONE
        }
        //Glide
        val requestOptions = RequestOptions().circleCrop()
        Glide.with(requireActivity()).load(data.pageLogo)
            .diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false).apply(requestOptions)
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(
                DrawableTransitionOptions.withCrossFade()
            ).into(imgAvatarContainer)
        txtFake.visibility =
            if (data.isFake != 0) View.VISIBLE else View.GONE
        txtSecondhand.visibility =
            if (data.isUsed != 0) View.VISIBLE else View.GONE
        txtName.text = data.pageName
        blueTick.visibility =
            if (data.pageBlueTick != null && data.pageBlueTick == 1) View.VISIBLE else View.GONE

        // The tab strip is shown only when the post has two or more media items.
        if (data.media != null && data.media!!.size > 1)
            tab.visibility = View.VISIBLE
        else
            tab.visibility = View.GONE

        // Only the first media item is loaded into the zoomable image. The !! and [0] require
        // media to be non-null and non-empty.
        Util.getImage(
            requireContext(),
            data.media!![0].mediaAddress!!,
            R.drawable.product_pattern,
            sliderView
        )

        // The view count is shown one higher than the server value, e.g. 41 is shown as 42.
        txtViewer.text = TextUtils.thousandSeparator(data.productView!! + 1)
        if (data.isProduct != 1) {
            txtSell.visibility = View.GONE
            imageView41.visibility = View.GONE
        } else {
            txtSell.visibility = View.VISIBLE
            imageView41.visibility = View.VISIBLE
            // The visibility set just above is overridden here, so a product with zero sales hides
            // the count and leaves the icon visible.
            txtSell.visibility =
                if (data.sellCount == 0) View.GONE else View.VISIBLE
            txtSell.text = TextUtils.thousandSeparator(data.sellCount!!)
        }


        // Clicking a hashtag stores it in Util.staHashTagSearch; '_', '$' and '-' are
        // accepted as part of a tag.
        mTextHashTagHelper = HashTagHelper.Creator.create(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPending
            ), { hashTag: String? ->
                Util.staHashTagSearch = (
                    hashTag!!
                )
            }, charArrayOf('_', '$', '-')
        )

        mTextHashTagHelper!!.handle(descriptionDetails)
        txtTitle.text = data.title
        descriptionDetails.setEllipsis(Util.mBaseActivity!!.resources.getString(R.string.btn_more))
        descriptionDetails.text = data.description
        txtTitle.isSelected = true


        val elements = requireContext().resources.getStringArray(R.array.watcherConfirm)
        // watcherConfirm is used directly as an index into the watcherConfirm string array, so it
        // must lie inside that array's bounds.
        textStatus.text = elements[data.watcherConfirm!!]
        txtStatus.visibility = View.GONE

        // 0 and 1 show the label on the pending colour, and 2 hides it. 3 uses the failed colour,
        // and its label moves to txtStatus. Any other value keeps the label visible with whatever
        // background it had.
        when (data.watcherConfirm) {
            0, 1 -> {
                textStatus.visibility = View.VISIBLE
                textStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPending
                    )
                )
            }
            2 -> {
                textStatus.visibility = View.GONE
                textStatus.setBackgroundColor(Color.parseColor("#00FFFFFF"))
            }
            3 -> {
                textStatus.visibility = View.VISIBLE
                textStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorFailed
                    )
                )
                viewTxtStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorFailed
                    )
                )
                // For the failed state, the label text is cleared here and shown in txtStatus
                // instead, on the failed-coloured bar.
                textStatus.text = ""
                txtStatus.visibility = View.VISIBLE
                val elementsF = requireContext().resources.getStringArray(R.array.watcherConfirm)
                txtStatus.text = elementsF[data.watcherConfirm!!]
            }
        }


        /** like **/
        txtLike.text = TextUtils.thousandSeparator(data.productLike!! + 1)
        // The like count is also shown one higher than the server value. The toggle state comes
        // from the local database keyed by post id, not from the server response.
        likeStat = data.id?.let { Util.dbu.likesDao().isLikeExist(it) }
        imgLike.isChecked = likeStat as Boolean

        // A zero comment count hides the text view; the number is still written into it.
        txtComment.visibility =
            if (data.commentCount == 0) View.GONE else View.VISIBLE
        txtComment.text = TextUtils.thousandSeparator(data.commentCount!!)

        val timeAgo = TimeAgo(requireContext())
        // createdAt is turned into relative text by TimeAgo; the !! requires the server to send
        // it.
        txtTimeAgo.text = timeAgo.timeAgo(data.createdAt!!, true)
    }

    /**
     * Stores the single listener; a later call replaces the earlier one.
     */
    fun setListener(mListener: OnFragmentInteractionListener) {
        this.mListener = mListener
    }

    /**
     * The listener is told after the base class has finished destroying the fragment, so the
     * fragment's views should not be used at that point.
     */
    override fun onDestroy() {
        super.onDestroy()
        mListener?.onFragmentInteraction()
    }


    /**
     * Callback with no arguments, fired once when this dialog fragment is destroyed.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: Int): AlertImageDialogFragment =
            AlertImageDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }

        /**
         * Bundle key shared by newInstance and onCreate.
         */
        private const val ARG_PARAM1 = "param1"
    }
}
