/*
 * Shows a full-screen menu dialog with three choices: open AddPostManagerDialogFragment, open
 * AddProductManagerDialogFragment, or pick a story image. State is shared through static fields on
 * Util. The dialog publishes itself there, resets the image-selection fields each time its view is
 * created, and sets the addPost, addImg and newPost flags before acting. The story path runs from
 * a permission request, to dismissing this dialog, to InstagramPicker, and stores the picked file
 * path in Util.selectedImageStory. Only the product dialog's completion event is passed on to
 * mListener, after which this dialog closes.
 */
package net.selmevan.app.ui.fragmentDialog

import android.Manifest
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import ir.sollenia.instagrampicker.InstagramPicker
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.tools.PermissionHandler

/**
 * A simple [Fragment] subclass.
 * Use the [AddManagerDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AddManagerDialogFragment : BaseDialogFragment(), View.OnClickListener,
    AddProductManagerDialogFragment.OnFragmentInteractionListener {

    /**
     * Filled from arguments in onCreate; both stay null when no arguments were set.
     */
    private var param1: Int? = null
    private var param2: String? = null
    private lateinit var btnBack: ImageView
    private lateinit var layoutChargeBank: ConstraintLayout
    private lateinit var layoutChargeCode: ConstraintLayout
    private lateinit var layoutChargeStory: ConstraintLayout
    private lateinit var viewCode: View
    /**
     * Captured in onAttach and used with !! in the picker callback. Because the field is private
     * and not cleared here, the callback still holds it after dismiss.
     */
    private var mContext: Context? = null
    private var mListener: OnFragmentInteractionListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        setFullScreen(true)
        setToolbar(true)
    }


    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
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
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        // Publishes this instance through a static field on Util; nothing in this class clears it.
        Util.mAddManagerDialogFragment = this
        setInit()
        return rootView

    }


    private fun setInit() {
        // Resets the shared picker state on each view creation, so that an earlier pick does not
        // carry over: no story image, zero file size and an empty address list.
        Util.selectedImageStory = ""
        Util.fileSize = 0L
        Util.myAddresses = ArrayList()

        btnBack = rootView.findViewById(R.id.btn_back)
        layoutChargeBank = rootView.findViewById(R.id.layout_charge_bank)
        layoutChargeCode = rootView.findViewById(R.id.layout_charge_code)
        layoutChargeStory = rootView.findViewById(R.id.layout_charge_story)
        viewCode = rootView.findViewById(R.id.view_code)

        layoutChargeBank.setOnClickListener(this)
        layoutChargeCode.setOnClickListener(this)
        layoutChargeStory.setOnClickListener(this)
        btnBack.setOnClickListener { dismiss() }
    }

    override fun onClick(v: View?) {
        // Dispatches on the clicked view's id; only the three layouts registered in setInit are
        // routed here.
        when (v!!.id) {
            R.id.layout_charge_bank -> {
                // addPost records which child was opened: true for the post dialog and false for
                // the product dialog. Only the product dialog gets a listener, so only its
                // completion reaches onFragmentInteraction.
                Util.addPost = true
                val addPostDialog = AddPostManagerDialogFragment()
                addPostDialog.show(childFragmentManager, "AddPostManagerDialogFragment")
            }
            R.id.layout_charge_code -> {
                Util.addPost = false
                val addProductDialog = AddProductManagerDialogFragment()
                addProductDialog.setListener(this)
                addProductDialog.show(childFragmentManager, "AddProductManagerDialogFragment")
            }
            R.id.layout_charge_story -> {
                // addImg works as a gate. It is cleared here before the permission request and set
                // back to true only in uploadImage after a grant, so taps made while the request
                // is pending do nothing.
                if (Util.addImg!!) {
                    Util.addImg = false
                    Util.newPost = 2
                    if (Util.mBaseActivity != null) {
                        checkPermission()
                    }
                }
            }
        }
    }

    private fun checkPermission() {
        var permissions: Array<String>? = null
        // From API 33 (TIRAMISU) the granular media permissions take the place of the storage
        // permissions; the camera permission is requested in both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.CAMERA
            )
        } else {
            permissions = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }
        // The outcome arrives through callbacks. Util.permissionsStorage records it, and only a
        // grant goes on to uploadImage.
        PermissionHandler().checkPermission(baseActivity!!,
            permissions,
            object : PermissionHandler.OnPermissionResponse {
                override fun onPermissionGranted() {
                    Util.permissionsStorage = true
                    uploadImage()
                }

                override fun onPermissionDenied() {
                    Util.permissionsStorage = false
                }

            })
    }

    private fun uploadImage() {
        // Re-checks the flag that onPermissionGranted has just set.
        if (Util.permissionsStorage) {
            // This dialog closes before the picker opens; the picker is built on baseActivity
            // rather than on this fragment.
            dismiss()
            Util.addImg = true
            // Only the first returned address is used.
            InstagramPicker(baseActivity!!).show(9, 16, 1) { addresses ->
                if (addresses[0].contains("file://")) {
                    Util.selectedImageStory = addresses[0].split("file://")[1]
                } else if (addresses[0].contains("content://")) {
                    val strFilePath = arrayOf(MediaStore.Images.Media.DATA)
                    val uri = Uri.parse(addresses[0])
                    val c: Cursor? =
                        mContext!!.contentResolver.query(uri, strFilePath, null, null, null)
                    // A null or empty cursor, or no path in the column, leaves no image picked.
                    Util.selectedImageStory = c?.use {
                        // getColumnIndex returns -1 when the column is missing, which is why the
                        // index is checked before it is read.
                        val columnIndex = it.getColumnIndex(strFilePath[0])
                        if (it.moveToFirst() && columnIndex >= 0) it.getString(columnIndex) else null
                    } ?: return@show
                }
            }
        }
    }

    /**
     * Reached from AddProductManagerDialogFragment through the listener set in onClick; the event
     * is passed up and the dialog dismissed only when a listener is set.
     */
    override fun onFragmentInteraction() {
        if (mListener != null) {
            mListener!!.onFragmentInteraction()
            dismiss()
        }
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    companion object {
        /**
         * Bundle keys written by newInstance and read back in onCreate.
         */
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment AddManagerDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int, param2: String) =
            AddManagerDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * The layout that the base class inflates in onCreateView.
     */
    override fun getLayout(): Int = R.layout.fragment_add_manager_dialog

}
