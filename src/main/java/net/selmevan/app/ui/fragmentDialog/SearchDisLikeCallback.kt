/*
 * Completes an unlike for a row of the search dialog's list. A successful reply deletes the stored
 * like id and then, on the button's thread, re-enables the toggle and tells the adapter that the
 * row at position is no longer a favourite.
 */
package net.selmevan.app.ui.fragmentDialog

import android.widget.ToggleButton
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The id, button, fragment and position are captured when the request is made, so the row updated
 * is the one that was tapped, even if the list has changed since.
 */
class SearchDisLikeCallback(private var id: Int?, private var view: ToggleButton, private val fragment: SearchDialogFragment, private val position: Int) : Callback<SuccessModel> {
    /**
     * Only a successful response removes the stored like and resets the toggle; on error or
     * failure the button stays disabled.
     */
    override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
        if (response.isSuccessful) {
            // A null id skips only the delete; the UI update below still runs.
            if (id != null)
                Util.dbu.likesDao().delete(id!!)
            // Posting to the button runs the UI update on its thread, apart from the database
            // delete above.
            view.post {
                view.isEnabled = true
                fragment.postListAdapter!!.changeFavorite(position, false)
            }
        }
    }

    /**
     * A network failure changes nothing, so the toggle is not re-enabled.
     */
    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
    }
}
