/*
 * Handles the server reply to a like request. On success it stores the post id in the local likes
 * table if it is not already there. It then posts to the toggle button's queue to re-enable the
 * button and turn the fragment's favorite state on. Transport failures and unsuccessful replies do
 * nothing.
 */
package net.selmevan.app.ui.fragmentDialog

import android.widget.ToggleButton

import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.post.Datum

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GameBordDialogFragmentLikeCallback(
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
            if ((datum.id != null)) {
                // The existence check keeps the id in the table only once when the same like
                // succeeds again.
                if (!Util.dbu.likesDao().isLikeExist(
                        datum.id!!
                    )
                ) Util.dbu.likesDao().addLikeId(
                    datum.id!!
                )
            }
            // Posting to the view runs the re-enable and the favorite change on the UI thread
            // after the database write.
            view.post {
                view.isEnabled = true
                fragment.changeFavorite(true)
            }
        }
    }
}
