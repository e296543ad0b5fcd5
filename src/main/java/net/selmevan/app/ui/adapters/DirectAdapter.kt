/*
 * Shows a chat as a RecyclerView list in which each row holds two bubble layouts, one on the right
 * and one on the left, and shows one of them per message. onBindViewHolder picks the side from the
 * viewer's admin flag and the message's isAdmin value. leftBubble or rightBubble then fill in the
 * time and either text with clickable mentions and tags or an image loaded by Glide. Links on
 * shop.example with at least two path segments start an asynchronous post lookup in showImage,
 * whose result is matched to its row through the title view's tag, which onBindViewHolder clears
 * first. Messages are added through updateItem, which prepends them and dispatches a DiffUtil
 * result.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bachors.wordtospan.WordToSpan
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.post.ShowOnePostModel
import net.selmevan.app.models.ticket.MessageDatum
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.fragmentDialog.BusinessProfileDialogFragment
import net.selmevan.app.ui.fragmentDialog.SearchDialogFragment

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * mList is copied once at construction. admin tells whether the viewer is on the admin side, which
 * decides which messages go on the right. childFragmentManager shows the profile and search
 * dialogs opened from mention and tag clicks.
 */
class DirectAdapter(private val mContext: Context, mList: List<MessageDatum>, private val admin: Boolean, private val childFragmentManager: FragmentManager) : RecyclerView.Adapter<DirectAdapter.SupportViewHolder>() {

    /**
     * The adapter's own copy of the messages in display order; every bind, long-press and click
     * reads from it by absoluteAdapterPosition.
     */
    private val myList: MutableList<MessageDatum> = ArrayList()
    /**
     * Receives taps on link bubbles and images along with the row position; while null, those taps
     * do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null
    
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    init {
        // Copying means later changes to the caller's list are not seen here; only updateItem adds
        // rows.
        myList.addAll(mList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportViewHolder {
        // Every row uses the same layout holding both bubbles, so viewType is not used.
        val v = LayoutInflater.from(mContext).inflate(R.layout.item_list_chat_user, parent, false)
        return SupportViewHolder(v)
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until getItemCount().
     */
    fun getItem(position: Int): MessageDatum {
        return myList[position]
    }

