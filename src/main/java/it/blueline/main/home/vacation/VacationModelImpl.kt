/*
 * Implements VacationModel by getting a service for the given token from ClientApi and enqueueing
 * each call. Because the calls are enqueued, each method returns at once and the outcome arrives
 * later through the callback.
 */
package it.blueline.main.home.vacation

import it.blueline.api.ClientApi
import it.blueline.api.models.VacationResponse

import retrofit2.Callback

class VacationModelImpl : VacationModel {

    override fun getVacationNotes(userToken: String, page: Int, callback: Callback<VacationResponse>) {
        ClientApi.getService(userToken).getVacationNotes(page).enqueue(callback)
    }

    override fun setVacationNotesRead(userToken: String, callback: Callback<Any>) {
        ClientApi.getService(userToken).setVacationNotesRead().enqueue(callback)
    }

    override fun newVacation(
        userToken: String,
        type: Int,
        startDate: String,
        endDate: String,
        startTime: String,
        endTime: String,
        note: String,
        callback: Callback<Any>
    ) {
        ClientApi.getService(userToken).newVacation(type, startDate, endDate, startTime, endTime, note).enqueue(callback)
    }

}
