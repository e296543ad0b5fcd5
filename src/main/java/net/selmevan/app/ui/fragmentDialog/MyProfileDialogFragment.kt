/*
 * Shows a full-screen dialog with the avatar and name held on Util, then fetches a twelve-number
 * grid from the server and lays it out in four rows of three cells. onCreateView gets the root
 * view from the base class and calls setInit, which binds every view, loads the avatar, positions
 * two marker views and starts the request in getDaberna. A successful response goes to setView,
 * which fills and colours the cells and toggles per-row overlays. An error body or a transport
 * failure is shown in AlertErrorDialogFragment instead. The avatar URL, username and request token
 * are all read from shared values on Util.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.daberna.DabernaModel
import net.selmevan.app.models.daberna.Data
import net.selmevan.app.remote.RetroClass

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyProfileDialogFragment : BaseDialogFragment() {

    /**
     * Set in onAttach and read with !! by the Glide call in setInit. That works because onAttach
     * always runs before onCreateView.
     */
    private var mContext: Context? = null
    private lateinit var txtUsername: TextView
    private lateinit var imgAvatarContainer: ImageView
    private lateinit var btnBack: ImageView
    private lateinit var btnMenu: ImageView
    private lateinit var myView: View
    private lateinit var oneView: View
    private lateinit var coinCount: TextView
    private lateinit var contentLoadingProgressBar: ProgressBar
    private lateinit var adverImage: ImageView
    /**
     * The twelve number cells, filled by setView from matrix indexes 0 to 11 in declaration order.
     * The first digit of each suffix matches the row whose price list colours that cell, so txt21,
     * txt24 and txt26 are checked against row2Price.
     */
    private lateinit var txt11: TextView
    private lateinit var txt13: TextView
    private lateinit var txt15: TextView
    private lateinit var txt21: TextView
    private lateinit var txt24: TextView
    private lateinit var txt26: TextView
    private lateinit var txt31: TextView
    private lateinit var txt33: TextView
    private lateinit var txt36: TextView
    private lateinit var txt42: TextView
    private lateinit var txt44: TextView
    private lateinit var txt46: TextView

    private lateinit var placeholder16: ImageView
    private lateinit var placeholder23: ImageView
    private lateinit var placeholder35: ImageView
    private lateinit var placeholder41: ImageView

    /**
     * One overlay per row, sharing suffixes with the luck group below. setView shows an overlay
     * only while that row's winner field equals the exact string "no".
     */
    private lateinit var viewPlaceholder16: View
    private lateinit var viewPlaceholder23: View
    private lateinit var viewPlaceholder35: View
    private lateinit var viewPlaceholder41: View

    /**
     * One marker per row. setView shows it while the row's complete flag is false and hides it
     * once the flag is true.
     */
    private lateinit var luckPlaceholder16: ImageView
    private lateinit var luckPlaceholder23: ImageView
    private lateinit var luckPlaceholder35: ImageView
    private lateinit var luckPlaceholder41: ImageView

    companion object {

        /**
         * Attaches an empty Bundle, so arguments is non-null for any instance built here.
         */
        @JvmStatic
        fun newInstance(): MyProfileDialogFragment {
            val fragment = MyProfileDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments

        // Both flags are set in onCreate, before onCreateView runs, so they are in place when the
        // base class builds the view.
        setFullScreen(true)
        setToolbar(true)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun getLayout(): Int {
        return R.layout.fragment_my_profile_dialog
    }

    /**
     * The !! throws if the base class returns no view. rootView must be assigned before setInit
     * runs, because every lookup in setInit reads it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!

        setInit()

        return rootView
    }

    private fun setInit() {

        btnBack = rootView.findViewById(R.id.btn_back)
        btnMenu = rootView.findViewById(R.id.btn_menu_daberna)
        imgAvatarContainer = rootView.findViewById(R.id.img_avatar_container)
        txtUsername = rootView.findViewById(R.id.txt_username)
        myView = rootView.findViewById(R.id.my_view)
        oneView = rootView.findViewById(R.id.one_view)
        coinCount = rootView.findViewById(R.id.coin_count)
        contentLoadingProgressBar = rootView.findViewById(R.id.contentLoadingProgressBar)
        adverImage = rootView.findViewById(R.id.adver_image)
        txt11 = rootView.findViewById(R.id.txt_11)
        txt13 = rootView.findViewById(R.id.txt_13)
        txt15 = rootView.findViewById(R.id.txt_15)
        txt21 = rootView.findViewById(R.id.txt_21)
        txt24 = rootView.findViewById(R.id.txt_24)
        txt26 = rootView.findViewById(R.id.txt_26)
        txt31 = rootView.findViewById(R.id.txt_31)
        txt33 = rootView.findViewById(R.id.txt_33)
        txt36 = rootView.findViewById(R.id.txt_36)
        txt42 = rootView.findViewById(R.id.txt_42)
        txt44 = rootView.findViewById(R.id.txt_44)
        txt46 = rootView.findViewById(R.id.txt_46)
        placeholder16 = rootView.findViewById(R.id.placeholder_16)
        placeholder23 = rootView.findViewById(R.id.placeholder_23)
        placeholder35 = rootView.findViewById(R.id.placeholder_35)
        placeholder41 = rootView.findViewById(R.id.placeholder_41)
        viewPlaceholder16 = rootView.findViewById(R.id.view_placeholder_16)
        viewPlaceholder23 = rootView.findViewById(R.id.view_placeholder_23)
        viewPlaceholder35 = rootView.findViewById(R.id.view_placeholder_35)
        viewPlaceholder41 = rootView.findViewById(R.id.view_placeholder_41)
        luckPlaceholder16 = rootView.findViewById(R.id.luck_placeholder_16)
        luckPlaceholder23 = rootView.findViewById(R.id.luck_placeholder_23)
        luckPlaceholder35 = rootView.findViewById(R.id.luck_placeholder_35)
        luckPlaceholder41 = rootView.findViewById(R.id.luck_placeholder_41)

        btnBack.setOnClickListener {
            dismiss()
        }
        btnMenu.setOnClickListener {

        }
        // circleCrop clips the avatar to a circle. The ic_mask_logo placeholder shows until the
        // image arrives.
        val options = RequestOptions()
        options.circleCrop()

        // DiskCacheStrategy.RESOURCE stores the decoded, circle-cropped result on disk, so later
        // loads skip the transform. The memory cache stays on, and the image fades in over the
        // placeholder.
        Glide.with(mContext!!)
            .load(Util.userImage)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(false)
            .apply(options)
            .placeholder(R.drawable.ic_mask_logo)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imgAvatarContainer)

        txtUsername.text = Util.username

        // The strings "0.33" and "0.75" parse to biases of 0.33f and 0.75f. These place myView
        // about a third of the way and oneView three quarters of the way between their horizontal
        // constraints.
        val myViewBias = String.format("0.%s", "33")
        val oneViewBias = String.format("0.%s", "75")
        val params = myView.layoutParams as ConstraintLayout.LayoutParams
        params.horizontalBias =  myViewBias.toFloat()
        // The params object is assigned back so the view picks up the new bias and lays itself out
        // again.
        myView.layoutParams = params

        val params2 = oneView.layoutParams as ConstraintLayout.LayoutParams
        params2.horizontalBias =  oneViewBias.toFloat()
        oneView.layoutParams = params2

        getDaberna()
    }

    /**
     * The call is queued and returns at once, and Retrofit delivers the callbacks on Android's
     * main thread. If the body or its data is null, the !! on a successful response throws, so
     * setView never runs.
     */
    private fun getDaberna() {
        RetroClass.getApiService().newRequest(Util.token)
            .enqueue(object : Callback<DabernaModel> {
                override fun onResponse(call: Call<DabernaModel>, response: Response<DabernaModel>) {
                    if (response.isSuccessful){

                        val daberna: Data = response.body()!!.data!!

                        setView(daberna)

                    } else {
                        try {
                            // The error body is expected to hold JSON of the form
                            // {"meta":{"message_code":...}}. That code is used as a key into the
                            // localized messages in Util.laJson.
                            val jObjError = JSONObject(response.errorBody()!!.string())

                            val code: String = jObjError.getJSONObject("meta").get("message_code").toString()

                            // getString throws JSONException when the code has no entry. The catch
                            // below only prints the stack trace, so the user sees no dialog in
                            // that case.
                            val err = Util.laJson!!.getString(code)

                            // activity is null once the fragment is detached, and then the alert
                            // is skipped.
                            activity?.let {
                                AlertErrorDialogFragment.newInstance(err, "").show(it.supportFragmentManager, "AlertErrorDialogFragment" )
                            }

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<DabernaModel>, t: Throwable) {
                    activity?.let {
                        // Covers network and conversion failures. localizedMessage may be null, in
                        // which case the alert shows an empty message.
                        AlertErrorDialogFragment.newInstance(t.localizedMessage ?: "", "").show(it.supportFragmentManager, "AlertErrorDialogFragment" )
                    }
                }
            })
    }

    /**
     * Needs a non-null matrix with at least 12 entries, non-null row1Price to row4Price, and
     * non-null row1Complete to row4Complete. Anything missing throws a NullPointerException or an
     * IndexOutOfBoundsException, and the dialog is left unfilled.
     */
    private fun setView(daberna: Data) {
        // Each entry goes through toInt() before it becomes text. The colour checks below use that
        // same integer text for their lookups.
        txt11.text = daberna.matrix!![0].toInt().toString()
        txt13.text = daberna.matrix!![1].toInt().toString()
        txt15.text = daberna.matrix!![2].toInt().toString()
        txt21.text = daberna.matrix!![3].toInt().toString()
        txt24.text = daberna.matrix!![4].toInt().toString()
        txt26.text = daberna.matrix!![5].toInt().toString()
        txt31.text = daberna.matrix!![6].toInt().toString()
        txt33.text = daberna.matrix!![7].toInt().toString()
        txt36.text = daberna.matrix!![8].toInt().toString()
        txt42.text = daberna.matrix!![9].toInt().toString()
        txt44.text = daberna.matrix!![10].toInt().toString()
        txt46.text = daberna.matrix!![11].toInt().toString()

        // A cell turns orange (#ff6534) when its row's price list contains the cell's integer
        // text, and grey (#707070) otherwise. For example, if matrix[3] gives 24 and row2Price
        // contains "24", txt21 turns orange.
        txt11.setTextColor(Color.parseColor(if (daberna.row1Price!!.contains(daberna.matrix!![0].toInt().toString())) "#ff6534"  else  "#707070"))
        txt13.setTextColor(Color.parseColor(if (daberna.row1Price!!.contains(daberna.matrix!![1].toInt().toString())) "#ff6534"  else  "#707070"))
        txt15.setTextColor(Color.parseColor(if (daberna.row1Price!!.contains(daberna.matrix!![2].toInt().toString())) "#ff6534"  else  "#707070"))
        txt21.setTextColor(Color.parseColor(if (daberna.row2Price!!.contains(daberna.matrix!![3].toInt().toString())) "#ff6534"  else  "#707070"))
        txt24.setTextColor(Color.parseColor(if (daberna.row2Price!!.contains(daberna.matrix!![4].toInt().toString())) "#ff6534"  else  "#707070"))
        txt26.setTextColor(Color.parseColor(if (daberna.row2Price!!.contains(daberna.matrix!![5].toInt().toString())) "#ff6534"  else  "#707070"))
        txt31.setTextColor(Color.parseColor(if (daberna.row3Price!!.contains(daberna.matrix!![6].toInt().toString())) "#ff6534"  else  "#707070"))
        txt33.setTextColor(Color.parseColor(if (daberna.row3Price!!.contains(daberna.matrix!![7].toInt().toString())) "#ff6534"  else  "#707070"))
        txt36.setTextColor(Color.parseColor(if (daberna.row3Price!!.contains(daberna.matrix!![8].toInt().toString())) "#ff6534"  else  "#707070"))
        txt42.setTextColor(Color.parseColor(if (daberna.row4Price!!.contains(daberna.matrix!![9].toInt().toString())) "#ff6534"  else  "#707070"))
        txt44.setTextColor(Color.parseColor(if (daberna.row4Price!!.contains(daberna.matrix!![10].toInt().toString())) "#ff6534"  else  "#707070"))
        txt46.setTextColor(Color.parseColor(if (daberna.row4Price!!.contains(daberna.matrix!![11].toInt().toString())) "#ff6534"  else  "#707070"))

        // The check is an exact match, so a null or any other value such as "yes" hides the
        // overlay.
        viewPlaceholder16.visibility = if (daberna.row1Winner == "no") View.VISIBLE else View.GONE
        viewPlaceholder23.visibility = if (daberna.row2Winner == "no") View.VISIBLE else View.GONE
        viewPlaceholder35.visibility = if (daberna.row3Winner == "no") View.VISIBLE else View.GONE
        viewPlaceholder41.visibility = if (daberna.row4Winner == "no") View.VISIBLE else View.GONE

        // The !! throws if a row's complete flag is missing from the response.
        luckPlaceholder16.visibility = if (daberna.row1Complete!!) View.GONE else View.VISIBLE
        luckPlaceholder23.visibility = if (daberna.row2Complete!!) View.GONE else View.VISIBLE
        luckPlaceholder35.visibility = if (daberna.row3Complete!!) View.GONE else View.VISIBLE
        luckPlaceholder41.visibility = if (daberna.row4Complete!!) View.GONE else View.VISIBLE
    }


}