    /**
     * Compares the list before and after updateItem so RecyclerView receives insert and change
     * events instead of a full refresh.
     */
    class DiffCallback(private val oldList: List<MessageDatum>, private val newList: List<MessageDatum>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows are matched by message id, so an existing row keeps its identity when new
            // messages are prepended in front of it.
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Uses MessageDatum.equals; when it returns false for a row whose id matched, that row
            // is rebound.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    /**
     * Puts items before all existing rows, keeping their order. The snapshot must be taken before
     * addAll because myList itself is changed and DiffUtil needs both lists. Example: rows with
     * ids [5, 6] and items [3, 4] give [3, 4, 5, 6], reported as two insertions at positions 0 and
     * 1. Ids already present are not removed, so a repeated id appears twice.
     */
    fun updateItem(items: List<MessageDatum>) {
        val oldList: MutableList<MessageDatum> = ArrayList(myList)
        myList.addAll(0, items)
        DiffUtil.calculateDiff(DiffCallback(oldList, myList)).dispatchUpdatesTo(this)
    }

    fun clear() {
        myList.clear()
    }

    override fun onBindViewHolder(holder: SupportViewHolder, position: Int) {
        // Reads through absoluteAdapterPosition rather than the position argument; the listeners
        // below do the same, so they use the row's position at the moment they run.
        val isAdmin = myList[holder.absoluteAdapterPosition].isAdmin
        // Clearing the tags makes any still-running showImage request for this recycled holder's
        // earlier link fail its tag check, so an old preview is not drawn into this row.
        holder.chatTitle.tag = null
        holder.chatSupportTitle.tag = null
        // The right side holds the viewer's own messages: an admin viewer sees isAdmin 1 on the
        // right, any other viewer sees isAdmin 0 on the right, and every other case goes left.
        // Example: admin false with isAdmin 2 reaches leftBubble.
        if (admin && isAdmin == 1) {
            rightBubble(holder)
        } else if (!admin) {
            if (isAdmin == 0) {
                rightBubble(holder)
            } else {
                leftBubble(holder)
            }
        } else {
            leftBubble(holder)
        }

        // Long-pressing either bubble or its text copies the message and shows a toast; the
        // message must not be null here because of the !! call.
        holder.layoutChat.setOnLongClickListener {
            Util.copyToClipboard(mContext, myList[holder.absoluteAdapterPosition].message!!)
            Toast.makeText(mContext, mContext.resources.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
            true
        }

        holder.txtChat.setOnLongClickListener {
            Util.copyToClipboard(mContext, myList[holder.absoluteAdapterPosition].message!!)
            Toast.makeText(mContext, mContext.resources.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
            true
        }

        holder.layoutChatSupport.setOnLongClickListener {
            Util.copyToClipboard(mContext, myList[holder.absoluteAdapterPosition].message!!)
            Toast.makeText(mContext, mContext.resources.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
            true
        }

        holder.txtChatSupport.setOnLongClickListener {
            Util.copyToClipboard(mContext, myList[holder.absoluteAdapterPosition].message!!)
            Toast.makeText(mContext, mContext.resources.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
            true
        }
    }

    /**
     * Fills the left layout and hides the right one. Each branch sets the visibility of the text
     * and image views, since a recycled holder may still show the state of another message type.
     */
    private fun leftBubble(holder: SupportViewHolder) {
        holder.layoutChat.visibility = View.GONE
        holder.layoutChatSupport.visibility = View.VISIBLE
        holder.txtTimeChatSupport.text = myList[holder.absoluteAdapterPosition].createdAt

        // Message type 0 is text; any other type holds an image address
        if (myList[holder.absoluteAdapterPosition].messageType == 0) {
            holder.txtChatSupport.visibility = View.VISIBLE
            holder.imgChatSupport.visibility = View.GONE

            // One WordToSpan per holder is reused, and setLink with into replaces the spans in
            // txtChatSupport on each bind. A mention click opens the business profile for the name
            // without its @. A tag click stores the tag without its # in Util and sets
            // Util.hashTagSearch before the search dialog opens.
            holder.link
                    .setColorMENTION(ContextCompat.getColor(mContext, R.color.colorPending))
                    .setUnderlineMENTION(true)
                    .setLink(myList[holder.absoluteAdapterPosition].message)
                    .into(holder.txtChatSupport)
                    .setClickListener { clickedText, matchedText ->
                        if (clickedText == "mention") {
                            BusinessProfileDialogFragment.newInstance(0, matchedText!!.replace("@", "")).show(childFragmentManager, "BusinessProfileDialogFragment")
                        } else if (clickedText == "tag") {
                            Util.staHashTagSearch = matchedText.replace("#", "")
                            Util.hashTagSearch = true
                            SearchDialogFragment().show(childFragmentManager, "SearchDialogFragment")
                        }
                    }

            if (myList[holder.absoluteAdapterPosition].message!!.startsWith("https://") || myList[holder.absoluteAdapterPosition].message!!.startsWith("http://")) {
                holder.txtChatSupport.setTextColor(Color.parseColor("#32a5f1"))
                holder.viewTxtChatSupport.visibility = View.VISIBLE

                // Only shop.example links whose path has at least two segments get a post preview;
                // showImage depends on this check when it indexes its split.
                if (myList[holder.absoluteAdapterPosition].message!!.startsWith("https://shop.example/")) {
                    val segments = Uri.parse(myList[holder.absoluteAdapterPosition].message).pathSegments
                    if (segments.size > 1) {
                        showImage(holder.imgChatSupport, myList[holder.absoluteAdapterPosition].message!!, holder.chatSupportTitle)
                    }
                }

                // Forwards the tapped view and the row's current position to the item listener.
                holder.layoutChatSupport.setOnClickListener { v ->
                    if (onItemClickListener != null) {
                        onItemClickListener!!.onItemClick(v, holder.absoluteAdapterPosition)
                    }
                }
            } else {
                // Plain text is black, with no link marker and no post title.
                holder.txtChatSupport.setTextColor(Color.parseColor("#000000"))
                holder.viewTxtChatSupport.visibility = View.GONE
                holder.chatSupportTitle.visibility = View.GONE
            }
        } else {
            holder.txtChatSupport.visibility = View.GONE
            holder.imgChatSupport.visibility = View.VISIBLE
            val options = RequestOptions()
                    .transforms(FitCenter(), RoundedCorners(36))
            // Non-text messages hold an image address. DiskCacheStrategy.DATA caches the
            // downloaded source data on disk, and the image cross-fades in.
            Glide.with(mContext).load(myList[holder.absoluteAdapterPosition].message).diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false).transition(DrawableTransitionOptions.withCrossFade()).into(holder.imgChatSupport)

            // Image taps go to the same item listener as link taps, with the image view passed as
            // v.
            holder.imgChatSupport.setOnClickListener { v ->
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(v, holder.absoluteAdapterPosition)
                }
            }
        }
    }

    /**
     * Mirrors leftBubble for the right layout, using txtChat, imgChat, viewTxtChat, chatTitle and
     * txtTimeChat.
     */
    private fun rightBubble(holder: SupportViewHolder) {
        holder.layoutChat.visibility = View.VISIBLE
        holder.layoutChatSupport.visibility = View.GONE
        holder.txtTimeChat.text = myList[holder.absoluteAdapterPosition].createdAt

        // Message type 0 is text; any other type holds an image address
        if (myList[holder.absoluteAdapterPosition].messageType == 0) {
            holder.txtChat.visibility = View.VISIBLE
            holder.imgChat.visibility = View.GONE

            holder.link
                    .setColorMENTION(ContextCompat.getColor(mContext, R.color.colorPending))
                    .setUnderlineMENTION(true)
                    .setLink(myList[holder.absoluteAdapterPosition].message)
                    .into(holder.txtChat)
                    .setClickListener { clickedText, matchedText ->
                        if (clickedText == "mention") {
                            BusinessProfileDialogFragment.newInstance(0, matchedText!!.replace("@", "")).show(childFragmentManager, "BusinessProfileDialogFragment")
                        } else if (clickedText == "tag") {
                            Util.staHashTagSearch = matchedText.replace("#", "")
                            Util.hashTagSearch = true
                            SearchDialogFragment().show(childFragmentManager, "SearchDialogFragment")
                        }
                    }

            if (myList[holder.absoluteAdapterPosition].message!!.startsWith("https://") || myList[holder.absoluteAdapterPosition].message!!.startsWith("http://")) {
                holder.viewTxtChat.visibility = View.VISIBLE
                holder.txtChat.setTextColor(Color.parseColor("#32a5f1"))

                if (myList[holder.absoluteAdapterPosition].message!!.startsWith("https://shop.example/")) {
                    val segments = Uri.parse(myList[holder.absoluteAdapterPosition].message).pathSegments
                    if (segments.size > 1) {
                        showImage(holder.imgChat, myList[holder.absoluteAdapterPosition].message!!, holder.chatTitle)
                    }
                }

                holder.layoutChat.setOnClickListener { v ->
                    if (onItemClickListener != null) {
                        onItemClickListener!!.onItemClick(v, holder.absoluteAdapterPosition)
                    }
                }
            } else {
                holder.viewTxtChat.visibility = View.GONE
                holder.imgChat.visibility = View.GONE
                holder.chatTitle.visibility = View.GONE
                holder.txtChat.setTextColor(Color.parseColor("#000000"))
            }
        } else {
            holder.txtChat.visibility = View.GONE
            holder.imgChat.visibility = View.VISIBLE
            val options = RequestOptions()
            Glide.with(mContext).load(myList[holder.absoluteAdapterPosition].message).diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false).transition(DrawableTransitionOptions.withCrossFade()).into(holder.imgChat)

            holder.imgChat.setOnClickListener { v ->
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(v, holder.absoluteAdapterPosition)
                }
            }
        }
    }

    private fun showImage(img: ImageView, date: String, chatTitle: TextView) {
        // The post id is the second path segment of the link
        val uriId = date.split("/").toTypedArray()[4]
        // The request runs asynchronously. The link is kept on the title view, and the response is
        // only applied if the holder still shows this link.
        chatTitle.tag = date
        // The lookup sends the extracted post id together with Util.token.
        val call: Call<ShowOnePostModel> = RetroClass.apiService.showOnePost(uriId, Util.token)

        call.enqueue(object : Callback<ShowOnePostModel> {
            override fun onResponse(call: Call<ShowOnePostModel>, response: Response<ShowOnePostModel>) {
                // A failed status, a changed tag, or a missing body or data leaves the views as
                // the bind left them.
                if (response.isSuccessful && chatTitle.tag == date) {
                    val post = response.body()?.data ?: return
                    // Both preview views become visible only once data has arrived.
                    img.visibility = View.VISIBLE
                    chatTitle.visibility = View.VISIBLE
                    val options = RequestOptions()
                            .transforms(FitCenter(), RoundedCorners(36))
                    // Only the first media entry of the post is shown.
                    Glide.with(mContext).load(post.media?.firstOrNull()?.mediaAddress).diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false).transition(DrawableTransitionOptions.withCrossFade()).into(img)
                    chatTitle.text = post.title
                }
            }

            // A failed request changes nothing, so the row keeps only its link text.
            override fun onFailure(call: Call<ShowOnePostModel>, t: Throwable) {

            }
        })
    }

