/*
 * Shows a full-screen navigation menu dialog with sixteen page rows, a header showing the user's
 * name and avatar, and buttons for support, settings, profile, a banner and close. The caller
 * passes the index of the current page through newInstance; onCreate reads it back from the
 * arguments, and setInit then highlights that row and makes every other row tappable. Every tap
 * goes to the single onClick, which opens a child dialog, shows a toast, or reports a page index
 * to the listener registered with setListener and then dismisses. The base class inflates the
 * layout named by getLayout, so rootView must exist before setInit looks up views.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.ticket.ToolbarDirect
import net.selmevan.app.remote.RetroClass

/**
 * The class implements View.OnClickListener itself, so every registered view passes this and one
 * onClick handles all taps by branching on the view id.
 */
class MenuDialogFragment : BaseDialogFragment(), View.OnClickListener {

    companion object {
        /**
         * Bundle key under which newInstance stores the current page index and onCreate reads it
         * back.
         */
        private const val ARG_PARAM1 = "param1"

        /**
         * Puts the index in the arguments bundle rather than a field, so the value is still there
         * when the system recreates the fragment and runs onCreate again.
         */
        @JvmStatic
        fun newInstance(param1: Int) =
                MenuDialogFragment().apply {
                    arguments = Bundle().apply {
                        putInt(ARG_PARAM1, param1)
                    }
                }
    }


    /**
     * Index of the page the menu was opened from, chosen in the when block of setInit; it stays
     * null when the fragment has no arguments, and then no row is highlighted.
     */
    private var param1: Int? = null
    /**
     * Receiver for page selections. It is set only through setListener, not through the arguments,
     * so after the system recreates the fragment it stays null until the host sets it again.
     */
    private var mListener: OnFragmentInteractionListener? = null
    private lateinit var btnSetting: ImageView
    private lateinit var btnSupport: ImageView
    /**
     * The profile entry is a whole ConstraintLayout row, not an image, and onClick handles it by
     * its id, btn_profile.
     */
    private lateinit var btnProfile: ConstraintLayout
    private lateinit var closeFab: ImageButton
    /**
     * Header avatar, filled by Glide in setInit and tinted grey first when there is no user image.
     */
    private lateinit var myAvatar: ImageView
    private lateinit var myName: TextView
    /**
     * Set in onAttach and used with !! by Glide and by every toast, so those calls need the
     * fragment to be attached.
     */
    private var mContext: Context? = null
    /**
     * Banner image; its tap opens a dialog on the activity's fragment manager rather than this
     * dialog's child manager.
     */
    private lateinit var bannerImg: ImageView

    /**
     * Tappable rows, one per page index 0 to 15, matched to R.id.page_0 through R.id.page_15; the
     * index of a row is the number that the when blocks in setInit and onClick use.
     */
    private lateinit var page0: ConstraintLayout
    private lateinit var page1: ConstraintLayout
    private lateinit var page2: ConstraintLayout
    private lateinit var page3: ConstraintLayout
    private lateinit var page4: ConstraintLayout
    private lateinit var page5: ConstraintLayout
    private lateinit var page6: ConstraintLayout
    private lateinit var page7: ConstraintLayout
    private lateinit var page8: ConstraintLayout
    private lateinit var page9: ConstraintLayout
    private lateinit var page10: ConstraintLayout
    private lateinit var page11: ConstraintLayout
    private lateinit var page12: ConstraintLayout
    private lateinit var page13: ConstraintLayout
    private lateinit var page14: ConstraintLayout
    private lateinit var page15: ConstraintLayout


    /**
     * Row icons; only the icon of the current page's row is replaced in setInit, and the others
     * keep the drawable from the layout.
     */
    private lateinit var img0: ImageView
    private lateinit var img1: ImageView
    private lateinit var img2: ImageView
    private lateinit var img3: ImageView
    private lateinit var img4: ImageView
    private lateinit var img5: ImageView
    private lateinit var img6: ImageView
    private lateinit var img7: ImageView
    private lateinit var img8: ImageView
    private lateinit var img9: ImageView
    private lateinit var img10: ImageView
    private lateinit var img11: ImageView
    private lateinit var img12: ImageView
    private lateinit var img13: ImageView
    private lateinit var img14: ImageView
    private lateinit var img15: ImageView

