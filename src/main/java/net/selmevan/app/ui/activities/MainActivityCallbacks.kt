package net.selmevan.app.ui.activities

import net.selmevan.app.definitions.Util
import net.selmevan.app.models.affiliate.VideoAdverModel
import net.selmevan.app.models.bank.MelalStatusModel
import net.selmevan.app.models.comment.ShowCommentModel
import net.selmevan.app.models.page.ShowPageMinimalModel
import net.selmevan.app.models.story.MyStoryPageModel
import net.selmevan.app.models.ticket.ToolbarDirect
import net.selmevan.app.models.user.ShowUserByIdModel
import net.selmevan.app.ui.fragmentDialog.DirectDialogFragment
import net.selmevan.app.ui.fragmentDialog.ReplyCommentPostDialogFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/** The single video a failed list load falls back to joins the list the video tab plays. */
class GetOneVideoCallback : Callback<VideoAdverModel> {
    override fun onResponse(call: Call<VideoAdverModel>, response: Response<VideoAdverModel>) {
        val data = response.body()?.data
        if (response.isSuccessful && data != null) Util.mVideoList?.add(data)
    }

    override fun onFailure(call: Call<VideoAdverModel>, t: Throwable) {
        Timber.tag("TAG").e("onFailure: ")
    }
}

class GetMelalStatusCallback : Callback<MelalStatusModel> {
    override fun onResponse(call: Call<MelalStatusModel>, response: Response<MelalStatusModel>) {
        if (response.isSuccessful) Util.melalStatus = response.body()?.data?.status
    }

    override fun onFailure(call: Call<MelalStatusModel>, t: Throwable) {
        Timber.tag("TAG").e("onFailure: ")
    }
}

class GetMyStoryCallback : Callback<MyStoryPageModel> {
    override fun onResponse(call: Call<MyStoryPageModel>, response: Response<MyStoryPageModel>) {
        if (response.isSuccessful) Util.mMyStoryList = response.body()?.data?.toMutableList()
    }

    override fun onFailure(call: Call<MyStoryPageModel>, t: Throwable) {
        Timber.tag("TAG").e("onFailure: ")
    }
}

/** Notification "productId#pageId": the page's admin chat (first id) with the user (second id). */
class ShowByIdCallback(
    private val toolbarDirect: ToolbarDirect, private val productId: Int, private val pageId: Int,
    private val activity: MainActivity
) : Callback<ShowUserByIdModel> {
    override fun onResponse(call: Call<ShowUserByIdModel>, response: Response<ShowUserByIdModel>) {
        val user = response.body()?.data ?: return
        toolbarDirect.name = user.username
        toolbarDirect.image = user.userImage
        toolbarDirect.phone = "0" + user.phone
        DirectDialogFragment.newInstance(productId, true, pageId, toolbarDirect, false)
            .show(activity.supportFragmentManager, "DirectDialogFragment")
    }

    override fun onFailure(call: Call<ShowUserByIdModel>, t: Throwable) {
        Timber.tag("TAG").e("onFailure: ")
    }
}

class ShowPageCallback(
    private val toolbarDirect: ToolbarDirect, private val pageId: Int, private val activity: MainActivity
) : Callback<ShowPageMinimalModel> {
    override fun onResponse(call: Call<ShowPageMinimalModel>, response: Response<ShowPageMinimalModel>) {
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

class ShowCommentCallback(private val postId: Int, private val activity: MainActivity) :
    Callback<ShowCommentModel> {
    override fun onResponse(call: Call<ShowCommentModel>, response: Response<ShowCommentModel>) {
        val comment = response.body()?.data ?: return
        ReplyCommentPostDialogFragment.newInstance(comment, postId)
            .show(activity.supportFragmentManager, "ReplyCommentPostDialogFragment")
    }

    override fun onFailure(call: Call<ShowCommentModel>, t: Throwable) {
        Timber.tag("TAG").e("onFailure: ")
    }
}
