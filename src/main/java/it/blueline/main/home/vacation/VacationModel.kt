/*
 * Contract for the three vacation requests; each takes the user token and reports its result later
 * through a Retrofit callback.
 */
package it.blueline.main.home.vacation

import it.blueline.api.models.VacationResponse

import retrofit2.Callback

interface VacationModel {
    fun getVacationNotes(userToken: String, page: Int, callback: Callback<VacationResponse>)
    fun setVacationNotesRead(userToken: String, callback: Callback<Any>)
    fun newVacation(userToken: String, type : Int, startDate: String, endDate: String, startTime : String, endTime : String, note : String, callback: Callback<Any>)
}
