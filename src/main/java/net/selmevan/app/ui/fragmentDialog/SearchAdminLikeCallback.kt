/*
 * Completes a like for one row of the admin search list once the server accepts it. On success the
 * post id is added to the local likes table, unless it is already there, and the row's toggle is
 * re-enabled and marked as a favourite through the adapter. Nothing happens on an error reply or a
 * failure.
 */
package net.selmevan.app.ui.fragmentDialog

import android.widget.ToggleButton

import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Confirms a like for the list row at position. The local store is updated only after a successful
 * response.
 */
class SearchAdminLikeCallback(
    private val id: Int?,
    private val view: ToggleButton,
    private val fragment: SearchAdminDialogFragment,
    private val position: Int
) : Callback<SuccessModel> {
    override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
        if (response.isSuccessful) {
            // A null id skips the database step, but the row is still shown as liked.
            if (id != null) {
                // The existence check keeps a repeated like from storing the same id twice.
                if (!Util.dbu.likesDao().isLikeExist(id)) {
                    Util.dbu.likesDao().addLikeId(id)
                }
            }
            view.post {
                view.isEnabled = true
                fragment.postListAdapter!!.changeFavorite(position, true)
            }

        }
    }


    /**
     * A network failure leaves the toggle as the caller set it and the row unchanged.
     */
    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {

    }
}
