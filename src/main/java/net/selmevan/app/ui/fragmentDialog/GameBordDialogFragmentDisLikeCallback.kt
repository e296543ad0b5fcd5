/*
 * Handles the server reply to an unlike request. On success it deletes the post id from the local
 * likes table. It then posts to the toggle button's queue to re-enable the button and switch the
 * fragment's favorite state off. Transport failures and unsuccessful replies change nothing.
 */
package net.selmevan.app.ui.fragmentDialog

import android.widget.ToggleButton

import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.post.Datum

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GameBordDialogFragmentDisLikeCallback(
    private val datum: Datum,
    private val view: ToggleButton,
    private val fragment: GameBordDialogFragment
) :
    Callback<SuccessModel> {
    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {}
    override fun onResponse(
        call: Call<SuccessModel>,
        response: Response<SuccessModel>
    ) {
        if (response.isSuccessful) {
            // A null id skips only the database delete; the button is still re-enabled and the
            // favorite state cleared.
            if ((datum.id != null)) {
                Util.dbu.likesDao().delete(
                    datum.id!!
                )
            }
            view.post {
                view.isEnabled = true
                fragment.changeFavorite(false)
            }
        }
    }
}
