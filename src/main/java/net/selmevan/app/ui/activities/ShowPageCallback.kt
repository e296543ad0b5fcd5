/*
 * When a page lookup succeeds, it copies the page's name and logo into the given ToolbarDirect and
 * opens DirectDialogFragment for pageId, passing false and 0 where ShowByIdCallback passes true
 * and a page id; failures are only logged.
 */
package net.selmevan.app.ui.activities

import net.selmevan.app.models.page.ShowPageMinimalModel
import net.selmevan.app.models.ticket.ToolbarDirect
import net.selmevan.app.ui.fragmentDialog.DirectDialogFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ShowPageCallback(
    private val toolbarDirect: ToolbarDirect, private val pageId: Int, private val activity: MainActivity
) : Callback<ShowPageMinimalModel> {
    override fun onResponse(call: Call<ShowPageMinimalModel>, response: Response<ShowPageMinimalModel>) {
        // Without postMinimalData, as in any error reply, no dialog opens.
        val page = response.body()?.postMinimalData ?: return
        toolbarDirect.name = page.name
        toolbarDirect.image = page.logoAddress
        DirectDialogFragment.newInstance(pageId, false, 0, toolbarDirect, false)
            .show(activity.supportFragmentManager, "DirectDialogFragment")
    }

    override fun onFailure(call: Call<ShowPageMinimalModel>, t: Throwable) {
        Timber.tag("TAG").e("onFailure: ")
    }
}
