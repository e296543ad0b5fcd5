package net.selmevan.app.ui.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2core.Func

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseFragment
import net.selmevan.app.definitions.SocketService
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.game.GameLeaderBoardModel
import net.selmevan.app.models.game.VoiceDownloadModel
import net.selmevan.app.models.post.Datum
import net.selmevan.app.models.post.ListOfPostsModel
import net.selmevan.app.remote.Constants
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.SharedPreferencesUtil
import net.selmevan.app.tools.UnzipUtil
import net.selmevan.app.ui.fragmentDialog.AlertErrorDialogFragment
import net.selmevan.app.ui.fragmentDialog.GameLeaderboardDialogFragment
import net.selmevan.app.ui.fragmentDialog.GameRivalDialogFragment
import net.selmevan.app.ui.fragmentDialog.NationalCodeAuthenticationDialogFragment

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * A simple [Fragment] subclass.
 * Use the [GameMainDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class GameMainDialogFragment : BaseFragment(), NationalCodeAuthenticationDialogFragment.OnFragmentInteractionListener {

    private lateinit var btnNext: TextView
    private lateinit var btnBack: TextView
    private lateinit var btnMenuLeaderboard: ImageView
    private var mContext: Context? = null
    private var path: String = ""
    private lateinit var fetch: Fetch
    private var btnClick: Boolean = true
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null
    private lateinit var contentLoadingProgressBar: ProgressBar
    private lateinit var linearLayout5: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context

    }
    override fun getLayout(): Int {
        return R.layout.fragment_game_main_dialog
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        // This instance is registered on SocketService so socket code can reach it.
        SocketService.mGameMainDialogFragment = this
        getList()
        getLatest()

        return rootView
    }

    private fun getLatest() {
        val call = RetroClass.apiService.getAdverList(Util.token)
        call.enqueue(object : Callback<ListOfPostsModel> {
            override fun onResponse(call: Call<ListOfPostsModel>, response: Response<ListOfPostsModel>) {

                if (response.isSuccessful) {
                    // Replaces the shared post list, then registers every non-null post id with
                    // productCountDao.
                    Util.mPostList = response.body()!!.data as ArrayList<Datum>
                    val d = Util.mPostList!!.size
                    for (i in 0..d - 1) {
                        val id = Util.mPostList!![i].id
                        if (id != null) {
                            Util.dbu.productCountDao()
                                .addProductId(id.toInt())
                        }
                    }
                }

            }

            override fun onFailure(call: Call<ListOfPostsModel>, t: Throwable) {

            }
        })
    }

    private fun getList() {
        val call = RetroClass.apiService.leaderBoard(10, 1, Util.token)
        call.enqueue(object : Callback<GameLeaderBoardModel> {
            override fun onResponse(
                call: Call<GameLeaderBoardModel>,
                response: Response<GameLeaderBoardModel>
            ) {
                // Callbacks that arrive after the fragment has left the resumed state are dropped,
                // so no view or dialog work runs on a detached fragment.
                if (isResumed) {
                    if (response.isSuccessful) {
                        // Leaderboard rows are appended to a shared list on SocketService.
                        // Repeated calls add to what is already there.
                        SocketService.mList.addAll(response.body()!!.leaderData!!)
                        // Views and listeners are bound only after a successful leaderboard
                        // response. Until then the buttons have no click handlers.
                        setInit()
                    } else {
                        try {

                            val e = response.errorBody()!!.string()
                            val json = JSONObject(e)

                            // The error body is expected as JSON with meta.message_code. That code
                            // is looked up in Util.laJson to get the shown message.
                            val messageCode = json.getJSONObject("meta")
                                .get("message_code")
                                .toString()
                            val message = Util.laJson!!.getString(messageCode)
                            AlertErrorDialogFragment.newInstance(message, "")
                                .show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

            }

            override fun onFailure(call: Call<GameLeaderBoardModel>, t: Throwable) {

            }
        })
    }

    private fun setInit() {
        sharedPreferencesUtil = SharedPreferencesUtil(mContext!!, "token")
        btnNext = rootView!!.findViewById(R.id.btn_try_again)
        btnBack = rootView!!.findViewById(R.id.btn_back)
        btnMenuLeaderboard = rootView!!.findViewById(R.id.btn_menu_leaderboard)
        contentLoadingProgressBar = rootView!!.findViewById(R.id.contentLoadingProgressBar)
        linearLayout5 = rootView!!.findViewById(R.id.linearLayout5)
        btnNext.setOnClickListener {
            // While btnClick is false, presses are ignored, but another re-enable is still posted.
            if (btnClick) {
                btnClick = false
                if (!Util.mGame!!) {
                    // The flag is saved before the download starts. Any later press skips getLink
                    // and goes straight to setConnect, even if this download has not finished.
                    sharedPreferencesUtil!!.putBooleanValue("mGame", true)
                    Util.mGame = sharedPreferencesUtil!!.getBooleanValue("mGame", false)
                    getLink()
                } else {
                    contentLoadingProgressBar.visibility = View.GONE
                    linearLayout5.visibility = View.GONE
                    btnNext.text = mContext!!.resources.getString(R.string.btn_start_match)
                    btnNext.setBackgroundResource(R.drawable.swipe_btn_cart)
                    setConnect()
                }
            }

            // Every press schedules re-enabling after 5000 ms. btnClick is a debounce that ignores
            // repeat presses within that window.
            Handler(Looper.getMainLooper()).postDelayed({
                btnClick = true
            }, 5000)

        }
        btnMenuLeaderboard.setOnClickListener {
            if (isResumed) {
                val gameLeaderboardDialogFragment = GameLeaderboardDialogFragment ()
                gameLeaderboardDialogFragment.show(
                    childFragmentManager,
                    "GameLeaderboardDialogFragment"
                )
            }

        }
    }

    override fun onDestroy() {
        // Destroying this fragment closes the shared game socket if one exists.
        if (SocketService.mSocket != null) {
            SocketService.mSocket!!.close()
        }

        super.onDestroy()
    }

    private fun getLink() {
        val call = RetroClass.apiService.soundFiles(Util.token)
        call.enqueue(object : Callback<VoiceDownloadModel> {
            override fun onResponse(
                call: Call<VoiceDownloadModel>,
                response: Response<VoiceDownloadModel>
            ) {
                if (response.isSuccessful) {
                    // Only the first link in the response is used.
                    getVoiceList(response.body()!!.data!![0])

                }
            }

            override fun onFailure(call: Call<VoiceDownloadModel>, t: Throwable) {

            }
        })
    }

    private fun getVoiceList(link: String) {

        path = requireContext().getExternalFilesDirs(null)[0].path
        Timber.e("getVoiceList: $path")
        // An existing "default" folder means the voice pack was already downloaded and unzipped,
        // so it is not fetched again.
        if (!File("$path/default").exists()) {
            downloadZip(link)
        } else {

            contentLoadingProgressBar.visibility = View.GONE
            linearLayout5.visibility = View.GONE
            btnNext.text = mContext!!.resources.getString(R.string.btn_start_match)
            btnNext.setBackgroundResource(R.drawable.swipe_btn_cart)
            setConnect()
        }

    }

    private fun downloadZip(link: String) {
        // The file name is the part of the link after "/media/". If the link lacks "/media/",
        // index [1] does not exist and split(...)[1] throws.
        val lastPath = resolveInsideFolder(path, link.split("/media/")[1])
        if (lastPath == null) {
            Toast.makeText(
                requireContext(),
                mContext!!.resources.getString(R.string.err_try_again),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        contentLoadingProgressBar.visibility = View.VISIBLE
        linearLayout5.visibility = View.VISIBLE
        btnNext.setBackgroundResource(0)
        btnNext.text = mContext!!.resources.getString(R.string.btn_please_wait)

        val fetchConfiguration: FetchConfiguration = FetchConfiguration.Builder(requireContext())
                .setDownloadConcurrentLimit(1)
                .build()

        fetch = Fetch.Impl.getInstance(fetchConfiguration)

        val request = Request(link, lastPath)
        request.priority = Priority.HIGH
        request.networkType = NetworkType.ALL
        fetch.enqueue(request, Func { updatedRequest ->

            //Request was successfully enqueued for download.

        },Func { error ->

            //An error occurred enqueuing the request.

        })

        // The progress bar is not driven by the download. It is a timed animation started from 0.
        contentLoadingProgressBar.progress = 0
        var i: Int = 0

        val handler = Handler(Looper.getMainLooper())
        var run = true

        // Animates the progress bar until it reaches 1500 steps
        Thread(Runnable {
            while (run) {
                try {
                    Thread.sleep(10)
                    handler.post {
                        i++

                        if (i == 1500)
                            run = false
                        else
                            contentLoadingProgressBar.progress = i

                    }
                } catch (e: Exception) {
                }
            }
            Thread.interrupted()
        }).start()

        fetch.addListener(object : FetchListener {
            override fun onAdded(download: Download) {

            }

            override fun onQueued(download: Download, waitingOnNetwork: Boolean) {

            }

            override fun onWaitingNetwork(download: Download) {

            }

            override fun onCompleted(download: Download) {
                Timber.e("downloadComplete: ")

                // Extracts into "default/", the folder whose existence getVoiceList checks to skip
                // later downloads.
                UnzipUtil(
                    lastPath,
                    "$path/default/"
                ).unzip()

                contentLoadingProgressBar.visibility = View.GONE
                linearLayout5.visibility = View.GONE
                btnNext.text = mContext!!.resources.getString(R.string.btn_start_match)
                btnNext.setBackgroundResource(R.drawable.swipe_btn_cart)
                setConnect()


            }

            override fun onProgress(
                download: Download,
                etaInMilliSeconds: Long,
                downloadedBytesPerSecond: Long
            ) {

            }

            override fun onPaused(download: Download) {

            }

            override fun onResumed(download: Download) {

            }

            override fun onCancelled(download: Download) {

            }

            override fun onRemoved(download: Download) {

            }

            override fun onDeleted(download: Download) {

            }

            override fun onDownloadBlockUpdated(
                download: Download,
                downloadBlock: DownloadBlock,
                totalBlocks: Int
            ) {

            }

            override fun onError(
                download: Download,
                error: com.tonyodev.fetch2.Error,
                throwable: Throwable?
            ) {
                Timber.tag("Decompress").e("onError: ")
                Toast.makeText(
                    requireContext(),
                    mContext!!.resources.getString(R.string.err_try_again),
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onStarted(
                download: Download,
                downloadBlocks: List<DownloadBlock>,
                totalBlocks: Int
            ) {

            }
        })
    }

    private fun resolveInsideFolder(base: String, name: String): String? {
        return try {
            // Both paths are made canonical, so ".." segments and symlinks are resolved before
            // comparing.
            val baseDir = File(base).canonicalFile
            val target = File(baseDir, name).canonicalFile
            // The trailing separator makes a sibling such as "/data/files2/x.zip" fail for base
            // "/data/files". It also rejects the base folder itself. "/data/files/voice.zip"
            // passes, while "../x.zip" resolves outside and yields null.
            if (target.path.startsWith(baseDir.path + File.separator)) target.path else null
        } catch (e: IOException) {
            null
        }
    }

    private fun setConnect() {
        // An active VPN blocks the match before any ping is sent.
        if (vpnCheck()) {
            AlertErrorDialogFragment.newInstance(
                mContext!!.resources.getString(R.string.err_turn_off_vpn),
                ""
            )
                .show(
                    requireActivity().supportFragmentManager,
                    "AlertErrorDialogFragment"
                )

        } else {
            // Starts the match only when the average round trip of two pings is under 120 ms.
            // Otherwise the user gets the internet-quality error.
            if (getLatency(Constants.CHAT_SERVER_URL) < 120.0) {

                // The socket is set up with the base activity's fragment manager, not this
                // fragment's, so its dialogs outlive this fragment.
                SocketService.setUpSocket(mContext!!,Util.mBaseActivity!!.supportFragmentManager)
                GameRivalDialogFragment().show(
                    requireActivity().supportFragmentManager,
                    "GameRivalDialogFragment"
                )

            } else {
                AlertErrorDialogFragment.newInstance(
                    mContext!!.resources.getString(R.string.err_internet_quality),
                    ""
                )
                    .show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
            }
        }


    }

    private fun vpnCheck(): Boolean {
        try {
            val niList = Collections.list(NetworkInterface.getNetworkInterfaces())
            // iface keeps the name of the last interface that was up. An interface that is down is
            // therefore tested again under the previous up interface's name.
            var iface = ""
            for (intf in niList) {
                if (intf.isUp) iface = intf.name
                Log.d("DEBUG", "IFACE NAME: $iface")
                // Interface names containing "tun", "ppp" or "pptp" count as VPN tunnels.
                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    return true
                }
            }
        } catch (e1: SocketException) {
            e1.printStackTrace()
        }
        return false
    }

    private fun getLatency(address: String): Double {
        val mPingCommand = "/system/bin/ping -c 2 $address"
        var mRespondString: String = ""
        try {
            val pingProcess = Runtime.getRuntime().exec(mPingCommand)
            val mBufferedReader = BufferedReader(
                InputStreamReader(
                    pingProcess.inputStream
                )
            )
            // Each readLine call here consumes a line, so the first two lines of ping output are
            // skipped. If the first line is null or the second is empty, 100.0 is returned, which
            // is under the 120 ms limit in setConnect, so the match still goes ahead.
            if (mBufferedReader.readLine() != null && mBufferedReader.readLine() != "") {
                var t: String = mBufferedReader.readLine()
                // Skips lines until one contains "avg", the min/avg/max summary line.
                while (!(t.length > 0 && t.contains("avg"))) {
                    t = mBufferedReader.readLine()
                }
                mRespondString = t

            } else {
                return (100.0)
            }
        } catch (e: IOException) {
            Log.v("DEBUG_TAG", "getLatency: EXCEPTION")
            e.printStackTrace()
        }
        // The summary line looks like "... = min/avg/max/mdev ms"; take the avg field
        var mAverageRespondString =
            mRespondString.substring(mRespondString.indexOf("="), mRespondString.length)
        mAverageRespondString = mAverageRespondString.trim()
        mAverageRespondString =
            mAverageRespondString.substring(mAverageRespondString.indexOf('/') + 1, mAverageRespondString.length)
        mAverageRespondString = mAverageRespondString.trim()
        mAverageRespondString =
            mAverageRespondString.substring(0, mAverageRespondString.indexOf('/'))

        // Worked example: "rtt min/avg/max/mdev = 10.1/20.2/30.3/1.0 ms" becomes "=
        // 10.1/20.2/30.3/1.0 ms", then "10.1/20.2/30.3/1.0 ms" after the first '/', then "20.2",
        // which parses to 20.2.
        val avg: Double = java.lang.Double.valueOf(mAverageRespondString)
        return avg
    }

    override fun onNationalCodeInteraction() {

    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            GameMainDialogFragment().apply {
                arguments = Bundle()
            }
    }
}
