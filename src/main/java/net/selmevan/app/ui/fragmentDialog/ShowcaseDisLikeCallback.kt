/*
 * Completes an unlike for one row of the showcase dialog's list. On success the post id is removed
 * from the local likes table, and then on the button's thread the toggle is re-enabled and the
 * adapter row at position is set to not favourite. Error replies and failures do nothing.
 */
package net.selmevan.app.ui.fragmentDialog

import android.widget.ToggleButton
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for removing a like: the local like record is removed only after the server accepts the
 * change.
 */
class ShowcaseDisLikeCallback(
    private val id: Int?,
    private val view: ToggleButton,
    private val fragment: ShowcaseDialogFragment,
    private val position: Int
) : Callback<SuccessModel> {

    override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
        if (response.isSuccessful) {
            if (id != null) {
                // A null id skips only the delete; the row is still updated.
                Util.dbu.likesDao().delete(id)
            }
            // UI work is posted to the button's thread; the button stays disabled until the server
            // reply re-enables it.
            view.post {
                view.isEnabled = true
                fragment.postListAdapter!!.changeFavorite(position, false)
            }
        }
    }

    /**
     * A network failure leaves both the toggle and the row unchanged.
     */
    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
    }
}
