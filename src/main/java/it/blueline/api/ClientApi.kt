/*
 * Turns the HR back end's HTTP endpoints into a Kotlin Service interface through Retrofit. Each
 * getService call builds a fresh Retrofit instance. That instance runs on an OkHttp client derived
 * from the shared one, with an interceptor that sets the identity headers. Bodies are parsed with
 * Gson, and callbacks are posted to the main looper. Nothing is sent until a Call created from the
 * Service is enqueued or executed. The user token is captured when the service is built, so a
 * different token needs a new getService call.
 */
package it.blueline.api

import android.os.Handler
import android.os.Looper
import it.blueline.api.models.HomeResponse
import it.blueline.api.models.IllnessResponse
import it.blueline.api.models.LoginResponse
import it.blueline.api.models.MessageListResponse
import it.blueline.api.models.ReportsResponse
import it.blueline.api.models.SettingsResponse
import it.blueline.api.models.VacationResponse
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The HR back end. Its address is a setting, the system property blueline.api.url, by default the
 * local back-end replacement (stubs/server) on this machine. Every request carries the app's own
 * token and, when there is one, the user's.
 */
object ClientApi {

    /**
     * Value of the App-Token header, which the interceptor sets on every request, with or without
     * a user.
     */
    private const val APP_TOKEN = "hr-staff-app"

    /** One connection pool and dispatcher for every service. */
    private val client = OkHttpClient()

    /**
     * The base URL property is read on each call, so changing it affects only services built
     * afterwards; Retrofit rejects a base URL whose path does not end in a slash. The !! never
     * fires, because getProperty with a non-null default returns that default when the property is
     * unset.
     */
    fun getService(userToken: String): Service = Retrofit.Builder()
        .baseUrl(System.getProperty("blueline.api.url", "http://localhost:8080/")!!)
        .client(client.newBuilder().addInterceptor { chain ->
            val request = chain.request().newBuilder().header("App-Token", APP_TOKEN)
            // An empty token, as before any login, sends no User-Token header at all rather than
            // an empty one.
            if (userToken.isNotEmpty()) request.header("User-Token", userToken)
            chain.proceed(request.build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        // the view models set LiveData values in the callbacks: they run on the main thread
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
        .create(Service::class.java)

    interface Service {
        @FormUrlEncoded
        @POST("first_login")
        fun firstLogin(@Field("email") email: String): Call<Any>

        @FormUrlEncoded
        @POST("restore_password")
        fun restorePassword(@Field("email") email: String): Call<Any>

        @FormUrlEncoded
        @POST("login")
        fun login(
            @Field("username") userName: String,
            @Field("password") password: String,
            @Field("notification_token") notificationToken: String,
            @Field("version_code") versionCode: Int,
            @Field("os") os: String
        ): Call<LoginResponse>

        // Overload of login with no credentials; the user is identified only by the User-Token
        // header that getService adds.
        @FormUrlEncoded
        @POST("login_token")
        fun login(
            @Field("notification_token") notificationToken: String,
            @Field("version_code") versionCode: Int,
            @Field("os") os: String
        ): Call<LoginResponse>

        @GET("home")
        fun getHomeData(): Call<HomeResponse>

        // isEntering goes out as an Int form field, and the coordinates go out as the decimal text
        // of the doubles.
        @FormUrlEncoded
        @POST("work_time")
        fun sendWorkTime(
            @Field("entrata") isEntering: Int,
            @Field("time") timeInMillis: Long,
            @Field("latitude") latitude: Double,
            @Field("longitude") longitude: Double
        ): Call<Any>

        @GET("illness")
        fun getIllnessNotes(@Query("page") page: Int): Call<IllnessResponse>

        @FormUrlEncoded
        @POST("illness")
        fun newIllness(
            @Field("data_inizio") startDate: String,
            @Field("data_fine") endDate: String,
            @Field("nota") note: String,
            @Field("certificato") certificate: Int
        ): Call<Any>

        @GET("vacation")
        fun getVacationNotes(@Query("page") page: Int): Call<VacationResponse>

        // No @FormUrlEncoded here, since Retrofit rejects a form-encoded method that has no @Field
        // parameter.
        @POST("vacation_read")
        fun setVacationNotesRead(): Call<Any>

        @FormUrlEncoded
        @POST("vacation")
        fun newVacation(
            @Field("tipo") type: Int,
            @Field("data_1") startDate: String,
            @Field("data_2") endDate: String,
            @Field("ora_1") startTime: String,
            @Field("ora_2") endTime: String,
            @Field("nota") note: String
        ): Call<Any>

        @GET("reports")
        fun getReports(@Query("page") page: Int): Call<ReportsResponse>

        @GET("messages")
        fun getMessageList(@Query("page") page: Int): Call<MessageListResponse>

        @GET("message")
        fun getMessageDetails(@Query("id") messageId: Int): Call<MessageListResponse>

        @GET("settings")
        fun getSettings(): Call<SettingsResponse>

        @FormUrlEncoded
        @POST("change_password")
        fun changePassword(@Field("password") newPassword: String): Call<Any>

        @POST("logout")
        fun logout(): Call<Any>
    }
}
