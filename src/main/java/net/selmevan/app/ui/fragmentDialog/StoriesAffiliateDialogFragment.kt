/*
 * Shows a full-screen run of affiliate stories read from a bundled asset JSON, with one progress
 * segment per post. The current item's media appears as an image or a streamed video, and the
 * linked post's price card sits below it. setInit reads the asset, sizes the progress bar and
 * renders the item at counter. StoriesProgressView then drives onNext, onPrev and onComplete,
 * which move counter and re-render the media and, through setView, the card. counter also picks
 * the entry of the passed story list that deleteStory removes, and one ExoPlayer at a time is
 * kept, replaced per video and released in onDestroy.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView

import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent

import jp.shts.android.storiesprogressview.StoriesProgressView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.EventFireBaseModel
import net.selmevan.app.models.cart.AddCartModel
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.pageStory.MyStoryListModel
import net.selmevan.app.models.post.Datum
import net.selmevan.app.models.storyaffiliate.Data
import net.selmevan.app.models.storyaffiliate.StoryAffiliateModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.Utility

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * This dialog shows affiliate stories in full screen with a progress bar per item and a buy button
 * for the current post. The back button deletes the entry of the passed story list at the current
 * index, when that list has one there.
 */
class StoriesAffiliateDialogFragment : BaseDialogFragment(), StoriesProgressView.StoriesListener {
    /**
     * Index of the item on screen. Rendering uses it on mData's postAffiliate, and deleteStory
     * uses it on myStoryListModel's data. It returns to 0 after a successful delete.
     */
    private var counter: Int = 0
    /**
     * Filled from ARG_PARAM3 in onCreate; pageLogo below comes from ARG_PARAM2.
     */
    private var pageName: String? = ""
    private var pageLogo: String? = null

    /**
     * Story list handed in through newInstance. deleteStory removes entries from its data list in
     * place.
     */
    private var myStoryListModel: MyStoryListModel? = null
    /**
     * Stored in onAttach; later calls, including network callbacks, dereference it with !!.
     */
    private var mContext: Context? = null

    private lateinit var storiesProgressView: StoriesProgressView

    private lateinit var btnBack: ImageView
    private lateinit var avatarPage: ImageView
    private lateinit var txtName: TextView

    private lateinit var image: ImageView
    private lateinit var vodVideo: PlayerView
    private lateinit var reverse: View
    private lateinit var skip: View
    /**
     * Null until a video item with a cdnUrl is shown. Each such item releases the previous
     * instance and builds a new one, and onDestroy releases it and sets it back to null.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Milliseconds a press must exceed before onTouchListener consumes the ACTION_UP. A press from
     * 1000 to 1600 gives 600 > 500, so the touch is consumed and no click follows; a 300 ms tap
     * still reaches the click listener.
     */
    private var limit = 500L
    /**
     * Set on ACTION_DOWN and compared with the release time on ACTION_UP.
     */
    private var pressTime = 0L


    private lateinit var roundedImageView: ImageView
    private lateinit var txtTitle: TextView
    private lateinit var textView6: TextView
    private lateinit var txtBeforePrice: TextView
    private lateinit var txtPrice: TextView
    private lateinit var btnStatus: TextView
    private lateinit var txtClickLayout: ConstraintLayout


