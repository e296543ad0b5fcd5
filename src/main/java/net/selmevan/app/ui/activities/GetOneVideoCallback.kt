/*
 * Retrofit callback that appends the single video of a successful reply to the shared
 * Util.mVideoList; failures are only logged.
 */
package net.selmevan.app.ui.activities

import net.selmevan.app.definitions.Util
import net.selmevan.app.models.affiliate.VideoAdverModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/** The single video a failed list load falls back to joins the list the video tab plays. */
class GetOneVideoCallback : Callback<VideoAdverModel> {
    override fun onResponse(call: Call<VideoAdverModel>, response: Response<VideoAdverModel>) {
        val data = response.body()?.data
        // Nothing is added when data is missing or when Util.mVideoList is still null.
        if (response.isSuccessful && data != null) Util.mVideoList?.add(data)
    }

    override fun onFailure(call: Call<VideoAdverModel>, t: Throwable) {
        Timber.tag("TAG").e("onFailure: ")
    }
}
