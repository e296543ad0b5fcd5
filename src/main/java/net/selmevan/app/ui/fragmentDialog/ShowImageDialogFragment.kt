/*
 * Shows one image full screen, loaded by Glide from the string given to newInstance, with a back
 * button that dismisses the dialog. newInstance stores the string in the arguments bundle, and
 * onCreate reads it into param1 and turns on the base class's full-screen and toolbar modes.
 * onAttach keeps the context. onCreateView then lets BaseDialogFragment inflate getLayout() into
 * rootView before setInit binds the views and starts the load. setInit therefore needs both
 * rootView and mContext to be set first.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment

class ShowImageDialogFragment : BaseDialogFragment() {
    private var param1: String? = null
    private lateinit var btnBack: ImageView
    private lateinit var imgDirect: ImageView
    private var mContext: Context? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }
        // Both modes are set in onCreate, before the base class builds the view.
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun getLayout(): Int {
        return R.layout.fragment_show_image_dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The non-null assertion relies on the base class always returning the inflated layout.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }

    private fun setInit() {
        imgDirect = rootView.findViewById(R.id.img_direct)
        btnBack = rootView.findViewById(R.id.btn_back)
        btnBack.setOnClickListener {
            dismiss()
        }
        // FitCenter scales the image to fit inside the view, and RoundedCorners then rounds the
        // result with a 1-pixel radius, in that order.
        val options = RequestOptions()
            .transforms(FitCenter(), RoundedCorners(1))

        // RESOURCE caches the transformed image on disk rather than the source data, and the
        // memory cache stays on, so reopening the same image can skip both download and transform.
        Glide.with(mContext!!).load(param1)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(false)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imgDirect)
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        @JvmStatic
        fun newInstance(param1: String) =
            ShowImageDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }
}
