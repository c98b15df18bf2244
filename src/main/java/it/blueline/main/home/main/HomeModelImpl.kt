/*
 * Implements HomeModel by building the API service for the given token and enqueuing each request.
 * Both methods return at once, and Retrofit delivers the callbacks later on Android's main thread.
 */
package it.blueline.main.home.main

import it.blueline.api.ClientApi
import it.blueline.api.models.HomeResponse
import retrofit2.Callback

class HomeModelImpl : HomeModel {

    override fun getHomeData(userToken: String, callback: Callback<HomeResponse>) {
        ClientApi.getService(userToken).getHomeData().enqueue(callback)
    }

    override fun sendWorkTime(
        userToken: String,
        isEntering: Int,
        timeInMillis: Long,
        latitude: Double,
        longitude: Double,
        callback: Callback<Any>
    ) {
        ClientApi.getService(userToken)
            .sendWorkTime(isEntering, timeInMillis, latitude, longitude).enqueue(callback)
    }
}
