/*
 * When a user lookup succeeds, it copies the username, image and phone into the given
 * ToolbarDirect and opens DirectDialogFragment for productId and pageId on the activity; failures
 * are only logged.
 */
package net.selmevan.app.ui.activities

import net.selmevan.app.models.ticket.ToolbarDirect
import net.selmevan.app.models.user.ShowUserByIdModel
import net.selmevan.app.ui.fragmentDialog.DirectDialogFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/** Notification "productId#pageId": the page's admin chat (first id) with the user (second id). */
class ShowByIdCallback(
    private val toolbarDirect: ToolbarDirect, private val productId: Int, private val pageId: Int,
    private val activity: MainActivity
) : Callback<ShowUserByIdModel> {
    override fun onResponse(call: Call<ShowUserByIdModel>, response: Response<ShowUserByIdModel>) {
        // Error replies have a null body, so they also return here and no dialog opens.
        val user = response.body()?.data ?: return
        toolbarDirect.name = user.username
        toolbarDirect.image = user.userImage
        // A leading zero is added, so 9123456789 is stored as 09123456789.
        toolbarDirect.phone = "0" + user.phone
        DirectDialogFragment.newInstance(productId, true, pageId, toolbarDirect, false)
            .show(activity.supportFragmentManager, "DirectDialogFragment")
    }

    override fun onFailure(call: Call<ShowUserByIdModel>, t: Throwable) {
        Timber.tag("TAG").e("onFailure: ")
    }
}
