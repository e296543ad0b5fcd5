/*
 * Plays a sequence of short videos from the shared Util.mVideoList. For the current entry it shows
 * the uploader's avatar and name, the linked page's logo and name, a sell count and an optional
 * discount badge, plus buttons that open the post details or the page profile. Creating the view
 * does not bind anything: a caller must run load(), which finds the views in setInit() and, when
 * the list has entries, builds the screen for index mVideo in setView(). When a video ends, the
 * player listener moves mVideo forward and calls load() again, so the whole screen is rebuilt with
 * a new player. The post for the current entry is fetched in the background into mDatum, which the
 * status button reads.
 */
package net.selmevan.app.ui.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView

import net.selmevan.app.R
import net.selmevan.app.base.BaseFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.affiliate.Data
import net.selmevan.app.models.post.Datum
import net.selmevan.app.models.post.ShowOnePostModel
import net.selmevan.app.models.storyaffiliate.StoryAffiliateModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.Utility
import net.selmevan.app.ui.fragmentDialog.AlertErrorDialogFragment
import net.selmevan.app.ui.fragmentDialog.BusinessProfileDialogFragment
import net.selmevan.app.ui.fragmentDialog.ShowDetailsPostDialogFragment

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A simple [Fragment] subclass.
 * Use the [MagFragment.newInstance] factory method to
 * create an instance of this fragment.
 */

class MagFragment : BaseFragment() {
    private lateinit var imgAvatarContainer: ImageView
    private lateinit var txtName: TextView
    private lateinit var txtTimer: TextView
    private lateinit var txtSell: TextView
    private lateinit var vodVideo: PlayerView

    private lateinit var btnStatus: TextView
    /**
     * Null until setView() first runs and again after onDestroy(). Each time an entry is shown,
     * the old player is released and replaced.
     */
    private var player: SimpleExoPlayer? = null
    private var mContext: Context? = null
    private lateinit var layoutPage: ConstraintLayout
    private lateinit var imgPage: ImageView
    private lateinit var avatarPage: ImageView
    private lateinit var txtNamePage: TextView
    private lateinit var txtTimerPage: TextView

    private lateinit var imageView30: ImageView
    private lateinit var imageView5: ImageView
    private lateinit var btnPage: TextView
    private lateinit var txtCashback: TextView
    /**
     * Post details for the current entry. Only a successful getPost() response sets it, so it
     * keeps the previous entry's value until the new response arrives.
     */
    private var mDatum: Datum? = null
    /**
     * Index into Util.mVideoList of the entry on screen. It starts at 0, only grows, and stops at
     * size - 1.
     */
    private var mVideo: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Publishes this instance through the shared Util object. The views stay unbound until
        // load() is called on it.
        Util.mMagFragment = this

