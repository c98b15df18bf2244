/*
 * Contract for the home screen's two server calls, each authenticated by the user token and
 * reporting back asynchronously through a Retrofit callback.
 */
package it.blueline.main.home.main

import it.blueline.api.models.HomeResponse
import retrofit2.Callback

interface HomeModel {
    fun getHomeData(userToken: String, callback: Callback<HomeResponse>)
    fun sendWorkTime(
        userToken: String,
        isEntering: Int,
        timeInMillis: Long,
        latitude: Double,
        longitude: Double,
        callback: Callback<Any>
    )
}
