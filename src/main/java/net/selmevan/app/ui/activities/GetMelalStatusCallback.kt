/*
 * Retrofit callback that writes the melal status of a successful reply into the shared
 * Util.melalStatus; failures are only logged.
 */
package net.selmevan.app.ui.activities

import net.selmevan.app.definitions.Util
import net.selmevan.app.models.bank.MelalStatusModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class GetMelalStatusCallback : Callback<MelalStatusModel> {
    override fun onResponse(call: Call<MelalStatusModel>, response: Response<MelalStatusModel>) {
        // A success with a missing body or data still overwrites the status with null.
        if (response.isSuccessful) Util.melalStatus = response.body()?.data?.status
    }

    override fun onFailure(call: Call<MelalStatusModel>, t: Throwable) {
        Timber.tag("TAG").e("onFailure: ")
    }
}
