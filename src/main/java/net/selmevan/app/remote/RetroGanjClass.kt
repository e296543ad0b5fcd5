/*
 * Builds the Retrofit client for ApiGanjService against baseUrl. The client has 60-second connect,
 * read and write timeouts, no automatic retry on connection failure and a lenient Gson converter.
 * An interceptor checks each response, and on HTTP 401 it finishes Util.mBaseActivity and starts
 * LoginActivity from it before passing the response on. Nothing is cached: each read of
 * retroInstance builds a new Retrofit and OkHttp client, so a change to baseUrl or gson applies to
 * the next service obtained.
 */
package net.selmevan.app.remote

import android.content.Intent
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import net.selmevan.app.definitions.Util
import net.selmevan.app.ui.activities.LoginActivity
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetroGanjClass {
    companion object {
        /** A setting, like RetroClass.baseUrl. */
        var baseUrl = "https://api.service.example:9043/"
        /**
         * Lenient mode lets Gson accept malformed JSON, such as unquoted names or single-quoted
         * strings.
         */
        var gson: Gson = GsonBuilder().setLenient().create()
        private val retroInstance: Retrofit
            get() = retrofit()

        private fun retrofit(): Retrofit {
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(
                    OkHttpClient.Builder()
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(false)
                        .addInterceptor { chain: Interceptor.Chain ->
                            val request = chain.request()
                            // The response is returned unchanged even after a 401, so the caller's
                            // callback still receives it.
                            val response = chain.proceed(request)
                            // Any unauthorized response sends the user back to login
                            if (response.code == 401) {
                                Util.mBaseActivity!!.finish()
                                val intent =
                                    Intent(Util.mBaseActivity, LoginActivity::class.java)
                                // SINGLE_TOP reuses a LoginActivity that is already at the top of
                                // the task instead of stacking another one.
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                Util.mBaseActivity!!.startActivity(intent)
                            }
                            response
                        }
                        .build()
                )
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }

        // Callers use both apiGanjService and getApiGanjService(); the property's JVM getter is
        // renamed so the two do not clash.
        @JvmStatic
        fun getApiGanjService(): ApiGanjService = retroInstance.create(ApiGanjService::class.java)

        val apiGanjService: ApiGanjService
            @JvmName("apiGanjService") get() = getApiGanjService()
    }
}
