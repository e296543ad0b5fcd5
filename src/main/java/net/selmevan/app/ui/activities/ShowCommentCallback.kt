/*
 * When a comment lookup succeeds, it opens ReplyCommentPostDialogFragment with that comment and
 * postId on the activity's fragment manager; failures are only logged.
 */
package net.selmevan.app.ui.activities

import net.selmevan.app.models.comment.ShowCommentModel
import net.selmevan.app.ui.fragmentDialog.ReplyCommentPostDialogFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ShowCommentCallback(private val postId: Int, private val activity: MainActivity) :
    Callback<ShowCommentModel> {
    override fun onResponse(call: Call<ShowCommentModel>, response: Response<ShowCommentModel>) {
        // Error replies have a null body and return here, so no dialog opens.
        val comment = response.body()?.data ?: return
        ReplyCommentPostDialogFragment.newInstance(comment, postId)
            .show(activity.supportFragmentManager, "ReplyCommentPostDialogFragment")
    }

    override fun onFailure(call: Call<ShowCommentModel>, t: Throwable) {
        Timber.tag("TAG").e("onFailure: ")
    }
}
