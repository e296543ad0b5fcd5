/*
 * Plays an affiliate video ad and shows its details, all taken from the shared Util.videoAdver
 * object: the advertiser's avatar and name, the page logo and name, the sell count and an optional
 * discount badge. onCreateView gets rootView from BaseFragment, then setInit binds the views and
 * wires the page panel that slides in and out. setView then fills the views, starts an ExoPlayer
 * on the ad's CDN URL and requests the linked post. The post arrives asynchronously in mDatum. The
 * status button opens the post's details if it has arrived and shows an error alert otherwise.
 * Opening the post or the page pauses playback, and onDestroy releases the player.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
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
import net.selmevan.app.tools.SharedPreferencesUtil
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.Utility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A simple [Fragment] subclass.
 * Use the [AffiliateMagnetDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AffiliateMagnetDialogFragment : BaseFragment() {
    private var myStoryListModel: Data? = null
    private var pageLogo: String? = null
    private var pageName: String? = ""
    private var mContext: Context? = null
    /**
     * Set through setListener. btnBack calls it only when it is non-null, so without a listener a
     * back tap only stores the CDN URL.
     */
    private var mListener: OnFragmentInteractionListener? = null
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null
    private var limit: Long = 500
    private var pressTime: Long = 0
    private var counter = 0
    /**
     * There is one player at a time. setView releases any earlier player before creating a new
     * one, and onDestroy releases it and sets it to null.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Filled by getPost. It stays null until a successful response arrives, and btnStatus branches
     * on it.
     */
    private var mDatum: Datum? = null
    private lateinit var btnBack: ImageView
    private lateinit var avatarPage: ImageView
    private lateinit var imgAvatarContainer: ImageView
    private lateinit var txtName: TextView
    private lateinit var txtTimer: TextView
    private lateinit var txtSell: TextView
    private lateinit var vodVideo: PlayerView
    private lateinit var btnStatus: TextView
    private lateinit var layoutPage: ConstraintLayout
    private lateinit var imgPage: ImageView
    private lateinit var txtNamePage: TextView
    private lateinit var txtTimerPage: TextView
    private lateinit var imageView30: ImageView
    private lateinit var imageView5: ImageView
    private lateinit var btnPage: TextView
    private lateinit var txtCashback: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The !! after getParcelable throws when ARG_PARAM1 is missing from the arguments.
            // pageLogo and pageName may end up null.
            myStoryListModel = arguments!!.getParcelable<Data>(ARG_PARAM1)!!
            pageLogo = arguments!!.getString(ARG_PARAM2)
            pageName = arguments!!.getString(ARG_PARAM3)
        }
        // Stores this instance in the shared Util.mAffiliateMagnetDialogFragment slot, which holds
        // the most recently created instance.
        Util.mAffiliateMagnetDialogFragment = this

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept from onAttach. setInit and setView unwrap it with !!, so both need the fragment to
        // be attached.
        mContext = context
    }

    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }

    override fun getLayout(): Int = R.layout.fragment_affiliate_magnet_dialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // setInit must run after this assignment, because every findViewById below goes through
        // rootView!!.
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        setInit()
        return rootView
    }

    private fun setInit() {
        // This preference store is named "token". btnBack writes the video CDN URL into it.
        sharedPreferencesUtil = SharedPreferencesUtil(
            mContext!!,
            "token"
        )
        btnBack = rootView!!.findViewById(R.id.btn_back)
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
        // The starting state shows the page panel and hides its opener image. The two click
        // handlers below swap these two states.
        layoutPage.visibility = View.VISIBLE
        imgPage.visibility = View.GONE

        // Slide the page panel in from the right
        imgPage.setOnClickListener {
            layoutPage.visibility = View.VISIBLE
            // X moves from 1.0 to 0.0 of the parent's width and Y stays at 0. The panel therefore
            // slides from one full parent width to the right back into its place over 1000 ms.
            val animation: Animation =
                TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT,
                    1.0f,
                    Animation.RELATIVE_TO_PARENT,
                    0.0f,
                    Animation.RELATIVE_TO_PARENT,
                    0.0f,
                    Animation.RELATIVE_TO_PARENT,
                    0.0f
                )
            animation.duration = 1000
            // With fillAfter false the view goes back to its layout position when the animation
            // ends. The slide-in ends at 0, so the panel stays in place.
            animation.fillAfter = false
            layoutPage.startAnimation(animation)
            imgPage.visibility = View.GONE
        }
        // Slide the page panel out to the right and show the opener again afterwards
        imageView30.setOnClickListener {
            layoutPage.visibility = View.GONE
            val animation: Animation =
                TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT,
                    0.0f,
                    Animation.RELATIVE_TO_PARENT,
                    1.0f,
                    Animation.RELATIVE_TO_PARENT,
                    0.0f,
                    Animation.RELATIVE_TO_PARENT,
                    0.0f
                )
            animation.duration = 1000
            animation.fillAfter = false
            layoutPage.startAnimation(animation)
            // The delay equals the 1000 ms animation, so the opener image comes back only when the
            // slide-out has finished.
            Handler(Looper.getMainLooper()).postDelayed({
                imgPage.visibility = View.VISIBLE
            }, 1000)
        }
        setView()
    }

    private fun setView() {
        // Reads the asset affiliate.json as text and passes it to
        // StoryAffiliateModel.loadFromAssets before any view is filled.
        StoryAffiliateModel.loadFromAssets(
            Utility.loadJSONFromAsset(
                baseActivity!!,
                "affiliate.json"
            )
        )

        // Both logos share these options: the image is fitted inside the view, then its corners
        // are rounded with an 8-pixel radius.
        val options = RequestOptions()
            .transforms(FitCenter(), RoundedCorners(8))
        // Passing the application context ties the Glide request to the application's lifecycle,
        // not this fragment's. DiskCacheStrategy.DATA caches the unprocessed source data.
        Glide.with(mContext!!.applicationContext)
            .load(Util.videoAdver!!.userAvatar)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .placeholder(R.drawable.ic_mask_home)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imgAvatarContainer)


        txtName.text = Util.videoAdver!!.username

        txtTimer.text = ""


        Glide.with(mContext!!.applicationContext)
            .load(Util.videoAdver!!.pageLogo)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .placeholder(R.drawable.ic_placeholder_page)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(avatarPage)


        txtNamePage.text = Util.videoAdver!!.pageName

        btnPage.setOnClickListener {
            getPage()
        }

        // sellCount must be non-null. The count is shown with thousands grouped by
        // TextUtils.thousandSeparator.
        txtSell.text = TextUtils.thousandSeparator(Util.videoAdver!!.sellCount!!)

        btnBack.setOnClickListener {
            if (mListener != null) {
                mListener!!.onFragmentStoryInteraction()
            }
            // The listener is notified first. Then the ad's CDN URL is saved under "video_cdn" and
            // read back into Util.videoCdn, and a missing value reads back as "".
            sharedPreferencesUtil!!.putStringValue(
                "video_cdn",
                Util.videoAdver!!.cdnUrl
            )
            Util.videoCdn = sharedPreferencesUtil!!.getStringValue("video_cdn", "")
        }
        val trackSelector =
            DefaultTrackSelector(mContext!!)
        // The minimum video size of 480x640 steers track selection toward tracks at least that
        // large.
        trackSelector.setParameters(
            DefaultTrackSelector.ParametersBuilder()
                .setMinVideoSize(480, 640)
        )

        // Releases any earlier player before a new one replaces it, so a repeated setView call
        // does not keep two players alive.
        player?.release()
        player = ExoPlayerFactory.newSimpleInstance(
            mContext!!,
            trackSelector, DefaultLoadControl()
        )
        vodVideo.player = player
        // keepScreenOn keeps the display awake while this PlayerView is on screen.
        vodVideo.keepScreenOn = true

        val mediaItem = MediaItem.fromUri(Uri.parse(Util.videoAdver!!.cdnUrl))
        player!!.setMediaItem(mediaItem)
        player!!.prepare()
        // With playWhenReady set to true, playback starts as soon as prepare has finished
        // buffering.
        player!!.playWhenReady = true

        btnStatus.setOnClickListener {
            // getPost fills mDatum asynchronously. A tap before the response arrives, or after the
            // request failed, takes the else branch.
            if (mDatum != null) {
                val fragment =
                    ShowDetailsPostDialogFragment.newInstance(mDatum!!)

                fragment.show(
                    baseActivity!!.supportFragmentManager,
                    "ShowDetailsPostDialogFragment"
                )
                // Pauses the ad while the detail dialog is on top. Nothing in this file resumes
                // playback afterwards.
                player!!.playWhenReady = false
                player!!.playWhenReady
            } else {
                val fragment1 =
                    AlertErrorDialogFragment.newInstance(
                        "احتمالاً موجودی این محصول به پایان رسیده است",
                        ""
                    )
                fragment1.show(
                    requireActivity().supportFragmentManager,
                    "AlertErrorDialogFragment"
                )

            }
        }


        // The badge appears only for a non-null, non-zero discount. For example, a discount of 15
        // gives "%15", because %% prints a literal percent sign and %s prints the value.
        if (Util.videoAdver!!.discount != null && Util.videoAdver!!.discount != 0) {
            imageView5.visibility = View.VISIBLE
            txtCashback.visibility = View.VISIBLE
            txtCashback.text = String.format("%%%s", Util.videoAdver!!.discount!!)
        } else {
            imageView5.visibility = View.GONE
            txtCashback.visibility = View.GONE
        }

        // postId must be non-null. The request runs asynchronously after the player has already
        // started.
        getPost(Util.videoAdver!!.postId!!)
    }

    private fun getPage() {

        // Opens the business profile for the ad's pageId, which must be non-null, with an empty
        // second argument. The video is paused afterwards.
        val businessProfileDialogFragment = BusinessProfileDialogFragment.newInstance(
            Util.videoAdver!!.pageId!!,
            ""
        )
        businessProfileDialogFragment.show(
            baseActivity!!.supportFragmentManager,
            "BusinessProfileDialogFragment"
        )

        player!!.playWhenReady = false
        player!!.playWhenReady
    }


    private fun getPost(id: Int) {
        // The id is sent as a string together with Util.token. enqueue runs the request in the
        // background, and Retrofit on Android delivers the callbacks on the main thread.
        val postCall = RetroClass.getApiService().showOnePost(id.toString(), Util.token)
        // The anonymous callback also implements AlertErrorDialogFragment's listener, and that
        // method has an empty body.
        postCall.enqueue(object : Callback<ShowOnePostModel>,
            AlertErrorDialogFragment.OnFragmentInteractionListener {
            override fun onResponse(
                call: Call<ShowOnePostModel>,
                response: Response<ShowOnePostModel>
            ) {

                if (response.isSuccessful) {
                    // The !! assumes a successful response always has a body. Its data replaces
                    // mDatum.
                    mDatum = response.body()!!.data
                }
            }

            // A failure leaves mDatum unchanged. If it is still null, the status button shows the
            // error alert.
            override fun onFailure(call: Call<ShowOnePostModel>, t: Throwable) {
            }

            override fun onFragmentInteraction() {

            }

        })
    }

    /**
     * Stops playback and rewinds to the start when the fragment is destroyed, then sets
     * Util.isShake for other screens to read.
     */
    override fun onDestroy() {
        // The null check covers the case where setView never created a player.
        if (player != null) {
            player!!.playWhenReady = false
            player!!.stop()
            player!!.pause()
            player!!.seekTo(0)
            player!!.release()
            player = null
        }
        // This flag is set on every destroy, whether or not a player existed.
        Util.isShake = true
        super.onDestroy()

    }

    /**
     * Implemented by the host. onFragmentStoryInteraction is called when the back button is
     * tapped.
     */
    interface OnFragmentInteractionListener {

        fun onFragmentStoryInteraction()

    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"


        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         * @param param1 Affiliate data.
         * @param pageLogo Page logo.
         * @param pageName Page name.
         * @return A new instance of fragment AffiliateMagnetDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: Data, pageLogo: String, pageName: String): AffiliateMagnetDialogFragment {

            // The values go into the arguments Bundle, so they survive fragment recreation.
            // onCreate reads them back under the same keys.
            val fragment = AffiliateMagnetDialogFragment()
            val args = Bundle()
            args.putParcelable(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, pageLogo)
            args.putString(ARG_PARAM3, pageName)
            fragment.arguments = args
            return fragment
        }
    }
}
