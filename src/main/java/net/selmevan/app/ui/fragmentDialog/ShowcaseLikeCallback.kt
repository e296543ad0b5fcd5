/*
 * Completes a like for one row of the showcase dialog's list. On success the post id is stored
 * locally, unless it is already there, and then on the button's thread the toggle is re-enabled
 * and the row at position is marked as a favourite through the adapter. Nothing runs on an error
 * reply or a failure.
 */
package net.selmevan.app.ui.fragmentDialog

import android.widget.ToggleButton
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for adding a like, mirroring the dislike callback with the favourite state set to true.
 */
class ShowcaseLikeCallback(
    private val id: Int?,
    private val view: ToggleButton,
    private val fragment: ShowcaseDialogFragment,
    private val position: Int
) : Callback<SuccessModel> {

    override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
        if (response.isSuccessful) {

            // A null id skips the database step, but the row is still marked as liked.
            if (id != null) {
                // The existence check keeps the local likes table free of duplicate ids when a
                // like is repeated.
                if (!Util.dbu.likesDao().isLikeExist(id)) {
                    Util.dbu.likesDao().addLikeId(id)
                }
            }

            // Re-enabling happens only on success, so the toggle stays disabled after an error
            // response.
            view.post {

                view.isEnabled = true
                // The adapter must be set on the dialog by this time, or the !! throws inside the
                // posted block.
                fragment.postListAdapter!!.changeFavorite(position, true)

            }
        }
    }

    /**
     * A network failure re-enables nothing and changes no data.
     */
    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
    }
}
