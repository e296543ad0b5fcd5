/*
 * Shows a full-screen support dialog with a back button and eight rows, each opening a fixed web
 * address in an outside app through a view intent. onCreateView takes the view built by the base
 * class, binds the rows and sends every click to this fragment's onClick, which picks the action
 * by view id. onAttach keeps the host context, and setListener keeps an optional callback. Row
 * clicks start activities through the shared Util.mBaseActivity, so they do nothing while that
 * field is null.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util

class SupportDialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * These eight row views, constraintLayout1 through constraintLayout8, are bound in
     * onCreateView; as lateinit properties, reading any of them before that throws.
     */
    private lateinit var constraintLayout1: ConstraintLayout
    private lateinit var constraintLayout2: ConstraintLayout
    private lateinit var constraintLayout3: ConstraintLayout
    private lateinit var constraintLayout4: ConstraintLayout
    private lateinit var constraintLayout5: ConstraintLayout
    private lateinit var constraintLayout6: ConstraintLayout
    private lateinit var constraintLayout7: ConstraintLayout
    private lateinit var constraintLayout8: ConstraintLayout
    // variables
    private lateinit var btnBack:ImageView
    /**
     * Optional callback stored by setListener; it stays null until a caller sets it.
     */
    private var mListener: OnFragmentInteractionListener? = null
    // variables
    private var mContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
        // Both flags are set in onCreate, which the fragment lifecycle runs before onCreateView.
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base result is asserted non-null with !!, so a null view throws here; setRootView
        // must run before the lookups below, which all read rootView.
        setRootView(
            super.onCreateView(inflater, container, savedInstanceState)!!
        )
        // Every id looked up here must exist in the layout that getLayout names.
        btnBack = rootView.findViewById(R.id.btn_back)
        constraintLayout1 = rootView.findViewById(R.id.constraintLayout1)
        constraintLayout2 = rootView.findViewById(R.id.constraintLayout2)
        constraintLayout3 = rootView.findViewById(R.id.constraintLayout3)
        constraintLayout4 = rootView.findViewById(R.id.constraintLayout4)
        constraintLayout5 = rootView.findViewById(R.id.constraintLayout5)
        constraintLayout6 = rootView.findViewById(R.id.constraintLayout6)
        constraintLayout7 = rootView.findViewById(R.id.constraintLayout7)
        constraintLayout8 = rootView.findViewById(R.id.constraintLayout8)

        // One listener serves all nine views; onClick tells them apart only by view id.
        btnBack.setOnClickListener(this)
        constraintLayout1.setOnClickListener(this)
        constraintLayout2.setOnClickListener(this)
        constraintLayout3.setOnClickListener(this)
        constraintLayout4.setOnClickListener(this)
        constraintLayout5.setOnClickListener(this)
        constraintLayout6.setOnClickListener(this)
        constraintLayout7.setOnClickListener(this)
        constraintLayout8.setOnClickListener(this)

        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept from onAttach, so it holds the host context from attachment onward.
        mContext = context
    }

    // each support row opens its channel in an external app
    override fun onClick(view: View) {
        // Assigned in at most one branch; the back branch and unmatched ids never assign it.
        val intent:Intent
        when (view.id) {
            R.id.btn_back -> {
                // Dismisses only while resumed, so a click that arrives after the fragment has
                // paused does nothing.
                if (isResumed)
                    dismiss()
            }

            R.id.constraintLayout1->{
                // The activity comes from the shared Util field, not from this fragment; while it
                // is null the click is ignored. FLAG_ACTIVITY_NEW_TASK asks for the viewer to
                // start in a new task.
                if(Util.mBaseActivity!=null){
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://eitaa.com/ExampleShop"))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    Util.mBaseActivity!!.startActivity(intent)
                }
            }
            // Same steps as the first row; only the address differs, and the same holds for every
            // row below.
            R.id.constraintLayout2->{
                if(Util.mBaseActivity!=null){
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/ExampleShop"))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    Util.mBaseActivity!!.startActivity(intent)
                }
            }
            R.id.constraintLayout3->{
                if(Util.mBaseActivity!=null){
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/exampleshop"))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    Util.mBaseActivity!!.startActivity(intent)
                }
            }
            R.id.constraintLayout4->{
                if(Util.mBaseActivity!=null){
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.aparat.com/exampleshop"))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    Util.mBaseActivity!!.startActivity(intent)
                }
            }
            R.id.constraintLayout5->{
                if(Util.mBaseActivity!=null){
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/ExampleShop"))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    Util.mBaseActivity!!.startActivity(intent)
                }
            }
            R.id.constraintLayout6->{
                if(Util.mBaseActivity!=null){
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://youtube.com/@ExampleShop"))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    Util.mBaseActivity!!.startActivity(intent)
                }
            }
            R.id.constraintLayout7->{
                if(Util.mBaseActivity!=null){
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.linkedin.com/company/exampleshop/"))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    Util.mBaseActivity!!.startActivity(intent)
                }
            }
            R.id.constraintLayout8->{
                if(Util.mBaseActivity!=null){
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/ExampleShop"))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    Util.mBaseActivity!!.startActivity(intent)
                }
            }
        }
    }

    /**
     * Replaces any earlier callback; passing null clears it.
     */
    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }

    /**
     * Layout resource id for the dialog; the ids bound in onCreateView must come from this layout.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_support_dialog
    }

    /**
     * Callback type with one method, held by mListener once setListener is called.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    companion object {
        /**
         * Argument key kept in the companion object.
         */
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: String): SupportDialogFragment {
            // Returns a new fragment with an empty arguments bundle attached, so arguments is
            // non-null when onCreate runs; param1 is not put into the bundle.
            val fragment = SupportDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