    /**
     * Parsed content of affiliate.json, assigned in setInit. Every render step reads
     * postAffiliate[counter] from it.
     */
    private var mData: Data? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if the bundle lacks the story list. With no bundle at all, the fields
            // keep their defaults and deleteStory fails on its first !!.
            myStoryListModel = it.getParcelable(ARG_PARAM1)!!
            pageLogo = it.getString(ARG_PARAM2)
            pageName = it.getString(ARG_PARAM3)
        }
        // Both base-class flags are set here in onCreate, before onCreateView builds the view.
        super.setFullScreen(true)
        super.setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // setRootView must run before setInit, because setInit finds every view through rootView.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!

        setRootView(view)
        setInit()

        return rootView
    }

    /**
     * Also called again after a successful delete. It then re-binds the views and restarts the
     * progress bar from counter 0 with the same postAffiliate count.
     */
    private fun setInit() {
        btnBack = rootView.findViewById<View>(R.id.btn_back) as ImageView
        avatarPage = rootView.findViewById<View>(R.id.avatar_page) as ImageView
        txtName = rootView.findViewById<View>(R.id.txt_name) as TextView
        txtClickLayout = rootView.findViewById<View>(R.id.txt_click_layout) as ConstraintLayout
        vodVideo = rootView.findViewById<View>(R.id.vod_video) as PlayerView
        roundedImageView = rootView.findViewById<View>(R.id.roundedImageView) as ImageView
        txtTitle = rootView.findViewById<View>(R.id.txt_title) as TextView
        textView6 = rootView.findViewById<View>(R.id.textView6) as TextView
        txtPrice = rootView.findViewById<View>(R.id.txt_price) as TextView
        txtBeforePrice = rootView.findViewById<View>(R.id.txt_before_price) as TextView
        btnStatus = rootView.findViewById<View>(R.id.btn_status) as TextView

        // The sell-count text is filled with an empty argument, so only the resource's fixed
        // wording shows.
        btnStatus.text = String.format(mContext!!.resources.getString(R.string.title_sell_count), "")



        // Content comes from a bundled asset, not the network; the parsed model is asserted
        // non-null.
        val jsonList = Utility.loadJSONFromAsset(baseActivity!!, "affiliate.json")
        val model = StoryAffiliateModel.loadFromAssets(jsonList)!!
        mData = model.data;
        // Avatar and name come from the affiliate data, not from the pageLogo and pageName
        // arguments.
        Glide.with(mContext!!.applicationContext)
            .load(mData!!.affiliateImage)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(avatarPage)
        txtName.text = mData!!.affiliateName
        btnBack.setOnClickListener { deleteStory() }
        //set story length
        storiesProgressView = rootView.findViewById<View>(R.id.stories) as StoriesProgressView


        // One segment per postAffiliate entry. The first segment's length depends on the media
        // type at counter: type 0 is treated as an image and gets 15 s, and any other type is
        // treated as a video and gets 50 s.
        storiesProgressView.setStoriesCount(mData!!.postAffiliate?.size!!)
        if (mData?.postAffiliate!![counter].media!![0].type == 0) {
            storiesProgressView.setStoryDuration(15000.toLong()) // 15 seconds
        } else {
            storiesProgressView.setStoryDuration(50000.toLong()) // 50 seconds
        }


        // The listener is set before startStories so the segment callbacks reach this fragment
        // from the start.
        storiesProgressView.setStoriesListener(this)
        storiesProgressView.startStories(counter)
        image = rootView.findViewById<View>(R.id.image) as ImageView

        // Image branch. A player left over from an earlier video is stopped so its playback does
        // not continue behind the image.
        if (mData?.postAffiliate!![counter].media!![0].type == 0)
        {
            image.visibility = View.VISIBLE
            vodVideo.visibility = View.GONE

            if (player != null) {
                player!!.playWhenReady = false
                player!!.stop()
                player!!.pause()
                player!!.seekTo(0)
            }
            Glide.with(mContext!!)
                    .load(mData!!.postAffiliate!![counter].media!![0].mediaAddress)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .skipMemoryCache(false)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(image)
        }
        else
        {
            image.visibility = View.GONE
            vodVideo.visibility = View.VISIBLE
            // A video without a cdnUrl keeps the video view visible but only stops the old player,
            // so nothing new plays for that item.
            if (mData!!.postAffiliate!![counter].media!![0].cdnUrl != null) {
                player?.release()
                // The previous player was released on the line above, so at most one player holds
                // decoder resources.
                player = ExoPlayerFactory.newSimpleInstance(mContext!!, DefaultTrackSelector(), DefaultLoadControl())
                vodVideo.player = player
                vodVideo.keepScreenOn = true
                player!!.setMediaItem(MediaItem.fromUri(Uri.parse(mData!!.postAffiliate!![counter].media!![0].cdnUrl!!)))
                player!!.prepare()
                player!!.playWhenReady = true
            } else {
                if (player != null) {
                    player!!.playWhenReady = false
                    player!!.stop()
                    player!!.pause()
                    player!!.seekTo(0)
                }
            }
        }
        // Fills the price card for the same counter value that the media above was chosen by.
        setView()


        // bind reverse view
        reverse = rootView.findViewById(R.id.reverse)
        // A tap on the reverse area steps back and a tap on the skip area steps forward. Both also
        // pause the story while held, through onTouchListener.
        reverse.setOnClickListener { storiesProgressView.reverse() }
        reverse.setOnTouchListener(onTouchListener)


        // bind skip view
        skip = rootView.findViewById(R.id.skip)
        skip.setOnClickListener { storiesProgressView.skip() }
        skip.setOnTouchListener(onTouchListener)

    }

    /**
     * Renders the card of the post linked to the item at counter. When Util.currency is non-zero,
     * amountPayable is divided by 10: 250000 becomes 25000 before thousand separation. txtPrice
     * shows only the number, while txtBeforePrice shows the same number followed by the base unit
     * text through the "%s %s" format.
     */
    private fun setView() {

        Glide.with(mContext!!.applicationContext)
            .load(mData!!.postAffiliate?.get(counter)?.post?.media!![0].mediaAddress)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(roundedImageView)

        txtTitle.text = mData!!.postAffiliate!![counter].post!!.title
        textView6.text = Util.getBase(mContext!!)
        txtPrice.text = TextUtils.thousandSeparator(
            if (Util.currency == 0) mData!!.postAffiliate?.get(counter)?.post?.amountPayable!!
            else mData!!.postAffiliate?.get(counter)?.post?.amountPayable!! / 10
        )

        txtBeforePrice.visibility = View.VISIBLE
        val amount = java.lang.String.format(
            "%s %s",
            TextUtils.thousandSeparator(
                if (Util.currency == 0) mData!!.postAffiliate?.get(counter)?.post?.amountPayable!! else mData!!.postAffiliate?.get(counter)?.post?.amountPayable!! / 10
            ), Util.getBase(
                mContext!!
            )
        )
        txtBeforePrice.text = amount


        // The lambda reads counter when it is clicked, so the cart receives whichever post is
        // showing at that moment.
        btnStatus.setOnClickListener {
            addCart(mData!!.postAffiliate?.get(counter)!!.post!!)
        }
    }

    /**
     * Sends the post's page id and id, plus Util.invitationUserId, to the cart API asynchronously
     * with Util.token. Success shows a toast, sets the shared cart flags, sends an "add_cart"
     * analytics event with post_id and an AdTrace event, then refreshes the home fragment. An
     * error response shows the server's message code translated through Util.laJson.
     */
    private fun addCart(item: Datum) {
        val addCartModel = AddCartModel(item.pageId, item.id, Util.invitationUserId)
        RetroClass.getApiService().addToCart(addCartModel, Util.token)
            .enqueue(object : Callback<SuccessModel> {
                override fun onResponse(
                    call: Call<SuccessModel>,
                    response: Response<SuccessModel>
                ) {
                    if (response.isSuccessful) {
                        Toast.makeText(mContext!!, "\u0628\u0647 \u0633\u0628\u062f \u062e\u0631\u06cc\u062f \u0634\u0645\u0627 \u0627\u0641\u0632\u0648\u062f\u0647 \u0634\u062f", Toast.LENGTH_SHORT)
                            .show()
                        Util.addCart = true
                        val event: ArrayList<EventFireBaseModel> = ArrayList()
                        event.add(EventFireBaseModel("post_id", item.id.toString()))
                        Util.sendEvent(mContext!!, "add_cart", event)
                        val eventAppTrack = AdTraceEvent("YOUR_ADTRACE_EVENT_TOKEN")
                        AdTrace.trackEvent(eventAppTrack)
                        Util.flagState = true
                        // Requires Util.mHomeFragment to be set, otherwise the !! throws inside
                        // the callback.
                        Util.mHomeFragment!!.flagView()
                    } else {
                        Util.addCart = false
                        try {
                            // The error body must be JSON with meta.message_code; any other shape
                            // raises JSONException, which is only printed.
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            val MessageCode: String = jObjError.getJSONObject("meta")
                                .get("message_code").toString()
                            if (baseActivity != null) {
                                // A code that is missing from Util.laJson also throws
                                // JSONException, so no dialog appears. The dialog is shown only
                                // while the fragment still has an activity.
                                val msg: String = Util.laJson!!.getString(MessageCode)
                                val dialog = AlertErrorDialogFragment.newInstance(msg, "")
                                dialog.show(
                                    baseActivity!!.supportFragmentManager,
                                    "AlertErrorDialogFragment"
                                )
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                    // A network failure leaves Util.addCart unchanged and only logs.
                    Timber.tag("TAG").e("onFailure: ")
                }
            })
    }


    /**
     * Deletes the passed story at counter through the API. If more than one remained, the local
     * entry is removed, counter returns to 0 and setInit rebuilds the screen. If it was the last
     * one, the listener is told and the dialog closes. Failures and unsuccessful responses change
     * nothing on screen.
     */
    private fun deleteStory() {
        // counter indexes postAffiliate; an item past the end of the passed story list has no
        // entry there to delete.
        if (counter >= myStoryListModel!!.data!!.size) return
        RetroClass.getApiService()
            .deleteStory(myStoryListModel!!.data!![counter].id!!, Util.token)
            .enqueue(object : Callback<SuccessModel?> {
                override fun onResponse(
                    call: Call<SuccessModel?>,
                    response: Response<SuccessModel?>
                ) {
                    if (response.isSuccessful) {
                        if (myStoryListModel!!.data!!.size > 1) {
                            myStoryListModel!!.data!!.removeAt(counter)
                            counter = 0
                            setInit()
                        } else {
                            mListener?.onFragmentStoryInteraction()
                            dismiss()
                        }
                    }
                }

                override fun onFailure(call: Call<SuccessModel?>, t: Throwable) {}
            })
    }

    /**
     * Set through setListener. While it is null, deleting the last story only dismisses.
     */
    private var mListener: OnFragmentInteractionListener? = null

    /**
     * Called by the progress view when a segment ends or skip is tapped. counter is raised first,
     * then the new item's segment length and media are chosen the same way as in setInit, and
     * setView updates the card.
     */
    override fun onNext() {
        counter += 1
        if (mData?.postAffiliate!![counter].media!![0].type == 0) {
            storiesProgressView.setStoryDuration(15000.toLong()) // 15 seconds
            image.visibility = View.VISIBLE
            vodVideo.visibility = View.GONE
            if (player != null) {
                player!!.playWhenReady = false
                player!!.stop()
                player!!.pause()
                player!!.seekTo(0)
            }
            Glide.with(mContext!!)
                    .load(mData!!.postAffiliate!![counter].media!![0].mediaAddress)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .skipMemoryCache(false)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(image)
        } else {
            image.visibility = View.GONE
            vodVideo.visibility = View.VISIBLE
            // In this branch the 50 s length is applied before the player is built, matching the
            // image branch's order of duration first.
            storiesProgressView.setStoryDuration(50000.toLong()) // 50 seconds
            if (mData!!.postAffiliate!![counter].media!![0].cdnUrl != null) {
                player?.release()
                player = ExoPlayerFactory.newSimpleInstance(mContext!!, DefaultTrackSelector(), DefaultLoadControl())
                vodVideo.player = player
                vodVideo.keepScreenOn = true
                player!!.setMediaItem(MediaItem.fromUri(Uri.parse(mData!!.postAffiliate!![counter].media!![0].cdnUrl!!)))
                player!!.prepare()
                player!!.playWhenReady = true
            } else {
                if (player != null) {
                    player!!.playWhenReady = false
                    player!!.stop()
                    player!!.pause()
                    player!!.seekTo(0)
                }
            }
        }
        setView()
    }

    /**
     * On the first item the guard returns without changing counter or re-rendering; counter 0
     * stays 0.
     */
    override fun onPrev() {
        if (counter - 1 < 0) return
        counter -= 1
        if (mData?.postAffiliate!![counter].media!![0].type == 0) {
            storiesProgressView.setStoryDuration(15000.toLong()) // 15 seconds
            image.visibility = View.VISIBLE
            vodVideo.visibility = View.GONE
            if (player != null) {
                player!!.playWhenReady = false
                player!!.stop()
                player!!.pause()
                player!!.seekTo(0)
            }
            Glide.with(mContext!!)
                    .load(mData!!.postAffiliate!![counter].media!![0].mediaAddress)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .skipMemoryCache(false)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(image)
        } else {
            // Same video handling as onNext: release the old player, build a new one for the
            // cdnUrl, or only stop playback when there is no cdnUrl.
            storiesProgressView.setStoryDuration(50000.toLong()) // 50 seconds
            image.visibility = View.GONE
            vodVideo.visibility = View.VISIBLE
            if (mData!!.postAffiliate!![counter].media!![0].cdnUrl != null) {
                player?.release()
                player = ExoPlayerFactory.newSimpleInstance(mContext!!, DefaultTrackSelector(), DefaultLoadControl())
                vodVideo.player = player
                vodVideo.keepScreenOn = true
                player!!.setMediaItem(MediaItem.fromUri(Uri.parse(mData!!.postAffiliate!![counter].media!![0].cdnUrl!!)))
                player!!.prepare()
                player!!.playWhenReady = true
            } else {
                if (player != null) {
                    player!!.playWhenReady = false
                    player!!.stop()
                    player!!.pause()
                    player!!.seekTo(0)
                }
            }
        }
        setView()
    }

    /**
     * Replaces any earlier listener; passing null turns notification off.
     */
    fun setListener(listener: OnFragmentInteractionListener?) {
        mListener = listener
    }

    /**
     * Runs after the last segment finishes and closes the dialog, which leads to onDestroy and the
     * player release.
     */
    override fun onComplete() {
        dismiss()
    }

    // Pauses the story while pressed; a press longer than limit consumes the touch so no click follows
    private val onTouchListener = View.OnTouchListener { v, event ->
        when (event.action) {
            // Returning false lets the view keep receiving the gesture, so a short tap can still
            // become a click.
            MotionEvent.ACTION_DOWN -> {
                pressTime = System.currentTimeMillis()
                storiesProgressView.pause()
                return@OnTouchListener false
            }
            // Playback resumes on every release. The return value alone decides whether the click
            // listener also runs.
            MotionEvent.ACTION_UP -> {
                val now = System.currentTimeMillis()
                storiesProgressView.resume()
                return@OnTouchListener limit < now - pressTime
            }
        }
        false
    }

    override fun onDestroy() {
        // Very important !
        storiesProgressView.destroy()
        // The player is stopped and released here so playback does not outlive the dialog.
        if (player != null) {
            player!!.playWhenReady = false
            player!!.stop()
            player!!.pause()
            player!!.seekTo(0)
            player!!.release()
            player = null
        }
        super.onDestroy()
    }

    /**
     * Resource holding every view id that setInit looks up.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_stories_affiliate_dialog
    }

    /**
     * Implemented by the caller. It is notified only when the last story in the passed list has
     * been deleted.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentStoryInteraction()
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
        /**
         * Packs the story list, logo and name under the keys that onCreate reads back.
         */
        @JvmStatic
        fun newInstance(
            param1: MyStoryListModel,
            pageLogo: String,
            pageName: String
        ): StoriesAffiliateDialogFragment {
            val fragment = StoriesAffiliateDialogFragment()
            val args = Bundle()
            args.putParcelable(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, pageLogo)
            args.putString(ARG_PARAM3, pageName)
            fragment.arguments = args
            return fragment
        }
    }
}
