/*
 * Full-screen dialog that shows a fixed text about a web service, with a back button that closes
 * it. onAttach keeps the context, onCreate reads an optional MModel argument and asks the base
 * class for full-screen mode with a toolbar, and onCreateView finds the text views, justifies two
 * of them on API 29+ and fills the format view from a string resource. It also listens to
 * CartDialogFragment: an interaction there dismisses this dialog and forwards the id to whatever
 * listener was passed to setListener.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import java.util.Locale

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.models.cart.MModel

@Suppress("DEPRECATION")
class AboutWebServiceDialogFragment : BaseDialogFragment(), View.OnClickListener,
        CartDialogFragment.OnFragmentInteractionListener {
    private lateinit var btnBack: ImageView
    private lateinit var txtMessageTitle: TextView
    private lateinit var txtMessageFormat: TextView
    private lateinit var txtMessage: TextView

    private var param1: MModel? = null

    private var mListener: OnFragmentInteractionListener? = null

    private var mContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads the model stored by newInstance; param1 stays null when the key is absent.
            param1 = it.getParcelable(ARG_PARAM1)
        }

        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!

        btnBack = rootView.findViewById(R.id.btn_back)
        txtMessageTitle = rootView.findViewById(R.id.txt_message_title)
        txtMessageFormat = rootView.findViewById(R.id.txt_message_format)
        txtMessage = rootView.findViewById(R.id.txt_message)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            txtMessageTitle.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
            txtMessage.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }


        btnBack.setOnClickListener(this)


        // mContext is set in onAttach, which runs before onCreateView, so it is present here in
        // the normal lifecycle.
        val message = mContext!!.resources.getString(R.string.msg_about_web_service_format)

        // The format string takes its angle brackets as arguments
        val newMessage = String.format(Locale.ENGLISH, message, "<", ">", "<", ">", "<", ">", "<", ">", "<", ">", "<", ">", "<", ">")
        // Locale.ENGLISH makes the formatting independent of the device locale; seven "<" and ">"
        // pairs are passed in order as the fourteen arguments.
        txtMessageFormat.setText(newMessage)

        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onClick(v: View) {

        // Only the back button is routed here; clicks from any other id do nothing.
        when (v.id) {
            R.id.btn_back -> dismiss()

        }
    }

    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }

    /**
     * The dialog is dismissed first and the id is then passed on; with no listener set the
     * interaction only closes this dialog.
     */
    override fun onFragmentInteraction(id: Int) {

        dismiss()
        if (mListener != null) {
            mListener!!.onFragmentInteraction(id)
        }
    }


    interface OnFragmentInteractionListener {

        fun onFragmentInteraction(id: Int)

    }

    companion object {
        private val ARG_PARAM1 = "param1"

        /**
         * Putting the model in the arguments bundle lets it survive fragment recreation, when
         * onCreate reads it again.
         */
        @JvmStatic
        fun newInstance(param1: MModel): AboutWebServiceDialogFragment {
            val fragment = AboutWebServiceDialogFragment()
            val args = Bundle()
            args.putParcelable(ARG_PARAM1, param1)

            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_about_web_service_dialog
    }
}
