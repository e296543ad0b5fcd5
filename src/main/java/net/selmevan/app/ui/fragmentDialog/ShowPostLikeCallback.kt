/*
 * Handles the reply to a like request from ShowPostDialogFragment. On success it stores the post
 * id in the local likes table if the id is not already there, re-enables the like button and shows
 * the liked state. Other outcomes leave everything unchanged.
 */
package net.selmevan.app.ui.fragmentDialog

import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShowPostLikeCallback(private val id: Int?,private val fragment: ShowPostDialogFragment) : Callback<SuccessModel> {
    override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
        if (response.isSuccessful) {
            if (id != null) {
                // The existence check keeps the likes table free of duplicate ids.
                if (!Util.dbu.likesDao().isLikeExist(id))
                    Util.dbu.likesDao().addLikeId(id)
            }
            fragment.imgLike.isEnabled = true
            fragment.changeFavorite(true)
        }
    }

    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {}
}
