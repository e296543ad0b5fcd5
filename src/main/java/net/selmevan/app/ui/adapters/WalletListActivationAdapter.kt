/*
 * Binds activatable wallets to RecyclerView rows, each with a logo, a title and a status label,
 * and lets the user activate wallets that are not yet active. Which wallets are active is kept in
 * mInt, a list the caller passes in and this adapter appends to. Tapping an inactive row calls
 * activeWallet, which starts a Lottie animation and enqueues a Retrofit call. Id 101 goes to
 * connectToWallet and every other id goes to createWallet. On success the adapter calls
 * loadMore.loadMore, adds the id to mInt and rebinds all rows, and each callback then hides the
 * animation through setStatus.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.ezpay.ConnectData
import net.selmevan.app.models.ezpay.EzpayConnectModel
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.wallet.ActivationDatum
import net.selmevan.app.models.wallet.CreateWalletModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.fragmentDialog.AlertErrorDialogFragment
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * mList supplies the rows and is only read, while mInt holds the active wallet ids and is appended
 * to after each successful activation, so the caller sees that change in its own list.
 */
class WalletListActivationAdapter(
    private val mContext: Context,
    private val mList: List<ActivationDatum>,
    private val mInt: ArrayList<Int>,
    private val loadMore: LoadMore,
    private val childFragmentManager: FragmentManager
) : RecyclerView.Adapter<WalletListActivationAdapter.WalletViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    inner class WalletViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewParent: ConstraintLayout
        val imgAvatarContainer: ImageView
        val txtTitle: TextView
        val btnStatus: TextView
        val animationView1: LottieAnimationView

        init {
            viewParent = itemView.findViewById(R.id.view_parent)
            imgAvatarContainer = itemView.findViewById(R.id.img_avatar_container)
            txtTitle = itemView.findViewById(R.id.txt_title)
            btnStatus = itemView.findViewById(R.id.btn_status)
            animationView1 = itemView.findViewById(R.id.animation_view_1)
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }


    /**
     * Each row inflates item_list_wallet_activation without attaching it, because RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletViewHolder {
        val v =
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_list_wallet_activation, parent, false)
        return WalletViewHolder(v)
    }

    /**
     * Rows are looked up through holder.absoluteAdapterPosition rather than the position
     * parameter, and the click lambdas read it again at tap time, so a tap resolves to whatever
     * item the holder shows at that moment.
     */
    override fun onBindViewHolder(holder: WalletViewHolder, position: Int) {

        val options = RequestOptions()
            .circleCrop()

        // The logo comes from the item's enableLogo field, is cropped to a circle, cached on disk
        // as the fetched data and faded in.
        Glide.with(mContext)
            .load(mList[holder.absoluteAdapterPosition].enableLogo)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgAvatarContainer)

        // A TextView only scrolls marquee text while it is selected, so this lets long titles
        // scroll if the layout uses marquee ellipsizing.
        holder.txtTitle.isSelected = true
        holder.txtTitle.text = mList[holder.absoluteAdapterPosition].title

        // Ids in mInt are the wallets already active: their row shows the active label and gets no
        // click listeners, so a second tap can't start another request. Listeners left on recycled
        // holders by an earlier inactive binding are cleared here.
        if(mInt.contains(mList[holder.absoluteAdapterPosition].id))
        {
            holder.btnStatus.text = mContext.resources.getString(R.string.sts_active_wallet)
            holder.btnStatus.setTextColor(Color.parseColor("#04db20"))
            holder.viewParent.setOnClickListener(null)
            holder.btnStatus.setOnClickListener(null)
        }
        else
        {
            holder.btnStatus.text = mContext.resources.getString(R.string.sts_wallet_activation)
            holder.btnStatus.setTextColor(Color.parseColor("#32a5f1"))

            // The whole row and the status label start the same activation, for example a tap on a
            // row with id 5 while mInt is [101] posts CreateWalletModel(5).
            holder.viewParent.setOnClickListener {
                activeWallet(mList[holder.absoluteAdapterPosition].id, holder)
            }
            holder.btnStatus.setOnClickListener {
                activeWallet(mList[holder.absoluteAdapterPosition].id, holder)
            }
        }
    }

    /**
     * The label colour and the animation change right away as feedback. Each response path,
     * including onFailure, ends in setStatus, which only hides the animation.
     */
    private fun activeWallet(id: Int?, holder: WalletViewHolder) {

        holder.btnStatus.setTextColor(Color.parseColor("#ffffff"))
        holder.animationView1.visibility = View.VISIBLE
        holder.animationView1.playAnimation()

        // Id 101 is handled through the connect endpoint, which may return a redirect address
        // instead of creating the wallet directly.
        if(id == 101)
        {
            RetroClass.getApiService().connectToWallet(Util.token)
                .enqueue(object : Callback<EzpayConnectModel?> {
                    override fun onResponse(
                        call: Call<EzpayConnectModel?>,
                        response: Response<EzpayConnectModel?>
                    ) {
                        if (response.isSuccessful) {

                            // The body and connectData are asserted non-null whenever the response
                            // is successful.
                            val data: ConnectData = response.body()!!.connectData!!

                            if(data.redirectUrl != null) {
                                // Only http and https addresses are opened in a viewer. Any other
                                // non-null address shows the err_port_closed dialog, but the
                                // wallet is still marked active below.
                                if (response.body()!!.connectData!!.redirectUrl!!.startsWith("http://") ||
                                    response.body()!!.connectData!!.redirectUrl!!.startsWith("https://")
                                ) {

                                    val i = Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(data.redirectUrl)
                                    )
                                    // mContext may not be an Activity, and starting an activity
                                    // from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    mContext.startActivity(i)
                                } else {
                                    AlertErrorDialogFragment.newInstance(mContext.resources.getString(R.string.err_port_closed),"").show(childFragmentManager, "AlertErrorDialogFragment")
                                }
                            }
                            // After a success, and also after a null redirect, the caller is told
                            // to reload. Then, for example, mInt goes from [101] to [101, 5], and
                            // the full rebind shows that row as active with its listeners cleared.
                            loadMore.loadMore()
                            mInt.add(id!!)
                            notifyDataSetChanged()
                        } else {
                            try {
                                // The server's error body is read as JSON, and meta.message_code
                                // is used as a key into Util.laJson to get the text for the
                                // dialog. A malformed body is only printed, and no dialog appears.
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                val errCode =
                                    jObjError.getJSONObject("meta")["message_code"].toString()
                                val err = Util.laJson!!.getString(errCode)
                                AlertErrorDialogFragment.newInstance(err,"").show(childFragmentManager, "AlertErrorDialogFragment")
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        setStatus(holder)
                    }

                    override fun onFailure(call: Call<EzpayConnectModel?>, t: Throwable) {
                        setStatus(holder)
                    }
                })
        }
        else {
            // Every other id is sent as a CreateWalletModel. A non-success response here shows no
            // message and only hides the animation.
            val createWalletModel = CreateWalletModel(id)

            RetroClass.getApiService().createWallet(createWalletModel, Util.token)
                .enqueue(object : Callback<SuccessModel> {
                    override fun onResponse(
                        call: Call<SuccessModel>,
                        response: Response<SuccessModel>
                    ) {
                        if (response.isSuccessful) {
                            loadMore.loadMore()
                            mInt.add(id!!)
                            notifyDataSetChanged()
                        }
                        setStatus(holder)
                    }

                    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                        setStatus(holder)
                    }
                })
        }

    }

    /**
     * This only hides the animation. The label colour set in activeWallet is restored only when
     * the row is bound again.
     */
    private fun setStatus(holder: WalletViewHolder) {
        holder.animationView1.visibility = View.GONE
    }

    /**
     * This returns the item at that index in mList and throws for an index outside it, since no
     * bounds check is done.
     */
    fun getItem(position: Int): ActivationDatum {
        return mList[position]
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