    /**
     * Row labels; all of them are marked selected in setInit, and only the current row's text
     * colour is changed.
     */
    private lateinit var txt0: TextView
    private lateinit var txt1: TextView
    private lateinit var txt2: TextView
    private lateinit var txt3: TextView
    private lateinit var txt4: TextView
    private lateinit var txt5: TextView
    private lateinit var txt6: TextView
    private lateinit var txt7: TextView
    private lateinit var txt8: TextView
    private lateinit var txt9: TextView
    private lateinit var txt10: TextView
    private lateinit var txt11: TextView
    private lateinit var txt12: TextView
    private lateinit var txt13: TextView
    private lateinit var txt14: TextView
    private lateinit var txt15: TextView


    /**
     * Reads the page index before the view exists, because setInit needs it in onCreateView; the
     * two base-class setters are called here, before the base class builds the view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, param1 keeps its null default.
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    /**
     * The base class inflates getLayout(); its result is kept in the inherited rootView, which
     * setInit reads on every lookup, so the assignment has to come before setInit.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The !! throws right away if the base class returned no view, instead of failing later in
        // one of the many lookups.
        rootView = view!!

        setInit()

        return rootView;
    }

    /**
     * Binds every view, fills the header from Util, highlights the current page and registers
     * click listeners; it runs once for each view creation, from onCreateView.
     */
    private fun setInit() {
        btnSupport = rootView!!.findViewById(R.id.btn_support)
        btnSetting = rootView!!.findViewById(R.id.btn_setting)
        btnProfile = rootView!!.findViewById(R.id.btn_profile)
        myAvatar = rootView!!.findViewById(R.id.my_avatar)
        myName = rootView!!.findViewById(R.id.my_name)
        bannerImg = rootView!!.findViewById(R.id.banner_img)

        // The ids page_0 to page_15, img_0 to img_15 and txt_0 to txt_15 must all exist in
        // fragment_menu_dialog, because each lookup is assigned to a non-null lateinit field.
        page0 = rootView!!.findViewById(R.id.page_0)
        page1 = rootView!!.findViewById(R.id.page_1)
        page2 = rootView!!.findViewById(R.id.page_2)
        page3 = rootView!!.findViewById(R.id.page_3)
        page4 = rootView!!.findViewById(R.id.page_4)
        page5 = rootView!!.findViewById(R.id.page_5)
        page6 = rootView!!.findViewById(R.id.page_6)
        page7 = rootView!!.findViewById(R.id.page_7)
        page8 = rootView!!.findViewById(R.id.page_8)
        page9 = rootView!!.findViewById(R.id.page_9)
        page10 = rootView!!.findViewById(R.id.page_10)
        page11 = rootView!!.findViewById(R.id.page_11)
        page12 = rootView!!.findViewById(R.id.page_12)
        page13 = rootView!!.findViewById(R.id.page_13)
        page14 = rootView!!.findViewById(R.id.page_14)
        page15 = rootView!!.findViewById(R.id.page_15)

        img0 = rootView!!.findViewById(R.id.img_0)
        img1 = rootView!!.findViewById(R.id.img_1)
        img2 = rootView!!.findViewById(R.id.img_2)
        img3 = rootView!!.findViewById(R.id.img_3)
        img4 = rootView!!.findViewById(R.id.img_4)
        img5 = rootView!!.findViewById(R.id.img_5)
        img6 = rootView!!.findViewById(R.id.img_6)
        img7 = rootView!!.findViewById(R.id.img_7)
        img8 = rootView!!.findViewById(R.id.img_8)
        img9 = rootView!!.findViewById(R.id.img_9)
        img10 = rootView!!.findViewById(R.id.img_10)
        img11 = rootView!!.findViewById(R.id.img_11)
        img12 = rootView!!.findViewById(R.id.img_12)
        img13 = rootView!!.findViewById(R.id.img_13)
        img14 = rootView!!.findViewById(R.id.img_14)
        img15 = rootView!!.findViewById(R.id.img_15)

        txt0 = rootView!!.findViewById(R.id.txt_0)
        txt1 = rootView!!.findViewById(R.id.txt_1)
        txt2 = rootView!!.findViewById(R.id.txt_2)
        txt3 = rootView!!.findViewById(R.id.txt_3)
        txt4 = rootView!!.findViewById(R.id.txt_4)
        txt5 = rootView!!.findViewById(R.id.txt_5)
        txt6 = rootView!!.findViewById(R.id.txt_6)
        txt7 = rootView!!.findViewById(R.id.txt_7)
        txt8 = rootView!!.findViewById(R.id.txt_8)
        txt9 = rootView!!.findViewById(R.id.txt_9)
        txt10 = rootView!!.findViewById(R.id.txt_10)
        txt11 = rootView!!.findViewById(R.id.txt_11)
        txt12 = rootView!!.findViewById(R.id.txt_12)
        txt13 = rootView!!.findViewById(R.id.txt_13)
        txt14 = rootView!!.findViewById(R.id.txt_14)
        txt15 = rootView!!.findViewById(R.id.txt_15)

        closeFab = rootView!!.findViewById(R.id.close_fab)



        // A TextView only runs a marquee while it is selected, so this lets labels with marquee
        // ellipsizing in the layout scroll without needing focus.
        txt0.isSelected = true
        txt1.isSelected = true
        txt2.isSelected = true
        txt3.isSelected = true
        txt4.isSelected = true
        txt5.isSelected = true
        txt6.isSelected = true
        txt7.isSelected = true
        txt8.isSelected = true
        txt9.isSelected = true
        txt10.isSelected = true
        txt11.isSelected = true
        txt12.isSelected = true
        txt13.isSelected = true
        txt14.isSelected = true
        txt15.isSelected = true


        // Both a null and an empty Util.username fall back to the fixed default label.
        myName.text = if (Util.username.isNullOrEmpty()) "کاربر" else Util.username
        // With no image URL, the avatar view keeps the placeholder, so the grey tint is applied to
        // make that placeholder stand out.
        if (Util.userImage.isNullOrEmpty()) {
            myAvatar.imageTintList = ColorStateList.valueOf(Color.parseColor("#766B68"));
        }

        // Center-crops first and then rounds the corners with a 25-pixel radius, so the rounding
        // applies to the cropped bounds; in the other order the crop would cut the rounded corners
        // away.
        val requestOptions = RequestOptions()
                .transforms(CenterCrop(), RoundedCorners(25))
        // RESOURCE caches the transformed image on disk, skipMemoryCache(false) keeps it in the
        // memory cache too, and the placeholder shows until the load finishes, after which it
        // cross-fades in.
        Glide.with(mContext!!)
                .load(Util.userImage)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)
                .apply(requestOptions)
                .placeholder(R.drawable.ic_mask_home)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(myAvatar)

