/*
 * Runs a step-by-step form for publishing a new post: the user picks a main category, then a sub
 * category, then a final category, then a main image plus extra images or videos, then a title and
 * description, then price, stock and flags, and last sees a preview before submitting. An integer
 * mode selects which one of seven step layouts is visible, and the back button walks that chain in
 * reverse. Category lists come from paged Retrofit calls. Picked media are kept as local paths and
 * turned into multipart parts before the name step. Form values collect in the shared
 * Util.mBodyNewPostModel, and submission sends them with the parts held in Util.myAddresses.
 */
package net.selmevan.app.ui.fragmentDialog

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.HashMap

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.post.BodyNewPostModel
import net.selmevan.app.models.post.Medium
import net.selmevan.app.models.product.Datum
import net.selmevan.app.models.product.Medias
import net.selmevan.app.models.product.ProductCategoriesListModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.FilePath
import net.selmevan.app.tools.PermissionHandler
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.ViewUtil.getText
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.tools.interfaces.OnItemLongClickListener
import net.selmevan.app.ui.adapters.CategoryMainAdapter
import net.selmevan.app.ui.adapters.CategoryNewPonyAdapter
import net.selmevan.app.ui.adapters.CategoryNewSubAdapter
import net.selmevan.app.ui.adapters.ImageListAdapter
import net.selmevan.app.ui.adapters.SliderProductAdapter
import net.selmevan.app.ui.component.ExpandableMyTextView

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Adapter clicks and long clicks, page requests from LoadMore and two onFragmentInteraction
 * overloads all arrive here and act on the same step state. One overload takes an Int media mode
 * and the other a scanned code string.
 */
