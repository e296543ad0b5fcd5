/*
 * Handles the reply to a like request from ShowDetailsPostDialogFragment. On success it records
 * the id in the local likes table, re-enables the like button and shows the liked state.
 * Non-success responses and failures do nothing.
 */
package net.selmevan.app.ui.fragmentDialog

import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShowDetailsLikeCallback(private val id: Int?,private val fragment: ShowDetailsPostDialogFragment) : Callback<SuccessModel> {
    override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
        if (response.isSuccessful) {
            if (id != null) {
                // Checking first keeps a second like of a post that is already stored from adding
                // the same id twice.
                if (!Util.dbu.likesDao().isLikeExist(id))
                    Util.dbu.likesDao().addLikeId(id)
            }
            fragment.imgLike.isEnabled = true
            fragment.changeFavorite(true)
        }
    }

    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {}
}
