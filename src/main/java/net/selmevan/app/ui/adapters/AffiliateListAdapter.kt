/*
 * A RecyclerView adapter for affiliate entries that fully binds only the row at the selected
 * index, mPosition. That row gets its avatar, a sliding page panel, sell count, cashback badge and
 * a video played by one ExoPlayer owned by the adapter. The other rows only pause and rewind the
 * shared Util.player. changeVideo picks the selected row by post id and triggers a rebind. Each
 * bind of the selected row also requests that post, and the async callback stores it in mDatum for
 * getData.
 */
package net.selmevan.app.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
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
import androidx.recyclerview.widget.RecyclerView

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
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.affiliate.Data
import net.selmevan.app.models.post.Datum
import net.selmevan.app.models.post.ShowOnePostModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.fragmentDialog.AlertErrorDialogFragment

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AffiliateListAdapter(private val mContext: Context, private val mList: MutableList<Data>) : RecyclerView.Adapter<AffiliateListAdapter.AffiliateListViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Starts at 0, so the first row counts as selected before any changeVideo call; -1 means no
     * row is selected.
     */
    private var mPosition: Int = 0
    /**
     * Holds the last id given to changeVideo. Because it starts at 0, a first changeVideo(0) sets
     * mPosition to -1 but does not trigger a rebind.
     */
    private var oldId: Int = 0
    /**
     * The single player this adapter drives; each bind of the selected row replaces it.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Null until the first post response arrives, so getData throws before then.
     */
    private var mDatum: Datum? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    inner class AffiliateListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var vodVideo: PlayerView = itemView.findViewById(R.id.vod_video)
        var imgAvatarContainer: ImageView = itemView.findViewById(R.id.img_avatar_container)
        var txtName: TextView = itemView.findViewById(R.id.txt_name)
        var txtTimer: TextView = itemView.findViewById(R.id.txt_timer)
        var imgPage: ImageView = itemView.findViewById(R.id.img_page)
        var layoutPage: ConstraintLayout = itemView.findViewById(R.id.layout_page)
        var imageView30: ImageView = itemView.findViewById(R.id.imageView30)
        var avatarPage: ImageView = itemView.findViewById(R.id.avatar_page)
        var txtNamePage: TextView = itemView.findViewById(R.id.txt_name_page)
        var txtTimerPage: TextView = itemView.findViewById(R.id.txt_timer_page)
        var btnPage: TextView = itemView.findViewById(R.id.btn_page)
        var txtSell: TextView = itemView.findViewById(R.id.txt_sell)
        var btnStatus: TextView = itemView.findViewById(R.id.btn_status)
        var txtCashback: TextView = itemView.findViewById(R.id.txt_cashback)
        var imageView5: ImageView = itemView.findViewById(R.id.imageView5)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AffiliateListViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.fragment_affiliate_magnet_dialog, parent, false)
        return AffiliateListViewHolder(view)
    }

    override fun onBindViewHolder(holder: AffiliateListViewHolder, position: Int) {
        // Only the selected row is bound here. Other rows keep whatever content their recycled
        // views already held.
        if (holder.absoluteAdapterPosition == mPosition) {
            holder.layoutPage.visibility = View.VISIBLE
            holder.imgPage.visibility = View.GONE
            // Tapping imgPage slides the panel in from one parent width to the right, over 1000
            // ms. fillAfter is false because the final state is set through visibility instead.
            holder.imgPage.setOnClickListener {
                holder.layoutPage.visibility = View.VISIBLE
                val slide: Animation = TranslateAnimation(
                        Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f,
                        Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f
                )
                slide.duration = 1000
                slide.fillAfter = false
                holder.layoutPage.startAnimation(slide)
                holder.imgPage.visibility = View.GONE
            }
            // Hides the panel right away while it animates out to the right. imgPage reappears
            // after 1000 ms, once the animation has finished.
            holder.imageView30.setOnClickListener {
                holder.layoutPage.visibility = View.GONE
                val slide = TranslateAnimation(
                        Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f,
                        Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f
                )
                slide.duration = 1000
                slide.fillAfter = false
                holder.layoutPage.startAnimation(slide)
                Handler(Looper.getMainLooper()).postDelayed({
                    holder.imgPage.visibility = View.VISIBLE
                }, 1000)
            }

            // Both images below share these options: fit-center, then corners rounded by 8 px.
            val requestOptions = RequestOptions()
                    .transforms(FitCenter(), RoundedCorners(8))
            Glide.with(mContext.applicationContext).load(mList[holder.absoluteAdapterPosition].userAvatar)
                    .diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false).placeholder(R.drawable.ic_mask_home).apply(requestOptions)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.imgAvatarContainer)

            holder.txtName.text = mList[holder.absoluteAdapterPosition].username
            holder.txtTimer.text = ""
            Glide.with(mContext.applicationContext).load(mList[holder.absoluteAdapterPosition].pageLogo)
                    .diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false).placeholder(R.drawable.ic_placeholder_page).apply(requestOptions)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.avatarPage)
            holder.txtNamePage.text = mList[holder.absoluteAdapterPosition].pageName
            // btnPage and btnStatus report the position captured at bind time, not the row's
            // current position.
            holder.btnPage.setOnClickListener { onItemClickListener?.onItemClick(it, position) }
            // sellCount must be non-null or this line throws.
            holder.txtSell.text = TextUtils.thousandSeparator(mList[holder.absoluteAdapterPosition].sellCount!!)

            // The track selector is limited to video of at least 480x640.
            val trackSelector = DefaultTrackSelector(mContext)
            trackSelector.setParameters(DefaultTrackSelector.ParametersBuilder().setMinVideoSize(480, 640))
            val loadControl = DefaultLoadControl()
            // The previous player is released before the new one replaces the only reference to
            // it, so it does not keep playing or holding resources.
            player?.release()
            player = ExoPlayerFactory.newSimpleInstance(mContext, trackSelector, loadControl)
            holder.vodVideo.player = player
            holder.vodVideo.setKeepScreenOn(true)

            // After prepare, playWhenReady starts playback as soon as enough media is buffered.
            player!!.setMediaItem(MediaItem.fromUri(Uri.parse(mList[holder.absoluteAdapterPosition].cdnUrl)))
            player!!.prepare()
            player!!.playWhenReady = true
            holder.btnStatus.setOnClickListener { onItemClickListener?.onItemClick(it, position) }
            // In effect this requires discount to be non-null and non-zero. For example, 15 is
            // shown as "%15", because "%%" in the format prints a literal percent sign.
            if (mList[holder.absoluteAdapterPosition].discount != null && (mList[holder.absoluteAdapterPosition].discount == null || mList[holder.absoluteAdapterPosition].discount != 0)) {
                holder.imageView5.visibility = View.VISIBLE
                holder.txtCashback.visibility = View.VISIBLE
                holder.txtCashback.text = String.format("%%%s", mList[holder.absoluteAdapterPosition].discount!!)
            } else {
                holder.imageView5.visibility = View.GONE
                holder.txtCashback.visibility = View.GONE
            }
            // postId must be non-null. The result arrives asynchronously, so getData can still
            // return the previous post until the response lands.
            getPost(mList[holder.absoluteAdapterPosition].postId!!)
        } else {
            // Non-selected rows stop and rewind the global Util.player; this adapter's own player
            // is left untouched.
            if (Util.player != null) {
                Util.player!!.playWhenReady = false
                Util.player!!.stop()
                Util.player!!.pause()
                Util.player!!.seekTo(0)
            }

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun changeVideo(id: Int) {
        if (id != 0) {
            for (i in 0 until this.mList.size) {
                if (mList[i].postId != null && mList[i].postId == id) {
                    this.mPosition = i
                }
            }
        } else {
            mPosition = -1
        }

        // Util.player is paused on every call, even when the selection does not change.
        if (Util.player != null) {
            Util.player!!.playWhenReady = false
            Util.player!!.pause()
        }
        // Rows are rebound only when id differs from the previous call. For example, calling
        // changeVideo(7) twice rebinds once, even if the list changed in between.
        if (oldId != id) {
            oldId = id
            this.notifyDataSetChanged()
        }
    }

    /**
     * Stops and rewinds this adapter's player without releasing it; the next bind of the selected
     * row releases it.
     */
    fun stopVideo() {
        if (player != null) {
            player!!.playWhenReady = false
            player!!.stop()
            player!!.pause()
            player!!.seekTo(0)
        }
    }

    /**
     * Throws if no post response has arrived yet.
     */
    fun getData(): Datum {
        return mDatum!!
    }
    fun getItem(position: Int): Data {
        return mList[position]
    }

    /**
     * Sends the post id as a string together with Util.token. The request runs asynchronously, and
     * PostCallback writes the result into mDatum.
     */
    private fun getPost(id: Int) {
        val postCallback = RetroClass.getApiService().showOnePost(id.toString(), Util.token)
        postCallback.enqueue(PostCallback())
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Any response clears the null state: success stores the body's data (an empty body throws),
     * and an HTTP error or network failure stores an empty Datum.
     */
    private inner class PostCallback : Callback<ShowOnePostModel>, AlertErrorDialogFragment.OnFragmentInteractionListener {
        override fun onResponse(call: Call<ShowOnePostModel>, response: Response<ShowOnePostModel>) {
            if (response.isSuccessful) {
                mDatum = response.body()!!.data
            } else {
                mDatum = Datum()

            }
        }

        override fun onFailure(call: Call<ShowOnePostModel>, t: Throwable) {
            mDatum = Datum()

        }

        override fun onFragmentInteraction() {

        }

    }
}
