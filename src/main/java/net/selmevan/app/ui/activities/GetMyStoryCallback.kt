/*
 * Retrofit callback that replaces the shared Util.mMyStoryList with a new mutable list built from
 * the story page's data on a successful reply; failures are only logged.
 */
package net.selmevan.app.ui.activities

import net.selmevan.app.definitions.Util
import net.selmevan.app.models.story.MyStoryPageModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class GetMyStoryCallback : Callback<MyStoryPageModel> {
    override fun onResponse(call: Call<MyStoryPageModel>, response: Response<MyStoryPageModel>) {
        // A missing body or data sets the list to null.
        if (response.isSuccessful) Util.mMyStoryList = response.body()?.data?.toMutableList()
    }

    override fun onFailure(call: Call<MyStoryPageModel>, t: Throwable) {
        Timber.tag("TAG").e("onFailure: ")
    }
}
