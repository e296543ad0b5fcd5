/*
 * Lists a page's admins with a circular photo and phone number, and opens
 * AccessManagementDialogFragment for an admin when the row or its permissions button is tapped.
 * The adapter registers itself as the dialog's listener. When the dialog reports an interaction,
 * it calls loadMore.loadMore() so the owner can refetch. The permissions button is shown or hidden
 * on each bind, based on a permission lookup in the local database for Util.pageId.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.admin.Datum
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.ui.fragmentDialog.AccessManagementDialogFragment

/**
 * mList is held as given and never changed here, since the adapter has no update methods.
 */
class AdminsListAdapter(
    private val mContext: Context,
    private val mList: List<Datum>,
    private val childFragmentManager: FragmentManager,
    private val loadMore: LoadMore
) : RecyclerView.Adapter<AdminsListAdapter.AdminsListViewHolder>(),
    AccessManagementDialogFragment.OnFragmentInteractionListener {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AdminsListViewHolder {

        val v: View = LayoutInflater.from(mContext)
            .inflate(R.layout.item_list_admin, parent, false)
        return AdminsListViewHolder(v)
    }

    override fun onBindViewHolder(
        holder: AdminsListViewHolder,
        position: Int
    ) {
        val options = RequestOptions()
            .circleCrop()
        Glide.with(mContext)
            .load(mList[holder.absoluteAdapterPosition].userImage)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(options)
            .placeholder(R.drawable.ic_mask_logo)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.imgAvatarContainer)

        // A "0" is prepended to the stored phone, so phone "9121234567" is shown as "09121234567".
        holder.txtTitle.text = String.format(
            "0%s",
            mList[holder.absoluteAdapterPosition].phone
        )

        // The current row's userId and phone must be non-null, since both are forced with !!. The
        // row tap below opens the same dialog with the same tag.
        holder.btnPermissions.setOnClickListener {
            val access =
                AccessManagementDialogFragment.newInstance(mList[holder.absoluteAdapterPosition].userId!!, "0" + mList[holder.absoluteAdapterPosition].phone!!)
            access.setListener(this@AdminsListAdapter)
            access.show(
                childFragmentManager,
                "AccessManagementDialogFragment"
            )
        }

        holder.viewParent.setOnClickListener {
            val access =
                AccessManagementDialogFragment.newInstance(mList[holder.absoluteAdapterPosition].userId!!, "0" + mList[holder.absoluteAdapterPosition].phone!!)
            access.setListener(this@AdminsListAdapter)
            access.show(
                childFragmentManager,
                "AccessManagementDialogFragment"
            )
        }

        // Visibility is set on every bind, in both directions, because a recycled row keeps its
        // previous visibility. The button is hidden only when the lookup returns false, and
        // Util.pageId must be non-null here.
        holder.btnPermissions.visibility = if (Util.dbu.permissionDao()
                .isPermissionExist(Util.pageId!!, 7) == false) View.GONE else View.VISIBLE
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * The dialog calls this back, and it forwards to loadMore so the owner can refresh the list.
     */
    override fun onFragmentInteraction() {
        loadMore.loadMore()
    }

    inner class AdminsListViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val viewParent: ConstraintLayout = itemView.findViewById(R.id.view_parent)
        val imgAvatarContainer: ImageView = itemView.findViewById(R.id.img_avatar_container)
        val txtTitle: TextView = itemView.findViewById(R.id.txt_title)
        val btnPermissions: TextView = itemView.findViewById(R.id.btn_permissions)

    }
}
