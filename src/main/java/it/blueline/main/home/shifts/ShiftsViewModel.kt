package it.blueline.main.home.shifts

import android.app.Application
import androidx.lifecycle.MutableLiveData
import it.blueline.BaseViewModel
import it.blueline.Prefs
import it.blueline.R
import it.blueline.api.models.ReportsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShiftsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Zero-based, with 0 as the first page. It lives in the ViewModel, so it outlives the
     * fragment's view.
     */
    private var page: Int = 0
    private val model: ShiftsModel = ShiftsModelImpl()

    val reportsResponse = MutableLiveData<ReportsResponse>()

    fun getReports(nextPage: Int = page) {
        model.getReports(Prefs.userToken, nextPage, object : Callback<ReportsResponse> {
            override fun onResponse(
                call: Call<ReportsResponse>,
                response: Response<ReportsResponse>
            ) {
                // Setting value directly relies on Retrofit calling back on the main thread on
                // Android.
                if (response.isSuccessful) {
                    page = nextPage
                    reportsResponse.value = response.body()
                } else response.errorBody()?.let { errorBody ->
                    getErrorResponse(errorBody).let {
                        // Server error codes. 1 also clears the stored session here. An error body
                        // that can't be parsed is unexpected.
                        when (it?.data?.code) {
                            0 -> errorMessage.value = R.string.wrong_app_token
                            1 -> {
                                errorMessage.value = R.string.wrong_user_token
                                Prefs.logout()
                            }
                            2 -> errorMessage.value = R.string.no_data_message
                            else -> errorMessage.value = R.string.unexpected_error
                        }
                    }
                }
            }

            override fun onFailure(call: Call<ReportsResponse>, t: Throwable) {
                t.printStackTrace()
                errorMessage.value = R.string.network_error
            }
        })
    }

    fun showNextPage() {
        // The page moves on only once its week has loaded, so an empty or failed week leaves it in
        // place. Only showFirstPage resets it.
        getReports(page + 1)
    }

    fun showFirstPage() {
        page = 0
        getReports()
    }
}
