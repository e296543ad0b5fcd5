/*
 * Shows one page's story media full screen, one item at a time, under a segmented progress bar
 * that moves on every 15 seconds. The page arrives as a parcelable argument from newInstance and
 * is read in onCreate. onResume resets the index, finds the views and starts the bar, and onPause
 * and onDestroy stop it. The bar's callbacks onNext and onPrev move the shared counter, swap the
 * image, show or hide the action layout and report a view. onComplete, or a back step from the
 * first item, asks the shared adapter to change pages.
 */
package net.selmevan.app.ui.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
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
import net.selmevan.app.base.BaseFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.pageStory.PageDatumListModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.ui.fragmentDialog.BusinessProfileDialogFragment

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registers itself as the progress bar's listener and as the click listener for the avatar and the
 * name.
 */
class ItemStoryProductFragment : BaseFragment(), StoriesProgressView.StoriesListener, View.OnClickListener {

    /**
     * Holds the page whose media list every step indexes. It is set once in onCreate from the
     * arguments, so it stays null if the fragment was made without newInstance.
     */
    private var param1: PageDatumListModel? = null
    override fun getLayout(): Int = R.layout.fragment_product_item_story
    private var mContext: Context? = null
    private lateinit var txtClickLayout: ConstraintLayout
    private lateinit var avatarPage: ImageView
    private lateinit var txtName: TextView
    private lateinit var storiesProgressView: StoriesProgressView
    private lateinit var image: ImageView
    private lateinit var skip: View
    private lateinit var reverse: View
    /**
     * Time of the last ACTION_DOWN on skip or reverse, compared with limit on ACTION_UP.
     */
    private var pressTime: Long = 0L
    /**
     * Milliseconds a press may last and still count as a tap on skip or reverse.
     */
    private var limit: Long = 500L
    /**
     * Index into param1.media of the item on screen. It is reset to 0 on each resume and moved
     * only by onNext and onPrev.
     */
    private var counter = 0

    companion object {
        private const val ARG_PARAM1 = "param1"

        /**
         * Packs the page into the arguments bundle, so the framework can rebuild the fragment with
         * the same data.
         */
        @JvmStatic
        fun newInstance(param1: PageDatumListModel): ItemStoryProductFragment {
            val fragment = ItemStoryProductFragment()
            val args = Bundle().apply {
                putParcelable(ARG_PARAM1, param1)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getParcelable(ARG_PARAM1)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Keeps the inflated view in rootView so setInit can look up its children on resume.
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen starts again from the first item.
        counter = 0
        // Finds the views, then starts the progress bar and loads the first story; onPause stops
        // the bar again.
        setInit()
    }

    override fun onPause() {
        // Stops the bar's timers while the fragment is hidden; the next onResume starts it again
        // with startStories(0).
        storiesProgressView.destroy()
        super.onPause()
    }
    private fun setInit() {

        // Views are looked up again on every resume, and rootView must already be set by
        // onCreateView.
        avatarPage = rootView!!.findViewById(R.id.avatar_page)
        txtName = rootView!!.findViewById(R.id.txt_name)
        txtClickLayout = rootView!!.findViewById(R.id.txt_click_layout)
        storiesProgressView = rootView!!.findViewById(R.id.stories)
        image = rootView!!.findViewById(R.id.image)
        reverse = rootView!!.findViewById(R.id.reverse)
        skip = rootView!!.findViewById(R.id.skip)
        setView()
    }

    // Pauses the story while pressed; a press held longer than limit is consumed instead of counting as a click
    private val onTouchListener = View.OnTouchListener { v, event ->
        when (event.action) {
            // Returning false lets a short press still reach the click listener.
            MotionEvent.ACTION_DOWN -> {
                pressTime = System.currentTimeMillis()
                storiesProgressView.pause()
                return@OnTouchListener false
            }
            MotionEvent.ACTION_UP -> {
                val now = System.currentTimeMillis()
                storiesProgressView.resume()
                // With limit 500, an 800 ms hold gives 500 < 800, which is true, so the event is
                // consumed and no skip or reverse happens. A 200 ms tap returns false and counts
                // as a click.
                return@OnTouchListener limit < now - pressTime
            }
        }
        false
    }

    private fun setView() {
        // The avatar and page name come from the first media item only and do not change as
        // counter moves.
        Glide.with(mContext!!.applicationContext).load(param1!!.media!![0].logoAddress)
                .diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false)
                .placeholder(R.drawable.ic_placeholder_page)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(avatarPage)
        txtName.text = param1!!.media!![0].pageName
        avatarPage.setOnClickListener(this)
        txtName.setOnClickListener(this)
        txtClickLayout.visibility = View.GONE

        // One segment per media item; when each segment ends the bar calls onNext, and after the
        // last one it calls onComplete.
        storiesProgressView.setStoriesCount(param1!!.media!!.size); // <- set stories
        storiesProgressView.setStoryDuration(15000L); // <- set a story duration
        storiesProgressView.setStoriesListener(this); // <- set listener
        storiesProgressView.startStories(0);



        // counter is 0 here, because onResume resets it just before setInit runs.
        Glide.with(mContext!!).load(param1!!.media!![counter].imageAddress)
                .diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false)
                .transition(DrawableTransitionOptions.withCrossFade()).into(image)
        setWatchCount(param1!!.media!![counter].id)
        // storyType 1 hides the action layout and every other type shows it, though click acts
        // only on types 2 and 3.
        if (param1!!.media!![counter].storyType == 1)
            txtClickLayout.visibility = View.GONE
        else
            txtClickLayout.visibility = View.VISIBLE

        // The lambda reads the counter field when tapped, so it follows later changes made by
        // onNext and onPrev.
        txtClickLayout.setOnClickListener {
            click(counter)
        }
        reverse.setOnClickListener { storiesProgressView!!.reverse() }
        // The same views carry both listeners; the touch listener decides whether the click fires
        // at all.
        reverse.setOnTouchListener(onTouchListener)
        skip.setOnClickListener { storiesProgressView!!.skip() }
        skip.setOnTouchListener(onTouchListener)
    }

