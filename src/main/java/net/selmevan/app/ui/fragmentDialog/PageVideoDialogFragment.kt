/*
 * Plays a fixed network video stream in a full-screen dialog using ExoPlayer. setView creates the
 * player during onCreateView, attaches it to the PlayerView and starts playback. onDestroy stops
 * and releases the player, then tells an optional listener that the video screen has closed.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.models.pageStory.MyStoryListModel

class PageVideoDialogFragment : BaseDialogFragment() {

    private lateinit var btnBack: TextView
    private lateinit var vodVideo: PlayerView
    /**
     * Stays null until setView runs, and is null again after onDestroy, so the null check there
     * skips cleanup when no view was ever created.
     */
    private var player: SimpleExoPlayer? = null

    private var mListener: OnFragmentInteractionListener? = null
    private var mContext: Context? = null

    companion object {
        @JvmStatic
        fun newInstance(param1: MyStoryListModel, pageLogo: String, pageName: String) =
                PageVideoDialogFragment().apply {
                    arguments = Bundle()
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * This is optional, and only a listener set before onDestroy receives the closing callback.
     */
    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!

        setInit()

        return rootView
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        vodVideo = rootView.findViewById(R.id.vod_video)

        setView()
    }

    private fun setView() {
        btnBack.setOnClickListener { dismiss() }

        // Uses mContext!!, which relies on onAttach having run before onCreateView.
        player = ExoPlayerFactory.newSimpleInstance(mContext!!, DefaultTrackSelector(), DefaultLoadControl())
        vodVideo.player = player
        // Keeps the display awake while this view is on screen.
        vodVideo.keepScreenOn = true
        // The order is set the media, then prepare, then set playWhenReady, so playback starts by
        // itself once enough of the stream has buffered.
        player!!.setMediaItem(MediaItem.fromUri(Uri.parse("http://video.example:8080/live/final-v03.m3u8")))
        player!!.prepare()
        player!!.playWhenReady = true
    }

    override fun onDestroy() {
        if (player != null) {
            player!!.playWhenReady = false
            player!!.stop()
            player!!.pause()
            player!!.seekTo(0)
            // release frees the player's resources, and the field is nulled so the released
            // instance cannot be used again.
            player!!.release()
            player = null
        }
        // Fires after the player is released and before super.onDestroy.
        if (mListener != null) mListener!!.onFragmentVideoInteraction()
        super.onDestroy()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_page_video_dialog
    }

    /**
     * The host implements this to learn when the video dialog is destroyed.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentVideoInteraction()
    }
}
