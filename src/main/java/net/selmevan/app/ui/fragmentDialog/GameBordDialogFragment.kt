/*
 * Shows a two-player quiz board in a full-screen dialog and, between questions, a product post
 * card. Live game state is read from SocketService statics: setScore fills both avatars and scores
 * and, after its first call, shows the post at position indexQuestion - 1 of Util.mPostList.
 * setQuestion starts an eleven-tick countdown and fills the four answer cards from
 * SocketService.myAnswers. Tapping a card sends that answer's id and locks all cards; selectAnswer
 * then colours the chosen label from SocketService.mStatus and plays a random right or wrong clip
 * loaded from external storage. The post card sends cart and like requests through Retrofit
 * callbacks, and a single btnFilter flag throttles taps on both of those buttons.
 */
package net.selmevan.app.ui.fragmentDialog

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.ToggleButton

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.github.rezaiyan.levelprogressbar.LevelProgressBar
import com.google.android.material.tabs.TabLayout
import com.volokh.danylo.hashtaghelper.HashTagHelper

import java.io.File
import java.util.Timer
import java.util.TimerTask

import kotlin.jvm.JvmStatic
import kotlin.random.Random

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.SocketService
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.cart.AddCartModel
import net.selmevan.app.models.game.Opponent
import net.selmevan.app.models.game.User
import net.selmevan.app.models.post.Datum
import net.selmevan.app.models.product.ProductIdModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.ViewUtil
import net.selmevan.app.tools.time.TimeAgo
import net.selmevan.app.ui.adapters.SliderProductAdapter
import net.selmevan.app.ui.component.ExpandableMyTextView

class GameBordDialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * Set in onAttach and dereferenced with !! throughout, so every method that uses it expects to
     * run while the fragment is attached.
     */
    var mContext: Context? = null
    private lateinit var myAvatar: ImageView
    private lateinit var myScore: TextView
    private lateinit var contentLoadingProgressBar1: ProgressBar
    private lateinit var opponentAvatar: ImageView
    private lateinit var opponentScore: TextView
    private lateinit var contentLoadingProgressBar2: ProgressBar
    private lateinit var timerProgress: LevelProgressBar
    private lateinit var txtTimer: TextView
    private lateinit var bordLayout: ConstraintLayout
    private lateinit var constraintLayout30: ConstraintLayout
    private lateinit var txtCategory: TextView
    private lateinit var txtQuestion: TextView
    private lateinit var cardAnswer1: CardView
    private lateinit var answer1: TextView
    private lateinit var peopleAnswer1: TextView
    private lateinit var cardAnswer2: CardView
    private lateinit var answer2: TextView
    private lateinit var peopleAnswer2: TextView
    private lateinit var cardAnswer3: CardView
    private lateinit var answer3: TextView
    private lateinit var peopleAnswer3: TextView
    private lateinit var cardAnswer4: CardView
    private lateinit var answer4: TextView
    private lateinit var peopleAnswer4: TextView
    private lateinit var layoutBtn1: ConstraintLayout
    private lateinit var layoutBtn2: ConstraintLayout
    private lateinit var layoutBtn3: ConstraintLayout
    private lateinit var layoutBtn4: ConstraintLayout
    private lateinit var recyclerShowcase: ScrollView
    private lateinit var imgAvatarContainer: ImageView
    private lateinit var txtFake: TextView
    private lateinit var txtSecondhand: TextView
    private lateinit var txtName: TextView
    private lateinit var blueTick: ImageView
    private lateinit var imgLike: ToggleButton
    private lateinit var imgMenu: ImageView
    private lateinit var sliderView: ViewPager2
    internal lateinit var btnSellProduct: TextView
    private lateinit var textStatus: TextView
    private lateinit var txtStatus: TextView
    private lateinit var imgBadge: ImageView
    private lateinit var txtBadge: TextView
    private lateinit var txtViewer: TextView
    private lateinit var txtSell: TextView
    private lateinit var imageView41: ImageView
    private lateinit var tab: TabLayout
    private lateinit var txtLike: TextView
    private lateinit var txtTitle: TextView
    private lateinit var descriptionDetails: ExpandableMyTextView
    internal lateinit var animationView: LottieAnimationView
    private lateinit var imgComment: ImageView
    private lateinit var txtComment: TextView
    private lateinit var viewTxtStatus: View
    private lateinit var btnSellCashback: TextView
    private lateinit var btnSellAffiliate: TextView
    private lateinit var viewAffiliateCashback: View
    /**
     * Becomes the post's hasInventory value after a cart tap; together with Util.addCart it makes
     * the next tap on the sell button open the cart list instead of adding again. Reset to false
     * whenever setView binds a new post.
     */
    private var btnClick = false
    private lateinit var txtRangePrice: TextView
    private lateinit var txtTimeAgo: TextView
    /**
     * False until the first setScore call, which comes from setInit. That first call only sets it,
     * so no post is shown before a question has been asked.
     */
    private var myLoad = false
    /**
     * One flag shared by the sell button and the like toggle. A tap on either one blocks the
     * other's guarded step until that tap's delayed reset clears it.
     */
    private var btnFilter = false
    /**
     * Replaced by setTimer on every question, because a java.util.Timer cannot schedule new tasks
     * once it has been cancelled.
     */
    private lateinit var timer: Timer
    /**
     * Label of the answer card the player tapped for the current question. setQuestion clears it,
     * so selectAnswer does nothing until a card is chosen.
     */
    private var myView: TextView? = null
    private var mp: MediaPlayer? = null
    private var mTextHashTagHelper: HashTagHelper? = null
    /**
     * Like state read from the local likes table when the post is bound. The toggle's click flips
     * the checked state relative to this value, and the value is not refreshed after a click.
     */
    private var likeStat: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        // Publishes this instance through SocketService.mGameBordDialogFragment. setQuestion,
        // selectAnswer, removeAnswers, peopleAnswer and changeFavorite have no caller inside this
        // class.
        SocketService.mGameBordDialogFragment = this
        setFullScreen(true)
        setToolbar(true)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // setInit reads every view from rootView, so the base class must return a non-null view
        // here; the !! turns a null into an immediate crash.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView in the fragment lifecycle, so mContext is already set
        // when setInit, setupVoices and the Glide calls use it.
        mContext = context
    }

    override fun onDestroy() {
        // Stops the countdown so its tick no longer calls requireActivity() after the fragment is
        // gone. This relies on setInit having assigned timer.
        timer.cancel()
        super.onDestroy()
    }

    /**
     * Binds every view, then runs the first setScore (which only sets myLoad), resets the answer
     * cards and loads the voice files. Listeners go on the four answer cards and the four lifeline
     * buttons. The Timer created at the end gives onDestroy something to cancel even if no
     * question ever arrives.
     */
    private fun setInit() {
        myAvatar = rootView.findViewById(R.id.my_avatar)
        myScore = rootView.findViewById(R.id.my_score)
        contentLoadingProgressBar1 = rootView.findViewById(R.id.contentLoadingProgressBar_1)
        opponentAvatar = rootView.findViewById(R.id.opponent_avatar)
        opponentScore = rootView.findViewById(R.id.opponent_score)
        contentLoadingProgressBar2 = rootView.findViewById(R.id.contentLoadingProgressBar_2)
        timerProgress = rootView.findViewById(R.id.timer_progress)
        txtTimer = rootView.findViewById(R.id.txt_timer)
        bordLayout = rootView.findViewById(R.id.bord_layout)
        constraintLayout30 = rootView.findViewById(R.id.constraintLayout30)
        txtCategory = rootView.findViewById(R.id.txt_category)
        txtQuestion = rootView.findViewById(R.id.txt_question)
        cardAnswer1 = rootView.findViewById(R.id.card_answer_1)
        answer1 = rootView.findViewById(R.id.answer_1)
        peopleAnswer1 = rootView.findViewById(R.id.people_answer_1)
        cardAnswer2 = rootView.findViewById(R.id.card_answer_2)
        answer2 = rootView.findViewById(R.id.answer_2)
        peopleAnswer2 = rootView.findViewById(R.id.people_answer_2)
        cardAnswer3 = rootView.findViewById(R.id.card_answer_3)
        answer3 = rootView.findViewById(R.id.answer_3)
        peopleAnswer3 = rootView.findViewById(R.id.people_answer_3)
        cardAnswer4 = rootView.findViewById(R.id.card_answer_4)
        answer4 = rootView.findViewById(R.id.answer_4)
        peopleAnswer4 = rootView.findViewById(R.id.people_answer_4)
        layoutBtn1 = rootView.findViewById(R.id.layout_btn_1)
        layoutBtn2 = rootView.findViewById(R.id.layout_btn_2)
        layoutBtn3 = rootView.findViewById(R.id.layout_btn_3)
        layoutBtn4 = rootView.findViewById(R.id.layout_btn_4)
        recyclerShowcase = rootView.findViewById(R.id.recycler_showcase)
        imgAvatarContainer = rootView.findViewById(R.id.img_avatar_container)
        txtFake = rootView.findViewById(R.id.txt_fake)
        txtSecondhand = rootView.findViewById(R.id.txt_secondhand)
        txtName = rootView.findViewById(R.id.txt_name)
        blueTick = rootView.findViewById(R.id.blue_tick)
        imgLike = rootView.findViewById(R.id.img_like)
        imgMenu = rootView.findViewById(R.id.img_menu)
        sliderView = rootView.findViewById(R.id.sliderView)
        btnSellProduct = rootView.findViewById(R.id.btn_sell_product)
        textStatus = rootView.findViewById(R.id.text_status)
        txtStatus = rootView.findViewById(R.id.txt_status)
        imgBadge = rootView.findViewById(R.id.img_badge)
        txtBadge = rootView.findViewById(R.id.txt_badge)
        txtViewer = rootView.findViewById(R.id.txt_viewer)
        txtSell = rootView.findViewById(R.id.txt_sell)
        imageView41 = rootView.findViewById(R.id.imageView41)
        tab = rootView.findViewById(R.id.tab)
        txtLike = rootView.findViewById(R.id.txt_like)
        txtTitle = rootView.findViewById(R.id.txt_title)
        descriptionDetails = rootView.findViewById(R.id.description_details)
        animationView = rootView.findViewById(R.id.animation_view_1)
        imgComment = rootView.findViewById(R.id.img_comment)
        txtComment = rootView.findViewById(R.id.txt_comment)
        viewTxtStatus = rootView.findViewById(R.id.view_txt_status)
        btnSellCashback = rootView.findViewById(R.id.btn_sell_cashback)
        btnSellAffiliate = rootView.findViewById(R.id.btn_sell_affiliate)
        viewAffiliateCashback = rootView.findViewById(R.id.view_affiliate_cashback)
        txtRangePrice = rootView.findViewById(R.id.txt_range_price)
        txtTimeAgo = rootView.findViewById(R.id.txt_time_ago)
        // First call of setScore: it hides the question area and draws both scores, but shows no
        // post because myLoad is still false.
        setScore(SocketService.gUser, SocketService.gOpponent)
        setDefault()

        setupVoices()

        cardAnswer1.setOnClickListener(this)
        cardAnswer2.setOnClickListener(this)
        cardAnswer3.setOnClickListener(this)
        cardAnswer4.setOnClickListener(this)
        layoutBtn1.setOnClickListener(this)
        layoutBtn2.setOnClickListener(this)
        layoutBtn3.setOnClickListener(this)
        layoutBtn4.setOnClickListener(this)
        // Placeholder instance only; setTimer replaces it on every question.
        timer = Timer()
    }

    /**
     * Collects audio file URIs from the default/wrong and default/Right folders under the first
     * app-specific external files directory. The folder names are matched exactly as written,
     * including the capital R. URIs are appended to SocketService.wrongVoice and rightVoice;
     * nothing clears those lists here.
     */
    private fun setupVoices() {
        val path: String = mContext!!.getExternalFilesDirs(null)[0].path

        if (File("$path/default").exists()) {
            val wrong = File("$path/default/wrong")
            val right = File("$path/default/Right")

            if (wrong.exists()) {
                // listFiles() returns null when the path is not a readable directory, so the null
                // check must pass before the array is iterated.
                if (wrong.listFiles() != null && wrong.isDirectory) {
                    for (f in wrong.listFiles()!!) {
                        SocketService.wrongVoice.add(Uri.parse(f.path))
                    }
                }
            }

            if (right.exists()) {
                if (right.listFiles() != null && right.isDirectory) {
                    for (f in right.listFiles()!!) {
                        SocketService.rightVoice.add(Uri.parse(f.path))
                    }
                }
            }
        }
    }

    /**
     * Picks one clip uniformly at random from the right or wrong list; with an empty list nothing
     * plays. Before building a new player it calls SocketService.releaseMediaRW and releaseMedia2.
     * It stores the new player in SocketService.mediaPlayerRW and releases it again on completion.
     */
    private fun playRightWrongVoices(right: Boolean) {
        var voice: Uri? = null
        if (right) {
            if (SocketService.rightVoice.isNotEmpty()) {
                voice = SocketService.rightVoice[Random.nextInt(SocketService.rightVoice.size)]
            }
        } else {
            if (SocketService.wrongVoice.isNotEmpty()) {
                voice = SocketService.wrongVoice[Random.nextInt(SocketService.wrongVoice.size)]
            }
        }
        if (voice != null) {
            SocketService.releaseMediaRW()
            SocketService.releaseMedia2()
            val mediaPlayer = MediaPlayer()
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            mediaPlayer.setDataSource(requireContext(), voice)
            // prepare() is synchronous and runs on the calling thread, which is acceptable here
            // because the source is a local file URI.
            mediaPlayer.prepare()
            mediaPlayer.start()
            mediaPlayer.setOnCompletionListener {
                SocketService.releaseMediaRW()
            }
            SocketService.mediaPlayerRW = mediaPlayer
        }
    }


    /**
     * Undoes everything selectAnswer, removeAnswers and peopleAnswer change. Each label gets the
     * neutral background and 50 percent black text (alpha 0x80). All cards are enabled and
     * visible, and all percentage labels are hidden. It runs on setup and at the start of every
     * question.
     */
    fun setDefault() {
        answer1.setBackgroundResource(R.drawable.shape_flat_game_score)
        answer2.setBackgroundResource(R.drawable.shape_flat_game_score)
        answer3.setBackgroundResource(R.drawable.shape_flat_game_score)
        answer4.setBackgroundResource(R.drawable.shape_flat_game_score)

        answer1.setTextColor(Color.parseColor("#80000000"))
        answer2.setTextColor(Color.parseColor("#80000000"))
        answer3.setTextColor(Color.parseColor("#80000000"))
        answer4.setTextColor(Color.parseColor("#80000000"))

        cardAnswer1.isEnabled = true
        cardAnswer2.isEnabled = true
        cardAnswer3.isEnabled = true
        cardAnswer4.isEnabled = true

        cardAnswer1.visibility = View.VISIBLE
        cardAnswer2.visibility = View.VISIBLE
        cardAnswer3.visibility = View.VISIBLE
        cardAnswer4.visibility = View.VISIBLE

        peopleAnswer1.visibility = View.GONE
        peopleAnswer2.visibility = View.GONE
        peopleAnswer3.visibility = View.GONE
        peopleAnswer4.visibility = View.GONE
    }

    /**
     * Hides the question area, then draws both avatars and scores. The score text uses thousand
     * separators, and each progress bar gets the raw score as an Int. On every call after the
     * first, unless SocketService.indexQuestion is 12, it also binds the post for the previous
     * question index.
     */
    fun setScore(user: User, opponent: Opponent) {
        bordLayout.visibility = View.INVISIBLE
        constraintLayout30.visibility = View.INVISIBLE
        timerProgress.visibility = View.INVISIBLE
        txtTimer.visibility = View.INVISIBLE
        txtQuestion.visibility = View.INVISIBLE
        txtCategory.visibility = View.INVISIBLE

        // The first call only marks the board as loaded; later calls show the post of the current question
        if (myLoad) {
            if (SocketService.indexQuestion != 12) {
                recyclerShowcase.visibility = View.VISIBLE
                recyclerShowcase.scrollTo(0,0)
                // Post index is one behind the question index: with indexQuestion 3 this shows
                // Util.mPostList[2]. scrollTo(0,0) above makes each post start at the top.
                setView(Util.mPostList!![SocketService.indexQuestion!! - 1])
            }
        } else {
            myLoad = true
        }

        val options: RequestOptions = RequestOptions()
            .transforms(CenterCrop(), RoundedCorners(25))
        // Falls back to the logo drawable when the image URL is null or empty. The shared options
        // crop to the view and round the corners by 25 pixels. Only this request sets a
        // placeholder; the opponent's does not.
        Glide.with(mContext!!)
            .load(if (!user.userImage.isNullOrEmpty()) user.userImage else R.drawable.ic_mask_logo)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(options)
            .placeholder(R.drawable.ic_mask_logo)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(myAvatar)
        myScore.text = TextUtils.thousandSeparator(user.currentScore!!)
        contentLoadingProgressBar1.progress = user.currentScore!!.toInt()

        Glide.with(mContext!!)
            .load(if (!opponent.userImage.isNullOrEmpty()) opponent.userImage else R.drawable.ic_mask_logo)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(opponentAvatar)
        opponentScore.text = TextUtils.thousandSeparator(opponent.currentScore!!)
        contentLoadingProgressBar2.progress = opponent.currentScore!!.toInt()
    }

    /**
     * Fills the product card for one post. This covers the discount badge, sell and reward
     * buttons, page header, media slider, counters, hashtag-aware description, price-range badge,
     * like toggle and comment count. Click listeners are reassigned on every call, so they always
     * capture the post currently shown.
     */
    private fun setView(datum: Datum){
        btnClick = false

        // No badge when there is no pre-discount price or it is 0; the 0 check also keeps the
        // division below from dividing by zero.
        if (datum.beforeDiscount == null || datum.beforeDiscount == 0L) {
            txtBadge.visibility = View.GONE
            imgBadge.visibility = View.GONE
        } else {
            txtBadge.visibility = View.VISIBLE
            imgBadge.visibility = View.VISIBLE
            val discount: Long = datum.beforeDiscount!! - datum.amountPayable!!
            // Percentage off, truncated. Example: beforeDiscount 200000 and amountPayable 150000
            // give 50000 * 100 / 200000 = 25. The "%%%s" format then prints "%25".
            val i = (discount * 100 / datum.beforeDiscount!!).toInt()
            txtBadge.text = String.format("%%%s", i)
            imgBadge.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF551F"))
        }

        if (datum.isProduct != null && datum.isProduct == 1) {
            // The computed cash-back and affiliate amounts are written back onto the Datum, so the
            // reward button texts below and any later reads of this object see them.
            datum.cashBackAmount = Util.getPercent(datum.cashBack!!.toDouble(), datum.amountPayable!!)
            datum.affiliateAmount = Util.getPercent(datum.shareAmount!!.toDouble(), datum.amountPayable!!)
            btnSellProduct.visibility = View.VISIBLE
            // Prices are divided by 10 whenever Util.currency is non-zero: 150000 is shown as
            // 15000 followed by Util.getBase. With no inventory the button shows the
            // title_delete_amount string instead of a price.
            btnSellProduct.text = if (datum.hasInventory!!) TextUtils.thousandSeparator(datum.amountPayable!! / (if (Util.currency != 0) 10 else 1)) + ' ' + Util.getBase(mContext!!) else mContext!!.resources.getString(R.string.title_delete_amount)
            btnSellAffiliate.text = java.lang.String.format(mContext!!.resources.getString(R.string.btn_affiliate), TextUtils.thousandSeparator(Util.getPercent(40.0, datum.affiliateAmount!!.toLong()) / (if (Util.currency != 0) 10 else 1)), Util.getBase(mContext!!))
            btnSellCashback.text = java.lang.String.format(mContext!!.resources.getString(R.string.btn_cashback), TextUtils.thousandSeparator(datum.cashBackAmount!! / (if (Util.currency != 0) 10 else 1)), Util.getBase(mContext!!))
        } else {
            btnSellProduct.visibility = View.GONE
        }

        btnSellProduct.setOnClickListener {
            // Once a tap has set btnClick (the post had inventory) and Util.addCart is true, later
            // taps open the cart list. Until then, taps run the add-to-cart flow.
            if (!(btnClick && Util.addCart!!)) {
                // Only the animation start is guarded by btnFilter; the two timed steps and
                // addCart below run on every tap that reaches this branch.
                if (!btnFilter) {
                    btnFilter = true
                    btnClick = datum.hasInventory!!
                    animationView.visibility = View.VISIBLE
                    btnSellProduct.text = ""
                    animationView.playAnimation()
                }
                // Timeline after a tap: at 2 s the animation hides and the button turns green with
                // msg_add_cart. At 4 s it returns to the orange tint with a label chosen from
                // Util.addCart and hasInventory, and btnFilter is cleared.
                Handler(Looper.getMainLooper()).postDelayed({
                    animationView.visibility = View.GONE
                    btnSellProduct.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#159f59"))
                    btnSellProduct.text = mContext!!.resources.getString(R.string.msg_add_cart)
                    Handler(Looper.getMainLooper()).postDelayed({
                        btnSellProduct.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF551F"))
                        btnSellProduct.text = if(Util.addCart!!){
                            if (datum.hasInventory!!) mContext!!.resources.getString(R.string.btn_view_shopping_cart) else mContext!!.resources.getString(R.string.title_delete_amount)
                        } else {
                            if (datum.hasInventory!!) TextUtils.thousandSeparator(datum.amountPayable!! / (if (Util.currency != 0) 10 else 1)) + ' ' + Util.getBase(mContext!!) else mContext!!.resources.getString(R.string.title_delete_amount)
                        }
                        btnFilter = false
                    }, 2000)
                }, 2000)
                addCart(datum)
            } else {
                if (baseActivity != null) {
                    // Shown on the fragment manager of Util.mBaseActivity.
                    CartListDialogFragment().show(Util.mBaseActivity!!.supportFragmentManager, "CartListDialogFragment")
                }
            }
        }

        val options = RequestOptions().circleCrop()
        Glide.with(mContext!!)
            .load(datum.pageLogo)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(options)
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imgAvatarContainer)
        // A null flag counts as set: the fake and second-hand labels are hidden only when the
        // value is exactly 0. The blue tick is the opposite case and shows only for exactly 1.
        txtFake.visibility = if (datum.isFake == null || datum.isFake != 0) View.VISIBLE else View.GONE
        txtSecondhand.visibility = if (datum.isUsed == null || datum.isUsed != 0) View.VISIBLE else View.GONE
        txtName.text = datum.pageName
        blueTick.visibility = if (datum.pageBlueTick == null || datum.pageBlueTick != 1) View.GONE else View.VISIBLE

        // Tab dots appear only when there are at least two media items, since a single image needs
        // no paging indicator.
        if (datum.media != null && datum.media!!.size > 1) {
            tab.visibility = View.VISIBLE
        } else {
            tab.visibility = View.GONE
        }
        // A null media list is shown as an empty slider, as the check above treats it as no media.
        SliderProductAdapter.build(requireActivity(), sliderView, tab, datum.media ?: listOf(), false, 1)
        // The view count is shown one higher than the stored productView; txtLike below does the
        // same with productLike.
        txtViewer.text = TextUtils.thousandSeparator(datum.productView!! + 1)
        if (datum.isProduct == null || datum.isProduct != 1) {
            txtSell.visibility = View.GONE
            imageView41.visibility = View.GONE
        } else {
            txtSell.visibility = View.VISIBLE
            imageView41.visibility = View.VISIBLE
            // For products, the sales count is hidden only when sellCount is exactly 0, even
            // though the line above made it visible.
            txtSell.visibility = if (datum.sellCount == null || datum.sellCount != 0) View.VISIBLE else View.GONE
            txtSell.text = TextUtils.thousandSeparator(datum.sellCount!!)
        }
        // A new helper is built for every bound post. It colours hashtags with colorPending, and
        // tapping a tag stores it in Util.staHashTagSearch before opening search. '_', '$' and '-'
        // are passed as additional hashtag characters.
        mTextHashTagHelper = HashTagHelper.Creator.create(ContextCompat.getColor(mContext!!, R.color.colorPending), { s ->
            Util.staHashTagSearch = s
            onHashTag()
        }, charArrayOf('_', '$', '-'))
        // Attached before the description text is assigned, so the helper sees the new text when
        // it is set.
        mTextHashTagHelper!!.handle(descriptionDetails)
        txtTitle.text = datum.title
        descriptionDetails.setEllipsis(mContext!!.resources.getString(R.string.btn_more))
        descriptionDetails.text = datum.description

        val timeAgo = TimeAgo(mContext!!)
        txtTimeAgo.text = timeAgo.timeAgo(datum.createdAt!!, true)
        txtTitle.isSelected = true
        txtStatus.visibility = View.GONE
        // shareAmount is compared as text. Only the exact string "0.00000000" counts as zero, so
        // "0" or "0.0" would still show the affiliate button. The divider between the two reward
        // buttons shows only when both of them show.
        viewAffiliateCashback.visibility =
            if (((datum.cashBack == null || datum.cashBack != 0L) && (datum.shareAmount != "0.00000000")) ) View.VISIBLE else View.GONE
        btnSellAffiliate.visibility = if (datum.shareAmount != "0.00000000") View.VISIBLE else View.GONE
        btnSellCashback.visibility = if (datum.cashBack == null || datum.cashBack != 0L) View.VISIBLE else View.GONE

        // The badge shows when priceMode is null or non-zero; only 1, 2 and 3 set a text and
        // background. Any other value keeps whatever text and background the view already had.
        if (datum.priceMode == null || datum.priceMode != 0) {
            txtRangePrice.visibility = View.VISIBLE
            when (datum.priceMode) {
                1 -> {
                    txtRangePrice.text = mContext!!.resources.getString(R.string.bdg_expensive)
                    txtRangePrice.setBackgroundResource(R.drawable.shape_flat_range_price_1)
                }
                2 -> {
                    txtRangePrice.text = mContext!!.resources.getString(R.string.bdg_fair_price)
                    txtRangePrice.setBackgroundResource(R.drawable.shape_flat_range_price_2)
                }
                3 -> {
                    txtRangePrice.text = mContext!!.resources.getString(R.string.bdg_right_price)
                    txtRangePrice.setBackgroundResource(R.drawable.shape_flat_range_price_3)
                }
            }
            txtRangePrice.setOnClickListener {
                // Opens the price-range explanation on the child fragment manager and passes the
                // mode, min, max and payable price; all of them must be non-null.
                val rangeMessageDialogFragment = RangeMessageDialogFragment.newInstance(datum.priceMode!!, datum.minPrice!!, datum.maxPrice!!, datum.amountPayable!!)
                rangeMessageDialogFragment.show(childFragmentManager, "RangeMessageDialogFragment")
            }
        } else {
            txtRangePrice.visibility = View.GONE
        }
        textStatus.visibility = View.GONE
        textStatus.setBackgroundColor(Color.parseColor("#00FFFFFF"))
        txtLike.text = TextUtils.thousandSeparator(datum.productLike!! + 1)
        // Looked up by post id in the local likes table; a null id leaves likeStat null, and the
        // !! on the next line fails for it.
        likeStat = datum.id?.let { Util.dbu.likesDao().isLikeExist(it) }
        imgLike.isChecked = likeStat!!
        // btnFilter blocks repeat like taps for 2 s. The visible toggle state flips at once,
        // relative to the state read at bind time, while the request is sent.
        imgLike.setOnClickListener {
            if(!btnFilter) {
                btnFilter = true
                imgLike.isChecked = !likeStat!!
                toggleFavorite(imgLike, datum)
            }
            // Posted on every tap, including taps ignored because btnFilter was already set, so a
            // later tap can reset the flag sooner than 2 s after the first.
            Handler(Looper.getMainLooper()).postDelayed({
                btnFilter = false
            }, 2000)
        }
        txtComment.visibility = if(datum.commentCount == null || datum.commentCount != 0) View.VISIBLE else View.GONE
        txtComment.text = TextUtils.thousandSeparator(datum.commentCount!!)

    }

    /**
     * Sends page id, post id and Util.invitationUserId with Util.token. The result goes to
     * GameBordDialogFragmentAddCartCallback, which receives both the item and this fragment.
     */
    private fun addCart(item: Datum) {
        val model = AddCartModel(item.pageId, item.id, Util.invitationUserId)
        RetroClass.getApiService().addToCart(model, Util.token)
            .enqueue(GameBordDialogFragmentAddCartCallback(item, this))
    }

    /**
     * Disables the toggle on the next UI pass so it cannot be tapped during the request. It
     * chooses like or dislike from the local likes table, not from the toggle's checked state, so
     * a row already stored for this post leads to a dislike request.
     */
    private fun toggleFavorite(view: ToggleButton, mDatum: Datum) {
        view.post { view.isEnabled = false }
        if (mDatum.id?.let { Util.dbu.likesDao().isLikeExist(it) }!!) disLike(mDatum, view) else like(mDatum, view)
    }

    /**
     * Both like and disLike send the post id in a ProductIdModel with Util.token. Each callback
     * receives the post, the toggle and this fragment.
     */
    private fun like(datum: Datum, view: ToggleButton) {
        val productIdModel = ProductIdModel().apply {
            this.postId = datum.id
        }
        RetroClass.getApiService().like(productIdModel, Util.token)
            .enqueue(GameBordDialogFragmentLikeCallback(datum, view, this))
    }

    private fun disLike(datum: Datum, view: ToggleButton) {
        val productIdModel = ProductIdModel().apply {
            this.postId = datum.id
        }
        RetroClass.getApiService().removeLike(productIdModel, Util.token)
            .enqueue(GameBordDialogFragmentDisLikeCallback(datum, view, this))
    }

    /**
     * Reads the count back from the label; the separators thousandSeparator added are stripped
     * before toInt().
     */
    fun changeFavorite(b: Boolean) {
        // Adds or removes one from the shown count: "1,234" with true becomes 1235 and is shown as
        // "1,235". Parsing assumes thousandSeparator uses only commas.
        val i = if (b)
            ViewUtil.getText(txtLike).replace(",", "").toInt() + 1
        else
            ViewUtil.getText(txtLike).replace(",", "").toInt() - 1
        txtLike.text = TextUtils.thousandSeparator(i)
    }

    /**
     * Starts a round. It cancels the previous countdown, clears the chosen label, starts a fresh
     * timer and resets the cards. Then it shows the board, hides the post and writes the category,
     * question and four answers from SocketService.
     */
    fun setQuestion() {
        timer.cancel()
        myView = null
        setTimer()
        setDefault()

        bordLayout.visibility = View.VISIBLE
        constraintLayout30.visibility = View.VISIBLE
        timerProgress.visibility = View.VISIBLE
        txtTimer.visibility = View.VISIBLE
        txtQuestion.visibility = View.VISIBLE
        txtCategory.visibility = View.VISIBLE
        recyclerShowcase.visibility = View.GONE

        SocketService.myAnswers!!.random()
        txtCategory.text = SocketService.allQuestion!!.categoryName
        txtQuestion.text = SocketService.allQuestion!!.question
        // Card N shows myAnswers[N-1]; onClick sends the answerId at the same index, so both
        // places must keep this mapping.
        answer1.text = SocketService.myAnswers!![0].answerTitle
        answer2.text  = SocketService.myAnswers!![1].answerTitle
        answer3.text  = SocketService.myAnswers!![2].answerTitle
        answer4.text  = SocketService.myAnswers!![3].answerTitle
    }

    /**
     * Colours only the label the player tapped. Status 1 is correct (green plus a right clip), 2
     * is wrong (red plus a wrong clip), and any other non-zero value resets it to neutral. Status
     * 0 or no choice yet leaves the board untouched.
     */
    fun selectAnswer() {
        if (SocketService.mStatus != 0 && myView != null) {
            when (SocketService.mStatus){
                1->{
                    myView!!.setBackgroundResource(R.drawable.shape_flat_game_score_success)
                    myView!!.setTextColor(Color.parseColor("#04db20"))
                    playRightWrongVoices(true)
                }
                2->{
                    myView!!.setBackgroundResource(R.drawable.shape_flat_game_score_failed)
                    myView!!.setTextColor(Color.parseColor("#e30000"))
                    playRightWrongVoices(false)
                }
                else->{
                    myView!!.setBackgroundResource(R.drawable.shape_flat_game_score)
                    myView!!.setTextColor(Color.parseColor("#80000000"))
                }
            }
        }
    }
    /**
     * Hides all four cards, then reveals the two 1-based positions given: ans1 2 and ans2 4 leave
     * cards 2 and 4 visible. INVISIBLE keeps the card layout in place. A value outside 1..4
     * reveals nothing, and equal values leave only one card.
     */
    fun removeAnswers(ans1: Int, ans2: Int) {
        cardAnswer1.visibility = View.INVISIBLE
        cardAnswer2.visibility = View.INVISIBLE
        cardAnswer3.visibility = View.INVISIBLE
        cardAnswer4.visibility = View.INVISIBLE
        when (ans1) {
            1 -> cardAnswer1.visibility = View.VISIBLE
            2 -> cardAnswer2.visibility = View.VISIBLE
            3 -> cardAnswer3.visibility = View.VISIBLE
            4 -> cardAnswer4.visibility = View.VISIBLE
        }
        when (ans2) {
            1 -> cardAnswer1.visibility = View.VISIBLE
            2 -> cardAnswer2.visibility = View.VISIBLE
            3 -> cardAnswer3.visibility = View.VISIBLE
            4 -> cardAnswer4.visibility = View.VISIBLE
        }
    }
    /**
     * Shows all four percentage labels and gives the card numbered ans ("1" to "4") the large
     * share. The other three shares are rotated among the remaining cards by position. Any other
     * ans string makes the labels visible without changing their text.
     */
    fun peopleAnswer(ans: String) {
        peopleAnswer1.visibility = View.VISIBLE
        peopleAnswer2.visibility = View.VISIBLE
        peopleAnswer3.visibility = View.VISIBLE
        peopleAnswer4.visibility = View.VISIBLE

        // The given answer gets 80-90 percent, the rest is split randomly among the other three
        val mine = myRandom()
        // The four shares always add to 100. Example: mine 85 gives rest 15; other1 7 leaves 8,
        // other2 3 leaves remainder 5; 85 + 7 + 3 + 5 = 100.
        val rest = 100 - mine
        val other1 = otherRandom(rest)
        val other2 = otherRandom(rest - other1)
        val remainder = rest - (other1 + other2)

        when (ans) {
            "1" -> {
                peopleAnswer1.text = String.format(mContext!!.resources.getString(R.string.msg_percent), mine)
                peopleAnswer2.text = String.format(mContext!!.resources.getString(R.string.msg_percent), remainder)
                peopleAnswer3.text = String.format(mContext!!.resources.getString(R.string.msg_percent), other2)
                peopleAnswer4.text = String.format(mContext!!.resources.getString(R.string.msg_percent), other1)
            }
            "2" -> {
                peopleAnswer1.text = String.format(mContext!!.resources.getString(R.string.msg_percent), other1)
                peopleAnswer2.text = String.format(mContext!!.resources.getString(R.string.msg_percent), mine)
                peopleAnswer3.text = String.format(mContext!!.resources.getString(R.string.msg_percent), remainder)
                peopleAnswer4.text = String.format(mContext!!.resources.getString(R.string.msg_percent), other2)
            }
            "3" -> {
                peopleAnswer1.text = String.format(mContext!!.resources.getString(R.string.msg_percent), other2)
                peopleAnswer2.text = String.format(mContext!!.resources.getString(R.string.msg_percent), other1)
                peopleAnswer3.text = String.format(mContext!!.resources.getString(R.string.msg_percent), mine)
                peopleAnswer4.text = String.format(mContext!!.resources.getString(R.string.msg_percent), remainder)
            }
            "4" -> {
                peopleAnswer1.text = String.format(mContext!!.resources.getString(R.string.msg_percent), remainder)
                peopleAnswer2.text = String.format(mContext!!.resources.getString(R.string.msg_percent), other2)
                peopleAnswer3.text = String.format(mContext!!.resources.getString(R.string.msg_percent), other1)
                peopleAnswer4.text = String.format(mContext!!.resources.getString(R.string.msg_percent), mine)
            }
        }
    }

    private fun myRandom(): Int {
        // nextInt(11) yields 0..10, so the result lies in 80..90 inclusive.
        return java.util.Random().nextInt(11) + 80
    }

    private fun otherRandom(i: Int): Int {
        // Returns 0..i inclusive; i is never negative here because rest is at least 10 and other1
        // never exceeds rest.
        return java.util.Random().nextInt(i + 1)
    }

    /**
     * Ticks every second from a background Timer thread, and each tick is posted to the UI thread.
     * iWidth is only changed inside those UI runnables, so the ticks apply in order.
     */
    private fun setTimer() {
        var iWidth = 11000L
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                requireActivity().runOnUiThread {
                    // The first tick runs immediately and brings 11000 down to 10000, showing
                    // "10". Later ticks show 09, 08 and so on down to "00".
                    iWidth -= 1000
                    timerProgress.setSpeed((iWidth / 1000).toFloat())
                    txtTimer.text = String.format("%02d", iWidth / 1000)

                    // With three seconds left the question sound starts; the player is kept in mp.
                    if (iWidth == 3000L) {
                        mp = MediaPlayer.create(mContext, R.raw.question)
                        mp!!.start()
                    }
                    // At zero the counter is reset and this timer cancelled; setQuestion creates a
                    // new one for the next round.
                    if (iWidth == 0L) {
                        iWidth = 10000L
                        timer.cancel()
                    }
                }
            }
        }, 0, 1000)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built with this fragment, Util.mBaseActivity and the fragment theme, so
        // Util.mBaseActivity must be set before the dialog is created.
        return GameBordDialog(this, Util.mBaseActivity!!,  theme)
    }

    /**
     * Every tap plays the click sound from a fresh MediaPlayer, then dispatches on the view id.
     * Lifeline buttons call SocketService directly.
     */
    override fun onClick(v: View) {
        MediaPlayer.create(mContext, R.raw.click).start()

        when (v.id) {
            R.id.layout_btn_1 -> SocketService.chanceAgain()
            R.id.layout_btn_2 -> SocketService.removeTwoAnswer()
            R.id.card_answer_1 -> {
                // Remembers this card's label for selectAnswer. It then sends the current question
                // id with the answer id at index 0 and disables all cards. That makes one answer
                // per question until setDefault re-enables them.
                myView = rootView.findViewById(R.id.answer_1)

                SocketService.sendAnswer(SocketService.allQuestion!!.questionId!!, SocketService.myAnswers!![0].answerId!!)

                cardAnswer1.isEnabled = false
                cardAnswer2.isEnabled = false
                cardAnswer3.isEnabled = false
                cardAnswer4.isEnabled = false
            }
            R.id.card_answer_2 -> {
                myView = rootView.findViewById(R.id.answer_2)

                SocketService.sendAnswer(SocketService.allQuestion!!.questionId!!, SocketService.myAnswers!![1].answerId!!)

                cardAnswer1.isEnabled = false
                cardAnswer2.isEnabled = false
                cardAnswer3.isEnabled = false
                cardAnswer4.isEnabled = false
            }
            R.id.card_answer_3 -> {
                myView = rootView.findViewById(R.id.answer_3)

                SocketService.sendAnswer(SocketService.allQuestion!!.questionId!!, SocketService.myAnswers!![2].answerId!!)

                cardAnswer1.isEnabled = false
                cardAnswer2.isEnabled = false
                cardAnswer3.isEnabled = false
                cardAnswer4.isEnabled = false
            }
            R.id.card_answer_4 -> {
                myView = rootView.findViewById(R.id.answer_4)

                SocketService.sendAnswer(SocketService.allQuestion!!.questionId!!, SocketService.myAnswers!![3].answerId!!)

                cardAnswer1.isEnabled = false
                cardAnswer2.isEnabled = false
                cardAnswer3.isEnabled = false
                cardAnswer4.isEnabled = false
            }
            R.id.layout_btn_4 -> {

                SocketService.peopleAnswer()
            }
        }
    }

    fun onHashTag() {
        // Util.hashTagSearch is set before the search dialog opens; the dialog opens only while
        // baseActivity is non-null.
        Util.hashTagSearch = true
        if (baseActivity != null) {
            SearchDialogFragment().show(requireActivity().supportFragmentManager, "SearchDialogFragment")
        }
    }

    /**
     * Layout resource this fragment supplies through the getLayout override.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_game_bord_dialog
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            GameBordDialogFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }
}