    private fun click(counter: Int) {
        if (param1!!.media!![counter].storyType == 2) {
                        if (Util.mBaseActivity != null) {
                            val dialIntent = Intent(
                                Intent.ACTION_DIAL,
                                Uri.parse("tel:" + param1!!.media!![counter].storyAction)
                            )
                            Util.mBaseActivity!!.startActivity(dialIntent)
                        }
        } else if (param1!!.media!![counter].storyType == 3) {
            if (Util.mBaseActivity != null) {
                val urlIntent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        if (param1!!.media!![counter].storyAction!!.startsWith("http://") || param1!!.media!![counter].storyAction!!.startsWith(
                                "https://"
                            )
                        ) {
                            param1!!.media!![counter].storyAction
                        } else {
                            "http://" + param1!!.media!![counter].storyAction
                        }
                    )
                )
                Util.mBaseActivity!!.startActivity(urlIntent)
            }
        }
    }



    /**
     * Called by the bar when a segment ends. It advances counter, loads that item's image, updates
     * the action layout and reports a view.
     */
    override fun onNext() {
        counter++
        Glide.with(mContext!!).load(param1!!.media!![counter].imageAddress)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(image)
        if (param1!!.media!!.size > counter) {
            if (param1!!.media!![counter].storyType == 1)
                txtClickLayout.visibility = View.GONE
            else
                txtClickLayout.visibility = View.VISIBLE
            txtClickLayout.setOnClickListener {
                click(counter)
            }
        }
        setWatchCount(param1!!.media!![counter].id)

    }

    /**
     * At the first item a back step goes to the previous page through the shared adapter.
     * Otherwise counter steps back by one and the item is shown as in onNext.
     */
    override fun onPrev() {
        if(this.counter == 0)
            Util.mStoryProductAdapter!!.prevPage()
        // Returns here when counter is 0, after the hand-off above, so counter never goes below
        // zero.
        if (this.counter - 1 < 0) return
        this.counter--
        Glide.with(mContext!!).load(param1!!.media!![counter].imageAddress)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(image)
        if (param1!!.media!![counter].storyType == 1)
            txtClickLayout.visibility = View.GONE
        else
            txtClickLayout.visibility = View.VISIBLE
        txtClickLayout.setOnClickListener {
            click(counter)
        }
        setWatchCount(param1!!.media!![counter].id)
    }

    /**
     * Reports one view of the item to the server with the stored token. Neither callback does
     * anything, so the result is not used. A null id throws at !! before any request is sent.
     */
    private fun setWatchCount(id: Int?) {
        RetroClass.getApiService().increaseWatchCount(id!!, Util.token)
                .enqueue(object : Callback<SuccessModel> {
                    override fun onResponse(
                            call: Call<SuccessModel>,
                            response: Response<SuccessModel>
                    ) {
                    }

                    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {

                    }
                })
    }

    /**
     * Called after the last segment ends, and moves the pager on to the next page.
     */
    override fun onComplete() {
        Util.mStoryProductAdapter!!.nextPage()
    }

    override fun onDestroy() {
        // Stops the progress timers before teardown so no listener callback reaches this fragment
        // after it is gone. A page the pager made but never resumed has no views found yet.
        if (::storiesProgressView.isInitialized) storiesProgressView.destroy()
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept so Glide and setView can use the context; setView runs from onResume, after
        // attach.
        mContext = context
    }

    override fun onClick(v: View?) {
        // The avatar and the name both open the same profile dialog for the current item's page,
        // in this fragment's child manager. An item without a pageId opens nothing.
        when (v!!.id) {
            R.id.avatar_page -> {
                if (param1!!.media!![counter].pageId != null)
                    BusinessProfileDialogFragment.newInstance(
                            param1!!.media!![counter].pageId!!, ""
                    )
                            .show(childFragmentManager, BusinessProfileDialogFragment::class.java.simpleName)
            }
            R.id.txt_name -> {
                if (param1!!.media!![counter].pageId != null)
                    BusinessProfileDialogFragment.newInstance(
                            param1!!.media!![counter].pageId!!, ""
                    )
                            .show(childFragmentManager, BusinessProfileDialogFragment::class.java.simpleName)
            }
        }
    }

}
