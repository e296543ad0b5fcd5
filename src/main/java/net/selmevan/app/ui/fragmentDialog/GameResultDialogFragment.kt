/*
 * Shows the end-of-game result screen. When the view is created it binds every view, then
 * asynchronously fetches the finished game's log using SocketService.gameId and Util.token. It
 * fills in both players' right and wrong answer counts and scores, four category tiles, the win or
 * loss status, a sound and the coin reward. Once any HTTP response arrives it also dismisses the
 * board, category and rival dialogs held in SocketService. A non-success response becomes a
 * localized message in an AlertErrorDialogFragment, whose callback repeats the request at most
 * once.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.SocketService
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.game.Data
import net.selmevan.app.models.game.GameResultModel
import net.selmevan.app.remote.RetroClass

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the error dialog's listener so that dialog can ask this fragment to re-request the
 * game log.
 */
class GameResultDialogFragment : BaseDialogFragment(),AlertErrorDialogFragment.OnFragmentInteractionListener {

    private lateinit var btnBack: TextView
    private lateinit var btnNext: TextView
    private lateinit var txtGift: TextView
    private lateinit var answerFailed: TextView
    private lateinit var answerSuccess: TextView
    private lateinit var gameScore: TextView
    private lateinit var opponentAvatar: ImageView
    private lateinit var answerFailedOpponent: TextView
    private lateinit var answerSuccessOpponent: TextView
    private lateinit var scoreOpponent: TextView
    private lateinit var imgAvatarContainer1: ImageView
    private lateinit var imgAvatarContainer2: ImageView
    private lateinit var imgAvatarContainer3: ImageView
    private lateinit var imgAvatarContainer4: ImageView
    private lateinit var txtCategory1: TextView
    private lateinit var txtCategory2: TextView
    private lateinit var txtCategory3: TextView
    private lateinit var txtCategory4: TextView
    private lateinit var txtPercent1: TextView
    private lateinit var txtPercent2: TextView
    private lateinit var txtPercent3: TextView
    private lateinit var txtPercent4: TextView
    private lateinit var txtOpponent: TextView
    private lateinit var myAvatar: ImageView
    private lateinit var txtStatus: TextView

