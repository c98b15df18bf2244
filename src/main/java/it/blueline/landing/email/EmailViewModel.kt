/*
 * Sends first-login and password-restore requests for an email through EmailModel and turns each
 * outcome into a string resource id for the screen to observe. A success posts a message id on
 * emailResponse. A server error body is parsed with getErrorResponse and its numeric code is
 * mapped to a message id on the errorMessage LiveData inherited from BaseViewModel. A transport
 * failure posts the network error message.
 */
package it.blueline.landing.email

import android.app.Application
import androidx.lifecycle.MutableLiveData
import it.blueline.BaseViewModel
import it.blueline.Prefs
import it.blueline.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmailViewModel(application: Application) : BaseViewModel(application) {
  private val model: EmailModel = EmailModelImpl()
  /**
   * Carries a string resource id for the success message, not the server's reply.
   */
  val emailResponse = MutableLiveData<Int>()

  fun firstLogin(email: String) {
    model.firstLogin(email, object : Callback<Any> {
      override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (response.isSuccessful) {
          emailResponse.value = R.string.first_login_success_message
        } else {
          // When the error body is null, neither LiveData receives a value.
          response.errorBody()?.let { errorBody ->
            getErrorResponse(errorBody).let { statusResponse ->
              when (statusResponse?.data?.code) {
                0 -> {
                  errorMessage.value = R.string.wrong_app_token
                }
                1 -> {
                  errorMessage.value = R.string.wrong_user_token
                  // Code 1 also calls Prefs.logout after posting the message.
                  Prefs.logout()
                }
                2 -> {
                  errorMessage.value = R.string.wrong_credentials
                }
                3 -> {
                  // Here code 3 means the email has already done its first login, and code 4 means
                  // the email is not allowed.
                  errorMessage.value = R.string.already_first_logged
                }
                4 -> {
                  errorMessage.value = R.string.not_allowed_email
                }
                else ->
                  errorMessage.value = R.string.unexpected_error
              }
            }
          }
        }
      }

      override fun onFailure(call: Call<Any>, t: Throwable) {
        // Any exception reaching onFailure, such as a lost connection, is reported with the same
        // generic network message.
        t.printStackTrace()
        errorMessage.value = R.string.network_error
      }
    })
  }

  fun restorePassword(email: String) {
    model.restorePassword(email, object : Callback<Any> {
      override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (response.isSuccessful) {
          emailResponse.value = R.string.restore_password_success_message
        } else {
          response.errorBody()?.let { errorBody ->
            getErrorResponse(errorBody).let { statusResponse ->
              when (statusResponse?.data?.code) {
                0 -> {
                  errorMessage.value = R.string.wrong_app_token
                }
                1 -> {
                  errorMessage.value = R.string.wrong_user_token
                  Prefs.logout()
                }
                2 -> {
                  errorMessage.value = R.string.wrong_credentials
                }
                3 -> {
                  // Unlike firstLogin, code 3 maps to the not-allowed message in this request, and
                  // no code 4 branch exists.
                  errorMessage.value = R.string.not_allowed_email
                }
                else ->
                  errorMessage.value = R.string.unexpected_error
              }
            }
          }
        }
      }

      override fun onFailure(call: Call<Any>, t: Throwable) {
        t.printStackTrace()
        errorMessage.value = R.string.network_error
      }
    })
  }
}
