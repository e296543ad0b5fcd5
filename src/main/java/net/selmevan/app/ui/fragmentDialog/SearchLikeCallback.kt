/*
 * Completes a like for a row of the search dialog's list. A successful reply stores the post id in
 * the local likes table, if it is not already there, and then, on the button's thread, re-enables
 * the toggle and marks the row at position as a favourite through the adapter.
 */
package net.selmevan.app.ui.fragmentDialog

import android.widget.ToggleButton
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchLikeCallback(private var id: Int?, private var view: ToggleButton, private val fragment: SearchDialogFragment, private val position: Int) : Callback<SuccessModel> {
    /**
     * Only a successful response records the like and re-enables the toggle; on error or failure
     * the button stays disabled.
     */
    override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
        if (response.isSuccessful) {
            // A null id skips storing the like, but the row is still marked as a favourite.
            if (id != null) {
                // The existence check keeps a repeated like from adding a duplicate row.
                if (!Util.dbu.likesDao().isLikeExist(id!!))
                    Util.dbu.likesDao().addLikeId(id!!)
            }
            view.post {
                view.isEnabled = true
                fragment.postListAdapter!!.changeFavorite(position, true)
            }
        }
    }

    /**
     * A network failure leaves both the database and the row untouched.
     */
    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
    }
}
