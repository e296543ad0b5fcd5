/*
 * Shows a list of media folders in a RecyclerView, one row per folder with a display name and
 * image count, and highlights the selected folder. onCreateViewHolder inflates each row and
 * onBindViewHolder fills it and attaches a click handler. The handler clears isChecked on every
 * folder, marks the clicked one, redraws the whole list and then calls the optional listener set
 * through setOnItemClickListener. The folder objects are the caller's own list entries and are
 * changed in place, so the checked state lives in the data rather than in the views.
 */
package ir.sollenia.instagrampicker.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import ir.sollenia.instagrampicker.R
import ir.sollenia.instagrampicker.insGallery.config.PictureMimeType
import ir.sollenia.instagrampicker.insGallery.entity.LocalMediaFolder

class ImageListAdapter(private val mList: List<LocalMediaFolder>) : RecyclerView.Adapter<ImageListAdapter.ImageViewHolder>() {
    /**
     * Null until setOnItemClickListener is called; clicks still update the checked state without
     * it.
     */
    private var onItemClickListener: OnItemClickListener? =null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        // Inflate the layout for a single item
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_image_file, parent, false)
        return ImageViewHolder(itemView)
    }

    override fun getItemCount():Int {
        return mList.size
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
         var contentView = itemView.findViewById(R.id.content_view) as ConstraintLayout
        var tvFolderName  = itemView.findViewById(R.id.tv_folder_name) as TextView
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until the list size.
     */
    fun getItem(position: Int): LocalMediaFolder {
        return mList[position]
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val adapterPosition = holder.adapterPosition
        val folder = mList[adapterPosition]
        val name = folder.name
        val imageNum = folder.imageNum
        val data = folder.firstImagePath

        val isChecked = folder.isChecked
        val checkedNum = folder.checkedNum
        // The row's selected state mirrors the folder's isChecked flag, so state-based drawables
        // on the row follow the selection.
        holder.itemView.isSelected = isChecked

        val context = holder.itemView.context
        // When ofAllType is not -1, the audio type gets the all-audio label and any other type
        // gets the camera-roll label; when ofAllType is -1 the folder's own name is shown.
        val folderName =
            if (folder.ofAllType != -1) if (folder.ofAllType == PictureMimeType.ofAudio()) context.getString(
                R.string.picture_all_audio
            ) else context.getString(R.string.picture_camera_roll) else name
        // Example: a folder named X with imageNum 12 fills the picture_camera_roll_num format with
        // ("X", 12).
        holder.tvFolderName.text = context.getString(
            R.string.picture_camera_roll_num,
            folderName,
            imageNum
        )
        // Only the clicked folder stays checked
        holder.itemView.setOnClickListener {
            // Clearing every flag before setting the clicked one keeps at most one folder checked.
            for (i in mList.indices) {
                mList[i].isChecked = false
            }
            folder.isChecked = true
            // Rebinds every row, so the previously checked row also loses its selected state.
            notifyDataSetChanged()


            // The listener runs after the checked state is updated, so it sees the new selection.
            onItemClickListener?.onItemClick(it, position)
        }
    }
}