    /**
     * Counts myList, so rows added by updateItem are included.
     */
    override fun getItemCount(): Int {
        return myList.size
    }

    /**
     * Each holder looks up all of its views once, at creation. Both bubble layouts exist in every
     * row, and each bind shows one and hides the other.
     */
    inner class SupportViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Span builder reused for every bind of this holder's text views.
         */
        var link: WordToSpan = WordToSpan()
        val layoutChat: LinearLayout = itemView.findViewById<View>(R.id.layout_chat) as LinearLayout
        val layoutChatSupport: LinearLayout = itemView.findViewById<View>(R.id.layout_chat_support) as LinearLayout
        val txtChat: TextView = itemView.findViewById<View>(R.id.txt_chat) as TextView
        val viewTxtChat: View = itemView.findViewById(R.id.view_txt_chat)

        val txtChatSupport: TextView = itemView.findViewById<View>(R.id.txt_chat_support) as TextView
        val viewTxtChatSupport: View = itemView.findViewById(R.id.view_txt_chat_support)

        val imgChat: ImageView = itemView.findViewById<View>(R.id.img_chat) as ImageView
        val imgChatSupport: ImageView = itemView.findViewById<ImageView>(R.id.img_chat_support)

        /**
         * The title views also serve as request markers, since showImage stores its link in their
         * tag.
         */
        val chatTitle: TextView = itemView.findViewById<TextView>(R.id.chat_title)
        val chatSupportTitle: TextView = itemView.findViewById<TextView>(R.id.chat_support_title)

        val txtTimeChat: TextView = itemView.findViewById<View>(R.id.txt_time_chat) as TextView
        val txtTimeChatSupport: TextView = itemView.findViewById<View>(R.id.txt_time_chat_support) as TextView
    }

}
