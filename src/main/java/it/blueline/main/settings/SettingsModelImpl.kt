/*
 * Implements SettingsModel by building a ClientApi service with the given token for each call. It
 * enqueues the request, so the result arrives later on the passed callback rather than being
 * returned.
 */
package it.blueline.main.settings

import it.blueline.api.ClientApi
import it.blueline.api.models.SettingsResponse
import retrofit2.Callback

class SettingsModelImpl : SettingsModel {

    override fun getSettings(userToken: String, callback: Callback<SettingsResponse>) {
        ClientApi.getService(userToken).getSettings().enqueue(callback)
    }

    override fun changePassword(userToken: String, newPassword: String, callback: Callback<Any>) {
        ClientApi.getService(userToken).changePassword(newPassword).enqueue(callback)
    }

    override fun logout(userToken: String, callback: Callback<Any>) {
        ClientApi.getService(userToken).logout().enqueue(callback)
    }
}
