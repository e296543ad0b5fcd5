/*
 * Handles the reply to an unlike request from ShowPostDialogFragment. On success only, it deletes
 * the id from the local likes table when the id is known, then re-enables the like button and
 * switches the icon to unliked.
 */
package net.selmevan.app.ui.fragmentDialog

import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShowPostDisLikeCallback(private val id: Int?,private val fragment: ShowPostDialogFragment) : Callback<SuccessModel> {
    override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
        if (response.isSuccessful) {
            if (id != null) {
                Util.dbu.likesDao().delete(id)
            }
            // This runs even without an id, so the view still updates.
            fragment.imgLike.isEnabled = true
            fragment.changeFavorite(false)
        }
    }

    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {}

}
