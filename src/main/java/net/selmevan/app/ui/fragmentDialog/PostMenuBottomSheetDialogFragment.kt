/*
 * Shows a bottom-sheet menu of actions for one post and reports the chosen action back to the
 * caller. newInstance stores a mode number and a list position in the fragment arguments, and
 * onCreate reads them back. onCreateView then picks a set of visible buttons for that mode. It
 * next overrides the delete and edit buttons from permission rows looked up for Util.pageId. Each
 * button sends a fixed numeric code and the stored position to the listener given through
 * setListener, then closes the sheet.
 */
package net.selmevan.app.ui.fragmentDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import net.selmevan.app.R
import net.selmevan.app.base.BaseBottomSheetDialogFragment
import net.selmevan.app.definitions.Util

/**
 * Bottom sheet menu with the actions available for a post.
 */
class PostMenuBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {
    private lateinit var btnArchive: TextView
    private lateinit var btnUnArchive: TextView
    private lateinit var btnDelete: TextView
    private lateinit var btnDeleteAmount: TextView
    private lateinit var btnPromotion: TextView
    private lateinit var btnShare: TextView
    private lateinit var btnReport: TextView
    private lateinit var btnEdit: TextView
    private lateinit var btnEditMedia: TextView
    private lateinit var btnHistoryWatcher: TextView
    private lateinit var btnChatSeller: TextView
    private lateinit var btnOther: TextView
    /**
     * Chooses the button set: 1, 2 and 3 have their own branches, and any other value falls to the
     * default set. It stays null only when the fragment has no arguments.
     */
    private var myBusiness: Int? = null
    /**
     * Handed back unchanged with every action. The click handlers assert it is non-null, so the
     * fragment must be built through newInstance.
     */
    private var position: Int? = null
    /**
     * Optional. When it is null, a tap only dismisses the sheet.
     */
    private var mListener: OnFragmentInteractionListener? = null