        return rootView
    }

    /**
     * Can run repeatedly. Each call finds every view again and, through setView(), restarts
     * playback for the current mVideo.
     */
    fun load() {
        setInit()

    }

    /**
     * Does nothing when no player exists. Otherwise it halts playback and rewinds to the start, so
     * a later prepare plays from 0.
     */
    fun stopVideo() {
        val exoPlayer = player
        exoPlayer?.playWhenReady = false
        exoPlayer?.stop()
        exoPlayer?.pause()
        exoPlayer?.seekTo(0)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_mag
    }

    /**
     * rootView must already be set by onCreateView, or the non-null assertions throw.
     */
    private fun setInit() {
        avatarPage = rootView!!.findViewById(R.id.avatar_page)
        imgAvatarContainer = rootView!!.findViewById(R.id.img_avatar_container)
        txtName = rootView!!.findViewById(R.id.txt_name)
        txtTimer = rootView!!.findViewById(R.id.txt_timer)
        txtSell = rootView!!.findViewById(R.id.txt_sell)
        vodVideo = rootView!!.findViewById(R.id.vod_video)
        btnStatus = rootView!!.findViewById(R.id.btn_status)
        layoutPage = rootView!!.findViewById(R.id.layout_page)
        imgPage = rootView!!.findViewById(R.id.img_page)
        txtNamePage = rootView!!.findViewById(R.id.txt_name_page)
        txtTimerPage = rootView!!.findViewById(R.id.txt_timer_page)
        imageView30 = rootView!!.findViewById(R.id.imageView30)
        imageView5 = rootView!!.findViewById(R.id.imageView5)
        btnPage = rootView!!.findViewById(R.id.btn_page)
        txtCashback = rootView!!.findViewById(R.id.txt_cashback)

        // The page panel starts expanded and its collapsed tab, imgPage, starts hidden.
        layoutPage.visibility = View.VISIBLE
        imgPage.visibility = View.GONE
        imgPage.setOnClickListener {
            layoutPage.visibility = View.VISIBLE
            // Type 2 is Animation.RELATIVE_TO_PARENT, so X moves from 1.0 (one parent width to the
            // right) to 0.0. The panel slides in from the right edge over 1000 ms.
            val animate = TranslateAnimation(
                2,  // fromXType
                1.0f,  // fromXValue
                2,  // toXType
                0.0f,  // toXValue
                2,  // fromYType
                0.0f,  // fromYValue
                2,  // toYType
                0.0f // toYValue
            )
            animate.duration = 1000
            animate.fillAfter = false
            layoutPage.startAnimation(animate)
            imgPage.visibility = View.GONE
        }

        imageView30.setOnClickListener {
            layoutPage.visibility = View.GONE
            // This is the reverse slide, from 0.0 to one parent width right. The panel is already
            // GONE, but the animation still plays on it; fillAfter false leaves no transform
            // behind.
            val animate = TranslateAnimation(
                2,  // fromXType
                0.0f,  // fromXValue
                2,  // toXType
                1.0f,  // toXValue
                2,  // fromYType
                0.0f,  // fromYValue
                2,  // toYType
                0.0f // toYValue
            )
            animate.duration = 1000
            animate.fillAfter = false
            layoutPage.startAnimation(animate)
            // The 1000 ms delay matches the animation duration, so the tab appears as the
            // slide-out finishes.
            Handler(Looper.getMainLooper()).postDelayed({
                imgPage.visibility = View.VISIBLE
            }, 1000)
        }
        // With a null or empty list, the views stay bound but empty and no player is created.
        if (Util.mVideoList != null) {
            if (Util.mVideoList!!.isNotEmpty()) setView()
        }


    }


    /**
     * Requires mVideo to be within the list, mContext and baseActivity to be non-null, and the
     * entry's sellCount and postId to be non-null; otherwise the assertions throw.
     */
    private fun setView() {
        // Passes the text of the affiliate.json asset, read through Utility, to
        // StoryAffiliateModel. Its result is not used here.
        StoryAffiliateModel.loadFromAssets(
            Utility.loadJSONFromAsset(
                baseActivity!!,
                "affiliate.json"
            )
        )
        // FitCenter runs first, then an 8-pixel corner radius. The avatar and the page logo share
        // these options.
        var requestOptions = RequestOptions()
        requestOptions = requestOptions
            .transforms(FitCenter(), RoundedCorners(8))

        Glide
            .with(mContext!!.applicationContext)
            .load(Util.mVideoList!![mVideo].userAvatar)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .placeholder(R.drawable.ic_mask_home)
            .apply(requestOptions)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imgAvatarContainer)

        txtName.text = Util.mVideoList!![mVideo].username
        // The timer label is cleared for each new entry.
        txtTimer.text = ""

        Glide
            .with(mContext!!.applicationContext)
            .load(Util.mVideoList!![mVideo].pageLogo)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .placeholder(R.drawable.ic_placeholder_page)
            .apply(requestOptions)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(avatarPage)

        txtNamePage.text = Util.mVideoList!![mVideo].pageName
        btnPage.setOnClickListener { getPage() }
        val count = Util.mVideoList!![mVideo].sellCount
        txtSell.text = TextUtils.thousandSeparator(count!!)

        // Limits track selection to video tracks of at least 480 by 640 pixels.
        val trackSelector = DefaultTrackSelector(mContext!!)
        trackSelector.setParameters(
            DefaultTrackSelector.ParametersBuilder()
                .setMinVideoSize(480, 640)
        )

        // Releases the previous entry's player before replacing it. On the first call the player
        // is null and nothing happens.
        player?.release()
        player = ExoPlayerFactory.newSimpleInstance(
            mContext!!, trackSelector,
            DefaultLoadControl()
        )
        vodVideo.player = player
        vodVideo.keepScreenOn=true
        player!!.setMediaItem(MediaItem.fromUri(Uri.parse(Util.mVideoList!![mVideo].cdnUrl)))
        player!!.prepare()
        player!!.playWhenReady = true

        // On STATE_ENDED it moves to the next entry unless this is the last one. For example, with
        // 3 entries, the video at index 2 ends and the player simply stays ended.
        player!!.addListener(object : Player.EventListener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_ENDED -> {
                        if (mVideo < Util.mVideoList!!.size - 1) {
                            mVideo++
                            load()
                        }
                    }

                }
            }
        })
        // Until getPost() has stored a post, a tap shows the error dialog instead of the details.
        btnStatus.setOnClickListener {
            if (mDatum != null) {
                val fragment = ShowDetailsPostDialogFragment.newInstance(mDatum!!)
                fragment.show(
                    baseActivity!!.supportFragmentManager,
                    "ShowDetailsPostDialogFragment"
                )
                // Pauses playback while the details dialog is open. Nothing in this code resumes
                // it.
                player!!.playWhenReady = false
                var w = player!!.playWhenReady
            } else {
                AlertErrorDialogFragment.newInstance(
                    "\u0627\u062d\u062a\u0645\u0627\u0644\u0627\u064b \u0645\u0648\u062c\u0648\u062f\u06cc \u0627\u06cc\u0646 \u0645\u062d\u0635\u0648\u0644 \u0628\u0647 \u067e\u0627\u06cc\u0627\u0646 \u0631\u0633\u06cc\u062f\u0647 \u0627\u0633\u062a",
                    ""
                ).show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
            }
        }

        // The badge shows only for a non-null, non-zero discount. The format "%%%s" puts a literal
        // percent sign before the value, so 15 becomes "%15".
        val discount: Int? = Util.mVideoList!![mVideo].discount
        if (discount != null && discount != 0) {
            imageView5.visibility = View.VISIBLE
            txtCashback.visibility = View.VISIBLE
            txtCashback.text = String.format("%%%s", Util.mVideoList!![mVideo].discount!!)
        } else {
            imageView5.visibility = View.GONE
            txtCashback.visibility = View.GONE

        }
        // Starts the post request last, so mDatum for this entry arrives after the screen is
        // already built.
        getPost(Util.mVideoList!![mVideo].postId!!)
    }

    /**
     * Opens the profile for the current entry's pageId, which must be non-null, and pauses the
     * player. It throws if no player exists yet.
     */
    private fun getPage() {
        val fragment = BusinessProfileDialogFragment.newInstance(
            Util.mVideoList!![mVideo].pageId!!,
            ""
        )
        fragment.show(baseActivity!!.supportFragmentManager, "BusinessProfileDialogFragment")
        player!!.playWhenReady = false
        var w = player!!.playWhenReady
    }


    companion object {
        /**
         * Creates a new instance of this fragment with an empty arguments bundle.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MagFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    /**
     * Sends the id as a string together with Util.token. Retrofit's enqueue delivers the callbacks
     * on the Android main thread.
     */
    private fun getPost(id: Int) {
        RetroClass.getApiService().showOnePost(id.toString(), Util.token)
            .enqueue(object : Callback<ShowOnePostModel>,
                AlertErrorDialogFragment.OnFragmentInteractionListener {
                override fun onFragmentInteraction() {

                }

                override fun onResponse(
                    call: Call<ShowOnePostModel>,
                    response: Response<ShowOnePostModel>
                ) {
                    // Failures and unsuccessful responses leave mDatum unchanged.
                    if (response.isSuccessful) {
                        mDatum = response.body()!!.data
                    }
                }

                override fun onFailure(call: Call<ShowOnePostModel>, t: Throwable) {

                }
            })
    }

    /**
     * Opens the same profile dialog for a given affiliate item's pageId, without touching
     * playback.
     */
    private fun getPage(item: Data){
        val fragment = BusinessProfileDialogFragment.newInstance(
            item.pageId!!,
            ""
        )
        fragment.show(baseActivity!!.supportFragmentManager, "BusinessProfileDialogFragment")

    }
}
