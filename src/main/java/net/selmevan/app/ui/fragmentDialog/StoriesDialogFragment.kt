/*
 * Plays a list of story images one after another in a full-screen dialog, with a segmented
 * progress bar and each story's view count and confirmation status. newInstance packs the
 * arguments, and onCreate reads them back. onCreateView then calls setInit, which binds the views,
 * starts the progress bar and shows the story at counter. The progress bar's callbacks move
 * counter forward or back and redraw the image and labels through setView. The back button deletes
 * the current story on the server; the dialog then restarts from the first remaining story, or
 * closes after notifying the listener if none is left.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import jp.shts.android.storiesprogressview.StoriesProgressView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.pageStory.MyStoryListModel
import net.selmevan.app.remote.ApiService
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StoriesDialogFragment : BaseDialogFragment(), StoriesProgressView.StoriesListener {

    private lateinit var btnBack: ImageView
    private lateinit var avatarPage: ImageView
    private lateinit var txtName: TextView
    private lateinit var txtViewer: TextView
    private lateinit var txtConfirm: TextView

    /**
     * pageName starts as an empty string and pageLogo as null; onCreate overwrites both from the
     * arguments, and either becomes null if its key is absent.
     */
    private var pageName: String? = ""
    private var pageLogo: String? = null

    private lateinit var storiesProgressView: StoriesProgressView
    private lateinit var image: ImageView
    private lateinit var txtClickLayout: ConstraintLayout

    private var myStoryListModel: MyStoryListModel? = null
    private var mContext: Context? = null
    private var mListener: OnFragmentInteractionListener? = null

    /**
     * Index into myStoryListModel.data of the story on screen, read by setInit, setView and
     * deleteStory, moved by onNext and onPrev, and reset to 0 after a deletion.
     */
    private var counter = 0
    private var pressTime: Long = 0
    /**
     * Milliseconds a press may last and still count as a tap; pressTime holds the ACTION_DOWN
     * timestamp it is measured against.
     */
    private var limit: Long = 500

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The non-null assertion throws if the bundle holds no model under this key.
            myStoryListModel = it.getParcelable<MyStoryListModel>(ARG_PARAM1)!!
            pageLogo = it.getString(ARG_PARAM2)
            pageName = it.getString(ARG_PARAM3)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class inflates the layout returned by getLayout, and that view is stored as the
        // root so setInit can look up its children.
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        setInit()
        return getRootView()
    }

    private fun setInit() {
        btnBack = getRootView().findViewById(R.id.btn_back)
        avatarPage = getRootView().findViewById(R.id.avatar_page)
        txtName = getRootView().findViewById(R.id.txt_name)
        txtViewer = getRootView().findViewById(R.id.txt_viewer)
        txtConfirm = getRootView().findViewById(R.id.txt_confirm)
        txtClickLayout = getRootView().findViewById(R.id.txt_click_layout)

        Glide.with(mContext!!.applicationContext).load(pageLogo)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false)
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(avatarPage)

        txtName.text = pageName

        btnBack.visibility = View.VISIBLE
        btnBack.setOnClickListener { deleteStory() }

        txtClickLayout.visibility = View.GONE

        storiesProgressView = getRootView().findViewById(R.id.stories)
        // One segment per story, each lasting 15000 ms, so three untouched stories play for 45
        // seconds. Starting at counter means the first story on initial display and again after a
        // deletion, since counter is reset to 0 there.
        storiesProgressView.setStoriesCount(myStoryListModel!!.data!!.size)
        storiesProgressView.setStoryDuration(15000L)
        storiesProgressView.setStoriesListener(this)
        storiesProgressView.startStories(counter)

        image = getRootView().findViewById(R.id.image)
        Glide.with(mContext!!).load(myStoryListModel!!.data!![counter].imageAddress)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(image)
        setView()

        // Both tap zones get a click action and the shared touch listener; that listener returns
        // false on ACTION_DOWN, so the click can still fire on release.
        val reverse: View = getRootView().findViewById(R.id.reverse)
        reverse.setOnClickListener { storiesProgressView.reverse() }
        reverse.setOnTouchListener(onTouchListener)

        val skip: View = getRootView().findViewById(R.id.skip)
        skip.setOnClickListener { storiesProgressView.skip() }
        skip.setOnTouchListener(onTouchListener)
    }

    private fun setView() {
        txtViewer.text = TextUtils.thousandSeparator(myStoryListModel!!.data!![counter].watchCount!!)
        val tmpConfirm: Array<String> = mContext!!.resources.getStringArray(R.array.watcherConfirm)
        // The confirmation code is shifted by one to index the watcherConfirm array, so code 0
        // reads entry 1 and code 2 reads entry 3; the when below picks the matching background.
        txtConfirm.text = tmpConfirm[myStoryListModel!!.data!![counter].isConfirmed!! + 1]

        // 0 = pending, 1 = confirmed, 2 = rejected
        when (myStoryListModel!!.data!![counter].isConfirmed!!) {
            0 -> txtConfirm.setBackgroundResource(R.drawable.shape_flat_story_pending)
            1 -> txtConfirm.setBackgroundResource(R.drawable.shape_flat_story_success)
            2 -> txtConfirm.setBackgroundResource(R.drawable.shape_flat_story_failed)
        }
    }

    private fun deleteStory() {
        val service: ApiService = RetroClass.apiService
        // The request names the story shown at the moment of the tap; the result arrives later in
        // the callback.
        val call: Call<SuccessModel> = service.deleteStory(myStoryListModel!!.data!![counter].id!!, Util.token)
        call.enqueue(object : Callback<SuccessModel> {
            override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
                if (response.isSuccessful) {
                    // If more than one story existed, the deleted one is dropped locally and
                    // setInit rebuilds the progress bar and views from index 0. Otherwise the
                    // listener is told and the dialog closes. Unsuccessful responses and failed
                    // calls change nothing.
                    if (myStoryListModel!!.data!!.size > 1) {
                        myStoryListModel!!.data!!.removeAt(counter)
                        counter = 0
                        setInit()
                    } else {
                        run {
                            if (mListener != null)
                                mListener!!.onFragmentStoryInteraction()
                            dismiss()
                        }
                    }
                }
            }
            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
            }
        })
    }

    // Pauses the stories while pressed; a press longer than the limit consumes the click.
    private val onTouchListener = View.OnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressTime = System.currentTimeMillis()
                storiesProgressView.pause()
                return@OnTouchListener false
            }
            MotionEvent.ACTION_UP -> {
                val now = System.currentTimeMillis()
                storiesProgressView.resume()
                // With limit 500, a release 800 ms after the press returns true and the story only
                // resumes; a release after 200 ms returns false, so the click reverses or skips.
                return@OnTouchListener limit < now - pressTime
            }
        }
        // Any other action, such as a move, falls through unconsumed.
        false
    }

    /**
     * Called by the progress bar when a segment finishes or skip() is invoked; it advances counter
     * and redraws the image and labels for the new index.
     */
    override fun onNext() {
        counter++
        Glide.with(mContext!!).load(myStoryListModel!!.data!![counter].imageAddress)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(image)
        setView()
    }

    override fun onPrev() {
        // At the first story there is nothing earlier to show, so counter stays at 0.
        if (counter - 1 < 0) return
        counter--
        Glide.with(mContext!!).load(myStoryListModel!!.data!![counter].imageAddress)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(image)
        setView()
    }

    /**
     * Registers the callback that deleteStory invokes once the last story has been deleted, just
     * before the dialog closes.
     */
    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }

    interface OnFragmentInteractionListener {
        fun onFragmentStoryInteraction()
    }

    /**
     * Invoked after the final segment finishes playing, which closes the dialog.
     */
    override fun onComplete() {
        dismiss()
    }

    override fun onDestroy() {
        // Releases the progress bar before the fragment itself is torn down.
        storiesProgressView.destroy()
        super.onDestroy()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_stories_dialog
    }

    companion object {
        private val ARG_PARAM1 = "param1"
        private val ARG_PARAM2 = "param2"
        private val ARG_PARAM3 = "param3"
        /**
         * Storing the model, logo and name in arguments lets them be read back in onCreate
         * whenever the fragment is created.
         */
        @JvmStatic
        fun newInstance(param1: MyStoryListModel, pageLogo: String, pageName: String) =
            StoriesDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, pageLogo)
                    putString(ARG_PARAM3, pageName)
                }
            }
    }
}
