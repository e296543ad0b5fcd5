/*
 * Shows a full-screen dialog that lists the categories held in SocketService.categories_picked.
 * When the view is created, the dialog registers itself in SocketService, plays a category sound
 * and starts a worker thread that fills a progress bar in 10 ms steps. Tapping a row asks
 * SocketService to select or unselect that category. progressStart shows the progress overlay and
 * hides the back button. Back dismisses the dialog and closes the socket. onAttach must run before
 * onCreateView, because setInit uses the stored context.
 */
package net.selmevan.app.ui.fragmentDialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.SocketService
import net.selmevan.app.definitions.Util
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.GameCategoryAdapter

class GameCategoryDialogFragment : BaseDialogFragment(), OnItemClickListener,
    View.OnClickListener {
    /**
     * This is set in onAttach, and setInit dereferences it with !!.
     */
    private var mContext: Context? = null
    private lateinit var recyclerView2: RecyclerView
    private var gameCategoryAdapter: GameCategoryAdapter? = null
    private var mp: MediaPlayer? = null
    private lateinit var contentLoadingProgressBar: ProgressBar
    private lateinit var progressGame: ConstraintLayout
    private lateinit var btnBack: TextView
    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rootView comes from the base class and must be non-null, because setInit looks up every
        // view in it.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        // This stores the instance in a static SocketService field, which this class never clears.
        SocketService.mGameCategoryDialogFragment = this
        setInit()
        return rootView
    }

    @SuppressLint("CutPasteId")
    private fun setInit() {
        recyclerView2 = rootView.findViewById(R.id.recyclerView2)
        btnBack = rootView.findViewById(R.id.btn_back)
        progressGame = rootView.findViewById(R.id.progress_game)
        // The adapter receives SocketService.categories_picked directly, so that list must be
        // non-null when the dialog opens.
        gameCategoryAdapter =
            GameCategoryAdapter(
                mContext!!,
                SocketService.categories_picked!!
            )
        contentLoadingProgressBar = rootView.findViewById(R.id.contentLoadingProgressBar)
        linearLayoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        recyclerView2.layoutManager = linearLayoutManager
        recyclerView2.adapter = gameCategoryAdapter
        gameCategoryAdapter!!.setOnItemClickListener(this)
        btnBack.setOnClickListener(this)
        // MediaPlayer.create returns null when it cannot create the player; the !! on the next
        // line would then throw.
        mp = MediaPlayer.create(mContext, R.raw.category)
        mp!!.start()

        // The lambdas below capture i and continueOrStop; i changes only inside the posts to the
        // main thread.
        var i = 0
        contentLoadingProgressBar.progress = 0

        val mainHandler: Handler = Handler(Looper.getMainLooper())
        var continueOrStop = true
        // Advances the progress bar on the main thread every 10 ms until it reaches 1000
        val runnable = Runnable {
            // Each pass sleeps 10 ms and posts one increment, so 1000 increments take about 10
            // seconds. The bar reaches 999 at most, because the step where i equals 1000 stops the
            // loop instead of setting the progress.
            while (continueOrStop) {
                // An interrupted sleep is swallowed, and the loop carries on.
                try {
                    Thread.sleep(10)

                    mainHandler.post {
                        i++
                        if (i == 1000) {
                            continueOrStop = false
                        } else {
                            contentLoadingProgressBar.progress = i
                        }
                    }
                } catch (e: java.lang.Exception) {
                }
            }
            // This clears the worker thread's interrupt flag before the thread ends.
            Thread.interrupted()
        }
        Thread(runnable).start()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built on Util.mBaseActivity, not the fragment's own context, which
        // requires that activity to be set.
        return GameCategoryDialog(
            Util.mBaseActivity!!,
            theme
        )
    }

    fun progressStart() {
        progressGame.visibility = View.VISIBLE
        btnBack.visibility = View.INVISIBLE
    }

    override fun getLayout(): Int = R.layout.fragment_game_category_dialog

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String): GameCategoryDialogFragment {
            val fragment = GameCategoryDialogFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            // The row's isCheck value decides the call: true calls categorySelect(position) and
            // false calls categoryUnSelect(position). A null isCheck throws.
            R.id.view_parent -> if (gameCategoryAdapter!!.getItem(position).isCheck!!) SocketService.categorySelect(
                position
            ) else SocketService.categoryUnSelect(
                position
            )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> {
                // Dismissing also closes SocketService.mSocket, which must be non-null here.
                dismiss()
                SocketService.mSocket!!.close()
            }
        }
    }
}
