/*
 * Declares the settings calls: each takes the user token and reports asynchronously through a
 * Retrofit Callback.
 */
package it.blueline.main.settings

import it.blueline.api.models.SettingsResponse
import retrofit2.Callback

interface SettingsModel {
    fun getSettings(userToken: String, callback: Callback<SettingsResponse>)
    fun changePassword(userToken: String, newPassword: String, callback: Callback<Any>)
    fun logout(userToken: String, callback: Callback<Any>)
}
