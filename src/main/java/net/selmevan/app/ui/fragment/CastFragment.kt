/*
 * Plays a single fixed podcast stream inside a fragment and shows its state in a waveform bar and
 * two time labels. After the view exists, the host must call load(). It binds the views, releases
 * any earlier MyPlayer, builds a new one, starts playback and wires the callbacks. The player's
 * progressListener drives the labels and the bar, the bar's stop-tracking event seeks the player,
 * and playListener swaps the play button's icon and click handler. stopCast pauses and resets the
 * bar, and onDestroy releases the player.
 */
package net.selmevan.app.ui.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.net.toUri
import java.io.File
import java.util.Locale
import java.util.Random
import net.selmevan.app.R
import net.selmevan.app.base.BaseFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.ui.component.MyPlayer
import rm.com.audiowave.AudioWaveView
import rm.com.audiowave.OnProgressListener
import timber.log.Timber

class CastFragment : BaseFragment() {
    /**
     * Passed to getByteArray as a size in KB, so the placeholder waveform holds 1802 * 1024 =
     * 1,845,248 random bytes.
     */
    private var mMax = 1802
    private var barVisualizer: AudioWaveView? = null
    private var mp3: Uri? = null
    private lateinit var txtPosition: TextView
    private lateinit var txtDuring: TextView
    private lateinit var textView96: TextView
    private lateinit var textView101: TextView
    private lateinit var btnSend: ImageView
    private lateinit var btnNext: ImageView
    private lateinit var btnPlay: ImageView
    private lateinit var btnPrevious: ImageView
    private var mContext: Context? = null
    private var file: File? = null
    private var lastPath: String = ""
    /**
     * Public and nullable. It is recreated on every load() and cleared in onDestroy, so callers
     * must null-check it.
     */
    var myPlayer: MyPlayer? = null
    private var savedMediaPath: String = ""

    override fun getLayout(): Int {
        return R.layout.fragment_cast
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Stores this instance in a static field on Util, so it stays reachable after this method
        // returns.
        Util.mCastFragment = this
        return rootView
    }

    /**
     * Must run after onAttach and onCreateView, because setInit dereferences mContext and rootView
     * with !!.
     */
    fun load() {
        setInit()
    }

    private fun setInit() {
        savedMediaPath = "https://static.media-host.example:8443/files/storage/sound/padcast-test-1.mp3"

        btnSend = rootView!!.findViewById(R.id.btn_cart_menu)
        barVisualizer = rootView!!.findViewById(R.id.wave_voice_send)
        textView96 = rootView!!.findViewById(R.id.textView96)
        textView101 = rootView!!.findViewById(R.id.textView101)
        txtPosition = rootView!!.findViewById(R.id.txt_position)
        txtDuring = rootView!!.findViewById(R.id.txt_during)
        btnPrevious = rootView!!.findViewById(R.id.btn_previous)
        btnPlay = rootView!!.findViewById(R.id.btn_play)
        btnNext = rootView!!.findViewById(R.id.btn_next)

        btnSend.setOnClickListener {
            childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right
                )
                .commitAllowingStateLoss()

            MenuFragment().show(childFragmentManager, "MenuFragment")
        }

        textView96.text = "پادکست آزمایشی"
        textView101.text = "پادکست آزمایشی رادیوی مینی\u200cکالا"
        barVisualizer?.setProgress(0f)

        // Any existing player is released before a new one is built
        myPlayer?.release()
        myPlayer = null
        if (lastPath != savedMediaPath) {
            lastPath = savedMediaPath
        }

        try {
            mp3 = savedMediaPath.toUri()

            file = File(mp3!!.path.toString())
            // The trailing lambda passed to MyPlayer clears the waveform and resets lastPath to
            // empty.
            myPlayer = MyPlayer(mContext!!, mp3!!) {
                barVisualizer?.setRawData(byteArrayOf())
                lastPath = ""
            }
            // Each callback rebinds the click handler using the state it was given. When playing,
            // the button shows pause and a tap pauses; otherwise it shows play and a tap plays.
            myPlayer!!.playListener = { isPlaying ->
                btnPlay.setImageResource(if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play)
                btnPlay.setOnClickListener {
                    if (isPlaying) {
                        myPlayer!!.pause()
                    } else {
                        myPlayer!!.play()
                    }
                }
            }
            barVisualizer?.setOnProgressListener(object : OnProgressListener {
                override fun onStartTracking(progress: Float) {}
                // Seeking happens only when the user lifts off the bar, and the bar's progress
                // value is passed straight to seek.
                override fun onStopTracking(progress: Float) {
                    myPlayer!!.seek(progress)
                }

                override fun onProgressChanged(progress: Float, fromUser: Boolean) {}
            })

            myPlayer!!.play()
            myPlayer!!.progressListener = progress@{ duration, position ->
                if (myPlayer == null || duration == 0) {
                    return@progress
                }

                // Values are treated as seconds. Position 3725 gives 3725 % 60 = 5, 3725 / 60 % 60
                // = 2 and 3725 / 3600 % 24 = 1, shown as 01:02:05. Hours wrap at 24.
                val second = position % 60
                val minute = position / 60 % 60
                val hour = position / 60 / 60 % 24
                txtPosition.text = String.format(Locale.ENGLISH, "%02d:%02d:%02d", hour, minute, second)

                val second2 = duration % 60
                val minute2 = duration / 60 % 60
                val hour2 = duration / 60 / 60 % 24
                txtDuring.text = String.format(Locale.ENGLISH, "%02d:%02d:%02d", hour2, minute2, second2)

                // Converts to a 0–100 scale for the bar: position 30 of duration 120 gives 30 *
                // (100 / 120) = 25.
                val position = position * (100f / duration)
                barVisualizer?.setProgress(position)
            }

            barVisualizer?.apply {
                // Fills the bar with random bytes rather than data from the audio, and enables
                // touch so onStopTracking can fire.
                setRawData(getByteArray(mMax))
                setTouchable(true)
                Timber.e("playVoice %s", mp3!!.path)
            }
        } catch (e: IllegalArgumentException) {
            // Any of these three exceptions is only logged, so the remaining steps of setInit do
            // not run.
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    // Random bytes serve as placeholder waveform data
    private fun getByteArray(sizeInKb: Int): ByteArray {
        val random = Random()
        val bytes = ByteArray(sizeInKb * 1024)
        random.nextBytes(bytes)
        return bytes
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CastFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    fun stopCast() {
        // Does nothing when no player exists; otherwise it pauses without releasing, so the same
        // player can play again.
        if (myPlayer != null) {
            myPlayer!!.pause()
            barVisualizer?.setProgress(0f)
        }
    }

    override fun onDestroy() {
        // Releases the player before the base class tears down, and nulls it so a later stopCast
        // does nothing.
        myPlayer?.release()
        myPlayer = null
        super.onDestroy()
    }
}