        // Highlight the current page and make all other pages clickable
        when (param1) {
            // Each branch gives the current row the highlighted background, its icon and dark
            // text, and registers this listener on the other fifteen rows only, so tapping the
            // current row does nothing. Example: param1 = 3 highlights page3 and wires pages 0 to
            // 2 and 4 to 15. If param1 is null or outside 0 to 15, no branch matches: nothing is
            // highlighted and no row receives taps.
            0 -> {
                page0.setBackgroundResource(R.drawable.shape_flat_profile)
                img0.setImageResource(R.drawable.ic_gishe)
                txt0.setTextColor(Color.parseColor("#1A0903"))

                // Only rows wired here can reach the page cases in onClick.
                page1.setOnClickListener(this)
                page2.setOnClickListener(this)
                page3.setOnClickListener(this)
                page4.setOnClickListener(this)
                page5.setOnClickListener(this)
                page6.setOnClickListener(this)
                page7.setOnClickListener(this)
                page8.setOnClickListener(this)
                page9.setOnClickListener(this)
                page10.setOnClickListener(this)
                page11.setOnClickListener(this)
                page12.setOnClickListener(this)
                page13.setOnClickListener(this)
                page14.setOnClickListener(this)
                page15.setOnClickListener(this)
            }
            // Same pattern as the case for index 0: row 1 is highlighted and skipped, and its icon
            // becomes ic_book.
            1 -> {
                page1.setBackgroundResource(R.drawable.shape_flat_profile)
                img1.setImageResource(R.drawable.ic_book)
                txt1.setTextColor(Color.parseColor("#1A0903"))

                page0.setOnClickListener(this)
                page2.setOnClickListener(this)
                page3.setOnClickListener(this)
                page4.setOnClickListener(this)
                page5.setOnClickListener(this)
                page6.setOnClickListener(this)
                page7.setOnClickListener(this)
                page8.setOnClickListener(this)
                page9.setOnClickListener(this)
                page10.setOnClickListener(this)
                page11.setOnClickListener(this)
                page12.setOnClickListener(this)
                page13.setOnClickListener(this)
                page14.setOnClickListener(this)
                page15.setOnClickListener(this)
            }
            2 -> {
                page2.setBackgroundResource(R.drawable.shape_flat_profile)
                img2.setImageResource(R.drawable.ic_radio)
                txt2.setTextColor(Color.parseColor("#1A0903"))

                page0.setOnClickListener(this)
                page1.setOnClickListener(this)
                page3.setOnClickListener(this)
                page4.setOnClickListener(this)
                page5.setOnClickListener(this)
                page6.setOnClickListener(this)
                page7.setOnClickListener(this)
                page8.setOnClickListener(this)
                page9.setOnClickListener(this)
                page10.setOnClickListener(this)
                page11.setOnClickListener(this)
                page12.setOnClickListener(this)
                page13.setOnClickListener(this)
                page14.setOnClickListener(this)
                page15.setOnClickListener(this)
            }
            3 -> {
                page3.setBackgroundResource(R.drawable.shape_flat_profile)
                img3.setImageResource(R.drawable.ic_tv)
                txt3.setTextColor(Color.parseColor("#1A0903"))

                page0.setOnClickListener(this)
                page1.setOnClickListener(this)
                page2.setOnClickListener(this)
                page4.setOnClickListener(this)
                page5.setOnClickListener(this)
                page6.setOnClickListener(this)
                page7.setOnClickListener(this)
                page8.setOnClickListener(this)
                page9.setOnClickListener(this)
                page10.setOnClickListener(this)
                page11.setOnClickListener(this)
                page12.setOnClickListener(this)
                page13.setOnClickListener(this)
                page14.setOnClickListener(this)
                page15.setOnClickListener(this)
            }
            4 -> {
                page4.setBackgroundResource(R.drawable.shape_flat_profile)
                img4.setImageResource(R.drawable.ic_doctor)
                txt4.setTextColor(Color.parseColor("#1A0903"))

                page0.setOnClickListener(this)
                page1.setOnClickListener(this)
                page2.setOnClickListener(this)
                page3.setOnClickListener(this)
                page5.setOnClickListener(this)
                page6.setOnClickListener(this)
                page7.setOnClickListener(this)
                page8.setOnClickListener(this)
                page9.setOnClickListener(this)
                page10.setOnClickListener(this)
                page11.setOnClickListener(this)
                page12.setOnClickListener(this)
                page13.setOnClickListener(this)
                page14.setOnClickListener(this)
                page15.setOnClickListener(this)
            }
            5 -> {
                page5.setBackgroundResource(R.drawable.shape_flat_profile)
                img5.setImageResource(R.drawable.ic_chat)
                txt5.setTextColor(Color.parseColor("#1A0903"))

                page0.setOnClickListener(this)
                page1.setOnClickListener(this)
                page2.setOnClickListener(this)
                page3.setOnClickListener(this)
                page4.setOnClickListener(this)
                page6.setOnClickListener(this)
                page7.setOnClickListener(this)
                page8.setOnClickListener(this)
                page9.setOnClickListener(this)
                page10.setOnClickListener(this)
                page11.setOnClickListener(this)
                page12.setOnClickListener(this)
                page13.setOnClickListener(this)
                page14.setOnClickListener(this)
                page15.setOnClickListener(this)
            }
            6 -> {
                page6.setBackgroundResource(R.drawable.shape_flat_profile)
                img6.setImageResource(R.drawable.ic_nav_game)
                txt6.setTextColor(Color.parseColor("#1A0903"))

                page0.setOnClickListener(this)
                page1.setOnClickListener(this)
                page2.setOnClickListener(this)
                page3.setOnClickListener(this)
                page4.setOnClickListener(this)
                page5.setOnClickListener(this)
                page7.setOnClickListener(this)
                page8.setOnClickListener(this)
                page9.setOnClickListener(this)
                page10.setOnClickListener(this)
                page11.setOnClickListener(this)
                page12.setOnClickListener(this)
                page13.setOnClickListener(this)
                page14.setOnClickListener(this)
                page15.setOnClickListener(this)
            }
            7 -> {
                page7.setBackgroundResource(R.drawable.shape_flat_profile)
                img7.setImageResource(R.drawable.ic_bimeh)
                txt7.setTextColor(Color.parseColor("#1A0903"))

                page0.setOnClickListener(this)
                page1.setOnClickListener(this)
                page2.setOnClickListener(this)
                page3.setOnClickListener(this)
                page4.setOnClickListener(this)
                page5.setOnClickListener(this)
                page6.setOnClickListener(this)
                page8.setOnClickListener(this)
                page9.setOnClickListener(this)
                page10.setOnClickListener(this)
                page11.setOnClickListener(this)
                page12.setOnClickListener(this)
                page13.setOnClickListener(this)
                page14.setOnClickListener(this)
                page15.setOnClickListener(this)
            }
            8 -> {
                page8.setBackgroundResource(R.drawable.shape_flat_profile)
                img8.setImageResource(R.drawable.ic_style)
                txt8.setTextColor(Color.parseColor("#1A0903"))

                page0.setOnClickListener(this)
                page1.setOnClickListener(this)
                page2.setOnClickListener(this)
                page3.setOnClickListener(this)
                page4.setOnClickListener(this)
                page5.setOnClickListener(this)
                page6.setOnClickListener(this)
                page7.setOnClickListener(this)
                page9.setOnClickListener(this)
                page10.setOnClickListener(this)
                page11.setOnClickListener(this)
                page12.setOnClickListener(this)
                page13.setOnClickListener(this)
                page14.setOnClickListener(this)
                page15.setOnClickListener(this)
            }
            9 -> {
                page9.setBackgroundResource(R.drawable.shape_flat_profile)
                img9.setImageResource(R.drawable.ic_market)
                txt9.setTextColor(Color.parseColor("#1A0903"))

                page0.setOnClickListener(this)
                page1.setOnClickListener(this)
                page2.setOnClickListener(this)
                page3.setOnClickListener(this)
                page4.setOnClickListener(this)
                page5.setOnClickListener(this)
                page6.setOnClickListener(this)
                page7.setOnClickListener(this)
                page8.setOnClickListener(this)
                page10.setOnClickListener(this)
                page11.setOnClickListener(this)
                page12.setOnClickListener(this)
                page13.setOnClickListener(this)
                page14.setOnClickListener(this)
                page15.setOnClickListener(this)
            }
            // Indices of two digits follow the same rule: the row whose number matches param1 is
            // the one left without a listener.
            10 -> {
                page10.setBackgroundResource(R.drawable.shape_flat_profile)
                img10.setImageResource(R.drawable.ic_shop)
                txt10.setTextColor(Color.parseColor("#1A0903"))

                page0.setOnClickListener(this)
                page1.setOnClickListener(this)
                page2.setOnClickListener(this)
                page3.setOnClickListener(this)
                page4.setOnClickListener(this)
                page5.setOnClickListener(this)
                page6.setOnClickListener(this)
                page7.setOnClickListener(this)
                page8.setOnClickListener(this)
                page9.setOnClickListener(this)
                page11.setOnClickListener(this)
                page12.setOnClickListener(this)
                page13.setOnClickListener(this)
                page14.setOnClickListener(this)
                page15.setOnClickListener(this)
            }
            11 -> {
                page11.setBackgroundResource(R.drawable.shape_flat_profile)
                img11.setImageResource(R.drawable.ic_cake)
                txt11.setTextColor(Color.parseColor("#1A0903"))

                page0.setOnClickListener(this)
                page1.setOnClickListener(this)
                page2.setOnClickListener(this)
                page3.setOnClickListener(this)
                page4.setOnClickListener(this)
                page5.setOnClickListener(this)
                page6.setOnClickListener(this)
                page7.setOnClickListener(this)
                page8.setOnClickListener(this)
                page9.setOnClickListener(this)
                page10.setOnClickListener(this)
                page12.setOnClickListener(this)
                page13.setOnClickListener(this)
                page14.setOnClickListener(this)
                page15.setOnClickListener(this)
            }
            12 -> {
                page12.setBackgroundResource(R.drawable.shape_flat_profile)
                img12.setImageResource(R.drawable.ic_exchange)
                txt12.setTextColor(Color.parseColor("#1A0903"))

                page0.setOnClickListener(this)
                page1.setOnClickListener(this)
                page2.setOnClickListener(this)
                page3.setOnClickListener(this)
                page4.setOnClickListener(this)
                page5.setOnClickListener(this)
                page6.setOnClickListener(this)
                page7.setOnClickListener(this)
                page8.setOnClickListener(this)
                page9.setOnClickListener(this)
                page10.setOnClickListener(this)
                page11.setOnClickListener(this)
                page13.setOnClickListener(this)
                page14.setOnClickListener(this)
                page15.setOnClickListener(this)
            }
            13 -> {
                page13.setBackgroundResource(R.drawable.shape_flat_profile)
                img13.setImageResource(R.drawable.ic_club)
                txt13.setTextColor(Color.parseColor("#1A0903"))

                page0.setOnClickListener(this)
                page1.setOnClickListener(this)
                page2.setOnClickListener(this)
                page3.setOnClickListener(this)
                page4.setOnClickListener(this)
                page5.setOnClickListener(this)
                page6.setOnClickListener(this)
                page7.setOnClickListener(this)
                page8.setOnClickListener(this)
                page9.setOnClickListener(this)
                page10.setOnClickListener(this)
                page11.setOnClickListener(this)
                page12.setOnClickListener(this)
                page14.setOnClickListener(this)
                page15.setOnClickListener(this)
            }
            14 -> {
                page14.setBackgroundResource(R.drawable.shape_flat_profile)
                img14.setImageResource(R.drawable.ic_bank)
                txt14.setTextColor(Color.parseColor("#1A0903"))

                page0.setOnClickListener(this)
                page1.setOnClickListener(this)
                page2.setOnClickListener(this)
                page3.setOnClickListener(this)
                page4.setOnClickListener(this)
                page5.setOnClickListener(this)
                page6.setOnClickListener(this)
                page7.setOnClickListener(this)
                page8.setOnClickListener(this)
                page9.setOnClickListener(this)
                page10.setOnClickListener(this)
                page11.setOnClickListener(this)
                page12.setOnClickListener(this)
                page13.setOnClickListener(this)
                page15.setOnClickListener(this)
            }
            // Last valid index; the list of listeners here runs from page0 to page14.
            15 -> {
                page15.setBackgroundResource(R.drawable.shape_flat_profile)
                img15.setImageResource(R.drawable.ic_amozesh)
                txt15.setTextColor(Color.parseColor("#1A0903"))

                page0.setOnClickListener(this)
                page1.setOnClickListener(this)
                page2.setOnClickListener(this)
                page3.setOnClickListener(this)
                page4.setOnClickListener(this)
                page5.setOnClickListener(this)
                page6.setOnClickListener(this)
                page7.setOnClickListener(this)
                page8.setOnClickListener(this)
                page9.setOnClickListener(this)
                page10.setOnClickListener(this)
                page11.setOnClickListener(this)
                page12.setOnClickListener(this)
                page13.setOnClickListener(this)
                page14.setOnClickListener(this)
            }

        }



