/*
 * Fetches a page of reports for a user token, asynchronously.
 */
package it.blueline.main.home.shifts

import it.blueline.api.models.ReportsResponse
import retrofit2.Callback

interface ShiftsModel {
    fun getReports(userToken: String, page: Int, callback: Callback<ReportsResponse>)
}
