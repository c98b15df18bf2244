/*
 * Holds the list state for the vacation screen. Each loaded page is posted to vacationResponse and
 * then triggers a request that marks notes as read. Failures go to errorMessage, either the
 * network error string or whatever getError derives from the response. The page index moves only
 * when a load succeeds, and creating an entry reloads the current page.
 */
package it.blueline.main.home.vacation

import android.app.Application

import androidx.lifecycle.MutableLiveData

import it.blueline.BaseViewModel
import it.blueline.Prefs
import it.blueline.R
import it.blueline.api.models.VacationResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VacationViewModel(application: Application) : BaseViewModel(application) {

    private val model: VacationModel = VacationModelImpl()

    val vacationResponse = MutableLiveData<VacationResponse>()
    /**
     * Zero-based index of the last page loaded. It only increases while this view model lives.
     */
    private var page = 0

    /**
     * The default is the last loaded page, so onResume and the reload after a create fetch it
     * again; the adapter keeps only entries it has not already shown.
     */
    fun getVacationNotes(nextPage: Int = page) {
        model.getVacationNotes(
            Prefs.userToken,
            nextPage,
            object : Callback<VacationResponse> {
                override fun onResponse(
                    call: Call<VacationResponse>,
                    response: Response<VacationResponse>
                ) {
                    if (response.isSuccessful) {
                        // Setting it here rather than before the call keeps the index matched to
                        // the data actually shown.
                        page = nextPage
                        vacationResponse.value = response.body()
                        // Each successful load, including repeats from onResume, marks notes as
                        // read; errors from that call also reach errorMessage.
                        setVacationNotesRead()
                    } else getError(response)
                }

                override fun onFailure(call: Call<VacationResponse>, t: Throwable) {
                    t.printStackTrace()
                    errorMessage.value = R.string.network_error
                }
            })
    }

    private fun setVacationNotesRead() {
        model.setVacationNotesRead(
            Prefs.userToken,
            object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (!response.isSuccessful) getError(response)
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    t.printStackTrace()
                    errorMessage.value = R.string.network_error
                }
            }
        )
    }

    fun showNextPage() {
        // The index advances only once the page has loaded, so a failed request can be repeated.
        getVacationNotes(page + 1)
    }

    fun newVacation(type : Int, startDate : String, endDate : String, startTime : String, endTime : String, note : String) {
        model.newVacation(
            Prefs.userToken,
            type,
            startDate,
            endDate,
            startTime,
            endTime,
            note,
            object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // This reloads the last loaded page, and the fragment's progress bar stays
                    // visible until that reload answers.
                    if (response.isSuccessful) getVacationNotes()
                    else getError(response)
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    t.printStackTrace()
                    errorMessage.value = R.string.network_error
                }
            }
        )
    }

}