        // The header buttons, banner and close button get listeners no matter what param1 holds,
        // so they work even when no branch above matched.
        btnSupport.setOnClickListener(this)
        btnSetting.setOnClickListener(this)
        btnProfile.setOnClickListener(this)
        bannerImg.setOnClickListener(this)

        closeFab.setOnClickListener(this)

        // Starts the request only when Util.identifierCount is zero. The call is asynchronous, so
        // setInit returns before any reply arrives.
        if(Util.identifierCount == 0){
            getInvited()
        }
    }

    /**
     * Only delegates to the base class and adds no behaviour.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * Must be called by the host before the user picks a page; page taps that report an index call
     * the listener through ?., so with none set they only dismiss.
     */
    fun setListener(mListener: OnFragmentInteractionListener) {
        this.mListener = mListener
    }

    /**
     * Receives the page index of a selected row, from the set 5, 6, 9, 10, 13 and 14 that onClick
     * forwards.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(id: Int)
    }

    /**
     * Keeps the context so that Glide and the toasts in this fragment can use it after attachment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Sends Util.token to getInvitedCount and queues the call with enqueue, so it runs off the
     * calling thread and hands its outcome to GetInvitedCallback.
     */
    private fun getInvited() {
        RetroClass.getApiService().getInvitedCount(Util.token)
                .enqueue(GetInvitedCallback())
    }

    /**
     * Reached only from views registered in setInit; the current page's row never gets here
     * because it has no listener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Closes the menu without notifying the listener.
            R.id.close_fab -> dismiss()
            R.id.btn_support -> {
                // Builds a toolbar header with a fixed title and image and opens
                // DirectDialogFragment on the child fragment manager with fixed arguments; the
                // menu stays open underneath.
                val supportToolbar = ToolbarDirect("پشتیبانی", "https://static.app-files.example:8443/files/storage/images/page_request/logo/9764fe5f73ae4eb4fb878108490c69458a002efb.jpeg")
                DirectDialogFragment.newInstance(34170, false, 0, supportToolbar, true).show(childFragmentManager, "DirectDialogFragment")
            }
            // Shown with childFragmentManager, so this dialog is owned by the menu and goes away
            // with it.
            R.id.btn_setting -> SettingDialogFragment().show(childFragmentManager, "SettingDialogFragment")
            // Also shown on the child manager, like the settings dialog.
            R.id.btn_profile -> MyDialogFragment().show(childFragmentManager, "MyDialogFragment")
            // This row, like rows 1 to 4, 7, 8, 11, 12 and 15, only shows the msg_coming_soon
            // toast and leaves the menu open; mContext!! needs the fragment to still be attached.
            R.id.page_0 -> {
                Toast.makeText(mContext!!, mContext!!.resources.getString(R.string.msg_coming_soon), Toast.LENGTH_SHORT).show()
            }
            R.id.page_1 -> {
                Toast.makeText(mContext!!, mContext!!.resources.getString(R.string.msg_coming_soon), Toast.LENGTH_SHORT).show()
            }
            R.id.page_2 -> {
                Toast.makeText(mContext!!, mContext!!.resources.getString(R.string.msg_coming_soon), Toast.LENGTH_SHORT).show()
            }
            R.id.page_3 -> {
                Toast.makeText(mContext!!, mContext!!.resources.getString(R.string.msg_coming_soon), Toast.LENGTH_SHORT).show()
            }
            R.id.page_4 -> {
                Toast.makeText(mContext!!, mContext!!.resources.getString(R.string.msg_coming_soon), Toast.LENGTH_SHORT).show()
            }
            R.id.page_5 -> {
                // Reports the index before calling dismiss, so the host receives it while the menu
                // is still showing; rows 6, 9, 10, 13 and 14 do the same with their own numbers.
                mListener?.onFragmentInteraction(5);
                dismiss()
            }
            R.id.page_6 -> {
                mListener?.onFragmentInteraction(6);
                dismiss()
            }
            R.id.page_7 -> {
                Toast.makeText(mContext!!, mContext!!.resources.getString(R.string.msg_coming_soon), Toast.LENGTH_SHORT).show()
            }
            R.id.page_8 -> {
                Toast.makeText(mContext!!, mContext!!.resources.getString(R.string.msg_coming_soon), Toast.LENGTH_SHORT).show()
            }
            R.id.page_9 -> {
                mListener?.onFragmentInteraction(9);
                dismiss()
            }
            R.id.page_10 -> {
                mListener?.onFragmentInteraction(10);
                dismiss()
            }
            R.id.page_11 -> {
                Toast.makeText(mContext!!, mContext!!.resources.getString(R.string.msg_coming_soon), Toast.LENGTH_SHORT).show()
            }
            R.id.page_12 -> {
                Toast.makeText(mContext!!, mContext!!.resources.getString(R.string.msg_coming_soon), Toast.LENGTH_SHORT).show()
            }
            R.id.page_13 -> {
                mListener?.onFragmentInteraction(13);
                dismiss()
            }
            R.id.page_14 -> {
                mListener?.onFragmentInteraction(14);
                dismiss()
            }
            R.id.page_15 -> {
                Toast.makeText(mContext!!, mContext!!.resources.getString(R.string.msg_coming_soon), Toast.LENGTH_SHORT).show()
            }
            // Uses the activity's supportFragmentManager, so this dialog is not a child of the
            // menu and stays shown after the menu is dismissed; requireActivity() throws if the
            // fragment is detached.
            R.id.banner_img ->
                MerchantAccountRequestsDialogFragment().show(requireActivity().supportFragmentManager, "MerchantAccountRequestsDialogFragment")


        }

    }


    /**
     * The base class calls this to learn which layout to inflate in onCreateView; every id looked
     * up in setInit must be in this layout.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_menu_dialog
    }


}
