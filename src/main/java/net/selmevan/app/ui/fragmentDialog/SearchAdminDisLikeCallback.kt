/*
 * Completes an unlike for one row of the admin search list once the server accepts it. The caller
 * passes the post id, the row's toggle and its adapter position. On success the id is removed from
 * the local likes table and the row is shown as not a favourite. Error replies and failures change
 * nothing.
 */
package net.selmevan.app.ui.fragmentDialog

import android.widget.ToggleButton

import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Confirms an unlike for the list row at position. The local like record and the row state change
 * only after a successful response.
 */
class SearchAdminDisLikeCallback(
    private val id: Int?,
    private val view: ToggleButton,
    private val fragment: SearchAdminDialogFragment,
    private val position: Int
) : Callback<SuccessModel> {
    override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
        if (response.isSuccessful) {
            if (id != null) {
                        // A null id skips the database delete, but the toggle and the row are
                        // still updated.
                        Util.dbu.likesDao().delete(id)
            }
            // The button re-enable and the adapter change are posted to the view's queue so they
            // run on the UI thread.
            view.post {
                view.isEnabled = true
                fragment.postListAdapter!!.changeFavorite(position, false)
            }
        }
    }

    /**
     * A network failure does not re-enable the toggle or change the row.
     */
    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {

    }
}
