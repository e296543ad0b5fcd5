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

class RetroClass {
    companion object {
        /** A setting: a run sets it before the first call to point the app at another server. */
        var baseUrl = "https://api.service.example:9043/"
        /**
         * Lenient parsing tolerates slightly malformed JSON instead of failing the call.
         */
        var gson: Gson = GsonBuilder().setLenient().create()
        /**
         * Each read builds a new Retrofit and OkHttpClient, so nothing is shared between calls to
         * apiService.
         */
        private val retroInstance: Retrofit
            get() = retrofit()

        /**
         * 60-second timeouts with no automatic retry; a dropped connection surfaces to the caller
         * as a failure.
         */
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
                            val response = chain.proceed(request)
                            // Uses the final request URL, so the path is whatever follows baseUrl;
                            // for example ".../auth/otp_confirm" gives "auth/otp_confirm".
                            val url = response.request.url.toString()
                            // Index 1 assumes the URL contains baseUrl; otherwise the split yields
                            // one element and the whole URL is used.
                            val removedPart =
                                url.split(baseUrl).toTypedArray().getOrElse(1) { url }
                            // An unauthorized response outside OTP confirmation sends the user back to login
                            if (removedPart != "auth/otp_confirm") {
                                if (response.code == 401) {
                                    // The redirect happens only when Util.active is false.
                                    if (!Util.active) {
                                        // Util.mBaseActivity must be set before any 401 arrives,
                                        // or the !! throws inside the interceptor.
                                        Util.mBaseActivity!!.finish()
                                        val intent =
                                            Intent(Util.mBaseActivity, LoginActivity::class.java)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                        Util.mBaseActivity!!.startActivity(intent)
                                    }
                                }
                            }
                            // The response is always returned unchanged, so the caller still
                            // receives the 401 after the redirect.
                            response
                        }
                        .build()
                )
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }

        // Callers use both apiService and getApiService(); the property's JVM getter is renamed so
        // the two do not clash.
        @JvmStatic
        fun getApiService(): ApiService = retroInstance.create(ApiService::class.java)

        val apiService: ApiService
            @JvmName("apiService") get() = getApiService()
    }
}
