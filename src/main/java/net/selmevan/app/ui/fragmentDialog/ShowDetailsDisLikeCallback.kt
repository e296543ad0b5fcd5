/*
 * Handles the reply to an unlike request from ShowDetailsPostDialogFragment. Only a successful
 * response acts: it deletes the id from the local likes table when the id is known, re-enables the
 * like button and shows the unliked state.
 */
package net.selmevan.app.ui.fragmentDialog

import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShowDetailsDisLikeCallback(private val id: Int?,private val fragment: ShowDetailsPostDialogFragment) : Callback<SuccessModel> {
    override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
        if (response.isSuccessful) {
            if (id != null) {
                Util.dbu.likesDao().delete(id)
            }
            // This runs even when id is null, so the screen still updates.
            fragment.imgLike.isEnabled = true
            fragment.changeFavorite(false)
        }
    }

    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {}

}
