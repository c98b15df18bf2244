/*
 * Runs settings, password-change and logout requests through SettingsModel with Prefs.userToken
 * and exposes the results as LiveData for SettingsFragment. Successful responses go to
 * settingsResponse or logoutResponse. Non-successful responses go to getError, and transport
 * failures set errorMessage to the network error string. Retrofit's Android callbacks run on the
 * main thread, which is what lets these handlers assign LiveData values directly.
 */
package it.blueline.main.settings

import android.app.Application
import androidx.lifecycle.MutableLiveData
import it.blueline.BaseViewModel
import it.blueline.Prefs
import it.blueline.R
import it.blueline.api.models.SettingsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SettingsViewModel(application: Application) : BaseViewModel(application) {

    private val model: SettingsModel = SettingsModelImpl()
    val settingsResponse = MutableLiveData<SettingsResponse?>()
    val logoutResponse = MutableLiveData<Any?>()

    fun getSettings() {
        model.getSettings(Prefs.userToken, object : Callback<SettingsResponse> {
            override fun onResponse(call: Call<SettingsResponse>,
                                    response: Response<SettingsResponse>) {
                if (response.isSuccessful) {
                    // The body is published as is, so observers receive whatever the server
                    // returned.
                    settingsResponse.value = response.body()
                } else {
                    getError(response)
                }
            }

            override fun onFailure(call: Call<SettingsResponse>, t: Throwable) {
                t.printStackTrace()
                errorMessage.value = R.string.network_error
            }
        })
    }

    fun changePassword(newPassword: String) {
        model.changePassword(Prefs.userToken, newPassword, object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful) {
                    // No new data comes back, so the current settings are assigned again. This
                    // re-triggers the fragment's observer, which refills the fields and hides the
                    // progress bar.
                    settingsResponse.value = settingsResponse.value
                } else {
                    getError(response)
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                t.printStackTrace()
                errorMessage.value = R.string.network_error
            }
        })
    }

    fun logout() {
        model.logout(Prefs.userToken, object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful) {
                    // Assigning a value notifies observers even when the body is null, so any
                    // successful response triggers the logout.
                    logoutResponse.value = response.body()
                } else {
                    getError(response)
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                t.printStackTrace()
                errorMessage.value = R.string.network_error
            }
        })
    }
}