class NewPostDialogFragment : BaseDialogFragment(), LoadMore, OnItemClickListener,
    OnItemLongClickListener,
    AddProductNormalManagerDialogFragment.OnFragmentInteractionListener,
    ScanQRDialogFragment.OnFragmentInteractionListener {


    //slider
    private lateinit var sliderView: ViewPager2
    private lateinit var tab: TabLayout
    private lateinit var txtProductCount: TextView
    private lateinit var txtTitle: TextView
    /**
     * Sub category chosen in step 1. mode2 and loadMore read its name and id, so it must be set
     * before step 2 is reached.
     */
    internal var sDatum: Datum? = null
    /**
     * Final category chosen in step 2 from the pony list. Its id becomes productCategoryId, and
     * its name and logo fill the preview.
     */
    private var pDatum: Datum? = null
    /**
     * Main category chosen in step 0. The btnCategoryMain click, mode1, mode2 and loadMore all
     * dereference it with !!.
     */
    private var mDatum: Datum? = null
    private lateinit var imageView4: ImageView
    private lateinit var descriptionDetails: ExpandableMyTextView
    private lateinit var btnCartHome: ImageView
    private lateinit var txtCategory: TextView
    private lateinit var txtTotalPrice: TextView
    private lateinit var txtTotalPriceDiscount: TextView
    private lateinit var btnPostPreview: TextView


    private lateinit var btnBack: ImageView

    private lateinit var layoutCategoryMain: ConstraintLayout
    private lateinit var layoutCategorySub: ConstraintLayout
    private lateinit var layoutCategoryPony: ConstraintLayout
    private lateinit var layoutImageList: ConstraintLayout
    private lateinit var layoutPostName: ConstraintLayout
    private lateinit var layoutPostDetails: ConstraintLayout
    private lateinit var layoutPostPreview: ConstraintLayout

    private lateinit var animationPostDetails: LottieAnimationView
    private lateinit var imgMain: ImageView
    private lateinit var imgProductDiscount: ImageView
    private lateinit var layoutDiscount: ConstraintLayout
    private lateinit var viewPrice: View


    private lateinit var recyclerCategoryMain: RecyclerView
    internal lateinit var btnCategoryMain: TextView
    internal lateinit var animationCategoryMain: LottieAnimationView
    private lateinit var txtCategoryMain: TextView
    private lateinit var recyclerCategorySub: RecyclerView
    private lateinit var txtCategorySub: TextView
    private lateinit var btnCategoryPony: TextView
    private lateinit var recyclerCategoryPony: RecyclerView
    private lateinit var recyclerImageList: RecyclerView
    private lateinit var btnImageList: TextView
    private lateinit var animationImageList: LottieAnimationView
    private lateinit var edtName: EditText
    private lateinit var edtDescription: EditText
    private lateinit var txtCountText: TextView
    private lateinit var btnPostName: TextView
    private lateinit var edtPrice: EditText
    private lateinit var edtBeforeDiscount: EditText
    private lateinit var edtCount: EditText
    private lateinit var edtDeliveryTime: EditText
    private lateinit var edtIrancode: EditText
    private lateinit var btnQrCode: ImageButton
    private lateinit var checkedIsUsed: SwitchCompat
    private lateinit var checkedIsFake: SwitchCompat
    private lateinit var btnPostDetails: TextView

    /**
     * Notified only after a successful submit. When it is null, a successful response leaves the
     * dialog open.
     */
    private var mListener: OnFragmentInteractionListener? = null
    /**
     * Assigned in onAttach, which runs before onCreateView, so setInit can already use it for
     * adapters and resources.
     */
    private lateinit var mContext: Context

    private lateinit var mCategoryMainAdapter: CategoryMainAdapter
    /**
     * Holds only the most recent page returned by getListMain, not all pages, because each
     * response replaces it.
     */
    private var mCategoryMainList: List<Datum>? = null
    internal lateinit var mCategorySubAdapter: CategoryNewSubAdapter
    internal lateinit var mCategorySubList: List<Datum>
    internal lateinit var mCategoryPonyAdapter: CategoryNewPonyAdapter
    internal lateinit var mCategoryPonyList: ArrayList<Datum>
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * One page counter shared by all three category levels. Every new selection resets it to 1,
     * and loadMore increments it for whichever level the current mode shows.
     */
    private var mCategoryProductPage = 1

    private lateinit var mImageListAdapter: ImageListAdapter
    /**
     * Media to upload. Index 0 is always the main image, and the entries after it are extras in
     * the order they were picked. Type 0 marks an image path and type 1 a video path.
     */
    private lateinit var addresses: ArrayList<Medias>
    /**
     * Paths of the extra media only, without the main image, so entry i lines up with addresses[i
     * + 1]. It starts with one empty string that the first extra pick overwrites.
     */
    private lateinit var otherAddresses: ArrayList<String>
    /**
     * 0 means the next cropped image replaces the main image. 1 means it is appended as an extra.
     */
    private var imgMode = 0
    /**
     * Current step, 0 through 6. It drives the back button, loadMore and how a layout_score click
     * is read.
     */
    private var mode = 0
    /**
     * Remembers how step 3 was entered: 0 from the category step, 1 from the preview. Back from
     * step 3 returns to that step.
     */
    private var backMode = 0
    /**
     * Rebuilt by each validate call and shown in the error dialog when validation fails.
     */
    private lateinit var mError: StringBuilder

    /**
     * The arguments bundle is read but nothing is taken from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The result of super.onCreateView is asserted non-null. All findViewById lookups in
        // setInit go through this rootView.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        // Publishes this instance through Util so other code can reach the dialog while it is
        // open.
        Util.mNewPostDialogFragment = this
        addresses = ArrayList()
        otherAddresses = ArrayList()

        // A fresh body model is created each time the view is built, so values from an earlier
        // post do not carry over.
        Util.mBodyNewPostModel = BodyNewPostModel()



        // Reserves index 0 for the main image with an empty path. The image list click handler
        // treats an empty path at index 0 as "no main image yet".
        addresses.add(Medias(0, ""))
        setInit()



        return rootView
    }

    override fun getLayout(): Int {
        return R.layout.fragment_new_post_dialog
    }

    /**
     * Binds all views, starts loading the first main category page, creates the three category
     * adapters and the image grid adapter, and wires every step's buttons and text watchers.
     */
    private fun setInit() {
        // Clears multipart parts left from an earlier dialog. uploadPhoto rebuilds the list before
        // each submit path.
        Util.myAddresses = ArrayList()

        btnBack = rootView.findViewById(R.id.btn_back)


        layoutCategoryMain = rootView.findViewById(R.id.layout_category_main)
        layoutCategorySub = rootView.findViewById(R.id.layout_category_sub)
        layoutCategoryPony = rootView.findViewById(R.id.layout_category_pony)
        layoutImageList = rootView.findViewById(R.id.layout_image_list)
        layoutPostName = rootView.findViewById(R.id.layout_post_name)
        layoutPostDetails = rootView.findViewById(R.id.layout_post_details)
        layoutPostPreview = rootView.findViewById(R.id.layout_post_preview)


        recyclerCategoryMain = rootView.findViewById(R.id.recycler_category_main)
        btnCategoryMain = rootView.findViewById(R.id.btn_category_main)
         animationCategoryMain =
            rootView.findViewById(R.id.animation_category_main)
        txtCategoryMain = rootView.findViewById(R.id.txt_category_main)
        recyclerCategorySub = rootView.findViewById(R.id.recycler_category_sub)
        txtCategorySub = rootView.findViewById(R.id.txt_category_sub)
        btnCategoryPony = rootView.findViewById(R.id.btn_category_pony)
        recyclerCategoryPony = rootView.findViewById(R.id.recycler_category_pony)
        imgMain = rootView.findViewById(R.id.img_main)
        imgProductDiscount = rootView.findViewById(R.id.img_product_discount)
        btnImageList = rootView.findViewById(R.id.btn_image_list)
        recyclerImageList = rootView.findViewById(R.id.recycler_image_list)
        animationImageList =
            rootView.findViewById(R.id.animation_image_list)
        edtName = rootView.findViewById(R.id.edt_name)
        edtDescription = rootView.findViewById(R.id.edt_description)
        txtCountText = rootView.findViewById(R.id.txt_count_text)
        btnPostName = rootView.findViewById(R.id.btn_post_name)



        edtPrice = rootView.findViewById(R.id.edt_price)
        edtBeforeDiscount = rootView.findViewById(R.id.edt_before_discount)
        edtCount = rootView.findViewById(R.id.edt_count)
        edtDeliveryTime = rootView.findViewById(R.id.edt_delivery_time)
        edtIrancode = rootView.findViewById(R.id.edt_irancode)
        btnQrCode = rootView.findViewById(R.id.btn_qr_code)
        checkedIsUsed = rootView.findViewById(R.id.checked_is_used)
        checkedIsFake = rootView.findViewById(R.id.checked_is_fake)
        btnPostDetails = rootView.findViewById(R.id.btn_post_details)

        layoutDiscount = rootView.findViewById(R.id.layout_discount)
        viewPrice = rootView.findViewById(R.id.view_price)


        //slider
        sliderView = rootView.findViewById(R.id.sliderView)
        txtProductCount = rootView.findViewById(R.id.txt_product_count)
        imageView4 = rootView.findViewById(R.id.imageView4)
        tab = rootView.findViewById(R.id.tab)
        txtTitle = rootView.findViewById(R.id.txt_title)
        btnCartHome = rootView.findViewById(R.id.btn_cart_home)
        txtCategory = rootView.findViewById(R.id.txt_category)
        descriptionDetails = rootView.findViewById(R.id.description_details)
        txtTotalPrice = rootView.findViewById(R.id.txt_total_price)
        txtTotalPriceDiscount = rootView.findViewById(R.id.txt_total_price_discount)
        btnPostPreview = rootView.findViewById(R.id.btn_post_preview)
        animationPostDetails =
            rootView.findViewById(R.id.animation_post_details)



        // The form always opens on the main category step.
        mode0()

        // The request is enqueued before the list and adapter below exist. Retrofit on Android
        // delivers the callback on the main thread, so it runs only after setInit has returned and
        // mCategoryMainAdapter is assigned.
        getListMain(mCategoryProductPage)
        mCategoryMainList = ArrayList()
        mCategorySubList = ArrayList()
        mCategoryPonyList = ArrayList()

        // Copies the page id from Util into the body now. setPost later sends it as page_id.
        Util.mBodyNewPostModel!!.pageId = Util.pageId


        mCategoryMainAdapter = CategoryMainAdapter(mContext, mCategoryMainList!!, 0, (this))
        setRecycler()

        mCategorySubAdapter = CategoryNewSubAdapter(mContext, mCategorySubList, (this))
        setRecyclerSub()

        mCategoryPonyAdapter = CategoryNewPonyAdapter(mContext, mCategoryPonyList, 0, (this))
        setRecyclerPony()


        // Seeds otherAddresses with one empty entry. This keeps index 0 available for the first
        // extra path in onActivityResult.
        otherAddresses.add(otherAddresses.size, "")
        // The image grid starts with a single empty item. Tapping an item whose address is empty
        // opens the media type chooser in onItemClick.
        val images = ArrayList<Medias>()
        images.add(Medias(0, otherAddresses[0]))
        mImageListAdapter = ImageListAdapter(mContext, images)
        setRecyclerImgList()
        // Fetches the children of the chosen main category, page 1, with listType 0. The fetch
        // runs through getCategorySub, which also shows the loading animation on this button.
        btnCategoryMain.setOnClickListener {
            mCategoryProductPage = 1
            getCategorySub(1, mDatum!!.id, 0)
        }

        // Stores the final category id in the body and moves to the image step. backMode 0 makes
        // back from there return to step 2.
        btnCategoryPony.setOnClickListener {
            Util.mBodyNewPostModel!!.productCategoryId = pDatum!!.id
            backMode = 0
            mode3()
        }



        // imgMode 0 and picMode 0 together route the cropped result of the permission flow into
        // the main image slot.
        imgMain.setOnClickListener {
            imgMode = 0
            picMode = 0
            checkPermission()
        }


        // Clears the main image. It restores the add icon, disables the continue button, empties
        // addresses[0] and hides the extras grid. Because the path is empty, the grid refuses new
        // extras until a main image is picked again.
        imgProductDiscount.setOnClickListener {
            imgMain.setImageResource(R.drawable.ic_image_add_line)
            imgMain.setBackgroundResource(R.drawable.shape_flat_logo_border_2)
            btnImageList.setBackgroundResource(R.drawable.swipe_btn_cart_disable)
            btnImageList.isEnabled = false
            addresses[0].address = ""
            imgProductDiscount.visibility = View.GONE
            recyclerImageList.visibility = View.GONE
        }

        // Shows the loading animation and disables the button while uploadPhoto converts media
        // into multipart parts. uploadPhoto re-enables the button when it finishes.
        btnImageList.setOnClickListener {
            animationImageList.visibility = View.VISIBLE
            animationImageList.playAnimation()
            btnImageList.text = ""
            btnImageList.isEnabled = false
            uploadPhoto()
        }


        // Shows the remaining character count as edtDescription's maxEms minus its current length.
        // For example, 300 minus 120 gives 180.
        txtCountText.text =
            String.format(
                mContext.resources.getString(R.string.msg_count_text),
                (edtDescription.maxEms - edtDescription.length())
            )
        // The button is only enabled once both fields are non-empty. nameValidate still checks
        // both and marks the empty ones before the values are copied into the body.
        btnPostName.setOnClickListener {
            if (nameValidate()) {
                Util.mBodyNewPostModel!!.title = edtName.text.toString()
                Util.mBodyNewPostModel!!.description = edtDescription.text.toString()
                mode5()
            }
        }

        // Asks for camera permission before scanning. The scanned code comes back through
        // onFragmentInteraction(qrCode).
        btnQrCode.setOnClickListener {

            val permissionHandler = PermissionHandler()
            permissionHandler.checkPermission(
                requireActivity(), arrayOf(android.Manifest.permission.CAMERA), QrPermissionHandlerResponse(this)
            )
        }
        // Applies the initial text colors to both switches before any click, so they match their
        // starting checked state.
        checkBox()
        checkedIsUsed.setOnClickListener {
            checkBox()
        }

        checkedIsFake.setOnClickListener {
            checkBox()
        }

        // validate fills mError as it checks. On success, setData copies the fields into the body
        // and opens the preview. Otherwise mError is shown in an error dialog.
        btnPostDetails.setOnClickListener {
            if (validate()) {
                setData()
            } else {
                AlertErrorDialogFragment.newInstance(mError.toString(), "")
                    .show(childFragmentManager, "AlertErrorDialogFragment")
            }
        }



        // Each step goes back one step. Step 0 closes the dialog, and step 3 goes back to wherever
        // it was entered from.
        btnBack.setOnClickListener {
            when (mode) {
                0 -> dismiss()
                1 -> mode0()
                2 -> mode1()
                3 -> if (backMode == 0) mode2() else if (backMode == 1) mode6()
                4 -> mode3()
                5 -> mode4()
                6 -> mode5()
            }

        }


        // This watcher and the one below apply the same rule, so the continue button is enabled
        // exactly when both name and description hold text, whichever field changed.
        edtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (edtName.length() > 0 && edtDescription.length() > 0) {
                    btnPostName.setBackgroundResource(R.drawable.swipe_btn_cart)
                    btnPostName.isEnabled = true
                } else {
                    btnPostName.setBackgroundResource(R.drawable.swipe_btn_cart_disable)
                    btnPostName.isEnabled = false
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        edtDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (edtName.length() > 0 && edtDescription.length() > 0) {
                    btnPostName.setBackgroundResource(R.drawable.swipe_btn_cart)
                    btnPostName.isEnabled = true
                } else {
                    btnPostName.setBackgroundResource(R.drawable.swipe_btn_cart_disable)
                    btnPostName.isEnabled = false
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        // Besides reformatting the price, each change rechecks whether the details button may be
        // enabled.
        edtPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                getValid()
            }

            override fun afterTextChanged(s: Editable?) {
                // setText below would fire this watcher again. Removing it first and adding it
                // back at the end stops the loop.
                edtPrice.removeTextChangedListener(this)
                try {
                    var originalString = s.toString()
                    if (originalString.contains(",")) {
                        // Commas are stripped before parsing, so text already formatted by
                        // thousandSeparator can be parsed again. For example, "1,2345" becomes
                        // 12345.
                        originalString = originalString.replace(",".toRegex(), "")
                    }
                    val longval = originalString.toLong()
                    edtPrice.setText(TextUtils.thousandSeparator(longval))
                    edtPrice.setSelection(getText(edtPrice).length)
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                edtPrice.addTextChangedListener(this)

            }
        })
        // Same formatting as the price field. Its onTextChanged is empty, so this field does not
        // affect whether the details button is enabled.
        edtBeforeDiscount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                edtBeforeDiscount.removeTextChangedListener(this)
                try {
                    var originalString = s.toString()
                    if (originalString.contains(",")) {
                        originalString = originalString.replace(",".toRegex(), "")
                    }
                    val longval = originalString.toLong()
                    edtBeforeDiscount.setText(TextUtils.thousandSeparator(longval))
                    edtBeforeDiscount.setSelection(getText(edtBeforeDiscount).length)
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                edtBeforeDiscount.addTextChangedListener(this)

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Calls getValid, although getValid only looks at price and count.
        edtDeliveryTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                getValid()
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
        edtCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                getValid()
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

    }

    /**
     * Enables the details button only when price and count are both non-empty. Ranges and zero
     * values are checked later in validate.
     */
    private fun getValid() {
        if (edtPrice.length() > 0 &&
            edtCount.length() > 0
        ) {
            btnPostDetails.setBackgroundResource(R.drawable.swipe_btn_cart)
            btnPostDetails.isEnabled = true
        } else {
            btnPostDetails.setBackgroundResource(R.drawable.swipe_btn_cart_disable)
            btnPostDetails.isEnabled = false
        }
    }

    /**
     * Stores the details step in the body, then opens the preview. Price is parsed after removing
     * commas. Validation has already rejected an empty price.
     */
    private fun setData() {
        Util.mBodyNewPostModel!!.amountPayable =
            getText(edtPrice).replace(
                ",",
                ""
            ).toLong()
        // An empty before-discount field is stored as 0. showPreview reads 0 as "no discount".
        val beforDiscont: Long =
            if (getText(edtBeforeDiscount) != "") getText(edtBeforeDiscount).replace(
                ",",
                ""
            ).toLong() else 0
        Util.mBodyNewPostModel!!.beforeDiscount = beforDiscont
        // An empty count is stored as "1".
        Util.mBodyNewPostModel!!.inventory = if (getText(edtCount) != "") getText(edtCount) else "1"
        Util.mBodyNewPostModel!!.timeToReady = getText(edtDeliveryTime)
        Util.mBodyNewPostModel!!.gtin = getText(edtIrancode)
        Util.mBodyNewPostModel!!.isUsed = if (checkedIsUsed.isChecked) 1 else 0
        Util.mBodyNewPostModel!!.isFake = if (checkedIsFake.isChecked) 1 else 0

        mode6()
    }

    /**
     * Gives each switch one text color when checked and another when unchecked.
     */
    private fun checkBox() {
        checkedIsUsed.setTextColor(
            Color.parseColor(
                if (checkedIsUsed.isChecked) "#483A35" else "#A39D9A"
            )
        )
        checkedIsFake.setTextColor(
            Color.parseColor(
                if (checkedIsFake.isChecked) "#483A35" else "#A39D9A"
            )
        )
    }


    /**
     * Hides all seven step layouts. Each modeN call then shows exactly one of them.
     */
    private fun viewRefresh() {
        layoutCategoryMain.visibility = View.GONE
        layoutCategorySub.visibility = View.GONE
        layoutCategoryPony.visibility = View.GONE
        layoutImageList.visibility = View.GONE
        layoutPostName.visibility = View.GONE
        layoutPostDetails.visibility = View.GONE
        layoutPostPreview.visibility = View.GONE

    }

    /**
     * Step 0 shows the main category grid.
     */
    private fun mode0() {
        mode = 0
        viewRefresh()
        layoutCategoryMain.visibility = View.VISIBLE
    }


    /**
     * Step 1 shows the sub category list with the chosen main category's name as its heading.
     * mDatum must already be set.
     */
    fun mode1() {
        mode = 1
        viewRefresh()
        layoutCategorySub.visibility = View.VISIBLE
        txtCategoryMain.text = mDatum!!.name
    }

    /**
     * Step 2 shows the final category list under a "main/sub" path. For example, main "A" and sub
     * "B" give "A/B".
     */
    fun mode2() {
        mode = 2
        viewRefresh()
        layoutCategoryPony.visibility = View.VISIBLE
        val string = mDatum!!.name + "/" + sDatum!!.name
        txtCategorySub.text = string
    }

    /**
     * Step 3 shows the main image and the extras grid.
     */
    private fun mode3() {
        mode = 3
        viewRefresh()
        layoutImageList.visibility = View.VISIBLE
    }

    /**
     * Step 4 shows the title and description fields.
     */
    private fun mode4() {
        mode = 4
        viewRefresh()
        layoutPostName.visibility = View.VISIBLE
    }

    /**
     * Step 5 shows the price, count, delivery time, code and flag fields.
     */
    private fun mode5() {
        mode = 5
        viewRefresh()
        layoutPostDetails.visibility = View.VISIBLE
    }

    /**
     * Step 6 is the preview. It is rebuilt from the current body and media on every entry.
     */
    private fun mode6() {
        mode = 6
        viewRefresh()
        layoutPostPreview.visibility = View.VISIBLE

        //slider
        showPreview()

    }

    /**
     * Fills the preview from the body model, pDatum and the picked media. The click listeners are
     * set again on every entry, and each new one replaces the previous one.
     */
    private fun showPreview() {
        val addresses = ArrayList<Medium>()
        // Converts each Medias entry into a Medium for the slider. Image paths (type 0) go into
        // mediaAddress and video paths (type 1) into cdnUrl, and the unused field of each is set
        // to an empty string.
        for (i in 0 until this.addresses.size) {

            val p = Medium()
            p.type = this.addresses[i].type
            p.mediaAddress =
                if (this.addresses[i].type == 0) this.addresses[i].address else ""
            p.cdnUrl = if (this.addresses[i].type == 1) this.addresses[i].address else ""
            addresses.add(p)
        }
        SliderProductAdapter.build(
            requireActivity(),
            sliderView,
            tab,
            addresses,
            false,
            0
        )
        // Editing media from the preview sets backMode 1, so back from the image step returns
        // here.
        imageView4.setOnClickListener {
            backMode = 1
            mode3()
        }

        // Submission happens only from the preview.
        btnPostPreview.setOnClickListener {
            setPost()
        }
        txtTitle.text = Util.mBodyNewPostModel!!.title
        Glide.with(mContext)
            .load(pDatum!!.logoAddress)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(btnCartHome)
        txtCategory.text = pDatum!!.name
        descriptionDetails.setEllipsis(Util.mBaseActivity!!.resources.getString(R.string.btn_more))
        descriptionDetails.text = Util.mBodyNewPostModel!!.description
        // A stored beforeDiscount of 0 means no discount, so only the final price is shown.
        // Otherwise txtTotalPrice shows the before-discount amount and txtTotalPriceDiscount shows
        // the payable one. For example, 200000 and 150000 show both values.
        if (Util.mBodyNewPostModel!!.beforeDiscount == 0L) {
            layoutDiscount.visibility = View.GONE
            viewPrice.visibility = View.GONE
            txtTotalPrice.text =
                TextUtils.thousandSeparator(Util.mBodyNewPostModel!!.amountPayable!!).toString()
        } else {
            layoutDiscount.visibility = View.VISIBLE
            viewPrice.visibility = View.VISIBLE
            txtTotalPrice.text =
                TextUtils.thousandSeparator(Util.mBodyNewPostModel!!.beforeDiscount!!).toString()
            txtTotalPriceDiscount.text =
                TextUtils.thousandSeparator(Util.mBodyNewPostModel!!.amountPayable!!).toString()
        }

    }

    /**
     * Validates again, checks the discount against the price, and builds the multipart text fields
     * from the body model. It then sends them with the parts that uploadPhoto prepared, blocking
     * the button while the request runs.
     */
    private fun setPost() {


        // Validation runs again here because the fields could have changed after the preview was
        // built.
        if (validate()) {
            // An empty field becomes 1, but every later use of beforeDiscount also requires the
            // field to be non-empty, so that default never reaches the request.
            val beforeDiscount: Long =
                if (getText(edtBeforeDiscount) != "") (getText(edtBeforeDiscount)).replace(
                    ",",
                    ""
                ).toLong() else 1L
            val finalAmount: Long =
                if (getText(edtPrice) != "") getText(edtPrice).replace(
                    ",",
                    ""
                ).toLong() else 0L


            // Rejects a final price above the before-discount price. For example, before 100000
            // and final 120000 shows the error, and nothing is sent.
            if (getText(edtBeforeDiscount) != "" && finalAmount > beforeDiscount) {
                AlertErrorDialogFragment.newInstance(
                    mContext.resources.getString(R.string.err_price_before_discount),
                    ""
                )
                    .show(childFragmentManager, "AlertErrorDialogFragment")
            } else {
                // Shows the loading animation and blanks and disables the button until one of the
                // callbacks below restores it.
                animationPostDetails.visibility = View.VISIBLE
                animationPostDetails.playAnimation()
                btnPostPreview.text = ""
                btnPostPreview.isEnabled = false



                Util.mBodyNewPostModel!!.isUsed = if (checkedIsUsed.isChecked) 1 else 0
                Util.mBodyNewPostModel!!.isFake = if (checkedIsFake.isChecked) 1 else 0
                Util.mBodyNewPostModel!!.amountPayable = finalAmount
                Util.mBodyNewPostModel!!.inventory = if (edtCount.text.toString() != "") edtCount.text.toString() else "1"
                // before_discount is set and sent only when it is strictly greater than the final
                // price. For example, 120000 before and 120000 final passes the check above, but
                // no before_discount is stored or sent.
                if (edtBeforeDiscount.text.toString() != "" && beforeDiscount > finalAmount)
                    Util.mBodyNewPostModel!!.beforeDiscount = beforeDiscount
                // Each value goes in as a text/plain part under its form key. The keys sent are
                // amount_payable, optional before_discount, optional iran_code, page_id, title,
                // description, product_category_id, inventory, is_used and is_fake.
                val map = HashMap<String, RequestBody>()
                val pageId = RequestBody.create("text/plain".toMediaTypeOrNull(), Util.mBodyNewPostModel!!.pageId.toString())
                val title = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    Util.mBodyNewPostModel!!.title.toString()
                )
                val description = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    Util.mBodyNewPostModel!!.description.toString()
                )
                val productCategoryId = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    Util.mBodyNewPostModel!!.productCategoryId.toString()
                )

                val amountPayable = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    Util.mBodyNewPostModel!!.amountPayable.toString()
                )
                map["amount_payable"] = amountPayable

                val inventory = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    Util.mBodyNewPostModel!!.inventory.toString()
                )
                if (edtBeforeDiscount.text.toString() != "" && beforeDiscount > finalAmount) {
                    val beforeDiscount1 = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        Util.mBodyNewPostModel!!.beforeDiscount.toString()
                    )
                    map["before_discount"] = beforeDiscount1
                }

                val isUsed = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    Util.mBodyNewPostModel!!.isUsed.toString()
                )

                val isFake = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    Util.mBodyNewPostModel!!.isFake.toString()
                )

                // iran_code is read straight from the field, not from the body's gtin, and is
                // added only when the field is non-empty.
                if (getText(edtIrancode).isNotEmpty()) {
                    val iranCode = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        getText(edtIrancode)
                    )
                    map["iran_code"] = iranCode
                }
                map["page_id"] = pageId
                map["title"] = title
                map["description"] = description
                map["product_category_id"] = productCategoryId
                map["inventory"] = inventory
                map["is_used"] = isUsed
                map["is_fake"] = isFake


                // Util.myAddresses holds the media[] parts that uploadPhoto built when the user
                // left the image step.
                val call: Call<SuccessModel> = RetroClass.apiService.addNewPost(
                    map,
                    Util.myAddresses!!,
                    Util.token
                )
                call.enqueue(object : Callback<SuccessModel> {
                    override fun onResponse(
                        call: Call<SuccessModel>,
                        response: Response<SuccessModel>,
                    ) {
                        if (response.isSuccessful) {

                            // Success closes the dialog only through the listener branch.
                            if (mListener != null) {
                                mListener!!.onFragmentInteraction()
                                dismiss()
                            }
                        } else {
                            // HTTP 413 means the request body was too large, which gets the same
                            // message as the local size limit in uploadPhoto.
                            if (response.code() == 413) {
                                AlertErrorDialogFragment.newInstance(
                                    mContext.resources.getString(R.string.err_size_selected_files),
                                    ""
                                ).show(
                                    requireActivity().supportFragmentManager,
                                    "AlertErrorDialogFragment"
                                )

                            } else
                                try {
                                    // The error body's meta.message_code is used as a key into
                                    // Util.laJson to find the message text. Only JSONException is
                                    // caught, and in that case no dialog is shown.
                                    val jError = JSONObject(response.errorBody()!!.string())
                                    val errorCode =
                                        jError.getJSONObject("meta").get("message_code").toString()
                                    val errorMessage = Util.laJson!!.getString(errorCode)
                                    AlertErrorDialogFragment.newInstance(
                                        errorMessage!!, ""
                                    ).show(
                                        requireActivity().supportFragmentManager,
                                        "AlertErrorDialogFragment"
                                    )
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }

                        }
                        // Restores the button's label and state after any response, including a
                        // successful one.
                        animationPostDetails.visibility = View.GONE
                        btnPostPreview.text = "ثبت درخواست انتشار"
                        btnPostPreview.isEnabled = true


                    }

                    // A transport failure is only logged. The button is restored so the user can
                    // try again.
                    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                        Timber.tag("TAG").e("onFailure: ")

                        animationPostDetails.visibility = View.GONE
                        btnPostPreview.text = "ثبت درخواست انتشار"
                        btnPostPreview.isEnabled = true


                    }
                })
            }


        } else {
            AlertErrorDialogFragment.newInstance(mError.toString(), "")
                .show(childFragmentManager, "AlertErrorDialogFragment")
        }
    }


    /**
     * Requests media and camera permissions. On grant, it opens the cropper or the video picker
     * depending on picMode. Both the main image tap and the media type callback start here.
     */
    private fun checkPermission() {
        // API 33 (TIRAMISU) and above use the granular READ_MEDIA_IMAGES and READ_MEDIA_VIDEO
        // permissions. Older versions use the external storage permissions.
        val permissions: Array<String> =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.READ_MEDIA_VIDEO,
                    android.Manifest.permission.CAMERA
                )
            } else {
                arrayOf(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA
                )
            }
        val permissionHandler = PermissionHandler()
        // Call the function, Set the permissions that you want, Also create a response listener for callbacks
        permissionHandler.checkPermission(
            baseActivity!!, permissions,
            object : PermissionHandler.OnPermissionResponse {
                override fun onPermissionGranted() {
                    Util.permissionsStorage = true
                    // picMode 0 opens the image cropper and 1 opens the video picker.
                    // onFragmentInteraction sets it before calling this; the main-image tap resets
                    // it to 0.
                    when (picMode) {
                        0 -> uploadImage()
                        1 -> uploadVideo()
                    }
                }

                override fun onPermissionDenied() {
                    Util.permissionsStorage = false
                }
            })
    }


    /**
     * picMode also decides which branch of onActivityResult handles the returned result.
     */
    private var picMode = 0
    /**
     * Opens the cropper only when the permission flag is set. The cropper returns to
     * onActivityResult with CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private fun uploadImage() {
        if (Util.permissionsStorage) {

            CropImage.activity()
                .setFixAspectRatio(true)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(mContext, this)
        }
    }

    /**
     * Opens a chooser for an mp4 video. Request code 1001 is what the picMode 1 branch of
     * onActivityResult checks for.
     */
    private fun uploadVideo() {

        val intent = Intent()
        intent.type = "video/mp4"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, "Select Video"), 1001)
    }

    /**
     * Turns a cropped image or a picked video into a local file path and stores it as the main
     * image or as an extra. The branch is chosen by picMode first and then by request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        var pic: String
        if (picMode == 0) {
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

                if (data != null) {
                    val result = CropImage.getActivityResult(data)
                    if (resultCode == RESULT_OK) {

                        pic = if (result.uri.toString().contains("file://"))
                            result.uri.toString().split("file://")[1] else {
                            // A content URI is resolved through MediaStore's DATA column. If the
                            // query or the column gives nothing, the path becomes an empty string.
                            if (result.uri.toString().contains("content://")) {
                                val projection =
                                    arrayOf(MediaStore.MediaColumns.DATA)
                                val cursor: Cursor? = mContext.contentResolver.query(
                                    Uri.parse(result.uri.toString()), projection, null, null, null
                                )
                                cursor?.use { c ->
                                    val columnIndex: Int = c.getColumnIndex(projection[0])
                                    if (c.moveToFirst() && columnIndex >= 0) c.getString(columnIndex) else null
                                } ?: ""
                            } else ""
                        }

                        // For the main image, the image is loaded with center crop and 28-pixel
                        // rounded corners. The picked path replaces addresses[0], and the continue
                        // button and the extras grid are enabled.
                        if (imgMode == 0) {
                            val options: RequestOptions =
                                RequestOptions()
                                    .transforms(CenterCrop(), RoundedCorners(28))
                            Glide.with(mContext)
                                .load(pic)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .skipMemoryCache(false)
                                .apply(options)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(imgMain)


                            addresses[0].address = pic
                            imgProductDiscount.visibility = View.VISIBLE
                            imgMain.setBackgroundResource(R.color.transparent)
                            btnImageList.setBackgroundResource(R.drawable.swipe_btn_cart)
                            btnImageList.isEnabled = true
                            recyclerImageList.visibility = View.VISIBLE


                        } else {
                            addresses.add(Medias(0, pic))

                            // The first extra fills the empty seed slot, and later extras are
                            // appended. For example, [""] becomes ["a"] after picking "a", then
                            // ["a","b"] after picking "b".
                            if (otherAddresses.size == 1) if (otherAddresses[0] == "") otherAddresses[0] =
                                pic else otherAddresses.add(pic) else otherAddresses.add(pic)

                            mImageListAdapter.addItem(Medias(0, pic))


                        }

                    }

                }

            }

        } else if (picMode == 1) {
            // Videos are stored as type 1 entries. uploadPhoto sends type 1 files as they are,
            // without downsampling.
            if (resultCode == RESULT_OK) {
                if (requestCode == 1001) {

                    val selectedImageUri = data!!.data

                    // FilePath.getPath turns the chosen content URI into a file path.
                    pic = FilePath.getPath(activity, selectedImageUri)
                            addresses.add(Medias(1, pic))

                    if (otherAddresses.size == 1) {
                        if (otherAddresses[0] == "")
                            otherAddresses[0] = pic
                        else otherAddresses.add(pic)

                    } else otherAddresses.add(pic)

                    mImageListAdapter.addItem(Medias(1, pic))


                }
            }
        }
    }

    /**
     * Builds Util.myAddresses as media[] parts from all entries in addresses. Images go through
     * the cache downsampler, and videos are used as they are. It then moves to the name step only
     * if the total size stays under the limit.
     */
    private fun uploadPhoto() {
        Util.myAddresses = ArrayList()
        Util.fileSize = 0

        for (i in 0 until addresses.size) {
            // Each entry needs a non-null address. Index 0 is the main image, which must be chosen
            // before this button is enabled.
            val pic = addresses[i].address!!
            val captureFileBitmap = File(pic)


            // Type 0 images are replaced by a downsampled copy in the cache folder. Type 1 videos
            // use the picked file itself. Any other type yields null and is skipped.
            val myAddress = when (addresses[i].type) {
                0 -> saveBitmapToFile(captureFileBitmap)
                1 -> captureFileBitmap
                else -> null
            }


            // An image that saveBitmapToFile could not convert (null) is left out of the upload
            // without any message.
            if (myAddress != null) {

                val requestBody: RequestBody = myAddress.asRequestBody("*/*".toMediaTypeOrNull())
                // Sizes are summed in whole kilobytes, each file rounded down. For example, a
                // 1,500-byte file adds 1.
                Util.fileSize += myAddress.length() / 1024

                Util.myAddresses!!.add(
                    MultipartBody.Part.createFormData(
                        "media[]", myAddress.name, requestBody
                    )
                )
            }

        }

        // The limit is 21 × 1024 = 21504 KB. For example, three files of 8000 KB total 24000 KB,
        // so the error is shown and the step does not change.
        if (Util.fileSize < 21 * 1024) {
            mode4()
        } else {
            AlertErrorDialogFragment.newInstance(
                mContext.resources.getString(R.string.err_size_selected_files),
                ""
            )
                .show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
        }

        animationImageList.visibility = View.GONE
        btnImageList.text = "تایید و ادامه"
        // The button is re-enabled after both success and size failure.
        btnImageList.isEnabled = true

    }


    /**
     * Downsamples the image. The first pass reads only the bounds, and scale doubles while both
     * halved dimensions stay at least 50 px. For example, 4000x3000 gives scale 32 (3000/64 = 46
     * < 50). The result is written as a JPEG at quality 100 to a file of the same name in the
     * cache folder, leaving the picked file as it was. Any exception, including a decode that
     * returns null, returns null.
     */
    private fun saveBitmapToFile(file: File): File? {
        return try {
            // BitmapFactory options to downsize the image
            val o: BitmapFactory.Options = BitmapFactory.Options()
            // With inJustDecodeBounds set, no bitmap is allocated, and outWidth and outHeight
            // report the source size. The inSampleSize of 6 set here therefore does not change the
            // loop below.
            o.inJustDecodeBounds = true
            o.inSampleSize = 6
            var inputStream: FileInputStream? = FileInputStream(file)
            BitmapFactory.decodeStream(inputStream, null, o)
            inputStream!!.close()

            // The new size we want to scale to
            val requiredSize = 50

            // Find the correct scale value. It should be the power of 2.
            var scale = 1
            while (o.outWidth / scale / 2 >= requiredSize &&
                o.outHeight / scale / 2 >= requiredSize
            ) {
                scale *= 2
            }

            // Decode with inSampleSize
            val o2: BitmapFactory.Options = BitmapFactory.Options()
            o2.inSampleSize = scale
            inputStream = FileInputStream(file)
            val selectedBitmap: Bitmap? = BitmapFactory.decodeStream(inputStream, null, o2)
            inputStream.close()

            // the resized image goes to a separate file in the cache folder
            val outFile = File(mContext.cacheDir, file.name)
            val outputStream = FileOutputStream(outFile)
            selectedBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outFile
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Stores the context for use by setInit, the adapters, Glide and resource lookups.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context

    }

    /**
     * The main categories are shown in a two-column grid. Clicks arrive in onItemClick as
     * layout_score.
     */
    private fun setRecycler() {
        gridLayoutManager = GridLayoutManager(context, 2)
        recyclerCategoryMain.layoutManager = gridLayoutManager
        recyclerCategoryMain.adapter = mCategoryMainAdapter
        mCategoryMainAdapter.setOnItemClickListener(this)
    }

    private fun setRecyclerSub() {
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        recyclerCategorySub.layoutManager = linearLayoutManager
        recyclerCategorySub.adapter = mCategorySubAdapter
        mCategorySubAdapter.setOnItemClickListener(this)
    }

    private fun setRecyclerPony() {
        // Reassigns the shared linearLayoutManager field, so afterwards it refers only to the pony
        // list's manager. Each RecyclerView keeps its own instance.
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        recyclerCategoryPony.layoutManager = linearLayoutManager
        recyclerCategoryPony.adapter = mCategoryPonyAdapter
        mCategoryPonyAdapter.setOnItemClickListener(this)
    }

    /**
     * Extra media are shown in a three-column grid. Clicks and long clicks go to onItemClick and
     * onItemLongClick.
     */
    private fun setRecyclerImgList() {
        gridLayoutManager = GridLayoutManager(context, 3)

        recyclerImageList.layoutManager = gridLayoutManager
        recyclerImageList.adapter = mImageListAdapter

        mImageListAdapter.setOnItemClickListener(this)
        mImageListAdapter.setOnItemLongClickListener(this)
    }

    /**
     * Loads one page of main categories, passing 15 as the first argument and the page number as
     * the second. It hands the page to the adapter.
     */
    private fun getListMain(mCategoryProductPage: Int) {
        val call: Call<ProductCategoriesListModel> = RetroClass.apiService.listOfHeadCategory(15, mCategoryProductPage,Util.token)
        call.enqueue(object : Callback<ProductCategoriesListModel> {
            override fun onResponse(
                call: Call<ProductCategoriesListModel>,
                response: Response<ProductCategoriesListModel>,
            ) {
                if (response.isSuccessful) {
                    mCategoryMainList = ArrayList()
                    // Replaces the field with this page alone. loadMore then checks this page's
                    // size to decide whether to ask for another.
                    mCategoryMainList = response.body()!!.data

                    // The second argument is true only for page 1.
                    mCategoryMainAdapter.updateItem(mCategoryMainList!!, mCategoryProductPage == 1)
                } else {
                    // A failed response shows meta.message from the error body. A body that is not
                    // valid JSON is only logged.
                    try {
                        val jError = JSONObject(response.errorBody()!!.string())
                        val errorMessage = jError.getJSONObject("meta").get("message").toString()
                        AlertErrorDialogFragment.newInstance(errorMessage!!, "")
                            .show(
                                requireActivity().supportFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
            }

            override fun onFailure(call: Call<ProductCategoriesListModel>, t: Throwable) {
            }
        })
    }

    /**
     * Shows the loading state on btnCategoryMain and requests the children of category id.
     * listType is 0 when loading sub categories from a main category and 1 when loading final
     * categories from a sub category. CategorySubCallback receives the result.
     */
    private fun getCategorySub(mCategoryProductPage: Int, id: Int?, listType: Int) {

        animationCategoryMain.visibility = View.VISIBLE
        animationCategoryMain.playAnimation()
        btnCategoryMain.text = ""
        btnCategoryMain.isEnabled = false

        val call: Call<ProductCategoriesListModel> =
            RetroClass.apiService.listOfChildren(id.toString(), mCategoryProductPage,Util.token)
        call.enqueue(CategorySubCallback(listType, this, mCategoryProductPage))
    }

    /**
     * Marks each empty field with its own error text and returns false if either is empty. Both
     * fields are checked, so both errors can show at once.
     */
    private fun nameValidate(): Boolean {
        var valid = true
        if (edtName.text.isEmpty()) {
            valid = false
            edtName.error = mContext.resources.getString(R.string.hint_title_post)
        }

        if (edtDescription.text.isEmpty()) {
            valid = false
            edtDescription.error = mContext.resources.getString(R.string.hint_description_post)
        }

        return valid
    }

    /**
     * Checks price and the "0" special cases. It sets an error on each field and appends a line to
     * mError for each failure. It returns true only when none fail.
     */
    private fun validate(): Boolean {
        var valid = true

        // mError starts with a general heading. Each failure appends the active_enter and star
        // strings and then its message.
        mError = StringBuilder()
        mError.append(mContext.resources.getString(R.string.err_all_information_correctly))
        if (edtPrice.text.isEmpty()) {
            valid = false
            edtPrice.error = mContext.resources.getString(R.string.err_final_amount)
            mError.append(mContext.resources.getString(R.string.active_enter))
            mError.append(mContext.resources.getString(R.string.star))
            mError.append(mContext.resources.getString(R.string.err_final_amount))
        } else if (edtPrice.text.toString() != "" && (edtPrice.text.toString()
                .replace(",", "").toLongOrNull() ?: 0L) < 10000
        ) {
            valid = false
            edtPrice.error = mContext.resources.getString(R.string.err_final_amount_10000)
            mError.append(mContext.resources.getString(R.string.active_enter))
            mError.append(mContext.resources.getString(R.string.star))
            mError.append(mContext.resources.getString(R.string.err_final_amount_10000))
        } else edtPrice.error = null



        // Only the exact text "0" is rejected. An empty count passes here and later defaults to 1.
        if (getText(edtCount) == "0") {
            valid = false
            edtCount.error = mContext.resources.getString(R.string.err_number_products_not_zero)
            mError.append(mContext.resources.getString(R.string.active_enter))
            mError.append(mContext.resources.getString(R.string.star))
            mError.append(mContext.resources.getString(R.string.err_number_products_not_zero))
        } else edtCount.error = null

        if (getText(edtDeliveryTime) == "0") {
            valid = false
            edtDeliveryTime.error = "تعداد روزی که برای آماده سازی لازم است را وارد نمایید"
            mError.append(mContext.resources.getString(R.string.active_enter))
            mError.append(mContext.resources.getString(R.string.star))
            mError.append("تعداد روزی که برای آماده سازی لازم است را وارد نمایید")
        } else edtCount.error = null




        return valid
    }

    /**
     * Must be called by the opener before submitting, or a successful post will not close the
     * dialog.
     */
    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }

    fun listItem() {
    }


    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        /**
         * Returns a new dialog whose arguments bundle is empty.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            NewPostDialogFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }

    /**
     * Requests the next page for the category level shown by mode. It asks only when the current
     * list holds at least 15 items.
     */
    override fun loadMore() {
        when (mode) {
            0 -> {
                // For example, if page 1 returned 15 items, page 2 is requested. If it returned 9,
                // nothing more is loaded.
                if (mCategoryMainList!!.size >= 15) {
                    mCategoryProductPage++
                    getListMain(mCategoryProductPage)
                }
            }
            1 -> {
                if (mCategorySubList.size >= 15) {
                    mCategoryProductPage++
                    getCategorySub(mCategoryProductPage, mDatum!!.id, 0)
                }
            }
            2 -> {
                if (mCategoryPonyList.size >= 15) {
                    mCategoryProductPage++
                    getCategorySub(mCategoryProductPage, sDatum!!.id, 1)
                }
            }
        }
    }

    override fun loadMore(type: Int) {

    }

    /**
     * One click callback serves every adapter. view.id tells whether a removal, an add cell or a
     * category row was tapped, and for category rows mode decides which level the position belongs
     * to.
     */
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.img_product_discount -> {
                // addresses has the main image at index 0 and otherAddresses does not, so the
                // tapped extra is addresses[position + 1]. The last otherAddresses entry is kept,
                // so the list never drops below one.
                this.addresses.removeAt(position + 1)

                if (otherAddresses.size > 1)
                    otherAddresses.removeAt(position)

                mImageListAdapter.deleteItem(position)
            }
            // Extras are refused until the main image exists. Tapping the empty add cell opens the
            // media type chooser, whose answer comes back through onFragmentInteraction(pMode).
            R.id.img_refreshable_container -> {
                if (addresses[0].address == "") {
                    AlertErrorDialogFragment.newInstance(
                        "ابتدا عکس اصلی محصول را انتخاب نمایید",
                        ""
                    )
                        .show(childFragmentManager, "AlertErrorDialogFragment")

                } else {
                    if (mImageListAdapter.getItem(position).address == "") {

                        val newPostDialogFragment = AddProductNormalManagerDialogFragment()
                        newPostDialogFragment.setListener(this)
                        newPostDialogFragment.show(
                            childFragmentManager,
                            "AddProductNormalManagerDialogFragment"
                        )
                    }
                }
            }
            // Step 0 only records the main category and enables its button. Step 1 immediately
            // fetches final categories for the tapped sub category. Step 2 records the final
            // category and enables its button.
            R.id.layout_score -> {
                when (mode) {
                    0 -> {

                        mDatum = mCategoryMainAdapter.getItem(position)
                        btnCategoryMain.setBackgroundResource(R.drawable.swipe_btn_cart)
                        btnCategoryMain.isEnabled = true

                    }
                    1 -> {
                        sDatum = mCategorySubAdapter.getItem(position)
                        mCategoryProductPage = 1
                        getCategorySub(1, sDatum!!.id, 1)
                    }
                    2 -> {
                        pDatum = mCategoryPonyAdapter.getItem(position)
                        btnCategoryPony.setBackgroundResource(R.drawable.swipe_btn_cart)
                        btnCategoryPony.isEnabled = true
                    }
                }
            }
        }
    }


    /**
     * A long press swaps the tapped extra image with the main image. addresses[0],
     * addresses[position + 1] and otherAddresses[position] are updated, and the grid cell shows the old main image with type
     * 0.
     */
    override fun onItemLongClick(view: View, position: Int) {
        if (view.id == R.id.img_refreshable_container) {
            val newAddress: String = addresses[0].address.toString()
            addresses[0].address = otherAddresses[position]
            // The bounds check skips the addresses update when no matching extra entry exists.
            if (position + 1 < addresses.size) addresses[position + 1].address = newAddress
            otherAddresses[position] = newAddress

            mImageListAdapter.dataSetChanged(Medias(0, newAddress), position)

            val options1: RequestOptions =
                RequestOptions()
                    .transforms(CenterCrop(), RoundedCorners(28))
            // Reloads the main image view with the swapped-in path, using the same crop and
            // 28-pixel corners as a fresh pick.
            Glide.with(mContext)
                .load(addresses[0].address)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .apply(options1)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imgMain)


        }
    }

    /**
     * Shows the slider position as "position/count". For example, 2 and 5 give "2/5".
     */
    fun changePage(position: Int, count: Int) {
        txtProductCount.text = "$position/$count"

    }

    /**
     * Stores the chosen media mode (0 image, 1 video) and marks the result as an extra, then
     * starts the permission flow that opens the picker.
     */
    override fun onFragmentInteraction(pMode: Int) {
        picMode = pMode
        imgMode = 1
        checkPermission()
    }

    /**
     * Puts the scanned code into the code field and moves the cursor to its end.
     */
    override fun onFragmentInteraction(qrCode: String) {
        edtIrancode.setText(qrCode)
        edtIrancode.setSelection(getText(edtIrancode).length)
    }

}
