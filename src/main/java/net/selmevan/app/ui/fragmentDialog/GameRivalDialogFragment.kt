/*
 * Shows a full-screen dialog while a rival is being searched for: it resets the shared game state
 * in SocketService, fills a looping, horizontally auto-scrolling list from SocketService.mList,
 * plays the search sound and advances a progress bar. onAttach stores the context, then
 * onCreateView runs setInit, which calls setRecycler, which creates the MediaPlayer. The lifecycle
 * callbacks pause, resume and stop that player, so they depend on onCreateView having run first.
 * Both the back button and the system back key close the shared socket and stop the sound.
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

import androidx.recyclerview.widget.LinearLayoutManager

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.SocketService
import net.selmevan.app.definitions.Util
import net.selmevan.app.ui.adapters.RivalListAdapter
import net.selmevan.app.ui.component.AutoScrollRecyclerView

/**
 * A simple [Fragment] subclass.
 * Use the [GameRivalDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class GameRivalDialogFragment : BaseDialogFragment() {
    /**
     * Created in setRecycler. The lifecycle methods and stopVoice dereference it with !!, so they
     * assume setRecycler has already run.
     */
    internal var mp: MediaPlayer? = null

    private lateinit var btnBack: TextView
    private lateinit var contentLoadingProgressBar: ProgressBar
    private lateinit var autoScrollRecyclerView: AutoScrollRecyclerView
    private var rivalListAdapter: RivalListAdapter? = null
    override fun getLayout(): Int = R.layout.fragment_game_rival_dialog
    /**
     * Set in onAttach and read with !! in setRecycler, so onAttach must come before onCreateView.
     */
    private var mContext: Context? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = super.onCreateView(inflater,container,savedInstanceState)!!
        // Stores this instance in SocketService, where any code with access to SocketService can
        // reach it.
        SocketService.mGameRivalDialogFragment = this
        setInit()

        return rootView
    }

    private fun setInit() {
        autoScrollRecyclerView = rootView.findViewById(R.id.autoScrollRecyclerView)
        btnBack = rootView.findViewById(R.id.btn_back)
        contentLoadingProgressBar = rootView.findViewById(R.id.contentLoadingProgressBar)
        // Each time the view is created, the shared game id is cleared to an empty string and the
        // question index is reset to zero.
        SocketService.gameId = ""
        SocketService.indexQuestion = 0
        btnBack.setOnClickListener {
            mp!!.stop()
            SocketService.mSocket!!.close()
            dismiss()
        }
        setRecycler()
        // The background thread captures progress and continueOrStop. Every change to them is
        // posted to the main thread, so the bar is only touched on the UI thread.
        var progress = 0
        contentLoadingProgressBar.progress = 0
        val handler = Handler(Looper.getMainLooper())
        var continueOrStop = true
        Thread{
            while (continueOrStop){
                try {
                    // One tick every 10 ms, so reaching 1500 takes about 15 seconds.
                    Thread.sleep(10)
                    handler.post{
                        progress++
                        if(progress == 1500){
                            // At tick 1500 the loop flag is cleared instead of updating the bar,
                            // so the last value shown is 1499.
                            continueOrStop = false
                        }else{
                            contentLoadingProgressBar.progress = progress
                        }
                    }
                }catch (e: Exception){}
            }
            Thread.interrupted()
        }.start()
   }

    override fun onPause() {
        // Pausing keeps the playback position, so onResume's start continues from the same point.
        mp!!.pause()
        super.onPause()
    }

    fun stopVoice(){
        mp!!.stop()
    }

    override fun onResume() {
        mp!!.start()
        super.onResume()
    }

    override fun onDestroy() {
        mp!!.stop()
        super.onDestroy()
    }
    private fun setRecycler() {
        // The adapter is built directly on SocketService.mList, and !! throws if that list is
        // null.
        rivalListAdapter  = RivalListAdapter(mContext!!,SocketService.mList!!)
        linearLayoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
        autoScrollRecyclerView.setLayoutManager(linearLayoutManager)
        autoScrollRecyclerView.startAutoScroll()
        autoScrollRecyclerView.openAutoScroll(200,false)
        autoScrollRecyclerView.setLoopEnabled(true)
        autoScrollRecyclerView.setAdapter(rivalListAdapter)
        //setup audio
        mp = MediaPlayer.create(mContext,R.raw.search)
        mp!!.start()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog uses Util.mBaseActivity as its context. Its back handler never calls super,
        // so the back key closes the socket and stops the sound without dismissing the dialog.
        return object : Dialog(Util.mBaseActivity!!,theme){
            @SuppressLint("MissingSuperCall")
            override fun onBackPressed() {
                SocketService.mSocket!!.close()
                mp!!.stop()
            }
        }
    }
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment GameRivalDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            GameRivalDialogFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
}
