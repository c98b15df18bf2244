/*
 * Tracks the device position through the fused location client and loads home data from the server
 * into LiveData that the screen observes. Location updates start in init when both location
 * permissions are already held, or later through permissionGranted. Each fix overwrites
 * userLocation on the main thread. getHomeData fills homeResponse or reports the failure through
 * getError or errorMessage. sendWorkTime needs both a loaded homeResponse and a position, reloads
 * home data after a successful send, and onCleared unregisters the callback.
 */
package it.blueline.main.home.main

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper

import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

import it.blueline.BaseViewModel
import it.blueline.Prefs
import it.blueline.R
import it.blueline.api.models.HomeResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeViewModel(
    application: Application
): BaseViewModel(application) {

    private val model: HomeModel = HomeModelImpl()
    /**
     * Built from the application context, so it does not hold on to any activity.
     */
    private val locationClient = LocationServices.getFusedLocationProviderClient(getApplication<Application>())
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // A result with no last location leaves the previous position in place.
            locationResult.lastLocation?.let { userLocation = it }
        }
    }
    /**
     * Reading this before the first fix or seed throws, which is why sendWorkTime checks
     * isInitialized first.
     */
    lateinit var userLocation: Location
    private val homeResponse = MutableLiveData<HomeResponse>()

    init {
        startLocationUpdates()
    }

    /**
     * Hands out the mutable instance itself, so observers and this class share one LiveData.
     */
    fun getHomeResponse(): MutableLiveData<HomeResponse> = homeResponse

    private fun startLocationUpdates() {
        // Both fine and coarse permission must be granted; otherwise nothing is requested and
        // updates wait for permissionGranted.
        if (
            ActivityCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            // High accuracy, with an interval of 30 * 1000 ms, that is 30 seconds, between
            // updates.
            val locationRequest = LocationRequest.Builder(
                Priority.PRIORITY_HIGH_ACCURACY,
                30 * 1000L
            ).build()

            // Results arrive on the main thread, where the rest of this class sets LiveData values
            // and reads userLocation.
            locationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        }
    }

    fun permissionGranted() {
        // Registering the same callback again replaces its earlier request rather than adding a
        // second one.
        startLocationUpdates()
        // Seeds userLocation from the last GPS fix, where the device has one, so a value exists
        // before the first update arrives.
        (getApplication<Application>()
                .getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { userLocation = it }
    }

    override fun onCleared() {
        // The client belongs to the application, so the updates stop only when asked to.
        locationClient.removeLocationUpdates(locationCallback)
    }

    fun getHomeData() {
        model.getHomeData(
            Prefs.userToken,
            object : Callback<HomeResponse> {
                override fun onResponse(
                    call: Call<HomeResponse>,
                    response: Response<HomeResponse>
                ) {
                    if(response.isSuccessful) {
                        // A successful response with an empty body posts null, and sendWorkTime
                        // then does nothing.
                        getHomeResponse().value = response.body()
                    }
                    else {
                        getError(response)
                    }
                }

                override fun onFailure(call: Call<HomeResponse>, t: Throwable) {
                    t.printStackTrace()
                    // Transport failures, such as no connection, show a generic network error
                    // instead of any server message.
                    errorMessage.value = R.string.network_error
                }
            }
        )
    }

    fun sendWorkTime(timeInMillis: Long) {
        // If home data has not loaded yet, the call returns quietly without any error message.
        homeResponse.value?.let {
            // Without a position yet there is nothing to send, and the user is asked for GPS.
            if (!::userLocation.isInitialized) {
                errorMessage.value = R.string.gps_alert_message
                return
            }

            // The send uses the enter value from the current home data, plus the latest known
            // latitude and longitude.
            model.sendWorkTime(
                Prefs.userToken,
                it.data.enter,
                timeInMillis,
                userLocation.latitude,
                userLocation.longitude,
                object : Callback<Any> {
                    override fun onResponse(
                        call: Call<Any>,
                        response: Response<Any>
                    ) {
                        if(response.isSuccessful) {
                            // Reloading makes homeResponse, and any screen observing it, reflect
                            // the time just sent.
                            getHomeData()
                        }
                        else {
                            getError(response)
                        }
                    }

                    override fun onFailure(call: Call<Any>, t: Throwable) {
                        t.printStackTrace()
                        errorMessage.value = R.string.network_error
                    }
                }
            )
        }
    }
}
