/*
 * Shows one banner image inside a slider, decides what a tap on it opens, and pauses or resumes
 * the shared video player in `Util` as the page's lifecycle changes. The banner arrives through
 * `newInstance`, whose arguments `onCreate` unpacks before `onCreateView` builds the view. The tap
 * handler picks a dialog from the banner's `positionNumber` and from status values held in `Util`.
 * The video dialog calls back into this fragment, which then opens either the merchant request or
 * an authentication prompt.
 */
package net.selmevan.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.baner.Datum
import net.selmevan.app.ui.fragmentDialog.AccountBankDialogFragment
import net.selmevan.app.ui.fragmentDialog.AuthenticationRequestDialogFragment
import net.selmevan.app.ui.fragmentDialog.MerchantAccountRequestsDialogFragment
import net.selmevan.app.ui.fragmentDialog.PageVideoDialogFragment
import net.selmevan.app.ui.fragmentDialog.RequestAccountBankDialogFragment
import net.selmevan.app.ui.fragmentDialog.RequestAccountBankSuccessDialogFragment

/**
 * Implements both listener interfaces so the video and authentication dialogs it opens can call
 * back into it.
 */
class ItemSliderBanerFragment : Fragment() , PageVideoDialogFragment.OnFragmentInteractionListener,
    AuthenticationRequestDialogFragment.OnFragmentInteractionListener {
    private var param1: Datum? = null
    private var param2: Int? = null
    private var param3: Boolean? = null
    private var param4: Int? = null
    private lateinit var sliderImg: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every param stays null, and the `param1!!` uses in `onCreateView`
        // would then throw.
        arguments?.let {
            param1 = it.getParcelable(ARG_PARAM1)
            param2 = it.getInt(ARG_PARAM2)
            param3 = it.getBoolean(ARG_PARAM3)
            param4 = it.getInt(ARG_PARAM4)
        }
    }

    /**
     * Stops the player, pauses it and seeks it to 0, so whatever plays it next starts from the
     * beginning.
     */
    override fun onDestroy() {
        if(Util.player != null){
            Util.player!!.playWhenReady = false
            Util.player!!.stop()
            Util.player!!.pause()
            Util.player!!.seekTo(0)
        }

        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val v =inflater.inflate(R.layout.fragment_baner_item_slider, container, false)

        sliderImg=v.findViewById(R.id.slider_img)
        sliderImg.setOnClickListener{
            // Only the video banner (3) and the bank account banner (4) react to clicks
            when(param1!!.positionNumber){
                0 -> {}
                1 -> {}
                2 -> {}
                3 -> {
                    val fragment = PageVideoDialogFragment()
                    fragment.setListener(this)
                    fragment.show(childFragmentManager, "PageVideoDialogFragment")
                }
                4 -> {
                    // Statuses 0 and 1 both open the request dialog on the activity's fragment
                    // manager, while 2 and 3 use this fragment's child manager. Any other value
                    // does nothing.
                    when(Util.melalStatus){
                        0->{
                            val ft = RequestAccountBankDialogFragment()
                            ft.show(requireActivity().supportFragmentManager, "RequestAccountBankDialogFragment")
                        }
                        1->{
                            val ft = RequestAccountBankDialogFragment()
                            ft.show(requireActivity().supportFragmentManager, "RequestAccountBankDialogFragment")
                        }
                        2->{
                            val ft = AccountBankDialogFragment()
                            ft.show(childFragmentManager, "AccountBankDialogFragment")
                        }
                        3->{
                            val ft = RequestAccountBankSuccessDialogFragment()
                            ft.show(childFragmentManager, "RequestAccountBankSuccessDialogFragment")
                        }
                    }
                }
                5 -> {}
                6 -> {}
                7 -> {}
            }

        }

        sliderImg.visibility=View.VISIBLE
        val requestOptions = RequestOptions()
        // `FitCenter` scales the image first, then `RoundedCorners` rounds the scaled bitmap with
        // a radius of 25 pixels.
        val requestOption:RequestOptions= RequestOptions().transforms(
            FitCenter(),
            RoundedCorners(25)
        )
        // `DiskCacheStrategy.DATA` caches the unmodified fetched data, so the transforms run again
        // on each load. A null banner or a null image address throws here.
        Glide.with(requireContext())
            .load(param1?.fullWidthImageAddress!!)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(requestOption)
            .into(sliderImg)

        return v
    }

    /**
     * `Util.player` is a global field, so any fragment that resumes restarts the same player.
     */
    override fun onResume() {
        if(Util.player != null){
            Util.player!!.playWhenReady = true
            Util.player!!.play()
        }
        super.onResume()
    }

    override fun onPause() {
        if(Util.player != null){
            Util.player!!.playWhenReady = false
            Util.player!!.pause()
        }
        super.onPause()
    }

    /**
     * Called by `PageVideoDialogFragment` through the listener set when the video banner is
     * tapped.
     */
    override fun onFragmentVideoInteraction() {
        merchantAccount()
    }

    private fun merchantAccount() {
        // The merchant request opens only when `bankCardStatus` is true and `identityStatus` is
        // exactly 3. A null `bankCardStatus` throws.
        if (Util.bankCardStatus!! && Util.identityStatus == 3) {
            val fragment = MerchantAccountRequestsDialogFragment()
            fragment.show(childFragmentManager, "MerchantAccountRequestsDialogFragment")
        } else {
            val fragmentRequest =AuthenticationRequestDialogFragment.newInstance(
                Util.myContext!!.resources.getString(R.string.msg_complete_merchant_request_item),
                true
            )
            // Set as listener so the prompt's back action reaches `onFragmentInteractionBack`.
            fragmentRequest.setListener(this)
            fragmentRequest.show(childFragmentManager, "RequestTradingAccountDialogFragment")

        }
    }
    /**
     * Going back from the authentication prompt leaves this page as it is.
     */
    override fun onFragmentInteractionBack() {
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
        private const val ARG_PARAM4 = "param4"

        /**
         * Packs the banner, position, flag and size under the keys that `onCreate` reads, so pages
         * must be created through this method.
         */
        @JvmStatic
        fun newInstance(param1: Datum, position: Int, b: Boolean, size: Int) =
            ItemSliderBanerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                    putInt(ARG_PARAM2, position)
                    putBoolean(ARG_PARAM3, b)
                    putInt(ARG_PARAM4, size)
                }
            }
    }
}