    fun setListener(mListener: OnFragmentInteractionListener) {
        this.mListener = mListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Bundle.getInt returns 0 for a missing key, so a bundle without these keys yields 0
            // rather than null.
            myBusiness = requireArguments().getInt(ARG_PARAM1)
            position = requireArguments().getInt(ARG_PARAM2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class inflates the layout from getLayout. The result is asserted non-null
        // before it becomes rootView.
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        btnUnArchive = rootView.findViewById(R.id.btn_un_archive)
        btnArchive = rootView.findViewById(R.id.btn_archive)
        btnDeleteAmount = rootView.findViewById(R.id.btn_delete_amount)
        btnPromotion = rootView.findViewById(R.id.btn_promotion)
        btnDelete = rootView.findViewById(R.id.btn_delete)
        btnShare = rootView.findViewById(R.id.btn_share)
        btnReport = rootView.findViewById(R.id.btn_report)
        btnEdit = rootView.findViewById(R.id.btn_edit)
        btnEditMedia = rootView.findViewById(R.id.btn_edit_media)
        btnHistoryWatcher = rootView.findViewById(R.id.btn_history_watcher)
        btnChatSeller = rootView.findViewById(R.id.btn_chat_seller)
        btnOther = rootView.findViewById(R.id.btn_other)
        // Mode 3 offers only share and report.
        if (myBusiness != null && myBusiness == 3) {
            btnUnArchive.visibility = View.GONE
            btnArchive.visibility = View.GONE
            btnDeleteAmount.visibility = View.GONE
            btnPromotion.visibility = View.GONE
            btnDelete.visibility = View.GONE
            btnShare.visibility = View.VISIBLE
            btnReport.visibility = View.VISIBLE
            btnEdit.visibility = View.GONE
            btnEditMedia.visibility = View.GONE
            btnHistoryWatcher.visibility = View.GONE
            btnChatSeller.visibility = View.GONE
            // INVISIBLE keeps the space of this button in the layout, unlike GONE. Every branch
            // does this.
            btnOther.visibility = View.INVISIBLE
        } else if (myBusiness != null && myBusiness == 2) {
            // Mode 2 offers only unarchive and delete.
            btnUnArchive.visibility = View.VISIBLE
            btnArchive.visibility = View.GONE
            btnDeleteAmount.visibility = View.GONE
            btnPromotion.visibility = View.GONE
            btnDelete.visibility = View.VISIBLE
            btnShare.visibility = View.GONE
            btnReport.visibility = View.GONE
            btnEdit.visibility = View.GONE
            btnEditMedia.visibility = View.GONE
            btnHistoryWatcher.visibility = View.GONE
            btnChatSeller.visibility = View.GONE
            btnOther.visibility = View.INVISIBLE
        } else if (myBusiness != null && myBusiness == 1) {
            // Mode 1 shows the widest set. Only unarchive, report and chat with the seller stay
            // hidden.
            btnUnArchive.visibility = View.GONE
            btnArchive.visibility = View.VISIBLE
            btnDeleteAmount.visibility = View.VISIBLE
            btnPromotion.visibility = View.VISIBLE
            btnDelete.visibility = View.VISIBLE
            btnShare.visibility = View.VISIBLE
            btnReport.visibility = View.GONE
            btnOther.visibility = View.INVISIBLE
            btnEdit.visibility = View.VISIBLE
            btnChatSeller.visibility = View.GONE
            btnEditMedia.visibility = View.VISIBLE
            btnHistoryWatcher.visibility = View.VISIBLE
        } else {
            // The default case covers mode 0, null and any unlisted value. It offers share, report
            // and chat with the seller.
            btnUnArchive.visibility = View.GONE
            btnArchive.visibility = View.GONE
            btnDeleteAmount.visibility = View.GONE
            btnPromotion.visibility = View.GONE
            btnDelete.visibility = View.GONE
            btnShare.visibility = View.VISIBLE
            btnReport.visibility = View.VISIBLE
            btnEdit.visibility = View.GONE
            btnEditMedia.visibility = View.GONE
            btnHistoryWatcher.visibility = View.GONE
            btnChatSeller.visibility = View.VISIBLE
            btnOther.visibility = View.INVISIBLE
        }

        // Check Role
        if (myBusiness == null || myBusiness != 0) {
            // This pass runs for every mode except 0, including null, and replaces the delete
            // visibility chosen above. For example, mode 3 hides delete in its branch, but the
            // button reappears if permission 3 exists for Util.pageId. If Util.pageId is null,
            // delete is hidden.
            btnDelete.visibility = if (Util.pageId != null &&
                    Util.dbu.permissionDao().isPermissionExist(Util.pageId!!, 3)) View.VISIBLE else View.GONE

            // Edit and edit media both depend on permission 4. For example, in mode 1 without that
            // permission, both buttons end up hidden even though the mode branch showed them.
            if (myBusiness == null || myBusiness != 2) {
                btnEdit.visibility = if (Util.pageId != null &&
                        Util.dbu.permissionDao().isPermissionExist(Util.pageId!!, 4)) View.VISIBLE else View.GONE

                btnEditMedia.visibility = if (Util.pageId != null &&
                        Util.dbu.permissionDao().isPermissionExist(Util.pageId!!, 4)) View.VISIBLE else View.GONE

            } else if (myBusiness == 2) {
                // Mode 2 keeps both edit buttons hidden whatever the permissions say.
                btnEdit.visibility = View.GONE
                btnEditMedia.visibility = View.GONE
            }
        }

        // Action codes sent to the listener: archive 0, delete 1, share 2, edit 3, promotion 4,
        // unarchive 5, delete amount 6, report 7, edit media 8, chat with seller 9, history
        // watcher 10.
        btnArchive.setOnClickListener {
            if (mListener != null) mListener!!.onFragmentInteraction(0, position!!)
            // Every handler dismisses after notifying, whether or not a listener is set.
            dismiss()
        }

        btnDelete.setOnClickListener {
            if (mListener != null) mListener!!.onFragmentInteraction(1, position!!)
            dismiss()
        }

        btnShare.setOnClickListener {
            if (mListener != null) mListener!!.onFragmentInteraction(2, position!!)
            dismiss()
        }

        btnEdit.setOnClickListener {
            if (mListener != null) mListener!!.onFragmentInteraction(3, position!!)
            dismiss()
        }

        btnEditMedia.setOnClickListener {
            if (mListener != null) mListener!!.onFragmentInteraction(8, position!!)
            dismiss()
        }

        btnHistoryWatcher.setOnClickListener {
            if (mListener != null) mListener!!.onFragmentInteraction(10, position!!)
            dismiss()
        }

        btnChatSeller.setOnClickListener {
            if (mListener != null) mListener!!.onFragmentInteraction(9, position!!)
            dismiss()
        }

        btnPromotion.setOnClickListener {
            if (mListener != null) mListener!!.onFragmentInteraction(4, position!!)
            dismiss()
        }

        btnUnArchive.setOnClickListener {
            if (mListener != null) mListener!!.onFragmentInteraction(5, position!!)
            dismiss()
        }

        btnDeleteAmount.setOnClickListener {
            if (mListener != null) mListener!!.onFragmentInteraction(6, position!!)
            dismiss()
        }

        btnReport.setOnClickListener {
            if (mListener != null) mListener!!.onFragmentInteraction(7, position!!)
            dismiss()
        }

        return rootView
    }

    /**
     * Read by the base class when it inflates the sheet in onCreateView.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_post_menu_bottom_sheet_dialog
    }

    /**
     * Receives the chosen menu action type and the position of the post.
     */
    interface OnFragmentInteractionListener {
        /**
         * type is one of the action codes listed on the click handlers. position is the value
         * passed to newInstance.
         */
        fun onFragmentInteraction(type: Int, position: Int)
    }

    companion object {
        /**
         * Keys shared by newInstance and onCreate. ARG_PARAM1 holds the mode and ARG_PARAM2 holds
         * the position.
         */
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(myBusiness: Int, position: Int): PostMenuBottomSheetDialogFragment {
            val fragment = PostMenuBottomSheetDialogFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, myBusiness)
            args.putInt(ARG_PARAM2, position)
            fragment.arguments = args
            return fragment
        }
    }
}
