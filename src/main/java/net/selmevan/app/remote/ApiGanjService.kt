/*
 * Declares Retrofit endpoints whose relative paths resolve against RetroGanjClass.baseUrl. Each
 * method returns a Call, which the caller must run with execute or enqueue. Every method passes
 * the Authorization header value exactly as given, so the caller supplies any scheme prefix. GET
 * endpoints send their inputs as query or path values, and POST bodies go through the Gson
 * converter.
 */
package net.selmevan.app.remote

import net.selmevan.app.models.ganj.CheckChallengeStatusModel
import net.selmevan.app.models.ganj.GetDetailModel
import net.selmevan.app.models.ganj.LeaderBoardModel
import net.selmevan.app.models.ganj.NearTimeChallengeModel
import net.selmevan.app.models.ganj.PointQuestionModel
import net.selmevan.app.models.ganj.ProvinceIdData
import net.selmevan.app.models.ganj.QRData
import net.selmevan.app.models.ganj.ScanQRModel
import net.selmevan.app.models.login.SuccessModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiGanjService {
    /**
     * A null page makes Retrofit leave the page query parameter out of the URL.
     */
    @GET("adineh/leaderboard/general")
    fun getGeneralLeaderBoard(@Query("page") page: Int?, @Header("Authorization") token: String): Call<LeaderBoardModel>

    @GET("adineh/leaderboard/local")
    fun getChallengeLeaderBoard(
        @Query("page") page: Int?,
        @Header("Authorization") token: String
    ): Call<LeaderBoardModel>

    @GET("adineh/leaderboard/detail/{user_id}")
    fun getDetail(@Path("user_id") userId: Int?, @Header("Authorization") token: String): Call<GetDetailModel>

    /**
     * The password goes in the URL query string, not in a request body.
     */
    @GET("adineh/point/question")
    fun getPointQuestion(
        @Query("password") password: String, @Header("Authorization") token: String
    ): Call<PointQuestionModel>

    @GET("adineh/challenge/near")
    fun getNearTimeChallenge(@Header("Authorization") token: String): Call<NearTimeChallengeModel>

    @GET("adineh/challenge/challenge_status")
    fun checkChallengeStatus(@Header("Authorization") token: String): Call<CheckChallengeStatusModel>

    @POST("adineh/user/register")
    fun registerInChallenge(
        @Body provinceIdData: ProvinceIdData?,
        @Header("Authorization") token: String
    ): Call<SuccessModel>

    @POST("adineh/user/refuse")
    fun leaveChallenge(@Header("Authorization") token: String): Call<SuccessModel>

    @POST("adineh/point/scan")
    fun scanQR(
        @Body qrData: QRData?,
        @Header("Authorization") token: String
    ): Call<ScanQRModel>
}
