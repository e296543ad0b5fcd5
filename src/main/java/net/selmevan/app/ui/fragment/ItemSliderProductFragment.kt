/*
 * Shows one slide of a product gallery. onCreate reads a Medium, a position, a flag and a size
 * from the arguments that newInstance packs, and onCreateView then shows an image or a video based
 * on the medium's type. All video pages share one player held in Util.player. Building a video
 * slide releases that player and replaces it, and the lifecycle callbacks pause, restart or stop
 * whatever player the shared reference holds at that moment.
 */
package net.selmevan.app.ui.fragment

import android.net.Uri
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
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.post.Medium

class ItemSliderProductFragment : Fragment() {
    private var param1: Medium? = null
    private var param2: Int? = null
    private var param3: Boolean? = null
    private var param4: Int? = null
    private lateinit var sliderImg: PhotoView
    private lateinit var vodVideo: PlayerView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt and getBoolean return 0 and false for missing keys, so only a missing
        // arguments bundle leaves these fields null.
        arguments?.let {
            param1 = it.getParcelable(ARG_PARAM1)
            param2 = it.getInt(ARG_PARAM2)
            param3 = it.getBoolean(ARG_PARAM3)
            param4 = it.getInt(ARG_PARAM4)
        }
    }

    /**
     * Stops and rewinds the shared player, when this page's view is bound to it, so no sound keeps
     * playing after this page is destroyed.
     */
    override fun onDestroy() {
        // isInitialized covers a fragment whose view was never created, where touching vodVideo
        // would throw.
        if (Util.player != null && ::vodVideo.isInitialized && vodVideo.player === Util.player) {
            Util.player!!.playWhenReady = false
            Util.player!!.stop()
            Util.player!!.pause()
            Util.player!!.seekTo(0)
        }
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_product_item_slider, container, false)
        val discount = view.findViewById<ImageView>(R.id.img_product_discount)
        sliderImg = view.findViewById(R.id.slider_img)
        vodVideo = view.findViewById(R.id.vod_video)
        // Without an arguments bundle, param3 stays null and this !! throws, so the fragment must
        // be built through newInstance.
        if (param3!!) {
            discount.visibility = View.VISIBLE
            // only the quick-import settings show it: removes this picture from the imported product
            discount.setOnClickListener { Util.mAdvancedSpeedSettingDialogFragment!!.mNotifyDataSetChanged(param2) }
        } else {
            discount.visibility = View.GONE
        }

        // Halts whatever the shared player was playing for another page before this page builds
        // its own video player, so two slides never play at once.
        if (Util.player != null && param1!!.type == 1 && param1!!.cdnUrl != null) {
            Util.player!!.playWhenReady = false
            Util.player!!.stop()
            Util.player!!.pause()
            Util.player!!.seekTo(0)
        }

        // The application context's metrics give the full screen width in pixels, which is used
        // for a square slide.
        val displayMetrics = requireContext().applicationContext.resources.displayMetrics
        val width = displayMetrics.widthPixels

        when(param1!!.type) {
            0 -> {
                sliderImg.visibility = View.VISIBLE
                vodVideo.visibility = View.GONE
                Util.getImage(
                    requireContext(), param1?.mediaAddress!!, R.drawable.product_pattern, sliderImg
                )
                // A square as wide as the screen, for example 1080 by 1080 on a 1080-pixel-wide
                // display.
                sliderImg.layoutParams.width = width
                sliderImg.layoutParams.height = width
            }
            1 -> {
                sliderImg.visibility = View.GONE
                vodVideo.visibility = View.VISIBLE
                // A video medium without a cdnUrl gets no player bound to its view. It only halts
                // the shared one, so the view stays empty.
                if (param1!!.cdnUrl != null) {
                    // Replaces the shared reference. Any earlier instance is released first.
                    Util.player?.release()
                    // The player uses the default track selector and load control, and is created
                    // with requireContext(), which ties it to this fragment's attached context.
                    Util.player = ExoPlayerFactory.newSimpleInstance(
                        requireContext(),
                        DefaultTrackSelector(),
                        DefaultLoadControl()
                    )
                    // Bind the player to the view.
                    vodVideo.player = Util.player
                    // This keeps the display awake while the video view is on screen.
                    vodVideo.keepScreenOn = true
                    val mediaItem: MediaItem =
                        MediaItem.fromUri(Uri.parse(param1!!.cdnUrl))
                    Util.player!!.setMediaItem(mediaItem)
                    Util.player!!.prepare()
                    // Playback starts as soon as preparation finishes, without waiting for
                    // onResume.
                    Util.player!!.playWhenReady = true
                } else {
                    if (Util.player != null) {
                        Util.player!!.playWhenReady = false
                        Util.player!!.stop()
                        Util.player!!.pause()
                        Util.player!!.seekTo(0)
                    }
                }

                vodVideo.layoutParams.width = width
                vodVideo.layoutParams.height = width
            }
            2 -> {
                sliderImg.visibility = View.VISIBLE
                vodVideo.visibility = View.GONE
                // FitCenter runs before RoundedCorners, so the 25-pixel corner radius is cut into
                // the already scaled bitmap.
                var requestOptions = RequestOptions()
                requestOptions = requestOptions.transforms(
                    FitCenter(),
                    RoundedCorners(25)
                )
                Glide.with(requireContext())
                    .load(param1?.mediaAddress!!)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .skipMemoryCache(false)
                    .apply(requestOptions)
                    .into(sliderImg)
            }
        }

        return view
    }

    /**
     * This restarts the player that Util.player currently holds, whichever slide created it.
     */
    override fun onResume() {
        if (Util.player != null) {
            Util.player!!.playWhenReady = true
            Util.player!!.play()
        }
        super.onResume()
    }

    /**
     * This pauses the player without rewinding it, so onResume continues from the same spot.
     */
    override fun onPause() {
        if (Util.player != null) {
            Util.player!!.playWhenReady = false
            Util.player!!.pause()
        }
        super.onPause()
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
        private const val ARG_PARAM4 = "param4"

        /**
         * The four values are stored under ARG_PARAM1 to ARG_PARAM4, which are the keys onCreate
         * reads back in the same order.
         */
        @JvmStatic
        fun newInstance(param1: Medium, position: Int, b: Boolean, size: Int) =
            ItemSliderProductFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                    putInt(ARG_PARAM2, position)
                    putBoolean(ARG_PARAM3, b)
                    putInt(ARG_PARAM4, size)
                }
            }
    }
}
