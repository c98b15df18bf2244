/*
 * Runs the two login variants through LoginModel and publishes the outcome as the full
 * LoginResponse on loginResponse or a string resource id on errorMessage. A response is only
 * published when its updateLink is blank. Credential login also stores the session through
 * Prefs.login, while token login reads the token, login and password already kept in Prefs. When
 * the server rejects the token with code 1, token login falls back to credential login with the
 * saved values, so a stale token is recovered without user input.
 */
package it.blueline.landing.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import it.blueline.BaseViewModel
import it.blueline.Prefs
import it.blueline.R
import it.blueline.api.models.LoginResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginViewModel(application: Application) : BaseViewModel(application) {
  private val model: LoginModel = LoginModelImpl()
  val loginResponse = MutableLiveData<LoginResponse>()

  fun login(
    login: String,
    password: String,
    versionCode: Int,
    rememberMe: Boolean
  ) {
    // The password is passed through Prefs.getPasswordHidden before it is sent, while Prefs.login
    // on success receives the value as typed.
    model.login(
      login,
      Prefs.getPasswordHidden(password),
      Prefs.notificationToken,
      versionCode,
      object : Callback<LoginResponse> {
        override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
          if (response.isSuccessful) {
            response.body()?.let { loginResponse ->
              if (loginResponse.data.updateLink.isBlank()) {
                // Saving happens before the post, so Prefs is already updated when observers run.
                Prefs.login(loginResponse.data, login, password, rememberMe)
                // The qualified name is needed because the lambda parameter shadows the property.
                this@LoginViewModel.loginResponse.value = loginResponse
              }
            }
          } else {
            response.errorBody()?.let { errorBody ->
              getErrorResponse(errorBody).let { statusResponse ->
                when (statusResponse?.data?.code) {
                  0 -> {
                    errorMessage.value = R.string.wrong_app_token
                  }
                  1 -> {
                    errorMessage.value = R.string.wrong_user_token
                    // Code 1 here ends the session instead of retrying.
                    Prefs.logout()
                  }
                  2 -> {
                    errorMessage.value = R.string.wrong_credentials
                  }
                  3 -> {
                    errorMessage.value = R.string.not_allowed
                  }
                  else ->
                    errorMessage.value = R.string.unexpected_error
                }
              }
            }
          }
        }

        override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
          t.printStackTrace()
          errorMessage.value = R.string.network_error
        }
      }
    )
  }

  /**
   * Logs in with the stored user token; on success the session in Prefs is not rewritten.
   */
  fun login(versionCode: Int) {
    model.login(
      Prefs.userToken,
      Prefs.notificationToken,
      versionCode,
      object : Callback<LoginResponse> {
        override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
          if (response.isSuccessful) {
            response.body()?.let { loginResponse ->
              if (loginResponse.data.updateLink.isBlank()) {
                this@LoginViewModel.loginResponse.value = loginResponse
              }
            }
          } else {
            response.errorBody()?.let { errorBody ->
              getErrorResponse(errorBody).let { statusResponse ->
                when (statusResponse?.data?.code) {
                  0 -> {
                    errorMessage.value = R.string.wrong_app_token
                  }
                  // The retry uses the credential variant, whose code 1 branch logs out instead of
                  // retrying, so the fallback runs at most once per call.
                  1 -> {
                    // Stored token rejected: log in again with the saved credentials
                    login(Prefs.login, Prefs.password, versionCode, true)
                  }
                  2 -> {
                    errorMessage.value = R.string.wrong_credentials
                  }
                  3 -> {
                    errorMessage.value = R.string.not_allowed
                  }
                  else ->
                    errorMessage.value = R.string.unexpected_error
                }
              }
            }
          }
        }

        override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
          // Both variants report any transport failure with the same network message.
          t.printStackTrace()
          errorMessage.value = R.string.network_error
        }
      }
    )
  }
}
