/*
 * A full-screen dialog offering two choices. layout_charge_bank opens an
 * AddPostSpeedDialogFragment and layout_charge_code opens a NewPostDialogFragment, both as child
 * dialogs. Only the NewPostDialogFragment gets this fragment as its listener. When it reports
 * back, the event goes on to the listener given to setListener and this dialog closes. Each time
 * its view is built, it stores itself in Util.mAddProductManagerDialogFragment and clears
 * Util.selectedImageStory before binding its views.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util

/**
 *
 * A simple [Fragment] subclass.
 * Use the [AddProductManagerDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class AddProductManagerDialogFragment : BaseDialogFragment(), View.OnClickListener, NewPostDialogFragment.OnFragmentInteractionListener {

    private var param1: Int? = null
    private var param2: String? = null

    private var mContext: Context? = null

    private var mListener: AddProductManagerDialogFragment.OnFragmentInteractionListener? = null
    private lateinit var btnBack: ImageView
    private lateinit var layoutChargeBank: ConstraintLayout
    private lateinit var layoutChargeCode: ConstraintLayout
    private lateinit var viewCode: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment built with the plain constructor has null arguments, so this block is skipped
        // and both fields stay null. With newInstance, both values come from the Bundle.
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mContext = context
    }

    override fun getLayout(): Int {
        return R.layout.fragment_add_product_manager_dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        // A shared static field holds this reference. It is overwritten by whichever instance last
        // built its view.
        Util.mAddProductManagerDialogFragment = this
        setInit()
        return rootView
    }

    fun setListener(listener: AddProductManagerDialogFragment.OnFragmentInteractionListener) {
        mListener = listener
    }

    private fun setInit() {
        // The shared value is reset to an empty string before either child dialog can be opened.
        Util.selectedImageStory = ""
        
        btnBack = rootView.findViewById(R.id.btn_back)
        layoutChargeBank = rootView.findViewById(R.id.layout_charge_bank)
        layoutChargeCode = rootView.findViewById(R.id.layout_charge_code)
        viewCode = rootView.findViewById(R.id.view_code)

        layoutChargeBank.setOnClickListener(this)
        layoutChargeCode.setOnClickListener(this)

        btnBack.setOnClickListener { dismiss() }
    }

    override fun onClick(v: View?) {
        // Only the two layouts registered in setInit route here. Any other id matches no branch
        // and does nothing.
        when (v!!.id) {
            R.id.layout_charge_bank -> {
                // No listener is set on this child. Its onFragmentInteraction finds mListener
                // null, so it neither forwards an event here nor dismisses itself.
                val mAddPostSpeedDialogFragment: AddPostSpeedDialogFragment = AddPostSpeedDialogFragment()
                mAddPostSpeedDialogFragment.show(childFragmentManager, "AddPostSpeedDialogFragment")
            }

            R.id.layout_charge_code -> {
                val mNewPostDialogFragment: NewPostDialogFragment = NewPostDialogFragment()
                // With this fragment as the listener, the child's callback reaches
                // onFragmentInteraction below.
                mNewPostDialogFragment.setListener(this)
                mNewPostDialogFragment.show(childFragmentManager, "NewPostDialogFragment")
            }
        }
    }

    /**
     * The event is forwarded and the dialog dismissed only when a listener exists. Otherwise this
     * dialog stays open.
     */
    override fun onFragmentInteraction() {
        if (this.mListener != null) {
            this.mListener!!.onFragmentInteraction()
            dismiss()
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment AddProductManagerDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int, param2: String): AddProductManagerDialogFragment {
            // param1 and param2 are stored under the keys that onCreate reads back, so both
            // survive fragment recreation.
            val fragment = AddProductManagerDialogFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Callback for the listener set via [setListener].
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }
}
