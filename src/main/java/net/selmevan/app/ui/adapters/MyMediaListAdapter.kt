/*
 * Shows media as rounded thumbnails, each with a control that deletes that medium on the server
 * and then drops it from the list. The adapter copies the given list into its own mutable list,
 * and that copy is the only data it reads. Binding loads the item's mediaAddress through Glide and
 * wires the delete control. A click reads the holder's current position and calls deleteImage,
 * which sends a delete request with the item's id and Util.token. On success the item is found
 * again by identity and removed with a single-item notification. On an error response a message
 * code is parsed from the body and its text is shown in an error dialog through the child fragment
 * manager.
 */
package net.selmevan.app.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.post.Medium
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.fragmentDialog.AlertErrorDialogFragment

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyMediaListAdapter(
    private val mContext: Context,
    mList: List<Medium>,
    private val viewPager2: ViewPager2,
    private val childFragmentManager: FragmentManager
) : RecyclerView.Adapter<MyMediaListAdapter.MyMediaListViewHolder>() {
    var onItemClickListener: OnItemClickListener? = null

    /**
     * Own copy of the constructor list, so removals never touch the caller's list; every index
     * used by binding and deletion points into this copy.
     */
    private val imageModelArrayList: MutableList<Medium> = ArrayList(mList)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyMediaListViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_list_media, parent, false)
        return MyMediaListViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyMediaListViewHolder, position: Int) {

        // Rounded corners with a radius of 80 pixels are applied to every loaded image; the
        // options object is rebuilt on each bind.
        val options1 = RequestOptions()
            .transforms(RoundedCorners(80))

        // DiskCacheStrategy.DATA caches the fetched source data rather than the transformed
        // result, so the same address can be reloaded from disk under any transformation.
        Glide.with(mContext)
            .load(imageModelArrayList[holder.absoluteAdapterPosition].mediaAddress)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(options1)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.sliderImg)

        holder.imgProductDiscount.setOnClickListener {
            // The position is read at click time rather than captured at bind, so a row that
            // shifted after earlier removals still deletes its own item; NO_POSITION means the
            // holder is no longer bound.
            val clickedPosition = holder.absoluteAdapterPosition
            if (clickedPosition != RecyclerView.NO_POSITION) {
                deleteImage(clickedPosition)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun deleteImage(position: Int) {
        // The Medium reference is kept so that the response handler can find it by identity even
        // if indices shift before the reply arrives.
        val medium = imageModelArrayList[position]
        RetroClass.getApiService()
            .deleteMediaById(imageModelArrayList[position].id, Util.token)
            .enqueue(object : Callback<SuccessModel?> {
                override fun onResponse(
                    call: Call<SuccessModel?>,
                    response: Response<SuccessModel?>
                ) {
                    if (response.isSuccessful) {
                        // Looks the item up again because another row removed while this call
                        // was pending shifts the list.
                        val currentIndex = imageModelArrayList.indexOfFirst { it === medium }
                        if (currentIndex != -1) {
                            imageModelArrayList.removeAt(currentIndex)
                            notifyItemRemoved(currentIndex)
                        }
                    } else {
                        // The error body is expected to be JSON whose meta object holds a
                        // message_code, which is used as a key into Util.laJson for the text to
                        // show; a JSONException from parsing or lookup is only logged, and no
                        // dialog appears.
                        try {
                            val jsonResp: String = response.errorBody()!!.string()
                            val jsonObject: JSONObject = JSONObject(jsonResp)
                            val jsonObjectMeta: JSONObject = jsonObject.getJSONObject("meta")
                            val errorText: String = Util.laJson!!.getString(
                                jsonObjectMeta.get("message_code")
                                    .toString()
                            )
                            val fragment =
                                AlertErrorDialogFragment.newInstance(errorText, "")
                            fragment.show(
                                childFragmentManager,
                                AlertErrorDialogFragment::class.java.simpleName
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<SuccessModel?>, t: Throwable) {
                }
            })
    }

    override fun getItemCount(): Int {
        return imageModelArrayList.size
    }

    inner class MyMediaListViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val sliderImg: ImageView = itemView.findViewById(R.id.slider_img)
        val imgProductDiscount: ImageView = itemView.findViewById(R.id.img_product_discount)
    }
}
