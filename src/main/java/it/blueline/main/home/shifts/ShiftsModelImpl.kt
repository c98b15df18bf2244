/*
 * Enqueues the reports request for a page on ClientApi's service for the user token, and the
 * callback receives the result.
 */
package it.blueline.main.home.shifts

import it.blueline.api.ClientApi
import it.blueline.api.models.ReportsResponse
import retrofit2.Callback

class ShiftsModelImpl : ShiftsModel {

    override fun getReports(userToken: String, page: Int, callback: Callback<ReportsResponse>) {
        ClientApi.getService(userToken)
            .getReports(page)
            .enqueue(callback)
    }
}
