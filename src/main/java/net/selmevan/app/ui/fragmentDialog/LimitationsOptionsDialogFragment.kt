/*
 * A full-screen dialog for editing a new post's limits: minimum and maximum counts, an
 * approved-users-only switch and a three-way gender choice. All state is shared through Util: the
 * fields are filled from Util.mBodyNewPostModel when the view is built, and the gender choice
 * lives in Util.mGender while the dialog is open. On send, the values are checked and written to
 * both the model and Util's own fields, and then the dialog closes. Util.mBodyNewPostModel must be
 * set before this dialog is shown, because every access to it uses !!.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import com.google.android.material.switchmaterial.SwitchMaterial
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.tools.ViewUtil

class LimitationsOptionsDialogFragment : BaseDialogFragment() {
    private lateinit var edtMinimumCount: EditText
    private lateinit var edtMaximumCount: EditText
    private lateinit var switchRealSales: SwitchMaterial

    private lateinit var radioNotMatter: RadioButton
    private lateinit var radioMan: RadioButton
    private lateinit var radioWoman: RadioButton

    private lateinit var btnBack: ImageView
    private lateinit var btnSend: ImageView

    /**
     * Set in onAttach and read only to look up the maximum-count error text after a send click.
     */
    private var mContext: Context? = null

    override fun getLayout(): Int = R.layout.fragment_limitations_options_dialog


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class inflates getLayout(). rootView must be assigned before setInit, because
        // setInit looks up every view in it.
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        setInit()
        return rootView
    }

    /**
     * Binds the views, preloads them from the shared model and wires the click listeners. It runs
     * on each onCreateView, so listeners and preloaded values are redone whenever the view is
     * rebuilt.
     */
    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        btnSend = rootView.findViewById(R.id.btn_send)

        edtMinimumCount = rootView.findViewById(R.id.edt_minimum_count)
        edtMaximumCount = rootView.findViewById(R.id.edt_maximum_count)
        switchRealSales = rootView.findViewById(R.id.switch_real_sales)

        radioNotMatter = rootView.findViewById(R.id.radio_not_matter)
        radioMan = rootView.findViewById(R.id.radio_man)
        radioWoman = rootView.findViewById(R.id.radio_woman)

        // A stored "0" is treated like null, so the field stays empty. The cursor is moved to the
        // end of the restored text.
        if (Util.mBodyNewPostModel!!.minimumCanPay != null)

            if (Util.mBodyNewPostModel!!.minimumCanPay != "0") {
                edtMinimumCount.setText(Util.mBodyNewPostModel!!.minimumCanPay)
                edtMinimumCount.setSelection(ViewUtil.getText(edtMinimumCount).length)
            }

        if (Util.mBodyNewPostModel!!.limitPerUser != null)
            if (Util.mBodyNewPostModel!!.limitPerUser != "0") {
                edtMaximumCount.setText(Util.mBodyNewPostModel!!.limitPerUser)
                edtMaximumCount.setSelection(ViewUtil.getText(edtMaximumCount).length)
            }

        if (Util.mBodyNewPostModel!!.onlyApprovedUser != null)
            // Only a stored 1 turns the switch on; any other non-null value turns it off.
            switchRealSales.isChecked = if (Util.mBodyNewPostModel!!.onlyApprovedUser == 1) true else false

        if (Util.mBodyNewPostModel!!.gender != null)
            // A saved gender replaces Util.mGender. If none is saved, the value Util.mGender
            // already holds is the one shown.
            Util.mGender = Util.mBodyNewPostModel!!.gender!!

        setRadio(Util.mGender)

        // Each click stores its code (0, 1 or 2) in Util.mGender and redraws all three buttons.
        // The model itself is only updated on send.
        radioNotMatter.setOnClickListener {
            Util.mGender = 0
            setRadio(Util.mGender)
        }
        radioMan.setOnClickListener {
            Util.mGender = 1
            setRadio(Util.mGender)
        }
        radioWoman.setOnClickListener {
            Util.mGender = 2
            setRadio(Util.mGender)
        }
        btnBack.setOnClickListener {
            dismiss()
        }

        // Nothing is saved unless the maximum is at least the minimum. Example: min "5" and max ""
        // gives a maximum of 5, which passes, and "" is stored as the limit. Min "5" and max "3"
        // gives 3 < 5, so the maximum field shows an error and the dialog stays open.
        btnSend.setOnClickListener {
            val minimumCount = ViewUtil.getText(edtMinimumCount)
            val maximumCount = ViewUtil.getText(edtMaximumCount)
            var mMinimumCount = 0
            var mMaximumCount = 0
            // An empty minimum counts as 0.
            if (minimumCount != "")
                mMinimumCount = minimumCount.toInt()
            // An empty maximum counts as equal to the minimum
            mMaximumCount = if (maximumCount != "") maximumCount.toInt() else mMinimumCount

            if (mMaximumCount >= mMinimumCount) {
                edtMaximumCount.error = null
                // The raw text is stored, not the parsed number, so an empty field is saved as ""
                // in both the model and Util.
                Util.mBodyNewPostModel!!.minimumCanPay = minimumCount
                Util.minimumCanPay = minimumCount

                Util.mBodyNewPostModel!!.gender = Util.mGender

                Util.mBodyNewPostModel!!.limitPerUser = maximumCount
                Util.limitPerUser = maximumCount

                // The model stores the switch as 1 or 0, while Util stores it as a Boolean.
                Util.mBodyNewPostModel!!.onlyApprovedUser = if (switchRealSales.isChecked) 1 else 0
                Util.onlyApprovedUser = switchRealSales.isChecked

                dismiss()
            } else
                edtMaximumCount.error = mContext!!.resources.getString(R.string.err_maximum_number)

        }
    }

    /**
     * Highlights and checks the button for code 0, 1 or 2, gives the other two the muted color and
     * unchecks them. Any other code leaves all three unchanged.
     */
    private fun setRadio(mOperating: Int) {
        when (mOperating) {
            0 -> {
                radioNotMatter.setTextColor(Color.parseColor("#000000"))
                radioMan.setTextColor(Color.parseColor("#cececf"))
                radioWoman.setTextColor(Color.parseColor("#cececf"))

                radioNotMatter.buttonTintList = ColorStateList.valueOf(Color.parseColor("#FF551F"))
                radioMan.buttonTintList = ColorStateList.valueOf(Color.parseColor("#cececf"))
                radioWoman.buttonTintList = ColorStateList.valueOf(Color.parseColor("#cececf"))

                radioNotMatter.isChecked = true
                radioMan.isChecked = false
                radioWoman.isChecked = false
            }
            1 -> {
                radioNotMatter.setTextColor(Color.parseColor("#cececf"))
                radioMan.setTextColor(Color.parseColor("#000000"))
                radioWoman.setTextColor(Color.parseColor("#cececf"))

                radioNotMatter.buttonTintList = ColorStateList.valueOf(Color.parseColor("#cececf"))
                radioMan.buttonTintList = ColorStateList.valueOf(Color.parseColor("#FF551F"))
                radioWoman.buttonTintList = ColorStateList.valueOf(Color.parseColor("#cececf"))

                radioNotMatter.isChecked = false
                radioMan.isChecked = true
                radioWoman.isChecked = false
            }
            2 -> {
                radioNotMatter.setTextColor(Color.parseColor("#cececf"))
                radioMan.setTextColor(Color.parseColor("#cececf"))
                radioWoman.setTextColor(Color.parseColor("#000000"))

                radioNotMatter.buttonTintList = ColorStateList.valueOf(Color.parseColor("#cececf"))
                radioMan.buttonTintList = ColorStateList.valueOf(Color.parseColor("#cececf"))
                radioWoman.buttonTintList = ColorStateList.valueOf(Color.parseColor("#FF551F"))

                radioNotMatter.isChecked = false
                radioMan.isChecked = false
                radioWoman.isChecked = true
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): LimitationsOptionsDialogFragment {
            // Gets an empty Bundle; onCreate reads nothing from the arguments, so this dialog
            // takes all its input from Util.
            val fragment = LimitationsOptionsDialogFragment()
            fragment.setArguments(Bundle())
            return fragment
        }
    }
}
