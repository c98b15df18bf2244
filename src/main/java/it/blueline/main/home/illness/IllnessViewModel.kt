/*
 * Loads pages of illness notes and submits new illness reports through IllnessModel, sending the
 * stored user token with each call. A successful page load publishes the body to illnessResponse
 * and records that page index. A successful submission reloads the current page. Server errors go
 * to getError, and network failures set errorMessage to the network error string.
 */
package it.blueline.main.home.illness

import android.app.Application
import androidx.lifecycle.MutableLiveData
import it.blueline.BaseViewModel
import it.blueline.Prefs
import it.blueline.R
import it.blueline.api.models.IllnessResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IllnessViewModel(application: Application) : BaseViewModel(application) {

    private val model: IllnessModel = IllnessModelImpl()
    val illnessResponse = MutableLiveData<IllnessResponse>()
    /**
     * Zero-based index of the last page loaded. It only ever grows, so nothing here returns to the
     * first page.
     */
    private var page: Int = 0

    /**
     * With no argument this reloads the last loaded page. page changes only after a successful
     * response, so a failed request leaves it where it was.
     */
    fun getIllnessNotes(nextPage: Int = page) {
        model.getIllnessNotes(Prefs.userToken, nextPage, object : Callback<IllnessResponse> {
            override fun onResponse(
                call: Call<IllnessResponse>,
                response: Response<IllnessResponse>
            ) {
                if (response.isSuccessful) {
                    page = nextPage
                    // Retrofit's body() is nullable, so observers can receive null here even on
                    // success.
                    illnessResponse.value = response.body()
                } else {
                    getError(response)
                }
            }

            override fun onFailure(call: Call<IllnessResponse>, t: Throwable) {
                t.printStackTrace()
                errorMessage.value = R.string.network_error
            }
        })
    }

    fun showNextPage() {
        // Asks for the following page, e.g. 1 after 0; the index moves on only once it has loaded.
        getIllnessNotes(page + 1)
    }

    fun newIllness(startDate: String, endDate: String, note: String, certificate: Int) {
        model.newIllness(
            Prefs.userToken,
            startDate,
            endDate,
            note,
            certificate,
            object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (response.isSuccessful) {
                        // This refreshes the last loaded page, not page 0.
                        getIllnessNotes()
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
