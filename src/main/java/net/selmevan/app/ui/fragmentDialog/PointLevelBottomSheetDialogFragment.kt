/*
 * Shows a point's name and description in a bottom sheet, with an optional action button that
 * reports back to the host. newInstance packs the four values under the keys "param1" to "param4",
 * onCreate reads them back into fields, and onCreateView fills the views from those fields. The
 * host hands in a listener through setListener; a tap on the button sends type 0 and the stored
 * position to it and then closes the sheet.
 */
package net.selmevan.app.ui.fragmentDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import net.selmevan.app.R
import net.selmevan.app.base.BaseBottomSheetDialogFragment

class PointLevelBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {
    private var pointName: String? = null
    private var pointDes: String? = null
    /**
     * Stays null if the fragment has no arguments, and the !! in onCreateView then throws.
     */
    private var btnShow:Boolean? = null
    private var position:Int? = null
    private lateinit var btnUnArchive:TextView
    private lateinit var btnArchive:TextView
    private lateinit var btnNext:TextView

    /**
     * Held only in this field, not in the arguments, so it is null until setListener is called; a
     * tap then only dismisses.
     */
    private var mListener: OnFragmentInteractionListener? = null

    companion object {
        @JvmStatic
        fun newInstance(pointName:String,
                        pointDes:String,
                        btnShow:Boolean,
                        position:Int) =
            PointLevelBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("param1" , pointName)
                    putString("param2", pointDes)
                    putBoolean("param3", btnShow)
                    putInt("param4", position)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pointName = it.getString("param1")
            pointDes= it.getString("param2")
            btnShow=it.getBoolean("param3")
            position=it.getInt("param4")
        }
    }

    fun setListener(mListener: OnFragmentInteractionListener) {
        this.mListener = mListener
    }

    override fun getLayout(): Int = R.layout.fragment_point_level_bottom_sheet_dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        btnUnArchive=rootView.findViewById(R.id.btn_un_archive)
        btnArchive=rootView.findViewById(R.id.btn_archive)
        // Despite the field and id names, these three views show the name, the description and the
        // single action button.
        btnNext=rootView.findViewById(R.id.btn_try_again)
        btnUnArchive.text=pointName
        btnArchive.text=pointDes
        btnNext.visibility=if (btnShow!!) View.VISIBLE else View.GONE
        btnNext.setOnClickListener {
            // type is always 0 here; position is the value given to newInstance, handed back so
            // the host can tell which item the sheet was opened for.
            mListener?.onFragmentInteraction(0 ,position!!)
            dismiss()
        }
        return rootView

    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(type:Int, position:Int)
    }
}