    /**
     * One-shot retry flag: flips to true on the first onFragmentInteraction, so later callbacks do
     * not start another request.
     */
    private var mCheck: Boolean?=false
    /**
     * Captured in onAttach and dereferenced with !! throughout setView, so setView must only run
     * while this fragment is attached.
     */
    private var mContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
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
        // The result is force-unwrapped, so a null view from the base class throws here. init must
        // come after this assignment because every lookup in it reads rootView.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        init()
        return rootView
    }

    /**
     * Binds views and click handlers, then starts the network request. The request's callback
     * writes into these lateinit views, so the bindings must finish before getLoge is called.
     */
    private fun init() {

        btnBack = rootView.findViewById(R.id.btn_back)
        btnNext = rootView.findViewById(R.id.btn_try_again)
        txtGift = rootView.findViewById(R.id.txt_gift)
        answerFailed = rootView.findViewById(R.id.answer_failed)
        gameScore = rootView.findViewById(R.id.game_score)
        answerSuccess = rootView.findViewById(R.id.answer_success)
        opponentAvatar = rootView.findViewById(R.id.opponent_avatar)
        txtOpponent = rootView.findViewById(R.id.txt_opponent)
        answerFailedOpponent = rootView.findViewById(R.id.answer_failed_opponent)
        answerSuccessOpponent = rootView.findViewById(R.id.answer_success_opponent)
        scoreOpponent = rootView.findViewById(R.id.score_opponent)
        imgAvatarContainer1 = rootView.findViewById(R.id.img_avatar_container_1)
        imgAvatarContainer2 = rootView.findViewById(R.id.img_avatar_container_2)
        imgAvatarContainer3 = rootView.findViewById(R.id.img_avatar_container_3)
        imgAvatarContainer4 = rootView.findViewById(R.id.img_avatar_container_4)
        txtCategory1 = rootView.findViewById(R.id.txt_category_1)
        txtCategory2 = rootView.findViewById(R.id.txt_category_2)
        txtCategory3 = rootView.findViewById(R.id.txt_category_3)
        txtCategory4 = rootView.findViewById(R.id.txt_category_4)
        txtPercent1 = rootView.findViewById(R.id.txt_percent_1)
        txtPercent2 = rootView.findViewById(R.id.txt_percent_2)
        txtPercent3 = rootView.findViewById(R.id.txt_percent_3)
        txtPercent4 = rootView.findViewById(R.id.txt_percent_4)
        txtStatus = rootView.findViewById(R.id.txt_status)
        myAvatar = rootView.findViewById(R.id.my_avatar)

        btnBack.setOnClickListener {
            dismiss()
        }


        btnNext.setOnClickListener {
            // The leaderboard opens on the child fragment manager only while this fragment is
            // resumed; taps in any other state do nothing.
            if(this.isResumed) {
                val fragment = GameLeaderboardDialogFragment()
                fragment.show(childFragmentManager, "GameLeaderboardDialogFragment")
            }
        }

        // Started from onCreateView, so each time the view is recreated the log is fetched again.
        getLoge()
    }

    private fun getLoge() {
        // gameId is force-unwrapped, so this throws if no game id is set. Retrofit on Android
        // delivers the callback on the main thread, which is why the views can be touched
        // directly.
        RetroClass.getApiService().getLog(SocketService.gameId!!,Util.token)
            .enqueue(object : Callback<GameResultModel> {
                override fun onResponse(
                    call: Call<GameResultModel>,
                    response: Response<GameResultModel>
                ) {
                    if (response.isSuccessful) {
                        // Both the body and its data are force-unwrapped, so a successful response
                        // with an empty payload throws here.
                        setView(response.body()!!.data!!)
                    }else{
                        try{
                            // Reads meta.message_code from the JSON error body and uses it as a
                            // key into Util.laJson to get the text to show. If the body is not
                            // JSON, lacks that field, or the key is missing from laJson, a
                            // JSONException is raised and only printed, and no dialog appears.
                            val tmpIS = response.errorBody()!!.string()
                            val jObjError = JSONObject(tmpIS)
                            val msgCode = jObjError.getJSONObject("meta").get("message_code").toString()
                            val errMsg = Util.laJson!!.getString(msgCode)
                            // Showing on childFragmentManager needs this fragment to be added; a
                            // late response after removal skips the dialog.
                            if (this@GameResultDialogFragment.isAdded) {
                                val fragment = AlertErrorDialogFragment.newInstance(errMsg, "")
                                fragment.setListener(this@GameResultDialogFragment)
                                fragment.show(childFragmentManager, "AlertErrorDialogFragment")
                            }
                        }catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    // Runs after both the success and error branches, so the earlier game dialogs
                    // are closed whatever the outcome. Each one is dismissed only if it exists and
                    // is currently resumed.
                    if(SocketService.mGameBordDialogFragment!=null) {
                        if (SocketService.mGameBordDialogFragment!!.isResumed)
                            SocketService.mGameBordDialogFragment!!.dismiss()
                    }

                    if(SocketService.mGameCategoryDialogFragment!=null) {
                        if (SocketService.mGameCategoryDialogFragment!!.isResumed)
                            SocketService.mGameCategoryDialogFragment!!.dismiss()
                    }

                    if(SocketService.mGameRivalDialogFragment!=null) {
                        if (SocketService.mGameRivalDialogFragment!!.isResumed)
                            SocketService.mGameRivalDialogFragment!!.dismiss()
                    }



                }

                override fun onFailure(call: Call<GameResultModel>, t: Throwable) {

                }
            })
    }

    /**
     * Fills every result view from the response data. It also writes SocketService.win, which
     * giftCalculation then reads, so the status must be set before the gift text is built.
     */
    private fun setView(data: Data) {

        // The corner radius of 25 is in pixels. These options are for the avatars and fall back to
        // the mask logo on load error.
        val requestOptions =
            RequestOptions().transforms(CenterCrop(), RoundedCorners(25))
        val requestOptions2 = requestOptions
            .error(R.drawable.ic_mask_logo)

        // RequestOptions is mutable, so this also changes requestOptions2
        val requestOptions3 =
            requestOptions
                .transforms(CenterCrop(),RoundedCorners(36))
                .error(R.drawable.ic_placeholder_page)

        // Each counter is formatted into a localized template resource, with the number
        // substituted into the string's format placeholder.
        answerFailed.text = String.format(
            mContext!!.resources.getString(R.string.title_wrong_answer),
            data.currentUserLog!!.wrongAnswers
        )

        gameScore.text = String.format(
            mContext!!.resources.getString(R.string.title_game_score),
            data.currentUserLog!!.score
        )

        answerSuccess.text = String.format(
            mContext!!.resources.getString(R.string.title_correct_answer),
            data.currentUserLog!!.correctAnswers
        )

        // Falls back to the bundled mask logo when the opponent has no logo or an empty one. DATA
        // caches the downloaded source rather than the transformed image.
        Glide.with(mContext!!)
            .load(
                if(data.opponentLog!!.userLogo != null && data.opponentLog!!.userLogo!!.isNotEmpty())
                    data.opponentLog!!.userLogo!!
                else
                    R.drawable.ic_mask_logo
            )
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(requestOptions2)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(opponentAvatar)

        // A literal "null" string from the server is treated the same as a missing name, and both
        // show the localized "without name" title.
        val name1 = if(data.opponentLog!!.userName != null && data.opponentLog!!.userName!="null")
            data.opponentLog!!.userName
        else
            mContext!!.resources.getString(R.string.title_without_name)

        txtOpponent.text = String.format(mContext!!.resources.getString(R.string.title_opponent_name),name1)

        answerFailedOpponent.text = String.format(
            mContext!!.resources.getString(R.string.title_wrong_answer),
            data.opponentLog!!.wrongAnswers
        )

        answerSuccessOpponent.text = String.format(
            mContext!!.resources.getString(R.string.title_correct_answer),
            data.opponentLog!!.correctAnswers
        )

        scoreOpponent.text = String.format(
            mContext!!.resources.getString(R.string.title_score_opponent),
            data.opponentLog!!.score
        )


        // The four category tiles read indexes 0 to 3 directly, so answerCategory must hold at
        // least four entries or an IndexOutOfBoundsException is thrown.
        Glide.with(mContext!!)
            .load(
                data.currentUserLog!!.answerCategory!![0].logo
            )
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(false)
            .apply(requestOptions3)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imgAvatarContainer1)

        Glide.with(mContext!!)
            .load(
                data.currentUserLog!!.answerCategory!![1].logo
            )
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(false)
            .apply(requestOptions3)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imgAvatarContainer2)

        Glide.with(mContext!!)
            .load(
                data.currentUserLog!!.answerCategory!![2].logo
            )
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(false)
            .apply(requestOptions3)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imgAvatarContainer3)

        Glide.with(mContext!!)
            .load(
                data.currentUserLog!!.answerCategory!![3].logo
            )
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(false)
            .apply(requestOptions3)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imgAvatarContainer4)





        txtCategory1.text = data.currentUserLog!!.answerCategory!![0].name
        txtCategory2.text = data.currentUserLog!!.answerCategory!![1].name
        txtCategory3.text = data.currentUserLog!!.answerCategory!![2].name
        txtCategory4.text = data.currentUserLog!!.answerCategory!![3].name


        // toInt truncates rather than rounds: a percent of 66.9 is shown as "%66" followed by the
        // suffix.
        txtPercent1.text = "%"+data.currentUserLog!!.answerCategory!![0].percent!!.toInt() + " صحیح"
        txtPercent2.text = "%"+data.currentUserLog!!.answerCategory!![1].percent!!.toInt() + " صحیح"
        txtPercent3.text = "%"+data.currentUserLog!!.answerCategory!![2].percent!!.toInt() + " صحیح"
        txtPercent4.text = "%"+data.currentUserLog!!.answerCategory!![3].percent!!.toInt()+ " صحیح"

        // Any non-zero isWin counts as a win. The same test picks the status text, the sound, both
        // colors, SocketService.win and the gift template below.
        txtStatus.text =  if(data.currentUserLog!!.isWin != 0)
                getString(R.string.title_win)
            else
                mContext!!.resources.getString(R.string.title_lost)


        // Plays cheer on a win and failed on a loss, as soon as the data is shown.
        val mp = MediaPlayer.create (
            mContext,
            if (data.currentUserLog!!.isWin != 0)
                R.raw.cheer
            else
                R.raw.failed
        );

        mp.start();

        txtStatus.setTextColor(
            Color.parseColor( if (data.currentUserLog!!.isWin != 0)
                "#04db20" // green
            else
                "#e30000")) // red

        // Must be assigned before giftCalculation runs on the next statement, because that method
        // branches on this flag.
        SocketService.win = data.currentUserLog!!.isWin != 0

        txtGift.text = if (data.currentUserLog!!.isWin != 0) {
            String.format(
                mContext!!.resources.getString(R.string.title_minicoin_win),
                giftCalculation()
            )
        }else{
            String.format(
                mContext!!.resources.getString(R.string.title_minicoin_lost),
                giftCalculation()
            )

        }

        txtGift.setTextColor(
            Color.parseColor(
                if (data.currentUserLog!!.isWin != 0)
                    "#04db20" // green
                else
                    "#e30000")) // red

        // The player's own avatar comes from Util.userImage, with the same mask-logo fallback as
        // the opponent.
        Glide.with(mContext!!)
            .load(
                if(Util.userImage!=null && Util.userImage!!.isNotEmpty())
                    Util.userImage
                else
                    R.drawable.ic_mask_logo
            )
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(false)
            .apply(requestOptions2)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(myAvatar)
    }

    /**
     * Returns the coin amount as a fixed string, chosen from the win flag, the levelUp flag and
     * the two levels compared with a plus or minus 20% band. Example: lOpponent 10 and lUser 13 on
     * a win with levelUp give lEnemyUp 12, which is below 13, so the result is "0.17". With lUser
     * 11 it would be "0.20".
     */
    private fun giftCalculation(): String {

        // Each level is scaled by 1.2 and 0.8 as Double, so the comparisons below are made against
        // values 20% above and below it.
        val lEnemyUp = SocketService.lOpponent!! * 1.2
        val lEnemyDown =SocketService.lOpponent!! * 0.8

        val lThisUp = SocketService.lUser!! * 1.2
        val lThisDown = SocketService.lUser!!  * 0.8

        return when {
            // On a win, the smaller amounts (0.17 and 0.22) go to players whose level is above the
            // opponent's scaled level.
            SocketService.win!! -> {
                if(SocketService.levelUp!!){
                    if(lEnemyUp < SocketService.lUser!!){
                        "0.17"
                    }else{
                        "0.20"
                    }
                }else{
                    if (lEnemyDown < SocketService.lUser!!) {
                        "0.22"
                    }else{
                        "0.25"
                    }
                }
            }
            else -> {
                // On a loss with levelUp, lUser 20 gives lThisDown 16; an opponent below 16 yields
                // "0.27", otherwise "0.20". Without levelUp, an opponent below 120% of the user's
                // level yields "0.18", otherwise "0.15".
                if(SocketService.levelUp!!){
                    if(SocketService.lOpponent!! < lThisDown){
                        "0.27"
                    }else{
                        "0.20"
                    }
                }else{
                    if (SocketService.lOpponent!! < lThisUp) {
                        "0.18"
                    }else{
                        "0.15"
                    }
                }
            }
        }
    }

    /**
     * Layout resource handed to the base dialog class.
     */
    override fun getLayout(): Int = R.layout.fragment_game_result_dialog

    companion object {
        /**
         * Returns a new instance whose arguments are an empty Bundle.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            GameResultDialogFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }

    /**
     * Called back by the AlertErrorDialogFragment shown for a failed response. It re-runs getLoge
     * only the first time it is called.
     */
    override fun onFragmentInteraction() {
        if(!mCheck!!) {
            mCheck = true
            getLoge()
        }
    }
}
