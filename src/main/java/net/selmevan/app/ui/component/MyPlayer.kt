/*
 * Plays one media URI through ExoPlayer, which is prepared at construction. play and pause toggle
 * playWhenReady and start or stop a Handler runnable that reports position to progressListener
 * every 100 ms while playing, and playListener hears each play or pause. When playback ends or
 * release runs, the player is released and set to null, so later calls through it do nothing.
 */
package net.selmevan.app.ui.component

import android.content.Context
import android.net.Uri
import android.os.Handler

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

import java.io.File
import java.io.IOException

class MyPlayer(context: Context, url: Uri, endListener: () -> Unit) {

    private var isPlay = false
    private var isSpeed = false
    var progressListener: ((Int, Int) -> Unit)? = null
    var playListener: ((Boolean) -> Unit)? = null
    /**
     * Handler() binds to the Looper of the thread that constructs this object, so the runnable
     * runs on that thread.
     */
    private var handler: Handler? = Handler()
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            // Both values are whole seconds, truncated, and both are 0 once the player is gone.
            val currentPosition = (player?.currentPosition?.toInt() ?: 0) / 1000
            val totalPosition = (player?.duration?.toInt() ?: 0) / 1000

            // The runnable reschedules itself only while playing, so a run after pause reports
            // once and stops.
            if (isPlay) {
                handler?.postDelayed(this, 100)
                setPlayAndPause(true)
            }

            // Total comes first, then current: 125,400 ms with 62,900 ms played gives (125, 62).
            progressListener?.invoke(totalPosition, currentPosition)
        }
    }
    private val dataSourceFactory = DefaultDataSourceFactory(context,
            Util.getUserAgent(context, "مینی‌کالا"))
    private val videoSource: ProgressiveMediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(url)

    internal var player: SimpleExoPlayer? = ExoPlayerFactory.newSimpleInstance(context,
            DefaultTrackSelector(), DefaultLoadControl())


    init {
        val listener = object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    endListener()
                    player?.release()
                    player = null
                    isPlay = false
                    handler?.removeCallbacks(runnable)
                }
            }
        }

        player?.addListener(listener)

        player?.setAudioAttributes(AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MOVIE)
                .build(), true)
        // Loading starts at construction, and sound waits until play sets playWhenReady.
        player?.prepare(videoSource)
    }

    fun play() {
        // A second play call acts as a toggle and pauses instead.
        if (isPlay) {
            pause()
            return
        }
        playListener?.invoke(true)
        player?.playWhenReady = true
        isPlay = true
        handler?.post(runnable)
    }

    fun speed2x() {
    }

    fun pause() {
        playListener?.invoke(false)
        player?.playWhenReady = false
        isPlay = false
        handler?.removeCallbacks(runnable)
    }

    private fun setPlayAndPause(isPlay: Boolean) {
    }

    fun release() {
        playListener?.invoke(false)
        player?.let {
            it.stop()
            it.release()
            player = null
            isPlay = false
        }
        // The handler and progressListener are dropped, so this instance cannot report progress
        // again, while playListener is kept.
        handler?.removeCallbacks(runnable)
        handler = null
        progressListener = null
        setPlayAndPause(false)
    }

    @Throws(IOException::class)
    fun getArrayByte(file: File): ByteArray {
        return file.readBytes()
    }

    fun seek(position: Float) {
        // Parsing to MillSeconds

        val total = ((player?.duration?.toInt() ?: 0) / 1000)
        // position is a percentage of the duration, which is first cut to whole seconds: 50 on
        // 125,400 ms gives a total of 125, then 62.5 * 1000 = 62,500 ms.
        val toFloat = ((position * total) / 100F) * 1000
        player?.seekTo(toFloat.toLong())

    }

    fun isPlay(): Boolean {
        return isPlay
    }
}
