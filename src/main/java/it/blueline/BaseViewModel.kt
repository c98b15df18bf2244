package it.blueline

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import it.blueline.api.models.ApiStatusResponse
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Response

open class BaseViewModel (application: Application) : AndroidViewModel(application) {

    val errorMessage = MutableLiveData<Int>()

    protected fun getError(response: Response<*>) {
        // A 429 response is reported directly and its body is never read.
        if (response.code() == 429) {
            errorMessage.value = R.string.too_many_requests
        } else {
            response.errorBody()?.let { errorBody ->
                getErrorResponse(errorBody).let {
                    // Codes from the error body: 0 means a bad app token; 1 means a bad user token
                    // and also clears the stored session. A body that can't be read is unexpected.
                    when (it?.data?.code) {
                        0 -> errorMessage.value = R.string.wrong_app_token
                        1 -> {
                            errorMessage.value = R.string.wrong_user_token
                            Prefs.logout()
                        }
                        else -> errorMessage.value = R.string.unexpected_error
                    }
                }
            }
        }
    }

    fun getErrorResponse(responseBody: ResponseBody): ApiStatusResponse? {
        try {
            // string() consumes the body, so it can be read only once per response.
            return GsonBuilder().create().fromJson(responseBody.string(), ApiStatusResponse::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } catch (e: JsonParseException) {
            // A body that is not JSON, such as an HTML error page
            e.printStackTrace()
            return null
        }
    }
}
