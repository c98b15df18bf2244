/*
 * Lets holders format text and request new entries without the fragment class.
 */
package it.blueline.main.home.vacation

interface VacationView {

    fun getString(id: Int, vararg args: Any?) : String

    fun newVacation(type : Int, startDate : String, endDate : String, startTime : String, endTime : String, note : String)

}
